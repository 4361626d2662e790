/*
 * Fetches the return detail for one item, identified by order_id and cog_id, and delivers the
 * OfflineOrderGoodsBackDetailBean to the model given at construction. No dialog is shown, and
 * failures are left to BaseSubscriber because onError is not overridden.
 */
package com.tellarix.app.mine.offlineorder.presenter;

import android.content.Context;

import com.tellarix.app.mine.offlineorder.bean.OfflineOrderGoodsBackDetailBean;
import com.tellarix.app.mine.offlineorder.model.IOfflineOrderGoodsBackDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class OfflineOrderGoodsBackItemPresenter {
    private IOfflineOrderGoodsBackDetailModel iClassifyModel;

    public OfflineOrderGoodsBackItemPresenter(IOfflineOrderGoodsBackDetailModel iClassifyModel) {
        this.iClassifyModel = iClassifyModel;
    }

    /**
     * Without a model, the null check in onNext discards the fetched detail.
     */
    public OfflineOrderGoodsBackItemPresenter() {
    }

    public void getOfflineOrderGoodsBackItem(Context context, String order_id, String cog_id, String rd3_key) {
        HttpUtils.requestOfflineOrderGoodsBackItemByPost(order_id, cog_id, rd3_key, new BaseSubscriber<OfflineOrderGoodsBackDetailBean>(context) {
            @Override
            public void onNext(OfflineOrderGoodsBackDetailBean bean) {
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
