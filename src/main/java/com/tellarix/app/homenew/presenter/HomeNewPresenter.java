/*
 * Runs the home dashboard's network requests and hands each parsed result to the model given at
 * construction. Every public method follows one path: it shows the shared loading dialog, starts
 * the matching HttpUtils call with a BaseSubscriber typed to that request's result bean, and in
 * onNext passes the bean to iModel.onSuccess before closing the dialog. Failures also close the
 * dialog but are then routed differently per request: to a dedicated model callback, to tellError
 * for models that implement BaseView, to BaseSubscriber's own onError, to the log, or nowhere at
 * all. The loading dialog is the only state shared between requests.
 */
package com.tellarix.app.homenew.presenter;

import android.content.Context;
import android.util.Log;

import com.tellarix.app.base.mvp.BaseView;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.homenew.bean.Get_receipt_totalBean;
import com.tellarix.app.homenew.bean.GrossprofitBean;
import com.tellarix.app.homenew.bean.IndexBusinessTargeBean;
import com.tellarix.app.homenew.bean.IndexCustomerAssetsBean;
import com.tellarix.app.homenew.bean.IndexCustomerBean;
import com.tellarix.app.homenew.bean.IndexGoodsListBean;
import com.tellarix.app.homenew.bean.IndexJianHuoBean;
import com.tellarix.app.homenew.bean.IndexSaleDataBean;
import com.tellarix.app.homenew.bean.IndexSaleRackIngBean;
import com.tellarix.app.homenew.bean.IndexScutomerDerviceBean;
import com.tellarix.app.homenew.bean.IndexWarehouseBean;
import com.tellarix.app.homenew.bean.Merchants_cloud_infoBean;
import com.tellarix.app.homenew.bean.SalePurChaseOrderBean;
import com.tellarix.app.homenew.bean.YunTongUserTypeBean;
import com.tellarix.app.homenew.model.HomeNewlModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class HomeNewPresenter {
    /**
     * Receives every successful result through onSuccess, and in two requests a dedicated error
     * callback. It may be null; each callback checks for that, so results and errors are then
     * simply dropped.
     */
    private HomeNewlModel iModel;
    /**
     * Created by whichever request runs first and kept for the presenter's whole life, so it stays
     * bound to that first Context. All requests show and dismiss this one instance, so whichever
     * response arrives first closes it even while another request is still pending.
     */
    private LoadingGifDialog loadingDialog;

    /**
     * Sends no request; the dialog is not built until the first call.
     */
    public HomeNewPresenter(HomeNewlModel iModel) {
        this.iModel = iModel;
    }

    /**
     * 平台首页-首页-个性化设置
     *
     * @param context
     */
    public void getAppliyFillStoreInfo(Context context, String rd3_key) {
        // Builds the dialog only once. On later calls the passed Context is used only by the
        // subscriber, never by the dialog.
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(context);
        // The dialog is closed only from onNext or onError below, never from onCompleted, and this
        // holds for every request in the class.
        loadingDialog.showDialog();
        HttpUtils.index_customer_info(rd3_key, new BaseSubscriber<IndexCustomerBean>(context) {
            // Completion is ignored here and in every other request, so a stream that completes
            // without emitting a value leaves the dialog showing and the model uncalled.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Closing the dialog comes first, so the model's error callback runs with the
                // dialog already gone.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iModel != null) {
                    // Only this request and index_warehouse_list report failure through a model
                    // callback of their own. Neither calls super.onError, so BaseSubscriber's
                    // default error handling is skipped.
                    iModel.onCusomerError(e);
                }
            }

            @Override
            public void onNext(IndexCustomerBean airlineBean) {
                // The result reaches the model before the dialog is dismissed, and every onNext in
                // this class uses that same order.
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
     * 平台首页-我的业绩图表
     *
     * @param context
     */
    public void index_business_target_info(Context context, String type, String rd3_key) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(context);
        loadingDialog.showDialog();
        HttpUtils.index_business_target_info(type, rd3_key, new BaseSubscriber<IndexBusinessTargeBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Failure only closes the dialog. The model is not told and BaseSubscriber's
                // onError is not called, so the screen keeps whatever it showed before.
                // customer_assets_info, merchants_cloud_info, sales_purchase_order,
                // get_receipt_total, IndexSalerankindex_data and IndexProfitrankindex_data behave
                // the same way.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(IndexBusinessTargeBean airlineBean) {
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
     * 平台首页-客户业绩统计
     *
     * @param context
     */
    public void customer_assets_info(Context context, String type, String rd3_key) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(context);
        loadingDialog.showDialog();
        // type and rd3_key are forwarded untouched; neither is checked here, so an empty or
        // unknown value goes to the request as it is.
        HttpUtils.customer_assets_info(type, rd3_key, new BaseSubscriber<IndexCustomerAssetsBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Silent failure, as in index_business_target_info.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(IndexCustomerAssetsBean airlineBean) {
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
     * 客户业绩统计-内容-设备-切到-客户
     *
     * @param context
     */
    public void customer_assets_infoTwo(Context context, String type, String rd3_key) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(context);
        loadingDialog.showDialog();
        // Delivers IndexScutomerDerviceBean, the same result type as IndexSalerankIndex and
        // IndexProfitrankindex, so onSuccess receives all three with one argument type.
        HttpUtils.customer_assets_infoTwo(type, rd3_key, new BaseSubscriber<IndexScutomerDerviceBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The error is written to the log and the dialog closed. Nothing reaches the model
                // or the screen; index_saledata and IndexPackrankindex_data do the same.
                Log.e("jgy", e.toString());
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(IndexScutomerDerviceBean airlineBean) {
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
     * 商户云信息
     *
     * @param context
     */
    public void merchants_cloud_info(Context context, String data_type, String type, String rd3_key) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(context);
        loadingDialog.showDialog();
        // The two selector strings are passed in the order data_type, then type. Swapping them at
        // a call site would not be caught here.
        HttpUtils.merchants_cloud_info(data_type, type, rd3_key, new BaseSubscriber<Merchants_cloud_infoBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(Merchants_cloud_infoBean airlineBean) {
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
     * 实时库存数据
     *
     * @param context
     */
    public void index_warehouse_list(Context context, String warehouse_id, String rd3_key) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(context);
        loadingDialog.showDialog();
        // warehouse_id is forwarded unchanged; an empty or null id is not filtered out before the
        // request.
        HttpUtils.index_warehouse_list(warehouse_id, rd3_key, new BaseSubscriber<IndexWarehouseBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iModel != null) {
                    // The failure goes to the model's warehouse callback rather than to tellError.
                    // As in the customer request, BaseSubscriber's onError is bypassed.
                    iModel.onWareHouseError(e);
                }
            }

            @Override
            public void onNext(IndexWarehouseBean airlineBean) {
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
     * 采购/销售订单
     *
     * @param context
     */
    public void sales_purchase_order(Context context, String time_sign, String rd3_key) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(context);
        loadingDialog.showDialog();
        // time_sign is forwarded as given; the accepted values are decided by the request, not
        // checked here.
        HttpUtils.sales_purchase_order(time_sign, rd3_key, new BaseSubscriber<SalePurChaseOrderBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(SalePurChaseOrderBean airlineBean) {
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
     * 滞销品列表
     *
     * @param context
     */
    public void index_unsalable_list(Context context, String range, int page, int size, String keyword, String cat_id, String rd3_key) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(context);
        loadingDialog.showDialog();
        // page, size, keyword and cat_id go straight to the request, so the caller chooses the
        // page size here, unlike the ranking lists, which fix it at 15.
        HttpUtils.index_unsalable_list(range, page, size, keyword, cat_id, rd3_key, new BaseSubscriber<IndexGoodsListBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // This failure reaches the screen only when the model is a BaseView; otherwise it
                // is dropped after the dialog closes.
                tellError(e);
            }

            @Override
            public void onNext(IndexGoodsListBean airlineBean) {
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
     * 每日回款
     *
     * @param context
     */
    public void get_receipt_total(Context context, String date_type, String rd3_key) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(context);
        loadingDialog.showDialog();
        // date_type is forwarded unchanged, and a failure only closes the dialog.
        HttpUtils.get_receipt_total(date_type, rd3_key, new BaseSubscriber<Get_receipt_totalBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(Get_receipt_totalBean airlineBean) {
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
     * Loads the sales ranking summary as IndexSaleRackIngBean. On failure it only closes the
     * dialog and does not call tellError the way the paged list below does.
     */
    public void IndexSalerankindex_data(Context context, String data_type, String type, String rd3_key) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(context);
        loadingDialog.showDialog();
        HttpUtils.IndexSalerankindex_data(data_type, type, rd3_key, new BaseSubscriber<IndexSaleRackIngBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(IndexSaleRackIngBean airlineBean) {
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
     * Paged counterpart of IndexSalerankindex_data. It takes a page number but not a page size.
     */
    public void IndexSalerankIndex(Context context, String data_type, String type, int page, String rd3_key) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(context);
        loadingDialog.showDialog();
        // The page size is fixed at 15 whatever the caller wants, so page 3 always asks for the
        // third block of 15 rows, however the server counts pages. IndexProfitrankindex and
        // IndexPackrankindex use the same fixed size.
        HttpUtils.IndexSalerankIndex(data_type, type, page, 15, rd3_key, new BaseSubscriber<IndexScutomerDerviceBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // A failed page load is shown to a BaseView model, but a failed summary load is
                // not.
                tellError(e);
            }

            @Override
            public void onNext(IndexScutomerDerviceBean airlineBean) {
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
     * Same shape as IndexSalerankIndex for the profit ranking: page size fixed at 15,
     * IndexScutomerDerviceBean as the result, and tellError on failure.
     */
    public void IndexProfitrankindex(Context context, String data_type, String type, int page, String rd3_key) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(context);
        loadingDialog.showDialog();
        HttpUtils.IndexProfitrankindex(data_type, type, page, 15, rd3_key, new BaseSubscriber<IndexScutomerDerviceBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                tellError(e);
            }

            @Override
            public void onNext(IndexScutomerDerviceBean airlineBean) {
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
     * Profit ranking summary, delivered as GrossprofitBean. Failures only close the dialog.
     */
    public void IndexProfitrankindex_data(Context context, String data_type, String type, String rd3_key) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(context);
        loadingDialog.showDialog();
        HttpUtils.IndexProfitrankindex_data(data_type, type, rd3_key, new BaseSubscriber<GrossprofitBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(GrossprofitBean airlineBean) {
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
     * 销售统计
     *
     * @param context
     */
    public void index_saledata(Context context, String data_type, String type, String rd3_key) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(context);
        loadingDialog.showDialog();
        // data_type and type are forwarded in that order; any failure ends up only in the log.
        HttpUtils.index_saledata(data_type, type, rd3_key, new BaseSubscriber<IndexSaleDataBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("jgy", e.toString());
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(IndexSaleDataBean airlineBean) {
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
     * 拣货排行图表
     *
     * @param context
     */
    public void IndexPackrankindex_data(Context context, String type, String rd3_key) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(context);
        loadingDialog.showDialog();
        // IndexPackrankindex_data and IndexPackrankindex both deliver IndexJianHuoBean, so
        // onSuccess gets chart data and list pages as one type.
        HttpUtils.IndexPackrankindex_data(type, rd3_key, new BaseSubscriber<IndexJianHuoBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("jgy", e.toString());
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(IndexJianHuoBean airlineBean) {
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
     * Paged picking ranking with a fixed page size of 15. Of all the requests here, it is the one
     * that both calls super.onError and tells a BaseView of a failure.
     */
    public void IndexPackrankindex(Context context, String type, int page, String rd3_key) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(context);
        loadingDialog.showDialog();
        HttpUtils.IndexPackrankindex(type, page, 15, rd3_key, new BaseSubscriber<IndexJianHuoBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // Unlike most requests in this class, this one hands the error to BaseSubscriber's
                // own handling after dismissing the dialog, then tells a screen that shows errors.
                super.onError(e);
                tellError(e);
            }

            @Override
            public void onNext(IndexJianHuoBean airlineBean) {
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
     * 用户類型
     */
    public void check_yuntong_user_type(Context context, String rd3_key) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(context);
        loadingDialog.showDialog();
        // Only rd3_key is sent; the request takes no selector of its own.
        HttpUtils.check_yuntong_user_type(rd3_key, new BaseSubscriber<YunTongUserTypeBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // The error goes to BaseSubscriber's own onError after the dialog closes. The
                // model is not told.
                super.onError(e);
            }

            @Override
            public void onNext(YunTongUserTypeBean airlineBean) {
                if (iModel != null) {
                    iModel.onSuccess(airlineBean);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    /** A screen that shows errors is told of a failed request (the others learn of none). */
    private void tellError(Throwable e) {
        // The message is passed as it is, so an exception with no message hands showError null.
        if (iModel instanceof BaseView) {
            ((BaseView) iModel).showError(e.getMessage());
        }
    }
}
