// Stand-in for MPAndroidChart (a modified fork that no registry serves), written from the app's calls:
// draws each candle: a shadow line from low to high and a body from open to close.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * This stub has no drawValues of its own, so candle values are never drawn, unlike MPAndroidChart,
 * which draws them above each candle when the set enables values.
 */
public class CandleStickChartRenderer extends LineScatterCandleRadarRenderer {
    protected CandleDataProvider mChart;

    public CandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        if (mChart.getCandleData() == null) return;
        for (ICandleDataSet set : mChart.getCandleData().getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, ICandleDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        float phaseY = mAnimator.getPhaseY();
        float[] p = new float[8];
        for (int i = mXBounds.min; i <= mXBounds.max; i++) {
            CandleEntry e = dataSet.getEntryForIndex(i);
            if (e == null) continue;
            float x = e.getX() + mXOffset;
            p[0] = x; p[1] = e.getHigh() * phaseY; p[2] = x; p[3] = e.getLow() * phaseY;
            // The body half-width is fixed at 0.4 x units here, whereas MPAndroidChart uses 0.5
            // minus the set's bar space, which defaults to 0.1.
            p[4] = x - 0.4f; p[5] = e.getOpen() * phaseY; p[6] = x + 0.4f; p[7] = e.getClose() * phaseY;
            trans.pointValuesToPixel(p);
            boolean up = e.getClose() > e.getOpen(), down = e.getClose() < e.getOpen();
            mRenderPaint.setColor(up ? dataSet.getIncreasingColor() : down ? dataSet.getDecreasingColor() : dataSet.getNeutralColor());
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getShadowWidth()));
            mRenderPaint.setStyle(Paint.Style.STROKE);
            c.drawLine(p[0], p[1], p[2], p[3], mRenderPaint);
            mRenderPaint.setStyle(up ? dataSet.getIncreasingPaintStyle() : dataSet.getDecreasingPaintStyle());
            float top = Math.min(p[5], p[7]), bottom = Math.max(p[5], p[7]);
            c.drawRect(p[4], top, p[6], Math.max(bottom, top + 1), mRenderPaint);
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight h : indices) {
            ICandleDataSet set = mChart.getCandleData().getDataSetByIndex(h.getDataSetIndex());
            if (set != null && set.isHighlightEnabled()) drawHighlightLines(c, h, set.getHighLightColor());
        }
    }
}
