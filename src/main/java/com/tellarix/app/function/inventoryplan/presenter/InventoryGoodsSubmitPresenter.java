/*
 * Submits chosen goods for an inventory plan and deletes goods from a schedule order, reporting to
 * an ICommonIdModel. The submit call shows a lazily created loading dialog and, on failure, tries
 * to read the ApiException payload as a JSON array of goods, handing the parsed list to the
 * model's onError. The delete call uses no dialog and on failure leaves everything to
 * BaseSubscriber.
 */
package com.tellarix.app.function.inventoryplan.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.CommonSuccessIdBean;
import com.tellarix.app.common.model.ICommonIdModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.retrofit2RxJava.exception.ApiException;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class InventoryGoodsSubmitPresenter {
    private ICommonIdModel successModel;
    private LoadingGifDialog loadingDialog;

    public InventoryGoodsSubmitPresenter(ICommonIdModel successModel) {
        this.successModel = successModel;
    }

    public InventoryGoodsSubmitPresenter() {

    }

    /**
     * Sends id and ids for the plan; on success the CommonSuccessIdBean goes to the model's
     * onSuccess.
     */
    public void setSubmitInventoryPlan(Context mContext, String id, String ids, String rdkey) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.requestSubmitInventoryPlanGoodsPost(id, ids, rdkey, new BaseSubscriber<CommonSuccessIdBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                // Base handling runs first here, before the dialog is dismissed.
                super.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                try {
                    // An error that is not an ApiException makes this cast throw; the catch below
                    // logs it and the model hears nothing.
                    ApiException exception = (ApiException) e;
                    // An error without data produces no model callback at all.
                    if (exception.getData() != null) {
                        Gson gson = new Gson();
                        List<OfflineSearchGoodsItemBean> mDataList = new ArrayList<>();
                        JsonParser parser = new JsonParser();
                        // The data is turned into text and parsed as JSON; if it is not an array,
                        // getAsJsonArray throws and the catch logs it. An array of two objects
                        // gives a two-element list in the same order.
                        JsonArray Jarray = parser.parse(String.valueOf(exception.getData())).getAsJsonArray();
                        for (JsonElement obj : Jarray) {
                            OfflineSearchGoodsItemBean bean = gson.fromJson(obj, OfflineSearchGoodsItemBean.class);
                            mDataList.add(bean);
                        }
                        if (successModel != null) {
                            // Also called when the array was empty, passing an empty list.
                            successModel.onError(mDataList);
                        }

                    }
                } catch (Exception exception) {
                    Log.e("jgy", exception.toString());
                }
            }

            @Override
            public void onNext(CommonSuccessIdBean commonSuccessIdBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(commonSuccessIdBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Removes one goods entry from a schedule order; no dialog is shown, and success arrives as a
     * CommonSuccessBean through the model's onSuccess.
     */
    public void del_inventory_goods(Context mContext, String schedule_order_id, String schedule_goods_id, String rdkey) {
        HttpUtils.del_inventory_goods(schedule_order_id, schedule_goods_id, rdkey, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                // Only base handling runs; the model is not told about failures.
                super.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (successModel != null) {
                    successModel.onSuccess(commonSuccessBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
