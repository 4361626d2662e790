/*
 * Shows a list of goods with quantity, purchase price and unit, and submits them through an add or
 * an edit request. getData reads ids, id and warehouse_id from the intent. With a non-empty id it
 * loads one existing record through the detail presenter; otherwise it asks the purchase presenter
 * to load the goods named by ids. In both cases it also fetches the unit list that feeds the unit
 * picker. The onSuccess overloads fill GoodsInitAdapter and refresh the count label, and tv_submit
 * joins the rows into comma-separated strings. A successful save posts an event and closes the
 * screen.
 */
package com.tellarix.app.function.offline.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.commodityinitial.bean.CommodityInitialDetailBean;
import com.tellarix.app.function.commodityinitial.model.ICommodityInitialDetailModel;
import com.tellarix.app.function.commodityinitial.presenter.CommodityInitialDetailPresenter;
import com.tellarix.app.function.offline.adapter.SaleOrderListAdapter;
import com.tellarix.app.function.purchase.adapter.GoodsInitAdapter;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoItemBean;
import com.tellarix.app.function.purchase.bean.AddPurchaseInfoBean;
import com.tellarix.app.function.purchase.model.IAddPurchaseInfoModel;
import com.tellarix.app.function.purchase.rbean.ConsAdjustmentDetailsBean;
import com.tellarix.app.function.purchase.rbean.PurachseOrderDetailsBean;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.mine.model.IClassifyModel;
import com.tellarix.app.mine.offlineorder.presenter.AddPurchaseInfoPresenter;
import com.tellarix.app.mine.presenter.ClassifyPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback for two adapter interfaces and two model interfaces; only some of their
 * events apply here, so several methods are left empty.
 */
public class ConfirmGoodInitActivity extends BaseTitleActivity implements SaleOrderListAdapter.UpdatePrice, IAddPurchaseInfoModel, GoodsInitAdapter.UpdatePrice, ICommodityInitialDetailModel {


    @BindView(R.id.lv_content)
    RecyclerView lvContent;
    @BindView(R.id.tv_shop_number)
    TextView tv_shop_number;
    /**
     * Read from the intent, then replaced by the loaded record's value in edit mode; both the add
     * and the edit request send it.
     */
    private String warehouse_id;
    private GoodsInitAdapter lossAdapter;
    /**
     * The ids value is used only for the load in add mode, while a non-empty id switches the whole
     * screen to edit mode.
     */
    private String ids;
    /**
     * Set only when a record is loaded, and sent only by the edit request.
     */
    private String goods_id;
    private String id;
    AddPurchaseInfoPresenter infoPresenter;
    private CommodityInitialDetailPresenter detailPresenter;
    /**
     * Holds the unit names in picker order, so a picker index maps directly into this list.
     */
    private List<String> danweiList = new ArrayList<>();
    private OptionsPickerView danweiPickerView;
    /**
     * Row whose unit the picker will change; ChooseUnitGoods sets it just before showing the
     * picker.
     */
    private int Goods_unit_position = -1;

    @Override
    protected void initEventAndData() {
        setTitle("商品初始数据");
        // getData only starts the requests; seAdapter then builds the adapter that their callbacks
        // fill.
        getData();
        seAdapter();
    }

    private void getData() {
        ids = getIntent().getStringExtra("ids");
        id = getIntent().getStringExtra("id");
        warehouse_id = getIntent().getStringExtra("warehouse_id");
        detailPresenter = new CommodityInitialDetailPresenter(this);
        infoPresenter = new AddPurchaseInfoPresenter(this);
        // A non-empty id loads an existing record for editing; otherwise the goods listed in ids
        // are loaded as new rows.
        if (!TextUtils.isEmpty(id)) {
            getDetails();
        } else {
            request();
        }
        // Runs in both modes so the unit picker is available for any row.
        getGoos_unit();
    }

    private void request() {
        infoPresenter.warehouse_init_goods_add(this, ids, GetRd3KeyUtil.getRd3Key(this));
    }

