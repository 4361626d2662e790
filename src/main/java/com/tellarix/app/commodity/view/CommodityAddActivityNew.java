/*
 * Runs a form for creating a goods record or editing one, chosen by whether the "goods_id" extra
 * is empty. On start it sends requests for warehouses, brands, units with a suggested code, two
 * category trees, shop status and, when editing, the stored goods detail. Each reply comes back
 * through one of the onSuccess overloads, which fill fields and build the option pickers. Stock
 * and price rows exist in two parallel layouts, a simple one and a professional one. Extra
 * warehouses are row pairs in ll_model_1 and ll_model_2 matched by index, and chcekIdList holds
 * the warehouse ids in use. sure() checks the form, collects one model bean per row and submits
 * it, and a sticky image event also calls it.
 */
package com.tellarix.app.commodity.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.bean.AddGoodsActionBean;
import com.tellarix.app.commodity.bean.CheckShopStatusBean;
import com.tellarix.app.commodity.bean.GetGoodsCustomBean;
import com.tellarix.app.commodity.bean.GoodsAddSuccessBean;
import com.tellarix.app.commodity.bean.GoodsDetailBean;
import com.tellarix.app.commodity.bean.GoodsDetailWarehouseBean;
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
import com.tellarix.app.commodity.model.AddGoodsActionModel;
import com.tellarix.app.commodity.model.ICheckShopStatusModel;
import com.tellarix.app.commodity.model.IGoodsAddModel;
import com.tellarix.app.commodity.model.IGoodsDetailModel;
import com.tellarix.app.commodity.presenter.CheckShopStatusPresenter;
import com.tellarix.app.commodity.presenter.GoodsAddPresenter;
import com.tellarix.app.commodity.presenter.GoodsDetailPresenter;
import com.tellarix.app.commodity.rbean.RCommodityImageBean;
import com.tellarix.app.commodity.rbean.RCommodityModelBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.NewAddBardDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.classify.CommodityFrgOnlyRefreshEvent;
import com.tellarix.app.eventbus.commodity.CommoditySubmitEvent;
import com.tellarix.app.eventbus.commodity.CommoditySubmitImageEvent;
import com.tellarix.app.eventbus.function.SwitchWarehouseEvent;
import com.tellarix.app.goods.AddGoodsActionPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * tvAddcangkuModel1 可增加仓库
 * mCbOnline 是否进入微批发
 */

