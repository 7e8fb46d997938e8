// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: the global settings
// and the screen size the densities are computed from.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.unit.UnitsManager;

public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final UnitsManager unitsManager = new UnitsManager();
    private boolean excludeFontScale;
    private float privateFontScale;
    /** The system's own metrics, read before AutoSize changes anything. */
    final float initDensity, initScaledDensity;
    final int initDensityDpi;
    final float initXdpi;

    private AutoSizeConfig() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        initDensity = dm.density;
        initScaledDensity = dm.scaledDensity;
        initDensityDpi = dm.densityDpi;
        initXdpi = dm.xdpi;
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    public float getPrivateFontScale() {
        return privateFontScale;
    }

    public void setPrivateFontScale(float privateFontScale) {
        this.privateFontScale = privateFontScale;
    }

    /**
     * Reads the system display's width on every call, whereas the library keeps the screen size it
     * measured when AutoSizeConfig.init ran.
     */
    int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
