/*
 * Shows a list of saved search entries, with one name per row. addAll appends entries and
 * removeAll clears them, and both refresh the view. getView binds each row through a holder that
 * is cached in the view's tag.
 */
package com.tellarix.app.persionchat.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.greendao.bean.SeachBean;

import java.util.ArrayList;
import java.util.List;

public class NewsSearchAdapter extends BaseAdapter {
    private static final String TAG = "NewsRightAdapter";
    private Context context;
    private List<SeachBean> data;

    public NewsSearchAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
    }

    public NewsSearchAdapter(Context context, List<SeachBean> brandListVOList) {
        this.context = context;

        if (brandListVOList == null) {
            this.data = new ArrayList<>();
        } else {
            // The list is kept by reference, so the adapter and the caller share the same list
            // object.
            this.data = brandListVOList;
        }
    }

    public void addAll(List<SeachBean> brandListVOList) {
        if (brandListVOList == null) {
            return;
        }
        this.data.addAll(brandListVOList);
        this.notifyDataSetChanged();
    }

    public void removeAll() {
        this.data.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.data.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return this.data.get(position);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ItemViewTag viewTag;
        // The name view is looked up only when a row is first inflated. Recycled rows take it from
        // the tag, and the text is set again on every bind.
        if (convertView == null) {
            viewTag = new ItemViewTag();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_news_search, null);
            viewTag.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        // Html.fromHtml renders any markup in the stored name as styled text rather than showing
        // literal tags.
        viewTag.tv_name.setText(Html.fromHtml(data.get(position).visitor_name));
        return convertView;
    }

    class ItemViewTag {
        protected TextView tv_name;
    }

    private SureConfirmDialog dialog;

}
