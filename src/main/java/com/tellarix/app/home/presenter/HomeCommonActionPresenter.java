/*
 * Runs the requests behind the home page's common actions: reading the action list, the grouped
 * full list and the user's selected list, plus saving and deleting selections. Each read wraps an
 * HttpUtils call in a BaseSubscriber and hands its bean to the single ICommonActionModel, where
 * the overload is picked by the bean's type. The presenter keeps no state besides that model, so
 * its calls can run in any order and each result arrives on its own.
 */
package com.tellarix.app.home.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.home.bean.HomeCommonActionBean;
import com.tellarix.app.home.bean.HomeCommonActivionListBean;
import com.tellarix.app.home.bean.HomeIndexStatBean;
import com.tellarix.app.home.bean.MyCommonListBean;
import com.tellarix.app.home.model.ICommonActionModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class HomeCommonActionPresenter {


    ICommonActionModel iModel;

    public HomeCommonActionPresenter(ICommonActionModel iModel) {
        this.iModel = iModel;
    }

    /**
     * Leaves iModel null, so the read methods still send their requests but deliver nothing;
     * setHomeCommonAction does not use this field.
     */
    public HomeCommonActionPresenter() {
    }


    /**
     * 下拉窗显示的列表数据
     *
     * @param mContext
     * @param mAccessToken
     */
    public void getHomeCommonAction(Context mContext, String mAccessToken) {
        HttpUtils.requestHomeCommonActionByPost(mAccessToken, new BaseSubscriber<HomeCommonActionBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HomeCommonActionBean bean) {
                // Resolves at compile time to onSuccess(HomeCommonActionBean), by the argument's
                // type.
                if (iModel != null) {
                    iModel.onSuccess(bean);
                }
            }
        });

    }

    /**
     * 拿到完整的集合
     *
     * @param mContext
     * @param mAccessToken
     */
    public void get_two_action_list(Context mContext, String mAccessToken) {
        HttpUtils.get_two_action_list(mAccessToken, new BaseSubscriber<HomeCommonActivionListBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HomeCommonActivionListBean data) {
                if (iModel != null) {

                    // Resolves to the HomeCommonActivionListBean overload, so the model can tell
                    // this result from the other two.
                    iModel.onSuccess(data);
                }
            }
        });
    }


    /**
     * 格子展示selected_list里面的item
     *
     * @param mContext
     * @param mAccessToken
     */
    public void common_actionMY(Context mContext, String mAccessToken) {
        HttpUtils.common_actionMY(mAccessToken, new BaseSubscriber<MyCommonListBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(MyCommonListBean data) {
                if (iModel != null) {
                    // Resolves to the MyCommonListBean overload.
                    iModel.onSuccess(data);
                }
            }
        });
    }


    /**
     * The iModel parameter shadows the field, so the success bean goes to the passed ICommonModel,
     * not to the presenter's ICommonActionModel; onError is not overridden here, so failures get
     * only BaseSubscriber's own handling.
     */
    public void setHomeCommonAction(Context mContext, String actions, String accessToken, ICommonModel iModel) {
        HttpUtils.requestSetHomeCommonActionByPost(actions, accessToken, new BaseSubscriber<CommonSuccessBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommonSuccessBean bean) {
                if (iModel != null) {
                    iModel.onSuccess(bean);
                }
            }
        });
    }


    /**
     * Sends the actions string and token to the delete request; its reply is typed as
     * HomeIndexStatBean.
     */
    public void setDelHomeCommonAction(Context mContext, String actions, String accessToken) {
        HttpUtils.requestDelHomeCommonActionByPost(actions, accessToken, new BaseSubscriber<HomeIndexStatBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HomeIndexStatBean bean) {

            }
        });
    }
}
