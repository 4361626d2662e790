/*
 * A popup for a line chart that fills three text views from the JSONObject attached to the touched
 * entry, with labels picked by a sale_data_type code, and then places itself beside the touched
 * point. The chart calls refreshContent with the highlighted entry first, which sets the text and
 * lets the base class remeasure. The overridden draw then reads the marker's new size and the
 * chart's size to choose an offset, flipping left near the right edge, lifting near the bottom and
 * dropping near the top.
 */
package com.tellarix.app.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.tellarix.app.R;
import com.tellarix.app.homenew.bean.IndexSaleDataBean;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMarkerView extends MarkerView {

    private TextView return_data_chart_date,return_data_chart_amount, return_data_chart_num;
    private IAxisValueFormatter xAxisValueFormatter;
    private LineChart lineChart;
    private IndexSaleDataBean indexSaleDataBean;



    public MyMarkerView(LineChart lineChart, Context context, int layoutResource, IAxisValueFormatter xAxisValueFormatter, IndexSaleDataBean indexSaleDataBean) {
        super(context, layoutResource);
        this.xAxisValueFormatter = xAxisValueFormatter;
        this.indexSaleDataBean = indexSaleDataBean;

        this.lineChart = lineChart;
        return_data_chart_date = findViewById(R.id.return_data_chart_date);
        return_data_chart_amount = findViewById(R.id.return_data_chart_amount);
        return_data_chart_num = findViewById(R.id.return_data_chart_num);
    }

    // runs every time the MarkerView is redrawn, can be used to update the
// content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;

        } else {

            // Each non-candle entry must carry a JSONObject holding the keys read below. A missing
            // key throws JSONException, which is caught below, leaving any text not yet set as it
            // was from the previous point.
            JSONObject data = (JSONObject) e.getData();
            try {
                return_data_chart_date.setText(data.getString("return_data_chart_date"));
                String sale_data_type = data.getString("sale_data_type");
                // Codes 1 to 4 each choose a matching label and unit for amount and count. Any
                // other code updates only the date and keeps the older amount and count text.
                if ("1".equals(sale_data_type)) {
                    return_data_chart_amount.setText("销货金额：" + data.getString("return_data_chart_amount") + "元");
                    return_data_chart_num.setText("销货笔数：" + data.getString("return_data_chart_num") + "笔");
                } else if ("2".equals(sale_data_type)) {
                    return_data_chart_amount.setText("退货金额：" + data.getString("return_data_chart_amount") + "元");
                    return_data_chart_num.setText("退货笔数：" + data.getString("return_data_chart_num") + "笔");
                } else if ("3".equals(sale_data_type)) {
                    return_data_chart_amount.setText("毛利金额：" + data.getString("return_data_chart_amount") + "元");
                    return_data_chart_num.setText("毛利笔数：" + data.getString("return_data_chart_num") + "笔");
                } else if ("4".equals(sale_data_type)) {
                    return_data_chart_amount.setText("其他费用金额：" + data.getString("return_data_chart_amount") + "元");
                    return_data_chart_num.setText("费用笔数：" + data.getString("return_data_chart_num") + "笔");
                }
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }


        }

        // The base call remeasures and lays out the marker, so getWidth and getHeight in draw
        // match the text just set.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by an eighth of its width, using integer division, and up by its
        // full height.
        return new MPPointF(-(getWidth() / 8), -getHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        //判断该点处于图表的象限来确定marker显示的位置
        MPPointF offset = new MPPointF();
        float width = (float) getWidth();
        float height = (float) getHeight();
        float chartWidth = (float) lineChart.getWidth();
        float chartHeight = (float) lineChart.getHeight();
        // Example at density 2 with a chart 1000 wide and a marker 200 wide: posX 850 gives 1050 >
        // 1000, so offset.x = -(20 + 200), and the marker spans 630 to 830.
        if (chartWidth < posX + width) {//超出图表右边界了，marker要该点左边
            offset.x = -(dip2px(this.getContext(),10) + getWidth());
            offset.y = -height / 2;//marker垂直居中
        } else {
            offset.x = dip2px(this.getContext(),10);
            offset.y = -height / 2; //marker垂直居中
        }
        if (chartHeight < posY + height) {//超出图表下边界了
            // Dividing by 0.9 lifts the marker a little over one full height above the point, e.g.
            // height 90 gives -100.
            offset.y = (float) ((double) -height / 0.9);
        }

        // The threshold is 100 pixels. Because this check runs last, it overrides the bottom-edge
        // choice when both apply, leaving most of the marker below the point.
        if (posY < 100) {//靠近图表上边界了
            offset.y = -height / 6;
        }


        // translate to the correct position and draw
        int saveId = canvas.save();
        // Save and restore keep this translation from leaking into whatever the chart draws next.
        canvas.translate(posX + offset.x, posY + offset.y);
        // The one-argument View.draw renders the inflated layout at the translated origin.
        draw(canvas);
        canvas.restoreToCount(saveId);
    }



    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 10 dp at density 2.75
     * gives 27.5 + 0.5, which truncates to 28.
     */
    public int dip2px(Context context, float dpValue){
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dpValue * scale +0.5f);
    }


}
