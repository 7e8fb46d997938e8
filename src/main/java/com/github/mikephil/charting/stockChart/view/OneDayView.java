/*
 * Draws a minute price chart over a volume chart in a 3:1 column from one DayLineData. initChart
 * must run first. It styles both charts, formats the left axis as prices at the current precision
 * and the right axis as percentages, and stores the orientation that later picks the x labels.
 * setDataToChart then turns each point into one price entry, one average entry and one volume bar
 * at the same index. It fixes the x range to the full slot count of the data's days and applies
 * the data's price and percent ranges to the two y axes.
 */
package com.github.mikephil.charting.stockChart.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartCustomGestureListener;
import com.github.mikephil.charting.stockChart.StockXAxis;
import com.github.mikephil.charting.stockChart.TimeLineChart;
import com.github.mikephil.charting.stockChart.StockCombinedChartRenderer;
import com.github.mikephil.charting.stockChart.data.DayLineData;
import com.github.mikephil.charting.utils.NumberUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import model.MinutePoint;
import skin.support.content.res.SkinCompatResources;

/**
 * Time-share view: price and average-price lines over a day (or five, see FiveDayView), with the
 * volume bars under them. The left axis shows prices, the right one the change against the base.
 */
public class OneDayView extends BaseView {

    /**
     * Its x axis must be a StockXAxis, since initChart and setDataToChart cast it.
     */
    protected final TimeLineChart lineChart;
    protected final CombinedChart barChart;
    private final Context context;
    /**
     * The last data passed to setDataToChart, returned by getData.
     */
    private DayLineData data;
    /** 2 is an index, which has no average-price line */
    private int securityType;

    public OneDayView(Context context) {
        this(context, null);
    }

