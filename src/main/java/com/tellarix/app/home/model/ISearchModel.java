/*
 * Receives search results from SearchPresenter when the request succeeds.
 */
package com.tellarix.app.home.model;

import com.tellarix.app.home.bean.SearchBean;

public interface ISearchModel {
    void onSuccess(SearchBean searchBean);
}
