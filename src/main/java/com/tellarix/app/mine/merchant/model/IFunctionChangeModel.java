/*
 * Callback that receives the server's reply after a function-selection change is posted.
 */
package com.tellarix.app.mine.merchant.model;

import com.tellarix.app.mine.merchant.bean.FunctionChangeBean;

public interface IFunctionChangeModel {
    void onSuccess(FunctionChangeBean functionChangeBean);
}
