/*
 * Fetches service area region data with a POST through HttpUtils and passes the AreaRegionBean to
 * an optional IServiceAreaRegionModel. The no-argument constructor leaves the model null; the
 * request still runs, but onNext drops the result.
 */
package com.tellarix.app.inappliy.presenter;

import android.content.Context;

import com.tellarix.app.inappliy.model.IServiceAreaRegionModel;
import com.tellarix.app.mine.bean.AreaRegionBean;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ServiceAreaRegionPresenter {

    IServiceAreaRegionModel iModel;

    public ServiceAreaRegionPresenter(IServiceAreaRegionModel iModel) {
        this.iModel = iModel;
    }

    public ServiceAreaRegionPresenter() {
    }

    public void getServiceAreaReferInfo(Context context) {
        // onError is not overridden here, so failures are handled by BaseSubscriber alone.
        HttpUtils.requestServiceAreaRegionByPost(new BaseSubscriber<AreaRegionBean>(context) {

            @Override
            public void onNext(AreaRegionBean bean) {
                if (iModel != null) iModel.onRegionSuccess(bean);
            }

            @Override
            public void onCompleted() {

            }
        });
    }


}
