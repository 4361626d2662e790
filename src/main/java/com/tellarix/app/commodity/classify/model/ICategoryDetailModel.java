/*
 * Callback that CategoryDetailPresenter invokes with the CategoryDetailBean from a successful
 * detail request.
 */
package com.tellarix.app.commodity.classify.model;

import com.tellarix.app.commodity.classify.bean.CategoryDetailBean;

public interface ICategoryDetailModel {
    void onSuccess(CategoryDetailBean bean);
}
