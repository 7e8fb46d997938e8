/*
 * Static helpers for an Android app that share almost no flow. They cover string checks and
 * formatting (amounts, phone masks, passwords, decimals), yyyy-MM-dd dates and epoch-second times,
 * saving and decoding bitmaps, toast, keyboard and popup helpers, navigation-bar detection, and
 * turning key=value|key=value text into a bean through Gson. The only shared state is the static
 * Toast cache and the toastEnabled switch, which both toast methods use, and lastAmountText, which
 * formatAmount writes. Each date method builds its own SimpleDateFormat per call, and most methods
 * can be called in any order.
 */
package utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import bean.DemoWsBean;

import com.google.gson.GsonBuilder;
import com.galdalix.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class AppUtils2 {

    /**
     * Global switch read by showToast and showToastResId; when false they do nothing, and they
     * don't even create the cached Toast.
     */
    public static boolean toastEnabled = true;

    /**
     * One Toast is reused by both toast methods, so a new message replaces the visible one instead
     * of queuing. Its duration and gravity are fixed by whichever method created it first.
     */
    private static Toast toast;
    /**
     * Holds the last text read from the EditText passed to formatAmount, trimmed and with grouping
     * commas removed.
     */
    public static String lastAmountText = "";

    public static boolean isMobileNumber(String mobiles) throws PatternSyntaxException {
        boolean flag;
        // Matches only exactly 11 digits whose first digit is 1: "12345678901" matches, while a
        // 10-digit string or one with a leading '+' does not. A null argument throws
        // NullPointerException at matcher.
        Pattern p = Pattern
                .compile("^((1[0-9][0-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        flag = m.matches();
        return flag;
    }

    public static String chineseWeekdayName(int dayOfWeek) {
        // Expects 1..7 and returns the entry at index dayOfWeek - 1, matching getDayOfWeek's
        // numbering of Monday=1 through Sunday=7; 0 or 8 throw ArrayIndexOutOfBoundsException.
        char[] weekdayNames = {'一', '二', '三', '四', '五', '六', '日'};
        return "" + weekdayNames[dayOfWeek - 1];
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 under the external storage DCIM directory with a
     * random UUID name. It then broadcasts a media-scan intent so gallery apps index the file.
     * Returns 2 on success and 1 if the file cannot be opened or written.
     */
    public static int saveBitmapToGallery(Context context, Bitmap bm) {
        File folder = new File(Environment.getExternalStorageDirectory().getPath());
        if (!folder.exists()) {
            folder.mkdir();
        }

        String fileName = UUID.randomUUID().toString() + ".jpg";
        String deviceBrand = android.os.Build.BRAND;
        // Two exact, case-sensitive BRAND values put the file in DCIM/Camera; every other brand
        // writes straight into DCIM.
        String myDir = deviceBrand.equals("xiaomi") || deviceBrand.equals("Huawei") ? Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + "Camera/" + fileName : Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileName;

        File f = new File(myDir);
        // A fresh UUID name makes a clash unlikely, but any existing file at that path is removed
        // so the new JPEG replaces it.
        if (f.exists()) {
            f.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(f);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            bm.compress(Bitmap.CompressFormat.JPEG, 90, bos);

            // Flushing and closing before the scan broadcast means the media scanner reads the
            // finished JPEG rather than a partial one.
            bos.flush();
            bos.close();

            //put in gallery
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(f);
            intent.setData(uri);
            context.sendBroadcast(intent);
            return 2;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return 1;
        } catch (IOException e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * The Toast is built from the application context, so the cached instance does not keep the
     * caller's context. Once a Toast exists, only its text changes and the duration argument is
     * ignored.
     */
    public static void showToast(Context context, CharSequence text, int duration) {
        if (toastEnabled) {
            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), text, duration);
            } else {
                toast.setText(text);
            }
            toast.show();
        }
    }

    /**
     * 显示软键盘
     */
    public static void showKeyboard(EditText editText, Context context) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Shares the cache with showToast: CENTER gravity and LENGTH_LONG apply only if this call
     * creates the Toast; otherwise only the text is swapped.
     */
    public static void showToastResId(Context context, int resId) {
        if (toastEnabled) {
            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                toast.setText(resId);
            }
            toast.show();
        }
    }

    public static PopupWindow createPopupWindow(final View view, int width, int height) {

        // The content view must be focusable in touch mode to receive key events, which the
        // back-key listener below depends on.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);

        final PopupWindow popupWindow = new PopupWindow(view, width, height);
        // A focusable popup takes key input and the soft keyboard, and SOFT_INPUT_ADJUST_RESIZE
        // resizes it for the keyboard. Outside-touchable lets taps outside reach the popup's
        // dismiss handling.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A non-null background lets outside touches dismiss the popup on older platform versions;
        // the empty BitmapDrawable draws nothing.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popAnim);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Routes every key on the content view to dismissOnBackKey, which consumes only the back
        // key.
        view.setOnKeyListener((view1, keyCode, event) -> dismissOnBackKey(popupWindow, view1, keyCode, event));
        return popupWindow;
    }

    /**
     * 将base64字符串转为Bitmap
     */
    public static Bitmap base64ToBitmap(String imgBase64) {
        Bitmap bitmap = null;
        // Expects "header,payload" text such as a data URI and decodes only the text after the
        // first comma. Input without a comma returns null, and a null input throws
        // NullPointerException.
        String[] parts = imgBase64.split(",");
        if (parts.length > 1) {
            try {
                // Malformed Base64 throws IllegalArgumentException, which is caught below and
                // gives null. Bytes that are not a decodable image also give null, because
                // decodeByteArray returns null for them.
                byte[] bitmapBytes = Base64.decode(parts[1], Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    public static DemoWsBean parseDemoWsBean(String msg) {
        if (msg == null) {
            return null;
        }
        // Turns key=value|key=value text into JSON-like text: every '=' becomes ':' and every '|'
        // becomes ','. The result is then wrapped in braces, so "a=1|b=2" becomes "{a:1,b:2}"
        // before Gson maps it onto DemoWsBean. Characters inside values are replaced too. Text
        // Gson cannot parse throws JsonSyntaxException.
        char[] charArry = msg.toCharArray();
        int length = charArry.length;
        for (int i = 0; i < length; i++) {
            if (charArry[i] == '=') {
                charArry[i] = ':';
            } else if (charArry[i] == '|') {
                charArry[i] = ',';
            }
        }
        String msgForm = new String(charArry);
        return new GsonBuilder().create().fromJson("{" + msgForm + "}", DemoWsBean.class);
    }

    public static String formatAmount(String amount, EditText editText) {
        // Side effect: stores the EditText's current text, trimmed and without commas, in
        // lastAmountText. This happens before the separate amount argument is formatted.
        lastAmountText = editText.getText().toString()
                .trim().replaceAll(",", "");
        boolean negNum = false;
        // The sign is removed before grouping and put back at the end, so '-' is never counted as
        // a digit.
        if (amount.startsWith("-")) {
            negNum = true;
            amount = amount.substring(1);
        }
        String decStr = null;
        // Everything from the first '.' on is set aside unchanged and appended after grouping, so
        // "1234.5678" yields "1,234.5678".
        if (amount.indexOf('.') != -1) {
            decStr = amount.substring(amount.indexOf('.'));
            amount = amount.substring(0, amount.indexOf('.'));
        }
        StringBuilder buf = new StringBuilder(amount);
        // Grouping works on the reversed integer part. For "1234567", the reversed "7654321" gets
        // commas at index 3 and then 7; each insert lengthens the string by one, hence the step of
        // 4. That gives "765,432,1", which reverses to "1,234,567".
        buf.reverse();
        for (int i = 3; i < buf.length(); i = i + 4)
            buf.insert(i, ',');
        buf.reverse();
        if (negNum) {
            buf.insert(0, '-');
        }
        if (decStr != null) {
            buf.append(decStr);
        }
        return buf.toString();
    }

    /**
     * Parses both strings as yyyy-MM-dd. Returns 1 if the first is later, 2 if it is the same day
     * or earlier, and 0 when either string fails to parse.
     */
    public static int compareDates(String one, String two) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date oneDate = df.parse(one);
            Date twoDate = df.parse(two);
            if (oneDate.getTime() > twoDate.getTime()) {
                return 1;
            } else if (oneDate.getTime() <= twoDate.getTime()) {
                return 2;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取指定日期是星期几
     */
    public static int getDayOfWeek(String date) throws Exception {

        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        Date myDate = dateFormat.parse(date);
        Calendar cal = Calendar.getInstance();
        cal.setTime(myDate);
        int w = cal.get(Calendar.DAY_OF_WEEK);
        if (w != Calendar.SUNDAY) {
            w = w - 1;
        } else {
            w = 7;
        }
        return w;
    }

    /**
     * Splits milliseconds into hours, minutes and seconds. For 3725000: s=3725, m=62, h=1, then
     * m=2, s=5, giving " 1:02:05", since hours are space-padded to width 2 rather than
     * zero-padded. Without hours, 65000 gives "01:05".
     */
    public static String formatDuration(int msDuration) {
        int s = msDuration / 1000;
        int m = s / 60;
        int h = m / 60;

        m = m % 60;
        s = s % 60;

        String duration;

        if (h != 0) {
            duration = String.format("%2d:%02d:%02d", h, m, s);
        } else {
            duration = String.format("%02d:%02d", m, s);
        }
        return duration;
    }

    public static String extractChinese(String str) {
        // The range U+4E00–U+9FA5 covers the common CJK Unified Ideographs. Every run of them is
        // joined in order and all other characters are dropped; the result is "" when none are
        // found.
        String regex = "([\u4e00-\u9fa5]+)";
        Matcher matcher = Pattern.compile(regex).matcher(str);
        String chinese = "";
        while (matcher.find()) {
            chinese = chinese + matcher.group(0);
        }
        return chinese;
    }

    public static String getToday() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    /**
     * Throws ParseException when the text does not start with a yyyy-MM-dd date.
     */
    public static Date parseDate(String date) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.parse(date);
    }

    // automatically convert second bias to ms
    public static String formatMonthDayTime(long sBias) {
        Date date = new Date();
        long millis = sBias * 1000;
        try {
            date.setTime(millis);
        } catch (NumberFormatException e) {
        }
        // Renders in the device's default time zone and leaves out the year and seconds.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        return format.format(date);
    }

    public static String formatMinuteSecond(long sBias) {
        Date date = new Date();
        long millis = sBias * 1000;
        try {
            date.setTime(millis);
        } catch (NumberFormatException e) {
        }
        // Prints only the minute and second fields of the instant, so 125 gives "02:05" and 3725
        // also gives "02:05" because the hour is dropped. In time zones offset by a fraction of an
        // hour, the minutes shift by that fraction.
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        return format.format(date);
    }

    public static String formatFullDateTime(long sBias) {
        Date date = new Date();
        long millis = sBias * 1000;
        try {
            date.setTime(millis);
        } catch (NumberFormatException e) {
        }
        // Prints the full local date and time, in the default time zone, for the given epoch
        // seconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Returns start, each day strictly between, and end as strings. For start D and end D+3 the
     * list is D, D+1, D+2, D+3. When end is not later than start plus one day, only start and end
     * are added: equal dates appear twice, and an end before start yields [start, end]. start and
     * end are added as passed, not reformatted.
     */
    public static List getDateRange(String start, String end) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        List lDate = new ArrayList();
        lDate.add(start);
        Calendar calBegin = Calendar.getInstance();
        calBegin.setTime(formatter.parse(start));
        while (true) {
            calBegin.add(Calendar.DAY_OF_MONTH, 1);
            // end is parsed again on each pass. A malformed end throws ParseException on the first
            // pass.
            Date endDate = formatter.parse(end);
            if (endDate.after(calBegin.getTime())) {
                lDate.add(formatter.format(calBegin.getTime()).toString());
            } else {
                break;
            }
        }
        lDate.add(end);
        return lDate;
    }

    public static String base64Decode(final String json) throws UnsupportedEncodingException {
        // URL_SAFE expects the '-' and '_' alphabet. Invalid Base64 throws
        // IllegalArgumentException, and the decoded bytes are read as UTF-8.
        byte[] decodeAscii = Base64.decode(json, Base64.URL_SAFE);
        return new String(decodeAscii, "UTF-8");
    }

    /**
     * 获取指定天数之前的日期
     */
    public static String getDateDaysAgo(int days) {
        // A negative days value moves forward, so -1 gives tomorrow. Calendar.add handles month
        // and year boundaries.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.DAY_OF_MONTH, - days);
        return formatter.format(c.getTime());
    }

    /**
     * Consumes only the back key, which dismisses the popup. Every other key returns false, so the
     * view's normal handling continues.
     */
    private static boolean dismissOnBackKey(PopupWindow popupWindow, View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            popupWindow.dismiss();
            return true;
        } else {
            return false;
        }
    }

    public static void showMessage(Context context, String message) {

        // Does not check toastEnabled here; showing the message is left to ToastUtils.
        ToastUtils.show(context, message);
    }

    /**
     * Accepts 8 to 16 characters drawn from digits, letters and a set of punctuation symbols. The
     * leading negative lookahead rejects strings made only of digits, only of letters, or only of
     * those symbols, so "abcd1234" passes and "12345678" fails. Null or empty input returns false.
     */
    public static boolean isValidPassword(String password) {
        //密码必须字母和数字组成8-16位
        boolean isPassword = !TextUtils.isEmpty(password)
                && password.matches("^(?!(?:[0-9]+|[a-zA-Z]+|[%&!\\-~\\\\/^$*+?.()|\\\\[\\\\]{}]+)$)[0-9a-zA-Z%&!\\-~\\\\/^$*+?.()|\\\\[\\\\]{}]{8,16}$");

        return isPassword;
    }

    /**
     * Reads the "qemu.hw.mainkeys" system property through reflection on the SystemProperties
     * class. Any failure, including a missing class or method, is swallowed and yields null.
     */
    private static String getMainKeysProperty() {
        String mainkeysProperty = null;
        try {
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getDeclaredMethod("get", String.class);
            method.setAccessible(true);
            Object value = method.invoke(null, "qemu.hw.mainkeys");
            mainkeysProperty = (String) value;
        } catch (Throwable e) {
        }
        return mainkeysProperty;
    }

    /**
     * Checks in order. When the framework bool config_showNavigationBar exists, the mainkeys
     * property overrides it: "1" means no bar, "0" means a bar, and any other value keeps the
     * resource value. Without that resource, a device lacking a permanent menu key counts as
     * having a bar. The returned hasNavigationHardkey is true when a navigation bar is present.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static boolean hasNavigationBar(Context context) {
        boolean hasNavigationHardkey = false;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNavigationBar = resources.getBoolean(resourceId);

            String mainkeysProperty = getMainKeysProperty();
            if ("1".equals(mainkeysProperty)) {
                hasNavigationHardkey = false;
            } else if ("0".equals(mainkeysProperty)) {
                hasNavigationHardkey = true;
            } else {
                hasNavigationHardkey = hasNavigationBar;
            }
        } else {
            ViewConfiguration configuration = ViewConfiguration.get(context);
            hasNavigationHardkey = !configuration.hasPermanentMenuKey();
        }
        return hasNavigationHardkey;
    }

    //获取虚拟按键的高度
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        if (hasNavigationBar(context)) {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            // Returns 0 when no bar is detected or the dimen resource is absent; otherwise the
            // platform's navigation_bar_height in pixels.
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    public static int toCalendarDay(int day) {
        // Maps Calendar numbering (Sunday=1 … Saturday=7) to Monday=1 … Sunday=7: 1 becomes 7, 2
        // becomes 1, and 7 becomes 6. Values outside 1..7 throw ArrayIndexOutOfBoundsException.
        int[] dayArray = {7, 1, 2, 3, 4, 5, 6};
        return dayArray[day - 1];
    }

    public static String formatPercent(int f, int l) {
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(2);
        // Divides as floats, then rounds to a whole percent: f=1, l=3 gives 33.33, so "33"; f=2,
        // l=3 gives "67". With l=0, a positive f gives Infinity, which rounds to "2147483647", and
        // 0/0 is NaN, which rounds to "0".
        String result = Math.round((float) f / l * 100) + "";
        return result;
    }

    /**
     * 隐藏软件盘
     */
    public static void hideKeyboard(EditText editText, Context context) {
        // Hides the keyboard tied to the EditText's window, then clears focus from the field.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.clearFocus();
    }

    /**
     * 处理手机号正确显示
     */
    public static String maskPhoneNumber(String number) {
        if (!TextUtils.isEmpty(number)) {
            // For 11 or more characters, keeps the first 3, replaces the next 4 with "****" and
            // keeps the rest, so "12345678901" becomes "123****8901". Shorter strings come back
            // unchanged.
            return number.length() >= 11 ? number.substring(0, 3) + "****" + number.substring(7, number.length()) : number;
        }
        return "";
    }

    /**
     * 判断输入框的文字内是不是有特殊符号
     *
     * @param string:输入的内容
     */
    public static boolean containsSpecialChar(String string) {
        String regex = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";//定义不能输入的条件
        Pattern p = Pattern.compile(regex);  //将给定的正则表达式编译到模式中
        LogUtils.logWithTag("inputJudge", "pattern: " + p);
        Matcher m = p.matcher(string);  //创建匹配给定输入与此模式的匹配器
        LogUtils.logWithTag("inputJudge", "matcher: " + m);
        // find() needs just one matching character anywhere, so "abc#" is true; letters, digits,
        // spaces, '-' and '_' alone give false.
        if (m.find()) {
            return true;
        }
        return false;
    }

    public static String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    public static URL normalizeUrl(String url) {
        try {
            // Parses with URL, then rebuilds through the multi-argument URI constructor, which
            // percent-encodes characters that are illegal in each component, so a space in the
            // path becomes %20. That constructor always quotes '%', so an already encoded %20
            // becomes %2520. Any failure prints the trace and returns null.
            URL originUrl = new URL(url);
            URI uri = new URI(originUrl.getProtocol(), originUrl.getUserInfo(),
                    originUrl.getHost(), originUrl.getPort(), originUrl.getPath(),
                    originUrl.getQuery(), originUrl.getRef());
            return uri.toURL();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isValidDecimal(String value, int decimalPlaces) {
        Pattern pattern;
        // Only 4 and 3 get their own patterns; any other value, including 0 or 5, falls back to 2
        // places. Each pattern needs a digit before an optional dot: "12." passes, ".5" fails, and
        // "1.234" fails for 2 places.
        if (decimalPlaces == 4) {
            pattern = Pattern.compile("^\\d+\\.?\\d{0,4}$");
        } else if (decimalPlaces == 3) {
            pattern = Pattern.compile("^\\d+\\.?\\d{0,3}$");
        } else {
            pattern = Pattern.compile("^\\d+\\.?\\d{0,2}$");
        }
        Matcher matcher = pattern.matcher(value);
        return matcher.matches();
    }

    /**
     * 任意金额转换为分
     */
    public static int toHundredths(double amountUnknown) {
        // Multiplies by 100 and rounds half up: 1.5 gives 150, and 0.125 gives 12.5, which rounds
        // to 13. Results beyond the int range wrap on the int cast.
        return (int) Math.round(amountUnknown * 100);
    }

    /**
     * Short-duration variant; LENGTH_SHORT takes effect only if this call creates the cached
     * Toast.
     */
    public static void showToast(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }
}
