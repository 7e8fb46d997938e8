// Stand-in for skin-support (skin.support), which no registry serves. Skins are built in: with skin
// "white" loaded, colour "bg_app" resolves to "bg_app_white" where the app defines one. Loading a skin
// re-applies it to every SkinCompatSupportable view of the live activities. SkinConstants and SkinLog
// of the same library sit in src/main/java.
package skin.support;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import skin.support.app.SkinLayoutInflater;
import skin.support.widget.SkinCompatSupportable;

public class SkinCompatManager {
    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;
    private static volatile SkinCompatManager instance;
    private final Application app;
    private final SharedPreferences prefs;
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    private final List<Activity> activities = new ArrayList<>();
    private String skinName;
    private boolean skinWindowBackgroundEnable = true;

    private SkinCompatManager(Application app) {
        this.app = app;
        prefs = app.getSharedPreferences(SkinConstants.SKINS_DIR, Context.MODE_PRIVATE);
        skinName = prefs.getString("skin-name", "");
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                LayoutInflater inflater = activity.getLayoutInflater();
                if (inflater.getFactory() == null) inflater.setFactory2(new Factory(activity));
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    public static SkinCompatManager withoutActivity(Application application) {
        if (instance == null) {
            synchronized (SkinCompatManager.class) {
                if (instance == null) instance = new SkinCompatManager(application);
            }
        }
        return instance;
    }

    public static SkinCompatManager getInstance() {
        return instance;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        inflaters.add(inflater);
        return this;
    }

    public SkinCompatManager setSkinWindowBackgroundEnable(boolean enable) {
        skinWindowBackgroundEnable = enable;
        return this;
    }

    /** Loads the skin used last time. */
    public void loadSkin() {
        loadSkin(prefs.getString("skin-name", ""), SKIN_LOADER_STRATEGY_BUILD_IN);
    }

    /** Only the build-in strategy exists here: the skin's resources carry the suffix "_" + name. */
    public void loadSkin(String name, int strategy) {
        skinName = name == null ? "" : name;
        prefs.edit().putString("skin-name", skinName).apply();
        SkinLog.info("skin: " + skinName);
        for (Activity activity : new ArrayList<>(activities)) {
            applySkin(activity.getWindow().getDecorView());
        }
    }

    public void restoreDefaultTheme() {
        loadSkin("", SKIN_LOADER_STRATEGY_BUILD_IN);
    }

    public String getCurSkinName() {
        return skinName;
    }

    public boolean isSkinWindowBackgroundEnable() {
        return skinWindowBackgroundEnable;
    }

    private static void applySkin(View view) {
        if (view instanceof SkinCompatSupportable) ((SkinCompatSupportable) view).applySkin();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) applySkin(group.getChildAt(i));
        }
    }

    /** Offers each tag to the inflaters first; AppCompat makes the rest as it would have. */
    private final class Factory implements LayoutInflater.Factory2 {
        private final Activity activity;

        Factory(Activity activity) {
            this.activity = activity;
        }

        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            for (SkinLayoutInflater inflater : inflaters) {
                View view = inflater.createView(context, name, attrs);
                if (view != null) return view;
            }
            if (activity instanceof AppCompatActivity) {
                return ((AppCompatActivity) activity).getDelegate().createView(parent, name, context, attrs);
            }
            return null;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }
    }
}
