/*
 * Wraps five cost-accounting HTTP calls behind one callback interface. Each method creates and
 * shows a loading dialog, starts the matching HttpUtils request with a BaseSubscriber, then
 * dismisses the dialog on the first onNext or onError. The result or failure is then forwarded to
 * successModel. All calls share the loadingDialog field, and every callback is guarded against a
 * null model.
 */
package com.tellarix.app.function.costaccounting.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.costaccounting.bean.ConsAccountLisDetailsBean;
import com.tellarix.app.function.costaccounting.bean.ConsAccountListBean;
import com.tellarix.app.function.costaccounting.bean.CostAccountDetailsBean;
import com.tellarix.app.mine.model.IOfflineOrderModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ConstAccountingPresenter {
    /**
     * Receiver for every result type; null when the no-argument constructor is used.
     */
    private IOfflineOrderModel successModel;
    /**
     * Replaced on each request. Callbacks read this field, so they dismiss the dialog created by
     * the most recent call, not necessarily their own.
     */
    private LoadingGifDialog loadingDialog;

    public ConstAccountingPresenter(IOfflineOrderModel successModel) {
        this.successModel = successModel;
    }

    /**
     * With no model, requests still show and dismiss the dialog, but results and failures go
     * nowhere.
     */
    public ConstAccountingPresenter() {

    }

    /**
     * 提交
     *
     * @param mContext
     * @param warehouse_id
     * @param type
     * @param day
     * @param rd3_key
     */
    public void submit_calculation(final Context mContext, String warehouse_id, String type, String day, String rd3_key) {
        // A new dialog is created and shown on mContext for every call. mContext is also passed to
        // BaseSubscriber, so it should be a live Activity.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.setTvLoadDialog("加载中...");
        loadingDialog.showDialog();
        HttpUtils.submit_calculation(warehouse_id, type, day, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The dialog is dismissed before the subscriber's own error handling and before
                // onFail. The model then sees a screen with no spinner.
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

                // onCompleted is empty, so the dialog is closed here on the result and left open
                // if the stream completes with no item.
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
     * 提交核算
     *
     * @param mContext
     * @param new_status
     * @param order_date
     * @param rd3_key
     */
    public void to_calculation(final Context mContext, String new_status, String order_date, String rd3_key) {
        // The activity's submit calls this method. Unlike submit_calculation, no warehouse id is
        // sent, only the status flag, the date string and the key.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.setTvLoadDialog("加载中...");
        loadingDialog.showDialog();
        HttpUtils.to_calculation(new_status, order_date, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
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
     * 成本核算记录
     *
     * @param mContext
     * @param page
     * @param size
     * @param rd3_key
     */
    public void calculation_list(final Context mContext, int page, int size, String rd3_key) {
        // page and size are passed through unchanged. The list bean arrives at the model's
        // onSuccess(ConsAccountListBean) overload.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.setTvLoadDialog("加载中...");
        loadingDialog.showDialog();
        HttpUtils.calculation_list(page, size, rd3_key, new BaseSubscriber<ConsAccountListBean>(mContext) {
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
            public void onNext(ConsAccountListBean bean) {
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
     * 成本核算单核算明细
     *
     * @param mContext
     * @param id
     * @param page
     * @param size
     * @param rd3_key
     */
    public void calculation_detail(final Context mContext, String id, int page, int size, String goods_sn, String goods_keyword, String warehouse_id, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.setTvLoadDialog("加载中...");
        loadingDialog.showDialog();
        // HttpUtils takes rd3_key first here, a different order from this method's own parameters.
        HttpUtils.calculation_detail(rd3_key, id, page, size, goods_sn, goods_keyword, warehouse_id, new BaseSubscriber<ConsAccountLisDetailsBean>(mContext) {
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
            public void onNext(ConsAccountLisDetailsBean bean) {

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
     * 商品成本明细接口
     *
     * @param mContext
     * @param id
     * @param type
     * @param page
     * @param size
     * @param rd3_key
     */
    public void calculation_goods_detail(final Context mContext, String id, int type, int page, int size, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.setTvLoadDialog("加载中...");
        loadingDialog.showDialog();
        // type, page and size are passed as ints with rd3_key first, and the result reaches
        // onSuccess(CostAccountDetailsBean).
        HttpUtils.calculation_goods_detail(rd3_key, id, type, page, size, new BaseSubscriber<CostAccountDetailsBean>(mContext) {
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
            public void onNext(CostAccountDetailsBean bean) {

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
