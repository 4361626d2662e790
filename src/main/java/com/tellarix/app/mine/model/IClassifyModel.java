/*
 * Callback for classification and goods unit results. The two onSuccess overloads are chosen by
 * argument type, and onError carries the Throwable.
 */
package com.tellarix.app.mine.model;

import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;

/**
 * 分类信息数据接口回调
 */
public interface IClassifyModel {
    void onSuccess(ClassifyBean classifyBean);

    void onSuccess(GoodsUnitsBean goodsUnitsBean);

    void onError(Throwable throwable);
}
