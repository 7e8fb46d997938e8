/*
 * Gathers the static helpers used across the app: resource and string lookups, BigDecimal
 * arithmetic and DecimalFormat number formatting, mappings between market and currency codes,
 * price-tick tables, Glide image loading, JSON field reads and small view tweaks. Many helpers
 * read resources through the shared static appContext, so setAppContext must run before
 * getResources, getColorRes, getDrawableRes, the toast helpers, or getStringRes called with a null
 * context. The arithmetic helpers turn doubles into their printed decimal text before doing
 * BigDecimal math, so results follow the digits a user sees. The Object-taking formatters share
 * one pattern: treat null as zero, parse the value's text as a double, then format it half up.
 * Most label helpers map a numeric or string code to a string resource through getStringRes and
 * return "" for any code they do not list.
 */
package utils;

import activity.CustomizedMQConversationActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.LanguagePrefs;
import app.UserSession;

import androidx.annotation.AnyRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;

import bean.UserBean;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.galdalix.R;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import richtext.RichTextParser;

import skin.support.content.res.SkinCompatResources;

import views.RichTextHandler;

public class AppUtils {
    /**
     * Process-wide context read by getResources, getColorRes, getDrawableRes, the toast helpers
     * and the null-context path of getStringRes; each of these throws NullPointerException until
     * setAppContext has run. The lint suppression covers holding a Context in a static field.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    public enum TextAlign {
        CENTER
    }

    /**
     * InputFilter body installed by limitSpaceInput. Returning "" drops the inserted text and
     * returning null keeps it, so only an insertion that is exactly one space is rejected. Pasting
     * "a b" still goes through, because the whole source is compared rather than each character.
     * The range and destination arguments are ignored.
     */
    private static CharSequence filterSpaceChars(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        if (" ".contentEquals(charSequence)) {
            return "";
        }
        return null;
    }


    /**
     * Stores the context that every appContext-based helper below reads; it must be called before
     * any of them.
     */
    public static void setAppContext(Context context) {
        appContext = context;
    }


    /**
     * After this call, helpers that read appContext throw NullPointerException until setAppContext
     * runs again.
     */
    public static void clearAppContext() {
        if (appContext != null) {
            appContext = null;
        }
    }


    public static Context getAppContext() {
        return appContext;
    }


