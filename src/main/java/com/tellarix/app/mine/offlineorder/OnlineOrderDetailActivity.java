/*
 * Shows one online order's details for the id passed in the intent and lets the user change its
 * total price or record a delivery. initEventAndData builds all adapters first, then asks
 * OnlineOrderPresenter.order_info for the details. The activity implements IOlineOrderModel, and
 * the details arrive in onSuccess(OnLineDetailsBean), which stores them, refills every list and
 * sets the three-step progress bar and the delivery button. Price changes and deliveries go
 * through the presenters, and their success callback re-requests the details, so the page redraws
 * from fresh data after each action. The isUpdatePrice flag tells that callback which action it is
 * answering.
 */
package com.tellarix.app.mine.offlineorder;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.tellarix.app.R;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.dialog.AKeyDeliveryDialog;
import com.tellarix.app.dialog.SureInputDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.otherincome.bean.GenerateSuccessBeanEvent;
import com.tellarix.app.function.outinwarehouse.view.TransFerIssueOrdersDetailsActivity;
import com.tellarix.app.function.purchase.adapter.PurchaseImageAdapter;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.model.IOlineOrderModel;
import com.tellarix.app.mine.offlineorder.adapter.OnlineAlDetailslOrderRecyclerAdapter;
import com.tellarix.app.mine.offlineorder.bean.MallReturnBean;
import com.tellarix.app.mine.offlineorder.bean.MallReturnDetailsBean;
import com.tellarix.app.mine.offlineorder.bean.OnLineDetailsBean;
import com.tellarix.app.mine.offlineorder.bean.OnLineOrderbean;
import com.tellarix.app.mine.offlineorder.bean.SearchBean;
import com.tellarix.app.mine.offlineorder.rbean.RDeliverGoodsBean;
import com.tellarix.app.mine.presenter.OnlineOrderPresenter;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Function: 线上订单详情
 */

@BindEventBus
public class OnlineOrderDetailActivity extends BaseTitleActivity implements IOlineOrderModel {

    /**
     * pay_tv, send_tv and success_tv, together with two_check, three_check, line_1 and line_2,
     * form the paid / shipped / completed progress bar that onSuccess(OnLineDetailsBean) recolors
     * from pay_status and shipping_status.
     */
    @BindView(R.id.pay_tv)
    TextView pay_tv;
    @BindView(R.id.send_tv)
    TextView send_tv;
    @BindView(R.id.success_tv)
    TextView success_tv;
    /**
     * Amount labels filled on each details response, each prefixed with the yen sign; coupons
     * shows coupons and redpacks in a single label.
     */
    @BindView(R.id.order_amount)
    TextView order_amount;
    @BindView(R.id.coupons)
    TextView coupons;
    @BindView(R.id.zongjia)
    TextView zongjia;
    /**
     * Goods of the order, shown through OnlineAlDetailslOrderRecyclerAdapter and replaced
     * wholesale on each details response.
     */
    @BindView(R.id.lv_content)
    RecyclerView lv_content;
    @BindView(R.id.logistics_info_list)
    RecyclerView logistics_info_list;
    @BindView(R.id.order_info_list)
    RecyclerView order_info_list;
    @BindView(R.id.other_info_list)
    RecyclerView other_info_list;
    @BindView(R.id.three_check)
    ImageView three_check;
    @BindView(R.id.two_check)
    ImageView two_check;
    @BindView(R.id.line_1)
    View line_1;
    @BindView(R.id.line_2)
    View line_2;
    /**
     * Holds the shipping images, filled only when shipping_type is "2".
     */
    @BindView(R.id.gv_img)
    MyGridView gvImg;
    //退货列表
    @BindView(R.id.return_order_info_list)
    RecyclerView return_order_info_list;
    @BindView(R.id.return_order)
    LinearLayout return_order;
    /**
     * Hidden at the start of every details response and shown again only when the status checks in
     * onSuccess(OnLineDetailsBean) allow a delivery.
     */
    @BindView(R.id.tv_yjfh)
    TextView tv_yjfh;//一键发货

    /**
     * Order id read from the "id" intent extra and sent with every presenter request from this
     * screen.
     */
    private String id;
    /**
     * Used for the details request and the price change, while deliverPresenter sends deliveries;
     * both get this activity, so their results come back to the same callbacks.
     */
    private OnlineOrderPresenter onlineOrderPresenter;

