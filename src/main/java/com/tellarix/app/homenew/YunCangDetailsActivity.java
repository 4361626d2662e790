/*
 * Goods detail screen for a cloud warehouse item. It finds its text and image views, reads
 * goods_id and warehouse_id from the extras and asks HomeIndexSearchPresenter for the details. The
 * result comes back through onSuccess(YunCangDetailsBean), which fills in the goods fields, the
 * thumbnail and the stocking shop's name, phone and address. This activity issues no other
 * request, so the other IndexSearchModel callbacks are left empty.
 */
package com.tellarix.app.homenew;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.bean.GoodsListBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.homenew.bean.YunCangDetailsBean;
import com.tellarix.app.homenew.bean.YunDianListBean;
import com.tellarix.app.homenew.model.IndexSearchModel;
import com.tellarix.app.homenew.presenter.HomeIndexSearchPresenter;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;

/**
 * 云仓商品详情: one goods of the cloud warehouse ("goods_id" and "warehouse_id" extras) with the
 * shop that stocks it.
 */
public class YunCangDetailsActivity extends BaseTitleActivity implements IndexSearchModel {

    private ImageView goods_thumb;
    /**
     * Each text view shows one detail field, and most get a fixed label prefix in onSuccess.
     */
    private TextView goods_name, goods_sn, goods_spec, goods_price, goods_erp_number, brand_name,
            goods_origin_sn, warranty, shop_name, mobile, shop_address;

    @Override
    protected int getLayout() {
        return R.layout.activity_yuncang_details;
    }

    @Override
    protected void initEventAndData() {
        setTitle("商品详情");
        goods_thumb = (ImageView) findViewById(R.id.goods_thumb);
        goods_name = (TextView) findViewById(R.id.goods_name);
        goods_sn = (TextView) findViewById(R.id.goods_sn);
        goods_spec = (TextView) findViewById(R.id.goods_spec);
        goods_price = (TextView) findViewById(R.id.goods_price);
        goods_erp_number = (TextView) findViewById(R.id.goods_erp_number);
        brand_name = (TextView) findViewById(R.id.brand_name);
        goods_origin_sn = (TextView) findViewById(R.id.goods_origin_sn);
        warranty = (TextView) findViewById(R.id.warranty);
        shop_name = (TextView) findViewById(R.id.shop_name);
        mobile = (TextView) findViewById(R.id.mobile);
        shop_address = (TextView) findViewById(R.id.shop_address);

        // Without extras no request is sent, and the views keep their layout content.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        // The views are looked up before this call, so they exist when the result is written into
        // them.
        new HomeIndexSearchPresenter(this).yuncang_goods_detail(mContext, bundle.getString("goods_id"),
                bundle.getString("warehouse_id"), GetRd3KeyUtil.getRd3Key(mContext));
    }

    @Override
    public void onSuccess(YunCangDetailsBean bean) {
        // The payload sits two levels down, in bean.data.data. If any level is missing, the screen
        // is left as it was.
        if (bean == null || bean.data == null || bean.data.data == null) {
            return;
        }
        YunCangDetailsBean.DataBeanX.DataBean data = bean.data.data;
        // The thumbnail value is appended to a fixed image host base before loading.
        GlideHelper.setImageViewUrl(mContext, "https://images.example/" + data.goods_thumb, goods_thumb);
        goods_name.setText(data.goods_name);
        goods_sn.setText("订货编码：" + data.goods_sn);
        goods_spec.setText("规格：" + data.goods_spec);
        // The unit is added only when present. Price 12.5 with unit 个 shows "¥12.5/个", and with no
        // unit it shows "¥12.5".
        goods_price.setText("¥" + data.goods_price + (data.goods_unit == null ? "" : "/" + data.goods_unit));
        goods_erp_number.setText("库存：" + data.goods_erp_number);
        brand_name.setText("品牌：" + data.brand_name);
        goods_origin_sn.setText("原件号：" + data.goods_origin_sn);
        warranty.setText("服务说明：" + data.warranty);
        shop_name.setText(data.shop_name);
        mobile.setText(data.mobile);
        // Province, city, district and street address are joined in that order with no separator.
        shop_address.setText(data.province + data.city + data.district + data.shop_address);
    }

    @Override
    public void onSuccess(YunDianListBean bean) {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void onSuccess(OfflineCustomerBean bean) {

    }

    @Override
    public void onSuccess(GoodsListBean bean) {

    }

    @Override
    public void onSuccess(PurchaseRecepitBean bean) {

    }

    @Override
    public void onSuccess(OfflineOrderBean bean) {

    }

    @Override
    public void onSuccess(SaleReturnOrderBean bean) {

    }

    @Override
    protected void createPresenter() {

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
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
