/*
 * Requests the menu for rd3_key through HttpUtils and passes each MenuBean that reaches onNext to
 * the model given at construction. Errors and completion are left to BaseSubscriber, which
 * receives the context.
 */
package com.tellarix.app.analyze.presenter;

import android.content.Context;

import com.tellarix.app.analyze.bean.MenuBean;
import com.tellarix.app.analyze.model.IMenuListModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * Loads the statistics function menu (first-level menus with their second-level entries).
 */
public class MenuListPresenter {
    private IMenuListModel iMenuListModel;

    public MenuListPresenter(IMenuListModel iMenuListModel) {
        this.iMenuListModel = iMenuListModel;
    }

    public void getMenuList(Context context, String rd3_key) {
        HttpUtils.requestStatisticMenuListByPost(rd3_key, new BaseSubscriber<MenuBean>(context) {
            @Override
            public void onNext(MenuBean menuBean) {
                // With a null model the result is dropped silently.
                if (iMenuListModel != null) {
                    iMenuListModel.onSuccess(menuBean);
                }
            }
        });
    }
}
