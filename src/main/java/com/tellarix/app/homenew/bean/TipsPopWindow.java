/*
 * A popup window that inflates the pop_tips layout and shows one tip string set through setText.
 * Its width comes from a dp value and its height wraps its content. The title view is looked up
 * once in the constructor, so setText only works on an instance built through it.
 */
package com.tellarix.app.homenew.bean;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.util.DisplayUtil;

public class TipsPopWindow extends PopupWindow {
    private Context mContext;
    private LayoutInflater mInflater;
    private View mContentView;
    private TextView title;

    private LinearLayout ll_bg;


    public TipsPopWindow(final Context context, int width, int height) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mContentView = mInflater.inflate(R.layout.pop_tips, null, false);
        title = mContentView.findViewById(R.id.title);
        ll_bg = mContentView.findViewById(R.id.ll_bg);
        setContentView(mContentView);
        // The width argument is in dp and is converted to pixels here, while the height always
        // wraps the inflated content.
        setWidth(DisplayUtil.dip2px(mContext, width));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // An empty ColorDrawable background is set so that, together with outside-touchable and
        // focusable, touches outside the popup can dismiss it.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // This call replaces the mode set on the line above, so the window ends up with
        // SOFT_INPUT_ADJUST_RESIZE.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public interface OnItemClickListener {
        //点击回调
        void OnClick(int s);
    }

    private OnItemClickListener onItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }


    public void setText(String tips) {
        title.setText(tips);
    }

}
