// Stand-in for skin-support (skin.support), which no registry serves: the library's background and
// text helpers in one. It keeps the resources a view was inflated with (its background; a TextView's
// text and hint colours, from the layout, its style, its text appearance or the theme) and, when the
// skin changes, sets their "<name>_<skin>" twin, or the resource itself again for the default skin.
// A background or colour that the code has set to another value since is left as the code set it.
package skin.support.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import skin.support.content.res.SkinCompatResources;

public final class SkinCompatHelper {
    private static final int[] BACKGROUND = {android.R.attr.background};
    private static final int[] APPEARANCE = {android.R.attr.textAppearance};
    private static final int[] TEXT = {android.R.attr.textColor, android.R.attr.textColorHint};

    private int backgroundResId, textColorResId, hintResId;
    private int appliedBackground, appliedText, appliedHint;
    private Drawable shownBackground;
    private int shownBackgroundColor, shownText, shownHint;

    public SkinCompatHelper(View view, AttributeSet attrs, int defStyleAttr) {
        Context context = view.getContext();
        TypedArray a = context.obtainStyledAttributes(attrs, BACKGROUND, defStyleAttr, 0);
        backgroundResId = a.getResourceId(0, 0);
        a.recycle();
        if (view instanceof TextView) {
            a = context.obtainStyledAttributes(attrs, APPEARANCE, defStyleAttr, 0);
            int appearance = a.getResourceId(0, 0);
            a.recycle();
            if (appearance != 0) {
                a = context.obtainStyledAttributes(appearance, TEXT);
                textColorResId = a.getResourceId(0, 0);
                hintResId = a.getResourceId(1, 0);
                a.recycle();
            }
            a = context.obtainStyledAttributes(attrs, TEXT, defStyleAttr, 0);
            if (a.hasValue(0)) textColorResId = a.getResourceId(0, 0);
            if (a.hasValue(1)) hintResId = a.getResourceId(1, 0);
            a.recycle();
            if (!isColor(context, textColorResId)) textColorResId = 0;
            if (!isColor(context, hintResId)) hintResId = 0;
            shownText = ((TextView) view).getCurrentTextColor();
            shownHint = ((TextView) view).getCurrentHintTextColor();
        }
        appliedBackground = backgroundResId;
        appliedText = textColorResId;
        appliedHint = hintResId;
        shownBackground(view);
    }

    private void shownBackground(View view) {
        shownBackground = view.getBackground();
        if (shownBackground instanceof ColorDrawable) shownBackgroundColor = ((ColorDrawable) shownBackground).getColor();
    }

    /** Whether the code left the background as this helper set it. */
    private boolean backgroundUnchanged(View view) {
        Drawable background = view.getBackground();
        return background == shownBackground && !(background instanceof ColorDrawable
                && ((ColorDrawable) background).getColor() != shownBackgroundColor);
    }

    /** Whether the view has anything the skin can swap. */
    public boolean isSkinnable() {
        return backgroundResId != 0 || textColorResId != 0 || hintResId != 0;
    }

    /** The view's background was set to the resource (already in the current skin). */
    public void onSetBackgroundResource(View view, int resId) {
        backgroundResId = resId;
        appliedBackground = SkinCompatResources.getSkinResId(view.getContext(), resId);
        shownBackground(view);
    }

    public void applySkin(View view) {
        Context context = view.getContext();
        int background = SkinCompatResources.getSkinResId(context, backgroundResId);
        if (background != appliedBackground && backgroundUnchanged(view)) {
            int left = view.getPaddingLeft(), top = view.getPaddingTop();
            int right = view.getPaddingRight(), bottom = view.getPaddingBottom();
            view.setBackground(ContextCompat.getDrawable(context, background));
            view.setPadding(left, top, right, bottom);
            shownBackground(view);
            appliedBackground = background;
        }
        if (!(view instanceof TextView)) return;
        TextView text = (TextView) view;
        int color = SkinCompatResources.getSkinResId(context, textColorResId);
        if (color != appliedText && text.getCurrentTextColor() == shownText) {
            text.setTextColor(ContextCompat.getColorStateList(context, color));
            shownText = text.getCurrentTextColor();
            appliedText = color;
        }
        int hint = SkinCompatResources.getSkinResId(context, hintResId);
        if (hint != appliedHint && text.getCurrentHintTextColor() == shownHint) {
            text.setHintTextColor(ContextCompat.getColorStateList(context, hint));
            shownHint = text.getCurrentHintTextColor();
            appliedHint = hint;
        }
    }

    private static boolean isColor(Context context, int resId) {
        if (resId == 0) return false;
        try {
            return "color".equals(context.getResources().getResourceTypeName(resId));
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }
}
