/*
 * Shows category records in a swipeable recycler list, each row giving cat_name, who added it and
 * when. The type field chooses which of three presenter delete calls runs and is also passed to
 * the edit screen. Edit closes the swipe and opens AddSettlementMethodActivity for a result. In
 * choose mode a row tap returns that record to the calling activity and finishes it. Delete asks
 * for confirmation, and a non-null success bean leads removeItem to drop the confirmed record from
 * the shared dataList.
 */
package com.tellarix.app.function.accountmanagement.adapter;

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
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.function.accountmanagement.bean.IncomeListBean;
import com.tellarix.app.function.accountmanagement.presenter.AccountManagementStatePresenter;
import com.tellarix.app.function.accountmanagement.view.AddSettlementMethodActivity;

import java.util.ArrayList;
import java.util.List;

public class IncomeRecyclerAdapter extends RecyclerView.Adapter<IncomeRecyclerAdapter.MyViewHolder> {
    /**
     * One backing list read by every bind and listener; the two-argument constructor keeps the
     * caller's list itself, not a copy.
     */
    private List<IncomeListBean.DataBean.ListBean> dataList;
    private LayoutInflater layoutInflater;
    private Activity context;
    /**
     * Built on the first confirmed delete and reused for later ones.
     */
    private AccountManagementStatePresenter statePresenter;
    /**
     * 1 and 2 each choose their own delete call and any other value chooses the third; the edit
     * screen also receives this value.
     */
    private int type;
    /**
     * When true, tapping a row picks that record and returns it, and when false the tap does
     * nothing.
     */
    private boolean isChoose;

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setType(int type) {
        this.type = type;
    }

    public IncomeRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public IncomeRecyclerAdapter(Activity context, List<IncomeListBean.DataBean.ListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public IncomeRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 引入布局并实例化viewHolder
        View view = layoutInflater.inflate(R.layout.item_account_management_recycler, parent, false);
        return new IncomeRecyclerAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Holders are recycled, so every bind sets visibility again: edit and delete are shown,
        // while the money, bank and check views of the shared item layout are hidden.
        holder.tv_edit.setVisibility(View.VISIBLE);
        holder.tv_delete.setVisibility(View.VISIBLE);
        holder.tv_name.setText(dataList.get(position).cat_name);
        holder.add_user_name.setText("添加人："+dataList.get(position).add_user_name);
        holder.add_time.setText("添加时间："+dataList.get(position).add_time);
        holder.tv_money.setVisibility(View.GONE);
        holder.tv_bank.setVisibility(View.GONE);
        holder.iv_check.setVisibility(View.GONE);
        // Closes the swipe layout so a holder reused from a row left open doesn't appear open on
        // this record.
        holder.swipeLayout.close();

        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the row before leaving, so the row is not still swiped open when the user
                // returns.
                holder.swipeLayout.close();
                Intent intent = new Intent();
                intent.putExtra("id",dataList.get(position).id);
                // The edit screen gets the same type, together with the record's id, name, state
                // and cat_sn, and the result comes back under request code 100.
                intent.putExtra("type",type);
                intent.putExtra("name",dataList.get(position).cat_name);
                intent.putExtra("state",dataList.get(position).state);
                intent.putExtra("cat_sn",dataList.get(position).cat_sn);
                intent.setClass(context, AddSettlementMethodActivity.class);
                context.startActivityForResult(intent, 100);
            }
        });

        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isChoose){
                    return;
                }
                Intent intent = new Intent();
                // The whole bean goes in as an extra, and result code 100 plus finish hand it to
                // the activity that opened this list.
                intent.putExtra("bean",dataList.get(position));
                context.setResult(100,intent);
                context.finish();
            }
        });

        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record is captured at tap time, so the delete later acts on the record the
                // user confirmed.
                final IncomeListBean.DataBean.ListBean item = dataList.get(position);
                SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(context," 确定删除吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sureConfirmDialog.dismiss();
                        if (statePresenter == null){
                            statePresenter = new AccountManagementStatePresenter();
                        }
                        // For example, type 2 runs ExpTypeexp_type_del, and each of the three
                        // calls passes the record's id and the key from GetRd3KeyUtil.
                        if (type == 1){
                            statePresenter.IncTypeinc_type_del(context, item.id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                                @Override
                                public void onSuccess(CommonSuccessBean bean) {
                                    if (bean == null){
                                        return;
                                    }
                                    // Success with a non-null bean removes the row holding the item
                                    // that was confirmed, looked up at its current position.
                                    removeItem(item);
                                }
                            });
                        }else if(type == 2){
                            statePresenter.ExpTypeexp_type_del(context, item.id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                                @Override
                                public void onSuccess(CommonSuccessBean bean) {
                                    // A null bean leaves the list unchanged.
                                    if (bean == null){
                                        return;
                                    }
                                    removeItem(item);
                                }
                            });
                        }else {
                            // This branch also runs for 0, the default when setType was never
                            // called.
                            statePresenter.outstorage_type_del(context, item.id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                                @Override
                                public void onSuccess(CommonSuccessBean bean) {
                                    if (bean == null){
                                        return;
                                    }
                                    removeItem(item);
                                }
                            });
                        }
                    }
                });
                sureConfirmDialog.show();
            }
        });
    }

    /**
     * Finds each row view once, when the holder is built; the swipe layout is looked up through
     * itemView, which super has already set to convertView.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_bank,add_user_name,add_time,tv_name,tv_money;
        private ImageView iv_check;
        private TextView tv_edit,tv_delete;
        private LinearLayout bottom_wrapper;
        private LinearLayout item_view;
        private SwipeLayout swipeLayout;


        MyViewHolder(View convertView) {
            super(convertView);
            tv_bank = (TextView) convertView.findViewById(R.id.tv_bank);
            tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            iv_check = (ImageView) convertView.findViewById(R.id.iv_check);
            tv_edit = (TextView) convertView.findViewById(R.id.tv_edit);
            tv_delete = (TextView) convertView.findViewById(R.id.tv_detle);
            add_user_name = (TextView) convertView.findViewById(R.id.add_user_name);
            add_time = (TextView) convertView.findViewById(R.id.add_time);
            bottom_wrapper = (LinearLayout) convertView.findViewById(R.id.bottom_wrapper);
            item_view = (LinearLayout) convertView.findViewById(R.id.item_view);
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe_layout);
        }
    }

    /**
     * A null list is ignored; otherwise the records go after the existing ones and the whole list
     * is redrawn.
     */
    public void addAllData(List<IncomeListBean.DataBean.ListBean> mData) {
        if (mData==null){
            return;
        }
        this.dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Clears the list, and any delete still waiting on the server then finds nothing to remove.
     */
    public void deleteAllData() {
        if (dataList != null){
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * For example, with three rows removeData(0) shifts the others down by one. The full refresh
     * after notifyItemRemoved rebinds them, so the listeners capture their new positions.
     */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * Finds the record with equals; -1 means it is no longer listed, and then nothing changes.
     */
    private void removeItem(IncomeListBean.DataBean.ListBean item) {
        int index = dataList.indexOf(item);
        if (index >= 0) {
            removeData(index);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from dataList, so an empty or cleared list shows no rows.
        return dataList.size();
    }
}
