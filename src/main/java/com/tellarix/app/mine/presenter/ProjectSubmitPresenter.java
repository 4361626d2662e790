/*
 * Submits project details and reports the CommonSuccessBean to the ICommonModel given with each
 * call, so no model is stored between calls. A null model is allowed and gets nothing.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ProjectSubmitPresenter {
    private LoadingGifDialog loadingDialog;

    public void setProjectSubmit(Context mContext, String shop_name, String province, String city, String district, String industry_id, String contacts_name, String id, String rd3_key, ICommonModel model) {
        // The eight Strings before the subscriber go by position, and a swap such as province and
        // city still compiles.
        HttpUtils.requestProjectSubmitByPost(shop_name, province, city, district, industry_id, contacts_name, id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(CommonSuccessBean developerBeen) {
                if (model != null) {
                    model.onSuccess(developerBeen);
                }
            }
        });
    }
}
