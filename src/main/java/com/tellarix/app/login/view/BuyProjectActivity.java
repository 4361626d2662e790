/*
 * Runs the plan purchase screen. On start it sends project_index and project_index_combo, whose
 * replies arrive through the ProjectBuyModel onSuccess overloads. The ProjectIndexBean reply
 * supplies the project id that the comparison button passes on. The Project_indexBean reply
 * supplies the first plan, whose ids the free-trial button sends to update_choose_project. The
 * ProjectProductBean reply closes this screen and opens MainActivity.
 */
package com.tellarix.app.login.view;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.OnClick;

import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.login.bean.AddUserOrderBean;
import com.tellarix.app.login.bean.ProjectIndexBean;
import com.tellarix.app.login.bean.ProjectProductBean;
import com.tellarix.app.login.bean.Project_indexBean;
import com.tellarix.app.login.bean.UserListBean;
import com.tellarix.app.login.bean.YunKeDataListBean;
import com.tellarix.app.login.model.ProjectBuyModel;
import com.tellarix.app.login.presenter.ProjectBuyPresenter;

/**
 * 购买套餐
 */
public class BuyProjectActivity extends BaseActivity implements ProjectBuyModel {

    /**
     * Project id from the ProjectIndexBean reply. It stays null until a non-empty id arrives and
     * is passed as is to ProductServiceActivity.
     */
    private String id;

    private ProjectBuyPresenter projectBuyPresenter;

    /**
     * First plan from the Project_indexBean reply. tv_tiyan reads its project_id and meal_id, so
     * that reply must arrive before the button is used.
     */
    private Project_indexBean.DataBean proJectBean;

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
        return R.layout.activity_buyproject;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        projectBuyPresenter = new ProjectBuyPresenter(this);
        // Both requests are sent together, and each reply handler writes only its own field, so
        // they may answer in either order.
        projectBuyPresenter.project_index(mContext, GetRd3KeyUtil.getRd3Key(mContext));


        projectBuyPresenter.project_index_combo(mContext, GetRd3KeyUtil.getRd3Key(mContext));

    }

    /**
     * 返回
     */
    @OnClick(R.id.back)
    void back() {
        finish();
    }

    /**
     * 方案对比
     */
    @OnClick(R.id.getFangan)
    void getFangan() {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        gotoActivity(ProductServiceActivity.class, bundle);
    }


    /**
     * 免费体验
     */
    @OnClick(R.id.tv_tiyan)
    void tv_tiyan() {
        projectBuyPresenter.update_choose_project(mContext, proJectBean.project_id, proJectBean.meal_id, GetRd3KeyUtil.getRd3Key(mContext));
    }

    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {

    }

    @Override
    public void onSuccess(Project_indexBean baseBeans) {
        // An empty list leaves proJectBean unchanged.
        if (baseBeans.data.size() > 0) {
            proJectBean = baseBeans.data.get(0);
        }
    }

    @Override
    public void onSuccess(UserListBean users) {

    }

    @Override
    public void onSuccess(ProjectIndexBean moClass) {
        if (!TextUtils.isEmpty(moClass.data.project_id)) {
            this.id = moClass.data.project_id;
        }
    }

    @Override
    public void onSuccess(ProjectProductBean projectProductBean) {
        // finish comes before opening MainActivity, so this screen does not stay on the back
        // stack.
        finish();
        gotoActivity(MainActivity.class);
    }

    @Override
    public void onSuccess(YunKeDataListBean yunKeDataListBean) {

    }

    @Override
    public void onSuccess(AddUserOrderBean addUserOrderBean) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
