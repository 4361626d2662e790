/*
 * Callback interface that delivers a JoinreceptionBean through onJoinSuccess to its implementer.
 */
package com.tellarix.app.persionchat.model;

import com.tellarix.app.persionchat.bean.JoinreceptionBean;

public interface IJoinreceptionModel {
	void onJoinSuccess(JoinreceptionBean bean);
}