public class CommodityAddActivityNew extends BaseTitleActivity implements IWarehouseModel,
        ICategoryAllInfoModel, IBrandModel, IGoodsDetailModel, IGoodsAddModel, ICheckShopStatusModel, AddGoodsActionModel {
    /**
     * Shows the chosen mall category as "parent-child" or just the parent; the id behind it is
     * kept in cat_id.
     */
    @BindView(R.id.tv_shangcheng_fenlei)
    TextView tvShangchengFenlei;
    /**
     * Shows the chosen shop category; its id goes to m_cat_id, which sure() and the image button
     * require before going on.
     */
    @BindView(R.id.tv_shangpin_fenlei)
    TextView tvShangpinFenlei;
    /**
     * Its tag holds a Boolean expanded flag for llMoreInfo, set to false in setTitleBar, and
     * onViewClicked casts the tag on every tap.
     */
    @BindView(R.id.tv_shangpin_show)
    TextView tvShangpinShow;
    @BindView(R.id.ed_shangpinzhongliang)
    EditText edShangpinzhongliang;
    @BindView(R.id.ed_yuanchangdi)
    EditText edYuanchangdi;
    @BindView(R.id.ed_tiji_chang)
    EditText edTijiChang;
    @BindView(R.id.ed_tiji_kuan)
    EditText edTijiKuan;
    @BindView(R.id.ed_tiji_gao)
    EditText edTijiGao;
    @BindView(R.id.ll_more_info)
    LinearLayout llMoreInfo;
    @BindView(R.id.tv_choice_jiliangdanwei)
    TextView tvChoiceJiliangdanwei;
    @BindView(R.id.choose_kuqu)
    TextView choose_kuqu;
    @BindView(R.id.choose_kuqu2)
    TextView choose_kuqu2;
    /**
     * Whichever of these two buttons is checked decides which layout sure() reads and which fields
     * the sync watcher writes.
     */
    @BindView(R.id.rb_jianyi_moshi)
    RadioButton rbJianyiMoshi;
    @BindView(R.id.rb_zuanye_moshi)
    RadioButton rbZuanyeMoshi;
    @BindView(R.id.rg_moshi)
    RadioGroup rgMoshi;
    @BindView(R.id.ed_shangpinjinzhongliang)
    EditText edShangpinjinzhongliang;
    @BindView(R.id.et_shangpinbianma)
    EditText etShangpinbianma;
    @BindView(R.id.et_shangpinmingchen)
    EditText etShangpinmingchen;
    @BindView(R.id.et_shangpinguige)
    EditText etShangpinguige;
    @BindView(R.id.tv_choice_shangpinpinpai)
    TextView tvChoiceShangpinpinpai;
    @BindView(R.id.tv_add_shangpinpinpai)
    TextView tvAddShangpinpinpai;
    @BindView(R.id.ed_zhibao)
    EditText edZhibao;
    /**
     * Holds a warehouse name rather than an id; getWareHouseId turns the name into an id when the
     * form is submitted.
     */
    @BindView(R.id.tv_cangku_model1)
    TextView tvCangkuModel1;
    /**
     * Button that adds another warehouse row pair. It starts hidden and is shown only when a
     * warehouse picker selects a specific warehouse while more than one is active.
     */
    @BindView(R.id.tv_addcangku_model1)
    TextView tvAddcangkuModel1;
    /**
     * Read into goods_erp_number on submit; it is disabled in edit mode, so existing stock cannot
     * be changed here.
     */
    @BindView(R.id.et_kucun_model1)
    EditText etKucunModel1;
    /**
     * Read into the bean's goods_number field. It sits inside mallinventory, which is hidden when
     * the shop's wapeibao status is not "1".
     */
    @BindView(R.id.goods_number)
    EditText goods_number;
    @BindView(R.id.mallinventory)
    LinearLayout mallinventory; //微批铺库存
    @BindView(R.id.mallinventory2)
    LinearLayout mallinventory2; //微批铺库存
    @BindView(R.id.goods_number2)
    EditText goods_number2;
    @BindView(R.id.et_kuwei_model1)
    EditText etKuweiModel1;
    @BindView(R.id.et_chengbenjia_model1)
    EditText etChengbenjiaModel1;
    @BindView(R.id.tv_expalin_model1)
    TextView tvExpalinModel1;
    @BindView(R.id.et_jiage_model1)
    EditText etJiageModel1;
    @BindView(R.id.tv_cangku_model2)
    TextView tvCangkuModel2;
    @BindView(R.id.tv_addcangku_model2)
    TextView tvAddcangkuModel2;
    @BindView(R.id.et_kucun_model2)
    EditText etKucunModel2;
    @BindView(R.id.et_kuwei_model2)
    EditText etKuweiModel2;
    @BindView(R.id.et_lsj_model2)
    EditText etLsjModel2;
    @BindView(R.id.et_zsj_model2)
    EditText etZsjModel2;
    @BindView(R.id.et_yjjxsj_model2)
    EditText etYjjxsjModel2;
    @BindView(R.id.et_ejjxsj_model2)
    EditText etEjjxsjModel2;
    @BindView(R.id.et_scj_model2)
    EditText etScjModel2;
    @BindView(R.id.et_cgj_model2)
    EditText etCgjModel2;
    @BindView(R.id.tv_expalin_model2)
    TextView tvExpalinModel2;
    /**
     * Checked maps to status "1" and unchecked to "0" in the submitted bean; mCbOffline maps the
     * same way to offline_status.
     */
    @BindView(R.id.cb_online1)
    CheckBox mCbOnline;
    @BindView(R.id.cb_offline1)
    CheckBox mCbOffline;
    @BindView(R.id.cb_online2)
    CheckBox mCbOnline2;
    @BindView(R.id.cb_offline2)
    CheckBox mCbOffline2;
    @BindView(R.id.ll_shangcheng_fenlei)
    LinearLayout llShangchengFenlei;
    /**
     * Holds the extra warehouse rows for simple mode, while ll_model_2 holds the professional-mode
     * twin of each row. The code adds and removes rows in pairs so that child i of one container
     * matches child i of the other.
     */
    @BindView(R.id.ll_model_1)
    LinearLayout ll_model_1;
    @BindView(R.id.ll_model_2)
    LinearLayout ll_model_2;
    /**
     * Sync switch: while it is checked, typing in a focused stock, location or price field copies
     * the value to the same field on every row. It is hidden in edit mode.
     */
    @BindView(R.id.cb_tongbu)
    CheckBox cbTongbu;
    /**
     * Shown when Constants.status is "1" and otherwise set INVISIBLE, so the cost block keeps its
     * space in the layout.
     */
    @BindView(R.id.commodity_cbj_1)
    LinearLayout commodity_cbj_1;
    @BindView(R.id.commodity_cbj_2)
    LinearLayout commodity_cbj_2;
    @BindView(R.id.tv_qccb_1)
    TextView tvQccbModel1;
    @BindView(R.id.tv_qccb_2)
    TextView tvQccbModel2;
    private TextView tvChoiceCangKu;
    /**
     * Names of the warehouses whose status is "1", in reply order; cangKuPickerView indexes
     * straight into this list.
     */
    private List<String> mcangKuList;
    //仓库选着
    private OptionsPickerView regionPickerView;//商城分类
    private OptionsPickerView regionTypePickerView;//商品分类
    private OptionsPickerView brandPickerView;//品牌
    /**
     * Built in onSuccess(WarehouseBean). Until then it is null, so a tap on a warehouse label does
     * nothing.
     */
    private OptionsPickerView cangKuPickerView;//仓库
    /**
     * Rebuilt with a fresh item list each time one of the two warehouse chooser methods runs.
     */
    private OptionsPickerView cangKuItemPickerView;//仓库
    /**
     * Rebuilt on each chooseKuqu call with the storage areas of one warehouse.
     */
    private OptionsPickerView kuquPicker;

    private WarehousePresenter warehousePresenter;
    /**
     * The whole warehouse reply, including inactive warehouses; chooseKuqu reads storage areas
     * from it.
     */
    private WarehouseBean warehouseBean;
    private CategoryAllInfoPresenter allInfoPresenter;
    private BrandPresenter brandPresenter;
    private GoodsDetailPresenter detailPresenter;
    private GoodsAddPresenter goodsAddPresenter;
    private BrandAddNamePresenter addBrandNamePresenter;
    private NewAddBardDialog addBardDialog;
    /**
     * Both lists receive the same active warehouses; warehouseAllBeanList is the one used for
     * name-to-id lookups and for choosing free warehouses.
     */
    private List<WarehouseItemBean> warehouseBeanList;
    private List<WarehouseItemBean> warehouseAllBeanList;

    /**
     * Ids of warehouses already placed on the form. Membership is tested with contains on a
     * comma-joined copy of this list, not with List.contains.
     */
    private List<String> chcekIdList = new ArrayList<>();
    /**
     * Mall category id sent as cat_id; set by the mall picker or the stored detail, and may stay
     * empty.
     */
    private String cat_id = "";
    private String m_cat_id = "";
    private String brand_id = "";
    /**
     * Sent as the goods type. It becomes "2" when the shop's wapeibao status is "1" or when an
     * edited record has a cat_id other than "0", and "1" when the shop status says otherwise.
     */
    private String type = "1";
    /**
     * Empty means create mode and a non-empty value means edit mode; several methods branch on
     * this.
     */
    private String goods_id = "";
    /**
     * JSON array of dataSourceList built in sure(), or empty when there are no images.
     */
    private String imgs = "";
    /**
     * Flag returned by the image screen as "isCheck"; it is passed back to that screen and sent
     * with the submit.
     */
    private String is_detail = "";
    private Drawable drawableMore;
    private Drawable drawableMoreS;
    private String typeClassify = "1";
    /**
     * Storage areas that can be resolved by name at submit, filled from the stored detail and from
     * every picker choice. selectKuquId returns the first name match, so earlier entries take
     * precedence over later picks with the same name.
     */
    private List<WarehouseItemBean> selectKuquList = new ArrayList<>();
    private MPermissionHelper permissionHelper;
    /**
     * Image beans for the gallery, set by the image screen's result, by the stored detail or by
     * the sticky image event.
     */
    private List<RCommodityImageBean> dataSourceList;
    /**
     * Cleared and refilled on every sure() call: the main row first, then the extra rows in
     * container order.
     */
    private List<RCommodityModelBean> modelList = new ArrayList<>();

    /**
     * Shop category picker data. The name and id lists run in parallel, so index i of
     * optionsType1Region matches optionsType1RegionId, and [i][j] in the level-two lists matches
     * the same way.
     */
    private List<String> optionsType1Region = new ArrayList<>();
    private List<String> optionsType1RegionId = new ArrayList<>();
    private List<List<String>> optionsType2Region = new ArrayList<>();
    private List<List<String>> optionsType2RegionId = new ArrayList<>();
    /**
     * Mall category picker data, laid out in the same parallel way as the shop category lists
     * above.
     */
    private List<String> options1Region = new ArrayList<>(); //商城分类
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    /**
     * Brand names and ids kept in parallel, so a picker index into brannList is valid for
     * brannIdList; resetBrandPicker inserts into both at index 0.
     */
    private List<String> brannList = new ArrayList<>();//品牌名称
    private List<String> brannIdList = new ArrayList<>();//品牌id

    private List<String> danweiList;
    private OptionsPickerView danweiPickerView;
    private View view_mode11;
    private View view_mode12;

    /**
     * Field kind the sync watcher is propagating: 0 stock, 1 location, 2 price, 3 cost, and 4 to 7
     * the professional-only prices. The watcher sets it before calling onTraverseEditTextWatcher,
     * which reads this field rather than a parameter.
     */
    private int position = -1;

    /**
     * 是否校验商品分类
     */
    private boolean isCheckClassify = true;
    private CheckFirstCreateCategoryPresenter categoryPresenter;

    /**
     * Text watcher that feeds sync edits into onTraverseEditTextWatcher, tagged with the kind
     * index of the field it watches.
     */
    private class EditTextWatcher implements TextWatcher {
        private EditText view;
        private int position_;
        /**
         * Tracks focus so that only the field the user is typing in starts propagation. Fields
         * filled by setText from code are unfocused and return early, which stops one edit from
         * bouncing between fields.
         */
        private boolean onFocusChange = false;

        private EditTextWatcher(EditText view, int position_) {
            this.view = view;
            this.position_ = position_;
            // Replaces any focus listener already set on the field; each field gets a single
            // watcher here, so its focus flag is not shared.
            view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    onFocusChange = hasFocus;
                }
            });
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Propagation needs two things: the sync box checked and this field focused. Either one
         * missing leaves the edit local.
         */
        @Override
        public void afterTextChanged(Editable s) {
            //判断是否同步
            if (!cbTongbu.isChecked()) {
                return;
            }
            if (!onFocusChange) {
                return;
            }
            String content = EditTextUtil.getEditTxtContent(view);
            // Writes the shared position before the call, because onTraverseEditTextWatcher
            // chooses its branch from that field.
            position = position_;
            onTraverseEditTextWatcher(content);
        }
    }

    /**
     * Left empty; the presenters are created on demand in initEventAndData, setTitleBar and
     * request.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_commodity_add_new;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Order matters here. setTitleBar creates allInfoPresenter, and request() calls it afterwards,
     * so request must not move above setTitleBar.
     */
    @Override
    protected void initEventAndData() {
        setTitle("商品资料");
        permissionHelper = new MPermissionHelper(this);
        // A missing extra is normalised to "", so later "".equals(goods_id) checks treat it as
        // create mode.
        goods_id = getIntent().getStringExtra("goods_id");
        if (goods_id == null) {
            goods_id = "";
        }
        setTitleBar();
        // Edit mode loads the stored record, and its reply fills the form. Cost and stock fields
        // are disabled so those values stay as loaded.
        if (!"".equals(goods_id)) {
            setTitle("编辑商品");
            cbTongbu.setVisibility(View.GONE);
            detailPresenter = new GoodsDetailPresenter(this);
            detailPresenter.getGoodsDetailInfo(mContext, goods_id, "1", GetRd3KeyUtil.getRd3Key(mContext), mContext);
            etChengbenjiaModel1.setEnabled(false);
            etKucunModel1.setEnabled(false);
            etCgjModel2.setEnabled(false);
            etKucunModel2.setEnabled(false);
        }
        request();
        addEditListen();
        // Applies the cost-block visibility to the main rows; rows added later set their own
        // visibility in addModel.
        setStatu();
    }

    /**
     * Shows the cost blocks of the main rows when Constants.status is "1" and otherwise makes them
     * INVISIBLE.
     */
    private void setStatu() {
        if ("1".equals(Constants.status)) {
            commodity_cbj_1.setVisibility(View.VISIBLE);
            commodity_cbj_2.setVisibility(View.VISIBLE);
        } else {
            commodity_cbj_1.setVisibility(View.INVISIBLE);
            commodity_cbj_2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Edit mode relabels the cost caption. This method also creates allInfoPresenter and sends the
     * "2" category request, whose reply goes to this activity's onSuccess(CategoryAllInfoBean) and
     * builds the mall picker.
     */
    private void setTitleBar() {
        if (!TextUtils.isEmpty(goods_id)) {
            tvQccbModel1.setText("参考成本价");
            tvQccbModel2.setText("参考成本价");
        }
        view_mode11 = findViewById(R.id.view_mode11);
        view_mode12 = findViewById(R.id.view_mode12);
        // Both add-warehouse buttons start hidden; a warehouse picker shows them when a specific
        // warehouse is chosen among several.
        tvAddcangkuModel1.setVisibility(View.GONE);
        tvAddcangkuModel2.setVisibility(View.GONE);
        tvExpalinModel1.setText("说明：将在本仓库中增加统一的价格（采购价除外）");
        tvExpalinModel2.setText("说明：将在本仓库中增加统一的库存、库位和价格");
        view_mode12.setVisibility(View.GONE);
        // The Boolean tag must exist before the first tap, because onViewClicked casts getTag() to
        // boolean.
        tvShangpinShow.setTag(false);
        allInfoPresenter = new CategoryAllInfoPresenter(this);
        allInfoPresenter.getCategoryAllInfo(this, "2", GetRd3KeyUtil.getRd3Key(this));
        switchMode();
        // setCompoundDrawables draws with the drawable's existing bounds, so bounds are set here
        // from the minimum size; without them the arrows would have zero size.
        drawableMore = getResources().getDrawable(R.drawable.icon_mine_up);
        drawableMoreS = getResources().getDrawable(R.drawable.icon_mine_down);
        drawableMore.setBounds(0, 0, drawableMore.getMinimumWidth(), drawableMore.getMinimumHeight());
        drawableMoreS.setBounds(0, 0, drawableMoreS.getMinimumWidth(), drawableMoreS.getMinimumHeight());
    }

    /**
     * Attaches sync watchers to the main rows. Index 3 is cost in both layouts, and 4 to 7 exist
     * only in the professional layout.
     */
    private void addEditListen() {
        etKucunModel1.addTextChangedListener(new EditTextWatcher(etKucunModel1, 0));
        etKuweiModel1.addTextChangedListener(new EditTextWatcher(etKuweiModel1, 1));
        etJiageModel1.addTextChangedListener(new EditTextWatcher(etJiageModel1, 2));
        etChengbenjiaModel1.addTextChangedListener(new EditTextWatcher(etChengbenjiaModel1, 3));

        etKucunModel2.addTextChangedListener(new EditTextWatcher(etKucunModel2, 0));
        etKuweiModel2.addTextChangedListener(new EditTextWatcher(etKuweiModel2, 1));
        etLsjModel2.addTextChangedListener(new EditTextWatcher(etLsjModel2, 2));
        etCgjModel2.addTextChangedListener(new EditTextWatcher(etCgjModel2, 3));
        etZsjModel2.addTextChangedListener(new EditTextWatcher(etZsjModel2, 4));
        etYjjxsjModel2.addTextChangedListener(new EditTextWatcher(etYjjxsjModel2, 5));
        etEjjxsjModel2.addTextChangedListener(new EditTextWatcher(etEjjxsjModel2, 6));
        etScjModel2.addTextChangedListener(new EditTextWatcher(etScjModel2, 7));
    }

    /**
     * When the mode changes, the newly shown main row copies the shared values from the other
     * layout. Then the extra rows are copied the same way: onTraverseModel2 fills simple rows from
     * professional ones and onTraverseModel1 does the reverse.
     */
    private void switchMode() {
        rgMoshi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_jianyi_moshi:
                        view_mode11.setVisibility(View.VISIBLE);
                        view_mode12.setVisibility(View.GONE);
                        // For example, when switching to simple mode with retail "12" and stock
                        // "3" in professional mode, the simple price becomes "12" and the stock
                        // "3".
                        etJiageModel1.setText(EditTextUtil.getEditTxtContent(etLsjModel2));
                        etKucunModel1.setText(EditTextUtil.getEditTxtContent(etKucunModel2));
                        etKuweiModel1.setText(EditTextUtil.getEditTxtContent(etKuweiModel2));
                        etChengbenjiaModel1.setText(EditTextUtil.getEditTxtContent(etCgjModel2));
                        // The listener also fires when onSuccess(GoodsDetailBean) calls setChecked
                        // and the selection actually changes.
                        onTraverseModel2();
                        break;
                    case R.id.rb_zuanye_moshi:
                        view_mode11.setVisibility(View.GONE);
                        view_mode12.setVisibility(View.VISIBLE);
                        etLsjModel2.setText(EditTextUtil.getEditTxtContent(etJiageModel1));
                        etKucunModel2.setText(EditTextUtil.getEditTxtContent(etKucunModel1));
                        etKuweiModel2.setText(EditTextUtil.getEditTxtContent(etKuweiModel1));
                        etCgjModel2.setText(EditTextUtil.getEditTxtContent(etChengbenjiaModel1));
                        onTraverseModel1();
                        break;
                }
            }
        });
    }

    /**
     * Sends the start-up requests without waiting for them. Each reply is handled by its own
     * onSuccess overload, so pickers appear in whatever order the replies come back.
     */
    private void request() {
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
        brandPresenter = new BrandPresenter(this);
        // Asks for brand page 1 with up to 1000 entries in one call; no further pages are
        // requested.
        brandPresenter.getBrandInfo(this, 1,
                1000, "", GetRd3KeyUtil.getRd3Key(this));
        addBrandNamePresenter = new BrandAddNamePresenter();
        //得到SN、单位
        AddGoodsActionPresenter add_goods_actionPresenter = new AddGoodsActionPresenter(this);
        add_goods_actionPresenter.add_goods_action(this, GetRd3KeyUtil.getRd3Key(this));
        // Uses its own listener, so this "1" reply goes to setTypeClassify2 and the shop category
        // picker instead of this activity's onSuccess(CategoryAllInfoBean).
        allInfoPresenter.getCategoryAllInfo(this, "1", GetRd3KeyUtil.getRd3Key(this), new ICategoryAllInfoModel() {
            @Override
            public void onSuccess(CategoryAllInfoBean bean) {
                setTypeClassify2(bean);//获取商品分类id
            }
        });
        //查询店铺状态
        new CheckShopStatusPresenter(this).getCheckShopState(mContext, GetRd3KeyUtil.getRd3Key(mContext),
                "0");
        //注册事件
        EventBusUtils.register(this);
    }

    @OnClick(R.id.choose_kuqu)
    void choose_kuqu() { //model1 选择库区
        // Uses the warehouse name shown on the main row to find that warehouse's storage areas.
        chooseKuqu(tvCangkuModel1.getText().toString(), choose_kuqu);
    }

    @OnClick(R.id.choose_kuqu2)
    void choose_kuqu2() { //model2 选择库区
        chooseKuqu(tvCangkuModel2.getText().toString(), choose_kuqu2);
    }

    @OnClick({R.id.tv_cangku_model1, R.id.tv_liji_fabu,
            R.id.tv_shangpin_fenlei, R.id.tv_shangcheng_fenlei, R.id.tv_shangpin_show, R.id.tv_choice_jiliangdanwei,
            R.id.tv_cangku_model2, R.id.tv_add_shangpinpinpai, R.id.tv_choice_shangpinpinpai, R.id.tv_tianjia_img,
            R.id.tv_addcangku_model1, R.id.tv_addcangku_model2})
    public void onViewClicked(View view) {
        //隐藏键盘
        KeyboardUtil.hideKeyboard(view);
        switch (view.getId()) {
            case R.id.tv_add_shangpinpinpai://添加品牌
                // A new dialog is created on every tap. The add listener sends the name to the
                // server and, on a success code, selects the new brand and puts it at the top of
                // the picker.
                addBardDialog = new NewAddBardDialog(CommodityAddActivityNew.this);
                //添加按钮的监听
                addBardDialog.setXinzeng(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (addBardDialog.isEditTextEmpty()) {
                            ToastUtil.shortShow(CommodityAddActivityNew.this, "请输入品牌名称");
                            return;
                        }
                        if (addBrandNamePresenter != null) {
                            addBrandNamePresenter.setBrandAddName(CommodityAddActivityNew.this, addBardDialog.getContent(), GetRd3KeyUtil.getRd3Key(CommodityAddActivityNew.this),
                                    new IBrandAddNameModel() {

                                        @Override
                                        public void onSuccess(BrandAddNameBean bean) {
                                            if (bean == null)
                                                return;
                                            // With a non-success code the dialog stays open and no
                                            // message is shown.
                                            if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                                tvChoiceShangpinpinpai.setText("" + addBardDialog.getContent());
                                                if (bean.data != null) {
                                                    brand_id = bean.data.id;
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
            // Both buttons call the same method, which adds a row to each container so the row
            // pair stays matched.
            case R.id.tv_addcangku_model1://model1 增加仓库
                addLinearLayout();
                break;
            case R.id.tv_addcangku_model2://model2 增加仓库
                addLinearLayout();
                break;
            case R.id.tv_cangku_model1:
            case R.id.tv_cangku_model2://选择仓库
                // Null until the warehouse reply arrives, so an early tap does nothing.
                if (cangKuPickerView != null)
                    cangKuPickerView.show();
                break;
            case R.id.tv_liji_fabu://立即发布
                sure();
                break;
            // Uses the same three checks as sure(), then opens the image screen with the current
            // images and flag. The result comes back in onActivityResult under request code 100.
            case R.id.tv_tianjia_img://添加图片
                if (m_cat_id == null || "".equals(m_cat_id)) {
                    ToastUtil.shortShow(this, "请选择商品分类");
                    return;
                }
                if (EditTextUtil.isEditTextEmpty(etShangpinbianma)) {
                    ToastUtil.shortShow(this, "请输入订货编码");
                    return;
                }
                if (EditTextUtil.isEditTextEmpty(etShangpinmingchen)) {
                    ToastUtil.shortShow(this, "请输入商品名称");
                    return;
                }

                Intent intent = new Intent();
                intent.setClass(CommodityAddActivityNew.this, CommodityImgAddActivity.class);
                intent.putExtra("img", (Serializable) dataSourceList);
                intent.putExtra("isCheck", is_detail);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_choice_shangpinpinpai://商品品牌：
                // If the brand reply has not arrived yet, the brands are requested again; the user
                // has to tap again once the picker exists.
                if (brandPickerView != null) {
                    brandPickerView.show();
                } else {
                    if (brandPresenter != null)
                        brandPresenter.getBrandInfo(CommodityAddActivityNew.this, 1,
                                1000, "", GetRd3KeyUtil.getRd3Key(this));
                }
                break;
            case R.id.tv_shangcheng_fenlei://商城分类
                if (regionPickerView != null) {
                    regionPickerView.show();
                } else {
                    if (allInfoPresenter != null)
                        allInfoPresenter.getCategoryAllInfo(this, "1", GetRd3KeyUtil.getRd3Key(this), new ICategoryAllInfoModel() {
                            @Override
                            public void onSuccess(CategoryAllInfoBean bean) {
                                setTypeClassify2(bean);//获取商品分类id
                            }
                        });
                }
                break;
            case R.id.tv_shangpin_fenlei://店铺分类展示
                // While the category check is pending, each tap runs setCheckClassify again
                // instead of opening the picker.
                if (isCheckClassify) {
                    setCheckClassify();//判断分类
                } else {
                    if (regionTypePickerView != null) {
                        regionTypePickerView.show();
                    } else {
                        if (allInfoPresenter != null)
                            allInfoPresenter.getCategoryAllInfo(this, "2", GetRd3KeyUtil.getRd3Key(this));
                    }
                }

                break;
            case R.id.tv_shangpin_show:
                // Toggles the extra settings section and swaps the caption and arrow so they match
                // the new state.
                if ((boolean) tvShangpinShow.getTag()) {
                    tvShangpinShow.setTag(false);
                    llMoreInfo.setVisibility(View.GONE);
                    tvShangpinShow.setText("更多设置");
                    tvShangpinShow.setCompoundDrawables(null, null, null, drawableMoreS);
                } else {
                    tvShangpinShow.setTag(true);
                    llMoreInfo.setVisibility(View.VISIBLE);
                    tvShangpinShow.setText("隐藏更多设置");
                    tvShangpinShow.setCompoundDrawables(null, null, null, drawableMore);
                }
                break;
            case R.id.tv_choice_jiliangdanwei://计量单位
                if (danweiPickerView != null)
                    danweiPickerView.show();
                break;
        }
    }

    /**
     * Checks the required fields, builds one bean per warehouse row from the active layout,
     * serialises images and rows to JSON and submits. The reply arrives in
     * onSuccess(GoodsAddSuccessBean) or onFail(Throwable).
     */
    public void sure() {
        if (m_cat_id == null || "".equals(m_cat_id)) {
            ToastUtil.shortShow(this, "请选择商品分类");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etShangpinbianma)) {
            ToastUtil.shortShow(this, "请输入订货编码");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etShangpinmingchen)) {
            ToastUtil.shortShow(this, "请输入商品名称");
            return;
        }
        // Cleared because sure() can run several times, from the publish button and from the
        // sticky image event.
        modelList.clear();
        if (rbJianyiMoshi.isChecked()) {
            RCommodityModelBean rCommodityModelBean = new RCommodityModelBean();
            // The warehouse id is looked up from the label text; if the name is missing from the
            // active list, an empty id is sent.
            rCommodityModelBean.warehouse_id = getWareHouseId(EditTextUtil.getTextViewContent(tvCangkuModel1));
            rCommodityModelBean.goods_erp_number = EditTextUtil.getEditTxtContent(etKucunModel1);
            rCommodityModelBean.goods_number = EditTextUtil.getEditTxtContent(goods_number);
            rCommodityModelBean.shop_price = EditTextUtil.getEditTxtContent(etJiageModel1);
            rCommodityModelBean.storage_location = EditTextUtil.getEditTxtContent(etKuweiModel1);
            rCommodityModelBean.purchase_price = EditTextUtil.getEditTxtContent(etChengbenjiaModel1); //成本价
            // For example, a label of "Zone A" with selectKuquList holding {id "7", name "Zone A"}
            // gives "7"; the placeholder label gives "".
            rCommodityModelBean.storage_area_id = selectKuquId(EditTextUtil.getTextViewContent(choose_kuqu));
            //进入微批铺状态
            if (mCbOffline.isChecked()) {
                rCommodityModelBean.offline_status = "1";
            } else {
                rCommodityModelBean.offline_status = "0";
            }
            if (mCbOnline.isChecked()) {
                rCommodityModelBean.status = "1";
            } else {
                rCommodityModelBean.status = "0";
            }
            modelList.add(rCommodityModelBean);

            // Appends one bean per extra simple row after the main row, keeping modelList in
            // on-screen order.
            if (!onFinishModel1()) {
                return;
            }
        } else {
            RCommodityModelBean rCommodityModelBean = new RCommodityModelBean();
            rCommodityModelBean.warehouse_id = getWareHouseId(EditTextUtil.getTextViewContent(tvCangkuModel2));
            rCommodityModelBean.goods_erp_number = EditTextUtil.getEditTxtContent(etKucunModel2);
            rCommodityModelBean.goods_number = EditTextUtil.getEditTxtContent(goods_number2);
            rCommodityModelBean.storage_location = EditTextUtil.getEditTxtContent(etKuweiModel2);
            rCommodityModelBean.shop_price = EditTextUtil.getEditTxtContent(etLsjModel2);
            rCommodityModelBean.dealer_price = EditTextUtil.getEditTxtContent(etZsjModel2);
            rCommodityModelBean.agent_one_price = EditTextUtil.getEditTxtContent(etYjjxsjModel2);
            rCommodityModelBean.agent_two_price = EditTextUtil.getEditTxtContent(etEjjxsjModel2);
            rCommodityModelBean.market_price = EditTextUtil.getEditTxtContent(etScjModel2);
            rCommodityModelBean.purchase_price = EditTextUtil.getEditTxtContent(etCgjModel2);//成本价
            rCommodityModelBean.offline_status = mCbOffline2.isChecked() ? "1" : "0";
            rCommodityModelBean.status = mCbOnline2.isChecked() ? "1" : "0";
            rCommodityModelBean.storage_area_id = selectKuquId(EditTextUtil.getTextViewContent(choose_kuqu2));
            modelList.add(rCommodityModelBean);
            if (!onFinishModel2()) {
                return;
            }
        }
        Log.d("fzw提交---cat_id=", cat_id);
        Log.d("fzw提交---cat_id=", cat_id);
        // An empty or missing image list is sent as an empty string rather than "[]".
        if (dataSourceList != null && dataSourceList.size() != 0) {

            imgs = JsonUtil.getList(dataSourceList).toString();

        } else {
            imgs = "";
        }
        Log.d("fzw提交---cat_id=", cat_id);
        Log.d("fzw提交---m_cat_id=", m_cat_id);
        Log.d("fzw提交---goods_id=", goods_id);
        Log.d("fzw提交---brand_id=", brand_id);
        Log.d("fzw提交---imgs=", imgs);
        Log.d("fzw提交---ids=", JsonUtil.getList(modelList).toString());
        // Created on first submit and reused for later ones.
        if (goodsAddPresenter == null)
            goodsAddPresenter = new GoodsAddPresenter(this);
        // The arguments are positional, and the run of empty strings fills slots this form does
        // not use; the order must match GoodsAddPresenter.setGoodsAdd.
        goodsAddPresenter.setGoodsAdd(this, goods_id, "",
                type, cat_id, m_cat_id, EditTextUtil.getEditTxtContent(etShangpinbianma),
                EditTextUtil.getEditTxtContent(etShangpinmingchen), "",
                EditTextUtil.getEditTxtContent(etShangpinguige),
                brand_id, EditTextUtil.getTextViewContent(tvChoiceJiliangdanwei),
                EditTextUtil.getEditTxtContent(edZhibao),
                EditTextUtil.getEditTxtContent(edShangpinzhongliang),
                EditTextUtil.getEditTxtContent(edShangpinjinzhongliang),
                EditTextUtil.getEditTxtContent(edTijiChang), EditTextUtil.getEditTxtContent(edTijiKuan),
                EditTextUtil.getEditTxtContent(edTijiGao), EditTextUtil.getEditTxtContent(edYuanchangdi),
                JsonUtil.getList(modelList).toString(),
                imgs, is_detail,
                "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Linear search by storage area name that returns the id of the first match, or "" when
     * nothing matches, such as for the "请选择库区" placeholder.
     */
    private String selectKuquId(String kuquName) {
        if (selectKuquList == null || selectKuquList.size() < 0) {
            return "";
        }
        for (int i = 0; i < selectKuquList.size(); i++) {
            if (selectKuquList.get(i).storage_area_name.equals(kuquName)) {
                return selectKuquList.get(i).storage_area_id;
            }
        }
        return "";
    }

    /**
     * On a success code it tells the goods list to refresh, the warehouse views to switch and
     * listeners that the submit succeeded, then closes. With any other code it does nothing.
     */
    @Override
    public void onSuccess(GoodsAddSuccessBean bean) {
        if (bean == null)
            return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "操作成功");
            EventBusUtils.post(new CommodityFrgOnlyRefreshEvent(true));//通知商品界面，刷新
            EventBusUtils.post(new SwitchWarehouseEvent());
            CommoditySubmitEvent event = new CommoditySubmitEvent();
            event.isSuccess = true;
            EventBusUtils.post(event);
            finish();
        }
    }

    @Override
    public void onSuccess(WuLIuBean bean) {

    }

    @Override
    public void onSuccess(SafeguardListBean bean) {

    }

    /**
     * Failure path: nothing is shown here. A CommoditySubmitEvent carrying the error is posted for
     * subscribers to handle.
     */
    @Override
    public void onFail(Throwable e) {
        CommoditySubmitEvent event = new CommoditySubmitEvent();
        event.error = e;
        event.isSuccess = false;
        EventBusUtils.post(event);
    }

    @Override
    public void onFail() {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onSuccess(UpLoadImgeMultipartBean bean) {

    }

    @Override
    public void onSuccess(GetGoodsCustomBean bean) {

    }

    /**
     * Turns each child of ll_model_1 into a bean by looking up the row's fields by id. No value is
     * checked, so empty fields are sent as they are.
     */
    private boolean onFinishModel1() {
        if (ll_model_1 == null) {
            return true;
        }
        int child = ll_model_1.getChildCount();
        for (int i = 0; i < child; i++) {
            View view = ll_model_1.getChildAt(i);
            RCommodityModelBean modelBean = new RCommodityModelBean();
            EditText et_jiage_model1 = view.findViewById(R.id.et_jiage_model1);
            EditText et_kucun_model1 = view.findViewById(R.id.et_kucun_model1);
            EditText goods_number = view.findViewById(R.id.goods_number);
            EditText et_kuwei_model1 = view.findViewById(R.id.et_kuwei_model1);
            TextView tv_cangku_model1 = view.findViewById(R.id.tv_cangku_model1);
            TextView choose_kuqu = view.findViewById(R.id.choose_kuqu);
            CheckBox cb_offline1 = view.findViewById(R.id.cb_offline1);
            CheckBox cb_online1 = view.findViewById(R.id.cb_online1);
            modelBean.warehouse_id = getWareHouseId(EditTextUtil.getTextViewContent(tv_cangku_model1));
            modelBean.goods_erp_number = EditTextUtil.getEditTxtContent(et_kucun_model1);
            modelBean.goods_number = EditTextUtil.getEditTxtContent(goods_number);
            modelBean.storage_location = EditTextUtil.getEditTxtContent(et_kuwei_model1);
            modelBean.shop_price = EditTextUtil.getEditTxtContent(et_jiage_model1);
            // The cost field is read inline; rows built by addModel1 carry no values, so this
            // comes back empty for them.
            modelBean.purchase_price = EditTextUtil.getEditTxtContent((EditText) view.findViewById(R.id.et_chengbenjia_model1));
            modelBean.storage_area_id = selectKuquId(EditTextUtil.getTextViewContent(choose_kuqu));
            if (cb_offline1.isChecked()) {
                modelBean.offline_status = "1";
            } else {
                modelBean.offline_status = "0";
            }
            if (cb_online1.isChecked()) {
                modelBean.status = "1";
            } else {
                modelBean.status = "0";
            }

            modelList.add(modelBean);
        }
        return true;
    }

    /**
     * Professional counterpart of onFinishModel1: one bean per child of ll_model_2, including the
     * four extra price fields.
     */
    private boolean onFinishModel2() {
        if (ll_model_2 == null) {
            return true;
        }
        int child = ll_model_2.getChildCount();
        for (int i = 0; i < child; i++) {
            View view2 = ll_model_2.getChildAt(i);
            RCommodityModelBean modelBean2 = new RCommodityModelBean();
            TextView tv_cangku_model2 = view2.findViewById(R.id.tv_cangku_model2);
            EditText et_kucun_model2 = view2.findViewById(R.id.et_kucun_model2);
            EditText goods_number2 = view2.findViewById(R.id.goods_number2);
            EditText et_kuwei_model2 = view2.findViewById(R.id.et_kuwei_model2);
            EditText et_lsj_model2 = view2.findViewById(R.id.et_lsj_model2);
            EditText et_zsj_model2 = view2.findViewById(R.id.et_zsj_model2);
            EditText et_yjjxsj_model2 = view2.findViewById(R.id.et_yjjxsj_model2);
            EditText et_ejjxsj_model2 = view2.findViewById(R.id.et_ejjxsj_model2);
            EditText et_scj_model2 = view2.findViewById(R.id.et_scj_model2);
            EditText et_cgj_model2 = view2.findViewById(R.id.et_cgj_model2);
            CheckBox cb_offline2 = view2.findViewById(R.id.cb_offline2);
            CheckBox cb_online2 = view2.findViewById(R.id.cb_online2);
            TextView choose_kuqu2 = view2.findViewById(R.id.choose_kuqu2);
            modelBean2.warehouse_id = getWareHouseId(EditTextUtil.getTextViewContent(tv_cangku_model2));
            modelBean2.goods_erp_number = EditTextUtil.getEditTxtContent(et_kucun_model2);
            modelBean2.goods_number = EditTextUtil.getEditTxtContent(goods_number2);
            modelBean2.storage_location = EditTextUtil.getEditTxtContent(et_kuwei_model2);
            modelBean2.shop_price = EditTextUtil.getEditTxtContent(et_lsj_model2);
            modelBean2.dealer_price = EditTextUtil.getEditTxtContent(et_zsj_model2);
            modelBean2.agent_one_price = EditTextUtil.getEditTxtContent(et_yjjxsj_model2);
            modelBean2.agent_two_price = EditTextUtil.getEditTxtContent(et_ejjxsj_model2);
            modelBean2.market_price = EditTextUtil.getEditTxtContent(et_scj_model2);
            modelBean2.purchase_price = EditTextUtil.getEditTxtContent(et_cgj_model2);//成本价
            modelBean2.offline_status = cb_offline2.isChecked() ? "1" : "0";
            modelBean2.status = cb_online2.isChecked() ? "1" : "0";
            modelBean2.storage_area_id = selectKuquId(EditTextUtil.getTextViewContent(choose_kuqu2));
            modelList.add(modelBean2);
        }
        return true;
    }

    /**
     * Returns the id of the first active warehouse whose name equals the argument, or "" when the
     * list has not loaded, the name is null or nothing matches.
     */
    public String getWareHouseId(String cangkuName) {
        if (warehouseAllBeanList == null) {
            return "";
        }
        if (cangkuName == null) {
            return "";
        }
        for (int i = 0; i < warehouseAllBeanList.size(); i++) {
            if (cangkuName.equals(warehouseAllBeanList.get(i).warehouse_name)) {
                return warehouseAllBeanList.get(i).warehouse_id;
            }
        }
        return "";
    }

    /**
     * 点击增加仓库
     */
    private void addLinearLayout() {
        if (chcekIdList == null) {
            chcekIdList = new ArrayList<>();
        }
        if (warehouseAllBeanList == null) {
            return;
        }
        String warhouseCanshu = "";
        for (int j = 0; j < chcekIdList.size(); j++) {
            warhouseCanshu += chcekIdList.get(j) + ",";
        }
        String warehouseId = "", autoName = "";
        for (int i = 0; i < warehouseAllBeanList.size(); i++) {
            if (!"全部仓库".equals(warehouseAllBeanList.get(i).warehouse_name)) {
                if (!warhouseCanshu.contains(warehouseAllBeanList.get(i).warehouse_id)) {
                    warehouseId = warehouseAllBeanList.get(i).warehouse_id;
                    autoName = warehouseAllBeanList.get(i).warehouse_name;
                    break;
                }
            }
        }
        // If every warehouse is already placed, it returns without adding a row or showing a
        // message.
        if (autoName == null || "".equals(autoName))
            return;
        // Added before recording the id; addModel1 fills in only the warehouse name, so the new
        // rows start empty.
        addModel1(autoName);

        if (!warhouseCanshu.contains(warehouseId)) {
            chcekIdList.add(warehouseId);
        }
        ToastUtil.shortShow(this, "已添加仓库");
    }

    /**
     * Inflates one simple and one professional row and sets only the warehouse label on each.
     * Unlike addModel, it attaches no sync watchers, storage-area listeners or remove button.
     */
    private void addModel1(String content) {
        View view1 = LayoutInflater.from(this).inflate(R.layout.layout_commodity_modelitem_1, null);
        View view2 = LayoutInflater.from(this).inflate(R.layout.layout_commodity_modelitem_2, null);
        TextView v_tv_cangku_model1 = view1.findViewById(R.id.tv_cangku_model1);
        v_tv_cangku_model1.setText("" + content);
        ll_model_1.addView(view1);

        TextView v_tv_cangku_model2 = view2.findViewById(R.id.tv_cangku_model2);
        v_tv_cangku_model2.setText("" + content);
        ll_model_2.addView(view2);

    }

    /**
     * Builds a warehouse picker that always offers "全部仓库" plus every active warehouse not yet
     * placed, then shows it at once.
     */
    public void chooiceAllWarhousetShow(final String name) { //model2选择仓库
        Log.d("fzw", "选择的标题------" + name);
        if (chcekIdList == null) {
            chcekIdList = new ArrayList<>();
        }
        if (warehouseAllBeanList == null) {
            return;
        }
        String warhouseCanshu = "";
        for (int j = 0; j < chcekIdList.size(); j++) {
            warhouseCanshu += chcekIdList.get(j) + ",";
        }
        List<String> items = new ArrayList<>();
        for (int i = 0; i < warehouseAllBeanList.size(); i++) {
            if (!"全部仓库".equals(warehouseAllBeanList.get(i).warehouse_name)) {
                if (!warhouseCanshu.contains(warehouseAllBeanList.get(i).warehouse_id)) {
                    items.add(warehouseAllBeanList.get(i).warehouse_name);
                }
            } else {
                items.add(warehouseAllBeanList.get(i).warehouse_name);
            }
        }

        cangKuItemPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (items.size() == 0) {
                    return;
                }
                // Choosing all warehouses removes every extra row and clears chcekIdList, because
                // one set of values is then applied across warehouses.
                if ("全部仓库".equals(items.get(options1))) {
                    ll_model_1.removeAllViews();
                    ll_model_2.removeAllViews();
                    tvAddcangkuModel1.setVisibility(View.GONE);
                    tvAddcangkuModel2.setVisibility(View.GONE);
                    if (chcekIdList != null) {
                        chcekIdList.clear();
                    }
                    tvExpalinModel1.setText("说明：将在所有仓库中增加统一的价格（采购价除外）");
                    tvExpalinModel2.setText("说明：将在所有仓库中增加统一的库存、库位和价格");
                } else {
                    // With a single active warehouse no extra rows can exist, so the rows are
                    // cleared and the add buttons stay hidden.
                    if (mcangKuList.size() == 1) {
                        ll_model_1.removeAllViews();
                        ll_model_2.removeAllViews();
                        tvAddcangkuModel1.setVisibility(View.GONE);
                        tvAddcangkuModel2.setVisibility(View.GONE);
                        if (chcekIdList != null) {
                            chcekIdList.clear();
                        }
                        tvExpalinModel1.setText("说明：将在本仓库中增加统一的价格（采购价除外）");
                        tvExpalinModel2.setText("说明：将在本仓库中增加统一的库存、库位和价格");
                    } else {
                        tvAddcangkuModel1.setVisibility(View.VISIBLE);
                        tvAddcangkuModel2.setVisibility(View.VISIBLE);
                        // Swaps the main row's warehouse in chcekIdList: the id of the name
                        // currently shown is removed and the newly chosen one is added.
                        removeCheckList(EditTextUtil.getTextViewContent(tvCangkuModel1));
                        addCheckList(items.get(options1));
                        tvExpalinModel1.setText("说明：将在本仓库中增加统一的价格（采购价除外）");
                        tvExpalinModel2.setText("说明：将在本仓库中增加统一的库存、库位和价格");
                    }
                }
                // Both layouts' main labels are set together so either mode submits the same
                // warehouse.
                tvCangkuModel1.setText("" + items.get(options1));
                tvCangkuModel2.setText("" + items.get(options1));
            }
        }).build();
        cangKuItemPickerView.setPicker(items);
        cangKuItemPickerView.show();
    }

    /**
     * Maps a warehouse name to its id and adds the id to chcekIdList if it is not already in the
     * joined string. If no warehouse has that name, the name itself is what gets added.
     */
    private void addCheckList(String content) {
        if (content == null) {
            return;
        }
        if ("".equals(content)) {
            return;
        }
        if (chcekIdList == null) {
            return;
        }
        if (warehouseAllBeanList == null) {
            return;
        }
        String warhouseCanshu = "";
        for (int j = 0; j < chcekIdList.size(); j++) {
            warhouseCanshu += chcekIdList.get(j) + ",";
        }
        for (int i = 0; i < warehouseAllBeanList.size(); i++) {
            if (content.equals(warehouseAllBeanList.get(i).warehouse_name)) {
                content = warehouseAllBeanList.get(i).warehouse_id;
                break;
            }
        }
        if (!warhouseCanshu.contains(content)) {
            chcekIdList.add(content);
        }
    }

    /**
     * Maps a warehouse name to its id and removes the first equal string from chcekIdList. Empty,
     * null or unresolved input changes nothing unless the raw name itself is in the list.
     */
    private void removeCheckList(String content) {
        if (content == null) {
            return;
        }
        if ("".equals(content)) {
            return;
        }
        if (chcekIdList == null) {
            return;
        }
        if (warehouseAllBeanList == null) {
            return;
        }
        String warhouseCanshu = "";
        for (int j = 0; j < chcekIdList.size(); j++) {
            warhouseCanshu += chcekIdList.get(j) + ",";
        }
        for (int i = 0; i < warehouseAllBeanList.size(); i++) {
            if (content.equals(warehouseAllBeanList.get(i).warehouse_name)) {
                content = warehouseAllBeanList.get(i).warehouse_id;
                break;
            }
        }
        if (warhouseCanshu.contains(content)) {
            chcekIdList.remove(content);
        }
    }

    /**
     * Builds a picker of active warehouses not yet placed, leaving out "全部仓库". Choosing one
     * relabels tvChoiceCangKu and swaps the id for the passed name in chcekIdList.
     */
    public void chooiceWarhousetShow(final String name) { //选择仓库
        Log.d("fzw", "选择的标题------" + name);
        if (chcekIdList == null) {
            chcekIdList = new ArrayList<>();
        }
        if (warehouseAllBeanList == null) {
            return;
        }
        String warhouseCanshu = "";
        for (int j = 0; j < chcekIdList.size(); j++) {
            warhouseCanshu += chcekIdList.get(j) + ",";
        }
        List<String> items = new ArrayList<>();
        for (int i = 0; i < warehouseAllBeanList.size(); i++) {
            if (!"全部仓库".equals(warehouseAllBeanList.get(i).warehouse_name)) {
                if (!warhouseCanshu.contains(warehouseAllBeanList.get(i).warehouse_id)) {
                    items.add(warehouseAllBeanList.get(i).warehouse_name);
                }
            }
        }

        cangKuItemPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (items.size() == 0) {
                    return;
                }
                tvChoiceCangKu.setText("" + items.get(options1));
                removeCheckList(name);
                addCheckList(items.get(options1));
            }
        }).build();
        cangKuItemPickerView.setPicker(items);
        cangKuItemPickerView.show();

    }

    /**
     * Copies every simple row into the professional row at the same index. It does nothing unless
     * both containers have the same number of children, since the rows are paired by index.
     */
    private void onTraverseModel1() {
        if (ll_model_1 == null || ll_model_2 == null) {
            return;
        }
        int child = ll_model_1.getChildCount();
        if (child != ll_model_2.getChildCount()) {
            return;
        }
        for (int i = 0; i < child; i++) {
            View view = ll_model_1.getChildAt(i);
            RCommodityModelBean modelBean = new RCommodityModelBean();
            EditText et_jiage_model1 = view.findViewById(R.id.et_jiage_model1);
            LinearLayout commodity_cbj_1 = view.findViewById(R.id.commodity_cbj_1);

            EditText et_kucun_model1 = view.findViewById(R.id.et_kucun_model1);
            EditText et_kuwei_model1 = view.findViewById(R.id.et_kuwei_model1);
            EditText goods_number = view.findViewById(R.id.goods_number);
            EditText et_chengbenjia_model1 = view.findViewById(R.id.et_chengbenjia_model1);
            TextView tv_cangku_model1 = view.findViewById(R.id.tv_addcangku_model1);
            String elc_jiage_model1 = EditTextUtil.getEditTxtContent(et_jiage_model1);
            View view2 = ll_model_2.getChildAt(i);
            EditText et_kucun_model2 = view2.findViewById(R.id.et_kucun_model2);
            LinearLayout commodity_cbj_2 = view2.findViewById(R.id.commodity_cbj_2);

            EditText et_kuwei_model2 = view2.findViewById(R.id.et_kuwei_model2);
            EditText et_lsj_model2 = view2.findViewById(R.id.et_lsj_model2);
            EditText et_zsj_model2 = view2.findViewById(R.id.et_zsj_model2);
            EditText et_yjjxsj_model2 = view2.findViewById(R.id.et_yjjxsj_model2);
            EditText et_ejjxsj_model2 = view2.findViewById(R.id.et_ejjxsj_model2);
            EditText et_scj_model2 = view2.findViewById(R.id.et_scj_model2);
            EditText et_cgj_model2 = view2.findViewById(R.id.et_cgj_model2);
            // Retail is always overwritten with the simple price. Dealer, agent and market prices
            // take it only when empty: price "12" with dealer "" gives dealer "12", but dealer
            // "10" stays "10".
            et_lsj_model2.setText(elc_jiage_model1);
            EditText goods_number2 = view2.findViewById(R.id.goods_number2);

            if (EditTextUtil.isEditTextEmpty(et_zsj_model2)) {
                et_zsj_model2.setText(elc_jiage_model1);
            }
            if (EditTextUtil.isEditTextEmpty(et_yjjxsj_model2)) {
                et_yjjxsj_model2.setText(elc_jiage_model1);
            }
            if (EditTextUtil.isEditTextEmpty(et_ejjxsj_model2)) {
                et_ejjxsj_model2.setText(elc_jiage_model1);
            }
            if (EditTextUtil.isEditTextEmpty(et_scj_model2)) {
                et_scj_model2.setText(elc_jiage_model1);
            }
            et_kucun_model2.setText(EditTextUtil.getEditTxtContent(et_kucun_model1));
            et_kuwei_model2.setText(EditTextUtil.getEditTxtContent(et_kuwei_model1));
            et_cgj_model2.setText(EditTextUtil.getEditTxtContent(et_chengbenjia_model1));
            goods_number2.setText(EditTextUtil.getEditTxtContent(goods_number));


            // Reapplies cost-block visibility to both rows, since each inflated row carries its
            // own copy of the block.
            if ("1".equals(Constants.status)) {
                commodity_cbj_1.setVisibility(View.VISIBLE);
                commodity_cbj_2.setVisibility(View.VISIBLE);
            } else {
                commodity_cbj_1.setVisibility(View.INVISIBLE);
                commodity_cbj_2.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Reverse of onTraverseModel1: fills each simple row from its professional twin, with the same
     * rule that both child counts must match.
     */
    private void onTraverseModel2() {
        if (ll_model_1 == null || ll_model_2 == null) {
            return;
        }
        int child = ll_model_1.getChildCount();
        if (child != ll_model_2.getChildCount()) {
            return;
        }
        for (int i = 0; i < child; i++) {
            View view = ll_model_1.getChildAt(i);
            EditText et_jiage_model1 = view.findViewById(R.id.et_jiage_model1);
            LinearLayout commodity_cbj_1 = view.findViewById(R.id.commodity_cbj_1);
            EditText et_kucun_model1 = view.findViewById(R.id.et_kucun_model1);
            EditText et_kuwei_model1 = view.findViewById(R.id.et_kuwei_model1);
            TextView tv_cangku_model1 = view.findViewById(R.id.tv_addcangku_model1);
            // This local is bound to the cost field, so the purchase price from the professional
            // row lands in the simple row's cost field.
            EditText goods_number = view.findViewById(R.id.et_chengbenjia_model1);
            View view2 = ll_model_2.getChildAt(i);
            EditText et_lsj_model2 = view2.findViewById(R.id.et_lsj_model2);
            LinearLayout commodity_cbj_2 = view2.findViewById(R.id.commodity_cbj_2);
            EditText et_kucun_model2 = view2.findViewById(R.id.et_kucun_model2);
            EditText et_kuwei_model2 = view2.findViewById(R.id.et_kuwei_model2);
            EditText et_cgj_model2 = view2.findViewById(R.id.et_cgj_model2);
            et_jiage_model1.setText(EditTextUtil.getEditTxtContent(et_lsj_model2));
            et_kucun_model1.setText(EditTextUtil.getEditTxtContent(et_kucun_model2));
            et_kuwei_model1.setText(EditTextUtil.getEditTxtContent(et_kuwei_model2));
            goods_number.setText(EditTextUtil.getEditTxtContent(et_cgj_model2));
            if ("1".equals(Constants.status)) {
                commodity_cbj_1.setVisibility(View.VISIBLE);
                commodity_cbj_2.setVisibility(View.VISIBLE);
            } else {
                commodity_cbj_1.setVisibility(View.INVISIBLE);
                commodity_cbj_2.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Keeps the whole reply for storage-area lookup and adds the status "1" warehouses to the name
     * and bean lists. In create mode it also places rows for every active warehouse and builds the
     * main warehouse picker.
     */
    @Override
    public void onSuccess(WarehouseBean bean) {
        if (bean == null)
            return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            if (bean.data.list == null) {
                return;
            }
            if (mcangKuList == null)
                mcangKuList = new ArrayList<>();
            //选择仓库
            warehouseBean = bean;
            if (warehouseBeanList == null) {
                warehouseBeanList = new ArrayList<>();
            }
            if (warehouseAllBeanList == null) {
                warehouseAllBeanList = new ArrayList<>();
            }
            // Both branches hide the add buttons. A single-entry reply also labels the main rows
            // from that entry before the status filter runs.
            if (bean.data.list.size() == 1) {
                tvAddcangkuModel1.setVisibility(View.GONE);
                tvAddcangkuModel2.setVisibility(View.GONE);
                tvCangkuModel1.setText("" + bean.data.list.get(0).warehouse_name);
                tvCangkuModel2.setText("" + bean.data.list.get(0).warehouse_name);
            } else {
                tvAddcangkuModel1.setVisibility(View.GONE);
                tvAddcangkuModel2.setVisibility(View.GONE);
            }
            for (int i = 0; i < bean.data.list.size(); i++) {
                if ("1".equals(bean.data.list.get(i).status)) {
                    warehouseAllBeanList.add(bean.data.list.get(i));
                    warehouseBeanList.add(bean.data.list.get(i));
                    mcangKuList.add(bean.data.list.get(i).warehouse_name);
                }
            }
            // In create mode the first active warehouse fills the main rows and each further one
            // gets a row pair; for example, three active warehouses give the main rows plus two
            // pairs.
            if ("".equals(goods_id) || goods_id == null) {
                for (int i = 0; i < mcangKuList.size(); i++) {
                    if (i == 0) {
                        tvCangkuModel1.setText("" + mcangKuList.get(i));
                        tvCangkuModel2.setText("" + mcangKuList.get(i));
                        // Reads the global wapeibao status as it stands when this reply arrives;
                        // onSuccess(CheckShopStatusBean) writes that value, so the result depends
                        // on which reply comes first.
                        if (!"1".equals(Constants.wapeibao_status)) {
                            mCbOnline.setVisibility(View.GONE);
                            mCbOnline2.setVisibility(View.GONE);
                            mallinventory.setVisibility(View.GONE);
                            mallinventory2.setVisibility(View.GONE);
                        }
                    } else {
                        //这里如果有多个仓库从第二个开始自动添加
                        Log.e("jgy", mcangKuList.get(i));
                        addModel(mcangKuList.get(i), i);
                    }
                }
            }
            cangKuPickerView = new OptionsPickerBuilder(CommodityAddActivityNew.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The all-warehouses entry clears the extra rows and the id list and switches
                    // the note text to the all-warehouses wording.
                    if ("全部仓库".equals(mcangKuList.get(options1))) {
                        ll_model_1.removeAllViews();
                        ll_model_2.removeAllViews();
                        tvAddcangkuModel1.setVisibility(View.GONE);
                        tvAddcangkuModel2.setVisibility(View.GONE);
                        if (chcekIdList != null) {
                            chcekIdList.clear();
                        }
                        tvExpalinModel1.setText("说明：将在所有仓库中增加统一的价格（采购价除外）");
                        tvExpalinModel2.setText("说明：将在所有仓库中增加统一的库存、库位和价格");
                    } else {
                        if (mcangKuList.size() == 1) {
                            ll_model_1.removeAllViews();
                            ll_model_2.removeAllViews();
                            tvAddcangkuModel1.setVisibility(View.GONE);
                            tvAddcangkuModel2.setVisibility(View.GONE);
                            if (chcekIdList != null) {
                                chcekIdList.clear();
                            }
                            tvExpalinModel1.setText("说明：将在本仓库中增加统一的价格（采购价除外）");
                            tvExpalinModel2.setText("说明：将在本仓库中增加统一的库存、库位和价格");
                        } else {
                            // Among several warehouses a specific choice shows the add buttons and
                            // replaces the old main-row id in chcekIdList with the new one.
                            tvAddcangkuModel1.setVisibility(View.VISIBLE);
                            tvAddcangkuModel2.setVisibility(View.VISIBLE);
                            removeCheckList(EditTextUtil.getTextViewContent(tvCangkuModel1));
                            addCheckList(mcangKuList.get(options1));
                            tvExpalinModel1.setText("说明：将在本仓库中增加统一的价格（采购价除外）");
                            tvExpalinModel2.setText("说明：将在本仓库中增加统一的库存、库位和价格");
                        }
                    }
                    tvCangkuModel1.setText("" + mcangKuList.get(options1));
                    tvCangkuModel2.setText("" + mcangKuList.get(options1));
                }
            }).build();
            cangKuPickerView.setPicker(mcangKuList);
        }
    }

    /**
     * Builds the two-level mall category picker. A parent without children gets one placeholder
     * child with id "-999", so every parent has at least one option in column two.
     */
    @Override
    public void onSuccess(CategoryAllInfoBean bean) { //商城分类
        if (bean == null)
            return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // bean.data is not checked for null before this read, unlike in the warehouse and
            // brand handlers.
            if (bean.data.list == null) {
                return;
            }
            for (int i = 0; i < bean.data.list.size(); i++) {
                options1Region.add("" + bean.data.list.get(i).cat_name);
                options1RegionId.add("" + bean.data.list.get(i).cat_id);

                List<String> childNames = new ArrayList<>();
                List<String> childIds = new ArrayList<>();
                List<String> list3 = new ArrayList<>();
                List<String> list4 = new ArrayList<>();
                List<CategoryAllInfoItemBean.ChildTreeBean> child_tree = bean.data.list.get(i).child_tree;
                for (int j = 0; child_tree != null && j < child_tree.size(); j++) {
                    childNames.add("" + child_tree.get(j).name);
                    childIds.add("" + child_tree.get(j).id);
                }
                if (child_tree == null || child_tree.size() == 0) {
                    childNames.add("暂无子分类");
                    childIds.add("-999");   //没有二级分类时设置为-999,选中后取一级分类
                }
                options2Region.add(childNames);
                options2RegionId.add(childIds);
            }
            //商城类目分类
            regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The label and id are first taken from the chosen child; the "-999" check
                    // below replaces both when the child is the placeholder.
                    tvShangchengFenlei.setText(options1Region.get(options1) + "-" + options2Region.get(options1).get(options2));
                    cat_id = options2RegionId.get(options1).get(options2);
                    Log.d("fzw选择options2RegionId=", options2RegionId.get(options1).get(options2));
                    Log.d("fzw选择options1RegionId=", options1RegionId.get(options1));
                    // For example, parent "Food" with id "5" and no children: the chosen child id
                    // is "-999", so cat_id becomes "5" and the label shows just "Food".
                    if ("-999".equals(cat_id)) {
                        cat_id = options1RegionId.get(options1); //只有一级类目
                        tvShangchengFenlei.setText("" + options1Region.get(options1)); //只有一级类目
                    }
                }
            }).build();
            regionPickerView.setPicker(options1Region, options2Region);
        }
    }

    /**
     * Same tree handling as the mall picker, but it fills the shop category lists, builds
     * regionTypePickerView and writes m_cat_id.
     */
    private void setTypeClassify2(CategoryAllInfoBean bean) {
        if (bean == null)
            return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data.list == null) {
                return;
            }
            for (int i = 0; i < bean.data.list.size(); i++) {
                optionsType1Region.add("" + bean.data.list.get(i).cat_name);
                optionsType1RegionId.add("" + bean.data.list.get(i).cat_id);

                List<String> childNames = new ArrayList<>();
                List<String> childIds = new ArrayList<>();
                List<String> list3 = new ArrayList<>();
                List<String> list4 = new ArrayList<>();
                List<CategoryAllInfoItemBean.ChildTreeBean> child_tree = bean.data.list.get(i).child_tree;
                for (int j = 0; child_tree != null && j < child_tree.size(); j++) {
                    childNames.add("" + child_tree.get(j).name);
                    childIds.add("" + child_tree.get(j).id);
                }
                if (child_tree == null || child_tree.size() == 0) {
                    childNames.add("暂无子分类");
                    childIds.add("-999");   //没有二级分类时设置为-999,选中后取一级分类
                }
                optionsType2Region.add(childNames);
                optionsType2RegionId.add(childIds);
            }
            //商品分类
            regionTypePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // If the tree came back empty, a selection shows a notice instead of indexing
                    // into empty lists.
                    if (optionsType1Region.size() < 1) {
                        showToast("暂无数据");
                        return;
                    }
                    tvShangpinFenlei.setText(optionsType1Region.get(options1) + "-" + optionsType2Region.get(options1).get(options2));
                    m_cat_id = optionsType2RegionId.get(options1).get(options2);
                    Log.d("fzw选择options2RegionId=", optionsType2RegionId.get(options1).get(options2));
                    Log.d("fzw选择options1RegionId=", optionsType1RegionId.get(options1));
                    // A "-999" placeholder child falls back to its parent's id and name, as in the
                    // mall picker.
                    if ("-999".equals(m_cat_id)) {
                        m_cat_id = optionsType1RegionId.get(options1); //只有一级类目
                        tvShangpinFenlei.setText("" + optionsType1Region.get(options1)); //只有一级类目
                    }
                }
            }).build();
            regionTypePickerView.setPicker(optionsType1Region, optionsType2Region);
        }
    }

    @Override
    public void onSuccess(BrandDetailsBean bean) {

    }

    /**
     * Appends the names and ids of the returned brands in parallel, then builds the brand picker.
     * Null data or a null list is ignored before the code is checked.
     */
    @Override
    public void onSuccess(BrandBean bean) {
        if (bean == null)
            return;
        if (bean.data == null)
            return;
        if (bean.data.list == null)
            return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            for (int i = 0; i < bean.data.list.size(); i++) {
                brannList.add(bean.data.list.get(i).brandname);
                brannIdList.add(bean.data.list.get(i).bid);
            }
            brandPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    if (brannList == null || brannList.size() == 0)
                        return;
                    tvChoiceShangpinpinpai.setText("" + brannList.get(options1));
                    brand_id = brannIdList.get(options1);

                }
            }).build();
            brandPickerView.setPicker(brannList);
        }

    }

    /**
     * Puts a newly created brand at index 0 of both lists and rebuilds the picker, so it appears
     * first and picker indexes still line up with brannIdList.
     */
    private void resetBrandPicker(String addparam, String addparam2) {
        if (brannList == null || brannIdList == null)
            return;
        brannList.add(0, addparam);
        brannIdList.add(0, addparam2);
        brandPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (brannList == null || brannList.size() == 0)
                    return;
                tvChoiceShangpinpinpai.setText("" + brannList.get(options1));
                brand_id = brannIdList.get(options1);

            }
        }).build();
        brandPickerView.setPicker(brannList);
    }

    /**
     * Takes the images and the isCheck flag only when both the request code and the result code
     * are 100, replacing the current images.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 100) {
            if (data == null)
                return;
            is_detail = data.getStringExtra("isCheck");
            dataSourceList = (List<RCommodityImageBean>) data.getSerializableExtra("img");
        }
    }

    /**
     * Fills the whole form from the stored record: images, categories, basic fields, then the
     * warehouse rows. The first warehouse entry fills the main rows and each later one gets a row
     * pair from addModel.
     */
    @Override
    public void onSuccess(GoodsDetailBean bean) {
        if (bean == null)
            return;
        if (bean.data == null)
            return;
        if (bean.data.list == null)
            return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // Images are appended to any already held, and each stored URL and main flag becomes
            // an image bean.
            if (bean.data.list.goods_gallery != null) {
                if (dataSourceList == null) {
                    dataSourceList = new ArrayList<>();
                }
                for (int i = 0; i < bean.data.list.goods_gallery.size(); i++) {
                    RCommodityImageBean rCommodityImageBean = new RCommodityImageBean();
                    rCommodityImageBean.url = bean.data.list.goods_gallery.get(i).img_url;
                    rCommodityImageBean.is_major = bean.data.list.goods_gallery.get(i).is_main;
                    dataSourceList.add(rCommodityImageBean);
                }
            }
            tvShangpinFenlei.setText("" + bean.data.list.user_cat_name);//店铺分类
            tvShangchengFenlei.setText("" + bean.data.list.cat_name);//商城分类
            m_cat_id = bean.data.list.user_cat;//商品分类id
            cat_id = bean.data.list.cat_id;//商城分类id
            try {
                // A cat_id other than "0" switches type to "2"; this competes with the value
                // written by onSuccess(CheckShopStatusBean), and whichever reply runs last wins.
                if (!"0".equals(cat_id)) {
                    type = "2";
                }
            } catch (Exception e) {

            }
            etShangpinbianma.setText("" + bean.data.list.goods_sn);
            etShangpinmingchen.setText("" + bean.data.list.goods_name);
            etShangpinguige.setText("" + bean.data.list.goods_spec);
            tvChoiceShangpinpinpai.setText("" + bean.data.list.brand_name);
            brand_id = bean.data.list.bid;
            tvChoiceJiliangdanwei.setText("" + bean.data.list.goods_unit);
            edZhibao.setText("" + bean.data.list.warranty);
            edShangpinzhongliang.setText("" + bean.data.list.goods_weight);
            edShangpinjinzhongliang.setText("" + bean.data.list.goods_volume);
            edTijiChang.setText("" + bean.data.list.goods_length);
            edTijiKuan.setText("" + bean.data.list.goods_width);
            edTijiGao.setText("" + bean.data.list.goods_height);
            edYuanchangdi.setText("" + bean.data.list.origin_place);
            // Without warehouse data the method stops here, so the mode buttons and warehouse rows
            // keep their defaults.
            if (bean.data.list.warehouse_good == null)
                return;
            // Setting the mode fires switchMode, which copies fields between layouts; this happens
            // before the warehouse values below are written, so the loaded values are what remain.
            if (bean.data.list.is_major == 0) {
                rbJianyiMoshi.setChecked(true);
            } else {
                rbZuanyeMoshi.setChecked(true);
            }

            if (chcekIdList == null) {
                chcekIdList = new ArrayList<>();
            }
            String canshu = "";
            for (int i = 0; i < chcekIdList.size(); i++) {
                canshu += chcekIdList.get(i) + ",";
            }
            // Rebuilt from the stored storage areas so that selectKuquId can turn the loaded area
            // names back into ids at submit.
            selectKuquList.clear();
            for (int i = 0; i < bean.data.list.warehouse_good.size(); i++) {
                // Records each stored warehouse id unless it is already in the joined list, so
                // addLinearLayout will not offer that warehouse again.
                if (!canshu.contains(bean.data.list.warehouse_good.get(i).warehouse_id)) {
                    chcekIdList.add(bean.data.list.warehouse_good.get(i).warehouse_id);
                }
                WarehouseItemBean warehouseItemBean = new WarehouseItemBean();
                warehouseItemBean.storage_area_id = bean.data.list.warehouse_good.get(i).storage_area_id;
                warehouseItemBean.storage_area_name = bean.data.list.warehouse_good.get(i).storage_area_name;
                selectKuquList.add(warehouseItemBean);

                if (i == 0) {
                    // A first warehouse whose name contains "全部" switches the notes to the
                    // all-warehouses wording.
                    if (bean.data.list.warehouse_good.get(i).warehouse_name.contains("全部")) {
                        tvExpalinModel1.setText("说明：将在所有仓库中增加统一的价格（采购价除外）");
                        tvExpalinModel2.setText("说明：将在所有仓库中增加统一的库存、库位和价格");
                    } else {
                        tvExpalinModel1.setText("说明：将在本仓库中增加统一的价格（采购价除外）");
                        tvExpalinModel2.setText("说明：将在本仓库中增加统一的库存、库位和价格");
                    }
                    tvCangkuModel1.setText("" + bean.data.list.warehouse_good.get(i).warehouse_name);
                    tvCangkuModel2.setText("" + bean.data.list.warehouse_good.get(i).warehouse_name);
                    etKucunModel1.setText("" + bean.data.list.warehouse_good.get(i).goods_erp_number);
                    goods_number.setText("" + bean.data.list.warehouse_good.get(i).goods_number);
                    etKucunModel2.setText("" + bean.data.list.warehouse_good.get(i).goods_erp_number);
                    goods_number2.setText("" + bean.data.list.warehouse_good.get(i).goods_number);
                    // An empty stored area name shows the "请选择库区" placeholder, which selectKuquId
                    // resolves to an empty id.
                    choose_kuqu.setText(TextUtils.isEmpty(bean.data.list.warehouse_good.get(i).storage_area_name) ? "请选择库区" : bean.data.list.warehouse_good.get(i).storage_area_name);
                    etKuweiModel1.setText("" + bean.data.list.warehouse_good.get(i).storage_location);
                    etKuweiModel2.setText("" + bean.data.list.warehouse_good.get(i).storage_location);
                    etJiageModel1.setText("" + bean.data.list.warehouse_good.get(i).shop_price);
                    etLsjModel2.setText("" + bean.data.list.warehouse_good.get(i).shop_price);
                    etZsjModel2.setText("" + bean.data.list.warehouse_good.get(i).dealer_price);
                    etYjjxsjModel2.setText("" + bean.data.list.warehouse_good.get(i).agent_one_price);
                    etEjjxsjModel2.setText("" + bean.data.list.warehouse_good.get(i).agent_two_price);
                    etScjModel2.setText("" + bean.data.list.warehouse_good.get(i).market_price);
                    etCgjModel2.setText("" + bean.data.list.warehouse_good.get(i).purchase_price);
                    etChengbenjiaModel1.setText("" + bean.data.list.warehouse_good.get(i).purchase_price);
                    mCbOffline.setChecked("1".equals(bean.data.list.warehouse_good.get(i).offline_status));
                    if (!"1".equals(Constants.wapeibao_status)) {
                        mCbOnline.setVisibility(View.GONE);
                        mCbOnline2.setVisibility(View.GONE);
                        mallinventory.setVisibility(View.GONE);
                        mallinventory2.setVisibility(View.GONE);
                    }
                    mCbOffline2.setChecked("1".equals(bean.data.list.warehouse_good.get(i).offline_status));
                    mCbOnline.setChecked("1".equals(bean.data.list.warehouse_good.get(i).status));
                    mCbOnline2.setChecked("1".equals(bean.data.list.warehouse_good.get(i).status));
                    choose_kuqu2.setText(TextUtils.isEmpty(bean.data.list.warehouse_good.get(i).storage_area_name) ? "请选择库区" : bean.data.list.warehouse_good.get(i).storage_area_name);
                    Log.e("mt", bean.data.list.warehouse_good.get(i).offline_status + "-----------" + bean.data.list.warehouse_good.get(i).status);
                    if ("1".equals(Constants.status)) {
                        commodity_cbj_1.setVisibility(View.VISIBLE);
                        commodity_cbj_2.setVisibility(View.VISIBLE);
                    } else {
                        commodity_cbj_1.setVisibility(View.INVISIBLE);
                        commodity_cbj_2.setVisibility(View.INVISIBLE);
                    }
                } else {
                    addModel(bean.data.list.warehouse_good.get(i));
                }
            }
        }
    }

    /**
     * Builds a filled row pair for one stored warehouse entry, with a red "-仓库" remove button on
     * each row. Stock and cost are disabled as in the main rows, so no cost watcher is attached.
     */
    private void addModel(GoodsDetailWarehouseBean goodsDetailWarehouseBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_commodity_modelitem_1, null);
        View view2 = LayoutInflater.from(this).inflate(R.layout.layout_commodity_modelitem_2, null);

        TextView tv_cangku_model1 = view.findViewById(R.id.tv_cangku_model1);
        TextView tv_addcangku_model1 = view.findViewById(R.id.tv_addcangku_model1);

        EditText et_kucun_model1 = view.findViewById(R.id.et_kucun_model1);
        EditText goods_number = view.findViewById(R.id.goods_number);
        LinearLayout in = view.findViewById(R.id.mallinventory);

        EditText et_kuwei_model1 = view.findViewById(R.id.et_kuwei_model1);
        EditText et_jiage_model1 = view.findViewById(R.id.et_jiage_model1);
        EditText et_chengbenjia_model1 = view.findViewById(R.id.et_chengbenjia_model1);
        TextView choose_kuqu = view.findViewById(R.id.choose_kuqu);

        CheckBox cb_offline1 = view.findViewById(R.id.cb_offline1);
        CheckBox cb_online1 = view.findViewById(R.id.cb_online1);


        TextView tv_qccb_model1 = view.findViewById(R.id.tv_qccb_1);
        if (!TextUtils.isEmpty(goods_id)) {
            tv_qccb_model1.setText("参考成本价");
        }

        tv_addcangku_model1.setText("-仓库");
        tv_addcangku_model1.setBackgroundResource(R.drawable.shape_login_bg_red);
        // Removing from either row removes both twins and the warehouse id, which keeps the two
        // containers the same length for index pairing.
        tv_addcangku_model1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_model_1.removeView(view);
                removeCheckList(EditTextUtil.getTextViewContent(tv_cangku_model1));
                ll_model_2.removeView(view2);
            }
        });
        choose_kuqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The storage-area lookup uses the warehouse name captured from the stored entry,
                // not the row's current label.
                chooseKuqu(goodsDetailWarehouseBean.warehouse_name, choose_kuqu);
            }
        });
        tv_cangku_model1.setText("" + goodsDetailWarehouseBean.warehouse_name);
        et_kucun_model1.setText("" + goodsDetailWarehouseBean.goods_erp_number);//添加仓库有库存
        goods_number.setText("" + goodsDetailWarehouseBean.goods_number);//添加仓库有库存
        choose_kuqu.setText(TextUtils.isEmpty(goodsDetailWarehouseBean.storage_area_name) ? "请选择库区" : goodsDetailWarehouseBean.storage_area_name);
        et_kuwei_model1.setText("" + goodsDetailWarehouseBean.storage_location);
        et_jiage_model1.setText("" + goodsDetailWarehouseBean.shop_price);
        et_chengbenjia_model1.setText("" + goodsDetailWarehouseBean.purchase_price);
        if ("1".equals(goodsDetailWarehouseBean.offline_status)) { //进入微批铺
            cb_offline1.setChecked(true);
        } else {
            cb_offline1.setChecked(false);
        }
        if ("1".equals(goodsDetailWarehouseBean.status)) { //微批铺开关
            cb_online1.setChecked(true);
        } else {
            cb_online1.setChecked(false);
        }
        // Hides the wapeibao toggle and the mall stock block when the shop's wapeibao status is
        // not "1".
        if (!"1".equals(Constants.wapeibao_status)) {
            cb_online1.setVisibility(View.GONE);
            in.setVisibility(View.GONE);
        }
        Log.e("mt", goodsDetailWarehouseBean.offline_status + "-----------" + goodsDetailWarehouseBean.status);
        LinearLayout commodity_cbj_1 = view.findViewById(R.id.commodity_cbj_1);
        if ("1".equals(Constants.status)) {
            commodity_cbj_1.setVisibility(View.VISIBLE);
        } else {
            commodity_cbj_1.setVisibility(View.INVISIBLE);
        }
        et_kucun_model1.addTextChangedListener(new EditTextWatcher(et_kucun_model1, 0));
        et_kuwei_model1.addTextChangedListener(new EditTextWatcher(et_kuwei_model1, 1));

        et_jiage_model1.addTextChangedListener(new EditTextWatcher(et_jiage_model1, 2));
        et_chengbenjia_model1.setEnabled(false);
        et_kucun_model1.setEnabled(false);

        ll_model_1.addView(view);

        TextView tv_addcangku_model2 = view2.findViewById(R.id.tv_addcangku_model2);
        TextView tv_cangku_model2 = view2.findViewById(R.id.tv_cangku_model2);
        EditText et_kucun_model2 = view2.findViewById(R.id.et_kucun_model2);
        EditText goods_number2 = view2.findViewById(R.id.goods_number2);
        LinearLayout in2 = view2.findViewById(R.id.mallinventory2);

        TextView choose_kuqu2 = view2.findViewById(R.id.choose_kuqu2);
        EditText et_kuwei_model2 = view2.findViewById(R.id.et_kuwei_model2);
        EditText et_lsj_model2 = view2.findViewById(R.id.et_lsj_model2);
        EditText et_zsj_model2 = view2.findViewById(R.id.et_zsj_model2);
        EditText et_yjjxsj_model2 = view2.findViewById(R.id.et_yjjxsj_model2);
        EditText et_ejjxsj_model2 = view2.findViewById(R.id.et_ejjxsj_model2);
        EditText et_scj_model2 = view2.findViewById(R.id.et_scj_model2);
        EditText et_cgj_model2 = view2.findViewById(R.id.et_cgj_model2);
        CheckBox cb_offline2 = view2.findViewById(R.id.cb_offline2);
        CheckBox cb_online2 = view2.findViewById(R.id.cb_online2);

        TextView tv_qccb_model2 = view2.findViewById(R.id.tv_qccb_2);
        if (!TextUtils.isEmpty(goods_id)) {
            tv_qccb_model2.setText("参考成本价");
        }

        tv_addcangku_model2.setText("-仓库");
        tv_addcangku_model2.setBackgroundResource(R.drawable.shape_login_bg_red);
        tv_addcangku_model2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_model_2.removeView(view2);
                removeCheckList(EditTextUtil.getTextViewContent(tv_cangku_model2));
                ll_model_1.removeView(view);
            }
        });
        choose_kuqu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseKuqu(goodsDetailWarehouseBean.warehouse_name, choose_kuqu2);
            }
        });
        tv_cangku_model2.setText("" + goodsDetailWarehouseBean.warehouse_name);
        et_kucun_model2.setText("" + goodsDetailWarehouseBean.goods_erp_number);//添加仓库有库存
        goods_number2.setText("" + goodsDetailWarehouseBean.goods_number);//添加仓库有库存
        choose_kuqu2.setText(TextUtils.isEmpty(goodsDetailWarehouseBean.storage_area_name) ? "请选择库区" : goodsDetailWarehouseBean.storage_area_name);
        et_kuwei_model2.setText("" + goodsDetailWarehouseBean.storage_location);
        et_lsj_model2.setText("" + goodsDetailWarehouseBean.shop_price);
        et_zsj_model2.setText("" + goodsDetailWarehouseBean.dealer_price);
        et_yjjxsj_model2.setText("" + goodsDetailWarehouseBean.agent_one_price);
        et_ejjxsj_model2.setText("" + goodsDetailWarehouseBean.agent_two_price);
        et_scj_model2.setText("" + goodsDetailWarehouseBean.market_price);
        et_cgj_model2.setText("" + goodsDetailWarehouseBean.purchase_price);
        cb_offline2.setChecked("1".equals(goodsDetailWarehouseBean.offline_status));
        cb_online2.setChecked("1".equals(goodsDetailWarehouseBean.status));
        if (!"1".equals(Constants.wapeibao_status)) {
            cb_online2.setVisibility(View.GONE);
            in2.setVisibility(View.GONE);
        }
        LinearLayout commodity_cbj_2 = view2.findViewById(R.id.commodity_cbj_2);
        if ("1".equals(Constants.status)) {
            commodity_cbj_2.setVisibility(View.VISIBLE);
        } else {
            commodity_cbj_2.setVisibility(View.INVISIBLE);
        }

        et_kucun_model2.addTextChangedListener(new EditTextWatcher(et_kucun_model2, 0));
        et_kuwei_model2.addTextChangedListener(new EditTextWatcher(et_kuwei_model2, 1));
        et_lsj_model2.addTextChangedListener(new EditTextWatcher(et_lsj_model2, 2));
        et_cgj_model2.setEnabled(false);
        et_kucun_model2.setEnabled(false);
        et_zsj_model2.addTextChangedListener(new EditTextWatcher(et_zsj_model2, 4));

        et_yjjxsj_model2.addTextChangedListener(new EditTextWatcher(et_yjjxsj_model2, 5));

        et_ejjxsj_model2.addTextChangedListener(new EditTextWatcher(et_ejjxsj_model2, 6));

        et_scj_model2.addTextChangedListener(new EditTextWatcher(et_scj_model2, 7));

        ll_model_2.addView(view2);
    }

    /**
     * Builds an empty row pair for one warehouse name, used in create mode. Unlike addModel, the
     * cost fields stay enabled and get sync watchers at index 3, and there is no remove button.
     */
    private void addModel(String chackName, int index) {
        View view1 = LayoutInflater.from(this).inflate(R.layout.layout_commodity_modelitem_1, null);
        View view2 = LayoutInflater.from(this).inflate(R.layout.layout_commodity_modelitem_2, null);

        //第一个模块
        TextView tv_cangku_model1 = view1.findViewById(R.id.tv_cangku_model1);
        LinearLayout commodity_cbj_1 = view1.findViewById(R.id.commodity_cbj_1);
        TextView tv_addcangku_model1 = view1.findViewById(R.id.tv_addcangku_model1);
        EditText et_kucun_model1 = view1.findViewById(R.id.et_kucun_model1);
        CheckBox cb_online1 = view1.findViewById(R.id.cb_online1);
        EditText et_kuwei_model1 = view1.findViewById(R.id.et_kuwei_model1);
        EditText et_jiage_model1 = view1.findViewById(R.id.et_jiage_model1);
        TextView choose_kuqu = view1.findViewById(R.id.choose_kuqu);
        // The storage-area picker for these rows looks up areas by the name passed in here.
        choose_kuqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseKuqu(chackName, choose_kuqu);
            }
        });
        EditText et_chengbenjia_model1 = view1.findViewById(R.id.et_chengbenjia_model1);
        LinearLayout in = view1.findViewById(R.id.mallinventory);

        //第二给模块
        TextView tv_cangku_model2 = view2.findViewById(R.id.tv_cangku_model2);
        LinearLayout commodity_cbj_2 = view2.findViewById(R.id.commodity_cbj_2);
        EditText et_kucun_model2 = view2.findViewById(R.id.et_kucun_model2);
        CheckBox cb_online2 = view2.findViewById(R.id.cb_online2);
        EditText et_kuwei_model2 = view2.findViewById(R.id.et_kuwei_model2);
        EditText et_lsj_model2 = view2.findViewById(R.id.et_lsj_model2);
        EditText et_zsj_model2 = view2.findViewById(R.id.et_zsj_model2);
        EditText et_yjjxsj_model2 = view2.findViewById(R.id.et_yjjxsj_model2);
        EditText et_ejjxsj_model2 = view2.findViewById(R.id.et_ejjxsj_model2);
        EditText et_scj_model2 = view2.findViewById(R.id.et_scj_model2);
        EditText et_cgj_model2 = view2.findViewById(R.id.et_cgj_model2);
        TextView choose_kuqu2 = view2.findViewById(R.id.choose_kuqu2);
        LinearLayout in2 = view2.findViewById(R.id.mallinventory2);

        // Hides the online toggles and the mall stock blocks on both rows when the shop's wapeibao
        // status is not "1".
        if (!"1".equals(Constants.wapeibao_status)) {
            cb_online1.setVisibility(View.GONE);
            in.setVisibility(View.GONE);
        }
        if (!"1".equals(Constants.wapeibao_status)) {
            cb_online2.setVisibility(View.GONE);
            in2.setVisibility(View.GONE);
        }

        et_kucun_model1.addTextChangedListener(new EditTextWatcher(et_kucun_model1, 0));
        et_kuwei_model1.addTextChangedListener(new EditTextWatcher(et_kuwei_model1, 1));
        et_jiage_model1.addTextChangedListener(new EditTextWatcher(et_jiage_model1, 2));
        et_chengbenjia_model1.addTextChangedListener(new EditTextWatcher(et_chengbenjia_model1, 3));

        et_kucun_model2.addTextChangedListener(new EditTextWatcher(et_kucun_model2, 0));
        et_kuwei_model2.addTextChangedListener(new EditTextWatcher(et_kuwei_model2, 1));
        et_lsj_model2.addTextChangedListener(new EditTextWatcher(et_lsj_model2, 2));
        et_cgj_model2.addTextChangedListener(new EditTextWatcher(et_cgj_model2, 3));
        et_zsj_model2.addTextChangedListener(new EditTextWatcher(et_zsj_model2, 4));
        et_yjjxsj_model2.addTextChangedListener(new EditTextWatcher(et_yjjxsj_model2, 5));
        et_ejjxsj_model2.addTextChangedListener(new EditTextWatcher(et_ejjxsj_model2, 6));
        et_scj_model2.addTextChangedListener(new EditTextWatcher(et_scj_model2, 7));

        choose_kuqu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseKuqu(chackName, choose_kuqu2);
            }
        });

        tv_cangku_model2.setText("" + chackName);
        tv_cangku_model1.setText("" + chackName);
        ll_model_1.addView(view1);
        ll_model_2.addView(view2);
        if ("1".equals(Constants.status)) {
            commodity_cbj_1.setVisibility(View.VISIBLE);
            commodity_cbj_2.setVisibility(View.VISIBLE);
        } else {
            commodity_cbj_1.setVisibility(View.INVISIBLE);
            commodity_cbj_2.setVisibility(View.INVISIBLE);
        }

    }

    //选择仓库的库区
    private void chooseKuqu(String warehouse_name, TextView textView) {
        if (warehouseBean == null) {
            showToast("暂无库区可选");
            return;
        }
        if (warehouseBean.data.list == null) {
            showToast("暂无库区可选");
            return;
        }
        List<String> kuquList = new ArrayList<>();
        // A one-element array, because the listener below is an anonymous class and can only read
        // effectively final locals. It remains -1 when the warehouse has no areas or is not found.
        final int[] postion = {-1};
        if (warehouseBean.data.list.size() > 0) {
            for (int i = 0; i < warehouseBean.data.list.size(); i++) {
                if (warehouseBean.data.list.get(i).warehouse_name.equals(warehouse_name)) {
                    for (int j = 0; j < warehouseBean.data.list.get(i).storage_area_list.size(); j++) {
                        kuquList.add(warehouseBean.data.list.get(i).storage_area_list.get(j).storage_area_name);
                        postion[0] = i;
                    }
                }
            }
        }
        kuquPicker = new OptionsPickerBuilder(CommodityAddActivityNew.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                textView.setText(kuquList.get(options1));
                if (postion[0] == -1)
                    return;
                // Appends the chosen area without removing earlier picks, so the list grows with
                // every selection.
                selectKuquList.add(warehouseBean.data.list.get(postion[0]).storage_area_list.get(options1));
            }
        }).build();
        kuquPicker.setPicker(kuquList);
        // The picker is built even when there are no areas, but it is shown only if at least one
        // was found.
        if (kuquList.size() > 0) {
            kuquPicker.show();
        } else {
            showToast("暂无库区可选");
        }
    }

    /**
     * Stores the shop's wapeibao status in the global Constants, shows or hides the mall category
     * row and the main online box, and sets type to "2" or "1" to match.
     */
    @Override
    public void onSuccess(CheckShopStatusBean bean) {
        if (bean == null || bean.getData() == null) {
            return;
        }
        if (bean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            CheckShopStatusBean.DataBean data = bean.getData();
            Constants.wapeibao_status = data.getWapeibao_status();
            if ("1".equals(data.getWapeibao_status())) {
                llShangchengFenlei.setVisibility(View.VISIBLE);
                mCbOnline.setVisibility(View.VISIBLE);
                type = "2";
            } else {
                llShangchengFenlei.setVisibility(View.GONE);
                mCbOnline.setVisibility(View.GONE);
                type = "1";
            }
        }
    }

    /**
     * In create mode it prefills the goods code suggested by the server, and in both modes it
     * builds the unit picker from the returned unit list.
     */
    @Override
    public void onSuccess(AddGoodsActionBean bean) {
        if (bean == null || bean.getData() == null) {
            return;
        }
        if (bean.getCode() == Constants.RESULT_CODE_SUCCESS) {

            if ("".equals(goods_id)) {
                etShangpinbianma.setText("" + bean.getData().getGoods_sn());
            }
            danweiList = new ArrayList<>();
            danweiList.addAll(bean.getData().getGoods_unit());
            danweiPickerView = new OptionsPickerBuilder(CommodityAddActivityNew.this,
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            tvChoiceJiliangdanwei.setText("" + danweiList.get(options1));
                        }
                    })
                    .build();
            danweiPickerView.setPicker(danweiList);
        }
    }

    /**
     * Propagates a synced edit. It first updates the main-row field of the active mode, then the
     * same field on every extra row pair. The equality checks skip fields that already hold the
     * value, including the one being typed in.
     */
    private void onTraverseEditTextWatcher(String content) {
        //先更新父视图
        if (position == 0) {
            if (rbJianyiMoshi.isChecked()) {
                if (!content.equals(EditTextUtil.getEditTxtContent(etKucunModel1))) {
                    etKucunModel1.setText(content);
                }
            } else {
                if (!content.equals(EditTextUtil.getEditTxtContent(etKucunModel2))) {
                    etKucunModel2.setText(content);
                }
            }
        } else if (position == 1) {
            if (rbJianyiMoshi.isChecked()) {
                if (!content.equals(EditTextUtil.getEditTxtContent(etKuweiModel1))) {
                    etKuweiModel1.setText(content);
                }
            } else {
                if (!content.equals(EditTextUtil.getEditTxtContent(etKuweiModel2))) {
                    etKuweiModel2.setText(content);
                }
            }
        } else if (position == 2) {
            if (rbJianyiMoshi.isChecked()) {
                if (!content.equals(EditTextUtil.getEditTxtContent(etJiageModel1))) {
                    etJiageModel1.setText(content);
                }
            } else {
                if (!content.equals(EditTextUtil.getEditTxtContent(etLsjModel2))) {
                    etLsjModel2.setText(content);
                }
            }
        } else if (position == 3) {
            if (rbJianyiMoshi.isChecked()) {
                if (!content.equals(EditTextUtil.getEditTxtContent(etChengbenjiaModel1))) {
                    etChengbenjiaModel1.setText(content);
                }
            }else{
                if (!content.equals(EditTextUtil.getEditTxtContent(etCgjModel2))){
                    etCgjModel2.setText(content);
                }
            }
        } else if (position == 4) {
            if (!content.equals(EditTextUtil.getEditTxtContent(etZsjModel2))) {
                etZsjModel2.setText(content);
            }
        } else if (position == 5) {
            if (!content.equals(EditTextUtil.getEditTxtContent(etYjjxsjModel2))) {
                etYjjxsjModel2.setText(content);
            }
        } else if (position == 6) {
            if (!content.equals(EditTextUtil.getEditTxtContent(etEjjxsjModel2))) {
                etEjjxsjModel2.setText(content);
            }
        } else if (position == 7) {
            if (!content.equals(EditTextUtil.getEditTxtContent(etScjModel2))) {
                etScjModel2.setText(content);
            }
        }


        //子视图更新
        if (ll_model_1 == null || ll_model_2 == null) {
            return;
        }
        int child = ll_model_1.getChildCount();
        if (child != ll_model_2.getChildCount()) {
            return;
        }
        for (int i = 0; i < child; i++) {
            View view = ll_model_1.getChildAt(i);
            EditText et_jiage_model1 = view.findViewById(R.id.et_jiage_model1);
            EditText et_kucun_model1 = view.findViewById(R.id.et_kucun_model1);
            EditText et_kuwei_model1 = view.findViewById(R.id.et_kuwei_model1);
            TextView tv_cangku_model1 = view.findViewById(R.id.tv_addcangku_model1);
            // These locals are bound to the cost fields, so kind 3 writes cost values to the rows.
            EditText goods_number = view.findViewById(R.id.et_chengbenjia_model1);
            View view2 = ll_model_2.getChildAt(i);
            EditText et_lsj_model2 = view2.findViewById(R.id.et_lsj_model2);
            EditText et_kucun_model2 = view2.findViewById(R.id.et_kucun_model2);
            EditText et_kuwei_model2 = view2.findViewById(R.id.et_kuwei_model2);
            EditText et_zsj_model2 = view2.findViewById(R.id.et_zsj_model2);
            EditText et_yjjxsj_model2 = view2.findViewById(R.id.et_yjjxsj_model2);
            EditText et_ejjxsj_model2 = view2.findViewById(R.id.et_ejjxsj_model2);
            EditText et_scj_model2 = view2.findViewById(R.id.et_scj_model2);
            EditText goods_number2 = view2.findViewById(R.id.et_cgj_model2);
            // For example, in simple mode with sync on, typing "5" in any stock field sets
            // etKucunModel1 and every row's et_kucun_model1 to "5".
            if (position == 0) {
                if (rbJianyiMoshi.isChecked()) {
                    if (!content.equals(EditTextUtil.getEditTxtContent(et_kucun_model1))) {
                        et_kucun_model1.setText(content);
                    }
                } else {
                    if (!content.equals(EditTextUtil.getEditTxtContent(et_kucun_model2))) {
                        et_kucun_model2.setText(content);
                    }
                }
            } else if (position == 1) {
                if (rbJianyiMoshi.isChecked()) {
                    if (!content.equals(EditTextUtil.getEditTxtContent(et_kuwei_model1))) {
                        et_kuwei_model1.setText(content);
                    }
                } else {
                    if (!content.equals(EditTextUtil.getEditTxtContent(et_kuwei_model2))) {
                        et_kuwei_model2.setText(content);
                    }
                }
            } else if (position == 2) {
                if (rbJianyiMoshi.isChecked()) {
                    if (!content.equals(EditTextUtil.getEditTxtContent(et_jiage_model1))) {
                        et_jiage_model1.setText(content);
                    }
                } else {
                    if (!content.equals(EditTextUtil.getEditTxtContent(et_lsj_model2))) {
                        et_lsj_model2.setText(content);
                    }
                }
            }else if (position == 3) {
                if (rbJianyiMoshi.isChecked()) {
                    if (!content.equals(EditTextUtil.getEditTxtContent(goods_number))) {
                        goods_number.setText(content);
                    }
                } else {
                    if (!content.equals(EditTextUtil.getEditTxtContent(goods_number2))) {
                        goods_number2.setText(content);
                    }
                }
            }
            else if (position == 4) {
                if (!content.equals(EditTextUtil.getEditTxtContent(et_zsj_model2))) {
                    et_zsj_model2.setText(content);
                }
            } else if (position == 5) {
                if (!content.equals(EditTextUtil.getEditTxtContent(et_yjjxsj_model2))) {
                    et_yjjxsj_model2.setText(content);
                }
            } else if (position == 6) {
                if (!content.equals(EditTextUtil.getEditTxtContent(et_ejjxsj_model2))) {
                    et_ejjxsj_model2.setText(content);
                }
            } else if (position == 7) {
                if (!content.equals(EditTextUtil.getEditTxtContent(et_scj_model2))) {
                    et_scj_model2.setText(content);
                }
            }
        }
    }

    /**
     * 设置商品分类的校验
     */
    private void setCheckClassify() {
        categoryPresenter = new CheckFirstCreateCategoryPresenter(new ICheckFirstCreateModel() {
            @Override
            public void onSuccess(CheckFirstCreateBean bean) {
                if (bean == null)
                    return;
                if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                    if (bean.data == null) {
                        return;
                    }
                    // isCheckClassify stays true here, so the next tap checks again after the user
                    // returns from creating a category.
                    if (bean.data.status == 0) { //创建
                        isCheckClassify = true;
                        Intent intent = new Intent();
                        IntentManager.classifyAddActivity1(CommodityAddActivityNew.this, intent);
                        ToastUtil.shortShow(CommodityAddActivityNew.this, "请创建商品分类");
                    } else {
                        isCheckClassify = false;
                        if (regionTypePickerView != null) {
                            regionTypePickerView.show();
                        } else {
                            if (allInfoPresenter != null)
                                allInfoPresenter.getCategoryAllInfo(CommodityAddActivityNew.this, "1", GetRd3KeyUtil.getRd3Key(CommodityAddActivityNew.this));
                        }
                    }
                }
            }
        });
        categoryPresenter.setCheckFirstCreate(this, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Sticky and delivered on the main thread: a matching event posted before registration still
     * arrives. It replaces the images and submits immediately through sure(), which runs the same
     * checks as the publish button.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CommoditySubmitImageEvent event) {
        if (event == null) {
            return;
        }
        dataSourceList = event.imgs;
        sure();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sticky event is removed so that a later instance of this screen does not receive it
        // on registration and submit again.
        EventBusUtils.removeStickyEvent(CommoditySubmitImageEvent.class);
        EventBusUtils.unregister(this);
    }
}
