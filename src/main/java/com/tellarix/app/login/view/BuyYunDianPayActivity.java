/*
 * Checkout screen for buying a number of days. It shows the day count and price from the launch
 * extras. On pay it either opens CorporateaccountActivity when offline_pay is checked or sends a
 * purchase order through ProjectBuyPresenter. The ProjectProductBean reply starts Alipay on a
 * worker thread, which reports back through mHandler, or starts WeChat, after which a
 * CreateOrderWXBean event triggers the same status query. The type extra selects the wapeibao or
 * yundian presenter methods for both the order and the status call, and a status reply of "2"
 * posts ProjectIndexBean and closes the screen.
 */
package com.tellarix.app.login.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tellarix.app.R;
import com.tellarix.app.alipay.PayResult;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.login.bean.AddUserOrderBean;
import com.tellarix.app.login.bean.ProjectIndexBean;
import com.tellarix.app.login.bean.ProjectProductBean;
import com.tellarix.app.login.bean.Project_indexBean;
import com.tellarix.app.login.bean.UserListBean;
import com.tellarix.app.login.bean.YunKeDataListBean;
import com.tellarix.app.login.model.ProjectBuyModel;
import com.tellarix.app.login.presenter.ProjectBuyPresenter;
import com.tellarix.app.wxpay.CreateOrderWXBean;
import com.tellarix.app.wxpay.WXPayUtil;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：购买余额支付
 */
@BindEventBus
public class BuyYunDianPayActivity extends BaseTitleActivity implements ProjectBuyModel {

    @BindView(R.id.order_sn)
    TextView order_sn;
    @BindView(R.id.order_amount)
    TextView order_amount;
    @BindView(R.id.ali_pay)
    RadioButton ali_pay;
    @BindView(R.id.wachat_pay)
    RadioButton wachat_pay;
    /**
     * Read from the launch extras; type "1" selects the wapeibao calls and any other value, null
     * included, the yundian calls, while "3" matters only in onSuccess(CommonSuccessBean).
     */
    private String order_id, day, type;
    @BindView(R.id.offline_pay)
    RadioButton offline_pay;

    private static final int SDK_PAY_FLAG = 1;
    private ProjectBuyPresenter projectBuyPresenter;
    private ProjectProductBean.DataBean projectProductBean;

    /**
     * Set from the isXufei extra; getBoolean gives false when the key is missing, which lets the
     * settle-in screen open for type "1" or "3".
     */
    private boolean isXufei;

    @Override
    protected int getLayout() {
        return R.layout.activity_buy_userpay;
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            day = bundle.getString("day");
            type = bundle.getString("type");
            isXufei = bundle.getBoolean("isXufei");
            order_id = bundle.getString("order_id");
            // For a day extra of "30" this shows 时间：30天; a missing extra prints as null.
            order_sn.setText("时间：" + bundle.getString("day") + "天");
            order_amount.setText("¥" + bundle.getString("price"));
        }
        setTitle("收银台");
        // Built here rather than in createPresenter, so it exists only once this method has run.
        projectBuyPresenter = new ProjectBuyPresenter(this);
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
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @OnClick(R.id.pay_btn)
    void pay_btn() {
        // The offline choice goes straight to CorporateaccountActivity without creating an order
        // or calling the presenter, and this screen stays open.
        if (offline_pay.isChecked()){
            gotoActivity(CorporateaccountActivity.class);
        }else {
            if ("1".equals(type)) {
                // Unlike BuyUserCountPayActivity, these calls take order_id before the pay method
                // code, which is "2" when Alipay is checked and "1" otherwise.
                projectBuyPresenter.buy_wapeibao_order(mContext, order_id, ali_pay.isChecked() ? "2" : "1", GetRd3KeyUtil.getRd3Key(mContext));
            } else {
                projectBuyPresenter.buy_yundian_order(mContext, order_id, ali_pay.isChecked() ? "2" : "1", GetRd3KeyUtil.getRd3Key(mContext));
            }

        }
    }

    @OnClick(R.id.cancle_order)
    void cancle_order() {
        finish();
    }

    /**
     * A no-argument Handler binds to the looper of the thread building the activity, the main
     * thread, so the toasts and the status request run there.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map that payV2 returned on the pay thread, hence the
                    // unchecked cast.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showToast("支付成功");

                        getOrderStatus();//支付宝回调过来主动获取订单状态
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Uses the same type rule as pay_btn, so the status request targets the same kind of order
     * that was bought.
     */
    private void getOrderStatus() {
        if ("1".equals(type)) {
            projectBuyPresenter.yunguanjia_wapeibao_order_status(mContext, order_id, GetRd3KeyUtil.getRd3Key(mContext));
        } else {
            projectBuyPresenter.yunguanjia_yundian_order_status(mContext, order_id, GetRd3KeyUtil.getRd3Key(mContext));
        }
    }

    /**
     * Only the CommonSuccessBean and ProjectProductBean callbacks act on this screen; the others
     * do nothing here.
     */
    @Override
    public void onSuccess(AddUserOrderBean requestData) {

    }


    @Override
    public void onSuccess(ProjectIndexBean requestData) {

    }

    @Override
    public void onSuccess(Project_indexBean requestData) {

    }

    @Override
    public void onSuccess(CommonSuccessBean requestData) {
        Log.e("jgy", "防守打法的发" + type + isXufei);
        // Example: type "1", isXufei false, data "2" opens SettleinWaPeiBaoActivity with the type
        // passed on; runOnUiThread runs the block at once when already on the main thread and
        // otherwise queues it there.
        if (("1".equals(type) || "3".equals(type)) && !isXufei) {
            if ("2".equals(requestData.data.toString())) {
                Log.e("jgy", "防守打法的发" + type);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", type);
                        gotoActivity(SettleinWaPeiBaoActivity.class, bundle);
                        EventBusUtils.post(new ProjectIndexBean());
                        Log.e("jgy", "这是最后的" + type);
                        finish();
                    }
                });

            }
        }
        // This check runs whatever the block above did, so any reply with data "2" posts
        // ProjectIndexBean and finishes, and other values leave the screen open.
        if ("2".equals(requestData.data.toString())) {
            EventBusUtils.post(new ProjectIndexBean());
            finish();
        }

    }


    @Override
    public void onSuccess(UserListBean requestData) {

    }

    @Override
    public void onSuccess(YunKeDataListBean requestData) {

    }


    @Override
    public void onSuccess(ProjectProductBean requestData) {
        projectProductBean = requestData.data;
        // The Alipay button is read when the reply arrives; if it is not checked, the WeChat flow
        // runs.
        if (ali_pay.isChecked()) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(BuyYunDianPayActivity.this);
                    // payV2 blocks until the Alipay flow ends, so it runs on its own thread and
                    // hands its result map to mHandler instead of touching the UI.
                    Map<String, String> result = alipay.payV2(projectProductBean.ali_params, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            WXPayUtil.payWeiXin(mContext, projectProductBean);
        }

    }

    /**
     * Runs on the main thread for each CreateOrderWXBean event and re-queries the order status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRefreshPage(CreateOrderWXBean createOrderWXBean) {
        getOrderStatus();

    }

}
