/*
 * Fetches one page of article carousel entries, with no access token, and forwards the result to
 * an IArticleCarouselModel.
 */
package com.tellarix.app.home.presenter;

import android.content.Context;

import com.tellarix.app.home.bean.ArticleCarouselBean;
import com.tellarix.app.home.model.IArticleCarouselModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class HomeArticleCarouselPresenter {


    IArticleCarouselModel iModel;

    public HomeArticleCarouselPresenter(IArticleCarouselModel iModel) {
        this.iModel = iModel;
    }

    /**
     * Leaves iModel null; requests still run, but onNext then forwards nothing.
     */
    public HomeArticleCarouselPresenter() {
    }


    public void getHomeArticleCarousel(Context mContext, int page, int pageSize) {
        HttpUtils.requestHomeArticleCarouselByPost(page, pageSize, new BaseSubscriber<ArticleCarouselBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ArticleCarouselBean bean) {
                // Only a successful response reaches the model; onError and onCompleted do nothing
                // here.
                if (iModel != null) {
                    iModel.onSuccess(bean);
                }
            }
        });

    }


}
