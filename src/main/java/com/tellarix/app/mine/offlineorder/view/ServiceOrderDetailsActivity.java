/*
 * Shows one service work order, picked by the "id" extra. initEventAndData reads the id, sets up
 * three RecyclerViews with empty adapters, and asks ServiceOrderPresenter for the order.
 * onSuccess(ServiceDetailsBean) then stores the bean and fills the screen: label/value rows,
 * confirmation and address text, mileage, rating, project and goods lists, the total and the
 * customer-confirmation state. The stored bean is shared with the two click handlers, which do
 * nothing until it is set. The three nested adapters bind the project, goods and label/value rows.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.function.purchase.adapter.PurchaseImageAdapter;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.bean.ServiceDetailsBean;
import com.tellarix.app.mine.bean.ServiceOrderListBean;
import com.tellarix.app.mine.model.ServiceOrderModel;
import com.tellarix.app.mine.offlineorder.bean.TypeRightBean;
import com.tellarix.app.mine.presenter.ServiceOrderPresenter;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.weixinshare.WeiXinShareUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Dece:服务工单详情
 */
public class ServiceOrderDetailsActivity extends BaseTitleActivity implements ServiceOrderModel {
    @BindView(R.id.details_info)
    RecyclerView details_info;
    @BindView(R.id.GoodsList)
    RecyclerView GoodsList;
    @BindView(R.id.projectsList)
    RecyclerView projectsList;
    @BindView(R.id.reservation_service_date)
    TextView reservation_service_date;
    @BindView(R.id.reservation_service_place)
    TextView reservation_service_place;
    @BindView(R.id.car_desc)
    TextView car_desc;
    @BindView(R.id.departure_place_country_str)
    TextView departure_place_country_str;
    @BindView(R.id.end_place_country_str)
    TextView end_place_country_str;
    @BindView(R.id.end_province_str)
    TextView end_province_str;
    @BindView(R.id.service_appraise)
    TextView service_appraise;
    @BindView(R.id.smallRatingBar)
    RatingBar smallRatingBar;
    @BindView(R.id.guarantee_date)
    TextView guarantee_date;
    @BindView(R.id.zhuchang_layout)
    LinearLayout zhuchang_layout;
    @BindView(R.id.start_time)
    TextView start_time;
    @BindView(R.id.start_address)
    TextView start_address;
    @BindView(R.id.end_address)
    TextView end_address;
    @BindView(R.id.out_layout)
    LinearLayout out_layout;
    @BindView(R.id.departure_mileage)
    TextView departure_mileage;
    @BindView(R.id.end_mileage)
    TextView end_mileage;
    @BindView(R.id.benci_juli)
    TextView benci_juli;
    @BindView(R.id.all_price_total)
    TextView all_price_total;
    @BindView(R.id.shop_is_customer_confirmation)
    TextView shop_is_customer_confirmation;
    @BindView(R.id.order_customer_confirmation_img)
    ImageView order_customer_confirmation_img;
    @BindView(R.id.kh_confirm)
    LinearLayout kh_confirm;
    /**
     * Stays null when the intent has no extras; it is then passed unchanged to the presenter
     * request and into the share link.
     */
    private String id;
    private OrderDetailsAdapter orderDetailsAdapter;
    private ServiceProjectAdapter serviceListAdapter;
    private GoodsListAdapter goodsListAdapter;
    private ServiceOrderPresenter orderPresenter;
    /**
     * Null until onSuccess(ServiceDetailsBean) runs; both click handlers check it first so taps
     * before the load finishes are ignored.
     */
    private ServiceDetailsBean serviceDetailsBean;

