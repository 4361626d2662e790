/*
 * Sends order-list, pick, sale-return and single-order action requests through HttpUtils, and
 * passes each reply to the IOfflineOrderModel given at construction. The list and pick requests
 * show one shared LoadingGifDialog and hide it on reply. The single-order actions show no dialog
 * but still dismiss the field if it is set. On error the model's onFail is called after
 * super.onError. Replies go to onSuccess, except sale-return lists and details, which use their
 * own model callbacks.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;
import android.content.Intent;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;
import com.tellarix.app.mine.model.IOfflineOrderModel;
import com.tellarix.app.retrofit2RxJava.exception.ApiException;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class OfflineOrderPresenter {
    private IOfflineOrderModel successModel;
    /**
     * This is the one dialog all methods share. Most list methods create it lazily with the first
     * call's Context and reuse it, while getOfflineCustomer replaces it on every call. The
     * single-order actions only dismiss it, so they hide whatever an earlier list call left
     * showing.
     */
    private LoadingGifDialog loadingDialog;

    public OfflineOrderPresenter(IOfflineOrderModel successModel) {
        this.successModel = successModel;
    }

    /**
     * successModel stays null, so every request still runs and dialogs still show and hide, but
     * neither onSuccess nor onFail reaches anyone.
     */
    public OfflineOrderPresenter() {
    }

    /**
     * @param mContext
     * @param page
     * @param keyword
     * @param user_name
     * @param account_id
     * @param audit_status
     * @param offset_status
     * @param stime
     * @param etime
     * @param warehouse_id
     * @param shipping_status
     * @param customer_name
     * @param order_sn
     * @param original_order_sn
     * @param remark
     * @param add_user_type
     * @param add_user_id
     * @param business_manager_id
     * @param department_id
     * @param status
     * @param rd3_key
     * @描述：获取销售出库订单列表
     */
    public void getOfflineCustomer(final Context mContext,
                                   int page,
                                   String keyword,
                                   String user_name,
                                   String account_id,
                                   String audit_status,
                                   String offset_status,
                                   String stime,
                                   String etime,
                                   String warehouse_id,
                                   String shipping_status,
                                   String customer_name,
                                   String order_sn,
                                   String original_order_sn,
                                   String remark,
                                   String add_user_type,
                                   String add_user_id,
                                   String business_manager_id,
                                   String department_id,
                                   String status, String rd3_key) {
        // Unlike the other methods, this one always builds a new dialog and replaces the shared
        // one, first dismissing any dialog still showing from an earlier call.
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.setTvLoadDialog("正在登录");
        loadingDialog.showDialog();
        // The constant 15 follows page in this call. In offline_return_order_lists the caller's
        // size sits in that position, so here callers cannot change it.
        HttpUtils.requestOfflineOrderByPost(page,
                15, keyword, user_name, account_id, audit_status, offset_status, stime, etime, warehouse_id, shipping_status, customer_name, order_sn, original_order_sn, remark, add_user_type, add_user_id, business_manager_id, department_id, status, rd3_key,
                new BaseSubscriber<OfflineOrderBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the steps run in this order: hide the dialog, let
                        // BaseSubscriber handle the error, then call onFail so the model learns
                        // the request ended without data.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    @Override
                    public void onNext(OfflineOrderBean bean) {
                        // onCompleted does nothing, so all reply handling lives here. The dialog
                        // is hidden before onSuccess runs.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }
                    }
                });
    }

    public void order_shipping_list(final Context mContext,
                                    int page,
                                    String user_name,
                                    String stime,
                                    String etime,
                                    String shipping_status,
                                    String order_sn,
                                    String shipping_id,
                                    String rd3_key) {
        // Reuses an existing dialog instead of replacing it, so the dialog stays tied to the
        // Context it was first created with. No label is set here.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // The reply is decoded as OfflineOrderBean and goes to the same onSuccess as
        // getOfflineCustomer, so a model shared by both lists cannot tell from the callback which
        // request answered.
        HttpUtils.order_shipping_list(page, 15, user_name,
                stime, etime, shipping_status, order_sn, shipping_id, rd3_key,
                new BaseSubscriber<OfflineOrderBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }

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
                    public void onNext(OfflineOrderBean bean) {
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
     * page is the fourth parameter here, whereas the other list methods take it first, so callers
     * must watch the argument order. The constant 15 again follows page in the HttpUtils call.
     */
    public void pcik_order_list(final Context mContext,
                                String stime,
                                String etime,
                                String order_type,
                                int page,
                                String pick_status,
                                String order_sn,
                                String user_name,
                                String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.pcik_order_list(stime, etime, order_type, page, 15, pick_status, order_sn, user_name, rd3_key,
                new BaseSubscriber<OfflineOrderBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }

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
                    public void onNext(OfflineOrderBean bean) {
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
     * Sends only rd3_key and shows no dialog. The reply still reaches onSuccess and failures still
     * reach onFail, so the model gets the same callbacks as for the dialog-wrapped lists.
     */
    public void pick_action_list(Context context, String rd3_key) {
        HttpUtils.pick_action_list(rd3_key, new BaseSubscriber<OfflineOrderBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // There is no dialog to hide here, so onError goes straight to super.onError and
                // then onFail.
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(OfflineOrderBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * Sends order_type, order_id and pick_image in one request under the shared dialog. The reply
     * is read as OfflineOrderBean and passed to onSuccess, just like the list replies.
     */
    public void pick_goods_all_order(Context mContext,
                                     String order_type,
                                     String order_id,
                                     String pick_image,
                                     String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.pick_goods_all_order(order_type, order_id, pick_image, rd3_key, new BaseSubscriber<OfflineOrderBean>(mContext) {
            @Override
            public void onCompleted() {

            }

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
            public void onNext(OfflineOrderBean bean) {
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
     * This is the only list here whose page size comes from the caller through size. rd3_key is
     * passed to HttpUtils first, and the reply is a SaleReturnOrderBean.
     */
    public void offline_return_order_lists(Context mContext,
                                           String rd3_key,
                                           String mode,
                                           String user_name,
                                           String stime,
                                           String etime,
                                           String keyword,
                                           String remark,
                                           String add_user_type,
                                           String add_user_id,
                                           String business_manager_id,
                                           String account_id,
                                           String warehouse_id,
                                           String offset_status,
                                           int page,
                                           int size) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.offline_return_order_lists(rd3_key, mode,
                user_name, stime, etime, keyword, remark, add_user_type, add_user_id, business_manager_id, account_id, warehouse_id, offset_status, page, size,
                new BaseSubscriber<SaleReturnOrderBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }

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
                    public void onNext(SaleReturnOrderBean bean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            // The reply is routed to onSaleReturnSuccess rather than onSuccess, so
                            // the model receives this bean type through its own callback.
                            successModel.onSaleReturnSuccess(bean);
                        }
                    }
                });
    }

    /**
     * Loads one return by id without a dialog. Success goes to onSaleReturnDetailsSuccess and
     * failure goes to onFail.
     */
    public void offline_returnorder_detail(Context mContext, String rd3_key, String id) {
        HttpUtils.offline_returnorder_detail(rd3_key, id,
                new BaseSubscriber<SaleReturnDetailsBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    @Override
                    public void onNext(SaleReturnDetailsBean bean) {
                        if (successModel != null) {
                            successModel.onSaleReturnDetailsSuccess(bean);
                        }
                    }
                });
    }

    /**
     * Sends id and type without showing a dialog. Dismissing on reply only hides a dialog left
     * over from an earlier list or pick call in this presenter.
     */
    public void offline_order_examine(Context mContext, String id, String type, String rd3_key) {
        HttpUtils.offline_order_examine(id, type,
                rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }

                        // After the usual error steps, an ApiException whose error code is 205
                        // also opens the order detail screen for the same id with is_uninventory
                        // set to "1". Any other error stops at onFail.
                        if(e instanceof ApiException){
                            ApiException exception = (ApiException) e;
                            if(exception.getErrorCode() == 205){
                                Intent intent = new Intent();
                                // id is captured from the method parameter inside the anonymous
                                // subscriber, which Java allows because id is never reassigned and
                                // so is effectively final.
                                intent.putExtra("id", id);
                                intent.putExtra("is_uninventory","1");
                                IntentManager.offlineOrderDetailActivity(mContext, intent);
                            }
                        }
                    }

                    @Override
                    public void onNext(CommonSuccessBean bean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            // Success is reported through the generic onSuccess, which this action
                            // shares with the list methods.
                            successModel.onSuccess(bean);
                        }
                    }
                });
    }

    /**
     * Sends id and rd3_key in one request without a dialog of its own. Success and failure are
     * reported as in offline_order_examine, but no error code leads to another screen.
     */
    public void sale_order_del(Context mContext, String id, String rd3_key) {
        HttpUtils.sale_order_del(id, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }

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
                            successModel.onSuccess(bean);
                        }
                    }
                });
    }

    /**
     * Follows the same flow as offline_order_examine through a different HttpUtils request,
     * without the redirect on error code 205.
     */
    public void offline_return_order_examine(Context mContext, String id, String type, String rd3_key) {
        HttpUtils.offline_return_order_examine(id, type,
                rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }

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
                            successModel.onSuccess(bean);
                        }
                    }
                });
    }

    /**
     * Follows the same flow as sale_order_del through a different HttpUtils request. Both report
     * success through onSuccess with a CommonSuccessBean, so a model used for several actions gets
     * the same callback from each.
     */
    public void sale_order_return_del(Context mContext, String id, String rd3_key) {
        HttpUtils.sale_order_return_del(id, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }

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
                            successModel.onSuccess(bean);
                        }
                    }
                });
    }
}
