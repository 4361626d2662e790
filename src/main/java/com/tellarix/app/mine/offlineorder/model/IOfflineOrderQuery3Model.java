/*
 * Callback that receives an OfflineOrderQuery3Bean result through onSuccess.
 */
package com.tellarix.app.mine.offlineorder.model;

import com.tellarix.app.mine.offlineorder.bean.OfflineOrderQuery3Bean;

public interface IOfflineOrderQuery3Model {
    void onSuccess(OfflineOrderQuery3Bean result);
}
