/*
 * Starts a WeChat app payment: copies the server-signed parameters from a
 * ProjectProductBean.DataBean into a PayReq and sends it through a freshly registered API object,
 * whose result is handled in WXPayEntryActivity. After sending, it checks whether the client is
 * installed and shows a hint if not.
 */
package com.tellarix.app.wxpay;

import android.content.Context;
import android.os.Looper;

import com.tellarix.app.constant.Constants;
import com.tellarix.app.login.bean.ProjectProductBean;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.weixinshare.WeiXinShareUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayUtil {
    /**
     * Replaced on every call, so it holds only the most recent API object.
     */
    private static IWXAPI api;

    public static void payWeiXin(final Context mContext, final ProjectProductBean.DataBean wxpayDataBean) {

        // Returns silently with nothing sent when the context, the bean or its wx_params is
        // missing.
        if (mContext == null || wxpayDataBean == null || wxpayDataBean.wx_params == null) {
            return;
        }

        api = WXAPIFactory.createWXAPI(mContext, Constants.WEIXIN_APP_ID);
        api.registerApp(Constants.WEIXIN_APP_ID);

        PayReq request = new PayReq();
        request.appId = wxpayDataBean.wx_params.appid;
        request.partnerId = wxpayDataBean.wx_params.partnerid;
        request.prepayId = wxpayDataBean.wx_params.prepayid;
        request.nonceStr = wxpayDataBean.wx_params.noncestr;
        request.timeStamp = wxpayDataBean.wx_params.timestamp;
        request.packageValue = wxpayDataBean.wx_params.packagex;
        request.sign = wxpayDataBean.wx_params.sign;

        System.out.println("调起了微信支付---wxpayDataBean--" + wxpayDataBean.toString());
        System.out.println("调起了微信支付--------------------------------");
        api.sendReq(request);

        // Toast needs a Looper, so the background thread prepares one before showing the hint that
        // the client is missing.
        if (!WeiXinShareUtil.isInstallApp(mContext, "com.tencent.mm")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Looper.prepare();
                    ToastUtil.showShortToast("您需要安装微信客户端");
                    Looper.loop();
                }
            }).start();
        }


    }


}
