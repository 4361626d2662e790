/*
 * Drives the screen that assembles a purchase inbound order and submits it to the server.
 * initEventAndData wires the goods list, settlement-account list and image grid. It then asks the
 * server for the order header and goods, and finally restores a locally cached draft. The draft's
 * goods and account rows go into saveList and accountList, and each server-load callback copies
 * saveList's edited values onto the goods it receives. Every change to goods or the whole-order
 * discount runs calculationPrice, which refreshes all totals. onPause caches the form again unless
 * a save has succeeded, and a successful save clears the shared Constants state and closes the
 * screen.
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
import android.support.annotation.Nullable;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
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
import com.tellarix.app.function.purchase.adapter.PurchaseImageAdapter;
import com.tellarix.app.function.purchase.adapter.PurchaseSaleAdapter;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoItemBean;
import com.tellarix.app.function.purchase.bean.AddPurchaseInfoBean;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.model.IAddPurchaseInfoModel;
import com.tellarix.app.function.purchase.presenter.PurchaseConfirmPresenter;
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
import com.tellarix.app.mine.offlineorder.presenter.AddPurchaseInfoPresenter;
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
 * 新增采购入库单
 */
public class PurchaseConfirmOrderActivity extends BaseTitleActivity implements IAddPurchaseInfoModel, ICommonModel, ICommonImagListModel, PurchaseImageAdapter.RefreshItem, PurchaseSaleAdapter.UpdatePrice {


