// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: rescales a screen's
// DisplayMetrics so that the design size (in dp, or in mm when MM is the subunit) spans the screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSize {
    private AutoSize() {
    }

    /** Uses the activity's own design size when it is a CustomAdapt, else the manifest's design width. */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        if (activity instanceof CustomAdapt) {
            CustomAdapt adapt = (CustomAdapt) activity;
            autoConvertDensity(activity, adapt.getSizeInDp(), adapt.isBaseOnWidth());
        } else {
            autoConvertDensity(activity, designWidthInDp(activity), true);
        }
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        convert(activity.getResources().getDisplayMetrics(), sizeInDp, isBaseOnWidth);
        convert(activity.getApplication().getResources().getDisplayMetrics(), sizeInDp, isBaseOnWidth);
    }

    static void convert(DisplayMetrics dm, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        UnitsManager units = config.getUnitsManager();
        float screen = isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight();
        float density = screen / sizeInDp;
        float fontScale = config.getPrivateFontScale() > 0 ? config.getPrivateFontScale()
                : config.isExcludeFontScale() ? 1f : config.initScaledDensity / config.initDensity;
        if (units.isSupportDP()) {
            dm.density = density;
            dm.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        } else {
            dm.density = config.initDensity;
            dm.densityDpi = config.initDensityDpi;
        }
        dm.scaledDensity = (units.getSupportSP() ? density : config.initDensity) * fontScale;
        // One design unit of the subunit spans screen / sizeInDp pixels: xdpi is pixels per inch.
        if (units.getSupportSubunits() == Subunits.MM) {
            dm.xdpi = density * 25.4f;
        } else if (units.getSupportSubunits() == Subunits.PT) {
            dm.xdpi = density * 72f;
        } else if (units.getSupportSubunits() == Subunits.IN) {
            dm.xdpi = density;
        } else {
            dm.xdpi = config.initXdpi;
        }
    }

    private static float designWidthInDp(Activity activity) {
        try {
            ApplicationInfo info = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey("design_width_in_dp")) {
                return info.metaData.getInt("design_width_in_dp");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return Resources.getSystem().getDisplayMetrics().widthPixels / AutoSizeConfig.getInstance().initDensity;
    }
}
