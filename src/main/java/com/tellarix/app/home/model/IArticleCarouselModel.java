/*
 * Receives the article carousel page from HomeArticleCarouselPresenter when the request succeeds.
 */
package com.tellarix.app.home.model;

import com.tellarix.app.home.bean.ArticleCarouselBean;

public interface IArticleCarouselModel {
    void onSuccess(ArticleCarouselBean bean);

}
