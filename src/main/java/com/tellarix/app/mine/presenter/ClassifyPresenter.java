/*
 * Fetches classification data, a goods unit list and the classification for a given department id,
 * and forwards each result to one IClassifyModel. The three requests each take rd3_key, use no
 * loading dialog, and report through iClassifyModel.onSuccess with either a ClassifyBean or a
 * GoodsUnitsBean. Only get_yunke_department_id overrides onError: it tells the model through
 * onError and then runs super. The other two requests leave failures to BaseSubscriber alone.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.model.IClassifyModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 获取 分类信息接口调用
 */
public class ClassifyPresenter {


    /**
     * The only constructor takes the model, and the null check in every callback still allows a
     * null argument.
     */
    private IClassifyModel iClassifyModel;

    public ClassifyPresenter(IClassifyModel iClassifyModel) {
        this.iClassifyModel = iClassifyModel;
    }


    /**
     * 获取 分类信息接口调用接口
     */
    public void getClassifyInfo(Context context, String rd3_key) {
        HttpUtils.requestClassifyInfoByPost(rd3_key, new BaseSubscriber<ClassifyBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ClassifyBean brandBeanBase) {
                if (iClassifyModel != null)
                    iClassifyModel.onSuccess(brandBeanBase);
            }
        });
    }


    /**
     * The result type differs from getClassifyInfo, so the model's onSuccess is called with a
     * GoodsUnitsBean here.
     */
    public void get_goods_unit_list(Context context, String rd3_key) {
        HttpUtils.get_goods_unit_list(rd3_key, new BaseSubscriber<GoodsUnitsBean>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(GoodsUnitsBean goodsUnitsBean) {
                if (iClassifyModel != null)
                    iClassifyModel.onSuccess(goodsUnitsBean);
            }
        });
    }


    public void get_yunke_department_id(Context context, String id, String rd3_key) {
        // HttpUtils takes rd3_key before id, the reverse of this method's parameter order.
        HttpUtils.get_yunke_department_id(rd3_key, id, new BaseSubscriber<ClassifyBean>(context) {
            @Override
            public void onError(Throwable e) {
                // The model is told first, then super.onError runs BaseSubscriber's default
                // handling, so both happen on each failure.
                if (iClassifyModel != null)
                    iClassifyModel.onError(e);
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ClassifyBean brandBeanBase) {
                if (iClassifyModel != null)
                    iClassifyModel.onSuccess(brandBeanBase);
            }
        });
    }

}
