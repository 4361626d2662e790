/*
 * Callback that ReceiptRefundPresenter invokes when each of its requests succeeds or fails.
 */
package com.tellarix.app.function.receiptrefund.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.function.receiptrefund.bean.ReceiptRefundBean;

public interface IReceiptRefundModel {


    void onSuccess(ReceiptRefundBean bean);

    /**
     * Examine and delete results both arrive here, so the implementer must track which request it
     * sent.
     */
    void onSuccess(CommonSuccessBean bean);

    void  onFail();
}
