/*
 * Loads one role's permission tree and saves the actions chosen for it. On creation it reads the
 * role id from the Intent and asks EditRolePresenter for that role. The EditRoleBean reply is kept
 * as roleData, and its groups are loaded into the adapter. Saving walks the adapter's list, joins
 * the action_code of every action with is_bind "1", and sends the codes with roleData's name and
 * department id through SaveRolePresenter. A successful CommonSuccessBean reply sets result 100
 * and closes the screen.
 */
package com.tellarix.app.mine.role.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.mine.role.adapter.EditRoleAdapter;
import com.tellarix.app.mine.role.bean.EditRoleBean;
import com.tellarix.app.mine.role.model.IEditRoleModel;
import com.tellarix.app.mine.role.presenter.EditRolePresenter;
import com.tellarix.app.mine.role.presenter.SaveRolePresenter;
import com.tellarix.app.util.ToastUtil;

/**
 * Assigns permissions to one role: loads its action groups, lets the user toggle actions (per
 * action, per group or all at once) and saves the bound action codes under the role's name and
 * department.
 */
public class AssigningPermissionsActivity extends BaseTitleActivity implements IEditRoleModel, ICommonModel {

    private RecyclerView recyclerView;
    private TextView select_all_check;
    private EditRoleAdapter adapter;
    /**
     * Null until the first successful load; save returns early while it is null, so confirm taps
     * before the reply arrives do nothing.
     */
    private EditRoleBean.DataBean roleData;
    private String id;
    /**
     * Flips on each select-all tap and is never derived from the actions' flags, so toggling
     * single actions leaves it unchanged.
     */
    private boolean isCheckAll = false;

    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, AssigningPermissionsActivity.class);
        intent.putExtra("id", id);
        // Result code 100 after a save, like the role edit screen.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_assigning_permissions;
    }

    @Override
    protected void initEventAndData() {
        setTitle("分配权限");
        // Null if the activity was started without the extra; the same id is used both to load and
        // to save.
        id = getIntent().getStringExtra("id");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        select_all_check = (TextView) findViewById(R.id.select_all_check);
        TextView tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        select_all_check.setText("全选");
        adapter = new EditRoleAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        select_all_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCheckAll = !isCheckAll;
                // "1" and "0" match the is_bind values that save checks; the label then offers the
                // opposite choice for the next tap.
                adapter.selectAll(isCheckAll ? "1" : "0");
                select_all_check.setText(isCheckAll ? "全不选" : "全选");
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // Runs once per creation; the reply arrives in onSuccess(EditRoleBean).
        new EditRolePresenter(this).getEditRole(mContext, id, GetRd3KeyUtil.getRd3Key(this));
    }

    private void save() {
        if (roleData == null) {
            return;
        }
        // Each bound code is appended with a trailing comma, so bound codes a and b give "a,b,";
        // the last comma is cut before sending.
        String actionCodes = "";
        for (int i = 0; i < adapter.getList().size(); i++) {
            EditRoleBean.DataBean.ActionListBeanX group = adapter.getList().get(i);
            // Groups without an action list are skipped instead of throwing.
            if (group.getAction_list() == null) {
                continue;
            }
            for (int j = 0; j < group.getAction_list().size(); j++) {
                if ("1".equals(group.getAction_list().get(j).getIs_bind())) {
                    actionCodes = actionCodes + group.getAction_list().get(j).getAction_code() + ",";
                }
            }
        }
        // Empty means no action is bound, so nothing is sent and a hint toast is shown instead.
        if (TextUtils.isEmpty(actionCodes)) {
            ToastUtil.shortShow(mContext, "请点击添加所需要的权限");
            return;
        }
        // Name and department come from roleData and are resent unchanged. The substring drops the
        // trailing comma and relies on actionCodes being non-empty, which the check above ensures.
        new SaveRolePresenter(this).saveRole(mContext, id, roleData.getName(), roleData.getDepartment_id(),
                actionCodes.substring(0, actionCodes.length() - 1), GetRd3KeyUtil.getRd3Key(mContext));
    }

    @Override
    public void onSuccess(EditRoleBean bean) {
        // A non-success code or null data leaves both roleData and the list as they were, so a
        // failed reload keeps the previous state.
        if (bean == null) return;
        if (bean.getCode() == Constants.RESULT_CODE_SUCCESS && bean.getData() != null) {
            roleData = bean.getData();
            // Cleared first so a repeated load replaces the groups rather than appending them.
            adapter.deleteAllData();
            adapter.addAllData(roleData.getAction_list());
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (bean == null) return;
        // Only a success code closes the screen; any other code leaves the user here with no
        // message.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "保存成功");
            setResult(100);
            finish();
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
