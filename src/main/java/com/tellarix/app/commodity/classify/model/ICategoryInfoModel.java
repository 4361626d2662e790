/*
 * Callback pair used by CategoryInfoPresenter and CategoryPinTaiInfoPresenter: onSuccess carries
 * the page bean, and onFail reports an error.
 */
package com.tellarix.app.commodity.classify.model;

import com.tellarix.app.commodity.classify.bean.CategoryInfoBean;

/**
 * 分类接口
 */
public interface ICategoryInfoModel {
    void onSuccess(CategoryInfoBean bean);

    void onFail();
}
