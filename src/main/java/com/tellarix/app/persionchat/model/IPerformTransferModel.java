/*
 * Callback interface that delivers a PerformTransferBean result to whichever object implements it.
 */
package com.tellarix.app.persionchat.model;

import com.tellarix.app.persionchat.bean.PerformTransferBean;

public interface IPerformTransferModel {

    void onSuccess(PerformTransferBean bean);
}
