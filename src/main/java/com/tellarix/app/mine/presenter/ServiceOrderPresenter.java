/*
 * Sends service-order requests through HttpUtils and reports each result to the one
 * ServiceOrderModel given at construction. Every public method follows the same path: optionally
 * show a shared loading dialog, start the HttpUtils request with an anonymous BaseSubscriber, then
 * in that subscriber dismiss the dialog and pass the response bean to the model's onSuccess, or
 * run BaseSubscriber's own onError and then the model's onFail. The loading dialog is a single
 * field shared by all methods, so overlapping requests show and dismiss the same dialog.
 * get_add_info, service_place and add_order_goods never touch the dialog.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.bean.ServiceDetailsBean;
import com.tellarix.app.mine.bean.ServiceOrderListBean;
import com.tellarix.app.mine.model.ServiceOrderModel;
import com.tellarix.app.mine.offlineorder.bean.TypeRightBean;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class ServiceOrderPresenter {
    /**
     * Receives every success and failure from all methods. It may be null, in which case each
     * callback's null check silently drops the result.
     */
    private ServiceOrderModel successModel;
    /**
     * Created by the first dialog-showing call, using that call's Context. It is then reused for
     * the presenter's lifetime, even if later calls pass a different Context, and is never reset
     * to null.
     */
    private LoadingGifDialog loadingDialog;

    /**
     * The only constructor, so the model is fixed for the presenter's life. Passing null is
     * tolerated because every callback checks the model before using it.
     */
    public ServiceOrderPresenter(ServiceOrderModel successModel) {
        this.successModel = successModel;
    }

    /**
     * Loads one page of service orders filtered by time range, keywords, place type, order status
     * and key, with the loading dialog shown until onNext or onError. Filter strings are forwarded
     * exactly as received, so null or empty values reach HttpUtils unchanged.
     */
    public void ServiceOrderList(Context mContext, int page, String start_time, String end_time, String keywords, String service_place_type, String order_status, String rd3_key) {
        // Because creation is lazy, the dialog's Context is whichever Context the first
        // dialog-showing method received.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        // Shown before the request is issued. Only onNext and onError below dismiss it;
        // onCompleted does nothing.
        loadingDialog.showDialog();
        // The value after page is the constant 15 on every call, so callers choose only the page.
        // For example, asking for page 1 and then page 2 sends 15 both times.
        HttpUtils.ServiceOrderList(page, 15, start_time, end_time,
                keywords, service_place_type, order_status, rd3_key,
                new BaseSubscriber<ServiceOrderListBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed first, so it is gone before BaseSubscriber's
                        // error handling runs and before the model learns of the failure.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        // Keeps BaseSubscriber's shared error handling for this request. The
                        // model's onFail is called only after this returns.
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    // Left empty because all result handling, including closing the dialog,
                    // happens in onNext and onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ServiceOrderListBean orderListBean) {
                        // The dialog is closed before the model is told, in the same order as in
                        // onError.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        // The ServiceOrderListBean is forwarded unchanged; reading its contents is
                        // left to the model.
                        if (successModel != null) {
                            successModel.onSuccess(orderListBean);
                        }
                    }
                });
    }


    /**
     * Submits a service order built from customer, location, travel, mileage, project, goods and
     * audit fields, with the loading dialog shown. The server's CommonSuccessBean is reported to
     * the model.
     */
    public void Serviceadd_order(Context mContext, String service_id, String order_sn, String order_date, String service_place_type,
                                 String remark, String customer_id, String customer_name, String customer_mobile, String customer_country,
                                 String customer_province, String customer_city, String customer_district, String customer_address,
                                 String service_equipment, String service_name, String business_manager_id, String business_manager_name,
                                 String guarantee_date, String reservation_service_date, String reservation_service_place,
                                 String car_desc, String departure_mileage, String end_mileage, String departure_place_time,
                                 String departure_place_country, String departure_place_province, String departure_place_city,
                                 String departure_place_district, String departure_place_address, String end_place_time, String end_place_country,
                                 String end_place_province, String end_place_city, String end_place_district, String end_place_address,
                                 String projects, String good_ids, String end_time, String end_country, String end_province,
                                 String end_city, String end_district, String end_address, String start_time, String start_country,
                                 String start_province, String start_city, String start_district, String start_address, String audit_type, String rd3_key
    ) {
        // This is the same lazy creation as in ServiceOrderList. Whichever dialog-showing method
        // runs first fixes the dialog's Context.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // Every value is a plain String forwarded in exactly the declared order, so swapping two
        // arguments still compiles. Adding or moving a field means changing this signature, this
        // call and HttpUtils.Serviceadd_order together.
        HttpUtils.Serviceadd_order(service_id, order_sn, order_date, service_place_type,
                remark, customer_id, customer_name, customer_mobile, customer_country,
                customer_province, customer_city, customer_district, customer_address,
                service_equipment, service_name, business_manager_id, business_manager_name,
                guarantee_date, reservation_service_date, reservation_service_place,
                car_desc, departure_mileage, end_mileage, departure_place_time,
                departure_place_country, departure_place_province, departure_place_city,
                departure_place_district, departure_place_address, end_place_time, end_place_country,
                end_place_province, end_place_city, end_place_district, end_place_address,
                projects, good_ids, end_time, end_country, end_province,
                end_city, end_district, end_address, start_time,
                start_country, start_province, start_city, start_district, start_address, audit_type, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    // Uses the same order as the list request: dismiss the dialog, run the base
                    // error handling, then call onFail.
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
                    public void onCompleted() {

                    }

                    // The submit result reaches the model as a CommonSuccessBean, the same type
                    // get_add_info and delete_order deliver. The model therefore cannot tell these
                    // three results apart by type alone.
                    @Override
                    public void onNext(CommonSuccessBean successBean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(successBean);
                        }
                    }
                });
    }

    /**
     * Sends a city, district and address name with the same dialog handling as the list request.
     * The subscriber is typed ServiceOrderListBean, so the model receives that type here too.
     */
    public void add_address(Context mContext, String city_name, String district_name,
                            String address_name, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // The key comes last, after the address parts, mirroring the order of this method's
        // parameters.
        HttpUtils.add_address(city_name, district_name,
                address_name, rd3_key,
                new BaseSubscriber<ServiceOrderListBean>(mContext) {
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
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ServiceOrderListBean orderListBean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(orderListBean);
                        }
                    }
                });
    }

    /**
     * Runs without the loading dialog, so it neither shows nor dismisses it. If it overlaps a
     * dialog-showing request, only that other request closes the dialog.
     */
    public void get_add_info(Context mContext, String rd3_key) {
        HttpUtils.get_add_info(rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        // Errors still pass through BaseSubscriber's handling before onFail, as in
                        // the dialog-showing methods.
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CommonSuccessBean successBean) {
                        if (successModel != null) {
                            successModel.onSuccess(successBean);
                        }
                    }
                });
    }

    /**
     * Fetches the service-place data for the given type without the dialog and hands the
     * TypeRightBean to the model. It is the only method here that produces that type.
     */
    public void service_place(Context mContext, String type, String rd3_key) {
        HttpUtils.service_place(type, rd3_key,
                new BaseSubscriber<TypeRightBean>(mContext) {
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
                    public void onNext(TypeRightBean successBean) {
                        if (successModel != null) {
                            successModel.onSuccess(successBean);
                        }
                    }
                });
    }

    /**
     * Sends the goods ids and price rank without the dialog. As with add_address and the list
     * requests, the model receives a ServiceOrderListBean.
     */
    public void add_order_goods(Context mContext, String wg_ids, String price_rank, String rd3_key) {
        HttpUtils.add_order_goods(wg_ids, price_rank, rd3_key,
                new BaseSubscriber<ServiceOrderListBean>(mContext) {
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
                    public void onNext(ServiceOrderListBean orderListBean) {
                        if (successModel != null) {
                            successModel.onSuccess(orderListBean);
                        }
                    }
                });
    }

    /**
     * 删除客服订单接口
     *
     * @param mContext
     * @param service_id
     * @param rd3_key
     */
    public void delete_order(Context mContext, String service_id, String rd3_key) {
        // delete_order shares the same dialog instance as every other dialog-showing method.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // Only the service id identifies the order to delete. The outcome reaches the model either
        // as a CommonSuccessBean through onNext or as onFail.
        HttpUtils.delete_order(service_id, rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {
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
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CommonSuccessBean successBean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(successBean);
                        }
                    }
                });
    }

    /**
     * 获取工单详情接口
     *
     * @param mContext
     * @param service_id
     * @param rd3_key
     */
    public void ServiceOrderorder_info(Context mContext, String service_id, String rd3_key) {
        // Detail loading shows the shared dialog for the whole request, like the list and delete
        // calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.ServiceOrderorder_info(service_id, rd3_key,
                new BaseSubscriber<ServiceDetailsBean>(mContext) {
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
                    public void onCompleted() {

                    }

                    // Delivers the ServiceDetailsBean for the requested service id. No other
                    // method here produces that type, so the model can recognise detail results by
                    // type.
                    @Override
                    public void onNext(ServiceDetailsBean detailsBean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(detailsBean);
                        }
                    }
                });
    }


    /**
     * 服务点列表接口
     *
     * @param mContext
     * @param page
     * @param rd3_key
     */
    public void address_list(Context mContext, int page, String rd3_key) {
        // Uses the same lazy creation and show-before-request steps as the other dialog-showing
        // methods.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // The same fixed 15 as in ServiceOrderList is sent after the page, so only the page
        // changes between calls.
        HttpUtils.address_list(page, 15, rd3_key, new BaseSubscriber<ServiceOrderListBean>(mContext) {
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
            public void onCompleted() {

            }

            @Override
            public void onNext(ServiceOrderListBean orderListBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(orderListBean);
                }
            }
        });
    }

    /**
     * 获取离线客户设备列表接口
     *
     * @param mContext
     * @param rd3_key
     */
    public void offline_customer_machine_list_all(Context mContext, String customer_id, String rd3_key) {
        // customer_id selects whose equipment list is loaded, and the dialog stays up until the
        // response or error arrives.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        // The result is typed ServiceOrderListBean, so the model receives the same type as the
        // order list, address list, add_address and add_order_goods.
        HttpUtils.offline_customer_machine_list_all(customer_id, rd3_key,
                new BaseSubscriber<ServiceOrderListBean>(mContext) {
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
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ServiceOrderListBean orderListBean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(orderListBean);
                        }
                    }
                });
    }
}
