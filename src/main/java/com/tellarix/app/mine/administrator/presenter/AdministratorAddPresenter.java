/*
 * Sends a new administrator's fields to the server in one POST while a loading dialog is shown.
 * setAdministratorAdd opens the dialog and passes every argument to HttpUtils in a fixed order.
 * Its BaseSubscriber closes the dialog on reply or on error. A successful reply goes to the
 * ICommonModel given to the constructor; with the no-argument constructor the reply is dropped.
 */
package com.tellarix.app.mine.administrator.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class AdministratorAddPresenter {

    /**
     * Reassigned on every call; the subscriber reads this field when the reply arrives, not a copy
     * taken at send time.
     */
    private LoadingGifDialog loadingDialog;

    private ICommonModel successModel;

    /**
     * Leaves successModel null, so replies are discarded once the dialog closes.
     */
    public AdministratorAddPresenter() {
    }

    public AdministratorAddPresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }



    /**
     * 新增保存
     *
     * @param mContext
     */
    public void setAdministratorAdd(final Context mContext
            , String yuntong_user_name //管理员用户名
            , String mobile //手机号
            , String mobile_code // 验证码
            , String password  // 密码
            , String auth_password // 确认密码
            , int is_view_cost // 是否显示价格  1.是  2.否
            , String is_discover // 是否前台显示
            , String offline_role_id // 角色id
            , String yunke_user_id // 客户名
            , String warehouse_ids // 仓库权限
            , String remarks // 备注
            , String sales_unit_price_greater_than_cost_price //销售单控制售价，售价不能小于成本价（联动前台取货）  1是  2否
            , String sales_order_discount_disable // 销售单禁止整单优惠  1是  2否
            , String otherincome_order_price_greater_than_cost_price // 其他收入控制收入成本，收入成本不能大于销售价格  1是 2否
            , String is_app_login // 是否应用登录后台 1是  2否
            , String is_web_login // 是否网页登录后台  1是 2否
            , String gift_disable // 是否在销售单和购货单显示赠品
            , String is_update_price // 单据设置是否可改价
            , String is_audit_other_order // 是否审核其他单
            , String is_forbidden // 是否停用
            , String bind_customer_id // 被绑定用户ID
            , String is_kefu_open //  是否是客服
            , String rd3_key // 登录Key


    ) {
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // The sixth argument is the literal 1, not a parameter, and is_view_cost follows it; most
        // neighbours are Strings, so a swap would still compile, and the order must match
        // HttpUtils' parameter list exactly.
        HttpUtils.requestAddAdministratorByPost(yuntong_user_name
                , mobile
                , mobile_code
                , password  // 密码
                , auth_password // 确认密码
                , 1
                , is_view_cost // 是否显示价格  1.是  2.否
                , is_discover // 是否前台显示
                , offline_role_id // 角色id
                , yunke_user_id // 客户名
                , warehouse_ids // 仓库权限
                , remarks // 备注
                , sales_unit_price_greater_than_cost_price //销售单控制售价，售价不能小于成本价（联动前台取货）  1是  2否
                , sales_order_discount_disable // 销售单禁止整单优惠  1是  2否
                , otherincome_order_price_greater_than_cost_price // 其他收入控制收入成本，收入成本不能大于销售价格  1是 2否
                , is_app_login // 是否应用登录后台 1是  2否
                , is_web_login // 是否网页登录后台  1是 2否
                , gift_disable // 是否在销售单和购货单显示赠品
                , is_update_price // 单据设置是否可改价
                , is_audit_other_order // 是否审核其他单
                , is_forbidden // 是否停用
                , bind_customer_id // 被绑定用户ID
                , is_kefu_open //  是否是客服
                , rd3_key // 登录Key

                , new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {

                        // The dialog is dismissed first, then the base class's error handling
                        // runs; no failure callback reaches successModel.
                        if (loadingDialog != null)
                            loadingDialog.dismissDialog();

                        super.onError(e);
                    }

                    // Left empty: all work happens in onNext and onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CommonSuccessBean entity) {
                        if (loadingDialog != null)
                            loadingDialog.dismissDialog();

                        // Null when built with the no-argument constructor; the reply is still
                        // handled only after the dialog is dismissed.
                        if (successModel != null)
                            successModel.onSuccess(entity);
                    }
                }
        );


    }


}
