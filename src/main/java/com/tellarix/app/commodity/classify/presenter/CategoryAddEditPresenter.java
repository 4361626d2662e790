/*
 * Submits a category's full set of form fields in one POST through HttpUtils while a loading
 * dialog is on screen. The subscriber closes the dialog when the request finishes. On success it
 * forwards the CommonSuccessBean to a callback, and on error it passes control to BaseSubscriber.
 */
package com.tellarix.app.commodity.classify.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 修改或添加分类
 */
public class CategoryAddEditPresenter {

    private ICommonModel successModel;
    /**
     * Kept as a field so that the subscriber callbacks, which run after setCategoryAddEdit
     * returns, can dismiss the dialog it opened. A second call replaces the reference.
     */
    private LoadingGifDialog loadingDialog;

    public CategoryAddEditPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public CategoryAddEditPresenter() {

    }

    /**
     * The result goes to the successModel argument, not to the one given to the constructor. The
     * dialog is shown before the request starts, so each outcome path must dismiss it.
     */
    public void setCategoryAddEdit(Context mContext, String category_img, String cat_name, String parent_category, String unit, String px, String cat_psort, String search,
                                   String search_recommend, String recommend_homepage, String cat_keywords, String cat_desc, String id, String rd3_key, final ICommonModel successModel) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.setTvLoadDialog("正在提交");
        loadingDialog.showDialog();

        HttpUtils.requesCategoryAddEditByPost(category_img, cat_name, parent_category, unit, px, cat_psort, search,
                search_recommend, recommend_homepage, cat_keywords, cat_desc, id, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
                    // Nothing is left to do here, because onNext and onError already close the
                    // dialog.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed before the base class handles the error, so it
                        // does not stay open after a failed request.
                        if (loadingDialog != null) loadingDialog.dismissDialog();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(CommonSuccessBean bean) {
                        if (loadingDialog != null) loadingDialog.dismissDialog();
                        // If no callback was passed, the dialog still closes and the result is
                        // dropped.
                        if (successModel != null)
                            successModel.onSuccess(bean);
                    }
                });
    }


}
