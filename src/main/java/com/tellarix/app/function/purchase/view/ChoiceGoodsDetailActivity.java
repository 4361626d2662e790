/*
 * Shows the details of one goods item and lets the user act on it in one of three modes chosen by
 * the launching intent. initEventAndData reads the intent extras, asks GoodsDetailPresenter for
 * the detail and sets which bottom bar is visible. onSuccess(SaoGoodsDetailBean) fills the text
 * views, the per-warehouse list and the image pager, and stores the bean, goods_id and wg_id that
 * the click handlers need later. In stock-count mode the pandian button posts the entered quantity
 * over the event bus. In normal mode tv_choice adds the item by wg_id, checked against the shared
 * Constants.choiceIds list. The edit buttons first ask the server whether the goods is an activity
 * item before opening the product editor.
 */
package com.tellarix.app.function.purchase.view;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.bean.GoodsDetailBean;
import com.tellarix.app.commodity.bean.GoodsDetailWarehouseBean;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.dialog.SureInputDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.ScanGoodsRefreshGoods;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.otherincome.presenter.CheckAuthPresenter;
import com.tellarix.app.function.purchase.adapter.GoodsDetaiImageAdapter;
import com.tellarix.app.function.purchase.bean.GoodsGalleryBean;
import com.tellarix.app.function.purchase.bean.SaoGoodsDetailBean;
import com.tellarix.app.function.purchase.model.ISaoGoodsDetailModel;
import com.tellarix.app.function.purchase.presenter.GoodsDetailPresenter;
import com.tellarix.app.function.purchase.presenter.GoodsDetailQrCodeAddPresenter;
import com.tellarix.app.indicator.PageIndicator;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ISaoGoodsDetailModel so the detail presenter can deliver its response back to this
 * screen.
 */
