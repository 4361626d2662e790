/*
 * Lets the user edit a saved purchase warehousing order, or create a new one by copying an
 * existing order when the intent's type is "copy". In edit mode it loads the order detail and
 * fills the header fields, goods rows, images and settlement accounts. It then applies any locally
 * cached draft and, if ids were passed in, reloads the goods list from the server and merges the
 * draft's per-item edits into it. Edits to goods, the whole-order discount and the account rows
 * feed calculationPrice and getAllMoney, which keep the totals on screen current. Photos come from
 * the camera or a picker and are uploaded before their returned paths join the image grid. save()
 * validates the form, then sure() flattens everything into request fields; on success the activity
 * clears the shared selection state in Constants and returns to the storage list, and every
 * onPause writes a draft back to SharedPreferences.
 */
package com.tellarix.app.function.purchase.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.common.model.ICommonImagListModel;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.common.presenter.CommonUploadImagListPresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.dialog.SureInputDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.fileProvider.FileProvider7;
import com.tellarix.app.function.offline.bean.CacheSaleOrderBean;
import com.tellarix.app.function.offline.model.ISaleOrderDetailModel;
import com.tellarix.app.function.offline.model.ISaleOrderListModel;
import com.tellarix.app.function.offline.presenter.SaleOrderDetailPresenter;
import com.tellarix.app.function.purchase.adapter.PurchaseImageAdapter;
import com.tellarix.app.function.purchase.adapter.PurchaseSaleAdapter;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoItemBean;
import com.tellarix.app.function.purchase.bean.AddPurchaseInfoBean;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.bean.PurchaseDetailBean;
import com.tellarix.app.function.purchase.model.IAddPurchaseInfoModel;
import com.tellarix.app.function.purchase.model.IPurchaseDetailModel;
import com.tellarix.app.function.purchase.presenter.PurchaseConfirmPresenter;
import com.tellarix.app.function.purchase.presenter.PurchaseDetailPresenter;
import com.tellarix.app.function.purchase.presenter.PurchaseRecepitPresenter;
import com.tellarix.app.function.purchase.rbean.ConsAdjustmentDetailsBean;
import com.tellarix.app.function.purchase.rbean.PurachseOrderDetailsBean;
import com.tellarix.app.function.receipt.bean.ReceiptDetailBean;
import com.tellarix.app.function.receipt.model.IReceiptDetailModel;
import com.tellarix.app.function.receipt.presenter.ReceiptDetailPresenter;
import com.tellarix.app.inappliy.bean.ImageFolderBean;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
import com.tellarix.app.mine.model.IClassifyModel;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderDetailBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderQuery3Bean;
import com.tellarix.app.mine.offlineorder.bean.PickBean;
import com.tellarix.app.mine.offlineorder.bean.PrintBean;
import com.tellarix.app.mine.offlineorder.presenter.AddPurchaseInfoPresenter;
import com.tellarix.app.mine.presenter.ClassifyPresenter;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.view.DepartmentManagementListActivity;
import com.tellarix.app.mine.yukeaccount.YuKeAccountActivity;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.BitmapUtil;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 采购入库编辑
 */
public class PurchaseEditOrderActivity extends BaseTitleActivity implements IAddPurchaseInfoModel, ICommonModel, ICommonImagListModel, PurchaseImageAdapter.RefreshItem, PurchaseSaleAdapter.UpdatePrice, IPurchaseDetailModel, ISaleOrderListModel {

