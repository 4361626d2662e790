/*
 * Confirms an offline order. The goods list comes from a serialized intent extra, each item's
 * editable price starts at its list price, and a list adapter shows the items. The total field and
 * the item prices drive each other. Typing a total while the field has focus spreads the
 * difference over the items in proportion to list price. Adapter callbacks and quantity-change
 * events rebuild the field from the item prices times their quantities. Shipping options load
 * through a presenter into a picker, payment type comes from a fixed two-entry picker, and
 * submitting needs a chosen shipping id.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.tellarix.app.customview.MyListView;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderAddNumberEvent;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.mine.offlineorder.adapter.OfflineOrderAdapter3;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddSubmitBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderShippingBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderShippingItemBean;
import com.tellarix.app.mine.offlineorder.model.IOfflineOrderAddModel;
import com.tellarix.app.mine.offlineorder.model.IOfflineOrderShippingModel;
import com.tellarix.app.mine.offlineorder.presenter.OfflineOrderAddPresenter;
import com.tellarix.app.mine.offlineorder.presenter.OfflineOrderShippingPresenter;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 线下订单  确认订单
 */
public class OfflineOrderActivity3 extends BaseTitleActivity implements IOfflineOrderShippingModel, IOfflineOrderAddModel, OfflineOrderAdapter3.UpdatePrice {

