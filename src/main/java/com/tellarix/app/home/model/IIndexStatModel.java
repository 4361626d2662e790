/*
 * Receiver for HomeIndexStatPresenter: one success callback for each request and one failure
 * callback shared by both.
 */
package com.tellarix.app.home.model;

import com.tellarix.app.home.bean.HomeIndexStatBean;

public interface IIndexStatModel {

    void onSuccess(HomeIndexStatBean bean);

    void onIndexCheckSuccess(HomeIndexStatBean bean);

    void onFail();
}
