/*
 * Sends purchase, goods-adding, cost-adjustment and opening-stock requests through HttpUtils and
 * hands each response to one IAddPurchaseInfoModel. Every method follows the same sequence: show
 * the LoadingGifDialog held in the shared loadingDialog field, start the request with a
 * BaseSubscriber bound to the caller's Context, then dismiss the dialog in onNext or onError and
 * forward the result. Detail and added-goods responses go to onSuccess overloads, and
 * CommonSuccessBean responses go to success. Failures go to onFail, except in
 * PurchaseScheduleDetails and cost_adjust_info. When the model is null, the dialog still opens and
 * closes but no caller hears the outcome.
 */
package com.tellarix.app.mine.offlineorder.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.purchase.bean.AddPurchaseInfoBean;
import com.tellarix.app.function.purchase.model.IAddPurchaseInfoModel;
import com.tellarix.app.function.purchase.rbean.ConsAdjustmentDetailsBean;
import com.tellarix.app.function.purchase.rbean.PurachseOrderDetailsBean;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class AddPurchaseInfoPresenter {
    /**
     * Receives every result and failure. It is null after the no-argument constructor, and every
     * callback checks it first, so with null a request still runs and its outcome is dropped.
     */
    private IAddPurchaseInfoModel successModel;
    /**
     * Shared by all requests. Callbacks read this field when they fire, not when the request
     * starts, so if a later call has already put a new dialog here, an earlier request's callback
     * dismisses that newer one. Most methods replace it on every call; receipt_goods_add,
     * PurchaseScheduleDetails and cost_adjust_info create it only when it is null and otherwise
     * reuse it.
     */
    private LoadingGifDialog loadingDialog;


    /**
     * Use this constructor when the caller wants results; the model is stored as given, including
     * null.
     */
    public AddPurchaseInfoPresenter(IAddPurchaseInfoModel successModel) {
        this.successModel = successModel;
    }

    /**
     * Leaves successModel null, so requests run and show the dialog but no callback reaches a
     * caller.
     */
    public AddPurchaseInfoPresenter() {
    }

    /**
     * 获取采购配件详情信息
     *
     * @param mContext
     * @param cg_order_sn
     * @param wg_ids
     * @param rd3_key
     */
    public void getPurchaseInfo(Context mContext, String cg_order_sn, String wg_ids, String rd3_key) {
        // A fresh dialog replaces the field on every call, so it is always built with this call's
        // Context.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestAddPurchaseInfoByPost(cg_order_sn, wg_ids, rd3_key, new BaseSubscriber<AddPurchaseInfoBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                // The dialog is closed first so it does not stay up while the base handling and
                // onFail run.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // The base subscriber's own error handling runs after the dialog is gone and
                // before the model hears of the failure.
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(AddPurchaseInfoBean bean) {
                // On success the dialog is dismissed before onSuccess(AddPurchaseInfoBean) runs,
                // so any screen change made by the model happens with the dialog already closed.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 获取一个订货单详情
     *
     * @param mContext
     * @param purchase_order_schedule_id
     */
    public void PurchaseScheduleOrderinfo(Context mContext, String purchase_order_schedule_id, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // Fetches one schedule order by purchase_order_schedule_id. The PurachseOrderDetailsBean
        // goes to the same onSuccess overload that PurchaseScheduleDetails uses, but unlike that
        // method a failure here also reaches onFail.
        HttpUtils.PurchaseScheduleOrderinfo(purchase_order_schedule_id, rd3_key, new BaseSubscriber<PurachseOrderDetailsBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(PurachseOrderDetailsBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 收货单添加配件
     *
     * @param mContext
     * @param cg_order_sn
     * @param wg_ids
     * @param rd3_key
     */
    public void receipt_goods_add(Context mContext, String cg_order_sn, String wg_ids, String rd3_key) {
        // Reuses an existing dialog, so the Context of whichever call first created it stays in
        // effect. The arguments and result type match getPurchaseInfo, but the request goes
        // through HttpUtils.receipt_goods_add instead.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.receipt_goods_add(cg_order_sn, wg_ids, rd3_key, new BaseSubscriber<AddPurchaseInfoBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(AddPurchaseInfoBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });

    }

    /**
     * 期初库存添加配件
     */
    public void warehouse_init_goods_add(Context mContext, String wg_ids, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();

        // Takes no order number, only wg_ids and rd3_key. The result goes to the same
        // onSuccess(AddPurchaseInfoBean) overload as the other goods-adding calls, so the callback
        // alone does not tell the caller which request produced it.
        HttpUtils.warehouse_init_goods_add(wg_ids, rd3_key, new BaseSubscriber<AddPurchaseInfoBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(AddPurchaseInfoBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }

                if (successModel != null) {
                    successModel.onSuccess(bean);
                }

            }

            @Override
            public void onCompleted() {

            }
        });
    }


    /**
     * 成本调整单添加配件
     */
    public void cost_adjust_goods_add(Context mContext, String wg_ids, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();

        // Same shape as warehouse_init_goods_add but through HttpUtils.cost_adjust_goods_add; the
        // result still arrives through onSuccess(AddPurchaseInfoBean).
        HttpUtils.cost_adjust_goods_add(wg_ids, rd3_key, new BaseSubscriber<AddPurchaseInfoBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(AddPurchaseInfoBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }

                if (successModel != null) {
                    successModel.onSuccess(bean);
                }

            }

            @Override
            public void onCompleted() {

            }
        });
    }


    /**
     * 新增成本调整单
     */
    public void cost_adjust_add(Context mContext, String order_sn, String order_date, String submit_type, String warehouse_id, String business_manager_id,
                                String department_id, String remark, String wg_ids, String adjust_price, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // All ten form strings are forwarded in declaration order, so HttpUtils.cost_adjust_add
        // must take them in that same order. The reply is a CommonSuccessBean and goes to success
        // rather than onSuccess.
        HttpUtils.cost_adjust_add(order_sn, order_date, submit_type, warehouse_id, business_manager_id, department_id, remark, wg_ids, adjust_price, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.success(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });

    }

    /**
     * 编辑成本调整单
     */
    public void cost_adjust_edit(Context mContext, String adjust_order_id, String order_sn, String order_date, String submit_type, String warehouse_id, String business_manager_id,
                                 String department_id, String remark, String wg_ids, String adjust_price, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // Identical to cost_adjust_add except that adjust_order_id is passed first, ahead of the
        // same ten values. The result also goes to success, so a caller handles add and edit
        // replies in one method.
        HttpUtils.cost_adjust_edit(adjust_order_id, order_sn, order_date, submit_type, warehouse_id, business_manager_id,
                department_id, remark, wg_ids, adjust_price, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    @Override
                    public void onNext(CommonSuccessBean bean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.success(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    /**
     * 添加期初库存
     */
    public void warehouse_goods_erp_init_add(Context mContext, String warehouse_id, String wg_ids, String init_goods_number
            , String init_purchase_price, String goods_unit, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // Passes warehouse_id, wg_ids, the quantity, price and unit strings, and rd3_key to
        // HttpUtils unchanged.
        HttpUtils.warehouse_goods_erp_init_add(warehouse_id, wg_ids, init_goods_number, init_purchase_price, goods_unit, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                // Here the model hears of success before the dialog is dismissed, the reverse of
                // the goods-adding methods, so code in success runs while the dialog is still
                // showing.
                if (successModel != null) {
                    successModel.success(bean);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onCompleted() {

            }
        });

    }
    /**
     * 编辑期初库存
     */
    public void warehouse_goods_erp_init_edit(Context mContext, String init_goods_id, String warehouse_id, String goods_id, String init_goods_number
            , String init_purchase_price, String goods_unit, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // Unlike the add call, the record is identified by init_goods_id and a single goods_id is
        // sent instead of wg_ids. Results are handled exactly as in warehouse_goods_erp_init_add.
        HttpUtils.warehouse_goods_erp_init_edit(init_goods_id, warehouse_id,goods_id, init_goods_number, init_purchase_price, goods_unit, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (successModel != null) {
                    successModel.success(bean);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onCompleted() {

            }
        });

    }

    /**
     * 选择订货单获取详情
     *
     * @param mContext
     * @param purchase_order_schedule_id
     * @param type
     * @param rd3_key
     */
    public void PurchaseScheduleDetails(Context mContext, String purchase_order_schedule_id, String type, String rd3_key) {
        // Reuses the dialog the same way receipt_goods_add does.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.PurchaseScheduleDetails(purchase_order_schedule_id, type, rd3_key, new BaseSubscriber<PurachseOrderDetailsBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // No onFail call follows, so on failure the model is never told; only the dialog
                // dismissal and the base error handling take effect.
                super.onError(e);
            }

            @Override
            public void onNext(PurachseOrderDetailsBean bean) {
                // The model is notified before the dialog is dismissed.
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onCompleted() {

            }
        });

    }


    /**
     * 获取成本调整单详情
     */
    public void cost_adjust_info(Context mContext, String adjust_order_id, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // Loads a cost adjustment order by adjust_order_id for the
        // onSuccess(ConsAdjustmentDetailsBean) overload. As in PurchaseScheduleDetails, errors do
        // not reach onFail, and success is reported before the dialog closes.
        HttpUtils.cost_adjust_info(adjust_order_id, rd3_key, new BaseSubscriber<ConsAdjustmentDetailsBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(ConsAdjustmentDetailsBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onCompleted() {

            }
        });

    }

}
