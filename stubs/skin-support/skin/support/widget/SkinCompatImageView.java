// Stand-in for skin-support (skin.support), which no registry serves: an ImageView whose image and
// background resources follow the skin.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatImageView extends AppCompatImageView implements SkinCompatSupportable {
    private int srcResId, backgroundResId;

    public SkinCompatImageView(Context context) {
        this(context, null);
    }

    public SkinCompatImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Only an android:src or android:background written in the layout tag itself is kept,
            // whereas skin-support's helpers also follow app:srcCompat, tint and values from a
            // style.
            srcResId = attrs.getAttributeResourceValue(SkinCompatTextView.ANDROID, "src", 0);
            backgroundResId = attrs.getAttributeResourceValue(SkinCompatTextView.ANDROID, "background", 0);
        }
        applySkin();
    }

    @Override
    public void setImageResource(int resId) {
        srcResId = resId;
        super.setImageResource(SkinCompatResources.getSkinResId(getContext(), resId));
    }

    @Override
    public void setBackgroundResource(int resId) {
        backgroundResId = resId;
        super.setBackgroundResource(SkinCompatResources.getSkinResId(getContext(), resId));
    }

    @Override
    public void applySkin() {
        Context context = getContext();
        if (srcResId != 0) super.setImageResource(SkinCompatResources.getSkinResId(context, srcResId));
        if (backgroundResId != 0) {
            super.setBackgroundResource(SkinCompatResources.getSkinResId(context, backgroundResId));
        }
    }
}
