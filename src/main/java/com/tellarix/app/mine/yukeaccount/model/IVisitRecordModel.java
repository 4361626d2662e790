/*
 * Callback for visit-record requests: the parsed result on success, or a bare failure signal.
 */
package com.tellarix.app.mine.yukeaccount.model;

import com.tellarix.app.mine.yukeaccount.bean.VisitRecordBean;

public interface IVisitRecordModel {
    void onSuccess(VisitRecordBean visitCallRecordBean);

    void onFail();

}