    @BindView(R.id.lv_content)
    MyListView lvContent;
    @BindView(R.id.tv_all_gooodsnubmer)
    TextView tvAllGooodsnubmer;
    @BindView(R.id.et_zidingyi_money)
    EditText etZidingyiMoney;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_peisong)
    TextView tvPeisong;
    @BindView(R.id.et_remark)
    EditText etRemark;

    private OfflineOrderAdapter3 orderAdapter3;
    /**
     * Goods read from the intent extra. If that extra is missing this stays null and setup stops
     * before the adapter, presenters, pickers and listeners are created.
     */
    private List<OfflineSearchGoodsItemBean> data;

    /**
     * shippingPickerView stays null until a shipping response succeeds; the shipping click checks
     * for that and fetches again.
     */
    private OptionsPickerView shippingPickerView, payPickerView;
    private OfflineOrderShippingPresenter shippingPresenter;
    private OfflineOrderAddPresenter orderAddPresenter;

    /**
     * Parallel lists: shippingList holds the display names in the same order as shippingBeanList,
     * so one picker index selects both a name and its shipping_id.
     */
    private List<OfflineOrderShippingItemBean> shippingBeanList;
    private List<String> shippingList, payTypeList;
    /**
     * Sum of goods_price counted once per item, without quantities; a price that fails to parse
     * adds nothing.
     */
    private double initAllMoney;//原总价格
    /**
     * After a pick, pay_id is "1" for 现销 and "2" for 赊销; before that it holds whatever the intent
     * carried, possibly null.
     */
    private String pay_id = "", rank_id = "", customer_id = "";

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.removeStickyEvent(OfflinOrderAddNumberEvent.class);
        EventBusUtils.unregister(this);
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
        return R.layout.activity_offline_order_3;
    }

    /**
     * Empty until a shipping option is picked; submit refuses to proceed while it is empty.
     */
    private String shipping_id = "";//配送方式
    @Override
    protected void initEventAndData() {

        pay_id = getIntent().getStringExtra("pay_id");
        rank_id = getIntent().getStringExtra("rank_id");
        customer_id = getIntent().getStringExtra("customer_id");

        setTitle("确认订单");

        // Returning here leaves the screen without items, and no shipping fetch is made.
        data = (List<OfflineSearchGoodsItemBean>) getIntent().getSerializableExtra("bean");
        if (data == null) {
            return;
        }
        initAllMoney = 0;
        // A price that fails to parse is skipped, which leaves that item's et_price unchanged and
        // keeps it out of both sums.
        for (int i = 0; i < data.size(); i++) {
            try {
                initAllMoney += Double.parseDouble(data.get(i).goods_price);
                unitPriceRatioMoney += Double.parseDouble(data.get(i).goods_price);
                data.get(i).et_price = Double.parseDouble(data.get(i).goods_price);
            } catch (Exception e) {
            }
        }
        orderAdapter3 = new OfflineOrderAdapter3(this);
        orderAdapter3.setUpdatePrice(this);
        lvContent.setAdapter(orderAdapter3);
        orderAdapter3.addAllData(data);

        // Both placeholders are %s, so the total prints in Double.toString form, e.g. 12.5 rather
        // than 12.50.
        tvAllGooodsnubmer.setText(String.format(allMoneyStr, data.size(), initAllMoney));
        // The text watcher is attached only further down, so this initial text does not
        // redistribute item prices.
        etZidingyiMoney.setText(initAllMoney + "");

        orderAddPresenter = new OfflineOrderAddPresenter(this);
        shippingPresenter = new OfflineOrderShippingPresenter(this);
        // The response arrives in onSuccess(OfflineOrderShippingBean), which builds the shipping
        // picker.
        shippingPresenter.getOfflineOrderShipping(mContext, customer_id, GetRd3KeyUtil.getRd3Key(this));

        payTypeList = new ArrayList<>();
        payTypeList.add("现销");
        payTypeList.add("赊销");
        // The choice is read back from the label just set: 现销 maps to "1", anything else to "2".
        payPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvPayType.setText(payTypeList.get(options1));
                if ("现销".equals(EditTextUtil.getTextViewContent(tvPayType))) {
                    pay_id = "1";
                } else {
                    pay_id = "2";
                }
            }
        }).build();
        payPickerView.setPicker(payTypeList);

        // Shows the label for the incoming pay_id. Any value other than "1", including null, shows
        // 赊销, while pay_id itself keeps the received value.
        if ("1".equals(pay_id)) {
            tvPayType.setText("现销");
        } else {
            tvPayType.setText("赊销");
        }

        // Enables receiveEventBus, which is marked sticky, so it may also get an event that was
        // posted before this point.
        EventBusUtils.register(this);

        etZidingyiMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only text changes made while the field has focus redistribute prices. Text that
                // updatePrice sets while the field is unfocused is ignored, which stops the two
                // updates from feeding each other.
                if (!isFocusChange) {
                    return;
                }
                if (data == null || orderAdapter3 == null) {
                    return;
                }
                // An emptied field sets every item's edited price to zero.
                if (EditTextUtil.isEditTextEmpty(etZidingyiMoney)) {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).et_price = 0;
                    }
                    orderAdapter3.notifyDataSetChanged();
                } else {
                    double moneyMul;
                    // Unlike initAllMoney, this original total weights each list price by its
                    // quantity.
                    double originalTotal = 0;
                    for (int i = 0; i < data.size(); i++) {
                        try {
                            originalTotal += Double.parseDouble(data.get(i).goods_price) * data.get(i).goods_buy_nubmer;
                        } catch (Exception e) {
                        }
                    }
                    try {
                        // moneyMul is the amount to spread: the entered total minus the original
                        // total, with commas removed before parsing; unparsable text leaves the
                        // prices as they were.
                        moneyMul = Double.parseDouble(EditTextUtil.getEditTxtContent(etZidingyiMoney).replaceAll(",", "")) - originalTotal;
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // 按原价比例分摊改价差额
                    for (int i = 0; i < data.size(); i++) {
                        try {
                            // For example, prices 10 and 30 with one of each and 60 entered give
                            // originalTotal 40 and moneyMul 20. The shares are 5 and 15, so
                            // et_price becomes 15 and 45. Each share and each result is rounded to
                            // two decimals.
                            double price = Double.parseDouble(data.get(i).goods_price);
                            data.get(i).et_price = DoubleUtil.RoundTwoDecimals(price +
                                    DoubleUtil.RoundTwoDecimals((price * moneyMul) / originalTotal)
                            );
                        } catch (Exception e) {

                        }
                    }
                    orderAdapter3.notifyDataSetChanged();
                }
            }
        });

        // The focus state recorded here is what gates the text watcher above.
        etZidingyiMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Log.e("abc", "et1获取到焦点了。。。。。。");
                } else {
                    Log.e("abc", "et1失去焦点了。。。。。。");
                }
                isFocusChange = hasFocus;
            }
        });

    }

    private double unitPriceRatioMoney;

    @Override
    public void updatePrice() {
        // This is the callback given to the adapter through setUpdatePrice, and receiveEventBus
        // also calls it. It rebuilds the total field as the sum of et_price times quantity (e.g.
        // 15×2 + 45×1 = 75) and then moves the cursor to the end.
        if (orderAdapter3 == null) {
            return;
        }
        List<OfflineSearchGoodsItemBean> mlist = orderAdapter3.getMlist();
        if (mlist == null) {
            return;
        }
        double allMoney = 0;
        for (int i = 0; i < mlist.size(); i++) {
            try {
                double numberPics = 0;
                if (mlist.get(i).et_price > 0) {
                    numberPics = mlist.get(i).et_price;
                } else {
                    numberPics = mlist.get(i).et_price;
                }
                float numbers = mlist.get(i).goods_buy_nubmer;
                allMoney += numberPics * numbers;
            } catch (Exception e) {
            }
        }
        // If the field has focus, this change runs the watcher, which spreads the new total back
        // over the items.
        etZidingyiMoney.setText(DoubleUtil.KeepTwoDecimals(allMoney) + "");
        etZidingyiMoney.setSelection(etZidingyiMoney.length());
    }

    /**
     * Static, so every instance shares it; onFocusChange sets it to true when the total field
     * gains focus and to false when it loses it.
     */
    public static  boolean isFocusChange=false;
    @OnClick({R.id.tv_pay_type, R.id.tv_peisong, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_type:
                if (payPickerView != null) {
                    payPickerView.show();
                }
                break;
            case R.id.tv_peisong:
                // If the first fetch produced no picker, a tap fetches again instead, and the user
                // taps again once the response arrives.
                if (shippingPickerView != null) {
                    shippingPickerView.show();
                } else if (shippingPresenter != null) {
                    shippingPresenter.getOfflineOrderShipping(mContext, customer_id, GetRd3KeyUtil.getRd3Key(this));
                }
                break;
            case R.id.tv_submit:
                if ("".equals(shipping_id)) {
                    ToastUtil.shortShow(this, "请选择配送方式");
                    return;
                }
                // Each item is sent with its list price goods_price and its quantity. Edited
                // et_price values are not sent, so the changed amount reaches the server only as
                // the total field's text.
                List<OfflineSearchGoodsItemBean> mlist = orderAdapter3.getMlist();
                List<OfflineOrderAddSubmitBean> list = new ArrayList<>();
                for (int i = 0; i < mlist.size(); i++) {
                    list.add(new OfflineOrderAddSubmitBean(
                            mlist.get(i).goods_id,
                            mlist.get(i).goods_price,
                            mlist.get(i).warehouse_id,
                            mlist.get(i).goods_buy_nubmer + ""));
                }
                // The whole item list goes to the server as a single JSON string.
                String occLists = JsonUtil.getList(list).toString();
                if (orderAddPresenter == null) {
                    orderAddPresenter = new OfflineOrderAddPresenter(this);
                }
                // The total is sent as raw field text, including any commas the user typed.
                orderAddPresenter.setOfflineOrderAdd(this, customer_id, rank_id, occLists,
                        EditTextUtil.getEditTxtContent(etZidingyiMoney), shipping_id, pay_id,
                        EditTextUtil.getEditTxtContent(etRemark),
                        GetRd3KeyUtil.getRd3Key(this));
                break;
        }
    }

    /**
     * The first %s takes the item count and the second takes the total.
     */
    private String allMoneyStr = "共%s件商品，原价总计：¥%s";

    /**
     * 监听是否更新了数字
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(OfflinOrderAddNumberEvent event) {
        // Runs on the main thread. The summary label is recomputed from list prices times
        // quantities, and then updatePrice refreshes the total field from the edited prices; the
        // event's payload is never read.
        if (event == null) {
            return;
        }
        if (orderAdapter3 == null) {
            return;
        }
        List<OfflineSearchGoodsItemBean> mlist = orderAdapter3.getMlist();
        if (mlist == null) {
            return;
        }
        double allMoney = 0;
        for (int i = 0; i < mlist.size(); i++) {
            try {
                // The original-price total; the override field follows the edited prices below.
                double numberPics = Double.parseDouble(mlist.get(i).goods_price);
                float numbers = mlist.get(i).goods_buy_nubmer;
                allMoney += numberPics * numbers;
            } catch (Exception e) {
            }
        }
        tvAllGooodsnubmer.setText(String.format(allMoneyStr, mlist.size(), allMoney));
        updatePrice();
    }

    /**
     * 下单成功
     *
     * @param offlineOrderAddBean
     */
    @Override
    public void onSuccess(OfflineOrderAddBean offlineOrderAddBean) {
        // Only a success code goes on: a success event is posted, the success screen opens with
        // the new order id when there is one, and this screen finishes.
        if (offlineOrderAddBean == null) {
            return;
        }
        if (offlineOrderAddBean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "下单成功");
            Intent intent = new Intent();
            if (offlineOrderAddBean.data != null) {
                intent.putExtra("id", offlineOrderAddBean.data.id);
            }
            EventBusUtils.post(new OfflinOrderSuccessEvent());
            IntentManager.offlineSuccessActivity(this, intent);
            finish();
        }
    }

    /**
     * 获取物流方式
     *
     * @param offlineOrderShippingBean
     */
    @Override
    public void onSuccess(OfflineOrderShippingBean offlineOrderShippingBean) {
        // A non-success code or a missing level leaves the earlier lists and picker as they were.
        if (offlineOrderShippingBean == null) {
            return;
        }
        if (offlineOrderShippingBean.code != Constants.RESULT_CODE_SUCCESS) {
            return;
        }
        if (offlineOrderShippingBean.data == null) {
            return;
        }
        if (offlineOrderShippingBean.data.data == null) {
            return;
        }
        if (shippingBeanList == null) {
            shippingBeanList = new ArrayList<>();
        }
        if (shippingList == null) {
            shippingList = new ArrayList<>();
        }
        // Each successful response replaces the lists, and the picker is rebuilt from them.
        shippingBeanList.clear();
        shippingList.clear();
        shippingBeanList.addAll(offlineOrderShippingBean.data.data);
        for (int i = 0; i < shippingBeanList.size(); i++) {
            shippingList.add(shippingBeanList.get(i).shipping_name);
        }
        // The listener reads both lists when a selection is made, so it always indexes their
        // current contents.
        shippingPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvPeisong.setText(shippingList.get(options1));
                shipping_id = shippingBeanList.get(options1).shipping_id;
            }
        }).build();
        shippingPickerView.setPicker(shippingList);
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void useNightMode(boolean isNight) {

    }


    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {

    }

    @Override
    public void onExMineSuccess(CommonSuccessBean commonSuccessBean) {

    }
}
