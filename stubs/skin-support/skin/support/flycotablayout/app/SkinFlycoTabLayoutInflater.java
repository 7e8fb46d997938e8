// Stand-in for skin-support (skin.support), which no registry serves: the FlycoTabLayout extension.
// Sliding and common tab layouts become their skinnable kind (their named colours follow the skin).
package skin.support.flycotablayout.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.app.SkinLayoutInflater;
import skin.support.flycotablayout.widget.SkinCommonTabLayout;
import skin.support.flycotablayout.widget.SkinSlidingTabLayout;

public class SkinFlycoTabLayoutInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        switch (name) {
            case "com.flyco.tablayout.SlidingTabLayout":
                return new SkinSlidingTabLayout(context, attrs);
            case "com.flyco.tablayout.CommonTabLayout":
                return new SkinCommonTabLayout(context, attrs);
            default:
                return null;
        }
    }
}
