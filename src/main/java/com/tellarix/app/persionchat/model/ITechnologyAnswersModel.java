/*
 * Callback interface that delivers a TechnologyAnswersBean result to whichever object implements
 * it.
 */
package com.tellarix.app.persionchat.model;

import com.tellarix.app.persionchat.bean.TechnologyAnswersBean;

public interface ITechnologyAnswersModel {
	void onSuccess(TechnologyAnswersBean bean);
}
