/*
 * Uploads multipart files through HttpUtils while showing a loading dialog, then hands the
 * UpLoadImgeMultipartBean reply to the ICommonImagListModel. Each of the three upload methods
 * creates a fresh dialog, shows it, and dismisses it in onNext or onError. The three calls share
 * one reply type, so the listener's single onSuccess cannot tell which upload answered. Errors
 * dismiss the dialog and go to BaseExceptionUtil only; the listener is not notified of them.
 */
package com.tellarix.app.commodity.presenter;

import android.content.Context;

import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.common.model.ICommonImagListModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseExceptionUtil;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

import java.util.Map;

import okhttp3.RequestBody;

public class GoodsUpLoadImgPresenter {
    /**
     * Null when built with the no-argument constructor. The upload still runs, but its result is
     * dropped.
     */
    ICommonImagListModel iCommonImagListModel;
    public GoodsUpLoadImgPresenter(ICommonImagListModel iCommonImagListModel) {
        this.iCommonImagListModel = iCommonImagListModel;
    }

    public GoodsUpLoadImgPresenter() {
    }
    /**
     * Replaced on every upload; setGoodsUpLoadImag's callbacks dismiss the dialog of their own
     * upload.
     */
    LoadingGifDialog loadingDialog;
    /**
     * The map holds the multipart parts keyed by part name; the caller builds the RequestBody
     * values.
     */
    public void setGoodsUpLoadImag(Context mContext,Map<String, RequestBody> map,String rd3_key){
        loadingDialog=new LoadingGifDialog(mContext);
        // Captured so the callbacks keep a reference to this upload's dialog even after a later
        // upload reassigns the field.
        final LoadingGifDialog dialog = loadingDialog;
        loadingDialog.showDialog();
        HttpUtils.requestGoodsUpLoadImgByPost(map, rd3_key, new BaseSubscriber<UpLoadImgeMultipartBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (dialog!=null){
                    dialog.dismissDialog();
                }
                // The dialog is dismissed before the error is reported, so it never stays on
                // screen after a failure.
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(UpLoadImgeMultipartBean r) {
                if (dialog!=null){
                    dialog.dismissDialog();
                }
                // Runs after the dismissal, so the listener sees the dialog already hidden.
                if (iCommonImagListModel != null)
                iCommonImagListModel.onSuccess(r);
            }

            @Override
            public void onCompleted() {

            }
        });
    }
    /**
     * Same flow as setGoodsUpLoadImag, but sent to the upload_machine_file endpoint.
     */
    public void upload_machine_file(Context mContext,Map<String, RequestBody> map,String rd3_key){
        loadingDialog=new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.upload_machine_file(map, rd3_key, new BaseSubscriber<UpLoadImgeMultipartBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                // These callbacks read the loadingDialog field when they run, not a captured
                // local, so they dismiss whatever dialog the field holds at that moment.
                if (loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(UpLoadImgeMultipartBean r) {
                if (loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
                if (iCommonImagListModel != null)
                    iCommonImagListModel.onSuccess(r);
            }

            @Override
            public void onCompleted() {

            }
        });
    }
    /**
     * Same flow as upload_machine_file, sent to the upload_memorandum_file endpoint with the same
     * reply handling.
     */
    public void upload_memorandum_file(Context mContext,Map<String, RequestBody> map,String rd3_key){
        loadingDialog=new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        HttpUtils.upload_memorandum_file(map, rd3_key, new BaseSubscriber<UpLoadImgeMultipartBean>(mContext) {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(UpLoadImgeMultipartBean r) {
                if (loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
                if (iCommonImagListModel != null)
                    iCommonImagListModel.onSuccess(r);
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
