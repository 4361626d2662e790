/*
 * Binds inventory plan records to the rows of a RecyclerView list, one item layout per record.
 * onBindViewHolder reads the record at the row's position and fills in the type label, the status
 * badge, the plan number, the counter, the goods preview, the counts and the times. An AuthBean
 * given through setAuth decides which action buttons are shown, and clicks are passed to the
 * onItemClick and onDeleteList callbacks, or open the detail screen directly. setAuth must be
 * called before rows with audit_status "0", "1" or "3" are bound, because those branches read its
 * fields. The add, clear and remove methods change the shared dataList and then notify the
 * RecyclerView.
 */
package com.tellarix.app.function.inventoryplan.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanItemBean;
import com.tellarix.app.function.otherincome.bean.AuthBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.ShapeUtil;

import java.util.ArrayList;
import java.util.List;

public class InventoryPlanRecyclerAdapter extends RecyclerView.Adapter<InventoryPlanRecyclerAdapter.MyViewHolder> {

    /**
     * Used both for resources and colours and as the context for image loading and for starting
     * the detail screen, so it must be an Activity.
     */
    private Activity context;
    private LayoutInflater layoutInflater;
    /**
     * Backing list for every row; getItemCount and each bind read it by position.
     */
    private List<InventoryPlanItemBean> dataList;
    /**
     * Receives the examine, edit and approval-reversal clicks; when it is null those clicks do
     * nothing.
     */
    onItemClick onItemClick;
    /**
     * Permission flags (del, audit, return_audit) compared with 1 to decide button visibility in
     * onBindViewHolder.
     */
    AuthBean bean;
    /**
     * Receives delete clicks; when it is null the delete button does nothing.
     */
    onDeleteList onDeleteList;
    public interface onDeleteList {
        public void onDelete(int position,String id);
    }
    /**
     * Each callback gets the record's schedule_order_id together with the adapter position
     * captured when the row was bound.
     */
    public interface onItemClick {
        public void examine(String id,int position);
        public void edit(String id,int position);
        public void onapproval(String id,int position);
    }

