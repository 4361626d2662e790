/*
 * Shows an order's details at checkout and lets the user pay for it by Alipay, WeChat or an
 * offline transfer. On start it reads an order id and a type from the launching extras, adjusts
 * the layout for that type, and asks ProjectBuyPresenter for the order. The answer lands in
 * onSuccess(ProjectProductBean), which fills the screen and keeps the data in projectProductBean
 * for the pay paths. A successful Alipay result, or a WeChat event from EventBus, triggers a
 * status query. The status answer arrives in onSuccess(CommonSuccessBean) and may move on to
 * MainActivity.
 */
package com.tellarix.app.login.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tellarix.app.MainActivity;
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
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.wxpay.CreateOrderWXBean;
import com.tellarix.app.wxpay.WXPayUtil;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class CashierActivity extends BaseTitleActivity implements ProjectBuyModel {

    @BindView(R.id.order_sn)
    TextView order_sn;
    @BindView(R.id.meal_accountnum)
    TextView meal_accountnum;
    @BindView(R.id.setmeal_period)
    TextView setmeal_period;
    @BindView(R.id.used_space)
    TextView used_space;
    @BindView(R.id.order_amount)
    TextView order_amount;
    @BindView(R.id.type_img)
    ImageView type_img;
    @BindView(R.id.ali_pay)
    RadioButton ali_pay;
    @BindView(R.id.wachat_pay)
    RadioButton wachat_pay;
    @BindView(R.id.offline_pay)
    RadioButton offline_pay;
    @BindView(R.id.xufei_layout)
    LinearLayout xufei_layout;
    @BindView(R.id.account_num_period)
    TextView account_num_period;
    @BindView(R.id.account_type)
    TextView account_type;
    /**
     * Set only when type is "2"; it makes the loaded order show a fixed one-year period instead of
     * the server's day count.
     */
    private boolean isYunDian = false;

    /**
     * Launch extra that picks the layout in initEventAndData and the behaviour of cancle_order; it
     * stays null when the extra is absent, so none of the type branches apply.
     */
    private String type;


    /**
     * Marks the Message that carries an Alipay result map to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private String order_id;
    private MPermissionHelper permissionHelper;
    private ProjectBuyPresenter projectBuyPresenter;
    /**
     * Order details from the last project_order response; null until that arrives, and read by
     * both online pay paths and by getOrderStatus.
     */
    private ProjectProductBean.DataBean projectProductBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_cashier;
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
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            order_id = bundle.getString("order_id");
            if (bundle.containsKey("type")) {
                type = bundle.getString("type");
            }
        }
        // Type "1" hides the xufei_layout block; type "2" sets isYunDian and, when a projectName
        // extra is given, shows it in account_type and hides meal_accountnum.
        if ("1".equals(type)) {
            xufei_layout.setVisibility(View.GONE);
        } else if ("2".equals(type)) {
            isYunDian = true;
            if (bundle.containsKey("projectName")) {
                String projectName = bundle.getString("projectName");
                account_type.setText(projectName);
                meal_accountnum.setVisibility(View.GONE);
            }


        }
        setTitle("收银台");


        // The order request uses the id from the extras; if that extra was missing, order_id is
        // null and is passed on as is.
        projectBuyPresenter = new ProjectBuyPresenter(this);
        projectBuyPresenter.project_order(mContext, order_id, GetRd3KeyUtil.getRd3Key(mContext));
    }


    @OnClick(R.id.pay_btn)
    void pay_btn() {


        // If the pay button is tapped before the order has loaded, projectProductBean is null, so
        // the branches that read it do nothing until it arrives.
        if (projectProductBean == null && !offline_pay.isChecked()) {
            return;
        }
        if (ali_pay.isChecked()) {
            // payV2 waits until the user finishes the Alipay flow, so it runs on its own thread,
            // and the result map reaches the main thread through mHandler rather than touching
            // views here.
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(CashierActivity.this);
                    Map<String, String> result = alipay.payV2(projectProductBean.ali_params, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();

        } else if (wachat_pay.isChecked()) {
            // The WeChat outcome does not return here; it comes back later as an EventBus event
            // handled by OnRefreshPage.
            WXPayUtil.payWeiXin(mContext, projectProductBean);
        } else if (offline_pay.isChecked()) {
            gotoActivity(CorporateaccountActivity.class);
        }

    }

    /**
     * Created on the main thread, so handleMessage runs there and can show toasts; on the success
     * status it goes on to ask the server for the order state through getOrderStatus.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {


                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        getOrderStatus();
                    } else {
                        showToast("支付失败");
                    }
                    break;
                }
            }
        }

    };

    @OnClick(R.id.cancle_order)
    void cancle_order() {
        // Type "3" just closes; any other type first posts an empty ProjectProductBean on EventBus
        // so subscribers elsewhere can react, then closes.
        if ("3".equals(type)) {
            finish();
        } else {
            EventBusUtils.post(new ProjectProductBean());
            finish();
        }
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Needs projectProductBean to be loaded, since it sends that order's order_sn; the reply comes
     * back in onSuccess(CommonSuccessBean).
     */
    private void getOrderStatus() {
        projectBuyPresenter.project_order_status(mContext, projectProductBean.order_sn, GetRd3KeyUtil.getRd3Key(mContext));
    }

    @Override
    public void onSuccess(ProjectProductBean cashierBean) {
        // The badge image is zhuanye only when setmeal_name is exactly "专业版", and jingyi for any
        // other name.
        projectProductBean = cashierBean.data;
        type_img.setImageResource("专业版".equals(cashierBean.data.setmeal_name) ? R.drawable.zhuanye : R.drawable.jingyi);
        order_sn.setText("订单号：" + cashierBean.data.order_sn);
        meal_accountnum.setText(cashierBean.data.setmeal_name + "子账户数：" + cashierBean.data.meal_accountnum);
        setmeal_period.setText("使用时间：" + cashierBean.data.setmeal_period + cashierBean.data.setmeal_period_type);
        used_space.setText("使用空间：" + cashierBean.data.used_space);
        if (isYunDian) {
            account_num_period.setText("使用时间：1年");
        } else {
            account_num_period.setText("使用时间：" + cashierBean.data.account_num_period + "天");
        }
        // order_amount arrives as text, so "12.3" is parsed to 12.3 and passed to the two-decimal
        // rounding helper before the ¥ prefix is added; a null or non-numeric value makes
        // parseDouble throw.
        order_amount.setText("¥" + DoubleUtil.RoundTwoDecimalsDoubleValue(Double.parseDouble(cashierBean.data.order_amount)));

    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * ProjectBuyModel callbacks that this screen does not use are left empty.
     */
    @Override
    public void onSuccess(AddUserOrderBean addUserOrderBean) {

    }

    @Override
    public void onSuccess(ProjectIndexBean projectIndexBean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {
        // Only a data value whose string form is "2" leaves the cashier for MainActivity; any
        // other value keeps this screen open.
        if ("2".equals(commonSuccessBean.data.toString())) {
            gotoActivity(MainActivity.class);
            finish();
        }
    }

    @Override
    public void onSuccess(UserListBean userListBean) {

    }

    @Override
    public void onSuccess(Project_indexBean project_indexBean) {

    }

    @Override
    public void onSuccess(YunKeDataListBean yunKeDataListBean) {

    }


    /**
     * 收到微信支付事件后查询订单状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRefreshPage(CreateOrderWXBean createOrderWXBean) {
        getOrderStatus();
    }
}
