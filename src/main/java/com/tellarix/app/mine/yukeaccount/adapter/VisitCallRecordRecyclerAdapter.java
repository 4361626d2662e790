/*
 * Binds call records to a RecyclerView, one row per item showing the user's name, phone and dial
 * time, with the row's month label always hidden. The adapter holds one list: addAllData appends
 * to it, deleteAllData empties it and removeData drops one entry. Each change calls
 * notifyDataSetChanged, so every visible row rebinds from the current list.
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
import com.tellarix.app.mine.yukeaccount.bean.VisitCallRecordItemBean;

import java.util.ArrayList;
import java.util.List;

public class VisitCallRecordRecyclerAdapter extends RecyclerView.Adapter<VisitCallRecordRecyclerAdapter.MyViewHolder> {

    private Activity context;
    private List<VisitCallRecordItemBean> dataList;
    private LayoutInflater layoutInflater;
    private Drawable drawableCheck;
    private Drawable drawableCheckS;

    /**
     * Starts with its own empty list, ready for addAllData.
     */
    public VisitCallRecordRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list as its backing store, so the adapter's add, clear and remove calls
     * change that same list object.
     */
    public VisitCallRecordRecyclerAdapter(Activity context, List<VisitCallRecordItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_visitcallrecord_recycler, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A null name or phone is shown as an empty string rather than the text "null".
        holder.tv_name.setText("" + (dataList.get(position).user_name == null ? "" : dataList.get(position).user_name));
        holder.tv_phone.setText("" + (dataList.get(position).mobile_phone == null ? "" : dataList.get(position).mobile_phone));
        holder.tv_tonghuashijian.setText("通话时间：" + dataList.get(position).dial_time);
        // This list never shows the month label.
        holder.tv_time.setVisibility(View.GONE);
    }

    /**
     * 添加所有数据 adapter
     */
    public void addAllData(List<VisitCallRecordItemBean> mData) {
        // A null batch is ignored and no refresh is sent.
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
        // Position must be inside the list or remove throws IndexOutOfBoundsException. The full
        // notify that follows rebinds all rows, so rows after the gap get their new positions.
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
        private TextView tv_phone;
        private TextView tv_time;
        private TextView tv_tonghuashijian;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_name = convertView.findViewById(R.id.tv_name);
            tv_phone = convertView.findViewById(R.id.tv_phone);
            tv_time = convertView.findViewById(R.id.tv_time);
            tv_tonghuashijian = convertView.findViewById(R.id.tv_tonghuashijian);

        }
    }
}
