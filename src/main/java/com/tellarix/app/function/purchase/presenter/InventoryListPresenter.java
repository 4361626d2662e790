/*
 * Runs inventory-order requests through HttpUtils and reports each outcome to the
 * IInventoryBeanModel given at construction. Each public method builds a BaseSubscriber bound to
 * the caller's Context and starts one request. The subscriber then passes the parsed reply to
 * onSuccess, or calls onFail after the base error handling has run. The model field is the only
 * state the callbacks share. With the no-argument constructor it stays null and every result or
 * failure is dropped without notice.
 */
package com.tellarix.app.function.purchase.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.purchase.bean.IInventoryBeanModel;
import com.tellarix.app.function.purchase.bean.InventoryBean;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

//使用Presenter进行业务逻辑处理
public class InventoryListPresenter {

    /**
     * Receives both success and failure. Each callback checks it for null, since the no-argument
     * constructor leaves it unset.
     */
    private IInventoryBeanModel successModel;
    private LoadingGifDialog loadingDialog;


    public InventoryListPresenter(IInventoryBeanModel successModel) {
        this.successModel = successModel;
    }

    public InventoryListPresenter() {
    }

    /**
     * Requests one page of inventory orders with the given filters. The literal 15 is always sent
     * right after page, so callers choose the page but not that value. The reply arrives at the
     * model as an InventoryBean.
     */
    public void getInventoryListInfo(final Context mContext, int page,String type, String warehouse_id, String keyword,String order_sn,
                                     String start_time,String end_time,String audit_status,String admin_user_id,String remark,String business_manager_id, String rd3_key) {
        HttpUtils.requestInventoryListByPost(page,15,type,warehouse_id,keyword,order_sn,start_time,end_time,audit_status,admin_user_id,remark,business_manager_id, rd3_key, new BaseSubscriber<InventoryBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                // Base error handling gets the Throwable first. The model is then told only
                // through onFail, which carries no detail about the error.
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(InventoryBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }

        });
    }

    /**
     * Sends id and type for the examine action. The reply is a CommonSuccessBean and goes to the
     * same onSuccess as list pages, so the model must handle both bean types.
     */
    public void inventory_order_examine(final Context mContext, String id, String type, String rd3_key) {
        HttpUtils.inventory_order_examine(id,type,  rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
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
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }

        });
    }

    /**
     * Deletes by id. Success and failure are reported exactly as for the examine call.
     */
    public void offline_inventory_order_del(final Context mContext, String id,  String rd3_key) {
        HttpUtils.offline_inventory_order_del(id,  rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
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
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }

        });
    }
}
