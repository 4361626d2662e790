/*
 * Requests ShopSearchCityBean data with no parameters and passes each response, without checking
 * its code, to the IShopSearchCityModel given at construction.
 */
package com.tellarix.app.persionchat.presenter;

import android.content.Context;

import com.tellarix.app.App;
import com.tellarix.app.persionchat.bean.ShopSearchCityBean;
import com.tellarix.app.persionchat.model.IShopSearchCityModel;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

import rx.Subscriber;

public class ShopSearchCityPresenter {

    IShopSearchCityModel IBoutiqueModel;
    Context context;

    public ShopSearchCityPresenter(IShopSearchCityModel IBoutiqueModel, Context context) {
        this.IBoutiqueModel = IBoutiqueModel;
        this.context = context;
    }

    public ShopSearchCityPresenter() {

    }


    /***
     *获取商城的数据
     */
    public void getProductSearchCityData() {
        // Falls back to the application context when the no-argument constructor left it null. The
        // stored context is not otherwise used by this request.
        if (context == null) {
            context = App.getInstance().getApplicationContext();
        }
        HttpUtils.requestShopSearchCityByPost(new Subscriber<ShopSearchCityBean>() {

            @Override
            public void onCompleted() {
            }

            // The empty body means a failed request produces no model callback at all, so callers
            // cannot rely on hearing about errors.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ShopSearchCityBean shopSearchCityBean) {
                // The model is dereferenced directly, so this needs the two-argument constructor.
                IBoutiqueModel.onSuccess(shopSearchCityBean);
            }
        });
    }

}
