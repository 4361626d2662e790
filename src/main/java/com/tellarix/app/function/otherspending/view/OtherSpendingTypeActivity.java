/*
 * Shows the list of other-spending categories. initEventAndData sets up a vertical RecyclerView
 * with an OtherSpendingTypeAdapter, then asks an OtherSpendingTypePresenter to load the categories
 * with the key from GetRd3KeyUtil.getRd3Key. The presenter reports back through the
 * IOtherSpendingTypeModel callbacks this activity implements. onSuccess replaces the adapter's
 * items with the returned list, while showError leaves the screen unchanged.
 */
package com.tellarix.app.function.otherspending.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.otherspending.adapter.OtherSpendingTypeAdapter;
import com.tellarix.app.function.otherspending.bean.OtherSpendingTypeBean;
import com.tellarix.app.function.otherspending.model.IOtherSpendingTypeModel;
import com.tellarix.app.function.otherspending.presenter.OtherSpendingTypePresenter;

import java.util.List;

/**
 * @Description: 其他支出--支出类别
 */
public class OtherSpendingTypeActivity extends BaseTitleActivity implements IOtherSpendingTypeModel {

    /**
     * Looked up by hand in initEventAndData rather than through a generated binding class.
     */
    RecyclerView mRecyclerView;
    private OtherSpendingTypeAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_other_income_type;
    }


    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        setTitle("其他支出类别");
        // The adapter is created and attached before the request is sent, so mAdapter is already
        // set whenever onSuccess runs.
        mRecyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mAdapter = new OtherSpendingTypeAdapter(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Tells RecyclerView that content changes do not alter its own size, letting it skip
        // relayout of itself on updates.
        mRecyclerView.setHasFixedSize(true);
        // Held only in this local variable. createPresenter below is empty, so this is the one
        // place a presenter is made.
        OtherSpendingTypePresenter mOtherSpendingTypePresenter = new OtherSpendingTypePresenter(this);
        mOtherSpendingTypePresenter.getOtherSpendingType(mContext, GetRd3KeyUtil.getRd3Key(this));
    }


    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onSuccess(OtherSpendingTypeBean typeBean) {
        // A null bean, null data, a non-success code or a null list all leave the items already
        // shown untouched. Only a success carrying a list changes them.
        if (typeBean != null && typeBean.getData() != null) {
            if (typeBean.getCode() == Constants.RESULT_CODE_SUCCESS) {
                List<OtherSpendingTypeBean.DataBean.ListBean> resultList = typeBean.getData().getList();
                if (resultList == null) {
                    return;
                } else {
                    // Clearing before adding makes each success a full replacement, so a success
                    // with an empty list empties the screen.
                    mAdapter.deleteAllData();
                    mAdapter.addAllData(resultList);
                }
            }
        }
    }

    @Override
    public void showError(String msg) {

    }

}
