/*
 * Lists roles by name, each row offering three actions on that role's id: open the
 * permission-assignment screen, open the add/edit screen, or delete it after a confirmation
 * dialog. A delete goes through a DeletePresenter whose ICommonModel callback removes the row only
 * when the response code equals Constants.RESULT_CODE_SUCCESS. A null response or any other code
 * leaves the list unchanged and shows no message. The stored Activity is passed to the start
 * helpers, the dialog, the presenter call and the success toast.
 */
package com.tellarix.app.mine.role.adapter;

import android.app.Activity;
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
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.presenter.DeletePresenter;
import com.tellarix.app.mine.role.view.AddOrEditRoleActivity;
import com.tellarix.app.mine.role.view.AssigningPermissionsActivity;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RoleListAdapter extends RecyclerView.Adapter<RoleListAdapter.MyViewHolder> {
    /**
     * Passed to the screen start helpers, the dialog, the delete request and the toast, so it must
     * outlive any pending delete callback.
     */
    private Activity activity;
    private List<RoleBean.DataBean> mList;

    public RoleListAdapter(Activity activity) {
        this.activity = activity;
        mList = new ArrayList<>();
    }

    /**
     * Appends to the current list; a null list is ignored without a refresh.
     */
    public void addAllData(List<RoleBean.DataBean> mData) {
        if (mData == null) {
            return;
        }
        mList.addAll(mData);
        notifyDataSetChanged();
    }

    public void deleteAllData() {
        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_role, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Captured final so every listener below acts on this row's role, and so the delete
        // callback can find it by reference.
        final RoleBean.DataBean dataBean = mList.get(position);
        if (dataBean == null) {
            return;
        }
        holder.mTvRole.setText(dataBean.getName());
        holder.mTvPermissions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the role id travels to the next screen; the screen receives no other data
                // from this row.
                AssigningPermissionsActivity.start(activity, dataBean.getId());
            }
        });
        holder.mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddOrEditRoleActivity.start(activity, dataBean.getId());
            }
        });

        holder.mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Final so the OK handler can dismiss it.
                final SureConfirmDialog dialog = new SureConfirmDialog(activity, " 确定删除？ ");
                dialog.setCancel();
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes before the request is sent; the row stays until the
                        // callback reports success.
                        dialog.dismiss();
                        // A new presenter per delete; the request carries the role id and the key
                        // from GetRd3KeyUtil.
                        new DeletePresenter(new ICommonModel() {
                            @Override
                            public void onSuccess(CommonSuccessBean bean) {
                                // A null response is ignored, leaving the row in place.
                                if (bean == null) {
                                    return;
                                }
                                // Any code other than the success constant leaves the list
                                // unchanged and shows no message.
                                if (bean.code == Constants.RESULT_CODE_SUCCESS) {//成功
                                    ToastUtil.shortShow(activity, "刪除成功");
                                    // Removes the item bound to this row, if it is still in the
                                    // list. The full rebind gives the remaining rows their
                                    // shifted positions.
                                    mList.remove(dataBean);
                                    notifyDataSetChanged();
                                }
                            }
                        }).deleteRole(activity, dataBean.getId(), GetRd3KeyUtil.getRd3Key(activity));
                    }
                });
                // Nothing is deleted until the OK handler runs.
                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Role name label plus the permission, edit and delete buttons, looked up once per
         * inflated row.
         */
        private TextView mTvRole, mTvPermissions, mTvEdit, mTvDelete;


        public MyViewHolder(View itemView) {
            super(itemView);
            mTvRole = (TextView) itemView.findViewById(R.id.tv_role);
            mTvPermissions = (TextView) itemView.findViewById(R.id.tv_permissions);
            mTvEdit = (TextView) itemView.findViewById(R.id.tv_edit);
            mTvDelete = (TextView) itemView.findViewById(R.id.tv_delete);

        }
    }


}
