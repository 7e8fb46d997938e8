/*
 * Base click listener that passes a click to onSingleClick only when at least 1000 ms have passed
 * since the last accepted click. The timestamp is static, so the window is shared by every
 * instance: a click on one button blocks clicks on any other for a second.
 */
package utils;

import android.view.View;

public abstract class ThrottledClickListener implements View.OnClickListener {
    private static final int DEBOUNCE_INTERVAL_MS = 1000; // 1秒
    private static long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // Clicks that are dropped leave the timestamp unchanged; after a click accepted at 5000
        // ms, one at 5999 is ignored and one at 6000 goes through.
        if (currentTimeMillis - lastClickTime >= DEBOUNCE_INTERVAL_MS) {
            lastClickTime = currentTimeMillis;
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);

    public interface SingleClickHandler {
        void onSingleClick(View view);
    }
}
