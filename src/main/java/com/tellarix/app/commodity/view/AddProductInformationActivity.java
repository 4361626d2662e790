/*
 * Drives a form for creating, editing, copying or repricing a goods entry, with the mode chosen
 * from the launching intent's goods_id, copy_goods_id, edit_goods and edit_price extras.
 * initEventAndData starts the brand, goods-code/unit, category-tree and shop-status requests, then
 * reads those extras. The activity implements the presenters' model interfaces, and its onSuccess
 * overloads build OptionsPickerView pickers and fill the inputs. Category ids, brand_id, the
 * warehouse check flags, rule tags, notice fields and the image list are set by pickers, activity
 * results, EventBus events or the loaded detail, and are read later by sure() or updatePrice(). A
 * successful save posts EventBus events and finishes the screen.
 */
package com.tellarix.app.commodity.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.bean.AddGoodsActionBean;
import com.tellarix.app.commodity.bean.CheckShopStatusBean;
import com.tellarix.app.commodity.bean.GetGoodsCustomBean;
import com.tellarix.app.commodity.bean.GoodsAddSuccessBean;
import com.tellarix.app.commodity.bean.GoodsDetailBean;
import com.tellarix.app.commodity.bean.SafeguardListBean;
import com.tellarix.app.commodity.bean.WuLIuBean;
import com.tellarix.app.commodity.brand.bean.BrandAddNameBean;
import com.tellarix.app.commodity.brand.bean.BrandBean;
import com.tellarix.app.commodity.brand.bean.BrandDetailsBean;
import com.tellarix.app.commodity.brand.model.IBrandAddNameModel;
import com.tellarix.app.commodity.brand.model.IBrandModel;
import com.tellarix.app.commodity.brand.presenter.BrandAddNamePresenter;
import com.tellarix.app.commodity.brand.presenter.BrandPresenter;
import com.tellarix.app.commodity.classify.bean.CategoryAllInfoBean;
import com.tellarix.app.commodity.classify.bean.CategoryAllInfoItemBean;
import com.tellarix.app.commodity.classify.bean.CheckFirstCreateBean;
import com.tellarix.app.commodity.classify.model.ICategoryAllInfoModel;
import com.tellarix.app.commodity.classify.model.ICheckFirstCreateModel;
import com.tellarix.app.commodity.classify.presenter.CategoryAllInfoPresenter;
import com.tellarix.app.commodity.classify.presenter.CheckFirstCreateCategoryPresenter;
import com.tellarix.app.commodity.classify.view.AddClassifyActivity;
import com.tellarix.app.commodity.model.AddGoodsActionModel;
import com.tellarix.app.commodity.model.ICheckShopStatusModel;
import com.tellarix.app.commodity.model.IGoodsAddModel;
import com.tellarix.app.commodity.model.IGoodsDetailModel;
import com.tellarix.app.commodity.presenter.CheckShopStatusPresenter;
import com.tellarix.app.commodity.presenter.GoodsAddPresenter;
import com.tellarix.app.commodity.presenter.GoodsDetailPresenter;
import com.tellarix.app.commodity.rbean.RCommodityImageBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.dialog.NewAddBardDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.classify.CategoryAddEditEvent;
import com.tellarix.app.eventbus.classify.CategoryAddNextEditEvent;
import com.tellarix.app.eventbus.classify.CommodityFrgOnlyRefreshEvent;
import com.tellarix.app.eventbus.commodity.CommoditySubmitEvent;
import com.tellarix.app.eventbus.commodity.CommoditySubmitImageEvent;
import com.tellarix.app.eventbus.function.EditGoodsEvent;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.goods.AddGoodsActionPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description  新增商品信息
 */
