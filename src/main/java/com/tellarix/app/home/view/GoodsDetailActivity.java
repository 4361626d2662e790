/*
 * Shows the detail page for one goods item whose id comes from the launching intent.
 * initEventAndData reads the intent flags, hides sections to suit them and asks
 * GoodsDetailPresenter for the item. The result arrives through the GoodsDetailBean overload of
 * onSuccess, which fills the text views, the image pager and the per-warehouse list. That handler
 * also stores goodsDetailBean, which the shipping, service and promotion click handlers need and
 * wait for. Edit clicks first ask the server whether the item is activity goods, and the choose
 * button adds the item to the shared selection before closing. A sticky EditGoodsEvent closes the
 * screen.
 */
package com.tellarix.app.home.view;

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
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.bean.GetGoodsCustomBean;
import com.tellarix.app.commodity.bean.GoodsDetailBean;
import com.tellarix.app.commodity.bean.GoodsDetailWarehouseBean;
import com.tellarix.app.commodity.bean.GoodsGalleryBean;
import com.tellarix.app.commodity.bean.SafeguardListBean;
import com.tellarix.app.commodity.bean.WuLIuBean;
import com.tellarix.app.commodity.model.IGoodsDetailModel;
import com.tellarix.app.commodity.presenter.GoodsDetailPresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.GoodsDetailsServicePopup;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.dialog.ZhihuCommentPopupDetails;
import com.tellarix.app.eventbus.function.EditGoodsEvent;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.otherincome.presenter.CheckAuthPresenter;
import com.tellarix.app.function.purchase.presenter.GoodsDetailQrCodeAddPresenter;
import com.tellarix.app.home.adapter.CommonGoodsDetaiImageAdapter;
import com.tellarix.app.indicator.PageIndicator;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.print.MainActivity;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.weixinshare.WeiXinShareUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IGoodsDetailModel so the presenter can deliver results through the onSuccess
 * overloads. Of those, only the GoodsDetailBean overload does any work.
 */
