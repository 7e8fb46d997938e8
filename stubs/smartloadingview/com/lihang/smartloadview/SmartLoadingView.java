// Stand-in for SmartLoadingView (com.lihang.smartloadview), which no registry serves: a button that
// shows a loading state and runs a callback once it has finished. OkView.java of the same library
// sits in src/main/java.
package com.lihang.smartloadview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SmartLoadingView extends AppCompatTextView {
    private CharSequence normalText;
    private boolean loading;

    public SmartLoadingView(Context context) {
        this(context, null);
    }

    public SmartLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(android.view.Gravity.CENTER);
    }

    public interface AnimationOKListener {
        void animationOKFinish();
    }

    public void startLoading() {
        if (loading) return;
        loading = true;
        normalText = getText();
        setText("…");
        setEnabled(false);
    }

    public void stopLoading() {
        if (!loading) return;
        loading = false;
        setText(normalText);
        setEnabled(true);
    }

    /** Ends the loading state and then runs the callback on the main thread. */
    public void runAfterAnimation(AnimationOKListener listener) {
        post(() -> {
            stopLoading();
            listener.animationOKFinish();
        });
    }
}
