/*
 * Receiver for AdListPresenter results: onSuccess with a page, onFail after an error.
 */
package com.tellarix.app.home.model;

import com.tellarix.app.home.bean.AdListBean;

public interface IAdListModel {

    void onSuccess(AdListBean adListBean);

    void onFail();
}
