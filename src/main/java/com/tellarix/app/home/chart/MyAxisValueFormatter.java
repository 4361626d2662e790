/*
 * Turns chart axis values into whole-number labels with thousands grouping, reusing one
 * DecimalFormat for every label.
 */
package com.tellarix.app.home.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/**
 * 格式化X轴的数值
 *
 */

public class MyAxisValueFormatter implements IAxisValueFormatter {

    private DecimalFormat mFormat;

    public MyAxisValueFormatter() {

        // 整数，千位分隔
        mFormat = new DecimalFormat("###,###,###,##0");
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        // The fraction is rounded half-even, so 1234.6 gives "1,235"; the separator follows the
        // default locale.
        return mFormat.format(value) + "";
    }
}
