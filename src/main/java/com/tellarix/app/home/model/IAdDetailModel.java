/*
 * Receiver for a loaded ad detail; AdDetailPresenter calls it on success.
 */
package com.tellarix.app.home.model;

import com.tellarix.app.home.bean.AdDetailBean;

public interface IAdDetailModel {
    void onSuccess(AdDetailBean adDetailBean);
}
