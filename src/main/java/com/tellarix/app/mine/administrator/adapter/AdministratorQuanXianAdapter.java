/*
 * Feeds a ListView of permission groups: each row shows the group's name and a nested MyListView
 * of its actions. getView reuses rows through a ViewHolder stored in the view's tag, but gives the
 * nested list a new AdministratorQuanXianItemAdapter on every bind, so the actions shown always
 * match the row's current bean. Data arrives only through addAllData, which appends and refreshes.
 */
package com.tellarix.app.mine.administrator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.customview.MyListView;
import com.tellarix.app.mine.administrator.bean.AdministratorQuanXianItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter of permission groups: each row shows the group name and its actions as a
 * checkbox list (AdministratorQuanXianItemAdapter), built from the beans on every bind.
 */
public class AdministratorQuanXianAdapter extends BaseAdapter {
    private Context context;
    private List<AdministratorQuanXianItemBean> dataList;

    public AdministratorQuanXianAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
    }

    /**
     * Returns the live backing list, not a copy; a caller that clears or edits it must call
     * notifyDataSetChanged itself.
     */
    public List<AdministratorQuanXianItemBean> getDataList() {
        return dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are added in front.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the root layout parameters of the row layout are not
            // applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_administrator_quanxian, null);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.mlv_item = (MyListView) view.findViewById(R.id.mlv_item);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        AdministratorQuanXianItemBean item = dataList.get(position);
        holder.tv_name.setText("" + item.action_name);
        // A missing action list becomes an empty one, so the nested adapter is never given null
        // and the row shows only the group name.
        holder.mlv_item.setAdapter(new AdministratorQuanXianItemAdapter(context,
                item.action_list != null ? item.action_list : new ArrayList<AdministratorQuanXianItemBean.ActionListBean>()));
        return view;
    }

    /**
     * A null argument is ignored; otherwise items are appended.
     */
    public void addAllData(List<AdministratorQuanXianItemBean> mData) {
        if (mData == null) {
            return;
        }
        // Appends without clearing, so loading the same page twice lists its groups twice.
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        private TextView tv_name;
        private MyListView mlv_item;
    }
}
