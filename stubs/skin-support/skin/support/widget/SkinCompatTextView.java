// Stand-in for skin-support (skin.support), which no registry serves: a TextView whose text colour
// and background resources follow the skin.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatTextView extends AppCompatTextView implements SkinCompatSupportable {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final SkinCompatHelper helper;

    public SkinCompatTextView(Context context) {
        this(context, null);
    }

    public SkinCompatTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SkinCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Compound drawables are not followed, unlike skin-support's text helper, which also swaps
        // drawableLeft, drawableTop and the like.
        helper = new SkinCompatHelper(this, attrs, defStyleAttr);
        applySkin();
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(SkinCompatResources.getSkinResId(getContext(), resId));
        if (helper != null) helper.onSetBackgroundResource(this, resId);
    }

    @Override
    public void applySkin() {
        helper.applySkin(this);
    }
}
