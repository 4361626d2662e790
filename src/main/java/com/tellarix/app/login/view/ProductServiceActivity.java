/*
 * Shows the plans of one project as a single-choice list and lets an administrator order the
 * chosen one. initEventAndData reads the extras, sets up the list and the buy button, and asks
 * ProjectBuyPresenter for the plan list. That reply fills the adapter and preselects the first
 * plan, and a row tap moves the selection. The buy button sends the selected plan as an order, and
 * the order reply opens CashierActivity with the returned order id. The selection lives only in
 * the beans' check flags, which the click handler, buy() and the adapter all read.
 */
package com.tellarix.app.login.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.login.bean.AddUserOrderBean;
import com.tellarix.app.login.bean.ProjectIndexBean;
import com.tellarix.app.login.bean.ProjectProductBean;
import com.tellarix.app.login.bean.Project_indexBean;
import com.tellarix.app.login.bean.UserListBean;
import com.tellarix.app.login.bean.YunKeDataListBean;
import com.tellarix.app.login.model.ProjectBuyModel;
import com.tellarix.app.login.presenter.ProjectBuyPresenter;
import com.tellarix.app.util.SystemUtil;

import java.util.ArrayList;

/**
 * 产品服务: the plans (setmeals) of a project with price, period and accounts; the chosen plan is
 * ordered and paid at the cashier. Extras: "id" project id, "type" order type passed to the
 * server, "isAdmin" (only an administrator may order).
 */
public class ProductServiceActivity extends BaseTitleActivity implements ProjectBuyModel {

    private RecyclerView rvProduct;
    private TextView tvBuy;

    private String id;
    private String type;
    /**
     * Starts true and stays true when the extras or the "isAdmin" key are absent, so the buy
     * button is shown by default.
     */
    private boolean isAdmin = true;
    private ProjectBuyPresenter projectBuyPresenter;
    private MealAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_product_service;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("产品服务");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            type = bundle.getString("type");
            isAdmin = bundle.getBoolean("isAdmin", true);
        }
        rvProduct = findViewById(R.id.rv_product);
        tvBuy = findViewById(R.id.tv_buy);
        adapter = new MealAdapter();
        rvProduct.setLayoutManager(new LinearLayoutManager(this));
        rvProduct.setAdapter(adapter);
        // Sets check on the tapped row and clears it on all others, so at most one plan is marked.
        // The whole list is redrawn because the previously marked row must also lose its mark.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).check = i == position;
                }
                adapter.notifyDataSetChanged();
            }
        });
        // Non-administrators get no buy button at all, so buy() can only be reached by an
        // administrator.
        tvBuy.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap in quick succession is dropped, so one order is not submitted
                // twice.
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                buy();
            }
        });
        projectBuyPresenter = new ProjectBuyPresenter(this);
        projectBuyPresenter.project_product_detail(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
    }

    /** Orders the chosen plan; the reply's data is the order id for the cashier. */
    private void buy() {
        // Walks the whole list without stopping, so if several rows were marked the last one would
        // win; the click handler keeps it to one.
        ProjectProductBean.DataBean.ListBean meal = null;
        for (ProjectProductBean.DataBean.ListBean item : adapter.getData()) {
            if (item.check) {
                meal = item;
            }
        }
        // Only happens when the list is empty; otherwise onSuccess has already marked the first
        // plan.
        if (meal == null) {
            showToast("请选择套餐");
            return;
        }
        // The plan's account count and period are turned into strings by concatenation; period is
        // passed for two parameters, and type is the order type from the extras.
        projectBuyPresenter.submit_cloundsteward(mContext, id, meal.meal_id, "0", "" + meal.meal_accountnum,
                "" + meal.period, "" + meal.period, type, "", GetRd3KeyUtil.getRd3Key(mContext));
    }

    @Override
    public void onSuccess(ProjectProductBean bean) {
        // A reply without a list leaves the current plans as they are instead of clearing them.
        if (bean == null || bean.data == null || bean.data.list == null) {
            return;
        }
        adapter.getData().clear();
        adapter.getData().addAll(bean.data.list);
        // Preselects the first plan so the user can order without tapping a row first; an empty
        // list leaves nothing marked.
        if (!adapter.getData().isEmpty()) {
            adapter.getData().get(0).check = true;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // A failed order, or one without data, shows the server's message and stays on this
        // screen; a null reply returns without any message.
        if (bean == null || bean.code != Constants.RESULT_CODE_SUCCESS || bean.data == null) {
            if (bean != null) {
                showToast("" + bean.msg);
            }
            return;
        }
        Bundle bundle = new Bundle();
        // data is used through toString(), so whatever the server put there becomes the order id
        // for the cashier, together with type "1".
        bundle.putString("order_id", bean.data.toString());
        bundle.putString("type", "1");
        gotoActivity(CashierActivity.class, bundle);
    }

    /**
     * This and the remaining ProjectBuyModel callbacks, showError included, have empty bodies, so
     * those replies change nothing on this screen.
     */
    @Override
    public void onSuccess(AddUserOrderBean bean) {

    }

    @Override
    public void onSuccess(UserListBean userListBean) {

    }

    @Override
    public void onSuccess(YunKeDataListBean Bean) {

    }

    @Override
    public void onSuccess(ProjectIndexBean bean) {

    }

    @Override
    public void onSuccess(Project_indexBean bean) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /** One plan: name, picture, price, period, accounts and space; the chosen one is marked. */
    private static class MealAdapter extends BaseQuickAdapter<ProjectProductBean.DataBean.ListBean, BaseViewHolder> {

        MealAdapter() {
            super(R.layout.item_product_service, new ArrayList<ProjectProductBean.DataBean.ListBean>());
        }

        @Override
        protected void convert(BaseViewHolder helper, ProjectProductBean.DataBean.ListBean item) {
            // Concatenating with "" shows a missing name as "null"; used_space alone is mapped
            // from null to an empty text.
            helper.setText(R.id.tv_setmeal_name, "" + item.setmeal_name);
            helper.setText(R.id.tv_price, "¥" + item.price);
            helper.setText(R.id.tv_period, "时长：" + item.period);
            helper.setText(R.id.tv_accountnum, "账号数：" + item.meal_accountnum);
            helper.setText(R.id.tv_used_space, "空间：" + (item.used_space == null ? "" : item.used_space));
            GlideHelper.setImageViewUrl(mContext, item.setmeal_img, (ImageView) helper.getView(R.id.iv_setmeal_img));
            // The row's selected state and the check icon both follow check, so a selection is
            // shown by the row's selected background and by the icon.
            helper.getConvertView().setSelected(item.check);
            helper.setVisible(R.id.iv_check, item.check);
        }
    }
}
