/*
 * Shows account initial-amount records as a recycler list, each row giving the account name,
 * initial amount, account type name and account_sn. Taps work from the rows: the row opens a
 * detail screen unless type is 1, edit opens AddInitalActivity for a result, and delete asks for
 * confirmation before calling the presenter's account_init_del. A non-null success bean from that
 * call removes the row. All bindings and listeners read the one dataList, which addAllData fills,
 * deleteAllData clears and removeData shrinks.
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

import com.tellarix.app.R;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.function.accountmanagement.bean.AccountManagementItemBean;
import com.tellarix.app.function.accountmanagement.presenter.AccountManagementStatePresenter;
import com.tellarix.app.function.accountmanagement.view.AddInitalActivity;
import com.tellarix.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

public class InItimounttRecyclerAdapter extends RecyclerView.Adapter<InItimounttRecyclerAdapter.MyViewHolder> {
    /**
     * One backing list read by every bind and listener; the two-argument constructor keeps the
     * caller's list itself, so later changes here show in that list too.
     */
    private List<AccountManagementItemBean> dataList;
    private LayoutInflater layoutInflater;
    private Activity context;
    /**
     * Built on the first confirmed delete and reused for later ones.
     */
    private AccountManagementStatePresenter statePresenter;
    /**
     * Only the value 1 is checked, and it turns off the row tap.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public InItimounttRecyclerAdapter(Activity context) {
        this.context = context;
        // Starts empty, so addAllData can append at once.
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public InItimounttRecyclerAdapter(Activity context, List<AccountManagementItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public InItimounttRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 引入布局并实例化viewHolder
        View view = layoutInflater.inflate(R.layout.item_account_management_recycler, parent, false);
        return new InItimounttRecyclerAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Holders are recycled, so every bind sets each view's visibility again: the check icon
        // and add layout are hidden, while edit, delete and the account layout are shown.
        holder.iv_check.setVisibility(View.GONE);
        holder.add_layout.setVisibility(View.GONE);
        holder.tv_edit.setVisibility(View.VISIBLE);
        holder.tv_delete.setVisibility(View.VISIBLE);
        holder.item_account_layout.setVisibility(View.VISIBLE);

        AccountManagementItemBean bean = dataList.get(position);
        holder.tv_name.setText(bean.account_name);
        // For example, an init_amount of 500 shows as "初始金额：¥500".
        holder.init_amount.setText("初始金额："+"¥"+bean.init_amount);
        holder.tv_bank.setText("账号类型："+bean.account_type_name);
        holder.tv_money.setText(bean.account_sn);

        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With type 1 the row tap does nothing, so no detail screen opens.
                if(type == 1){
                    return;
                }
                Intent intent = new Intent();
                // The detail screen gets the record's init_id under the key "id".
                intent.putExtra("id",dataList.get(position).init_id);
                IntentManager.initalDetailActivity(context,intent);
            }
        });

        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit sends the record's id, account_id, name and init_amount, and the hosting
                // activity gets the result under request code 100.
                Intent intent = new Intent();
                intent.putExtra("id",dataList.get(position).init_id);
                intent.putExtra("account_id",dataList.get(position).account_id);
                intent.putExtra("name",dataList.get(position).account_name);
                intent.putExtra("init_amount",dataList.get(position).init_amount);
                intent.setClass(context, AddInitalActivity.class);
                context.startActivityForResult(intent, 100);
            }
        });

        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is taken when the user taps delete, while the row's bound position is
                // current; when the server call returns it is looked up again, so the removed row
                // is the deleted item even if the list changed meanwhile.
                final AccountManagementItemBean item = dataList.get(position);
                // The record is sent to the server only after the dialog's OK button is tapped.
                SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(context," 确定删除吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is closed before the server call starts.
                        sureConfirmDialog.dismiss();
                        if (statePresenter == null){
                            statePresenter = new AccountManagementStatePresenter();
                        }
                        // Deletes by the captured item's init_id, together with the key from
                        // GetRd3KeyUtil.
                        statePresenter.account_init_del(context, item.init_id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                            @Override
                            public void onSuccess(CommonSuccessBean bean) {
                                // A null bean leaves the list unchanged.
                                if (bean == null){
                                    return;
                                }
                                // indexOf matches with equals and gives -1 once the item is gone,
                                // for example after deleteAllData cleared the list, and then
                                // nothing is removed.
                                int index = dataList.indexOf(item);
                                if (index >= 0) {
                                    removeData(index);
                                }
                            }
                        });
                    }
                });
                sureConfirmDialog.show();
            }
        });
    }

    /**
     * Finds each row view once, when the holder is built, so a bind only sets text, visibility and
     * listeners.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout item_account_layout;
        private TextView tv_bank,tv_name,tv_money,init_amount;
        private ImageView iv_check;
        private TextView tv_edit,tv_delete;
        private LinearLayout bottom_wrapper;
        private LinearLayout item_view,add_layout;

        MyViewHolder(View convertView) {
            super(convertView);
            item_account_layout = (LinearLayout) convertView.findViewById(R.id.item_account_layout);
            tv_bank = (TextView) convertView.findViewById(R.id.tv_bank);
            tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            init_amount = (TextView) convertView.findViewById(R.id.init_amount);
            tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            iv_check = (ImageView) convertView.findViewById(R.id.iv_check);
            tv_edit = (TextView) convertView.findViewById(R.id.tv_edit);
            // In the layout, the delete button's id is tv_detle.
            tv_delete = (TextView) convertView.findViewById(R.id.tv_detle);
            bottom_wrapper = (LinearLayout) convertView.findViewById(R.id.bottom_wrapper);
            item_view = (LinearLayout) convertView.findViewById(R.id.item_view);
            add_layout = (LinearLayout) convertView.findViewById(R.id.add_layout);
        }
    }

    /**
     * A null list is ignored; otherwise the items go after the existing ones and the whole list is
     * redrawn.
     */
    public void addAllData(List<AccountManagementItemBean> mData) {
        if (mData==null){
            return;
        }
        this.dataList.addAll(mData);
        notifyDataSetChanged();
    }

    public void deleteAllData() {
        if (dataList != null){
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * For example, with three rows removeData(1) shifts the old row 2 to index 1. The full refresh
     * after notifyItemRemoved rebinds every row, so each listener captures its new position.
     */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count comes straight from dataList, so it matches what addAllData, deleteAllData and
        // removeData left there.
        return dataList.size();
    }
}
