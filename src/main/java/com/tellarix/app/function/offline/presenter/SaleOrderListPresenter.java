/*
 * Requests the order list through HttpUtils with the supplied filter arguments and passes the
 * decoded OfflineOrderQuery3Bean to the ISaleOrderListModel given at construction.
 */
package com.tellarix.app.function.offline.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.offline.model.ISaleOrderListModel;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderQuery3Bean;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class SaleOrderListPresenter {
    private ISaleOrderListModel iClassifyModel;
    private LoadingGifDialog loadingDialog;

    public SaleOrderListPresenter(ISaleOrderListModel iClassifyModel) {
        this.iClassifyModel = iClassifyModel;
    }

    /**
     * Arguments go to HttpUtils.requestSaleOrderListByPost in the order received, and no dialog is
     * shown here. A null model means results are dropped, while errors still go to BaseSubscriber.
     */
    public void getSaleOrderList(Context mContext, String wg_ids, String xh_order_sn, String price_rank, String rd3_key) {
        HttpUtils.requestSaleOrderListByPost(wg_ids, xh_order_sn, price_rank, rd3_key, new BaseSubscriber<OfflineOrderQuery3Bean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(OfflineOrderQuery3Bean offlineOrderQuery3Bean) {
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(offlineOrderQuery3Bean);
                }
            }

            // Empty; the result is delivered from onNext alone.
            @Override
            public void onCompleted() {

            }
        });
    }
}
