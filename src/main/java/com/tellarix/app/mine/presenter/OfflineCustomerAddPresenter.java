/*
 * Sends offline-customer fields, or a request for a customer number, each as one HttpUtils request
 * wrapped in a modal loading dialog. The reply is a CommonSuccessBean. Both subscribers dismiss
 * the dialog on onNext and on onError. Only onNext forwards the bean to the ICommonModel, so the
 * model is not told when a request fails.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class OfflineCustomerAddPresenter {
    private ICommonModel successModel;
    /**
     * The first request creates this dialog and later requests reuse it. If a second call is made
     * before the first replies, both share this instance, and the first reply hides the dialog
     * while the second request is still running.
     */
    private LoadingGifDialog loadingDialog;

    public OfflineCustomerAddPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    /**
     * Leaves successModel null. Requests still run and the dialog still shows and hides, but no
     * result is delivered.
     */
    public OfflineCustomerAddPresenter() {
    }

    /**
     * @param mContext
     * @param username
     * @param mobile
     * @param sex
     * @param status
     * @param province
     * @param city
     * @param district
     * @param address
     * @param company
     * @param grade
     * @param lng
     * @param lat
     * @param customer_id
     * @param amount_type
     * @param init_amount
     * @param duty_sn
     * @param bank_name
     * @param bank_account
     * @param customer_sn
     * @param home_mobile
     * @param company_img
     * @param position
     * @param birthday
     * @param tag_type
     * @param demand_status
     * @param company_type
     * @param warehouse_ids
     * @param credit_amount
     * @param credit_amount_status
     * @param rd3_key
     * @描述：获取离线客户新增信息
     */
    public void setAddOfflineCustomer(final Context mContext,
                                      String username,
                                      String mobile,
                                      String sex,
                                      String status,
                                      String province,
                                      String city,
                                      String district,
                                      String address,
                                      String company,
                                      String grade,
                                      String lng,
                                      String lat,
                                      String customer_id,
                                      String amount_type,
                                      String init_amount,
                                      String duty_sn,
                                      String bank_name,
                                      String bank_account,
                                      String customer_sn,
                                      String home_mobile,
                                      String company_img,
                                      String position,
                                      String birthday,
                                      String tag_type,
                                      String demand_status,
                                      String company_type,
                                      String warehouse_ids,
                                      String credit_amount,
                                      String credit_amount_status,
                                      String rd3_key) {
        // Only the first call builds the dialog, using that call's Context. Later calls that pass
        // a different Context still reuse the dialog created earlier.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.setTvLoadDialog("正在操作");
        loadingDialog.showDialog();
        // All thirty values are passed on unchanged and in the same order, so adding or moving a
        // field means changing this signature and the HttpUtils one in step.
        HttpUtils.requestAddOfflineCustomerByPost(username, mobile, sex, status, province, city, district, address, company, grade, lng, lat, customer_id, amount_type, init_amount, duty_sn, bank_name, bank_account, customer_sn, home_mobile, company_img, position, birthday, tag_type, demand_status, company_type, warehouse_ids, credit_amount, credit_amount_status, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is hidden before super.onError runs. No model callback
                        // follows, so the caller sees nothing beyond BaseSubscriber's handling.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onNext(CommonSuccessBean bean) {
                        // The dialog is hidden before the model's onSuccess runs.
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
     * Requests a customer number for rd3_key using the same shared dialog and the same
     * dismiss-then-deliver flow as setAddOfflineCustomer. The bean goes to the same model, so a
     * model used for both methods receives both replies through one onSuccess and must tell them
     * apart itself.
     */
    public void get_customer_sn(final Context mContext, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        HttpUtils.get_customer_sn(rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {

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
}
