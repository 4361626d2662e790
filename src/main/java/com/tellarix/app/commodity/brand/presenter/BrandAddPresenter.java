/*
 * Sends all the fields of a brand as one add-or-edit request and passes the common result to a
 * callback: logo, names, link, description, id, show flag and qualification image.
 */
package com.tellarix.app.commodity.brand.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class BrandAddPresenter {


    private LoadingGifDialog loadingDialog;
    private ICommonModel successModel;

    public BrandAddPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public BrandAddPresenter() {
    }


    /**
     * The arguments go to HttpUtils in the order they are declared, so swapping two String
     * arguments here still compiles but sends the wrong fields. Only the model argument gets the
     * result; a null model drops it, and errors are left to BaseSubscriber.
     */
    public void setBrandAddEdit(Context mContext, String brand_logo, String brand_name, String brand_name_e, String link_brand_id, String brand_desc, String brand_id, String online_is_show, String qualification_image, String rd3_key, final ICommonModel model) {

        HttpUtils.requestBrandAddEditByPost(brand_logo, brand_name, brand_name_e, link_brand_id, brand_desc, brand_id, online_is_show, qualification_image, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommonSuccessBean mData) {

                if (model != null) {
                    model.onSuccess(mData);
                }

            }
        });

    }

}
