// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// draws the cross lines through a highlighted point.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class LineScatterCandleRadarRenderer extends BarLineScatterCandleBubbleRenderer {
    public LineScatterCandleRadarRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    protected void drawHighlightLines(Canvas c, Highlight h, int color) {
        mHighlightPaint.setColor(color);
        c.drawLine(h.getXPx(), mViewPortHandler.contentTop(), h.getXPx(), mViewPortHandler.contentBottom(), mHighlightPaint);
        c.drawLine(mViewPortHandler.contentLeft(), h.getYPx(), mViewPortHandler.contentRight(), h.getYPx(), mHighlightPaint);
    }
}
