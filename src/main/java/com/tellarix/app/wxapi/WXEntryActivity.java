/*
 * Receives intents relayed by the WeChat SDK and hands them to the shared API object from App,
 * which calls back onReq or onResp; the activity closes itself once a response arrives.
 */
package com.tellarix.app.wxapi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tellarix.app.App;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    private final int REQUEST_PAY = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = App.getInstance().getWeiXinApi();
        // Any exception while parsing the intent is printed instead of thrown, so a bad intent
        // leaves an empty activity open rather than crashing.
        try {
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        System.out.println("baseResp:onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        System.out.println("baseResp:resp");
        int result = resp.errCode;

        finish();
    }
}
