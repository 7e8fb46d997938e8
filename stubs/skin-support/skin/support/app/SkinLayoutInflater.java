// Stand-in for skin-support (skin.support), which no registry serves: makes a skinnable view for a
// layout tag, or returns null to leave the tag to others.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface SkinLayoutInflater {
    View createView(Context context, String name, AttributeSet attrs);
}
