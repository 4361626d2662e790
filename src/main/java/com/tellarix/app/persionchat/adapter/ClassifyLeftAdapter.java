/*
 * Shows category names in a BaseAdapter list, reusing row views through an ItemViewTag stored as
 * each view's tag. The highlighted row is the one whose position equals the static
 * ClasslySearchActivity.mPosition, so changing that value and calling notifyDataSetChanged moves
 * the highlight.
 */
package com.tellarix.app.persionchat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.persionchat.bean.ClasslySearchItemBean;
import com.tellarix.app.persionchat.view.ClasslySearchActivity;

import java.util.ArrayList;
import java.util.List;

public class ClassifyLeftAdapter extends BaseAdapter {

    /**
     * getView writes into it the position of the row it just drew, so it follows drawing order,
     * not the selection.
     */
    public static int mPosition;
    private Context context;
    private List<ClasslySearchItemBean> mlist = new ArrayList<>();

    public void addAllData(List<ClasslySearchItemBean> list) {
        if (list == null) return;
        mlist.addAll(list);
        notifyDataSetChanged();
    }

    public ClassifyLeftAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself in place of the empty default list, and addAllData later adds
     * to that same list.
     */
    public ClassifyLeftAdapter(Context context, List<ClasslySearchItemBean> mlist) {
        super();
        this.context = context;
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag = null;
        if (convertView == null) {
            viewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_classify_left, null);
            viewTag.tv = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }

        mPosition = position;
        viewTag.tv.setText(mlist.get(position).cat_name + "");
        // The selected row gets blue text on the shaped background. Every other row is reset to
        // gray text on a light background, so recycled views lose the highlight.
        if (position == ClasslySearchActivity.mPosition) {
            viewTag.tv.setTextColor(Color.parseColor("#008DCE"));
            convertView.setBackgroundResource(R.drawable.shape_classify_left_bg);
        } else {
            viewTag.tv.setTextColor(Color.parseColor("#333333"));
            convertView.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }

        return convertView;
    }


    class ItemViewTag {
        protected TextView tv;

    }
}
