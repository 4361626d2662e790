/*
 * Loads goods detail and its related lists through HttpUtils, showing a loading dialog while each
 * request runs and passing the reply to the IGoodsDetailModel. All six request methods follow one
 * order: create the shared dialog if absent, set its text, show it, send the request, then dismiss
 * it in onNext or onError. The reply's bean type decides which onSuccess overload runs. Errors
 * dismiss the dialog and then go to BaseSubscriber's onError; the listener gets no failure
 * callback.
 */
package com.tellarix.app.commodity.presenter;

import android.content.Context;

import com.tellarix.app.commodity.bean.GetGoodsCustomBean;
import com.tellarix.app.commodity.bean.GoodsDetailBean;
import com.tellarix.app.commodity.bean.SafeguardListBean;
import com.tellarix.app.commodity.bean.WuLIuBean;
import com.tellarix.app.commodity.model.IGoodsDetailModel;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class GoodsDetailPresenter {
    /**
     * Null when built with the no-argument constructor. Replies are then dropped after the dialog
     * is dismissed.
     */
    IGoodsDetailModel iModel;
    /**
     * One dialog shared by all request methods. The first reply to arrive dismisses it, even if
     * another request from this presenter is still pending.
     */
    LoadingGifDialog loadingDialog;

    public GoodsDetailPresenter(IGoodsDetailModel iModel) {
        this.iModel = iModel;
    }

    public GoodsDetailPresenter() {
    }

    /**
     * Takes two contexts: mContext goes to the subscriber, and context builds the dialog. Only the
     * first call that finds no dialog uses its context; later calls reuse that dialog whatever
     * context they pass.
     */
    public void getGoodsDetailInfo(Context mContext, String rec_id, String act, String rd3_key, Context context) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(context);
        }
        // The text is set before showing on every call, because the shared dialog may have been
        // created by another method.
        loadingDialog.setTvLoadDialog("加载中...");
        loadingDialog.showDialog();
        HttpUtils.requestGoodsDetailByPost(rec_id, act, rd3_key, new BaseSubscriber<GoodsDetailBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // Unlike the other presenters, this delegates error handling to BaseSubscriber
                // after the dialog is dismissed.
                super.onError(e);
            }

            @Override
            public void onNext(GoodsDetailBean r) {
                // Dismisses before notifying the listener, so the dialog is gone before any UI
                // work the listener triggers.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iModel != null)
                    iModel.onSuccess(r);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Unlike getGoodsDetailInfo, builds the dialog from the same mContext that the subscriber
     * uses.
     */
    public void get_goods_field_custom(Context mContext, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.setTvLoadDialog("加载中...");
        loadingDialog.showDialog();
        HttpUtils.get_goods_field_custom(rd3_key, new BaseSubscriber<GetGoodsCustomBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(GetGoodsCustomBean r) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iModel != null)
                    iModel.onSuccess(r);
            }

            @Override
            public void onCompleted() {
            }
        });
    }
   /**
    * Reuses the shared dialog, building a new one only when none exists yet.
    */
   public void goods_field_custom_save(Context mContext, String rec_id, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.setTvLoadDialog("加载中...");
        loadingDialog.showDialog();
        // Reply is a CommonSuccessBean, so onSuccess(CommonSuccessBean) runs on the listener.
        HttpUtils.goods_field_custom_save(rec_id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean r) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iModel != null)
                    iModel.onSuccess(r);
            }

            @Override
            public void onCompleted() {
            }
        });
    }
    public void service_tag_list(Context mContext, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.setTvLoadDialog("加载中...");
        loadingDialog.showDialog();
        // Delivers SafeguardListBean, the same type as free_shipping_tag_list. A listener serving
        // both must track which request it sent.
        HttpUtils.service_tag_list(rd3_key, new BaseSubscriber<SafeguardListBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(SafeguardListBean r) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iModel != null)
                    iModel.onSuccess(r);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    public void free_shipping_tag_list(Context mContext, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.setTvLoadDialog("加载中...");
        loadingDialog.showDialog();
        // Same flow and reply type as service_tag_list; only the HttpUtils endpoint differs.
        HttpUtils.free_shipping_tag_list(rd3_key, new BaseSubscriber<SafeguardListBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(SafeguardListBean r) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iModel != null)
                    iModel.onSuccess(r);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    public void wlgz_list(Context mContext, String rd3_key) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.setTvLoadDialog("加载中...");
        loadingDialog.showDialog();
        // Reply arrives as WuLIuBean and goes to its own onSuccess overload.
        HttpUtils.wlgz_list(rd3_key, new BaseSubscriber<WuLIuBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(WuLIuBean r) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iModel != null)
                    iModel.onSuccess(r);
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
