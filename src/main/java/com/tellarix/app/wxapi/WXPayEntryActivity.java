/*
 * Shows the payment result screen, builds its own WeChat API object for the app id and passes the
 * launching intent to it, which calls onResp with the outcome. Only pay responses are acted on:
 * success posts an empty CreateOrderWXBean as a sticky event through EventBusUtils, and each pay
 * outcome ends with finish(). onNewIntent relies on api having been set in onCreate, so a reused
 * activity must have been created first.
 */
package com.tellarix.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tellarix.app.R;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.wxpay.CreateOrderWXBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//取消标题
        setContentView(R.layout.weixin_pay_result);

        mUnbinder = ButterKnife.bind(this);
        initEventAndData();
    }

    protected void initEventAndData() {
        api = WXAPIFactory.createWXAPI(this, Constants.WEIXIN_APP_ID);  //微信执行回调
        api.registerApp(Constants.WEIXIN_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in step with the response now being
        // handled when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        System.out.println("微信支付调起来了---onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        System.out.println("微信支付调起来了---resp");
        // Responses of any other type fall through untouched, so the activity stays open for them.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                // Codes follow the SDK: 0 is success, -1 a general error, -2 a user cancel; every
                // other code goes to default.
                case 0:
                    Log.d("jgy", "onPayFinish, errCode = 支付成功");
                    Log.d("jgy", "onPayFinish, errCode = " + resp.errStr);
                    setBackgroundSuccess();
                    finish();
                    break;
                case -1:
                    ToastUtil.showShortToast("支付失败");
                    setBackgroundFail("支付操作失败,请返回重试!");
                    finish();
                    break;
                case -2:
                    ToastUtil.showShortToast("支付取消");
                    setBackgroundSuccess();
                    setBackgroundFail("支付取消");
                    finish();
                    break;
                default:
                    setBackgroundFail("支付操作失败,请返回重试!");
                    finish();
                    break;
            }
        }
    }

    private void setBackgroundFail(String 支付操作失败请返回重试) {

    }

    private void setBackgroundSuccess() {
        // Posted sticky so a subscriber that registers after this activity has finished can still
        // pick up the event.
        EventBusUtils.postSticky(new CreateOrderWXBean());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if onCreate stopped before binding, hence the check.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
