/*
 * Sends an order's form values to the server through one of six HttpUtils requests: submit, edit
 * or new-submit, each in a plain variant and in one whose name starts with Otherexpreturn. Every
 * method runs the same sequence: it creates and shows a LoadingGifDialog, then fires the request
 * with a BaseSubscriber. On a result it dismisses the dialog and passes the CommonSuccessBean to
 * the ICommonModel; on an error it lets the base subscriber handle it and then dismisses the
 * dialog. All six methods share one dialog field.
 */
package com.tellarix.app.function.otherspending.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class GenerateOtherSpendingSubmitPresenter {
    /**
     * Receives the success reply; may be null, in which case results are dropped after the dialog
     * closes.
     */
    private ICommonModel successModel;
    /**
     * Each request overwrites this field with a new dialog, and the callbacks dismiss whichever
     * dialog the field holds when they run.
     */
    private LoadingGifDialog loadingDialog;

    public GenerateOtherSpendingSubmitPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    /**
     * Every parameter after the Context is a String passed on by position, so the order here must
     * match requestSubmitOtherSpendingOrderByPost exactly. Swapping two arguments still compiles
     * but sends values under the wrong fields.
     */
    public void getOtherSpendingOrderSubmit(Context mContext, String business_manager_id, String department_id, String order_sn
      , String offline_supplier_id, String account_id, String exp_cat_id, String amount, String should_amount
      , String remark, String order_date, String account_date, String attachs_id, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        // The dialog is shown before the request starts, so it is already visible when even a fast
        // reply reaches onNext and dismisses it.
        loadingDialog.showDialog();
        HttpUtils.requestSubmitOtherSpendingOrderByPost(business_manager_id, department_id, order_sn, offline_supplier_id
          , account_id, exp_cat_id, amount, should_amount, remark, order_date, account_date, attachs_id, rd3_key
          , new BaseSubscriber<CommonSuccessBean>(mContext) {
              @Override
              public void onCompleted() {

              }

              // The base handler runs first, then the dialog closes. The model is not told of the
              // failure, so onSuccess is the only signal a caller ever receives.
              @Override
              public void onError(Throwable e) {
                  super.onError(e);
                  if (loadingDialog != null) {
                      loadingDialog.dismissDialog();
                  }

              }

              // The dialog closes before the model is called, so the callback runs with it already
              // dismissed.
              @Override
              public void onNext(CommonSuccessBean commonSuccessBean) {
                  if (loadingDialog != null) {
                      loadingDialog.dismissDialog();
                  }
                  if (successModel != null) {
                      successModel.onSuccess(commonSuccessBean);
                  }
              }
          });
    }

    /**
     * Same flow as getOtherSpendingOrderSubmit, but through HttpUtils.Otherexpreturnsubmit_order.
     * It sends transfer_id and transfer_account_id in the positions where that method sends
     * order_date and account_date.
     */
    public void Otherexpreturnsubmit_order(
      Context mContext
      , String business_manager_id
      , String department_id
      , String order_sn
      , String offline_supplier_id
      , String account_id
      , String exp_cat_id
      , String amount
      , String should_amount
      , String remark
      , String transfer_id
      , String transfer_account_id
      , String attachs_id
      , String rd3_key
      ) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // All arguments are positional strings and must stay in the order
        // HttpUtils.Otherexpreturnsubmit_order expects.
        HttpUtils.Otherexpreturnsubmit_order(business_manager_id, department_id, order_sn, offline_supplier_id
          , account_id, exp_cat_id, amount, should_amount, remark, transfer_id, transfer_account_id, attachs_id, rd3_key
          , new BaseSubscriber<CommonSuccessBean>(mContext) {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                  super.onError(e);
                  if (loadingDialog != null) {
                      loadingDialog.dismissDialog();
                  }

              }

              @Override
              public void onNext(CommonSuccessBean commonSuccessBean) {
                  if (loadingDialog != null) {
                      loadingDialog.dismissDialog();
                  }
                  if (successModel != null) {
                      successModel.onSuccess(commonSuccessBean);
                  }
              }
          });
    }

    /**
     * Takes the same values as getOtherSpendingOrderSubmit plus a leading otherexp_order_id, and
     * sends them through HttpUtils.Otherexpedit_order.
     */
    public void Otherexpedit_order(Context mContext, String otherexp_order_id, String business_manager_id, String department_id, String order_sn
      , String offline_supplier_id, String account_id, String exp_cat_id, String amount, String should_amount
      , String remark, String order_date, String account_date, String attachs_id, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.Otherexpedit_order(otherexp_order_id, business_manager_id, department_id, order_sn, offline_supplier_id
          , account_id, exp_cat_id, amount, should_amount, remark, order_date, account_date, attachs_id, rd3_key
          , new BaseSubscriber<CommonSuccessBean>(mContext) {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                  super.onError(e);
                  if (loadingDialog != null) {
                      loadingDialog.dismissDialog();
                  }

              }

              @Override
              public void onNext(CommonSuccessBean commonSuccessBean) {
                  if (loadingDialog != null) {
                      loadingDialog.dismissDialog();
                  }
                  if (successModel != null) {
                      successModel.onSuccess(commonSuccessBean);
                  }
              }
          });
    }

    /**
     * Same values as Otherexpedit_order plus audit_type, which sits just before rd3_key both here
     * and in the HttpUtils call.
     */
    public void Otherexpnew_submit_order(
      Context mContext
      , String otherexp_order_id
      , String business_manager_id
      , String department_id
      , String order_sn
      , String offline_supplier_id
      , String account_id
      , String exp_cat_id
      , String amount
      , String should_amount
      , String remark
      , String order_date
      , String account_date
      , String attachs_id
      , String audit_type
      , String rd3_key
      ) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // Fifteen positional strings go out here; adding or dropping one in the middle shifts
        // every later value into the wrong slot.
        HttpUtils.Otherexpnew_submit_order(otherexp_order_id, business_manager_id, department_id, order_sn, offline_supplier_id, account_id, exp_cat_id, amount, should_amount, remark, order_date, account_date, attachs_id, audit_type, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }

            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(commonSuccessBean);
                }
            }
        });
    }

    /**
     * Same values as Otherexpreturnsubmit_order plus a leading String named
     * Otherexpreturnedit_order. It is passed first to HttpUtils.Otherexpreturnedit_order, in the
     * position Otherexpedit_order uses for otherexp_order_id.
     */
    public void Otherexpreturnedit_order(
      Context mContext
      , String Otherexpreturnedit_order
      , String business_manager_id
      , String department_id
      , String order_sn
      , String offline_supplier_id
      , String account_id
      , String exp_cat_id
      , String amount
      , String should_amount
      , String remark, String transfer_id, String transfer_account_id, String attachs_id, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // Fourteen positional strings, in the same order as the parameter list above.
        HttpUtils.Otherexpreturnedit_order(Otherexpreturnedit_order, business_manager_id, department_id, order_sn, offline_supplier_id, account_id, exp_cat_id, amount, should_amount, remark, transfer_id, transfer_account_id, attachs_id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }

            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(commonSuccessBean);
                }
            }
        });
    }

    /**
     * Same values as Otherexpreturnedit_order plus audit_type just before rd3_key, sent through
     * HttpUtils.Otherexpreturnnew_submit_order.
     */
    public void Otherexpreturnnew_submit_order(
      Context mContext
      , String Otherexpreturnedit_order
      , String business_manager_id
      , String department_id
      , String order_sn
      , String offline_supplier_id
      , String account_id
      , String exp_cat_id
      , String amount
      , String should_amount
      , String remark
      , String transfer_id
      , String transfer_account_id
      , String attachs_id
      , String audit_type
      , String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.Otherexpreturnnew_submit_order(Otherexpreturnedit_order, business_manager_id, department_id, order_sn, offline_supplier_id, account_id, exp_cat_id, amount, should_amount, remark, transfer_id, transfer_account_id, attachs_id, audit_type, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }

            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(commonSuccessBean);
                }
            }
        });
    }
}
