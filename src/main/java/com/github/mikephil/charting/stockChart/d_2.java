package com.github.mikephil.charting.stockChart;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.renderer.e_2;
import com.github.mikephil.charting.renderer.p_2;
import com.github.mikephil.charting.utils.m_2;

/**
 * Combined renderer whose bar slot uses this package's c_2 instead of the default bar renderer.
 */
public class d_2 extends com.github.mikephil.charting.renderer.f_2 {

    /** creates the renderers for the different kinds of data, in draw order */
    @Override
    public void l() {
        // Cleared first so calling l() again rebuilds the list instead of adding duplicates; if h
        // yields no chart the list stays empty.
        g.clear();

        CombinedChart chart = (CombinedChart) h.get();
        if (chart == null) {
            return;
        }
        // Renderers are added in getDrawOrder() order, which is the order they draw, so later
        // types paint over earlier ones.
        for (CombinedChart.a_2 drawType : chart
                .getDrawOrder()) {

            switch (drawType) {
                case BAR:
                    // A type whose data is null gets no renderer at all.
                    if (chart.getBarData() != null)
                        g.add(new c_2(
                                chart, b, a_5));
                    break;
                case LINE:
                    if (chart.getLineData() != null)
                        g.add(new com.github.mikephil.charting.renderer.j_2(
                                chart, b, a_5));
                    break;
                case CANDLE:
                    if (chart.getCandleData() != null)
                        g.add(new e_2(
                                chart, b, a_5));
                    break;
                case SCATTER:
                    if (chart.getScatterData() != null)
                        g.add(new p_2(
                                chart, b, a_5));
                    break;
                case BUBBLE:
                    if (chart.getBubbleData() != null)
                        g.add(new com.github.mikephil.charting.renderer.d_2(
                                chart, b, a_5));
                    break;
                default:
                    break;
            }
        }
    }

    public d_2(CombinedChart chart, ChartAnimator animator,
               m_2 viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
