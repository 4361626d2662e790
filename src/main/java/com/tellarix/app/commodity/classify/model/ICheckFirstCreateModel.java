/*
 * Callback that CheckFirstCreateCategoryPresenter calls with the CheckFirstCreateBean once the
 * check request succeeds.
 */
package com.tellarix.app.commodity.classify.model;

import com.tellarix.app.commodity.classify.bean.CheckFirstCreateBean;

/**
 * 商品-分类-判断是否需要进行第一次创建分类
 */
public interface ICheckFirstCreateModel {
    void onSuccess(CheckFirstCreateBean bean);
}
