// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// the phases of the intro animation, and the fork's end-of-animation callback.
package com.github.mikephil.charting.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    private float phaseX = 1f;
    private float phaseY = 1f;
    private Runnable animationEnd;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setAnimationEnd(Runnable animationEnd) {
        this.animationEnd = animationEnd;
    }

    public void animateX(int durationMillis) {
        animateXY(durationMillis, 0);
    }

    public void animateXY(int durationX, int durationY) {
        ValueAnimator x = ValueAnimator.ofFloat(0f, 1f);
        x.setDuration(durationX);
        // Only x triggers redraws, so a longer y phase stops redrawing when x ends; the library
        // redraws from the longer animator. The library's animateX also leaves phaseY alone.
        x.addUpdateListener(a -> {
            phaseX = (Float) a.getAnimatedValue();
            if (durationY <= 0) phaseY = 1f;
            if (listener != null) listener.onAnimationUpdate(a);
        });
        x.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                phaseX = 1f;
                if (animationEnd != null) animationEnd.run();
                if (listener != null) listener.onAnimationUpdate((ValueAnimator) animation);
            }
        });
        if (durationY > 0) {
            ValueAnimator y = ValueAnimator.ofFloat(0f, 1f);
            y.setDuration(durationY);
            y.addUpdateListener(a -> phaseY = (Float) a.getAnimatedValue());
            y.start();
        }
        x.start();
    }
}