@BindEventBus
public class GoodsDetailActivity extends BaseTitleActivity implements IGoodsDetailModel {
    /**
     * Pages for the image pager. A successful response appends its gallery here, or one
     * placeholder with an empty img_url when the server sends none, so the pager gets at least one
     * page.
     */
    private List<GoodsGalleryBean> goodsgallery = new ArrayList<>();
    private GoodsDetailPresenter goodsDetailPresenter;
    /**
     * Last successful detail response, null until it arrives. The shipping, service and promotion
     * handlers return early while it is null.
     */
    private GoodsDetailBean goodsDetailBean;
    /**
     * goods_id is normalized to "" when the intent lacks it. shop_name is taken from the response
     * and passed to the share call.
     */
    private String goods_id, shop_name;
    @BindView(R.id.tv_kc)
    TextView tvKc;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_cangku)
    TextView tvCangku;
    @BindView(R.id.tv_pp)
    TextView tvPp;
    @BindView(R.id.ku_c_layout)
    LinearLayout ku_c_layout;
    @BindView(R.id.tv_mc)
    TextView tvMc;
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
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_choice)
    TextView tvChoice;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.sv_detail)
    NestedScrollView svDetail;
    @BindView(R.id.vp_img)
    ViewPager vpImg;
    @BindView(R.id.ll_horizontal_img)
    LinearLayout llHorizontalImg;
    @BindView(R.id.tv_edit_goods)
    TextView tv_edit_goods;
    @BindView(R.id.service_tag)
    TextView service_tag;
    @BindView(R.id.give_tag)
    TextView give_tag;
    @BindView(R.id.free_shipping_tag)
    TextView free_shipping_tag;
    @BindView(R.id.ljbm)
    LinearLayout ljbm;
    @BindView(R.id.order_layout)
    LinearLayout order_layout;
    @BindView(R.id.onLine_layout)
    LinearLayout onLine_layout;
    @BindView(R.id.ll_)
    LinearLayout ll;
    @BindView(R.id.warehouse_list_layout)
    RecyclerView warehouse_list_layout;
    /**
     * wg_id and warehouse_id are the values sent by the choose request; the choose button does
     * nothing while wg_id is null or empty.
     */
    private String wg_id, warehouse_id, warehouse_name;
    /**
     * isEdit hides the edit button, price and stock. isOrder only has an effect inside isEdit,
     * where it shows the order layout.
     */
    private boolean isEdit = false, isOrder = false;
    /**
     * Backing list owned jointly with WarehouseAdapter. onSuccess clears and refills this same
     * instance and then notifies the adapter, so the field must not be reassigned.
     */
    List<GoodsDetailWarehouseBean> warehouseBeans = new ArrayList<>();

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Left empty; the detail presenter is built in initEventAndData once goods_id is known.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_choice_goods_detail;
    }

    @Override
    protected void initEventAndData() {
        setTitle("商品详情");
        goods_id = getIntent().getStringExtra("goods_id");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        isOrder = getIntent().getBooleanExtra("isOrder", false);
        isChat = getIntent().getBooleanExtra("isChat", false);

        llBottom.setVisibility(View.GONE);
        tvCangku.setVisibility(View.GONE);
        // A missing id becomes "", so neither the request nor the share URL carries a null.
        if (goods_id == null) goods_id = "";
        goodsDetailPresenter = new GoodsDetailPresenter(this);
        goodsDetailPresenter.getGoodsDetailInfo(GoodsDetailActivity.this, goods_id, "1", GetRd3KeyUtil.getRd3Key(this), this);
        // Edit mode hides editing, price and stock; isOrder inside it reveals the order layout.
        if (isEdit) {
            tv_edit_goods.setVisibility(View.GONE);
            tvPrice.setVisibility(View.GONE);
            ku_c_layout.setVisibility(View.GONE);
            if (isOrder) {
                order_layout.setVisibility(View.VISIBLE);
                tv_edit_goods.setVisibility(View.GONE);
            }
        }
        // Must run before the detail response is handled, because onSuccess calls
        // getAdapter().notifyDataSetChanged() on this list.
        setAdapter();
        setRightShare();
        // The ljbm row is hidden when the base class's isDustry() returns false.
        if (!isDustry()) {
            ljbm.setVisibility(View.GONE);
        }
        // Applied after the isEdit block, so chat mode hides the order layout even when isOrder
        // showed it, and shows the online layout instead. The warehouse adapter also hides its
        // print button in this mode.
        if (isChat) {
            order_layout.setVisibility(View.GONE);
            onLine_layout.setVisibility(View.VISIBLE);
        }
        // Built once and reused by tv_look_baoyou, which only changes its title and text before
        // each show.
        if (popupView == null)
            popupView = new ZhihuCommentPopupDetails(mContext);
    }

    /**
     * Adds a share action to the title bar. It reads tvMc's text at click time, so before the
     * detail loads it shares empty text and a null shop_name.
     */
    private void setRightShare() {
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("分享");
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeiXinShareUtil.shareUrl(mContext, EditTextUtil.getTextViewContent(tvMc), shop_name, "https://apps.shop.example/h5fx_spxqy/?id=" + goods_id);
            }
        });
    }

    /**
     * Inner, non-static class so convert can read isChat and mContext and start activities from
     * this screen.
     */
    public class WarehouseAdapter extends BaseQuickAdapter<GoodsDetailWarehouseBean, BaseViewHolder> {

        public WarehouseAdapter(List<GoodsDetailWarehouseBean> data) {
            super(R.layout.item_warehouse_good, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsDetailWarehouseBean item) {
            helper.setVisible(R.id.print_goods, !isChat);
            // Each field gets a fixed label before its value, so a shop_price of 12.5 shows as
            // "零售价：¥12.5". The warehouse name and delivery_str are shown bare.
            helper.setText(R.id.warehouse_name, item.warehouse_name).setText(R.id.goods_erp_number, "库存：" + item.goods_erp_number).setText(R.id.storage_location, "库位：" + item.storage_location).setText(R.id.shop_price, "零售价：¥" + item.shop_price).setText(R.id.purchase_price, "参考成本价：¥" + item.purchase_price).setText(R.id.dealer_price, "三级价格：¥" + item.dealer_price).setText(R.id.agent_one_price, "一级价格：¥" + item.agent_one_price).setText(R.id.delivery_str, item.delivery_str).setText(R.id.agent_two_price, "二级价格：¥" + item.agent_two_price);
            helper.setOnClickListener(R.id.print_goods, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Print opens the print package's MainActivity, passing this warehouse row's
                    // html as the "html" extra.
                    Intent intent = new Intent();
                    intent.putExtra("html", item.html);
                    intent.setClass(mContext, MainActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    private void setAdapter() {
        WarehouseAdapter adapter = new WarehouseAdapter(warehouseBeans);
        warehouse_list_layout.setAdapter(adapter);
        // Nested scrolling is off so the list moves with the surrounding NestedScrollView and does
        // not scroll on its own.
        warehouse_list_layout.setNestedScrollingEnabled(false);
        warehouse_list_layout.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a 2dp divider in color_F3F3F3, converted to pixels for the current
        // screen density.
        warehouse_list_layout.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 2), R.color.color_F3F3F3));
    }

    /**
     * Opens the add-product screen with only goods_id. It sends no edit flag and skips the
     * activity-goods check used by edit_goods and edit_price.
     */
    @OnClick(R.id.tv_edit_goods)
    void tv_edit_goods() {
        Intent intent = new Intent();
        intent.putExtra("goods_id", goods_id);
        IntentManager.commodityAddproduct(mContext, intent);
    }


    /**
     * Both edit entries share getStatus; the boolean decides whether the edit_price or the
     * edit_goods extra is sent.
     */
    @OnClick(R.id.edit_goods)
    void edit_goods() {
        getStatus(false);
    }

    @OnClick(R.id.edit_price)
    void edit_price() {
        getStatus(true);
    }

    @OnClick(R.id.tv_look_baoyou)
    void tv_look_baoyou() {
        if (goodsDetailBean == null) return;
        // With no tag or an empty tag id, a fixed "not free shipping" title and text are shown.
        // Otherwise the tag's own name and remark are used.
        if (goodsDetailBean.data.list.free_shipping_tag == null || TextUtils.isEmpty(goodsDetailBean.data.list.free_shipping_tag.id)) {
            popupView.setWuLiuTitle("不包邮", "1、不包邮，客户自行承担运输费用");
            XPopup.get(mContext)
                    .asCustom(popupView)
                    .show();
        } else {
            popupView.setWuLiuTitle(goodsDetailBean.data.list.free_shipping_tag.tag_name, goodsDetailBean.data.list.free_shipping_tag.remark);
            XPopup.get(mContext)
                    .asCustom(popupView)
                    .show();
        }
    }

    private ZhihuCommentPopupDetails popupView;
    private GoodsDetailsServicePopup baozhangPop;

    @OnClick(R.id.zhibao_layout)
    void zhibao_layout() {
        if (goodsDetailBean == null) return;
        // Returns early when no service tags exist. The popup is built once from the tags of the
        // response present at first click; later clicks reuse it and only reset the title.
        if (goodsDetailBean.data.list.service_tag.size() == 0) return;
        if (baozhangPop == null) {
            baozhangPop = new GoodsDetailsServicePopup(mContext, goodsDetailBean.data.list.service_tag, false);
        }
        baozhangPop.setTitle("服务说明");
        XPopup.get(mContext)
                .asCustom(baozhangPop)
                .show();
    }

    private GoodsDetailsServicePopup goodsDetailsServicePopup;

    @OnClick(R.id.cuxiao_layout)
    void cuxiao_layout() {
        if (goodsDetailBean == null) return;
        if (goodsDetailBean.data.list.give_tag.size() == 0) return;
        // Each promotion string is wrapped in a GoodsDetailWarehouseBean so the same popup class
        // can list it. The true flag, unlike false for service tags, selects that mode.
        List<GoodsDetailWarehouseBean> list = new ArrayList<>();
        for (int i = 0; i < goodsDetailBean.data.list.give_tag.size(); i++) {
            list.add(new GoodsDetailWarehouseBean(goodsDetailBean.data.list.give_tag.get(i)));
        }
        if (goodsDetailsServicePopup == null) {
            goodsDetailsServicePopup = new GoodsDetailsServicePopup(mContext, list, true);
        }
        goodsDetailsServicePopup.setTitle("促销");

        XPopup.get(mContext)
                .asCustom(goodsDetailsServicePopup)
                .show();
    }

    private boolean isChat = false;

    /**
     * Asks CheckAuthPresenter about goods_id and reads an integer is_activity_goods from the JSON
     * form of bean.data. A value above zero first shows the server message in a confirm dialog;
     * zero or less launches directly. Both paths send goods_id, one edit flag and the count as a
     * string, e.g. 2 becomes "2". If the key is missing or not a number, the JSONException is
     * printed and nothing opens.
     */
    private void getStatus(boolean isEditPrice) {
        new CheckAuthPresenter(new CheckAuthModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {
                try {
                    JSONObject jsonObject = new JSONObject(bean.data.toString());
                    int is_activity_goods = jsonObject.getInt("is_activity_goods");
                    if (is_activity_goods > 0) {
                        // Activity goods: show the server message and edit only after confirmation
                        SureConfirmDialog dialog = new SureConfirmDialog(mContext, bean.msg);
                        dialog.show();
                        dialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The dialog is dismissed before the edit screen starts, so it is
                                // not left over this screen on return.
                                dialog.dismiss();
                                Intent intent = new Intent();
                                intent.putExtra("goods_id", goods_id);
                                if (isEditPrice) {
                                    intent.putExtra("edit_price", true);
                                } else {
                                    intent.putExtra("edit_goods", true);
                                }
                                intent.putExtra("is_activity_goods", is_activity_goods + "");
                                IntentManager.commodityAddproduct(mContext, intent);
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
                        intent.putExtra("is_activity_goods", is_activity_goods + "");
                        IntentManager.commodityAddproduct(mContext, intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).is_activity_goods(mContext, goods_id, "", GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * The other IGoodsDetailModel callbacks do nothing here, so a failed detail request shows no
     * message and leaves the placeholders.
     */
    @Override
    public void onSuccess(GetGoodsCustomBean bean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onSuccess(SafeguardListBean bean) {

    }

    @Override
    public void onSuccess(WuLIuBean bean) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(GoodsDetailBean bean) {
        // Only a success code with non-null data is handled. Any other response leaves
        // goodsDetailBean and the views as they were.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) return;
            goodsDetailBean = bean;
            this.shop_name = bean.data.shop_name;
            tvPrice.setText("¥ " + bean.data.list.shop_price);
            tvKc.setText(bean.data.list.goods_number + "");
            // A missing brand shows as empty text rather than the word "null".
            tvPp.setText(bean.data.list.brand_name == null ? "" : bean.data.list.brand_name + "");
            tvMc.setText(bean.data.list.goods_name + "");
            tvZb.setText(bean.data.list.warranty + "");

            // The raw warranty set above is replaced when present, with newlines and ASCII spaces
            // removed; "1 年\n" becomes "1年".
            if (bean.data.list.warranty != null)
                tvZb.setText(bean.data.list.warranty.replaceAll("\n", "").replaceAll(" ", "") + "");
            tvSpbm.setText(bean.data.list.goods_sn + "");
            tvSpgg.setText(bean.data.list.goods_spec + "");
            tvDyjh.setText(bean.data.list.goods_origin_sn + "");
            tvCw.setText(bean.data.list.storage_location + "");
            tvDw.setText(bean.data.list.goods_unit + "");
            tvCd.setText(bean.data.list.origin_place + "");
            // free_shipping_tag is read only when present, like the null check in
            // tv_look_baoyou.
            if (bean.data.list.free_shipping_tag != null)
                free_shipping_tag.setText(bean.data.list.free_shipping_tag.tag_name);
            // Joins service tag names, each followed by "·", so tags A and B give "A·B·", trailing
            // separator included.
            if (bean.data.list.service_tag.size() > 0) {
                String text = "";
                for (int i = 0; i < bean.data.list.service_tag.size(); i++) {
                    text += bean.data.list.service_tag.get(i).tag_name + "·";
                }
                service_tag.setText(text);
            }
            // Only the first promotion string is shown on the row; the full list appears in the
            // cuxiao_layout popup.
            if (bean.data.list.give_tag != null && bean.data.list.give_tag.size() > 0) {
                give_tag.setText(bean.data.list.give_tag.get(0));
            }
            if (bean.data.list.goods_gallery != null && bean.data.list.goods_gallery.size() > 0) {
                goodsgallery.addAll(bean.data.list.goods_gallery);
            } else {
                GoodsGalleryBean bean1 = new GoodsGalleryBean();
                bean1.img_url = "";
                goodsgallery.add(bean1);
            }
            // A fresh pager adapter is created over the accumulated gallery list on every
            // successful response.
            CommonGoodsDetaiImageAdapter adapter = new CommonGoodsDetaiImageAdapter(GoodsDetailActivity.this, goodsgallery);
            vpImg.setAdapter(adapter);
            // Dots are added only for two or more pages; a single image or the placeholder gets no
            // indicator.
            if (goodsgallery != null && goodsgallery.size() > 1) {
                vpImg.addOnPageChangeListener(new PageIndicator(GoodsDetailActivity.this, llHorizontalImg, goodsgallery.size()));
            }
            // Refills the list shared with the adapter in place, so the adapter sees the new rows
            // after the notify call.
            warehouseBeans.clear();
            warehouseBeans.addAll(bean.data.list.warehouse_good);
            warehouse_list_layout.getAdapter().notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_choice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_choice:
                // Without a wg_id there is nothing to add, so the click is ignored.
                if (wg_id == null || "".equals(wg_id)) return;
                if (addPresenter == null)
                    addPresenter = new GoodsDetailQrCodeAddPresenter();
                addPresenter.setGoodsAdd(this, wg_id, warehouse_id, GetRd3KeyUtil.getRd3Key(this), new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {

                        // A null or unsuccessful response leaves the screen open with no message.
                        if (bean == null) return;
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            ToastUtil.shortShow(mContext, "已选中添加成功");
                            // Constants.choiceIds is a static selection list shared across
                            // screens. The contains check keeps wg_id from being added twice
                            // before the screen closes.
                            if (Constants.choiceIds != null && !Constants.choiceIds.contains(wg_id))
                                Constants.choiceIds.add(wg_id);
                            finish();
                        }
                    }
                });
                break;
        }
    }

    private GoodsDetailQrCodeAddPresenter addPresenter;

    /**
     * Sticky subscription delivered on the main thread, so an EditGoodsEvent posted before this
     * screen registered still reaches it. Either way, the screen closes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(EditGoodsEvent event) {
        finish();
    }
}
