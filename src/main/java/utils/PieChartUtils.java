/*
 * Sets up an MPAndroidChart pie chart once, in the constructor: a ring with transparent hole, red
 * centre text, a vertical legend at the top right and an entry animation. setPieData then replaces
 * the chart's data with one styled data set whose values and labels sit outside the slices on
 * connector lines. Because the chart uses percent values, the formatter receives each slice's
 * share of the total, not its raw value.
 */
package utils;

import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChartUtils {


    private static final String TAG = "PieChartUtils";
    private PieChart chart;
    private com.github.mikephil.charting.components.Legend legend;

    public PieChartUtils(PieChart chart) {
        this.chart = chart;
        setupChart();

    }

    private void setupChart() {
        chart.setHoleColor(Color.TRANSPARENT); // 设置饼图洞的颜色为透明。
        // Both radii are percentages of the pie radius, so the semi-transparent ring reaches from
        // 30% out to 54%.
        chart.setHoleRadius(30f); // 设置洞的半径为30。
        chart.setTransparentCircleRadius(54f); // 设置透明圆圈的半径为54。
        Description d = chart.getDescription();
        d.setText("");
        chart.setDrawCenterText(true); // 启用中心文本绘制。
        chart.setDrawHoleEnabled(true); // 启用饼图中心的绘制。
        chart.setCenterText("家庭花费"); // 设置中心文本。
        chart.setCenterTextColor(Color.RED); // 设置中心文本颜色为红色。
        chart.setCenterTextSize(16f); // 设置中心文本大小为16。
        chart.setRotationAngle(90f); // 设置饼图的初始旋转角度为90度。
        chart.setRotationEnabled(true); // 启用饼图的旋转。
        chart.setUsePercentValues(true); // 使用百分比值来显示数据。
        legend = chart.getLegend();
        legend.setEnabled(true);
        legend.setForm(com.github.mikephil.charting.components.Legend.LegendForm.CIRCLE); // 设置图例形状为圆形。
        legend.setTextColor(Color.RED);
        legend.setOrientation(com.github.mikephil.charting.components.Legend.LegendOrientation.VERTICAL); // 设置图例方向为垂直。
        legend.setVerticalAlignment(com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP); // 设置图例位置为顶部。
        legend.setHorizontalAlignment(com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.RIGHT); // 设置图例的水平对齐方式为右对齐。
        // The animation starts here at construction, independent of when data arrives.
        chart.animateXY(1000, 1500); // 设置饼图出现动画的持续时间。
    }

    /**
     * Slice colours are taken from colors by entry index and wrap around when there are more
     * entries than colours; color is shared by value text, connector lines and entry labels.
     */
    public void setPieData(List<PieEntry> yValues, int[] colors, int color) {

        PieDataSet pieDataSet;
        pieDataSet = new PieDataSet(yValues, ""); // 初始化 PieDataSet 对象，不设置标签。
        pieDataSet.setColors(colors);//为DataSet中的数据匹配上颜色集(饼图Item颜色)
        pieDataSet.setSelectionShift(10f); // 设置选中项的偏移距离为10。
        pieDataSet.setSliceSpace(0f); // 设置饼图切片之间的空间大小为0。
        pieDataSet.setValueTextColor(color); // 设置数值文本颜色。
        pieDataSet.setValueTextSize(16f);
        pieDataSet.setValueLineVariableLength(true);  // 设置连接线是否为可变长度
        pieDataSet.setValueLineColor(color);          // 设置连接线颜色
        // Part 1 is the segment leaving the slice and part 2 the horizontal run to the text;
        // variable length lets the library stretch part 1 so neighbouring labels avoid each other.
        pieDataSet.setValueLinePart1Length(0.4f);     // 设置连接线长度为固定值
        pieDataSet.setValueLinePart2Length(0.2f);     // 设置连接线长度为固定值
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE); // 设置数值线位置于外部。
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE); // 设置标签位置于外部。

        pieDataSet.setValues(yValues); // 设置饼图数据集的值。

        chart.setEntryLabelColor(color);
        pieDataSet.setValueFormatter(new com.github.mikephil.charting.formatter.IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, com.github.mikephil.charting.utils.ViewPortHandler viewPortHandler) {
                // Percent values are truncated, so a slice that is one third of the total shows
                // "33%", and the shown figures can sum to less than 100.
                return (int) value + "%";
            }
        }); // 使用自定义的值格式化处理器。

        PieData pieData = new PieData(pieDataSet); // 创建 PieData 对象，传入数据集。
        chart.setData(pieData);

    }

}