    /**
     * Backing lists for the three SaleInfoGoodsAdapter instances; setOrderinfo clears and refills
     * them in place and then calls notifyDataSetChanged, since the adapters keep these same list
     * objects.
     */
    List<SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean> ordergoodsBeans = new ArrayList<>();
    List<SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean> logisticsBeans = new ArrayList<>();
    List<SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean> otherBeans = new ArrayList<>();
    private TransFerIssueOrdersDetailsActivity.SaleInfoGoodsAdapter orderAdapter;
    private TransFerIssueOrdersDetailsActivity.SaleInfoGoodsAdapter logisticsAdapter;
    private TransFerIssueOrdersDetailsActivity.SaleInfoGoodsAdapter otherAdapter;
    //图片
    private PurchaseImageAdapter imageAdapter;
    /**
     * Last details response, null until the first one arrives; choose_dj reads its statuses.
     */
    private OnLineDetailsBean onLineDetailsBean;
    //    退货列表
    private ReturnListAdapter returnGoodsAdapter;
    /**
     * Recreated on each choice in showChoose; onActivityResult passes picked images to the current
     * instance.
     */
    private AKeyDeliveryDialog keyDeliveryDialog;
    private OnlineOrderPresenter deliverPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_online_order_detail;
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

    /**
     * The details request starts here. deliverPresenter is only used from user taps, which come
     * later.
     */
    @Override
    protected void initEventAndData() {
        setTitle("线上订单");
        id = getIntent().getStringExtra("id");
        getIntent().getBooleanExtra("type", false);
        getData();
        deliverPresenter = new OnlineOrderPresenter(this);
    }

