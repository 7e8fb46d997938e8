/*
 * Shows messages through one custom-layout Toast kept in static fields. The views are inflated on
 * first use with that call's Context, and the same Toast is reused by later calls. dismiss cancels
 * the Toast and clears every field, so the next show inflates again and builds a new Toast.
 */
package utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mukesh.R;

public class ToastUtils {
    private static View toastView;
    private static TextView messageView;
    private static ImageView iconView;
    private static Toast toast;

    public ToastUtils() {
    }

    public static void dismiss() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }

        if (toastView != null) {
            toastView = null;
        }

        if (messageView != null) {
            messageView = null;
        }

        if (iconView != null) {
            iconView = null;
        }

    }

    public static void initViews(Context context) {
        // Inflates without a parent and looks up the icon and text views; show and showWithIcon
        // depend on all three being non-null afterwards.
        toastView = LayoutInflater.from(context).inflate(com.galdalix.R.layout.toast, (ViewGroup)null);
        iconView = (ImageView)toastView.findViewById(R.id.icon);
        messageView = (TextView)toastView.findViewById(com.galdalix.R.id.tv);
    }

    public static void show(Context context, String message) {
        if (toastView == null) {
            initViews(context);
        }

        // Concatenating with "" turns a null message into the text "null" and does not throw.
        messageView.setText("" + message);
        iconView.setVisibility(View.GONE);
        // The Toast is built only once; later calls change text on the shared view and call show
        // again on the same Toast.
        if (toast == null) {
            toast = new Toast(context);
            toast.setGravity(17, 0, 0);
            toast.setDuration(0);
            toast.setView(toastView);
        }

        toast.show();
    }

    public static void showWithIcon(Context context, String message, boolean succ) {
        if (toastView == null) {
            initViews(context);
        }

        // The icon is visible only on success; otherwise it is removed from the layout, as in
        // show.
        iconView.setVisibility(succ ? View.VISIBLE : View.GONE);
        messageView.setText("" + message);
        if (toast == null) {
            toast = new Toast(context);
            toast.setGravity(17, 0, 0);
            toast.setDuration(0);
            toast.setView(toastView);
        }

        toast.show();
    }
}
