/*
 * Maps an x-axis value to one of four label slots: the value is truncated to an int, and anything
 * from 4 upward wraps to slot 0, so 2.7 gives slot 2 and 5 gives slot 0.
 */
package com.tellarix.app.home.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class XAxisValueFormatter implements IAxisValueFormatter {

    private String[] xStrs=new String[]{"","","",""};




    @Override
    public String getFormattedValue(float value, AxisBase axis) {



        int v=(int)value;
        if (v>=4){
            v=0;
        }

        return xStrs[v];
    }
}
