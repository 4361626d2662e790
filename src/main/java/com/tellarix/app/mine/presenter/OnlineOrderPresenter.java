/*
 * Forwards online-order and return/refund requests to the HttpUtils method of the same name and
 * passes each outcome to one IOlineOrderModel. Every public method passes its arguments on in
 * order and builds a BaseSubscriber bound to the caller's Context. A delivered bean goes to
 * successModel.onSuccess, and an error goes to successModel.onFail after the base error handling.
 * All methods share the single successModel field, so every request made through one instance
 * reports to the same model. The calls need no particular order, and each one stands alone.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.model.IOlineOrderModel;
import com.tellarix.app.mine.offlineorder.bean.MallReturnBean;
import com.tellarix.app.mine.offlineorder.bean.MallReturnDetailsBean;
import com.tellarix.app.mine.offlineorder.bean.OnLineDetailsBean;
import com.tellarix.app.mine.offlineorder.bean.OnLineOrderbean;
import com.tellarix.app.mine.offlineorder.bean.SearchBean;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * @desc: 线上订单列表
 */
public class OnlineOrderPresenter {
    /**
     * Receives every success and failure callback. It stays null when the no-argument constructor
     * is used, and then each callback below is skipped and the result is dropped.
     */
    private IOlineOrderModel successModel;
    private LoadingGifDialog loadingDialog;

    /**
     * Binds the model that will hear both success and failure for every request this instance
     * makes.
     */
    public OnlineOrderPresenter(IOlineOrderModel successModel) {
        this.successModel = successModel;
    }

    /**
     * Leaves successModel null, so requests still go out but neither onSuccess nor onFail is ever
     * invoked; this form only suits calls whose result nobody reads.
     */
    public OnlineOrderPresenter() {
    }

