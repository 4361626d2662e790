/*
 * Shows initial-stock item records in a RecyclerView, one row per CommodityInitialItemBean.
 * onCreateViewHolder inflates the row layout, and MyViewHolder looks up its views once per row.
 * onBindViewHolder fills the texts and the thumbnail and sets three click handlers. Delete and
 * edit taps are passed, with the record's init_goods_id and position, to the onItemClick listener
 * set through setOnItemClick. A tap on the row itself opens the detail screen directly. The list
 * changes only through addAllData, deleteAllData and removeData, and each of them notifies the
 * adapter afterwards.
 */
package com.tellarix.app.function.commodityinitial.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.commodityinitial.bean.CommodityInitialItemBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

public class CommodityInitialRecyclerAdapter extends RecyclerView.Adapter<CommodityInitialRecyclerAdapter.MyViewHolder> {

    /**
     * Backing list; getItemCount returns its size. With the two-argument constructor it is the
     * caller's own list object, so the caller and this adapter share the same list.
     */
    private List<CommodityInitialItemBean> dataList;
    /**
     * Kept as an Activity because GlideHelper and IntentManager both receive it when binding and
     * when opening the detail screen.
     */
    private Activity context;
    private LayoutInflater layoutInflater;

    public CommodityInitialRecyclerAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * The given list is used as is and must not be null, because getItemCount calls size() on it.
     */
    public CommodityInitialRecyclerAdapter(Activity context, List<CommodityInitialItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * May stay null; delete and edit taps then do nothing, while row taps still open the detail
     * screen.
     */
    onItemClick onItemClick;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's params are applied.
        View view = layoutInflater.inflate(R.layout.item_commodity_initial_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_spbm.setText("订货编码：" + dataList.get(position).goods_sn);
        // Concatenating with an empty string turns a null field into the text "null" instead of
        // throwing.
        holder.tv_cangku.setText(dataList.get(position).warehouse_name + "");
        // goods_thumb is treated as a path and appended to a fixed host prefix to form the image
        // URL loaded by GlideHelper.
        GlideHelper.showImageView(context, "https://images.example/" + dataList.get(position).goods_thumb, holder.iv_goods);
        holder.tv_goods_name.setText(dataList.get(position).goods_name + "");
        holder.tv_guige.setText("规格：" + dataList.get(position).goods_spec);
        holder.tv_pinpai.setText("品牌：" + dataList.get(position).brandname);
        // Prices are server strings shown after a currency sign with no number formatting, so
        // "12.5" appears exactly as "12.5".
        holder.tv_chengben_dw.setText("初始单位成本：¥" + dataList.get(position).init_purchase_price);
        holder.tv_chengben_zj.setText("¥" + dataList.get(position).z_init_purchase_price);
        holder.tv_chu_count.setText("初始数量：" + dataList.get(position).init_goods_number);

        //删除
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    // The adapter does not remove the row itself; the listener decides, for
                    // example by calling removeData(position) after the server confirms the
                    // deletion.
                    onItemClick.ondelete(dataList.get(position).init_goods_id, position);
                }
            }
        });

        //编辑
        holder.dan_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onEdit(dataList.get(position).init_goods_id, position);
                }
            }
        });

        holder.item_View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The detail screen receives the record id under the extra key "id".
                intent.putExtra("id",dataList.get(position).init_goods_id);
                IntentManager.commodityInitialDetailActivity(context,intent);
            }
        });
    }

    /**
     * 添加全部数据
     */
    public void addAllData(List<CommodityInitialItemBean> mData) {
        // A null page is ignored; otherwise the records are appended, so loading page 1 and then
        // page 2 keeps them in that order.
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }


    /**
     * 清空数据
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        // Notifies even when dataList is null, so the view still redraws as empty.
        notifyDataSetChanged();
    }

    /**
     * 删除某一项
     */
    public void removeData(int position) {
        // List.remove throws IndexOutOfBoundsException for a position outside 0..size-1; for
        // example, on a three-item list only 0 to 2 are valid.
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();

    }

    /**
     * Returns the live backing list, not a copy; edits made to it show only after a notify call.
     */
    public List<CommodityInitialItemBean> getList() {
        return dataList;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_spbm;
        private TextView tv_cangku;
        private ImageView iv_goods;
        private TextView tv_goods_name;
        private TextView tv_guige;
        private TextView tv_pinpai;
        private TextView tv_chengben_dw;
        private TextView tv_chengben_zj;
        private TextView tv_chu_count;
        private LinearLayout item_View;
        private TextView tv_detle;
        private TextView dan_edit;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_spbm = (TextView) convertView.findViewById(R.id.tv_spbm);
            tv_cangku = (TextView) convertView.findViewById(R.id.tv_cangku);
            iv_goods = (ImageView) convertView.findViewById(R.id.iv_goods);
            tv_goods_name = (TextView) convertView.findViewById(R.id.tv_goods_name);
            tv_guige = (TextView) convertView.findViewById(R.id.tv_guige);
            tv_pinpai = (TextView) convertView.findViewById(R.id.tv_pinpai);
            tv_chengben_dw = (TextView) convertView.findViewById(R.id.tv_chengben_dw);
            tv_chengben_zj = (TextView) convertView.findViewById(R.id.tv_chengben_zj);
            tv_chu_count = (TextView) convertView.findViewById(R.id.tv_chu_count);
            // The item_View id must be a LinearLayout in the row layout, or this cast fails when
            // the row is created.
            item_View = (LinearLayout) convertView.findViewById(R.id.item_View);
            tv_detle = (TextView) convertView.findViewById(R.id.tv_detle);
            dan_edit = (TextView) convertView.findViewById(R.id.dan_edit);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Callbacks for the row's delete and edit buttons; both receive init_goods_id and the adapter
     * position.
     */
    public interface onItemClick {
        void ondelete(String id, int posion);

        void onEdit(String id, int posion);
    }
}
