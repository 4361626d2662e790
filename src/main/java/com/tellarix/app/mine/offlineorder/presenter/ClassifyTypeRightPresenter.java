/*
 * Requests TypeRightBean data for one id with rd3_key and hands it to the ITypeRightModel stored
 * by the constructor, skipping the call when that model is null.
 */
package com.tellarix.app.mine.offlineorder.presenter;

import android.content.Context;

import com.tellarix.app.mine.offlineorder.bean.TypeRightBean;
import com.tellarix.app.mine.offlineorder.model.ITypeRightModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ClassifyTypeRightPresenter {
    private ITypeRightModel iTypeRightModel;
    public ClassifyTypeRightPresenter(ITypeRightModel iClassifyModel) {
        this.iTypeRightModel = iClassifyModel;
    }

    public void getClassifyTypeRightData(Context context,String id, String rd3_key) {
        HttpUtils.requestClassifyTypeRightByPost(id,rd3_key, new BaseSubscriber<TypeRightBean>(context) {
            // The empty onError does not call super.onError, so a failed request produces no base
            // handling and no model call, and the caller receives nothing.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(TypeRightBean bean) {
                if (iTypeRightModel != null) {
                    iTypeRightModel.onSuccess(bean);
                }
            }
        });
    }
}
