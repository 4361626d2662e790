/*
 * Shows the permission groups for one administrator, lets the user flag every action on or off,
 * and submits the ids held in mIdList. On start it reads the name and id from the intent and asks
 * the list presenter for the groups; a successful AdministratorQuanXianBean response fills the
 * adapter. The confirm button joins mIdList into one comma-separated string and passes it with the
 * id to the save presenter. The activity is the callback for both presenters, and a successful
 * CommonSuccessBean response closes the screen.
 */
package com.tellarix.app.mine.administrator.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyListView;
import com.tellarix.app.mine.administrator.adapter.AdministratorQuanXianAdapter;
import com.tellarix.app.mine.administrator.bean.AdministratorQuanXianBean;
import com.tellarix.app.mine.administrator.bean.AdministratorQuanXianNewBean;
import com.tellarix.app.mine.administrator.bean.RoleListBean;
import com.tellarix.app.mine.administrator.model.IAdministratorQuanXianModel;
import com.tellarix.app.mine.administrator.presenter.AdministratorAdminListPresenter;
import com.tellarix.app.mine.administrator.presenter.AdministratorAdminSavePresenter;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AdministratorQuanXianActivity extends BaseTitleActivity implements ICommonModel, IAdministratorQuanXianModel {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.mlv_content)
    MyListView mlvContent;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.all_select)
    TextView all_select;

    private AdministratorAdminListPresenter listPresenter;
    private AdministratorQuanXianAdapter quanXianAdapter;

    private String id;
    private String name;
    /**
     * Static, so every instance shares it and it outlives the activity. This class only reads and
     * clears it, emptying it both on start and in onDestroy so that ids from an earlier visit are
     * not submitted.
     */
    public static List<String> mIdList = new ArrayList<>();
    /**
     * Toggle state for all_select: false means the next tap marks every action with "1", and true
     * means it resets every action to "0" and empties mIdList.
     */
    private boolean isSelectAll = false;
    private AdministratorAdminSavePresenter savePresenter;


    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_administrator_quanxian;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("分派权限");
        // The else branch matters because the list is static and may still hold ids from a
        // previous instance.
        if (mIdList == null)
            mIdList = new ArrayList<>();
        else
            mIdList.clear();
        quanXianAdapter = new AdministratorQuanXianAdapter(this);
        mlvContent.setAdapter(quanXianAdapter);

        name = getIntent().getStringExtra("name");
        // Either extra may be missing. A null name leaves tvName as the layout set it, while a
        // null id is still passed to both presenters.
        id = getIntent().getStringExtra("id");
        if (name != null)
            tvName.setText("管理员名称：" + name);

        listPresenter = new AdministratorAdminListPresenter(this);
        listPresenter.getAdministratorAdmList(this, id, GetRd3KeyUtil.getRd3Key(this));

        savePresenter = new AdministratorAdminSavePresenter(this);
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @OnClick({R.id.all_select, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_select:
                if (isSelectAll) {
                    mIdList.clear();
                    isSelectAll = false;
                    all_select.setText("全选");
                    // Walks every action of every group, so the work grows with the total action
                    // count. The notifyDataSetChanged below redraws the rows from the changed
                    // is_bind flags.
                    for (int i = 0; i < quanXianAdapter.getDataList().size(); i++) {
                        for (int j = 0; j < quanXianAdapter.getDataList().get(i).action_list.size(); j++) {
                            quanXianAdapter.getDataList().get(i).action_list.get(j).is_bind = "0";
                        }
                    }
                } else {
                    isSelectAll = true;
                    for (int i = 0; i < quanXianAdapter.getDataList().size(); i++) {
                        for (int j = 0; j < quanXianAdapter.getDataList().get(i).action_list.size(); j++) {
                            quanXianAdapter.getDataList().get(i).action_list.get(j).is_bind = "1";

                        }
                    }
                    all_select.setText("全不选");
                }
                quanXianAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_sure:
                sure();
                break;
        }
    }


    private void sure() {
        // Guards both a null list and an empty one, showing the same toast in each case and
        // sending nothing.
        if (mIdList == null || mIdList.size() == 0) {
            ToastUtil.shortShow(this, "请选择需要分派的权限！");
            return;
        }
        // For example, mIdList ["3","7"] builds "3,7," here, and the substring below trims the
        // last comma to give "3,7".
        String sure = "";
        for (int i = 0; i < mIdList.size(); i++) {
            sure = sure + mIdList.get(i) + ",";
        }
        if ("".equals(sure)) {
            ToastUtil.shortShow(this, "请选择需要分派的权限！");
            return;
        }
        sure = sure.substring(0, sure.length() - 1);
        // Recreates the presenter if it is null, so the save call never runs on a missing
        // presenter.
        if (savePresenter == null)
            savePresenter = new AdministratorAdminSavePresenter(this);
        savePresenter.getAdministratorAdmList(this, sure, id, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (bean == null)
            return;
        // Any other code is ignored without a message, leaving the screen open so the user can try
        // again.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "分派成功");
            finish();
        }
    }

    @Override
    public void onSuccess(AdministratorQuanXianBean bean) {
        if (bean == null)
            return;
        // Only a success code fills the adapter; otherwise the list stays as it was.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            quanXianAdapter.addAllData(bean.data);
        }
    }

    @Override
    public void onSuccess(AdministratorQuanXianNewBean bean) {

    }

    @Override
    public void onSuccess(RoleListBean bean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing on destroy as well as on start keeps the shared list from carrying selections
        // into the next use of this screen.
        if (mIdList != null) {
            mIdList.clear();
        }
    }
}
