/*
 * Shows one quotation: on start it requests the detail by id and, on success, fills the customer,
 * amounts, metadata and goods list. The share button in the title bar and tv_save_share both need
 * the quotation's print HTML. The first tap requests it and sets isClick, and onSuccess(PrintBean)
 * caches it and opens the print page. Later taps reuse the cached HTML. tv_order hands the
 * quotation id, order number and loaded customer id to the sale order confirmation screen. A
 * sticky offline-order success event closes this screen.
 */
package com.tellarix.app.function.quotationorder.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.quotationorder.adapter.QuotationOrderDetailAdapter;
import com.tellarix.app.function.quotationorder.bean.ConfirmQuotationAddBean;
import com.tellarix.app.function.quotationorder.bean.QuotationOrderDetailBean;
import com.tellarix.app.function.quotationorder.model.IQuotationOrderDetailModel;
import com.tellarix.app.function.quotationorder.presenter.QuotationOrderDetailPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.offlineorder.bean.PrintBean;
import com.tellarix.app.print.PrintWebViewActivity;
import com.tellarix.app.util.SPUtils;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报价单详情
 */
@BindEventBus
public class QuotationOrderDetailActivity extends BaseTitleActivity implements IQuotationOrderDetailModel {

    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_goods_money)
    TextView mTvGoodsMoney;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_preferential)
    TextView mTvPreferential;
    @BindView(R.id.tv_preferential_total)
    TextView mTvPreferentialTotal;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.tv_quotation)
    TextView mTvQuotation;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_admin)
    TextView mTvAdmin;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    private QuotationOrderDetailAdapter mAdapter;
    private String id;
    private String order_sn;
    private QuotationOrderDetailBean.DataBean data;
    private String customer_id;

    /**
     * The "id" and "order_sn" extras are read back under the same keys in initEventAndData.
     */
    public static void start(Context mContext, String id, String order_sn) {
        Intent intent = new Intent(mContext, QuotationOrderDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("order_sn", order_sn);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_quotation_detail;
    }

    /**
     * Left empty; the presenter is built in initEventAndData instead, right before the first
     * request.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("报价单详情");
        Intent intent = getIntent();
        // Without an intent it returns before the adapter, presenter and share button are set up,
        // so nothing loads.
        if (intent == null)
            return;
        mAdapter = new QuotationOrderDetailAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        id = intent.getStringExtra("id");
        order_sn = intent.getStringExtra("order_sn");
        presenter = new QuotationOrderDetailPresenter(this);
        // The reply arrives asynchronously in onSuccess(QuotationOrderDetailBean).
        presenter.getQuotationOrderDetail(mContext, id, GetRd3KeyUtil.getRd3Key(this));
        setRightShare();
    }

    /**
     * Turns the title bar's right view into an icon-only share button that follows the same flow
     * as tv_save_share.
     */
    private void setRightShare() {
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.share_details);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null html means the print content has not been fetched yet; isClick marks that
                // the reply should open the print page as soon as it arrives.
                if (html == null) {
                    if(presenter != null){
                        isClick = true;
                    }
                    presenter.Quotationorder_print(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                } else {
                    gotoPrint();
                }
            }
        });
    }

    @OnClick({R.id.tv_save_share, R.id.tv_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save_share:
                if (html == null) {
                    if(presenter != null){
                        isClick = true;
                    }
                    presenter.Quotationorder_print(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                } else {
                    gotoPrint();
                }
                break;
            // customer_id stays null until a detail reply has passed every check in onSuccess, so
            // an early tap passes a null customer.
            case R.id.tv_order:
                Intent intent = new Intent();
                intent.putExtra("baojiaId", id);
                intent.putExtra("order_sn", order_sn);
                intent.putExtra("customer_id",customer_id);
                IntentManager.confirmationSaleOrderActivity(this, intent);
                break;
        }
    }
    /**
     * Each time the screen comes back to the foreground, the cached sale order and the shared
     * choiceIds selection are emptied, so an order flow started from here begins without earlier
     * picks.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SPUtils.remove(mContext, Constants.cacheSaleOrderBean);
        if (Constants.choiceIds != null) {
            Constants.choiceIds.clear();
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(QuotationOrderDetailBean bean) {
        // A null bean, null data or any code other than success leaves every view unchanged.
        if (bean == null || bean.getData() == null || bean.getCode() != Constants.RESULT_CODE_SUCCESS) {
            return;
        }
        // data is stored before the customer and goods checks, so it can hold a reply that the
        // views never show.
        data = bean.getData();
        List<ConfirmQuotationAddBean.DataBean.GoodsListBean> goodsList = data.getGoods_list();
        QuotationOrderDetailBean.DataBean.CustomerBean customer = data.getCustomer();
        // A missing customer or goods list also stops here, before customer_id is set.
        if (customer == null) {
            return;
        }
        if (goodsList == null) {
            return;
        }
        customer_id = bean.getData().getCustomer_id();
        mTvUserName.setText(String.format(Locale.ENGLISH, "%s  %s",
                customer.getUser_name(), customer.getMobile_phone()));
        // The four address parts are joined with no separator, and a null part shows as the text
        // "null".
        mTvAddress.setText(String.format(Locale.ENGLISH, "%s%s%s%s",
                customer.getProvince(), customer.getCity(), customer.getDistrict(), customer.getAddress()));
        // For example, three goods and a goods amount of "120.00" display as 共3款商品,商品总额：¥ 120.00.
        mTvGoodsMoney.setText(String.format(Locale.ENGLISH, "共%d款商品,商品总额：¥ %s", goodsList.size(), data.getGoods_amount()));
        mTvPreferential.setText(String.format(Locale.ENGLISH, "整单优惠额：¥ %s", data.getDiscounts_amount()));
        mTvPreferentialTotal.setText(String.format(Locale.ENGLISH, "优惠总额：¥ %s", data.getOrder_discounts_amount()));
        mTvTotalMoney.setText(String.format(Locale.ENGLISH, "实际报价总额：¥ %s", data.getOrder_amount()));
        mTvQuotation.setText(String.format(Locale.ENGLISH, "%s", data.getOrder_sn()));
        mTvTime.setText(String.format(Locale.ENGLISH, "%s", data.getAdd_time()));
        mTvAdmin.setText(String.format(Locale.ENGLISH, "%s", data.getAdd_user_name()));
        mTvRemark.setText(String.format(Locale.ENGLISH, "%s", data.getRemark()));
        // Clearing first makes a repeated load replace the rows instead of appending to them.
        mAdapter.clear();
        mAdapter.addAllData(goodsList);
    }

    @Override
    public void onSuccess(PrintBean printBean) {
        // The HTML is cached, so later share taps open the print page without another request.
        html = printBean.getData().getHtml();
        // The print page opens only after a share tap; a reply that arrives without one is only
        // cached.
        if (isClick) {
            gotoPrint();
        }
    }

    // 点击右上角保存分享图片
    private String html;
    QuotationOrderDetailPresenter presenter;
    /**
     * Set by a share tap while html is still null and read when the print reply arrives; nothing
     * here resets it.
     */
    private boolean isClick = false;

    /**
     * The print page gets both the cached HTML and the quotation id.
     */
    private void gotoPrint() {
        Intent intent = new Intent();//创建Intent对象
        intent.putExtra("html", html);
        intent.putExtra("id", id);
        intent.setClass(mContext, PrintWebViewActivity.class);
        startActivity(intent);
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Being sticky, the latest such event that was already posted is also delivered when the
     * subscriber registers, which closes this screen even if the order succeeded before it opened.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OfflinOrderSuccessEvent event) {
        if (event == null)
            return;
        finish();
    }
}
