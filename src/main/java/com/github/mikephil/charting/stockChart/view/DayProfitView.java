/*
 * Shows a daily profit line chart that draws the account profit rate against the market index
 * change, with a dot marker, a vertical line and an empty-state view from
 * R.layout.view_day_profit. initChart must run before setDataToChart, because it assigns leftAxis
 * and stockXAxis, which setDataToChart then writes to. setDataToChart stores the DayProfitData and
 * turns its items into two aligned LineDataSets. A tap on the profit line hides the chart's
 * built-in highlight, places the dot and line overlays at the touched pixel and reports the stored
 * data and index to dayProfitListener. Ending a gesture hides the overlays again.
 */
package com.github.mikephil.charting.stockChart.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.R;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.stockChart.DayProfitLineChart;
import com.github.mikephil.charting.stockChart.data.DayProfitData;
import com.github.mikephil.charting.stockChart.StockXAxis;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;

import skin.support.content.res.SkinCompatResources;

public class DayProfitView extends BaseView {

    //日内收益折线图
    private final DayProfitLineChart lineChart;
    //第一个坐标轴
    private YAxis leftAxis;
    //X轴
    private StockXAxis stockXAxis;

    /**
     * Maps x index to label text; setDataToChart replaces it with the data's labels and hands it
     * to the X axis.
     */
    private SparseArray<String> xLabels = new SparseArray<>();

    private final Context context;

    /**
     * Overlay views positioned through FrameLayout.LayoutParams margins, so the layout must place
     * them inside a FrameLayout or the casts in the selection callback fail.
     */
    private final View adv, line;
    private final LinearLayout emptyView;

    public DayProfitView(Context context) {
        this(context, null);
    }

