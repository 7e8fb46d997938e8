/*
 * Draws a five-day price line in an `OrderTimeLineChart` and repaints it when the skin changes,
 * through `applySkin`. `setupChart` assigns the three axis fields and then calls `updateColors`;
 * `updateColors` and `setDataToChart` both dereference those fields, so `setupChart` must run
 * first. The shared `colors` list is refilled by `updateColors` and handed to each new line data
 * set. `release` stops running animations on the view and the chart.
 */
package com.github.mikephil.charting.stockChart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.R;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.stockChart.OrderTimeLineChart;
import com.github.mikephil.charting.stockChart.StockXAxis;
import com.github.mikephil.charting.stockChart.data.FiveDayLineData;
import com.github.mikephil.charting.utils.DisplayUtils;
import com.github.mikephil.charting.utils.NumberUtils;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import model.MinutePoint;
import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

public class OrderFiveDayView extends BaseView implements SkinCompatSupportable {

    /**
     * Found in the layout inflated into this view, so `R.layout.order_view_time` must contain
     * `line_chart`.
     */
    private final OrderTimeLineChart chart;
    private YAxis rightAxis;
    private YAxis leftAxis;
    private StockXAxis xAxis;

    /**
     * Filled by `updateColors` with two skin colors, white first and then the line color, and
     * passed to the line data set in `setDataToChart`.
     */
    private final List<Integer> colors;
    private final Context context;

    public OrderFiveDayView(Context context) {
        this(context, null);
    }

