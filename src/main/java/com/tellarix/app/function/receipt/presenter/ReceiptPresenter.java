/*
 * Loads filtered, paged receipt lists and runs examine and delete actions, reporting to one
 * IReceiptModel. getReceiptList is the only method that creates and shows the loading dialog; it
 * builds the dialog on first use and reuses it afterwards. The three action methods show nothing
 * themselves but dismiss that dialog if it exists. They report CommonSuccessBean results through
 * the second onSuccess overload. Every onError dismisses the dialog, runs BaseSubscriber's
 * handling, and then calls onFail.
 */
package com.tellarix.app.function.receipt.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.receipt.bean.ReceiptBean;
import com.tellarix.app.function.receipt.model.IReceiptModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ReceiptPresenter {

    /**
     * Receiver of both result kinds and of failures. It is null with the no-argument constructor,
     * in which case every callback skips it.
     */
    private IReceiptModel successModel;
    /**
     * Created on the first getReceiptList call with that call's Context and kept for the
     * presenter's lifetime. It stays null if only the action methods are used.
     */
    private LoadingGifDialog loadingDialog;

    public ReceiptPresenter(IReceiptModel successModel) {
        this.successModel = successModel;
    }

    public ReceiptPresenter() {
    }

    /*
     * 获取收款单列表
     */
    public void getReceiptList(Context mContext, final int page,
                               String status, String keyword, String account_type,
                               String start_time, String end_time, String customer_name,
                               String remark, String add_user_id, String business_manager_id, String offset_status, String rd3_key) {
        // Lazy creation means later calls reuse the first dialog, even when a different Context is
        // passed.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        // The label is reapplied on every call before showDialog, so it holds this text even if
        // another caller changed it.
        loadingDialog.setTvLoadDialog("正在登录");
        loadingDialog.showDialog();
        // Arguments are passed in this exact order with a page size of 15. Every filter is a
        // String, so a swapped pair still compiles and goes wrong only at the server.
        HttpUtils.requestReceiptListByPost(
                page,
                15,
                status,
                keyword,
                account_type,
                start_time,
                end_time,
                customer_name,
                remark,
                add_user_id,
                business_manager_id,
                offset_status,
                rd3_key,
                new BaseSubscriber<ReceiptBean>(mContext) {

                    @Override
                    public void onError(Throwable e) {
                        // The dialog closes and the base handling runs before the model's onFail.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);

                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    @Override
                    public void onNext(ReceiptBean model) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(model);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }
        );
    }

    /*
     * 收款单审核/撤销
     */
    public void receipt_examine(Context mContext, String id,
                                String type, String rd3_key) {

        // No dialog is shown here. The dismiss calls below only close one left by getReceiptList,
        // and the null check skips them when none was ever created.
        HttpUtils.receipt_examine(
                id,
                type,
                rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {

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
                    public void onNext(CommonSuccessBean model) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(model);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }
        );
    }

    /*
     * 收款单删除
     */
    public void offline_supplier_del(Context mContext, String id,
                                     String rd3_key) {

        // Same shape as receipt_examine, with only id and rd3_key sent.
        HttpUtils.offline_supplier_del(
                id,
                rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {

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
                    public void onNext(CommonSuccessBean model) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(model);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }
        );
    }

    /*
     * 线下收付订单删除
     */
    public void offline_receipt_order_del(Context mContext, String id,
                                          String rd3_key) {

        // Handled the same way as offline_supplier_del with only the HttpUtils endpoint changed,
        // so the model cannot tell from the bean which delete ran.
        HttpUtils.offline_receipt_order_del(
                id,
                rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {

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
                    public void onNext(CommonSuccessBean model) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(model);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }
        );
    }
}
