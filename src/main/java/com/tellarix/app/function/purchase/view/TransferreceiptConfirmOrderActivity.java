/*
 * Handles a screen for creating or editing a transfer receipt order. An empty or absent "id" extra
 * means create mode; otherwise the existing order is loaded from the server and edited. Goods
 * lines live in listBeans, which GoodsAdapter renders and whose per-line inputcount the user
 * adjusts. Lines come either from bills picked in TransferreceiptChooseBillListActivity (request
 * 100) or from the detail response. Header fields (business type, date, manager, department,
 * remark) come from pickers and child screens, and in create mode the add_receipt_order response
 * supplies the order number and default manager. Submitting sends each line as a
 * SaleOrderAddSubmitBean in JSON with an audit flag; until a submit succeeds, onPause caches the
 * draft through SPUtils and the next launch restores it.
 */
package com.tellarix.app.function.purchase.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.function.offline.bean.CacheSaleOrderBean;
import com.tellarix.app.function.offline.bean.SaleOrderAddSubmitBean;
import com.tellarix.app.function.outinwarehouse.bean.TransFerissUrOrderListBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferIssueAddOrderBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferIssueOrderDetailsBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferreceChooseBillsBean;
import com.tellarix.app.function.outinwarehouse.model.TransferIssueOrderListModel;
import com.tellarix.app.function.outinwarehouse.presenter.ConfirmOutInWarehouseOrderSubmitPresenter;
import com.tellarix.app.function.outinwarehouse.presenter.TransferIssueOrderListPresenter;
import com.tellarix.app.function.outinwarehouse.view.TransferReceiptOrderListActivity;
import com.tellarix.app.function.purchase.adapter.TransferIssAdapter;
import com.tellarix.app.function.purchase.bean.AddPurchaseInfoBean;
import com.tellarix.app.function.purchase.bean.TransferreceiptSuccessBean;
import com.tellarix.app.function.purchase.model.IAddPurchaseInfoModel;
import com.tellarix.app.function.purchase.rbean.ConsAdjustmentDetailsBean;
import com.tellarix.app.function.purchase.rbean.PurachseOrderDetailsBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.mine.model.IClassifyModel;
import com.tellarix.app.mine.offlineorder.presenter.AddPurchaseInfoPresenter;
import com.tellarix.app.mine.presenter.ClassifyPresenter;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.view.DepartmentManagementListActivity;
import com.tellarix.app.mine.yukeaccount.YuKeAccountActivity;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as the callback target for three presenters and for the adapter's UpdatePrice interface.
 * Of the implemented callbacks, only the detail, add-order and submit-success responses and
 * deleteGoods change the screen; the rest are empty.
 */
public class TransferreceiptConfirmOrderActivity extends BaseTitleActivity implements IAddPurchaseInfoModel, TransferIssAdapter.UpdatePrice, TransferIssueOrderListModel {

