/*
 * Checkout screen for buying a user count. It shows the count and price from the launch extras,
 * then sends a purchase order for the chosen pay method through ProjectBuyPresenter. The
 * presenter's ProjectProductBean reply starts the payment: Alipay runs on a worker thread and
 * reports back through mHandler, while WeChat goes through WXPayUtil and a later CreateOrderWXBean
 * event. Both paths end in getOrderStatus, and a CommonSuccessBean reply with data "2" posts a
 * ProjectIndexBean event and closes the screen. The type extra decides, for both the order and the
 * status call, whether the yunke or the accountnum presenter methods are used.
 */
package com.tellarix.app.login.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
 * 描述：购买用户数支付
 */
@BindEventBus
public class BuyUserCountPayActivity extends BaseTitleActivity implements ProjectBuyModel {

    @BindView(R.id.order_sn)
    TextView order_sn;
    @BindView(R.id.order_amount)
    TextView order_amount;
    @BindView(R.id.ali_pay)
    RadioButton ali_pay;
    @BindView(R.id.wachat_pay)
    RadioButton wachat_pay;

    /**
     * Both come from the launch extras and stay null if none were passed; type "3" picks the yunke
     * calls, and any other value, null included, picks the accountnum calls.
     */
    private String order_id, type;
    /**
     * The what code that tags the Alipay result message sent from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private ProjectBuyPresenter projectBuyPresenter;
    /**
     * Payment parameters from the latest order reply, kept in a field so the Alipay worker thread
     * can read them.
     */
    private ProjectProductBean.DataBean projectProductBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_buy_userpay;//选择支付方式
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the texts keep the layout's own values and the order fields stay null.
        if (bundle != null) {
            type = bundle.getString("type");
            order_id = bundle.getString("order_id");
            // getString returns null for a missing key, and string concatenation prints that as
            // the word null.
            order_sn.setText("用户数：" + bundle.getString("meal_accountnum"));
            order_amount.setText("¥" + bundle.getString("price"));
        }
        setTitle("收银台");
        // The presenter is built here rather than in createPresenter, so it exists only after this
        // method has run.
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
        // The pay method code is "2" when the Alipay button is checked and "1" otherwise; the same
        // check in onSuccess(ProjectProductBean) later picks the Alipay or WeChat flow.
        if ("3".equals(type)) {
            projectBuyPresenter.buy_yunke_order(mContext, ali_pay.isChecked() ? "2" : "1", order_id, GetRd3KeyUtil.getRd3Key(mContext));
        } else {
            projectBuyPresenter.buy_accountnum_order(mContext, ali_pay.isChecked() ? "2" : "1", order_id, GetRd3KeyUtil.getRd3Key(mContext));
        }
    }

    @OnClick(R.id.cancle_order)
    void cancle_order() {
        // Leaves the screen only; no request is sent for the order.
        finish();
    }

    /**
     * A no-argument Handler binds to the looper of the thread building the activity, the main
     * thread, so the toasts and the status request below run there.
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
        if ("3".equals(type)) {
            projectBuyPresenter.yunguanjia_yunke_order_status(mContext, order_id, GetRd3KeyUtil.getRd3Key(mContext));
        } else {
            projectBuyPresenter.yunguanjia_accountnum_order_status(mContext, order_id, GetRd3KeyUtil.getRd3Key(mContext));
        }
    }

    /**
     * Only the CommonSuccessBean and ProjectProductBean callbacks act on this screen; the other
     * ProjectBuyModel callbacks do nothing here.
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
        // Only a data value of "2" acts; any other value, for example "1", leaves the screen open.
        if ("2".equals(requestData.data.toString())) {
            EventBusUtils.post(new ProjectIndexBean());
           finish();
        }
    }

    @Override
    public void onSuccess(ProjectProductBean requestData) {
        projectProductBean = requestData.data;
        // The Alipay button is read when the reply arrives, not when pay was tapped.
        if (ali_pay.isChecked()) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(BuyUserCountPayActivity.this);
                    // payV2 blocks until the Alipay flow ends, which is why it runs on its own
                    // thread; its result map goes to mHandler instead of touching the UI from
                    // here.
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

    @Override
    public void onSuccess(YunKeDataListBean requestData) {

    }

    @Override
    public void onSuccess(UserListBean requestData) {

    }

    /**
     * Runs on the main thread for each CreateOrderWXBean event and re-queries the order status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRefreshPage(CreateOrderWXBean createOrderWXBean) {
        getOrderStatus();

    }

}