    /**
     * Reads the passed context's display metrics, so unlike the appContext helpers it needs no
     * prior setup.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }


    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }


    /**
     * Converts pixels to dp using the system density and rounds by adding 0.5 before the int cast.
     * At density 2.75, 100 px gives 36.36 + 0.5, which truncates to 36. The cast truncates toward
     * zero, so -100 px gives -35.
     */
    public static int pxToDp(float f) {
        return (int) ((f / Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }


    /**
     * Uses the same rounding as pxToDp in the other direction: at density 2.75, 16 dp gives 44.0 +
     * 0.5, which truncates to 44. The density comes from Resources.getSystem(), not from any
     * particular context.
     */
    public static int dpToPx(float f) {
        return (int) ((f * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }


    /**
     * Resolves through appContext, so setAppContext must run first; getColorFromContext takes its
     * context explicitly instead.
     */
    public static int getColorRes(@ColorRes int i) {
        return appContext.getColor(i);
    }


    public static int getColorFromContext(Context context, @ColorRes int i) {
        return context.getColor(i);
    }


    /**
     * Same appContext precondition as getColorRes.
     */
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public static Drawable getDrawableRes(@AnyRes int i) {
        return appContext.getDrawable(i);
    }


    /**
     * Resolves through SkinCompatResources with the caller's context instead of plain Resources,
     * unlike getDrawableRes.
     */
    public static Drawable getSkinDrawable(Context context, @AnyRes int i) {
        return SkinCompatResources.getDrawable(context, i);
    }


    /**
     * getDimension returns the scaled value as an unrounded float.
     */
    public static float getDimensionFloat(@DimenRes int i) {
        return getResources().getDimension(i);
    }


    /**
     * The framework rounds this to whole pixels and keeps a nonzero dimension at least one pixel.
     */
    public static int getDimensionPixel(@DimenRes int i) {
        return getResources().getDimensionPixelSize(i);
    }


    /**
     * Uses the caller's context when one is given, so a locale applied to that context is
     * honoured. A null context falls back to appContext, which must then be set.
     */
    public static String getStringRes(Context context, @StringRes int i) {
        if (context != null) {
            return context.getResources().getString(i);
        }
        return getResources().getString(i);
    }


    /**
     * Takes no context and always resolves through appContext.
     */
    public static String getStringById(@StringRes int i) {
        return getResources().getString(i);
    }


    /**
     * Fills the string's format placeholders from objArr; unlike getStringRes, it has no fallback
     * for a null context.
     */
    public static String getStringFormatted(Context context, @StringRes int i, Object... objArr) {
        return context.getResources().getString(i, objArr);
    }


    /**
     * Resolves through appContext, so setAppContext must run first.
     */
    public static String[] getStringArrayRes(@ArrayRes int i) {
        return getResources().getStringArray(i);
    }


    /**
     * The pipe is escaped because split takes a regex, and a bare | is an empty alternation that
     * would split between every character. Trailing empty pieces are dropped, so "a|b||" gives two
     * elements.
     */
    public static String[] splitPipe(String str) {
        return str.split("\\|");
    }


    public static int getSkinColor(Context context, @ColorRes int i) {
        return SkinCompatResources.getColor(context, i);
    }


    /**
     * Shared appContext dereference behind the dimension, string and array helpers.
     */
    public static Resources getResources() {
        return appContext.getResources();
    }


    /**
     * Both toast helpers pass appContext to ToastUtils, so they work without an Activity but need
     * setAppContext first.
     */
    public static void showToastMessage(String str) {
        ToastUtils.show(appContext, str);
    }


    public static void showToastWithFlag(String str, boolean z) {
        ToastUtils.showWithIcon(appContext, str, z);
    }


    /**
     * A positive i shows view2 and hides view, using 8 (View.GONE) and 0 (View.VISIBLE); zero or a
     * negative i does the reverse. If either view is null, neither is touched.
     */
    public static void toggleViews(View view, View view2, int i) {
        if (view != null && view2 != null) {
            if (i > 0) {
                view.setVisibility(8);
                view2.setVisibility(0);
                return;
            }
            view.setVisibility(0);
            view2.setVisibility(8);
        }
    }


    /**
     * Trims the text before checking it, so text made only of spaces counts as empty.
     */
    public static boolean isTextEmpty(TextView textView) {
        return TextUtils.isEmpty(textView.getText().toString().trim());
    }


    /**
     * 3.0 gives true and 3.5 gives false; NaN and the infinities give NaN as the remainder and so
     * give false.
     */
    public static boolean isInteger(double d) {
        return d % 1.0d == 0.0d;
    }


    // Returns true when version str is greater than version str2, comparing dot-separated parts.
    public static boolean isVersionGreater(String str, String str2) {
        // A null or empty str returns false at once. str2 has no such check, and a null there ends
        // up in the catch below, which also returns false.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            String[] parts = str.split("\\.");
            String[] otherParts = str2.split("\\.");
            List<String> list = new ArrayList<>(Arrays.asList(parts));
            List<String> otherList = new ArrayList<>(Arrays.asList(otherParts));
            // Pads the shorter list with "0" parts so both lists have the same length: "1.10"
            // against "1.9.2" becomes [1, 10, 0] against [1, 9, 2].
            int diff = list.size() - otherList.size();
            if (diff > 0) {
                for (int j = 0; j < diff; j++) {
                    otherList.add("0");
                }
            } else if (diff < 0) {
                for (int j = 0; j < Math.abs(diff); j++) {
                    list.add("0");
                }
            }
            // Compares part by part as integers, and the first unequal part decides. In the
            // example above the first parts are equal, then 10 > 9 returns true, a case a string
            // comparison would get wrong. A part of str that isValidNumber rejects is skipped, and
            // one it accepts but parseInt cannot read throws into the catch. Equal versions run
            // past the last part and return false.
            for (int j = 0; j < list.size(); j++) {
                if (isValidNumber(list.get(j))) {
                    if (Integer.parseInt(list.get(j)) > Integer.parseInt(otherList.get(j))) {
                        return true;
                    }
                    if (Integer.parseInt(list.get(j)) < Integer.parseInt(otherList.get(j))) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }


    /**
     * Removes every comma, so "1,234.5" becomes "1234.5"; replaceAll takes a regex, but a comma
     * has no special meaning in one.
     */
    public static String removeCommas(String str) {
        if (!str.isEmpty()) {
            return str.replaceAll(",", "");
        }
        return "";
    }


    /**
     * The scale is the count of characters after the dot in d's text form. For d = 0.05 the text
     * is "0.05", so the scale is 4 - 1 - 1 = 2, and "1.234" + 0.05 = 1.284 rounds to "1.28". Mode
     * 4 is the legacy ROUND_HALF_UP. Because d enters BigDecimal through Double.toString, the sum
     * uses the printed 0.05 rather than the double's binary expansion.
     */
    public static String addPrecise(String str, double d) {
        int scale = String.valueOf(d).length() - String.valueOf(d).indexOf(".") - 1;
        return new BigDecimal(str).add(new BigDecimal(Double.toString(d))).setScale(scale, 4).toString();
    }


    /**
     * Mode 1 is ROUND_DOWN, which cuts toward zero: "2.7" + "0.5" = 3.2 gives "3", and "-2.7" +
     * "0" gives "-2".
     */
    public static String addRoundDown(String str, String str2) {
        return new BigDecimal(str).add(new BigDecimal(str2)).setScale(0, 1).toString();
    }


    /**
     * Rounds the decimal text half up to two places before converting to double, so "2.345"
     * becomes 2.35.
     */
    public static double roundTwoString(String str) {
        return new BigDecimal(String.valueOf(str)).setScale(2, 4).doubleValue();
    }


    /**
     * Checks only the shape of the text, not its digits. It rejects null or empty text, three or
     * more dot-separated parts, a leading or trailing dot, "..", a lone "-" and "--". So "12.5"
     * and "-3" pass, "1.2.3" and "5." fail, and "abc" passes; callers that parse an accepted value
     * must still handle NumberFormatException.
     */
    public static boolean isValidNumber(String str) {
        return !TextUtils.isEmpty(str) && str.split("\\.").length < 3 && !str.endsWith(".") && !str.contains("..") && !str.startsWith(".") && (1 != str.length() || !str.startsWith("-")) && !str.contains("--");
    }


    /**
     * Zero and negative values get no prefix; a negative number's own minus sign comes from
     * whatever code formats the number.
     */
    public static String signPrefix(double d) {
        return d > 0.0d ? "+" : "";
    }


    public static String signPrefixFloat(float f) {
        return f > 0.0f ? "+" : "";
    }


    /**
     * Uses the same scale rule as addPrecise: subtracting 0.5 keeps one decimal, so "3.27" - 0.5 =
     * 2.77 rounds half up to "2.8".
     */
    public static String subtractPrecise(String str, double d) {
        int scale = String.valueOf(d).length() - String.valueOf(d).indexOf(".") - 1;
        return new BigDecimal(str).subtract(new BigDecimal(Double.toString(d))).setScale(scale, 4).toString();
    }


    /**
     * Multiplies exactly in BigDecimal, then roundFive turns the double product back into decimal
     * text and rounds it half up to five places.
     */
    public static double multiplyRounded(String str, double d) {
        return roundFive(new BigDecimal(str).multiply(new BigDecimal(Double.toString(d))).doubleValue());
    }


    /**
     * Building each factor from Double.toString keeps the printed decimals, so 0.1 × 0.2 gives
     * exactly 0.02, where plain double multiplication gives 0.020000000000000004.
     */
    public static double multiplyDouble(double d, double d2) {
        return new BigDecimal(Double.toString(d)).multiply(new BigDecimal(Double.toString(d2))).doubleValue();
    }


    /**
     * String.valueOf gives the shortest decimal text that reads back as d, and that text, not the
     * binary value, is rounded half up to five places: 1.234565 becomes 1.23457.
     */
    public static double roundFive(double d) {
        return new BigDecimal(String.valueOf(d)).setScale(5, 4).doubleValue();
    }


    /**
     * Divides to four decimals, half up: "10" / 3 gives 3.3333 and "2" / 3 gives 0.6667. A zero
     * divisor throws ArithmeticException.
     */
    public static double divideHalfUp4(String str, double d) {
        return new BigDecimal(str).divide(new BigDecimal(Double.toString(d)), 4, RoundingMode.HALF_UP).doubleValue();
    }


    /**
     * Both factors arrive as decimal text, so the product is exact before roundFive rounds it.
     */
    public static double multiplyStrings(String str, String str2) {
        return roundFive(new BigDecimal(str).multiply(new BigDecimal(str2)).doubleValue());
    }


    /**
     * Chooses a level from UserSession by market and reports whether that level is above zero. The
     * first and third checks call contains on a literal, so any substring matches: "HK" counts
     * like "HKEX", and "SSE", "SZSE" or "SE" count for the mainland group, which "CN" also joins
     * by equality. Empty input must be rejected first, because contains would match it against
     * both literals.
     */
    public static boolean hasAvailableBalance(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        if ("HKEX".contains(str)) {
            return UserSession.getHkLevel() > 0;
        } else if ("US".equals(str)) {
            return UserSession.getUsLevel() > 0;
        } else if ("SZSE,SSE".contains(str) || "CN".equals(str)) {
            return UserSession.getCnLevel() > 0;
        } else {
            return false;
        }
    }


    /**
     * Divides to six places with mode 4, ROUND_HALF_UP: "1" / "3" gives 0.333333.
     */
    public static double divideScale6(String str, String str2) {
        return new BigDecimal(str).divide(new BigDecimal(str2), 6, 4).doubleValue();
    }


    /**
     * Maps the five listed exchange codes to two-letter codes. Any other non-empty code comes back
     * unchanged, and null or empty gives "".
     */
    public static String marketToCountryCode(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        switch (str) {
            case "US":
                return "US";
            case "SGX":
                return "SG";
            case "SSE":
                return "SH";
            case "HKEX":
                return "HK";
            case "SZSE":
                return "SZ";
            default:
                return str;
        }
    }


    /**
     * Codes 1 to 6 each select a string resource, and any other code gives "". Every lookup goes
     * through getStringRes, so a null context falls back to appContext.
     */
    public static String getPeriodLabel(Context context, int i) {
        String stringRes;
        if (i == 1) {
            stringRes = getStringRes(context, R.string.s_xjd);
        } else if (i == 2) {
            stringRes = getStringRes(context, R.string.s_sjd);
        } else if (i == 3) {
            stringRes = getStringRes(context, R.string.s_zqxjd);
        } else if (i == 4) {
            stringRes = getStringRes(context, R.string.s_tbxjd);
        } else if (i == 5) {
            stringRes = getStringRes(context, R.string.s_jjsjd);
        } else if (i != 6) {
            return "";
        } else {
            stringRes = getStringRes(context, R.string.s_jjxjd);
        }
        return stringRes;
    }


    /**
     * Only "HKEX" and "US" get their own result; every other value, null included, maps to "CNY".
     */
    public static String marketToCurrency(String str) {
        if ("HKEX".equals(str)) {
            return "HKD";
        }
        return "US".equals(str) ? "USD" : "CNY";
    }


    /**
     * Calendar field 2 is MONTH, which counts from 0, so January gives 1 and December gives 12.
     */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(2) + 1;
    }


    /**
     * Codes 1 to 4 each select a label, and anything else gives "".
     */
    public static String getMarketName(Context context, int i) {
        String stringRes;
        if (i == 1) {
            stringRes = getStringRes(context, R.string.s_xg1);
        } else if (i == 2) {
            stringRes = getStringRes(context, R.string.s_zgnd);
        } else if (i == 3) {
            stringRes = getStringRes(context, R.string.s_mg);
        } else if (i != 4) {
            return "";
        } else {
            stringRes = getStringRes(context, R.string.s_qtgjdq);
        }
        return stringRes;
    }


    /**
     * Codes 0 to 4 each select a label; other codes give "".
     */
    public static String getSubscriptionStateText(Context context, int i) {
        String stringRes;
        if (i == 0) {
            stringRes = getStringRes(context, R.string.s_rgcg);
        } else if (i == 1) {
            stringRes = getStringRes(context, R.string.s_rgsb);
        } else if (i == 2) {
            stringRes = getStringRes(context, R.string.s_yzq);
        } else if (i == 3) {
            stringRes = getStringRes(context, R.string.s_wzq);
        } else if (i != 4) {
            return "";
        } else {
            stringRes = getStringRes(context, R.string.s_ycx);
        }
        return stringRes;
    }


    /**
     * Any value other than "HKD" or "USD", null included, falls back to the s_rmb string.
     */
    public static String getCurrencyName(Context context, String str) {
        return "HKD".equals(str) ? getStringRes(context, R.string.s_hkd) : "USD".equals(str) ? getStringRes(context, R.string.s_usd) : getStringRes(context, R.string.s_rmb);
    }


    /**
     * Matches the string codes "1", "2", "5", "9" and "10", and any other code gives "". str is
     * dereferenced, so it must not be null.
     */
    public static String getBusinessTypeName(Context context, String str) {
        if (str.equals("1")) {
            return getStringRes(context, R.string.s_yd);
        }
        if (str.equals("2")) {
            return getStringRes(context, R.string.s_gg);
        }
        if (str.equals("5")) {
            return getStringRes(context, R.string.s_pb);
        }
        if (str.equals("9")) {
            return getStringRes(context, R.string.s_yw);
        }
        return str.equals("10") ? getStringRes(context, R.string.s_jjsj) : "";
    }


    /**
     * Code 3 builds two lines: the first label, a newline, then the second label followed by ":"
     * and str. str is used only in that case, and codes outside 1 to 5 give "".
     */
    public static String getDealTypeLabel(Context context, int i, String str) {
        if (i == 1) {
            return getStringRes(context, R.string.s_dryx);
        }
        if (i == 2) {
            return getStringRes(context, R.string.s_qxqyx);
        }
        if (i == 3) {
            return getStringRes(context, R.string.s_zdrq) + "\n" + getStringRes(context, R.string.s_jzd) + ":" + str;
        } else if (i == 4) {
            return getStringRes(context, R.string.s_qbcjfzqx);
        } else {
            return i == 5 ? getStringRes(context, R.string.s_ljcj) : "";
        }
    }


    /**
     * Turns a currency code into "HK", "US" or "CN", with "CN" for anything other than "HKD" or
     * "USD". These results are not the exchange names that marketToCurrency accepts, so the two
     * methods are not inverses.
     */
    public static String currencyToMarket(String str) {
        return "HKD".equals(str) ? "HK" : "USD".equals(str) ? "US" : "CN";
    }


    /**
     * A null context returns before any global state is touched. MQConfig.ui and the MQImage
     * loader are static settings of the chat library, and both are set on every call before the
     * activity starts.
     */
    public static void openCustomerService(Context context) {
        if (context == null) {
            return;
        }
        HashMap<String, String> userContactMap = UserSession.getUserContactMap();
        MQConfig.ui.backArrowIconResId = R.mipmap.mq_ic_back;
        UserBean userInfo = UserSession.getUserInfo();
        // Without user info the conversation opens with no client info. Otherwise the contact map
        // is both set and updated as client info, and the user id, turned into text by
        // concatenation, becomes the customized id.
        Intent build = userInfo == null ? new MQIntentBuilder(context, CustomizedMQConversationActivity.class).build() : new MQIntentBuilder(context, CustomizedMQConversationActivity.class).setClientInfo(userContactMap).updateClientInfo(userContactMap).setCustomizedId(userInfo.getId() + "").build();
        MQImage.setImageLoader(new GlideImageLoader());
        context.startActivity(build);
    }


    /**
     * Three decimals is the default, used for i == 3 and for any code other than 2, 4, 5 or 6. str
     * is parsed as a double and formatted half up, so ("1.23456", 4) gives "1.2346". The leading #
     * signs add no grouping, and a DecimalFormat built this way uses the default locale's decimal
     * symbol.
     */
    public static String formatDecimalsByPlaces(String str, int i) {
        String str2 = "#####0.000";
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i == 6) {
                            str2 = "#####0.000000";
                        }
                    } else {
                        str2 = "#####0.00000";
                    }
                } else {
                    str2 = "#####0.0000";
                }
            }
        } else {
            str2 = "#####0.00";
        }
        DecimalFormat decimalFormat = new DecimalFormat(str2);
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(Double.parseDouble(str));
    }


