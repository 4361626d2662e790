/*
 * Lists warehouses with name, area and open or closed status, plus amount and goods counts when
 * the shared wapeibao settings allow. Each row carries buttons that open other screens through
 * IntentManager, with the warehouse id in the Intent: applicable areas, goods management,
 * inventory warning and reservoir areas. The edit button instead reports the warehouse id and
 * position to the listener set by setOnItemClick. An AuthBean passed to setAuth decides whether
 * the edit button is shown.
 */
package com.tellarix.app.commodity.warehouse.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.function.otherincome.bean.AuthBean;
import com.tellarix.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 仓库列表
 */
public class WarehouseListRecyclerAdapter extends RecyclerView.Adapter<WarehouseListRecyclerAdapter.MyViewHolder> {

    private Activity context;
    private LayoutInflater layoutInflater;
    /**
     * Rows in display order; every listener reads them through the position captured at bind time.
     */
    private List<WarehouseItemBean> dataList;

    public WarehouseListRecyclerAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        this.layoutInflater = LayoutInflater.from(context);
    }

    public WarehouseListRecyclerAdapter(Activity context, List<WarehouseItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = layoutInflater.inflate(R.layout.item_warehouse_list_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_ckmc.setText("" + dataList.get(position).warehouse_name);//仓库名称
        holder.tv_ckqy.setText("" + dataList.get(position).merger_name);//仓库区域

        // Amount, kind count and quantity are shown with fixed labels before the values; for a
        // goods_zs_num of 3, the middle line reads 种数：3.
        holder.total_prcie.setText("金额："+dataList.get(position).total_prcie);//金额
        holder.goods_category_num.setText("种数："+dataList.get(position).goods_zs_num);//种数
        holder.goods_count_num.setText("数量："+dataList.get(position).goods_sl_num);//数量


        // Only the exact string "1" counts as open; any other value, null included, shows closed
        // in the second colour.
        if ("1".equals(dataList.get(position).status)) {
            holder.tv_ckzt.setText("开启");
            holder.tv_ckzt.setTextColor(context.getResources().getColor(R.color.color_1777E4));
        } else {
            holder.tv_ckzt.setText("关闭");
            holder.tv_ckzt.setTextColor(context.getResources().getColor(R.color.color_F65D00));
        }

        // keshou_layout 仅在 wapeibao_status 为 "1" 且 wapeibao_exceedLimit 不为 "2" 时显示
        if ("1".equals(Constants.wapeibao_status)) {
            // The layout is made visible first and hidden again when the limit flag is "2". Both
            // flags are static fields of Constants read at each bind, so rows already on screen
            // change only when rebound.
            holder.keshou_layout.setVisibility(View.VISIBLE);
            if ("2".equals(Constants.wapeibao_exceedLimit)) {
                holder.keshou_layout.setVisibility(View.GONE);
            }
        } else {
            holder.keshou_layout.setVisibility(View.GONE);
        }


        holder.tv_quyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The areas screen gets the id under the key "id", while the other screens read
                // "warehouse_id".
                intent.putExtra("id", dataList.get(position).warehouse_id);
                IntentManager.warehouseAvailableAreaActivity(context, intent);
            }
        });

        holder.tv_shangpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//进入商品管理

                Intent intent = new Intent();
                // The goods screen receives type "4" together with the warehouse id and name.
                intent.putExtra("type", "4");
                intent.putExtra("warehouse_id", dataList.get(position).warehouse_id);
                intent.putExtra("warehouse_name", dataList.get(position).warehouse_name);
                IntentManager.commodityActivity(context, intent);
            }
        });

        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//进入编辑
                // Without a listener, the edit tap does nothing.
                if (onItemClick != null) {
                    onItemClick.edit(dataList.get(position).warehouse_id, position);
                }
            }
        });


        /*预警*/
        holder.tv_yujin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("warehouse_id", dataList.get(position).warehouse_id);
                // The warning screen is opened with type "put" along with the warehouse id.
                intent.putExtra("type", "put");
                IntentManager.warehouseInventoryWarningActivity(context, intent);
            }
        });

        /*库区*/
        holder.tv_kuqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("warehouse_id", dataList.get(position).warehouse_id);
                IntentManager.warehouseReservoidAreaActivity(context, intent);
            }
        });

        // With no AuthBean set, tv_edit keeps the visibility from the layout or from the row this
        // holder showed before; with one, only edit equal to 1 shows it.
        if (bean != null) {
            if (bean.edit == 1) {
                holder.tv_edit.setVisibility(View.VISIBLE);
            } else {
                holder.tv_edit.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Appends and redraws all rows; null leaves the list untouched.
     */
    public void addAllData(List<WarehouseItemBean> mData) {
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
        dataList.remove(position);
        notifyItemRemoved(position);
        // The full redraw rebinds the rows below, so their listeners use the shifted positions.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds one row's views, looked up once when the row is inflated.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_ckmc;
        private TextView tv_ckqy;
        private TextView tv_ckzt;
        private TextView tv_quyu;
        private TextView tv_chuku;
        private TextView tv_ruku;
        private TextView tv_yujin;
        private TextView tv_shangpin;
        private TextView tv_edit;
        /*客售布局*/
        private LinearLayout keshou_layout;
        private TextView total_prcie;
        private TextView goods_category_num;
        private TextView goods_count_num;
        private TextView tv_kuqu;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_ckmc = (TextView) convertView.findViewById(R.id.tv_ckmc);
            tv_ckqy = (TextView) convertView.findViewById(R.id.tv_ckqy);
            tv_ckzt = (TextView) convertView.findViewById(R.id.tv_ckzt);
            tv_quyu = (TextView) convertView.findViewById(R.id.tv_quyu);
            tv_yujin = (TextView) convertView.findViewById(R.id.tv_yujin);
            tv_shangpin = (TextView) convertView.findViewById(R.id.tv_shangpin);
            tv_edit = (TextView) convertView.findViewById(R.id.tv_edit);
            keshou_layout = (LinearLayout) convertView.findViewById(R.id.keshou_layout);
            total_prcie = (TextView) convertView.findViewById(R.id.total_prcie);
            goods_category_num = (TextView) convertView.findViewById(R.id.goods_category_num);
            goods_count_num = (TextView) convertView.findViewById(R.id.goods_count_num);
            tv_kuqu = (TextView) convertView.findViewById(R.id.tv_kuqu);
        }
    }

    /**
     * Permissions applied at bind time; setAuth does not redraw, so call it before data is added
     * or refresh afterwards.
     */
    AuthBean bean;

    public void setAuth(AuthBean auth) {
        this.bean = auth;
    }

    /**
     * Receiver for edit taps; may stay null.
     */
    onItemClick onItemClick;

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Callback for the edit button, given the row's warehouse id and its adapter position at bind
     * time.
     */
    public interface onItemClick {
        void edit(String warehouseId, int position);
    }

}
