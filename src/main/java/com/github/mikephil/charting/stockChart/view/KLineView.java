/*
 * Draws a price chart and an indicator chart stacked in a 3:1 column, both fed from one
 * KLineDataManage. initChart must run first: it styles both charts, installs label formatters that
 * read the manager and the precision at draw time, and routes candle touches to the move callback
 * and the highlight listener. setDataToChart then fills the candle chart and calls
 * doBarChartSwitch, which fills the lower chart with the stored indicator type and works that
 * indicator out on first use. Both charts are scrolled to the last bar index so their x positions
 * line up.
 */
package com.github.mikephil.charting.stockChart.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartCustomGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.stockChart.StockCombinedChartRenderer;
import com.github.mikephil.charting.stockChart.data.KLineDataManage;
import com.github.mikephil.charting.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * K-line view: candles with MA5/10/20 on top, and under them one indicator at a time: 1 volume,
 * 2 MACD, 3 KDJ, 4 BOLL, 5 RSI. It shows the newest bars and scrolls back by dragging.
 */
public class KLineView extends BaseView {

    /** told of the bar under a touch, and when the touch selects nothing */
    public interface OnMoveCallBack {
        void onMove(Entry entry, Highlight highlight);

        void cancel();
    }

    private final CombinedChart candleChart;
    private final CombinedChart indexChart;
    private final Context context;
    private KLineDataManage dataManage;
    private OnMoveCallBack onMoveCallBack;
    /**
     * Indicator shown under the candles; it is kept even while there is no data, so setDataToChart
     * redraws whichever type was chosen last.
     */
    private int indexType = 1;
    /**
     * Read once in the constructor from the skin resources and shared by the candles and the
     * indicator bars.
     */
    private final int upColor;
    private final int downColor;

    public KLineView(Context context) {
        this(context, null);
    }

