/*
 * Callback delivering a problem's detail as a single ProblemDetailBean.
 */
package com.tellarix.app.mine.model;

import com.tellarix.app.mine.bean.ProblemDetailBean;

public interface IProblemDetailModel {
    void onSuccess(ProblemDetailBean problemDetailBean);
}
