/*
 * Loads shop categories through HttpUtils, either for all or for a given seg_id, and passes the
 * bean to getShopCategortySuccess on the stored model. The no-argument constructor leaves that
 * model null, in which case both requests still run but their results are dropped.
 */
package com.tellarix.app.inappliy.presenter;

import android.content.Context;

import com.tellarix.app.inappliy.bean.ShopCategortyBean;
import com.tellarix.app.inappliy.model.IShopCategortyModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class AppliyShopCategortyPresenter {

    /**
     * Null after the no-argument constructor; both onNext methods check it.
     */
    IShopCategortyModel iModel;

    public AppliyShopCategortyPresenter() {
    }

    public AppliyShopCategortyPresenter(IShopCategortyModel iModel) {
        this.iModel = iModel;
    }

    /**
     * This overload sends no seg_id.
     */
    public void getAppliyShopCategortyInfo(Context context) {
        HttpUtils.requestAppliyShopCategortyByPost(new BaseSubscriber<ShopCategortyBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ShopCategortyBean shopCategortyBean) {
                if (iModel != null) {
                    iModel.getShopCategortySuccess(shopCategortyBean);
                }
            }
        });
    }

    /**
     * Same callback as the no-argument overload, so listeners must track for themselves which
     * seg_id they asked for.
     */
    public void getAppliyShopCategortyInfo(Context context, String seg_id) {
        HttpUtils.requestAppliyShopCategortyByPost(seg_id, new BaseSubscriber<ShopCategortyBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ShopCategortyBean shopCategortyBean) {
                if (iModel != null) {
                    iModel.getShopCategortySuccess(shopCategortyBean);
                }
            }
        });
    }
}
