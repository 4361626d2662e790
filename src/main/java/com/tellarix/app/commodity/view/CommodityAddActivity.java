/*
 * Collects one goods item and submits it through GoodsAddPresenter, either as a new item or, with
 * a goods_id extra, as an edit loaded through GoodsDetailPresenter. Requests started in
 * initEventAndData return to onSuccess overloads or callbacks, which fill parallel name and id
 * lists and build pickers that later taps show. Stock and prices go into two index-aligned
 * per-warehouse layouts, simple and professional, and switching mode copies values between them.
 * chcekIdList holds the warehouse ids already in use so the row pickers skip them. sure()
 * validates, builds one bean per row and submits; the publish button or a sticky image event
 * triggers it.
 */
package com.tellarix.app.commodity.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.tellarix.app.commodity.model.IGoodsAddModel;
import com.tellarix.app.commodity.model.IGoodsDetailModel;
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
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:添加商品界面
 */
public class CommodityAddActivity extends BaseTitleActivity implements IWarehouseModel, ICategoryAllInfoModel, IBrandModel, IGoodsDetailModel, IGoodsAddModel {

    /**
     * Opens a NewAddBardDialog; a brand created there is shown in tvChoiceShangpinpinpai and
     * placed first in the brand picker.
     */
    @BindView(R.id.tv_add_shangpinpinpai)
    TextView tvAddShangpinpinpai;
    /**
     * Shows the chosen brand name. brand_id is set alongside it by the brand picker, the add-brand
     * dialog and a loaded goods detail, and only brand_id is submitted.
     */
    @BindView(R.id.tv_choice_shangpinpinpai)
    TextView tvChoiceShangpinpinpai;
    /**
     * Its text is submitted as the unit; it is set by danweiPickerView or from a loaded goods
     * detail.
     */
    @BindView(R.id.tv_choice_jiliangdanwei)
    TextView tvChoiceJiliangdanwei;
    /**
     * The EditTexts from here to edYuanchangdi are read as plain strings in sure() and passed
     * positionally to setGoodsAdd. In edit mode they are filled from the detail record, with
     * edShangpinjinzhongliang taking goods_volume.
     */
    @BindView(R.id.ed_zhibao)
    EditText edZhibao;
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
    @BindView(R.id.ll_more_info)
    LinearLayout llMoreInfo;
    /**
     * Points at the warehouse TextView of the extra row tapped last. chooiceWarhousetShow's picker
     * writes its choice into it, so each row's click handler sets it before opening that picker.
     */
    private TextView tvChoiceCangKu;//选择仓库的textview
    /**
     * The image button demands exactly 10 characters here, while sure() only demands a non-empty
     * value.
     */
    @BindView(R.id.et_shangpinbianma)
    EditText etShangpinbianma;
    @BindView(R.id.et_shangpinmingchen)
    EditText etShangpinmingchen;
    @BindView(R.id.et_shangpinguige)
    EditText etShangpinguige;

    //建议模式
    @BindView(R.id.ll_model_1)
    LinearLayout ll_model_1;
    /**
     * Main row of the simple mode, separate from the inflated extra rows. sure() turns it into the
     * first bean of modelList, and the mode switch copies it to and from the professional main
     * row.
     */
    @BindView(R.id.et_kucun_model1)
    EditText etKucunModel1;
    @BindView(R.id.et_kuwei_model1)
    EditText etKuweiModel1;
    @BindView(R.id.et_jiage_model1)
    EditText etJiageModel1;

    //专业模式
    @BindView(R.id.ll_model_2)
    LinearLayout ll_model_2;
    /**
     * Main row of the professional mode. etLsjModel2 is the field that the simple mode's single
     * price etJiageModel1 is copied into and read back from.
     */
    @BindView(R.id.et_kucun_model2)
    EditText etKucunModel2;
    @BindView(R.id.et_kuwei_model2)
    EditText etKuweiModel2;
    @BindView(R.id.et_lsj_model2)
    EditText etLsjModel2;      //零售价
    @BindView(R.id.et_zsj_model2)
    EditText etZsjModel2;      //助销价
    @BindView(R.id.et_yjjxsj_model2)
    EditText etYjjxsjModel2;  //一级经销商价
    @BindView(R.id.et_ejjxsj_model2)
    EditText etEjjxsjModel2;  //二级经销商价
    @BindView(R.id.et_scj_model2)
    EditText etScjModel2;     //市场价
    @BindView(R.id.et_cgj_model2)
    EditText etCgjModel2;     //采购价

    //单位list  单位选择框
    private List<String> danweiList;
    /**
     * Built once in initEventAndData over a fixed two-unit list.
     */
    private OptionsPickerView danweiPickerView;

    private NewAddBardDialog addBardDialog;//添加品牌dialog

    /**
     * Shows the mall category picked in regionTypePickerView; that picker also sets cat_id.
     */
    @BindView(R.id.tv_shangcheng_fenlei)
    TextView tvShangchengFenlei;
    @BindView(R.id.ll_shangcheng_fenlei)
    LinearLayout llShangchengFenlei;

    @BindView(R.id.tv_shangpin_fenlei_left)
    TextView tvShangpinFenleiLeft;
    /**
     * Shows the goods category. m_cat_id is set with it, and that id is required before adding
     * images or submitting.
     */
    @BindView(R.id.tv_shangpin_fenlei)
    TextView tvShangpinFenlei;

    //经营模式
    @BindView(R.id.rb_jianyi_moshi)
    RadioButton rbJianyiMoshi;
    @BindView(R.id.rb_zuanye_moshi)
    RadioButton rbZuanyeMoshi;
    /**
     * Its checked button decides which mode sure() reads. Switching copies the values from the
     * layout being hidden into the one being shown.
     */
    @BindView(R.id.rg_moshi)
    RadioGroup rgMoshi;

    //模式1 <-> 模式2 切换
    private View view_mode11;
    /**
     * view_mode11 and view_mode12 wrap the two modes. The mode switch shows one and hides the
     * other, and view_mode12 starts hidden.
     */
    private View view_mode12;

    //更多设置
    @BindView(R.id.tv_shangpin_show)
    TextView tvShangpinShow;
    /**
     * drawableMore is shown below tvShangpinShow while the extra fields are expanded, and
     * drawableMoreS while they are collapsed. tvShangpinShow's tag holds that state as a Boolean.
     */
    private Drawable drawableMore;
    private Drawable drawableMoreS;

    //仓库
    @BindView(R.id.tv_expalin_model1)
    TextView tvExpalinModel1;
    /**
     * Shows the main row's warehouse name. getWareHouseId maps this text back to an id at
     * submission, so it must equal some warehouse_name exactly.
     */
    @BindView(R.id.tv_cangku_model1)
    TextView tvCangkuModel1;
    /**
     * The add-warehouse button, hidden until a specific warehouse is picked from a list of
     * several. While it is hidden, tapping the main warehouse opens cangKuPickerView; otherwise
     * the tap opens the filtered picker from chooiceAllWarhousetShow.
     */
    @BindView(R.id.tv_addcangku_model1)
    TextView tvAddcangkuModel1;
    @BindView(R.id.tv_expalin_model2)
    TextView tvExpalinModel2;
    @BindView(R.id.tv_cangku_model2)
    TextView tvCangkuModel2;
    @BindView(R.id.tv_addcangku_model2)
    TextView tvAddcangkuModel2;

    /**
     * Built in onSuccess(WarehouseBean) over mcangKuList, then only shown on later taps.
     */
    private OptionsPickerView cangKuPickerView;//仓库  建议式弹窗
    /**
     * Rebuilt on each tap by chooiceAllWarhousetShow or chooiceWarhousetShow, because the offered
     * items depend on chcekIdList at that moment.
     */
    private OptionsPickerView cangKuItemPickerView;//模式1仓库  单独item弹窗
    private WarehousePresenter warehousePresenter;
    /**
     * Warehouse names for cangKuPickerView. When the reply holds more than one warehouse, the
     * all-warehouses entry comes first.
     */
    private List<String> mcangKuList;//仓库list
    /**
     * Warehouse ids in use by the main row and the extra rows. addLinearLayout, addCheckList and
     * the detail load add ids. removeCheckList drops them, and choosing all warehouses or the
     * single warehouse clears them. The row pickers leave these ids out.
     */
    private List<String> chcekIdList = new ArrayList<>();
    /**
     * The all-warehouses entry, when present, followed by each warehouse whose status is "1".
     * Every name-to-id lookup here searches this list.
     */
    private List<WarehouseItemBean> warehouseAllBeanList;/*完整的仓库list*/
    /**
     * Holds the same status "1" warehouses as warehouseAllBeanList, without the all-warehouses
     * entry.
     */
    private List<WarehouseItemBean> warehouseBeanList;/*不包含全部仓库*/

