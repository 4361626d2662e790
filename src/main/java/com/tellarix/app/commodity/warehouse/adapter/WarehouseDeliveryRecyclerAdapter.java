/*
 * Lists warehouse stock movement records. Each row shows goods name, movement type, operator,
 * quantity, order number and time, and optionally the warehouse name. Two display settings shape
 * every row. The first is the label in front of the type, which defaults to the outbound label and
 * can be replaced through setTypeName. The second is isWarehouseId, which shows or hides the
 * warehouse-name row. Both are read at bind time, so changing them affects only rows bound
 * afterwards unless the list is redrawn.
 */
package com.tellarix.app.commodity.warehouse.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.commodity.warehouse.bean.WarehouseDeliveryRecordItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 仓库出入库记录列表
 */
public class WarehouseDeliveryRecyclerAdapter extends RecyclerView.Adapter<WarehouseDeliveryRecyclerAdapter.MyViewHolder> {

    private Activity context;
    private LayoutInflater layoutInflater;
    private List<WarehouseDeliveryRecordItemBean> dataList;


    public WarehouseDeliveryRecyclerAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Label text placed before the type value; shared by all rows.
     */
    private String typeName = "出库类型:";

    /**
     * When true, each row shows its warehouse name; false hides that row entirely.
     */
    private boolean isWarehouseId = false;

    public WarehouseDeliveryRecyclerAdapter(Activity context, List<WarehouseDeliveryRecordItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Neither setter notifies the RecyclerView; set them before data arrives, or redraw
     * afterwards.
     */
    public void setIsWarehouseId(boolean mean){
        this.isWarehouseId = mean;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = layoutInflater.inflate(R.layout.item_warehouse_delivery_recycler, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Every field comes from the same row item, and concatenation prints any field type as
        // text.
        holder.tv_shangpingmingchen.setText("" + dataList.get(position).goods_name);//商品名称
        holder.tv_leixing_left.setText(typeName);//类型
        holder.tv_leixing.setText("" + dataList.get(position).use_storage_type);//类型
        holder.tv_caozuorenyuan.setText("" + dataList.get(position).admin_name);//操作人员
        holder.tv_shangpinshuliang.setText("" + dataList.get(position).number);//商品数量
        // The prefix is added even for an empty order number, but the next line hides the view in
        // that case.
        holder.tv_digdanhao.setText("订单号:" + dataList.get(position).order_sn);//订单号:
        // INVISIBLE rather than GONE keeps the view's space in the row layout; TextUtils.isEmpty
        // treats null and "" alike.
        holder.tv_digdanhao.setVisibility(TextUtils.isEmpty(dataList.get(position).order_sn) ? View.INVISIBLE : View.VISIBLE);
        holder.tv_shijian.setText("" + dataList.get(position).add_time);//时间

        // Both branches set visibility because recycled holders may carry the state of an earlier
        // row.
        if (isWarehouseId) {
            holder.ll_cangku.setVisibility(View.VISIBLE);
            holder.tv_cangkumingchen.setText("" + dataList.get(position).warehouse_name);//仓库名称
        } else {
            holder.ll_cangku.setVisibility(View.GONE);
        }

    }

    /**
     * Appends to the current rows and redraws all of them; null is ignored.
     */
    public void addAllData(List<WarehouseDeliveryRecordItemBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }


    /**
     * 删除全部数据
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }


    /**
     * 删除数据
     */
    public void removeData(final int position) {
        // position must lie within the list, otherwise List.remove throws
        // IndexOutOfBoundsException.
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Caches the nine views of a row, found once when the row is inflated.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_digdanhao;
        private TextView tv_shijian;
        private TextView tv_shangpingmingchen;
        private TextView tv_leixing_left;
        private TextView tv_leixing;
        private TextView tv_caozuorenyuan;
        private TextView tv_shangpinshuliang;
        private LinearLayout ll_cangku;
        private TextView tv_cangkumingchen;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_digdanhao = (TextView) convertView.findViewById(R.id.tv_digdanhao);
            tv_shijian = (TextView) convertView.findViewById(R.id.tv_shijian);
            tv_shangpingmingchen = (TextView) convertView.findViewById(R.id.tv_shangpingmingchen);
            tv_leixing_left = (TextView) convertView.findViewById(R.id.tv_leixing_left);
            tv_leixing = (TextView) convertView.findViewById(R.id.tv_leixing);
            tv_caozuorenyuan = (TextView) convertView.findViewById(R.id.tv_caozuorenyuan);
            tv_shangpinshuliang = (TextView) convertView.findViewById(R.id.tv_shangpinshuliang);
            ll_cangku = (LinearLayout) convertView.findViewById(R.id.ll_cangku);
            tv_cangkumingchen = (TextView) convertView.findViewById(R.id.tv_cangkumingchen);
        }
    }


}
