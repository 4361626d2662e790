/*
 * Fetches permission data for administrators through four POST calls and forwards each typed reply
 * to one IAdministratorQuanXianModel. Each method builds a BaseSubscriber bound to the Context,
 * and the matching onSuccess overload is chosen by the reply's class. None of the methods reports
 * failure to the model; errors stay with BaseSubscriber's own handling.
 */
package com.tellarix.app.mine.administrator.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.administrator.bean.AdministratorQuanXianBean;
import com.tellarix.app.mine.administrator.bean.AdministratorQuanXianNewBean;
import com.tellarix.app.mine.administrator.bean.RoleListBean;
import com.tellarix.app.mine.administrator.model.IAdministratorQuanXianModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class AdministratorAdminListPresenter {

    private LoadingGifDialog loadingDialog;

    private IAdministratorQuanXianModel successModel;

    public AdministratorAdminListPresenter() {
    }

    public AdministratorAdminListPresenter(IAdministratorQuanXianModel successModel) {
        this.successModel = successModel;
    }

    /**
     * 根据用户ID获取权限
     *
     * @param mContext
     * @param yuntong_user_id
     * @param rd3_key
     */
    public void getAdministratorAdmList(final Context mContext
            , String yuntong_user_id
            , String rd3_key
    ) {


        // Requests the two-level permission list, AdministratorQuanXianBean, for the given user
        // id.
        HttpUtils.requestAdministratorAdmListByPost(yuntong_user_id //被绑定用户ID
                , rd3_key // 登录Key
                , new BaseSubscriber<AdministratorQuanXianBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(AdministratorQuanXianBean entity) {
                        // The model is optional; with the no-argument constructor replies are
                        // silently dropped.
                        if (successModel != null)
                            successModel.onSuccess(entity);
                    }
                }
        );


    }
    /**
     * Same request shape as getAdministratorAdmList, but the reply is the tree-shaped
     * AdministratorQuanXianNewBean, so the model's other onSuccess overload receives it.
     */
    public void admin_nav_list_newt(final Context mContext
            , String yuntong_user_id
            , String rd3_key
    ) {


        HttpUtils.admin_nav_list_newt(yuntong_user_id //被绑定用户ID
                , rd3_key // 登录Key
                , new BaseSubscriber<AdministratorQuanXianNewBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(AdministratorQuanXianNewBean entity) {
                        if (successModel != null)
                            successModel.onSuccess(entity);
                    }
                }
        );


    }
    /**
     * Loads one role by id; the RoleListBean reply bundles the role record, its permission tree
     * and the department list.
     */
    public void offline_role_add_new(final Context mContext
            , String id
            , String rd3_key
    ) {


        HttpUtils.offline_role_add_new(id
                , rd3_key // 登录Key
                , new BaseSubscriber<RoleListBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(RoleListBean entity) {
                        if (successModel != null)
                            successModel.onSuccess(entity);
                    }
                }
        );


    }

    /**
     * Takes only the login key, with no user or role id, and returns the same tree type as
     * admin_nav_list_newt; a model that receives both cannot tell the two apart by overload.
     */
    public void children_nav_list_new(final Context mContext

            , String rd3_key
    ) {


        HttpUtils.children_nav_list_new(rd3_key // 登录Key
                , new BaseSubscriber<AdministratorQuanXianNewBean>(mContext) {
                    // Calls only the base class, so behaviour matches the methods that do not
                    // override onError.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(AdministratorQuanXianNewBean entity) {
                        if (successModel != null)
                            successModel.onSuccess(entity);
                    }
                }
        );


    }


}
