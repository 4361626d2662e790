/*
 * Sends goods save requests through HttpUtils and reports their results to the IGoodsAddModel
 * given at construction. setGoodsAdd shows a loading dialog, posts all goods fields in one
 * request, and dismisses the dialog on either result before calling back. goods_price_save posts
 * only the price fields and shows no dialog. The model's onSuccess receives a GoodsAddSuccessBean
 * from the first call and a CommonSuccessBean from the second, so it has to tell them apart by
 * type. Both results arrive through a BaseSubscriber built with the caller's Context.
 */
package com.tellarix.app.commodity.presenter;

import android.content.Context;

import com.tellarix.app.commodity.bean.GoodsAddSuccessBean;
import com.tellarix.app.commodity.model.IGoodsAddModel;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 功能:    货品新增/编辑，编辑价格
 */
public class GoodsAddPresenter {
    /**
     * May be null; every callback checks for that before reporting.
     */
    private IGoodsAddModel successModel;
    /**
     * Replaced by each setGoodsAdd call, so the callbacks dismiss whichever dialog was created
     * last.
     */
    private LoadingGifDialog loadingDialog;

    public GoodsAddPresenter(IGoodsAddModel successModel) {
        this.successModel = successModel;
    }

    /**
     * 新增/编辑货品；goods_id 为空时新增
     */
    public void setGoodsAdd(Context mContext, String goods_id, String warehouse_ids, String type, String cat_id, String m_cat_id,
                            String goods_sn, String goods_name, String goods_name_en, String goods_spec, String brand_id,
                            String goods_unit, String warranty, String goods_weight, String goods_suttle, String goods_length,
                            String goods_width, String goods_height, String origin_place, String ids, String imgs, String is_detail,
                            String shop_price, String dealer_price, String agent_two_price, String agent_one_price,
                            String goods_origin_sn, String name_extend, String vcode_extend, String oem_code_extend,
                            String purchase_price, String copy_goods_id, String online_min_buy_num, String is_activity_goods,
                            String service_tag, String free_shipping_tag, String pack_num, String wkc_notice_status,
                            String wkc_notice, String ykc_notice_status, String ykc_notice, String rd3_key) {
        // A new dialog is made for every call, tied to the Context passed in, not to a Context
        // held by the presenter.
        loadingDialog = new LoadingGifDialog(mContext);
        loadingDialog.showDialog();
        // Arguments are passed on in the same order they arrive, so any field added here must keep
        // its position in both signatures.
        HttpUtils.requestGoodsAddByPost(goods_id, warehouse_ids, type, cat_id, m_cat_id, goods_sn, goods_name, goods_name_en,
                goods_spec, brand_id, goods_unit, warranty, goods_weight, goods_suttle, goods_length, goods_width, goods_height,
                origin_place, ids, imgs, is_detail, shop_price, dealer_price, agent_two_price, agent_one_price, goods_origin_sn,
                name_extend, vcode_extend, oem_code_extend, purchase_price, copy_goods_id, online_min_buy_num, is_activity_goods,
                service_tag, free_shipping_tag, pack_num, wkc_notice_status, wkc_notice, ykc_notice_status, ykc_notice, rd3_key,
                new BaseSubscriber<GoodsAddSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed before the base error handling runs, so it does not
                        // stay on screen over any error message.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                        // Failure is reported after super.onError, so the model hears of it last.
                        if (successModel != null) {
                            successModel.onFail(e);
                        }
                    }

                    @Override
                    public void onNext(GoodsAddSuccessBean bean) {
                        // Dismissed before onSuccess so the model's callback runs with the dialog
                        // already gone.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }
                    }

                    // Empty because onNext and onError already cover every outcome the screen
                    // needs.
                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * 编辑价格
     */
    public void goods_price_save(Context mContext, String goods_id, String warehouse_ids, String shop_price, String dealer_price,
                                 String agent_two_price, String agent_one_price, String purchase_price, String rd3_key) {
        // No loading dialog is shown for a price save, and the callbacks do not touch
        // loadingDialog.
        HttpUtils.goods_price_save(goods_id, warehouse_ids, shop_price, dealer_price, agent_two_price, agent_one_price,
                purchase_price, rd3_key, new BaseSubscriber<CommonSuccessBean>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (successModel != null) {
                            successModel.onFail(e);
                        }
                    }

                    @Override
                    public void onNext(CommonSuccessBean bean) {
                        // A CommonSuccessBean goes to the same onSuccess used for goods saves.
                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
}
