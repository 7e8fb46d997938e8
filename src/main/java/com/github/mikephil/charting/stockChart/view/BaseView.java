/*
 * A LinearLayout base for the stock chart views that holds two selection listener slots, a numeric
 * precision (3 unless set), a shared anti-aliased Paint and a highlight animation.
 * startScaleAnimation builds its animation set on the first call and reuses it on every later
 * call, cancelling and restarting it. When that set ends, a listener plays the
 * R.anim.highlight_anim resource on the view it was built with. cancelAnimations stops the
 * highlight set and profitAnimation, skipping whichever is null.
 */
package com.github.mikephil.charting.stockChart.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.R;
import com.github.mikephil.charting.stockChart.data.KLineDataItem;
import com.github.mikephil.charting.stockChart.data.KLineDataManage;
import com.github.mikephil.charting.stockChart.data.DayProfitData;

public class BaseView extends LinearLayout {


    /**
     * Subclasses call these listeners directly from chart callbacks, so each call must be guarded
     * by a null check.
     */
    public KLineSelectionListener highlightListener;
    public DayProfitSelectionListener dayProfitListener;

    public boolean enabled = false;
    /**
     * Number of decimals that subclasses pass to their data sets; DayProfitView lowers it to 2
     * before building its lines.
     */
    public int precision = 3;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Created lazily by the first startScaleAnimation call and kept for reuse, so cancelAnimations
     * has nothing to stop until then.
     */
    private AnimationSet highlightAnimation;

    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHighlightValueSelectedListener(KLineSelectionListener listener) {
        this.highlightListener = listener;
    }

    public void setOnDayProfitValueSelectedListener(DayProfitSelectionListener listener) {
        this.dayProfitListener = listener;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public interface KLineSelectionListener {
        void onKLineDataSelected(KLineDataManage dataSet, int dataSetIndex, boolean isBottomChart);

        void onKLineItemSelected(KLineDataItem dataSet, int dataSetIndex, boolean isBottomChart);

    }

    public interface DayProfitSelectionListener {
        void onDayProfitSelected(DayProfitData dataSet, int dataSetIndex, boolean isBottomChart);
    }

    public void cancelAnimations() {
        if (highlightAnimation != null) {
            highlightAnimation.cancel();
        }
        if (profitAnimation != null) {
            profitAnimation.cancel();
        }
    }

    /**
     * Package-private and left null here; cancelAnimations cancels it only when it has been
     * assigned.
     */
    AnimationSet profitAnimation;

    /**
     * The first call scales the target from 1x to 2x about its centre over 1000 ms. fillAfter
     * keeps the 2x state once it ends. Later calls restart the same set on the new target, but its
     * end listener still holds the view passed on the first call.
     */
    public void startScaleAnimation(View target) {
        if (highlightAnimation == null) {
            highlightAnimation = new AnimationSet(true);
            ScaleAnimation scaleAnimation = new ScaleAnimation(
                    1f, 2f,
                    1f, 2f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );
            highlightAnimation.addAnimation(scaleAnimation);
            highlightAnimation.setDuration(1000);
            highlightAnimation.setInterpolator(new AccelerateInterpolator());
            highlightAnimation.setFillAfter(true);
            target.startAnimation(highlightAnimation);
            // Attached after startAnimation on the first run only, so the follow-up resource
            // animation is bound to that first target.
            highlightAnimation.setAnimationListener(new HighlightAnimationListener(target));
        } else {
            highlightAnimation.cancel();
            target.startAnimation(highlightAnimation);
        }
    }


    /**
     * Chains a second animation: when the scale set finishes, it loads R.anim.highlight_anim from
     * the target's context and starts it on the same view.
     */
    private class HighlightAnimationListener implements AnimationListener {

        private final View target;


        public HighlightAnimationListener(View target) {
            this.target = target;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            Animation animation1 = AnimationUtils.loadAnimation(target.getContext(), R.anim.highlight_anim);
            target.startAnimation(animation1);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }


}
