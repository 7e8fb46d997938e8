/*
 * Converts dp to pixels and reads the screen width, both from the context's display metrics.
 */
package ui.graphics;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayMetricsUtils {

    public static int dpToPx(Context context, double dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        double density = displayMetrics.density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 3dp at density
        // 1.5 gives 4.5+0.5, which is 5 rather than 4.
        return (int) (dp * density + 0.5);
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

}