    //分类
    private CategoryAllInfoPresenter allInfoPresenter;
    /**
     * Pickers for the goods category (request type "1") and the mall category (type "2"). Each is
     * built once its matching reply arrives.
     */
    private OptionsPickerView regionPickerView;  //商品分类
    private OptionsPickerView regionTypePickerView;//商城分类

    /**
     * Empty until a mall category is picked or a goods detail loads.
     */
    private String cat_id = "";  //商城分类id
    /**
     * Must be non-empty for the image button and for sure(). It holds the picked second-level id,
     * or the first-level id when that level has no children.
     */
    private String m_cat_id = "";//商品分类id

    private BrandPresenter brandPresenter;
    /**
     * Replaced by resetBrandPicker whenever a brand is added through the dialog.
     */
    private OptionsPickerView brandPickerView;
    private BrandAddNamePresenter addBrandNamePresenter;
    /**
     * Empty unless a brand is picked, added or loaded; it is submitted as is.
     */
    private String brand_id = "";

    /**
     * Submitted as type. It stays "1" unless a loaded goods item has a cat_id other than "0",
     * which makes it "2".
     */
    private String type = "1";
    private GoodsDetailPresenter detailPresenter;
    /**
     * Empty for a new item. A non-empty value from the intent switches the title to editing and
     * loads the detail.
     */
    private String goods_id = "";
    /**
     * Images handed to CommodityImgAddActivity and submitted. They are set from the detail
     * gallery, from that activity's result, or from a sticky CommoditySubmitImageEvent.
     */
    private List<RCommodityImageBean> dataSourceList;
    private String imgs = "";
    private GoodsAddPresenter goodsAddPresenter;

    private MPermissionHelper permissionHelper;   //动态权限申请帮助类
    /**
     * String passed to and returned from CommodityImgAddActivity as "isCheck", then submitted
     * unchanged.
     */
    private String is_detail = "";
    private CheckFirstCreateCategoryPresenter categoryPresenter; // 是否保存过分类  没有的话 进入创建分类界面
    private String typeClassify = "1";

    /**
     * Rebuilt by each sure() call: it is cleared, then filled with the main row first and one bean
     * per extra row after it.
     */
    private List<RCommodityModelBean> modelList = new ArrayList<>();

