/*
 * Shows the details of one purchase order. It reads the order id from the launching intent, sets
 * up the two list adapters and requests the order through AddPurchaseInfoPresenter. When the
 * detail callback fires, setdata fills the address, goods list, totals, info rows, status badge
 * and payment button. The print icon in the title bar fetches printable HTML through
 * SaleOrderDetailPresenter and opens PrintWebViewActivity with it. The field data is shared
 * between setdata and the payment click handler. A PurachseOrderDetailsBean event from the bus
 * closes the screen.
 */
package com.tellarix.app.function.purchase.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyListView;
import com.tellarix.app.function.offline.model.ISaleOrderDetailModel;
import com.tellarix.app.function.offline.presenter.SaleOrderDetailPresenter;
import com.tellarix.app.function.outinwarehouse.view.TransFerIssueOrdersDetailsActivity;
import com.tellarix.app.function.purchase.adapter.PurchaseStorageDetailAdapter;
import com.tellarix.app.function.purchase.bean.AddPurchaseInfoBean;
import com.tellarix.app.function.purchase.bean.PurchaseDetailBean;
import com.tellarix.app.function.purchase.model.IAddPurchaseInfoModel;
import com.tellarix.app.function.purchase.model.IPurchaseDetailModel;
import com.tellarix.app.function.purchase.rbean.ConsAdjustmentDetailsBean;
import com.tellarix.app.function.purchase.rbean.PurachseOrderDetailsBean;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderDetailBean;
import com.tellarix.app.mine.offlineorder.bean.PickBean;
import com.tellarix.app.mine.offlineorder.bean.PrintBean;
import com.tellarix.app.mine.offlineorder.presenter.AddPurchaseInfoPresenter;
import com.tellarix.app.print.PrintWebViewActivity;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ShapeUtil;
import com.tellarix.app.util.SystemUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class PurchaseOrderDetailActivity extends BaseTitleActivity implements IPurchaseDetailModel {

    @BindView(R.id.tv_staus)
    TextView tvStaus;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_spcgzj)
    TextView tvSpcgzj;
    @BindView(R.id.tv_sjcgzj)
    TextView tv_sjcgzj;
    /**
     * Shows the label/value info rows from saleInfoBeans, laid out vertically by setAdapter.
     */
    @BindView(R.id.sale_returnDetails_list)
    RecyclerView sale_returnDetails_list;
    /**
     * Shows the goods rows through detailAdapter.
     */
    @BindView(R.id.lv_content)
    MyListView lvContent;
    /**
     * The payment button. setdata only ever makes it visible, and its clicks reach onViewClicked.
     */
    @BindView(R.id.tv_qfk)
    TextView tv_qfk;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    /**
     * The order id from the "id" intent extra. It is sent unchanged to both the detail request and
     * the print request, and stays null if the extra is absent.
     */
    private String id;
    /**
     * The order detail from the most recent setdata call. onViewClicked reads its
     * purchase_order_schedule_id.
     */
    private PurachseOrderDetailsBean.DataBean data;
    /**
     * Built by getDetails. Its callback object routes the detail response to setdata.
     */
    private AddPurchaseInfoPresenter detailPresenter;
    private PurchaseStorageDetailAdapter detailAdapter;
    /**
     * Rebuilt on every tap of the print icon, so each tap sends a new print request.
     */
    private SaleOrderDetailPresenter saleOrderDetailPresenter;
    /**
     * The list handed to saleInfoGoodsAdapter. setdata appends thirteen label/value entries to it
     * and then notifies the adapter.
     */
    private List<SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean> saleInfoBeans = new ArrayList<>();
    private TransFerIssueOrdersDetailsActivity.SaleInfoGoodsAdapter saleInfoGoodsAdapter;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNightMode) {

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_purchase_detail;
    }


    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("采购订单详情");
        // Goods adapter for lvContent. Tapping a goods image opens the zoom screen showing just
        // that image.
        detailAdapter = new PurchaseStorageDetailAdapter(this);
        detailAdapter.setType(1);
        lvContent.setAdapter(detailAdapter);
        detailAdapter.setOnImageSelect(new PurchaseStorageDetailAdapter.OnImageSelect() {
            @Override
            public void imageClick(String path) {
                List<String> list = new ArrayList<>();
                list.add(path);
                Intent intent = new Intent();
                // ArrayList is Serializable, so the cast lets the one-element path list travel as
                // the "data" extra.
                intent.putExtra("data", (Serializable) list);
                IntentManager.zoomImageActivity(mContext, intent);
            }
        });

        id = this.getIntent().getStringExtra("id");
        // setAdapter must run before getDetails, because setdata calls notifyDataSetChanged on
        // saleInfoGoodsAdapter, which setAdapter creates.
        setAdapter();
        getDetails();
        setRightShare();
    }

    private void setAdapter() {
        TransFerIssueOrdersDetailsActivity.SaleInfoGoodsAdapter saleInfoGoodsAdapter = new TransFerIssueOrdersDetailsActivity.SaleInfoGoodsAdapter(saleInfoBeans);
        this.saleInfoGoodsAdapter = saleInfoGoodsAdapter;
        sale_returnDetails_list.setAdapter(saleInfoGoodsAdapter);
        sale_returnDetails_list.setLayoutManager(new LinearLayoutManager(this));
    }

    private void getDetails() {
        // Of the six callbacks, only the PurachseOrderDetailsBean overload acts: it passes the
        // response to setdata. Success beans of other types and the failure callbacks do nothing
        // here.
        detailPresenter = new AddPurchaseInfoPresenter(new IAddPurchaseInfoModel() {
            @Override
            public void success(CommonSuccessBean commonSuccessBean) {

            }

            @Override
            public void onSuccess(AddPurchaseInfoBean bean) {

            }

            @Override
            public void onError(List<OfflineSearchGoodsItemBean> offlineSearchGoodsItemBeans) {

            }

            @Override
            public void onFail() {

            }

            @Override
            public void onSuccess(PurachseOrderDetailsBean bean) {
                setdata(bean);
            }

            @Override
            public void onSuccess(ConsAdjustmentDetailsBean bean) {

            }
        });
        // The reply comes back through the onSuccess(PurachseOrderDetailsBean) callback above. The
        // last argument is the key from GetRd3KeyUtil.
        detailPresenter.PurchaseScheduleDetails(mContext, id, "", GetRd3KeyUtil.getRd3Key(this));
    }

    private void setRightShare() {
        // Turns the title bar's right text view into an icon-only print button: its text is
        // cleared and print_details is used as the background.
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.print_details);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new presenter is made per tap. Only its PrintBean callback acts, passing the
                // returned HTML and this screen's order id to gotoPrint.
                saleOrderDetailPresenter = new SaleOrderDetailPresenter(new ISaleOrderDetailModel() {
                    @Override
                    public void onSuccess(OfflineOrderDetailBean bean) {

                    }

                    @Override
                    public void onSuccess(PickBean bean) {

                    }

                    @Override
                    public void onSuccess(PrintBean bean) {
                        gotoPrint(bean.getData().getHtml(), id);
                    }
                });
                saleOrderDetailPresenter.order_schedule_print(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
            }
        });
    }

    /**
     * 打印
     *
     * @param html
     * @param order_id
     */
    private void gotoPrint(String html, String order_id) {
        // The print screen receives the HTML under "html" and the order id under "id".
        Intent intent = new Intent();
        intent.putExtra("html", html);
        intent.putExtra("id", order_id);
        intent.setClass(mContext, PrintWebViewActivity.class);
        startActivity(intent);
    }

    private void setdata(PurachseOrderDetailsBean bean) {
        // The order data is stored first so that onViewClicked can read it once the views are
        // filled.
        data = bean.data;
        //地址
        tvAddress.setText(data.province_name + " " + data.city_name + " " + data.district_name + " " + data.address);
        // Province, city, district and street are joined with single spaces. The view is hidden
        // when its content reads as empty.
        tvAddress.setVisibility(TextUtils.isEmpty(EditTextUtil.getTextViewContent(tvAddress)) ? View.GONE : View.VISIBLE);

        //商品列表数据
        if (detailAdapter != null && bean.data.order_goods != null) {
            // Each goods item is copied field by field into a PurachseOrderDetailsBean-independent
            // PurchaseDetailBean.OrderGoodsBean, the type detailAdapter takes. warehouse_name is
            // taken from the order, not the item, so every row shows the order's warehouse.
            for (int i = 0; i < bean.data.order_goods.size(); i++) {
                PurchaseDetailBean.OrderGoodsBean bean1 = new PurchaseDetailBean.OrderGoodsBean();
                bean1.goods_spec = bean.data.order_goods.get(i).goods_spec;
                bean1.brandname = bean.data.order_goods.get(i).brandname;
                bean1.goods_name = bean.data.order_goods.get(i).goods_name;
                bean1.warehouse_id = bean.data.order_goods.get(i).warehouse_id;
                bean1.goods_num = bean.data.order_goods.get(i).goods_num;
                bean1.goods_price = bean.data.order_goods.get(i).goods_price;
                bean1.goods_total_price = bean.data.order_goods.get(i).goods_total_price;
                bean1.goods_thumb = bean.data.order_goods.get(i).goods_thumb;
                bean1.warehouse_name = bean.data.warehouse_name;
                bean1.goods_sn = bean.data.order_goods.get(i).goods_sn;
                bean1.goods_unit = bean.data.order_goods.get(i).goods_unit;
                detailAdapter.addData(bean1);
            }
        }
        if (bean.data.order_goods != null) {
            // Example: three goods and a goods_amount of "120.00" give "共3款商品,商品金额总价 ¥ 120.00".
            // Without a goods list, this line keeps its layout text.
            tvSpcgzj.setText("共" + data.order_goods.size() + "款商品,商品金额总价 ¥ " + data.goods_amount);
        }
        tvUserName.setText(data.offline_name + "  " + data.offline_tel);
        // Shows purchase_amount, which the info rows below also list as "已付款".
        tv_sjcgzj.setText("￥" + bean.data.purchase_amount);

        // Thirteen rows, each pairing a label with the matching order field. Only the final remark
        // row passes true as the third argument.
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("单据编号", bean.data.order_sn, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("单据日期", bean.data.order_date, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("应付款", bean.data.goods_amount, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("已付款", bean.data.purchase_amount, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("业务员", bean.data.business_manager_name, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("部门", bean.data.department_name, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("制单人", bean.data.add_user_name, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("制单时间", bean.data.add_time, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("审核人", bean.data.audit_user_name, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("审核时间", bean.data.audit_time, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("最后一次编辑人", bean.data.edit_user_name, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("最后一次编辑时间", bean.data.edit_time, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("订单备注", bean.data.remark, true));
        saleInfoGoodsAdapter.notifyDataSetChanged();

        // The status badge is set from the same audit_status that decides the payment button
        // below.
        setStatus(data.audit_status);

        //已审核或自动审核,且已入账时显示付款按钮
        if (("1".equals(data.audit_status) || "4".equals(data.audit_status)) && "1".equals(data.is_into)) {
            tv_qfk.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps audit codes "0" to "4" to a label, a text colour and a rounded background built by
     * ShapeUtil. Because each equals is called on the literal, a null status matches no branch, as
     * does any other code, and the badge is then left as it was.
     */
    private void setStatus(String status) {
        if ("0".equals(status)) {
            tvStaus.setText("未审核");
            tvStaus.setTextColor(mContext
                    .getResources().getColor(R.color.color_1777e4));
            tvStaus.setBackground(ShapeUtil.drawRoundRect(mContext
                    .getResources().getColor(R.color.color_EFF8FD), 42));
        } else if ("1".equals(status)) {
            tvStaus.setText("已审核");
            tvStaus.setTextColor(mContext
                    .getResources().getColor(R.color.color_1EA50E));
            tvStaus.setBackground(ShapeUtil.drawRoundRect(mContext
                    .getResources().getColor(R.color.color_F4FFEF), 42));
        } else if ("2".equals(status)) {
            tvStaus.setText("审核失败");
            tvStaus.setTextColor(mContext
                    .getResources().getColor(R.color.color_ff4500));
            tvStaus.setBackground(ShapeUtil.drawRoundRect(mContext
                    .getResources().getColor(R.color.color_FEF5EE), 42));
        } else if ("3".equals(status)) {
            tvStaus.setText("反审核");
            tvStaus.setTextColor(mContext
                    .getResources().getColor(R.color.color_f65d00));
            tvStaus.setBackground(ShapeUtil.drawRoundRect(mContext
                    .getResources().getColor(R.color.color_FEF5EE), 42));
        } else if ("4".equals(status)) {
            tvStaus.setText("自动审核");
            tvStaus.setTextColor(mContext
                    .getResources().getColor(R.color.color_1EA50E));
            tvStaus.setBackground(ShapeUtil.drawRoundRect(mContext
                    .getResources().getColor(R.color.color_F4FFEF), 42));
        }
    }

    /**
     * The binding class already debounces clicks on this view. SystemUtil.isFastDoubleClick adds a
     * further repeat-tap check before anything runs.
     */
    @OnClick(R.id.tv_qfk)
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        if (SystemUtil.isFastDoubleClick()) return;
        if (view.getId() == R.id.tv_qfk) {
            // Data is set only by a successful load, so a tap before then does nothing.
            if (data == null) return;
            // Opens the screen behind IntentManager.purchaseConfirmOrderActivity with the order's
            // purchase_order_schedule_id as its only extra.
            intent.putExtra("purchase_order_schedule_id", data.purchase_order_schedule_id);
            IntentManager.purchaseConfirmOrderActivity(this, intent);
        }
    }

    /**
     * Any PurachseOrderDetailsBean posted on the bus closes this screen, on the main thread.
     * Because the subscription is sticky, an event posted before registration is delivered when
     * registering and closes it too.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(PurachseOrderDetailsBean event) {
        finish();
    }

    /**
     * Empty IPurchaseDetailModel methods. The order detail arrives through the
     * AddPurchaseInfoPresenter callback instead.
     */
    @Override
    public void onSuccess(PurchaseDetailBean bean) {

    }

    @Override
    public void showError(String msg) {

    }

}
