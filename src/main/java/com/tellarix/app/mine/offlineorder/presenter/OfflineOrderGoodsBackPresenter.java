/*
 * Fetches the goods-return data for a whole order by order_id and delivers the
 * OfflineOrderGoodsBackBean to the model given at construction. Only onNext does any work. Errors
 * use BaseSubscriber's handling, and no dialog is shown.
 */
package com.tellarix.app.mine.offlineorder.presenter;

import android.content.Context;

import com.tellarix.app.mine.offlineorder.bean.OfflineOrderGoodsBackBean;
import com.tellarix.app.mine.offlineorder.model.IOfflineOrderGoodsBackModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class OfflineOrderGoodsBackPresenter {
    private IOfflineOrderGoodsBackModel iClassifyModel;

    public OfflineOrderGoodsBackPresenter(IOfflineOrderGoodsBackModel iClassifyModel) {
        this.iClassifyModel = iClassifyModel;
    }

    /**
     * Leaves the model null, so responses are received but not passed on.
     */
    public OfflineOrderGoodsBackPresenter() {
    }

    public void getOfflineOrderGoodsBack(Context context, String order_id, String rd3_key) {
        HttpUtils.requestOfflineOrderGoodsBackByPost(order_id, rd3_key, new BaseSubscriber<OfflineOrderGoodsBackBean>(context) {
            @Override
            public void onNext(OfflineOrderGoodsBackBean bean) {
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

}