    // Keeps as many decimals as the input string has (2 to 4).
    public static String formatBySourceDecimals(String str) {
        // Counts the characters after the dot. With no dot, indexOf gives -1 and the count becomes
        // the whole length: "12.345" gives 3, while "1234" gives 4 and formats as "1234.0000".
        int decimals = str.length() - str.indexOf(".") - 1;
        String pattern;
        if (decimals == 2) {
            pattern = "#####0.00";
        } else if (decimals == 3) {
            pattern = "#####0.000";
        } else if (decimals == 4) {
            pattern = "#####0.0000";
        } else {
            pattern = "";
        }
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(Double.parseDouble(str));
    }


    /**
     * Two decimals with comma grouping: 1234567.891 gives "1,234,567.89". No rounding mode is set,
     * so DecimalFormat's default HALF_EVEN applies.
     */
    public static String formatThousands(double d) {
        return formatGroupedWithSeparator(d, ",", 3, 2);
    }


    // Builds a pattern such as "###,##0.00" from the separator, group size and decimal count.
    public static String formatGroupedWithSeparator(double d, String separator, int groupSize, int decimals) {
        // groupSize must be at least 1, because the middle of the pattern is hashes.substring(0,
        // groupSize - 1). DecimalFormat takes the grouping size from the number of digits after
        // the last separator, which always equals groupSize here.
        StringBuilder hashes = new StringBuilder();
        int k = 0;
        for (int j = 0; j < groupSize; j++) {
            hashes.append("#");
        }
        StringBuilder pattern = new StringBuilder(hashes + separator + hashes.substring(0, groupSize - 1) + "0.");
        for (; k < decimals; k++) {
            pattern.append("0");
        }
        return new DecimalFormat(pattern.toString()).format(d);
    }


    /**
     * Works on the magnitude and puts the sign back at the end: -250000000 divides to 2.5, formats
     * as "2.50", and returns "-2.50". A whole quotient drops its decimals, so 300000000 gives "3".
     * The two-decimal branch uses formatPrice2Grouped, whose pattern has no grouping separator.
     */
    public static String formatInYi(double d) {
        boolean z = d < 0.0d;
        if (z) {
            d = Math.abs(d);
        }
        double d2 = d / 1.0E8d;
        String formatted = d2 % 1.0d == 0.0d ? formatIntegerPlain(Double.valueOf(d2)) : formatPrice2Grouped(Double.valueOf(d2));
        if (z) {
            return "-" + formatted;
        }
        return formatted;
    }


