/*
 * Shows administrator records for picking one, and hands the tapped record back to the hosting
 * activity. onBindViewHolder fills each row from dataList and wires the edit, permission and
 * delete buttons, then hides all three. That leaves the row tap as the visible action: it puts the
 * record into an intent under "bean", sets result code 100 and finishes the activity. The delete
 * path asks for confirmation in a dialog, calls the delete presenter and removes the row on a
 * success code. addAllData, deleteAllData and removeData change the shared list and tell the view
 * to redraw.
 */
package com.tellarix.app.function.inventoryplan.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.administrator.bean.AdministratorItemBean;
import com.tellarix.app.mine.administrator.presenter.AdministratorDelPresenter;
import com.tellarix.app.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooiceAdministratorRecyclerAdapter extends RecyclerView.Adapter<ChooiceAdministratorRecyclerAdapter.MyViewHolder> {

    /**
     * Backing list for all rows. The two-argument constructor keeps the caller's own list object,
     * so adds, clears and removals made here also change that list.
     */
    private List<AdministratorItemBean> dataList;
    private LayoutInflater layoutInflater;
    private Activity context;
    private Drawable drawableCheck, drawableCheckS;


    public ChooiceAdministratorRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * dataList must not be null here, because getItemCount reads its size on every layout pass.
     */
    public ChooiceAdministratorRecyclerAdapter(Activity context, List<AdministratorItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_administrator_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Concatenating with an empty string turns the value into text. A null name therefore
        // shows as "null" rather than being passed to setText as null.
        holder.tv_name.setText(dataList.get(position).yuntong_user_name + "");
        holder.tv_time.setText("最近登录时间" + ":" + dataList.get(position).last_login_time);
        //手机号
        holder.tv_phone.setText(dataList.get(position).yuntong_mobile + "");
        holder.tv_edit.setText("修改密码");
        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The password screen receives the row's name and id as extras. The permission
                // button below sends the same two extras.
                intent.putExtra("name", dataList.get(position).yuntong_user_name);
                intent.putExtra("id", dataList.get(position).yuntong_user_id);
                IntentManager.administratorChangPwdActivity(context, intent);
            }
        });
        holder.tv_quanxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("name", dataList.get(position).yuntong_user_name);
                intent.putExtra("id", dataList.get(position).yuntong_user_id);
                IntentManager.administratorQuanXianActivity(context, intent);
            }
        });

        holder.tv_delte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除
                final SureConfirmDialog dialog = new SureConfirmDialog(context, "确定删除？");

                dialog.setCancel();
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                        AdministratorDelPresenter presenter = new AdministratorDelPresenter();
                        // The request sends the row's user id and a key from GetRd3KeyUtil. Only a
                        // non-null bean whose code equals Constants.RESULT_CODE_SUCCESS shows the
                        // toast and removes the row. Any other result leaves the list unchanged
                        // and shows nothing.
                        presenter.setAdministratorDel(context, dataList.get(position).yuntong_user_id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                            @Override
                            public void onSuccess(CommonSuccessBean bean) {
                                if (bean == null) return;
                                if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                    ToastUtil.shortShow(context, "删除成功");
                                    removeData(position);
                                }
                            }
                        });

                    }
                });
                dialog.show();
            }
        });

        // 选择模式下隐藏编辑、权限、删除按钮
        holder.tv_edit.setVisibility(View.GONE);
        holder.tv_quanxian.setVisibility(View.GONE);
        holder.tv_delte.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The record is cast to Serializable so it can go into the intent. The activity
                // that started this screen receives it with result code 100 in onActivityResult.
                intent.putExtra("bean", (Serializable) dataList.get(position));
                context.setResult(100, intent);
                context.finish();
            }
        });
    }

    /**
     * 添加全部数据
     *
     * @param mData
     */
    public void addAllData(List<AdministratorItemBean> mData) {
        // Appends to the end, so repeated calls build one growing list. A null argument is
        // ignored.
        if (mData == null) return;
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 删除全部数据
     */
    public void deleteAllData() {
        // Guards against a null list passed to the two-argument constructor. The redraw still runs
        // either way.
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 移除某个位置的数据
     *
     * @param pos
     */
    public void removeData(int pos) {
        // Removes by index, so later rows shift down one place. For example, removing index 1 from
        // [A, B, C] leaves [A, C], with C now at index 1. The full refresh afterwards rebinds
        // every row, so each click handler picks up its row's new position.
        dataList.remove(pos);
        notifyItemRemoved(pos);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Keeps the row's views, found once per inflated row, so binding only sets text, visibility
     * and listeners.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_time, tv_phone, tv_edit, tv_quanxian, tv_delte;

        private TextView type_str;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_name = convertView.findViewById(R.id.tv_name);
            tv_phone = convertView.findViewById(R.id.tv_phone);
            tv_time = convertView.findViewById(R.id.tv_time);
            tv_edit = convertView.findViewById(R.id.tv_edit);
            tv_delte = convertView.findViewById(R.id.tv_delte);
            tv_quanxian = convertView.findViewById(R.id.tv_quanxian);
            type_str = convertView.findViewById(R.id.type_str);
        }
    }

}
