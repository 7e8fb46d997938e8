// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// the fork's number-to-text helper with a given count of decimals.
package com.github.mikephil.charting.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class NumberUtils {
    private NumberUtils() {
    }

    public static String format(float value, int precision) {
        if (Float.isNaN(value) || Float.isInfinite(value)) return "--";
        return new BigDecimal(Float.toString(value)).setScale(precision, RoundingMode.HALF_UP).toPlainString();
    }

    public static String format(String value, int precision) {
        try {
            return new BigDecimal(value).setScale(precision, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
