/*
 * Marks an offline order as shipped by POSTing its invoice, shipping, logistics, telephone and
 * image fields, then passes the CommonSuccessBean to an ICommonModel. The result goes to the model
 * passed with each call, not to the one held from construction. A null model argument means the
 * success response is ignored.
 */
package com.tellarix.app.mine.offlineorder.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.mine.offlineorder.model.IOfflineOrderShippingModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class OfflineOrderDeliverPresenter {
    private IOfflineOrderShippingModel iClassifyModel;

    public OfflineOrderDeliverPresenter(IOfflineOrderShippingModel iClassifyModel) {
        this.iClassifyModel = iClassifyModel;
    }

    public OfflineOrderDeliverPresenter() {
    }

    /**
     * model is declared final so that the anonymous subscriber can capture it.
     */
    public void setOfflineOrderDeliver(Context context, String order_id, String invoice_no, String shipping_id, String logistics_name, String telephone, String shipping_image, String logistics_id, String rd3_key, final ICommonModel model) {
        HttpUtils.requestOfflineOrderDeliverByPost(order_id, invoice_no, shipping_id, logistics_name, telephone, shipping_image, logistics_id, rd3_key, new BaseSubscriber<CommonSuccessBean>(context) {
            @Override
            public void onError(Throwable e) {
                // Only delegates, which leaves failure handling to BaseSubscriber.
                super.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (model != null) {
                    model.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

}
