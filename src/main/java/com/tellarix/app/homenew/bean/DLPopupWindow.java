/*
 * Builds a vertical list of centred text rows from the DLPopItem texts, one row per item in list
 * order, and uses it as the popup's content. A tap calls the listener with that row's index in the
 * list and then closes the popup.
 */
package com.tellarix.app.homenew.bean;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tellarix.app.util.DisplayUtil;

import java.util.List;

/**
 * Drop-down list of DLPopItem rows; a tap reports the row's index and closes the popup. The width
 * is in dp, 0 wraps the content.
 */
public class DLPopupWindow extends PopupWindow {

    public interface OnItemClickListener {
        //点击回调
        void OnClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public DLPopupWindow(Context context, List<DLPopItem> items, int width) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        int padding = DisplayUtil.dip2px(context, 10);
        for (int i = 0; i < items.size(); i++) {
            // A final copy of i is captured, so each row reports its own index rather than the
            // loop's last value.
            final int position = i;
            TextView textView = new TextView(context);
            textView.setText(items.get(i).getText());
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setGravity(Gravity.CENTER);
            // Rows get 10dp of padding above and below and 20dp left and right.
            textView.setPadding(padding * 2, padding, padding * 2, padding);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener, a tap still closes the popup.
                    if (onItemClickListener != null) {
                        onItemClickListener.OnClick(position);
                    }
                    dismiss();
                }
            });
            layout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(layout);
        // Width is given in dp: 150 becomes dip2px(150) pixels, and 0 or less wraps to the widest
        // row.
        setWidth(width > 0 ? DisplayUtil.dip2px(context, width) : ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable lets outside touches and back dismiss the popup.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * The listener is read at tap time, so it can be set at any point after construction.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
