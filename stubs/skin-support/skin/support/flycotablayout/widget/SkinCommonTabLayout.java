// Stand-in for skin-support (skin.support), which no registry serves: a CommonTabLayout whose colours
// named in the layout follow the skin.
package skin.support.flycotablayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.CommonTabLayout;

import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

import skin.support.widget.SkinCompatSupportable;

public class SkinCommonTabLayout extends CommonTabLayout implements SkinCompatSupportable {
    private final SkinTabColors colors;

    public SkinCommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        colors = new SkinTabColors(attrs);
        colors.apply(context, getters(), setters(), true);
    }

    private IntSupplier[] getters() {
        return new IntSupplier[]{this::getTextSelectColor, this::getTextUnselectColor, this::getIndicatorColor,
                this::getUnderlineColor, this::getDividerColor};
    }

    private IntConsumer[] setters() {
        return new IntConsumer[]{this::setTextSelectColor, this::setTextUnselectColor, this::setIndicatorColor,
                this::setUnderlineColor, this::setDividerColor};
    }

    @Override
    public void applySkin() {
        colors.apply(getContext(), getters(), setters(), false);
    }
}
