/*
 * Binds purchase order items to swipeable RecyclerView rows that show the order number, supplier,
 * amounts, date, stock-in status and a thumbnail of the first goods entry. Each row's audit_status
 * picks a status label and colour. Together with the permission flags in the AuthBean given to
 * setAuth, it also decides which swipe actions are visible. The type field switches rows between
 * normal mode, where a tap opens the order detail screen, and selection mode (type 1), where a tap
 * toggles a single checked item. Swipe actions go to the onItemClick listener with the order's
 * schedule id and row position, and setAuth must be called before rows bind because binding reads
 * the flags directly.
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
import com.tellarix.app.function.purchase.view.PurchaseOrderDetailActivity;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.ShapeUtil;
import com.tellarix.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购订单列表Adapter
 */
public class PurchaseOrderRecyclerAdapter extends RecyclerView.Adapter<PurchaseOrderRecyclerAdapter.MyViewHolder> {
    /**
     * Activity used for inflating rows, reading colours, loading thumbnails and starting the
     * detail screen.
     */
    private Activity context;
    private List<PurchaseRecepitItemBean> dataList;
    private LayoutInflater layoutInflater;

    private int SelectPosition = -1;
    /**
     * Permission flags from setAuth; del, audit, edit and return_audit each count as granted only
     * when equal to 1.
     */
    AuthBean bean;

    //创建类时，初始化Context及data，同时创建LayoutInflater对个
    public PurchaseOrderRecyclerAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        this.layoutInflater = LayoutInflater.from(this.context);
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so add, remove and clear calls
     * here change that same list.
     */
    public PurchaseOrderRecyclerAdapter(Activity context, List<PurchaseRecepitItemBean> data) {
        this.context = context;
        this.dataList = data;
        this.layoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching here would
        // add it to the parent twice.
        View view = layoutInflater.inflate(R.layout.item_purchase_order_recycler, parent, false);
        //创建一个ViewHolder对象，并把inflate出来的view传进去
        MyViewHolder viewHolder = new MyViewHolder(view);
        //返回这个viewHolder实例
        return viewHolder;
    }

    /**
     * 1 selects selection mode; any other value, including the default 0, gives normal mode.
     */
    int type;

    /**
     * Does not refresh the list, so rows already on screen keep their old mode until the caller
     * notifies a change.
     */
    public void setType(int type) {
        this.type = type;
    }

