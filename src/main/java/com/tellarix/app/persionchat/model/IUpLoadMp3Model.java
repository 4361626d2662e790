/*
 * Callback interface that delivers an UpLoadMp3Bean result to whichever object implements it.
 */
package com.tellarix.app.persionchat.model;

import com.tellarix.app.persionchat.bean.UpLoadMp3Bean;

public interface IUpLoadMp3Model {

	void onSuccess(UpLoadMp3Bean bean);
}
