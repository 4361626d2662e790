/*
 * Shows a list of sub-user accounts handed over by the starting screen, or an empty view when
 * there are none. initEventAndData reads the list from the intent's "bean" extra and then calls
 * setAdapter, which sets the title, attaches the inner adapter and a divider to the RecyclerView,
 * and picks which of the list and the empty view is visible. The inner adapter turns each account
 * bean into one item row.
 */
package com.tellarix.app.mine.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.mine.bean.ProJectListNewBean;
import com.tellarix.app.util.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 子用户列表
 */
public class SubuserListActivity extends BaseTitleActivity {
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.empty_view)
    View empty_view;

    /**
     * Starts as an empty list, so the size check in setAdapter has a list to test when the intent
     * carries no extras; a present bundle replaces it with the list it carries.
     */
    public List<ProJectListNewBean.DataBean.ListBean.YunguanjiaAccountnumBean> child = new ArrayList<>();
    private ReservoirAreaAdapter recordsAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_subserlist;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The starting screen must store the list as a Serializable under the key "bean"; the
            // cast is unchecked, so a wrong element type only shows up when a row is bound.
            child = (List<ProJectListNewBean.DataBean.ListBean.YunguanjiaAccountnumBean>) bundle.getSerializable("bean");
        }
        // Runs after the extras are read, so the adapter wraps the final list and not the initial
        // empty one.
        setAdapter();
    }

    private void setAdapter() {
        setTitle("子用户数");
        recordsAdapter = new ReservoirAreaAdapter(child);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        xrvContent.setAdapter(recordsAdapter);
        xrvContent.addItemDecoration(new ListItemDecoration(mContext, R.color.gray3));

        // Exactly one of the two views is shown: one or more accounts show the list, zero accounts
        // show only the empty view.
        if (child.size() > 0) {
            xrvContent.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);
        } else {
            empty_view.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        }

    }


    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    public class ReservoirAreaAdapter extends BaseQuickAdapter<ProJectListNewBean.DataBean.ListBean.YunguanjiaAccountnumBean, BaseViewHolder> {
        public ReservoirAreaAdapter(List<ProJectListNewBean.DataBean.ListBean.YunguanjiaAccountnumBean> data) {
            super(R.layout.item_subuser, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProJectListNewBean.DataBean.ListBean.YunguanjiaAccountnumBean item) {
            // The expiry badge is hidden when status reads "0"; appending "" turns any status
            // value, even null, into text first. The expiry line falls back to validity_time when
            // expiry_time is null or empty.
            helper.setText(R.id.user_name, item.user_name)
                    .setGone(R.id.expiry_status,"0".equals(item.status + ""))
                    .setText(R.id.mobile_phone, "手机号：" + item.mobile_phone)
                    .setText(R.id.expiry_time, "有效期至：" + (TextUtils.isEmpty(item.expiry_time) ? item.validity_time : item.expiry_time));
        }
    }

}
