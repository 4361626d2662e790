/*
 * Builds a sectioned list in which each row is a FunctionItemBean group: a title plus a
 * three-column grid of those entries whose is_show is "1". On each bind the entries are filtered
 * into a new list, wrapped in a FuncationAdapter and set on the row's RecyclerView. A group with
 * nothing to show hides both its title and its grid. Tapping a cell passes the entry's icon_name
 * to FunctionDataIconJumpProcess.JumpType, behind a fast double-click guard.
 */
package com.tellarix.app.function.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.function.bean.FunctionItemBean;
import com.tellarix.app.function.dataprocess.FunctionDataIconJumpProcess;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.RecyclerViewMarginDecoration;
import com.tellarix.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class FunctionRightAdapter extends BaseAdapter {

    private List<FunctionItemBean> mlist = new ArrayList<>();
    private Context context;

    public static int mPosition;

    public FunctionRightAdapter(Context context, List<FunctionItemBean> mlist) {
        // Stores the caller's list itself, so later clear and add calls modify it directly.
        this.context = context;
        this.mlist = mlist;
    }

    public FunctionRightAdapter(Context context) {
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

    public void addAllData(List<FunctionItemBean> list) {
        if (list == null) {
            return;
        }
        mlist.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(FunctionItemBean list) {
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
        if (views == null) {
            // 根据自定义的Item布局加载布局
            viewTag = new ItemViewTag();
            views = LayoutInflater.from(context).inflate(R.layout.item_function_right, null);
            viewTag.gv_item = (MyGridView) views.findViewById(R.id.gv_item);
            viewTag.tv_name = (TextView) views.findViewById(R.id.tv_name);
            viewTag.right_details_list = (RecyclerView) views.findViewById(R.id.right_details_list);
            viewTag.right_title = (LinearLayout) views.findViewById(R.id.right_title);
            views.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) views.getTag();
        }
        // Concatenating with an empty string shows null as text instead of throwing when mark_name
        // is null.
        viewTag.tv_name.setText("" + mlist.get(position).mark_name);
        List<FunctionItemBean.ListBean> list = mlist.get(position).list;
        if (list != null) {
            // Only entries whose is_show equals the string "1" are kept, and a null is_show is
            // skipped because equals is called on the literal. For example, five entries with two
            // marked "1" give a grid of two cells in the first row of three.
            List<FunctionItemBean.ListBean> filterList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if ("1".equals(list.get(i).is_show)) {
                    filterList.add(list.get(i));
                }
            }
            // A fresh adapter and layout manager are set on every bind, so a recycled row shows
            // this group's entries and not the previous group's.
            FuncationAdapter adapter = new FuncationAdapter(filterList);
            viewTag.right_details_list.setAdapter(adapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            viewTag.right_details_list.setLayoutManager(gridLayoutManager);
            // An empty filtered list hides the whole section, title included, instead of showing a
            // header over an empty grid.
            if (filterList.size() > 0) {
                viewTag.right_title.setVisibility(View.VISIBLE);
                viewTag.right_details_list.setVisibility(View.VISIBLE);
            } else {
                viewTag.right_title.setVisibility(View.GONE);
                viewTag.right_details_list.setVisibility(View.GONE);
            }

            // Adds the margin decoration only when the row has none at index 0, so rebinding a
            // recycled row does not stack another decoration and widen the spacing each time.
            if (viewTag.right_details_list.getItemDecorationCount() > 0) {
                if (viewTag.right_details_list.getItemDecorationAt(0) == null) {
                    viewTag.right_details_list.addItemDecoration(new RecyclerViewMarginDecoration(context, 3, 10));
                }
            } else {
                viewTag.right_details_list.addItemDecoration(new RecyclerViewMarginDecoration(context, 3, 10));
            }
        }
        return views;
    }

    class ItemViewTag {
        protected MyGridView gv_item;
        protected TextView tv_name;
        protected RecyclerView right_details_list;
        protected LinearLayout right_title;
    }

    /**
     * Grid adapter for one group's visible entries, inflating item_function_right_item for each
     * cell.
     */
    public class FuncationAdapter extends BaseQuickAdapter<FunctionItemBean.ListBean, BaseViewHolder> {


        //BaseQuickAdapter构造参数，一个是每一项的布局，一个是最开始加载的数据集
        public FuncationAdapter(List<FunctionItemBean.ListBean> data) {
            super(R.layout.item_function_right_item, data);
        }

        @Override     //在这个方法里面给item子控件赋值
        protected void convert(BaseViewHolder helper, final FunctionItemBean.ListBean item) {
            // The icon is loaded from a fixed image host with icon_url appended as the path.
            GlideHelper.setImageViewUrl(context, "https://images.example/" + item.icon_url, (ImageView) helper.getView(R.id.iv_));
            helper.setText(R.id.tv_name, item.mark_name);
            // The listener is set on every convert call, so it always holds the item currently
            // bound to that cell.
            helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rapid repeated taps are dropped, so a single tap does not open the target
                    // screen twice.
                    if (SystemUtil.isFastDoubleClick()) {
                        return;
                    }
                    Log.e("jgy", item.icon_name + "---" + item.mark_name);
                    FunctionDataIconJumpProcess.JumpType(context, item.icon_name);
                }
            });
        }


    }

}
