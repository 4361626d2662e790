/*
 * Loads departments through a RolePresenter built with this activity as its IRoleModel, and
 * onSuccess refills the list that the inner adapter was constructed with, then shows or hides the
 * empty view. The mode read from the intent decides three things: which presenter call is made,
 * whether the add button and the row edit and delete links appear, and what a row tap does. A
 * delete goes through a confirm dialog and a separate DeletePresenter, and removes the row locally
 * when it succeeds. A return with request and result code 100 reloads the whole list.
 */
package com.tellarix.app.mine.role.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.mine.role.AddDepartMangementActivity;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.model.IRoleModel;
import com.tellarix.app.mine.role.presenter.DeletePresenter;
import com.tellarix.app.mine.role.presenter.RolePresenter;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Department management. Started with "isChoose" true it is a picker: a tapped department goes
 * back to the caller as "bean" with result code 100. Otherwise departments are added, edited and
 * deleted here.
 */
public class DepartmentManagementListActivity extends BaseTitleActivity implements IRoleModel {

    private RecyclerView xrvContent;
    private View emptyView;
    private DepartmentAdapter adapter;
    /**
     * Cleared and refilled in place, never reassigned, because the adapter was constructed with
     * this list.
     */
    private List<RoleBean.DataBean> departments = new ArrayList<>();
    private RolePresenter rolePresenter;
    /**
     * False unless the starting intent carries isChoose true; start() sends no extras, so it opens
     * the management mode.
     */
    private boolean isChoose = false;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DepartmentManagementListActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_department_list;
    }

    @Override
    protected void initEventAndData() {
        // getExtras is null when the intent has no extras, so the null check keeps isChoose false
        // in that case.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isChoose = bundle.getBoolean("isChoose");
        }
        setTitle(isChoose ? "选择部门" : "部门管理");
        xrvContent = (RecyclerView) findViewById(R.id.xrv_content);
        emptyView = findViewById(R.id.empty_view);
        // Hidden until the first answer arrives, so an empty screen is not shown while loading.
        emptyView.setVisibility(View.GONE);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DepartmentAdapter(departments);
        xrvContent.setAdapter(adapter);

        // The add button is only set up in management mode; in picker mode the title bar keeps no
        // add action.
        if (!isChoose) {
            mTvRight.setVisibility(View.VISIBLE);
            mTvRight.setText("");
            mTvRight.setBackgroundResource(R.drawable.icon_add_offline_suppliers);
            mTvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Three empty strings open the add screen for a new department, while the row
                    // edit link at 196 passes the row's id, name and number.
                    AddDepartMangementActivity.start(DepartmentManagementListActivity.this, "", "", "");
                }
            });
        }
        getDepartments();
    }

    private void getDepartments() {
        // Created on first use and reused, so a reload from onActivityResult sends its request
        // through the same presenter.
        if (rolePresenter == null) {
            rolePresenter = new RolePresenter(this);
        }
        // The picker takes the whole list; management uses the plain list.
        if (isChoose) {
            rolePresenter.department_list_all(mContext, GetRd3KeyUtil.getRd3Key(this));
        } else {
            rolePresenter.department_list(mContext, GetRd3KeyUtil.getRd3Key(this));
        }
    }

    /**
     * A null answer or a non-success code leaves the current rows and the empty view untouched.
     */
    @Override
    public void onSuccess(RoleBean bean) {
        if (bean == null) return;
        if (bean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            departments.clear();
            // A success with null data still clears the list, so the screen ends up empty with the
            // empty view shown.
            if (bean.getData() != null) {
                departments.addAll(bean.getData());
            }
            adapter.notifyDataSetChanged();
            // Worked from the refilled list: three departments hide the empty view, and zero shows
            // it.
            emptyView.setVisibility(departments.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onFail() {

    }

    /**
     * Nothing is sent until the user confirms; cancelling only closes the dialog.
     */
    private void delete(final RoleBean.DataBean item) {
        final SureConfirmDialog dialog = new SureConfirmDialog(this, " 确定删除？ ");
        dialog.setCancel();
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed before the request so the dialog does not stay up while the delete is in
                // flight.
                dialog.dismiss();
                // The anonymous ICommonModel keeps item, so the row removed on success is the one
                // that was confirmed, even if the list changed meanwhile.
                new DeletePresenter(new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if (bean == null) return;
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            ToastUtil.shortShow(mContext, "刪除成功");
                            // Removes just this row locally instead of reloading the list from the
                            // server.
                            departments.remove(item);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }).department_del(mContext, item.getId(), GetRd3KeyUtil.getRd3Key(mContext));
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The other request and result pairs fall through unchanged, for example a return with
        // RESULT_CANCELED.
        super.onActivityResult(requestCode, resultCode, data);
        // The add/edit screen returns 100 after a save.
        if (requestCode == 100 && resultCode == 100) {
            getDepartments();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    // 部门列表
    public class DepartmentAdapter extends BaseQuickAdapter<RoleBean.DataBean, BaseViewHolder> {

        /**
         * Binds each row to R.layout.item_department over the activity's department list.
         */
        public DepartmentAdapter(List<RoleBean.DataBean> data) {
            super(R.layout.item_department, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final RoleBean.DataBean item) {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_department_sn, item.getDepartment_sn());
            // setGone shows a view when its flag is true, so the edit and delete links appear only
            // in management mode.
            helper.setGone(R.id.tv_edit, !isChoose);
            helper.setGone(R.id.tv_delete, !isChoose);
            // The row tap is wired in both modes but acts only in picker mode; in management mode
            // it does nothing.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isChoose) {
                        Intent intent = new Intent();
                        intent.putExtra("bean", item);
                        // The picked department travels as the serializable extra "bean", and
                        // finish() closes the picker right away.
                        setResult(100, intent);
                        finish();
                    }
                }
            });
            ((TextView) helper.getView(R.id.tv_edit)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddDepartMangementActivity.start(DepartmentManagementListActivity.this, item.getId(), item.getName(), item.getDepartment_sn());
                }
            });
            ((TextView) helper.getView(R.id.tv_delete)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delete(item);
                }
            });
        }
    }
}
