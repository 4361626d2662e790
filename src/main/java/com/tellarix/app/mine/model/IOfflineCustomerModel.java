/*
 * Callback set for offline customer screens. Seven onSuccess overloads cover customers, contacts,
 * generic success, contact deletion, memo and type additions, equipment details and the supplier
 * list. Java picks an overload by the argument's static type, so passing a bare null would be
 * ambiguous and needs a cast.
 */
package com.tellarix.app.mine.model;

import com.tellarix.app.analyze.bean.ConstactListBean;
import com.tellarix.app.analyze.bean.DelteContactBean;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierNewListBean;
import com.tellarix.app.mine.bean.AddMemorAndTypeBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;

public interface IOfflineCustomerModel {
    void onSuccess(OfflineCustomerBean customerBean);
    void onSuccess(ConstactListBean customerContant);
    void onSuccess(CommonSuccessBean commonSuccessBean);
    void onSuccess(DelteContactBean delteContactBean);
    void onSuccess(AddMemorAndTypeBean addMemorAndTypeBean);

    void onSuccess(EquipmentDetailsBean equipmentDetailsBean);

    void onSuccess(ChooseSupplierNewListBean chooseSupplierListBean);
    /**
     * onFail takes no argument, so an implementer cannot tell from it which request failed.
     */
    void onFail();
}
