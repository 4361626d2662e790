/*
 * Sends a stock-quantity check for one goods_id, warehouse_id and number, and reports the
 * CommonSuccessBean to the ICommonModel passed with that call. Results never go to the
 * IOfflineOrderShippingModel stored by the constructor, so each call chooses its own receiver.
 */
package com.tellarix.app.mine.offlineorder.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.mine.offlineorder.model.IOfflineOrderShippingModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class CheckGoodsNumberPresenter {
    private IOfflineOrderShippingModel iClassifyModel;


    public CheckGoodsNumberPresenter(IOfflineOrderShippingModel iClassifyModel) {
        this.iClassifyModel = iClassifyModel;
    }

    public CheckGoodsNumberPresenter() {
    }

    public void setCheckGoodsNumber(Context context, String goods_id, String warehouse_id, String number,String rd3_key, final ICommonModel model){
        // No loading dialog is shown here. On error only the base subscriber's handling runs and
        // the model gets no call; with a null model a successful result goes unused.
        HttpUtils.requestCheckGoodsNumberByPost ( goods_id,warehouse_id ,number,rd3_key, new BaseSubscriber<CommonSuccessBean> ( context ) {
            @Override
            public void onError(Throwable e) {
                super.onError ( e );
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (model != null) {
                    model.onSuccess ( bean );
                }
            }
        } );
    }
}
