/*
 * Callback that receives the merchant's function items once they have loaded.
 */
package com.tellarix.app.mine.merchant.model;

import com.tellarix.app.mine.merchant.bean.FunctionInfoBean;

public interface IFunctionInfoModel {
    void onSuccess(FunctionInfoBean functionInfoBean);
}