    /**
     * Nearly every filter is a String passed by position, so swapping two adjacent ones, such as
     * mobile_phone and user_name, still compiles but sends the wrong filter. The order here must
     * track HttpUtils.order_list exactly. Page is forwarded as given, so its numbering follows
     * whatever HttpUtils expects.
     */
    public void order_list(Context mContext, int page, String order_status, String order_pay_status, String payment, String mobile_phone, String user_name, String order_sn,
                           String consignee, String start_time, String end_time, String is_settle, String warehouse_id, String wl_invoice_no, String wl_name,
                           String wl_address, String wl_telephone, String keywords, String user_id, String rd3_key) {
        // 15 items per page
        HttpUtils.order_list(page, 15, order_status, order_pay_status, payment, mobile_phone, user_name, order_sn, consignee, start_time, end_time, is_settle,
                warehouse_id, wl_invoice_no, wl_name, wl_address, wl_telephone, keywords, user_id, rd3_key, new BaseSubscriber<OnLineOrderbean>(mContext) {
                    // Completion does nothing, because the result reaches the model only through
                    // onNext; a stream that completes without emitting leaves the view with no
                    // callback.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs before the model is told. onFail receives
                        // no Throwable, so the view cannot distinguish one cause from another.
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
                    }

                    @Override
                    public void onNext(OnLineOrderbean onLineOrderbean) {
                        if (successModel != null) {
                            // The bean is passed on as delivered, with no check of its contents,
                            // so an empty page is reported as a success like any other.
                            successModel.onSuccess(onLineOrderbean);
                        }
                    }
                });
    }

    /**
     * The SearchBean reaches the same model as the order list results. A screen that calls both
     * through one presenter must tell the two apart by the bean type it receives.
     */
    public void search_type(Context mContext, String rd3_key) {
        HttpUtils.search_type(rd3_key, new BaseSubscriber<SearchBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(SearchBean beans) {
                if (successModel != null) {
                    successModel.onSuccess(beans);
                }
            }
        });
    }

    /**
     * order_id is not checked here, so an empty or unknown id goes to the server as is, and the
     * reply surfaces as either onSuccess or onFail.
     */
    public void order_info(Context mContext, String order_id, String rd3_key) {
        HttpUtils.order_info(order_id, rd3_key, new BaseSubscriber<OnLineDetailsBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(OnLineDetailsBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 线上订单 修改订单金额
     *
     * @param mContext
     * @param order_id
     * @param order_amount
     * @param rd3_key
     */
    public void change_order_amount(Context mContext, String order_id, String order_amount, String rd3_key) {
        // order_amount is sent as the caller's string, with no parsing, rounding or sign check
        // here, so any formatting must happen before this call.
        HttpUtils.change_order_amount(order_id, order_amount, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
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
     * 线上订单 一键发货
     *
     * @param mContext
     * @param order_id
     * @param invoice_no
     * @param action_note
     * @param logistics_name
     * @param telephone
     * @param shipping_image
     * @param delivery
     * @param rd3_key
     */
    public void one_delivery(Context mContext, String order_id, String invoice_no, String action_note, String logistics_name,
                             String telephone, String shipping_image, String delivery, String rd3_key) {
        // All the shipping fields, including shipping_image, are Strings in a fixed order. As in
        // order_list, swapping two of them still compiles, so this argument order must match
        // HttpUtils.one_delivery.
        HttpUtils.one_delivery(order_id, invoice_no, action_note, logistics_name, telephone,
                shipping_image, delivery, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail();
                        }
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
     * Differs from OrderReturnList2 only in also sending is_settle, and the two use separate
     * HttpUtils calls. Both deliver a MallReturnBean to the same model.
     */
    public void OrderReturnList(Context mContext, String is_settle, String handle_type, String keyword, int page, String rd3_key) {
        HttpUtils.OrderReturnList(is_settle, handle_type, keyword, page, rd3_key, new BaseSubscriber<MallReturnBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(MallReturnBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * Same list request without is_settle, sent through its own HttpUtils method.
     */
    public void OrderReturnList2(Context mContext, String handle_type, String keyword, int page, String rd3_key) {
        HttpUtils.OrderReturnList2(handle_type, keyword, page, rd3_key, new BaseSubscriber<MallReturnBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(MallReturnBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * Takes the same arguments as Orderreturn_detail2 and produces the same bean type. The
     * presenter treats the two alike, so the only difference is which HttpUtils call runs.
     */
    public void Orderreturn_detail(Context mContext, String ret_id, String rd3_key) {
        HttpUtils.Orderreturn_detail(ret_id, rd3_key, new BaseSubscriber<MallReturnDetailsBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(MallReturnDetailsBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * The counterpart of Orderreturn_detail, routed to HttpUtils.Orderreturn_detail2.
     */
    public void Orderreturn_detail2(Context mContext, String ret_id, String rd3_key) {
        HttpUtils.Orderreturn_detail2(ret_id, rd3_key, new BaseSubscriber<MallReturnDetailsBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onNext(MallReturnDetailsBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 退货 同意申请
     *
     * @param mContext
     * @param ret_id
     * @param order_id
     * @param operation
     * @param action_note
     * @param rd3_key
     */
    public void return_agree_apply(Context mContext, String ret_id, String order_id, String operation, String action_note, String
                                           rd3_key) {
        // operation is forwarded untouched, so the values it accepts are decided by the server,
        // not checked here.
        HttpUtils.return_agree_apply(ret_id, order_id, operation, action_note, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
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
     * 退货 线上订单 同意换货、商品到货
     *
     * @param mContext
     * @param ret_id
     * @param order_id
     * @param operation
     * @param action_note
     * @param rd3_key
     */
    public void return_agree_apply_tuihuo(Context mContext, String ret_id, String order_id, String operation, String action_note, String rd3_key) {
        // Same argument list and handling as return_agree_apply but a different HttpUtils call;
        // calling the wrong one of the two still compiles.
        HttpUtils.return_agree_apply_tuihuo(ret_id, order_id, operation, action_note, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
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
     * 线上订单 退货、退款
     *
     * @param mContext
     * @param ret_id
     * @param order_id
     * @param action_note
     * @param refound_amount
     * @param refund
     * @param refund_note
     * @param rd3_key
     */
    public void operate_refound(Context mContext, String ret_id, String order_id, String action_note,
                                String refound_amount, String refund, String refund_note, String rd3_key) {
        // refound_amount and refund are separate Strings sent side by side. Nothing here compares
        // the amount with the order total, so any limit has to come from the caller or the server.
        HttpUtils.operate_refound(ret_id, order_id, action_note, refound_amount, refund, refund_note, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (successModel != null) {
                    successModel.onFail();
                }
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
