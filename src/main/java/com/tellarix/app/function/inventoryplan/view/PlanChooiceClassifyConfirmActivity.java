/*
 * Confirmation screen for a stock-take plan: it shows the goods, categories or storage areas
 * already picked and submits them as a plan. Loading runs as a chain: initEventAndData sets up the
 * views for the given type and requests warehouses. onSuccess(WarehouseBean) picks a warehouse and
 * calls getData. onSuccess(InventoryPlanClassfiyInfoBean) fills the list, restores the cached form
 * and, in edit mode, calls getDetails. Submitting goes showDialogTips → sure → the submit
 * presenter → onSuccess(CommonSuccessIdBean) → success, which clears the global selection state in
 * Constants and navigates on. Form fields are cached in SharedPreferences on every pause until a
 * submission succeeds.
 */
package com.tellarix.app.function.inventoryplan.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.CommonSuccessIdBean;
import com.tellarix.app.common.model.ICommonIdModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.customview.MyListView;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.function.InventoryPlanRefershEvent;
import com.tellarix.app.eventbus.function.PlanClassifyConfirmRemoveItemEvent;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.inventoryplan.adapter.PlanChooiceClassifyConfirmAdapter;
import com.tellarix.app.function.inventoryplan.adapter.PlanChooiceClassifyConfirmItemAdapter;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanClassfiyInfoBean;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanDetailBean;
import com.tellarix.app.function.inventoryplan.model.IInventoryPlanClassfiyModel;
import com.tellarix.app.function.inventoryplan.model.IInventoryPlanDetailModel;
import com.tellarix.app.function.inventoryplan.presenter.InventoryPlanDetailPresenter;
import com.tellarix.app.function.inventoryplan.presenter.InventoryPlanInfoPresenter;
import com.tellarix.app.function.inventoryplan.presenter.InventoryPlanSubmitPresenter;
import com.tellarix.app.function.offline.bean.CacheSaleOrderBean;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoBean;
import com.tellarix.app.function.purchase.bean.ConfirmOrderSnBean;
import com.tellarix.app.function.purchase.model.IAddInventoryInfoModel;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.administrator.bean.AdministratorItemBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：新建盘点计划单
 */
@BindEventBus
public class PlanChooiceClassifyConfirmActivity extends BaseTitleActivity implements IAddInventoryInfoModel, IInventoryPlanClassfiyModel, ICommonIdModel, IWarehouseModel {

