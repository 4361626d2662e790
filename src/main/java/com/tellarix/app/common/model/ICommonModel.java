/*
 * Single-method callback that hands a CommonSuccessBean to its implementer.
 */
package com.tellarix.app.common.model;

import com.tellarix.app.common.CommonSuccessBean;

public interface ICommonModel {
    void onSuccess(CommonSuccessBean bean);
}
