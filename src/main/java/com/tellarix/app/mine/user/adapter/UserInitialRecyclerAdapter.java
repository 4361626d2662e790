/*
 * Shows a list of customer initial orders in a RecyclerView, one row per
 * SupplierInitialColumnTableItemBean, and passes row actions on to the host. Data comes in through
 * the constructor list or addAllData and leaves through deleteAllData or removeData, and each of
 * these ends with a notify call so rows rebind. onBindViewHolder styles the status badge and
 * decides from audit_status which of the reverse-approve, delete, approve and edit buttons show.
 * It then fills the text rows and wires the clicks. A tap on the row itself opens the detail
 * screen directly, while the four buttons call the onItemClick listener set through setOnItemClick
 * and do nothing if none is set.
 */
package com.tellarix.app.mine.user.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.supplier.bean.SupplierInitialColumnTableItemBean;
import com.tellarix.app.util.ShapeUtil;

import java.util.ArrayList;
import java.util.List;

public class UserInitialRecyclerAdapter extends RecyclerView.Adapter<UserInitialRecyclerAdapter.MyViewHolder> {

    /**
     * With the two-argument constructor this is the caller's own list object, so the adapter and
     * the caller share one list.
     */
    private List<SupplierInitialColumnTableItemBean> dataList;
    private Activity context;
    private LayoutInflater layoutInflater;
    private String customer_id;

    public void setCustomerId(String customer_id) {
        this.customer_id = customer_id;
    }