    /**
     * Its icon mirrors isPanShangjia: icon_classify_check_s is shown while the flag is true and
     * icon_classify_check while it is false, both here and in setIconSelect.
     */
    @BindView(R.id.iv_switch_check)
    ImageView iv_switch_check;
    @BindView(R.id.tv_pdkssj)
    TextView tvPdkssj;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.plan_fragment)
    FrameLayout plan_fragment;
    @BindView(R.id.recyclerView_goods)
    RecyclerView recyclerView_goods;
    @BindView(R.id.mlv_content)
    MyListView mlvContent;
    @BindView(R.id.gv_content)
    MyGridView gv_content;
    @BindView(R.id.choose_warehouse)
    LinearLayout choose_warehouse;
    @BindView(R.id.tv_pdlx)
    TextView tvPdlx;
    @BindView(R.id.tv_jhpdr)
    TextView tvJhpdr;
    @BindView(R.id.tv_djbh)
    TextView tvDjbh;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_ckmc)
    TextView tvCkmc;
    @BindView(R.id.tv_pan_shangping)
    TextView tvPanShangping;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_shengcheng)
    TextView tvShengcheng;
    @BindView(R.id.tv_jixu_xuanzhe)
    TextView tvJixuXuanzhe;
    @BindView(R.id.pan_shangjia)
    LinearLayout pan_shangjia;
    @BindView(R.id.pandian_type)
    LinearLayout pandian_type;
    @BindView(R.id.qiehuan)
    ImageView qiehuan;

    protected int type;//盘点类型【1为商品，2为分类，3为销售单号，5为库区】
    /**
     * Comma-joined subcategory cat_ids, rebuilt by sure for type 2 and sent on submit; left empty
     * for other types.
     */
    private String cats = "";
    /**
     * Comma-joined storage-area ids, rebuilt by sure for type 5; empty for other types.
     */
    private String storage_ids = "";
    private String warehouse_id;//盘点仓id；
    private String xhids = "";
    private String inventory_user_id = "";//计划人id
    private String id = "";//盘点单id
    /**
     * Read from the intent and sent with the plan-info request. For type 1, sure overwrites it
     * with the joined wg_ids. getDetails adds the stored selection only while this is still null.
     */
    private String ids;//1 为商品 id

    /**
     * Sent with the plan-info request so that a number generated earlier but not yet submitted is
     * requested again; success clears the global it comes from.
     */
    private String pd_sn = "";
    /**
     * Number the server returns in the plan info or in the details; it is shown in tvDjbh and sent
     * with the submission.
     */
    private String order_sn;//单号
    /**
     * Category groups collected from the plan-info response and from the details; each time, the
     * whole accumulated list is handed to lossAdapter.addAll.
     */
    private List<InventoryPlanClassfiyInfoBean.DataBean.ListBean> data = new ArrayList<>();
    /**
     * Backing list of goodsConfirmAdapter, passed to its constructor. Adding to it or removing
     * from it and then notifying the adapter is how the goods rows change.
     */
    List<InventoryPlanClassfiyInfoBean.DataBean.ListBean> goodsLsit = new ArrayList<>();
    private PlanChooiceClassifyConfirmAdapter lossAdapter;//明细列表
    private PlanChooiceGoodsAdapter goodsConfirmAdapter;//商品adapter

    //提交成功后不再缓存填写的信息
    private boolean isSuccess = false;
    /**
     * Delete-confirmation dialog shared by every goods row and created on first use.
     */
    private SureConfirmDialog dialog;
    private TimePickerView timePicker;
    private boolean isPanShangjia = true;//是否只盘在售商品
    private InventoryPlanInfoPresenter infoPresenter;//获取盘点分类列表
    private InventoryPlanSubmitPresenter submitPresenter; //盘点计划生成盘点单
    private OptionsPickerView cangKuPickerView;//仓库选择
    /**
     * Parallel to warehouseBeanList: picker index i shows the name of warehouseBeanList entry i,
     * which the picker callback relies on.
     */
    private List<String> mcangKuList = new ArrayList<>();
    private List<WarehouseItemBean> warehouseBeanList;
    /**
     * Index in warehouseBeanList of the last enabled warehouse marked as default; it stays 0 when
     * none is marked, so the first enabled warehouse is chosen.
     */
    private int defalut_position = 0;
    private PlanChooiceClassifyConfirmItemAdapter planChooiceClassifyConfirmItemAdapter;//库区
    /**
     * Records which confirm button started the submission (true for tv_shengcheng) so that success
     * knows which screen to open.
     */
    private boolean isShengcheng;//是否生成盘点单


    /**
     * Left empty; each presenter is created inside the method that needs it.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_confirm_planchooice_classify;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        // A missing "type" extra counts as goods (1). Which adapter exists depends on the branch
        // below, and the later callbacks check that adapter for null before using it.
        type = getIntent().getIntExtra("type", 1);//盘点类型
        id = getIntent().getStringExtra("id");
        ids = getIntent().getStringExtra("ids");
        warehouse_id = getIntent().getStringExtra("warehouse_id");
        // For goods, the RecyclerView is bound to goodsLsit with nested scrolling off, and the
        // on-sale switch row is hidden.
        if (type == 1) {//按商品
            tvPdlx.setText("按商品");
            goodsConfirmAdapter = new PlanChooiceGoodsAdapter(goodsLsit);
            recyclerView_goods.setAdapter(goodsConfirmAdapter);
            recyclerView_goods.setLayoutManager(new LinearLayoutManager(this));
            recyclerView_goods.setNestedScrollingEnabled(false);
            recyclerView_goods.setVisibility(View.VISIBLE);
            pan_shangjia.setVisibility(View.GONE);
        } else if (type == 2) {//按分类 2为分类
            tvPdlx.setText("按分类");
            tvPanShangping.setText("盘点分类");
            lossAdapter = new PlanChooiceClassifyConfirmAdapter(this);
            mlvContent.setAdapter(lossAdapter);
        } else if(type == 3){//3为销售单号
            tvPdlx.setText("按销售单");
            tvPanShangping.setText("盘点商品");
        } else if(type==4){
            tvPanShangping.setText("盘点分类");
            tvPdlx.setText("按商品");
            tvPanShangping.setText("");
            pan_shangjia.setVisibility(View.GONE);
            pandian_type.setVisibility(View.GONE);
            qiehuan.setVisibility(View.VISIBLE);
        } else if(type==5){//5按库区
            tvPdlx.setText("按库区");
            tvPanShangping.setText("盘点库区");
            planChooiceClassifyConfirmItemAdapter = new PlanChooiceClassifyConfirmItemAdapter(mContext);
            gv_content.setAdapter(planChooiceClassifyConfirmItemAdapter);
            planChooiceClassifyConfirmItemAdapter.setImageShow(false);
        }
        // Starts the load chain (warehouses → plan info → details). It runs after the adapters are
        // set up because those callbacks fill them.
        getwareHouse();

        // The warehouse picker must exist before any click, since onViewClicked calls it without a
        // null check.
        setUserPickerView(plan_fragment);
        setTitle("新增盘点计划单");

        // A non-empty id extra means an existing plan is being edited.
        if (!TextUtils.isEmpty(id)) {
            setTitle("编辑盘点计划单");
        }

        //未提交的单据获取前一次生成未提交的单据；
        pd_sn = Constants.cg_order_sn;
        // Today is the default start date; the cached form or the plan details may replace it
        // later.
        tvPdkssj.setText(DateUtils.getCurrentTimeYMD());

        setTimePicker();

    }

    /**
     * Restores planner, remark, date and the on-sale flag from the cache written by
     * cacheSaleOrderInfo. When a cache exists, its values replace whatever was just shown,
     * including detail values, because it is called after getDetails fills them.
     */
    private void getSaveData() {
        CacheSaleOrderBean cacheSaleOrderBeanInfo = SPUtils.getCacheSaleOrderBeanInfo(mContext, Constants.planChooiceClassifyBean);
        if(cacheSaleOrderBeanInfo!=null){
            tvJhpdr.setText(cacheSaleOrderBeanInfo.yuntong_user_name);//计划人
            inventory_user_id = cacheSaleOrderBeanInfo.yuntong_user_id;
            etRemark.setText(cacheSaleOrderBeanInfo.remark);
            tvPdkssj.setText(cacheSaleOrderBeanInfo.order_date);
            isPanShangjia = cacheSaleOrderBeanInfo.isPanShangjia;
            setIconSelect();
        }
    }

    /**
     * 获取仓库信息；
     */
    private void getwareHouse() {
        // The activity is the IWarehouseModel, so the result comes back in
        // onSuccess(WarehouseBean).
        WarehousePresenter warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Requires warehouse_id, so it is called only after a warehouse has been chosen from the list.
     * The type goes out as text, and the reply comes to onSuccess(InventoryPlanClassfiyInfoBean).
     */
    private void getData() {
        infoPresenter = new InventoryPlanInfoPresenter(this);
        infoPresenter.getInventoryPlanInfo(this, warehouse_id, type + "", pd_sn, ids, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * 切换是否只盘在售商品
     */
    @OnClick(R.id.iv_switch_check)
    void iv_switch_check() {
        // Flips the flag and the icon together; the flag later becomes "1" or "2" in the
        // submission.
        if (isPanShangjia) {
            iv_switch_check.setImageResource(R.drawable.icon_classify_check);
            isPanShangjia = false;
        } else {
            iv_switch_check.setImageResource(R.drawable.icon_classify_check_s);
            isPanShangjia = true;
        }
    }

    @OnClick({R.id.tv_jixu_xuanzhe, R.id.tv_shengcheng, R.id.tv_jhpdr, R.id.qiehuan,R.id.tv_ckmc,R.id.tv_shengcheng_no,R.id.tv_pdkssj})
    public void onViewClicked(View view) {
        // A tap that comes too quickly after the last one is dropped, so dialogs and pickers are
        // not opened twice.
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_shengcheng:
                showDialogTips(true);
                break;
            case R.id.tv_shengcheng_no:
                showDialogTips(false);
                break;
            // Both views open the same picker. The names are set again on each open because
            // onSuccess(WarehouseBean) may have rebuilt mcangKuList.
            case R.id.qiehuan:
            case R.id.tv_ckmc:
                cangKuPickerView.setPicker(mcangKuList);
                cangKuPickerView.show();
                break;
            case R.id.tv_jixu_xuanzhe:
                // With no plan id, continuing the selection simply closes this screen.
                if (TextUtils.isEmpty(id)) {
                    //生成盘点单前的编辑状态；
                    finish();
                    return;
                }
                // The storage-area ids sit in each SubcatBean's cat_id. They go to the area
                // chooser under "storage_area_id" together with the plan id. The cast is valid
                // because the list is created as an ArrayList.
                if(type==5){
                    Bundle bundle=new Bundle();
                    List<String> list=new ArrayList<>();
                    for (int i=0;i<planChooiceClassifyConfirmItemAdapter.getDataList().size();i++){
                        list.add(planChooiceClassifyConfirmItemAdapter.getDataList().get(i).cat_id);
                    }
                    bundle.putStringArrayList("storage_area_id", (ArrayList<String>) list);
                    bundle.putString("id", id);
                    gotoActivity(InventoryPlanKuQuChooiceActivity.class,bundle);
                }
                // Every subcategory id of every group is flattened into "optionList" for the
                // category chooser. Other types do nothing when this button is tapped.
                if (type==2) {//分类;
                    Bundle bundle = new Bundle();
                    List<String> list=new ArrayList<>();
                    for (int i=0;i<lossAdapter.getMlist().size();i++){
                        for (int j=0;j<lossAdapter.getMlist().get(i).subcat.size();j++){
                            list.add(lossAdapter.getMlist().get(i).subcat.get(j).cat_id);
                        }
                    }
                    bundle.putStringArrayList("optionList", (ArrayList<String>) list);
                    bundle.putString("id", id);
                    gotoActivity(InventoryPlanClassifyChooiceActivity.class, bundle);
                }
                break;
            case R.id.tv_pdkssj://盘点开始时间
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.tv_jhpdr:
                //盘点计划人
                Intent intent = new Intent();
                // Request code 100; onActivityResult accepts the result only when the result code
                // is also 100.
                intent.setClass(this, ChooiceAdministratorListActivity.class);
                startActivityForResult(intent, 100);
                break;
        }
    }

    /**
     * @param isPandian true 为盘点并是生成盘点单；
     */
    private void showDialogTips(final boolean isPandian) {
        // A planner is required before the dialog appears. Only OK stores the chosen mode and runs
        // sure; closing the dialog any other way leaves isShengcheng and the lists unchanged.
        if(TextUtils.isEmpty(inventory_user_id)){
            showToast("请选择计划盘点人");
            return ;
        }
        final SureConfirmDialog dialog = new SureConfirmDialog(mContext, "");
        dialog.setContent("盘点进行中如有销货，入库等操作，库存数据显示为红色");
        dialog.setVisibilityLine();
        dialog.setOk("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShengcheng = isPandian;
                dialog.dismiss();
                sure();
            }
        });
        dialog.show();
    }

    /**
     * The picker is drawn inside plan_fragment. options1 indexes both mcangKuList and
     * warehouseBeanList, so the chosen name and id always match.
     */
    private void setUserPickerView(FrameLayout view) {
        cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvCkmc.setText(warehouseBeanList.get(options1).warehouse_name);
                warehouse_id = warehouseBeanList.get(options1).warehouse_id;
                // Storage areas belong to a warehouse, so switching warehouses while in type 5
                // empties the selected areas.
                if(type==5){//按库区时切换仓库，清空；
                    planChooiceClassifyConfirmItemAdapter.getDataList().clear();
                    planChooiceClassifyConfirmItemAdapter.notifyDataSetChanged();
                }
            }
        }).setDecorView(view)
                .build();
    }


    /**
     * 开始生成盘点单
     */
    private void sure() {
        // All three lists are reset, so each attempt rebuilds only the list for the current type
        // and sends the other two empty. Type 3 and 4 have no branch below and submit with all
        // three empty.
        ids = "";
        cats = "";
        storage_ids = "";
        //提交时的判断：type1 为商品,type2 为分类,type5 为库区。
        if (type == 1) {//商品
            // A missing adapter means the screen was not set up for this type, and the method
            // returns without a message.
            if (goodsConfirmAdapter == null) {
                return;
            }
            // Goods with wg_id 7 and 9 give "7,9,", which the trim turns into "7,9". An empty
            // goods list leaves "" and shows the prompt.
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < goodsLsit.size(); i++) {
                sb.append(goodsLsit.get(i).getWg_id() + ",");
            }
            ids = sb.toString();
            if (!"".equals(sb.toString())) {
                ids = ids.substring(0, ids.length() - 1);
            }
            if (TextUtils.isEmpty(ids)) {
                showToast("请选择商品");
                return;
            }
        }else if(type == 5){//库区
            if (planChooiceClassifyConfirmItemAdapter == null) {
                return;
            }
            List<InventoryPlanClassfiyInfoBean.DataBean.ListBean.SubcatBean> list = planChooiceClassifyConfirmItemAdapter.getDataList();
            for (int i = 0; i < list.size(); i++) {
                storage_ids = storage_ids + list.get(i).cat_id + ",";
            }
            // Same trailing-comma trim as for goods: areas 4 and 6 give "4,6".
            if (!"".equals(storage_ids)) {
                storage_ids = storage_ids.substring(0, storage_ids.length() - 1);
            }
            if (TextUtils.isEmpty(storage_ids)) {
                showToast("请选择库区分类");
                return;
            }
        }
        else if (type == 2) {//分类
            if (lossAdapter == null) {
                return;
            }
            // Groups A with subcats 11 and 12 and B with subcat 13 give cats "11,12,13"; a group
            // whose subcat is null adds nothing.
            List<InventoryPlanClassfiyInfoBean.DataBean.ListBean> list = lossAdapter.getMlist();
            for (int i = 0; i < list.size(); i++) {
                List<InventoryPlanClassfiyInfoBean.DataBean.ListBean.SubcatBean> subCatList = list.get(i).subcat;
                if (subCatList != null) {
                    for (int j = 0; j < subCatList.size(); j++) {
                        cats = cats + subCatList.get(j).cat_id + ",";
                    }
                }
            }
            if (!"".equals(cats)) {
                cats = cats.substring(0, cats.length() - 1);
            }
            if (TextUtils.isEmpty(cats)) {
                showToast("请选择商品分类");
                return;
            }
        }
        // One presenter is created and reused for later attempts. The on-sale flag is sent as "1"
        // (true) or "2" (false), and the reply arrives in onSuccess(CommonSuccessIdBean).
        if (submitPresenter == null) {
            submitPresenter = new InventoryPlanSubmitPresenter(this);
        }
        //生成盘点单
        submitPresenter.setSubmitInventoryPlan(PlanChooiceClassifyConfirmActivity.this, id, type + "", isPanShangjia ? "1" : "2", ids, cats, storage_ids, xhids, warehouse_id, EditTextUtil.getTextViewContent(tvPdkssj), order_sn, EditTextUtil.getEditTxtContent(etRemark), inventory_user_id, GetRd3KeyUtil.getRd3Key(this));
    }


    @Override
    protected void onPause() {
        super.onPause();
        cacheSaleOrderInfo();
    }

    private void cacheSaleOrderInfo() {
        // success clears the cache and then finishes the screen, which triggers onPause. This
        // check keeps that pause from writing the cleared form back.
        if (isSuccess) return;
        CacheSaleOrderBean bean=new CacheSaleOrderBean();
        bean.yuntong_user_id=inventory_user_id;
        bean.yuntong_user_name=EditTextUtil.getTextViewContent(tvJhpdr);
        bean.remark=(EditTextUtil.getEditTxtContent(etRemark));
        bean.order_date=(EditTextUtil.getTextViewContent(tvPdkssj));
        bean.isPanShangjia=isPanShangjia;
        SPUtils.saveCacheSaleOrderBeanInfo(mContext, Constants.planChooiceClassifyBean,bean);
    }

    /**
     * 盘点计划人
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent or a missing "bean" extra leaves the current planner unchanged.
        if (requestCode == 100 && resultCode == 100) {
            if (data == null) return;
            AdministratorItemBean mAdministratorItemBean = (AdministratorItemBean) data.getSerializableExtra("bean");
            if (mAdministratorItemBean == null) return;
            tvJhpdr.setText(mAdministratorItemBean.yuntong_user_name + "");
            inventory_user_id = mAdministratorItemBean.yuntong_user_id + "";
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(InventoryPlanClassfiyInfoBean bean) {
        // With no data, nothing is filled and getDetails is not started either. Results are
        // appended to what is already shown rather than replacing it.
        if (bean.data == null) return;
        if (type == 1) {
            //商品
            goodsLsit.addAll(bean.data.list);//DataBean.ListBean
            goodsConfirmAdapter.notifyDataSetChanged();
        } else if (type == 5) {
            //库区分类
            List<InventoryPlanClassfiyInfoBean.DataBean.ListBean.SubcatBean> list=new ArrayList<>();
            // Each storage area is wrapped as a SubcatBean (storage_area_id, storage_area_name),
            // so the area grid can reuse the category item type.
            for (int i=0;i<bean.data.list.size();i++) {
                list.add(new InventoryPlanClassfiyInfoBean.DataBean.ListBean.SubcatBean(bean.data.list.get(i).storage_area_id,bean.data.list.get(i).storage_area_name));
            }
            planChooiceClassifyConfirmItemAdapter.addAll(list);
        }else {
            //分类
            data.addAll(bean.data.list);//DataBean.ListBean
            if (lossAdapter != null) {
                lossAdapter.addAll(data);
            }
        }
        // Stored globally so the same number is requested again the next time this screen opens,
        // until success clears it.
        order_sn = bean.data.pd_sn;
        tvDjbh.setText("单据编号：" + order_sn);
        Constants.cg_order_sn = bean.data.pd_sn;
        // Only goods and category counts are written here; the area count is set only when an area
        // is removed.
        if (bean.data.list != null) {
            if (type == 1) {
                //商品
                tvAll.setText("共" + bean.data.list.size() + "款");
            } else if (type == 2) {
                //分类
                tvAll.setText("共" + bean.data.list.size() + "个分类");
            }
        }

        getSaveData();

        // getDetails is started only here, after the list loads, so the detail fields are applied
        // after the list rather than racing it.
        if (!TextUtils.isEmpty(id)) {
            //若为编辑状态去服务器获取；
            setTitle("编辑盘点计划单");
            getDetails();
        }
    }

    private void getDetails() {
        // order_type "5" fills the area grid, which exists only when this screen was opened with
        // type 5. Any other value fills the category list.
        InventoryPlanDetailPresenter detailPresenter = new InventoryPlanDetailPresenter(new IInventoryPlanDetailModel() {

            @Override
            public void onSuccess(InventoryPlanDetailBean mInventoryPlanDetailBean) {
                if("5".equals(mInventoryPlanDetailBean.data.data.order_type)){//按库区
                    // The stored selection is added only when editing and no ids extra arrived. A
                    // fresh selection passed in is therefore not merged with the saved one.
                    if (!TextUtils.isEmpty(id)&&ids==null) {
                        List<InventoryPlanClassfiyInfoBean.DataBean.ListBean.SubcatBean> list=new ArrayList<>();
                        for (int i=0;i<mInventoryPlanDetailBean.data.data.offline_inventory_schedule_storage.size();i++) {
                            list.add(new InventoryPlanClassfiyInfoBean.DataBean.ListBean.SubcatBean(mInventoryPlanDetailBean.data.data.offline_inventory_schedule_storage.get(i).storage_area_id,mInventoryPlanDetailBean.data.data.offline_inventory_schedule_storage.get(i).storage_area_name));
                        }
                        planChooiceClassifyConfirmItemAdapter.addAll(list);
                    }
                    tvPdlx.setText("按库区");
                } else {
                    if (!TextUtils.isEmpty(id)&&ids==null) {
                        data.addAll(mInventoryPlanDetailBean.data.data.inventory_schedule_category);//DataBean.ListBean
                        if (lossAdapter != null) {
                            lossAdapter.addAll(data);
                        }
                        tvAll.setText("共" + data.size() + "个分类");
                        tvPdlx.setText("按分类");
                    }
                }
                // Server values replace the planner, remark, date and warehouse id. The planner id
                // matters because showDialogTips needs it to be non-empty.
                order_sn = mInventoryPlanDetailBean.data.data.order_sn;
                tvDjbh.setText("单据编号：" + order_sn);
                tvJhpdr.setText(mInventoryPlanDetailBean.data.data.inventory_user_name);
                etRemark.setText(mInventoryPlanDetailBean.data.data.remark);
                tvPdkssj.setText(mInventoryPlanDetailBean.data.data.schedule_time);
                inventory_user_id = mInventoryPlanDetailBean.data.data.inventory_user_id;
                warehouse_id = mInventoryPlanDetailBean.data.data.warehouse_id;

                // Only "1" means only goods on sale; any other value, including null, clears the
                // flag.
                if ("1".equals(mInventoryPlanDetailBean.data.data.is_inventory_onsale)) {
                    isPanShangjia = true;
                } else {
                    isPanShangjia = false;
                }
                setIconSelect();
                // Runs after the detail fields are set, so cached form values, when present, win
                // over the server's.
                getSaveData();
            }
        });
        detailPresenter.getInventoryPlanDetailInfo(this, id, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Makes the icon match the flag after the flag was restored from the cache or the details
     * rather than toggled.
     */
    private void setIconSelect() {
        if (isPanShangjia) {
            iv_switch_check.setImageResource(R.drawable.icon_classify_check_s);
            isPanShangjia = true;
        } else {
            iv_switch_check.setImageResource(R.drawable.icon_classify_check);
            isPanShangjia = false;
        }
    }

    @Override
    public void onSuccess(CommonSuccessIdBean bean) {//生成盘点计划单
        // Only the success code leads on; any other code is ignored without feedback.
        if (bean == null) return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            success(isShengcheng, bean);
        }
    }

    /**
     * Clears shared state before leaving: the global warehouse id, the selected ids and the
     * pending number, plus the form cache. isSuccess then stops onPause from caching again.
     * CLEAR_TOP goes on the intent for the next screen.
     */
    private void success(boolean isPandian, CommonSuccessIdBean mCommonSuccessIdBean) {
        ToastUtil.shortShow(this, "生成成功");
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        isSuccess = true;
        Constants.GlobalWarehouseId = "";
        if (Constants.choiceIds != null)
            Constants.choiceIds.clear();
        Constants.cg_order_sn = "";
        SPUtils.remove(mContext, Constants.planChooiceClassifyBean);
        // The plain "finish" string and the refresh event are posted for subscribers elsewhere
        // before this screen opens the next one.
        EventBusUtils.post("finish");
        EventBusUtils.post(new InventoryPlanRefershEvent());
        // Generating a stock-take opens the verification screen with the new id; the other button
        // opens the plan list.
        if (isPandian) {//点击生成
            intent.putExtra("id", mCommonSuccessIdBean.data.id);
            IntentManager.inventoryVerificationActivity(this, intent);
        } else {//点击 生成盘点表
            IntentManager.inventoryPlanActivity(this, intent);
        }
        finish();

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    /**
     * Delivered on the main thread and sticky, so a removal posted just before this screen
     * registers still arrives.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(PlanClassifyConfirmRemoveItemEvent event) {
        // Areas are matched by cat_id; the count shows the areas that remain.
        if (type == 5) {
            //库区
            if (event == null) return;
            if (planChooiceClassifyConfirmItemAdapter == null) return;
            List<InventoryPlanClassfiyInfoBean.DataBean.ListBean.SubcatBean> list = planChooiceClassifyConfirmItemAdapter.getDataList();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).cat_id.equals(event.id)) {
                    planChooiceClassifyConfirmItemAdapter.getDataList().remove(i);
                }
            }
            tvAll.setText("共" + list.size() + "个分类");
            planChooiceClassifyConfirmItemAdapter.notifyDataSetChanged();
        } else {
            //分类；
            if (event == null) return;
            if (lossAdapter == null) return;
            // For each group, the first subcategory with a matching cat_id is removed, and a group
            // left empty is dropped. Example: groups A[11,12] and B[13] with event 13 leave only
            // A, so the label reads "共1个分类". The count is of groups, not subcategories.
            List<InventoryPlanClassfiyInfoBean.DataBean.ListBean> goodsList = lossAdapter.getMlist();
            for (int i = 0; i < lossAdapter.getMlist().size(); i++) {
                for (int j = 0; j < lossAdapter.getMlist().get(i).subcat.size(); j++) {
                    if (lossAdapter.getMlist().get(i).subcat.get(j).cat_id.equals(event.id)) {
                        lossAdapter.getMlist().get(i).subcat.remove(j);
                        break;
                    }
                }
                if (lossAdapter.getMlist().get(i).subcat.size() < 1) {
                    lossAdapter.getMlist().remove(i);
                }
            }
            lossAdapter.notifyDataSetChanged();
            tvAll.setText("共" + goodsList.size() + "个分类");
        }
    }

    /**
     * 仓库列表，只保留启用的仓库并默认选中默认仓库
     */
    @Override
    public void onSuccess(WarehouseBean bean) {
        // Rebuilds both parallel lists from scratch on each response.
        if (bean.data.list == null) return;
        if (mcangKuList == null) {
            mcangKuList = new ArrayList<>();
        }
        if (warehouseBeanList == null) {
            warehouseBeanList = new ArrayList<>();
        }
        mcangKuList.clear();
        warehouseBeanList.clear();
        for (int i = 0; i < bean.data.list.size(); i++) {
            // Only warehouses with status "1" enter the picker. Example: A(1), B(0), C(1, default)
            // gives [A, C] with defalut_position 1, so C is selected.
            if ("1".equals(bean.data.list.get(i).status)) {
                warehouseBeanList.add(bean.data.list.get(i));
                mcangKuList.add(bean.data.list.get(i).warehouse_name);
                if ("1".equals(bean.data.list.get(i).is_default)) {
                    defalut_position = warehouseBeanList.size() - 1;
                }
            }
        }
        // With no enabled warehouse, getData is never called, so no plan list loads.
        if (warehouseBeanList.size() > 0) {
            warehouse_id = warehouseBeanList.get(defalut_position).warehouse_id;
            tvCkmc.setText(warehouseBeanList.get(defalut_position).warehouse_name);
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus so removal events stop reaching a destroyed screen.
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public void onError(List<OfflineSearchGoodsItemBean> datas) {

    }

    /**
     * An inner class so the delete handler can reach the shared dialog, goodsLsit, tvAll and type.
     * Each row shows the goods fields and a delete button.
     */
    public class PlanChooiceGoodsAdapter extends BaseQuickAdapter<InventoryPlanClassfiyInfoBean.DataBean.ListBean, BaseViewHolder> {
        public PlanChooiceGoodsAdapter(List<InventoryPlanClassfiyInfoBean.DataBean.ListBean> list) {
            super(R.layout.item_planchooice_goods_confirm, list);
        }

        @Override
        protected void convert(final BaseViewHolder viewHolder, final InventoryPlanClassfiyInfoBean.DataBean.ListBean item) {
            // The thumbnail path is appended to a fixed image-host prefix.
            GlideHelper.showImageView(mContext, "https://ossalbum.img-host.example/" + item.getGoods_thumb(),
                    (ImageView) viewHolder.getView(R.id.iv_goods));
            viewHolder.setText(R.id.tv_cgdh, "订货编码:" + item.getGoods_sn())
                    .setText(R.id.tv_goods_name, item.getGoods_name())
                    .setText(R.id.tv_guige, "规格:" + item.getGoods_spec())
                    .setText(R.id.storage_location, "库位:" + item.getStorage_location())
                    .setText(R.id.tv_kucun, "系统库存:" + item.getGoods_erp_number())
                    .setText(R.id.inv_time, "上次盘点时间:" + item.getInv_time());
            viewHolder.setOnClickListener(R.id.tv_detle, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is shared, but setOk replaces the listener on each tap, so OK
                    // acts on the row that opened it.
                    if (dialog == null) {
                        dialog = new SureConfirmDialog(mContext, " 确定删除？ ");
                    }
                    dialog.setCancel();
                    dialog.setOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//确定
                            dialog.dismiss();
                            // The row is removed only if its wg_id is in Constants.choiceIds;
                            // otherwise OK only closes the dialog. The removal uses the row's
                            // current adapter position, and OfflinOrderSuccessEvent("delete")
                            // tells other subscribers about it.
                            if (Constants.choiceIds.contains(item.getWg_id())) {
                                Constants.choiceIds.remove(item.getWg_id());
                                goodsLsit.remove(viewHolder.getAdapterPosition());
                                EventBusUtils.post(new OfflinOrderSuccessEvent("delete"));
                                goodsConfirmAdapter.notifyDataSetChanged();
                                if (type==1){
                                    tvAll.setText("共" + goodsConfirmAdapter.getData().size() + "款");
                                }else {
                                    tvAll.setText("共" + goodsConfirmAdapter.getData().size() + "个分类");
                                }
                            }
                        }
                    });
                    dialog.show();
                }
            });
        }
    }

    @Override
    public void onSuccess(AddInventoryInfoBean bean) {

    }

    @Override
    public void onSuccess(ConfirmOrderSnBean bean) {

    }


    /**
     * 设置时间选择器；
     */
    private void setTimePicker() {
        // The picker opens on today, shows only year, month and day columns, and writes the chosen
        // date to tvPdkssj in YMD form, which sure sends.
        Calendar startDate = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        // Calendar months start at 0, so 1 is added here and subtracted in set(): for a date in
        // March, month is 3 and set() receives 2.
        int month = today.get(Calendar.MONTH) + 1;
        int day = today.get(Calendar.DAY_OF_MONTH);
        //最早可选日期：四十年前的今天
        Calendar endDate = Calendar.getInstance();
        // Example: from any given day, the earliest selectable date is the same day 40 years
        // earlier.
        endDate.set(year - 40, month - 1, day);
        //最晚可选日期：2030年的今天
        Calendar finalDate = Calendar.getInstance();
        finalDate.set(2030, month - 1, day);
        setTimeEndDate(finalDate);
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvPdkssj.setText(DateUtils.getDateStr(date, DateUtils.YMD));
            }
        })
                .setDate(startDate)
                .setRangDate(endDate, finalDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }
}
