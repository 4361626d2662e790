/*
 * Runs the network calls of the inventory verification screen and passes each parsed response to
 * one IInventoryVerificationModel. Every method hands a BaseSubscriber to HttpUtils; its onNext
 * closes the shared loading dialog and then forwards the bean to the matching onSuccess overload,
 * while onError closes the dialog and defers to the base class. The single LoadingGifDialog is
 * made by the first method that needs one and reused by every later call, so it keeps the Context
 * it was first built with. With no model set, responses are still received but dropped.
 */
package com.tellarix.app.function.inventoryplan.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.inventoryplan.bean.ChangeCountBean;
import com.tellarix.app.function.inventoryplan.bean.InventoryVerificationBean;
import com.tellarix.app.function.inventoryplan.bean.ScanGoodsListBean;
import com.tellarix.app.function.inventoryplan.model.IInventoryVerificationModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class IInventoryVerificationPresenter {
    /**
     * Receiver of all results; it is null when the no-argument constructor is used, and every
     * callback checks for that before forwarding.
     */
    private IInventoryVerificationModel successModel;
    /**
     * Created on first use and shared by all requests of this presenter, so overlapping requests
     * show and dismiss the same dialog.
     */
    private LoadingGifDialog loadingDialog;

    public IInventoryVerificationPresenter(IInventoryVerificationModel successModel) {
        this.successModel = successModel;
    }

    public IInventoryVerificationPresenter() {

    }


    /**
     * Fetches verification data for one inventory id; the dialog is shown before the request
     * starts so it covers the whole wait.
     */
    public void getInventoryPlanDetailInfo(Context mContext, String inventoryId, String rdkey) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestInventoryVerificationByPost(inventoryId, rdkey, new BaseSubscriber<InventoryVerificationBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // Base class handling runs after the dialog is gone; on failure no result reaches
                // the model.
                super.onError(e);
            }

            @Override
            public void onNext(InventoryVerificationBean inventoryPlanDetailBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(inventoryPlanDetailBean);
                }
            }

            // Left empty because all work happens in onNext and onError.
            @Override
            public void onCompleted() {

            }
        });
    }


    /**
     * Same flow as getInventoryPlanDetailInfo but queries by storage area name and wg_id; the
     * response is also an InventoryVerificationBean, so it reaches the same onSuccess overload and
     * the model cannot tell which call produced it.
     */
    public void inventory_storage_area(Context mContext, String storage_area_name,
                                       String wg_id, String rdkey) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.inventory_storage_area(storage_area_name,wg_id, rdkey, new BaseSubscriber<InventoryVerificationBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(InventoryVerificationBean inventoryPlanDetailBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(inventoryPlanDetailBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }


    /**
     * Loads the goods of a schedule order; the ScanGoodsListBean response resolves to the
     * ScanGoodsListBean overload of onSuccess.
     */
    public void inventory_choose_schedule_goods(Context mContext, String schedule_order_id,
                                                String wg_id, String rdkey) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.inventory_choose_schedule_goods(schedule_order_id,wg_id, rdkey, new BaseSubscriber<ScanGoodsListBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(ScanGoodsListBean inventoryPlanDetailBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(inventoryPlanDetailBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }


    /**
     * Changes a goods entry's status or count without showing the dialog; the dismiss calls below
     * only reach a dialog that an earlier method of this presenter created, and are skipped if
     * none exists.
     */
    public void inventory_exec_goods_status(Context mContext, String type, String schedule_order_id,
                                            String schedule_goods_id, String goods_num, String rdkey) {
        HttpUtils.inventory_exec_goods_status(type,schedule_order_id, schedule_goods_id, goods_num, rdkey, new BaseSubscriber<ChangeCountBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(ChangeCountBean inventoryPlanDetailBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    // The ChangeCountBean reaches the third onSuccess overload.
                    successModel.onSuccess(inventoryPlanDetailBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
