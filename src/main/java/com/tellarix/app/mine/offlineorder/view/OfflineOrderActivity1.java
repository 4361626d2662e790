/*
 * Collects a customer, a warehouse, a payment type and a price rank for a new offline order, then
 * passes their ids to the next ordering screen. On start it fills the payment picker locally and
 * asks two presenters for the warehouse and price-rank lists. Their onSuccess callbacks build the
 * matching pickers and preselect the first entry. The customer comes back from
 * CustomerListActivity through onActivityResult. The four id fields are the state shared by the
 * pickers, the callbacks and the next button, which will not continue while any of them is empty.
 * A sticky OfflinOrderSuccessEvent closes the screen, and onDestroy removes that event and
 * unregisters.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.bean.PriceRankBean;
import com.tellarix.app.mine.bean.PriceRankItemBean;
import com.tellarix.app.mine.model.IPriceRankModel;
import com.tellarix.app.mine.offlinecustomer.view.CustomerListActivity;
import com.tellarix.app.mine.presenter.PriceRankPresenter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>文件描述：线下开单<p>
 */
public class OfflineOrderActivity1 extends BaseTitleActivity implements IWarehouseModel, IPriceRankModel {


    @BindView(R.id.tv_kh)
    TextView tvKh;
    @BindView(R.id.tv_ck)
    TextView tvCk;
    @BindView(R.id.tv_zffs)
    TextView tvZffs;
    @BindView(R.id.tv_jgtx)
    TextView tvJgtx;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll_user_choise)
    LinearLayout llUserChoise;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;

    private List<String> payTypeList;
    private List<String> priceRankList;
    /**
     * warehouseBeanList and mcangKuList are filled in the same loop, so picker position i names
     * the same warehouse in both lists, and the picker listener depends on that.
     */
    private List<WarehouseItemBean> warehouseBeanList;
    /**
     * priceRankBeanList and priceRankList are filled from the same response in the same order, so
     * one picker position indexes both lists.
     */
    private List<PriceRankItemBean> priceRankBeanList;
    private List<String> mcangKuList;
    private List<String> mclassList;
    private OptionsPickerView payPickerView;
    private OptionsPickerView rankPickerView;
    private OptionsPickerView cangKuPickerView;
    private OptionsPickerView classPickerView;
    /**
     * An empty string means nothing has been chosen yet, and the next button tests each id with
     * TextUtils.isEmpty.
     */
    private String pay_id = "";
    private String rank_id = "";
    private String customer_id = "";
    private WarehousePresenter warehousePresenter;
    private String warehouse_id = "";
    private String warehouse_name = "";
    private PriceRankPresenter rankPresenter;


    @Override
    protected int getLayout() {
        return R.layout.activity_offline_order_1;
    }


    /**
     * Nothing is created here, because both presenters are built in initEventAndData.
     */
    @Override
    protected void createPresenter() {


    }

    /**
     * Sets up the payment picker at once, then starts the two network requests whose callbacks
     * build the warehouse and rank pickers.
     */
    @Override
    protected void initEventAndData() {
        setTitle("线下开单");
        payTypeList = new ArrayList<>();
        payTypeList.add("现销");
        payTypeList.add("赊销");

        // The chosen label is written to tvZffs and then read back to pick the id: the first
        // option maps to "1" and any other option maps to "2".
        payPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                tvZffs.setText(payTypeList.get(options1));
                if ("现销".equals(EditTextUtil.getTextViewContent(tvZffs))) {
                    pay_id = "1";
                } else {
                    pay_id = "2";
                }
            }
        }).build();
        payPickerView.setPicker(payTypeList);
        // Preselecting the first option keeps pay_id from being empty when next is pressed.
        tvZffs.setText("现销");
        pay_id = "1";

        mclassList = new ArrayList<>();
        mclassList.add("零售价");
        mclassList.add("三级价格");
        mclassList.add("一级价格");
        mclassList.add("二级价格");
        classPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                tvJgtx.setText(mclassList.get(options1));
            }
        }).build();
        classPickerView.setPicker(mclassList);

        // Both requests use the key from GetRd3KeyUtil, and their results arrive in the two
        // onSuccess overloads below.
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
        rankPresenter = new PriceRankPresenter(this);
        rankPresenter.getPriceRankInfo(this, GetRd3KeyUtil.getRd3Key(this));
        // Because the subscriber is sticky, registering here delivers at once any
        // OfflinOrderSuccessEvent that was already posted, and that finishes this screen.
        EventBusUtils.register(this);
        // Resets the shared static Constants.cg_order_sn to an empty string each time this screen
        // initialises.
        Constants.cg_order_sn = "";
    }

    @Override
    public void useNightMode(boolean isNightMode) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


    /**
     * The customer prompt and the filled customer card both open CustomerListActivity with request
     * code 100, so a chosen customer can still be replaced.
     */
    @OnClick({R.id.tv_kh, R.id.tv_ck, R.id.tv_zffs, R.id.tv_jgtx, R.id.tv_next, R.id.ll_user_info})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_user_info:
                intent.setClass(this, CustomerListActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_kh:
                intent.setClass(this, CustomerListActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_ck:
                // Picker is built once the warehouse list arrives; otherwise request it again
                if (cangKuPickerView == null) {
                    if (warehousePresenter != null) {
                        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
                    }
                    break;
                }
                cangKuPickerView.show();
                break;
            case R.id.tv_zffs:
                if (payPickerView != null) {
                    payPickerView.show();
                }
                break;
            // This works like the warehouse case: a click before the rank response only sends the
            // request again, and the user must click once more after it arrives.
            case R.id.tv_jgtx:
                if (rankPickerView == null) {
                    if (rankPresenter != null) {
                        rankPresenter.getPriceRankInfo(this, GetRd3KeyUtil.getRd3Key(this));
                    }
                    break;
                }
                rankPickerView.show();
                break;
            // The checks run in a fixed order and stop at the first empty id with a single toast.
            // When all four ids are set, they go to IntentManager.offlineOrderActivity2 together
            // with the warehouse name and the filtered warehouse list.
            case R.id.tv_next:
                if (TextUtils.isEmpty(customer_id)) {
                    ToastUtil.shortShow(this, "请选择客户信息");
                    return;
                }
                if (TextUtils.isEmpty(warehouse_id)) {
                    ToastUtil.shortShow(this, "请选择仓库");
                    return;
                }
                if (TextUtils.isEmpty(pay_id)) {
                    ToastUtil.shortShow(this, "请选择支付方式");
                    return;
                }
                if (TextUtils.isEmpty(rank_id)) {
                    ToastUtil.shortShow(this, "请选择价格体系");
                    return;
                }
                intent.putExtra("customer_id", customer_id);
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("warehouse_name", warehouse_name);
                intent.putExtra("pay_id", pay_id);
                intent.putExtra("rank_id", rank_id);
                // warehouse_id is set only by a successful warehouse callback, and that callback
                // also creates this list, so by this point the list is a non-null ArrayList.
                intent.putExtra("warehouse", (Serializable) warehouseBeanList);
                IntentManager.offlineOrderActivity2(this, intent);
                break;
        }
    }

    /**
     * A result is used only when both the request code and the result code are 100 and a
     * serialised OfflineCustomerItemBean is stored under "bean". Any other result leaves
     * customer_id unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 100) {
            if (data == null) {
                return;
            }
            OfflineCustomerItemBean bean = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
            if (bean == null) {
                return;
            }
            customer_id = bean.customer_id;
            // Replaces the empty-choice prompt with the customer card.
            llUserChoise.setVisibility(View.GONE);
            llUserInfo.setVisibility(View.VISIBLE);
            // Concatenating with "" turns a null field into the text "null" instead of passing
            // null to setText.
            tvName.setText(bean.user_name + "");
            tvPhone.setText(bean.mobile_phone + "");
            // When a province is present, the four parts are joined with spaces, so province "P",
            // city "C", district "D" and address "A" show as "P C D A". Otherwise only the address
            // is shown.
            if (bean.province != null) {
                tvAddress.setText(bean.province + " " + bean.city + " " + bean.district + " " + bean.address);
            } else {
                tvAddress.setText(bean.address + "");
            }
        }
    }

    /**
     * A non-success code or a missing data or list leaves cangKuPickerView null, so the tv_ck
     * click keeps sending the request again.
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
            if (mcangKuList == null) {
                mcangKuList = new ArrayList<>();
            }
            if (warehouseBeanList == null) {
                warehouseBeanList = new ArrayList<>();
            }
            // Only warehouses with status "1" are offered
            for (int i = 0; i < warehouseBean.data.list.size(); i++) {
                if ("1".equals(warehouseBean.data.list.get(i).status)) {
                    warehouseBeanList.add(warehouseBean.data.list.get(i));
                    mcangKuList.add(warehouseBean.data.list.get(i).warehouse_name);
                }
            }
            // The listener uses the picker position to index both parallel lists, which keeps the
            // shown name, the id and the stored name in step.
            cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int option3, View v) {
                    tvCk.setText(mcangKuList.get(options1));
                    warehouse_id = warehouseBeanList.get(options1).warehouse_id + "";
                    warehouse_name = warehouseBeanList.get(options1).warehouse_name + "";
                }
            }).build();
            cangKuPickerView.setPicker(mcangKuList);
            // Preselects the first active warehouse. If no warehouse is active, the picker is
            // built empty and warehouse_id keeps its earlier value.
            if (mcangKuList != null && mcangKuList.size() != 0) {
                tvCk.setText(mcangKuList.get(0) + "");
                warehouse_id = warehouseBeanList.get(0).warehouse_id + "";
                warehouse_name = warehouseBeanList.get(0).warehouse_name + "";
            }
        }
    }

    /**
     * Unlike the warehouse callback, this keeps every rank that is returned and applies no status
     * filter.
     */
    @Override
    public void onSuccess(PriceRankBean priceRankBean) {
        if (priceRankBean == null) {
            return;
        }
        if (priceRankBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (priceRankBean.data == null) {
                return;
            }
            if (priceRankBean.data.list == null) {
                return;
            }
            if (priceRankList == null) {
                priceRankList = new ArrayList<>();
            }
            if (priceRankBeanList == null) {
                priceRankBeanList = new ArrayList<>();
            }
            priceRankBeanList.addAll(priceRankBean.data.list);
            for (int i = 0; i < priceRankBean.data.list.size(); i++) {
                priceRankList.add(priceRankBean.data.list.get(i).name);
            }
            rankPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int option3, View v) {
                    tvJgtx.setText(priceRankList.get(options1));
                    rank_id = priceRankBeanList.get(options1).id + "";
                }
            }).build();
            rankPickerView.setPicker(priceRankList);
            // Because rank_id is preselected here, next can continue without the rank picker ever
            // being opened, as long as the list is not empty.
            if (priceRankList != null && priceRankList.size() != 0) {
                tvJgtx.setText(priceRankList.get(0) + "");
                rank_id = priceRankBeanList.get(0).id + "";
            }
        }
    }

    /**
     * With sticky = true, an event posted before this activity registered is still delivered, and
     * any non-null event closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(OfflinOrderSuccessEvent event) {
        if (event == null) {
            return;
        }
        finish();
    }

    /**
     * The sticky event is removed before unregistering, so a later instance of this screen does
     * not receive it when it registers and close straight away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.removeStickyEvent(OfflinOrderSuccessEvent.class);
        EventBusUtils.unregister(this);
    }
}
