/*
 * Builds a single-line, horizontally scrolling MPAndroidChart line chart from a list of x labels
 * and a matching list of y values. setLineChart is the entry point. It sets chart-wide options and
 * zoom, then styles the right Y axis through setYAxis and installs index-to-label formatting on
 * the X axis through setXAxis. It then hands the values to setLinesChartData, which builds the
 * data set, attaches a marker view and fixes a window of about six points scrolled to the newest
 * end. Each point's x position is its index in the list, which is how the labels line up with the
 * values.
 */
package com.tellarix.tlplapp.widget.chart;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.utils.LogUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class LZPBMPChartHelper {


    /**
     * XY坐标轴的数据,展示LineChart
     * x,y轴数据的长度要需一致
     *
     * @param context
     * @param lineChart
     * @param xAxisValue 横坐标数据
     * @param yAxisValue 纵坐标数据
     */
    public static void setLineChart(Context context, LineChart lineChart, final List<String> xAxisValue, List<Float> yAxisValue, String BreakChartType, boolean showSetValues) {
        // Only this one series is ever added, and setLinesChartData reads index 0 alone.
        List<List<Float>> yAxisValues = new ArrayList<List<Float>>();//纵坐标数据
        yAxisValues.add(yAxisValue);
        lineChart.getDescription().setEnabled(false);//隐藏描述
        lineChart.getLegend().setEnabled(false);//隐藏比例块
        lineChart.getAxisRight().setEnabled(true);//设置右侧显示
        lineChart.getAxisLeft().setEnabled(false);//设置左侧隐藏
        // enable touch gestures
        lineChart.setTouchEnabled(true);
        // set the drag
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);//关闭缩放功能
        lineChart.zoom(1, 1, 0, 0);
        // Scales X by label count / 6 so about six labels fit on screen. For example, 12 labels
        // give a factor of 2 and 3 labels give 0.5.
        lineChart.zoom((float) xAxisValue.size()/6, 1, 0, 0);
        lineChart.setNoDataText("暂无数据");
        // The axes are styled before the data is set. The visible-range limits at the end of
        // setLinesChartData are applied only once data exists.
        setYAxis(context, lineChart, showSetValues);
        setXAxis(context, lineChart, xAxisValue);
        setLinesChartData(context, lineChart, yAxisValues, BreakChartType, showSetValues, null);
        lineChart.setExtraOffsets(10, 30, 20, 10);
        // 设置动画效果
        lineChart.animateX(1500);

    }


    /**
     * 设置右侧Y轴
     *
     * @param context
     * @param lineChart
     */
    private static void setYAxis(Context context, LineChart lineChart, boolean showSetValues) {
        // Only the right axis is shown, because setLineChart disables the left one, so all Y
        // styling goes here.
        YAxis axisRight = lineChart.getAxisRight();
        axisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisRight.setTextColor(context.getResources().getColor(R.color.text_787985));
        axisRight.setTextSize(12f);
        axisRight.setAxisMinimum(-1f);
        axisRight.setDrawAxisLine(true);
        axisRight.setAxisLineColor(context.getResources().getColor(R.color.line_484A69));
        axisRight.setGridColor(context.getResources().getColor(R.color.line_3A3B4A));
        axisRight.setGridLineWidth(0.4f);
        // Both bounds are reset to automatic, so the axis range is recalculated from the data
        // whenever the values change.
        axisRight.resetAxisMaximum();
        axisRight.resetAxisMinimum();

        // Labels are only switched on here. With showSetValues false, the axis keeps whatever
        // label setting it already had.
        if (showSetValues) {
            axisRight.setDrawLabels(true);
        }
        axisRight.setDrawZeroLine(false);
    }

    /**
     * X轴的显示
     *
     * @param context
     * @param lineChart
     * @param xAxisValue
     */
    private static void setXAxis(Context context, LineChart lineChart, final List<String> xAxisValue) {
        // Maps each whole-number x position back to its string in xAxisValue.
        // StringAxisValueFormatter handles positions outside the list.
        StringAxisValueFormatter  xAxisFormatter = new StringAxisValueFormatter (xAxisValue);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴设置显示位置在底部
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);

        xAxis.setAxisLineColor(context.getResources().getColor(R.color.line_484A69));//设置x轴线颜色
        // Granularity 1 keeps labels on whole-number x values, which are the list indexes used as
        // entry positions, so no label falls between two points.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(xAxisValue.size());
        xAxis.setValueFormatter(xAxisFormatter);
        // Keeps the first and last labels inside the chart instead of centring them over its
        // edges.
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setTextColor(context.getResources().getColor(R.color.text_787985));
        xAxis.setTextSize(14f);
    }

    /**
     * 展示LineChart
     *
     * @param context
     * @param lineChart
     * @param yXAxisValues
     * @param lineColor
     */
    private static void setLinesChartData(Context context, LineChart lineChart, List<List<Float>>
            yXAxisValues, String BreakChartType, boolean showSetValues, int[] lineColor) {


        List<Entry> entrieList = new ArrayList<Entry>();
        // Each value becomes an Entry whose x is its index. For example, values [3.2, 4.0] give
        // points (0, 3.2) and (1, 4.0).
        for (int j = 0; j < yXAxisValues.get(0).size(); j++) {
            entrieList.add(new Entry(j, yXAxisValues.get(0).get(j)));
        }
        LogUtil.d("======数据个数"+entrieList.size());

        // When the chart already holds data, its first data set is removed before a fresh LineData
        // replaces it below.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            lineChart.getData().removeDataSet(0);
        }

        List<ILineDataSet> dataSetList = new ArrayList<ILineDataSet>();
        LineDataSet dataSet = new LineDataSet(entrieList, "");

        //设置曲线的显示样式(数据点与线的样式)
        dataSet.setLineWidth(3f);//设置线的宽度
        //圆形点的样式
        dataSet.setCircleRadius(4f);//设置数据点的圆形的大小
        dataSet.setCircleColor(context.getResources().getColor(R.color.line_81CEDC));//设置数据点原型的颜色
        dataSet.setDrawCircleHole(false);
        dataSet.setColor(context.getResources().getColor(R.color.line_81CEDC));//设置线的颜色


        dataSet.setHighlightEnabled(true);
        dataSet.setHighLightColor(context.getResources().getColor(R.color.line_595B82));
        // Dashed highlight line with 10-unit dashes, 5-unit gaps and no phase offset.
        dataSet.enableDashedHighlightLine(10f, 5f, 0f);
        dataSet.setHighlightLineWidth(1);


        //颜色添加渐变
        dataSet.setDrawFilled(true);
        // Fill alpha runs from 0 to 255, so 50 is about one fifth opaque.
        dataSet.setFillAlpha(50);
        // MPAndroidChart only supports a drawable as line fill from API 18. Older devices get a
        // flat fill in the line color instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            //填充背景颜色-渐变的背景颜色
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.shape_line_chart);
            dataSet.setFillDrawable(drawable);
        } else {
            dataSet.setFillColor(context.getResources().getColor(R.color.line_81CEDC));
        }
        // HORIZONTAL_BEZIER draws smooth curves between points instead of straight segments.
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);


        dataSetList.add(dataSet);

        LineData lineData = new LineData(dataSetList);
        // A new marker view is created and attached on every call. setChartView links it to this
        // chart, which draws it at the highlighted point.
        MPChartMarkerView mv = new MPChartMarkerView(lineChart.getContext(), R.layout.custom_marker_view);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);

        if (showSetValues) {
            lineData.setValueTextSize(13f);
            lineData.setValueTextColor(context.getResources().getColor(R.color.line_81CEDC));
            lineData.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Shows one decimal with trailing zeros dropped, so 12.0 shows "12" and 12.34
                    // shows "12.3".
                    return StringUtils.double2String(value, 1);
                }
            });
        } else {
            lineData.setDrawValues(false);
        }

        // set data
        lineChart.setData(lineData);
        lineData.notifyDataChanged();
        lineChart.notifyDataSetChanged();
        // These limits depend on the axis range computed from the data, so they come after setData
        // and the notify calls. At most 6 x units are visible. With 6 or more entries the window
        // cannot narrow below 5. With fewer entries the minimum is entryCount - 1, the full span:
        // 4 entries span 0..3, giving 3.
        lineChart.setVisibleXRangeMaximum(6);
        if (lineData.getEntryCount() >= 6) {
            lineChart.setVisibleXRangeMinimum(5);
        } else {
            lineChart.setVisibleXRangeMinimum(lineData.getEntryCount() - 1);
        }

        // Scrolls the window to the right end, where the last entries sit.
        lineChart.moveViewToX(lineData.getEntryCount());
        LogUtil.d("======最终个数"+lineData.getEntryCount());

    }
}
