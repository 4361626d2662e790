/*
 * Contract for presenters: attach a view, then later detach it.
 */
package com.tellarix.app.base.mvp;

public interface BasePresenter<T extends BaseView> {

    void attachView(T mvpView);

    void detachView();
}
