// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// draws each line data set as a polyline (gaps at NaN), with its fill when asked.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends LineScatterCandleRadarRenderer {
    protected LineDataProvider mChart;
    protected float[] mLineBuffer = new float[4];
    /** the canvas dashed lines go to; here the chart's own canvas */
    protected Canvas mBitmapCanvas;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        if (mChart.getLineData() == null) return;
        mBitmapCanvas = c;
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getLineWidth()));
        // The path effect is always cleared and only straight segments are drawn, unlike
        // MPAndroidChart, which applies the set's dash effect, draws stepped or cubic lines when
        // asked and adds circles.
        mRenderPaint.setPathEffect(null);
        drawLinear(c, dataSet);
    }

    private Path linePath(ILineDataSet dataSet, XBounds bounds) {
        Path path = new Path();
        boolean open = false;
        float[] p = new float[2];
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        for (int i = bounds.min; i <= bounds.max; i++) {
            Entry e = dataSet.getEntryForIndex(i);
            if (e == null || Float.isNaN(e.getY())) {
                open = false;
                continue;
            }
            p[0] = e.getX() + mXOffset;
            p[1] = e.getY() * mAnimator.getPhaseY();
            trans.pointValuesToPixel(p);
            if (open) path.lineTo(p[0], p[1]);
            else path.moveTo(p[0], p[1]);
            open = true;
        }
        return path;
    }

    protected void drawLinear(Canvas c, ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        if (dataSet.isDrawFilledEnabled()) drawLinearFill(c, dataSet, trans, mXBounds);
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(dataSet.getColor());
        c.drawPath(linePath(dataSet, mXBounds), mRenderPaint);
    }

    protected void drawLinearFill(Canvas c, ILineDataSet dataSet, Transformer trans, XBounds bounds) {
        Entry first = dataSet.getEntryForIndex(bounds.min), last = dataSet.getEntryForIndex(bounds.max);
        if (first == null || last == null) return;
        Path path = linePath(dataSet, bounds);
        float[] ends = {first.getX() + mXOffset, 0, last.getX() + mXOffset, 0};
        trans.pointValuesToPixel(ends);
        // The fill closes along the content bottom here, whereas MPAndroidChart closes it at the y
        // that the set's fill formatter gives.
        path.lineTo(ends[2], mViewPortHandler.contentBottom());
        path.lineTo(ends[0], mViewPortHandler.contentBottom());
        path.close();
        Drawable drawable = dataSet.getFillDrawable();
        c.save();
        c.clipPath(path);
        if (drawable != null) {
            drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                    (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
            drawable.draw(c);
        } else {
            c.drawColor(dataSet.getFillColor());
        }
        c.restore();
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight h : indices) {
            ILineDataSet set = mChart.getLineData().getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            drawHighlightLines(c, h, set.getHighLightColor());
        }
    }
}
