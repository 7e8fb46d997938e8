/*
 * Draws a single-day intraday price line in a `TimeLineChart` inflated from a layout. Call
 * `setupChart` before `setDataToChart`. `setupChart` stores the axis references and the portrait
 * flag (`enabled`), and `setDataToChart` reads them. `setDataToChart` chooses precision and the
 * visible point count from the instrument code's suffix. It then scales the left axis to the price
 * range and the right axis to the percent range, and turns each minute point into chart entries.
 * Only the price series is plotted; the viewport is then sized and scrolled to the last point.
 */
package com.github.mikephil.charting.stockChart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.R;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.stockChart.BarBottomMarkerView;
import com.github.mikephil.charting.stockChart.TimeLineChart;
import com.github.mikephil.charting.stockChart.StockXAxis;
import com.github.mikephil.charting.stockChart.data.DayLineData;
import com.github.mikephil.charting.utils.DisplayUtils;
import com.github.mikephil.charting.utils.NumberUtils;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;

import market.TradeTimeRange;
import model.MinutePoint;
import skin.support.content.res.SkinCompatResources;

public class OptionDayLineView extends BaseView {
    TimeLineChart chart;

    YAxis leftAxis;
    YAxis rightAxis;
    StockXAxis xAxis;
    private Context context;

    /**
     * Number of x units visible at once; `setDataToChart` replaces this default with a per-market
     * count.
     */
    private int maxCount = TradeTimeRange.HK_ONE_DAY.getPointCount();


    private LineDataSet lineDataSet;

    private DayLineData stockData;

    /**
     * Maps a point index to the time text shown at that index.
     */
    private SparseArray<String> xLabels = new SparseArray<>();

    /**
     * Holds a color resource id, not a resolved color; `setDataToChart` resolves it through
     * `SkinCompatResources` when styling the line.
     */
    private int color;
    /**
     * Ordered up, equal, down; the up and down colors follow the active skin, the equal color does
     * not.
     */
    private int[] upDownColors;

    public OptionDayLineView(Context context) {
        this(context, null);
    }