    private void getDetails() {
        detailPresenter.getCommodityInitialDetail(this, id, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_goodinit;
    }

    private void seAdapter() {
        lossAdapter = new GoodsInitAdapter(ConfirmGoodInitActivity.this);
        lvContent.setLayoutManager(new LinearLayoutManager(mContext));
        lossAdapter.setType(1);
        lvContent.setAdapter(lossAdapter);
        // Registers this activity for row callbacks such as deleteGoods and ChooseUnitGoods.
        lossAdapter.setUpdatePrice(this);
    }


    @OnClick(R.id.tv_submit)
    void tv_submit() {


        // This check guarantees that each joined string below ends with a comma, so cutting off
        // the last character is valid; with no rows the substring calls would be out of range.
        if (lossAdapter.getList().size() < 1) {
            showToast("请选择商品");
            return;
        }
        StringBuffer goods_number = new StringBuffer();
        StringBuffer prices = new StringBuffer();
        StringBuffer wg_ids = new StringBuffer();
        StringBuffer goods_unit = new StringBuffer();
        // All four strings are built in the same row order, so the n-th value in each belongs to
        // the n-th row. For example, two rows with numbers 2.0 and 5.0 give "2.0,5.0,", which is
        // trimmed to "2.0,5.0".
        for (int i = 0; i < lossAdapter.getList().size(); i++) {
            goods_number.append(lossAdapter.getList().get(i).number + ",");
            prices.append(lossAdapter.getList().get(i).purchase_price + ",");
            wg_ids.append(lossAdapter.getList().get(i).wg_id + ",");
            goods_unit.append(lossAdapter.getList().get(i).goods_unit+",");
        }

        // The add request identifies rows by the wg_id list; the edit request sends the record id
        // and goods_id instead and leaves the wg_id list unused.
        if (TextUtils.isEmpty(id)) {
            infoPresenter.warehouse_goods_erp_init_add(this, warehouse_id, wg_ids.toString().substring(0, wg_ids.toString().length() - 1), goods_number.toString().substring(0, goods_number.length() - 1), prices.substring(0, prices.length() - 1),
                    goods_unit.substring(0, goods_unit.length() - 1),
                    GetRd3KeyUtil.getRd3Key(this));
        } else {
            infoPresenter.warehouse_goods_erp_init_edit(this,id, warehouse_id,goods_id, goods_number.toString().substring(0, goods_number.length() - 1), prices.substring(0, prices.length() - 1),goods_unit.substring(0, goods_unit.length() - 1),
                    GetRd3KeyUtil.getRd3Key(this));
        }


    }

    @OnClick({R.id.tv_jixu_xuanzhe, R.id.tv_xinzen_shangping})
    public void onViewClicked(View view) {
        // The intent starts empty and is handed to IntentManager to open the goods-adding screen.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_jixu_xuanzhe:
                // Closing returns the user to the screen that opened this one, where more goods
                // can be chosen.
                finish();
                break;
            case R.id.tv_xinzen_shangping:
                IntentManager.commodityAddActivity(this, intent);
                break;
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
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void updatePrice() {

    }

    private SureConfirmDialog dialog;

    @Override
    public void deleteGoods(int position) {
        // The dialog is built once and reused; setOk runs on every delete so the listener captures
        // the current position.
        if (dialog == null) {
            dialog = new SureConfirmDialog(mContext, " 确定删除? ");
        }
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // choiceIds stores wg_id values as strings, so the id is converted to a string
                // before the lookup and the removal.
                if (Constants.choiceIds.contains(lossAdapter.getList().get(position).wg_id + "")) {
                    Constants.choiceIds.remove(lossAdapter.getList().get(position).wg_id + "");
                }
                lossAdapter.getList().remove(position);
                lossAdapter.notifyDataSetChanged();
                // Tells screens that listen for this event that a row was removed.
                EventBusUtils.post(new OfflinOrderSuccessEvent("delete"));
                dialog.dismiss();
                // For example, deleting one of three rows sets the label to "共2款商品".
                tv_shop_number.setText("共" + lossAdapter.getList().size() + "款商品");
            }
        });
        dialog.show();
    }

    @Override
    public void ChooseUnitGoods(int position) {
        Goods_unit_position = position;
        // The picker exists only after the unit list has loaded; until then a tap only records the
        // position.
        if (danweiPickerView != null) {
            danweiPickerView.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes directly and returns true, so the default handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onError(List<OfflineSearchGoodsItemBean> bean) {

    }

    @Override
    public void onSuccess(AddPurchaseInfoBean bean) {
        // Clearing first makes a repeated load replace the rows instead of appending to them.
        lossAdapter.clear();
        lossAdapter.addAllData(bean.data.goods_list);
        tv_shop_number.setText("共" + lossAdapter.getList().size() + "款商品");
    }

    @Override
    public void success(CommonSuccessBean commonSuccessBean) {
        showToast("保存成功");
        // This event is posted without the "delete" argument used in deleteGoods, so listeners can
        // tell a save apart from a removal.
        EventBusUtils.post(new OfflinOrderSuccessEvent());
        finish();
    }

    @Override
    public void onSuccess(CommodityInitialDetailBean bean) {
        // In edit mode the record supplies the warehouse_id and goods_id used by the edit request,
        // and is turned into a single adapter row.
        warehouse_id = bean.data.warehouse_id;
        goods_id = bean.data.goods_id;
        AddInventoryInfoItemBean itemBean = new AddInventoryInfoItemBean();
        itemBean.goods_sn = bean.data.goods_sn;
        itemBean.goods_name = bean.data.goods_name;
        itemBean.brand_name = bean.data.brandname;
        itemBean.goods_spec = bean.data.goods_spec;
        itemBean.goods_id = bean.data.goods_id;
        itemBean.purchase_price = bean.data.init_purchase_price;
        itemBean.goods_thumb = bean.data.goods_thumb;
        itemBean.goods_unit = bean.data.goods_unit;
        // init_goods_number arrives as text; parseFloat throws if it is not a number, and then no
        // row is added.
        itemBean.number = Float.parseFloat(bean.data.init_goods_number);
        // Only one row is added, and the list is not cleared beforehand.
        lossAdapter.addData(itemBean);
        lossAdapter.notifyDataSetChanged();
        tv_shop_number.setText("共" + lossAdapter.getList().size() + "款商品");
    }

    private void getGoos_unit() {
        // The anonymous model only acts on the unit-list result; the other callbacks do nothing.
        ClassifyPresenter classifyPresenter = new ClassifyPresenter(new IClassifyModel() {
            @Override
            public void onSuccess(ClassifyBean bean) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSuccess(GoodsUnitsBean bean) {
                // With null data the picker is not built and danweiList keeps its previous
                // contents.
                if (bean.data == null) return;
                danweiList.clear();
                for (int i = 0; i < bean.data.size(); i++) {
                    danweiList.add(bean.data.get(i).name);
                }
                // The picker is rebuilt on each result, and options1 indexes danweiList; choosing
                // the third entry sets the row's goods_unit to danweiList.get(2).
                danweiPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Uses the row position saved by ChooseUnitGoods when the picker was
                        // opened.
                        lossAdapter.getList().get(Goods_unit_position).goods_unit = danweiList.get(options1);
                        lossAdapter.notifyDataSetChanged();

                    }
                }).build();
                danweiPickerView.setTitleText(getString(R.string.choose_goods_unit));
                danweiPickerView.setPicker(danweiList);

            }
        });
        classifyPresenter.get_goods_unit_list(mContext, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onSuccess(ConsAdjustmentDetailsBean bean) {

    }

    @Override
    public void onSuccess(PurachseOrderDetailsBean bean) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onFail() {

    }
}