@BindEventBus
public class AddProductInformationActivity extends BaseTitleActivity implements ICategoryAllInfoModel
        , IBrandModel, AddGoodsActionModel, IGoodsAddModel, IGoodsDetailModel
        , ICheckShopStatusModel, IWarehouseModel {
    @Override
    protected int getLayout() {
        return R.layout.activity_addproductinformation;
    }

    /**
     * Left empty: each presenter is constructed where it is first used, in request, getData, sure,
     * updatePrice and setCheckClassify.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Errors delivered through this callback are not shown to the user.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Failures end here without any screen change. A failed brand or mall-category load leaves its
     * picker null, and the tap handlers for those fields then re-send the request.
     */
    @Override
    public void onFail() {

    }

    @Override
    public void onFail(Throwable e) {

    }

    /**
     * Needed to satisfy the implemented model interfaces; this screen does nothing with these
     * payloads, so the overloads stay empty.
     */
    @Override
    public void onSuccess(SafeguardListBean bean) {

    }

    @Override
    public void onSuccess(WuLIuBean bean) {

    }

    @Override
    public void onSuccess(BrandDetailsBean bean) {

    }

    @Override
    public void onSuccess(UpLoadImgeMultipartBean bean) {

    }
    @BindView(R.id.tv_shangcheng_fenlei)
    TextView tvShangchengFenlei;
    @BindView(R.id.tv_shangpin_fenlei)
    TextView tvShangpinFenlei;
    @BindView(R.id.ll_shangcheng_fenlei)
    LinearLayout llShangchengFenlei;
    /**
     * Data for regionTypePickerView, which sets m_cat_id and tvShangpinFenlei. Index i of a name
     * list matches index i of its id list, and entry i of the nested lists holds the children of
     * first-level item i.
     */
    private List<String> optionsType1Region = new ArrayList<>();
    private List<String> optionsType1RegionId = new ArrayList<>();
    private List<List<String>> optionsType2Region = new ArrayList<>();
    private List<List<String>> optionsType2RegionId = new ArrayList<>();
    /**
     * Same layout as the optionsType lists, but feeding regionPickerView, which sets cat_id and
     * tvShangchengFenlei.
     */
    private List<String> options1Region = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    /**
     * Stays null until a category reply has been turned into a picker; the tap handler for
     * tvShangchengFenlei checks for that and requests the data instead.
     */
    private OptionsPickerView regionPickerView;
    /**
     * Sent as the m_cat_id argument of setGoodsAdd. It is set by regionTypePickerView, by the
     * loaded goods detail (user_cat), or by a CommoditySubmitImageEvent; until then it stays
     * empty.
     */
    private String m_cat_id = "";
    /**
     * Sent as the cat_id argument of setGoodsAdd; set by regionPickerView or by the loaded goods
     * detail.
     */
    private String cat_id = "";
    @BindView(R.id.tv_choice_shangpinpinpai)
    TextView tvChoiceShangpinpinpai;
    @BindView(R.id.et_shangpinbianma)
    EditText etShangpinbianma;
    @BindView(R.id.tv_choice_jiliangdanwei)
    TextView tvChoiceJiliangdanwei;
    @BindView(R.id.goods_origin_sn)
    EditText goods_origin_sn;
    private CategoryAllInfoPresenter allInfoPresenter;
    private WarehousePresenter warehousePresenter;
    private CheckFirstCreateCategoryPresenter categoryPresenter;
    private OptionsPickerView regionTypePickerView;
    private OptionsPickerView brandPickerView;
    private OptionsPickerView danweiPickerView;
    private BrandPresenter brandPresenter;
    private GoodsDetailPresenter detailPresenter;
    private NewAddBardDialog addBardDialog;
    private BrandAddNamePresenter addBrandNamePresenter;
    /**
     * Brand id sent with the goods. A brand picker selection, a newly created brand, or the
     * detail's bid fills it.
     */
    private String brand_id = "";
    /**
     * While true, a tap on tvShangpinFenlei first asks the server whether a category exists.
     * setCheckClassify sets it to false once one does, and later taps then open the picker
     * directly.
     */
    private boolean isCheckClassify = true;
    private GoodsAddPresenter goodsAddPresenter;
    /**
     * Replaced from the intent in getData. Null or empty means a new entry, and that case also
     * lets onSuccess(AddGoodsActionBean) prefill the code.
     */
    private String goods_id ="";
    /**
     * JSON form of dataSourceList, rebuilt on each call to sure(); it is an empty string when
     * there are no images.
     */
    private String imgs = "";
    @BindView(R.id.tv_tianjia_img)
    LinearLayout tv_tianjia_img;

    @BindView(R.id.et_shangpinmingchen)
    EditText etShangpinmingchen;
    @BindView(R.id.et_shangpinmingchen_en)
    EditText et_shangpinmingchen_en;
    @BindView(R.id.et_shangpinguige)
    EditText etShangpinguige;
    @BindView(R.id.ed_zhibao)
    EditText edZhibao;
    @BindView(R.id.name_extend)
    EditText name_extend;
    @BindView(R.id.vcode_extend)
    EditText vcode_extend;
    @BindView(R.id.oem_code_extend)
    EditText oem_code_extend;
    @BindView(R.id.pack_num)
    EditText pack_num;
    @BindView(R.id.ed_shangpinzhongliang)
    EditText edShangpinzhongliang;
    @BindView(R.id.ed_shangpinjinzhongliang)
    EditText edShangpinjinzhongliang;
    @BindView(R.id.ed_tiji_chang)
    EditText edTijiChang;
    @BindView(R.id.ed_tiji_kuan)
    EditText edTijiKuan;
    @BindView(R.id.ed_tiji_gao)
    EditText edTijiGao;
    @BindView(R.id.ed_yuanchangdi)
    EditText edYuanchangdi;
    @BindView(R.id.all_btn)
    LinearLayout all_btn;
    @BindView(R.id.only_btn)
    LinearLayout only_btn;
    @BindView(R.id.price_layout)
    LinearLayout price_layout;
    /**
     * Image list that is passed to CommodityImgAddActivity and serialised by sure(). It comes from
     * that screen's result, from a CommoditySubmitImageEvent, or from the loaded gallery, and it
     * is null until one of these arrives.
     */
    private List<RCommodityImageBean> dataSourceList;
    @BindView(R.id.img_index)
    ImageView img_index;
    @BindView(R.id.no_img_show)
    TextView no_img_show;
    @BindView(R.id.show_img)
    LinearLayout show_img;
    /**
     * Together with goods_id, this puts the screen in copy mode: the detail of goods_id fills the
     * form, but the code, goods_id and warehouses are not carried into the save.
     */
    private String copy_goods_id;
    /**
     * Field-visibility settings received in onSuccess(GetGoodsCustomBean) and applied by
     * setVisible.
     */
    private GetGoodsCustomBean.DataBean getGoodsBean;
    @BindView(R.id.purchase_price)
    EditText purchase_price;
    @BindView(R.id.agent_one_price)
    EditText agent_one_price;
    @BindView(R.id.agent_two_price)
    EditText agent_two_price;
    @BindView(R.id.dealer_price)
    EditText dealer_price;
    @BindView(R.id.shop_price)
    EditText shop_price;
    @BindView(R.id.yiji_jiage_layout)
    LinearLayout yiji_jiage_layout;
    @BindView(R.id.erji_jiage_layout)
    LinearLayout erji_jiage_layout;
    @BindView(R.id.sanji_jiage_layout)
    LinearLayout sanji_jiage_layout;
    @BindView(R.id.lsj_layout)
    LinearLayout lsj_layout;
    @BindView(R.id.shangjia_fenlei_layout)
    LinearLayout shangjia_fenlei_layout;
    @BindView(R.id.shangpin_guige_layout)
    LinearLayout shangpin_guige_layout;
    @BindView(R.id.pinpai_layout)
    LinearLayout pinpai_layout;
    @BindView(R.id.tiji_layout)
    LinearLayout tiji_layout;
    @BindView(R.id.jhl_layout)
    LinearLayout jhl_layout;
    @BindView(R.id.zhonglian_layout)
    LinearLayout zhonglian_layout;
    @BindView(R.id.yuanjianhao_layout)
    LinearLayout yuanjianhao_layout;
    @BindView(R.id.cankao_chengben_layout)
    LinearLayout cankao_chengben_layout;
    @BindView(R.id.zhibao_layout)
    LinearLayout zhibao_layout;
    @BindView(R.id.yuanchandi_layout)
    LinearLayout yuanchandi_layout;
    @BindView(R.id.kuozhan_layout)
    LinearLayout kuozhan_layout;
    @BindView(R.id.kuozhan_yuanchang_layout)
    LinearLayout kuozhan_yuanchang_layout;
    @BindView(R.id.oem_layout)
    LinearLayout oem_layout;
    @BindView(R.id.fl_cangku)
    AutoFlowLayout flCangku;
    /**
     * The "isCheck" value passed to and returned from the image screen. It is sent unchanged as a
     * setGoodsAdd argument.
     */
    private String is_detail;
    private boolean isFirst = true;
    @BindView(R.id.fl_cangku_price)
    AutoFlowLayout fl_cangku_price;
    private boolean edit_goods = false;      //编辑商品
    private boolean edit_price = false;      //编辑价格
    private String is_activity_goods= "";
    @BindView(R.id.ll_more_info)
    LinearLayout ll_more_info;
    @BindView(R.id.ll_baozhangshuoming)
    LinearLayout ll_baozhangshuoming;
    @BindView(R.id.baozhang_tv)
    TextView baozhang_tv;
    @BindView(R.id.ll_baoyouguizhe)
    LinearLayout ll_baoyouguizhe;
    @BindView(R.id.ll_wuliuguizhe)
    LinearLayout ll_wuliuguizhe;
    @BindView(R.id.baoyou_tv)
    TextView baoyou_tv;
    @BindView(R.id.wuliu_tv)
    TextView wuliu_tv;
    /**
     * Comma-joined service tag ids, filled by getTag from the detail or by the type "1" rule
     * result.
     */
    private String service_tag;
    /**
     * Free-shipping tag id, taken from the detail or from the rule result with any type other than
     * "1" or "3".
     */
    private String free_shipping_tag;
    @BindView(R.id.tv_liji_fabu_two)
    TextView tv_liji_fabu_two;
    @BindView(R.id.warehouse_layout_price)
    LinearLayout warehouse_layout_price;
    @BindView(R.id.warehouse_layout)
    LinearLayout warehouse_layout;
    /**
     * Comma-joined ids of the checked warehouses. It is rebuilt only when at least one warehouse
     * is checked; with none checked it keeps its earlier value, which is null at first.
     */
    private String warehouse_ids;
    /**
     * Warehouse rows. Each item's check flag is written by its checkbox in setWarHouse and read
     * when the ids are collected.
     */
    private List<WarehouseItemBean> warehouseBeanList = new ArrayList<>();
    @BindView(R.id.online_min_buy_num)
    EditText online_min_buy_num;
    @BindView(R.id.online_min_buy_num_layout)
    LinearLayout online_min_buy_num_layout;
    /**
     * The four notice fields come in pairs of status and text for the "无库存" and "有库存" cases. They
     * are filled by the detail or the type "3" rule result, and they go at the end of the
     * setGoodsAdd call.
     */
    private String wkc_notice_status;
    private String wkc_notice;
    private String ykc_notice_status;
    private String ykc_notice;


    @Override
    protected void initEventAndData() {
        // getData replaces this title only when it edits an existing entry that is not a copy.
        // request() runs first because it creates allInfoPresenter and the other lookups that the
        // form needs no matter which mode is active.
        setTitle("新增商品");
        request();
        getData();
        if (!isDustry()) { //非行业时隐藏原件号、拓展、原厂拓展、OEM
            yuanjianhao_layout.setVisibility(View.GONE);
            kuozhan_layout.setVisibility(View.GONE);
            kuozhan_yuanchang_layout.setVisibility(View.GONE);
            oem_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Applies setprice to the text inputs, then gives three price fields a focus listener that
     * shows a toast and opens the soft keyboard. agent_two_price and shop_price get no such
     * listener.
     */
    private void setEdit() {
        setprice(etShangpinbianma);//订货编码

        setprice(etShangpinmingchen);//商品名称
        setprice(etShangpinbianma);//订货编码

        setprice(purchase_price);//参考成本价
        setprice(agent_one_price);//一级价
        setprice(agent_two_price);//二级价
        setprice(dealer_price);//三级价
        setprice(shop_price);//零售价
        setprice(edZhibao);//质保说明

        setprice(edYuanchangdi);//原产地
        setprice(goods_origin_sn);//原厂料号
        setprice(name_extend);//规格型号拓展
        setprice(vcode_extend);//原产地拓展
        setprice(oem_code_extend);//OEM

        setprice(edShangpinzhongliang);//商品重量
        setprice(edShangpinjinzhongliang);//商品净重量
        setprice(edTijiChang);// 体积长
        setprice(edTijiKuan);//体积宽
        setprice(edTijiGao);//体积高

        purchase_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showToast("获取焦点，弹出键盘~");
                    KeyboardUtil.showKeyboard(purchase_price);
                }
            }
        });

        agent_one_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showToast("获取焦点，弹出键盘~");
                    KeyboardUtil.showKeyboard(agent_one_price);
                }
            }
        });
        dealer_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showToast("获取焦点，弹出键盘~");
                    KeyboardUtil.showKeyboard(dealer_price);
                }
            }
        });

    }

    private void getData() {
        detailPresenter = new GoodsDetailPresenter(this);
        // Missing extras leave goods_id, is_activity_goods and copy_goods_id null.
        // TextUtils.isEmpty treats null the same as empty, so the checks below still work.
        goods_id = getIntent().getStringExtra("goods_id");
        is_activity_goods = getIntent().getStringExtra("is_activity_goods");
        copy_goods_id = getIntent().getStringExtra("copy_goods_id");
        edit_goods = getIntent().getBooleanExtra("edit_goods", false);
        edit_price = getIntent().getBooleanExtra("edit_price", false);
        // goods_id with copy_goods_id loads the source entry to copy, without warehouses. goods_id
        // alone means an edit, which also loads the warehouse list into fl_cangku_price. With no
        // goods_id nothing is loaded, and the form starts blank for a new entry.
        if (!TextUtils.isEmpty(goods_id)) {
            //商品详情
            if(!TextUtils.isEmpty(copy_goods_id)){
                detailPresenter.getGoodsDetailInfo(mContext,goods_id,"1", GetRd3KeyUtil.getRd3Key(mContext),mContext);
            }else {
                setTitle("编辑商品");
                detailPresenter.getGoodsDetailInfo(mContext,goods_id,"1", GetRd3KeyUtil.getRd3Key(mContext),mContext);
                warehousePresenter = new WarehousePresenter(this);
                warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
                warehouse_layout_price.setVisibility(View.VISIBLE);
            }
        }
        // Editing goods data alone hides the whole price block, so the price inputs are not filled
        // in by the user here.
        if (edit_goods) {
            price_layout.setVisibility(View.GONE);
        }
        // Price-only mode: identity fields are greyed and locked, all_btn gives way to only_btn
        // (the tv_liji_fabu_two path), and warehouses are listed in flCangku rather than
        // fl_cangku_price.
        if (edit_price) {
            // The minimum-buy input appears if either status flag is "1".
            // Constants.wapeibao_status is also overwritten by onSuccess(CheckShopStatusBean).
            if ("1".equals(Constants.wapeibao_status) || "1".equals(Constants.yundian_status)) {
                online_min_buy_num_layout.setVisibility(View.VISIBLE);
            }
            tv_tianjia_img.setVisibility(View.GONE);
            ll_more_info.setVisibility(View.GONE);
            tvShangpinFenlei.setTextColor(ContextCompat.getColor(mContext, R.color.gray_dark));
            tvShangpinFenlei.setClickable(false);
            tvShangchengFenlei.setTextColor(ContextCompat.getColor(mContext, R.color.gray_dark));
            tvShangchengFenlei.setClickable(false);
            etShangpinbianma.setTextColor(ContextCompat.getColor(mContext, R.color.gray_dark));
            etShangpinbianma.setFocusable(false);
            etShangpinmingchen.setTextColor(ContextCompat.getColor(mContext, R.color.gray_dark));
            etShangpinmingchen.setFocusable(false);
            etShangpinguige.setTextColor(ContextCompat.getColor(mContext, R.color.gray_dark));
            etShangpinguige.setFocusable(false);
            tvChoiceShangpinpinpai.setTextColor(ContextCompat.getColor(mContext, R.color.gray_dark));
            tvChoiceShangpinpinpai.setClickable(false);
            tvChoiceJiliangdanwei.setTextColor(ContextCompat.getColor(mContext, R.color.gray_dark));
            tvChoiceJiliangdanwei.setClickable(false);
            all_btn.setVisibility(View.GONE);
            only_btn.setVisibility(View.VISIBLE);
            warehouse_layout.setVisibility(View.VISIBLE);
            warehouse_layout_price.setVisibility(View.GONE);
            warehousePresenter = new WarehousePresenter(this);
            warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
        }

    }

    private void request() {
        brandPresenter = new BrandPresenter(this);
        // Requests page 1 with up to 1000 brands and an empty keyword. onSuccess(BrandBean) turns
        // the reply into brandPickerView.
        brandPresenter.getBrandInfo(this, 1, 1000, "", GetRd3KeyUtil.getRd3Key(this));
        //品牌创建
        addBrandNamePresenter = new BrandAddNamePresenter();
        //拉取订货编码和计量单位
        AddGoodsActionPresenter actionPresenter = new AddGoodsActionPresenter(this);
        // The reply lands in onSuccess(AddGoodsActionBean), which supplies the default goods code
        // and the unit list for danweiPickerView.
        actionPresenter.add_goods_action(this, GetRd3KeyUtil.getRd3Key(this));

        // Must exist before getFenlei runs, because getFenlei calls it straight away.
        allInfoPresenter = new CategoryAllInfoPresenter(this);

        getFenlei();

        CheckShopStatusPresenter checkShopStatusPresenter = new CheckShopStatusPresenter(this);
        // The "0" argument is passed through unchanged. The reply updates the global wapeibao
        // status and the visibility of llShangchengFenlei.
        checkShopStatusPresenter.getCheckShopState(mContext, GetRd3KeyUtil.getRd3Key(mContext), "0");
    }


    @OnClick({R.id.ll_wuliuguizhe, R.id.ll_baozhangshuoming, R.id.tv_shangcheng_fenlei, R.id.ll_baoyouguizhe, R.id.tv_shangpin_fenlei, R.id.tv_add_shangpinpinpai, R.id.tv_choice_shangpinpinpai, R.id.tv_choice_jiliangdanwei, R.id.tv_add_fenlei, R.id.tv_liji_fabu, R.id.tv_liji_fabu_two, R.id.tv_tianjia_img})
    public void onViewClicked(View view) {
        // The keyboard is closed before any branch, so that pickers and dialogs are not covered by
        // it; one Intent is built up and used only by the branch that needs it.
        KeyboardUtil.hideKeyboard(view);
        Intent intent = new Intent();
        switch (view.getId()) {
            // Opens AddClassifyActivity with type "11". New categories come back through the
            // sticky CategoryAddEditEvent and CategoryAddNextEditEvent subscribers, which reload
            // the trees.
            case R.id.tv_add_fenlei:
                intent.putExtra("type", "11");
                intent.setClass(mContext, AddClassifyActivity.class);
                startActivity(intent);
                break;
            // All three rule rows open SafeguardDescriptionListActivity with request code 101.
            // Their type "1", "2" or "3" comes back in the result, and onActivityResult uses it to
            // choose which fields to update.
            case R.id.ll_baozhangshuoming:
                intent.putExtra("type", "1");
                intent.putExtra("tag", service_tag);
                intent.setClass(this, SafeguardDescriptionListActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.ll_baoyouguizhe:
                intent.putExtra("type", "2");
                intent.putExtra("tag",free_shipping_tag);
                intent.setClass(this, SafeguardDescriptionListActivity.class);
                startActivityForResult(intent, 101);
                break;
            // Unlike types 1 and 2, the logistics rule screen is given the two current notice
            // statuses and no tag.
            case R.id.ll_wuliuguizhe:
                intent.putExtra("type", "3");
                intent.putExtra("wkc_notice_status",wkc_notice_status);
                intent.putExtra("ykc_notice_status",ykc_notice_status);
                intent.setClass(this, SafeguardDescriptionListActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_add_shangpinpinpai:
                // A new dialog is built on every tap. An empty name shows a toast and keeps the
                // dialog open. On a success code the dialog closes, and the new brand is shown,
                // stored in brand_id and put at the top of the picker. Any other code leaves the
                // dialog open.
                addBardDialog = new NewAddBardDialog(this);
                addBardDialog.setXinzeng(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (addBardDialog.isEditTextEmpty()) {
                            ToastUtil.shortShow(AddProductInformationActivity.this, "请输入品牌名称");
                            return;
                        }
                        if (addBrandNamePresenter != null) {
                            addBrandNamePresenter.setBrandAddName(AddProductInformationActivity.this
                                    , addBardDialog.getContent(), GetRd3KeyUtil.getRd3Key(AddProductInformationActivity.this), new IBrandAddNameModel() {
                                        @Override
                                        public void onSuccess(BrandAddNameBean bean) {
                                            if (bean == null) {
                                                return;
                                            }
                                            if (bean.code == com.tellarix.app.constant.Constants.RESULT_CODE_SUCCESS) {
                                                tvChoiceShangpinpinpai.setText(""
                                                        + addBardDialog.getContent());
                                                // Without data the name is shown but brand_id keeps
                                                // its previous value.
                                                if(null!=bean.data){
                                                    brand_id = bean.data.id;
                                                    // 重刷品牌dialog
                                                    resetBrandPicker(addBardDialog.getContent(), bean.data.id);
                                                }

                                                addBardDialog.dismissDialog();
                                            }
                                        }
                                    });
                        }
                    }
                });
                addBardDialog.showDialog();
                break;
            case R.id.tv_choice_shangpinpinpai:
                // A null picker means the brand reply has not yet arrived or did not succeed. The
                // list is requested again, and the user has to tap once more after it arrives.
                if (brandPickerView != null) {
                    brandPickerView.show();
                } else {
                    if (brandPresenter != null) {
                        brandPresenter.getBrandInfo(this, 1, 1000, "", GetRd3KeyUtil.getRd3Key(this));
                    }
                }
                break;
            case R.id.tv_choice_jiliangdanwei:
                // No retry here: the unit picker exists only after onSuccess(AddGoodsActionBean)
                // has succeeded, and until then the tap does nothing.
                if (danweiPickerView != null) {
                    danweiPickerView.show();
                }
                break;
            case R.id.tv_shangcheng_fenlei:
                if (regionPickerView != null) {
                    regionPickerView.show();
                } else {
                    // The retry passes its own callback, which hands the reply to
                    // setTypeClassify2.
                    if (allInfoPresenter != null) {
                        allInfoPresenter.getCategoryAllInfo(this,"1",
                                GetRd3KeyUtil.getRd3Key(this), new ICategoryAllInfoModel() {
                                    @Override
                                    public void onSuccess(CategoryAllInfoBean bean) {
                                        setTypeClassify2(bean);
                                    }
                                });
                    }
                }
                break;
            case R.id.tv_shangpin_fenlei:
                // The first tap goes through setCheckClassify, which makes sure a category exists
                // before the picker opens.
                if(isCheckClassify){
                    setCheckClassify();
                }else {
                    if (regionTypePickerView != null) {
                        regionTypePickerView.show();
                    } else {
                        if (allInfoPresenter != null) {
                            allInfoPresenter.getCategoryAllInfo(AddProductInformationActivity.this, "2",
                                    GetRd3KeyUtil.getRd3Key(AddProductInformationActivity.this));
                        }
                    }
                }
                break;
            case R.id.tv_tianjia_img:
                // Code and name are checked before images can be added. The list, is_detail,
                // m_cat_id and goods_id go to CommodityImgAddActivity under request code 100.
                if (EditTextUtil.isEditTextEmpty(etShangpinbianma)) {
                    ToastUtil.shortShow(this, "请输入订货编码");
                    return;
                }
                if (EditTextUtil.isEditTextEmpty(etShangpinmingchen)) {
                    ToastUtil.shortShow(this, "请输入商品名称");
                    return;
                }
                intent.setClass(this, CommodityImgAddActivity.class);
                intent.putExtra("img", (Serializable) dataSourceList);
                intent.putExtra("isCheck", is_detail);
                intent.putExtra("m_cat_id", m_cat_id);
                intent.putExtra("goods_id", goods_id);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_liji_fabu:
                // Stops rapid repeated taps from sending the save twice.
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                sure();
                break;
            case R.id.tv_liji_fabu_two:
                updatePrice();
                break;
            default:
                break;
        }
    }

    /**
     * Collects the checked warehouses, then sends the five prices in the order shop, dealer,
     * agent_two, agent_one, purchase. Example: rows with ids 3 (checked), 5 (not checked) and 7
     * (checked) build "3,7,", and dropping the trailing comma leaves warehouse_ids = "3,7".
     */
    private void updatePrice() {
        //勾选的仓库
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < warehouseBeanList.size(); i++) {
            if (warehouseBeanList.get(i).check) {
                buffer.append(warehouseBeanList.get(i).warehouse_id + ",");
            }
        }
        if (!TextUtils.isEmpty(buffer.toString())) {
            warehouse_ids = buffer.toString().substring(0, buffer.toString().length() - 1);
        }
        // Created lazily, and shared with sure(), so only one instance exists per screen.
        if (goodsAddPresenter == null) {
            goodsAddPresenter = new GoodsAddPresenter(this);
        }
        goodsAddPresenter.goods_price_save(this, goods_id, warehouse_ids, EditTextUtil.getEditTxtContent(shop_price)
                , EditTextUtil.getEditTxtContent(dealer_price), EditTextUtil.getEditTxtContent(agent_two_price)
                , EditTextUtil.getEditTxtContent(agent_one_price), EditTextUtil.getEditTxtContent(purchase_price)
                , GetRd3KeyUtil.getRd3Key(this));
    }


    /**
     * Checks the two required inputs, joins the checked warehouse ids, serialises the images, and
     * sends every field in one setGoodsAdd call. It runs from the publish button and from
     * CommoditySubmitImageEvent, and both paths go through the same validation.
     */
    public void sure() {
        if (EditTextUtil.isEditTextEmpty(etShangpinbianma)) {
            ToastUtil.shortShow(this, "请输入订货编码");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etShangpinmingchen)) {
            ToastUtil.shortShow(this, "请输入商品名称");
            return;
        }
        //勾选的仓库
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < warehouseBeanList.size(); i++) {
            if (warehouseBeanList.get(i).check) {
                buffer.append(warehouseBeanList.get(i).warehouse_id + ",");
            }
        }
        // As in updatePrice, the trailing comma is removed. With no warehouse checked,
        // warehouse_ids keeps its earlier value.
        if (!TextUtils.isEmpty(buffer.toString())) {
            warehouse_ids = buffer.toString().substring(0, buffer.toString().length() - 1);
        }
        if (dataSourceList == null || dataSourceList.size() == 0) {
            imgs = "";
        } else {
            imgs = JsonUtil.getList(dataSourceList).toString();
        }
        if (goodsAddPresenter == null) {
            goodsAddPresenter = new GoodsAddPresenter(this);
        }
        // The arguments are positional and mostly Strings. Reordering them would still compile but
        // would send values to the wrong fields, so any change must follow setGoodsAdd's parameter
        // order exactly. The literal "1" and "" are passed through unchanged.
        goodsAddPresenter.setGoodsAdd(this
                , TextUtils.isEmpty(copy_goods_id) ? goods_id : "" //复制商品时不传goods_id和仓库
                , TextUtils.isEmpty(copy_goods_id) ? warehouse_ids : "",
                "1", cat_id, m_cat_id, EditTextUtil.getEditTxtContent(etShangpinbianma)
                , EditTextUtil.getEditTxtContent(etShangpinmingchen)
                , EditTextUtil.getEditTxtContent(et_shangpinmingchen_en)
                , EditTextUtil.getEditTxtContent(etShangpinguige), brand_id
                , EditTextUtil.getTextViewContent(tvChoiceJiliangdanwei)
                , EditTextUtil.getEditTxtContent(edZhibao)
                , EditTextUtil.getEditTxtContent(edShangpinzhongliang)
                , EditTextUtil.getEditTxtContent(edShangpinjinzhongliang)
                , EditTextUtil.getEditTxtContent(edTijiChang)
                , EditTextUtil.getEditTxtContent(edTijiKuan)
                , EditTextUtil.getEditTxtContent(edTijiGao)
                , EditTextUtil.getEditTxtContent(edYuanchangdi)
                , "", imgs, is_detail
                , EditTextUtil.getEditTxtContent(shop_price)
                , EditTextUtil.getEditTxtContent(dealer_price)
                , EditTextUtil.getEditTxtContent(agent_two_price)
                , EditTextUtil.getEditTxtContent(agent_one_price)
                , EditTextUtil.getEditTxtContent(goods_origin_sn)
                , EditTextUtil.getEditTxtContent(name_extend)
                , EditTextUtil.getEditTxtContent(vcode_extend)
                , EditTextUtil.getEditTxtContent(oem_code_extend)
                , EditTextUtil.getEditTxtContent(purchase_price)
                , copy_goods_id
                , EditTextUtil.getEditTxtContent(online_min_buy_num)
                ,is_activity_goods
                ,service_tag,free_shipping_tag
                ,EditTextUtil.getEditTxtContent(pack_num)
                , wkc_notice_status,wkc_notice,ykc_notice_status,ykc_notice
                , GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Returns early on a null bean, data or list, so a reply without a list leaves brandPickerView
     * null and the brand tap retries. Names and ids go into brannList and brannIdList at matching
     * indexes.
     */
    @Override
    public void onSuccess(BrandBean bean) {
        if (bean == null) {
            return;
        }
        if(null==bean.data){
            return;
        }
        if(null==bean.data.list){
            return;
        }
        if (bean.code == com.tellarix.app.constant.Constants.RESULT_CODE_SUCCESS) {
            for (int i = 0; i < bean.data.list.size(); i++) {
                brannList.add(bean.data.list.get(i).brandname);
                brannIdList.add(bean.data.list.get(i).bid);
            }
            // A selection uses one index for both parallel lists. The name and the id therefore
            // stay paired only while both lists are changed together, as resetBrandPicker does.
            brandPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    if (brannList == null || brannList.size() == 0) {
                        return;
                    }
                    tvChoiceShangpinpinpai.setText(""
                            + brannList.get(options1));
                    brand_id = brannIdList.get(options1);
                    //返回的分别是三个级别的选中位置
                }
            }).build();
            brandPickerView.setPicker(brannList);
        }

    }

    /**
     * Unit names for danweiPickerView; null until the goods-action reply succeeds.
     */
    private List<String> danweiList;

    @Override
    public void onSuccess(AddGoodsActionBean bean) {
        // bean and getData() are used without a null check, so this relies on the presenter
        // passing a populated reply.
        if (bean.getCode() == com.tellarix.app.constant.Constants.RESULT_CODE_SUCCESS) {
            // The server's code is prefilled only for a new entry or a copy. When editing,
            // onSuccess(GoodsDetailBean) writes the stored goods_sn instead.
            if (TextUtils.isEmpty(goods_id) || !TextUtils.isEmpty(copy_goods_id)) {
                etShangpinbianma.setText("" + bean.getData().getGoods_sn());
            }
            danweiList = new ArrayList<>();
            danweiList.addAll(bean.getData().getGoods_unit());
            danweiPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Only the text is set. sure() later reads the unit from tvChoiceJiliangdanwei
                    // itself.
                    tvChoiceJiliangdanwei.setText(""
                            + danweiList.get(options1));
                }
            }).build();
            danweiPickerView.setPicker(danweiList);
        }
    }

    /**
     * Builds regionTypePickerView from a category reply. The four lists are cleared first, so each
     * reload replaces the picker data instead of adding to it.
     */
    private void setTypeClassify2(CategoryAllInfoBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == com.tellarix.app.constant.Constants.RESULT_CODE_SUCCESS) {
            if (bean.data.list == null) {
                return;
            }
            optionsType1Region.clear();
            optionsType2Region.clear();
            optionsType1RegionId.clear();
            optionsType2RegionId.clear();

            for (int i = 0; i < bean.data.list.size(); i++) {
                optionsType1Region.add("" + bean.data.list.get(i).cat_name);
                optionsType1RegionId.add("" + bean.data.list.get(i).cat_id);
                List<String> options2Items_01 = new ArrayList<>();
                List<String> options2ItemsId_01 = new ArrayList<>();
                List<String> options2Items_02 = new ArrayList<>();
                List<String> options2ItemsId_02 = new ArrayList<>();
                List<CategoryAllInfoItemBean.ChildTreeBean> list = bean.data.list.get(i).child_tree;
                // A first-level category with no children gets one placeholder entry, "暂无子分类",
                // paired with the sentinel id "-999". This keeps the second column from being
                // empty.
                for (int m = 0; list != null && m < list.size(); m++) {
                    options2Items_01.add("" + list.get(m).name);
                    options2ItemsId_01.add("" + list.get(m).id);
                }
                if (list == null || list.size() == 0) {
                    options2Items_01.add("暂无子分类");
                    options2ItemsId_01.add(-999 + "");
                }
                optionsType2Region.add(options2Items_01);
                optionsType2RegionId.add(options2ItemsId_01);
            }
            regionTypePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Guards against a reply with an empty list, when neither column has anything
                    // to index.
                    if (optionsType1Region.size() < 1) {
                        showToast("暂无数据");
                    } else {
                        tvShangpinFenlei.setText(optionsType1Region.get(options1)
                                + "-" + optionsType2Region.get(options1).get(options2));
                        m_cat_id = optionsType2RegionId.get(options1).get(options2);
                        Log.d("dev选择options2RegionId=", optionsType2RegionId.get(options1).get(options2));
                        Log.d("dev选择options1RegionId=", optionsType1RegionId.get(options1));
                        // Example: first-level "A" with cat_id 12 and no children. Picking the
                        // placeholder first yields m_cat_id "-999"; this branch then replaces it
                        // with "12" and shows just "A" without the "-" suffix.
                        if ("-999".equals(m_cat_id)) {
                            m_cat_id = optionsType1RegionId.get(options1);
                            tvShangpinFenlei.setText(optionsType1Region.get(options1));
                        }
                    }
                    //返回的分别是三个级别的选中位置
                }
            }).build();
            regionTypePickerView.setPicker(optionsType1Region, optionsType2Region);
        }
    }

    /**
     * Asks the server whether a category has been created. Status 0 sends the user to the
     * add-category screen and leaves isCheckClassify true, so the next tap checks again. Any other
     * status clears the flag and opens the picker, or requests the tree with "1" if the picker is
     * not built yet.
     */
    private void setCheckClassify(){
        categoryPresenter = new CheckFirstCreateCategoryPresenter(new ICheckFirstCreateModel() {
            @Override
            public void onSuccess(CheckFirstCreateBean bean) {
                if(bean==null){
                    return;
                }
                if(bean.code== Constants.RESULT_CODE_SUCCESS){
                    if(null==bean.data){
                        return;
                    }
                    if(bean.data.status==0){//尚未创建分类
                        isCheckClassify = true;
                        Intent intent = new Intent();
                        IntentManager.classifyAddActivity1(AddProductInformationActivity.this,intent);
                        ToastUtil.shortShow(AddProductInformationActivity.this,"请创建商品分类");
                    }else {
                        isCheckClassify = false;
                        if(regionTypePickerView!=null){
                            regionTypePickerView.show();
                        }else {
                            if(allInfoPresenter!=null){
                                allInfoPresenter.getCategoryAllInfo(AddProductInformationActivity.this,"1"
                                        ,GetRd3KeyUtil.getRd3Key(AddProductInformationActivity.this));
                            }
                        }
                    }
                }
            }
        });
        categoryPresenter.setCheckFirstCreate(this,GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * 重置品牌picker，新品牌插入首位
     */
    private void resetBrandPicker(String brandName,String brandId) {
        if(brannList!=null&&brannIdList!=null) {
            brannList.add(0, brandName);
            brannIdList.add(0,brandId);
            brandPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    if (brannList == null || brannList.size() == 0) {
                        return;
                    }
                    tvChoiceShangpinpinpai.setText(""
                            + brannList.get(options1));
                    brand_id = brannIdList.get(options1);
                }
            }).build();
            brandPickerView.setPicker(brannList);
        }
    }

    /**
     * Parallel brand name and id lists, kept at the same length and order by onSuccess(BrandBean)
     * and resetBrandPicker.
     */
    private List<String> brannList = new ArrayList<>();
    private List<String> brannIdList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 100/100 brings back the edited image list and its isCheck value. 100/200
        // re-requests the custom field settings. 101/102 returns a rule choice whose echoed type
        // picks the fields to update.
        if (requestCode == 100 && resultCode == 100) {
            if (data == null) {
                return;
            }
            is_detail = data.getStringExtra("isCheck");
            dataSourceList = (List<RCommodityImageBean>) data.getSerializableExtra("img");

        } else if (requestCode == 100 && resultCode == 200) {
            detailPresenter.get_goods_field_custom(mContext,GetRd3KeyUtil.getRd3Key(mContext));
        }else if(requestCode == 101 && resultCode==102){
            // Type "1" sets the service tag and its text, type "3" sets the four notice fields,
            // and any other type sets the free-shipping tag.
            if("1".equals(data.getStringExtra("type"))){
               String name = data.getStringExtra("name");
                baozhang_tv.setText(name);
                service_tag = data.getStringExtra("ids");
            }else if("3".equals(data.getStringExtra("type"))){
                String name = data.getStringExtra("name");
                String ids = data.getStringExtra("ids");
                String remark_top = data.getStringExtra("remark_top");
                String name_two = data.getStringExtra("name_two");
                String ids_two = data.getStringExtra("ids_two");
                String remark_two = data.getStringExtra("remark_two");
                wkc_notice_status = ids;
                wkc_notice = remark_top;
                ykc_notice_status = ids_two;
                ykc_notice = remark_two;
                // Example: names "A" and "B" give the text "无库存-A", a line break, then "有库存-B".
                // This is the same format onSuccess(GoodsDetailBean) uses.
                wuliu_tv.setText("无库存-"+name+"\n"+"有库存-"+name_two);
            }else {
                String name = data.getStringExtra("name");
                baoyou_tv.setText(name);
                free_shipping_tag = data.getStringExtra("ids");
            }
        }
    }

    /**
     * Builds regionPickerView the same way setTypeClassify2 builds regionTypePickerView, including
     * the "-999" placeholder. Here the selection sets cat_id and tvShangchengFenlei.
     */
    @Override
    public void onSuccess(CategoryAllInfoBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == com.tellarix.app.constant.Constants.RESULT_CODE_SUCCESS) {
            if (bean.data.list == null) {
                return;
            }
            for (int i = 0; i < bean.data.list.size(); i++) {
                options1Region.add("" + bean.data.list.get(i).cat_name);
                options1RegionId.add("" + bean.data.list.get(i).cat_id);
                List<String> options2Items_0 = new ArrayList<>();
                List<String> options2ItemsId_0 = new ArrayList<>();
                List<String> options2Items_03 = new ArrayList<>();
                List<String> options2ItemsId_03 = new ArrayList<>();
                List<CategoryAllInfoItemBean.ChildTreeBean> list = bean.data.list.get(i).child_tree;
                for (int m = 0; list != null && m < list.size(); m++) {
                    options2Items_0.add("" + list.get(m).name);
                    options2ItemsId_0.add("" + list.get(m).id);
                }
                if (list == null || list.size() == 0) {
                    options2Items_0.add("暂无子分类");
                    options2ItemsId_0.add(-999 + "");
                }
                options2Region.add(options2Items_0);
                options2RegionId.add(options2ItemsId_0);
            }
            regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    tvShangchengFenlei.setText(
                            options1Region.get(options1)
                                    + "-" + options2Region.get(options1).get(options2));
                    cat_id = options2RegionId.get(options1).get(options2);
                    Log.d("dev选择options2RegionId=", options2RegionId.get(options1).get(options2));
                    Log.d("dev选择options1RegionId=", options1RegionId.get(options1));
                    // If the placeholder child was picked, the first-level id and name are used
                    // instead.
                    if ("-999".equals(cat_id)) {
                        cat_id = options1RegionId.get(options1);
                        tvShangchengFenlei.setText(options1Region.get(options1));
                    }
                }
            }).build();
            regionPickerView.setPicker(options1Region, options2Region);
        }
    }

    /**
     * Lets the image screen trigger the save itself. The event's images, isCheck and m_cat_id
     * replace the current values, and sure() then runs its normal checks and submits.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CommoditySubmitImageEvent event) {
        if (event == null) {
            return;
        }
        dataSourceList = event.imgs;
        is_detail = event.isCheck;
        m_cat_id = event.m_cat_id;
        Log.e("jgy","来了"+m_cat_id);
        sure();

    }



    /**
     * A save with setGoodsAdd ends here. EditGoodsEvent carries bean.data.toString(), and a
     * CommoditySubmitEvent marked successful goes out before the screen closes.
     */
    @Override
    public void onSuccess(GoodsAddSuccessBean bean) {
        ToastUtil.shortShow(this,"编辑成功");
        EventBusUtils.post(new EditGoodsEvent(bean.data.toString()));
        CommoditySubmitEvent commoditySubmitEvent = new CommoditySubmitEvent();
        commoditySubmitEvent.isSuccess = true;
        EventBusUtils.post(commoditySubmitEvent);
        finish();
    }

    /**
     * Same as the save above, but a CommodityFrgOnlyRefreshEvent(true) is posted first.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        ToastUtil.shortShow(this,"编辑成功");
        EventBusUtils.post(new CommodityFrgOnlyRefreshEvent(true));
        EventBusUtils.post(new EditGoodsEvent(bean.data.toString()));
        CommoditySubmitEvent commoditySubmitEvent = new CommoditySubmitEvent();
        commoditySubmitEvent.isSuccess = true;
        EventBusUtils.post(commoditySubmitEvent);
        finish();
    }





    /**
     * Fills the form from an existing entry. Gallery images are appended to dataSourceList, which
     * is created if null. The preview shows the last image whose is_main is "1", or the first
     * image when none is marked. Example: is_main values "0", "1", "0" show index 1.
     */
    @Override
    public void onSuccess(GoodsDetailBean bean) {
        if (bean.data.list.goods_gallery != null && bean.data.list.goods_gallery.size() > 0) {
            if (dataSourceList == null) {
                dataSourceList = new ArrayList<>();
            }
            int default_pic_i = -1;
            for (int i = 0; i < bean.data.list.goods_gallery.size(); i++) {
                RCommodityImageBean beanImg = new RCommodityImageBean();
                beanImg.url = bean.data.list.goods_gallery.get(i).img_url;
                beanImg.is_major = bean.data.list.goods_gallery.get(i).is_main;
                dataSourceList.add(beanImg);
                if ("1".equals(bean.data.list.goods_gallery.get(i).is_main)) {
                    default_pic_i = i;
                }
            }
            if (default_pic_i != -1) {
                GlideHelper.setImageViewUrl(mContext, bean.data.list.goods_gallery.get(default_pic_i).img_url, img_index);
            } else {
                GlideHelper.setImageViewUrl(mContext, bean.data.list.goods_gallery.get(0).img_url, img_index);
            }
            show_img.setVisibility(View.VISIBLE);
            no_img_show.setHint("");
        }
        // Concatenating with "" turns a null field into the text "null".
        tvShangpinFenlei.setText("" + bean.data.list.user_cat_name);
        tvShangchengFenlei.setText("" + bean.data.list.cat_name);

        //分类id
        m_cat_id = bean.data.list.user_cat;
        cat_id = bean.data.list.cat_id;

        // A copy keeps the fresh code from onSuccess(AddGoodsActionBean) and does not take the
        // source entry's goods_sn.
        if (TextUtils.isEmpty(copy_goods_id)) {
            etShangpinbianma.setText("" + bean.data.list.goods_sn);
        }
        etShangpinmingchen.setText("" + bean.data.list.goods_name);
        et_shangpinmingchen_en.setText(bean.data.list.goods_name_en);
        etShangpinguige.setText("" + bean.data.list.goods_spec);
        tvChoiceShangpinpinpai.setText("" + bean.data.list.brand_name);
        brand_id = bean.data.list.bid;

        tvChoiceJiliangdanwei.setText("" + bean.data.list.goods_unit);

        edZhibao.setText("" + bean.data.list.warranty);
        edShangpinzhongliang.setText("" + bean.data.list.getGoods_weight());
        edShangpinjinzhongliang.setText("" + bean.data.list.getGoods_volume());
        edTijiChang.setText("" + bean.data.list.goods_length);
        edTijiKuan.setText("" + bean.data.list.goods_width);
        edTijiGao.setText("" + bean.data.list.goods_height);
        edYuanchangdi.setText("" + bean.data.list.origin_place);
        pack_num.setText("" + bean.data.list.pack_num);

        shop_price.setText( bean.data.list.shop_price);
        dealer_price.setText( bean.data.list.dealer_price);
        agent_two_price.setText( bean.data.list.agent_two_price);
        agent_one_price.setText( bean.data.list.agent_one_price);
        purchase_price.setText( bean.data.list.purchase_price);

        goods_origin_sn.setText( bean.data.list.goods_origin_sn);
        name_extend.setText( bean.data.list.name_extend);
        vcode_extend.setText( bean.data.list.vcode_extend);
        oem_code_extend.setText( bean.data.list.oem_code_extend);
        online_min_buy_num.setText(bean.data.list.online_min_buy_num);
        wuliu_tv.setText("无库存-"+bean.data.list.wkc_notice_str+"\n"+"有库存-"+bean.data.list.ykc_notice_str);

        // Stored so that a resubmit sends the existing notice settings even if the rule screen is
        // never opened.
        wkc_notice_status = bean.data.list.wkc_notice_status;
        wkc_notice = bean.data.list.wkc_notice;
        ykc_notice_status = bean.data.list.ykc_notice_status;
        ykc_notice = bean.data.list.ykc_notice;

        // Restores the service and free-shipping tags, both text and ids.
        getTag(bean);

        if (!TextUtils.isEmpty(bean.data.list.offline_id)) {
            int offline_id = Integer.parseInt(bean.data.list.offline_id);
        }

    }


    /**
     * 置灰不可编辑字段
     */
    private void setGreyText() {
        //置灰商品分类
        tvShangpinFenlei.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        tvShangpinFenlei.setClickable(false);
        //置灰商城分类
        tvShangchengFenlei.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        tvShangchengFenlei.setClickable(false);
        //置灰订货编码
        etShangpinbianma.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        etShangpinbianma.setFocusable(false);
        //置灰添加图片
        tv_tianjia_img.setClickable(false);
        //置灰商品品牌
        tvChoiceShangpinpinpai.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        tvChoiceShangpinpinpai.setClickable(false);
        //置灰计量单位
        tvChoiceJiliangdanwei.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        tvChoiceJiliangdanwei.setClickable(false);
        //置灰暂无图片
        no_img_show.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        no_img_show.setClickable(false);
        //置灰保障说明
        ll_baozhangshuoming.setClickable(false);
        //置灰包邮规则
        ll_baoyouguizhe.setClickable(false);
        //置灰物流规则
        ll_wuliuguizhe.setClickable(false);
        //置灰商品规格
        etShangpinguige.setFocusable(false);
        etShangpinguige.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        //置灰商品名称
        etShangpinmingchen.setFocusable(false);
        etShangpinmingchen.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));

        //置灰原厂料号
        goods_origin_sn.setFocusable(false);
        goods_origin_sn.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));

        //置灰参考成本价
        purchase_price.setFocusable(false);
        purchase_price.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));

        //置灰质保说明
        edZhibao.setFocusable(false);
        edZhibao.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));

        //置灰原产地
        edYuanchangdi.setFocusable(false);
        edYuanchangdi.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));

        //置灰拓展字段
        name_extend.setFocusable(false);
        name_extend.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));

        //置灰原产地拓展字段
        vcode_extend.setFocusable(false);
        vcode_extend.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));

        //置灰原厂料号拓展字段
        oem_code_extend.setFocusable(false);
        oem_code_extend.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));

        //置灰重量1
        edShangpinzhongliang.setFocusable(false);
        edShangpinzhongliang.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));

        //置灰重量2

        edShangpinjinzhongliang.setFocusable(false);
        edShangpinjinzhongliang.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));

        //置灰体积长

        edTijiChang.setFocusable(false);
        edTijiChang.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));

        //置灰体积宽

        edTijiKuan.setFocusable(false);
        edTijiKuan.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));

        //置灰体积高

        edTijiGao.setFocusable(false);
        edTijiGao.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));

        //置灰每箱数

        pack_num.setFocusable(false);
        pack_num.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
    }

    /**
     * Joins the service tags into display text and an id list, then strips the trailing comma from
     * each. Example: tags (4, "A") and (9, "B") give the text "A,B" and service_tag "4,9". An
     * empty tag list leaves both untouched, and the free-shipping tag is applied only when its id
     * is non-empty.
     */
    private void getTag(GoodsDetailBean bean){
        StringBuffer service_tag_buffer = new StringBuffer();
        StringBuffer ids_buffer = new StringBuffer();
        for(int i=0;i<bean.data.list.service_tag.size();i++){
            service_tag_buffer.append(bean.data.list.service_tag.get(i).tag_name+",");
            ids_buffer.append(bean.data.list.service_tag.get(i).id+",");
        }
        if(!TextUtils.isEmpty(service_tag_buffer.toString())){
            baozhang_tv.setText(service_tag_buffer.toString().substring(0,service_tag_buffer.length()-1));
            service_tag = ids_buffer.substring(0,ids_buffer.length()-1);
        }
        if(!TextUtils.isEmpty(bean.data.list.free_shipping_tag.id)){
            baoyou_tv.setText(bean.data.list.free_shipping_tag.tag_name);
            free_shipping_tag = bean.data.list.free_shipping_tag.id;
        }

    }

    /**
     * Stores the settings and applies them at once through setVisible.
     */
    @Override
    public void onSuccess(GetGoodsCustomBean goodsCustomBean) {
        getGoodsBean = goodsCustomBean.data;
        setVisible();
    }

    /**
     * Writes the status into the global Constants.wapeibao_status, which getData reads for the
     * minimum-buy row. llShangchengFenlei is shown only for status "1", and even then it is hidden
     * when both exceed-limit flags equal "2".
     */
    @Override
    public void onSuccess(CheckShopStatusBean bean) {
        CheckShopStatusBean.DataBean dataBean = bean.getData();
        Constants.wapeibao_status = dataBean.getWapeibao_status();
        if ("1".equals(dataBean.getWapeibao_status())) {
            llShangchengFenlei.setVisibility(View.VISIBLE);
            if ("2".equals(Constants.wapeibao_exceedLimit) && "2".equals(Constants.yundian_exceedLimit)){
                llShangchengFenlei.setVisibility(View.GONE);
            }
        } else {
            llShangchengFenlei.setVisibility(View.GONE);
        }
    }

    /**
     * Registered as a sticky subscriber, so on registration it also receives the last sticky
     * CategoryAddEditEvent posted earlier. Either event reloads both category trees.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CategoryAddEditEvent categoryAddEditEvent) {
        getFenlei();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CategoryAddNextEditEvent categoryAddNextEditEvent) {
        if (categoryAddNextEditEvent == null) {
            return;
        }
        getFenlei();
    }

    /**
     * Sends two requests: "2" without a callback, and "1" whose reply goes to setTypeClassify2 to
     * rebuild regionTypePickerView.
     */
    private void getFenlei() {
        if(allInfoPresenter!=null){
            allInfoPresenter.getCategoryAllInfo(this,"2",GetRd3KeyUtil.getRd3Key(this));
        }
        allInfoPresenter.getCategoryAllInfo(this,"1",
                GetRd3KeyUtil.getRd3Key(this), new ICategoryAllInfoModel() {
                    @Override
                    public void onSuccess(CategoryAllInfoBean bean) {
                        setTypeClassify2(bean);
                    }
                });
    }
    /**
     * Refills the same warehouseBeanList object rather than replacing it, so the checkbox
     * listeners from setWarHouse write into the list that sure() and updatePrice() read.
     */
    @Override
    public void onSuccess(WarehouseBean bean) {
        if (bean.data == null) {
            return;
        }
        if (bean.data.list == null) {
            return;
        }
        warehouseBeanList.clear();
        warehouseBeanList.addAll(bean.data.list);
        setWarHouse(warehouseBeanList);

    }
    //仓库列表
    private void setWarHouse(final List<WarehouseItemBean> warehouseS) {
        // In price-only mode the rows go into flCangku, and otherwise into fl_cangku_price. The
        // target is emptied first so that a reload does not duplicate rows.
        if (edit_price) {
            flCangku.removeAllViews();
        } else {
            fl_cangku_price.removeAllViews();
        }
        for (int i = 0; i < warehouseS.size(); i++) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.layout_addadmin_warhouse_item, null);
            TextView tv_item = (TextView) inflate.findViewById(R.id.tv_item);
            CheckBox cb_addadmin = (CheckBox) inflate.findViewById(R.id.cb_addadmin);
            final int finalI = i;
            // Each checkbox writes its state into the item at its own index, using the captured
            // finalI. Those check flags are all that the warehouse-id collection reads.
            cb_addadmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    warehouseS.get(finalI).check = cb_addadmin.isChecked();
                }
            });

            tv_item.setText(warehouseS.get(i).warehouse_name);
            tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            if (edit_price) {
                flCangku.addView(inflate);
            } else {
                fl_cangku_price.addView(inflate);
            }
        }
    }

    /**
     * Each layout is shown only when its goods_fields flag equals "1"; any other value, null
     * included, hides it. This can show the rows hidden in initEventAndData again: oem_code_extend
     * "1" makes oem_layout visible even when isDustry() is false.
     */
    private void setVisible() {
        shangjia_fenlei_layout.setVisibility("1".equals(getGoodsBean.goods_fields.m_cat) ? View.VISIBLE : View.GONE);
        shangpin_guige_layout.setVisibility("1".equals(getGoodsBean.goods_fields.goods_spec) ? View.VISIBLE : View.GONE);
        pinpai_layout.setVisibility("1".equals(getGoodsBean.goods_fields.goods_brand) ? View.VISIBLE : View.GONE);
        cankao_chengben_layout.setVisibility("1".equals(getGoodsBean.goods_fields.purchase_price) ? View.VISIBLE : View.GONE);
        yiji_jiage_layout.setVisibility("1".equals(getGoodsBean.goods_fields.agent_one_price) ? View.VISIBLE : View.GONE);
        erji_jiage_layout.setVisibility("1".equals(getGoodsBean.goods_fields.agent_two_price) ? View.VISIBLE : View.GONE);
        sanji_jiage_layout.setVisibility("1".equals(getGoodsBean.goods_fields.dealer_price) ? View.VISIBLE : View.GONE);
        lsj_layout.setVisibility("1".equals(getGoodsBean.goods_fields.shop_price) ? View.VISIBLE : View.GONE);
        zhibao_layout.setVisibility("1".equals(getGoodsBean.goods_fields.warranty) ? View.VISIBLE : View.GONE);
        yuanchandi_layout.setVisibility("1".equals(getGoodsBean.goods_fields.origin_place) ? View.VISIBLE : View.GONE);
        yuanjianhao_layout.setVisibility("1".equals(getGoodsBean.goods_fields.goods_origin_sn) ? View.VISIBLE : View.GONE);
        kuozhan_layout.setVisibility("1".equals(getGoodsBean.goods_fields.name_extend) ? View.VISIBLE : View.GONE);
        kuozhan_yuanchang_layout.setVisibility("1".equals(getGoodsBean.goods_fields.vcode_extend) ? View.VISIBLE : View.GONE);
        oem_layout.setVisibility("1".equals(getGoodsBean.goods_fields.oem_code_extend) ? View.VISIBLE : View.GONE);
        zhonglian_layout.setVisibility("1".equals(getGoodsBean.goods_fields.goods_weight) ? View.VISIBLE : View.GONE);
        jhl_layout.setVisibility("1".equals(getGoodsBean.goods_fields.goods_volume) ? View.VISIBLE : View.GONE);
        tiji_layout.setVisibility("1".equals(getGoodsBean.goods_fields.goods_bulk) ? View.VISIBLE : View.GONE);
    }
}
