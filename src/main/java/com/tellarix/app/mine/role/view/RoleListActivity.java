/*
 * Asks a RolePresenter, created lazily with this activity as its IRoleModel, for the shop's roles.
 * On success, onSuccess swaps the adapter's rows for the answer and shows the empty view when
 * there are none. getRoleList runs once from initEventAndData and again after any screen returns
 * with request and result code 100.
 */
package com.tellarix.app.mine.role.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.mine.role.adapter.RoleListAdapter;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.model.IRoleModel;
import com.tellarix.app.mine.role.presenter.RolePresenter;

/**
 * Role management: lists the shop's roles; the title bar adds one, and each row opens its
 * permissions, its edit screen or deletes it. Returning with result code 100 reloads the list.
 */
public class RoleListActivity extends BaseTitleActivity implements IRoleModel {

    private RecyclerView xrvContent;
    private View emptyView;
    private RoleListAdapter adapter;
    private RolePresenter rolePresenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RoleListActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_role_list;
    }

    @Override
    protected void initEventAndData() {
        setTitle("角色管理");
        xrvContent = (RecyclerView) findViewById(R.id.xrv_content);
        emptyView = findViewById(R.id.empty_view);
        // Hidden until the first answer arrives, so nothing is shown as empty during loading.
        emptyView.setVisibility(View.GONE);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RoleListAdapter(this);
        xrvContent.setAdapter(adapter);

        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_add_offline_suppliers);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty id opens the role screen to create a new role.
                AddOrEditRoleActivity.start(RoleListActivity.this, "");
            }
        });
        getRoleList();
    }

    private void getRoleList() {
        // Created once and reused for every reload.
        if (rolePresenter == null) {
            rolePresenter = new RolePresenter(this);
        }
        rolePresenter.getRoleList(mContext, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onSuccess(RoleBean bean) {
        // A null answer or a non-success code leaves the current rows as they are.
        if (bean == null) return;
        if (bean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            // The old rows are removed first, so a reload replaces the list instead of appending
            // to it.
            adapter.deleteAllData();
            adapter.addAllData(bean.getData());
            // A null data list counts as empty, just like a list with no elements.
            emptyView.setVisibility(bean.getData() == null || bean.getData().isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onFail() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 100; any other return, such as a back press with RESULT_CANCELED,
        // keeps the list as it is.
        if (requestCode == 100 && resultCode == 100) {
            getRoleList();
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
}
