/*
 * Callback interface that delivers a QuickReplyBean result to whichever object implements it.
 */
package com.tellarix.app.persionchat.model;

import com.tellarix.app.persionchat.bean.QuickReplyBean;

public interface IQuickReplyModel {
    void onSuccess(QuickReplyBean bean);
}
