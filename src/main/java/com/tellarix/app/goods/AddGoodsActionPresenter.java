/*
 * Sends the add_goods_action request through HttpUtils with the given rd3_key and hands the
 * decoded AddGoodsActionBean to the model's onSuccess; errors go to BaseExceptionUtil and
 * completion does nothing.
 */
package com.tellarix.app.goods;

import android.content.Context;

import com.tellarix.app.commodity.bean.AddGoodsActionBean;
import com.tellarix.app.commodity.model.AddGoodsActionModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseExceptionUtil;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class AddGoodsActionPresenter {
    private AddGoodsActionModel model;

    public AddGoodsActionPresenter(AddGoodsActionModel model) {
        this.model = model;
    }

    public void add_goods_action(Context mContext, String rd3_key) {

        HttpUtils.add_goods_action(rd3_key, new BaseSubscriber<AddGoodsActionBean>(mContext) {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(AddGoodsActionBean bean) {
                // The model is set only in the constructor; when it is null the response is
                // dropped without calling anything.
                if (model != null) {
                    model.onSuccess(bean);
                }
            }
        });
    }
}