    @Override
    protected void initEventAndData() {
        setTitle("服务工单详情");
        // getExtras can return null, so the id is read only when extras exist.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getString("id");
        }
        // Must run after id is read, because initView sends the request with that id.
        initView();
    }

    private void initView() {
        // Adapters are created before the request is sent so that onSuccess always finds them
        // ready to receive addData.
        setAdapter();
        orderPresenter = new ServiceOrderPresenter(this);
        // The request carries the order id and the key from GetRd3KeyUtil; the detail that fills
        // the screen is handled in onSuccess(ServiceDetailsBean).
        orderPresenter.ServiceOrderorder_info(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
    }


    /**
     * Each list gets a vertical LinearLayoutManager, an adapter over a new empty ArrayList that
     * later addData calls append to, and a ListItemDecoration; only the project list passes the
     * extra 4 and line_light_color arguments.
     */
    private void setAdapter() {
        //订单详情
        orderDetailsAdapter = new OrderDetailsAdapter(new ArrayList<>());
        details_info.setLayoutManager(new LinearLayoutManager(mContext));
        details_info.setAdapter(orderDetailsAdapter);
        details_info.addItemDecoration(new ListItemDecoration(mContext));

        //服务项目列表
        projectsList.setLayoutManager(new LinearLayoutManager(mContext));
        serviceListAdapter = new ServiceProjectAdapter(new ArrayList<>());
        projectsList.setAdapter(serviceListAdapter);
        projectsList.addItemDecoration(new ListItemDecoration(mContext, 4, R.color.line_light_color));
        //选择的商品的列表
        GoodsList.setLayoutManager(new LinearLayoutManager(mContext));
        goodsListAdapter = new GoodsListAdapter(new ArrayList<>());
        GoodsList.setAdapter(goodsListAdapter);
        GoodsList.addItemDecoration(new ListItemDecoration(mContext));
    }

    @OnClick(R.id.shop_is_customer_confirmation)
    void shop_is_customer_confirmation() {
        // Does nothing when the detail has not loaded or the shop flag is null.
        if (serviceDetailsBean != null && serviceDetailsBean.data.shop_is_customer_confirmation != null) {
            // "0" means the shop has not enabled customer confirmation, so only a toast is shown;
            // any other value shares a link built from the shop name and the order id through
            // WeiXinShareUtil.shareUrl.
            if ("0".equals(serviceDetailsBean.data.shop_is_customer_confirmation)) {
                showToast("商家未开启客户确认功能");
            } else {
                WeiXinShareUtil.shareUrl(mContext, "来自" + serviceDetailsBean.data.shop_name + "的一份服务工单确认单", "请及时确认并签字",
                        "https://apps.vendor.example/" + "/h5fx_fwgdqr/?service_id=" + id);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_serviceorder_details;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        // Returning false together with a null mode means no custom transition is requested from
        // BaseTitleActivity.
        return false;
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void createPresenter() {

    }

    /**
     * This callback, onFail and the list, TypeRightBean and CommonSuccessBean callbacks are empty,
     * so a failed load leaves the lists empty and the text views unfilled.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(ServiceOrderListBean listbean) {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void onSuccess(ServiceDetailsBean bean) {
        // Kept for the share and zoom click handlers, which read shop_name, the confirmation flag
        // and the signature image path from it.
        serviceDetailsBean = bean;
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < bean.data.service_equipment.size(); i++) {
            stringBuffer.append(bean.data.service_equipment.get(i).equipment_name + ",");
        }
        String str = !TextUtils.isEmpty(stringBuffer.toString()) ? stringBuffer.substring(0, stringBuffer.length() - 1) : "";
        //基础信息
        orderDetailsAdapter.addData(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("单据编号", bean.data.order_sn, false));
        orderDetailsAdapter.addData(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("单据日期", bean.data.order_date, false));
        orderDetailsAdapter.addData(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("客户", bean.data.user_name, false));
        // Contact row joins name, mobile, province, city, district and address with commas; Java
        // string concatenation writes a null field as the text null.
        orderDetailsAdapter.addData(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("联系人",
                bean.data.customer_name + "," + bean.data.customer_mobile + "," +
                        bean.data.customer_province + "," + bean.data.customer_city + "," +
                        bean.data.customer_district + "," + bean.data.customer_address, false));
        orderDetailsAdapter.addData(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("设备型号", str, false));
        orderDetailsAdapter.addData(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("服务名称", bean.data.service_name, false));
        orderDetailsAdapter.addData(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("服务场所", bean.data.service_place_type_str, false));
        orderDetailsAdapter.addData(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("服务人员", bean.data.business_manager_name, false));
        orderDetailsAdapter.addData(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("制单人", bean.data.add_user_name, false));
        orderDetailsAdapter.addData(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("制单时间", bean.data.add_time, false));
        orderDetailsAdapter.addData(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("编辑人", bean.data.edit_user_name, false));
        orderDetailsAdapter.addData(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("编辑时间", bean.data.edit_time, false));
        orderDetailsAdapter.addData(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("备注", bean.data.remark, false));
        //服务确认书
        guarantee_date.setText(bean.data.guarantee_date);
        // These values are copied as received; the three address views below join province, city,
        // district and street with no separator between them.
        reservation_service_date.setText(bean.data.reservation_service_date);
        reservation_service_place.setText(bean.data.reservation_service_place);
        car_desc.setText(bean.data.car_desc);
        //设备取回地址
        departure_place_country_str.setText(bean.data.departure_place_province_str + bean.data.departure_place_city_str
                + bean.data.departure_place_district_str + bean.data.departure_place_address);
        //设备送回地址
        end_place_country_str.setText(bean.data.end_place_province_str + bean.data.end_place_city_str
                + bean.data.end_place_district_str + bean.data.end_place_address);
        //服务结束地址
        end_province_str.setText(bean.data.end_province_str + bean.data.end_city_str
                + bean.data.end_district_str + bean.data.end_address);
        service_appraise.setText(bean.data.service_appraise);
        // The newline puts the label above the value, for example "出发里程", then "1200km" on the
        // next line.
        departure_mileage.setText("出发里程\n" + bean.data.departure_mileage + "km");
        end_mileage.setText("结束里程\n" + bean.data.end_mileage + "km");
        // Distance is end minus departure mileage, e.g. 1250.5 - 1200 gives 50.50km; an empty or
        // missing mileage leaves the distance unset, while a non-numeric mileage from the server
        // throws here and stops the rest of the screen from filling.
        if (!TextUtils.isEmpty(bean.data.end_mileage) && !TextUtils.isEmpty(bean.data.departure_mileage)) {
            benci_juli.setText("本次里程：" + DoubleUtil.KeepTwoDecimals(
                    Double.parseDouble(bean.data.end_mileage) - Double.parseDouble(bean.data.departure_mileage)) + "km");
        }
        //服务等级
        smallRatingBar.setRating(bean.data.service_grade);
        // Only "1" shows out_layout and hides zhuchang_layout; any other value, null included,
        // shows zhuchang_layout and fills start time plus start and end addresses, the end address
        // using the same fields as end_province_str.
        if ("1".equals(bean.data.service_place_type)) {//服务场所(0=驻场,1=外场)
            out_layout.setVisibility(View.VISIBLE);
            zhuchang_layout.setVisibility(View.GONE);
        } else {
            out_layout.setVisibility(View.GONE);
            zhuchang_layout.setVisibility(View.VISIBLE);
            start_time.setText(bean.data.start_time);//服务开始时间
            start_address.setText(bean.data.start_province_str + bean.data.start_city_str
                    + bean.data.start_district_str + bean.data.start_address);
            end_address.setText(bean.data.end_province_str + bean.data.end_city_str
                    + bean.data.end_district_str + bean.data.end_address);
        }
        //服务项目
        serviceListAdapter.addData(bean.data.projects);
        //服务商品
        goodsListAdapter.addData(bean.data.good_list);

        //总计价格
        Double price_cost = (double) 0;
        // Total is the sum of every goods_total_price plus every project_cost, e.g. goods 100.0
        // and 20.5 with project costs "30" and "" give 100.0 + 20.5 + 30 + 0 = 150.5, then rounded
        // by DoubleUtil.RoundTwoDecimalsDoubleValue.
        for (int i = 0; i < bean.data.good_list.size(); i++) {
            price_cost += bean.data.good_list.get(i).goods_total_price;
        }
        // Reads the projects back from serviceListAdapter, which holds bean.data.projects just
        // appended above; an empty cost counts as "0.0", while a non-numeric cost throws and
        // leaves the signature image and confirmation state unset.
        for (int j = 0; j < serviceListAdapter.getData().size(); j++) {
            String project_cost = TextUtils.isEmpty(serviceListAdapter.getData().get(j).project_cost) ? "0.0" : serviceListAdapter.getData().get(j).project_cost;
            price_cost += Double.parseDouble(project_cost);
        }
        // The signature image loads next from the stored path with a fixed base address prepended.
        all_price_total.setText("总计金额：¥" + DoubleUtil.RoundTwoDecimalsDoubleValue(price_cost));
        //客户签字照片
        GlideHelper.showImageView(mContext, "https://ossalbum.images.example/" + bean.data.order_customer_confirmation_img, order_customer_confirmation_img);
        //客户是否确认
        if ("0".equals(bean.data.is_customer_confirmation)) {
            //未确认
            shop_is_customer_confirmation.setVisibility(View.VISIBLE);
            // Only "0" counts as unconfirmed and shows the share button; any other value, null
            // included, hides it and shows kh_confirm instead.
            kh_confirm.setVisibility(View.GONE);
        } else {
            //已确认
            shop_is_customer_confirmation.setVisibility(View.GONE);
            kh_confirm.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.order_customer_confirmation_img)
    void order_customer_confirmation_img() {
        // Returns until the detail is loaded and a signature image path exists, so the zoom screen
        // never opens with an empty list.
        if (serviceDetailsBean == null || TextUtils.isEmpty(serviceDetailsBean.data.order_customer_confirmation_img)) {
            return;
        }
        // A one-item list with position 0 opens the zoom screen on that image; ArrayList is
        // Serializable, so the cast lets it travel as the "data" extra.
        List<String> zoomImageUrlList = new ArrayList<>();
        zoomImageUrlList.add(serviceDetailsBean.data.order_customer_confirmation_img);
        Intent intent = new Intent();
        intent.putExtra("position", 0);
        intent.putExtra("data", (Serializable) zoomImageUrlList);
        IntentManager.zoomImageActivity(mContext, intent);
    }

    @Override
    public void onSuccess(TypeRightBean typeRightBean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {

    }

    //服务项目适配器
    public static class ServiceProjectAdapter extends BaseQuickAdapter<ServiceDetailsBean.DataBean.ProjectsBean, BaseViewHolder> {

        /**
         * Binds each project to item_service_project through BaseQuickAdapter.
         */
        public ServiceProjectAdapter(List<ServiceDetailsBean.DataBean.ProjectsBean> data) {
            super(R.layout.item_service_project, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ServiceDetailsBean.DataBean.ProjectsBean bean) {
            // project_cost is shown as the raw string from the server, while the total above
            // parses it and treats empty as zero.
            holder.setText(R.id.project_name, bean.project_name)
                    .setText(R.id.project_service_desc, bean.project_service_desc)
                    .setText(R.id.project_cost, bean.project_cost);
            //服务图片
            MyGridView project_img = holder.getView(R.id.project_img);
            // A new PurchaseImageAdapter is built on every bind, so a recycled row gets a fresh
            // grid adapter rather than keeping the previous project's images.
            PurchaseImageAdapter imageAdapter = new PurchaseImageAdapter(mContext);
            project_img.setAdapter(imageAdapter);
            // setType(1) and setwidth(80) are applied before addAllData loads the project_img list
            // into the grid.
            imageAdapter.setType(1);
            imageAdapter.setwidth(80);
            imageAdapter.addAllData(bean.project_img);
        }
    }

    //服务商品适配器
    public static class GoodsListAdapter extends BaseQuickAdapter<OfflineSearchGoodsItemBean, BaseViewHolder> {

        /**
         * Binds each selected goods item to item_service_goods.
         */
        public GoodsListAdapter(List<OfflineSearchGoodsItemBean> data) {
            super(R.layout.item_service_goods, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, OfflineSearchGoodsItemBean bean) {
            // Each field gets its Chinese label in front; price is shown as received, prefixed
            // with ¥, not reformatted.
            holder.setText(R.id.tv_goods_code, "订货编码：" + bean.goods_sn)
                    .setText(R.id.brand_name, "品牌：" + bean.brandname)
                    .setText(R.id.tv_goods_name, bean.goods_name)
                    .setText(R.id.goods_price, "单价：¥" + bean.goods_price)
                    .setText(R.id.goods_num, "数量：" + bean.goods_num)
                    .setText(R.id.tv_spec, "规格：" + bean.goods_spec);
            // The thumbnail path is joined to the same fixed base address used for the signature
            // image.
            GlideHelper.showImageView(mContext, "https://ossalbum.images.example/" + bean.goods_thumb, holder.getView(R.id.iv_goods));
        }
    }

    //订单信息（基础信息）
    public static class OrderDetailsAdapter extends BaseQuickAdapter<SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean, BaseViewHolder> {

        /**
         * Shows the basic-info rows built in onSuccess, reusing OrdergoodsBean as a generic
         * two-text row.
         */
        public OrderDetailsAdapter(List<SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean> data) {
            super(R.layout.item_service_details_info, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean bean) {
            // getGoods_name fills the left text and getBrand_name the right text of each row.
            holder.setText(R.id.left_tv, bean.getGoods_name());
            holder.setText(R.id.right_tv, bean.getBrand_name());
            // isRed chooses red_light over color_1 for the left text; every row added in onSuccess
            // passes false, so all rows use color_1.
            holder.setTextColor(R.id.left_tv, ContextCompat.getColor(mContext, bean.isRed() ? R.color.red_light : R.color.color_1));
        }
    }
}
