/*
 * Single-method callback interface whose onSuccess receives a FunctionBean result.
 */
package com.tellarix.app.function.model;

import com.tellarix.app.function.bean.FunctionBean;

public interface IFunctionModel {
    void onSuccess(FunctionBean home);
}
