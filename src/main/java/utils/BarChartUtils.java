/*
 * Sets up an MPAndroidChart bar chart once, in the constructor, as a fixed display: no touch, no
 * legend, no visible Y axes, and a grey X axis along the bottom. Either fill method then replaces
 * the chart's data. Each one also installs an IndexLabelFormatter that turns whole-number X
 * positions into the caller's label strings. The X axis reference is stored during setup and used
 * again by both fill methods, so setup must run before any data call, which the constructor
 * guarantees.
 */
package utils;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class BarChartUtils {

    private static final String TAG = "BarChartUtils";
    private BarChart chart;
    /**
     * Assigned in setupChart; both data methods use it to swap in label formatters, and
     * setGroupedData also uses it to fix the axis range.
     */
    private com.github.mikephil.charting.components.XAxis xAxis;

    public BarChartUtils(BarChart chart) {
        this.chart = chart;
        // setupChart must run first because it assigns xAxis, which setupYAxes does not touch but
        // both data methods need.
        setupChart();
        setupYAxes();
    }

    private void setupChart() {
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(false); // 禁用触摸，使图表不可滑动。
        chart.setDragEnabled(false); // 禁用拖动。
        chart.setScaleEnabled(false); // 禁用缩放。
        chart.getDescription().setText(""); // 设置图表描述为空。
        chart.setDrawBorders(false); // 不绘制图表边框。
        chart.setDrawValueAboveBar(true); // 在柱状图上方绘制值。
        chart.setDrawBarShadow(false); // 不绘制柱状图的阴影。
        chart.getLegend().setEnabled(false);
        chart.setPinchZoom(false); // 禁用捏合缩放。
        // Both callbacks are empty, so a selection event does nothing.
        chart.setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
        xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(true);
        xAxis.setDrawGridLinesBehindData(false);
        // A granularity of 1 keeps X labels on whole positions, which IndexLabelFormatter
        // truncates into list indexes.
        xAxis.setGranularity(1f);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM); // 设置X轴的位置在图表的底部。
        xAxis.setTextColor(Color.parseColor("#999999"));
    }

    private void setupYAxes() {
        com.github.mikephil.charting.components.YAxis leftAxis = chart.getAxisLeft();
        com.github.mikephil.charting.components.YAxis rightAxis = chart.getAxisRight();

        leftAxis.setDrawGridLines(false);
        leftAxis.setEnabled(false);
        leftAxis.setTextSize(16);
        leftAxis.setLabelCount(5, false); // 设置Y轴的标签数量。
        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setEnabled(false);
        // Truncates toward zero, leaves zero blank and adds a percent sign to everything else, so
        // 42.7 becomes "42%" and 0.4 becomes "".
        leftAxis.setValueFormatter(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
                int v = (int) value;
                if (v == 0) return "";
                return v + "%"; // 格式化标签，添加百分比符号。
            }
        });
    }

    /**
     * Builds one data set from the entries exactly as given; each entry's X value, truncated,
     * picks its label from axis.
     */
    public void setSingleData(List<BarEntry> yVals1, String label, int color, ArrayList<String> axis) {
        BarDataSet set1 = new BarDataSet(yVals1, label);
        set1.setColor(color);
        set1.setValueTextSize(14);
        set1.setDrawValues(true);
        set1.setHighLightAlpha(37);
        set1.setValueFormatter(new com.github.mikephil.charting.formatter.IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, com.github.mikephil.charting.utils.ViewPortHandler viewPortHandler) {
                // Bar values are shown as truncated integers, so 9.8 is drawn as "9".
                return "" + (int) value;
            }
        });
        IndexLabelFormatter f = new IndexLabelFormatter(axis);
        xAxis.setValueFormatter(f);
        ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        // Each bar takes 0.7 of its one-unit X slot.
        data.setBarWidth(0.7f);    //设置自定义条形宽度
        chart.setData(data);
        chart.setFitBars(true);
    }


    /**
     * 设置数据
     */
    public void setGroupedData(List<List<Float>> yVals1, List<String> chartTitles, List<Integer> colors, ArrayList<String> axis) {

        // One data set per inner list; chartTitles and colors must each hold at least
        // yVals1.size() items or get(i) throws. Each entry takes x = i and height i + 1, and the
        // float from the inner list is attached as the entry's data object.
        BarData data = new BarData();
        for (int i = 0; i < yVals1.size(); i++) {
            ArrayList<BarEntry> values1 = new ArrayList<>();
            for (int j = 0; j < yVals1.get(i).size(); j++) {
                values1.add(new BarEntry(i, i + 1, yVals1.get(i).get(j)));
            }
            BarDataSet set1;
            set1 = new BarDataSet(values1, chartTitles.get(i));
            set1.setColor(colors.get(i));
            set1.setValueTextColor(colors.get(i));
            set1.setValueTextSize(10f);
            set1.setAxisDependency(com.github.mikephil.charting.components.YAxis.AxisDependency.RIGHT);
            // The formatter is replaced on every pass, so the last one wins; all of them wrap the
            // same axis list.
            IndexLabelFormatter f = new IndexLabelFormatter(axis);
            xAxis.setValueFormatter(f);
            data.addDataSet(set1);
        }
        double groupSpace = 0.12;//组间距
        // groupBars makes each group n × (barWidth + barSpace) + groupSpace wide. With barWidth =
        // 9 × barSpace, that is n × 0.88/n + 0.12 = 1.0 for any n, so every group fills exactly
        // one X unit; for n = 2, barSpace is 0.044 and barWidth is 0.396.
        double barSpace = 0.88 / yVals1.size() / 10;//柱间距
        // The axis runs from 0 to axis.size(), one unit per group, matching groupBars starting at
        // x = 0 below.
        xAxis.setLabelCount(axis.size() - 1, false);
        xAxis.setAxisMaximum(axis.size());
        xAxis.setAxisMinimum(0f);

        data.setBarWidth((float) (barSpace * 9));    //设置自定义条形宽度
        data.groupBars(0f, (float) groupSpace, new Float(barSpace));
        chart.setData(data);
        chart.setFitBars(true);
    }

    /**
     * Truncates the axis value to an int and returns the label at that index, or an empty string
     * once the index reaches the list size.
     */
    class IndexLabelFormatter implements com.github.mikephil.charting.formatter.IAxisValueFormatter {

        private ArrayList<String> labels;

        public IndexLabelFormatter(ArrayList<String> labels) {
            this.labels = labels;
        }

        @Override
        public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
            int index = (int) value;
            if (index < labels.size()) {
                return labels.get(index);
            } else {
                return "";
            }
        }
    }
}
