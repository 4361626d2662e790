/*
 * Sends a selection toggle for one goods record through HttpUtils and reports success to a
 * listener passed with the call. Failures fall to BaseSubscriber's default onError.
 */
package com.tellarix.app.commodity.presenter;

import android.content.Context;

import com.tellarix.app.commodity.model.ICommodityModel;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class GoodsTogglePresenter {
    /**
     * Set only by the first constructor. setGoodsToggle does not read it.
     */
    ICommodityModel iModel;
    public GoodsTogglePresenter(ICommodityModel iModel) {
        this.iModel = iModel;
    }

    public GoodsTogglePresenter() {
    }

      /**
       * The iModel parameter shadows the field, so the reply goes to this ICommonModel, not to the
       * one given to the constructor. is_selected is forwarded as a string unchanged.
       */
      public void setGoodsToggle(Context mContext, String rec_id, String is_selected, String rd3_key,ICommonModel iModel) {
        HttpUtils.requestGoodsToggleByPost(rec_id, is_selected, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {

            @Override
            public void onNext(CommonSuccessBean r) {
                if (iModel != null)
                    iModel.onSuccess(r);
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
