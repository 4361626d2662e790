/*
 * Hand-written RecyclerView adapter that lists AmountPartnerItemBean rows from
 * item_tenpay_recycler, choosing icon, title, sign and colour by amount_type. It holds a single
 * list, either a fresh one or the one passed in. The add, clear and remove methods change that
 * list and then notify RecyclerView so the rows redraw.
 */
package com.tellarix.app.mine.tenpay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.mine.tenpay.bean.AmountPartnerItemBean;

import java.util.ArrayList;
import java.util.List;

public class TenPayRecyclerAdapter extends RecyclerView.Adapter<TenPayRecyclerAdapter.MyViewHolder> {
    private Context context;
    /**
     * With the second constructor this is the caller's own list, not a copy, so addAllData,
     * deleteAllData and removeData also change the caller's list.
     */
    private List<AmountPartnerItemBean> dataList;
    private LayoutInflater layoutInflater;


    public TenPayRecyclerAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public TenPayRecyclerAdapter(Context context, List<AmountPartnerItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        MyViewHolder holder;
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout parameters are resolved.
        view = layoutInflater.inflate(R.layout.item_tenpay_recycler, parent, false);
        holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // amount_type "1" is a withdrawal, anything else a settlement
        if ("1".equals(dataList.get(position).amount_type)) {
            holder.lv_left.setBackgroundResource(R.drawable.icon_item_tenpay_tixian);
            holder.tv_title.setText("提现");
            holder.tv_biaozhi.setText("-");
            holder.tv_biaozhi.setTextColor(context.getResources().getColor(R.color.color_FE6D00));
        } else {
            holder.lv_left.setBackgroundResource(R.drawable.icon_item_tenpay_jiesuan);
            holder.tv_title.setText("结算");
            holder.tv_biaozhi.setText("+");
            holder.tv_biaozhi.setTextColor(context.getResources().getColor(R.color.color_0DB214));
        }
        // Concatenating with an empty string turns the field into text for setText.
        holder.tv_time.setText(dataList.get(position).add_time + "");
        // The amount is shown as received, with the sign drawn separately in tv_biaozhi.
        holder.tv_money.setText(dataList.get(position).amount + "");
    }

    /**
     * 增加多个item
     */
    public void addAllData(List<AmountPartnerItemBean> mData) {
        // A null list is ignored; an empty list still triggers a full redraw.
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 删除所有的item
     */
    public void deleteAllData() {
        // Guarded because the second constructor may have stored a null list; the redraw below
        // runs either way.
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 删除一个item
     */
    public void removeData(int position) {
        // The position must be within the list, or List.remove throws IndexOutOfBoundsException.
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the row's five views once per inflated row so binding does not search the layout
     * again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView lv_left;
        private TextView tv_title;
        private TextView tv_time;
        private TextView tv_money;
        private TextView tv_biaozhi;

        MyViewHolder(View convertView) {
            super(convertView);
            lv_left = (ImageView) convertView.findViewById(R.id.lv_left);
            tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            tv_biaozhi = (TextView) convertView.findViewById(R.id.tv_biaozhi);
        }
    }
}