    //绑定数据
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PurchaseRecepitItemBean purchaseRecepitItemBean = dataList.get(position);
        // A null entry returns before any view is set, so that row is left as it was last bound.
        if (purchaseRecepitItemBean == null) {
            return;
        }
        holder.tv_cgdh.setText("采购订单号：" + purchaseRecepitItemBean.order_sn);
        holder.tv_zfr.setText("供应商：" + purchaseRecepitItemBean.offline_name);
        holder.tv_dh.setText("供应商手机号：" + purchaseRecepitItemBean.offline_tel);
        holder.tv_zhbh.setText("商品金额：￥" + purchaseRecepitItemBean.goods_amount);
        holder.tv_cgsj.setText("采购金额：￥" + purchaseRecepitItemBean.purchase_amount);
        holder.into_status_text.setText(purchaseRecepitItemBean.into_status_text);
        holder.order_date.setText("单据日期:" + purchaseRecepitItemBean.order_date);
        // 0未审核 1已审核 2审核失败 3反审核 4自动审核
        if ("0".equals(dataList.get(position).audit_status)) {
            holder.tv_staus.setText("未审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1777e4));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_EFF8FD), 42));
            holder.Deapproval.setVisibility(View.GONE);
            holder.tv_detle.setVisibility(View.VISIBLE);
            holder.dan_examine.setVisibility(View.VISIBLE);
            holder.dan_edit.setVisibility(View.VISIBLE);
            if (bean.del == 1) {
                holder.tv_detle.setVisibility(View.VISIBLE);
            } else {
                holder.tv_detle.setVisibility(View.GONE);
            }
            if (bean.audit == 1) {
                holder.dan_examine.setVisibility(View.VISIBLE);
            } else {
                holder.dan_examine.setVisibility(View.GONE);
            }
            if (bean.edit == 1) {
                holder.dan_edit.setVisibility(View.VISIBLE);
            } else {
                holder.dan_edit.setVisibility(View.GONE);
            }
        } else if ("1".equals(dataList.get(position).audit_status)) {
            holder.tv_staus.setText("已审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1EA50E));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_F4FFEF), 42));
            holder.Deapproval.setVisibility(View.VISIBLE);
            holder.tv_detle.setVisibility(View.GONE);
            holder.dan_examine.setVisibility(View.GONE);
            holder.dan_edit.setVisibility(View.GONE);
            if (bean.return_audit == 1) {
                holder.Deapproval.setVisibility(View.VISIBLE);
            } else {
                holder.Deapproval.setVisibility(View.GONE);
            }
        } else if ("2".equals(dataList.get(position).audit_status)) {
            holder.tv_staus.setText("审核失败");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_ff4500));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_FEF5EE), 42));
            holder.Deapproval.setVisibility(View.GONE);
            holder.tv_detle.setVisibility(View.VISIBLE);
            holder.dan_examine.setVisibility(View.VISIBLE);
            holder.dan_edit.setVisibility(View.VISIBLE);
            if (bean.del == 1) {
                holder.tv_detle.setVisibility(View.VISIBLE);
            } else {
                holder.tv_detle.setVisibility(View.GONE);
            }
            if (bean.audit == 1) {
                holder.dan_examine.setVisibility(View.VISIBLE);
            } else {
                holder.dan_examine.setVisibility(View.GONE);
            }
            if (bean.edit == 1) {
                holder.dan_edit.setVisibility(View.VISIBLE);
            } else {
                holder.dan_edit.setVisibility(View.GONE);
            }
        } else if ("3".equals(dataList.get(position).audit_status)) {
            holder.tv_staus.setText("反审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_f65d00));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_FEF5EE), 42));
            holder.Deapproval.setVisibility(View.GONE);
            holder.tv_detle.setVisibility(View.VISIBLE);
            holder.dan_examine.setVisibility(View.VISIBLE);
            holder.dan_edit.setVisibility(View.VISIBLE);
            if (bean.del == 1) {
                holder.tv_detle.setVisibility(View.VISIBLE);
            } else {
                holder.tv_detle.setVisibility(View.GONE);
            }
            if (bean.audit == 1) {
                holder.dan_examine.setVisibility(View.VISIBLE);
            } else {
                holder.dan_examine.setVisibility(View.GONE);
            }
            if (bean.edit == 1) {
                holder.dan_edit.setVisibility(View.VISIBLE);
            } else {
                holder.dan_edit.setVisibility(View.GONE);
            }
        } else if ("4".equals(dataList.get(position).audit_status)) {
            holder.tv_staus.setText("自动审核");
            holder.Deapproval.setVisibility(View.VISIBLE);
            holder.tv_detle.setVisibility(View.GONE);
            holder.dan_examine.setVisibility(View.GONE);
            holder.dan_edit.setVisibility(View.GONE);
            if (bean.return_audit == 1) {
                holder.Deapproval.setVisibility(View.VISIBLE);
            } else {
                holder.Deapproval.setVisibility(View.GONE);
            }
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1EA50E));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_F4FFEF), 42));
        }

        // The check icon is set in both modes, so it is already correct whenever selection mode
        // shows it.
        holder.check_image.setImageResource(purchaseRecepitItemBean.check ? R.drawable.icon_offline_order_check_s : R.drawable.icon_offline_order_check);

        // Selection mode hides the status label and the edit, audit and reverse-audit buttons, and
        // shows the check icon in their place.
        if (type == 1) {
            holder.tv_staus.setVisibility(View.GONE);
            holder.check_image.setVisibility(View.VISIBLE);
            holder.dan_edit.setVisibility(View.GONE);
            holder.dan_edit.setVisibility(View.GONE);
            holder.dan_examine.setVisibility(View.GONE);
            holder.Deapproval.setVisibility(View.GONE);
        } else {
            // Normal mode restores the status label and the swipe area and hides the check icon.
            holder.tv_staus.setVisibility(View.VISIBLE);
            holder.check_image.setVisibility(View.GONE);
            holder.bottom_wrapper.setVisibility(View.VISIBLE);
        }

        // Thumbnail and count are updated only when goods_list has entries; the image comes from
        // entry 0, and a list of 3 goods shows a count of 3.
        if (dataList.get(position).goods_list != null && dataList.get(position).goods_list.size() > 0) {
            GlideHelper.showImageView(context, "https://img.example/" + purchaseRecepitItemBean.goods_list.get(0).goods_thumb, holder.iv_);
            holder.tv_nubmer.setText("共" + purchaseRecepitItemBean.goods_list.size() + "款");
        }

        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    // Single selection: tapping a checked item unchecks it, while tapping an
                    // unchecked item first clears every item's flag and then checks it, so taps
                    // leave at most one item checked. notifyDataSetChanged redraws all rows so the
                    // other icons update too.
                    if (purchaseRecepitItemBean.check) {
                        purchaseRecepitItemBean.check = !purchaseRecepitItemBean.check;
                        notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < getData().size(); i++) {
                            getData().get(i).check = false;
                        }
                        purchaseRecepitItemBean.check = true;
                        notifyDataSetChanged();
                    }
                } else {
                    // Drops a second tap that comes too soon, so the detail screen is not opened
                    // twice.
                    if (SystemUtil.isFastDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent();
                    // The detail screen receives the order's purchase_order_schedule_id under the
                    // "id" key.
                    intent.putExtra("id", purchaseRecepitItemBean.purchase_order_schedule_id);
                    intent.setClass(context, PurchaseOrderDetailActivity.class);
                    context.startActivity(intent);
                }
            }
        });

        // Every action button uses the same pattern. It passes the item's schedule id and the
        // position captured at bind time to the listener, then closes the swipe layout. If no
        // listener is set, nothing happens and the swipe stays open.
        holder.Deapproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.onapproval(dataList.get(position).purchase_order_schedule_id, position);
                    holder.swipeLayout.close();
                }
            }
        });
        holder.dan_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onCopy(dataList.get(position).purchase_order_schedule_id, position);
                    holder.swipeLayout.close();
                }
            }
        });
        holder.Deapproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.onapproval(dataList.get(position).purchase_order_schedule_id, position);
                    holder.swipeLayout.close();
                }
            }
        });
        // The adapter does not change dataList on delete; whatever follows is up to the listener.
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.ondelete(dataList.get(position).purchase_order_schedule_id, position);
                    holder.swipeLayout.close();
                }
            }
        });

        holder.dan_examine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.examine(dataList.get(position).purchase_order_schedule_id, position);
                    holder.swipeLayout.close();
                }
            }
        });

        holder.dan_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.edit(dataList.get(position).purchase_order_schedule_id, position);
                    holder.swipeLayout.close();
                }
            }
        });
    }

    /**
     * Appends to the current list and redraws every row; a null list is ignored, while an empty
     * one only triggers the refresh.
     */
    public void addAllData(List<PurchaseRecepitItemBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Appends one item at the end and redraws all rows; null is ignored.
     */
    public void addData(PurchaseRecepitItemBean mData) {
        if (mData == null) {
            return;
        }
        dataList.add(mData);
        notifyDataSetChanged();
    }

    //删除所有条目
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    //删除条目
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    //返回条目数
    @Override
    public int getItemCount() {
        // The row count always matches the list, so every position passed to onBindViewHolder is a
        // valid index.
        return dataList.size();
    }

    /**
     * Looks each row view up once when the row is inflated, so rebinding a recycled row needs no
     * further lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_cgdh, into_status_text, order_date;
        private ImageView check_image;
        private LinearLayout bottom_wrapper;
        private TextView tv_zfr;
        private TextView tv_staus;
        private TextView tv_dh;
        private TextView tv_dizhi;
        private TextView tv_jszh;
        private TextView tv_zhbh;
        private TextView tv_cgsj;
        private TextView tv_nubmer;
        private ImageView iv_;
        private TextView tv_detle;
        private TextView Deapproval;
        private LinearLayout item_view;
        private TextView dan_copy;
        private TextView dan_examine;
        private TextView dan_edit;
        private SwipeLayout swipeLayout;


        MyViewHolder(View convertView) {
            super(convertView);
            tv_cgdh = (TextView) convertView.findViewById(R.id.tv_cgdh);
            into_status_text = (TextView) convertView.findViewById(R.id.into_status_text);
            order_date = (TextView) convertView.findViewById(R.id.order_date);
            check_image = (ImageView) convertView.findViewById(R.id.check_image);
            bottom_wrapper = (LinearLayout) convertView.findViewById(R.id.bottom_wrapper);
            tv_zfr = (TextView) convertView.findViewById(R.id.tv_zfr);
            tv_staus = (TextView) convertView.findViewById(R.id.tv_staus);
            tv_dh = (TextView) convertView.findViewById(R.id.tv_dh);
            tv_dizhi = (TextView) convertView.findViewById(R.id.tv_dizhi);
            tv_jszh = (TextView) convertView.findViewById(R.id.tv_jszh);
            tv_zhbh = (TextView) convertView.findViewById(R.id.tv_zhbh);
            tv_cgsj = (TextView) convertView.findViewById(R.id.tv_cgsj);
            tv_nubmer = (TextView) convertView.findViewById(R.id.tv_nubmer);
            iv_ = (ImageView) convertView.findViewById(R.id.iv_);
            tv_detle = (TextView) convertView.findViewById(R.id.tv_detle);
            Deapproval = (TextView) convertView.findViewById(R.id.Deapproval);
            item_view = (LinearLayout) convertView.findViewById(R.id.item_view);
            // itemView is the view given to super, the same as convertView, so both lookups search
            // the same row.
            dan_examine = (TextView) itemView.findViewById(R.id.dan_examine);
            dan_edit = (TextView) itemView.findViewById(R.id.dan_edit);
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe_layout);
            dan_copy = (TextView) itemView.findViewById(R.id.dan_copy);
        }
    }

    //返回所有数据，内部也可用
    public List<PurchaseRecepitItemBean> getData() {
        return dataList;
    }

    /**
     * Stores the flags without redrawing, so it should be called before rows bind or be followed
     * by a refresh.
     */
    public void setAuth(AuthBean bean) {
        this.bean = bean;
    }

    //通过接口回调来实现RecyclerView条目的点击事件
    public interface onItemClick {
        void onapproval(String id, int position);

        void onCopy(String id, int position);

        void ondelete(String id, int position);

        void examine(final String id, final int position);

        void edit(final String id, final int position);

    }

    /**
     * Null until setOnItemClick is called; until then, taps on the action buttons are ignored.
     */
    onItemClick onItemClick;

    public void setOnItemClick(PurchaseOrderRecyclerAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
