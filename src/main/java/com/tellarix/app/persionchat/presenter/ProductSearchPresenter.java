/*
 * Runs two chat-product requests, a paged product search and sending a chosen product into a
 * conversation, and routes both results to one IProductSearchModel set in the constructor. Each
 * success callback forwards the bean only when its code equals Constants.DEFAULT_ChatCODE_SUCCESS.
 * Any other code, and any transport error, goes to onFail with a message. Both callbacks
 * dereference the model, so these methods need an instance built with the two-argument
 * constructor, not the empty one.
 */
package com.tellarix.app.persionchat.presenter;

import android.content.Context;

import com.tellarix.app.constant.Constants;
import com.tellarix.app.persionchat.bean.ProductSearchBean;
import com.tellarix.app.persionchat.bean.ProductSendBean;
import com.tellarix.app.persionchat.model.IProductSearchModel;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

import rx.Subscriber;

public class ProductSearchPresenter {

    IProductSearchModel IBoutiqueModel;
    Context context;

    public ProductSearchPresenter(IProductSearchModel IBoutiqueModel, Context context) {
        this.IBoutiqueModel = IBoutiqueModel;
        this.context = context;
    }

    public ProductSearchPresenter() {

    }

    /***
     *获取搜索商品的数据
     * @param user_id
     * @param store_id
     * @param cat_id
     * @param words
     * @param page
     */
    public void getProductSearchData(String user_id, String store_id, String cat_id, String words, int page) {
        // The page size is passed as the literal 10, so callers choose only the page number and
        // never the number of results per page.
        HttpUtils.requestProductSearchByPost(user_id, store_id, cat_id, words, page, 10, new Subscriber<ProductSearchBean>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // getMessage() can return null for some exceptions, and that null is handed to
                // onFail unchanged.
                IBoutiqueModel.onFail(e.getMessage());
            }

            @Override
            public void onNext(ProductSearchBean productSearchBean) {
                System.out.println("获取搜索商品的数据-----" + productSearchBean.toString());
                if (productSearchBean.code == Constants.DEFAULT_ChatCODE_SUCCESS) {
                    IBoutiqueModel.onSuccess(productSearchBean);
                } else {
                    IBoutiqueModel.onFail(productSearchBean.msg);
                }
            }
        });
    }


    /***
     *  从聊天界面发送选中的商品
     * @param user_id
     * @param customer_id
     * @param goods_id
     */
    public void setProductInfo(String user_id, String customer_id, String goods_id) {
        HttpUtils.requestSendProductByPost(user_id, customer_id, goods_id, new Subscriber<ProductSendBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                IBoutiqueModel.onFail(e.getMessage());
            }

            @Override
            public void onNext(ProductSendBean productSendBean) {
                System.out.println("获取发送商品的数据-----" + productSendBean.toString());
                if (productSendBean.code == Constants.DEFAULT_ChatCODE_SUCCESS) {
                    // A successful send reports through onSendSuccess rather than onSuccess, so
                    // the model can tell a send result apart from a search result even though both
                    // share the same failure callback.
                    IBoutiqueModel.onSendSuccess(productSendBean);
                } else {
                    IBoutiqueModel.onFail(productSendBean.msg);
                }
            }
        });
    }
}