    /**
     * The sign is split off first and prefixed to whichever branch returns. For the "en" language
     * the tiers are 1e9 (s_y) and 1e6 (s_w); otherwise they are 1e12 (s_wy), 1e8 (s_y) and 1e4
     * (s_w). Each tier divides, then shows a whole quotient with no decimals and any other with
     * two, half up. Outside "en", 123456 becomes 12.3456 and shows as "12.35" plus s_w, while
     * 20000 shows as "2" plus s_w.
     */
    public static String formatAmountWithUnit(Context context, double d) {
        String formatIntegerPlain;
        boolean z = d < 0.0d;
        if (z) {
            d = Math.abs(d);
        }
        String str = z ? "-" : "";
        if ("en".equals(LanguagePrefs.getLanguageTag())) {
            if (d >= 1.0E9d) {
                double d2 = d / 1.0E9d;
                if ((d2 % 1.0d) == 0.0d) {
                    return str + formatIntegerPlain(d2) + getStringRes(context, R.string.s_y);
                }
                return str + formatPrice2Grouped(d2) + getStringRes(context, R.string.s_y);
            } else if (d >= 1000000.0d) {
                double d3 = d / 1000000.0d;
                if ((d3 % 1.0d) == 0.0d) {
                    return str + formatIntegerPlain(d3) + getStringRes(context, R.string.s_w);
                }
                return str + formatPrice2Grouped(d3) + getStringRes(context, R.string.s_w);
            }
        } else if (d >= 1.0E12d) {
            double d4 = d / 1.0E12d;
            if ((d4 % 1.0d) == 0.0d) {
                return str + formatIntegerPlain(d4) + getStringRes(context, R.string.s_wy);
            }
            return str + formatPrice2Grouped(d4) + getStringRes(context, R.string.s_wy);
        } else if (d >= 1.0E8d) {
            double d5 = d / 1.0E8d;
            if ((d5 % 1.0d) == 0.0d) {
                return str + formatIntegerPlain(d5) + getStringRes(context, R.string.s_y);
            }
            return str + formatPrice2Grouped(d5) + getStringRes(context, R.string.s_y);
        } else if (d >= 10000.0d) {
            double d6 = d / 10000.0d;
            if ((d6 % 1.0d) == 0.0d) {
                return str + formatIntegerPlain(d6) + getStringRes(context, R.string.s_w);
            }
            return str + formatPrice2Grouped(d6) + getStringRes(context, R.string.s_w);
        }
        // Values below the lowest tier of either language get no unit, and with "en" this includes
        // everything under 1e6.
        double d7 = d % 1.0d;
        if (d7 == 0.0d) {
            formatIntegerPlain = formatIntegerPlain(Double.valueOf(d));
        } else {
            formatIntegerPlain = formatPrice2Grouped(Double.valueOf(d));
        }
        return str + formatIntegerPlain;
    }


    /**
     * Two decimals is the default, used for 2 and for any code other than 1, 3, 4, 5 or 6.
     * Rounding is half up, so (1.23456, 4) gives "1.2346".
     */
    public static String formatDoubleByPrecision(double d, int i) {
        String str = "#####0.00";
        if (i == 1) {
            str = "#####0.0";
        } else if (i != 3) {
            if (i == 4) {
                str = "#####0.0000";
            } else if (i == 5) {
                str = "#####0.00000";
            } else if (i == 6) {
                str = "#####0.000000";
            }
        } else {
            str = "#####0.000";
        }
        DecimalFormat decimalFormat = new DecimalFormat(str);
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(d);
    }


    /**
     * Unlike formatDoubleByPrecision, this defaults to three decimals, used for 3 and for any code
     * other than 1, 2, 4, 5 or 6. The float is widened to double before formatting.
     */
    public static String formatFloatByPrecision(float f, int i) {
        String str = "#####0.000";
        if (i == 1) {
            str = "#####0.0";
        } else if (i != 2) {
            if (i == 4) {
                str = "#####0.0000";
            } else if (i == 5) {
                str = "#####0.00000";
            } else if (i == 6) {
                str = "#####0.000000";
            }
        } else {
            str = "#####0.00";
        }
        DecimalFormat decimalFormat = new DecimalFormat(str);
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(f);
    }


    /**
     * Codes 0 to 10 map to labels, and other codes give "". It shares codes 0, 1, 3, 5 and 7 to 10
     * with getOrderStateText but picks different strings for 2, 4 and 6.
     */
    public static String getOrderStatusText(Context context, int i) {
        String stringRes;
        switch (i) {
            case 0:
                stringRes = getStringRes(context, R.string.s_wtz);
                break;
            case 1:
                stringRes = getStringRes(context, R.string.s_wtcg);
                break;
            case 2:
                stringRes = getStringRes(context, R.string.s_ddbjj);
                break;
            case 3:
                stringRes = getStringRes(context, R.string.s_cdz);
                break;
            case 4:
                stringRes = getStringRes(context, R.string.s_ycd);
                break;
            case 5:
                stringRes = getStringRes(context, R.string.s_bfcj);
                break;
            case 6:
                stringRes = getStringRes(context, R.string.s_qbcj);
                break;
            case 7:
                stringRes = getStringRes(context, R.string.s_jysb);
                break;
            case 8:
                stringRes = getStringRes(context, R.string.s_ddgq);
                break;
            case 9:
                stringRes = getStringRes(context, R.string.s_xtch);
                break;
            case 10:
                stringRes = getStringRes(context, R.string.s_bcbc);
                break;
            default:
                return "";
        }
        return stringRes;
    }


    /**
     * Covers the same code range as getOrderStatusText; the two methods differ only at codes 2, 4
     * and 6.
     */
    public static String getOrderStateText(Context context, int i) {
        String stringRes;
        switch (i) {
            case 0:
                stringRes = getStringRes(context, R.string.s_wtz);
                break;
            case 1:
                stringRes = getStringRes(context, R.string.s_wtcg);
                break;
            case 2:
                stringRes = getStringRes(context, R.string.s_wtsb);
                break;
            case 3:
                stringRes = getStringRes(context, R.string.s_cdz);
                break;
            case 4:
                stringRes = getStringRes(context, R.string.s_cdcg);
                break;
            case 5:
                stringRes = getStringRes(context, R.string.s_bfcj);
                break;
            case 6:
                stringRes = getStringRes(context, R.string.s_jywc);
                break;
            case 7:
                stringRes = getStringRes(context, R.string.s_jysb);
                break;
            case 8:
                stringRes = getStringRes(context, R.string.s_ddgq);
                break;
            case 9:
                stringRes = getStringRes(context, R.string.s_xtch);
                break;
            case 10:
                stringRes = getStringRes(context, R.string.s_bcbc);
                break;
            default:
                return "";
        }
        return stringRes;
    }


