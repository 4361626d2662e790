/*
 * Callback that receives the parsed spending-type reply on success.
 */
package com.tellarix.app.function.otherspending.model;

import com.tellarix.app.function.otherspending.bean.OtherSpendingTypeBean;

public interface IOtherSpendingTypeModel {
    void onSuccess(OtherSpendingTypeBean bean);
}
