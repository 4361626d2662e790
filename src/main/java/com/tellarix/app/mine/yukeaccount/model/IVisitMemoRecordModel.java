/*
 * Callback for memo-record requests: one method receives the parsed result and the other signals a
 * failure.
 */
package com.tellarix.app.mine.yukeaccount.model;

import com.tellarix.app.mine.yukeaccount.bean.VisitMemoRecordBean;

public interface IVisitMemoRecordModel {
    void onSuccess(VisitMemoRecordBean visitCallRecordBean);

    void onFail();

}
