/*
 * Switches the app's resource locale from a short code or a menu index. localeFromCode is the
 * shared mapping used by setLocale and createApi24Context, and its codes are those of the Language
 * enum. setLocale, updateLocale and setLocaleByIndex change the Resources configuration in place
 * through updateConfiguration. wrapContext instead returns a new Context from
 * createConfigurationContext on API 24 and above, and the original context on older versions.
 */
package utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Locale;

public class LocaleUtils {

    @androidx.annotation.RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void setLocale(Context context, String localeCode) {
        // An empty or null code leaves the configuration untouched; any other unrecognised code
        // ends up as Simplified Chinese through localeFromCode.
        if (TextUtils.isEmpty(localeCode)) return;
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.setLocale(localeFromCode(localeCode));
        resources.updateConfiguration(config, dm);
    }

    public static Context wrapContext(Context context, String localeCode) {
        // Below API 24 the original context comes back unchanged, so callers there need setLocale
        // or updateLocale to change language.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createApi24Context(context, localeCode);
        }
        return context;
    }

    //create context for SDK version >= N
    @TargetApi(Build.VERSION_CODES.N)
    private static Context createApi24Context(Context context, String localeCode) {
        Resources res = context.getResources();
        Locale locale = localeFromCode(localeCode);
        Configuration config = res.getConfiguration();
        config.setLocale(locale);
        // A one-entry LocaleList makes the chosen locale the only one the new context resolves
        // resources against.
        LocaleList localeList = new LocaleList(locale);
        config.setLocales(localeList);
        Context updatedContext = context.createConfigurationContext(config);
        return updatedContext;
    }

    //update locale
    public static void updateLocale(Context context, Locale aimLocale) {
        //获取分辨率
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        //获取当前配置
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(aimLocale);//替换成要改变的语言
        context.getResources().updateConfiguration(config, dm);
    }

    //get locale
    public static Locale localeFromCode(String localeCode) {
        // Any code not matched below falls back to Simplified Chinese, including
        // Language.CHINESE's "zh-CN". A null code throws NullPointerException at equals.
        Locale locale = Locale.SIMPLIFIED_CHINESE;

        if (localeCode.equals(Language.ENGLISH.getCode())) {
            locale = Locale.ENGLISH;
        } else if (localeCode.equals(Language.THAILAND.getCode())) {
            locale = Locale.forLanguageTag(localeCode);
        } else if (localeCode.equals(Language.TC.getCode())) {
            locale = Locale.TRADITIONAL_CHINESE;
        } else if (localeCode.equals(Language.DEFAULT.getCode())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = Resources.getSystem().getConfiguration().getLocales().get(0);
            } else {
                locale = Locale.getDefault();
            }
        }

        return locale;
    }

    public static void setLocaleByIndex(Context context, int index) {
        Configuration configuration = context.getResources().getConfiguration();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // Index 0 selects English and 1 Simplified Chinese. Any other value follows the system
        // locale, the same way as the DEFAULT branch of localeFromCode.
        if (index == 0) {
            configuration.locale = Locale.ENGLISH;
        } else if (index == 1) {
            configuration.locale = Locale.SIMPLIFIED_CHINESE;
        } else { //跟随系统
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(Resources.getSystem().getConfiguration().getLocales().get(0));
            } else {
                configuration.locale = Locale.getDefault();
            }
        }

        context.getResources().updateConfiguration(configuration, dm);
    }

}