public class ChoiceGoodsDetailActivity extends BaseTitleActivity implements ISaoGoodsDetailModel {
    @BindView(R.id.ll_)
    LinearLayout ll;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_choice)
    TextView tvChoice;
    @BindView(R.id.vp_img)
    ViewPager vpImg;
    @BindView(R.id.sv_detail)
    NestedScrollView svDetail;
    @BindView(R.id.ll_horizontal_img)
    LinearLayout llHorizontalImg;
    @BindView(R.id.tv_cangku)
    TextView tvCangku;
    @BindView(R.id.tv_kc)
    TextView tvKc;
    @BindView(R.id.tv_pp)
    TextView tvPp;
    @BindView(R.id.tv_mc)
    TextView tvMc;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_zb)
    TextView tvZb;
    @BindView(R.id.tv_spbm)
    TextView tvSpbm;
    @BindView(R.id.tv_spgg)
    TextView tvSpgg;
    @BindView(R.id.tv_dyjh)
    TextView tvDyjh;
    @BindView(R.id.tv_cw)
    TextView tvCw;
    @BindView(R.id.tv_dw)
    TextView tvDw;
    @BindView(R.id.tv_cd)
    TextView tvCd;
    @BindView(R.id.goods_number)
    TextView goods_number;
    @BindView(R.id.choose_count)
    TextView choose_count;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Last accepted detail response. It stays null until onSuccess receives a success code with
     * non-null data, and pandian checks for that before posting.
     */
    private SaoGoodsDetailBean saoGoodsDetailBean;
    /**
     * goods_sn and goods_id default to an empty string when the intent lacks them, so the detail
     * request never receives null for these two.
     */
    private String goods_sn;
    private String goods_id;
    /**
     * wg_id is set only from the detail response, and tv_choice does nothing while it is null or
     * empty.
     */
    private String wg_id;
    private GoodsDetailPresenter detailPresenter;
    /**
     * Images for the pager. onSuccess appends to this list and does not clear it.
     */
    private List<GoodsGalleryBean> goodsgallery = new ArrayList<>();
    private String warehouse_id;
    private String warehouse_name;
    @BindView(R.id.warehouse_list_layout)
    RecyclerView warehouse_list_layout;
    /**
     * Backing list shared with WarehouseAdapter. onSuccess clears and refills this same list so
     * the adapter keeps its reference.
     */
    List<GoodsDetailWarehouseBean> warehouseBeans = new ArrayList<>();
    private GoodsDetailQrCodeAddPresenter addPresenter;
    @BindView(R.id.ll_bottom_pandian)
    LinearLayout ll_bottom_pandian;
    /**
     * isPandian selects stock-count mode and takes precedence over isHome when both extras are
     * true.
     */
    private boolean isPandian = false;
    private String order_type;
    private boolean isHome = false;
    @BindView(R.id.order_layout)
    LinearLayout order_layout;

    @Override
    protected void initEventAndData() {
        setTitle("商品详情");
        goods_sn = getIntent().getStringExtra("goods_sn");
        order_type = getIntent().getStringExtra("order_type");
        goods_id = getIntent().getStringExtra("goods_id");
        isHome = getIntent().getBooleanExtra("isHome", false);
        isPandian = getIntent().getBooleanExtra("isPandian", false);
        if (goods_id == null) {
            goods_id = "";
        }
        if (goods_sn == null) {
            goods_sn = "";
        }
        warehouse_id = getIntent().getStringExtra("warehouse_id");
        warehouse_name = getIntent().getStringExtra("warehouse_name");
        detailPresenter = new GoodsDetailPresenter(this);
        // The count-mode flag is sent as "1" or "0", and warehouse_id is passed as read from the
        // intent, possibly null.
        detailPresenter.getGoodsDetail(this, goods_sn, warehouse_id, goods_id, isPandian ? "1" : "0", GetRd3KeyUtil.getRd3Key(this));
        // Count mode shows only the count bar and hides the order layout. Home mode hides both
        // bars and the edit-goods text. Otherwise only the choose/cancel bar shows. For example,
        // isPandian=true with isHome=true gives count mode.
        if (isPandian) {
            llBottom.setVisibility(View.GONE);
            ll_bottom_pandian.setVisibility(View.VISIBLE);
            order_layout.setVisibility(View.GONE);
        } else {
            if (isHome) {
                llBottom.setVisibility(View.GONE);
                ll_bottom_pandian.setVisibility(View.GONE);
                tv_edit_goods.setVisibility(View.GONE);
            } else {
                llBottom.setVisibility(View.VISIBLE);
                ll_bottom_pandian.setVisibility(View.GONE);
            }
        }
        // onSuccess reaches the adapter through getAdapter().notifyDataSetChanged(), so the
        // adapter must be attached before the detail response arrives.
        setAdapter();
        // The ljbm row stays visible only when isDustry() returns true.
        if (!isDustry()) {
            ljbm.setVisibility(View.GONE);
        }

    }


    @BindView(R.id.ljbm)
    LinearLayout ljbm;
    @BindView(R.id.tv_edit_goods)
    TextView tv_edit_goods;

    /**
     * Both edit buttons go through getStatus; the flag only picks which extra the editor receives.
     */
    @OnClick(R.id.edit_goods)
    void edit_goods() {
        getStatus(false);
    }

    @OnClick(R.id.edit_price)
    void edit_price() {
        getStatus(true);
    }

    /**
     * Asks CheckAuthPresenter.is_activity_goods about goods_id, parses bean.data as JSON and reads
     * the integer is_activity_goods. A value above zero shows a confirm dialog with the server
     * message, and the editor opens only after OK. Zero or less opens the editor at once. For
     * example, 2 leads to the dialog and then the extra "2". Both paths pass goods_id, either
     * edit_price or edit_goods set to true, and the value as a string. A missing key or bad JSON
     * throws a JSONException, which is only printed, so nothing opens.
     */
    private void getStatus(boolean isEditPrice) {
        new CheckAuthPresenter(new CheckAuthModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {
                try {
                    JSONObject jsonObject = new JSONObject(bean.data.toString());
                    int is_activity_goods = jsonObject.getInt("is_activity_goods");
                    if (is_activity_goods > 0) {
                        SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(mContext, bean.msg);
                        sureConfirmDialog.show();
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sureConfirmDialog.dismiss();
                                Intent intent3 = new Intent();
                                intent3.putExtra("goods_id", goods_id);
                                if (isEditPrice) {
                                    intent3.putExtra("edit_price", true);
                                } else {
                                    intent3.putExtra("edit_goods", true);
                                }
                                intent3.putExtra("is_activity_goods", "" + is_activity_goods);
                                IntentManager.commodityAddproduct(mContext, intent3);
                            }
                        });

                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("goods_id", goods_id);
                        if (isEditPrice) {
                            intent.putExtra("edit_price", true);
                        } else {
                            intent.putExtra("edit_goods", true);
                        }
                        intent.putExtra("is_activity_goods", "" + is_activity_goods);
                        IntentManager.commodityAddproduct(mContext, intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).is_activity_goods(mContext, goods_id, "", GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * Nested scrolling is turned off so the list scrolls with the enclosing NestedScrollView
     * instead of on its own. A 2dp divider separates the rows.
     */
    private void setAdapter() {
        WarehouseAdapter adapter = new WarehouseAdapter(warehouseBeans);
        warehouse_list_layout.setAdapter(adapter);
        warehouse_list_layout.setNestedScrollingEnabled(false);
        warehouse_list_layout.setLayoutManager(new LinearLayoutManager(this));
        warehouse_list_layout.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 2), R.color.color_F3F3F3));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_choice_goods_detail;
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Binds one row per warehouse entry, adding a label to each field and a ¥ sign to each of the
     * five prices.
     */
    public class WarehouseAdapter extends BaseQuickAdapter<GoodsDetailWarehouseBean, BaseViewHolder> {

        public WarehouseAdapter(List<GoodsDetailWarehouseBean> list) {
            super(R.layout.item_warehouse_good, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, final GoodsDetailWarehouseBean listBean) {
            helper.setText(R.id.warehouse_name, listBean.warehouse_name)
                    .setText(R.id.goods_erp_number, "库存：" + listBean.goods_erp_number)
                    .setText(R.id.storage_location, "库位：" + listBean.storage_location)
                    .setText(R.id.shop_price, "零售价：" + "¥" + listBean.shop_price)
                    .setText(R.id.purchase_price, "参考成本价：" + "¥" + listBean.purchase_price)
                    .setText(R.id.dealer_price, "三级价格：" + "¥" + listBean.dealer_price)
                    .setText(R.id.agent_one_price, "一级价格：" + "¥" + listBean.agent_one_price)
                    .setText(R.id.agent_two_price, "二级价格：" + "¥" + listBean.agent_two_price);
        }

    }

    /**
     * Lets the user replace the chosen quantity through a dialog. setInputXiaoShu is called before
     * the hint and OK handler are set.
     */
    @OnClick(R.id.choose_count)
    void choose_count() {
        SureInputDialog dialog = new SureInputDialog(mContext, "请选择数量");
        dialog.setInputXiaoShu();
        dialog.setInputHint("请输入您需要修改的数量");
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input closes the dialog and leaves the current count unchanged. Any other
                // text is copied into choose_count exactly as typed.
                String s = dialog.getInput().getText().toString();
                if (TextUtils.isEmpty(s)) {
                    KeyboardUtil.hideKeyboard(view);
                    dialog.dismiss();
                    return;
                }
                choose_count.setText("" + s);
                KeyboardUtil.hideKeyboard(view);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @OnClick(R.id.pandian)
    void pandian() {
        // An empty count blocks both branches below with a toast, and the screen stays open.
        if (TextUtils.isEmpty(EditTextUtil.getTextViewContent(choose_count))) {
            showToast("请输入盘点数量");
            return;
        }
        // For order_type "4" the whole detail bean is posted with the entered count and the scan
        // screen is reopened for the next item. Otherwise only the goods code and count are
        // posted. saoGoodsDetailBean is null until the detail load succeeds, so this branch does
        // nothing before that load has finished.
        if ("4".equals(order_type)) {
            if (saoGoodsDetailBean == null) {
                return;
            }
            saoGoodsDetailBean.data.inputCount = EditTextUtil.getTextViewContent(choose_count);
            EventBusUtils.post(saoGoodsDetailBean);
            Intent intent = new Intent();
            intent.putExtra("isHome", true);
            intent.putExtra("order_type", order_type);
            intent.putExtra("iskucunpandian", true);
            intent.putExtra("warehouse_id", warehouse_id);
            intent.putExtra("warehouse_name", warehouse_name);
            intent.setClass(mContext, SaoMaActivity.class);
            startActivityForResult(intent, 100);
        } else {
            // Here the goods_sn from the intent is posted, not the one in the response, together
            // with the entered count.
            EventBusUtils.post(new GoodsGalleryBean(goods_sn, EditTextUtil.getTextViewContent(choose_count)));
        }
        // Both branches close this screen, including after SaoMaActivity is started, so it does
        // not stay under the reopened scan screen.
        finish();
    }

    @OnClick(R.id.cancle)
    void cancle() {
        finish();
    }

    /**
     * Responses without the success code, or with null data, are ignored, so no field is filled.
     */
    @Override
    public void onSuccess(SaoGoodsDetailBean saoGoodsDetailBean) {
        if (saoGoodsDetailBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (saoGoodsDetailBean.data == null) {
                return;
            }
            this.saoGoodsDetailBean = saoGoodsDetailBean;
            goods_id = saoGoodsDetailBean.data.goods_id;
            wg_id = saoGoodsDetailBean.data.wg_id;
            // The list is refilled from warehouse_list on every successful load, replacing earlier
            // rows.
            warehouseBeans.clear();
            warehouseBeans.addAll(saoGoodsDetailBean.data.warehouse_list);
            warehouse_list_layout.getAdapter().notifyDataSetChanged();
            tvPrice.setText("¥ " + saoGoodsDetailBean.data.purchase_price);
            // The warehouse name comes from the intent, not from the response.
            tvCangku.setText("" + warehouse_name);
            tvKc.setText("" + saoGoodsDetailBean.data.goods_number);
            tvPp.setText("" + (saoGoodsDetailBean.data.brand_name == null ? "" : saoGoodsDetailBean.data.brand_name));
            tvMc.setText("" + saoGoodsDetailBean.data.goods_name);
            tvZb.setText("" + saoGoodsDetailBean.data.warranty);
            // For warranty text, newlines and spaces are removed. For example, "1 year\n" becomes
            // "1year". A null warranty keeps the plain concatenated text set just above.
            if (
                    saoGoodsDetailBean.data.warranty != null) {
                tvZb.setText("" + saoGoodsDetailBean.data.warranty.replaceAll("\n", "").replaceAll(" ", ""));
            }
            tvSpbm.setText("" + saoGoodsDetailBean.data.goods_sn);
            tvSpgg.setText("" + saoGoodsDetailBean.data.goods_spec);
            tvDyjh.setText("" + saoGoodsDetailBean.data.goods_origin_sn);
            tvCw.setText("" + saoGoodsDetailBean.data.storage_location);
            tvDw.setText("" + saoGoodsDetailBean.data.goods_unit);
            tvCd.setText("" + saoGoodsDetailBean.data.origin_place);

            // goods_number is parsed as a double and rounded through DoubleUtil. The same value
            // also becomes the default count, so the count starts at the full stock quantity.
            goods_number.setText("" + DoubleUtil.RoundTwoDecimalsDoubleValue(Double.parseDouble(saoGoodsDetailBean.data.goods_number)));
            choose_count.setText("" + DoubleUtil.RoundTwoDecimalsDoubleValue(Double.parseDouble(saoGoodsDetailBean.data.goods_number)));
            if (saoGoodsDetailBean.data.goods_gallery != null && saoGoodsDetailBean.data.goods_gallery.size() > 0) {
                goodsgallery.addAll(saoGoodsDetailBean.data.goods_gallery);
            }
            // A new image adapter is set on each load, built over the accumulated goodsgallery
            // list.
            vpImg.setAdapter(new GoodsDetaiImageAdapter(this, goodsgallery));
            // The page indicator is added only when there are at least two images, since a single
            // image needs none.
            if (goodsgallery != null && goodsgallery.size() > 1) {
                //添加ViewPager滑动监听，更新图片指示器
                vpImg.addOnPageChangeListener(new PageIndicator(this, llHorizontalImg, goodsgallery.size()));
            }
        }
    }

    /**
     * Opens the goods editor with the current goods_id directly, without the activity check that
     * getStatus performs.
     */
    @OnClick(R.id.tv_edit_goods)
    void tv_edit_goods() {
        Intent intent = new Intent();
        intent.putExtra("goods_id", goods_id);
        IntentManager.commodityAddActivity(mContext, intent);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_choice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_choice:
                // Before the detail has loaded, wg_id is null, so a tap on choose does nothing.
                if (wg_id==null||"".equals(wg_id)) {
                    return;
                }
                // Constants.choiceIds is a static list shared across screens. If wg_id is already
                // in it, the screen closes with a duplicate toast and sends no request.
                if (Constants.choiceIds != null && Constants.choiceIds.contains(wg_id)) {
                    showToast("请勿重复选取商品");
                    finish();
                    return;
                }
                if (addPresenter == null)
                    addPresenter = new GoodsDetailQrCodeAddPresenter();
                // On a success code, wg_id is recorded in choiceIds, ScanGoodsRefreshGoods is
                // posted so listeners can reload, and the screen closes. The contains check is
                // repeated here because the list is shared. If choiceIds is null, the screen still
                // closes but nothing is recorded. A non-success code only shows the duplicate
                // toast and keeps the screen open. A null bean is ignored.
                addPresenter.setGoodsAdd(this, wg_id, warehouse_id, GetRd3KeyUtil.getRd3Key(this), new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if (bean == null) {
                            return;
                        }
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            if (Constants.choiceIds != null && !Constants.choiceIds.contains(wg_id)) {
                                ToastUtil.shortShow(mContext, "已选中添加成功");
                                Constants.choiceIds.add(wg_id);
                                EventBusUtils.post(new ScanGoodsRefreshGoods());
                            }
                            finish();
                        } else {
                            showToast("请勿重复选取商品");
                        }
                    }
                });
                break;
        }
    }

    /**
     * Returning false turns off the custom transition, so the null mode below is the value this
     * screen supplies.
     */
    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Detail responses reach this screen through the SaoGoodsDetailBean overload; this overload
     * and showError have empty bodies, so errors are not shown to the user.
     */
    @Override
    public void onSuccess(GoodsDetailBean goodsDetailBean) {

    }

    @Override
    public void showError(String msg) {

    }
}