    public OneDayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
        lineChart = new TimeLineChart(context);
        barChart = new CombinedChart(context);
        addView(lineChart, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 3f));
        addView(barChart, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void initChart(boolean landscape) {
        this.enabled = landscape;
        int textColor = ContextCompat.getColor(context, R.color.axis_text);
        int gridColor = ContextCompat.getColor(context, R.color.grid_color);
        lineChart.setScaleEnabled(false);
        lineChart.setDrawBorders(true);
        lineChart.setBorderColor(ContextCompat.getColor(context, R.color.border_color));
        lineChart.setBorderWidth(0.7f);
        lineChart.setNoDataText(getResources().getString(R.string.loading));
        lineChart.getLegend().setEnabled(false);
        lineChart.setDescription(null);

        StockXAxis xAxis = (StockXAxis) lineChart.getXAxis();
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(gridColor);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.label_text));
        xAxis.setDrawAxisLine(false);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setLabelCount(5, true);
        leftAxis.setGridColor(gridColor);
        leftAxis.setTextColor(textColor);
        // Landscape puts labels outside the plot and portrait inside it; the right axis follows
        // the same rule.
        leftAxis.setPosition(landscape ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setValueFormatter((value, axis) -> NumberUtils.format(value, precision));

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setLabelCount(5, true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setTextColor(textColor);
        rightAxis.setPosition(landscape ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        // Formats a fraction as a percent with two decimals, e.g. 0.0123 shows as 1.23%.
        rightAxis.setValueFormatter((value, axis) -> new DecimalFormat("#0.00%").format(value));

        // The volume chart gets the stock renderer; the price chart keeps TimeLineChart's own
        // renderer.
        barChart.setRenderer(new StockCombinedChartRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler()));
        barChart.setScaleEnabled(false);
        barChart.setDrawBorders(true);
        barChart.setBorderColor(ContextCompat.getColor(context, R.color.border_color));
        barChart.setBorderWidth(0.7f);
        barChart.setNoDataText("");
        barChart.getLegend().setEnabled(false);
        barChart.setDescription(null);
        barChart.getXAxis().setDrawLabels(false);
        barChart.getXAxis().setGridColor(gridColor);
        barChart.getAxisLeft().setDrawLabels(false);
        barChart.getAxisLeft().setDrawGridLines(false);
        // Bars grow from zero, and with its labels off this axis shows no values.
        barChart.getAxisLeft().setAxisMinimum(0f);
        barChart.getAxisRight().setEnabled(false);
    }

    public void setIndex(int securityType) {
        // Read only while building the lines in setDataToChart, so it must be set before that call
        // to decide whether the average line appears.
        this.securityType = securityType;
    }

    public void setOnChartCustomGestureListener(OnChartCustomGestureListener listener) {
        lineChart.setOnChartCustomGestureListener(listener);
        barChart.setOnChartCustomGestureListener(listener);
    }

    public DayLineData getData() {
        return data;
    }

    /**
     * Shows the points of the data: one x slot a trading minute, so a day not yet over leaves the
     * right part empty.
     */
    public void setDataToChart(DayLineData data) {
        this.data = data;
        // Empty data only changes the no-data text; the method goes on to set empty sets with the
        // ranges below.
        if (data.getPoints().isEmpty()) {
            lineChart.setNoDataText(getResources().getString(R.string.no_data));
        }
        // Precision is set before priceSet copies it, so the set gets the new data's value.
        setPrecision(data.getPrecision());
        int upColor = SkinCompatResources.getColor(context, R.color.up_color);
        int downColor = SkinCompatResources.getColor(context, R.color.down_color);
        int equalColor = ContextCompat.getColor(context, R.color.equal_color);

        List<Entry> prices = new ArrayList<>();
        List<Entry> averages = new ArrayList<>();
        List<BarEntry> volumes = new ArrayList<>();
        for (int i = 0; i < data.getPoints().size(); i++) {
            MinutePoint point = data.getPoints().get(i);
            prices.add(new Entry(i, i, (float) point.getPrice()));
            averages.add(new Entry(i, i, (float) point.getAveragePrice()));
            BarEntry volume = new BarEntry(i, i, (float) point.getVolume());
            // Each volume bar also carries its minute's price as its data object.
            volume.setData((float) point.getPrice());
            volumes.add(volume);
        }

        LineDataSet priceSet = new LineDataSet(prices, "price");
        priceSet.setColor(SkinCompatResources.getColor(context, R.color.minute_blue));
        priceSet.setDrawFilled(true);
        priceSet.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.bb_448_gradient));
        // Only the price set gets the day count and precision; the average set gets neither.
        priceSet.setTimeDayType(data.getDays());
        priceSet.setPrecision(precision);
        LineDataSet averageSet = new LineDataSet(averages, "average");
        averageSet.setColor(SkinCompatResources.getColor(context, R.color.color_e6c9a6));
        averageSet.setHighlightEnabled(false);
        for (LineDataSet set : new LineDataSet[]{priceSet, averageSet}) {
            set.setDrawValues(false);
            set.setDrawCircles(false);
            set.setLineWidth(1f);
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
        }
        ArrayList<ILineDataSet> lines = new ArrayList<>();
        lines.add(priceSet);
        if (securityType != 2) lines.add(averageSet);

        // The slot count comes from the day count, not from the number of points.
        int slots = data.getMaxCount(data.getDays());
        ((StockXAxis) lineChart.getXAxis()).setXLabels(data.getXLabels(enabled));
        lineChart.getXAxis().setAxisMinimum(0f);
        // Slots are numbered from 0, so with 100 slots the line axis spans 0 to 99.
        lineChart.getXAxis().setAxisMaximum(slots - 1);
        // A NaN max means there is no price range; the left axis bounds are then left as they
        // were.
        if (!Float.isNaN(data.getMax())) {
            lineChart.getAxisLeft().setAxisMinimum(data.getMin());
            lineChart.getAxisLeft().setAxisMaximum(data.getMax());
        }
        boolean noPercent = Float.isNaN(data.getPercentMax());
        // Without a percent range the right axis spans -1% to 1%; only the max is tested for NaN.
        lineChart.getAxisRight().setAxisMinimum(noPercent ? -0.01f : data.getPercentMin());
        lineChart.getAxisRight().setAxisMaximum(noPercent ? 0.01f : data.getPercentMax());
        lineChart.setData(new LineData(lines));

        BarDataSet volumeSet = new BarDataSet(volumes, "volume");
        volumeSet.setDrawValues(false);
        volumeSet.setHighlightEnabled(false);
        volumeSet.setColor(equalColor);
        volumeSet.setIncreasingColor(upColor);
        volumeSet.setDecreasingColor(downColor);
        volumeSet.setNeutralColor(equalColor);
        ArrayList<IBarDataSet> bars = new ArrayList<>();
        bars.add(volumeSet);
        CombinedData combined = new CombinedData();
        combined.setData(new BarData(bars));
        barChart.getXAxis().setAxisMinimum(-0.5f);
        // Half a slot of margin at each end, e.g. -0.5 to 99.5 for 100 slots, keeps the first and
        // last bars, centred on 0 and 99, from being cut in half.
        barChart.getXAxis().setAxisMaximum(slots - 0.5f);
        barChart.setData(combined);
    }

    public void release() {
        // Stops the animations BaseView runs before clearing each chart's view animation.
        cancelAnimations();
        lineChart.clearAnimation();
        barChart.clearAnimation();
    }
}
