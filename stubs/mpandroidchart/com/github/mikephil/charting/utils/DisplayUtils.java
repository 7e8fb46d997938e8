// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// the fork's dp to px helper.
package com.github.mikephil.charting.utils;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