    public KLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
        candleChart = new CombinedChart(context);
        indexChart = new CombinedChart(context);
        // The zero height lets the weights split the view's height 3:1 between the two charts.
        addView(candleChart, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 3f));
        addView(indexChart, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        upColor = SkinCompatResources.getColor(context, R.color.up_color);
        downColor = SkinCompatResources.getColor(context, R.color.down_color);
    }

    public void initChart(boolean landscape) {
        this.enabled = landscape;
        // Only the indicator chart gets the stock renderer; the candle chart keeps the renderer
        // CombinedChart created.
        indexChart.setRenderer(new StockCombinedChartRenderer(indexChart, indexChart.getAnimator(), indexChart.getViewPortHandler()));
        for (CombinedChart chart : new CombinedChart[]{candleChart, indexChart}) {
            chart.setScaleEnabled(false);
            chart.setDrawBorders(true);
            chart.setBorderColor(ContextCompat.getColor(context, R.color.border_color));
            chart.setBorderWidth(0.7f);
            chart.getLegend().setEnabled(false);
            chart.setDescription(null);
            // Minimum and maximum visible range are equal, so with scaling off the window is fixed
            // at 90 bars in landscape and 60 in portrait and can only be scrolled.
            chart.setVisibleXRange(landscape ? 90 : 60, landscape ? 90 : 60);
            XAxis xAxis = chart.getXAxis();
            xAxis.setLabelCount(3, true);
            xAxis.setGridColor(ContextCompat.getColor(context, R.color.grid_color));
            xAxis.setTextColor(ContextCompat.getColor(context, R.color.label_text));
            // The x value is truncated to an int bar index, e.g. 12.7 labels as bar 12; labels are
            // looked up at draw time, so they follow whatever dataManage is current.
            xAxis.setValueFormatter((value, axis) -> dateLabel((int) value));
            YAxis left = chart.getAxisLeft();
            left.setLabelCount(chart == candleChart ? 5 : 3, true);
            left.setGridColor(ContextCompat.getColor(context, R.color.grid_color));
            left.setTextColor(ContextCompat.getColor(context, R.color.axis_text));
            left.setPosition(landscape ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
            // The formatter reads precision each time it draws, so setPrecision in setDataToChart
            // takes effect without running initChart again.
            left.setValueFormatter((value, axis) -> NumberUtils.format(value, precision));
            chart.getAxisRight().setEnabled(false);
        }
        candleChart.setNoDataText(getResources().getString(R.string.loading));
        indexChart.setNoDataText("");
        // Dates are drawn only under the candle chart; the indicator chart keeps its grid but no x
        // labels.
        indexChart.getXAxis().setDrawLabels(false);
        candleChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (onMoveCallBack != null) onMoveCallBack.onMove(e, h);
                // The size check keeps a touch past the end of getKLineDatas from reaching get;
                // dataManage stays null until setDataToChart has run.
                if (highlightListener != null && dataManage != null && e.getXIndex() < dataManage.getKLineDatas().size())
                    highlightListener.onKLineItemSelected(dataManage.getKLineDatas().get(e.getXIndex()), e.getXIndex(), false);
            }

            @Override
            public void onNothingSelected() {
                if (onMoveCallBack != null) onMoveCallBack.cancel();
            }
        });
    }

    private String dateLabel(int index) {
        if (dataManage == null) return "";
        // Returns empty text until data has been set; otherwise reads the manager's label table,
        // passing empty string as the fallback to get.
        return dataManage.getXLabels(1).get(index, "");
    }

    public void setOnMoveCallBack(OnMoveCallBack onMoveCallBack) {
        this.onMoveCallBack = onMoveCallBack;
    }

    public void setOnChartCustomGestureListener(OnChartCustomGestureListener listener) {
        // Both charts share the one listener, so gestures on either reach the same handler.
        candleChart.setOnChartCustomGestureListener(listener);
        indexChart.setOnChartCustomGestureListener(listener);
    }

    public void setDataToChart(KLineDataManage dataManage) {
        this.dataManage = dataManage;
        // Precision is set before the empty check, so axis labels pick up the new precision even
        // when no bars are shown. dataManage must not be null, as it is used at once.
        setPrecision(dataManage.getPrecision());
        if (dataManage.getKLineDatas().isEmpty()) {
            // With no bars the candle chart switches from the loading text to the no-data text and
            // both charts drop their data; indexType is left unchanged.
            candleChart.setNoDataText(getResources().getString(R.string.no_data));
            candleChart.clear();
            indexChart.clear();
            return;
        }
        CandleDataSet candleSet = new CandleDataSet(dataManage.getCandleEntries(), "K");
        candleSet.setIncreasingColor(upColor);
        candleSet.setDecreasingColor(downColor);
        candleSet.setNeutralColor(ContextCompat.getColor(context, R.color.equal_color));
        candleSet.setDrawValues(false);
        candleSet.setHighLightColor(SkinCompatResources.getColor(context, R.color.highLight_Color));
        ArrayList<ICandleDataSet> candles = new ArrayList<>();
        candles.add(candleSet);
        CombinedData data = new CombinedData();
        data.setData(new CandleData(candles));
        // The three moving averages go on the candle chart; lines() colours them in order and
        // turns their highlighting off, so touches resolve to candles.
        data.setData(lines(new List[]{dataManage.getMa5(), dataManage.getMa10(), dataManage.getMa20()}));
        candleChart.setData(data);
        int last = dataManage.getKLineDatas().size() - 1;
        // Scrolls to the last bar index, e.g. 199 for 200 bars; doBarChartSwitch scrolls the
        // indicator chart to the same index.
        candleChart.moveViewToX(last);
        doBarChartSwitch(indexType);
    }

    private LineData lines(List<Entry>[] series) {
        // Colours are taken by series position and wrap after three, so MACD's DIF and DEA get the
        // first two and KDJ's K, D and J get all three.
        int[] colors = {R.color.ma5_color, R.color.ma10_color, R.color.ma20_color};
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        for (int i = 0; i < series.length; i++) {
            LineDataSet set = new LineDataSet(series[i], "line" + i);
            set.setColor(ContextCompat.getColor(context, colors[i % colors.length]));
            set.setDrawValues(false);
            set.setDrawCircles(false);
            set.setHighlightEnabled(false);
            set.setLineWidth(0.8f);
            sets.add(set);
        }
        return new LineData(sets);
    }

    /**
     * Shows indicator type under the candles (1 volume, 2 MACD, 3 KDJ, 4 BOLL, 5 RSI); one not
     * yet worked out for this data is worked out here.
     */
    @SuppressWarnings("unchecked")
    public void doBarChartSwitch(int type) {
        // Stored before the data check, so a type chosen before data arrives is used by the next
        // setDataToChart.
        indexType = type;
        if (dataManage == null || dataManage.getKLineDatas().isEmpty()) return;
        CombinedData data = new CombinedData();
        switch (type) {
            case 2:
                // Only the MACD list is checked; when it is empty initMACD runs, and the DIF and
                // DEA lists are then read from the manager.
                if (dataManage.getMacd().isEmpty()) dataManage.initMACD();
                data.setData(bars(dataManage.getMacd()));
                data.setData(lines(new List[]{dataManage.getDif(), dataManage.getDea()}));
                break;
            case 3:
                if (dataManage.getK().isEmpty()) dataManage.initKDJ();
                data.setData(lines(new List[]{dataManage.getK(), dataManage.getD(), dataManage.getJ()}));
                break;
            case 4:
                if (dataManage.getBollMb().isEmpty()) dataManage.initBOLL();
                data.setData(lines(new List[]{dataManage.getBollMb(), dataManage.getBollUp(), dataManage.getBollDn()}));
                break;
            case 5:
                if (dataManage.getRsi6().isEmpty()) dataManage.initRSI();
                data.setData(lines(new List[]{dataManage.getRsi6(), dataManage.getRsi12(), dataManage.getRsi24()}));
                break;
            // Type 1 and any value not listed above land here and show volume bars.
            default:
                data.setData(bars(dataManage.getVolumeEntries()));
                break;
        }
        // Only type 1 pins the indicator axis at zero; the other indicators let the axis follow
        // their values.
        indexChart.getAxisLeft().setStartAtZero(type == 1);
        // Each switch builds a fresh CombinedData, replacing the previous indicator entirely.
        indexChart.setData(data);
        indexChart.moveViewToX(dataManage.getKLineDatas().size() - 1);
    }

    /**
     * Builds one bar set coloured with the up, down and equal colours; its highlighting is off, so
     * touches on it highlight nothing.
     */
    private BarData bars(List<BarEntry> entries) {
        BarDataSet set = new BarDataSet(entries, "bar");
        set.setDrawValues(false);
        set.setHighlightEnabled(false);
        set.setColor(ContextCompat.getColor(context, R.color.equal_color));
        set.setIncreasingColor(upColor);
        set.setDecreasingColor(downColor);
        set.setNeutralColor(ContextCompat.getColor(context, R.color.equal_color));
        ArrayList<IBarDataSet> sets = new ArrayList<>();
        sets.add(set);
        return new BarData(sets);
    }

    public void release() {
        // Stops the animations BaseView runs before clearing each chart's view animation.
        cancelAnimations();
        candleChart.clearAnimation();
        indexChart.clearAnimation();
    }
}