    /**
     * The "#.0" pattern forces no leading 0, so 0.5 gives ".5" and 0 gives ".0". null counts as 0,
     * but an empty string is not replaced and makes parseDouble throw.
     */
    public static String formatOneDecimal(Object obj) {
        if (obj == null) {
            obj = "0";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(Double.parseDouble(obj.toString()));
    }


    /**
     * Accepts any object whose toString parses as a double, including text such as "1.0E8". null
     * counts as 0, while "" throws NumberFormatException.
     */
    public static String formatPriceFixed2(Object obj) {
        if (obj == null) {
            obj = "0";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#####0.00");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(Double.parseDouble(obj.toString()));
    }


    /**
     * Rounds half up to a whole number: 2.5 gives "3" and -2.5 gives "-3". null counts as 0; ""
     * throws.
     */
    public static String formatIntegerPlain(Object obj) {
        if (obj == null) {
            obj = "0";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#####0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(Double.parseDouble(obj.toString()));
    }


    /**
     * Both null and "" count as 0, and 1234567.5 gives "1,234,568".
     */
    public static String formatIntegerGrouped(Object obj) {
        if (obj == null || "".equals(obj)) {
            obj = "0";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#,##0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(Double.parseDouble(obj.toString()));
    }


    /**
     * RoundingMode.DOWN cuts extra decimals toward zero instead of rounding, so 1.239 gives "1.23"
     * and -1.239 gives "-1.23".
     */
    public static String formatTwoDecimalsDown(Object obj) {
        if (obj == null || "".equals(obj)) {
            obj = "0";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#####0.00");
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        return decimalFormat.format(Double.parseDouble(obj.toString()));
    }


    /**
     * Comma grouping with two fixed decimals: 1234.5 gives "1,234.50".
     */
    public static String formatTwoDecimalsGrouped(Object obj) {
        if (obj == null || "".equals(obj)) {
            obj = "0";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(Double.parseDouble(obj.toString()));
    }


    /**
     * Three fixed decimals, half up; null counts as 0 but "" throws.
     */
    public static String formatThreeDecimals(Object obj) {
        if (obj == null) {
            obj = "0";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#####0.000");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(Double.parseDouble(obj.toString()));
    }


    /**
     * Four fixed decimals, half up; null counts as 0 but "" throws.
     */
    public static String formatFourDecimals(Object obj) {
        if (obj == null) {
            obj = "0";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#####0.0000");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(Double.parseDouble(obj.toString()));
    }


    /**
     * The pattern has no grouping separator, so 1234.5 gives "1234.50". It differs from
     * formatPriceFixed2 only in also treating "" as 0.
     */
    public static String formatPrice2Grouped(Object obj) {
        if (obj == null || "".equals(obj)) {
            obj = "0";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#####0.00");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(Double.parseDouble(obj.toString()));
    }


    /**
     * Whole values lose their decimals and others get two: 3.0 gives "3" and 3.456 gives "3.46".
     */
    public static String formatNumberAuto(double d) {
        double d2 = d % 1.0d;
        if (d2 == 0.0d) {
            return formatIntegerPlain(Double.valueOf(d));
        }
        return formatPrice2Grouped(Double.valueOf(d));
    }


    /**
     * Zero returns "0" without going through DecimalFormat, and that includes negative zero since
     * -0.0 == 0.0. Other values follow the same whole-or-two-decimals rule as formatNumberAuto.
     */
    public static String formatPlainAuto(double d) {
        if (d == 0.0d) {
            return "0";
        }
        double d2 = d % 1.0d;
        if (d2 == 0.0d) {
            return formatIntegerPlain(Double.valueOf(d));
        }
        return formatPriceFixed2(Double.valueOf(d));
    }


    /**
     * Grouped form of formatPlainAuto: 1234.0 gives "1,234" and 1234.5 gives "1,234.50".
     */
    public static String formatGroupedAuto(double d) {
        if (d == 0.0d) {
            return "0";
        }
        double d2 = d % 1.0d;
        if (d2 == 0.0d) {
            return formatIntegerGrouped(Double.valueOf(d));
        }
        return formatTwoDecimalsGrouped(Double.valueOf(d));
    }


    /**
     * Removes only an upper-case "SZ" or "SH" prefix: "SZ000001" gives "000001", and "HK00700"
     * comes back unchanged.
     */
    public static String stripMarketPrefix(String str) {
        if (str.isEmpty()) {
            return "";
        }
        if (!str.startsWith("SZ")) {
            if (!str.startsWith("SH")) {
                return str;
            }
        }
        return str.substring(2);
    }


    /**
     * Whole values print through a long cast, which drops the ".0": 3.0 gives "3". Other values
     * keep Double's own text, so 3.25 gives "3.25", and very small or very large values come out
     * in exponent form, such as "1.5E-4".
     */
    public static String formatNoTrailingZero(double d) {
        if (d % 1.0d != 0.0d) {
            return String.valueOf(d);
        }
        return String.valueOf((long) d);
    }


    /**
     * Text shorter than four characters comes back whole, and "123456789" gives "6789".
     */
    public static String lastFourChars(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (str.length() < 4) {
            return str;
        }
        return str.substring(str.length() - 4);
    }


    /**
     * Index 1 of divideAndRemainder is the remainder, which takes the dividend's sign: (5.5, 2)
     * gives 1.5 and (-5.5, 2) gives -1.5. Working from decimal text makes (0.3, 0.1) give exactly
     * 0, where the double expression 0.3 % 0.1 gives about 0.09999999999999998.
     */
    public static double remainderOf(double d, double d2) {
        return new BigDecimal(Double.toString(d)).divideAndRemainder(new BigDecimal(Double.toString(d2)))[1].doubleValue();
    }


    /**
     * Cuts to four decimals toward zero: "2" / 3 gives 0.6666, where divideHalfUp4 gives 0.6667.
     */
    public static double divideRoundDown(String str, double d) {
        return new BigDecimal(str).divide(new BigDecimal(Double.toString(d)), 4, RoundingMode.DOWN).doubleValue();
    }


    /**
     * Rounds the printed decimal text half up, so 2.345 becomes 2.35.
     */
    public static double roundTwo(double d) {
        return new BigDecimal(String.valueOf(d)).setScale(2, 4).doubleValue();
    }


    /**
     * Two decimals, half up: "10" / 3 gives 3.33. A zero divisor throws ArithmeticException.
     */
    public static double divideScale2(String str, double d) {
        return new BigDecimal(str).divide(new BigDecimal(Double.toString(d)), 2, RoundingMode.HALF_UP).doubleValue();
    }


    /**
     * Mode 1 is ROUND_DOWN, so ("10", "3", 2) gives "3.33". The result text always carries exactly
     * i decimals.
     */
    public static String divideWithScale(String str, String str2, int i) {
        return new BigDecimal(str).divide(new BigDecimal(str2), i, 1).toString();
    }


    /**
     * Arrays.asList wraps the split array in a fixed-size list, so add or remove on the result
     * throws UnsupportedOperationException; splitCommaToList copies into an ArrayList instead.
     */
    public static List<String> splitPipeToList(String str) {
        return Arrays.asList(str.split("\\|"));
    }


    /**
     * Returns a resizable copy. As with any String.split, trailing empty pieces are dropped, so
     * "a,b,," gives two items, while an empty string gives one empty item.
     */
    public static List<String> splitCommaToList(String str) {
        String[] split = str.split(",");
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(Arrays.asList(split));
        return arrayList;
    }


    /**
     * The first-item flag puts a comma before every item except the first, so ["a", "b"] gives
     * "a,b". A null list and an empty list both give "", and a null item is appended as "null".
     */
    public static String joinWithComma(List<String> list) {
        if (list == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        boolean z = true;
        for (String str : list) {
            if (z) {
                z = false;
            } else {
                sb.append(",");
            }
            sb.append(str);
        }
        return sb.toString();
    }


    /**
     * Throws NumberFormatException for text that BigDecimal cannot parse.
     */
    public static BigDecimal toBigDecimal(String str) {
        return new BigDecimal(str);
    }


    /**
     * Without a context the loading drawable is set directly and Glide is skipped. With a context,
     * Glide loads that same drawable as the source, the placeholder and the error image.
     */
    public static void loadLoadingImage(Context context, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (context != null) {
            Glide.with(context).load(Integer.valueOf(R.drawable.loading)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(R.drawable.loading).placeholder(R.drawable.loading).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.loading);
        }
    }


    /**
     * Glide is bound to the ImageView, so the request follows the lifecycle of whatever hosts that
     * view; i2 is the only argument given to RoundedCornersTransformation.
     */
    public static void loadResRounded(ImageView imageView, @AnyRes int i, int i2) {
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(i2);
        Glide.with(imageView).load(Integer.valueOf(i)).apply(RequestOptions.bitmapTransform(roundedCornersTransformation)).into(imageView);
    }


    /**
     * Shows the radius_14mm_1a88 drawable while loading and when the load fails.
     */
    public static void loadUrlRounded(ImageView imageView, String str, int i) {
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(i);
        Glide.with(imageView).load(str).error(R.drawable.radius_14mm_1a88).placeholder(R.drawable.radius_14mm_1a88).apply(RequestOptions.bitmapTransform(roundedCornersTransformation)).into(imageView);
    }


    /**
     * Same as loadUrlRounded, with a Uri as the source.
     */
    public static void loadUriRounded(ImageView imageView, Uri uri, int i) {
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(i);
        Glide.with(imageView).load(uri).error(R.drawable.radius_14mm_1a88).placeholder(R.drawable.radius_14mm_1a88).apply(RequestOptions.bitmapTransform(roundedCornersTransformation)).into(imageView);
    }


    /**
     * A null or empty URL skips Glide and shows the loading drawable. dontAnimate turns off
     * Glide's fade-in, and DiskCacheStrategy.RESOURCE caches only the decoded result on disk.
     */
    public static void loadUrlImage(ImageView imageView, String str) {
        if (!TextUtils.isEmpty(str)) {
            Glide.with(imageView).load(str).diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(R.drawable.loading).skipMemoryCache(false).dontAnimate().into(imageView);
        } else {
            imageView.setImageResource(R.drawable.loading);
        }
    }


    /**
     * A null view returns at once, and a null Uri shows the loading drawable without going through
     * Glide.
     */
    public static void loadUriImage(ImageView imageView, Uri uri) {
        if (imageView == null) {
            return;
        }
        if (uri != null) {
            Glide.with(imageView).load(uri).diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(R.drawable.loading).skipMemoryCache(false).dontAnimate().into(imageView);
        } else {
            imageView.setImageResource(R.drawable.loading);
        }
    }


    /**
     * Decodes the file at i2 by i3 pixels, center-cropped. Nothing is written to Glide's disk
     * cache, while the memory cache stays in use; i serves as both placeholder and error image.
     */
    public static void loadFileImage(Context context, ImageView imageView, File file, @AnyRes int i, int i2, int i3) {
        if (imageView == null) {
            return;
        }
        Glide.with(context).load(file).override(i2, i3).centerCrop().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE).error(i).placeholder(i).into(imageView);
    }


    /**
     * Unlike loadFileImage, DiskCacheStrategy.ALL keeps both the downloaded data and the resized
     * result on disk.
     */
    public static void loadUrlImageCached(Context context, ImageView imageView, String str, @AnyRes int i, int i2, int i3) {
        if (imageView == null) {
            return;
        }
        Glide.with(context).load(str).override(i2, i3).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(i).placeholder(i).into(imageView);
    }


    /**
     * i is the RoundedCornersTransformation argument, and i2 serves as both placeholder and error
     * image.
     */
    public static void loadBitmapRounded(Context context, ImageView imageView, Bitmap bitmap, int i, int i2) {
        Glide.with(context).load(bitmap).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(i))).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE).error(i2).placeholder(i2).into(imageView);
    }


    /**
     * Supplies the loading drawable as loadFileImage's placeholder; i and i2 are the target width
     * and height.
     */
    public static void loadFileDefault(Context context, ImageView imageView, File file, int i, int i2) {
        loadFileImage(context, imageView, file, R.drawable.loading, i, i2);
    }


    /**
     * Forwards i as the corner argument, with the loading drawable as placeholder and error image.
     */
    public static void loadBitmapDefault(Context context, ImageView imageView, Bitmap bitmap, int i) {
        loadBitmapRounded(context, imageView, bitmap, i, R.drawable.loading);
    }


    /**
     * Each key-list method builds a new ArrayList on every call, so callers may add or remove keys
     * without affecting other callers. This list is the summary keys plus "VWAP".
     */
    public static List<String> getQuoteWithVwapKeys() {
        return new ArrayList<>(Arrays.asList("market", "securityType", "latestTime", "symbol", "latestPrice", "high", "open", "low", "close", "volume", "amount", "VWAP"));
    }


    /**
     * Trade-tick fields: there are no high, low or amount keys, but there is a "direction" key.
     */
    public static List<String> getTickKeys() {
        return new ArrayList<>(Arrays.asList("market", "securityType", "latestTime", "symbol", "latestPrice", "volume", "direction"));
    }


    /**
     * getQuoteSummaryKeys, getQuoteSnapshotKeys and getQuoteBaseKeys return the same eleven keys.
     */
    public static List<String> getQuoteSummaryKeys() {
        return new ArrayList<>(Arrays.asList("market", "securityType", "latestTime", "symbol", "latestPrice", "high", "open", "low", "close", "volume", "amount"));
    }


    public static List<String> getQuoteSnapshotKeys() {
        return new ArrayList<>(Arrays.asList("market", "securityType", "latestTime", "symbol", "latestPrice", "high", "open", "low", "close", "volume", "amount"));
    }


    public static List<String> getQuoteBaseKeys() {
        return new ArrayList<>(Arrays.asList("market", "securityType", "latestTime", "symbol", "latestPrice", "high", "open", "low", "close", "volume", "amount"));
    }


    /**
     * The eleven summary keys plus "chg" and eight bidding keys, twenty in all.
     */
    public static List<String> getBiddingQuoteKeys() {
        return new ArrayList<>(Arrays.asList("market", "securityType", "latestTime", "symbol", "latestPrice", "high", "open", "low", "close", "volume", "amount", "chg", "biddingPrice", "biddingChg", "biddingGain", "biddingHigh", "biddingLow", "biddingVolume", "biddingAmount", "biddingTime"));
    }


    /**
     * Four header keys, then price, No and Vol for ask levels 1 to 5 and for bid levels 1 to 5: 34
     * keys in all.
     */
    public static List<String> getOrderBook5Keys() {
        return new ArrayList<>(Arrays.asList("market", "securityType", "orderTime", "symbol", "askPrice1", "askNo1", "askVol1", "askPrice2", "askNo2", "askVol2", "askPrice3", "askNo3", "askVol3", "askPrice4", "askNo4", "askVol4", "askPrice5", "askNo5", "askVol5", "bidPrice1", "bidNo1", "bidVol1", "bidPrice2", "bidNo2", "bidVol2", "bidPrice3", "bidNo3", "bidVol3", "bidPrice4", "bidNo4", "bidVol4", "bidPrice5", "bidNo5", "bidVol5"));
    }


    /**
     * Same layout with ten levels on each side: 4 + 30 + 30 = 64 keys.
     */
    public static List<String> getOrderBook10Keys() {
        return new ArrayList<>(Arrays.asList("market", "securityType", "orderTime", "symbol", "askPrice1", "askNo1", "askVol1", "askPrice2", "askNo2", "askVol2", "askPrice3", "askNo3", "askVol3", "askPrice4", "askNo4", "askVol4", "askPrice5", "askNo5", "askVol5", "askPrice6", "askNo6", "askVol6", "askPrice7", "askNo7", "askVol7", "askPrice8", "askNo8", "askVol8", "askPrice9", "askNo9", "askVol9", "askPrice10", "askNo10", "askVol10", "bidPrice1", "bidNo1", "bidVol1", "bidPrice2", "bidNo2", "bidVol2", "bidPrice3", "bidNo3", "bidVol3", "bidPrice4", "bidNo4", "bidVol4", "bidPrice5", "bidNo5", "bidVol5", "bidPrice6", "bidNo6", "bidVol6", "bidPrice7", "bidNo7", "bidVol7", "bidPrice8", "bidNo8", "bidVol8", "bidPrice9", "bidNo9", "bidVol9", "bidPrice10", "bidNo10", "bidVol10"));
    }


    /**
     * Level 1 only, without the askNo1 and bidNo1 keys.
     */
    public static List<String> getOrderBookTopKeys() {
        return new ArrayList<>(Arrays.asList("market", "securityType", "orderTime", "symbol", "askPrice1", "askVol1", "bidPrice1", "bidVol1"));
    }


    /**
     * Returns [lower, upper, step] for the band where lower ≤ d < upper, so 15 gives [10.0, 20.0,
     * 0.01]. The bands and steps match getTickSizeTierC. A price below 0.01 or at 9999 and above
     * gives an empty list, so callers must check the size before reading by index.
     */
    public static List<Double> getPriceTickCandidatesA(double d) {
        ArrayList arrayList = new ArrayList();
        if (d >= 0.01d && d < 1.0d) {
            arrayList.add(Double.valueOf(0.01d));
            arrayList.add(Double.valueOf(1.0d));
            arrayList.add(Double.valueOf(0.001d));
        } else if (d >= 1.0d && d < 5.0d) {
            arrayList.add(Double.valueOf(1.0d));
            arrayList.add(Double.valueOf(5.0d));
            arrayList.add(Double.valueOf(0.002d));
        } else if (d >= 5.0d && d < 10.0d) {
            arrayList.add(Double.valueOf(5.0d));
            arrayList.add(Double.valueOf(10.0d));
            arrayList.add(Double.valueOf(0.005d));
        } else if (d >= 10.0d && d < 20.0d) {
            arrayList.add(Double.valueOf(10.0d));
            arrayList.add(Double.valueOf(20.0d));
            arrayList.add(Double.valueOf(0.01d));
        } else if (d >= 20.0d && d < 100.0d) {
            arrayList.add(Double.valueOf(20.0d));
            arrayList.add(Double.valueOf(100.0d));
            arrayList.add(Double.valueOf(0.02d));
        } else if (d >= 100.0d && d < 200.0d) {
            arrayList.add(Double.valueOf(100.0d));
            arrayList.add(Double.valueOf(200.0d));
            arrayList.add(Double.valueOf(0.05d));
        } else if (d >= 200.0d && d < 500.0d) {
            arrayList.add(Double.valueOf(200.0d));
            arrayList.add(Double.valueOf(500.0d));
            arrayList.add(Double.valueOf(0.1d));
        } else if (d >= 500.0d && d < 1000.0d) {
            arrayList.add(Double.valueOf(500.0d));
            arrayList.add(Double.valueOf(1000.0d));
            arrayList.add(Double.valueOf(0.2d));
        } else if (d >= 1000.0d && d < 2000.0d) {
            arrayList.add(Double.valueOf(1000.0d));
            arrayList.add(Double.valueOf(2000.0d));
            arrayList.add(Double.valueOf(0.5d));
        } else if (d >= 2000.0d && d < 9999.0d) {
            arrayList.add(Double.valueOf(2000.0d));
            arrayList.add(Double.valueOf(9999.0d));
            arrayList.add(Double.valueOf(1.0d));
        }
        return arrayList;
    }


    /**
     * Same [lower, upper, step] shape, using the bands of getTickSizeTierD, so 0.3 gives [0.25,
     * 0.5, 0.005]. Below 0.01, or from 9995 up, the list is empty.
     */
    public static List<Double> getPriceTickCandidatesB(double d) {
        ArrayList arrayList = new ArrayList();
        if (d >= 0.01d && d < 0.25d) {
            arrayList.add(Double.valueOf(0.01d));
            arrayList.add(Double.valueOf(0.25d));
            arrayList.add(Double.valueOf(0.001d));
        } else if (d >= 0.25d && d < 0.5d) {
            arrayList.add(Double.valueOf(0.25d));
            arrayList.add(Double.valueOf(0.5d));
            arrayList.add(Double.valueOf(0.005d));
        } else if (d >= 0.5d && d < 10.0d) {
            arrayList.add(Double.valueOf(0.5d));
            arrayList.add(Double.valueOf(10.0d));
            arrayList.add(Double.valueOf(0.01d));
        } else if (d >= 10.0d && d < 20.0d) {
            arrayList.add(Double.valueOf(10.0d));
            arrayList.add(Double.valueOf(20.0d));
            arrayList.add(Double.valueOf(0.02d));
        } else if (d >= 20.0d && d < 100.0d) {
            arrayList.add(Double.valueOf(20.0d));
            arrayList.add(Double.valueOf(100.0d));
            arrayList.add(Double.valueOf(0.05d));
        } else if (d >= 100.0d && d < 200.0d) {
            arrayList.add(Double.valueOf(100.0d));
            arrayList.add(Double.valueOf(200.0d));
            arrayList.add(Double.valueOf(0.1d));
        } else if (d >= 200.0d && d < 500.0d) {
            arrayList.add(Double.valueOf(200.0d));
            arrayList.add(Double.valueOf(500.0d));
            arrayList.add(Double.valueOf(0.2d));
        } else if (d >= 500.0d && d < 1000.0d) {
            arrayList.add(Double.valueOf(500.0d));
            arrayList.add(Double.valueOf(1000.0d));
            arrayList.add(Double.valueOf(0.5d));
        } else if (d >= 1000.0d && d < 2000.0d) {
            arrayList.add(Double.valueOf(1000.0d));
            arrayList.add(Double.valueOf(2000.0d));
            arrayList.add(Double.valueOf(1.0d));
        } else if (d >= 2000.0d && d < 5000.0d) {
            arrayList.add(Double.valueOf(2000.0d));
            arrayList.add(Double.valueOf(5000.0d));
            arrayList.add(Double.valueOf(2.0d));
        } else if (d >= 5000.0d && d < 9995.0d) {
            arrayList.add(Double.valueOf(5000.0d));
            arrayList.add(Double.valueOf(9995.0d));
            arrayList.add(Double.valueOf(5.0d));
        }
        return arrayList;
    }


    /**
     * Uses the same steps as getTickSizeTierD, but each band excludes its lower bound and includes
     * its upper one. So 0.25 gives 0.001 here but 0.005 in getTickSizeTierD. Anything outside the
     * bands gives 5.0, including 0.01 and below, values above 5000, and NaN.
     */
    public static double getTickSizeTierA(double d) {
        if (d > 0.01d && d <= 0.25d) {
            return 0.001d;
        }
        if (d > 0.25d && d <= 0.5d) {
            return 0.005d;
        }
        if (d > 0.5d && d <= 10.0d) {
            return 0.01d;
        }
        if (d > 10.0d && d <= 20.0d) {
            return 0.02d;
        }
        if (d > 20.0d && d <= 100.0d) {
            return 0.05d;
        }
        if (d > 100.0d && d <= 200.0d) {
            return 0.1d;
        }
        if (d > 200.0d && d <= 500.0d) {
            return 0.2d;
        }
        if (d > 500.0d && d <= 1000.0d) {
            return 0.5d;
        }
        if (d > 1000.0d && d <= 2000.0d) {
            return 1.0d;
        }
        if (d > 2000.0d && d <= 5000.0d) {
            return 2.0d;
        }
        return 5.0d;
    }


    /**
     * Uses the same steps as getTickSizeTierC, but with bands that include their upper bound, so
     * 1.0 gives 0.001 here and 0.002 there. Values of 0.01 or less, values above 2000, and NaN
     * give 1.0.
     */
    public static double getTickSizeTierB(double d) {
        if (d > 0.01d && d <= 1.0d) {
            return 0.001d;
        }
        if (d > 1.0d && d <= 5.0d) {
            return 0.002d;
        }
        if (d > 5.0d && d <= 10.0d) {
            return 0.005d;
        }
        if (d > 10.0d && d <= 20.0d) {
            return 0.01d;
        }
        if (d > 20.0d && d <= 100.0d) {
            return 0.02d;
        }
        if (d > 100.0d && d <= 200.0d) {
            return 0.05d;
        }
        if (d > 200.0d && d <= 500.0d) {
            return 0.1d;
        }
        if (d > 500.0d && d <= 1000.0d) {
            return 0.2d;
        }
        if (d > 1000.0d && d <= 2000.0d) {
            return 0.5d;
        }
        return 1.0d;
    }


    /**
     * Bands include their lower bound. Below 0.01 the step is 0.001. From 9999 up, and for NaN,
     * which fails every comparison, it is 100.0.
     */
    public static double getTickSizeTierC(double d) {
        if (d >= 0.01d && d < 1.0d) {
            return 0.001d;
        }
        if (d >= 1.0d && d < 5.0d) {
            return 0.002d;
        }
        if (d >= 5.0d && d < 10.0d) {
            return 0.005d;
        }
        if (d >= 10.0d && d < 20.0d) {
            return 0.01d;
        }
        if (d >= 20.0d && d < 100.0d) {
            return 0.02d;
        }
        if (d >= 100.0d && d < 200.0d) {
            return 0.05d;
        }
        if (d >= 200.0d && d < 500.0d) {
            return 0.1d;
        }
        if (d >= 500.0d && d < 1000.0d) {
            return 0.2d;
        }
        if (d >= 1000.0d && d < 2000.0d) {
            return 0.5d;
        }
        if (d >= 2000.0d && d < 9999.0d) {
            return 1.0d;
        }
        if (d < 0.01d) {
            return 0.001d;
        }
        return 100.0d;
    }


    /**
     * Bands include their lower bound. Below 0.01 the step is 0.001, and 9995 and above give 5.0,
     * the same as the last band.
     */
    public static double getTickSizeTierD(double d) {
        if (d >= 0.01d && d < 0.25d) {
            return 0.001d;
        }
        if (d >= 0.25d && d < 0.5d) {
            return 0.005d;
        }
        if (d >= 0.5d && d < 10.0d) {
            return 0.01d;
        }
        if (d >= 10.0d && d < 20.0d) {
            return 0.02d;
        }
        if (d >= 20.0d && d < 100.0d) {
            return 0.05d;
        }
        if (d >= 100.0d && d < 200.0d) {
            return 0.1d;
        }
        if (d >= 200.0d && d < 500.0d) {
            return 0.2d;
        }
        if (d >= 500.0d && d < 1000.0d) {
            return 0.5d;
        }
        if (d >= 1000.0d && d < 2000.0d) {
            return 1.0d;
        }
        if (d >= 2000.0d && d < 5000.0d) {
            return 2.0d;
        }
        if (d >= 5000.0d && d < 9995.0d) {
            return 5.0d;
        }
        if (d < 0.01d) {
            return 0.001d;
        }
        return 5.0d;
    }


    /**
     * fastjson's getIntValue gives 0 when "code" is absent or null, and text that cannot be parsed
     * as a JSON object throws.
     */
    public static int getCodeFromJson(String str) {
        return JSON.parseObject(str).getIntValue("code");
    }


    /**
     * Returns null when "msg" is missing. Each of these helpers parses the whole string again, so
     * reading several fields costs several parses.
     */
    public static String getJsonMsg(String str) {
        return JSON.parseObject(str).getString("msg");
    }


    /**
     * As in getCodeFromJson, a missing "status" reads as 0.
     */
    public static int getStatusFromJson(String str) {
        return JSON.parseObject(str).getIntValue("status");
    }


    /**
     * setFilters replaces the EditText's existing filters, such as a max-length filter, with this
     * single one.
     */
    public static void limitSpaceInput(EditText editText) {
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> filterSpaceChars(source, start, end, dest, dstart, dend)});
    }


    /**
     * CircleCrop clips the image to a circle, and def_headicon shows while loading and on failure.
     */
    public static void loadCircleImageRes(ImageView imageView, @AnyRes int i) {
        Glide.with(imageView).load(Integer.valueOf(i)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(R.mipmap.def_headicon).placeholder(R.mipmap.def_headicon).transform(new CircleCrop()).into(imageView);
    }


    /**
     * Same as loadCircleImageRes with a URL source; a null URL is still handed to Glide, which
     * shows def_headicon in place of the image.
     */
    public static void loadCircleImageUrl(ImageView imageView, String str) {
        Glide.with(imageView).load(str).diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(R.mipmap.def_headicon).placeholder(R.mipmap.def_headicon).transform(new CircleCrop()).into(imageView);
    }


    /**
     * Null or empty text leaves the view's current text in place rather than clearing it.
     */
    public static void setRichText(TextView textView, String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        textView.setText(new RichTextParser().parse(str, new RichTextHandler()));
    }


    /**
     * A fixed size lets RecyclerView skip remeasuring itself when the adapter changes. With nested
     * scrolling off, it sends no nested-scroll events to a scrolling parent, and it can no longer
     * take focus.
     */
    public static void disableRecyclerScroll(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
    }


    /**
     * Leaves view as the only child. If view already has another parent, addView throws
     * IllegalStateException.
     */
    public static void replaceChild(ViewGroup viewGroup, View view) {
        if (viewGroup != null && view != null) {
            viewGroup.removeAllViews();
            viewGroup.addView(view);
        }
    }


    /**
     * Does nothing when the view or the context is null. i2 is the corner argument, and nothing is
     * written to the disk cache.
     */
    public static void loadRoundedImageRes(Context context, ImageView imageView, @AnyRes int i, int i2) {
        if (imageView != null && context != null) {
            Glide.with(context).load(Integer.valueOf(i)).skipMemoryCache(false).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(i2))).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
        }
    }


    /**
     * iArr[0] is the width and iArr[1] the height passed to loadUrlImageCached, so the array needs
     * at least two items.
     */
    public static void loadUrlWithSize(Context context, ImageView imageView, String str, int[] iArr) {
        loadUrlImageCached(context, imageView, str, R.drawable.loading, iArr[0], iArr[1]);
    }


    /**
     * Applies the caller's CircleCrop with no placeholder, error image or cache settings.
     */
    public static void loadUrlCircleCrop(Context context, ImageView imageView, String str, CircleCrop circleCrop) {
        Glide.with(context).load(str).apply(RequestOptions.bitmapTransform(circleCrop)).into(imageView);
    }

    // The names most screens call these by (each has hundreds or dozens of callers).

    public static String getResString(Context context, @StringRes int i) {
        // Same lookup as getStringRes, including the fallback for a null context.
        return getStringRes(context, i);
    }


    public static String getString(Context context, @StringRes int i) {
        return getStringRes(context, i);
    }


    public static void showToast(String str) {
        showToastMessage(str);
    }


    /**
     * A number, or its text, to the given decimal places, as formatDoubleByPrecision; null and ""
     * count as 0.
     */
    public static String formatPrecision(Object obj, int i) {
        // Numbers and text alike go through toString and Double.parseDouble, so text such as
        // "1.0E8" is accepted.
        if (obj == null || "".equals(obj)) {
            obj = "0";
        }
        return formatDoubleByPrecision(Double.parseDouble(obj.toString()), i);
    }


    /**
     * Two decimals without grouping, with null and "" counting as 0.
     */
    public static String format2(Object obj) {
        return formatPrice2Grouped(obj);
    }


    /**
     * A null number throws NullPointerException from doubleValue; any other value goes through the
     * tiers of formatAmountWithUnit.
     */
    public static String formatTBM(Context context, Number number) {
        return formatAmountWithUnit(context, number.doubleValue());
    }


    /**
     * The tag shown before a calendar news title: "notice" is an announcement, "data" economic
     * data, anything else news.
     */
    public static String getNewsType(Context context, String type) {
        // The literal comes first in each equals call, so a null type falls through to the last
        // label instead of throwing.
        if ("notice".equals(type)) {
            return getStringRes(context, R.string.s_gg);
        }
        if ("data".equals(type)) {
            return getStringRes(context, R.string.s_jjsj);
        }
        return getStringRes(context, R.string.s_xw);
    }
}
