/*
 * Fetches pages of warehouse goods for four listings: general, stock warning, all-warning and
 * negative stock. Each WarehouseGoodsBean goes to the IWarehouseGoodsModel given at construction.
 * Every request asks HttpUtils for a page size of 15. Each call shows a single LoadingGifDialog
 * that is created on first use and reused by later calls, so its Context is the one from the first
 * call. Success, and for three of the four listings failure, are reported to the model after the
 * dialog is dismissed.
 */
package com.tellarix.app.commodity.warehouse.presenter;

import android.content.Context;

import com.tellarix.app.commodity.warehouse.bean.WarehouseGoodsBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseGoodsModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class WarehouseGoodsListPresenter {
    /**
     * Null when the object is built with the no-argument constructor. Every callback checks it, so
     * results are then discarded.
     */
    private IWarehouseGoodsModel successModel;
    /**
     * Shared by all four requests. Callbacks read it when they fire rather than capturing it at
     * call time.
     */
    private LoadingGifDialog loadingDialog;

    public WarehouseGoodsListPresenter(IWarehouseGoodsModel successModel) {
        this.successModel = successModel;
    }

    public WarehouseGoodsListPresenter() {

    }


    /**
     * Loads one page of the general goods list with the page size fixed at 15. The String flags,
     * such as is_page and is_goods_number, are forwarded unchanged; this presenter does not
     * interpret them.
     */
    public void getWarehouseGoodsList(Context mContext, int page, String warehouse_id, String one_category, String two_category, String brand_id, String keyword, String is_page, String is_goods_number, String is_goods_erp_number, String is_storage_location, String rd3_key) {
        // Created only once and then kept, so later calls reuse the first Context's dialog instead
        // of building one per request.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.requestWarehouseGoodsListByPost(page, 15, warehouse_id, one_category, two_category, brand_id, keyword, is_page, is_goods_number, is_goods_erp_number, is_storage_location, rd3_key, new BaseSubscriber<WarehouseGoodsBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // The base error handling runs before onFail, so the model learns of the failure
                // only after BaseSubscriber has processed it.
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(WarehouseGoodsBean warehouseGoodsBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(warehouseGoodsBean);
                }
            }
        });
    }

    /**
     * Stock-warning listing filtered by warning_type. Unlike the other three requests, its onError
     * does not call onFail, so a model waiting on this call hears only about success.
     */
    public void warehouse_warning_goods(Context mContext, int page, String warehouse_id, String one_category, String two_category, String brand_id, String keyword, String warning_type, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.warehouse_warning_goods(page, 15, warehouse_id, one_category, two_category, brand_id, keyword, warning_type, rd3_key, new BaseSubscriber<WarehouseGoodsBean>(mContext) {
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
            public void onNext(WarehouseGoodsBean warehouseGoodsBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(warehouseGoodsBean);
                }
            }
        });
    }

    /**
     * Same filters as the warning listing plus is_goods_erp_number. Here failures are passed on to
     * onFail.
     */
    public void warehouse_warning_goods_all(Context mContext, int page, String warehouse_id, String one_category, String two_category, String brand_id, String keyword, String warning_type, String is_goods_erp_number, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.warehouse_warning_goods_all(page, 15, warehouse_id, one_category, two_category, brand_id, keyword, warning_type, is_goods_erp_number, rd3_key, new BaseSubscriber<WarehouseGoodsBean>(mContext) {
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
            public void onNext(WarehouseGoodsBean warehouseGoodsBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(warehouseGoodsBean);
                }
            }
        });
    }

    /**
     * Negative-stock listing that uses only the category, brand and keyword filters. As with the
     * general list, errors reach onFail after the base handling.
     */
    public void negative_stock_list(Context mContext, int page, String warehouse_id, String one_category, String two_category, String brand_id, String keyword, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.negative_stock_list(page, 15, warehouse_id, one_category, two_category, brand_id, keyword, rd3_key, new BaseSubscriber<WarehouseGoodsBean>(mContext) {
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
            public void onNext(WarehouseGoodsBean warehouseGoodsBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(warehouseGoodsBean);
                }
            }
        });
    }
}
