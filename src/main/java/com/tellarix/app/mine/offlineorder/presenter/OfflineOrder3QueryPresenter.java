/*
 * Fetches an offline order query result by POST through HttpUtils and hands the
 * OfflineOrderQuery3Bean to the model given at construction. No loading dialog is shown, and
 * errors go to BaseSubscriber's own onError because only onNext and onCompleted are overridden.
 */
package com.tellarix.app.mine.offlineorder.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderQuery3Bean;
import com.tellarix.app.mine.offlineorder.model.IOfflineOrderQuery3Model;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class OfflineOrder3QueryPresenter {
    private IOfflineOrderQuery3Model iClassifyModel;
    private LoadingGifDialog loadingDialog;

    public OfflineOrder3QueryPresenter(IOfflineOrderQuery3Model iClassifyModel) {
        this.iClassifyModel = iClassifyModel;
    }

    /**
     * With this constructor the model stays null, so a successful response reaches no one.
     */
    public OfflineOrder3QueryPresenter() {
    }

    public void getOfflineOrderQuery(final Context mContext, String wg_ids, String xh_order_sn, String price_rank, String rd3_key) {
        HttpUtils.requestOfflineOrderQuery3ByPost(wg_ids, xh_order_sn, price_rank, rd3_key, new BaseSubscriber<OfflineOrderQuery3Bean>(mContext) {
            @Override
            public void onNext(OfflineOrderQuery3Bean bean) {
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(bean);
                }
            }

            // Nothing is left to do on completion because onNext has already forwarded the result.
            @Override
            public void onCompleted() {
            }
        });
    }

}
