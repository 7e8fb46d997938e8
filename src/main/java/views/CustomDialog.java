/*
 * Builds and shows a dialog whose window keeps the screen's immersive mode. CustomDialog.create
 * makes a Builder that owns a single CustomDialog. The caller sets its layout with setContentView,
 * then uses the chained setters to fill, wire and size views inside that layout, applies the
 * window settings with applyWindowParams and finally calls show. Clicks on the registered view ids
 * all go to one OnDialogClickListener, which receives the clicked view so it can tell them apart.
 */
package views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CustomDialog extends Dialog {
    private CustomDialog(@NonNull Context context) {
        super(context);
    }

    public CustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Shows the window while it is non-focusable, applies the immersive flags to its decor view,
     * and only then makes it focusable again, so the flags are already set before the dialog can
     * take focus. Clearing the flag at the end lets the dialog receive key and text input.
     */
    @Override
    public void show() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        hideSystemUi(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    private void hideSystemUi(View decorView) {
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    public static class Builder implements View.OnClickListener {
        private CustomDialog dialog;
        private OnDialogClickListener clickListener;
        /**
         * Static, so the value is shared by every Builder: a setCancelOnTouchOutside call also
         * applies to dialogs shown later by other builders until it is set again.
         */
        private static boolean cancelOnTouchOutside = true;
        /**
         * The window settings below are only stored by their setters and take effect when
         * applyWindowParams reads them; windowAnimations defaults to 0, the gravity to the bottom
         * edge and the width to MATCH_PARENT.
         */
        private int windowAnimations;
        private int gravity = Gravity.BOTTOM;
        private int width = ViewGroup.LayoutParams.MATCH_PARENT;
        /**
         * A height of 0, the default, leaves the window's own height unchanged.
         */
        private int height;


        private Builder(Context context, int theme) {
            dialog = new CustomDialog(context, theme);
        }

        /**
         * Needs setContentView first, because the id is looked up in the dialog's current content;
         * the same holds for every setter that takes a view id.
         */
        public Builder setOnClickId(int id) {
            dialog.findViewById(id).setOnClickListener(this);
            return this;
        }

        public Builder setOnClickIds(int... ids) {
            for (int id : ids) {
                dialog.findViewById(id).setOnClickListener(this);
            }
            return this;
        }

        /**
         * Call after the width, height, gravity and animation setters, since it copies their
         * current values into the window attributes once; later setter calls have no effect until
         * it is called again.
         */
        public Builder applyWindowParams() {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setWindowAnimations(windowAnimations);
            window.setGravity(gravity);
            layoutParams.width = width;
            if (height != 0) {
                layoutParams.height = height;
            }

            window.setAttributes(layoutParams);
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Dialog getDialog() {
            return dialog;
        }

        public CustomDialog dismiss() {
            if (dialog != null) {
                dialog.dismiss();
                return dialog;
            }
            return null;
        }

        public boolean isShowing() {
            return dialog.isShowing();
        }

        /**
         * The touch-outside setting is applied after the dialog is shown, using the shared static
         * value as it stands at that moment.
         */
        public CustomDialog show() {

            if (dialog != null) {
                dialog.show();
                dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
                return dialog;
            }
            return null;
        }

        public View getView(int id) {
            return dialog.findViewById(id);
        }

        public Builder setClickListener(OnDialogClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setWindowAnimations(int animations) {
            this.windowAnimations = animations;
            return this;
        }

        public Builder setAdapter2(BaseQuickAdapter adapter, int id) {
            RecyclerView rvFunction = (RecyclerView) dialog.findViewById(id);
            rvFunction.setAdapter(adapter);
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setTextSize2(float size, int id) {
            TextView textView = (TextView) dialog.findViewById(id);
            textView.setTextSize(size);
            return this;
        }

        public Builder setTextColor2(int color, int id) {
            TextView textView = (TextView) dialog.findViewById(id);
            textView.setTextColor(color);
            return this;
        }

        public Builder setText2(String text, int id) {
            TextView textView = (TextView) dialog.findViewById(id);
            textView.setText(text);
            return this;
        }

        public Builder setImageResource2(int iconId, int id) {
            ImageView imageView = (ImageView) dialog.findViewById(id);
            imageView.setImageResource(iconId);
            return this;
        }

        public Builder setHint2(String hint, int viewId) {
            EditText editText = (EditText) dialog.findViewById(viewId);
            editText.setHint(hint);
            return this;
        }

        /**
         * Every view registered through setOnClickId or setOnClickIds lands here and is forwarded
         * to the listener from setClickListener, which must be set before such a view is clicked.
         */
        @Override
        public void onClick(View v) {
            clickListener.onClick(v);
        }

        public Builder setLayoutManager2(RecyclerView.LayoutManager layout, int id) {
            RecyclerView recyclerView = (RecyclerView) dialog.findViewById(id);

            recyclerView.setLayoutManager(layout);

            return this;
        }

        public Builder setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
            Builder.cancelOnTouchOutside = cancelOnTouchOutside;
            return this;
        }

        public Builder setContentView(int id) {
            dialog.setContentView(id);
            return this;
        }
    }

    public interface OnDialogClickListener {
        void onClick(View view);
    }

    public static Builder create(Context context, int theme) {
        return new Builder(context, theme);
    }
}
