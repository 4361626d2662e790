/*
 * Backs the inventory plan list: a paged search, deleting a plan and an examine call that sends a
 * status, all reporting to one IInventoryPlanModel. Only the search shows the shared loading
 * dialog. The search result goes to the InventoryPlanBean overload of onSuccess, while delete and
 * examine deliver a CommonSuccessBean to the other overload, so the model tells them apart by
 * type. Every failure ends in onFail after BaseSubscriber's own handling.
 */
package com.tellarix.app.function.inventoryplan.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanBean;
import com.tellarix.app.function.inventoryplan.model.IInventoryPlanModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class InventoryPlanPresenter {
    /**
     * Receiver checked for null in each callback; the no-argument constructor leaves it null.
     */
    private IInventoryPlanModel successModel;
    private LoadingGifDialog loadingDialog;

    public InventoryPlanPresenter(IInventoryPlanModel successModel) {
        this.successModel = successModel;
    }

    public InventoryPlanPresenter() {

    }


    /**
     * Runs a filtered search for one page; every filter passes through as a string and only page
     * is numeric.
     */
    public void getInventoryPlanInfo(Context mContext, int page, String keyword, String order_sn, String mode,
                                     String type, String status, String start_time, String end_time, String warehouse_id,
                                     String inventory_user_name, String audit_status, String admin_user_id, String remark,
                                     String rdkey) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // The constant 15 sits right after page in the request, so every search sends the same
        // fixed value; changing it means editing this call.
        HttpUtils.requestInventoryPlanByPost(page, 15, keyword, order_sn, mode, type, status, start_time, end_time,
                warehouse_id, inventory_user_name, audit_status, admin_user_id, remark, rdkey,
                new BaseSubscriber<InventoryPlanBean>(mContext) {

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        // Dialog first, then base handling, then onFail, so the model reacts only
                        // after the dialog is closed.
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    @Override
                    public void onNext(InventoryPlanBean inventoryPlanBean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(inventoryPlanBean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Deletes a plan by id without a dialog; the outcome comes back through
     * onSuccess(CommonSuccessBean) or onFail.
     */
    public void del_inventory_plan_info(Context mContext, String id, String rdkey) {
        HttpUtils.del_inventory_plan_info(id, rdkey, new BaseSubscriber<CommonSuccessBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (successModel != null) {
                    successModel.onSuccess(commonSuccessBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }


    /**
     * Sends pd_status for plan pd_id; it shares the CommonSuccessBean overload with delete, so a
     * model issuing both needs its own state to know which one finished.
     */
    public void inventory_plan_examine(Context mContext, String pd_id, String pd_status, String rdkey) {
        HttpUtils.inventory_plan_examine(pd_id, pd_status, rdkey, new BaseSubscriber<CommonSuccessBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (successModel != null) {
                    successModel.onSuccess(commonSuccessBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
