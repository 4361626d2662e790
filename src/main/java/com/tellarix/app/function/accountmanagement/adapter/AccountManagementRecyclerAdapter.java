/*
 * Binds account rows in a RecyclerView in one of two modes chosen by type, and sends row actions
 * to AccountManagementStatePresenter. With type 1, rows show an item's name and status, can be
 * edited, and use the item's id. Any other type shows account name, number, balance and bank
 * number, opens account details on tap, and uses account_id. Toggles and deletes change the screen
 * only after a reply with the success code, and deletes first pass a confirm dialog.
 */
package com.tellarix.app.function.accountmanagement.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.function.accountmanagement.bean.AccountManagementItemBean;
import com.tellarix.app.function.accountmanagement.presenter.AccountManagementStatePresenter;
import com.tellarix.app.function.accountmanagement.view.AddSettlementMethodActivity;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AccountManagementRecyclerAdapter extends RecyclerView.Adapter<AccountManagementRecyclerAdapter.MyViewHolder> {
    private Activity                        context;
    private List<AccountManagementItemBean> dataList;
    private LayoutInflater                  layoutInflater;
    /**
     * The value 1 selects item mode. The default of 0, and any other value, selects account mode.
     */
    private int                             type;
    /**
     * Built on the first click, then shared by the check and delete handlers of every row.
     */
    private AccountManagementStatePresenter statePresenter;

    /**
     * Read during each bind and inside the click handlers, so rows already on screen keep their
     * old layout until they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }


    public AccountManagementRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list itself rather than a copy, so adds, clears and removals made here also
     * change the caller's list.
     */
    public AccountManagementRecyclerAdapter(Activity context, List<AccountManagementItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_account_management_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Item mode leaves tv_money blank and hides the bank line. A status of "1" is drawn as
        // checked; any other value, null included, is drawn as unchecked.
        if (type == 1) {
            holder.tv_edit.setVisibility(View.VISIBLE);
            holder.tv_delete.setVisibility(View.VISIBLE);
            holder.tv_name.setText(dataList.get(position).name);
            holder.tv_money.setText("");
            holder.tv_bank.setVisibility(View.GONE);
            if ("1".equals(dataList.get(position).status)) {
                holder.iv_check.setBackgroundResource(R.drawable.icon_classify_check_s);
                holder.iv_check.setTag(true);
            } else {
                holder.iv_check.setBackgroundResource(R.drawable.icon_classify_check);
                holder.iv_check.setTag(false);
            }
        } else {
            holder.tv_edit.setVisibility(View.GONE);
            holder.tv_delete.setVisibility(View.VISIBLE);
            holder.bottom_wrapper.setVisibility(View.GONE);
            // For example, account_name "Cash" with account_sn "6001" shows "Cash(6001)". A null
            // or empty number shows only "Cash", and a null name appears as "null".
            if (dataList.get(position).account_sn != null && !"".equals(dataList.get(position).account_sn)) {
                holder.tv_name.setText(dataList.get(position).account_name + "(" + dataList.get(position).account_sn + ")");
            } else {
                holder.tv_name.setText("" + dataList.get(position).account_name);
            }
            holder.tv_money.setText("余额：¥" + dataList.get(position).account_money);
            // In this mode the check icon follows state, not status.
            if ("1".equals(dataList.get(position).state)) {
                holder.iv_check.setBackgroundResource(R.drawable.icon_classify_check_s);
                holder.iv_check.setTag(true);
            } else {
                holder.iv_check.setBackgroundResource(R.drawable.icon_classify_check);
                holder.iv_check.setTag(false);
            }
            // The bank line appears only when bank_sn is non-empty; TextUtils.isEmpty treats null
            // as empty.
            if (TextUtils.isEmpty(dataList.get(position).bank_sn)) {
                holder.tv_bank.setVisibility(View.GONE);
            } else {
                holder.tv_bank.setVisibility(View.VISIBLE);
                holder.tv_bank.setText("" + dataList.get(position).bank_sn);
            }
        }
        holder.add_user_name.setText("添加人：" + dataList.get(position).add_user_name);
        holder.add_time.setText("添加时间：" + dataList.get(position).add_time);
        // The icon's tag holds the checked state now on screen as a Boolean. A click sends a
        // toggle request, and the reply flips the icon and the tag together.
        holder.iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (statePresenter == null) {
                    statePresenter = new AccountManagementStatePresenter();
                }
                if (type == 1) {
                    // Item mode toggles by the item's id.
                    statePresenter.account_type_state(context, dataList.get(position).id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                        @Override
                        public void onSuccess(CommonSuccessBean entity) {
                            if (entity == null) {
                                return;
                            }

                            if (entity.code == Constants.RESULT_CODE_SUCCESS) {
                                // Only a success code flips the icon, so a failed request leaves
                                // the previous state showing. The tag set during bind decides
                                // which way the flip goes.
                                if ((boolean) holder.iv_check.getTag()) {
                                    holder.iv_check.setBackgroundResource(R.drawable.icon_classify_check);
                                    holder.iv_check.setTag(false);
                                } else {
                                    holder.iv_check.setBackgroundResource(R.drawable.icon_classify_check_s);
                                    holder.iv_check.setTag(true);
                                }
                            }
                        }
                    });
                } else {
                    // Account mode toggles by account_id.
                    statePresenter.setAccountManagementState(context, dataList.get(position).account_id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                        @Override
                        public void onSuccess(CommonSuccessBean entity) {
                            if (entity == null) {
                                return;
                            }

                            if (entity.code == Constants.RESULT_CODE_SUCCESS) {
                                if ((boolean) holder.iv_check.getTag()) {
                                    holder.iv_check.setBackgroundResource(R.drawable.icon_classify_check);
                                    holder.iv_check.setTag(false);
                                } else {
                                    holder.iv_check.setBackgroundResource(R.drawable.icon_classify_check_s);
                                    holder.iv_check.setTag(true);
                                }
                            }
                        }
                    });
                }

            }
        });
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a row does nothing in item mode. In account mode it opens the detail
                // screen with account_id under the key "id".
                if (type == 1) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("id", dataList.get(position).account_id);
                IntentManager.accountDetailActivity(context, intent);
            }
        });
        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button is visible only in item mode. It passes the id and name and starts
                // the screen from the hosting activity with request code 100, so that activity
                // receives the result.
                Intent intent = new Intent();
                intent.putExtra("id", dataList.get(position).id);
                intent.putExtra("name", dataList.get(position).name);
                intent.setClass(context, AddSettlementMethodActivity.class);
                context.startActivityForResult(intent, 100);
            }
        });
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is captured at click time so the reply can find it again with indexOf,
                // even if rows above it were removed while the request ran.
                final AccountManagementItemBean item = dataList.get(position);
                final SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(context, " 确定删除吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog closes before the request is sent, so it is never left open
                        // while the reply is awaited.
                        sureConfirmDialog.dismiss();
                        if (statePresenter == null) {
                            statePresenter = new AccountManagementStatePresenter();
                        }
                        if (type == 1) {

                            statePresenter.del_account_management(context, item.id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                                @Override
                                public void onSuccess(CommonSuccessBean entity) {
                                    // A null response or a non-success result code is skipped,
                                    // so the row stays and no toast is shown.
                                    if (entity == null || entity.code != Constants.RESULT_CODE_SUCCESS) {
                                        return;
                                    }
                                    ToastUtil.showShortToast("删除成功");
                                    // indexOf returns -1 when the row is already gone, and then
                                    // nothing is removed, which keeps removeData away from an
                                    // invalid position.
                                    int index = dataList.indexOf(item);
                                    if (index >= 0) {
                                        removeData(index);
                                    }
                                }
                            });

                        } else {

                            // Account mode deletes by account_id; item mode above deletes by id.
                            statePresenter.accountdetaildel_account_management(context, item.account_id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                                @Override
                                public void onSuccess(CommonSuccessBean entity) {
                                    if (entity == null || entity.code != Constants.RESULT_CODE_SUCCESS) {
                                        return;
                                    }
                                    ToastUtil.showShortToast("删除成功");
                                    int index = dataList.indexOf(item);
                                    if (index >= 0) {
                                        removeData(index);
                                    }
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
     * Appends to the rows already present. A null list is ignored and no refresh is triggered.
     */
    public void addAllData(List<AccountManagementItemBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Clears the list in place, so with the two-argument constructor the caller's list is emptied
     * too.
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }

        notifyDataSetChanged();
    }

    /**
     * notifyItemRemoved animates the removal. The full refresh then rebinds every row, so the
     * positions captured by each row's listeners match the shortened list again. The caller must
     * pass an index that is in range.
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
     * Finds each row's child views once per inflated layout, so every later bind reuses them.
     * tv_delete comes from R.id.tv_detle.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView       tv_name;
        private TextView       tv_money;
        private TextView       tv_bank;
        private ImageView      iv_check;
        private TextView       tv_edit;
        private TextView       tv_delete;
        private LinearLayout   bottom_wrapper;
        private LinearLayout   item_view;
        private TextView       add_user_name, add_time;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_bank = convertView.findViewById(R.id.tv_bank);
            tv_name = convertView.findViewById(R.id.tv_name);
            tv_money = convertView.findViewById(R.id.tv_money);
            iv_check = (ImageView) convertView.findViewById(R.id.iv_check);
            tv_edit = (TextView) convertView.findViewById(R.id.tv_edit);
            tv_delete = (TextView) convertView.findViewById(R.id.tv_detle);
            bottom_wrapper = (LinearLayout) convertView.findViewById(R.id.bottom_wrapper);
            item_view = (LinearLayout) convertView.findViewById(R.id.item_view);
            add_user_name = (TextView) convertView.findViewById(R.id.add_user_name);
            add_time = (TextView) convertView.findViewById(R.id.add_time);
        }
    }
}
