/*
 * Shows the details of one commodity's initial data record. initEventAndData reads the "id" extra,
 * hides dan_edit and tv_detle, and asks a CommodityInitialDetailPresenter to load the record, with
 * this activity as the callback. The presenter answers through
 * onSuccess(CommodityInitialDetailBean). That method fills the bound text views and the goods
 * image only when the bean and its data are present and the code equals
 * Constants.RESULT_CODE_SUCCESS. The views come from the layout returned by getLayout and reach
 * the fields through the matching _ViewBinding class.
 */
package com.tellarix.app.function.commodityinitial.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.commodityinitial.bean.CommodityInitialDetailBean;
import com.tellarix.app.function.commodityinitial.model.ICommodityInitialDetailModel;
import com.tellarix.app.function.commodityinitial.presenter.CommodityInitialDetailPresenter;
import com.tellarix.app.function.purchase.rbean.ConsAdjustmentDetailsBean;
import com.tellarix.app.glideUtil.GlideHelper;

public class CommodityInitialDetailActivity extends BaseTitleActivity implements ICommodityInitialDetailModel {


    @Override
    protected int getLayout() {
        return R.layout.activity_commodity_initial_detail;
    }

    @BindView(R.id.tv_detle)
    TextView tv_detle;
    @BindView(R.id.tv_spbm)
    TextView tvSpbm;
    @BindView(R.id.tv_cangku)
    TextView tvCangku;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    @BindView(R.id.tv_chengben_dw)
    TextView tvChengbenDw;
    @BindView(R.id.tv_chengben_zj)
    TextView tvChengbenZj;
    @BindView(R.id.tv_add_time)
    TextView tvAddTime;
    @BindView(R.id.tv_add_guanliyuan)
    TextView tvAddGuanliyuan;
    @BindView(R.id.tv_edit_time)
    TextView tvEditTime;
    @BindView(R.id.tv_gly)
    TextView tvGly;
    /**
     * dan_edit and tv_detle are bound here, but this class only ever hides them, and only once an
     * id is present.
     */
    @BindView(R.id.dan_edit)
    TextView dan_edit;
    @BindView(R.id.goods_unit)
    TextView goods_unit;
    /**
     * Stays null when no "id" extra arrives, because it is created only past the null check in
     * initEventAndData.
     */
    private CommodityInitialDetailPresenter detailPresenter;
    private String id;

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {

        setTitle("商品初始数据详情");
        id = getIntent().getStringExtra("id");
        // Without an "id" extra, no request is sent and dan_edit and tv_detle keep their layout
        // visibility, because the early return comes before they are hidden.
        if (id == null) {
            return;
        }

        dan_edit.setVisibility(View.GONE);
        tv_detle.setVisibility(View.GONE);
        detailPresenter = new CommodityInitialDetailPresenter(this);
        // The rd3 key from GetRd3KeyUtil is sent along with the id. The record arrives later
        // through onSuccess(CommodityInitialDetailBean).
        detailPresenter.getCommodityInitialDetail(this, id, GetRd3KeyUtil.getRd3Key(this));

    }


    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String info) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }


    @Override
    public void onSuccess(CommodityInitialDetailBean bean) {
        // A null bean, missing data or a non-success code leaves every view as it was, and no
        // message is shown.
        if (!(bean == null || bean.data == null) && bean.code == Constants.RESULT_CODE_SUCCESS) {
            tvSpbm.setText("订货编码：" + bean.data.goods_sn);
            // Concatenating with "" always produces a String, so a null field appears as the text
            // "null" rather than an empty view.
            tvCangku.setText(bean.data.warehouse_name + "");
            /*商品图片*/
            String imgUrl = "https://ossalbum.example/" + bean.data.goods_thumb;
            // The goods_thumb path from the response is appended to a fixed host prefix, and
            // GlideHelper loads the result into ivGoods.
            GlideHelper.showImageView(this, imgUrl, ivGoods);
            tvGoodsName.setText("" + bean.data.goods_name);
            tvGuige.setText("规格：" + bean.data.goods_spec);
            tvPinpai.setText("品牌：" + bean.data.brandname);
            tvChengbenDw.setText("初始单位成本：¥" + bean.data.init_purchase_price);
            // Both the unit cost above and this total are shown with a ¥ prefix and no number
            // formatting, so they appear exactly as the server sent them.
            tvChengbenZj.setText("¥" + bean.data.z_init_purchase_price);
            tvAddTime.setText(bean.data.add_time + "");
            tvAddGuanliyuan.setText(bean.data.add_user_name + "");
            tvEditTime.setText(bean.data.edit_time + "");
            tvGly.setText(bean.data.edit_user_name + "");
            goods_unit.setText("单位： " + bean.data.goods_unit);
            goods_unit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This overload for ConsAdjustmentDetailsBean does nothing on this screen.
     */
    @Override
    public void onSuccess(ConsAdjustmentDetailsBean bean) {

    }
}
