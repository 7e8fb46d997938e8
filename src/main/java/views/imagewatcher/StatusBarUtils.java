package views.imagewatcher;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Field;
import java.util.Objects;

public class StatusBarUtils {
    public static int getStatusBarHeight(Context context) {
        int result = -1;
        try {
            // Reads the status bar dimension id from the platform's internal R$dimen class by
            // reflection, then resolves that id to pixels. If the class or field is absent, or any
            // other step fails, the exception is printed and -1 is returned.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(Objects.requireNonNull(field.get(o)).toString());
            result = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void applyStatusBarHeight(boolean applyHeight, View view) {
        if (applyHeight) {
            int height = getStatusBarHeight(view.getContext());
            // -1 marks a failed lookup, and this check leaves the layout height unchanged in that
            // case. A height of 0 is still applied.
            if (height >= 0) {
                view.getLayoutParams().height = height;
            }
        }
    }
}
