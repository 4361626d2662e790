/*
 * Submits inventory and AssemblyDemount orders through HttpUtils and reports outcomes to an
 * IAddPurchaseInfoModel. setAddInventory and Inventorypreserve_order expect a CommonSuccessBean
 * and call success. save_assemblyDemount shows a loading dialog and ends in onSuccess or onFail.
 * When setAddInventory fails with an ApiException carrying data, that data is read as a JSON array
 * of goods and passed to onError. save_assemblyDemount creates the shared loadingDialog, and
 * setAddInventory's error path also dismisses it if it exists.
 */
package com.tellarix.app.function.purchase.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.purchase.model.IAddPurchaseInfoModel;
import com.tellarix.app.function.purchase.rbean.ConsAdjustmentDetailsBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.retrofit2RxJava.exception.ApiException;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class AddInventorySubmitPresenter {

    private IAddPurchaseInfoModel successModel;
    /**
     * Stays null until the first save_assemblyDemount call, and the same instance is reused after
     * that.
     */
    private LoadingGifDialog loadingDialog;

    public AddInventorySubmitPresenter() {

    }

    public AddInventorySubmitPresenter(IAddPurchaseInfoModel successModel) {
        this.successModel = successModel;
    }

    public void setAddInventory(Context mContext, int type, String id, String order_date, String business_manager_id, String department_id, String ids, String remark, String order_sn, String audit_type, String rd3_key) {
        HttpUtils.requestAddInventoryByPost(type, id, order_date, business_manager_id, department_id, ids, remark, order_sn, audit_type, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        // BaseSubscriber's handling runs first, so it happens whether the goods
                        // list below is delivered or parsing fails.
                        super.onError(e);
                        try {
                            // If e is not an ApiException, this cast throws ClassCastException,
                            // which lands in the catch below, so the model's onError is not
                            // called.
                            ApiException apiException = (ApiException) e;
                            // data 为异常商品的 JSON 数组
                            if (apiException.getData() != null) {
                                //创建Gson对象
                                Gson gson = new Gson();
                                // The data is turned into a string and parsed again, so its
                                // toString must give JSON array text. Anything else throws from
                                // the parse or from getAsJsonArray and ends in the catch.
                                String s = apiException.getData().toString();
                                JsonParser parser = new JsonParser();
                                JsonArray array = parser.parse(s).getAsJsonArray();
                                List<OfflineSearchGoodsItemBean> bean = new ArrayList<>();
                                // Each element becomes one OfflineSearchGoodsItemBean. Data that
                                // prints as a two-element array gives a list of two, and an empty
                                // array gives an empty list that is still passed to onError.
                                for (JsonElement element : array) {
                                    OfflineSearchGoodsItemBean bean1 = gson.fromJson(element, OfflineSearchGoodsItemBean.class);
                                    bean.add(bean1);
                                }
                                if (successModel != null) {
                                    successModel.onError(bean);
                                }
                            }
                        } catch (Exception e1) {
                            // Cast and parse failures are only logged under the tag jgy; the error
                            // itself has already gone to super.onError.
                            Log.e("jgy", e1.toString());
                        }

                    }

                    @Override
                    public void onNext(CommonSuccessBean bean) {

                        if (successModel != null) {
                            successModel.success(bean);
                        }
                    }
                });
    }

    /**
     * Shows loadingDialog before sending and dismisses it on both the reply path and the error
     * path; the other arguments go unchanged to HttpUtils.save_assemblyDemount.
     */
    public void save_assemblyDemount(Context mContext, int type, String id, String order_date, String business_manager_id, String department_id, String ids, String remark, String order_sn, String audit_status, String rd3_key) {
        // The dialog is built from the Context of the first call and kept, so later calls reuse it
        // even if they pass another Context.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.save_assemblyDemount(type, id, order_date, business_manager_id, department_id, ids, remark, order_sn, audit_status, rd3_key,
                new BaseSubscriber<ConsAdjustmentDetailsBean>(mContext) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }

                        // The model learns of the failure through onFail, with no exception
                        // details, before BaseSubscriber handles the error.
                        if (successModel != null) {
                            successModel.onFail();
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ConsAdjustmentDetailsBean bean) {

                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }
                        // Dismissed after the model call, so the dialog is still showing while
                        // onSuccess runs.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                    }
                });
    }

    /**
     * Errors are left to BaseSubscriber's inherited onError and no dialog is shown; only a
     * successful reply reaches the model, through success.
     */
    public void Inventorypreserve_order(Context mContext, int type, String order_date, String business_manager_id, String department_id, String ids, String remark, String order_sn, String rd3_key) {

        HttpUtils.Inventorypreserve_order(type, order_date, business_manager_id, department_id, ids, remark, order_sn, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(CommonSuccessBean bean) {

                        if (successModel != null) {
                            successModel.success(bean);
                        }
                    }
                });
    }

}
