/*
 * Callback through which CategoryAddModelPresenter delivers the CategoryModelBean returned by its
 * request.
 */
package com.tellarix.app.commodity.classify.model;

import com.tellarix.app.commodity.classify.bean.CategoryModelBean;

/**
 * 通用-模型-选择模型
 */
public interface ICategoryModel {
    void onSuccess(CategoryModelBean bean);
}
