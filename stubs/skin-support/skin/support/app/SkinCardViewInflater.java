// Stand-in for skin-support (skin.support), which no registry serves: the CardView extension. This
// stand-in has no skinnable CardView widgets, so those tags are left to the normal inflation.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SkinCardViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        return null;
    }
}
