/*
 * Sends an image-list update for one goods item through HttpUtils under a loading dialog, then
 * reports success to the ICommonModel passed with the call. Errors dismiss the dialog and go to
 * BaseExceptionUtil only, so the listener hears nothing on failure.
 */
package com.tellarix.app.commodity.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseExceptionUtil;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class GoodsUpdateImgPresenter {
    LoadingGifDialog loadingDialog;
    /**
     * imgs is a single string forwarded unchanged; this method does not split or check it.
     */
    public void setGoodsUpdateImag(Context mContext, String goodsId, String imgs, String rd3_key, ICommonModel iModel){
        // A new dialog on every call; each request's callbacks dismiss their own dialog.
        final LoadingGifDialog dialog=new LoadingGifDialog(mContext);
        // The field always points at the newest dialog, but the callbacks below use the local
        // copy.
        loadingDialog=dialog;
        dialog.showDialog();
        HttpUtils.requestGoodsUpdateImgByPost(goodsId, imgs, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {

            @Override
            public void onError(Throwable e) {
                if (dialog!=null){
                    dialog.dismissDialog();
                }
                // Reporting the error after the dismissal keeps the dialog from staying up after a
                // failed update.
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean r) {
                if (dialog!=null){
                    dialog.dismissDialog();
                }if (iModel!=null)
                iModel.onSuccess(r);
            }

            @Override
            public void onCompleted() {

            }

        });
    }
}
