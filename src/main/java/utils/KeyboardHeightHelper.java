/*
 * Detects the soft keyboard showing and hiding by measuring the visible display frame of an
 * activity's decor view on every global layout pass. The first pass only records a baseline
 * height. Later passes compare against that baseline. When the height drops or rises by more than
 * 200 pixels, the difference goes to the listener and becomes the new baseline. attach builds the
 * helper, whose constructor registers the observer, and then sets the listener.
 */
package utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightHelper {
    /**
     * Zero means no baseline yet, and the first layout pass fills it in.
     */
    int lastVisibleHeight;
    private View rootView;
    private KeyboardListener listener;

    public interface KeyboardListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);

    }

    public KeyboardHeightHelper(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                // r will be populated with the coordinates of your view that area still visible.
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (lastVisibleHeight == 0) {
                    lastVisibleHeight = visibleHeight;
                    return;
                }

                if (lastVisibleHeight == visibleHeight) {
                    return;
                }

                // A change of 200 pixels or less neither notifies nor moves the baseline, so small
                // changes add up until a later pass crosses the threshold.
                if (lastVisibleHeight - visibleHeight > 200) {
                    // Keyboard showing
                    if (listener != null) {
                        listener.onKeyboardShown(lastVisibleHeight - visibleHeight);
                    }
                    lastVisibleHeight = visibleHeight;
                    return;
                }

                if (visibleHeight - lastVisibleHeight > 200) {
                    // Keyboard hiding
                    if (listener != null) {
                        listener.onKeyboardHidden(visibleHeight - lastVisibleHeight);
                    }
                    lastVisibleHeight = visibleHeight;
                    return;
                }
            }
        });

    }

    /**
     * Callers keep no reference; the helper stays reachable through the observer registered on the
     * decor view.
     */
    public static void attach(Activity activity, KeyboardListener listener) {
        new KeyboardHeightHelper(activity).setListener(listener);
    }

    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }


}
