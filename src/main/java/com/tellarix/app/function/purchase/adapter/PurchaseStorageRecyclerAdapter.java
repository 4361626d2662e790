/*
 * Binds purchase inbound receipts to swipeable list rows and forwards the row actions to a
 * listener. Each row's audit_status chooses the badge text and colours and which swipe actions
 * appear, and the AuthBean flags then hide any action the user lacks. With type 1 the list becomes
 * a single-select picker: tapping toggles a check flag held on the item beans. Otherwise tapping
 * opens the detail screen. setAuth must be called before any row with audit status "0" to "4" is
 * bound, because those branches read the AuthBean's flags.
 */
package com.tellarix.app.function.purchase.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.tellarix.app.R;
import com.tellarix.app.function.otherincome.bean.AuthBean;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitItemBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.ShapeUtil;
import com.tellarix.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class PurchaseStorageRecyclerAdapter extends RecyclerView.Adapter<PurchaseStorageRecyclerAdapter.MyViewHolder> {
    private LayoutInflater layoutInflater;
    private Activity context;
    private List<PurchaseRecepitItemBean> dataList;
    private int SelectPosition = -1;
    /**
     * Any value other than 1 gives the normal mode, with the status badge, the swipe actions and
     * navigation to the detail screen.
     */
    int type;   //1 选择单子
    /**
     * Permission flags read while binding; a flag equal to 1 shows its action and any other value
     * hides it.
     */
    AuthBean bean;
    /**
     * Each callback receives the row's purchase_order_id and the adapter position captured at bind
     * time. The adapter does not change the list itself, so after a delete the listener must call
     * removeData or refresh the data.
     */
    public interface onItemClick
    {
        void onapproval(String purchase_order_id,int Position);  //反审核
        void ondelete(String purchase_order_id,int Position); //删除
        void examine(String purchase_order_id,int Position);   //审核
        void edit(String purchase_order_id,int Position);    //编辑
        void copy(String purchase_order_id, int Position);

    }
    /**
     * May be null, in which case the action clicks do nothing and the swipe layout stays open.
     */
    onItemClick onItemClick;

    public void setOnItemClick(PurchaseStorageRecyclerAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Starts with its own empty ArrayList, so addAllData and addData can append before any data
     * arrives.
     */
    public PurchaseStorageRecyclerAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list reference, so later adds and removals through the adapter change
     * that same list; it must not be null, since getItemCount calls size on it.
     */
    public PurchaseStorageRecyclerAdapter(Activity context, List<PurchaseRecepitItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public PurchaseStorageRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = layoutInflater.inflate(R.layout.item_purchase_storage_recycler, parent, false);
        return new PurchaseStorageRecyclerAdapter.MyViewHolder(view);
    }
    /**
     * Does not refresh the rows already shown, so call it before setting data or follow it with
     * notifyDataSetChanged.
     */
    public void setType(int type){
        this.type=type;
    }

    @Override
    public void onBindViewHolder(final PurchaseStorageRecyclerAdapter.MyViewHolder holder, final int position) {
        final PurchaseRecepitItemBean purchaseRecepitItemBean = dataList.get(position);
        // A null entry returns early, so a recycled holder keeps whatever the previous row bound
        // into it.
        if (purchaseRecepitItemBean == null) {
            return;
        }
        holder.tv_cgdh.setText("采购入库单号："+purchaseRecepitItemBean.order_sn);
        holder.tv_zfr.setText("供应商："+purchaseRecepitItemBean.offline_name);
        holder.tv_dh.setText("供应商手机号："+purchaseRecepitItemBean.offline_tel);
        // The row is hidden on every bind, so the order_status text set below is kept but not
        // displayed.
        holder.tv_zhbh.setVisibility(View.GONE);
        // A String switch throws NullPointerException on null, so order_status must be non-null;
        // unknown codes fall to the default with an empty label.
        switch (purchaseRecepitItemBean.order_status) {
            case "0":
                holder.tv_zhbh.setText("商品状态" + ": 未入库");
                break;
            case "1":
                holder.tv_zhbh.setText("商品状态" + ": 已入库");
                break;
            case "2":
                holder.tv_zhbh.setText("商品状态" + ": 已退货");
                break;
            case "3":
                holder.tv_zhbh.setText("商品状态" + ": 部分退货");
                break;
            default:
                holder.tv_zhbh.setText("商品状态" + ": ");
                break;
        }
        holder.tv_cgsj.setText("单据日期："+purchaseRecepitItemBean.order_date);
        holder.tv_yingfu_money.setText("应付款：¥ "+ purchaseRecepitItemBean.purchase_amount);
        holder.tv_yifu_money.setText("¥ "+purchaseRecepitItemBean.offset_amount);
        // Each branch first sets a default visibility for the four actions and then lets the
        // permission flags override it. Statuses "0", "2" and "3" get delete, audit and edit,
        // while "1" and "4" get only reverse audit. For example, status "0" with del 0, audit 1
        // and edit 1 hides delete, shows audit and edit, and hides reverse audit. Any other status
        // leaves the views as the recycled holder had them.
        if("0".equals(dataList.get(position).audit_status)){
            holder.tv_staus.setText("未审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1777e4));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_EFF8FD),42));
            holder.Deapproval.setVisibility(View.GONE);
            holder.tv_detle.setVisibility(View.VISIBLE);
            holder.dan_examine.setVisibility(View.VISIBLE);
            holder.dan_edit.setVisibility(View.VISIBLE);
            if (bean.del == 1){
                holder.tv_detle.setVisibility(View.VISIBLE);
            }else {
                holder.tv_detle.setVisibility(View.GONE);
            }
            if (bean.audit == 1){
                holder.dan_examine.setVisibility(View.VISIBLE);
            }else {
                holder.dan_examine.setVisibility(View.GONE);
            }
            if (bean.edit == 1){
                holder.dan_edit.setVisibility(View.VISIBLE);
            }else {
                holder.dan_edit.setVisibility(View.GONE);
            }
        }else if ("1".equals(dataList.get(position).audit_status)){
            holder.tv_staus.setText("已审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1EA50E));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_F4FFEF),42));
            holder.Deapproval.setVisibility(View.VISIBLE);
            holder.tv_detle.setVisibility(View.GONE);
            holder.dan_examine.setVisibility(View.GONE);
            holder.dan_edit.setVisibility(View.GONE);
            if (bean.return_audit == 1){
                holder.Deapproval.setVisibility(View.VISIBLE);
            }else {
                holder.Deapproval.setVisibility(View.GONE);
            }
        }else if ("2".equals(dataList.get(position).audit_status)){
            holder.tv_staus.setText("审核失败");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_ff4500));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_FEF5EE),42));
            holder.Deapproval.setVisibility(View.GONE);
            holder.tv_detle.setVisibility(View.VISIBLE);
            holder.dan_examine.setVisibility(View.VISIBLE);
            holder.dan_edit.setVisibility(View.VISIBLE);
            if (bean.del == 1){
                holder.tv_detle.setVisibility(View.VISIBLE);
            }else {
                holder.tv_detle.setVisibility(View.GONE);
            }
            if (bean.audit == 1){
                holder.dan_examine.setVisibility(View.VISIBLE);
            }else {
                holder.dan_examine.setVisibility(View.GONE);
            }
            if (bean.edit == 1){
                holder.dan_edit.setVisibility(View.VISIBLE);
            }else {
                holder.dan_edit.setVisibility(View.GONE);
            }
        }
        else if ("3".equals(dataList.get(position).audit_status)){
            holder.tv_staus.setText("反审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_f65d00));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_FEF5EE),42));
            holder.Deapproval.setVisibility(View.GONE);
            holder.tv_detle.setVisibility(View.VISIBLE);
            holder.dan_examine.setVisibility(View.VISIBLE);
            holder.dan_edit.setVisibility(View.VISIBLE);
            if (bean.del == 1){
                holder.tv_detle.setVisibility(View.VISIBLE);
            }else {
                holder.tv_detle.setVisibility(View.GONE);
            }
            if (bean.audit == 1){
                holder.dan_examine.setVisibility(View.VISIBLE);
            }else {
                holder.dan_examine.setVisibility(View.GONE);
            }
            if (bean.edit == 1){
                holder.dan_edit.setVisibility(View.VISIBLE);
            }else {
                holder.dan_edit.setVisibility(View.GONE);
            }
        }else if ("4".equals(dataList.get(position).audit_status)){
            holder.tv_staus.setText("自动审核");
            holder.Deapproval.setVisibility(View.VISIBLE);
            holder.tv_detle.setVisibility(View.GONE);
            holder.dan_examine.setVisibility(View.GONE);
            holder.dan_edit.setVisibility(View.GONE);
            if (bean.return_audit == 1){
                holder.Deapproval.setVisibility(View.VISIBLE);
            }else {
                holder.Deapproval.setVisibility(View.GONE);
            }
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1EA50E));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_F4FFEF),42));
        }
        // The icon is read from the bean's check flag, so a selection survives view recycling and
        // rebinding.
        holder.check_image.setImageResource(purchaseRecepitItemBean.check?R.drawable.icon_offline_order_check_s:R.drawable.icon_offline_order_check);
        // Selection mode hides the badge and the action views; it leaves bottom_wrapper as it is.
        if(type==1){
            holder.tv_staus.setVisibility(View.GONE);
            holder.check_image.setVisibility(View.VISIBLE);
            holder.dan_edit.setVisibility(View.GONE);
            holder.dan_edit.setVisibility(View.GONE);
            holder.dan_examine.setVisibility(View.GONE);
            holder.Deapproval.setVisibility(View.GONE);
        }else {
            holder.tv_staus.setVisibility(View.VISIBLE);
            holder.check_image.setVisibility(View.GONE);
            holder.bottom_wrapper.setVisibility(View.VISIBLE);
        }
        // The thumbnail and item count are only set when order_goods is non-empty; otherwise the
        // holder keeps the values from its previous row.
        if (dataList.get(position).order_goods!=null&&dataList.get(position).order_goods.size()>0){
            // The first goods entry's goods_thumb is appended to a fixed base URL and loaded into
            // iv_.
            GlideHelper.showImageView(context,"https://images.example/"+purchaseRecepitItemBean.order_goods.get(0).goods_thumb,holder.iv_);
            holder.tv_nubmer.setText("共"+purchaseRecepitItemBean.order_goods.size()+"款");
        }
        // New listeners are created on every bind, so each one captures this bind's bean and
        // position.
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single selection: tapping the checked item unchecks it, leaving nothing
                // selected. Tapping another item clears every item's flag and then checks it. For
                // example, with A checked, tapping B sets A false and B true, and the full refresh
                // redraws both icons.
                if(type==1){
                    if(purchaseRecepitItemBean.check){
                        purchaseRecepitItemBean.check=!purchaseRecepitItemBean.check;
                        notifyDataSetChanged();
                    }else {
                        for (int i = 0; i < getData().size(); i++) {
                            PurchaseRecepitItemBean itemBean=getData().get(i);
                            itemBean.check=false;
                        }
                        purchaseRecepitItemBean.check=true;
                        notifyDataSetChanged();
                    }
                }else {
                    // Ignores a rapid second tap so the detail screen is not opened twice.
                    if (SystemUtil.isFastDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("id",purchaseRecepitItemBean.purchase_order_id);
                    // The detail screen receives the receipt's purchase_order_id under the key
                    // "id".
                    IntentManager.purchaseStorageDetailActivity(context,intent);
                }
            }
        });
        // The position used is the one captured at bind time. removeData ends with
        // notifyDataSetChanged, so every row rebinds with a current position.
        holder.Deapproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null){
                    onItemClick.onapproval(dataList.get(position).purchase_order_id,position);
                    holder.swipeLayout.close();
                }
            }
        });
        holder.Deapproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null){
                    onItemClick.onapproval(dataList.get(position).purchase_order_id,position);
                    holder.swipeLayout.close();

                }
            }
        });
        // Closing the swipe layout after the callback returns the row to its closed state before
        // the list changes.
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null){
                    onItemClick.ondelete(dataList.get(position).purchase_order_id,position);
                    holder.swipeLayout.close();

                }
            }
        });
        holder.dan_examine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null){
                    onItemClick.examine(dataList.get(position).purchase_order_id,position);
                    holder.swipeLayout.close();
                }
            }
        });

        // copy_order has no visibility rules in this method, so copy remains reachable whatever
        // the audit status or permissions.
        holder.copy_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null){
                    onItemClick.copy(dataList.get(position).purchase_order_id,position);
                    holder.swipeLayout.close();
                }
            }
        });
        holder.dan_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null){
                    onItemClick.edit(dataList.get(position).purchase_order_id,position);
                    holder.swipeLayout.close();
                }
            }
        });

    }

    /**
     * 在末尾添加整组的数据
     *
     * @param mData 数据集合
     */
    public void addAllData(List<PurchaseRecepitItemBean> mData) {
        // A null list is ignored, but an empty list still triggers a full refresh.
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    // 在末尾添加一条数据
    public void addData(PurchaseRecepitItemBean mData) {
        if (mData == null) {
            return;
        }

        dataList.add(mData);
        notifyDataSetChanged();
    }

    // 删除当前集合的数据
    public void deleteAllData() {
        // Clears in place, so a list passed to the constructor is emptied for its owner too.
        if (dataList != null) {
            dataList.clear();
        }

        notifyDataSetChanged();
    }

    //删除某行数据
    public void removeData(int position) {
        // position must be within 0 to size-1, or List.remove throws IndexOutOfBoundsException.
        // The notifyDataSetChanged that follows rebinds every row, so the positions captured by
        // the click listeners are refreshed after the removal.
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Returns the live backing list; the selection loop uses it, and outside changes need a notify
     * call before they are shown.
     */
    public List<PurchaseRecepitItemBean> getData() {
        return dataList;
    }

    /**
     * Stores the flags without refreshing, so rows already bound keep their old action visibility
     * until the next bind.
     */
    public void setAuth(AuthBean auth) {
        this.bean=auth;
    }

    /**
     * Looks up every child view once per inflated row, so binding only sets values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_cgdh ;
    private ImageView check_image;
    private LinearLayout bottom_wrapper;
    private TextView tv_zfr;
    private  TextView tv_staus ;
    private TextView tv_dh ;
    private TextView tv_dizhi;
    private TextView tv_jszh ;
    private TextView tv_zhbh ;
    private TextView tv_cgsj ;
    private TextView tv_nubmer ;
    private TextView tv_yingfu_money ;
    private TextView tv_yifu_money ;
    private TextView tv_detle ;
    private TextView Deapproval;
    private LinearLayout item_view;
    private TextView dan_examine;
    private TextView dan_edit;
    private ImageView copy_order;
    private ImageView iv_;
    private SwipeLayout swipeLayout;

        MyViewHolder(View convertView) {
            super(convertView);
           tv_cgdh = convertView.findViewById(R.id.tv_cgdh);
           check_image = convertView.findViewById(R.id.check_image);
           bottom_wrapper = convertView.findViewById(R.id.bottom_wrapper);
           tv_zfr = convertView.findViewById(R.id.tv_zfr);
           tv_staus = convertView.findViewById(R.id.tv_staus);
           tv_dh = convertView.findViewById(R.id.tv_dh);
           tv_dizhi = convertView.findViewById(R.id.tv_dizhi);
           tv_jszh = convertView.findViewById(R.id.tv_jszh);
           tv_zhbh = convertView.findViewById(R.id.tv_zhbh);
           tv_cgsj = convertView.findViewById(R.id.tv_cgsj);
           tv_nubmer = convertView.findViewById(R.id.tv_nubmer);
           tv_yingfu_money = convertView.findViewById(R.id.tv_yingfu_money);
           tv_yifu_money = convertView.findViewById(R.id.tv_yifu_money);
           iv_ = convertView.findViewById(R.id.iv_);
           tv_detle = convertView.findViewById(R.id.tv_detle);
           Deapproval = convertView.findViewById(R.id.Deapproval);
           item_view = convertView.findViewById(R.id.item_view);
           // itemView is the same view as convertView after super, so these lookups search the
           // whole row.
           dan_examine =itemView.findViewById(R.id.dan_examine);
           dan_edit = itemView.findViewById(R.id.dan_edit);
           swipeLayout =  itemView.findViewById(R.id.swipe_layout);
           // This lookup searches only inside item_view, so copy_order must be a descendant of
           // item_view in the layout.
           copy_order = item_view.findViewById(R.id.copy_order);

        }
    }


}