    public OrderFiveDayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.order_view_time, this);
        chart = findViewById(R.id.line_chart);
        colors = new ArrayList<>();
    }

    /**
     * skin
     */
    private void updateColors() {
        // Axis, grid and border colors come from `ContextCompat`, while the line colors come from
        // `SkinCompatResources`. The axis fields must already be set by `setupChart`.
        chart.setBorderColor(ContextCompat.getColor(context, R.color.border_color));
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.axis_text));
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.label_text));
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.grid_color));
        rightAxis.setGridColor(ContextCompat.getColor(context, R.color.grid_color));
        rightAxis.setTextColor(ContextCompat.getColor(context, R.color.axis_text));

        // Clearing before adding keeps the list at exactly two colors across repeated skin
        // changes.
        colors.clear();
        colors.add(SkinCompatResources.getColor(context, R.color.color_white));
        colors.add(SkinCompatResources.getColor(context, R.color.color_line));
    }


    /**
     * 设置右侧y轴 百分比显示问题
     *
     * @param value
     * @param axis
     * @return
     */
    private static String formatPercent(float value, AxisBase axis) {
        // Multiplies by 100 and keeps two decimals; for example 0.015 becomes "1.50%".
        DecimalFormat format = new DecimalFormat("#0.00%");
        return format.format(value);
    }

    /**
     * 设置左侧 精度问题
     *
     * @param value
     * @param axis
     * @return
     */
    private static String formatPrice(float value, AxisBase axis) {
        // Always three decimals, independent of the data's precision; for example 3.2 becomes
        // "3.200".
        DecimalFormat format = new DecimalFormat("#0.000");


        return format.format(value);
    }

    private void hideAxisLabels() {
        chart.getAxisLeft().setDrawLabels(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getXAxis().setDrawLabels(false);
    }

    @Override
    public void applySkin() {
        // `postInvalidate` only queues a redraw, so the new colors appear on the next frame.
        updateColors();
        chart.postInvalidate();
    }

    public void setupChart() {
        // Clears any earlier data so that calling this again starts from an empty chart.
        if (chart.getData() != null) {
            chart.clear();
        }

        chart.setScaleEnabled(false);
        chart.setDrawBorders(false);
        chart.setBorderWidth(0.7f);
        chart.setNoDataText(getResources().getString(R.string.loading));
        chart.setDrawMarkers(false);

        chart.getLegend().setEnabled(false);
        chart.setDescription(null);

        xAxis = (StockXAxis) chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(0);
        xAxis.setDrawGridLinesBehindData(false);
        xAxis.setDrawLabels(false);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setGridLineWidth(0);


        leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(0, true);//强制绘制制定数量的label
        leftAxis.setDrawGridLinesBehindData(false);
        leftAxis.setStartAtZero(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(false);
        // Reads the inherited `enabled` flag; this class never assigns it, so the label position
        // depends on what `BaseView` holds.
        leftAxis.setPosition(enabled ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setValueFormatter((value, axis) -> formatPrice(value, axis));

        rightAxis = chart.getAxisRight();
        rightAxis.setLabelCount(0, false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawGridLinesBehindData(false);
        rightAxis.setGridLineWidth(0.7f);
        rightAxis.enableGridDashedLine(DisplayUtils.dp2px(context, 4.0f), DisplayUtils.dp2px(context, 3f), 0);
        rightAxis.setDrawGridLines(false);
        rightAxis.setStartAtZero(false);
        rightAxis.setPosition(enabled ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setValueFormatter((value, axis) -> formatPercent(value, axis));

        // Runs last because it needs `leftAxis`, `rightAxis` and `xAxis` assigned above.
        updateColors();
    }

    public void release() {
        cancelAnimations();
        if (chart != null) {
            chart.clearAnimation();
            chart.destroyDrawingCache();
        }
    }

    public void setDataToChart(FiveDayLineData data) {

        chart.clearAnimation();

        // With no points only the placeholder text changes; otherwise the view is scrolled back to
        // x = 0 before the new data is set.
        if (data.getPoints().size() == 0) {
            chart.setNoDataText(getResources().getString(R.string.no_data));
        } else {
            chart.moveViewToX(0);
        }
        // Precision comes from the data object, not from the instrument code.
        setPrecision(data.getPrecision());
        hideAxisLabels();

        leftAxis.setAxisMinimum(data.getMin());
        leftAxis.setAxisMaximum(data.getMax());


        // If any percent bound or the base value is NaN, the right axis falls back to a ±1% range
        // (−0.01…0.01).
        if (Float.isNaN(data.getPercentMax()) || Float.isNaN(data.getPercentMin()) || Float.isNaN(data.getBaseValue())) {
            rightAxis.setAxisMinimum(-0.01f);
            rightAxis.setAxisMaximum(0.01f);
        } else {
            rightAxis.setAxisMinimum(data.getPercentMin());
            rightAxis.setAxisMaximum(data.getPercentMax());
        }

        ArrayList<Entry> lclValues = new ArrayList<>();
        int index = 0, bottomIndex = 0;
        // Entry x equals the point index, so a null point keeps its slot with a NaN price instead
        // of shifting later points left.
        for (int i = 0; i < data.getPoints().size(); i++) {

            if (data.getPoints().get(bottomIndex) == null) {
                lclValues.add(new Entry((float) index, index, Float.NaN));
            } else {
                lclValues.add(new Entry((float) index, index, (float) ((MinutePoint) data.getPoints().get(index)).getPrice()));
            }
            index++;
            bottomIndex++;
        }


        LineDataSet lineDataSet = new LineDataSet(lclValues, "分时线");
        // Unlike the single-day view, this view turns the dash marker on and uses time-day type 5.
        lineDataSet.setDrawCircleDashMarker(true);
        lineDataSet.setDrawValues(false);
        lineDataSet.setLineWidth(1f);
        // Uses the two-color list built by `updateColors`, so line colors reflect the skin that
        // was active when this ran.
        lineDataSet.setColors(colors);
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setPrecision(precision);
        lineDataSet.setTimeDayType(5);

        ArrayList<ILineDataSet> dataSet = new ArrayList<>();
        dataSet.add(lineDataSet);
        LineData lineData = new LineData(dataSet);

        chart.setData(lineData);

        // When `enabled` is set, the left offset fits the wider of the base-value text and the max
        // price formatted at `precision` plus "#"; the right offset fits "-10.00%".
        if (enabled) {
            float first = Utils.calcTextWidth(paint, data.getBaseValue());
            // A NaN max is measured as "0" so the width calculation still gets a number.
            String close = Float.isNaN(data.getMax()) ? "0" : data.getMax() + "";
            float second = Utils.calcTextWidth(paint, NumberUtils.format(close, precision) + "#");
            float topMax = Math.max(second, first);

            float yMax = DisplayUtils.dp2px(context, topMax);
            float yMaxBottom = DisplayUtils.dp2px(context, Utils.calcTextWidth(paint, "-10.00%"));
            chart.setViewPortOffsets(yMax, DisplayUtils.dp2px(context, 5), yMaxBottom, DisplayUtils.dp2px(context, 15));
        } else {
            // Without the orientation flag, fixed values 5, 5, 5 and 15 are passed through
            // DisplayUtils.dp2px.
            chart.setViewPortOffsets(DisplayUtils.dp2px(context, 5), DisplayUtils.dp2px(context, 5), DisplayUtils.dp2px(context, 5), DisplayUtils.dp2px(context, 15));
        }

        // Animates the x direction over 600 ms and the y direction over 200 ms; `release` and the
        // next `setDataToChart` both clear the chart's animation.
        chart.animateXY(600, 200);

    }
}
