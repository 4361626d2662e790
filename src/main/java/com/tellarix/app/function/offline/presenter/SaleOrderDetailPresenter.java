/*
 * Sends order detail, pick and print requests through HttpUtils and hands each decoded response to
 * the ISaleOrderDetailModel given at construction. Each method passes its arguments straight to
 * one HttpUtils call with a BaseSubscriber bound to the caller's Context. onNext forwards the bean
 * to the matching onSuccess overload, onError defers to BaseSubscriber, and onCompleted does
 * nothing. Only the print methods show a loading dialog; they share it, show it before the request
 * and dismiss it in onNext or onError. Results are dropped when no model was supplied.
 */
package com.tellarix.app.function.offline.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.function.offline.model.ISaleOrderDetailModel;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderDetailBean;
import com.tellarix.app.mine.offlineorder.bean.PickBean;
import com.tellarix.app.mine.offlineorder.bean.PrintBean;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class SaleOrderDetailPresenter {

    /**
     * May be null when the no-argument constructor is used; every onNext checks it before
     * forwarding.
     */
    private ISaleOrderDetailModel iClassifyModel;
    /**
     * Created lazily by the first print call with that call's Context, then reused by every later
     * print call on this presenter, even when a different Context is passed.
     */
    private LoadingGifDialog loadingDialog;

    public SaleOrderDetailPresenter(ISaleOrderDetailModel iClassifyModel) {
        this.iClassifyModel = iClassifyModel;
    }

    /**
     * Leaves the model null, so requests still run but their successful results are not delivered
     * anywhere.
     */
    public SaleOrderDetailPresenter() {
    }

    /**
     * Shows no loading dialog; the detail bean reaches the model through
     * onSuccess(OfflineOrderDetailBean).
     */
    public void getSaleOrderDetail(Context mContext,String id, String is_uninventory, String type, String rd3_key) {
        HttpUtils.requestSaleOrderDetailByPost(id,is_uninventory,type,rd3_key,new BaseSubscriber<OfflineOrderDetailBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(OfflineOrderDetailBean offlineOrderDetaiBean) {
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(offlineOrderDetaiBean);
                }
            }

            // Left empty because all handling happens in onNext and onError.
            @Override
            public void onCompleted() {

            }
        });

    }

    /**
     * All five pick methods deliver a PickBean to the same onSuccess(PickBean). The receiver
     * therefore cannot tell from the callback which pick request answered and must track which one
     * it issued.
     */
    public void pick_goods(Context mContext, String order_id, String pick_image, String rd3_key) {
        HttpUtils.pick_goods(order_id,pick_image,rd3_key,new BaseSubscriber<PickBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(PickBean pickBean) {
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(pickBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });

    }

    /**
     * Differs from pick_goods only in the extra type argument, which is passed first to HttpUtils.
     */
    public void Transferdocpick_goods(Context mContext, String type,String order_id, String pick_image, String rd3_key) {
        HttpUtils.Transferdocpick_goods(type,order_id,pick_image,rd3_key,new BaseSubscriber<PickBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(PickBean pickBean) {
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(pickBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });

    }

    /**
     * Same flow as pick_goods, sent through the return-order pick request.
     */
    public void return_order_pick_goods(Context mContext,String order_id, String pick_image, String rd3_key) {
        HttpUtils.return_order_pick_goods(order_id,pick_image,rd3_key,new BaseSubscriber<PickBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(PickBean pickBean) {
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(pickBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });

    }

    /**
     * Passes type first, then order_id, pick_image and rd3_key, in the same order it receives
     * them.
     */
    public void purchasepick_goods(Context mContext, String type, String order_id, String pick_image, String rd3_key) {
        HttpUtils.purchasepick_goods(type,order_id,pick_image,rd3_key,new BaseSubscriber<PickBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(PickBean pickBean) {
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(pickBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });

    }

    /**
     * Same flow as pick_goods, with no type argument.
     */
    public void Otherincomepick_goods(Context mContext, String order_id, String pick_image, String rd3_key) {
        HttpUtils.Otherincomepick_goods(order_id,pick_image,rd3_key,new BaseSubscriber<PickBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(PickBean pickBean) {
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(pickBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });

    }


    /**
     * Shows the shared loading dialog for the length of the request. The PrintBean reaches
     * onSuccess(PrintBean), the same overload the other four print methods use.
     */
    public void order_print(Context mContext, String goods_id, String rd3_key) {
        // Null only before the first print call; after that the existing dialog is reused.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        // Shown before the request is issued so it covers the whole wait; onNext and onError are
        // the only places that hide it.
        loadingDialog.showDialog();
        HttpUtils.order_print(goods_id, rd3_key, new BaseSubscriber<PrintBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                // As in the detail and pick calls, the BaseSubscriber default error handling
                // reports the failure.
                if (loadingDialog != null) {
                    // Dismissed before super.onError so the dialog is hidden whatever the base
                    // handler then does.
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(PrintBean printBean) {
                // Dismissed before the model is called, so the dialog is already gone when the
                // view reacts to the result, even if that callback throws.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(printBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Same show, request and dismiss sequence as order_print, for the return-order print request.
     */
    public void order_return_print(Context mContext, String id, String rd3_key) {
        { if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
            loadingDialog.showDialog();
            HttpUtils.order_return_print(id, rd3_key, new BaseSubscriber<PrintBean>(mContext) {
                @Override
                public void onError(Throwable e) {
                    if (loadingDialog != null) {
                        loadingDialog.dismissDialog();
                    }
                    super.onError(e);
                }

                @Override
                public void onNext(PrintBean printBean) {
                    if (loadingDialog != null) {
                        loadingDialog.dismissDialog();
                    }
                    if (iClassifyModel != null) {
                        iClassifyModel.onSuccess(printBean);
                    }
                }

                @Override
                public void onCompleted() {

                }
            });
        }
    }

    /**
     * Same sequence as order_print, for the purchase-order print request.
     */
    public void purchaseorder_print(Context mContext, String id, String rd3_key) {

        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.purchaseorder_print(id, rd3_key, new BaseSubscriber<PrintBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(PrintBean printBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(printBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Same sequence as order_print, for the purchase-return print request.
     */
    public void purchasereturn_print(Context mContext, String id, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.purchasereturn_print(id, rd3_key, new BaseSubscriber<PrintBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(PrintBean printBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(printBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }


    /**
     * Same sequence as order_print. Like the others it ends in onSuccess(PrintBean), so the
     * receiver must remember which print it asked for.
     */
    public void order_schedule_print(Context mContext, String id, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.showDialog();
        HttpUtils.order_schedule_print(id, rd3_key, new BaseSubscriber<PrintBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(PrintBean printBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iClassifyModel != null) {
                    iClassifyModel.onSuccess(printBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
