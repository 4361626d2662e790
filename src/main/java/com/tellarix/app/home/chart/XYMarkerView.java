/*
 * Chart marker that, for the touched entry, writes the x label from the injected axis formatter
 * and the y value with two decimals into one text view. MarkerView then measures it and draws it
 * centred above the point.
 */
package com.tellarix.app.home.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.tellarix.app.R;

import java.text.DecimalFormat;

/**
 * Marker of the bar charts: shows the touched bar's x label (through the axis formatter) and its
 * value.
 */
public class XYMarkerView extends MarkerView {

    private TextView tvContent;
    private IAxisValueFormatter xAxisValueFormatter;
    private DecimalFormat format;

    public XYMarkerView(Context context, IAxisValueFormatter xAxisValueFormatter) {
        super(context, R.layout.custom_marker_view);
        this.xAxisValueFormatter = xAxisValueFormatter;
        tvContent = (TextView) findViewById(R.id.tvContent);
        format = new DecimalFormat("###,###,###,##0.00");
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The text is set before super.refreshContent, which measures and lays out the marker, so
        // its size fits the new text. For example, a y of 1234.5 gives "label：1,234.50".
        tvContent.setText(xAxisValueFormatter.getFormattedValue(e.getX(), null) + "：" + format.format(e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centred above the touched point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