    /**
     * The sticky image event triggers sure() on delivery. Removing it here stops a later instance
     * from receiving it on registration and submitting at once, and unregistering ends deliveries
     * to this instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.removeStickyEvent(CommoditySubmitImageEvent.class);
        EventBusUtils.unregister(this);
    }

    /**
     * Routes taps on the form's buttons. A picker that depends on server data is shown if it is
     * built; otherwise the request is repeated, and the user must tap again once the reply has
     * built the picker.
     */
    @OnClick({R.id.tv_shangpin_fenlei, R.id.tv_choice_shangpinpinpai, R.id.tv_add_shangpinpinpai, R.id.tv_shangcheng_fenlei,
            R.id.tv_choice_jiliangdanwei, R.id.tv_shangpin_show, R.id.tv_cangku_model1, R.id.tv_cangku_model2, R.id.tv_addcangku_model1, R.id.tv_addcangku_model2,
            R.id.tv_liji_fabu, R.id.tv_tianjia_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shangpin_show://更多设置
                // The cast relies on initEventAndData having set the tag to false first.
                if ((Boolean) tvShangpinShow.getTag()) { //是选中状态  设置为默认状态
                    tvShangpinShow.setTag(false);
                    llMoreInfo.setVisibility(View.GONE);
                    tvShangpinShow.setText("更多设置");
                    tvShangpinShow.setCompoundDrawables(null, null, null, drawableMoreS);
                } else { //设置选中状态
                    tvShangpinShow.setTag(true);
                    llMoreInfo.setVisibility(View.VISIBLE);
                    tvShangpinShow.setText("隐藏更多设置");
                    tvShangpinShow.setCompoundDrawables(null, null, null, drawableMore);
                }
                break;
            case R.id.tv_shangpin_fenlei://商品分类
                // isCheckClassify starts true, so the first tap asks the server whether any goods
                // category exists. After a positive answer it becomes false, and later taps go
                // straight to the picker.
                if (isCheckClassify) {
                    setCheckClassify();
                } else {
                    if (regionPickerView != null) {
                        regionPickerView.show();
                    } else {
                        if (allInfoPresenter != null) {
                            allInfoPresenter.getCategoryAllInfo(this, "1", GetRd3KeyUtil.getRd3Key(this));
                        }
                    }
                }
                break;
            case R.id.tv_tianjia_img://添加图片
                // Runs the same checks as sure() plus a length check. For example, a 9-character
                // code is refused here but accepted by sure().
                if (m_cat_id == null || "".equals(m_cat_id)) {
                    ToastUtil.shortShow(this, "请选择商品分类");
                    return;
                }

                if (EditTextUtil.isEditTextEmpty(etShangpinbianma)) {
                    ToastUtil.shortShow(this, "请输入订货编码");
                    return;
                } else if (EditTextUtil.getEditTxtContent(etShangpinbianma).length() != 10) {
                    ToastUtil.shortShow(this, "请输入10位的订货编码");
                    return;
                } else if (EditTextUtil.isEditTextEmpty(etShangpinmingchen)) {
                    ToastUtil.shortShow(this, "请输入商品名称");
                    return;
                }

                Intent intent = new Intent();
                intent.setClass(this, CommodityImgAddActivity.class);
                // Request code 100 pairs with onActivityResult, which also needs result code 100
                // before it takes the returned images and flag.
                intent.putExtra("img", (Serializable) dataSourceList);
                intent.putExtra("isCheck", is_detail);
                startActivityForResult(intent, 100);
                break;
            // Both layouts' add buttons share addLinearLayout, which adds a row pair to both
            // containers so they stay index-aligned.
            case R.id.tv_addcangku_model1: /*添加仓库*/
                addLinearLayout();
                break;
            case R.id.tv_addcangku_model2: /*添加仓库*/
                addLinearLayout();
                break;
            case R.id.tv_cangku_model1: /*建议仓库 item 选择*/
                // The add button is hidden until a specific warehouse among several is chosen, and
                // then the full list including all warehouses is offered. Otherwise
                // chooiceAllWarhousetShow offers only the warehouses not in use.
                if (tvAddcangkuModel1.getVisibility() == View.GONE) {
                    if (cangKuPickerView != null) {
                        cangKuPickerView.show();
                    } else {
                        if (warehousePresenter != null) {
                            warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
                        }
                    }
                } else {
                    chooiceAllWarhousetShow(EditTextUtil.getTextViewContent(this.tvCangkuModel1));
                }
                break;
            case R.id.tv_cangku_model2: /*建议仓库 item 选择*/
                if (tvAddcangkuModel2.getVisibility() == View.GONE) {
                    if (cangKuPickerView != null) {
                        cangKuPickerView.show();
                    } else {
                        if (warehousePresenter != null) {
                            warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
                        }
                    }
                } else {
                    chooiceAllWarhousetShow(EditTextUtil.getTextViewContent(this.tvCangkuModel2));
                }
                break;
            case R.id.tv_liji_fabu: /*立即发布*/
                sure();
                break;
            case R.id.tv_choice_jiliangdanwei: //计量单位
                // danweiPickerView is built in initEventAndData, so it exists for any tap after
                // setup.
                if (danweiPickerView != null) {
                    danweiPickerView.show();
                }
                break;
            case R.id.tv_choice_shangpinpinpai://选择品牌
                if (brandPickerView != null) {
                    brandPickerView.show();
                } else {
                    if (brandPresenter != null) {
                        // Same request as in initEventAndData. The reply builds brandPickerView
                        // without showing it.
                        brandPresenter.getBrandInfo(this, 1, 100, "", GetRd3KeyUtil.getRd3Key(this));
                    }
                }
                break;
            case R.id.tv_add_shangpinpinpai: //添加品牌
                // A new dialog is made on each tap. Its add button checks the text, asks
                // addBrandNamePresenter to create the brand, and reacts in the callback below.
                addBardDialog = new NewAddBardDialog(this);
                addBardDialog.setXinzeng(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (addBardDialog.isEditTextEmpty()) {
                            ToastUtil.shortShow(CommodityAddActivity.this, "请输入品牌名称");
                            return;
                        } else {
                            if (addBrandNamePresenter != null) {
                                addBrandNamePresenter.setBrandAddName(CommodityAddActivity.this, addBardDialog.getContent(), GetRd3KeyUtil.getRd3Key(CommodityAddActivity.this), new IBrandAddNameModel() {
                                    @Override
                                    public void onSuccess(BrandAddNameBean addNameBean) {
                                        if (addNameBean == null) {
                                            return;
                                        } else {
                                            // Any other code leaves the dialog open and the form
                                            // unchanged.
                                            if (addNameBean.code == Constants.RESULT_CODE_SUCCESS) {
                                                tvChoiceShangpinpinpai.setText(addBardDialog.getContent() + "");
                                                // When data is null, the name is shown but brand_id
                                                // keeps its previous value.
                                                if (addNameBean.data != null) {
                                                    brand_id = addNameBean.data.id;
                                                    resetBrandPicker(addBardDialog.getContent(), addNameBean.data.id);
                                                }
                                                addBardDialog.dismissDialog();
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
                addBardDialog.showDialog();
                break;
        }
    }

    /*区分  提交编辑*/
    public void sure() {
        // Validation stops at the first missing field with a toast. Only the goods category, code
        // and name are required.
        if (m_cat_id == null || "".equals(m_cat_id)) {
            ToastUtil.shortShow(this, "请选择商品分类");
            return;
        } else {
            if (EditTextUtil.isEditTextEmpty(etShangpinbianma)) {
                ToastUtil.shortShow(this, "请输入订货编码");
                return;
            } else if (EditTextUtil.isEditTextEmpty(etShangpinmingchen)) {
                ToastUtil.shortShow(this, "请输入商品名称");
                return;
            }
        }

        // Clearing first keeps beans from an earlier submission out of this one.
        modelList.clear();
        // The main row becomes the first bean. Its warehouse id is looked up by the displayed name
        // and is "" when no warehouse_name matches.
        if (rbJianyiMoshi.isChecked()) { //建议模式
            RCommodityModelBean bean = new RCommodityModelBean();
            bean.warehouse_id = getWareHouseId(EditTextUtil.getTextViewContent(this.tvCangkuModel1));
            bean.goods_number = EditTextUtil.getEditTxtContent(this.etKucunModel1);
            bean.shop_price = EditTextUtil.getEditTxtContent(this.etJiageModel1);
            bean.storage_location = EditTextUtil.getEditTxtContent(this.etKuweiModel1);
            modelList.add(bean);
            // Both helpers return true on every path, so submission continues once the extra rows
            // are appended.
            if (!onFinishModel1()) return;
        } else {/*专业模式*/
            RCommodityModelBean bean = new RCommodityModelBean();
            bean.warehouse_id = getWareHouseId(EditTextUtil.getTextViewContent(this.tvCangkuModel2));
            bean.goods_number = EditTextUtil.getEditTxtContent(this.etKucunModel2);
            bean.storage_location = EditTextUtil.getEditTxtContent(this.etKuweiModel2);
            bean.shop_price = EditTextUtil.getEditTxtContent(this.etLsjModel2);

            bean.dealer_price = EditTextUtil.getEditTxtContent(this.etZsjModel2);
            bean.agent_one_price = EditTextUtil.getEditTxtContent(this.etYjjxsjModel2);
            bean.agent_two_price = EditTextUtil.getEditTxtContent(this.etEjjxsjModel2);
            bean.market_price = EditTextUtil.getEditTxtContent(this.etScjModel2);
            bean.purchase_price = EditTextUtil.getEditTxtContent(this.etCgjModel2);
            modelList.add(bean);
            if (!onFinishModel2()) return;
        }
        Log.d("fzw提交---cat_id=", cat_id);
        Log.d("fzw提交---cat_id=", cat_id);
        // A null or empty image list is sent as ""; otherwise the list is serialised with
        // JsonUtil.
        if (this.dataSourceList == null || dataSourceList.size() == 0) {
            imgs = "";
        } else {
            imgs = JsonUtil.getList(this.dataSourceList).toString();
        }
        Log.d("fzw提交---cat_id=", cat_id);
        Log.d("fzw提交---m_cat_id=", m_cat_id);
        Log.d("fzw提交---goods_id=", goods_id);
        Log.d("fzw提交---brand_id=", brand_id);

        Log.d("fzw提交---imgs=", imgs);
        Log.d("fzw提交---ids=", JsonUtil.getList(this.modelList).toString());
        // Created here on first use, since initEventAndData does not create it.
        if (goodsAddPresenter == null)
            goodsAddPresenter = new GoodsAddPresenter(this);
        // Arguments are positional, and the empty strings fill fixed slots. Inserting or
        // reordering a field shifts every value after it into the wrong slot.
        goodsAddPresenter.setGoodsAdd(this, goods_id,
                "",
                type, cat_id, m_cat_id,
                EditTextUtil.getEditTxtContent(etShangpinbianma),
                EditTextUtil.getEditTxtContent(etShangpinmingchen),
                "",
                EditTextUtil.getEditTxtContent(this.etShangpinguige), /*规格*/
                brand_id,
                EditTextUtil.getTextViewContent(this.tvChoiceJiliangdanwei), /*单位*/
                EditTextUtil.getEditTxtContent(this.edZhibao), /*质保时长*/
                EditTextUtil.getEditTxtContent(this.edShangpinzhongliang), /*商品重量*/
                EditTextUtil.getEditTxtContent(this.edShangpinjinzhongliang),
                EditTextUtil.getEditTxtContent(this.edTijiChang), /*长*/
                EditTextUtil.getEditTxtContent(this.edTijiKuan), /*宽*/
                EditTextUtil.getEditTxtContent(this.edTijiGao), /*高*/
                EditTextUtil.getEditTxtContent(this.edYuanchangdi), /*原产地*/
                JsonUtil.getList(this.modelList).toString(),
                imgs,
                is_detail,
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "",
                GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Only the success code posts the list-refresh and submit events and closes the screen. A null
     * bean or any other code leaves the screen open without a message.
     */
    @Override
    public void onSuccess(GoodsAddSuccessBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "操作成功");
            CommodityFrgOnlyRefreshEvent refreshEvent = new CommodityFrgOnlyRefreshEvent(true);
            EventBusUtils.post(refreshEvent);
            CommoditySubmitEvent submitEvent = new CommoditySubmitEvent();
            submitEvent.isSuccess = true;
            EventBusUtils.post(submitEvent);
            finish();
        }
    }

    /**
     * A failure only posts a CommoditySubmitEvent carrying the error, with isSuccess false; the
     * screen stays open for another attempt.
     */
    @Override
    public void onFail(Throwable e) {
        CommoditySubmitEvent submitEvent = new CommoditySubmitEvent();
        submitEvent.error = e;
        submitEvent.isSuccess = false;
        EventBusUtils.post(submitEvent);
    }

    //true 继续run进行
    private boolean onFinishModel1() {
        // Appends one bean per extra simple-mode row after the main row's bean; a null container
        // adds nothing. Example: a main row plus two extra rows yields three beans.
        if (this.ll_model_1 == null) {
            return true;
        }
        int count = ll_model_1.getChildCount();
        for (int j = 0; j < count; j++) {
            View view = ll_model_1.getChildAt(j);
            RCommodityModelBean bean = new RCommodityModelBean();
            EditText etJiageModel1 = view.findViewById(R.id.et_jiage_model1);
            EditText etKucunModel1 = view.findViewById(R.id.et_kucun_model1);
            EditText etKuweiModel1 = view.findViewById(R.id.et_kuwei_model1);

            TextView tvCangkuModel1 = view.findViewById(R.id.tv_cangku_model1);
            bean.warehouse_id = getWareHouseId(EditTextUtil.getTextViewContent(tvCangkuModel1));
            bean.goods_number = EditTextUtil.getEditTxtContent(etKucunModel1);
            bean.storage_location = EditTextUtil.getEditTxtContent(etKuweiModel1);
            bean.shop_price = EditTextUtil.getEditTxtContent(etJiageModel1);
            modelList.add(bean);
        }
        return true;
    }


    //true 继续run进行
    private boolean onFinishModel2() {
        // Works like onFinishModel1 for the professional rows, but reads all six prices.
        if (this.ll_model_2 == null) {
            return true;
        }
        int count = ll_model_2.getChildCount();
        for (int j = 0; j < count; j++) {
            View view = this.ll_model_2.getChildAt(j);
            RCommodityModelBean bean = new RCommodityModelBean();
            TextView tvCangkuModel = view.findViewById(R.id.tv_cangku_model2);

            EditText etKucunModel2 = view.findViewById(R.id.et_kucun_model2);
            EditText etKuweiModel2 = view.findViewById(R.id.et_kuwei_model2);

            EditText etLsjModel2 = view.findViewById(R.id.et_lsj_model2);      //零售价
            EditText etZsjModel2 = view.findViewById(R.id.et_zsj_model2);      //助销价
            EditText etYjjxsjModel2 = view.findViewById(R.id.et_yjjxsj_model2);  //一级经销商价
            EditText etEjjxsjModel2 = view.findViewById(R.id.et_ejjxsj_model2);  //二级经销商价
            EditText etScjModel2 = view.findViewById(R.id.et_scj_model2);     //市场价
            EditText etCgjModel2 = view.findViewById(R.id.et_cgj_model2);     //采购价

            bean.warehouse_id = getWareHouseId(EditTextUtil.getTextViewContent(tvCangkuModel));
            bean.goods_number = EditTextUtil.getEditTxtContent(etKucunModel2);
            bean.storage_location = EditTextUtil.getEditTxtContent(etKuweiModel2);
            bean.shop_price = EditTextUtil.getEditTxtContent(etLsjModel2);

            bean.dealer_price = EditTextUtil.getEditTxtContent(etZsjModel2);
            bean.agent_one_price = EditTextUtil.getEditTxtContent(etYjjxsjModel2);
            bean.agent_two_price = EditTextUtil.getEditTxtContent(etEjjxsjModel2);
            bean.market_price = EditTextUtil.getEditTxtContent(etScjModel2);
            bean.purchase_price = EditTextUtil.getEditTxtContent(etCgjModel2);
            modelList.add(bean);
        }
        return true;
    }

    //根据仓库名称查找仓库id
    public String getWareHouseId(String wareHouseName) {
        // Linear search that returns the id of the first warehouse whose name equals the argument.
        // A null list, a null name or no match gives "", and duplicate names resolve to the first.
        String wareHouseId = "";
        if (this.warehouseAllBeanList == null || wareHouseName == null) {
            return wareHouseId;
        }
        for (int i = 0; i < this.warehouseAllBeanList.size(); i++) {
            if (wareHouseName.equals(warehouseAllBeanList.get(i).warehouse_name)) {
                wareHouseId = warehouseAllBeanList.get(i).warehouse_id;
                return wareHouseId;
            }
        }
        return wareHouseId;
    }

    /**
     * Adds one extra warehouse row pair for the first unused warehouse. Example: warehouses A (id
     * 1), B (2) and C (3), with A in the main row and chcekIdList ["1"]. The first call adds B and
     * makes the list ["1","2"], the second adds C, and a third finds none and returns without a
     * toast.
     */
    private void addLinearLayout() {
        if (this.chcekIdList == null) {
            this.chcekIdList = new ArrayList<>();
        }
        // Null until a warehouse reply arrives, so the button does nothing before then.
        if (this.warehouseAllBeanList == null) {
            return;
        }
        String checkIds = "";
        // Selected ids are joined into one string with a trailing comma, e.g. ["12","5"] gives
        // "12,5,". Membership is tested per list element.
        for (int i = 0; i < chcekIdList.size(); i++) {
            checkIds = checkIds + chcekIdList.get(i) + ",";
        }
        String chackName = "";
        String chackId = "";
        int size = warehouseAllBeanList.size();

        for (int i = 0; i < size; i++) {
            if (!"全部仓库".equals(warehouseAllBeanList.get(i).warehouse_name)) {
                // This picks the first active warehouse whose id is not already selected. That
                // warehouse becomes the new extra row. If every warehouse is already taken,
                // chackName stays "" and nothing is added.
                if (!chcekIdList.contains(warehouseAllBeanList.get(i).warehouse_id)) {
                    chackName = warehouseAllBeanList.get(i).warehouse_name;
                    chackId = warehouseAllBeanList.get(i).warehouse_id;
                    break;
                }
            }
        }

        // An empty name here means no unused warehouse was found.
        if (chackName == null || "".equals(chackName))
            return;

        addModel1(chackName);
        addModel2(chackName);
        // The contains check keeps each id at most once.
        if (!chcekIdList.contains(chackId)) {
            chcekIdList.add(chackId);
        }
        ToastUtil.shortShow(this, "已添加仓库");
    }

    /**
     * Inflates a simple-mode row and its professional twin and appends them to ll_model_1 and
     * ll_model_2, keeping the containers index-aligned for onTraverseModel1 and onTraverseModel2.
     * Either minus button removes both views and releases the warehouse id named by its own row's
     * text at tap time. Tapping a warehouse name points tvChoiceCangKu at that TextView and opens
     * the single-warehouse picker with the current name, so the old id can be released; that pick
     * leaves the twin's name as it was.
     */
    private void addModel1(final String chackName) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_commodity_modelitem_1, null);
        View view2 = LayoutInflater.from(this).inflate(R.layout.layout_commodity_modelitem_2, null);
        TextView tv_cangku_model1 = view.findViewById(R.id.tv_cangku_model1);
        TextView tv_addcangku_model1 = view.findViewById(R.id.tv_addcangku_model1);
        tv_addcangku_model1.setText("-仓库");
        tv_addcangku_model1.setBackgroundResource(R.drawable.shape_login_bg_red);
        tv_addcangku_model1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                ll_model_1.removeView(view);
                removeCheckList(EditTextUtil.getTextViewContent(tv_cangku_model1));

                ll_model_2.removeView(view2);
            }
        });
        tv_cangku_model1.setText(chackName + "");

        tv_cangku_model1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvChoiceCangKu = tv_cangku_model1;
                chooiceWarhousetShow(EditTextUtil.getTextViewContent(tv_cangku_model1));
            }
        });
        ll_model_1.addView(view);

        //模式2
        TextView tv_addcangku_model2 = view2.findViewById(R.id.tv_addcangku_model2);
        final TextView tv_cangku_model2 = view2.findViewById(R.id.tv_cangku_model2);

        tv_addcangku_model2.setText("-仓库");
        tv_addcangku_model2.setBackgroundResource(R.drawable.shape_login_bg_red);
        tv_addcangku_model2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                ll_model_2.removeView(view2);
                removeCheckList(EditTextUtil.getTextViewContent(tv_cangku_model2));

                ll_model_1.removeView(view);
            }
        });
        tv_cangku_model2.setText(chackName + "");

        tv_cangku_model2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvChoiceCangKu = tv_cangku_model2;
                chooiceWarhousetShow(EditTextUtil.getTextViewContent(tv_cangku_model2));

            }
        });
        ll_model_2.addView(view2);
    }

    private void addModel2(final String chackName) {
    }

    /*全部仓库item弹窗*/
    public void chooiceAllWarhousetShow(final String name) {
        // Offers the all-warehouses entry plus each warehouse not in chcekIdList; the name
        // argument is only logged. Example: with A, B and C, A in the main row and B in an extra
        // row, the items are all warehouses and C.
        Log.d("fzw", "选择的标题------" + name);
        if (this.chcekIdList == null) {
            this.chcekIdList = new ArrayList<>();
        }
        if (this.warehouseAllBeanList == null) {
            return;
        }
        String checkIds = "";
        for (int i = 0; i < chcekIdList.size(); i++) {
            checkIds = checkIds + chcekIdList.get(i) + ",";
        }
        final List<String> items = new ArrayList<>();
        int size = warehouseAllBeanList.size();
        for (int i = 0; i < size; i++) {
            if (!"全部仓库".equals(warehouseAllBeanList.get(i).warehouse_name)) {
                if (!chcekIdList.contains(warehouseAllBeanList.get(i).warehouse_id)) {
                    items.add(warehouseAllBeanList.get(i).warehouse_name);
                }
            } else {
                items.add(warehouseAllBeanList.get(i).warehouse_name);
            }
        }
        cangKuItemPickerView = new OptionsPickerBuilder(CommodityAddActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (items.size() == 0) {
                    return;
                }
                // Choosing all warehouses drops every extra row and clears every claimed id,
                // because one set of values then applies to all warehouses.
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
                    // mcangKuList has one entry when the reply held a single status "1" warehouse.
                    // The rows then reset as for all warehouses, but with the single-warehouse
                    // explanation.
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
                        // Otherwise the main row swaps its claimed id. The previous name's id is
                        // released, read before the texts are updated below, and the new one is
                        // claimed.
                        tvAddcangkuModel1.setVisibility(View.VISIBLE);
                        tvAddcangkuModel2.setVisibility(View.VISIBLE);
                        removeCheckList(EditTextUtil.getTextViewContent(tvCangkuModel1));
                        addCheckList(items.get(options1));

                        tvExpalinModel1.setText("说明：将在本仓库中增加统一的价格（采购价除外）");
                        tvExpalinModel2.setText("说明：将在本仓库中增加统一的库存、库位和价格");
                    }
                }
                // Both modes' main rows show the same warehouse after any pick.
                tvCangkuModel1.setText(items.get(options1) + "");
                tvCangkuModel2.setText(items.get(options1) + "");
            }
        }).build();
        cangKuItemPickerView.setPicker(items);
        cangKuItemPickerView.show();
    }

    /**
     * Maps a name to its id and claims it. A name with no match in warehouseAllBeanList is stored
     * as the name itself. An id already present is not added twice, and a null list is left
     * untouched.
     */
    private void addCheckList(String chackName) {
        if (chackName == null || "".equals(chackName)) {
            return;
        }
        if (this.chcekIdList == null) {
            return;
        }
        if (this.warehouseAllBeanList == null) {
            return;
        }
        String checkIds = "";
        for (int i = 0; i < chcekIdList.size(); i++) {
            checkIds = checkIds + chcekIdList.get(i) + ",";
        }
        int size = warehouseAllBeanList.size();
        for (int i = 0; i < size; i++) {
            if (chackName.equals(warehouseAllBeanList.get(i).warehouse_name)) {
                chackName = warehouseAllBeanList.get(i).warehouse_id;
                break;
            }
        }
        if (!chcekIdList.contains(chackName)) {
            chcekIdList.add(chackName);
        }
    }

    /**
     * Reverse of addCheckList: maps the name to its id and removes one occurrence. An unmatched
     * name is removed as is, which only finds something if it was stored that way.
     */
    private void removeCheckList(String chackName) {
        if (chackName == null || "".equals(chackName)) {
            return;
        }
        if (this.chcekIdList == null) {
            return;
        }
        if (this.warehouseAllBeanList == null) {
            return;
        }
        String checkIds = "";
        for (int i = 0; i < chcekIdList.size(); i++) {
            checkIds = checkIds + chcekIdList.get(i) + ",";
        }
        int size = warehouseAllBeanList.size();
        for (int i = 0; i < size; i++) {
            if (chackName.equals(warehouseAllBeanList.get(i).warehouse_name)) {
                chackName = warehouseAllBeanList.get(i).warehouse_id;
                break;
            }
        }
        if (chcekIdList.contains(chackName)) {
            chcekIdList.remove(chackName);
        }
    }

    /*单个仓库item弹窗，不含全部仓库及已选仓库*/
    public void chooiceWarhousetShow(final String name) {
        // Offers only real warehouses not in chcekIdList; the tapped row's own warehouse is
        // claimed, so it is left out. On a pick it writes into tvChoiceCangKu, releases the id of
        // name (the text when the picker opened) and claims the new one. With no free warehouse
        // the list is empty and a pick does nothing.
        Log.d("fzw", "选择的标题------" + name);
        if (this.chcekIdList == null) {
            this.chcekIdList = new ArrayList<>();
        }
        if (this.warehouseAllBeanList == null) {
            return;
        }
        String checkIds = "";
        for (int i = 0; i < chcekIdList.size(); i++) {
            checkIds = checkIds + chcekIdList.get(i) + ",";
        }
        final List<String> items = new ArrayList<>();
        int size = warehouseAllBeanList.size();
        for (int i = 0; i < size; i++) {
            if (!"全部仓库".equals(warehouseAllBeanList.get(i).warehouse_name)) {
                if (!chcekIdList.contains(warehouseAllBeanList.get(i).warehouse_id)) {
                    items.add(warehouseAllBeanList.get(i).warehouse_name);
                }
            }
        }
        cangKuItemPickerView = new OptionsPickerBuilder(CommodityAddActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (items.size() == 0) {
                    return;
                }
                tvChoiceCangKu.setText(items.get(options1) + "");
                removeCheckList(name);
                addCheckList(items.get(options1));
            }
        }).build();
        cangKuItemPickerView.setPicker(items);
        cangKuItemPickerView.show();
    }

    /**
     * Copies each extra simple-mode row into its professional twin before the professional mode is
     * shown. Retail price, stock and location are overwritten. Dealer, agent and market prices
     * take the simple price only when empty, and purchase price is untouched. Example: price "12",
     * dealer empty and first agent "10" give retail "12", dealer "12" and agent "10".
     */
    private void onTraverseModel1() {
        if (this.ll_model_1 == null || this.ll_model_2 == null) {
            return;
        }
        int countModel1 = ll_model_1.getChildCount();
        int countModel2 = ll_model_2.getChildCount();
        // Pairs are matched by index, so unequal counts skip the copy entirely.
        if (countModel1 != countModel2) {
            return;
        }
        for (int j = 0; j < countModel1; j++) {
            View view = ll_model_1.getChildAt(j);/*通过主View view*/

            RCommodityModelBean bean = new RCommodityModelBean();
            EditText etJiageModel1 = view.findViewById(R.id.et_jiage_model1);
            EditText etKucunModel1 = view.findViewById(R.id.et_kucun_model1);
            EditText etKuweiModel1 = view.findViewById(R.id.et_kuwei_model1);
            TextView tvAddcangkuModel1 = view.findViewById(R.id.tv_addcangku_model1);

            String jiage = EditTextUtil.getEditTxtContent(etJiageModel1);


            View model2View = ll_model_2.getChildAt(j);
            EditText etKucunModel2 = model2View.findViewById(R.id.et_kucun_model2);
            EditText etKuweiModel2 = model2View.findViewById(R.id.et_kuwei_model2);
            EditText etLsjModel2 = model2View.findViewById(R.id.et_lsj_model2);      //零售价
            EditText etZsjModel2 = model2View.findViewById(R.id.et_zsj_model2);      //助销价
            EditText etYjjxsjModel2 = model2View.findViewById(R.id.et_yjjxsj_model2);  //一级经销商价
            EditText etEjjxsjModel2 = model2View.findViewById(R.id.et_ejjxsj_model2);  //二级经销商价
            EditText etScjModel2 = model2View.findViewById(R.id.et_scj_model2);     //市场价
            EditText etCgjModel2 = model2View.findViewById(R.id.et_cgj_model2);     //采购价

            etLsjModel2.setText(jiage);
            if (EditTextUtil.isEditTextEmpty(etZsjModel2)) {
                etZsjModel2.setText(jiage);
            }
            if (EditTextUtil.isEditTextEmpty(etYjjxsjModel2)) {
                etYjjxsjModel2.setText(jiage);
            }
            if (EditTextUtil.isEditTextEmpty(etEjjxsjModel2)) {
                etEjjxsjModel2.setText(jiage);
            }
            if (EditTextUtil.isEditTextEmpty(etScjModel2)) {
                etScjModel2.setText(jiage);
            }
            etKucunModel2.setText(EditTextUtil.getEditTxtContent(etKucunModel1));
            etKuweiModel2.setText(EditTextUtil.getEditTxtContent(etKuweiModel1));
        }
    }


    /**
     * Copies each professional extra row back into its simple twin. Retail price becomes the
     * simple price, and stock and location are copied; the other prices have no simple field.
     */
    private void onTraverseModel2() {
        if (this.ll_model_1 == null || this.ll_model_2 == null) {
            return;
        }
        int countModel1 = ll_model_1.getChildCount();
        int countModel2 = ll_model_2.getChildCount();
        if (countModel1 != countModel2) {
            return;
        }
        for (int j = 0; j < countModel1; j++) {
            View view = this.ll_model_1.getChildAt(j);
            EditText etJiageModel1 = view.findViewById(R.id.et_jiage_model1);
            EditText etKucunModel1 = view.findViewById(R.id.et_kucun_model1);
            EditText etKuweiModel1 = view.findViewById(R.id.et_kuwei_model1);
            TextView tvAddcangkuModel1 = view.findViewById(R.id.tv_addcangku_model1);

            View model2View = ll_model_2.getChildAt(j);/*通过主View view*/
            EditText etLsjModel2 = model2View.findViewById(R.id.et_lsj_model2);
            EditText etKucunModel2 = model2View.findViewById(R.id.et_kucun_model2);
            EditText etKuweiModel2 = model2View.findViewById(R.id.et_kuwei_model2);

            etJiageModel1.setText(EditTextUtil.getEditTxtContent(etLsjModel2));
            etKucunModel1.setText(EditTextUtil.getEditTxtContent(etKucunModel2));
            etKuweiModel1.setText(EditTextUtil.getEditTxtContent(etKuweiModel2));
        }
    }

    @Override
    public void useNightMode(boolean isNightMode) {

    }

    /**
     * Builds the warehouse lists and cangKuPickerView without showing the picker. A single
     * warehouse in the reply is written into both main rows and gets no all-warehouses entry;
     * several get that entry first. Only status "1" warehouses join the lists. Example: three
     * warehouses with status "1", "0" and "1" give mcangKuList of all warehouses, the first and
     * the third. The lists are created only when null and are otherwise appended to.
     */
    @Override
    public void onSuccess(WarehouseBean warehouseBean) {
        if (warehouseBean == null) {
            return;
        }
        if (warehouseBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (warehouseBean.data == null) {
                return;
            }
            if (warehouseBean.data.list == null) {
                return;
            }
            if (this.mcangKuList == null) {
                this.mcangKuList = new ArrayList<>();
            }
            if (this.warehouseBeanList == null) {
                this.warehouseBeanList = new ArrayList<>();
            }
            if (this.warehouseAllBeanList == null) {
                this.warehouseAllBeanList = new ArrayList<>();
            }

            if (warehouseBean.data.list.size() == 1) {
                tvAddcangkuModel1.setVisibility(View.GONE);
                tvAddcangkuModel2.setVisibility(View.GONE);

                tvCangkuModel1.setText(warehouseBean.data.list.get(0).warehouse_name + "");
                tvCangkuModel2.setText(warehouseBean.data.list.get(0).warehouse_name + "");
            } else {
                tvAddcangkuModel1.setVisibility(View.GONE);
                tvAddcangkuModel2.setVisibility(View.GONE);
                this.warehouseAllBeanList.add(new WarehouseItemBean("", "全部仓库"));
                mcangKuList.add("全部仓库");
            }
            for (int i = 0; i < warehouseBean.data.list.size(); i++) {
                if ("1".equals(warehouseBean.data.list.get(i).status)) {
                    warehouseAllBeanList.add(warehouseBean.data.list.get(i));
                    warehouseBeanList.add(warehouseBean.data.list.get(i));
                    mcangKuList.add(warehouseBean.data.list.get(i).warehouse_name);
                }
            }

            // Handles a choice the same way as chooiceAllWarhousetShow, but indexes mcangKuList
            // instead of a filtered list.
            cangKuPickerView = new OptionsPickerBuilder(CommodityAddActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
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
                            tvAddcangkuModel1.setVisibility(View.VISIBLE);
                            tvAddcangkuModel2.setVisibility(View.VISIBLE);
                            removeCheckList(EditTextUtil.getTextViewContent(tvCangkuModel1));
                            addCheckList(mcangKuList.get(options1));

                            tvExpalinModel1.setText("说明：将在本仓库中增加统一的价格（采购价除外）");
                            tvExpalinModel2.setText("说明：将在本仓库中增加统一的库存、库位和价格");
                        }
                    }
                    tvCangkuModel1.setText(mcangKuList.get(options1) + "");
                    tvCangkuModel2.setText(mcangKuList.get(options1) + "");
                }
            }).build();
            cangKuPickerView.setPicker(mcangKuList);
        }
    }

    @Override
    public void onFail() {
    }

    /**
     * Sets up the form, then starts the requests whose replies build the pickers; none of them is
     * shown here. EventBus registration comes last, so a pending sticky image event reaches
     * receiveEventBus only after presenters, pickers and listeners are in place.
     */
    @Override
    protected void initEventAndData() {
        setTitle("添加商品");
        permissionHelper = new MPermissionHelper(this);
        // A missing extra means a new item, and goods_id is then "".
        goods_id = getIntent().getStringExtra("goods_id");
        if (goods_id == null) {
            goods_id = "";
        }
        view_mode11 = findViewById(R.id.view_mode11);
        view_mode12 = findViewById(R.id.view_mode12);
        // Starts with the all-warehouses explanation and the simple mode, which matches a form
        // with no warehouse chosen yet.
        tvExpalinModel1.setText("说明：将在所有仓库中增加统一的价格（采购价除外）");
        tvExpalinModel2.setText("说明：将在所有仓库中增加统一的库存、库位和价格");
        view_mode12.setVisibility(View.GONE);
        tvShangpinShow.setTag(false);


        allInfoPresenter = new CategoryAllInfoPresenter(this);
        // Type "1" replies arrive in onSuccess(CategoryAllInfoBean) and build the goods-category
        // picker.
        allInfoPresenter.getCategoryAllInfo(this, "1", GetRd3KeyUtil.getRd3Key(this));

        //经营模式切换
        rgMoshi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    // Shows the simple mode and copies the professional main row into it, retail
                    // price into the single price; onTraverseModel2 then copies the extra rows.
                    case R.id.rb_jianyi_moshi://建议模式
                        view_mode11.setVisibility(View.VISIBLE);
                        view_mode12.setVisibility(View.GONE);
                        etJiageModel1.setText(EditTextUtil.getEditTxtContent(etLsjModel2));
                        etKucunModel1.setText(EditTextUtil.getEditTxtContent(etKucunModel2));
                        etKuweiModel1.setText(EditTextUtil.getEditTxtContent(etKuweiModel2));
                        onTraverseModel2();
                        break;
                    // Shows the professional mode and copies the simple main row into it, the
                    // single price into retail. Extra rows follow through onTraverseModel1, which
                    // also fills their empty dealer, agent and market prices.
                    case R.id.rb_zuanye_moshi://专业模式
                        view_mode11.setVisibility(View.GONE);
                        view_mode12.setVisibility(View.VISIBLE);
                        etLsjModel2.setText(EditTextUtil.getEditTxtContent(etJiageModel1));
                        etKucunModel2.setText(EditTextUtil.getEditTxtContent(etKucunModel1));
                        etKuweiModel2.setText(EditTextUtil.getEditTxtContent(etKuweiModel1));
                        onTraverseModel1();
                        break;
                }
            }
        });


        //获取仓库列表
        warehousePresenter = new WarehousePresenter(this);
        // The reply lands in onSuccess(WarehouseBean).
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));

        //获取品牌列表
        brandPresenter = new BrandPresenter(this);
        // The reply lands in onSuccess(BrandBean).
        brandPresenter.getBrandInfo(this, 1, 100, "", GetRd3KeyUtil.getRd3Key(this));
        // Built without a view; its results come through the IBrandAddNameModel callback passed
        // with each request.
        addBrandNamePresenter = new BrandAddNamePresenter();

        danweiList = new ArrayList<>();
        danweiList.add("桶");
        danweiList.add("个");
        danweiPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvChoiceJiliangdanwei.setText(danweiList.get(options1) + "");
            }
        }).build();
        danweiPickerView.setPicker(danweiList);

        //更多展开
        drawableMore = getResources().getDrawable(R.drawable.icon_mine_up);
        drawableMoreS = getResources().getDrawable(R.drawable.icon_mine_down);
        // setCompoundDrawables draws nothing for drawables without bounds, so each icon's bounds
        // are set to its minimum size.
        drawableMore.setBounds(0, 0, drawableMore.getMinimumWidth(), drawableMore.getMinimumHeight());
        drawableMoreS.setBounds(0, 0, drawableMoreS.getMinimumWidth(), drawableMoreS.getMinimumHeight());

        /*通过商品id  获取商品详情*/
        if (!"".equals(goods_id)) {
            // Edit mode: the detail reply fills the form through onSuccess(GoodsDetailBean).
            this.setTitle("编辑商品");
            detailPresenter = new GoodsDetailPresenter(this);
            detailPresenter.getGoodsDetailInfo(mContext, goods_id, "1", GetRd3KeyUtil.getRd3Key(mContext), mContext);
        }
        // Type "2" uses its own callback, so its reply fills the mall-category lists in
        // setTypeClassify2 and leaves the goods-category lists alone.
        allInfoPresenter.getCategoryAllInfo(this, "2", GetRd3KeyUtil.getRd3Key(this), new ICategoryAllInfoModel() {
            @Override
            public void onSuccess(CategoryAllInfoBean allInfoBean) {
                setTypeClassify2(allInfoBean);
            }
        });

        //注册 post事件
        EventBusUtils.register(this);/*提交*/
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_commodity_add;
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
    public void showError(String msg) {

    }

    /**
     * Builds the two-level goods-category picker from parallel name and id lists. A first level
     * without children gets a placeholder with id "-999", which the listener turns back into the
     * first-level id. Example: "Tools" (id 7) with child "Saw" (id 12) gives m_cat_id "12" and
     * text "Tools-Saw"; without children it gives "7" and "Tools". The lists are appended to and
     * never cleared.
     */
    @Override
    public void onSuccess(CategoryAllInfoBean allInfoBean) {
        if (allInfoBean == null) {
            return;
        }
        if (allInfoBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (allInfoBean.data.list == null) {
                return;
            }

            for (int i = 0; i < allInfoBean.data.list.size(); i++) {
                options1Region.add(allInfoBean.data.list.get(i).cat_name + "");
                options1RegionId.add(allInfoBean.data.list.get(i).cat_id + "");    //一级分类数据源
                List<String> options2RegionItem = new ArrayList<>();
                List<String> options2RegionIdItem = new ArrayList<>();
                List<String> options3RegionItem = new ArrayList<>();
                List<String> options3RegionIdItem = new ArrayList<>();
                List<CategoryAllInfoItemBean.ChildTreeBean> childList = allInfoBean.data.list.get(i).child_tree;  //二级分类数据源
                // A null child_tree is skipped by this loop and handled by the check below.
                for (int j = 0; childList != null && j < childList.size(); j++) {
                    options2RegionItem.add(childList.get(j).name + "");
                    options2RegionIdItem.add(childList.get(j).id + "");
                }
                if (childList == null || childList.size() == 0) {
                    options2RegionItem.add("暂无子分类");
                    options2RegionIdItem.add("-999");
                }
                options2Region.add(options2RegionItem);
                options2RegionId.add(options2RegionIdItem);
            }

            regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvShangpinFenlei.setText(options1Region.get(options1) + "-" + options2Region.get(options1).get(option2));/*一级 二级都有  option2是二级分类*/
                    m_cat_id = options2RegionId.get(options1).get(option2);/*商品分类id*/

                    Log.d("fzw选择options2RegionId=", options2RegionId.get(options1).get(option2) + "");
                    Log.d("fzw选择options1RegionId=", options1RegionId.get(options1) + "");
                    if ("-999".equals(m_cat_id)) {
                        m_cat_id = options1RegionId.get(options1);
                        tvShangpinFenlei.setText(options1Region.get(options1) + "");/*没有二级分类时只显示一级*/
                    }
                }
            }).build();
            // In this two-level picker, option2 indexes the child list of option1.
            regionPickerView.setPicker(options1Region, options2Region);
        }
    }

    /**
     * Index i of options1Region and options1RegionId describe the same first-level category, and
     * each nested second-level list is aligned the same way.
     */
    private List<String> options1Region = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();//一级分类数据源

    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();//二级分类数据

    /**
     * Does for mall categories what onSuccess(CategoryAllInfoBean) does for goods categories,
     * filling the optionsType lists and regionTypePickerView and setting cat_id.
     */
    private void setTypeClassify2(CategoryAllInfoBean allInfoBean) {
        if (allInfoBean == null) {
            return;
        }
        if (allInfoBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (allInfoBean.data.list == null) {
                return;
            }
            for (int i = 0; i < allInfoBean.data.list.size(); i++) {
                optionsType1Region.add(allInfoBean.data.list.get(i).cat_name + "");
                optionsType1RegionId.add(allInfoBean.data.list.get(i).cat_id + "");    //一级分类数据源
                List<String> options2RegionItem = new ArrayList<>();
                List<String> options2RegionIdItem = new ArrayList<>();
                List<String> options3RegionItem = new ArrayList<>();
                List<String> options3RegionIdItem = new ArrayList<>();
                List<CategoryAllInfoItemBean.ChildTreeBean> childList = allInfoBean.data.list.get(i).child_tree;  //二级分类数据源
                for (int j = 0; childList != null && j < childList.size(); j++) {
                    options2RegionItem.add(childList.get(j).name + "");
                    options2RegionIdItem.add(childList.get(j).id + "");
                }
                if (childList == null || childList.size() == 0) {
                    options2RegionItem.add("暂无子分类");
                    options2RegionIdItem.add("-999");
                }
                optionsType2Region.add(options2RegionItem);
                optionsType2RegionId.add(options2RegionIdItem);
            }

            regionTypePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvShangchengFenlei.setText(optionsType1Region.get(options1) + "-" + optionsType2Region.get(options1).get(option2));/*一级 二级都有  option2是二级分类*/
                    cat_id = optionsType2RegionId.get(options1).get(option2);/*商城分类id*/
                    Log.d("fzw选择options2RegionId=", optionsType2RegionId.get(options1).get(option2) + "");
                    Log.d("fzw选择options1RegionId=", optionsType1RegionId.get(options1) + "");
                    if ("-999".equals(cat_id)) {
                        cat_id = optionsType1RegionId.get(options1);
                        tvShangchengFenlei.setText(optionsType1Region.get(options1) + "");/*没有二级分类时只显示一级*/
                    }
                }
            }).build();
            regionTypePickerView.setPicker(optionsType1Region, optionsType2Region);
        }
    }

    /**
     * Appends each brand's name and bid in parallel and builds brandPickerView without showing it.
     * A null bean, data or list does nothing.
     */
    @Override
    public void onSuccess(BrandBean brandBean) {
        if (brandBean == null) {
            return;
        }
        if (brandBean.data == null) {
            return;
        }
        if (brandBean.data.list == null) {
            return;
        }
        if (brandBean.code == Constants.RESULT_CODE_SUCCESS) {
            for (int i = 0; i < brandBean.data.list.size(); i++) {
                brannList.add(brandBean.data.list.get(i).brandname);
                brannIdList.add(brandBean.data.list.get(i).bid);
            }
            brandPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    if (brannList == null || brannList.size() == 0) {
                        return;
                    }
                    tvChoiceShangpinpinpai.setText("" + brannList.get(options1));
                    brand_id = brannIdList.get(options1);
                }
            }).build();
            brandPickerView.setPicker(brannList);
        }
    }

    /**
     * Parallel lists: the name at index i belongs to the id at the same index. resetBrandPicker
     * inserts into both at index 0 to keep that pairing.
     */
    private List<String> brannList = new ArrayList<>();
    private List<String> brannIdList = new ArrayList<>();

    @Override
    public void onSuccess(WuLIuBean wuLIuBean) {

    }

    /**
     * Puts a newly created brand first in both lists and rebuilds the picker over the updated
     * lists.
     */
    private void resetBrandPicker(String name, String id) {
        if (brannList == null || brannIdList == null) {
            return;
        }
        brannList.add(0, name);
        brannIdList.add(0, id);
        brandPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (brannList == null || brannList.size() == 0) {
                    return;
                }
                tvChoiceShangpinpinpai.setText("" + brannList.get(options1));
                brand_id = brannIdList.get(options1);
            }
        }).build();
        brandPickerView.setPicker(brannList);
    }

    @Override
    public void onSuccess(BrandDetailsBean detailsBean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    /**
     * Only request code 100 with result code 100 and non-null data is taken. Both values are then
     * replaced, even by null extras.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 100) {
            if (data == null) {
                return;
            }
            is_detail = data.getStringExtra("isCheck");
            dataSourceList = (List<RCommodityImageBean>) data.getSerializableExtra("img");
        }
    }

    @Override
    public void onSuccess(GetGoodsCustomBean getGoodsCustomBean) {

    }

    @Override
    public void onSuccess(SafeguardListBean safeguardListBean) {

    }

    @Override
    public void onSuccess(UpLoadImgeMultipartBean bean) {

    }

    /**
     * Fills the form from a loaded goods item. Gallery images are appended to dataSourceList, and
     * the categories, brand and text fields are copied. Without warehouse records it stops after
     * the text fields.
     */
    @Override
    public void onSuccess(GoodsDetailBean detailBean) {
        if (detailBean == null) {
            return;
        }
        if (detailBean.data == null) {
            return;
        }
        if (detailBean.data.list == null) {
            return;
        }
        if (detailBean.code == Constants.RESULT_CODE_SUCCESS) {
            //商品图片
            if (detailBean.data.list.goods_gallery != null) {
                if (this.dataSourceList == null) {
                    dataSourceList = new ArrayList<>();
                }
                for (int i = 0; i < detailBean.data.list.goods_gallery.size(); i++) {
                    RCommodityImageBean bean = new RCommodityImageBean();
                    bean.url = detailBean.data.list.goods_gallery.get(i).img_url;
                    bean.is_major = detailBean.data.list.goods_gallery.get(i).is_main;
                    dataSourceList.add(bean);
                }
            }

            // Goods category text and id come straight from the record, so submitting without a
            // change keeps them.
            tvShangpinFenlei.setText("" + detailBean.data.list.user_cat_name);//商品分类
            m_cat_id = detailBean.data.list.user_cat;//商品分类id

            // A cat_id of "0" means no mall category; any other value makes type "2".
            cat_id = detailBean.data.list.cat_id;//商城分类id
            try { //商城分类判断
                if (!"0".equals(cat_id)) {
                    type = "2";
                }
            } catch (Exception r) {

            }
            etShangpinbianma.setText("" + detailBean.data.list.goods_sn);
            etShangpinmingchen.setText("" + detailBean.data.list.goods_name);
            etShangpinguige.setText("" + detailBean.data.list.goods_spec);
            tvChoiceShangpinpinpai.setText("" + detailBean.data.list.brand_name);
            brand_id = detailBean.data.list.bid;
            tvChoiceJiliangdanwei.setText("" + detailBean.data.list.goods_unit);
            edZhibao.setText("" + detailBean.data.list.warranty);
            edShangpinzhongliang.setText("" + detailBean.data.list.goods_weight);
            edShangpinjinzhongliang.setText("" + detailBean.data.list.goods_volume);
            edTijiChang.setText("" + detailBean.data.list.goods_length);
            edTijiKuan.setText("" + detailBean.data.list.goods_width);
            edTijiGao.setText("" + detailBean.data.list.goods_height);
            edYuanchangdi.setText("" + detailBean.data.list.origin_place);

            if (detailBean.data.list.warehouse_good == null) {
                return;
            }

            // If this changes the checked button, rgMoshi's listener runs now and copies between
            // modes before the warehouse rows below are filled.
            if (detailBean.data.list.is_major == 0) { //建议定式
                rbJianyiMoshi.setChecked(true);//切换
            } else {
                rbZuanyeMoshi.setChecked(true);
            }

            if (this.chcekIdList == null) {
                this.chcekIdList = new ArrayList<>();
            }

            String checkIds = "";
            for (int i = 0; i < chcekIdList.size(); i++) {
                checkIds = checkIds + chcekIdList.get(i) + ",";
            }

            // Ids from the loaded goods are reserved in chcekIdList, using the same per-element
            // test as elsewhere.
            for (int i = 0; i < detailBean.data.list.warehouse_good.size(); i++) {
                if (!chcekIdList.contains(detailBean.data.list.warehouse_good.get(i).warehouse_id)) {
                    this.chcekIdList.add(detailBean.data.list.warehouse_good.get(i).warehouse_id);
                }

                // The first warehouse record fills both main rows, and each later record becomes
                // an extra row pair through addModel. A first name containing "全部" sets the
                // all-warehouses explanation and leaves the add buttons as they are; any other
                // name shows the add buttons.
                if (i == 0) {
                    if (detailBean.data.list.warehouse_good.get(i).warehouse_name.contains("全部")) {
                        tvExpalinModel1.setText("说明：将在所有仓库中增加统一的价格（采购价除外）");
                        tvExpalinModel2.setText("说明：将在所有仓库中增加统一的库存、库位和价格");
                    } else {
                        tvAddcangkuModel1.setVisibility(View.VISIBLE);
                        tvAddcangkuModel2.setVisibility(View.VISIBLE);

                        tvExpalinModel1.setText("说明：将在本仓库中增加统一的价格（采购价除外）");
                        tvExpalinModel2.setText("说明：将在本仓库中增加统一的库存、库位和价格");
                    }
                    tvCangkuModel1.setText(detailBean.data.list.warehouse_good.get(i).warehouse_name + "");
                    tvCangkuModel2.setText(detailBean.data.list.warehouse_good.get(i).warehouse_name + "");

                    etKucunModel1.setText(detailBean.data.list.warehouse_good.get(i).goods_number + "");
                    etKucunModel2.setText(detailBean.data.list.warehouse_good.get(i).goods_number + "");

                    etKuweiModel1.setText(detailBean.data.list.warehouse_good.get(i).storage_location + "");
                    etKuweiModel2.setText(detailBean.data.list.warehouse_good.get(i).storage_location + "");

                    etJiageModel1.setText(detailBean.data.list.warehouse_good.get(i).shop_price + "");
                    etLsjModel2.setText(detailBean.data.list.warehouse_good.get(i).shop_price + "");
                    etZsjModel2.setText(detailBean.data.list.warehouse_good.get(i).dealer_price + "");

                    etYjjxsjModel2.setText(detailBean.data.list.warehouse_good.get(i).agent_one_price + "");
                    etEjjxsjModel2.setText(detailBean.data.list.warehouse_good.get(i).agent_two_price + "");
                    etScjModel2.setText(detailBean.data.list.warehouse_good.get(i).market_price + "");
                    etCgjModel2.setText(detailBean.data.list.warehouse_good.get(i).purchase_price + "");
                } else {
                    addModel(detailBean.data.list.warehouse_good.get(i));
                }
            }
        }
    }

    /**
     * Works like addModel1 but fills both rows from a saved warehouse record. The caller has
     * already claimed the record's id in chcekIdList.
     */
    private void addModel(GoodsDetailWarehouseBean warehouseBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_commodity_modelitem_1, null);
        View view2 = LayoutInflater.from(this).inflate(R.layout.layout_commodity_modelitem_2, null);
        TextView tv_cangku_model1 = view.findViewById(R.id.tv_cangku_model1);
        TextView tv_addcangku_model1 = view.findViewById(R.id.tv_addcangku_model1);
        EditText etKucunModel1 = view.findViewById(R.id.et_kucun_model1);
        EditText etKuweiModel1 = view.findViewById(R.id.et_kuwei_model1);
        EditText etJiageModel1 = view.findViewById(R.id.et_jiage_model1);

        tv_addcangku_model1.setText("-仓库");
        tv_addcangku_model1.setBackgroundResource(R.drawable.shape_login_bg_red);
        tv_addcangku_model1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                ll_model_1.removeView(view);
                removeCheckList(EditTextUtil.getTextViewContent(tv_cangku_model1));

                ll_model_2.removeView(view2);
            }
        });
        tv_cangku_model1.setText(warehouseBean.warehouse_name + "");
        etKucunModel1.setText(warehouseBean.goods_number + "");
        etKuweiModel1.setText(warehouseBean.storage_location + "");
        etJiageModel1.setText(warehouseBean.shop_price + "");

        tv_cangku_model1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvChoiceCangKu = tv_cangku_model1;
                chooiceWarhousetShow(EditTextUtil.getTextViewContent(tv_cangku_model1));
            }
        });
        ll_model_1.addView(view);

        //模式2
        TextView tv_addcangku_model2 = view2.findViewById(R.id.tv_addcangku_model2);
        final TextView tv_cangku_model2 = view2.findViewById(R.id.tv_cangku_model2);

        EditText etKucunModel2 = view2.findViewById(R.id.et_kucun_model2);
        EditText etKuweiModel2 = view2.findViewById(R.id.et_kuwei_model2);

        EditText etLsjModel2 = view2.findViewById(R.id.et_lsj_model2);      //零售价
        EditText etZsjModel2 = view2.findViewById(R.id.et_zsj_model2);      //助销价
        EditText etYjjxsjModel2 = view2.findViewById(R.id.et_yjjxsj_model2);  //一级经销商价
        EditText etEjjxsjModel2 = view2.findViewById(R.id.et_ejjxsj_model2);  //二级经销商价
        EditText etScjModel2 = view2.findViewById(R.id.et_scj_model2);     //市场价
        EditText etCgjModel2 = view2.findViewById(R.id.et_cgj_model2);     //采购价

        tv_addcangku_model2.setText("-仓库");
        tv_addcangku_model2.setBackgroundResource(R.drawable.shape_login_bg_red);
        tv_addcangku_model2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                ll_model_2.removeView(view2);
                removeCheckList(EditTextUtil.getTextViewContent(tv_cangku_model2));

                ll_model_1.removeView(view);
            }
        });

        tv_cangku_model2.setText(warehouseBean.warehouse_name + "");
        etKucunModel2.setText(warehouseBean.goods_number + "");
        etKuweiModel2.setText(warehouseBean.storage_location + "");

        etLsjModel2.setText(warehouseBean.shop_price + "");
        etZsjModel2.setText(warehouseBean.dealer_price + "");
        etYjjxsjModel2.setText(warehouseBean.agent_one_price + "");
        etEjjxsjModel2.setText(warehouseBean.agent_two_price + "");
        etScjModel2.setText(warehouseBean.market_price + "");
        etCgjModel2.setText(warehouseBean.purchase_price + "");

        tv_cangku_model2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvChoiceCangKu = tv_cangku_model2;
                chooiceWarhousetShow(EditTextUtil.getTextViewContent(tv_cangku_model2));

            }
        });
        ll_model_2.addView(view2);
    }

    private List<String> optionsType1Region = new ArrayList<>();
    private List<String> optionsType1RegionId = new ArrayList<>();//一级分类数据源

    private List<List<String>> optionsType2Region = new ArrayList<>();
    private List<List<String>> optionsType2RegionId = new ArrayList<>();//二级分类数据

    /**
     * Set back to true whenever the server reports no category, so the check repeats on the next
     * tap.
     */
    private boolean isCheckClassify = true; /*为true时点击商品分类需先检查是否已创建分类*/

    /**
     * Asks the server whether a goods category exists. Status 0 opens the category-creation screen
     * with a toast. Otherwise it opens the goods-category picker, or re-requests categories if the
     * picker is not built yet. A new presenter is made on each call.
     */
    private void setCheckClassify() {
        categoryPresenter = new CheckFirstCreateCategoryPresenter(new ICheckFirstCreateModel() {
            @Override
            public void onSuccess(CheckFirstCreateBean bean) {
                if (bean == null) {
                    return;
                }
                if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                    if (bean.data == null) {
                        return;
                    }
                    if (bean.data.status == 0) {
                        isCheckClassify = true;//没有分类
                        Intent intent = new Intent();
                        IntentManager.classifyAddActivity1(CommodityAddActivity.this, intent);
                        ToastUtil.shortShow(CommodityAddActivity.this, "请创建商品分类");
                    } else {
                        isCheckClassify = false; //有分类
                        if (regionPickerView != null) {
                            regionPickerView.show();
                        } else {
                            if (allInfoPresenter != null) {
                                allInfoPresenter.getCategoryAllInfo(CommodityAddActivity.this, "1", GetRd3KeyUtil.getRd3Key(CommodityAddActivity.this));
                            }
                        }
                    }
                }
            }
        });
        categoryPresenter.setCheckFirstCreate(this, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Sticky and run on the main thread, so an event posted before this activity registers is
     * still delivered. It replaces the image list with the event's images and submits right away
     * through sure().
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CommoditySubmitImageEvent imageEvent) {
        if (imageEvent == null) return;
        this.dataSourceList = imageEvent.imgs;
        sure(); //编辑或者提交
    }


}
