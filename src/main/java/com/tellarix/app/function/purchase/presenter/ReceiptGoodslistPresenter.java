/*
 * Sends three kinds of paged goods-list requests through HttpUtils and passes each reply to the
 * IReceiptGoodsModel given at construction. Every request asks for 15 items per page and uses its
 * own BaseSubscriber built from the caller's Context. A parsed ReceiptGoodsBean goes to onSuccess
 * and an error goes to onFail. Without a model, results stop at the subscriber's own handling.
 */
package com.tellarix.app.function.purchase.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.purchase.bean.ReceiptGoodsBean;
import com.tellarix.app.function.purchase.model.IReceiptGoodsModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ReceiptGoodslistPresenter {

    /**
     * Receives every result. It is null after the no-argument constructor, which is why each
     * callback checks it before use.
     */
    private IReceiptGoodsModel successModel;
    private LoadingGifDialog loadingDialog;

    public ReceiptGoodslistPresenter(IReceiptGoodsModel successModel) {
        this.successModel = successModel;
    }

    /**
     * Leaves successModel null, so requests still run but no outcome reaches any model.
     */
    public ReceiptGoodslistPresenter() {

    }


    /**
     * p is the page to fetch, with the page size fixed at 15 in the call. Unlike the other two
     * requests, this one also filters by userid.
     */
    public void getReceiptGoodslistInfo(Context context, int p, String token, String keywords, String cid, String sdate, String edate, String receipt, String goodid, String userid) {

        HttpUtils.requestReceiptGoodslistByPost(p,15, token, keywords, cid, sdate, edate, receipt, goodid, userid, new BaseSubscriber<ReceiptGoodsBean>(context) {
            @Override
            public void onError(Throwable e) {
                // The base subscriber handles the error first, and only then is the model told.
                // onFail gets no detail about what failed.
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            // Completion is ignored, so the model only hears about onNext or onError.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(ReceiptGoodsBean receiptGoodsBean) {
                if (successModel != null) {
                    successModel.onSuccess(receiptGoodsBean);
                }
            }
        });
    }
    /**
     * Same flow as getReceiptGoodslistInfo, but it uses a different HttpUtils request and has no
     * userid filter.
     */
    public void AssemblyDemountget_goods_list(Context context, int p, String token, String keywords, String cid, String sdate, String edate, String receipt, String goodid) {

        HttpUtils.AssemblyDemountget_goods_list(p,15, token, keywords, cid, sdate, edate, receipt, goodid, new BaseSubscriber<ReceiptGoodsBean>(context) {
            @Override
            public void onError(Throwable e) {

                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(ReceiptGoodsBean receiptGoodsBean) {

                if (successModel != null) {
                    successModel.onSuccess(receiptGoodsBean);
                }
            }
        });
    }
    /**
     * Same callback handling again, used with the TransferdocChooseGoods request.
     */
    public void TransferdocChooseGoods(Context context, int p, String token, String keywords, String cid, String sdate, String edate, String receipt, String goodid) {

        HttpUtils.TransferdocChooseGoods(p,15, token, keywords, cid, sdate, edate, receipt, goodid, new BaseSubscriber<ReceiptGoodsBean>(context) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(ReceiptGoodsBean receiptGoodsBean) {
                if (successModel != null) {
                    successModel.onSuccess(receiptGoodsBean);
                }
            }
        });
    }

}
