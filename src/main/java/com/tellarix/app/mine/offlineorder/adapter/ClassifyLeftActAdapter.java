/*
 * Supplies rows for a category list, one text row per ClassifyBean.DataBean showing its cat_name.
 * The highlighted row is the one whose position equals the static ClassifyActivity.mPosition, so
 * the host must update that field and refresh the list to move the highlight. clear and addAllData
 * change the backing list and notify the view.
 */
package com.tellarix.app.mine.offlineorder.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.offlineorder.view.ClassifyActivity;

import java.util.ArrayList;
import java.util.List;

public class ClassifyLeftActAdapter extends BaseAdapter {

    private Context context;
    /**
     * Static and shared by every instance: getView overwrites it with each position it binds, so
     * it holds the last row drawn, not the selected one.
     */
    public static int mPosition;
    private List<ClassifyBean.DataBean> mlist = new ArrayList<ClassifyBean.DataBean>();

    public void clear() {
        if (mlist == null) {
            return;
        }

        mlist.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<ClassifyBean.DataBean> data) {
        if (data == null) {
            return;
        }

        mlist.addAll(data);
        notifyDataSetChanged();
    }

    public ClassifyLeftActAdapter(Context context) {
        mlist = new ArrayList<>();
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference, so clear also empties that list. The list must be
     * non-null for getCount and getView.
     */
    public ClassifyLeftActAdapter(Context context, List<ClassifyBean.DataBean> mlist) {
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
        View view;
        ItemViewTag viewtag;

        // A recycled row already carries its ItemViewTag, so findViewById runs only when a row is
        // first inflated.
        if (convertView == null) {
            viewtag = new ItemViewTag();

            view = LayoutInflater.from(context).inflate(
                    R.layout.item_classify_left, null);

            viewtag.tv = (TextView) view.findViewById(R.id.tv);

            view.setTag(viewtag);
        } else {
            view = convertView;
            viewtag = (ItemViewTag) view.getTag();
        }

        mPosition = position;
        // Concatenation turns cat_name into text; a null name would display as "null".
        viewtag.tv.setText(""+mlist.get(position).cat_name);

        // Both branches set text color and background, so a recycled row never keeps an earlier
        // highlight.
        if (position == ClassifyActivity.mPosition) {
            viewtag.tv.setTextColor(Color.parseColor("#177BE4"));
            view.setBackgroundResource(R.drawable.shape_classify_left_bg);
        }else{
            viewtag.tv.setTextColor(Color.parseColor("#111111"));
            view.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }

        return view;
    }

    class ItemViewTag {
        protected TextView tv;
    }
}