    public UserInitialRecyclerAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        this.layoutInflater = LayoutInflater.from(context);
    }

    public UserInitialRecyclerAdapter(Activity context, List<SupplierInitialColumnTableItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_supplier_initial_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
              // audit_status is compared as a string. Statuses 0, 2 and 3 show delete, approve and
              // edit and hide reverse-approve, while 1 and 4 show only reverse-approve. Each
              // matching branch sets all four buttons and the badge, because holders are reused
              // across rows. A status outside 0 to 4 sets none of them.
              if ("0".equals(dataList.get(position).audit_status)) {//未审核
            holder.tv_staus.setText("未审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1777e4));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_EFF8FD), 42));
            holder.Deapproval.setVisibility(View.GONE);
            holder.tv_detle.setVisibility(View.VISIBLE);
            holder.dan_examine.setVisibility(View.VISIBLE);
                  holder.dan_edit.setVisibility(View.VISIBLE);

        } else if ("1".equals(dataList.get(position).audit_status)) {//已审核
            holder.tv_staus.setText("已审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1EA50E));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_F4FFEF), 42));
            holder.Deapproval.setVisibility(View.VISIBLE);
            holder.tv_detle.setVisibility(View.GONE);
                  holder.tv_detle.setVisibility(View.GONE);
            holder.dan_examine.setVisibility(View.GONE);
                  holder.dan_edit.setVisibility(View.GONE);
        } else if ("2".equals(dataList.get(position).audit_status)) {//审核失败
            holder.tv_staus.setText("审核失败");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_ff4500));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_FEF5EE), 42));
            holder.Deapproval.setVisibility(View.GONE);
            holder.tv_detle.setVisibility(View.VISIBLE);
            holder.dan_examine.setVisibility(View.VISIBLE);
                  holder.dan_edit.setVisibility(View.VISIBLE);
        } else if ("3".equals(dataList.get(position).audit_status)) {//反审核
            holder.tv_staus.setText("反审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_f65d00));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_FEF5EE), 42));
            holder.Deapproval.setVisibility(View.GONE);
            holder.tv_detle.setVisibility(View.VISIBLE);
            holder.dan_examine.setVisibility(View.VISIBLE);
                  holder.dan_edit.setVisibility(View.VISIBLE);
        }else if("4".equals(dataList.get(position).audit_status)){//自动审核
            holder.tv_staus.setText("自动审核");
            holder.Deapproval.setVisibility(View.VISIBLE);
            holder.tv_detle.setVisibility(View.GONE);
            holder.dan_examine.setVisibility(View.GONE);
                  holder.dan_edit.setVisibility(View.GONE);
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1EA50E));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_F4FFEF), 42));
        }
        // Labels are joined to the bean values by string concatenation, so a null field shows as
        // the text null.
        holder.tv_pddh.setText("客户初始单号：" + dataList.get(position).order_sn);
        holder.tv_gys.setText("客户：" + dataList.get(position).user_name);
        holder.tv_csrq.setText("单据日期：" + dataList.get(position).order_date);
        holder.tv_csyfje.setText("¥" + dataList.get(position).init_amount);
        holder.tv_yhxcsyfje.setText("¥" + dataList.get(position).offset_amount);
        holder.tv_shsj.setText("审核时间：" + dataList.get(position).add_time);
              holder.amount_type.setText("金额类型:"+dataList.get(position).amount_type_text);
              // An amount_type of 1 labels the two amounts as initial receivable and written-off
              // initial receivable. Any other value, null included, labels them as initial advance
              // receipts.
              if ("1".equals(dataList.get(position).amount_type)) {
                  holder.yingfu_type.setText("初始应收金额:");
                  holder.yihexiao_jine.setText("已核销初始应收金额:");
              } else {
                  holder.yingfu_type.setText("初始预收金额:");
                  holder.yihexiao_jine.setText("已核销初始预收金额:");
              }

        // A tap on the whole row bypasses onItemClick and opens the detail screen through
        // IntentManager. It passes the order under the extra key id, along with the row's
        // customer_id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", dataList.get(position).init_order_id);
                      intent.putExtra("customer_id", dataList.get(position).customer_id);
                IntentManager.userInitialColumnDetailActivity(context, intent);

            }
        });

        // Each listener reads dataList.get(position) at click time, using the position captured
        // when the row was bound. The data stays matched only while rows are rebound after the
        // list changes, which addAllData, deleteAllData and removeData do through their notify
        // calls.
        holder.Deapproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                	onItemClick.onapproval(dataList.get(position).init_order_id,position);
                }

            }
        });

        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                       if(onItemClick!=null){
                        onItemClick.ondelete(dataList.get(position).init_order_id,position);
                       }
            }
        });

        holder.dan_examine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClick!=null){
                    onItemClick.examine(dataList.get(position).init_order_id,position);
                }

            }
        });

              holder.dan_edit.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      if (onItemClick != null) {
                          // edit also passes the row's customer_id and its user_name, the latter
                          // as the customer_name argument.
                          onItemClick.edit(dataList.get(position).init_order_id, position,dataList.get(position).customer_id,dataList.get(position).user_name);
                      }
                  }
              });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_csyfje;
        private TextView tv_yhxcsyfje;
        private TextView tv_pddh;
        private TextView tv_staus;
        private TextView tv_gys;
        private TextView tv_csrq;
        private TextView tv_shsj;
        private TextView Deapproval;
        private TextView tv_detle;
        private TextView dan_examine;
              private TextView dan_edit;
        private LinearLayout itemView;
              private TextView yingfu_type;
              private TextView yihexiao_jine;
              private TextView amount_type;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_csyfje = (TextView) convertView.findViewById(R.id.tv_csyfje);
            tv_yhxcsyfje = (TextView) convertView.findViewById(R.id.tv_yhxcsyfje);
            tv_pddh = (TextView) convertView.findViewById(R.id.tv_pddh);
            tv_staus = (TextView) convertView.findViewById(R.id.tv_staus);
            tv_gys = (TextView) convertView.findViewById(R.id.tv_gys);
            tv_csrq = (TextView) convertView.findViewById(R.id.tv_csrq);
            tv_shsj = (TextView) convertView.findViewById(R.id.tv_shsj);
            Deapproval = (TextView) convertView.findViewById(R.id.Deapproval);
            tv_detle = (TextView) convertView.findViewById(R.id.tv_detle);
            dan_examine = (TextView) convertView.findViewById(R.id.dan_examine);
                  dan_edit = (TextView) convertView.findViewById(R.id.dan_edit);
            itemView = (LinearLayout) convertView.findViewById(R.id.itemView);
                  yingfu_type = (TextView) convertView.findViewById(R.id.yingfu_type);
                  yihexiao_jine = (TextView) convertView.findViewById(R.id.yihexiao_jine);
                  amount_type = (TextView) convertView.findViewById(R.id.amount_type);
        }
    }

    public void addAllData(List<SupplierInitialColumnTableItemBean> mData) {
        // A null batch is ignored and the list is left untouched. Otherwise the rows are appended
        // after the existing ones and every row is rebound.
        if (mData == null) return;
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 清空所有数据
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so any change made through it needs a notify call on the
     * adapter before the view redraws.
     */
    public List<SupplierInitialColumnTableItemBean> getData() {
        return dataList;
    }

    public void removeData(int position) {
        // position must be between 0 and size minus 1, or List.remove throws
        // IndexOutOfBoundsException. notifyItemRemoved reports the removed slot, and the following
        // notifyDataSetChanged rebinds the remaining rows so their listeners capture the shifted
        // positions. For example, after row 2 of 5 is removed, the old row 3 rebinds as position
        // 2.
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Stays null until setOnItemClick is called. While it is null the four row buttons do nothing,
     * but a tap on the row still opens the detail screen.
     */
    onItemClick onItemClick;

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Every method receives the row's init_order_id and its adapter position, and that position is
     * an index removeData accepts.
     */
    public interface onItemClick {
    	public void edit(String order_id,int position,String customer_id,String customer_name);
        public void onapproval(String order_id,int position);
        public void ondelete(String order_id,int position);
        public void examine(String order_id,int position);
    }
}
