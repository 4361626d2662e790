/*
 * Callback through which CategoryAllInfoPresenter hands the CategoryAllInfoBean response back to
 * its caller.
 */
package com.tellarix.app.commodity.classify.model;

import com.tellarix.app.commodity.classify.bean.CategoryAllInfoBean;

/**
 * 获取所有的父级分类
 * 修改分类-选择
 */
public interface ICategoryAllInfoModel {
    void onSuccess(CategoryAllInfoBean bean);
}
