/*
 * Binds administrator accounts into RecyclerView rows and wires each row's buttons to password
 * change, customer management, permission management, deletion and an optional item callback. Row
 * data comes from dataList, filled through the constructor or addAllData, and the click handlers
 * index it by the position captured at bind time. Deletion goes through a confirm dialog and then
 * AdministratorDelPresenter, and only a success code removes the row locally. The main
 * administrator, marked by a yuntong_parent_id of "0", gets no permission or delete buttons.
 */
package com.tellarix.app.mine.administrator.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.administrator.bean.AdministratorItemBean;
import com.tellarix.app.mine.administrator.presenter.AdministratorDelPresenter;
import com.tellarix.app.mine.offlinecustomer.ManageCustomerActivity;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AdministratorRecyclerAdapter extends RecyclerView.Adapter<AdministratorRecyclerAdapter.MyViewHolder> {
    private List<AdministratorItemBean> dataList;
    private LayoutInflater layoutInflater;

    /**
     * Must be a BaseTitleActivity for the customer-management button, which casts it before
     * navigating.
     */
    private Activity context;

    private Drawable drawableCheck, drawableCheckS;


    public AdministratorRecyclerAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        this.layoutInflater = LayoutInflater.from(context);
    }

    public AdministratorRecyclerAdapter(Activity context, List<AdministratorItemBean> dataList) {
        this.context = context;
        // Keeps the caller's list itself, so later adds, clears and removals change it too.
        this.dataList = dataList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = layoutInflater.inflate(R.layout.item_administrator_recycler, parent, false);
        return new MyViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The empty-string prefix turns null name and phone fields into the text "null".
        holder.tv_name.setText("" + dataList.get(position).yuntong_user_name);
        holder.tv_time.setText("最近登录:" + dataList.get(position).last_login_time);
        holder.tv_phone.setText("" + dataList.get(position).yuntong_mobile);
        holder.tv_edit.setText("修改密码");

        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password-change screen receives the account under the extra keys "name" and
                // "id"; the permission button below sends the same two keys.
                Intent intent = new Intent();
                intent.putExtra("name", dataList.get(position).yuntong_user_name);
                intent.putExtra("id", dataList.get(position).yuntong_user_id);
                IntentManager.administratorChangPwdActivity(context, intent);
            }
        });

        //是否是主管理员   0 主
        if ("0".equals(dataList.get(position).yuntong_parent_id)) {
            // Both branches set all three visibilities explicitly because a recycled holder keeps
            // whatever the previous row set.
            holder.tv_quanxian.setVisibility(View.GONE);
            holder.tv_delte.setVisibility(View.GONE);
            holder.type_str.setVisibility(View.VISIBLE);
        } else {
            holder.tv_quanxian.setVisibility(View.VISIBLE);
            holder.tv_delte.setVisibility(View.VISIBLE);
            holder.type_str.setVisibility(View.GONE);
        }


        //管理客户
        holder.tv_kehu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Casts the held Activity; a host that is not a BaseTitleActivity throws
                // ClassCastException on this click.
                BaseTitleActivity activity = (BaseTitleActivity) context;
                Bundle bundle = new Bundle();
                bundle.putString("yuntong_user_id", dataList.get(position).yuntong_user_id);
                activity.gotoActivity(ManageCustomerActivity.class, bundle);
            }
        });


        //权限管理
        holder.tv_quanxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("name", dataList.get(position).yuntong_user_name);
                intent.putExtra("id", dataList.get(position).yuntong_user_id);
                IntentManager.administratorQuanXianActivity(context, intent);
            }
        });

        //删除
        holder.tv_delte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the bean now, before the dialog and network call, so the success
                // callback deletes this object even if positions shift in the meantime.
                final AdministratorItemBean item = dataList.get(position);
                final SureConfirmDialog dialog = new SureConfirmDialog(context, "确定删除？");
                dialog.setCancel();
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        //删除
                        new AdministratorDelPresenter().setAdministratorDel(context, item.yuntong_user_id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                            @Override
                            public void onSuccess(CommonSuccessBean bean) {
                                // A null response, or any code other than the success constant,
                                // leaves the list untouched and shows no message.
                                if (bean == null) {
                                    return;
                                }

                                if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                    ToastUtil.shortShow(context, "删除成功");
                                    // Looks up the deleted item's current index, since the list
                                    // may have changed since this row was last bound.
                                    int index = dataList.indexOf(item);
                                    if (index >= 0) {
                                        removeData(index);
                                    }
                                }
                            }
                        });
                    }
                });
                dialog.show();
            }
        });

        holder.add_admin_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item callback is optional; a click with no listener set does nothing.
                if (onItemClick != null) {
                    onItemClick.itemClick(dataList.get(position));
                }
            }
        });
    }



    /**
     * Appends without clearing, so refreshing the whole list needs deleteAllData first; a null
     * argument returns without notifying.
     */
    public void addAllData(List<AdministratorItemBean> mData) {
        if (mData == null) {
            return;
        }

        dataList.addAll(mData);

        notifyDataSetChanged();
    }

    public void deleteAllData() {
        // The null check guards only the clear; notifyDataSetChanged runs either way.
        if (dataList != null) {
            dataList.clear();
        }

        notifyDataSetChanged();
    }

    /**
     * Removes by index, so position must be between 0 and size-1. The full notifyDataSetChanged
     * after notifyItemRemoved rebinds the visible rows and gives their click listeners the new
     * positions; with only notifyItemRemoved, rows below the removed one would keep stale
     * positions and act on the wrong bean.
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

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name, tv_phone, tv_time, tv_edit, tv_delte, tv_quanxian, type_str;
        private LinearLayout add_admin_layout;
        private TextView tv_kehu;//管理客户

        MyViewHolder(View convertView) {
            super(convertView);
            tv_name = convertView.findViewById(R.id.tv_name);
            tv_phone = convertView.findViewById(R.id.tv_phone);
            tv_time = convertView.findViewById(R.id.tv_time);
            tv_edit = convertView.findViewById(R.id.tv_edit);
            tv_delte = convertView.findViewById(R.id.tv_delte);
            tv_quanxian = convertView.findViewById(R.id.tv_quanxian);
            add_admin_layout = convertView.findViewById(R.id.add_admin_layout);
            type_str = convertView.findViewById(R.id.type_str);
            tv_kehu = convertView.findViewById(R.id.tv_kehu);
        }
    }

    /**
     * Package-private listener set through setOnItemClick; it stays null until then.
     */
    onItemClick onItemClick;

    public void setOnItemClick(AdministratorRecyclerAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void itemClick(AdministratorItemBean item);
    }
}
