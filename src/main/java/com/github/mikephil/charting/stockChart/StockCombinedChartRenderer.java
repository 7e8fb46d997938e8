/*
 * Builds the sub-renderers of a combined chart, with one renderer for each draw-order type that
 * has data. The bar slot uses this package's RiseFallBarChartRenderer; the other slots use the
 * library renderers, and the line slot uses the plain LineChartRenderer.
 */
package com.github.mikephil.charting.stockChart;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.renderer.CandleStickChartRenderer;
import com.github.mikephil.charting.renderer.ScatterChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Combined renderer whose bar slot uses this package's RiseFallBarChartRenderer instead of the
 * default bar renderer.
 */
public class StockCombinedChartRenderer extends com.github.mikephil.charting.renderer.CombinedChartRenderer {

    /** creates the renderers for the different kinds of data, in draw order */
    @Override
    public void createRenderers() {
        // Cleared first so calling createRenderers() again rebuilds the list instead of adding duplicates; if mChart
        // yields no chart the list stays empty.
        mRenderers.clear();

        // mChart is read through get() and may give null, in which case no renderers are created.
        CombinedChart chart = (CombinedChart) mChart.get();
        if (chart == null) {
            return;
        }
        // Renderers are added in the chart's draw order, so later types paint over earlier ones.
        for (CombinedChart.DrawOrder drawType : chart
                .getDrawOrder()) {

            switch (drawType) {
                // Each type gets a renderer only when the chart holds data of that type.
                case BAR:
                    if (chart.getBarData() != null)
                        mRenderers.add(new RiseFallBarChartRenderer(
                                chart, mAnimator, mViewPortHandler));
                    break;
                case LINE:
                    if (chart.getLineData() != null)
                        mRenderers.add(new com.github.mikephil.charting.renderer.LineChartRenderer(
                                chart, mAnimator, mViewPortHandler));
                    break;
                case CANDLE:
                    if (chart.getCandleData() != null)
                        mRenderers.add(new CandleStickChartRenderer(
                                chart, mAnimator, mViewPortHandler));
                    break;
                case SCATTER:
                    if (chart.getScatterData() != null)
                        mRenderers.add(new ScatterChartRenderer(
                                chart, mAnimator, mViewPortHandler));
                    break;
                case BUBBLE:
                    if (chart.getBubbleData() != null)
                        mRenderers.add(new com.github.mikephil.charting.renderer.BubbleChartRenderer(
                                chart, mAnimator, mViewPortHandler));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * All the arguments go unchanged to the superclass constructor.
     */
    public StockCombinedChartRenderer(CombinedChart chart, ChartAnimator animator,
               ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
