/*
 * Lists quick-reply messages, one text per row. addAll and addItem append messages and removeAll
 * clears them, and each refreshes the view. getView binds rows through a holder cached in each
 * view's tag.
 */
package com.tellarix.app.persionchat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.persionchat.bean.QuickReplyItemBean;

import java.util.ArrayList;
import java.util.List;

public class QuickReplyLeftAdapter extends BaseAdapter {
    private static final String TAG = "QuickReplyLeftAdapter";
    private Context context;
    private List<QuickReplyItemBean> data;

    public QuickReplyLeftAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<QuickReplyItemBean>();
    }

    public QuickReplyLeftAdapter(Context context, List<QuickReplyItemBean> brandListVOList) {
        this.context = context;

        // The field is always null at this point in construction, so a fresh list is created and
        // the given items are copied into it rather than shared. The argument must not be null,
        // because addAll is called on it without a check.
        if (data == null) {
            this.data = new ArrayList<QuickReplyItemBean>();
        }
        data.addAll(brandListVOList);
        this.notifyDataSetChanged();
    }


    public void addAll(List<QuickReplyItemBean> brandListVOList) {
        if (brandListVOList == null) {
            return;
        }
        this.data.addAll(brandListVOList);
        this.notifyDataSetChanged();
    }


    public void addItem(QuickReplyItemBean brandListVOList) {
        if (brandListVOList == null) {
            return;
        }
        // Unlike addAll's bulk add, this appends one message at the end, and a null item is
        // ignored.
        this.data.add(brandListVOList);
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
        if (convertView == null) {
            viewTag = new ItemViewTag();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_quick_reply_left, null);
            viewTag.itm_ = (TextView) convertView.findViewById(R.id.itm_);
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        // The empty-string concatenation turns quick_msg into text; a null message shows as the
        // word null.
        viewTag.itm_.setText(""+data.get(position).quick_msg);

        return convertView;
    }

    class ItemViewTag {
        protected TextView itm_;
    }
}
