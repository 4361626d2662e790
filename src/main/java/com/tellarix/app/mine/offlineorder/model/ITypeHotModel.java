/*
 * Callback through which ClassifyTypeHotPresenter delivers a TypeHotBean result.
 */
package com.tellarix.app.mine.offlineorder.model;

import com.tellarix.app.mine.offlineorder.bean.TypeHotBean;

public interface ITypeHotModel {

    void onSuccess(TypeHotBean result);
}
