// Stand-in for skin-support (skin.support), which no registry serves. Skins are built in: with skin
// "white" loaded, colour "bg_app" resolves to "bg_app_white" where the app defines one. The layout
// inflaters of the activities make every view (the added inflaters first) and keep what it was
// inflated with (SkinCompatHelper); loading a skin re-applies it to those views, to every
// SkinCompatSupportable view of the live activities and, when enabled, to their window backgrounds.
// SkinConstants and SkinLog of the same library sit in src/main/java.
package skin.support;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import skin.support.app.SkinLayoutInflater;
import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

/**
 * Unlike skin-support, which picks a loader for each strategy, loads the skin in a background task
 * and can report to a listener, this manager has only the built-in way and applies a skin at once
 * on the calling thread.
 */
public class SkinCompatManager {
    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;
    private static volatile SkinCompatManager instance;
    private final Application app;
    private final SharedPreferences prefs;
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    private final List<Activity> activities = new ArrayList<>();
    /** Views the inflaters made: their helper, or null for a SkinCompatSupportable view. */
    private final Map<View, SkinCompatHelper> views = new WeakHashMap<>();
    private static final String[] PREFIXES = {"android.widget.", "android.webkit.", "android.app.", "android.view."};
    private static final Map<String, Constructor<? extends View>> constructors = new HashMap<>();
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
                // The factory goes in only when the inflater has none yet, whereas skin-support
                // also replaces a factory that is already set; an activity whose inflater already
                // has a factory here keeps it and gets none of this manager's inflaters.
                if (inflater.getFactory() == null) inflater.setFactory2(new Factory(activity));
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
                updateWindowBackground(activity);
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
        if (instance == null || instance.app != application) {
            synchronized (SkinCompatManager.class) {
                if (instance == null || instance.app != application) instance = new SkinCompatManager(application);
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
        // The strategy value is never read, so any number acts as the built-in way.
        skinName = name == null ? "" : name;
        prefs.edit().putString("skin-name", skinName).apply();
        SkinLog.info("skin: " + skinName);
        Set<View> skinned = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Activity activity : new ArrayList<>(activities)) {
            updateWindowBackground(activity);
            applySkin(activity.getWindow().getDecorView(), skinned);
        }
        // the views made here that no activity's window holds (popups, dialogs), and every helper
        for (Map.Entry<View, SkinCompatHelper> entry : new ArrayList<>(views.entrySet())) {
            View view = entry.getKey();
            if (entry.getValue() != null) entry.getValue().applySkin(view);
            else if (skinned.add(view)) ((SkinCompatSupportable) view).applySkin();
        }
    }

    /** The theme's window background in the current skin. */
    private void updateWindowBackground(Activity activity) {
        if (!skinWindowBackgroundEnable) return;
        TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int resId = a.getResourceId(0, 0);
        a.recycle();
        if (resId != 0) activity.getWindow().setBackgroundDrawable(SkinCompatResources.getDrawable(activity, resId));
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

    private static void applySkin(View view, Set<View> skinned) {
        if (view instanceof SkinCompatSupportable && skinned.add(view)) ((SkinCompatSupportable) view).applySkin();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) applySkin(group.getChildAt(i), skinned);
        }
    }

    /** The style attribute each text widget's constructor passes on. */
    private static int defStyleAttr(View view) {
        if (view instanceof android.widget.CheckBox) return android.R.attr.checkboxStyle;
        if (view instanceof android.widget.RadioButton) return android.R.attr.radioButtonStyle;
        if (view instanceof android.widget.Button) return android.R.attr.buttonStyle;
        if (view instanceof android.widget.EditText) return android.R.attr.editTextStyle;
        if (view instanceof android.widget.TextView) return android.R.attr.textViewStyle;
        return 0;
    }

    /**
     * Makes the view as LayoutInflater would (a short name in android.widget/webkit/app/view); null
     * for the tags that the activity's own factory makes (fragments) or that need the inflater.
     */
    private static View createViewFromTag(Context context, String name, AttributeSet attrs) {
        if (name.equals("fragment") || name.equals("ViewStub") || name.endsWith(".FragmentContainerView")) return null;
        if (name.indexOf('.') >= 0) return construct(context, name, attrs);
        for (String prefix : PREFIXES) {
            View view = construct(context, prefix + name, attrs);
            if (view != null) return view;
        }
        return null;
    }

    private static View construct(Context context, String className, AttributeSet attrs) {
        Constructor<? extends View> constructor = constructors.get(className);
        if (constructor == null && !constructors.containsKey(className)) {
            try {
                constructor = Class.forName(className, false, context.getClassLoader()).asSubclass(View.class)
                        .getConstructor(Context.class, AttributeSet.class);
                constructor.setAccessible(true);
            } catch (ClassNotFoundException | NoSuchMethodException | ClassCastException e) {
                constructor = null;
            }
            constructors.put(className, constructor);
        }
        if (constructor == null) return null;
        try {
            return constructor.newInstance(context, attrs);
        } catch (InvocationTargetException e) {
            throw new InflateException(attrs.getPositionDescription() + ": Error inflating class " + className, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new InflateException(attrs.getPositionDescription() + ": Error inflating class " + className, e);
        }
    }

    /** Offers each tag to the inflaters first; AppCompat or LayoutInflater's way makes the rest as it would have. */
    private final class Factory implements LayoutInflater.Factory2 {
        private final Activity activity;

        Factory(Activity activity) {
            this.activity = activity;
        }

        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            View view = null;
            for (SkinLayoutInflater inflater : inflaters) {
                view = inflater.createView(context, name, attrs);
                if (view != null) break;
            }
            if (view == null && activity instanceof AppCompatActivity) {
                view = ((AppCompatActivity) activity).getDelegate().createView(parent, name, context, attrs);
            }
            if (view == null) view = createViewFromTag(context, name, attrs);
            if (view instanceof SkinCompatSupportable) {
                views.put(view, null);
            } else if (view != null) {
                SkinCompatHelper helper = new SkinCompatHelper(view, attrs, defStyleAttr(view));
                if (helper.isSkinnable()) {
                    helper.applySkin(view);
                    views.put(view, helper);
                }
            }
            return view;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }
    }
}
