/*
 * Runs the performance-target requests, from loading the paged target list to saving a manager's
 * monthly targets, and passes each result to the PerformanceModel given at construction. Each
 * method shows a loading dialog that all four requests share, starts the matching HttpUtils call,
 * and in onNext hands the bean to iModel.onSuccess before closing the dialog. Every failure closes
 * the dialog and then defers to BaseSubscriber's onError; the model never hears of an error.
 */
package com.tellarix.app.homenew.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.homenew.bean.Business_target_infoBean;
import com.tellarix.app.homenew.bean.EditPerformanceSuceess;
import com.tellarix.app.homenew.bean.PerformanceDetailsBean;
import com.tellarix.app.homenew.bean.PerformanceListBean;
import com.tellarix.app.homenew.model.PerformanceModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class PerformanceObjectivesaPresenter {
    /**
     * May be null; each onNext then skips delivery and the result is lost.
     */
    private PerformanceModel iModel;
    /**
     * Built from the first call's Context and reused by later calls. Whichever request finishes
     * first closes it for all of them.
     */
    private LoadingGifDialog loadingDialog;

    public PerformanceObjectivesaPresenter(PerformanceModel iModel) {
        this.iModel = iModel;
    }

    /**
     * 业绩目标管理
     *
     * @param context
     */
    public void index_business_target_detail(Context context, String type, int page, String rd3_key) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(context);
        loadingDialog.showDialog();
        // The page size is fixed at 15, and page is forwarded exactly as the caller gives it.
        HttpUtils.index_business_target_detail(type, page, 15, rd3_key, new BaseSubscriber<PerformanceListBean>(context) {
            // Completion is ignored in all four requests, so a reply that completes without a
            // value leaves the dialog open.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // Dismissing first means the dialog is already gone when BaseSubscriber handles
                // the error. All four requests use this order.
                super.onError(e);
            }

            @Override
            public void onNext(PerformanceListBean airlineBean) {
                if (iModel != null) {
                    iModel.onSuccess(airlineBean);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }



    /**
     * 客户业绩		business_target_info
     *
     * @param context
     */
    public void business_target_info(Context context, String type,String business_manager_id, String rd3_key) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(context);
        loadingDialog.showDialog();
        // type and business_manager_id are passed through unchecked, in that order, ahead of
        // rd3_key.
        HttpUtils.business_target_info(type,business_manager_id, rd3_key, new BaseSubscriber<Business_target_infoBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(Business_target_infoBean airlineBean) {
                if (iModel != null) {
                    iModel.onSuccess(airlineBean);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    /**
     * 客户业绩 business_target_detail
     *
     * @param context
     */
    public void business_target_detail(Context context, String business_manager_id, String rd3_key) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(context);
        loadingDialog.showDialog();
        HttpUtils.business_target_detail(business_manager_id, rd3_key, new BaseSubscriber<PerformanceDetailsBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(PerformanceDetailsBean airlineBean) {
                if (iModel != null) {
                    iModel.onSuccess(airlineBean);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    /**
     * 业绩目标管理  business_target_set
     *
     * @param context
     */
    public void business_target_set(Context context, String business_manager_id, String month_data, String rd3_key) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(context);
        loadingDialog.showDialog();
        // month_data is sent as one string built by the caller, with no formatting or checks here.
        // The save reply comes back through the same onSuccess as the reads, typed
        // EditPerformanceSuceess.
        HttpUtils.business_target_set(business_manager_id, month_data, rd3_key, new BaseSubscriber<EditPerformanceSuceess>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(EditPerformanceSuceess airlineBean) {
                if (iModel != null) {
                    iModel.onSuccess(airlineBean);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }
}
