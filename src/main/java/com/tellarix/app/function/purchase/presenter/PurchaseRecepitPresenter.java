/*
 * Serves purchase receipts and scheduled purchase orders: two paged list queries plus examine and
 * delete actions for each order kind, all through HttpUtils with rd3_key. The list methods create
 * one LoadingGifDialog lazily and show it again on each later list call. The four action methods
 * never show it, but they dismiss it on reply or error if a list call created it. Every subscriber
 * follows one order: dismiss the dialog, run base error handling on failure, then call onFail or
 * onSuccess on the model when one exists.
 */
package com.tellarix.app.function.purchase.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitBean;
import com.tellarix.app.function.purchase.model.IPurchaseRecepitModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

//使用Presenter进行业务逻辑处理
public class PurchaseRecepitPresenter {

    /**
     * Optional receiver. With the no-argument constructor, every result and failure is dropped.
     */
    private IPurchaseRecepitModel successModel;
    /**
     * Created by the first list call and kept for the presenter's lifetime. It stays tied to that
     * first call's Context even if later calls pass a different one.
     */
    private LoadingGifDialog loadingDialog;


    public PurchaseRecepitPresenter(IPurchaseRecepitModel successModel) {
        this.successModel = successModel;
    }

    public PurchaseRecepitPresenter() {
    }

    /**
     * Requests one page of receipts filtered by storage, audit and payment state, goods and
     * supplier fields, account type, time range, warehouse, remark and staff ids. The literal 15
     * is always sent after page.
     */
    public void getPurchaseRecepitInfo(final Context mContext,
                                       int page, String storage_state, String audit_status,
                                       String pay_state, String goods_sn, String offline_name,
                                       String offline_order_sn, String account_type, String start_time,
                                       String end_time, String warehouse_id, String remark,
                                       String business_manager_id, String admin_user_id, String rd3_key) {
        // Built only once, so repeated page loads reuse the same dialog instead of stacking new
        // ones.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.requestPurchaseRecepitByPost(page, 15, storage_state,
                audit_status, pay_state, goods_sn, offline_name,
                offline_order_sn, account_type, start_time, end_time, warehouse_id, remark,
                business_manager_id, admin_user_id, rd3_key,
                new BaseSubscriber<PurchaseRecepitBean>(mContext) {
                    // The order is fixed: close the dialog, run base handling with the Throwable,
                    // then notify the model.
                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                        // onFail carries no detail, and all six methods share it, so the model
                        // cannot tell which request failed.
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(PurchaseRecepitBean bean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }
                    }
                });
    }

    /**
     * Same flow for scheduled purchase orders, with their own filters such as supplier_name and
     * into_status. The literal 15 again follows page.
     */
    public void PurchaseScheduleOrderList(Context mContext, int page, String audit_status, String order_sn, String goods_sn, String type, String start_time, String end_time, String supplier_name, String warehouse_id, String admin_user_id, String business_manager_id, String remark, String into_status, String rd3_key) {
        // Shares the dialog field with getPurchaseRecepitInfo, so whichever list method runs first
        // creates it for both.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.PurchaseScheduleOrderList(page,
                15, audit_status, order_sn,
                goods_sn, type, start_time,
                end_time, supplier_name, warehouse_id,
                admin_user_id, business_manager_id, remark, into_status,
                rd3_key, new BaseSubscriber<PurchaseRecepitBean>(mContext) {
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
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(PurchaseRecepitBean bean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }
                    }
                });
    }

    /**
     * Examine call for a purchase order. It shows no dialog, yet its callbacks dismiss the shared
     * one, so a list dialog still open from an earlier request closes here.
     */
    public void purchase_order_examine(final Context mContext, String id, String type, String rd3_key) {
        HttpUtils.purchase_order_examine(id, type, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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
            public void onCompleted() {

            }

            // CommonSuccessBean goes to the same onSuccess as the list pages, so the model must
            // branch on the bean's type.
            @Override
            public void onNext(CommonSuccessBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }


    /**
     * Examine call for a scheduled order, with the same callback order as purchase_order_examine.
     */
    public void PurchaseScheduleorder_examine(final Context mContext, String id, String type, String rd3_key) {
        HttpUtils.PurchaseScheduleorder_examine(id, type, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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
            public void onCompleted() {

            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * Deletes a purchase order by id. Success and failure are reported as for the examine calls.
     */
    public void purchase_order_del(final Context mContext, String id, String rd3_key) {
        HttpUtils.purchase_order_del(id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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
            public void onCompleted() {

            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * Delete counterpart for scheduled orders. It also dismisses the shared dialog if one exists.
     */
    public void PurchaseScheduledel(final Context mContext, String id, String rd3_key) {
        HttpUtils.PurchaseScheduledel(id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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
            public void onCompleted() {

            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

}
