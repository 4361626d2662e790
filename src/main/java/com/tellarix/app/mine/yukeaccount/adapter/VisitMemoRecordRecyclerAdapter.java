/*
 * Binds memo records to a RecyclerView, one row per item showing the customer's name and phone,
 * area, type, content and add_time. A month label is shown above a row when the first seven
 * characters of its add_time differ from the previous row's. The labels only group adjacent rows,
 * so the list needs to arrive ordered by add_time, or one prefix will get a label each time it
 * reappears. Data changes go through addAllData, deleteAllData and removeData, each followed by a
 * full refresh.
 */
package com.tellarix.app.mine.yukeaccount.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.mine.yukeaccount.bean.VisitMemoRecordItemBean;

import java.util.ArrayList;
import java.util.List;

public class VisitMemoRecordRecyclerAdapter extends RecyclerView.Adapter<VisitMemoRecordRecyclerAdapter.MyViewHolder> {

    private Activity context;
    private List<VisitMemoRecordItemBean> dataList;
    private LayoutInflater layoutInflater;
    private Drawable drawableCheck;
    private Drawable drawableCheckS;

    public VisitMemoRecordRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Uses the caller's list directly, so later changes made through the adapter change that list
     * too.
     */
    public VisitMemoRecordRecyclerAdapter(Activity context, List<VisitMemoRecordItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_visitmemorecord_recycler, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Each null field is shown as an empty string; name and phone share one line, separated by
        // two spaces.
        holder.tv_name.setText("" + (this.dataList.get(position).customer_name == null ? "" : this.dataList.get(position).customer_name) + "  " + (this.dataList.get(position).mobile_phone == null ? "" : this.dataList.get(position).mobile_phone));
        holder.tv_diqu.setText("地区：" + (this.dataList.get(position).customer_address == null ? "" : this.dataList.get(position).customer_address));
        holder.tv_leixing.setText("类型：" + (this.dataList.get(position).type_str == null ? "" : this.dataList.get(position).type_str));
        holder.tv_content.setText("" + (this.dataList.get(position).content == null ? "" : this.dataList.get(position).content));
        holder.tv_time_right.setText("" + (this.dataList.get(position).add_time == null ? "" : this.dataList.get(position).add_time));
        // Hidden first because view holders are reused, and the branches below only switch the
        // label on when a new prefix starts.
        holder.tv_time.setVisibility(View.GONE);
        if (position > 0){
            // Both values must be longer than 7 characters. A value of exactly 7 characters,
            // though substring(0,7) would accept it, leaves the label hidden.
            if (this.dataList.get(position).add_time!=null&&this.dataList.get(position-1).add_time!=null
                    &&this.dataList.get(position).add_time.length()>7&&this.dataList.get(position-1).add_time.length()>7){
                // substring(0,7) takes characters 0 to 6. If they differ from the previous row's
                // first seven characters, this row starts a new group and shows its own prefix.
                if (!this.dataList.get(position-1).add_time.substring(0,7).equals(this.dataList.get(position).add_time.substring(0,7))){
                    holder.tv_time.setVisibility(View.VISIBLE);
                    holder.tv_time.setText(""+this.dataList.get(position).add_time.substring(0,7));
                }else {
                    holder.tv_time.setVisibility(View.GONE);
                }
            }
        }else {
            // The first row shows a label whenever its add_time is longer than 7 characters;
            // otherwise the label stays hidden from the reset above.
            if (this.dataList.get(position).add_time!=null&&this.dataList.get(position).add_time.length()>7) {
                holder.tv_time.setVisibility(View.VISIBLE);
                holder.tv_time.setText("" + this.dataList.get(position).add_time.substring(0, 7));
            }
        }
    }

    /**
     * 添加所有数据 adapter
     */
    public void addAllData(List<VisitMemoRecordItemBean> mData) {
        if (mData == null) {
            return;
        }
        this.dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 清空所有数据 adapter
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 删除单个数据
     *
     * @param position
     */
    public void removeData(int position) {
        // Position must be in range. The trailing full notify rebinds every row, so the month
        // labels are recalculated around the removed item.
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private TextView tv_time_right;
        private TextView tv_time;
        private TextView tv_leixing;
        private TextView tv_diqu;
        private TextView tv_content;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_name = convertView.findViewById(R.id.tv_name);
            tv_time_right = convertView.findViewById(R.id.tv_time_right);
            tv_time = convertView.findViewById(R.id.tv_time);
            tv_leixing = convertView.findViewById(R.id.tv_leixing);
            tv_diqu = convertView.findViewById(R.id.tv_diqu);
            tv_content = convertView.findViewById(R.id.tv_content);

        }
    }
}
