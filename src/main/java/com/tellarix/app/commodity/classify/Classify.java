/*
 * Decides which screen opens for category management. It asks the server, through a presenter,
 * whether a first-level category exists, then opens either the category creation screen or the
 * category list. setClassify builds the presenter with a callback and then starts the check with
 * the context's key. Navigation happens only inside that callback.
 */
package com.tellarix.app.commodity.classify;

import android.content.Context;
import android.content.Intent;

import com.tellarix.app.commodity.classify.bean.CheckFirstCreateBean;
import com.tellarix.app.commodity.classify.model.ICheckFirstCreateModel;
import com.tellarix.app.commodity.classify.presenter.CheckFirstCreateCategoryPresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.intentmanager.IntentManager;

public class Classify {
    /**
     * 判断是否有创建过一级分类
     */
    public static void setClassify(final Context mContext) {
        // The callback ignores a null response and any response whose code is not the success
        // code, so in those cases no screen opens.
        CheckFirstCreateCategoryPresenter checkFirstCreateCategoryPresenter = new CheckFirstCreateCategoryPresenter(new ICheckFirstCreateModel() {
            @Override
            public void onSuccess(CheckFirstCreateBean data) {
                if (data == null) {
                    return;
                }
                if (data.code == Constants.RESULT_CODE_SUCCESS) {
                        if (data.data !=null){
                            // Only status 0 leads to the creation screen. Any other status, or a
                            // success response whose data is null, leads to the list.
                            if (data.data.status == 0){
                                //如果没有创建过 直接跳到创建
                                Intent intent = new Intent();
                                IntentManager.classifyAddActivity1(mContext, intent);
                            }else {
                                //否则跳到 列表
                                Intent intent = new Intent();
                                IntentManager.categoryInfoActivity(mContext, intent);
                            }

                        }else {
                            //否则跳到 列表
                            Intent intent = new Intent();
                            IntentManager.categoryInfoActivity(mContext, intent);
                        }


                }
            }
        });

        checkFirstCreateCategoryPresenter.setCheckFirstCreate(mContext, GetRd3KeyUtil.getRd3Key(mContext));
    }
}