    /**
     * Goods rows for the order, driven by lossAdapter; nested scrolling is turned off so it
     * scrolls with the page.
     */
    @BindView(R.id.mlv_content)
    RecyclerView mlvContent;
    @BindView(R.id.iv_add_img)
    ImageView ivAddImg;
    @BindView(R.id.arrow_img)
    ImageView arrow_img;
    @BindView(R.id.tv_xuanze_jszh)
    TextView tvXuanzeJszh;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_xuanze_gongyingshang)
    TextView tvXuanzeGongyingshang;
    @BindView(R.id.tv_saoma_caigou)
    TextView tvSaomaCaigou;
    @BindView(R.id.tv_xinzen_shangping)
    TextView tvXinzenShangping;
    @BindView(R.id.tv_caigou_zhaopian)
    TextView tvCaigouZhaopian;
    @BindView(R.id.gv_img)
    MyGridView gvImg;
    @BindView(R.id.tv_djbh)
    TextView tvDjbh;
    @BindView(R.id.tv_jixu_xuanzhe)
    TextView tvJixuXuanzhe;
    @BindView(R.id.tv_ckmc)
    TextView tvCkmc;
    @BindView(R.id.tv_original_total)
    TextView mTvOriginalTotal;
    @BindView(R.id.tv_actual_total)
    TextView mTvActualTotal;
    @BindView(R.id.et_preferential)
    TextView mEtPreferential;
    @BindView(R.id.tv_total_preferential)
    TextView mTvTotalPreferential;
    @BindView(R.id.tv_shop_number)
    TextView mTvShopNumber;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;
    @BindView(R.id.tv_shop_count)
    TextView tv_shop_count;
    @BindView(R.id.tv_customer)
    TextView tv_customer;
    @BindView(R.id.tv_department)
    TextView tv_department;
    /**
     * List of settlement account rows, backed by settlementAccountAdapter; each row holds an
     * account, an amount, a transaction number and a remark.
     */
    @BindView(R.id.Settlementaccount)
    RecyclerView Settlementaccount;
    @BindView(R.id.account_date)
    TextView account_date;
    @BindView(R.id.account_money_all)
    TextView account_money_all;
    /**
     * Amount paid this time. It is set from a dialog as raw text, or forced to "0.00" when the
     * picked account id is "0".
     */
    @BindView(R.id.et_Currentcollection)
    TextView et_Currentcollection;
    /**
     * All three come from the intent extras. type "copy" switches the screen to copy mode, and ids
     * is passed unchanged to getPurchaseInfo to fetch goods.
     */
    private String order_id, ids, type;
    /**
     * Order number shown in tvDjbh and sent on submit; the detail, copy and purchase-info
     * responses each overwrite it.
     */
    private String cg_order_sn = "";
    /**
     * Supplier id. save() refuses to submit while it is empty.
     */
    private String offline_id = "";
    /**
     * Chosen settlement account id. The value "0" blocks editing the paid amount and resets that
     * amount to 0.00.
     */
    private String account_id = "";
    private String business_manager_id;
    private String department_id;
    private SureConfirmDialog sureConfirmDialog;
    private MPermissionHelper permissionHelper;
    private Uri imageUri;
    /**
     * Absolute path of the camera output file, set in takePhoto and read back when request code 0
     * returns.
     */
    private String mTempPhotoPath;//原始图片
    private CommonUploadImagListPresenter uploadImagPresenter;
    private PurchaseImageAdapter imageAdapter;
    private AddPurchaseInfoPresenter infoPresenter;
    private PurchaseConfirmPresenter confirmPresenter;
    private String warehouse_id;
    private String warehouse_name;

    private PurchaseDetailBean purchaseDetailBean;
    private PurchaseRecepitPresenter purchaseRecepitPresenter;
    /**
     * Whole-order discount amount. calculationPrice may lower it so that discounts never exceed
     * the goods total.
     */
    private double WholeOrderdiscount;//整单折扣额
    /**
     * Chosen by the button that triggers save(). It is true from tv_shengcheng, which sends "1" as
     * the final submit argument, and false from tv_submit, which sends "2".
     */
    private boolean isSavaShenhe = false;
    /**
     * Sum of price times quantity over all non-gift rows, rebuilt from zero on each
     * calculationPrice call.
     */
    private double allmoney = 0;
    private PurchaseSaleAdapter lossAdapter;
    private TimePickerView timePicker;
    /**
     * Built only after the unit list loads, so ChooseUnitGoods does nothing until then.
     */
    private OptionsPickerView danweiPickerView;
    /**
     * Delete confirmation dialog, created once and reused; deleteGoods replaces its OK listener on
     * each call.
     */
    private SureConfirmDialog dialog;

    private SettlementAccountAdapter settlementAccountAdapter;
    /**
     * Goods rows restored from the cached draft. onSuccess(AddPurchaseInfoBean) matches them to
     * server goods by wg_id and removes each one once it is used.
     */
    List<AddInventoryInfoItemBean> saveList = new ArrayList<>();
    /**
     * Amount actually payable after all discounts; 0 when the discounts cover the whole goods
     * total.
     */
    private double goods_total_price;
    /**
     * Unit names in the same order as the picker options, so a picked index maps straight to a
     * name.
     */
    private List<String> danweiList = new ArrayList<>();
    /**
     * Goods row whose unit the unit picker will set; -1 until a row asks for a unit.
     */
    private int Goods_unit_position = -1;
    /**
     * -1 means the next account picked (request 101) is appended as a new row; any other value is
     * the index of the row to overwrite.
     */
    private int selectPosition = -1;
    /**
     * Account rows restored from the draft; when present they take precedence over the server's
     * account list.
     */
    private List<PurchaseAccountBean.DataBean> accountList = new ArrayList<>();
    /**
     * Target of the shared date picker: true writes the order date (tv_card_date), false writes
     * account_date. It also decides the picker's end date when the picker is rebuilt.
     */
    private boolean chooseTime = true;


    @Override
    protected void createPresenter() {
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_purchase_confirm_order;
    }

    /**
     * Both adapters must exist before request() and getGoos_unit() start, because their async
     * callbacks write into the adapters and the unit picker. setAdapter also builds the time
     * picker, which sets the order date to today until a server response replaces it.
     */
    @Override
    protected void initEventAndData() {
        setTitle("编辑采购入库单");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            order_id = bundle.getString("order_id");
            ids = bundle.getString("ids");
            type = bundle.getString("type");
        }

        setAdapter();
        setAccountAdapter();
        request();
        getGoos_unit();
        if ("copy".equals(type)) {//复制
            setCopyGoods();
        }

    }

    //复制商品
    private void setCopyGoods() {
        // Copy mode loads in two steps: it fetches the source order's detail by order_id, then
        // fetches purchase info for ids. The two goods lists are paired by index, so ordergoods
        // must follow the same order as goods_list and hold at least as many entries.
        new SaleOrderDetailPresenter(new ISaleOrderDetailModel() {
            @Override
            public void onSuccess(OfflineOrderDetailBean bean) {
                new AddPurchaseInfoPresenter(new IAddPurchaseInfoModel() {
                    @Override
                    public void onSuccess(AddPurchaseInfoBean addPurchaseInfoBean) {
                        for (int i = 0; i < addPurchaseInfoBean.data.goods_list.size(); i++) {
                            // Each new row takes its quantity from the source order item at the
                            // same index.
                            addPurchaseInfoBean.data.goods_list.get(i).number = bean.data.data.ordergoods.get(i).goods_number;
                            // Records each copied wg_id in the shared Constants.choiceIds, the
                            // same list the edit path fills in onSuccess(PurchaseDetailBean).
                            Constants.choiceIds.add(addPurchaseInfoBean.data.goods_list.get(i).wg_id);
                        }

                                                tvDjbh.setText("单据编号：" + addPurchaseInfoBean.data.cg_order_sn);
                                                tv_card_date.setText(bean.data.data.order_date);
                                                lossAdapter.clear();
                                                lossAdapter.addAllData(addPurchaseInfoBean.data.goods_list);
                        lossAdapter.setIs_goods_gift(addPurchaseInfoBean.data.is_goods_gift);
                        lossAdapter.setIs_goods_discount(addPurchaseInfoBean.data.is_goods_discount);
                        cg_order_sn = addPurchaseInfoBean.data.cg_order_sn;
                        // Clearing order_id means sure() sends an empty order id instead of the
                        // copied order's id.
                        order_id = "";
                        calculationPrice();
                    }

                    @Override
                    public void success(CommonSuccessBean commonSuccessBean) {

                    }

                    @Override
                    public void onError(List<OfflineSearchGoodsItemBean> errorData) {
                    }


                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void onSuccess(PurachseOrderDetailsBean bean) {

                    }

                    @Override
                    public void onSuccess(ConsAdjustmentDetailsBean bean) {

                    }

                }).getPurchaseInfo(mContext, "", ids, GetRd3KeyUtil.getRd3Key(mContext));
            }

            @Override
            public void onSuccess(PickBean bean) {

            }

            @Override
            public void onSuccess(PrintBean bean) {

            }
        }).getSaleOrderDetail(this, order_id, "", "", GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * The goods adapter calls back into this activity through UpdatePrice, and its row events
     * arrive at deleteGoods and ChooseUnitGoods. The image grid shows 4 columns with a width of 70
     * per cell.
     */
    private void setAdapter() {
        setTimePicker();
        lossAdapter = new PurchaseSaleAdapter(this);
        mlvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mlvContent.setAdapter(lossAdapter);
        lossAdapter.setUpdatePrice(this);
        mlvContent.setNestedScrollingEnabled(false);
        lossAdapter.setEditInput(etRemark);
        imageAdapter = new PurchaseImageAdapter(this);
        imageAdapter.setwidth(70);
        imageAdapter.setRefreshItem(this);
        gvImg.setAdapter(imageAdapter);
        gvImg.setNumColumns(4);
    }

    /**
     * Starts with an empty list; onSuccess(PurchaseDetailBean), onSuccess(AddPurchaseInfoBean) and
     * the account picker fill it later.
     */
    private void setAccountAdapter() {
        settlementAccountAdapter = new SettlementAccountAdapter(new ArrayList<>());
        Settlementaccount.setAdapter(settlementAccountAdapter);
        Settlementaccount.setLayoutManager(new LinearLayoutManager(this));
        Settlementaccount.setNestedScrollingEnabled(false);
        // 1dp divider in color_E between account rows.
        Settlementaccount.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 1), R.color.color_E));
    }

    @OnClick(R.id.auto_js)
    void auto_js() {
        setOnAutoHxClick();
    }


    //点击智能核销
    private void setOnAutoHxClick() {
                new ReceiptDetailPresenter(new IReceiptDetailModel() {
                    @Override
                    public void onSuccess(ReceiptDetailBean bean) {
                        settlementAccountAdapter.getData().clear();
                        PurchaseAccountBean.DataBean dataBean = new PurchaseAccountBean.DataBean();
                         dataBean.account_name = bean.data.account_name;
                        dataBean.account_id = bean.data.account_id;
                        dataBean.account_money = EditTextUtil.getTextViewContent(mTvActualTotal);
                        settlementAccountAdapter.addData(dataBean);
                        settlementAccountAdapter.notifyDataSetChanged();
                    }
                }).get_settle_accounts(mContext, "2", GetRd3KeyUtil.getRd3Key(mContext));
    }

    //计算结算账户总金额
    private void getAllMoney() {
        double all_money = 0;
        for (int i = 0; i < settlementAccountAdapter.getData().size(); i++) {
            if (!TextUtils.isEmpty(settlementAccountAdapter.getData().get(i).account_money)) {
                all_money += Double.parseDouble(settlementAccountAdapter.getData().get(i).account_money);
            }
        }
        setDoubleText(account_money_all, all_money);
    }

    /**
     * In copy mode the detail call is skipped because setCopyGoods fills the screen instead. The
     * scan-to-purchase entry is hidden in both modes.
     */
    private void request() {
        if (!"copy".equals(type)) {
            new PurchaseDetailPresenter(this).getPurchaseDetail(this, order_id, GetRd3KeyUtil.getRd3Key(this));
        }
        permissionHelper = new MPermissionHelper(this);
        uploadImagPresenter = new CommonUploadImagListPresenter(this);
        tvSaomaCaigou.setVisibility(View.GONE);
    }

    /**
     * Other dialogs call setFocusable(false) on the remark field; tapping it makes the field
     * focusable again and moves focus to it.
     */
    @OnClick(R.id.et_remark)
    void et_remark() {
        etRemark.setFocusable(true);
        etRemark.setFocusableInTouchMode(true);
        etRemark.requestFocus();
    }

    //整单折扣额
    @OnClick({R.id.reduction_money, R.id.et_preferential})
    void choose_zd_yh() {
        etRemark.setFocusable(false);
        SureInputDialog sureInputDialog = new SureInputDialog(mContext, "整单折扣额");
        sureInputDialog.setInputHint("请输入整单折扣额");
        sureInputDialog.setOk("修改", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or non-numeric input leaves the discount unchanged and the dialog open.
                if (TextUtils.isEmpty(sureInputDialog.getInput().getText().toString())) {
                    return;
                }
                try {
                    WholeOrderdiscount = Double.parseDouble(sureInputDialog.getInput().getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // calculationPrice may clamp the entered value. For example, entering 500 on a
                // goods total of 300 with 20 of item discounts leaves a whole-order discount of
                // 280 and an actual total of 0.
                calculationPrice();

                KeyboardUtil.hideKeyboard(v);
                sureInputDialog.dismiss();
            }
        });
        sureInputDialog.show();
    }

    //本次收款金额
    @OnClick(R.id.reduction_Currentcollection)
    void choose_Currentcollection() {
        if ("0".equals(account_id)) {
            showToast("结算账户为赊欠不能填写本次付款金额");
            return;
        }
        etRemark.setFocusable(false);
        SureInputDialog sureInputDialog = new SureInputDialog(mContext, "本次收款金额");
        sureInputDialog.setInputHint("请输入本次收款金额");
        sureInputDialog.setOk("修改", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(sureInputDialog.getInput().getText().toString())) {
                    return;
                }
                et_Currentcollection.setText(sureInputDialog.getInput().getText());
                KeyboardUtil.hideKeyboard(v);
                sureInputDialog.dismiss();
            }
        });
        sureInputDialog.show();
    }

    //添加结算账户
    @OnClick(R.id.add_account)
    void add_account() {
        // The new row has no account id, so convert hides its clear button and amount marker until
        // an account is picked through choose_skzh.
        settlementAccountAdapter.addData(new PurchaseAccountBean.DataBean());
        settlementAccountAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the shared date picker. The earliest date is the same day 40 years back. The latest
     * is today when chooseTime is true, or the same month and day in 2030 when it is false. The
     * current time is the initial selection.
     */
    private void setTimePicker() {
        tv_card_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));
        Calendar startCalendar = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based, so the month read as month+1 is set back with month-1.
        startDate.set(year - 40, month - 1, day);//设置了起始时间

        Calendar endCalendar = Calendar.getInstance();
        if (chooseTime) {
            endCalendar.set(year, month - 1, day);
        } else {
            endCalendar.set(2030, month - 1, day);
        }

        //注意参数是月，月份是从0开始的，所以要减1
        setTimeEndDate(endCalendar);
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // chooseTime is read when a date is picked, not when the picker was built, so the
                // date goes to whichever field opened the picker last.
                if (chooseTime) {
                    tv_card_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
                } else {
                    account_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
                }

            }
        })
                .setDate(startCalendar)
                .setRangDate(startDate, endCalendar)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

    /**
     * intent and bundle are fresh scratch objects for whichever branch runs. The pickers started
     * here return with resultCode 100, and onActivityResult sorts them by request code.
     */
    @OnClick({R.id.choose_card_date, R.id.choose_account_date, R.id.choose_department, R.id.choose_user, R.id.iv_add_img, R.id.tv_saoma_caigou, R.id.tv_xinzen_shangping, R.id.tv_jixu_xuanzhe, R.id.tv_submit, R.id.tv_caigou_zhaopian, R.id.qiehuan_list, R.id.tv_xuanze_gongyingshang, R.id.tv_xuanze_jszh, R.id.tv_shengcheng})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Only flips chooseTime and shows the existing picker, so the date range is whatever
            // the last setTimePicker call built.
            case R.id.choose_card_date:
                chooseTime = true;
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            // Rebuilds the picker with chooseTime false so the account date can go as far as 2030.
            case R.id.choose_account_date:
                chooseTime = false;
                setTimePicker();
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            // Department picker, request 300. Its result fills tv_department and department_id.
            case R.id.choose_department:
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;
            // Staff picker, request 200. Its result fills tv_customer and business_manager_id.
            case R.id.choose_user:
                bundle.putBoolean("isChoose", true);
                gotoActivity(YuKeAccountActivity.class, bundle, 200);

                break;
            // Camera and storage permissions must all be granted before the photo or album popup
            // opens.
            case R.id.iv_add_img:
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                            @Override
                            public void permissionRegisterSuccess(String... permission) {
                                show();

                            }

                            @Override
                            public void permissionRegisterError(String... permission) {
                            }
                        }
                        , Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.tv_saoma_caigou:

                break;
            case R.id.tv_xinzen_shangping://新增商品
                IntentManager.commodityAddActivity(this, intent);
                break;
            case R.id.tv_caigou_zhaopian:
                permissionHelper.requestPermission(
                        new MPermissionHelper.PermissionCallBack() {
                            @Override
                            public void permissionRegisterSuccess(String... permission) {
                                // Allows at most five images in total. With two already in the
                                // grid the picker allows three more; the result returns under
                                // request 889.
                                Phoenix.with()
                                        .theme(PhoenixOption.THEME_BLUE)// 主题
                                        .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                                        .maxPickNumber(5 - imageAdapter.getMlist().size())// 最大选择数量
                                        .minPickNumber(0)// 最小选择数量
                                        .spanCount(4)// 每行显示个数
                                        .enablePreview(true)// 是否开启预览
                                        .enableCamera(true)// 是否开启拍照
                                        .enableAnimation(false)// 选择界面图片点击效果
                                        .enableCompress(true)// 是否开启压缩
                                        .compressPictureFilterSize(300)// 最小压缩图片大小，单位kb
                                        .compressVideoFilterSize(2018)// 最小压缩视频大小，单位kb
                                        .thumbnailHeight(160)// 选择界面图片高度
                                        .thumbnailWidth(160)// 选择界面图片宽度
                                        .enableClickSound(false)// 是否开启点击声音
                                        .videoFilterTime(0)//显示多少秒以内的视频
                                        .mediaFilterSize(0)//显示多少kb以内的图片或视频
                                        .start(PurchaseEditOrderActivity.this, 1, 889);// 请求码

                            }

                            @Override
                            public void permissionRegisterError(String... permission) {

                            }
                        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            // Opens goods selection for the same order and warehouse; the selection screen can
            // rely on Constants.choiceIds, which this activity keeps in step with the rows.
            case R.id.tv_jixu_xuanzhe:
                Log.e("jgy", "" + Constants.choiceIds.size());
                intent.putExtra("order_id", order_id);
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("warehouse_name", warehouse_name);
                IntentManager.purchaseClassifyActivity(this, intent);
                break;
            case R.id.tv_submit:
                // Set before save() because sure() reads the flag to build the final request
                // argument.
                isSavaShenhe = false;
                save();
                break;
            // Toggles the goods list between its two display modes. The arrow icon is chosen from
            // the state before the toggle.
            case R.id.qiehuan_list:
                if (lossAdapter.isShowOne()) {
                    arrow_img.setImageResource(R.drawable.account_top);
                } else {
                    arrow_img.setImageResource(R.drawable.account_bottom);
                }
                lossAdapter.setShowOne(!lossAdapter.isShowOne());
                break;
            case R.id.tv_xuanze_gongyingshang:
                intent.setClass(this, PurchaseSupplieListActivity.class);
                startActivityForResult(intent, 100);
                break;
            // Resetting selectPosition makes the picked account append a new row instead of
            // replacing one.
            case R.id.tv_xuanze_jszh://选择结算账户
                selectPosition = -1;
                intent.setClass(this, PurchaseAccountListActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_shengcheng:
                isSavaShenhe = true;
                save();
                break;
        }
    }

    /**
     * Bottom popup anchored to llTop offering camera, album or cancel. Each choice dismisses the
     * popup before asking for its own permissions.
     */
    private void show() {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_selector_imgae_bottom)
                .setAnimationStyle(R.style.PickerAnim)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                    @Override
                    public void getChildView(final PopupWindow popupWindow, View view, int layoutResId) {
                        // 获取popWindow上的控件
                        if (layoutResId == R.layout.pop_selector_imgae_bottom) {
                            TextView tv_camera = view.findViewById(R.id.tv_take_photo);
                            TextView tv_album = view.findViewById(R.id.tv_photo_album);
                            TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                            tv_camera.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonPopWindow.dismiss();
                                    permissionHelper.requestPermission(
                                            new MPermissionHelper.PermissionCallBack() {
                                                @Override
                                                public void permissionRegisterSuccess(String... permission) {
                                                    takePhoto();

                                                }

                                                @Override
                                                public void permissionRegisterError(String... permission) {

                                                }
                                            }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                }
                            });
                            tv_album.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonPopWindow.dismiss();
                                    permissionHelper.requestPermission(

                                            new MPermissionHelper.PermissionCallBack() {
                                                @Override
                                                public void permissionRegisterSuccess(String... permission) {
                                                    // The album path allows up to four images no matter
                                                    // how many are already in the grid, and turns off
                                                    // the in-picker camera; results also return under
                                                    // request 889.
                                                    Phoenix.with()
                                                            .theme(PhoenixOption.THEME_BLUE)// 主题
                                                            .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                                                            .maxPickNumber(4)// 最大选择数量
                                                            .minPickNumber(0)// 最小选择数量
                                                            .spanCount(4)// 每行显示个数
                                                            .enablePreview(true)// 是否开启预览
                                                            .enableCamera(false)// 是否开启拍照
                                                            .enableAnimation(false)// 选择界面图片点击效果
                                                            .enableCompress(true)// 是否开启压缩
                                                            .compressPictureFilterSize(300)// 最小压缩图片大小，单位kb
                                                            .compressVideoFilterSize(2018)// 最小压缩视频大小，单位kb
                                                            .thumbnailHeight(160)// 选择界面图片高度
                                                            .thumbnailWidth(160)// 选择界面图片宽度
                                                            .enableClickSound(false)// 是否开启点击声音
                                                            .videoFilterTime(0)//显示多少秒以内的视频
                                                            .mediaFilterSize(0)//显示多少kb以内的图片或视频
                                                            .start(PurchaseEditOrderActivity.this, 1, 889);// 请求码
                                                }

                                                @Override
                                                public void permissionRegisterError(String... permission) {

                                                }
                                            }, Manifest.permission.READ_EXTERNAL_STORAGE);
                                }
                            });
                            tv_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonPopWindow.dismiss();
                                }
                            });
                        }
                    }
                })
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build(mContext)
                .showAsBottom(llTop);
    }

    //调用照相机
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        //用于保存调用相机拍照后所生成的文件
        File photoDir = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);

        if (!photoDir.exists()) {
            photoDir.mkdirs();
        }

        // The same file name is reused for every shot.
        File file = new File(photoDir, "photo_appliyin.jpeg");


        System.out.println("图片存在？==="+file.exists());

        // An old photo is deleted first so a cancelled capture cannot leave the previous shot to
        // be read back.
        if (file.exists()) {
            file.delete();
        }

        mTempPhotoPath = file.getAbsolutePath();

        System.out.println("图片路劲===="+mTempPhotoPath);


        //7.0 fileProvider
        imageUri = FileProvider7.getUriForFile(this, file);

        //用于指定我们所创建的文件,来存储相机拍下的图片
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 0);
    }

    //提交
    private void save() {
        if (TextUtils.isEmpty(offline_id)) {
            ToastUtil.shortShow(this, "请选择供应商");
            return;
        }

        if (lossAdapter.getList().size() < 1) {
            showToast("请选择商品");
            return;
        }

        timeCompare(isSavaShenhe, tv_card_date, new OnAddOrderListen() {
            @Override
            public void addOrder(boolean isSave) {
                sure();
            }
        });
    }


    //计算所有账户的金额数
    private String getSettleMent() {
        double settleMent = 0;
        for (int i = 0; i < settlementAccountAdapter.getData().size(); i++) {
            settleMent += Double.parseDouble(settlementAccountAdapter.getData().get(i).account_money);
        }
        return DoubleUtil.KeepTwoDecimals(settleMent);//精确2位小数
    }

    /**
     * Two result channels: RESULT_OK carries images (0 camera, 889 picker, 3 folder list), and
     * resultCode 100 carries selections from the supplier, department, staff and account pickers.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Map<String, RequestBody> params = new HashMap<>();
            switch (requestCode) {
                case 0://拍照
                    // Compresses the camera file before upload.
                    File file = BitmapUtil.compressImage(mTempPhotoPath, "camaer_img");
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // The map key puts a quoted filename after the file[] field name. Its
                    // millisecond prefix and the file name keep keys distinct, so later files do
                    // not overwrite earlier ones in the HashMap.
                    params.put("file[]\"; filename=\"" + System.currentTimeMillis() + file.getName(), requestBody);
                    if (uploadImagPresenter == null) {
                        uploadImagPresenter = new CommonUploadImagListPresenter(this);
                    }
                    uploadImagPresenter.uploadCommonImage(this, params, "data/offline_purchase_order", GetRd3KeyUtil.getRd3Key(this));
                    break;
                case 889:
                    List<MediaEntity> result = Phoenix.result(data);
                    Log.e("=====result==", result.toString());
                    // All picked files go up in one upload call.
                    if (result.size() > 0) {
                        for (int i = 0; i < result.size(); i++) {
                            Log.e("jgy", "" + Formatter.formatFileSize(mContext, result.get(i).getSize()));
                            // Files whose formatted size contains "MB" are compressed first, so a
                            // 2.3 MB photo is compressed while an 850 KB one is sent unchanged.
                            if (Formatter.formatFileSize(mContext, result.get(i).getSize()).contains("MB")) {
                                File file1 = BitmapUtil.compressImage(result.get(i).getLocalPath(), "icon_updwon_" + i);
                                RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
                                params.put("file[]\"; filename=\"" + System.currentTimeMillis() + file1.getName(), requestBody1);
                            } else {
                                //不足1MB，直接上传原图
                                RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), new File(result.get(i).getLocalPath()));
                                params.put("file[]\"; filename=\"" + System.currentTimeMillis() + result.get(i).getLocalPath(), requestBody1);

                            }
                        }
                        if (uploadImagPresenter == null) {
                            uploadImagPresenter = new CommonUploadImagListPresenter(this);
                        }
                        uploadImagPresenter.uploadCommonImage(this, params, "data/offline_purchase_order", GetRd3KeyUtil.getRd3Key(this));
                    }
                    break;
                case 3:
                    // Image list returned by a folder picker. Every file is compressed, and a null
                    // list ends onActivityResult at once.
                    List<ImageFolderBean> list_two = (List<ImageFolderBean>) data.getSerializableExtra("list");
                    if (list_two == null) {
                        return;
                    }
                    if (list_two.size() > 0) {
                        for (int i = 0; i < list_two.size(); i++) {
                            File file_i = BitmapUtil.compressImage(list_two.get(i).path, "icon_updwon_" + i);
                            RequestBody requestBody_i = RequestBody.create(MediaType.parse("multipart/form-data"), file_i);
                            params.put("file[]\"; filename=\"" + System.currentTimeMillis() + file_i.getName(), requestBody_i);
                        }
                        if (uploadImagPresenter == null) {
                            uploadImagPresenter = new CommonUploadImagListPresenter(this);
                        }
                        uploadImagPresenter.uploadCommonImage(this, params, "data/offline_purchase_order", GetRd3KeyUtil.getRd3Key(this));
                    }
                    break;
            }

        }
        if (resultCode == 100) {
            switch (requestCode) {
                case 100://选择供应商
                    if (data == null) {
                        return;
                    }
                    OfflineSupplierItemBean infosItemBean = (OfflineSupplierItemBean) data.getSerializableExtra("bean");
                    if (infosItemBean == null) {
                        return;
                    }
                    // Setting the supplier id lets save() pass its first check.
                    offline_id = infosItemBean.offline_id;
                    tvXuanzeGongyingshang.setText(infosItemBean.offline_name);
                    break;
                case 300:
                    if (data == null) {
                        return;
                    }
                    RoleBean.DataBean bean = (RoleBean.DataBean) data.getSerializableExtra("bean");
                    if (bean == null) {
                        return;
                    }
                    tv_department.setText(bean.getName());
                    department_id = bean.getId();
                    break;
                case 200:
                    if (data == null) {
                        return;
                    }
                    YuKeAccountItemBean account_bean = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                    if (account_bean == null) {
                        return;
                    }
                    tv_customer.setText(account_bean.user_name);
                    business_manager_id = account_bean.user_id;

                    break;
                case 101://选择结算账户
                    if (data == null) {
                        return;
                    }
                    PurchaseAccountBean.DataBean dataBean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (dataBean == null) {
                        return;
                    }
                    tvXuanzeJszh.setText(dataBean.account_name);
                    account_id = dataBean.account_id;
                    // Account id "0" forces the paid amount to 0.00, the same value
                    // choose_Currentcollection then refuses to change.
                    if ("0".equals(account_id)) {
                        et_Currentcollection.setText("0.00");
                    }
                    // When appending, the returned bean's amount is blanked so the new row starts
                    // empty. When overwriting, only the id and name change, and the row's amount,
                    // transaction number and remark stay.
                    if (selectPosition == -1) {
                        dataBean.account_money = "";//重置金额数把！
                        settlementAccountAdapter.addData(dataBean);
                    } else {
                        settlementAccountAdapter.getData().get(selectPosition).account_id = dataBean.account_id;
                        settlementAccountAdapter.getData().get(selectPosition).account_name = dataBean.account_name;
                    }
                    settlementAccountAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    //提交订单
    private void sure() {
        if (lossAdapter == null) {
            return;
        }
        List<String> ids = new ArrayList<>();

        List<AddInventoryInfoItemBean> list = lossAdapter.getList();
        String purchase_price = "";//商品购货单价

        String number = "";
        String nems_amount = "";//商品折扣额
        String wg_id = "";//商品id
        String is_gift = "";
        String discounts_rate = "";//折扣率
        String goods_unit = "";
        for (int i = 0; i < list.size(); i++) {
            if ("1".equals(list.get(i).is_gift)) {//赠品
                purchase_price += "0,";
                nems_amount += "0,";
                discounts_rate += "10,";
            } else {
                purchase_price += list.get(i).purchase_price + ",";
                nems_amount += list.get(i).goods_discounts_amount + ",";
                discounts_rate += list.get(i).discounts_rate + ",";
            }
            wg_id += list.get(i).wg_id + ",";
            number += list.get(i).number + ",";//商品数量
            is_gift += list.get(i).is_gift + ",";
            goods_unit += list.get(i).goods_unit + ",";

        }
        // Removes the last comma from wg_id, purchase_price, number, nems_amount and goods_unit.
        if (!"".equals(wg_id)) {
            wg_id = wg_id.substring(0, wg_id.length() - 1);
        }
        if (!"".equals(purchase_price)) {
            purchase_price = purchase_price.substring(0, purchase_price.length() - 1);
        }
        if (!"".equals(number)) {
            number = number.substring(0, number.length() - 1);
        }

        if (!"".equals(nems_amount)) {
            nems_amount = nems_amount.substring(0, nems_amount.length() - 1);
        }

        if (!"".equals(goods_unit)) {
            goods_unit = goods_unit.substring(0, goods_unit.length() - 1);
        }

        // Image paths returned by earlier uploads, joined with commas in grid order.
        String pic_list = "";
        if (imageAdapter != null && imageAdapter.getMlist().size() > 0) {
            for (int i = 0; i < imageAdapter.getMlist().size(); i++) {
                pic_list = pic_list + imageAdapter.getMlist().get(i) + ",";
            }
        }
        if (!"".equals(pic_list)) {
            pic_list = pic_list.substring(0, pic_list.length() - 1);
        }
        Log.d("fzw---ids=", JsonUtil.getList(ids).toString());
        String accountMent = "";
        // With no account rows, one blank account is serialized so the field still holds a
        // one-element list.
        if (settlementAccountAdapter.getData().size() > 0) {
            accountMent = JsonUtil.getList(settlementAccountAdapter.getData()).toString();
        } else {
            List<PurchaseAccountBean.DataBean> accountBeans = new ArrayList<>();
            accountBeans.add(new PurchaseAccountBean.DataBean());
            accountMent = JsonUtil.getList(accountBeans).toString();
        }

        // Created on first submit and reused for later ones.
        if (confirmPresenter == null) {
            confirmPresenter = new PurchaseConfirmPresenter(this);
        }
        // The last two arguments before the key are the summed account amount and the account
        // JSON, followed by "1" or "2" from isSavaShenhe.
        confirmPresenter.recepit_order_edit(mContext, cg_order_sn, this.order_id, "", offline_id, account_id, pic_list, EditTextUtil.getEditTxtContent(etRemark),
                wg_id, purchase_price, number, nems_amount, discounts_rate, goods_unit, is_gift, EditTextUtil.save7decimal(EditTextUtil.getTextViewContent(mTvActualTotal)),
                EditTextUtil.getTextViewContent(mEtPreferential), EditTextUtil.getTextViewContent(tv_card_date), EditTextUtil.getTextViewContent(account_date), business_manager_id, department_id, EditTextUtil.getTextViewContent(account_money_all), accountMent, isSavaShenhe ? "1" : "2", GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Result of the edit submit. Only the success code moves on; any other code is ignored and
     * leaves the screen open.
     */
    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {
        if (commonSuccessBean == null) {
            return;
        }
        if (commonSuccessBean.code == Constants.RESULT_CODE_SUCCESS) {
            success();
        }
    }

    /**
     * Returns to the storage list with CLEAR_TOP. It empties the static warehouse id, choiceIds
     * and purchaseitemBeans held in Constants so the next order starts without this one's
     * selection, then finishes.
     */
    private void success() {
        ToastUtil.shortShow(this, "保存成功");

        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        IntentManager.purchaseStorageActivity(this, intent);
        Constants.GlobalWarehouseId = "";
        if (Constants.choiceIds != null) {
            Constants.choiceIds.clear();
        }
        if (Constants.purchaseitemBeans != null) {
            Constants.purchaseitemBeans.clear();
        }
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including the one caused by finish() after a successful save, so a
        // draft is always written when leaving.
        cacheSaleOrderInfo();//缓存订单到本地
    }

    //缓存订单信息
    private void cacheSaleOrderInfo() {
        CacheSaleOrderBean orderBeanInfo = new CacheSaleOrderBean();
        orderBeanInfo.offline_id = this.offline_id;
        orderBeanInfo.offline_name = EditTextUtil.getTextViewContent(tvXuanzeGongyingshang);
        orderBeanInfo.account_id = account_id;
        orderBeanInfo.account_name = EditTextUtil.getTextViewContent(tvXuanzeJszh);
        orderBeanInfo.business_manager_name = EditTextUtil.getTextViewContent(tv_customer);
        orderBeanInfo.business_manager_id = business_manager_id;
        orderBeanInfo.department_name = EditTextUtil.getTextViewContent(tv_department);
        orderBeanInfo.department_id = department_id;
        orderBeanInfo.remark = EditTextUtil.getEditTxtContent(etRemark);
        orderBeanInfo.order_date = EditTextUtil.getTextViewContent(tv_card_date);

        orderBeanInfo.addInventoryInfoItemBeans = lossAdapter.getList();

        orderBeanInfo.accountList = settlementAccountAdapter.getData();

        orderBeanInfo.mEtPreferential = EditTextUtil.getTextViewContent(mEtPreferential);
        orderBeanInfo.et_Currentcollection = EditTextUtil.getTextViewContent(et_Currentcollection);

        if (imageAdapter != null && imageAdapter.getMlist().size() > 0) {
            orderBeanInfo.imageList = imageAdapter.getMlist();
        }
        SPUtils.saveCacheSaleOrderBeanInfo(mContext, Constants.purchaseConfirmBean, orderBeanInfo);
    }

    /**
     * Appends the server paths of newly uploaded images. The add buttons stay visible while the
     * grid holds fewer than five images and are hidden at five or more.
     */
    @Override
    public void onSuccess(UpLoadImgeMultipartBean beans) {
        if (beans == null) {
            return;
        }
        if (beans.code == Constants.RESULT_CODE_SUCCESS) {
            if (beans.data == null) {
                return;
            }
            if (imageAdapter == null) {
                return;
            }
            imageAdapter.addAllData(beans.data);
            if (imageAdapter.getMlist().size() < 5) {
                ivAddImg.setVisibility(View.VISIBLE);
                tvCaigouZhaopian.setVisibility(View.VISIBLE);
            } else {
                ivAddImg.setVisibility(View.GONE);
                tvCaigouZhaopian.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Called by the image adapter after an item changes, so the five-image limit for the add
     * buttons is checked again.
     */
    @Override
    public void onRefresh(int position) {
        if (imageAdapter == null) {
            return;
        }
        if (imageAdapter.getMlist().size() < 5) {
            ivAddImg.setVisibility(View.VISIBLE);
            tvCaigouZhaopian.setVisibility(View.VISIBLE);
        } else {
            ivAddImg.setVisibility(View.GONE);
            tvCaigouZhaopian.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public void success(CommonSuccessBean commonSuccessBean) {
    }

    /**
     * Any presenter that reports failure through onFail closes the screen.
     */
    @Override
    public void onFail() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * 商品价格发生变化
     */
    @Override
    public void updatePrice() {
        calculationPrice();
    }

    /**
     * Rebuilds every total from the rows. Gifts count toward quantity but not money. For example,
     * a row at 10 × 3 with 5 of item discount plus a gift row of quantity 2 gives allmoney 30 and
     * quantity 5. A whole-order discount of 10 then shows a total discount of 15 and an actual
     * total of 15. Any exception is swallowed and leaves the previous figures on screen.
     */
    private void calculationPrice() {
        try {
            allmoney = 0;
            float count_number = 0;
            List<AddInventoryInfoItemBean> list = lossAdapter.getList();
            double all_goods_discounts_amount = 0;
            for (int i = 0; i < list.size(); i++) {
                // Quantity is added before the gift and parse checks, so gift rows and rows whose
                // price cannot be parsed still count.
                count_number += list.get(i).number;
                //单价无法解析的商品不计入金额
                try {
                    if ("1".equals(list.get(i).is_gift)) {
                        continue;
                    }
                    allmoney = allmoney + Double.parseDouble(list.get(i).purchase_price) * list.get(i).number;
                    // Item discounts of gift rows and unparseable rows are left out together with
                    // their amounts.
                    all_goods_discounts_amount += list.get(i).goods_discounts_amount;
                } catch (Exception e) {
                }
            }

            if ((WholeOrderdiscount + all_goods_discounts_amount) >= allmoney) {//折扣总和不小于商品总额时，整单折扣额取剩余金额，实付为0
                // Continuing the example with a whole-order discount of 40: 40+5 ≥ 30, so the
                // whole-order discount becomes 30−5 = 25 and the displayed total discount is
                // capped at 30.
                double finalprise = (allmoney - all_goods_discounts_amount);
                double all_discoupt = (WholeOrderdiscount + all_goods_discounts_amount);
                // Negative only when item discounts alone exceed the goods total; the whole-order
                // discount then drops to 0.
                if (finalprise < 0) {
                    WholeOrderdiscount = 0;
                } else {
                    WholeOrderdiscount = finalprise;
                }

                if (all_discoupt > allmoney) {
                    setDoubleText(mTvTotalPreferential, allmoney);
                } else {
                    setDoubleText(mTvTotalPreferential, (all_discoupt));
                }
                setDoubleText(mEtPreferential, WholeOrderdiscount);
                setDoubleText(mTvActualTotal, 0);
                goods_total_price = 0;
            } else {
                double all_youhui = (WholeOrderdiscount + all_goods_discounts_amount);
                setDoubleText(mTvTotalPreferential, all_youhui);
                setDoubleText(mTvActualTotal, (allmoney - all_youhui));
                setDoubleText(mEtPreferential, WholeOrderdiscount);
                goods_total_price = allmoney - all_youhui;
            }

            // Kind count is the number of rows; the total quantity is rounded to two decimals.
            mTvShopNumber.setText("种数：" + (list.size()));
            tv_shop_count.setText("数量：" + DoubleUtil.RoundTwoDecimalsDoubleValue(count_number));
            setDoubleText(mTvOriginalTotal, allmoney);
        } catch (Exception e) {

        }
    }

    /**
     * Adapter for the settlement account rows. Row 0 cannot be deleted. Text typed into a row is
     * written straight back into its DataBean, and amount edits refresh the account total.
     */
    public class SettlementAccountAdapter extends BaseQuickAdapter<PurchaseAccountBean.DataBean, BaseViewHolder> {

        public SettlementAccountAdapter(List<PurchaseAccountBean.DataBean> data) {
            super(R.layout.item_settlement_account_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, PurchaseAccountBean.DataBean item) {
            holder.setText(R.id.tv_skzh, item.account_name);
            holder.setText(R.id.account_title, "结算账户");
            holder.setText(R.id.account_money_title, "结算金额");

            // setGone(false) hides a view and frees its space, while setVisible(false) hides it
            // but keeps the space. Row 0 therefore loses its delete button and the three divider
            // views, and later rows show delete and keep the dividers' space.
            if (holder.getAdapterPosition() == 0) {
                holder.setGone(R.id.delete_account, false);
                holder.setGone(R.id.view_two, false);
                holder.setGone(R.id.view_three, false);
                holder.setGone(R.id.view_four, false);
            } else {
                holder.setGone(R.id.delete_account, true);
                holder.setVisible(R.id.view_two, false);
                holder.setVisible(R.id.view_three, false);
                holder.setVisible(R.id.view_four, false);
            }

            holder.setOnClickListener(R.id.delete_account, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recomputes the total after the removal so the deleted row's amount drops
                    // out.
                    remove(holder.getAdapterPosition());
                    getAllMoney();
                }
            });

            TextView skzh = holder.getView(R.id.tv_skzh);
            // With an account chosen, the clear button and amount marker show, and 25dp of right
            // padding keeps the name clear of the button.
            if (!TextUtils.isEmpty(item.account_id)) {
                holder.setGone(R.id.clean_account, true);
                skzh.setPadding(0, 0, DisplayUtil.dip2px(mContext, 25), 0);
                holder.setVisible(R.id.account_money_x, true);
            } else {
                holder.setGone(R.id.clean_account, false);
                skzh.setPadding(0, 0, 0, 0);
                holder.setVisible(R.id.account_money_x, false);
            }

            holder.setGone(R.id.account_zh_x, false);//结算账户X不显示
            // Rows are numbered from 1.
            holder.setText(R.id.count_assount, "" + (holder.getAdapterPosition() + 1));
            holder.setOnClickListener(R.id.clean_account, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing blanks every field but keeps the row. The rebind writes empty text
                    // into the amount field, and its watcher then recomputes the total.
                    getData().get(holder.getAdapterPosition()).account_money = "";
                    getData().get(holder.getAdapterPosition()).account_transaction_sn = "";
                    getData().get(holder.getAdapterPosition()).account_name = "";
                    getData().get(holder.getAdapterPosition()).account_id = "";
                    getData().get(holder.getAdapterPosition()).account_remark = "";
                    notifyDataSetChanged();
                }
            });

            holder.setOnClickListener(R.id.choose_skzh, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This records which row the picked account will fill. The top selector
                    // resets it to -1, so its picks add a row.
                    selectPosition = holder.getAdapterPosition();
                    Intent intent = new Intent();
                    // Started through the row's context so the result reaches this activity's
                    // onActivityResult under request 101, where selectPosition picks the row.
                    intent.setClass(mContext, PureAccountListActivity.class);
                    ((Activity) mContext).startActivityForResult(intent, 101);
                }
            });
            //结算金额
            EditText et_skje = holder.getView(R.id.et_skje);
            //交易号
            EditText et_jyh = holder.getView(R.id.et_jyh);
            //收款备注
            EditText et_skbz = holder.getView(R.id.et_skbz);

            // The tag is set before the watcher is added and before setText. Watchers look up the
            // row from the tag, so setText writes the value back into the row this view now shows,
            // including watchers left on a reused view by earlier binds.
            et_skje.setTag(holder.getAdapterPosition());
            et_skje.addTextChangedListener(new MyTextWatcher(holder, et_skje, 1));
            et_skje.setText(TextUtils.isEmpty(item.account_money) ? "" : item.account_money);

            et_jyh.setTag(holder.getAdapterPosition());
            et_jyh.addTextChangedListener(new MyTextWatcher(holder, et_jyh, 2));
            et_jyh.setText(TextUtils.isEmpty(item.account_transaction_sn) ? "" : item.account_transaction_sn);

            et_skbz.setTag(holder.getAdapterPosition());
            et_skbz.addTextChangedListener(new MyTextWatcher(holder, et_skbz, 3));
            et_skbz.setText(TextUtils.isEmpty(item.account_remark) ? "" : item.account_remark);
        }

        /**
         * type 1 writes the amount and refreshes the account total, 2 writes the transaction
         * number and 3 writes the remark.
         */
        class MyTextWatcher implements TextWatcher {
            private BaseViewHolder holder;
            private EditText editText;
            private int type;

            public MyTextWatcher(BaseViewHolder holder, EditText editText, int type) {
                this.holder = holder;
                this.editText = editText;
                this.type = type;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                switch (type) {
                    case 1:
                        getData().get((int) (editText.getTag())).account_money = s.toString();
                        getAllMoney();
                        break;
                    case 2:
                        getData().get((int) (editText.getTag())).account_transaction_sn = s.toString();
                        break;
                    case 3:
                        getData().get((int) (editText.getTag())).account_remark = s.toString();
                        break;
                }

            }
        }
    }

    /**
     * After confirmation, removes the row's wg_id from Constants.choiceIds so the goods can be
     * picked again. It then drops the row, recomputes the totals and posts a "delete" event. Each
     * call installs a new OK listener, so the dialog always acts on the latest position.
     */
    @Override
    public void deleteGoods(int position) {
        if (dialog == null) {
            dialog = new SureConfirmDialog(mContext, " 确定删除? ");
        }
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.choiceIds.contains("" + lossAdapter.getList().get(position).wg_id)) {
                    Constants.choiceIds.remove("" + lossAdapter.getList().get(position).wg_id);
                }
                lossAdapter.getList().remove(position);
                lossAdapter.notifyDataSetChanged();
                calculationPrice();
                EventBusUtils.post(new OfflinOrderSuccessEvent("delete"));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Remembers the row for the unit picker's callback; nothing opens until the unit list has
     * loaded.
     */
    @Override
    public void ChooseUnitGoods(int position) {
        Goods_unit_position = position;
        if (danweiPickerView != null) {
            danweiPickerView.show();
        }
    }

    /*************************
     * 采购入库单详情
     *******************************/
    @Override
    public void onSuccess(PurchaseDetailBean bean) {
        purchaseDetailBean = bean;
        tvDjbh.setText("单据编号:" + bean.data.order_sn);
        if (!TextUtils.isEmpty(bean.data.pic_list)) {
            // Image paths arrive as one comma-separated string and are split into grid items.
            String[] str = bean.data.pic_list.split(",");
            List<String> photo_list = new ArrayList<>();
            for (String s : str) {
                photo_list.add(s);
            }
            imageAdapter.addAllData(photo_list);
            if (imageAdapter.getMlist().size() < 5) {
                ivAddImg.setVisibility(View.VISIBLE);
            } else {
                ivAddImg.setVisibility(View.GONE);
            }
        }
        cg_order_sn = bean.data.order_sn;
        // discounts_amount must be numeric; Double.parseDouble throws on null or non-numeric text.
        WholeOrderdiscount = Double.parseDouble(bean.data.discounts_amount);
        tvXuanzeGongyingshang.setText(bean.data.offline_name);
        offline_id = bean.data.offline_id;

        tv_card_date.setText(bean.data.order_date);
        account_date.setText(bean.data.account_date);

        tv_customer.setText(bean.data.business_manager_name);
        business_manager_id = bean.data.business_manager_id;

        tv_department.setText(bean.data.department_name);
        department_id = bean.data.department_id;

        tvXuanzeJszh.setText(bean.data.account_name);
        account_id = bean.data.account_id;
        etRemark.setText(bean.data.remark);

        mEtPreferential.setText(bean.data.discounts_amount);
        warehouse_name = bean.data.warehouse_name;
        warehouse_id = bean.data.warehouse_id;


        et_Currentcollection.setText(bean.data.paid_amount);
        // Resets the shared selection to exactly this order's goods, adding each wg_id as its row
        // is built.
        Constants.choiceIds.clear();
        lossAdapter.clear();
        for (int i = 0; i < bean.data.order_goods.size(); i++) {
            PurchaseDetailBean.OrderGoodsBean itemBean = bean.data.order_goods.get(i);
            AddInventoryInfoItemBean itemBean1 = new AddInventoryInfoItemBean();
            itemBean1.goods_name = itemBean.goods_name;
            Constants.choiceIds.add(bean.data.order_goods.get(i).wg_id);
            itemBean1.goods_thumb = itemBean.goods_thumb;
            itemBean1.wg_id = itemBean.wg_id;
            itemBean1.warehouse_id = itemBean.warehouse_id;
            // The row's goods_id is taken from purchase_goods_id, and quantity comes from
            // goods_num while goods_number holds goods_erp_number.
            itemBean1.goods_id = itemBean.purchase_goods_id;
            itemBean1.goods_sn = itemBean.goods_sn;
            itemBean1.goods_spec = itemBean.goods_spec;
            itemBean1.goods_number = itemBean.goods_erp_number;
            itemBean1.number = itemBean.goods_num;
            itemBean1.brandname = itemBean.brandname;
            itemBean1.goods_discounts_amount = Double.parseDouble(itemBean.goods_discounts_amount);
            itemBean1.purchase_price = itemBean.goods_price;
            // oldprice starts equal to the saved unit price.
            itemBean1.oldprice = itemBean.goods_price;
            itemBean1.discounts_rate = itemBean.discounts_rate;
            itemBean1.goods_unit = itemBean.goods_unit;
            itemBean1.is_gift = itemBean.is_gift;
            if (Double.parseDouble(itemBean1.purchase_price) > itemBean1.goods_number) {

            } else {

            }
            double maxmoney = itemBean1.goods_number;
            double inputmoney = itemBean1.preferential;
            lossAdapter.addData(itemBean1);//订单信息
        }
        // Runs after the server values are shown so the draft's header fields win. Draft goods and
        // accounts only go into saveList and accountList here.
        getSavaData();
        calculationPrice();
        if (!TextUtils.isEmpty(ids)) {
            lossAdapter.clear();
            infoPresenter = new AddPurchaseInfoPresenter(this);
            infoPresenter.getPurchaseInfo(this, cg_order_sn, ids, GetRd3KeyUtil.getRd3Key(this));
        }
        lossAdapter.setIs_goods_gift(bean.data.is_goods_gift);
        lossAdapter.setIs_goods_discount(bean.data.is_goods_discount);
        lossAdapter.notifyDataSetChanged();

        settlementAccountAdapter.getData().clear();
        if (accountList.size() > 0) {
            settlementAccountAdapter.addData(accountList);
        } else if (bean.data.account_list.size() > 0) {
            settlementAccountAdapter.addData(bean.data.account_list);
        } else {
            settlementAccountAdapter.addData(new PurchaseAccountBean.DataBean());
        }

    }

    /**
     * Restores the last draft saved under the shared key, whichever order it came from. Header
     * fields are written at once; goods rows are held in saveList for the merge in
     * onSuccess(AddPurchaseInfoBean), and accounts in accountList.
     */
    private void getSavaData() {
        CacheSaleOrderBean orderBeanInfo = SPUtils.getCacheSaleOrderBeanInfo(mContext, Constants.purchaseConfirmBean);
        if (orderBeanInfo != null) {
            offline_id = orderBeanInfo.offline_id;
            account_id = orderBeanInfo.account_id;
            tv_customer.setText(orderBeanInfo.business_manager_name);
            tvXuanzeJszh.setText(orderBeanInfo.account_name);
            tv_department.setText(orderBeanInfo.department_name);
            department_id = orderBeanInfo.department_id;
            business_manager_id = orderBeanInfo.business_manager_id;
            tv_customer.setText(orderBeanInfo.business_manager_name);
            tv_department.setText(orderBeanInfo.department_name);

            etRemark.setText(orderBeanInfo.remark);
            tv_card_date.setText(orderBeanInfo.order_date);

            imageAdapter.clear();
            imageAdapter.addAllData(orderBeanInfo.imageList);

            if (!TextUtils.isEmpty(orderBeanInfo.mEtPreferential)) {
                // The draft discount is used only when present; otherwise the server's whole-order
                // discount stays.
                WholeOrderdiscount = Double.parseDouble(orderBeanInfo.mEtPreferential);
            }

            // Shows the raw double, such as "12.5"; the calculationPrice call that follows
            // rewrites it in two-decimal form.
            mEtPreferential.setText(WholeOrderdiscount + "");
            et_Currentcollection.setText(orderBeanInfo.et_Currentcollection + "");

            saveList.clear();
            saveList.addAll(orderBeanInfo.addInventoryInfoItemBeans);

            accountList.clear();
            accountList.addAll(orderBeanInfo.accountList);
        }
    }

    @Override
    public void onSuccess(OfflineOrderQuery3Bean bean) {

    }

    /****************************
     * 采购单直接添加商品接口
     *************************************/
    @Override
    public void onSuccess(AddPurchaseInfoBean bean) {
        if (bean == null || bean.data == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            Constants.choiceIds.clear();
            cg_order_sn = bean.data.cg_order_sn;
            // Also stores the order number in the static Constants.cg_order_sn, where other
            // classes can read it.
            Constants.cg_order_sn = bean.data.cg_order_sn;
            tvDjbh.setText("单据编号：" + cg_order_sn);
            tvCkmc.setText(bean.data.warehouse_name);
            // Without goods the header is updated but the rows, totals and accounts are left as
            // they were.
            if (bean.data.goods_list == null) {
                return;
            }
            for (int i = 0; i < bean.data.goods_list.size(); i++) {
                Constants.choiceIds.add(bean.data.goods_list.get(i).wg_id);
                if (saveList.size() > 0) {
                    Iterator<AddInventoryInfoItemBean> iterator = saveList.iterator();
                    while (iterator.hasNext()) {
                        AddInventoryInfoItemBean shiba = iterator.next();
                        if (bean.data.goods_list.get(i).wg_id.equals(shiba.wg_id)) {
                            bean.data.goods_list.get(i).number = shiba.number;
                            bean.data.goods_list.get(i).goods_discounts_amount = shiba.goods_discounts_amount;
                            bean.data.goods_list.get(i).purchase_price = shiba.purchase_price;
                            bean.data.goods_list.get(i).oldprice = shiba.purchase_price;
                            bean.data.goods_list.get(i).discounts_rate = shiba.discounts_rate;
                            bean.data.goods_list.get(i).is_gift = shiba.is_gift;
                            bean.data.goods_list.get(i).goods_unit = shiba.goods_unit;
                            iterator.remove();
                            break;
                        }
                    }
                }
            }

            lossAdapter.addAllData(bean.data.goods_list);
            for (int i = 0; i < lossAdapter.getList().size(); i++) {
                // Resets oldprice to the current purchase price for every row, including rows
                // already in the list.
                lossAdapter.getList().get(i).oldprice = lossAdapter.getList().get(i).purchase_price;

            }
            updatePrice();
            lossAdapter.setIs_goods_gift(bean.data.is_goods_gift);
            lossAdapter.setIs_goods_discount(bean.data.is_goods_discount);
            lossAdapter.notifyDataSetChanged();
            // Draft accounts replace the current rows only when the draft had any.
            if (accountList.size() > 0) {
                settlementAccountAdapter.getData().clear();
                settlementAccountAdapter.addData(accountList);
            }
        }
    }


    @Override
    public void onError(List<OfflineSearchGoodsItemBean> errorData) {

    }

    @Override
    public void onSuccess(ConsAdjustmentDetailsBean bean) {

    }

    @Override
    public void onSuccess(PurachseOrderDetailsBean bean) {

    }

    //获取商品的计量单位
    private void getGoos_unit() {
        new ClassifyPresenter(new IClassifyModel() {
            @Override
            public void onSuccess(GoodsUnitsBean bean) {
                if (bean.data == null) {
                    return;
                }
                danweiList.clear();
                for (int i = 0; i < bean.data.size(); i++) {
                    danweiList.add(bean.data.get(i).name);
                }
                danweiPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        lossAdapter.getList().get(Goods_unit_position).goods_unit = danweiList.get(options1);
                        lossAdapter.notifyDataSetChanged();
                    }
                }).build();
                danweiPickerView.setPicker(danweiList);
            }

            @Override
            public void onSuccess(ClassifyBean bean) {

            }

            @Override
            public void onError(Throwable error) {

            }
        }).get_goods_unit_list(mContext, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void useNightMode(boolean isNightMode) {

    }
}
