/*
 * Shows offline suppliers as rows of name, address and phone for picking one. Tapping a row hides
 * the keyboard and puts the chosen bean into the result Intent under the key "bean". It then sets
 * result code 100 on the host Activity and finishes it, so the opener receives the choice in its
 * activity result.
 */
package com.tellarix.app.function.purchase.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
import com.tellarix.app.util.KeyboardUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PurchaseSupplieRecyclerAdapter extends RecyclerView.Adapter<PurchaseSupplieRecyclerAdapter.MyViewHolder> {
    private LayoutInflater layoutInflater;
    private Activity context;
    private List<OfflineSupplierItemBean> dataList;

    /**
     * Starts with its own empty list so addAllData can append to it.
     */
    public PurchaseSupplieRecyclerAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list reference, and that list must not be null.
     */
    public PurchaseSupplieRecyclerAdapter(Activity context, List<OfflineSupplierItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_purchase_supplie_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Concatenating with an empty string shows a null name or address as the text "null". A
        // null phone is checked for explicitly and shown as empty.
        holder.tv_name.setText("" + dataList.get(position).offline_name);
        holder.tv_address.setText("" + dataList.get(position).address);
        holder.tv_phone.setText((dataList.get(position).offline_tel) != null ? "" + dataList.get(position).offline_tel : "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                Intent intent = new Intent();
                // The cast requires OfflineSupplierItemBean to be Serializable, or it throws
                // ClassCastException when the row is tapped.
                intent.putExtra("bean",(Serializable) dataList.get(position));
                // The result is set before finish, so it is delivered when the Activity closes.
                context.setResult(100,intent);
                context.finish();
            }
        });
    }

    /**
     * 在末尾添加整组的数据
     *
     * @param mData 数据集合
     */
    public void addAllData(List<OfflineSupplierItemBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    // 删除当前集合的数据
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }

        notifyDataSetChanged();
    }

    //删除某行数据
    public void removeData(int position) {
        // position must be within range; the rebind that follows refreshes the positions captured
        // by the click listeners.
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
        private TextView tv_address;
        private TextView tv_phone;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_name = convertView.findViewById(R.id.tv_name);
            tv_address = convertView.findViewById(R.id.tv_address);
            tv_phone =   convertView.findViewById(R.id.tv_phone);
        }
    }
}
