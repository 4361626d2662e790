/*
 * Callback that receives one parsed SelectProjectBean page of project results on success.
 */
package com.tellarix.app.login.model;

import com.tellarix.app.login.bean.SelectProjectBean;

public interface ISelectProjectModel {
    void onSuccess(SelectProjectBean bean);
}
