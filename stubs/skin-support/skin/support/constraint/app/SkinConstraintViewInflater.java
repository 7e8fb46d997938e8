// Stand-in for skin-support (skin.support), which no registry serves: the ConstraintLayout extension. This
// stand-in has no skinnable ConstraintLayout widgets, so those tags are left to the normal inflation.
package skin.support.constraint.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.app.SkinLayoutInflater;

public class SkinConstraintViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        return null;
    }
}
