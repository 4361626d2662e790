/*
 * Backs a list widget with TechnologyAnswersItemBean entries, showing each entry's file_name in a
 * row inflated from the quick-reply-left layout. The adapter owns its own list: the two-argument
 * constructor copies the given entries into a fresh ArrayList rather than keeping the caller's
 * list. addAll, addItem and removeAll change that list and call notifyDataSetChanged so the list
 * redraws.
 */
package com.tellarix.app.persionchat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.persionchat.bean.TechnologyAnswersItemBean;

import java.util.ArrayList;
import java.util.List;

public class TechnologyRightAdapter extends BaseAdapter {
    private static final String TAG = "QuickReplyLeftAdapter";
    private List<TechnologyAnswersItemBean> data;
    private Context context;

    // 构造函数
    public TechnologyRightAdapter(Context context) {
        this.context = context;
        data = new ArrayList<TechnologyAnswersItemBean>();
    }

    // 构造函数
    public TechnologyRightAdapter(Context context, List<TechnologyAnswersItemBean> data) {
        this.context = context;
        // The field has no initializer, so this.data is still null here. A new list is therefore
        // always created, and the given entries are copied into it.
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 增加数据
     */
    public void addAll(List<TechnologyAnswersItemBean> data) {
        if (data == null) {
            return;
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Null entries are ignored, so getView never has to read file_name from a null element.
     */
    public void addItem(TechnologyAnswersItemBean data) {
        if (data == null) {
            return;
        }
        this.data.add(data);
        notifyDataSetChanged();
    }

    /**
     * 删除全部数据
     */
    public void removeAll() {
        data.clear();
        notifyDataSetChanged();
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView,
                        ViewGroup parent) {

        ItemViewTag viewTag;
        if (convertView == null) {
            // 构造一个convertView的实例
            viewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_quick_reply_left,
                    null);


            viewTag.itm_ = convertView.findViewById(R.id.itm_);


            convertView.setTag(viewTag);

        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        // Appending "" renders a null file_name as "null" instead of throwing.
        viewTag.itm_.setText(data.get(position).file_name + "");
        return convertView;
    }

    /**
     * Holds the single text view looked up when the row is first inflated, so recycled rows skip
     * findViewById.
     */
    class ItemViewTag {
        protected TextView itm_;

    }


}
