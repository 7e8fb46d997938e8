// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: a plain picker
// shown in a Dialog, with a title bar (cancel, title, submit) over NumberPicker wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Builds the picker's Dialog once, in the constructor: a cancel, title and submit bar over
 * platform NumberPicker wheels, where Android-PickerView draws its own WheelView. Submit calls
 * returnData, then dismisses.
 */
public abstract class BasePickerView {
    /** Settings the builders fill in. */
    public static class Options {
        public String cancelText = "Cancel", submitText = "OK", titleText = "";
        public int titleColor = Color.BLACK, titleBgColor = Color.WHITE, bgColor = Color.WHITE;
        public int submitColor = Color.BLUE, cancelColor = Color.BLUE, textColorCenter = Color.BLACK;
        public int textColorOut = Color.GRAY, dividerColor = Color.LTGRAY;
        public int contentTextSize = 18, titleSize = 18, subCalSize = 17;
        public float lineSpacingMultiplier = 1.6f;
        public boolean cancelable = true, isDialog = true, cyclic, centerLabel = true, alphaGradient;
        public boolean[] cyclics = new boolean[3];
    }

    protected final Context context;
    protected final Options options;
    protected final LinearLayout wheels;
    private final Dialog dialog;
    private final LinearLayout container;

    protected BasePickerView(Context context, Options options) {
        this.context = context;
        this.options = options;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(options.bgColor);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(options.cancelText, options.cancelColor, v -> dismiss());
        TextView title = button(options.titleText, options.titleColor, null);
        title.setTextSize(options.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = button(options.submitText, options.submitColor, v -> {
            returnData(v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        container.addView(bar);
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        container.addView(wheels);
        dialog = new Dialog(context);
        dialog.setCancelable(options.cancelable);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        FrameLayout root = new FrameLayout(context);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, options.isDialog ? Gravity.CENTER : Gravity.BOTTOM));
        dialog.setContentView(root);
    }

    private TextView button(String text, int color, View.OnClickListener l) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(options.subCalSize);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        if (l != null) tv.setOnClickListener(l);
        return tv;
    }

    protected NumberPicker addWheel(boolean cyclic) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(cyclic);
        // NumberPicker's text color and size setters exist only from API 29, so below that the
        // wheels keep the platform style; contentTextSize, in sp, is scaled to the pixels
        // setTextSize takes.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(options.textColorCenter);
            wheel.setTextSize(options.contentTextSize * context.getResources().getDisplayMetrics().scaledDensity);
        }
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Hands the chosen values to the listener. */
    protected abstract void returnData(View submit);

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }
}
