/*
 * Draws a filled circle and animates a check mark being stroked across it. setRadius must be
 * called before startAnimation, since it builds the check path and the PathMeasure that each
 * animation frame reads. Each frame swaps in a new dash effect and redraws.
 */
package com.lihang.smartloadview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 加载完成的 对号View
 */
public class OkView extends View {

    private Paint circlePaint;
    private Paint checkPaint;
    //对号的虚线效果，动画中不断改变偏移量即可逐步画出对号
    private PathEffect pathEffect;
    private int radius;
    //成功的对号
    private Path checkPath = new Path();

    private PathMeasure pathMeasure;
    /**
     * Stays false until the first animation frame, so onDraw does not paint the check before a
     * dash effect hides its unrevealed part.
     */
    private boolean pathReady;
    private ValueAnimator animator;

    public OkView(Context context) {
        this(context, null);
    }

    public OkView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);

        checkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        checkPaint.setStrokeWidth(5);
        checkPaint.setStyle(Paint.Style.STROKE);
        checkPaint.setStrokeCap(Paint.Cap.ROUND);

    }

    public void setCircleColor(int color) {
        circlePaint.setColor(color);
    }

    public void setOkColor(int color) {
        checkPaint.setColor(color);
    }


    public void startAnimation(int duration) {
        // With dash and gap both equal to the length L, the phase runs from L down to 0: at 1 only
        // gap is visible, at 0.5 the first half of the check shows, and at 0 the whole dash covers
        // it.
        animator = ValueAnimator.ofFloat(1, 0);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                pathReady = true;
                float value = (float) animation.getAnimatedValue();
                pathEffect = new DashPathEffect(new float[]{pathMeasure.getLength(), pathMeasure.getLength()}, value * pathMeasure.getLength());
                checkPaint.setPathEffect(pathEffect);
                invalidate();
            }
        });
        animator.start();
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The circle is centered on the view, while the check uses coordinates from the top-left
        // corner, so they line up when the view is 2*radius square.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2,  radius, circlePaint);

        if (pathReady) {
            canvas.drawPath(checkPath, checkPaint);

        }
    }

    public void setRadius(int radius) {
        this.radius = radius;
        int w = 2 * radius;
        // Integer division sets the points; for radius 40, w=80 gives (30,40), (40,48) and
        // (52,32).
        checkPath.moveTo(w / 8 * 3, w / 2);
        checkPath.lineTo(w / 2, w / 5 * 3);
        checkPath.lineTo(w / 3 * 2, w / 5 * 2);


        // forceClosed true makes the measured length include the closing segment back to the
        // start.
        pathMeasure = new PathMeasure(checkPath, true);
        invalidate();
    }


}
