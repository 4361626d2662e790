/*
 * Wraps three requests whose results all go to one ITypeModel. getTypeInfo, which sends only
 * rd3_key, and goods_excavator_set, which sends goods_id and excavator_ids, both deliver a raw
 * String. goods_excavator_info delivers a GetCheckListBean. onSuccess is chosen at compile time
 * from the argument type, so the model needs one method for String and one for GetCheckListBean,
 * and it cannot tell the two String responses apart by type. Only goods_excavator_set keeps
 * BaseSubscriber's error handling.
 */
package com.tellarix.app.mine.offlineorder.presenter;

import android.content.Context;

import com.tellarix.app.mine.offlineorder.bean.GetCheckListBean;
import com.tellarix.app.mine.offlineorder.model.ITypeModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class TypePresenter {
    private ITypeModel iClassifyModel;

    /**
     * The only constructor. Passing a null model still compiles, and every result is then dropped.
     */
    public TypePresenter(ITypeModel iClassifyModel) {
        this.iClassifyModel = iClassifyModel;
    }

    public void getTypeInfo(Context context, String rd3_key) {
        HttpUtils.requestTypeInfoByPost(rd3_key, new BaseSubscriber<String>(context) {
            @Override
            public void onNext(String bean) {
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {
            }

            // This empty override replaces BaseSubscriber's error handling, so failures are silent
            // here and in goods_excavator_info.
            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * excavator_ids is passed through unchanged as a single string, so the caller must build
     * whatever format the request expects.
     */
    public void goods_excavator_set(Context context, String goods_id, String excavator_ids, String rd3_key) {
        HttpUtils.goods_excavator_set(goods_id, excavator_ids, rd3_key, new BaseSubscriber<String>(context) {
            @Override
            public void onNext(String bean) {
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {
            }

            // Defers to BaseSubscriber on failure, unlike the other two requests in this class.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    public void goods_excavator_info(Context context, String goods_id, String rd3_key) {
        HttpUtils.goods_excavator_info(goods_id, rd3_key, new BaseSubscriber<GetCheckListBean>(context) {
            @Override
            public void onNext(GetCheckListBean bean) {
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

}
