/*
 * Callback through which ClassifyTypeRightPresenter delivers a TypeRightBean result.
 */
package com.tellarix.app.mine.offlineorder.model;

import com.tellarix.app.mine.offlineorder.bean.TypeRightBean;

public interface ITypeRightModel {
    void onSuccess(TypeRightBean result);
}
