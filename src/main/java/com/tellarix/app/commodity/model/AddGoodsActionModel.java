/*
 * Callback through which a caller receives an AddGoodsActionBean result.
 */
package com.tellarix.app.commodity.model;

import com.tellarix.app.commodity.bean.AddGoodsActionBean;

public interface AddGoodsActionModel {
    void onSuccess(AddGoodsActionBean elmentBean);
}
