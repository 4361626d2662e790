// Stand-in for TwinklingRefreshLayout's SinaRefreshView (library not served here): a plain header view,
// an arrow image over a "refreshing" text.
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SinaRefreshView extends LinearLayout {

    private final ImageView arrow;

    public SinaRefreshView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        arrow = new ImageView(context);
        addView(arrow);
        TextView text = new TextView(context);
        text.setText("正在刷新...");
        addView(text);
    }

    public void setArrowResource(int resId) {
        arrow.setImageResource(resId);
    }
}
