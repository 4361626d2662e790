/*
 * Lists FunctionBean.DataBean entries by mark_name, one row each. The row whose index equals
 * FunctionFragment.mPosition is drawn highlighted with its marker line visible. Rows are recycled
 * through an ItemViewTag holder kept as the view's tag.
 */
package com.tellarix.app.function.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.FunctionFragment;
import com.tellarix.app.function.bean.FunctionBean;

import java.util.ArrayList;
import java.util.List;

public class FunctionLeftAdapter extends BaseAdapter {

    private List<FunctionBean.DataBean> mlist = new ArrayList<>();
    private Context context;

    public static int mPosition;

    public FunctionLeftAdapter(Context context, List<FunctionBean.DataBean> mlist) {
        // Keeps the caller's list itself, so clear and the add methods change that same list, and
        // getMlist hands it back.
        this.context = context;
        this.mlist = mlist;
    }

    public FunctionLeftAdapter(Context context) {
        mlist = new ArrayList<>();
        this.context = context;
    }

    public List<FunctionBean.DataBean> getMlist() {
        return mlist;
    }

    public void clear() {
        if (mlist == null) {
            return;
        }
        mlist.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<FunctionBean.DataBean> list) {
        // Null input is ignored; otherwise items are appended and the list view is told to redraw.
        if (list == null) {
            return;
        }
        mlist.addAll(list);
        notifyDataSetChanged();
    }


    public void addData(FunctionBean.DataBean list) {
        if (list == null) {
            return;
        }
        mlist.add(list);
        notifyDataSetChanged();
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
    public View getView(final int position, View views, ViewGroup parent) {
        ItemViewTag viewTag;
        // A row view is inflated only when there is none to recycle, and its child views are
        // cached in the tag so rebinding skips findViewById.
        if (views == null) {
            // 根据自定义的Item布局加载布局
            viewTag = new ItemViewTag();
            views = LayoutInflater.from(context).inflate(R.layout.item_function_left, null);
            viewTag.iv_line = (ImageView) views.findViewById(R.id.iv_line);
            viewTag.tv = (TextView) views.findViewById(R.id.tv);
            views.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) views.getTag();
        }

        // The empty-string prefix turns a null mark_name into the text null instead of throwing.
        viewTag.tv.setText("" + mlist.get(position).mark_name);
        // Selection is read from FunctionFragment.mPosition, not this class's own mPosition, so
        // the owner must update that field and call notifyDataSetChanged to move the highlight.
        // Both branches set text colour, background and line visibility, so a recycled row never
        // keeps a stale highlight.
        if (position == FunctionFragment.mPosition) {
            viewTag.tv.setTextColor(Color.parseColor("#177BE4"));
            views.setBackgroundColor(Color.parseColor("#F3F3F3"));
            viewTag.iv_line.setVisibility(View.VISIBLE);
        } else {
            viewTag.tv.setTextColor(Color.parseColor("#111111"));
            views.setBackgroundColor(Color.parseColor("#FFFFFF"));
            viewTag.iv_line.setVisibility(View.GONE);
        }
        return views;
    }

    class ItemViewTag {
        protected ImageView iv_line;
        protected TextView tv;
    }

}