    /**
     * Starts with an empty, adapter-owned list that addAllData fills later.
     */
    public InventoryPlanRecyclerAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<InventoryPlanItemBean>();
        this.layoutInflater = LayoutInflater.from(context);
    }

    //带数据源的构造方法
    public InventoryPlanRecyclerAdapter(Activity context, List<InventoryPlanItemBean> dataList) {
        // Keeps the caller's list reference, so later addAllData, deleteAllData and removeData
        // change that same list object.
        this.context = context;
        this.dataList = dataList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Inflating with parent and attachToRoot false lets the item layout's params come from the
     * RecyclerView without adding the view twice.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Item的布局加载进来
        View view = layoutInflater.inflate(R.layout.item_inventory_plan_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Log.e("jgy",position+"");

        // Types "1" and "4" share the by-goods label; any other value, including null, falls
        // through to the scan-count label.
        if ("1".equals(dataList.get(position).order_type) || "4".equals(dataList.get(position).order_type)) {
            holder.tv_pdlx.setText("盘点类型：按商品");
        } else if("2".equals(dataList.get(position).order_type)){
            holder.tv_pdlx.setText("盘点类型：按分类");
        } else if("3".equals(dataList.get(position).order_type)){
            holder.tv_pdlx.setText("盘点类型：销售单");
        }else if("5".equals(dataList.get(position).order_type)){
            holder.tv_pdlx.setText("盘点类型：按库区");
        }else {
            holder.tv_pdlx.setText("盘点类型：扫码盘库");
        }
        // Only audit_status "1" shows the progress stage from schedule_status: "0", "1" and "2"
        // get their own label and colours, and any other schedule_status, null included, shows the
        // completed badge in green.
        if ("1".equals(dataList.get(position).audit_status)) {
            if ("0".equals(dataList.get(position).schedule_status)) {
                holder.tv_staus.setText("未盘点");
                holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1777e4));
                // The badge background is a rounded rectangle built in code from the colour, with
                // 42 passed as its corner size.
                holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_EFF8FD), 42));
            } else if ("1".equals(dataList.get(position).schedule_status)) {
                holder.tv_staus.setText("盘点中");
                holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_ff4500));
                holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_FEF5EE), 42));
            }else if ("2".equals(dataList.get(position).schedule_status)) {
                holder.tv_staus.setText("盈亏处理中");
                holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_f65d00));
                holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_FEF5EE), 42));
            } else {
                holder.tv_staus.setText("盘点完成");
                holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1EA50E));
                holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_F4FFEF), 42));
            }
        } else {
            holder.tv_staus.setText("未审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1777e4));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_EFF8FD), 42));
        }
        holder.tv_pddh.setText("盘点计划单号：" + dataList.get(position).order_sn);

        holder.inventory_user_name.setText("盘点人：" + dataList.get(position).inventory_user_name);

        // A null audit_status is turned into "" because a switch on a null String throws
        // NullPointerException; a value outside 0, 1, 3 and 4 matches no case and leaves the
        // buttons as the recycled holder last had them.
        switch (dataList.get(position).audit_status == null ? "" : dataList.get(position).audit_status){
            case "0":
                // Each case first sets every button explicitly, because holders are reused and
                // would otherwise keep the visibility from an earlier row.
                holder.Deapproval.setVisibility(View.GONE);
                holder.dan_edit.setVisibility(View.VISIBLE);
                 holder.tv_detle.setVisibility(View.VISIBLE);
                 holder.dan_examine.setVisibility(View.VISIBLE);
                 // Delete and examine start visible but end up shown only when the matching
                 // permission flag is exactly 1.
                 if(bean.del == 1){
                     holder.tv_detle.setVisibility(View.VISIBLE);
                 }else {
                     holder.tv_detle.setVisibility(View.GONE);
                 }
                 if(bean.audit == 1){
                     holder.dan_examine.setVisibility(View.VISIBLE);
                 }else {
                     holder.dan_examine.setVisibility(View.GONE);
                 }
                break;
            // A record with audit_status "1" only offers the reverse-approval button, and only
            // with return_audit == 1.
            case "1":
                holder.Deapproval.setVisibility(View.VISIBLE);
                holder.tv_detle.setVisibility(View.GONE);
                holder.dan_examine.setVisibility(View.GONE);
                holder.dan_edit.setVisibility(View.GONE);

                if(bean.return_audit == 1){
                    holder.Deapproval.setVisibility(View.VISIBLE);
                }else {
                    holder.Deapproval.setVisibility(View.GONE);

                }
                break;
            // Status "3" uses the same buttons and permission rules as status "0".
            case "3":
                holder.Deapproval.setVisibility(View.GONE);
                holder.dan_edit.setVisibility(View.VISIBLE);
                holder.tv_detle.setVisibility(View.VISIBLE);
                holder.dan_examine.setVisibility(View.VISIBLE);
                if(bean.del == 1){
                    holder.tv_detle.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_detle.setVisibility(View.GONE);
                }
                if(bean.audit == 1){
                    holder.dan_examine.setVisibility(View.VISIBLE);
                }else {
                    holder.dan_examine.setVisibility(View.GONE);
                }
                break;
            // The second dan_edit call wins, so the edit button ends up visible here next to the
            // reverse-approval button.
            case "4":
                holder.dan_edit.setVisibility(View.GONE);
                holder.Deapproval.setVisibility(View.VISIBLE);
                holder.tv_detle.setVisibility(View.GONE);
                holder.dan_examine.setVisibility(View.GONE);
                holder.dan_edit.setVisibility(View.VISIBLE);
                break;
        }
        // The listener closes over the bind-time position and reads the id from dataList when
        // clicked, so the position must still match the list.
        holder.dan_examine.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClick!= null){
                    onItemClick.examine(dataList.get(position).schedule_order_id,position);
                }
            }
        } );
        holder.Deapproval.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClick!= null){
                    onItemClick.onapproval(dataList.get(position).schedule_order_id,position);
                }
            }
        } );
        // Only the first goods entry's thumbnail is shown, built by adding goods_thumb to a fixed
        // base URL; with no goods an empty URL is passed to the image helper.
        if(dataList.get(position).goods_list!= null && dataList.get(position).goods_list.size()>0){
            GlideHelper.setImageViewUrl(context, "https://images.example/" + dataList.get(position).goods_list.get(0).goods_thumb, holder.mIvGoods);
        }else {
            GlideHelper.setImageViewUrl(context, "", holder.mIvGoods);
        }
        if (dataList.get(position).goods_list != null && dataList.get(position).goods_list.size() > 0) {
            holder.tv_cangku.setText(dataList.get(position).goods_list.get(0).warehouse_name + "");
            // The preview shows at most four names over two lines: for example 5 goods give "name0
            // name1" and "name2 name3" with the tv_deng marker visible, while 3 goods give "name0
            // name1" and "name2" with the marker hidden.
            if (dataList.get(position).goods_list.size() > 4) {
                String content_1 = dataList.get(position).goods_list.get(0).goods_name + " " + dataList.get(position).goods_list.get(1).goods_name;
                String content_2 = dataList.get(position).goods_list.get(2).goods_name + " " + dataList.get(position).goods_list.get(3).goods_name;
                holder.tv_content_1.setText(content_1);
                holder.tv_content_2.setText(content_2);

                holder.tv_deng.setVisibility(View.VISIBLE);
            } else {
                // Both lines are always set in these branches so that text from a recycled row
                // does not remain.
                if (dataList.get(position).goods_list.size() > 2) {
                    String content_1 = dataList.get(position).goods_list.get(0).goods_name + " " + dataList.get(position).goods_list.get(1).goods_name;
                    String content_2 = dataList.get(position).goods_list.get(2).goods_name;
                    holder.tv_content_1.setText(content_1);
                    holder.tv_content_2.setText(content_2);
                } else if (dataList.get(position).goods_list.size() == 2) {
                    String content_1 = dataList.get(position).goods_list.get(0).goods_name + " " + dataList.get(position).goods_list.get(1).goods_name;
                    holder.tv_content_1.setText(content_1);
                    holder.tv_content_2.setText("");
                } else if (dataList.get(position).goods_list.size() > 0) {
                    String content_1 = dataList.get(position).goods_list.get(0).goods_name;
                    holder.tv_content_1.setText(content_1);
                    holder.tv_content_2.setText("");
                } else {
                    holder.tv_content_1.setText("");
                    holder.tv_content_2.setText("");
                }

                holder.tv_deng.setVisibility(View.GONE);
            }
            // The count shown is the full list size, not the number of names in the preview.
            holder.tv_num.setText(dataList.get(position).goods_list.size() + "");
        } else {
            holder.tv_content_1.setText("");
            holder.tv_content_2.setText("");
            // With a null or empty goods list the count shows "0" and both preview lines are
            // cleared.
            holder.tv_num.setText("0");
        }
        holder.tv_pdsj.setText("盘点时间：" + dataList.get(position).order_date + "");
        holder.tv_yipan_num.setText(dataList.get(position).inventory_status_num + "");
        // tv_pdsj is reused: when start_time is empty it is hidden, otherwise its text is replaced
        // with the start time.
        if (TextUtils.isEmpty(dataList.get(position).start_time)) {
            holder.tv_pdsj.setVisibility(View.GONE);
        } else {
            holder.tv_pdsj.setVisibility(View.VISIBLE);
            holder.tv_pdsj.setText("盘点开始时间：" + dataList.get(position).start_time);
        }
        if (TextUtils.isEmpty(dataList.get(position).end_time)) {
            holder.tv_pdwcsj.setVisibility(View.GONE);
        } else {
            // The completion time is shown only when end_time is set and schedule_status is "3";
            // in every other case the view is hidden.
            if("3".equals(dataList.get(position).schedule_status)){
                holder.tv_pdwcsj.setVisibility(View.VISIBLE);
                holder.tv_pdwcsj.setText("盘点完成时间：" + dataList.get(position).end_time);
            }else {
                holder.tv_pdwcsj.setVisibility(View.GONE);
            }

        }
        // Delete passes position first and id second, the reverse of the onItemClick argument
        // order.
        holder.tv_detle.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onDeleteList!= null){
                    onDeleteList.onDelete(position,dataList.get(position).schedule_order_id);
                }
            }
        } );
        // A click on the whole row opens the detail screen directly with the record id under the
        // "id" key; no callback is involved.
        holder.item_view.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("id",dataList.get(position).schedule_order_id);
                IntentManager.inventoryPlanDetailClassifyActivity(context,intent);
            }
        } );

        holder.dan_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClick!=null){
                    onItemClick.edit(dataList.get(position).schedule_order_id,position);
                }
            }
        });
    }

    /**
     * 增加全部数据，原有数据保留
     *
     * @param mData 数据集合
     */
    public void addAllData(List<InventoryPlanItemBean> mData) {
        // A null batch is ignored without any notification; otherwise the items are appended after
        // the existing ones.
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 清空全部数据
     */
    public void deleteAllData() {
        // Clearing keeps the same list object, so a list passed to the constructor is emptied for
        // its owner too.
        if (dataList != null) dataList.clear();
        notifyDataSetChanged();
    }

    //移除某一条数据
    public void removeData(int position) {
        // Throws IndexOutOfBoundsException when position is outside the list.
        dataList.remove(position);
        notifyItemRemoved(position);
        // The full refresh after notifyItemRemoved rebinds every row, so the positions captured by
        // the click listeners match the shifted list again.
        notifyDataSetChanged();
    }

    /**
     * 获取所有数据
     */
    public List<InventoryPlanItemBean> getData() {
        // Returns the live list; changing it directly does not notify the RecyclerView.
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up every child view once when a row is inflated, so binding does not repeat
     * findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_pddh;
        private TextView tv_staus;
        private TextView tv_pdlx;
        private TextView tv_cangku;
        private TextView tv_num;
        private TextView tv_pdsj;
        private TextView tv_pdwcsj;
        private TextView tv_content_1;
        private TextView tv_content_2;
        private TextView tv_detle;
        private TextView tv_deng;
        private TextView tv_yipan_num;
        private TextView dan_examine;
        private TextView Deapproval,dan_edit;
        private TextView inventory_user_name;
        private ImageView iv_;
        private ImageView mIvGoods;
        private LinearLayout item_view;

        MyViewHolder(View convertView) {
            // super stores convertView as itemView, so the later lookups through itemView and
            // convertView search the same row.
            super(convertView);
            tv_pddh = (TextView) convertView.findViewById(R.id.tv_pddh);
            tv_staus = (TextView) convertView.findViewById(R.id.tv_staus);
            tv_pdlx = (TextView) convertView.findViewById(R.id.tv_pdlx);
            tv_cangku = (TextView) convertView.findViewById(R.id.tv_cangku);
            tv_detle = (TextView) convertView.findViewById(R.id.tv_detle);
            Deapproval = itemView.findViewById(R.id.Deapproval);
            dan_examine = itemView.findViewById(R.id.dan_examine);
            inventory_user_name = itemView.findViewById(R.id.inventory_user_name);
            tv_pdsj = (TextView) convertView.findViewById(R.id.tv_pdsj);
            tv_pdwcsj = (TextView) convertView.findViewById(R.id.tv_pdwcsj);
            iv_ = (ImageView) convertView.findViewById(R.id.iv_);
            tv_content_1 = (TextView) convertView.findViewById(R.id.tv_content_1);
            tv_content_2 = (TextView) convertView.findViewById(R.id.tv_content_2);
            tv_deng = (TextView) convertView.findViewById(R.id.tv_deng);
            tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            tv_yipan_num = (TextView) convertView.findViewById(R.id.tv_yipan_num);
            item_view = (LinearLayout) convertView.findViewById(R.id.item_view);
            // The edit button field is bound to the layout id tv_edit, not to an id named
            // dan_edit.
            dan_edit = convertView.findViewById(R.id.tv_edit);
            mIvGoods=itemView.findViewById(R.id.iv_goods);
        }
    }


    /**
     * Replaces any earlier listener; passing null turns off the examine, edit and approval
     * callbacks.
     */
    public void setOnItemClick(InventoryPlanRecyclerAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
    /**
     * The AuthBean must be set before binding, since onBindViewHolder reads its fields directly
     * for rows in status 0, 1 or 3.
     */
    public void setAuth(AuthBean bean) {
        this.bean = bean;
    }
    /**
     * Replaces any earlier delete listener; passing null makes the delete buttons do nothing.
     */
    public void setOnDeleteListen(InventoryPlanRecyclerAdapter.onDeleteList onDeleteListen) {
        this.onDeleteList = onDeleteListen;
    }

}
