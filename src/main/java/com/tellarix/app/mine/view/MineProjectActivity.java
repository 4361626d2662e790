/*
 * Lists the user's projects and links to related screens. The adapter is created once in
 * initEventAndData. onResume fetches the list again each time the screen comes to the front, so
 * the data is fresh after returning from VtRenewActivity or any other screen.
 * onSuccess(ProJectListNewBean) replaces the adapter's items and sets two flags, one from the
 * intent extra and one from the reply.
 */
package com.tellarix.app.mine.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.adapter.MineProjectRecyclerNewAdapter;
import com.tellarix.app.mine.bean.ProJectListNewBean;
import com.tellarix.app.mine.bean.ProjectListBean;
import com.tellarix.app.mine.bean.ProjectMineBean;
import com.tellarix.app.mine.model.IProjectMineModel;
import com.tellarix.app.mine.presenter.MyProjectPresenter;
import com.tellarix.app.mine.project.VtRenewActivity;

public class MineProjectActivity extends BaseTitleActivity implements IProjectMineModel {
    @BindView(R.id.tv_ygj)
    TextView tvYgj;
    @BindView(R.id.tv_wpbsc)
    TextView tvWpbsc;
    @BindView(R.id.tv_jgyd_zt)
    TextView tvJgydZt;
    @BindView(R.id.tv_jgyd_sj)
    TextView tvJgydSj;
    @BindView(R.id.ll_jgyd)
    LinearLayout llJgyd;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.tv_jgj)
    TextView tvJgj;
    private MineProjectRecyclerNewAdapter recyclerAdapter;
    private MyProjectPresenter myProjectPresenter;

    /**
     * Read from the intent; the value "0" marks the user as admin for the adapter.
     */
    private String yuntong_parent_id;


    @Override
    protected void createPresenter() {

    }


    @Override
    protected void initEventAndData() {
        setTitle("我的项目");
        yuntong_parent_id = getIntent().getStringExtra("yuntong_parent_id");

        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new MineProjectRecyclerNewAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A new presenter is made and the list re-requested on every resume, including the first
        // one after initEventAndData.
        myProjectPresenter = new MyProjectPresenter(this);
        myProjectPresenter.my_project(this, GetRd3KeyUtil.getRd3Key(this));

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_project;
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
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @OnClick({R.id.tv_ygj, R.id.ll_jgyd, R.id.tv_jgj, R.id.tv_wpbsc})
    public void onViewClicked(View view) {
        // One intent is built per click and filled in only by the branch that uses it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_ygj:
                IntentManager.cloudHousekeeperActivity(MineProjectActivity.this, intent);
                break;
            case R.id.ll_jgyd:
                intent.setClass(this, VtRenewActivity.class);
                // Started with request code 1; the list reloads anyway in onResume when this
                // screen returns.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_jgj:
                break;
        }
    }

    @Override
    public void onSuccess(ProJectListNewBean data) {
        // Only the inner data is checked; when it is null the list already shown stays in place.
        if (data.data == null)
            return;

        // Clearing first stops repeated onResume loads from stacking duplicate rows.
        recyclerAdapter.cleanData();
        recyclerAdapter.addAllData(data.data.list);
        // Admin holds only when the extra is exactly "0", and first purchase only when first_buy
        // is exactly "1"; null values give false for both.
        recyclerAdapter.setIsAdmin("0".equals(yuntong_parent_id));
        recyclerAdapter.setFirst("1".equals(data.data.first_buy));
    }


    /**
     * This screen uses only the ProJectListNewBean reply, so the other IProjectMineModel callbacks
     * do nothing.
     */
    @Override
    public void onSuccess(ProjectMineBean data) {

    }

    @Override
    public void onSuccess(ProjectListBean data) {

    }
}
