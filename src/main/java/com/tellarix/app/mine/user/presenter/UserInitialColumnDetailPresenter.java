/*
 * Fetches customer opening-balance data for display. One request loads a single entry's detail by
 * id, and another loads the entry date. Each request shows a newly created loading dialog, and its
 * BaseSubscriber dismisses that dialog in onNext or onError. A successful CustomerInitDetailBean
 * goes to the IOfflineCustomerInitDetailModel listener. Both results arrive through the same
 * onSuccess, so a listener that issues both requests cannot tell from the call alone which one
 * answered.
 */
package com.tellarix.app.mine.user.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.user.bean.CustomerInitDetailBean;
import com.tellarix.app.mine.user.model.IOfflineCustomerInitDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class UserInitialColumnDetailPresenter {

    private LoadingGifDialog loadingDialog;
    private IOfflineCustomerInitDetailModel successModel;

    public UserInitialColumnDetailPresenter(IOfflineCustomerInitDetailModel successModel) {
        this.successModel = successModel;
    }

    /**
     * Without a listener, responses are still received and the dialog is closed, but nothing is
     * passed on.
     */
    public UserInitialColumnDetailPresenter() {
    }

    //往来客户期初单据详情
    public void getOfflineCustomerDetail(Context mContext,
                                         String id, String rd3_key) {
        loadingDialog = new LoadingGifDialog(mContext);
        // No label text is set here, unlike get_init_order_date, so the dialog's text is left as
        // LoadingGifDialog sets it.
        loadingDialog.showDialog();
        HttpUtils.requestOfflineCustomerDetail(id, rd3_key,
                new BaseSubscriber<CustomerInitDetailBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        // Errors go only to the base subscriber, and the listener gets no failure
                        // call.
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CustomerInitDetailBean o) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(o);
                        }
                    }
                });

    }

    //获取往来客户期初单据日期
    public void get_init_order_date(Context mContext, String rd3_key) {
        // The callbacks read the field when they fire, so they close the dialog that either method
        // stored most recently.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.setTvLoadDialog("正在登录");
        loadingDialog.showDialog();
        // This uses the same response type as the detail request, so the result is read from
        // CustomerInitDetailBean fields.
        HttpUtils.get_init_order_date( rd3_key,
                new BaseSubscriber<CustomerInitDetailBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CustomerInitDetailBean o) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(o);
                        }
                    }
                });

    }


}
