/*
 * Requests TypeHotBean data with rd3_key and passes it to the ITypeHotModel given at construction,
 * skipping the call when that model is null.
 */
package com.tellarix.app.mine.offlineorder.presenter;

import android.content.Context;

import com.tellarix.app.mine.offlineorder.bean.TypeHotBean;
import com.tellarix.app.mine.offlineorder.model.ITypeHotModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ClassifyTypeHotPresenter {
    private ITypeHotModel iTypeHotModel;

    public ClassifyTypeHotPresenter(ITypeHotModel iTypeHotModel) {
        this.iTypeHotModel = iTypeHotModel;
    }

    public void getClassifyTypeHot(Context context,String rd3_key) {
        HttpUtils.requestClassifyTypeHotByPost(rd3_key, new BaseSubscriber<TypeHotBean>(context) {
            // onError has an empty body and does not call super, so a failure reaches neither the
            // base subscriber's handling nor the model, and no dialog is involved.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(TypeHotBean bean) {
                if (iTypeHotModel != null) {
                    iTypeHotModel.onSuccess(bean);
                }

            }
        });

    }
}
