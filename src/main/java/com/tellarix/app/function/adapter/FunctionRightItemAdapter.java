/*
 * Shows function entries as cells with an icon and a name, and opens the screen for an entry's
 * icon_name when its cell is tapped. It offers the same list-mutation methods as the other
 * function adapters and recycles cells through an ItemViewTag holder.
 */
package com.tellarix.app.function.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.bean.FunctionItemBean;
import com.tellarix.app.function.dataprocess.FunctionDataIconJumpProcess;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class FunctionRightItemAdapter extends BaseAdapter {

    private List<FunctionItemBean.ListBean> mlist = new ArrayList<>();
    private Context context;

    public static int mPosition;

    public FunctionRightItemAdapter(Context context, List<FunctionItemBean.ListBean> mlist) {
        // Keeps the given list itself, so clear and addAllData alter the caller's list.
        this.context = context;
        this.mlist = mlist;
    }

    public FunctionRightItemAdapter(Context context) {
        mlist = new ArrayList<>();
        this.context = context;
    }

    public void clear() {
        if (mlist == null) {
            return;
        }
        mlist.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<FunctionItemBean.ListBean> list) {
        if (list == null) {
            return;
        }
        mlist.addAll(list);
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
        // Inflates a cell only when none is recycled, and caches its two child views in the tag.
        if (views == null) {
            // 根据自定义的Item布局加载布局
            viewTag = new ItemViewTag();
            views = LayoutInflater.from(context).inflate(R.layout.item_function_right_item, null);
            viewTag.iv_ = (ImageView) views.findViewById(R.id.iv_);
            viewTag.tv_name = (TextView) views.findViewById(R.id.tv_name);
            views.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) views.getTag();
        }
        viewTag.tv_name.setText("" + mlist.get(position).mark_name);
        // The icon URL is a fixed image host followed by icon_url.
        GlideHelper.setImageViewUrl(context, "https://images.example/" + mlist.get(position).icon_url, viewTag.iv_);
        // A new listener is attached on each bind. It reads mlist at the bound position only when
        // tapped, so it acts on whatever entry sits there at click time. A fast double-click
        // returns early, so one tap causes one jump.
        views.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                // Logs the entry's icon_name and mark_name at error level before jumping.
                Log.e("jgy", mlist.get(position).icon_name + "---" + mlist.get(position).mark_name);
                FunctionDataIconJumpProcess.JumpType(context, mlist.get(position).icon_name);
            }
        });
        return views;
    }

    class ItemViewTag {
        protected ImageView iv_;
        protected TextView tv_name;
    }

}
