/*
 * Sets up two MPAndroidChart views: a two-line chart over a fixed left Y axis, and a pie chart
 * built from a map of labelled values. setLineChart packs the y and z lists into one list of
 * series, applies chart options and zoom, and calls setYAxis and setXAxis. It then calls
 * setLinesChartData, which turns each series into a thin line with hidden points, colored with
 * LINE_COLORS at the series index. setPieChart styles the pie, its center text and an optional
 * legend, then setPieChartData turns each map entry into a slice colored from the caller's array.
 * The line path uses StringAxisValueFormatter for x labels and StringUtils for one-decimal value
 * text.
 */
package com.tellarix.tlplapp.widget.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.utils.LogUtil;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewMPChartHelper {

    /**
     * Eight RGB slice colors. setPieChart takes its colors from its own parameter, so callers pass
     * this array, or another one, explicitly.
     */
    public static final int[] PIE_COLORS = {
            Color.rgb(181, 194, 202), Color.rgb(129, 216, 200), Color.rgb(241, 214, 145),
            Color.rgb(108, 176, 223), Color.rgb(195, 221, 155), Color.rgb(251, 215, 191),
            Color.rgb(237, 189, 189), Color.rgb(172, 217, 243)
    };
    /**
     * These are color resource ids, not color values. setLinesChartData resolves entry i for
     * series i, so this array needs at least as many entries as there are series (two here).
     */
    public static final int[] LINE_COLORS = {
            R.color.text_45, R.color.text_80
    };
    /**
     * Resource ids for the value-label color, chosen by BreakChartType "1" to "4" in
     * setLinesChartData.
     */
    public static final int[] Circle_LINE_COLORS = {
            R.color.circle_45, R.color.circle_80, R.color.circle_100,R.color.circle_dz
    };


    /**
     * XY坐标轴的数据,展示LineChart
     * x,y轴数据的长度要需一致
     *
     * @param context
     * @param lineChart
     * @param xAxisValue 横坐标数据
     * @param yAxisValue 纵坐标数据
     * @param zAxisValue 折线点
     */
    public static void setLineChart(Context context, LineChart lineChart, final List<String> xAxisValue, List<Float> yAxisValue, List<Float> zAxisValue, String BreakChartType, boolean showSetValues) {
        List<List<Float>> yAxisValues = new ArrayList<List<Float>>();//纵坐标数据,支持多条折线

        // Order matters: y is series 0 and gets LINE_COLORS[0], and z is series 1 and gets
        // LINE_COLORS[1]. Each value's x position is its index, so both lists are expected to
        // match xAxisValue in length.
        yAxisValues.add(yAxisValue);
        yAxisValues.add(zAxisValue);


        lineChart.getDescription().setEnabled(false);//隐藏描述

        lineChart.getLegend().setEnabled(false);//隐藏比例块

        lineChart.getAxisRight().setEnabled(false);//设置右侧隐藏
        lineChart.getAxisLeft().setEnabled(true);//设置左侧显示



        // enable touch gestures
        lineChart.setTouchEnabled(true);
        // set the drag
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);//关闭缩放功能
        lineChart.zoom(0, 1, 0, 0);
        // Scales X by label count / 4 so about four labels fit on screen before scrolling. For
        // example, 8 labels give a factor of 2.
        lineChart.zoom((float) xAxisValue.size()/4, 1, 0, 0);
        setYAxis(context, lineChart, showSetValues);
        setXAxis(context, lineChart, xAxisValue);
        setLinesChartData(context, lineChart, yAxisValues, BreakChartType, showSetValues, LINE_COLORS);
        // No extra padding, so the plot uses the whole view.
        lineChart.setExtraOffsets(0, 0, 0, 0);
        // 设置动画效果
        lineChart.animateX(1500);

    }


    /**
     * 设置左侧Y轴
     *
     * @param context
     * @param lineChart
     */
    private static void setYAxis(Context context, LineChart lineChart, boolean showSetValues) {
        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setTextColor(context.getResources().getColor(R.color.text_787985));
        axisLeft.setTextSize(9f);
        // The bounds are set several times in this method, and the last call of each kind wins.
        // The axis therefore ends up with a minimum of 4 and a maximum of 5.1.
        axisLeft.setAxisMinimum(0f);
        axisLeft.setDrawAxisLine(true);
        axisLeft.setAxisLineWidth(1f);
        axisLeft.setAxisLineColor(context.getResources().getColor(R.color.transparent));
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridColor(context.getResources().getColor(R.color.color1A000000));
        axisLeft.setGridLineWidth(0.4f);

        // Labels are only switched on here. Otherwise the axis keeps its current label setting.
        if (showSetValues) {
            axisLeft.setDrawLabels(true);
        }
        axisLeft.setDrawZeroLine(true);
        axisLeft.setAxisMinimum(0);
        axisLeft.setAxisMaximum(5.1f);
        // Asks for ten labels without forcing the count, so the library may choose fewer, rounder
        // steps across 4..5.1.
        axisLeft.setLabelCount(10, false);
        axisLeft.setAxisMinimum(4);
    }

    /**
     * X轴的显示
     *
     * @param context
     * @param lineChart
     * @param xAxisValue
     */
    private static void setXAxis(Context context, LineChart lineChart, final List<String> xAxisValue) {
        // Turns each whole-number x position back into its label from xAxisValue.
        StringAxisValueFormatter  xAxisFormatter = new StringAxisValueFormatter (xAxisValue);

        lineChart.setDrawBorders(false);
        lineChart.setBorderColor(context.getResources().getColor(R.color.transparent));
        lineChart.setBorderWidth(1f);


        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴设置显示位置在底部
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(context.getResources().getColor(R.color.color1A000000));
        xAxis.setGridLineWidth(0.4f);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(context.getResources().getColor(R.color.text_787985));//设置x轴线颜色
        // Granularity 1 keeps labels on whole-number x values, which are the list indexes used as
        // entry positions.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(xAxisValue.size());
        // This call replaces the count set on the line above. It allows up to 8 labels without
        // forcing the count, so the axis may show fewer.
        xAxis.setLabelCount(8, false);
        xAxis.setValueFormatter(xAxisFormatter);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setTextColor(context.getResources().getColor(R.color.text_787985));
        xAxis.setTextSize(9f);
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


        List<List<Entry>> entrieListList = new ArrayList<List<Entry>>();
        // Builds one entry list per series, with x as the index within that series. For example,
        // [4.5, 4.8] gives (0, 4.5) and (1, 4.8).
        for (int i = 0; i < yXAxisValues.size(); i++) {
            List<Entry> entrieList = new ArrayList<Entry>();
            for (int j = 0; j < yXAxisValues.get(i).size(); j++) {
                entrieList.add(new Entry(j, yXAxisValues.get(i).get(j)));
            }
            entrieListList.add(entrieList);
        }


        List<ILineDataSet> dataSetList = new ArrayList<ILineDataSet>();
        for (int i = 0; i < entrieListList.size(); i++) {
            LineDataSet dataSet = new LineDataSet(entrieListList.get(i), "");

            //设置曲线的显示样式(数据点与线的样式)
            //圆形点的样式
            dataSet.setCircleRadius(0f);//设置数据点的圆形的大小
            dataSet.setCircleColor(context.getResources().getColor(R.color.transparent));//设置数据点原型的颜色
            dataSet.setDrawCircleHole(false);
            dataSet.setCircleColorHole(context.getResources().getColor(R.color.transparent));
            dataSet.setCircleHoleRadius(0f);

            dataSet.setLineWidth(1f);//设置线的宽度
            // lineColor holds resource ids, which are resolved here. A series index past the end
            // of lineColor throws ArrayIndexOutOfBoundsException.
            dataSet.setColor(context.getResources().getColor(lineColor[i]));//设置线的颜色

            LogUtil.d(i+"setFillFormatter:==0000 ");
            // Fixes the fill baseline at 4, the same value as the left axis minimum in setYAxis,
            // so any fill for this data set reaches down to the axis floor. The log reads the
            // chart's current left-axis minimum each time the position is requested.
            IFillFormatter formatter = new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {

                    LogUtil.d("getFillLinePosition: "+lineChart.getAxisLeft().getAxisMinimum());
                    return 4f;
                }
            };
            dataSet.setFillFormatter(formatter);
            LogUtil.d(i+"setFillFormatter:==1111 ");
            dataSetList.add(dataSet);
        }


        LineData lineData = new LineData(dataSetList);
        if (showSetValues) {
            lineData.setValueTextSize(13f);
            // BreakChartType must parse as an integer from 1 to 4: "1" picks circle_45 and "4"
            // picks circle_dz. A non-number throws NumberFormatException, and any other number
            // throws ArrayIndexOutOfBoundsException. This is evaluated only when showSetValues is
            // true.
            lineData.setValueTextColor(context.getResources().getColor(Circle_LINE_COLORS[Integer.parseInt(BreakChartType)-1]));
            lineData.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Shows one decimal with trailing zeros dropped, so 4.50 shows "4.5" and 5.0
                    // shows "5".
                    return StringUtils.double2String(value, 1);
                }
            });
        } else {
            lineData.setDrawValues(false);
        }



        // set data
        lineChart.setData(lineData);

    }


    /**
     * 设置饼状图
     */
    public static void setPieChart(Context context, PieChart pieChart, Map<String, Float> pieValues, int[] PIE_COLORS, boolean showLegend, String CenterText) {
        // Slices show their raw values rather than percentages of the total.
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(0.f, 0.f, 0.f, 0.f);
        pieChart.setCenterText(CenterText);
        pieChart.setCenterTextSize(30f);
        pieChart.setDrawCenterText(true);
        //设置半透明圆环的半径
        pieChart.setTransparentCircleRadius(30f);

        // 半透明圆环的颜色
        pieChart.setTransparentCircleColor(Color.WHITE);
        // 半透明圆环的透明度
        pieChart.setTransparentCircleAlpha(125);
        pieChart.setDragDecelerationFrictionCoef(0.9f);
        pieChart.setHoleColor(context.getResources().getColor(R.color.white));

        // A rotation of 0 degrees starts the first slice at the right-hand side of the pie.
        pieChart.setRotationAngle(0);
        pieChart.setDrawEntryLabels(true);
        Legend l = pieChart.getLegend();
        // With showLegend, the legend lists the slices vertically at the bottom left, outside the
        // pie. Otherwise the legend is hidden.
        if (showLegend) {
            l.setEnabled(true);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            l.setOrientation(Legend.LegendOrientation.VERTICAL);
            l.setDrawInside(false);
            l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
            l.setXEntrySpace(7f);
            l.setYEntrySpace(10f);
            l.setYOffset(10f);
            l.setXOffset(10f);
            l.setTextColor(Color.parseColor("#a1a1a1"));
            l.setTextSize(13f);
        } else {
            l.setEnabled(false);
        }
        // Data is set after all the styling, and the animation starts only once the data is in
        // place.
        setPieChartData(context, pieChart, pieValues, PIE_COLORS);
        pieChart.animateX(1500, Easing.EasingOption.EaseInOutQuad);
    }

    private static void setPieChartData(Context context, PieChart pieChart, Map<String, Float> pieValues, int[] PIE_COLORS) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        // 初始化数据
        for (Map.Entry<String, Float> entry : pieValues.entrySet()) {
            // Each map entry becomes one slice, with its value as the size and its key as the
            // label. Slice order, and so which color each slice gets, follows the map's iteration
            // order. A null key or value throws NullPointerException here.
            entries.add(new PieEntry(Float.valueOf(entry.getValue().toString()), entry.getKey().toString()));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f);//每块之间的间隔
        dataSet.setSelectionShift(10f);
        dataSet.setValueLinePart1OffsetPercentage(0f);
        // With values off, only slice labels are drawn on the pie. The value text and value-line
        // styling that follows applies only when values are drawn.
        dataSet.setDrawValues(false);//是否显示overlap的value
        dataSet.setValueTextSize(14f);
        dataSet.setValueTextColor(Color.RED);
        dataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        // Colors are applied in slice order and reused from the start when there are more slices
        // than colors. With 8 colors, the ninth slice gets the first color.
        dataSet.setColors(PIE_COLORS);
        // This replaces the 0 set above, so a value line starts at 105% of the slice radius, just
        // outside the slice.
        dataSet.setValueLinePart1OffsetPercentage(105.f);
        dataSet.setValueLinePart1Length(0.5f);
        dataSet.setValueLinePart2Length(0.3f);
        dataSet.setValueLineColor(context.getResources().getColor(R.color.text_565768));
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData data = new PieData(dataSet);
        // PieData settings apply to every data set it holds, so the value text becomes yellow
        // instead of the red set on the data set.
        data.setValueTextSize(14f);
        data.setValueTextColor(Color.YELLOW);
        pieChart.setData(data);
        // undo all highlights
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

}
