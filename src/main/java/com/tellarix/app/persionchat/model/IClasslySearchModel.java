/*
 * Callback interface that delivers a successful ClasslySearchBean result to its implementer.
 */
package com.tellarix.app.persionchat.model;

import com.tellarix.app.persionchat.bean.ClasslySearchBean;

public interface IClasslySearchModel {
    void onSuccess(ClasslySearchBean bean);
}
