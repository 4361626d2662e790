/*
 * Shows a summary of available_amount, pending_amount, withdrawal_amount and stroke_num above a
 * paged list that supports pull-to-refresh and load-more. Summary values arrive in
 * onSuccess(TenPayBean) and list pages in onSuccess(AmountPartnerBean), each requested by its own
 * presenter. The page field is shared by the refresh listener, setRequestPage, onFail and the list
 * callback, which together keep it in step with what the adapter holds. An EventBus event reloads
 * only the summary, and the click handler closes the screen or opens the withdrawal and
 * withdrawal-record screens.
 */
package com.tellarix.app.mine.tenpay;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.tellarix.app.R;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.ObservableScrollView;
import com.tellarix.app.dialog.ChooseTypePop;
import com.tellarix.app.mine.bean.TenPayBean;
import com.tellarix.app.mine.model.ITenPayModel;
import com.tellarix.app.mine.presenter.TenPayPresenter;
import com.tellarix.app.mine.tenpay.adapter.TenPayRecyclerAdapter;
import com.tellarix.app.mine.tenpay.bean.AmountPartnerBean;
import com.tellarix.app.mine.tenpay.model.IAmountPartnerModel;
import com.tellarix.app.mine.tenpay.presenter.AmountPartnerListPresenter;
import com.tellarix.app.mine.tenpay.view.RequestWithdrawalActivity;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.EditTextUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微信财付通
 */
@BindEventBus
public class TenPayActivity extends BaseActivity implements ITenPayModel, IAmountPartnerModel, ICommonModel {

    private TenPayPresenter payPresenter;
    private AmountPartnerListPresenter partnerListPresenter;
    @BindView(R.id.tv_kyye)
    TextView tvKyye;
    @BindView(R.id.tv_tx)
    TextView tvTx;
    @BindView(R.id.tv_djye)
    TextView tvDjye;
    @BindView(R.id.tv_txje)
    TextView tvTxje;
    @BindView(R.id.tv_txbs)
    TextView tvTxbs;
    @BindView(R.id.tv_look_all)
    TextView tvLookAll;
    @BindView(R.id.rylist)
    RecyclerView rylist;

    @BindView(R.id.sl_)
    ObservableScrollView sl;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private TenPayRecyclerAdapter payRecyclerAdapter;
    /**
     * 1-based list page. At 1 the next result replaces the adapter content; higher values append
     * to it.
     */
    private int page = 1;
    private ChooseTypePop popupView;
    @BindView(R.id.title_layout)
    LinearLayout title_layout;

    @Override
    protected void initEventAndData() {
        setTitle("微信财付通");
        // Top padding is the status bar height plus 10dp so the title clears the status bar; the
        // sides get 10dp and the bottom none. Example: a 63px status bar with 10dp = 30px gives a
        // top padding of 93px.
        title_layout.setPadding(DisplayUtil.dip2px(mContext, 10), ImmersionBar.getStatusBarHeight(mContext) + DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10), 0);

        payRecyclerAdapter = new TenPayRecyclerAdapter(this);
        rylist.setLayoutManager(new LinearLayoutManager(this));
        rylist.setAdapter(payRecyclerAdapter);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold); //修改刷新箭头
        refresh.setHeaderView(headerView);
        //允许上拉加载
        refresh.setEnableLoadmore(true);
        //允许下拉刷新
        refresh.setEnableRefresh(true);
        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess(AmountPartnerBean) clear the adapter before
                // adding the new first page.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page advances before the request; on failure onFail steps it back so the
                // same page is asked for again. Example: with page 2 loaded, load-more asks for 3;
                // a failure returns page to 2, and the next load-more asks for 3 again.
                page++;
                setRequestPage();
            }
        });


        payPresenter = new TenPayPresenter(this);
        payPresenter.getTenPayInfo(this, GetRd3KeyUtil.getRd3Key(this));

        setRequestPage();
    }

    /**
     * Creates the list presenter on first use, then requests the current page with a key from
     * GetRd3KeyUtil.
     */
    private void setRequestPage() {
        if (partnerListPresenter == null) {
            partnerListPresenter = new AmountPartnerListPresenter(this);
        }
        partnerListPresenter.getAmountPartnerInfo(this, page, GetRd3KeyUtil.getRd3Key(this));
    }


    /**
     * Runs on the main thread so the summary views can be updated. Any posted TenPayActivity
     * object reloads the summary only; the list is left as it is and the event object is not read.
     * Relies on payPresenter having been created in initEventAndData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(TenPayActivity venues) {
        payPresenter.getTenPayInfo(this, GetRd3KeyUtil.getRd3Key(this));
    }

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
        return R.layout.activity_tenpay;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Ids without a case, here shaixuan and tv_look_all, reach the switch and do nothing. The
     * Intent is used only by the two navigation cases.
     */
    @OnClick({R.id.tv_tx, R.id.finish_tenpay, R.id.tx_jilu, R.id.shaixuan, R.id.tv_look_all})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.finish_tenpay:
                finish();
                break;
            case R.id.tv_tx://提现
                // Passes the text currently shown as the available balance. Before the summary
                // response arrives, that is whatever the layout shows.
                intent.putExtra("amount", EditTextUtil.getTextViewContent(tvKyye));
                intent.setClass(this, RequestWithdrawalActivity.class);
                startActivity(intent);
                break;
            case R.id.tx_jilu://提现记录
                intent.setClass(this, TenPayListActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onSuccess(TenPayBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            tvKyye.setText("" + bean.data.available_amount);
            tvDjye.setText("" + bean.data.pending_amount);
            tvTxje.setText("" + bean.data.withdrawal_amount);
            tvTxbs.setText("" + bean.data.stroke_num);
        }
    }

    /**
     * Stops both refresh spinners and undoes a load-more page increment; page never drops below 1.
     */
    @Override
    public void onFail() {
        finishReserh();
        if (page > 1) {
            page--;
        }
    }

    /**
     * refresh is null after the view binding is cleared, so a late callback must not touch it.
     */
    private void finishReserh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onSuccess(AmountPartnerBean bean) {
        // The spinners stop first so they end even when the bean is null or unsuccessful.
        finishReserh();
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            if (payRecyclerAdapter == null) {
                return;
            }
            // Page 1 replaces the list; any later page is added to the end. If load-more fails,
            // onFail moves page back.
            if (page == 1) {
                payRecyclerAdapter.deleteAllData();
            }
            // bean.data.list is handed to the adapter as received.
            payRecyclerAdapter.addAllData(bean.data.list);
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

}
