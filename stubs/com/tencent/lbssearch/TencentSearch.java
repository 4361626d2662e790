// Stand-in for Tencent lbssearch's TencentSearch (library not served here). The geocoding web service is not
// here: address2geo answers through the listener's failure path (on the main thread).
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Address2GeoParam;

public class TencentSearch {

    public TencentSearch(Context context) {
    }

    public void address2geo(Address2GeoParam param, final HttpResponseListener<BaseObject> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(-1, "geocoding service not available", null);
            }
        });
    }
}
