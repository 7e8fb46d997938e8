// Stand-in for skin-support (skin.support), which no registry serves: resolves a resource for the
// current skin, i.e. "<name>_<skin>" of the same type when the app defines it, else the resource itself.
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import skin.support.SkinCompatManager;

/**
 * Searches only the app's own resources for a skin twin, whereas skin-support can also load a skin
 * from a separate APK in assets or storage.
 */
public final class SkinCompatResources {
    private SkinCompatResources() {
    }

    public static int getSkinResId(Context context, int resId) {
        SkinCompatManager manager = SkinCompatManager.getInstance();
        String skin = manager == null ? "" : manager.getCurSkinName();
        if (resId == 0 || skin.isEmpty()) return resId;
        Resources res = context.getResources();
        try {
            int skinId = res.getIdentifier(res.getResourceEntryName(resId) + "_" + skin,
                    res.getResourceTypeName(resId), context.getPackageName());
            return skinId != 0 ? skinId : resId;
        } catch (Resources.NotFoundException e) {
            return resId;
        }
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, getSkinResId(context, resId));
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return ContextCompat.getColorStateList(context, getSkinResId(context, resId));
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, getSkinResId(context, resId));
    }
}
