/*
 * Success callback the generate presenter invokes with the generated order result.
 */
package com.tellarix.app.function.quotationorder.model;

import com.tellarix.app.function.quotationorder.bean.GenerateSuccessBean;

public interface IGenerateModel {
    void onSuccess(GenerateSuccessBean bean);
}
