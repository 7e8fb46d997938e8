// Stand-in for skin-support (skin.support), which no registry serves: the FlycoTabLayout extension's
// colours. It keeps the colour resources a tab layout names (app:tl_textSelectColor,
// tl_textUnselectColor, tl_indicator_color, tl_underline_color, tl_divider_color) and sets each
// in the current skin, unless the code has set that colour to another value since.
package skin.support.flycotablayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

import skin.support.content.res.SkinCompatResources;

final class SkinTabColors {
    static final String[] NAMES = {"tl_textSelectColor", "tl_textUnselectColor", "tl_indicator_color",
            "tl_underline_color", "tl_divider_color"};
    private final int[] resIds = new int[NAMES.length];
    private final int[] shown = new int[NAMES.length];

    SkinTabColors(AttributeSet attrs) {
        for (int i = 0; i < NAMES.length && attrs != null; i++) {
            resIds[i] = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", NAMES[i], 0);
        }
    }

    /** getters and setters in the order of NAMES. */
    void apply(Context context, IntSupplier[] getters, IntConsumer[] setters, boolean first) {
        for (int i = 0; i < NAMES.length; i++) {
            if (resIds[i] == 0 || !first && getters[i].getAsInt() != shown[i]) continue;
            setters[i].accept(shown[i] = SkinCompatResources.getColor(context, resIds[i]));
        }
    }
}
