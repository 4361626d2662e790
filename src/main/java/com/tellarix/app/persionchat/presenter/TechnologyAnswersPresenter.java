/*
 * Calling getechnologyData makes no request and invokes nothing on the given model. Neither field
 * in this class is ever assigned.
 */
package com.tellarix.app.persionchat.presenter;

import android.content.Context;

import com.tellarix.app.persionchat.model.IShopSearchModel;
import com.tellarix.app.persionchat.model.ITechnologyAnswersModel;

public class TechnologyAnswersPresenter {

    IShopSearchModel IBoutiqueModel;
    Context context;

    public void getechnologyData(String yuntong_user_id, final ITechnologyAnswersModel iQuickReplyModel) {
    }
}