    /**
     * Shows the supplier name, which comes from the draft cache, from the work-order load, or from
     * the supplier picker result under request code 100.
     */
    @BindView(R.id.tv_xuanze_gongyingshang)
    TextView tvXuanzeGongyingshang;
    /**
     * Its text is restored from the draft cache only. Clicking it opens the account picker with
     * selectPosition reset to -1, so the picked account becomes a new settlement row rather than
     * this label's text.
     */
    @BindView(R.id.tv_xuanze_jszh)
    TextView tvXuanzeJszh;
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;//单据时间
    /**
     * Filled only by the time picker when chooseTime is false. Its text is sent on submit as it
     * stands, so it is empty if no due date was picked.
     */
    @BindView(R.id.account_date)
    TextView account_date;//到期日期
    /**
     * Holds the sum of all settlement rows' amounts, recomputed by getAllMoney after every amount
     * edit or row deletion, and sent with the order on submit.
     */
    @BindView(R.id.account_money_all)
    TextView account_money_all;//到账总额
    @BindView(R.id.tv_customer)
    TextView tv_customer;//业务员
    @BindView(R.id.tv_department)
    TextView tv_department;//部门
    @BindView(R.id.tv_shop_number)
    TextView mTvShopNumber;//种数
    /**
     * Shows WholeOrderdiscount formatted by setDoubleText. calculationPrice may rewrite it with a
     * clamped value, so the shown discount can differ from what the user typed.
     */
    @BindView(R.id.et_preferential)
    TextView mEtPreferential;//整单折扣
    /**
     * Set from the raw text of the payment dialog without parsing. The text is cached with the
     * draft and restored from it.
     */
    @BindView(R.id.et_Currentcollection)
    TextView et_Currentcollection;//本次付款金额
    @BindView(R.id.et_remark)
    EditText etRemark;//备注
    /**
     * Goods lines driven by lossAdapter. Nested scrolling is turned off so the list scrolls
     * together with the surrounding page.
     */
    @BindView(R.id.mlv_content)
    RecyclerView mlvContent;//list
    /**
     * Grid of the image URLs returned by uploads, held in imageAdapter; their order is the order
     * they are joined into imageData on submit.
     */
    @BindView(R.id.gv_img)
    MyGridView gvImg;
    /**
     * Rows of settlement accounts with amount, transaction number and remark, backed by
     * settlementAccountAdapter.
     */
    @BindView(R.id.Settlementaccount)
    RecyclerView Settlementaccount;
    /**
     * Add-photo button. It and the photo label are hidden once the image list reaches five entries
     * and shown again below that.
     */
    @BindView(R.id.iv_add_img)
    ImageView ivAddImg;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_caigou_zhaopian)
    TextView tvCaigouZhaopian;
    @BindView(R.id.tv_jixu_xuanzhe)
    TextView tvJixuXuanzhe;
    @BindView(R.id.tv_ckmc)
    TextView tvCkmc;
    @BindView(R.id.tv_shop_count)
    TextView tv_shop_count;
    /**
     * Payable total, which is the original total minus goods discounts and the whole-order
     * discount, floored at zero. One-click settlement copies this text into the single account
     * row.
     */
    @BindView(R.id.tv_actual_total)
    TextView mTvActualTotal;
    @BindView(R.id.arrow_img)
    ImageView arrow_img;//箭头图片
    @BindView(R.id.tv_saoma_caigou)
    TextView tvSaomaCaigou;//扫码采购
    @BindView(R.id.tv_xinzen_shangping)
    TextView tvXinzenShangping;
    @BindView(R.id.tv_djbh)
    TextView tvDjbh;//单据编号
    /**
     * Shows allmoney, which is the sum of price times number over non-gift lines.
     */
    @BindView(R.id.tv_original_total)
    TextView mTvOriginalTotal;//原始总额
    @BindView(R.id.tv_total_preferential)
    TextView mTvTotalPreferential;//优惠结果

    /**
     * Goods line adapter. Its list is the single source for totals, for the comma-joined fields
     * sent on submit, and for the draft cache.
     */
    private PurchaseSaleAdapter lossAdapter;
    /**
     * Empty when the first info request is sent. It is filled from whichever load callback returns
     * and is then reused on submit.
     */
    private String cg_order_sn = "";
    /**
     * Absolute path of the fixed camera output file. takePhoto sets it and the request code 0
     * branch of onActivityResult reads it to compress and upload the shot.
     */
    private String mTempPhotoPath; // 拍照后照片存储路径
    private MPermissionHelper permissionHelper;
    private String offline_id = "";   //供应商id
    private String account_id = "";   //结算账户id
    /**
     * Original total recomputed from zero on every calculationPrice call. Gift lines and lines
     * whose price cannot be parsed add nothing to it.
     */
    private double allmoney = 0;
    /**
     * Set true only after the server confirms the save, so the following onPause does not write
     * the finished order back into the draft cache.
     */
    private boolean isSuccess = false;
    private PurchaseConfirmPresenter confirmPresenter;
    private CommonUploadImagListPresenter uploadImagPresenter;
    private PurchaseImageAdapter imageAdapter;
    private SureConfirmDialog dialog;
    /**
     * Intent extra forwarded to getPurchaseInfo on the path without a work order.
     */
    private String ids;
    private AddPurchaseInfoPresenter infoPresenter;
    /**
     * Goods lines from the cached draft. They are not shown directly; each load callback matches
     * them by wg_id and copies their quantities, prices, discounts, gift flag and unit onto the
     * server's lines.
     */
    List<AddInventoryInfoItemBean> saveList = new ArrayList<>();
    private List<String> danweiList = new ArrayList<>();
    /**
     * Index of the goods line whose unit is being chosen, recorded by ChooseUnitGoods; -1 until a
     * line asks.
     */
    private int Goods_unit_position = -1;
    private OptionsPickerView danweiPickerView;
    /**
     * Row index that the next account-picker result (request 101) overwrites. -1 means the result
     * is appended as a new row with an empty amount.
     */
    private int selectPosition = -1;//选择结算账户的位置
    /**
     * Settlement rows from the cached draft. onSuccess for the purchase info refills the account
     * list from these, or with one blank row when there are none.
     */
    private List<PurchaseAccountBean.DataBean> accountList = new ArrayList<>();
    private SureConfirmDialog sureConfirmDialog;
    /**
     * Whole-order discount amount, set from the dialog, the draft or the work order.
     * calculationPrice lowers it so the combined discounts never exceed the original total.
     */
    private double WholeOrderdiscount;//整单折扣
    private String business_manager_id;//业务员
    private String department_id;//部门
    /**
     * Payable total as a number, kept in step with mTvActualTotal by both branches of
     * calculationPrice.
     */
    private double goods_total_price;//商品实付总额
    private SettlementAccountAdapter settlementAccountAdapter;
    private TimePickerView timePicker;
    /**
     * Read at selection time by the picker listener to decide which field receives the date, and
     * by setTimePicker to choose the end bound.
     */
    private boolean chooseTime = true;//true:单据日期；false:到期日期
    /**
     * When present, goods come from the work order through PurchaseScheduleOrderinfo and the
     * continue-selecting button is hidden; otherwise getPurchaseInfo is used.
     */
    private String purchase_order_schedule_id;//工单id
    private ArrayList<ImageFolderBean> sfzfmUpLoadList = new ArrayList<>();

    /**
     * Left empty because the presenters are created in request and, for the confirm presenter,
     * lazily in sure.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_purchase_confirm_order;
    }

    /**
     * Runs the setup in a fixed order: the adapters first, then request, which creates
     * imageAdapter, and only then getSaveBean, which writes into imageAdapter and both lists.
     */
    @Override
    protected void initEventAndData() {
        setTitle("新增采购入库单");
        ids = getIntent().getStringExtra("ids");
        //工单id
        purchase_order_schedule_id = getIntent().getStringExtra("purchase_order_schedule_id");
        setAdapter();
        setAccountAdapter();
        // Must come before getSaveBean, because getSaveBean calls imageAdapter.addAllData and
        // imageAdapter is constructed inside request.
        request();
        getSaveBean();
    }

    /**
     * Restores every form field from the draft stored under Constants.purchaseConfirmBean. When
     * nothing is cached, the fields keep their defaults, such as today's document date.
     */
    private void getSaveBean() {
        CacheSaleOrderBean cacheSaleOrderBean = SPUtils.getCacheSaleOrderBeanInfo(mContext, Constants.purchaseConfirmBean);
        if (cacheSaleOrderBean != null) {
            offline_id = cacheSaleOrderBean.offline_id;
            tvXuanzeGongyingshang.setText(cacheSaleOrderBean.offline_name);
            account_id = cacheSaleOrderBean.account_id;
            tvXuanzeJszh.setText(cacheSaleOrderBean.account_name);
            tv_card_date.setText(cacheSaleOrderBean.order_date);
            tv_customer.setText(cacheSaleOrderBean.business_manager_name);
            business_manager_id = cacheSaleOrderBean.business_manager_id + "";
            tv_department.setText(cacheSaleOrderBean.department_name);
            department_id = cacheSaleOrderBean.department_id + "";
            etRemark.setText(cacheSaleOrderBean.remark);
            imageAdapter.addAllData(cacheSaleOrderBean.imageList);
            // An empty cached discount leaves WholeOrderdiscount at its current value (0 on a
            // fresh screen), which is then written back to the label.
            if (!TextUtils.isEmpty(cacheSaleOrderBean.mEtPreferential)) {
                WholeOrderdiscount = Double.parseDouble(cacheSaleOrderBean.mEtPreferential);
            }
            mEtPreferential.setText(WholeOrderdiscount + "");
            et_Currentcollection.setText(cacheSaleOrderBean.et_Currentcollection + "");
            // Both lists are cleared before the draft is added, so repeating the restore cannot
            // duplicate goods or account rows.
            saveList.clear();
            saveList.addAll(cacheSaleOrderBean.addInventoryInfoItemBeans);
            accountList.clear();
            accountList.addAll(cacheSaleOrderBean.accountList);
        }
    }

    /**
     * The discount and payment dialogs call setFocusable(false) on the remark; tapping the remark
     * makes it focusable again and focuses it.
     */
    @OnClick(R.id.et_remark)
    void et_remark() {
        etRemark.setFocusable(true);
        etRemark.setFocusableInTouchMode(true);
        etRemark.requestFocus();
    }

    /* 新增账户 */
    @OnClick(R.id.add_account)
    void add_account() {
        // Appends a blank row. With no account_id, convert hides the row's clear button and amount
        // input until an account is picked for it.
        settlementAccountAdapter.addData(new PurchaseAccountBean.DataBean());
        settlementAccountAdapter.notifyDataSetChanged();
    }

    /**
     * Defaults the document date to today and builds the first time picker while chooseTime is
     * still true, so its end bound is today. It then hooks the goods adapter's price and remark
     * callbacks to this screen.
     */
    private void setAdapter() {
        tv_card_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));//单据日期
        setTimePicker();
        lossAdapter = new PurchaseSaleAdapter(this);
        mlvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mlvContent.setAdapter(lossAdapter);
        lossAdapter.setUpdatePrice(this);
        lossAdapter.setEditInput(etRemark);
        mlvContent.setNestedScrollingEnabled(false);
    }

    private void setAccountAdapter() {
        settlementAccountAdapter = new SettlementAccountAdapter(new ArrayList<>());
        Settlementaccount.setAdapter(settlementAccountAdapter);
        Settlementaccount.setLayoutManager(new LinearLayoutManager(this));
        Settlementaccount.setNestedScrollingEnabled(false);
        // Draws a 1dp divider between settlement rows.
        Settlementaccount.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 1), R.color.color_E));
    }

    //一键核销
    @OnClick(R.id.auto_js)
    void auto_js() {
        setOnAutoHxClick();
    }

    /**
     * Requests the settle accounts with type "2" and, on success, replaces all rows with one row
     * holding the returned account and the current payable total as its amount. For example, a
     * payable total of 150.00 becomes a single row whose amount is 150.00. When that row binds,
     * setting its amount text fires the watcher, which recomputes account_money_all.
     */
    private void setOnAutoHxClick() {
        new ReceiptDetailPresenter(new IReceiptDetailModel() {
            @Override
            public void onSuccess(ReceiptDetailBean receiptDetailBean) {
                settlementAccountAdapter.getData().clear();
                PurchaseAccountBean.DataBean dataBean = new PurchaseAccountBean.DataBean();
                dataBean.account_name = receiptDetailBean.data.account_name;
                dataBean.account_id = receiptDetailBean.data.account_id;
                dataBean.account_money = EditTextUtil.getTextViewContent(mTvActualTotal);
                settlementAccountAdapter.addData(dataBean);
                settlementAccountAdapter.notifyDataSetChanged();
            }
        }).get_settle_accounts(mContext, "2", GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * Creates the permission helper, the image grid adapter and both presenters, then starts
     * exactly one of the two goods loads depending on whether a work-order id arrived.
     */
    private void request() {
        permissionHelper = new MPermissionHelper(this);
        imageAdapter = new PurchaseImageAdapter(this);
        imageAdapter.setRefreshItem(this);
        imageAdapter.setwidth(70);
        gvImg.setAdapter(imageAdapter);
        uploadImagPresenter = new CommonUploadImagListPresenter(this);
        infoPresenter = new AddPurchaseInfoPresenter(this);
        if (!TextUtils.isEmpty(purchase_order_schedule_id)) {
            infoPresenter.PurchaseScheduleOrderinfo(this, purchase_order_schedule_id, GetRd3KeyUtil.getRd3Key(this));
            tvJixuXuanzhe.setVisibility(View.GONE);
        } else {
            // cg_order_sn is still empty here; onSuccess for the purchase info later fills it from
            // the response.
            infoPresenter.getPurchaseInfo(this, cg_order_sn, ids, GetRd3KeyUtil.getRd3Key(this));
        }
        tvSaomaCaigou.setVisibility(View.GONE);
    }

    /**
     * Adds up every row amount that is non-empty. For example, rows "100", "" and "50.5" give
     * 150.5. If any amount cannot be parsed, the exception is swallowed and the total label keeps
     * its previous value.
     */
    private void getAllMoney() {
        double allPrice = 0;
        try {
            for (int i = 0; i < settlementAccountAdapter.getData().size(); i++) {
                if (!TextUtils.isEmpty(settlementAccountAdapter.getData().get(i).account_money)) {
                    allPrice += (Double.parseDouble(settlementAccountAdapter.getData().get(i).account_money) / 1);
                }
            }
            setDoubleText(account_money_all, allPrice);
        } catch (Exception e) {

        }

    }

    /**
     * 整单折扣,点击输入金额
     */
    @OnClick({R.id.et_preferential, R.id.choose_zd_yh})
    void choose_zd_yh() {
        // Dropping the remark's focus stops it from holding the keyboard behind the dialog; the
        // remark click handler makes it focusable again.
        etRemark.setFocusable(false);
        SureInputDialog sureInputDialog;
        sureInputDialog = new SureInputDialog(mContext, "整单折扣额");
        sureInputDialog.setInputHint("请输入整单折扣额");
        sureInputDialog.setOk("修改", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(sureInputDialog.getInput().getText().toString())) {
                    return;
                }
                try {
                    WholeOrderdiscount = Double.parseDouble(sureInputDialog.getInput().getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                calculationPrice();
                KeyboardUtil.hideKeyboard(v);
                sureInputDialog.dismiss();
            }
        });
        sureInputDialog.show();
    }

    /**
     * 本次付款金额
     */
    @OnClick(R.id.choose_Currentcollection)
    void choose_Currentcollection() {
        // An account_id of "0" blocks the dialog with a toast saying the settlement account is on
        // credit. account_id is set only from the draft cache.
        if ("0".equals(account_id)) {
            showToast("结算账户为赊欠不能填写本次付款金额");
            return;
        }
        etRemark.setFocusable(false);
        SureInputDialog sureInputDialog;
        sureInputDialog = new SureInputDialog(mContext, "本次付款金额");
        sureInputDialog.setInputHint("请输入本次付款金额");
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

    @OnClick({R.id.choose_user, R.id.choose_department, R.id.iv_add_img, R.id.qiehuan_list, R.id.tv_shengcheng,
            R.id.tv_xuanze_gongyingshang, R.id.tv_xuanze_jszh, R.id.tv_jixu_xuanzhe, R.id.tv_submit, R.id.tv_xinzen_shangping, R.id.choose_card_date, R.id.choose_account_date,
            R.id.tv_caigou_zhaopian, R.id.tv_saoma_caigou})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Finishing returns to the previous selection screen; onPause runs on the way out and
            // caches the current form as a draft.
            case R.id.tv_jixu_xuanzhe://继续选择
                finish();
                break;
            // Both buttons go through the same checks. The flag becomes status "1" for generating
            // and "2" for saving when sure builds the request.
            case R.id.tv_shengcheng://生成
                isNull(true);
                break;
            case R.id.tv_submit://保存
                isNull(false);
                break;
            // Camera and storage permissions are requested before the camera/album popup is shown;
            // a denial does nothing.
            case R.id.iv_add_img:
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... method) {
                        show();
                    }

                    @Override
                    public void permissionRegisterError(String... method) {

                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.choose_card_date://单据日期
                chooseTime = true;
                setFouse();
                KeyboardUtil.hideKeyboard(view);
                // Reuses the picker as last built. Its listener reads chooseTime when a date is
                // picked, so with chooseTime true the date goes to tv_card_date.
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.choose_account_date://到期日期
                chooseTime = false;
                // Rebuilt after chooseTime is set to false, so the picker's end bound becomes the
                // later due-date limit instead of today.
                setTimePicker();
                setFouse();
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.qiehuan_list:
                // The arrow image is chosen from the state before the toggle, then the adapter
                // switches between compact and full display.
                if (lossAdapter.isShowOne()) {
                    arrow_img.setImageResource(R.drawable.account_top);
                } else {
                    arrow_img.setImageResource(R.drawable.account_bottom);
                }
                lossAdapter.setShowOne(!lossAdapter.isShowOne());
                break;
            case R.id.choose_user://选择业务员
                bundle.putBoolean("isChoose", true);
                // Request codes 200 and 300 are answered by onActivityResult only when the picked
                // screen returns result code 100.
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.choose_department://选择部门
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;
            case R.id.tv_xinzen_shangping://新增商品
                IntentManager.commodityAddActivity(PurchaseConfirmOrderActivity.this,intent);
                break;
            case R.id.tv_xuanze_gongyingshang://选择供应商
                intent.setClass(this, PurchaseSupplieListActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_xuanze_jszh://选择结算账户
                // Resetting to -1 makes the picker's result append a new settlement row instead of
                // overwriting a row chosen earlier.
                selectPosition = -1;
                intent.setClass(this, PurchaseAccountListActivity.class);
                startActivityForResult(intent, 101);
                break;
        }
    }

    /**
     * 选择相机或相册
     */
    private void show() {
        CommonPopWindow.newBuilder().setView(R.layout.pop_selector_imgae_bottom)
                .setAnimationStyle(R.style.PickerAnim)
                .setBackgroundDrawable(new BitmapDrawable()).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                    @Override
                    public void getChildView(PopupWindow mPopupWindow, View mView, int mLayoutResId) {
                        switch (mLayoutResId) {
                            case R.layout.pop_selector_imgae_bottom:
                                TextView tvTakePhoto = mView.findViewById(R.id.tv_take_photo);
                                TextView tvPhotoAlbum = mView.findViewById(R.id.tv_photo_album);
                                TextView tvCancel = mView.findViewById(R.id.tv_cancel);
                                tvTakePhoto.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CommonPopWindow.dismiss();
                                        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                                            @Override
                                            public void permissionRegisterSuccess(String... method) {
                                                takePhoto();
                                            }

                                            @Override
                                            public void permissionRegisterError(String... method) {

                                            }
                                        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                    }
                                });
                                tvPhotoAlbum.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CommonPopWindow.dismiss();
                                        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                                            @Override
                                            public void permissionRegisterSuccess(String... method) {
                                                // Album picking allows up to four images, compresses
                                                // picks above the 300 filter size, and returns under
                                                // request code 889, where each image is uploaded.
                                                Phoenix.with()
                                                        .theme(PhoenixOption.THEME_BLUE)//主题
                                                        .fileType(MimeType.ofImage())//显示的文件类型
                                                        .maxPickNumber(4)//最大选择数量
                                                        .minPickNumber(0)//最小选择数量
                                                        .spanCount(4)//每行显示个数
                                                        .enablePreview(true)//是否开启预览
                                                        .enableCamera(false)//是否开启拍照
                                                        .enableAnimation(false)//选择界面图片点击效果
                                                        .enableCompress(true)//是否开启压缩
                                                        .compressPictureFilterSize(300)
                                                        .compressVideoFilterSize(2018)//视频压缩最大值 kb
                                                        .thumbnailHeight(160)//选择界面图片高度
                                                        .thumbnailWidth(160)//选择界面图片宽度
                                                        .enableClickSound(false)//是否开启点击声音
                                                        .videoFilterTime(0)//显示多少秒以内的视频or音频也可适用
                                                        .mediaFilterSize(0)//显示多少kb以内的图片or音频也可适用
                                                        .start(PurchaseConfirmOrderActivity.this, 1, 889);
                                            }

                                            @Override
                                            public void permissionRegisterError(String... method) {

                                            }
                                        }, Manifest.permission.READ_EXTERNAL_STORAGE);

                                    }
                                });
                                tvCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CommonPopWindow.dismiss();
                                    }
                                });
                                break;
                        }
                    }
                })
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build(mContext)
                .showAsBottom(llTop);
    }

    private Uri imageUri;

    /**
     * Writes the camera shot to one fixed file under external storage, deleting any earlier copy
     * first so the new capture replaces it. The file is exposed through FileProvider7 and the
     * result comes back under request code 0.
     */
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file_dir = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);
        if (!file_dir.exists()) {
            file_dir.mkdirs();
        }
        File file = new File(file_dir, "photo_appliyin.jpeg");
        //如果已经存在,删除掉
        System.out.println("图片存在？===" + file.exists());
        if (file.exists()) {
            file.delete();
        }
        mTempPhotoPath = file.getAbsolutePath();
        System.out.println("图片路劲====" + mTempPhotoPath);
        imageUri = FileProvider7.getUriForFile(PurchaseConfirmOrderActivity.this, file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 0);
    }

    /**
     * Moves focus to the remark before a date picker opens, so no other input keeps focus under
     * the picker.
     */
    private void setFouse() {
        etRemark.setFocusable(true);
        etRemark.setFocusableInTouchMode(true);
        etRemark.requestFocus();
    }

    /**
     * Checks the supplier first and then that at least one goods line exists, showing a toast and
     * stopping at the first failure. Only when timeCompare calls back does sure run; the
     * callback's own isSave argument is not used.
     */
    private void isNull(boolean isShenhe) {
        if (TextUtils.isEmpty(offline_id)) {
            ToastUtil.shortShow(PurchaseConfirmOrderActivity.this, "请选择供应商");
            return;
        }
        if (lossAdapter.getList().size() < 1) {
            showToast("请选择商品");
            return;
        }
        timeCompare(isShenhe, tv_card_date, new OnAddOrderListen() {
            @Override
            public void addOrder(boolean isSave) {
                sure(isShenhe);
            }
        });
    }

    /**
     * Sums every row amount and rounds to two decimals with DoubleUtil. Unlike getAllMoney it does
     * not skip empty amounts, so each row must hold a number.
     */
    private String getSettleMent() {
        double allPrice = 0;
        for (int i = 0; i < settlementAccountAdapter.getData().size(); i++) {
            allPrice += Double.parseDouble(settlementAccountAdapter.getData().get(i).account_money);
        }
        return DoubleUtil.KeepTwoDecimals(allPrice);
    }

    /**
     * Handles two independent cases. RESULT_OK covers media returned by the camera or image
     * pickers and starts an upload. The custom result code 100 covers the supplier, account,
     * salesperson and department pickers.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //拍照
            Map<String, RequestBody> map = new HashMap<>();
            switch (requestCode) {
                case 0:
                    // The camera shot is always compressed before upload, and the compressed
                    // file's name is used in the part key.
                    File file = BitmapUtil.compressImage(mTempPhotoPath, "camaer_img");
                    RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    map.put("file[]\"; filename=\"" + System.currentTimeMillis() + file.getName(), photoRequestBody);
                    if (uploadImagPresenter == null) {
                        uploadImagPresenter = new CommonUploadImagListPresenter(this);
                    }
                    uploadImagPresenter.uploadCommonImage(this, map, "data/offline_purchase_order", GetRd3KeyUtil.getRd3Key(PurchaseConfirmOrderActivity.this));
                    break;

                case 889:
                    List<MediaEntity> resultList = Phoenix.result(data);
                    Log.e("=====result==", resultList.toString());
                    if (resultList.size() > 0) {
                        for (int i = 0; i < resultList.size(); i++) {
                            Log.e("jgy", "" + Formatter.formatFileSize(mContext, resultList.get(i).getSize()));
                            // Compression is decided by the formatted size: a value shown in MB,
                            // such as "2.1 MB", is compressed first, while a smaller one, such as
                            // "850 kB", is uploaded as the original file.
                            if (Formatter.formatFileSize(mContext, resultList.get(i).getSize()).contains("MB")) {
                                File fileMargin = BitmapUtil.compressImage(resultList.get(i).getLocalPath(), "icon_updwon_" + i);
                                RequestBody photoRequestBodyMagin = RequestBody.create(MediaType.parse("multipart/form-data"), fileMargin);
                                map.put("file[]\"; filename=\"" + System.currentTimeMillis() + fileMargin.getName(), photoRequestBodyMagin);
                            } else {
                                RequestBody photoRequestBodyMagin = RequestBody.create(MediaType.parse("multipart/form-data"), new File(resultList.get(i).getLocalPath()));
                                map.put("file[]\"; filename=\"" + System.currentTimeMillis() + resultList.get(i).getLocalPath(), photoRequestBodyMagin);
                            }
                        }
                        if (uploadImagPresenter == null) {
                            uploadImagPresenter = new CommonUploadImagListPresenter(PurchaseConfirmOrderActivity.this);
                        }
                        uploadImagPresenter.uploadCommonImage(PurchaseConfirmOrderActivity.this, map, "data/offline_purchase_order", GetRd3KeyUtil.getRd3Key(PurchaseConfirmOrderActivity.this));
                    }
                    break;
                case 3:
                    // Images returned under request code 3 are all compressed before upload. A
                    // missing list returns before any upload is started.
                    List<ImageFolderBean> list = (List<ImageFolderBean>) data.getSerializableExtra("list");
                    if (list == null) {
                        return;
                    }
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            File fileMargin = BitmapUtil.compressImage(list.get(i).path, "icon_updwon_" + i);
                            RequestBody photoRequestBodyMagin = RequestBody.create(MediaType.parse("multipart/form-data"), fileMargin);
                            map.put("file[]\"; filename=\"" + System.currentTimeMillis() + fileMargin.getName(), photoRequestBodyMagin);
                        }
                        if (uploadImagPresenter == null) {
                            uploadImagPresenter = new CommonUploadImagListPresenter(this);
                        }
                        uploadImagPresenter.uploadCommonImage(this, map, "data/offline_purchase_order", GetRd3KeyUtil.getRd3Key(PurchaseConfirmOrderActivity.this));
                    }
                    break;
            }

        }
        // The picker screens signal a choice with result code 100. Request codes 100, 101, 200 and
        // 300 tell which picker answered.
        if (resultCode == 100) {
            switch (requestCode) {
                case 100://选择供应商
                    if (data == null) {
                        return;
                    }
                    OfflineSupplierItemBean itemBean = (OfflineSupplierItemBean) data.getSerializableExtra("bean");
                    if (itemBean == null) {
                        return;
                    }
                    offline_id = itemBean.offline_id;
                    tvXuanzeGongyingshang.setText(itemBean.offline_name);
                    break;
                case 101://选择结算账户
                    if (data == null) {
                        return;
                    }
                    PurchaseAccountBean.DataBean bean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (bean == null) {
                        return;
                    }
                    // selectPosition -1 means a new settlement row is appended. Any other value
                    // replaces the account on that row and keeps its amount. The top account
                    // selector resets selectPosition to -1 before it opens the picker.
                    if (selectPosition == -1) {
                        bean.account_money = "";
                        settlementAccountAdapter.addData(bean);
                    } else {
                        settlementAccountAdapter.getData().get(selectPosition).account_id = bean.account_id;
                        settlementAccountAdapter.getData().get(selectPosition).account_name = bean.account_name;
                    }
                    settlementAccountAdapter.notifyDataSetChanged();
                    break;
                case 200://选择业务员
                    if (data == null) {
                        return;
                    }
                    YuKeAccountItemBean itemBeanYewuyuan = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                    if (itemBeanYewuyuan == null) {
                        return;
                    }
                    tv_customer.setText(itemBeanYewuyuan.user_name);
                    business_manager_id = itemBeanYewuyuan.user_id;
                    // Picking a salesperson immediately looks up that person's department and
                    // overwrites the department field; on lookup failure the field is cleared.
                    Department();
                    break;
                case 300://选择部门
                    if (data == null) {
                        return;
                    }
                    RoleBean.DataBean bean2 = (RoleBean.DataBean) data.getSerializableExtra("bean");
                    if (bean2 == null) {
                        return;
                    }
                    tv_department.setText(bean2.getName());
                    department_id = bean2.getId();
                    break;
            }
        }
    }

    /**
     * Joins each goods attribute into its own comma-separated string, keeping the adapter's order
     * so position i in every string refers to the same line. Gift lines send price 0, discount 0
     * and rate 10. For example, line A (price 5, number 2) plus a gift B gives price "5,0" and
     * discounts_rate "<A's rate>,10".
     */
    private void sure(boolean isShenhe) {
        if (lossAdapter == null) {
            return;
        }
        List<String> lists = new ArrayList<>();
        List<AddInventoryInfoItemBean> list;
        list = lossAdapter.getList();
        String id = "";
        String price = "";
        String goods_number = "";
        String goods_discount = "";
        String discounts_rate = "";
        String is_gift = "";
        String goods_unit = "";
        for (int i = 0; i < list.size(); i++) {
            if ("1".equals(list.get(i).is_gift)) {
                price += "0,";
                goods_discount += "0,";
                discounts_rate += "10,";
            } else {
                price += list.get(i).purchase_price + ",";
                goods_discount += list.get(i).goods_discounts_amount + ",";
                discounts_rate += list.get(i).discounts_rate + ",";
            }
            id += list.get(i).wg_id + ",";
            goods_number += list.get(i).number + ",";
            is_gift += list.get(i).is_gift + ",";
            goods_unit += list.get(i).goods_unit + ",";
        }
        // Each trailing comma is cut off; a string that stayed empty is left as "".
        if (!"".equals(id)) {
            id = id.substring(0, id.length() - 1);
        }
        if (!"".equals(price)) {
            price = price.substring(0, price.length() - 1);
        }
        if (!"".equals(goods_number)) {
            goods_number = goods_number.substring(0, goods_number.length() - 1);
        }

        if (!"".equals(goods_discount)) {
            goods_discount = goods_discount.substring(0, goods_discount.length() - 1);
        }

        if (!"".equals(discounts_rate)) {
            discounts_rate = discounts_rate.substring(0, discounts_rate.length() - 1);
        }

        if (!"".equals(is_gift)) {
            is_gift = is_gift.substring(0, is_gift.length() - 1);
        }
        if (!"".equals(goods_unit)) {
            goods_unit = goods_unit.substring(0, goods_unit.length() - 1);
        }
        String imageData = "";
        // Uploaded image URLs are joined in grid order with the same trailing-comma trim.
        if (imageAdapter != null && imageAdapter.getMlist().size() > 0) {
            for (int i = 0; i < imageAdapter.getMlist().size(); i++) {
                imageData += imageAdapter.getMlist().get(i) + ",";
            }
        }
        if (!"".equals(imageData)) {
            imageData = imageData.substring(0, imageData.length() - 1);
        }
        Log.d("fzw---ids=", JsonUtil.getList(lists).toString());
        if (confirmPresenter == null) {
            confirmPresenter = new PurchaseConfirmPresenter(this);
        }
        String account = "";
        // With no settlement rows, one default account bean is serialized, so the account JSON
        // array holds at least one element.
        if (settlementAccountAdapter.getData().size() > 0) {
            account = JsonUtil.getList(settlementAccountAdapter.getData()).toString();
        } else {
            List<PurchaseAccountBean.DataBean> purchaseAccountBeans = new ArrayList<>();
            purchaseAccountBeans.add(new PurchaseAccountBean.DataBean());
            account = JsonUtil.getList(purchaseAccountBeans).toString();
        }
        // Sends the header, the joined goods fields, the payable total, discount, both dates,
        // staff and department, the account sum and the account JSON. The status is "1" when
        // generating and "2" when saving.
        confirmPresenter.recepit_order_edit(mContext, cg_order_sn, "", purchase_order_schedule_id, offline_id,
                account_id, imageData, EditTextUtil.getEditTxtContent(etRemark),
                id, price, goods_number, goods_discount, discounts_rate, goods_unit, is_gift,
                EditTextUtil.save7decimal(EditTextUtil.getTextViewContent(mTvActualTotal)),
                EditTextUtil.getTextViewContent(mEtPreferential),
                EditTextUtil.getTextViewContent(tv_card_date),
                EditTextUtil.getTextViewContent(account_date),
                business_manager_id, department_id, EditTextUtil.getTextViewContent(account_money_all), account,
                isShenhe ? "1" : "2",
                GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Load callback for the path without a work order. It stores the order number both here and in
     * Constants.cg_order_sn and fills the header. It then lays draft values over matching server
     * goods before adding them to the adapter, and rebuilds the settlement rows.
     */
    @Override
    public void onSuccess(AddPurchaseInfoBean acceptInfoBean) {
        if (acceptInfoBean == null || acceptInfoBean.data == null) {
            return;
        }
        if (acceptInfoBean.code == Constants.RESULT_CODE_SUCCESS) {
            cg_order_sn = acceptInfoBean.data.cg_order_sn;
            Constants.cg_order_sn = acceptInfoBean.data.cg_order_sn;
            business_manager_id = acceptInfoBean.data.business_manager_id;
            tv_customer.setText(acceptInfoBean.data.business_manager_name);
            tvDjbh.setText("单据编号：" + cg_order_sn);
            tvCkmc.setText(acceptInfoBean.data.warehouse_name);
            // With no goods list, the header fields stay filled but the adapter, the account rows
            // and the totals are left untouched.
            if (acceptInfoBean.data.goods_list == null) {
                return;
            }
            for (int a = 0; a < acceptInfoBean.data.goods_list.size(); a++) {
                if (saveList.size() > 0) {
                    Iterator<AddInventoryInfoItemBean> iterator = saveList.iterator();
                    while (iterator.hasNext()) {
                        AddInventoryInfoItemBean next = iterator.next();
                        if (acceptInfoBean.data.goods_list.get(a).wg_id.equals(next.wg_id)) {
                            acceptInfoBean.data.goods_list.get(a).number = next.number;
                            acceptInfoBean.data.goods_list.get(a).purchase_price = next.purchase_price;
                            acceptInfoBean.data.goods_list.get(a).oldprice = next.purchase_price;
                            acceptInfoBean.data.goods_list.get(a).goods_discounts_amount = next.goods_discounts_amount;
                            acceptInfoBean.data.goods_list.get(a).discounts_rate = next.discounts_rate;
                            acceptInfoBean.data.goods_list.get(a).is_gift = next.is_gift;
                            acceptInfoBean.data.goods_list.get(a).goods_unit = next.goods_unit;
                            // Removing the matched draft entry means each draft line is applied to
                            // at most one server line with the same wg_id.
                            iterator.remove();
                            break;
                        }
                    }
                }
            }
            lossAdapter.addAllData(acceptInfoBean.data.goods_list);
            // Sets oldprice to the current purchase price on every line in the adapter, including
            // lines added by earlier loads.
            for (int aa = 0; aa < lossAdapter.getList().size(); aa++) {
                lossAdapter.getList().get(aa).oldprice = lossAdapter.getList().get(aa).purchase_price;
            }
            lossAdapter.setIs_goods_discount(acceptInfoBean.data.is_goods_discount);
            lossAdapter.setIs_goods_gift(acceptInfoBean.data.is_goods_gift);
            lossAdapter.notifyDataSetChanged();
            settlementAccountAdapter.getData().clear();
            // Restores the draft's account rows, or puts one blank row, so this path leaves the
            // settlement list with at least one row.
            if (accountList.size() > 0) {
                settlementAccountAdapter.addData(accountList);
            } else {
                settlementAccountAdapter.addData(new PurchaseAccountBean.DataBean());
            }
            updatePrice();
            Department();
        }

    }

    /**
     * Looks up the department of business_manager_id. Success fills the name and department_id;
     * any error clears both, so the department never keeps a value from another salesperson after
     * a failed lookup.
     */
    private void Department() {
        //根据业务员获取所属部门
        getYunKeDepartment(business_manager_id, new IClassifyModel() {
            @Override
            public void onSuccess(ClassifyBean classifyBean) {
                tv_department.setText(classifyBean.data.name);
                department_id = classifyBean.data.id;
            }

            @Override
            public void onSuccess(GoodsUnitsBean goodsUnitsBean) {

            }

            @Override
            public void onError(Throwable throwable) {
                tv_department.setText("");
                department_id = "";
            }
        });
    }

    @Override
    public void onError(List<OfflineSearchGoodsItemBean> list) {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void success(CommonSuccessBean commonSuccessBean) {

    }

    /**
     * Load callback for the work-order path. It fills the header, takes the discount from the
     * order, and adds each line's wg_id to the shared Constants.choiceIds. After the draft
     * overlay, each line's price and oldprice are set from goods_price and its number from
     * k_goods_num. A blank account row is then appended.
     */
    @Override
    public void onSuccess(PurachseOrderDetailsBean purachseOrderDetailsBean) {
        cg_order_sn = purachseOrderDetailsBean.data.cg_order_sn;
        Constants.cg_order_sn = purachseOrderDetailsBean.data.cg_order_sn;
        tvDjbh.setText("单据编号：" + cg_order_sn);
        tvCkmc.setText(purachseOrderDetailsBean.data.warehouse_name);
        tvXuanzeGongyingshang.setText(purachseOrderDetailsBean.data.offline_name);
        business_manager_id = purachseOrderDetailsBean.data.business_manager_id;
        tv_customer.setText(purachseOrderDetailsBean.data.business_manager_name);
        mEtPreferential.setText(purachseOrderDetailsBean.data.discounts_price);
        // discounts_price is parsed as a double and becomes the base for the next calculationPrice
        // run.
        WholeOrderdiscount = Double.parseDouble(purachseOrderDetailsBean.data.discounts_price);
        offline_id = purachseOrderDetailsBean.data.offline_id;
        for (int i = 0; i < purachseOrderDetailsBean.data.order_goods.size(); i++) {
            Constants.choiceIds.add(purachseOrderDetailsBean.data.order_goods.get(i).wg_id);
            for (int j = 0; j < saveList.size(); j++) {
                if (purachseOrderDetailsBean.data.order_goods.get(i).wg_id.equals(saveList.get(j).wg_id)) {
                    purachseOrderDetailsBean.data.order_goods.get(i).number = saveList.get(j).number;
                    purachseOrderDetailsBean.data.order_goods.get(i).purchase_price = saveList.get(j).purchase_price;
                    purachseOrderDetailsBean.data.order_goods.get(i).oldprice = saveList.get(j).purchase_price;
                    purachseOrderDetailsBean.data.order_goods.get(i).goods_discounts_amount = saveList.get(j).goods_discounts_amount;
                    purachseOrderDetailsBean.data.order_goods.get(i).discounts_rate = saveList.get(j).discounts_rate;
                    purachseOrderDetailsBean.data.order_goods.get(i).is_gift = saveList.get(j).is_gift;
                    purachseOrderDetailsBean.data.order_goods.get(i).goods_unit = saveList.get(j).goods_unit;
                    break;
                }
            }
            purachseOrderDetailsBean.data.order_goods.get(i).purchase_price = purachseOrderDetailsBean.data.order_goods.get(i).goods_price;
            purachseOrderDetailsBean.data.order_goods.get(i).oldprice = purachseOrderDetailsBean.data.order_goods.get(i).goods_price;
            purachseOrderDetailsBean.data.order_goods.get(i).number = purachseOrderDetailsBean.data.order_goods.get(i).k_goods_num;
            purachseOrderDetailsBean.data.order_goods.get(i).goods_unit = purachseOrderDetailsBean.data.order_goods.get(i).goods_unit;
            purachseOrderDetailsBean.data.order_goods.get(i).goods_number = purachseOrderDetailsBean.data.order_goods.get(i).number;
        }
        lossAdapter.addAllData(purachseOrderDetailsBean.data.order_goods);
        lossAdapter.setIs_goods_discount(purachseOrderDetailsBean.data.is_goods_discount);
        lossAdapter.setIs_goods_gift(purachseOrderDetailsBean.data.is_goods_gift);
        lossAdapter.notifyDataSetChanged();
        updatePrice();
        settlementAccountAdapter.addData(new PurchaseAccountBean.DataBean());
    }

    @Override
    public void onSuccess(ConsAdjustmentDetailsBean consAdjustmentDetailsBean) {

    }

    /**
     * Save result. On the success code it sets isSuccess so onPause skips caching, opens the
     * purchase storage screen with FLAG_ACTIVITY_CLEAR_TOP and posts an empty order-details event.
     * It then clears GlobalWarehouseId and choiceIds before finishing; other codes do nothing.
     */
    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {
        if (commonSuccessBean == null) {
            return;
        }
        if (commonSuccessBean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(PurchaseConfirmOrderActivity.this, "生成成功");
            Intent intent = new Intent();
            isSuccess = true;
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            IntentManager.purchaseStorageActivity(PurchaseConfirmOrderActivity.this, intent);
            EventBusUtils.post(new PurachseOrderDetailsBean());
            Constants.GlobalWarehouseId = "";
            if (Constants.choiceIds != null) {
                Constants.choiceIds.clear();
            }
            finish();
        }
    }


    /**
     * Caching on every pause keeps the form when the user leaves for a picker, the camera or
     * another app.
     */
    @Override
    protected void onPause() {
        super.onPause();
        cacheSaleOrderInfo();
    }

    /**
     * 缓存当前填写的单据数据
     */
    private void cacheSaleOrderInfo() {
        if (isSuccess) {
            return;
        }
        CacheSaleOrderBean cacheSaleOrderBean = new CacheSaleOrderBean();
        cacheSaleOrderBean.offline_id = offline_id;
        cacheSaleOrderBean.offline_name = EditTextUtil.getTextViewContent(tvXuanzeGongyingshang);
        cacheSaleOrderBean.account_id = account_id;
        cacheSaleOrderBean.account_name = EditTextUtil.getTextViewContent(tvXuanzeJszh);
        cacheSaleOrderBean.order_date = EditTextUtil.getTextViewContent(tv_card_date);
        cacheSaleOrderBean.business_manager_name = EditTextUtil.getTextViewContent(tv_customer);
        cacheSaleOrderBean.business_manager_id = business_manager_id;
        cacheSaleOrderBean.department_name = EditTextUtil.getTextViewContent(tv_department);
        cacheSaleOrderBean.department_id = department_id;
        cacheSaleOrderBean.remark = EditTextUtil.getEditTxtContent(etRemark);
        cacheSaleOrderBean.addInventoryInfoItemBeans = lossAdapter.getList();
        cacheSaleOrderBean.accountList = settlementAccountAdapter.getData();
        cacheSaleOrderBean.mEtPreferential = EditTextUtil.getTextViewContent(mEtPreferential);
        cacheSaleOrderBean.et_Currentcollection = EditTextUtil.getTextViewContent(et_Currentcollection);
        if (imageAdapter.getMlist().size() > 0) {
            cacheSaleOrderBean.imageList.addAll(imageAdapter.getMlist());
        }
        SPUtils.saveCacheSaleOrderBeanInfo(mContext, Constants.purchaseConfirmBean, cacheSaleOrderBean);
    }

    /**
     * Adds the uploaded URLs to the grid and rechecks the limit. With four images the add controls
     * stay visible; at five or more they are hidden.
     */
    @Override
    public void onSuccess(UpLoadImgeMultipartBean upLoadImgeBean) {
        if (upLoadImgeBean == null) {
            return;
        }
        if (upLoadImgeBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (upLoadImgeBean.data == null) {
                return;
            }
            if (imageAdapter == null) {
                return;
            }
            imageAdapter.addAllData(upLoadImgeBean.data);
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
     * Called by the image adapter after its list changes, for example after a removal, to show the
     * add controls again once fewer than five images remain.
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
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Callback from PurchaseSaleAdapter whenever a line's quantity, price, discount or gift flag
     * changes, so every total is recomputed.
     */
    @Override
    public void updatePrice() {
        calculationPrice();
    }

    /**
     * Recomputes the totals from the goods list. Example: line A costs 10 with number 3 and goods
     * discount 2, and gift line B has number 1. allmoney is 30, goodsDiscount 2 and the quantity
     * 4. A whole discount of 5 gives combined 7, so the payable total is 23. A whole discount of
     * 40 gives combined 42, which is at least 30, so the discount shows 30, the payable total 0,
     * and the whole discount becomes 28.
     */
    private void calculationPrice() {
        try {
            allmoney = 0;
            float k_goods_num = 0;
            double goodsDiscount = 0;
            List<AddInventoryInfoItemBean> list = lossAdapter.getList();
            for (int i = 0; i < list.size(); i++) {
                // Quantities from every line, gifts included, go into the count; only the money
                // sums skip gifts.
                k_goods_num += list.get(i).number;
                //单个商品价格无法解析时跳过，继续计算其余商品
                try {
                    if (!"1".equals(list.get(i).is_gift)) {
                        allmoney += (Double.parseDouble(list.get(i).purchase_price) * list.get(i).number);
                        goodsDiscount += list.get(i).goods_discounts_amount;
                    }
                } catch (Exception ignored) {

                }
            }
            double amountTotal = allAmount(WholeOrderdiscount, goodsDiscount);
            // When combined discounts reach or exceed the original total, the shown discount is
            // capped at the original total and nothing is payable.
            if (amountTotal >= allmoney) {
                //整单优惠，不超过原始总额
                if (amountTotal > allmoney) {
                    setDoubleText(mTvTotalPreferential, allmoney);
                } else {
                    setDoubleText(mTvTotalPreferential, amountTotal);
                }
                //实际总额
                setDoubleText(mTvActualTotal, 0.0);
                // Shrinks the whole-order discount to what is left after the goods discounts, so
                // the two together equal the original total. It is floored at 0 when the goods
                // discounts alone exceed that total.
                WholeOrderdiscount = allmoney - goodsDiscount;
                if(WholeOrderdiscount<0){
                    WholeOrderdiscount=0d;
                }
                setDoubleText(mEtPreferential, WholeOrderdiscount);

                goods_total_price = 0d;
            } else {
                      //整单优惠
                setDoubleText(mTvTotalPreferential, amountTotal);
                //实际总额
                setDoubleText(mTvActualTotal, (allmoney - amountTotal));
                setDoubleText(mEtPreferential, WholeOrderdiscount);
                goods_total_price = allmoney - amountTotal;
            }
            // Kind count is the number of lines; the quantity is the float sum, rounded to two
            // decimals for display.
            mTvShopNumber.setText("种数：" + list.size());
            tv_shop_count.setText("数量：" + DoubleUtil.RoundTwoDecimalsDoubleValue(k_goods_num));
            //原始总额
            setDoubleText(mTvOriginalTotal, allmoney);
        } catch (Exception e) {

        }
    }

    /**
     * Combined discount: the whole-order amount plus the sum of per-line goods discounts.
     */
    private double allAmount(double wholeOrderdiscount, double goodsDiscount) {
        return wholeOrderdiscount + goodsDiscount;
    }


    /**
     * 单据日期、到期日期的时间选择
     */
    private void setTimePicker() {
        // Calendar months are zero-based, which is why the month is read with +1 and set back with
        // -1.
        Calendar selectedDate = Calendar.getInstance();//底层绘制面板选中的时间
        Calendar startDate = Calendar.getInstance();//起始时间
        int yearNow = startDate.get(Calendar.YEAR);
        int monthNow = startDate.get(Calendar.MONTH) + 1;
        int dayNow = startDate.get(Calendar.DAY_OF_MONTH);
        //起始时间：四十年前的今天
        startDate.set(yearNow - 40, monthNow - 1, dayNow);
        //结束时间：单据日期为今天，到期日期为2030年
        Calendar endDate = Calendar.getInstance();
        if (chooseTime) {
            // For the document date the latest selectable day is today; for the due date the end
            // bound moves to the same month and day in 2030.
            endDate.set(yearNow, monthNow - 1, dayNow);
        } else {
            endDate.set(2030, monthNow - 1, dayNow);
        }
        setTimeEndDate(endDate);
        // chooseTime is read inside the listener when a date is picked, not when the picker is
        // built, so one picker instance can serve either field.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选择日期后的操作
                if (chooseTime) {
                    tv_card_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
                } else {
                    account_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
                }

            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

    /**
     * 删除商品
     *
     * @param position
     */
    @Override
    public void deleteGoods(int position) {
        if (dialog == null) {
            dialog = new SureConfirmDialog(mContext, " 确定删除? ");
        }
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // choiceIds holds strings, so wg_id is turned into a String before the lookup and
                // removal.
                if (Constants.choiceIds.contains(lossAdapter.getList().get(position).wg_id + "")) {
                    Constants.choiceIds.remove(lossAdapter.getList().get(position).wg_id + "");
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

    @Override
    public void ChooseUnitGoods(int position) {
        // The position is recorded even when no unit picker exists; the picker is shown only if it
        // has been created.
        Goods_unit_position = position;
        if (danweiPickerView != null) {
            danweiPickerView.show();
        }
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
    public void useNightMode(boolean isNight) {

    }

    /**
     * Binds each settlement row. The first row cannot be deleted, rows are numbered from 1, and
     * rows without an account hide their clear button and amount input. Text watchers write each
     * edit back into the row's bean and refresh the account total.
     */
    public class SettlementAccountAdapter extends BaseQuickAdapter<PurchaseAccountBean.DataBean, BaseViewHolder> {

        public SettlementAccountAdapter(@Nullable List<PurchaseAccountBean.DataBean> data) {
            super(R.layout.item_settlement_account_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, PurchaseAccountBean.DataBean item) {
            holder.setText(R.id.tv_skzh, item.account_name);
            // Hiding the delete button at position 0 means deleting through the row buttons cannot
            // empty the list.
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
            holder.setGone(R.id.account_zh_x, false);
            holder.setText(R.id.count_assount, (holder.getAdapterPosition() + 1) + "");
            holder.setOnClickListener(R.id.delete_account, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // After a row is removed, the account total is recomputed so account_money_all
                    // drops that row's amount.
                    remove(holder.getAdapterPosition());
                    getAllMoney();
                }
            });
            TextView textView = (TextView) holder.getView(R.id.tv_skzh);
            if (!TextUtils.isEmpty(item.account_id)) {
                //显示x，显示金额输入框
                holder.setGone(R.id.clean_account, true);
                // Right padding of 25dp keeps the account name clear of the clear button shown
                // beside it.
                textView.setPadding(0, 0, DisplayUtil.dip2px(mContext, 25), 0);
                holder.setVisible(R.id.account_money_x, true);
            } else {
                //不显示x
                holder.setGone(R.id.clean_account, false);
                textView.setPadding(0, 0, 0, 0);
                holder.setVisible(R.id.account_money_x, false);
            }
            holder.setOnClickListener(R.id.clean_account, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing blanks every field of the row but keeps the row, so its place and
                    // numbering stay the same.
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
                public void onClick(View view) {
                    // Records this row so the picker's request-101 result overwrites this row's
                    // account and keeps its amount.
                    selectPosition = holder.getAdapterPosition();
                    Intent intent = new Intent();
                    intent.setClass(mContext, PureAccountListActivity.class);
                    ((Activity) mContext).startActivityForResult(intent, 101);
                }
            });
            EditText et_Currentcollection = holder.getView(R.id.et_skje);//收款金额
            EditText et_jyh = holder.getView(R.id.et_jyh);//交易号
            EditText et_skbz = holder.getView(R.id.et_skbz);//收款备注
            // The watcher looks up its row through this tag at each edit, so the row is found by
            // the position stored at bind time.
            et_Currentcollection.setTag(holder.getAdapterPosition());
            et_Currentcollection.addTextChangedListener(new MyTextWatcher(holder, et_Currentcollection, 1));
            // The watcher is attached before setText, so restoring the amount fires it, writing
            // the same value back and recomputing the account total.
            et_Currentcollection.setText(TextUtils.isEmpty(item.account_money) ? "" : item.account_money);

            et_jyh.setTag(holder.getAdapterPosition());
            et_jyh.addTextChangedListener(new MyTextWatcher(holder, et_jyh, 2));
            et_jyh.setText(TextUtils.isEmpty(item.account_transaction_sn) ? "" : item.account_transaction_sn);

            et_skbz.setTag(holder.getAdapterPosition());
            et_skbz.addTextChangedListener(new MyTextWatcher(holder, et_skbz, 3));
            et_skbz.setText(TextUtils.isEmpty(item.account_remark) ? "" : item.account_remark);
        }

        class MyTextWatcher implements TextWatcher {
            private BaseViewHolder holder;
            private EditText editText;
            /**
             * Selects which bean field the watcher writes, so one class serves all three inputs of
             * a row.
             */
            private int type;//1:账户金额 2：交易号 3：备注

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
                        // Storing the amount also reruns getAllMoney, so account_money_all follows
                        // each keystroke; the other two fields only update the bean.
                        getData().get((int) editText.getTag()).account_money = s.toString();
                        getAllMoney();
                        break;
                    case 2:
                        getData().get((int) editText.getTag()).account_transaction_sn = s.toString();
                        break;
                    case 3:
                        getData().get((int) editText.getTag()).account_remark = s.toString();
                        break;
                }
            }
        }

    }

}
