/*
 * Shows customers as rows of name, phone and address in a RecyclerView and hands the tapped
 * customer back to the screen that opened it. The adapter's list is its only data source:
 * getItemCount reads its size, onBindViewHolder reads it by position, and the add, clear and
 * remove helpers change it and then ask the RecyclerView to redraw. A tap ends the hosting
 * Activity with result code 100 and the chosen bean under the "bean" extra, so the Activity has to
 * have been started for a result for the bean to be received.
 */
package com.tellarix.app.mine.offlinecustomer.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.util.KeyboardUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerRecyclerAdapter extends RecyclerView.Adapter<CustomerRecyclerAdapter.MyViewHolder> {
    private Activity context;
    private List<OfflineCustomerItemBean> dataList;
    private LayoutInflater layoutInflater;

    public CustomerRecyclerAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<OfflineCustomerItemBean>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later addAllData, deleteAllData
     * and removeData calls change that same list.
     */
    public CustomerRecyclerAdapter(Activity context, List<OfflineCustomerItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_customer_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The empty-string prefix turns the field into text through string concatenation before it
        // reaches setText.
        holder.tv_name.setText("" + dataList.get(position).user_name);
        holder.tv_phone.setText("" + dataList.get(position).mobile_phone);
        // With a province, all four address parts are joined by spaces: province "P", city "C",
        // district "D" and address "A" give "P C D A". Without a province, only the address is
        // shown.
        if (dataList.get(position).province != null) {
            holder.tv_address.setText(dataList.get(position).province + " " + dataList.get(position).city + " "
                    + dataList.get(position).district + " " + dataList.get(position).address);
        } else {
            holder.tv_address.setText("" + dataList.get(position).address);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                Intent intent = new Intent();
                // position is fixed when the row is bound; removeData's full refresh rebinds the
                // rows so this captured value follows the list after a removal.
                intent.putExtra("bean", (Serializable) dataList.get(position));
                // The caller tells this selection apart by result code 100 and reads the customer
                // back from the "bean" extra.
                context.setResult(100, intent);
                context.finish();
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_phone, tv_address;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
            tv_address = (TextView) convertView.findViewById(R.id.tv_address);
        }
    }

    /**
     * 添加多条数据
     *
     * @param mData 要添加的数据
     */
    public void addAllData(List<OfflineCustomerItemBean> mData) {
        // Null input is ignored. Otherwise the items are appended after the current ones and every
        // row is bound again.
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 删除所有数据
     */
    public void deleteAllData() {
        // dataList can only be null here when the second constructor was given null.
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 删除 Item
     *
     * @param position 位置
     */
    public void removeData(int position) {
        // position must lie inside the list, or List.remove throws IndexOutOfBoundsException.
        // notifyItemRemoved animates the single removal. The full refresh that follows rebinds the
        // remaining rows, so the positions captured by their click listeners move down to match.
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


}