    @BindView(R.id.tv_djbh)
    TextView tvDjbh;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.show_choose)
    LinearLayout show_choose;
    @BindView(R.id.tv_customer)
    TextView tv_customer;
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.mlv_content)
    RecyclerView mlvContent;
    @BindView(R.id.choose_order)
    TextView choose_order;
    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;
    @BindView(R.id.tv_jixu_xuanzhe)
    TextView tvJixuXuanzhe;

    @BindView(R.id.tv_xuanze_gongyingshang)
    TextView tvXuanzeGongyingshang;
    @BindView(R.id.tv_ckmc)
    TextView tvCkmc;
    @BindView(R.id.tv_shop_number)
    TextView mTvShopNumber;
    @BindView(R.id.tv_pan_shangping)
    TextView tv_pan_shangping;
    /**
     * Empty until the add-order or detail response fills it; each submit sends it unchanged.
     */
    private String order_sn = "";
    /**
     * "1" stands for 同价调拨 and "2" for 异价调拨, because the type picker stores its index plus one.
     */
    private String business_type = "1";
    private OptionsPickerView typePicker;
    private AddPurchaseInfoPresenter infoPresenter;
    /**
     * Set only by a successful submit, so that the onPause during finish() does not cache the
     * draft again.
     */
    private boolean isSuccess = false;
    private TimePickerView timePicker;
    private GoodsAdapter lossAdapter;
    /**
     * Filled from the cached draft in getSaveBean; the adapter displays listBeans, not this list.
     */
    private List<TransferreceChooseBillsBean.DataBean.ListBean.GoodsListBean> saveList = new ArrayList<>();
    /**
     * An empty id means create mode. The adapter's stock and maximum values, the submit call and
     * getgoods all branch on it.
     */
    private String id = "";

    /**
     * Passing an empty id opens the screen in create mode.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, TransferreceiptConfirmOrderActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);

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
        return R.layout.activity_transferreceipt_confirm_order;
    }

    @Override
    protected void initEventAndData() {
        setTitle("新增调拨入库单");
        // getStringExtra returns null when the extra is absent, and TextUtils.isEmpty treats null
        // and "" alike.
        id = getIntent().getStringExtra("id");
        // Order matters: setAdapter runs setTimePicker, which writes today's date first.
        // getSaveBean then overwrites the header from the cached draft, and in edit mode the later
        // detail response overwrites it again.
        setAdapter();
        getSaveBean();
        getgoods();
        // Loads unit names so the per-line unit picker exists; until this returns, unit clicks do
        // nothing.
        getGoos_unit();
    }

    private void getgoods() {
        // Edit mode fetches the saved order and shows the lines area at once instead of the
        // choose-order button.
        if (!TextUtils.isEmpty(id)) {
            getData();
            setTitle("编辑调拨入库单");
            choose_order.setVisibility(View.GONE);
            show_choose.setVisibility(View.VISIBLE);
            bottom_layout.setVisibility(View.VISIBLE);
        } else {
            // In create mode the server is asked for a new order; its answer arrives in
            // onSuccess(TransferIssueAddOrderBean).
            infoPresenter = new AddPurchaseInfoPresenter(this);
            offline_return_order_lists = new TransferIssueOrderListPresenter(this);
            offline_return_order_lists.add_receipt_order(mContext, "", GetRd3KeyUtil.getRd3Key(this));
        }
        // The type picker is built in both modes.
        setPicker();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Created lazily because in edit mode getgoods does not create this presenter.
        if (offline_return_order_lists == null) {
            offline_return_order_lists = new TransferIssueOrderListPresenter(this);
        }
        offline_return_order_lists.transferreceiptdoc_detail(this.mContext, id, GetRd3KeyUtil.getRd3Key(this.mContext));
    }

    /**
     * 获取保存内容
     */
    private void getSaveBean() {
        // Returns null when no draft was cached, leaving the defaults in place.
        CacheSaleOrderBean infoBean = SPUtils.getCacheSaleOrderBeanInfo(mContext,
                Constants.TransferReceiptIssueBean);
        if (infoBean != null) {
            tvXuanzeGongyingshang.setText(infoBean.offline_name);
            business_type = infoBean.business_type;
            tv_card_date.setText(infoBean.order_date);
            tv_customer.setText(infoBean.business_manager_name);
            business_manager_id = infoBean.business_manager_id + "";
            tv_department.setText(infoBean.department_name);
            department_id = infoBean.department_id + "";
            etRemark.setText(infoBean.remark);
            // The cached lines go into saveList only; listBeans stays as it was.
            saveList.clear();
            saveList.addAll(infoBean.goodsListBeans);
        }
    }

    @OnClick(R.id.et_remark)
    void et_remark() {
        // Makes the remark field focusable and focuses it on tap.
        etRemark.setFocusable(true);
        etRemark.setFocusableInTouchMode(true);
        etRemark.requestFocus();
    }

    private void setAdapter() {
        setTimePicker();
        // The adapter is bound to listBeans, so later clear/add calls on listBeans followed by
        // notifyDataSetChanged refresh the list.
        lossAdapter = new GoodsAdapter(listBeans);
        mlvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mlvContent.setAdapter(lossAdapter);


    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    private String business_manager_id, department_id;
    private TransferIssueOrderListPresenter offline_return_order_lists;
    List<TransferreceChooseBillsBean.DataBean.ListBean.GoodsListBean> listBeans = new ArrayList<>();
    private SureConfirmDialog dialog;
    private ConfirmOutInWarehouseOrderSubmitPresenter transferIssueOrderListPresenter;

    @OnClick({R.id.tv_shengcheng, R.id.tv_submit, R.id.tv_xuanze_gongyingshang,
            R.id.choose_card_date, R.id.choose_department, R.id.choose_user, R.id.choose_order, R.id.tv_jixu_xuanzhe}
    )
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_xuanze_gongyingshang:
                KeyboardUtil.hideKeyboard(view);
                if (typePicker != null) {
                    typePicker.show();
                }
                break;
            //选择日期
            case R.id.choose_card_date:
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.choose_department:
                // The "isChoose" flag opens the department list for picking; the chosen department
                // comes back under request code 300.
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;
            case R.id.choose_user:
                bundle.putBoolean("isChoose", true);
                // The chosen user comes back under request code 200 and then also sets the
                // department.
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.choose_order:
            case R.id.tv_jixu_xuanzhe:
                // The current lines and business type are passed to the bill chooser; its result
                // is handled under request 100 only when the result code is 101.
                bundle.putSerializable("bean", (Serializable) listBeans);
                bundle.putString("business_type", business_type);
                gotoActivity(TransferreceiptChooseBillListActivity.class, bundle, 100);
                break;
            case R.id.tv_shengcheng:
                // tv_shengcheng submits with "inAudit" and tv_submit with "notAudit"; see sure().
                isNull(true);
                break;
            case R.id.tv_submit:
                isNull(false);
                break;
            case R.id.tv_xuanze_jszh:
                intent.setClass(this, PurchaseAccountListActivity.class);
                startActivityForResult(intent, 101);
                break;
            default:
                break;
        }
    }

    private void setPicker() {
        List<String> offsetList = new ArrayList<>();
        offsetList.add("同价调拨");
        offsetList.add("异价调拨");
        typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // Changing the type discards every line. For example, with business_type "1",
                // picking index 1 gives "2", which differs, so the list is cleared and the choose
                // button comes back. Picking the same type keeps the lines.
                if (!business_type.equals((options1 + 1) + "")) {
                    lossAdapter.getData().clear();
                    showChooseBtn();
                }
                tvXuanzeGongyingshang.setText(offsetList.get(options1));
                business_type = (options1 + 1) + "";
                lossAdapter.notifyDataSetChanged();
            }
        }).build();
        typePicker.setPicker(offsetList);

    }

    /**
     * 显示选择按钮
     */
    private void showChooseBtn() {
        // Only when no lines remain does it hide the lines area and bottom bar, clear the count
        // label and show the choose-order button again.
        if (lossAdapter.getData().size() == 0) {
            choose_order.setVisibility(View.VISIBLE);
            mTvShopNumber.setText("");
            show_choose.setVisibility(View.GONE);
            bottom_layout.setVisibility(View.GONE);

        }
    }


    private void isNull(boolean isShenhe) {

        // Refuses to submit with no lines; otherwise timeCompare from the base class checks the
        // date view and its callback calls sure. The isSave value it passes is not used here.
        if (listBeans.size() < 1) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == 101) {
                    List<TransferreceChooseBillsBean.DataBean.ListBean> list = (List<TransferreceChooseBillsBean.DataBean.ListBean>) data.getSerializableExtra("bean");
                    listBeans.clear();
                    // Flattens the picked bills into one list of goods lines, replacing any
                    // earlier selection.
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < list.get(i).getGoods_list().size(); j++) {
                            if (list.size() > 0) {
                                // Each line takes the transfer issue id of the bill it came from,
                                // which sure() later sends per line.
                                list.get(i).getGoods_list().get(j).setTransfer_issue_id(list.get(i).getTransfer_issue_id());
                                // The starting quantity is what remains to be received. For
                                // example, goods_number 10 and enter_goods_number "4" give
                                // inputcount 6. A non-numeric enter_goods_number makes
                                // Float.parseFloat throw NumberFormatException.
                                list.get(i).getGoods_list().get(j).setInputcount(list.get(i).getGoods_list().get(j).getGoods_number() - Float.parseFloat(list.get(i).getGoods_list().get(j).getEnter_goods_number()));
                            }
                            listBeans.add(list.get(i).getGoods_list().get(j));
                        }
                    }
                    lossAdapter.notifyDataSetChanged();
                    mTvShopNumber.setText("共" + listBeans.size() + "款商品");
                    choose_order.setVisibility(View.GONE);
                    show_choose.setVisibility(View.VISIBLE);
                    bottom_layout.setVisibility(View.VISIBLE);
                }
                break;

            case 200:

                // The child screen may return without data or without a bean; the current
                // selection then stays.
                if (data == null) {
                    return;
                }
                YuKeAccountItemBean userInfo = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                if (userInfo == null) {
                    return;
                }
                tv_customer.setText(userInfo.user_name);
                business_manager_id = userInfo.user_id;
                // The department is looked up again from the new manager, replacing any department
                // picked by hand before.
                Department();
                break;

            case 300:
                if (data == null) {
                    return;
                }
                RoleBean.DataBean departmentInfoBean = (RoleBean.DataBean) data.getSerializableExtra("bean");
                if (departmentInfoBean == null) {
                    return;
                }
                tv_department.setText(departmentInfoBean.getName());
                // This sets the department directly and does not change the manager.
                department_id = departmentInfoBean.getId();

            default:
                break;
        }
    }

    /**
     * Builds one submit bean per line in list order. goods_number is the float quantity turned
     * into text, so an inputcount of 6 is sent as "6.0".
     */
    private void sure(boolean isShenhe) {
        List<SaleOrderAddSubmitBean> list = new ArrayList<>();
        for (int i = 0; i < listBeans.size(); i++) {
            TransferreceChooseBillsBean.DataBean.ListBean.GoodsListBean goodsBean = listBeans.get(i);
            SaleOrderAddSubmitBean saleOrderAddSubmitBean = new SaleOrderAddSubmitBean();
            saleOrderAddSubmitBean.source_id = goodsBean.getSource_id();
            saleOrderAddSubmitBean.transfer_issue_id = goodsBean.getTransfer_issue_id();
            saleOrderAddSubmitBean.goods_number = goodsBean.getInputcount() + "";
            saleOrderAddSubmitBean.goods_id = goodsBean.getGoods_id();
            saleOrderAddSubmitBean.goods_unit = goodsBean.getGoods_unit();
            list.add(saleOrderAddSubmitBean);
        }
        if (transferIssueOrderListPresenter == null) {
            transferIssueOrderListPresenter = new ConfirmOutInWarehouseOrderSubmitPresenter(this);
        }
        // In create mode id is empty. The audit flag is "inAudit" for tv_shengcheng and "notAudit"
        // for tv_submit, and the lines travel as a single JSON string.
        transferIssueOrderListPresenter.submit_receipt_order(mContext, id, isShenhe ? "inAudit" : "notAudit", business_type, EditTextUtil.getTextViewContent(tv_card_date),
                business_manager_id, department_id, JsonUtil.getList(list).toString(), order_sn, EditTextUtil.getEditTxtContent(etRemark), GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onSuccess(TransFerissUrOrderListBean bean) {
    }

    @Override
    public void onSuccess(TransferreceChooseBillsBean bean) {

    }

    @Override
    public void success(CommonSuccessBean commonSuccessBean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onSuccess(TransferIssueOrderDetailsBean bean) {
        // Edit mode: fills the header from the saved order and keeps its order number and ids for
        // the later submit.
        tvDjbh.setText("单据编号：" + bean.getData().getOrder_sn());
        etRemark.setText(bean.getData().getRemark());
        tvXuanzeGongyingshang.setText(bean.getData().getBusiness_type_text());
        tv_card_date.setText(bean.getData().getOrder_date());
        tv_customer.setText(bean.getData().getBusiness_manager_name());
        tv_department.setText(bean.getData().getDepartment_name());
        business_manager_id = bean.getData().getBusiness_manager_id();
        department_id = bean.getData().getDepartment_id();
        order_sn = bean.getData().getOrder_sn();
        // The type code is derived from the display text; any text other than 同价调拨 maps to "2".
        if ("同价调拨".equals(bean.getData().getBusiness_type_text())) {
            business_type = "1";
        } else {
            business_type = "2";
        }
        // Rebuilds listBeans from the server lines. source_id takes the line's original_source_id,
        // and both inputcount and goods_number are parsed from the same goods_number string.
        listBeans.clear();
        for (int i = 0; i < bean.getData().getGoods_list().size(); i++) {
            TransferreceChooseBillsBean.DataBean.ListBean.GoodsListBean listBean = new TransferreceChooseBillsBean.DataBean.ListBean.GoodsListBean();
            listBean.setSource_id(bean.getData().getGoods_list().get(i).getOriginal_source_id());
            listBean.setTransfer_issue_id(bean.getData().getGoods_list().get(i).getTransfer_issue_id());
            listBean.setInputcount(Float.parseFloat(bean.getData().getGoods_list().get(i).getGoods_number()));
            listBean.setGoods_number(Float.parseFloat(bean.getData().getGoods_list().get(i).getGoods_number()));
            listBean.setGoods_id(bean.getData().getGoods_list().get(i).getGoods_id());
            listBean.setGoods_price(bean.getData().getGoods_list().get(i).getGoods_price());
            listBean.setGoods_sn(bean.getData().getGoods_list().get(i).getGoods_sn());
            listBean.setEnter_warehouse(bean.getData().getGoods_list().get(i).getEnter_warehouse());
            listBean.setGoods_name(bean.getData().getGoods_list().get(i).getGoods_name());
            listBean.setOriginal_goods_number(bean.getData().getGoods_list().get(i).getOriginal_goods_number());
            listBean.setGoods_unit(bean.getData().getGoods_list().get(i).getGoods_unit());
            // goods_thumb is appended to the image base URL in the adapter.
            listBean.goods_thumb = bean.getData().getGoods_list().get(i).getGoods_thumb();
            listBeans.add(listBean);
        }
        lossAdapter.notifyDataSetChanged();
        mTvShopNumber.setText("共" + listBeans.size() + "款商品");

    }

    @Override
    public void onError(List<OfflineSearchGoodsItemBean> beans) {

    }


    @Override
    public void onSuccess(TransferreceiptSuccessBean bean) {
        // Submit succeeded.
        showToast("提交调拨入库单成功");
        Intent intent = new Intent();
        // isSuccess is set before finish() so that the onPause which follows skips caching.
        // CLEAR_TOP brings up the receipt order list, closing activities above it if it is already
        // in the stack.
        isSuccess = true;
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(mContext, TransferReceiptOrderListActivity.class);
        mContext.startActivity(intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        cacheSaleOrderInfo();
    }

    /**
     * Writes the header values and the current lines under the Constants.TransferReceiptIssueBean
     * key, which getSaveBean reads on the next launch.
     */
    private void cacheSaleOrderInfo() {
        //提交成功之后不保存
        if (isSuccess) {
            return;
        }
        //在Activity不可见的时候缓存
        CacheSaleOrderBean cacheSaleOrderBean = new CacheSaleOrderBean();
        cacheSaleOrderBean.business_type = business_type;
        cacheSaleOrderBean.offline_name = EditTextUtil.getTextViewContent(tvXuanzeGongyingshang);
        cacheSaleOrderBean.order_date = EditTextUtil.getTextViewContent(tv_card_date);
        cacheSaleOrderBean.business_manager_name = EditTextUtil.getTextViewContent(tv_customer);
        cacheSaleOrderBean.business_manager_id = business_manager_id;
        cacheSaleOrderBean.department_name = EditTextUtil.getTextViewContent(tv_department);
        cacheSaleOrderBean.department_id = department_id;
        cacheSaleOrderBean.remark = EditTextUtil.getEditTxtContent(etRemark);
        // The live listBeans reference is stored, not a new list built here.
        cacheSaleOrderBean.goodsListBeans = listBeans;


        SPUtils.saveCacheSaleOrderBeanInfo(mContext, Constants.TransferReceiptIssueBean, cacheSaleOrderBean);
    }

    @Override
    public void onSuccess(String bean) {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void onSuccess(TransferIssueAddOrderBean bean) {

        // Create mode: the server assigns the order number and a default business manager.
        order_sn = bean.getData().getOrder_sn();
        tvDjbh.setText("单据编号：" + order_sn);
        business_manager_id = bean.getData().getBusiness_manager_id();
        tv_customer.setText(bean.getData().business_manager_name);
        // The department then follows that manager.
        Department();
    }

    @Override
    public void onSuccess(AddPurchaseInfoBean bean) {

    }

    @Override
    public void onSuccess(PurachseOrderDetailsBean bean) {

    }

    /**
     * Asks the base class for the department of business_manager_id. On success it shows that
     * department's name and id; on error it clears both so no stale department id is submitted.
     */
    private void Department() {
        getYunKeDepartment(business_manager_id, new IClassifyModel() {
            @Override
            public void onSuccess(GoodsUnitsBean bean) {

            }

            @Override
            public void onSuccess(ClassifyBean bean) {
                tv_department.setText(bean.data.name);
                department_id = bean.data.id;
            }

            @Override
            public void onError(Throwable throwable) {
                tv_department.setText("");
                department_id = "";
            }
        });

    }

    @Override
    public void onSuccess(ConsAdjustmentDetailsBean bean) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * 设置时间选择器
     */
    private void setTimePicker() {


        // Defaults the document date to today, unless a cached draft or the edit detail overwrites
        // it later.
        tv_card_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // The month gets +1 here and -1 below, which cancel out. The range runs from the same day
        // 40 years back up to today, so with today at year Y the earliest choice is the same month
        // and day in year Y-40.
        int year = endDate.get(Calendar.YEAR);
        int month = endDate.get(Calendar.MONTH) + 1;
        int day = endDate.get(Calendar.DAY_OF_MONTH);

        startDate.set(year - 40, month - 1, day);
        endDate.set(year, month - 1, day);

        setTimeEndDate(endDate);
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A picked date replaces the label text, which is what submit and the draft cache
                // read.
                tv_card_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

    /**
     * Row index for the unit picker. It stays -1 until a row's unit control is tapped and is then
     * read by danweiPickerView.
     */
    private int Goods_unit_position = -1;
    //删除
    @Override
    public void deleteGoods(int position) {
        // One dialog is reused. setOk replaces its listener on each call, so the position of the
        // latest tap is the one removed.
        if (dialog == null) {
            dialog = new SureConfirmDialog(mContext, " 确定删除? ");
        }
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Removes the line, refreshes the count label and, if the list is now empty,
                // brings back the choose-order button.
                listBeans.remove(position);
                lossAdapter.notifyDataSetChanged();
                dialog.dismiss();
                mTvShopNumber.setText("共" + listBeans.size() + "款商品");
                showChooseBtn();
            }
        });
        dialog.show();
    }

    @Override
    public void ChooseUnitGoods(int position) {

    }

    @Override
    public void chooseCangku(int position) {

    }

    @Override
    public void updatePrice() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Inner adapter that reads the activity's id, Goods_unit_position and danweiPickerView and
     * writes quantity changes straight into the line beans.
     */
    public class GoodsAdapter extends BaseQuickAdapter<TransferreceChooseBillsBean.DataBean.ListBean.GoodsListBean, BaseViewHolder> {


        public GoodsAdapter(List<TransferreceChooseBillsBean.DataBean.ListBean.GoodsListBean> data) {
            super(R.layout.item_transferreceipt_bill_show_goods, data);
        }

        /**
         * In create mode the quantity shown is inputcount and the stock shown is what is left to
         * receive (goods_number - enter_goods_number). In edit mode the quantity is also
         * inputcount and the stock comes from original_goods_number.
         */
        @Override
        protected void convert(BaseViewHolder helper, TransferreceChooseBillsBean.DataBean.ListBean.GoodsListBean item) {
            // Stock label example in create mode: goods_number 10 and enter_goods_number "4" show
            // a stock of 6.
            helper.setText(R.id.goods_name, item.getGoods_name()).setText(R.id.goods_price, item.getGoods_price())
                    .setText(R.id.goods_unit, item.getGoods_unit())
                    .setText(R.id.et_number, DoubleUtil.RoundTwoDecimalsDoubleValue(item.getInputcount()) + "")
                    .setText(R.id.goods_sn, "订货编码：" + item.getGoods_sn())
                    .setText(R.id.goods_number, "库存：" + (TextUtils.isEmpty(id) ? DoubleUtil.RoundTwoDecimalsDoubleValue(item.getGoods_number() - Float.parseFloat(item.getEnter_goods_number())) : item.getOriginal_goods_number()))
                    .setText(R.id.enter_warehouse, item.getEnter_warehouse());
            //显示商品图片
            GlideHelper.showImageView(mContext, "https://album.example/" + item.goods_thumb,
                    (ImageView) helper.getView(R.id.iv_goods));
            helper.setOnClickListener(R.id.tv_detle, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time, so the index stays right after
                    // earlier rows were deleted.
                    deleteGoods(helper.getAdapterPosition());
                }
            });
            helper.setOnClickListener(R.id.choose_goods_unit, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The unit picker opens only when Constants.isChooseDanwei is true and the
                    // unit list has loaded.
                    if (Constants.isChooseDanwei) {
                        Goods_unit_position = helper.getAdapterPosition();

                        if (danweiPickerView != null) {
                            danweiPickerView.show();
                        }
                    }
                }
            });

            helper.setOnClickListener(R.id.iv_minus, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Decrement never goes below 1. The start value is the current inputcount.
                    float number = item.getInputcount() - 1;
                    // For example, an inputcount of 1.5 gives 0.5, which is below 1, so the
                    // quantity is set to 1 and a toast is shown.
                    if (number < 1) {
                        item.setInputcount(1f);
                        ToastUtil.shortShow(mContext, "已经是最小数量");
                    } else {
                        item.setInputcount(number);
                    }
                    // notifyDataSetChanged rebinds every row so the new quantity is shown.
                    notifyDataSetChanged();
                }
            });

            helper.setOnClickListener(R.id.iv_add, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    float number = item.getInputcount();
                    // The upper bound is the remaining quantity in create mode and
                    // original_goods_number in edit mode. For example, with 6 remaining, 5 becomes
                    // 6, and the next tap only shows the "maximum" toast.
                    if (number >= (TextUtils.isEmpty(id) ? item.getGoods_number() - Float.parseFloat(item.getEnter_goods_number()) : Float.parseFloat(item.getOriginal_goods_number()))) {
                        ToastUtil.shortShow(mContext, "已经是最大数量");
                    } else {
                        item.setInputcount(number + 1);
                    }
                    notifyDataSetChanged();
                }
            });

        }
    }

    /**
     * Stays null until getGoos_unit receives a unit list.
     */
    private OptionsPickerView danweiPickerView;
    private List<String> danweiList = new ArrayList<>();

    /**
     * Loads the goods unit names and builds the unit picker from them.
     */
    private void getGoos_unit() {
        new ClassifyPresenter(new IClassifyModel() {
            @Override
            public void onSuccess(ClassifyBean bean) {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onSuccess(GoodsUnitsBean bean) {
                // With no data the picker is never built, so unit clicks do nothing.
                if (bean.data == null) {
                    return;
                }
                // Clearing first keeps the names matching the latest response, with no duplicates.
                danweiList.clear();

                for (int i = 0; i < bean.data.size(); i++) {
                    danweiList.add(bean.data.get(i).name);
                }

                danweiPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Applies the chosen unit name to the row last recorded in
                        // Goods_unit_position.
                        TransferreceChooseBillsBean.DataBean.ListBean.GoodsListBean infoBean = lossAdapter.getData().get(Goods_unit_position);
                        infoBean.setGoods_unit(danweiList.get(options1));
                        lossAdapter.notifyDataSetChanged();
                    }
                }).build();
                danweiPickerView.setTitleText(getString(R.string.choose_goods_unit));

                danweiPickerView.setPicker(danweiList);

            }
        }).get_goods_unit_list(mContext, GetRd3KeyUtil.getRd3Key(this));
    }
}
