/*
 * Fetches one supplier's detail by customer_id and can also send the short purchase-side supplier
 * create. The detail reply goes to the IOfflineSuppliersDetailModel given at construction, and the
 * create reply goes to a listener passed with the call. Both callbacks dismiss loadingDialog when
 * it is set and then notify the listener. On error, the only work besides the base handling is
 * that same dismissal, so neither listener hears about a failure.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.purchase.bean.PurchaseSupplieAddBean;
import com.tellarix.app.function.purchase.model.IPurchaseSupplieAddModel;
import com.tellarix.app.mine.bean.OfflineSuppliersDetailBean;
import com.tellarix.app.mine.model.IOfflineSuppliersDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class OfflineSuppliersDetailPresenter {
    /**
     * Receives only the detail result; the purchase create path does not use this field.
     */
    private IOfflineSuppliersDetailModel successModel;
    private LoadingGifDialog loadingDialog;

    public OfflineSuppliersDetailPresenter(IOfflineSuppliersDetailModel successModel) {
        this.successModel = successModel;
    }

    public OfflineSuppliersDetailPresenter() {

    }


    /**
     * Despite its name, this sends a detail request for customer_id and delivers an
     * OfflineSuppliersDetailBean, not an add result.
     */
    public void setAddOfflineSuppliers(Context mContext, String customer_id, String rd3_key) {

        // No dialog is created or shown before this request. The dismiss calls in the callbacks
        // act only on a dialog that some other code has stored in the field.
        HttpUtils.requestOfflineSuppliersDetailByPost(customer_id, rd3_key, new BaseSubscriber<OfflineSuppliersDetailBean>(mContext) {
            /**
             * 解析返回的数据
             *
             * @param model 返回的数据 Model
             */
            @Override
            public void onNext(OfflineSuppliersDetailBean model) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // With the no-argument constructor this is null, so the fetched detail is
                // discarded without error.
                if (successModel != null) {
                    successModel.onSuccess(model);
                }
            }

            /**
             * 加载完成
             */
            @Override
            public void onCompleted() {

            }

            /**
             * 异常或出错
             *
             * @param e 错误
             */
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // The dismissal runs before the base handling, matching the order in onNext, so no
                // dialog stays open whichever callback fires.
                super.onError(e);
            }
        });
    }

    /**
     * Performs the same request as OfflineSuppliersAddPresenter's purchase variant but shows no
     * loading dialog. The reply is sent to the model argument.
     */
    public void setAddOfflineSuppliersPurchase(Context mContext, String customer_name,
                                               String customer_contacts, String contact_number,
                                               String notes, String customer_id, String rd3_key, final IPurchaseSupplieAddModel model) {

        // These six strings must stay in the order requestOfflineSuppliersAddPurchaseByPost
        // expects, because the compiler cannot catch a swap between them.
        HttpUtils.requestOfflineSuppliersAddPurchaseByPost(customer_name,
                customer_contacts, contact_number,
                notes, customer_id, rd3_key, new BaseSubscriber<PurchaseSupplieAddBean>(mContext) {
                    /**
                     * 解析返回的数据
                     *
                     * @param mode 返回的数据 Model
                     */
                    @Override
                    public void onNext(PurchaseSupplieAddBean mode) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        // The callback parameter is named mode, so model here is still the
                        // listener captured from the method argument, not the bean.
                        if (model != null) {
                            model.onSuccess(mode);
                        }
                    }

                    /**
                     * 加载完成
                     */
                    @Override
                    public void onCompleted() {

                    }

                    /**
                     * 异常或出错
                     *
                     * @param e 错误
                     */
                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                    }
                });
    }
}
