/*
 * Callback that receives the enclosure bean; its one method is named onEnclosureSuccess.
 */
package com.tellarix.app.inappliy.model;

import com.tellarix.app.inappliy.bean.AppliyInEnclosureBean;

public interface IAppliyInEnclosureModel {
    void onEnclosureSuccess(AppliyInEnclosureBean appliyInEnclosureBean);
}
