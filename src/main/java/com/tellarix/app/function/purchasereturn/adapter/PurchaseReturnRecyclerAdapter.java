/*
 * Binds purchase-return records into RecyclerView cards showing supplier, document numbers, dates,
 * amounts, stock status, audit state and a thumbnail taken from the first goods entry. The
 * record's audit_status and the permission flags of the AuthBean given through setAuth together
 * decide which action buttons a card shows. Those buttons are withdraw audit, delete, audit and
 * edit. Clicks on them go to the onItemClick listener with the record id and adapter position, and
 * tapping the card opens the detail screen through IntentManager. addAllData, deleteAllData and
 * removeData change the list and refresh the view, and setAuth has to be called before rows bind
 * because binding reads the permission fields.
 */
package com.tellarix.app.function.purchasereturn.adapter;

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
import com.tellarix.app.function.otherincome.bean.AuthBean;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnItemBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.ShapeUtil;
import com.tellarix.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class PurchaseReturnRecyclerAdapter extends RecyclerView.Adapter<PurchaseReturnRecyclerAdapter.MyViewHolder> {


    /**
     * Kept as an Activity because binding resolves colors from it and the card click starts the
     * detail screen with it.
     */
    private Activity context;
    private LayoutInflater layoutInflater;
    private List<PurchaseReturnItemBean> dataList;
    /**
     * Optional listener; every button click checks it for null, so until setOnItemClick is called
     * the action buttons do nothing.
     */
    onItemClick onItemClick;

    /**
     * Starts with an empty list owned by the adapter; rows appear once addAllData is called.
     */
    public PurchaseReturnRecyclerAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself, so later addAllData, deleteAllData and removeData calls
     * change the caller's list too; it must not be null because getItemCount calls size on it.
     */
    public PurchaseReturnRecyclerAdapter(Activity context, List<PurchaseReturnItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself while the parent's layout
        // params still apply.
        View view = layoutInflater.inflate(R.layout.item_purchase_return_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Every field is set again on each bind because holders are recycled; a field left unset
        // would still show the previous record's text.
        holder.tv_dh.setText("供应商手机号：" + dataList.get(position).offline_tel);
        PurchaseReturnItemBean bean = dataList.get(position);
        holder.tv_dizhi.setText("" + dataList.get(position).address);
        // The source-order line is hidden when cg_order_sn is null or empty, and set VISIBLE again
        // otherwise so a recycled holder that hid it shows it again.
        if (dataList.get(position).cg_order_sn==null || "".equals(dataList.get(position).cg_order_sn)) {
            holder.tv_ydh.setVisibility(View.GONE);
        } else {
            holder.tv_ydh.setText("源单号：" + dataList.get(position).cg_order_sn);
            holder.tv_ydh.setVisibility(View.VISIBLE);
        }
        holder.tv_thsj.setText("单据日期：" + dataList.get(position).order_date);
        holder.tv_cgdh.setText("退货单号：" + dataList.get(position).order_sn);
        holder.tv_zfr.setText("供应商：" + dataList.get(position).offline_name);
        // A null account_name shows as an empty value instead of the text "null" that string
        // concatenation would produce.
        holder.tv_jszh.setText("结算账户：" + (dataList.get(position).account_name != null ? dataList.get(position).account_name : ""));
        holder.tv_cgsj.setText("采购时间：" + dataList.get(position).cg_add_time);
        holder.tv_yingfu_money.setText("应退款：¥ " + dataList.get(position).purchase_return_amount);
        holder.tv_yifu_money.setText("¥ " + dataList.get(position).offset_amount);
        // The stock-status line is always hidden; the branches below only set its text for
        // order_status "0" to "3", and any other value keeps the previous text.
        holder.tv_zhbh.setVisibility(View.GONE);
        if ("1".equals(dataList.get(position).order_status)) {
            holder.tv_zhbh.setText("商品状态：已入库");
        } else if ("0".equals(dataList.get(position).order_status)) {
            holder.tv_zhbh.setText("商品状态：未入库");
        } else if ("2".equals(dataList.get(position).order_status)) {
            holder.tv_zhbh.setText("商品状态：已退货");
        } else if ("3".equals(dataList.get(position).order_status)) {
            holder.tv_zhbh.setText("商品状态：部分退货");
        }
        // audit_status picks the badge text and colors and the set of buttons. "0", "2" and "3"
        // offer delete, audit and edit, each then narrowed by the del, audit and edit permission
        // flags. "1" and "4" offer only withdraw audit, narrowed by return_audit. Any other value
        // leaves the badge and buttons as the recycled holder had them. Example: "1" with
        // return_audit 0 hides all four buttons.
        if ("0".equals(bean.audit_status)) {
            holder.tv_staus.setText("未审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1777e4));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_EFF8FD), 42));

            holder.Deapproval.setVisibility(View.GONE);
            holder.tv_detle.setVisibility(View.VISIBLE);
            holder.dan_examine.setVisibility(View.VISIBLE);
            holder.dan_edit.setVisibility(View.VISIBLE);
            // A permission flag counts only when it equals 1; any other value hides that button,
            // overriding the default set just above.
            if (this.bean.del == 1) {
                holder.tv_detle.setVisibility(View.VISIBLE);
            } else {
                holder.tv_detle.setVisibility(View.GONE);
            }
            if (this.bean.audit == 1) {
                holder.dan_examine.setVisibility(View.VISIBLE);
            } else {
                holder.dan_examine.setVisibility(View.GONE);
            }
            if (this.bean.edit == 1) {
                holder.dan_edit.setVisibility(View.VISIBLE);
            } else {
                holder.dan_edit.setVisibility(View.GONE);
            }

        } else if ("1".equals(bean.audit_status)) {

            holder.tv_staus.setText("已审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1EA50E));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_F4FFEF), 42));

            holder.Deapproval.setVisibility(View.VISIBLE);
            holder.tv_detle.setVisibility(View.GONE);
            holder.dan_examine.setVisibility(View.GONE);
            holder.dan_edit.setVisibility(View.GONE);
            // The VISIBLE set just above is only a default; return_audit decides the final
            // visibility of the withdraw button.
            if (this.bean.return_audit == 1) {
                holder.Deapproval.setVisibility(View.VISIBLE);
            } else {
                holder.Deapproval.setVisibility(View.GONE);
            }
        } else if ("2".equals(bean.audit_status)) {
            holder.tv_staus.setText("审核失败");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_ff4500));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_FEF5EE), 42));

            holder.Deapproval.setVisibility(View.GONE);
            holder.tv_detle.setVisibility(View.VISIBLE);
            holder.dan_examine.setVisibility(View.VISIBLE);
            holder.dan_edit.setVisibility(View.VISIBLE);
            if (this.bean.del == 1) {
                holder.tv_detle.setVisibility(View.VISIBLE);
            } else {
                holder.tv_detle.setVisibility(View.GONE);
            }
            if (this.bean.audit == 1) {
                holder.dan_examine.setVisibility(View.VISIBLE);
            } else {
                holder.dan_examine.setVisibility(View.GONE);
            }
            if (this.bean.edit == 1) {
                holder.dan_edit.setVisibility(View.VISIBLE);
            } else {
                holder.dan_edit.setVisibility(View.GONE);
            }

        } else if ("3".equals(bean.audit_status)) {
            holder.tv_staus.setText("反审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_f65d00));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_FEF5EE), 42));

            holder.Deapproval.setVisibility(View.GONE);
            holder.tv_detle.setVisibility(View.VISIBLE);
            holder.dan_examine.setVisibility(View.VISIBLE);
            holder.dan_edit.setVisibility(View.VISIBLE);
            if (this.bean.del == 1) {
                holder.tv_detle.setVisibility(View.VISIBLE);
            } else {
                holder.tv_detle.setVisibility(View.GONE);
            }
            if (this.bean.audit == 1) {
                holder.dan_examine.setVisibility(View.VISIBLE);
            } else {
                holder.dan_examine.setVisibility(View.GONE);
            }
            if (this.bean.edit == 1) {
                holder.dan_edit.setVisibility(View.VISIBLE);
            } else {
                holder.dan_edit.setVisibility(View.GONE);
            }
        } else if ("4".equals(bean.audit_status)) {
            holder.tv_staus.setText("自动审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1EA50E));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_F4FFEF), 42));

            holder.Deapproval.setVisibility(View.VISIBLE);
            holder.tv_detle.setVisibility(View.GONE);
            holder.dan_examine.setVisibility(View.GONE);
            holder.dan_edit.setVisibility(View.GONE);
            if (this.bean.return_audit == 1) {
                holder.Deapproval.setVisibility(View.VISIBLE);
            } else {
                holder.Deapproval.setVisibility(View.GONE);
            }
        }

        // Only the first goods entry supplies the thumbnail, while the count is the number of
        // entries; three entries show a count of 3. A null or empty list leaves the image and
        // count from any earlier bind.
        if (dataList.get(position).order_goods != null) {
            if (dataList.get(position).order_goods.size() > 0) {
                GlideHelper.showImageView(context, "https://album.example/" + dataList.get(position).order_goods.get(0).goods_thumb, holder.iv_);
                holder.tv_nubmer.setText("共" + dataList.get(position).order_goods.size() + "款");
            }
        }

        // Each bind replaces the listeners, so a recycled holder uses the position of the record
        // it now shows.
        holder.purchase_return_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click for which SystemUtil.isFastDoubleClick returns true is dropped before
                // any intent is built.
                if (SystemUtil.isFastDoubleClick()){
                    return;
                }
                Intent intent = new Intent();
                // The detail screen receives the record's purchase_return_id under the key "id".
                intent.putExtra("id", dataList.get(position).purchase_return_id);
                IntentManager.purchaseReturnDetailActivity(context, intent);
            }
        });

        //撤回审核
        holder.Deapproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    // Passes purchase_return_id and the bound position so the caller can act on
                    // the record and later update that row, for example with removeData.
                    onItemClick.onapproval(dataList.get(position).purchase_return_id, position);
                }
            }
        });
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.ondelete(dataList.get(position).purchase_return_id, position);
                }
            }
        });
        holder.dan_examine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.examine(dataList.get(position).purchase_return_id, position);
                }
            }
        });
        holder.dan_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.edit(dataList.get(position).purchase_return_id, position);
                }
            }
        });


    }


    /**
     * Appends to the current list; a null argument is ignored and triggers no refresh.
     * notifyDataSetChanged rebinds every visible row.
     */
    public void addAllData(List<PurchaseReturnItemBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 清除adapter的数据
     */
    public void deleteAllData() {
        // The null check covers a null list given to the second constructor; the refresh runs
        // either way.
        if (dataList != null) {
            this.dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * position must be in 0..size-1 or List.remove throws. notifyItemRemoved signals the single
     * removal, and the full notifyDataSetChanged after it rebinds the remaining rows so the
     * positions their click listeners captured match the shifted list.
     */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Returns the adapter's own list, so changes made through it show only after a notify call.
     */
    public List<PurchaseReturnItemBean> getData() {
        return dataList;
    }

    //权限
    AuthBean bean;

    /**
     * Stores the permission flags read in onBindViewHolder; a new value affects rows only when
     * they are bound again.
     */
    public void setAuth(AuthBean auth) {
        this.bean = auth;
    }

    /**
     * Looks each child view up once when the row is inflated, so later binds reuse the references.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_ydh;//源单号
        private TextView tv_thsj;
        private TextView tv_cgdh;
        private TextView tv_zfr;
        private TextView tv_staus;
        private TextView tv_dh;//联系电话
        private TextView tv_dizhi;//地址
        private TextView tv_jszh;//结算账户
        private TextView tv_zhbh;
        private TextView tv_cgsj;//采购时间
        private TextView tv_nubmer;//共x款
        private TextView tv_yingfu_money;
        private TextView tv_yifu_money;
        private ImageView iv_;
        private TextView Deapproval;
        private TextView tv_detle;
        private TextView dan_examine;
        private TextView dan_edit;
        private LinearLayout purchase_return_item;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_ydh = convertView.findViewById(R.id.tv_ydh);
            tv_thsj = convertView.findViewById(R.id.tv_thsj);
            tv_cgdh = convertView.findViewById(R.id.tv_cgdh);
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
            Deapproval = convertView.findViewById(R.id.Deapproval);
            tv_detle = convertView.findViewById(R.id.tv_detle);
            // itemView is the view passed to super, so these lookups search the same row as
            // convertView.
            dan_examine = itemView.findViewById(R.id.dan_examine);
            dan_edit = itemView.findViewById(R.id.dan_edit);
            purchase_return_item = itemView.findViewById(R.id.purchase_return_item);
        }

    }

    /**
     * Callbacks for the four card buttons, each given the record's purchase_return_id and its
     * adapter position.
     */
    public interface onItemClick {
        void onapproval(String id, int position);

        void ondelete(String id, int position);

        void examine(String id, int position);

        void edit(String id, int position);
    }

    public void setOnItemClick(final onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


}