    public DayProfitView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_day_profit, this);
        lineChart = findViewById(R.id.line_chart);
        adv = findViewById(R.id.v);
        line = findViewById(R.id.line);
        emptyView = findViewById(R.id.empty);
    }

    /**
     * Skips the redraw when no LineData has been set yet.
     */
    public void refreshChart() {
        if (lineChart != null && lineChart.getLineData() != null) {
            lineChart.notifyDataSetChanged();
        }
    }


    /**
     * The flag is stored in the inherited enabled field, and pinch scaling is turned off whatever
     * it is.
     */
    public void initChart(boolean canScrollAble) {
        this.enabled = canScrollAble;
        lineChart.setScaleEnabled(false);
        lineChart.setDrawBorders(true);
        lineChart.setBorderColor(SkinCompatResources.getColor(context, R.color.border_color));
        lineChart.setBorderWidth(1f, "px");
        //没有数据时的提示文案
        lineChart.setNoDataText(getResources().getString(R.string.loading));
        lineChart.getLegend().setEnabled(false);
        lineChart.setDescription(null);
        stockXAxis = (StockXAxis) lineChart.getXAxis();
        stockXAxis.setDrawGridLines(true);
        stockXAxis.setDrawLimitLinesBehindData(false);
        stockXAxis.setAxisLineColor(SkinCompatResources.getColor(context, R.color.border_color));
        stockXAxis.setTextColor(SkinCompatResources.getColor(context, R.color.label_text));
        stockXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        stockXAxis.setTextSize(10f);
        stockXAxis.setDrawLabels(true);
        stockXAxis.setAvoidFirstLastClipping(false);
        stockXAxis.setDrawGridLinesBehindData(false);
        stockXAxis.setGridColor(SkinCompatResources.getColor(context, R.color.grid_color));
        stockXAxis.setGridLineWidth(1f, "px");
        //左侧Y轴
        leftAxis = lineChart.getAxisLeft();
        //设置y轴label显示的个数
        leftAxis.setLabelCount(5, true);
        leftAxis.setGridLineWidth(1f, "px");
        leftAxis.setGridColor(SkinCompatResources.getColor(context, R.color.border_color));
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisLineWidth(1f, "px");
        leftAxis.setAxisLineColor(SkinCompatResources.getColor(context, R.color.border_color));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setTextColor(SkinCompatResources.getColor(context, R.color.color_afb0));
        leftAxis.setTextSize(10f);
        leftAxis.setDrawLabels(true);
        leftAxis.setXOffset(2f);
        leftAxis.setYOffset(2f);
        // Shows axis values as percentages with two decimals, so a value of 0.0123 appears as
        // 1.23% and -0.05 as -5.00%.
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                DecimalFormat format = new DecimalFormat("#0.00%");
                return format.format(value);
            }
        });
        lineChart.getAxisRight().setEnabled(false);

        // The dot marker's top-left corner is moved this many pixels up and left of the touched
        // point.
        final int offset = dpToPx(3f);

        lineChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // This callback hides both marker views and passes null to highlightValues.
                adv.setVisibility(GONE);
                line.setVisibility(GONE);
                lineChart.highlightValues(null);
            }

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }

            @Override
            public void onChartFling(MotionEvent me, MotionEvent me2, float velocityX, float velocityY) {

            }
        });
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The chart's own highlight is cleared at once, and the custom dot and line views
                // take its place.
                lineChart.highlightValues(null);
                //回调
                if (dayProfitListener != null) {
                    // Sends the x index of the touched entry with the data last passed to
                    // setDataToChart; this is null if no data has been set yet.
                    dayProfitListener.onDayProfitSelected(dayProfitData, e.getXIndex(), true);
                }

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) adv.getLayoutParams();
                // getXPx and getYPx are pixel positions inside the chart, so both margins are
                // relative to the chart's parent frame.
                layoutParams.setMargins((int) h.getXPx() - offset, (int) h.getYPx() - offset, 0, 0);
                adv.setLayoutParams(layoutParams);
                adv.setVisibility(VISIBLE);

                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) line.getLayoutParams();
                // The vertical line starts at the touched x and is inset 15dp from the top and
                // bottom of its frame.
                layoutParams2.setMargins((int) h.getXPx(), dpToPx(15f), 0, dpToPx(15f));
                line.setLayoutParams(layoutParams2);
                line.setVisibility(VISIBLE);
            }

            @Override
            public void onNothingSelected() {
                // Hides only the vertical line and reports index 0 with isBottomChart set to
                // false.
                lineChart.highlightValues(null);
                line.setVisibility(GONE);
                if (dayProfitListener != null) {
                    dayProfitListener.onDayProfitSelected(dayProfitData, 0, false);
                }

            }
        });

    }


    /**
     * Uses the system display density and rounds to the nearest pixel by adding 0.5 before
     * truncating: 3dp at density 2.625 gives 7.875 + 0.5 = 8.375, which becomes 8 px.
     */
    public static int dpToPx(float dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();//获取当前设备的相关像素数据
        int px = (int) (dp * metrics.density + 0.5f);//四舍五入，其实就是+0.5然后取整
        return px;
    }

    /**
     * Stops the base highlight animations and the chart's view animation and drops its drawing
     * cache; the plotted data stays.
     */
    public void clearChart() {
        cancelAnimations();
        if (lineChart != null) {
            lineChart.clearAnimation();
            lineChart.destroyDrawingCache();
        }
    }

    private DayProfitData dayProfitData;

    public void setDataToChart(DayProfitData data) {
        // The data is stored before the empty check, so later selection callbacks report this
        // object even when nothing new was plotted.
        this.dayProfitData = data;
        if (data.getDatas() == null || data.getDatas().size() == 0) {
            //没有数据 无交易记录
            if (lineChart.getData() == null || lineChart.getData().getDataSets() == null ||
                    lineChart.getData().getDataSets().size() == 0) {
                // The empty view appears only if the chart holds no data sets. A chart that
                // already shows earlier data keeps it on screen.
                emptyView.setVisibility(VISIBLE);
            }

            return;
        }
        emptyView.setVisibility(GONE);
        // Sets precision to 2 before it is copied into set1 below.
        setPrecision(2);
        setXLabels(data.getXLabels());
        // The axis range comes from the data's min and max, not from the plotted entries, so
        // points outside it are drawn off the axis.
        leftAxis.setAxisMinimum(data.getMin());
        leftAxis.setAxisMaximum(data.getMax());

        ArrayList<Entry> d1 = new ArrayList<>();
        ArrayList<Entry> d2 = new ArrayList<>();
        // Each item gives one entry per line at the same x index, keeping both series aligned. A
        // null item becomes NaN in both lines so that position has no value.
        for (int i = 0, j = 0; i < data.getDatas().size(); i++, j++) {
            if (data.getDatas().get(j) == null) {
                d1.add(new Entry(i, i, Float.NaN));
                d2.add(new Entry(i, i, Float.NaN));
            } else {
                d1.add(new Entry(i, i, data.getDatas().get(i).getProfitRate()));
                d2.add(new Entry(i, i, data.getDatas().get(i).getIndexGain()));
            }

        }

        LineDataSet set1 = new LineDataSet(d1, "账户收益率");
        LineDataSet set2 = new LineDataSet(d2, "大盘涨跌幅");

        set1.setDrawCircleDashMarker(false);
        set2.setDrawCircleDashMarker(false);

        set1.setDrawValues(false);
        set2.setDrawValues(false);

        set1.setLineWidth(1f);
        set2.setLineWidth(1f);

        set1.setColor(SkinCompatResources.getColor(context, R.color.minute_blue));
        set2.setColor(SkinCompatResources.getColor(context, R.color.color_e6c9a6));
        //填充渐变颜色
        set1.setDrawFilled(true);
        set1.setFillDrawable(context.getDrawable(R.drawable.bb_448_gradient));

        set1.setHighLightColor(SkinCompatResources.getColor(context, R.color.highLight_Color));
        set1.setHighlightEnabled(true);

        // Only the profit line responds to taps, so onValueSelected always receives profit
        // entries.
        set2.setHighlightEnabled(false);

        set1.setDrawCircles(false);
        set2.setDrawCircles(false);

        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        set1.setPrecision(precision);


        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // The index line is added first and the profit line second, so the profit line is drawn
        // over it.
        dataSets.add(set2);
        dataSets.add(set1);

        LineData data1 = new LineData(dataSets);

        lineChart.destroyDrawingCache();
        lineChart.setData(data1);
        stockXAxis.setXLabels(getXLabels());
        stockXAxis.setLabelCount(getXLabels().size(), false);
        // The minimum and maximum visible range are both set to size minus 1, which fits the whole
        // series. With 5 items x runs 0 to 4 and the range is 4.
        lineChart.setVisibleXRange(data.getDatas().size() - 1, data.getDatas().size() - 1);
        // Moves the view so the last index is in view; while the full series is visible this
        // leaves it unchanged.
        lineChart.moveViewToX(data.getDatas().size() - 1);

    }

    public SparseArray<String> getXLabels() {
        return xLabels;
    }

    /**
     * Replaces the map without copying it, so later changes the caller makes to it reach the axis
     * labels.
     */
    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }
}
