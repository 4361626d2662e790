/*
 * Formats chart axis values with digit grouping, at least one integer digit and exactly two
 * decimals, then a trailing "$"; in a comma-grouping locale, 1234.5 becomes "1,234.50$" and 0
 * becomes "0.00$".
 */
package com.tellarix.app.home.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class DecimalFormatter implements IAxisValueFormatter {

    private DecimalFormat format = new DecimalFormat("###,###,##0.00");

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format.format(value)+"$";
    }
}