    /**
     * Adapters are created before the request is sent, because the response handler writes into
     * orderRecyclerAdapter, returnGoodsAdapter and the info adapters without null checks.
     */
    private void getData() {
        setAdapter();

        setInfoAdapter();

        onlineOrderPresenter = new OnlineOrderPresenter(this);
        onlineOrderPresenter.order_info(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));

    }
    /**
     * Row for one returned item: name, refund amount as "¥" plus refound, quantity as "x" plus
     * return_number, and a thumbnail loaded through GlideHelper.
     */
    public static class ReturnGoodsAdapter extends BaseQuickAdapter<OnLineOrderbean.DataBean.ListBean.GoodsListBean, BaseViewHolder> {

        public ReturnGoodsAdapter(List<OnLineOrderbean.DataBean.ListBean.GoodsListBean> data) {
            super(R.layout.item_online_returnl_order_goods_recycler, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, OnLineOrderbean.DataBean.ListBean.GoodsListBean item) {
            helper.setText(R.id.goods_name, item.goods_name)
                    .setText(R.id.goods_price, "\u00A5" + item.refound)
                    .setText(R.id.number, "x" + item.return_number);

            GlideHelper.setImageViewUrl(mContext, item.goods_thumb, (ImageView) helper.getView(R.id.goods_thumb));

        }

    }
    /**
     * Row for one return order. Each bind builds a new LinearLayoutManager and ReturnGoodsAdapter
     * over that order's goods_list inside the nested RecyclerView, with nested scrolling off so
     * the outer page scrolls.
     */
    public static class ReturnListAdapter extends BaseQuickAdapter<OnLineDetailsBean.DataBean, BaseViewHolder> {

        public ReturnListAdapter(List<OnLineDetailsBean.DataBean> data) {
            super(R.layout.item_return_recycle, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OnLineDetailsBean.DataBean item) {
            RecyclerView recycleList = helper.getView(R.id.recycle_list);
            recycleList.setLayoutManager(new LinearLayoutManager(mContext));
            ReturnGoodsAdapter goodsAdapter=new ReturnGoodsAdapter(item.goods_list);
            recycleList.setAdapter(goodsAdapter);
            recycleList.setNestedScrollingEnabled(false);
        }

    }
    /**
     * Set to true only right before a price-change request. onSuccess(CommonSuccessBean) reads it
     * to pick its toast and then resets it.
     */
    private boolean isUpdatePrice=false;
    @OnClick(R.id.pay_status_tv)
    void choose_dj() {

        // Price editing is allowed only when order_status is 0, 1 or 5 and pay_status is 0 or 1.
        // Otherwise a tap does nothing. onLineDetailsBean is null until the first details response
        // arrives, so a tap before then does nothing.
        if (onLineDetailsBean == null) {
            return;
        }
        if (("0".equals(onLineDetailsBean.data.order_status) || "1".equals(onLineDetailsBean.data.order_status) || "5".equals(onLineDetailsBean.data.order_status)) && ("0".equals(onLineDetailsBean.data.pay_status) || "1".equals(onLineDetailsBean.data.pay_status))) {
            // Prompts for the new order total; the OK handler parses it and sends it.
            SureInputDialog dialog = new SureInputDialog(mContext, "请输入您需要修改的总价");
            dialog.setInputHint("请输入您需要修改的总价");
            dialog.setOk(view -> {
                try {
                    String inStr = dialog.getInput().getText().toString();
                    // Empty or non-numeric input makes parseDouble throw. The empty catch swallows
                    // it, so the dialog still closes and no request is sent.
                    double newAmount = Double.parseDouble(inStr);

                    // Only an exact zero is refused here; the toast is shown and the dialog closes
                    // without a request.
                    if (newAmount == 0) {
                        ToastUtil.showShortToast("单价需要大于0");
                        KeyboardUtil.hideKeyboard(view);
                        dialog.dismiss();
                        return;
                    } else {
                        // The flag is set before the request, so the shared success callback
                        // treats its result as a price change.
                        isUpdatePrice=true;
                        // The double is sent as text, so an input of "12" goes out as "12.0".
                        onlineOrderPresenter.change_order_amount(mContext, id, newAmount + "", GetRd3KeyUtil.getRd3Key(mContext));
                    }
                } catch (Exception e) {

                }
                KeyboardUtil.hideKeyboard(view);
                dialog.dismiss();
            });
            dialog.show();
        }
    }

    @OnClick(R.id.tv_yjfh)
    void tv_yjfh() {
        showChoose();
    }

    /**
     * Offers two ways to deliver. The chosen text sets the dialog mode: "上传图片" gives 1, and "手动填写"
     * gives 0 and also enables the logistics input fields. Submitted fields go out as delivery
     * type "1", and an uploaded image string goes through send as type "2".
     */
    private void showChoose() {
        XPopup.get(mContext).asCenterList("请选择方式", new String[]{"上传图片", "手动填写"},
                new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        keyDeliveryDialog = new AKeyDeliveryDialog(OnlineOrderDetailActivity.this, "上传图片".equals(text) ? 1 : 0);
                        if ("手动填写".equals(text)) {
                            keyDeliveryDialog.setInputWlAddress();
                        }

                        keyDeliveryDialog.setiISubmitData(new AKeyDeliveryDialog.ISubmitData() {
                            @Override
                            public void onGetData(RDeliverGoodsBean rBean) {
                                // Manual delivery: invoice_no, logistics_name and telephone fill
                                // their slots, the other slots are empty strings, and the type is
                                // "1".
                                deliverPresenter.one_delivery(mContext, id, rBean.invoice_no, "", rBean.logistics_name, rBean.telephone, "", "1", GetRd3KeyUtil.getRd3Key(OnlineOrderDetailActivity.this));

                            }

                            @Override
                            public void onUploadImage(String img) {
                                send(img);
                            }
                        });
                        keyDeliveryDialog.setOnLineOrder(true);
                        keyDeliveryDialog.show();
                    }
                }).show();
    }

    /**
     * Image delivery: every text field is empty, only the image string is filled, and the type is
     * "2".
     */
    private void send(String imgs) {
        deliverPresenter.one_delivery(mContext, id, "", "", "", "", imgs, "2", GetRd3KeyUtil.getRd3Key(this));
    }


    /**
     * Binds each info RecyclerView to its adapter over the field lists. Nested scrolling is off so
     * the lists scroll with the page.
     */
    private void setInfoAdapter() {
        orderAdapter = new TransFerIssueOrdersDetailsActivity.SaleInfoGoodsAdapter(ordergoodsBeans);
        order_info_list.setLayoutManager(new LinearLayoutManager(this));
        order_info_list.setNestedScrollingEnabled(false);
        order_info_list.setAdapter(orderAdapter);

        logisticsAdapter = new TransFerIssueOrdersDetailsActivity.SaleInfoGoodsAdapter(logisticsBeans);
        logistics_info_list.setAdapter(logisticsAdapter);
        logistics_info_list.setLayoutManager(new LinearLayoutManager(this));
        logistics_info_list.setNestedScrollingEnabled(false);

        otherAdapter = new TransFerIssueOrdersDetailsActivity.SaleInfoGoodsAdapter(otherBeans);
        other_info_list.setAdapter(otherAdapter);
        other_info_list.setLayoutManager(new LinearLayoutManager(this));
        other_info_list.setNestedScrollingEnabled(false);
    }


    private OnlineAlDetailslOrderRecyclerAdapter orderRecyclerAdapter;

    /**
     * The return list starts with an empty list that onSuccess(OnLineDetailsBean) later clears and
     * refills.
     */
    private void setAdapter() {
        lv_content.setLayoutManager(new LinearLayoutManager(mContext));
        orderRecyclerAdapter = new OnlineAlDetailslOrderRecyclerAdapter(mContext);
        lv_content.setAdapter(orderRecyclerAdapter);
        lv_content.setNestedScrollingEnabled(false);

        return_order_info_list.setLayoutManager(new LinearLayoutManager(mContext));
        returnGoodsAdapter = new ReturnListAdapter(new ArrayList<>());
        return_order_info_list.setAdapter(returnGoodsAdapter);
        return_order_info_list.setNestedScrollingEnabled(false);
    }


    /**
     * Because the subscription is sticky, an event posted before this screen subscribed is still
     * delivered. Any non-null event closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(GenerateSuccessBeanEvent generateLossBean) {
        if (generateLossBean == null) {
            return;
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(OfflinOrderSuccessEvent generateLossBean) {
        if (generateLossBean == null) {
            return;
        }
        finish();
    }

    /**
     * Clears the sticky GenerateSuccessBeanEvent before unregistering, so a later instance that
     * subscribes is not closed at once by the same event.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.removeStickyEvent(GenerateSuccessBeanEvent.class);
        EventBusUtils.unregister(OnlineOrderDetailActivity.this);
    }


    /**
     * Refreshes the whole page from a details response. Because each list is cleared before it is
     * filled, a repeat response after an action replaces the data instead of adding to it.
     */
    @Override
    public void onSuccess(OnLineDetailsBean data) {
        onLineDetailsBean = data;
        orderRecyclerAdapter.deleteAllData();
        orderRecyclerAdapter.addAllData(data.data.goods_list);
        returnGoodsAdapter.getData().clear();
        returnGoodsAdapter.addData(data.data.return_order_list);

        order_amount.setText("\u00A5" + data.data.order_amount);
        zongjia.setText("\u00A5" + data.data.order_price);
        coupons.setText("\u00A5" + (data.data.coupons + data.data.redpacks));

        setOrderinfo(data);

        // Hidden first, so a refresh after a successful delivery keeps the button hidden unless
        // the checks below pass again.
        tv_yjfh.setVisibility(View.GONE);

        // pay_status "2" marks the first step done.
        if ("2".equals(data.data.pay_status)) {
            pay_tv.setText("已完成");
            pay_tv.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
        }

        // shipping_status "1" or "2" marks the second step done and colors the first connector.
        if ("2".equals(data.data.shipping_status) || "1".equals(data.data.shipping_status)) {
            send_tv.setText("已完成");
            two_check.setImageResource(R.drawable.icon_adduser_cheeck_s);
            send_tv.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            line_1.setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeColor));

        }

        // shipping_status "2" also marks the third step done and colors the second connector.
        if ("2".equals(data.data.shipping_status)) {
            success_tv.setText("已完成");
            send_tv.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            line_1.setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeColor));


            success_tv.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            send_tv.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            line_2.setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeColor));

            two_check.setImageResource(R.drawable.icon_adduser_cheeck_s);
            three_check.setImageResource(R.drawable.icon_adduser_cheeck_s);
        }

        // The button shows only when pay_status is above 0, order_status is 1, 5 or 7, and
        // delivery_id is 0 or less. For example, pay_status "1", order_status "5" and delivery_id
        // 0 show it, while delivery_id 3 keeps it hidden. A non-numeric status throws, and the
        // catch leaves the button hidden.
        try {
            int pay_status = Integer.parseInt(data.data.pay_status);
            int order_status = Integer.parseInt(data.data.order_status);
            if (pay_status > 0) {
                if (order_status == 1 || order_status == 5 || order_status == 7) {
                    if(data.data.delivery_id<=0){
                        tv_yjfh.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {

        }
    }


    /**
     * Success result for the price change or the delivery. It shows the server message after a
     * price change, or a fixed delivery-success text otherwise. It then posts an empty
     * OnLineDetailsBean event and requests the details again, so amounts and the button update.
     */
    @Override
    public void onSuccess(CommonSuccessBean data) {
        if(isUpdatePrice){
            showToast(data.msg);
            isUpdatePrice=false;
        }else {
            showToast("发货成功");
        }

        EventBusUtils.post(new OnLineDetailsBean());

        onlineOrderPresenter.order_info(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
    }

    @Override
    public void onSuccess(MallReturnBean data) {

    }

    @Override
    public void onSuccess(MallReturnDetailsBean data) {

    }

    @Override
    public void onSuccess(OnLineOrderbean data) {

    }

    @Override
    public void onSuccess(SearchBean data) {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Rebuilds the three info lists as label/value rows. The receiver row joins consignee and
     * user_tel with no separator, then adds a newline and the region.
     */
    private void setOrderinfo(OnLineDetailsBean data) {
        ordergoodsBeans.clear();
        ordergoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("收货信息", data.data.consignee + data.data.user_tel + "\n" + data.data.region, false));
        ordergoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("配送方式", data.data.shipping_name, false));
        ordergoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("订单编号", data.data.order_sn, false));
        ordergoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("付款时间", data.data.pay_time, false));
        ordergoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("发货时间", data.data.shipping_time, false));

        orderAdapter.notifyDataSetChanged();


        // For shipping_type "2", a new image adapter is made on every response, so old images are
        // not kept. For any other type, the logistics rows are filled instead, and the image grid
        // is left unchanged.
        if ("2".equals(data.data.shipping_type)) {
            setadapter();
            if (!TextUtils.isEmpty(data.data.shipping_image)) {
                if (data.data.shipping_image.contains(",")) {
                    // A comma-separated value such as "a.jpg,b.jpg" becomes two image entries.
                    List<String> imageList = Arrays.asList(data.data.shipping_image.split(","));
                    imageAdapter.clear();
                    imageAdapter.addAllData(imageList);
                } else {
                    // A value without a comma is added as a single image to the new, empty
                    // adapter.
                    imageAdapter.addData(data.data.shipping_image);
                }
            }
        } else {
            logisticsBeans.clear();
            logisticsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("物流名称", data.data.wl_name, false));
            logisticsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("物流单号", data.data.wl_invoice_no, false));
            logisticsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("物流电话", data.data.wl_telephone, false));
            logisticsAdapter.notifyDataSetChanged();
        }

        otherBeans.clear();
        otherBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("合伙人", data.data.partner_name, false));
        otherBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("所属仓库", data.data.warehouse_name, false));
        otherBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("订单来源", data.data.froms, false));
        otherBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("支付方式", data.data.pay_name, false));
        otherBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("商家备注", data.data.how_oos, false));

        otherAdapter.notifyDataSetChanged();
    }

    /**
     * A new adapter is attached to the grid on each call and then set to type 1.
     */
    private void setadapter() {
        imageAdapter = new PurchaseImageAdapter(this);
        gvImg.setAdapter(imageAdapter);
        imageAdapter.setType(1);
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Handles the result of the picker request with code 889 when it returns RESULT_OK. The picked
     * media are read with Phoenix.result and handed to the open delivery dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 889 && resultCode == Activity.RESULT_OK) {
            List<MediaEntity> result = Phoenix.result(data);
            Log.e("=====result==", result.toString());


            // Only the first entry is checked: if its local path ends in ".mp4", the whole result
            // is refused with a toast and nothing reaches the dialog.
            if (result.size() > 0 && result.get(0).getLocalPath().endsWith(".mp4")) {
                showToast("请上传照片");
                return;
            }
            if (result == null) return;

            keyDeliveryDialog.setImageList(result);
        }
    }
}