    /**
     * The layout is inflated into this view itself, so `line_chart` must exist in `view_dapan`;
     * skin colors are resolved once, at construction time.
     */
    public OptionDayLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_dapan, this);
        chart = findViewById(R.id.line_chart);
        upDownColors = new int[]{SkinCompatResources.getColor(context, R.color.up_color),
                ContextCompat.getColor(context, R.color.equal_color),
                SkinCompatResources.getColor(context, R.color.down_color)};
    }

    private void setShowLabels(boolean show) {
        chart.getAxisLeft().setDrawLabels(show);
        chart.getAxisRight().setDrawLabels(show);
        chart.getXAxis().setDrawLabels(show);
    }

    /**
     * Fills the default labels only while the map is empty, and also resets `maxCount` to the HK
     * one-day point count. Keys step by 60 points (0, 60, …, 300), with a final label at index
     * 330.
     */
    public SparseArray<String> getXLabels() {
        if (xLabels.size() == 0) {
            setMaxCount(TradeTimeRange.HK_ONE_DAY.getPointCount());
            xLabels.put(0, "09:30");
            xLabels.put(60, "10:30");
            xLabels.put(120, "11:30");
            xLabels.put(180, "13:30");
            xLabels.put(240, "14:30");
            xLabels.put(300, "15:30");
            xLabels.put(330, "16:00");
        }
        return xLabels;
    }
    /**
     * 是否为竖屏
     *
     * @param portrait
     */
    public void setupChart(boolean portrait) {


        // Remembered so that `setDataToChart` can choose the viewport sizing; here it also picks
        // the label position for both y axes.
        this.enabled = portrait;
        chart.setScaleEnabled(false);
        chart.setDrawBorders(false);
        chart.setBorderColor(ContextCompat.getColor(context, R.color.border_color));
        chart.setBorderWidth(0.7f);
        chart.setNoDataText(getResources().getString(R.string.loading));
        chart.setDrawMarkers(false);

        chart.getLegend().setEnabled(false);
        chart.setDescription(null);

        xAxis = (StockXAxis) chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(0);
        xAxis.setDrawGridLinesBehindData(false);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.label_text));
        xAxis.setDrawLabels(false);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.grid_color));
        xAxis.setGridLineWidth(0);


        leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(0, true);//强制绘制制定数量的label
        leftAxis.setDrawGridLinesBehindData(false);
        leftAxis.setStartAtZero(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setPosition(portrait ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.axis_text));
        // Always three decimals, whatever the `precision` field holds; for example 12.5 becomes
        // "12.500".
        leftAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                DecimalFormat format = new DecimalFormat("#0.000");
                String formattedValue = format.format(value);
                return formattedValue;
            }
        });

        rightAxis = chart.getAxisRight();
        rightAxis.setLabelCount(0, false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawGridLinesBehindData(false);
        rightAxis.setGridLineWidth(0.7f);
        rightAxis.enableGridDashedLine(DisplayUtils.dp2px(context, 4.0f), DisplayUtils.dp2px(context, 3f), 0);
        rightAxis.setDrawGridLines(false);
        rightAxis.setStartAtZero(false);
        rightAxis.setPosition(portrait ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setGridColor(ContextCompat.getColor(context, R.color.grid_color));
        rightAxis.setTextColor(ContextCompat.getColor(context, R.color.axis_text));
        rightAxis.setValueFormatter(new IAxisValueFormatter() {


            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The percent pattern multiplies by 100, so the right axis expects fractions:
                // 0.0123 becomes "1.23%".
                DecimalFormat format = new DecimalFormat("#0.00%");
                String formattedValue = format.format(value);
                return formattedValue;
            }
        });
    }

    public void setDataToChart(DayLineData data) {

        this.stockData = data;

        // An empty point list only changes the placeholder text; the method carries on and sets an
        // empty data set.
        if (data.getPoints().size() == 0) {
            chart.setNoDataText(getResources().getString(R.string.no_data));
        }

        // The code suffix decides precision and window width: `.HK` gives 3 decimals and 62
        // points, `.US` gives 2 decimals and 78 points, and anything else gives 2 decimals and 49
        // points. Both HK branches set the same precision.
        if (data.getCode().endsWith(".HK")) {
            // 是港股
            if (data.getCode().contains("IDX")) {
                // 指数
                setPrecision(3);
            } else {
                // 股票 期权
                setPrecision(3);
            }

            setMaxCount(62);
        } else if (data.getCode().endsWith(".US")) {
            // A US quote whose max is below 1 in absolute value gets 4 decimals; for example max
            // 0.85 gives precision 4.
            if (Math.abs(data.getMax()) < 1) {
                setPrecision(4);
            } else {
                setPrecision(2);
            }
            setMaxCount(78);
        } else {
            setPrecision(2);
            setMaxCount(49);
        }
        // Replaces the label map, so `getXLabels` returns these labels instead of its defaults
        // unless the returned map is empty.
        setXLabels(data.getXLabels(enabled));

        setShowLabels(false);
        setMarkerView(data);
        setBottomMarkerView(data);

        leftAxis.setAxisMinimum(data.getMin());
        leftAxis.setAxisMaximum(data.getMax());

        // If any percent bound or the base value is NaN, the right axis falls back to −0.01…0.01,
        // which the formatter shows as −1.00%…1.00%.
        if (Float.isNaN(data.getPercentMax()) || Float.isNaN(data.getPercentMin()) || Float.isNaN(data.getBaseValue())) {
            rightAxis.setAxisMinimum(-0.01f);
            rightAxis.setAxisMaximum(0.01f);
        } else {
            rightAxis.setAxisMinimum(data.getPercentMin());
            rightAxis.setAxisMaximum(data.getPercentMax());
        }

        ArrayList<Entry> lclValues = new ArrayList<>();
        ArrayList<Entry> vols = new ArrayList<>();
        ArrayList<BarEntry> entries = new ArrayList<>();
        int index = 0, bottomIndex = 0;
        // The entry x equals the point index, so a null point still takes its slot with a NaN y
        // and later points do not shift left. The three lists hold price, average price and
        // volume.
        for (int i = 0; i < data.getPoints().size(); i++) {

            if (data.getPoints().get(bottomIndex) == null) {
                lclValues.add(new Entry((float) index, (float) index, Float.NaN));
                vols.add(new Entry((float) index, (float) index, Float.NaN));
                entries.add(new BarEntry((float) index, (float) index, Float.NaN));
            } else {
                lclValues.add(new Entry((float) index, (float) index, (float) ((MinutePoint) data.getPoints().get(index)).getPrice()));
                vols.add(new Entry((float) index, (float) index, (float) ((MinutePoint) data.getPoints().get(index)).getAveragePrice()));
                entries.add(new BarEntry((float) index, (float) index, (float) ((MinutePoint) data.getPoints().get(index)).getVolume()));
            }
            index++;
            bottomIndex++;
        }


        // Only the price entries go into the plotted data set, drawn against the left axis.
        lineDataSet = new LineDataSet(lclValues, "分时线");
        lineDataSet.setDrawCircleDashMarker(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setColor(SkinCompatResources.getColor(context, color));
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setPrecision(precision);
        lineDataSet.setTimeDayType(1);

        ArrayList<ILineDataSet> dataSet = new ArrayList<>();
        dataSet.add(lineDataSet);
        LineData lineData = new LineData(dataSet);

        chart.setData(lineData);

        // In portrait mode the left offset is the wider of the base-value text and the max price
        // formatted at `precision` plus "#". The right offset is the width of "-10.00%". Both
        // widths are passed through `dp2px`.
        if (enabled) {
            float a = Utils.calcTextWidth(paint, data.getBaseValue());
            // A NaN max is measured as "0" so the width calculation still gets a number.
            String close = Float.isNaN(data.getMax()) ? 0 + "" : data.getMax() + "";
            float b = Utils.calcTextWidth(paint, NumberUtils.format(close, precision) + "#");
            float topMax = b > a ? b : a;

            float yMax = DisplayUtils.dp2px(context, topMax);
            float yMaxBottom = DisplayUtils.dp2px(context, Utils.calcTextWidth(paint, "-10.00%"));
            chart.setViewPortOffsets(yMax, DisplayUtils.dp2px(context, 5), yMaxBottom, DisplayUtils.dp2px(context, 15));
        } else {
            chart.setViewPortOffsets(DisplayUtils.dp2px(context, 12), DisplayUtils.dp2px(context, 12), DisplayUtils.dp2px(context, 12), DisplayUtils.dp2px(context, 15));
        }
        // Minimum and maximum visible range are both `maxCount`, so exactly that many x units fit
        // on screen regardless of how many points exist.
        chart.setVisibleXRange(maxCount, maxCount);

        int baseNumber = data.getPoints().size();
        // Scrolls the viewport to the last entry's x, which is `size - 1` because entries use x =
        // index.
        chart.moveViewToX(baseNumber - 1);

    }

    private void setBottomMarkerView(DayLineData data) {

        new BarBottomMarkerView(context, R.layout.my_markerview);
    }

    private void setMarkerView(DayLineData data) {

    }


    public void setColor(int color) {
        this.color = color;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }
}
