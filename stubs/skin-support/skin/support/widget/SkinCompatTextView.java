// Stand-in for skin-support (skin.support), which no registry serves: a TextView whose text colour
// and background resources follow the skin.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatTextView extends AppCompatTextView implements SkinCompatSupportable {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private int textColorResId, backgroundResId;

    public SkinCompatTextView(Context context) {
        this(context, null);
    }

    public SkinCompatTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SkinCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            textColorResId = attrs.getAttributeResourceValue(ANDROID, "textColor", 0);
            backgroundResId = attrs.getAttributeResourceValue(ANDROID, "background", 0);
        }
        applySkin();
    }

    @Override
    public void setBackgroundResource(int resId) {
        backgroundResId = resId;
        super.setBackgroundResource(SkinCompatResources.getSkinResId(getContext(), resId));
    }

    @Override
    public void applySkin() {
        Context context = getContext();
        if (isColor(textColorResId)) {
            setTextColor(SkinCompatResources.getColorStateList(context, textColorResId));
        }
        if (backgroundResId != 0) {
            super.setBackgroundResource(SkinCompatResources.getSkinResId(context, backgroundResId));
        }
    }

    boolean isColor(int resId) {
        if (resId == 0) return false;
        try {
            String type = getResources().getResourceTypeName(resId);
            return "color".equals(type);
        } catch (android.content.res.Resources.NotFoundException e) {
            return false;
        }
    }
}
