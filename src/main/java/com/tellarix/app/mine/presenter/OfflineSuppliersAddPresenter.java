/*
 * Runs three supplier requests: a full create, a short create used for purchasing, and a fetch of
 * a supplier serial number. Each request shows a LoadingGifDialog while it is in flight. Each
 * callback dismisses that dialog before doing anything else and then passes the result to a
 * listener. The create and serial-number calls report a CommonSuccessBean to the ICommonModel
 * given at construction, while the purchase variant reports to a listener passed in with the call.
 * On error the dialog is closed and BaseSubscriber's handling runs, but no listener is told about
 * the failure.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.purchase.bean.PurchaseSupplieAddBean;
import com.tellarix.app.function.purchase.model.IPurchaseSupplieAddModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class OfflineSuppliersAddPresenter {
    /**
     * Serves setAddOfflineSuppliers and get_supplier_sn only; setAddOfflineSuppliersPurchase
     * ignores this field. It is null after the no-argument constructor.
     */
    private ICommonModel successModel;
    private LoadingGifDialog loadingDialog;

    public OfflineSuppliersAddPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public OfflineSuppliersAddPresenter() {

    }


    /**
     * All twenty-five strings are forwarded in order, unchecked, to one POST request. Because
     * every parameter is a String, swapping two adjacent arguments still compiles, so keep this
     * order in step with HttpUtils.
     */
    public void setAddOfflineSuppliers(Context mContext, String customer_name,
                                       String customer_contacts, String contact_number,
                                       String notes, String  customer_class_id,
                                       String source, String receivable_amount,
                                       String customer_sn, String taxno, String bank_name,
                                       String bank_account, String email, String customer_source,
                                       String is_develop, String province, String city,
                                       String district, String address, String img_val, String lng,
                                       String lat, String wprice, String region_ids,
                                       String initial_inventory, String rd3_key) {
        // A new dialog replaces the field on every call. The callbacks read the field when they
        // run, so they dismiss whichever dialog the field holds at that moment.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.setTvLoadDialog("正在登录");
        loadingDialog.showDialog();


        // The argument order here must match the parameter order of
        // requestOfflineSuppliersAddByPost, because all of these values are plain strings.
        HttpUtils.requestOfflineSuppliersAddByPost(customer_name,
        customer_contacts, contact_number,
                notes, customer_class_id, source,
                receivable_amount, customer_sn,
                taxno, bank_name, bank_account, email,
                customer_source, is_develop, province,
                city, district, address, img_val,
                lng, lat, wprice, region_ids,
                initial_inventory, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
                    /**
                     * 解析返回的数据
                     *
                     * @param model 返回的数据 Model
                     */
                    @Override
                    public void onNext(CommonSuccessBean model) {
                        // The dialog is dismissed before onSuccess runs, so a listener that opens
                        // its own UI or closes the screen no longer has the spinner in front of
                        // it.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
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
                        // The dialog is closed before the base error handling runs. No onFail is
                        // sent, so a listener that only waits for onSuccess gets no signal on
                        // failure.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                    }
                });
    }

    /**
     * Reports a PurchaseSupplieAddBean to the model argument rather than to successModel. This
     * lets a presenter built without a listener still deliver this result; a null model only means
     * the result is dropped.
     */
    public void setAddOfflineSuppliersPurchase(Context mContext,String customer_name,
                                               String customer_contacts, String contact_number,
                                               String notes,String customer_id,String rd3_key,final IPurchaseSupplieAddModel model) {
        // Like the full create call, this always builds a fresh dialog, unlike get_supplier_sn,
        // which reuses one.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.setTvLoadDialog("正在加载");
        loadingDialog.showDialog();

        HttpUtils.requestOfflineSuppliersAddPurchaseByPost(customer_name,
                customer_contacts, contact_number,
                notes, customer_id,rd3_key, new BaseSubscriber<PurchaseSupplieAddBean>(mContext) {
                    /**
                     * 解析返回的数据
                     *
                     * @param bean 返回的数据 Model
                     */
                    @Override
                    public void onNext(PurchaseSupplieAddBean bean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        // The final parameter is captured here, so each call can route its reply
                        // to a different listener.
                        if (model != null) {
                            model.onSuccess(bean);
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

    /**
     * Takes only rd3_key and returns its answer as a CommonSuccessBean through successModel, the
     * same path the full create uses.
     */
    public void get_supplier_sn(Context mContext, String rd3_key) {

        // The dialog is built only when the field is still null, so a dialog left from an earlier
        // call on this presenter is reused. Its label is then reset below.
        if (loadingDialog == null)
        loadingDialog = new LoadingGifDialog(mContext);
        // An empty label replaces any text left from a previous use of the shared dialog.
        loadingDialog.setTvLoadDialog("");
        loadingDialog.showDialog();
        HttpUtils.get_supplier_sn(rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            /**
             * 解析返回的数据
             *
             * @param model 返回的数据 Model
             */
            @Override
            public void onNext(CommonSuccessBean model) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // Because this shares successModel with setAddOfflineSuppliers, the listener has
                // to tell the two replies apart from the bean itself.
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
                super.onError(e);
            }
        });
    }
}
