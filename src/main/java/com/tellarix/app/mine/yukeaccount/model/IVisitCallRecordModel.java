/*
 * Callback for call-record requests: one method receives the parsed result and the other signals a
 * failure.
 */
package com.tellarix.app.mine.yukeaccount.model;

import com.tellarix.app.mine.yukeaccount.bean.VisitCallRecordBean;

public interface IVisitCallRecordModel {
    void onSuccess(VisitCallRecordBean visitCallRecordBean);

    void onFail();

}
