/*
 * Requests paged goods lists through HttpUtils and passes each page to the ICommodityModel. Unlike
 * most presenters here, a failure also reaches the listener: errors go to
 * BaseExceptionUtil.onError and then to onFail. This lets a caller stop a loading state or roll
 * back a page counter.
 */
package com.tellarix.app.commodity.presenter;

import android.content.Context;

import com.tellarix.app.commodity.bean.GoodsListBean;
import com.tellarix.app.commodity.model.ICommodityModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseExceptionUtil;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class GoodsListPresenter {
    /**
     * Null when the no-argument constructor is used. Results and failures are then dropped
     * silently.
     */
    ICommodityModel iModel;

    public GoodsListPresenter(ICommodityModel iModel) {
        this.iModel = iModel;
    }

    public GoodsListPresenter() {
    }

    /**
     * Page size is fixed at 15 and never taken from the caller. For example, page 3 asks for 15
     * items on that page. The string filters are forwarded unchanged.
     */
    public void getGoodsListInfo(Context mContext, int page,
                                 int goods_state, String keyword, String stock_state,
                                 String rec_id, String goods_state2,
                                 String mobile, String user_name, String default_address_value, String rd3_key) {
        HttpUtils.requestGoodsListByPost(page, 15, goods_state,
                keyword, stock_state, rec_id, goods_state2, mobile,
                user_name, default_address_value, rd3_key,
                new BaseSubscriber<GoodsListBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        // The error is reported first, then onFail tells the listener that no
                        // GoodsListBean is coming for this page.
                        BaseExceptionUtil.onError(e);
                        if (iModel != null)
                            iModel.onFail();
                    }

                    @Override
                    public void onNext(GoodsListBean r) {
                        if (iModel != null)
                            iModel.onSuccess(r);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
    /**
     * Same paging rule of 15 per page. The act string selects the record kind on the server side
     * and is passed through unchanged.
     */
    public void goods_record_list(Context mContext, int page, String rec_id, String mobile,
                        String user_name, String default_address_value, String act, String rd3_key) {
        HttpUtils.goods_record_list(page, 15, rec_id, mobile,
                user_name, default_address_value, act, rd3_key,
                new BaseSubscriber<GoodsListBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        BaseExceptionUtil.onError(e);
                        if (iModel != null)
                            iModel.onFail();
                    }

                    @Override
                    public void onNext(GoodsListBean r) {
                        if (iModel != null)
                            iModel.onSuccess(r);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
}
