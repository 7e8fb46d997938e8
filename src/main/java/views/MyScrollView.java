/*
 * Reports each scroll position change of a ScrollView to one optional listener, after the base
 * class has handled the change.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    /**
     * One listener at a time; setting another replaces it, and null stops the callbacks.
     */
    private ScrollViewListener listener = null;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.listener = listener;
    }

    public interface ScrollViewListener {
        void onScrollChanged2(MyScrollView scrollView, int x, int y,
                              int oldx, int oldy);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // Passes the new x and y offsets, then the old ones, in the same order ScrollView
            // gives them.
            listener.onScrollChanged2(this, l, t, oldl, oldt);
        }
    }
}
