/*
 * Runs a keyword search through HttpUtils and hands the resulting SearchBean to its ISearchModel.
 */
package com.tellarix.app.home.presenter;

import android.content.Context;

import com.tellarix.app.home.bean.SearchBean;
import com.tellarix.app.home.model.ISearchModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class SearchPresenter {
    private ISearchModel iModel;

    public SearchPresenter(ISearchModel model) {
        iModel = model;
    }

    public void getSearchListInfo(Context context, String keyword, String accessToken) {
        HttpUtils.requestSearchByPost(keyword, accessToken, new BaseSubscriber<SearchBean>(context) {

            // onStart and onCompleted only defer to BaseSubscriber, keeping its behaviour; onError
            // is not overridden at all, so errors get BaseSubscriber's handling alone.
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();

            }

            @Override
            public void onNext(SearchBean searchBean) {
                // The base class sees the item before the model does.
                super.onNext(searchBean);
                if (iModel != null) {
                    iModel.onSuccess(searchBean);
                }
            }


        });
    }


}
