/*
 * Callback delivering the problem list response as one ProblemBean.
 */
package com.tellarix.app.mine.model;

import com.tellarix.app.mine.bean.ProblemBean;

public interface IProblemModel {
    void onSuccess(ProblemBean problemBean);
}
