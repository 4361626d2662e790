/*
 * Shows a draft sales order and submits it. The query reply fills the goods list and the order
 * number. Pickers, built from server replies or fixed lists, set the payment type, shipping method
 * and price rank, and child screens return the customer and settlement account. A custom total
 * typed into etZidingyiMoney is spread over the goods' prices. The adapter's price edits call
 * updatePrice, which writes the summed total back into that field. Submitting needs a customer and
 * a shipping method chosen on this screen.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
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
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.view.PurchaseAccountListActivity;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.mine.bean.PriceRankBean;
import com.tellarix.app.mine.bean.PriceRankItemBean;
import com.tellarix.app.mine.model.IPriceRankModel;
import com.tellarix.app.mine.offlinecustomer.view.CustomerListActivity;
import com.tellarix.app.mine.offlineorder.adapter.OfflineOrderAdapterNew3;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddSubmitBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderQuery3Bean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderShippingBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderShippingItemBean;
import com.tellarix.app.mine.offlineorder.model.IOfflineOrderAddModel;
import com.tellarix.app.mine.offlineorder.model.IOfflineOrderQuery3Model;
import com.tellarix.app.mine.offlineorder.model.IOfflineOrderShippingModel;
import com.tellarix.app.mine.offlineorder.presenter.OfflineOrder3QueryPresenter;
import com.tellarix.app.mine.offlineorder.presenter.OfflineOrderAddPresenter;
import com.tellarix.app.mine.offlineorder.presenter.OfflineOrderShippingPresenter;
import com.tellarix.app.mine.presenter.PriceRankPresenter;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the callback for four presenters, one per reply type, and as the adapter's price-change
 * listener, so each onSuccess overload handles one request's reply.
 */
public class OfflineOrderActivityNew3 extends BaseTitleActivity implements IOfflineOrderShippingModel, IOfflineOrderAddModel, OfflineOrderAdapterNew3.UpdatePrice, IOfflineOrderQuery3Model, IPriceRankModel {
    @BindView(R.id.tv_djbh)
    TextView tvDjbh;
    @BindView(R.id.tv_cangku)
    TextView tvCangku;
    @BindView(R.id.tv_kehu)
    TextView tvKehu;
    @BindView(R.id.tv_addshangpin)
    TextView tvAddshangpin;
    @BindView(R.id.lv_content)
    MyListView lvContent;
    @BindView(R.id.tv_all_gooodsnubmer)
    TextView tvAllGooodsnubmer;
    @BindView(R.id.tv_jiesuanzhanghu)
    TextView tvJiesuanzhanghu;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_peisong)
    TextView tvPeisong;
    @BindView(R.id.tv_jiagetixi)
    TextView tvJiagetixi;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_jixu)
    TextView tvJixu;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private OfflineOrderAddPresenter orderAddPresenter;
    private OfflineOrder3QueryPresenter queryPresenter;
    /**
     * Holds "1" when index 0 is picked in the payment picker and "2" for any other pick; it is
     * sent as-is with the order.
     */
    private String pay_id = "";
    private String ids;
    private OptionsPickerView payPickerView;
    private List<String> payTypeList;
    private List<PriceRankItemBean> priceRankBeanList;
    private List<String> priceRankList;
    private List<String> shippingList;
    private OptionsPickerView shippingPickerView;
    private OptionsPickerView rankPickerView;
    private PriceRankPresenter rankPresenter;
    private String rank_id = "";
    private String customer_id = "";
    private List<OfflineOrderShippingItemBean> shippingBeanList;
    private OfflineOrderShippingPresenter shippingPresenter;
    /**
     * Stays "" until a shipping option is picked and is reset to "" whenever the customer changes;
     * submit refuses to run while it is "".
     */
    private String shipping_id = "";
    private String account_id;
    @BindView(R.id.et_zidingyi_money)
    EditText etZidingyiMoney;
    private OfflineOrderAdapterNew3 orderAdapter3;
    /**
     * Static and set only by the focus listener on etZidingyiMoney; the text watcher redistributes
     * prices only while this is true, so totals written by code while the field lacks focus are
     * just displayed.
     */
    public static boolean isFocusChange = false;
    private double unitPriceRatioMoney;
    private double initAllMoney;//订单中所有商品原价之和
    /**
     * Filled with the number of goods lines and the original total, e.g. 2 lines summing 100.0.
     */
    private String allMoneyStr = "共%s件商品，原价总计：¥%s";

    /**
     * The goods query is sent before the adapter is created, so its reply is expected after this
     * method returns; the sticky-event registration and the rank request come later in the same
     * call.
     */
    @Override
    protected void initEventAndData() {
        pay_id = getIntent().getStringExtra("pay_id");
        rank_id = getIntent().getStringExtra("rank_id");
        customer_id = getIntent().getStringExtra("customer_id");
        ids = getIntent().getStringExtra("ids");
        queryPresenter = new OfflineOrder3QueryPresenter(this);
        // The goods list shown in the adapter comes from this query's reply, not from the "bean"
        // extra; the custom-total watcher rewrites the adapter's list.
        queryPresenter.getOfflineOrderQuery(this, ids, Constants.cg_order_sn, rank_id, GetRd3KeyUtil.getRd3Key(this));
        setTitle("确认订单");
        orderAdapter3 = new OfflineOrderAdapterNew3(this);
        orderAdapter3.setUpdatePrice(this);
        lvContent.setAdapter(orderAdapter3);

        orderAddPresenter = new OfflineOrderAddPresenter(this);

        payTypeList = new ArrayList<>();
        payTypeList.add("现销");
        payTypeList.add("赊销");
        payPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvPayType.setText(payTypeList.get(options1));
                // Maps the picked label back to an id, so index 0 gives "1" and index 1 gives "2".
                if ("现销".equals(EditTextUtil.getTextViewContent(tvPayType))) {
                    pay_id = "1";
                } else {
                    pay_id = "2";
                }
            }
        }).build();
        payPickerView.setPicker(payTypeList);
        // Only the label is set here; pay_id keeps whatever value came in the intent, and any
        // value but "1" shows the second label.
        if ("1".equals(pay_id)) {
            tvPayType.setText("现销");
        } else {
            tvPayType.setText("赊销");
        }

        // Registering delivers any pending sticky OfflinOrderAddNumberEvent at once; if the query
        // reply has not arrived yet, the adapter list is empty and the handler computes a zero
        // total.
        EventBusUtils.register(this);

        etZidingyiMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Edits to the adapter's list happen in place, so notifyDataSetChanged is enough
                // to redraw the rows.
                if (isFocusChange) {
                    if (orderAdapter3 == null || orderAdapter3.getMlist() == null) {
                        return;
                    }
                    List<OfflineSearchGoodsItemBean> mlist = orderAdapter3.getMlist();
                    if (EditTextUtil.isEditTextEmpty(etZidingyiMoney)) {
                        //重置价格
                        for (int i = 0; i < mlist.size(); i++) {
                            mlist.get(i).et_price = 0;
                        }
                        orderAdapter3.notifyDataSetChanged();
                    } else {
                        // Thousands separators are stripped before parsing. If the rest of the
                        // text is not a number yet (a lone "." or "-"), the prices stay as they are.
                        double parseDouble;
                        try {
                            parseDouble = Double.parseDouble(EditTextUtil.getEditTxtContent(etZidingyiMoney).replaceAll(",", ""));
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // Example: original prices 30 and 70 give initAllMoney 100; typing 120
                        // gives a difference of 20. The first line becomes 30 + 30*20/100 = 36 and
                        // the second 70 + 14 = 84. A line whose goods_price does not parse is
                        // skipped and keeps its et_price.
                        double onePriceMoney = parseDouble - initAllMoney;
                        // 按原价比例把差额分摊到每个商品
                        for (int i = 0; i < mlist.size(); i++) {
                            try {
                                double oneInitPrice = Double.parseDouble(mlist.get(i).goods_price);
                                mlist.get(i).et_price = DoubleUtil.RoundTwoDecimals(oneInitPrice + DoubleUtil.RoundTwoDecimals(oneInitPrice * onePriceMoney / initAllMoney));
                            } catch (Exception e) {
                            }
                        }
                        orderAdapter3.notifyDataSetChanged();
                    }
                }
            }
        });

        etZidingyiMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    Log.e("abc", "et1获取到焦点了。。。。。。");
                } else {
                    Log.e("abc", "et1失去焦点了。。。。。。");
                }
                // Clicking elsewhere clears the flag, so the total that updatePrice writes after a
                // row edit does not feed back into redistribution.
                isFocusChange = b;
            }
        });

        // Any customer from the intent is discarded here, so a customer must be picked on this
        // screen before shipping can be loaded or the order sent.
        customer_id = "";

        shippingPresenter = new OfflineOrderShippingPresenter(this);

        rankPresenter = new PriceRankPresenter(this);
        // Loads the rank list now so the current rank_id's name can be shown and the rank picker
        // is ready before the first tap.
        rankPresenter.getPriceRankInfo(this, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void updatePrice() {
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
                double oneGoodsPrice = 0;
                if (mlist.get(i).et_price > 0) {
                    oneGoodsPrice = mlist.get(i).et_price;
                } else {
                    oneGoodsPrice = mlist.get(i).et_price;
                }
                double oneGoodsNumber = mlist.get(i).goods_buy_nubmer;
                allMoney = allMoney + oneGoodsNumber * oneGoodsPrice;
            } catch (Exception e) {

            }
        }
        // The cursor is moved to the end so further typing appends to the new total.
        etZidingyiMoney.setText("" + DoubleUtil.KeepTwoDecimals(allMoney));
        etZidingyiMoney.setSelection(etZidingyiMoney.length());
    }


    /**
     * Sticky, so an event posted before this screen registers is still delivered; main thread
     * because it writes views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OfflinOrderAddNumberEvent event) {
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
                double oneGoodsPrice = Double.parseDouble(mlist.get(i).goods_price);
                double oneGoodsNumber = mlist.get(i).goods_buy_nubmer;
                allMoney = allMoney + oneGoodsNumber * oneGoodsPrice;
            } catch (Exception e) {

            }
        }
        // This label multiplies original prices by quantities. initAllMoney, used for
        // redistribution, is the unmultiplied sum set by the query reply.
        tvAllGooodsnubmer.setText(String.format(allMoneyStr, mlist.size(), allMoney));
        // The total to pay follows the edited prices, as a price edit sets it.
        updatePrice();
    }

    /**
     * Handles the goods query reply. It resets initAllMoney, seeds each line's et_price with its
     * original price, and appends the lines to the adapter.
     */
    @Override
    public void onSuccess(OfflineOrderQuery3Bean bean) {
        if (bean == null) {
            return;
        }
        if (bean.data == null || bean.code != Constants.RESULT_CODE_SUCCESS) {
            return;
        }
        // Stored in the shared constant so the submit request, and any later query from this
        // screen, carry the same order number.
        Constants.cg_order_sn = bean.data.xh_order_sn;
        tvDjbh.setText("单据编号：" + bean.data.xh_order_sn);
        tvCangku.setText("" + bean.data.warehouse_name);
        if (bean.data.goods_list == null) {
            return;
        }
        double allMoney = 0;
        initAllMoney = 0;
        for (int i = 0; i < bean.data.goods_list.size(); i++) {
            try {
                allMoney = allMoney + Double.parseDouble(bean.data.goods_list.get(i).goods_price);
                unitPriceRatioMoney = unitPriceRatioMoney + Double.parseDouble(bean.data.goods_list.get(i).goods_price);
                // A goods_price that fails to parse skips the rest of that line's steps. It adds
                // nothing to the totals and leaves its et_price unset.
                bean.data.goods_list.get(i).et_price = Double.parseDouble(bean.data.goods_list.get(i).goods_price);
            } catch (Exception e) {

            }
        }

        orderAdapter3.addAllData(bean.data.goods_list);
        initAllMoney = allMoney;
        //更新显示的数据
        tvAllGooodsnubmer.setText(String.format(allMoneyStr, bean.data.goods_list.size(), allMoney));
        // Shows the original sum as the starting custom total. The field normally lacks focus
        // here, so the watcher does not redistribute.
        etZidingyiMoney.setText("" + allMoney);
    }


    @Override
    protected void createPresenter() {


    }

    @Override
    protected int getLayout() {
        return R.layout.activity_offline_order_new_3;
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
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removing the sticky event stops a later instance of this screen from receiving a
        // quantity event meant for this one.
        EventBusUtils.removeStickyEvent(OfflinOrderAddNumberEvent.class);
        EventBusUtils.unregister(this);
    }

    /**
     * Customer and account are picked in child screens. Shipping and rank use pickers that are
     * only ready after their server reply.
     */
    @OnClick({R.id.tv_addshangpin, R.id.tv_kehu, R.id.tv_jiesuanzhanghu, R.id.tv_pay_type, R.id.tv_peisong, R.id.tv_jiagetixi, R.id.tv_jixu, R.id.tv_submit})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_addshangpin:
                IntentManager.commodityAddActivity(this, new Intent());
                break;
            case R.id.tv_kehu:
                //选择客户
                intent.setClass(this, CustomerListActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_jiesuanzhanghu:
                //获取账户信息列表
                intent.setClass(this, PurchaseAccountListActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_pay_type:
                if (payPickerView != null) {
                    payPickerView.show();
                }
                break;
            case R.id.tv_peisong:
                // Shipping options depend on the customer, so the request cannot be made without
                // one.
                if (TextUtils.isEmpty(customer_id)) {
                    ToastUtil.shortShow(this, "请选择客户");
                    return;
                }
                // When the picker is not built yet, this tap only starts the request, and the
                // reply builds the picker for the next tap.
                if (shippingPickerView != null) {
                    shippingPickerView.show();
                } else {
                    if (shippingPresenter != null) {
                        shippingPresenter.getOfflineOrderShipping(mContext, customer_id, GetRd3KeyUtil.getRd3Key(this));
                    }
                }
                break;
            case R.id.tv_jiagetixi:
                if (rankPickerView != null) {
                    rankPickerView.show();
                } else {
                    if (rankPresenter != null) {
                        rankPresenter.getPriceRankInfo(this, GetRd3KeyUtil.getRd3Key(this));
                    }
                }
                break;
            case R.id.tv_jixu:
                finish();
                break;
            case R.id.tv_submit:
                //下单
                if (TextUtils.isEmpty(customer_id)) {
                    ToastUtil.shortShow(this, "请选择客户");
                    return;
                }
                // Checked after the customer because choosing a customer resets shipping_id.
                if ("".equals(shipping_id)) {
                    ToastUtil.shortShow(this, "请选择配送方式");
                    return;
                }
                List<OfflineSearchGoodsItemBean> mlist = orderAdapter3.getMlist();
                List<OfflineOrderAddSubmitBean> list = new ArrayList<>();
                for (int i = 0; i < mlist.size(); i++) {
                    // Each line is sent with its original goods_price, its warehouse and its
                    // quantity as text. The negotiated total goes separately as the field's text.
                    list.add(new OfflineOrderAddSubmitBean(mlist.get(i).goods_id, mlist.get(i).goods_price, mlist.get(i).warehouse_id, "" + mlist.get(i).goods_buy_nubmer));
                }
                String goods_ids = JsonUtil.getList(list).toString();

                if (orderAddPresenter == null) {
                    orderAddPresenter = new OfflineOrderAddPresenter(this);
                }
                // Argument order matters to the presenter. The order number comes from the shared
                // constant set by the query reply.
                orderAddPresenter.setOfflineOrderAdd(this, Constants.cg_order_sn, account_id, customer_id, rank_id, goods_ids, EditTextUtil.getEditTxtContent(etZidingyiMoney), shipping_id, pay_id, EditTextUtil.getEditTxtContent(etRemark), GetRd3KeyUtil.getRd3Key(this));

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child screens must return result code 100; any other result, including back without
        // a choice, changes nothing.
        if (resultCode == 100) {
            switch (requestCode) {
                case 100:
                    //选中客户
                    if (data == null) {
                        return;
                    }
                    OfflineCustomerItemBean bean = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
                    if (bean == null) {
                        return;
                    }
                    // Only a different customer refetches shipping options and clears the chosen
                    // method; picking the same customer again keeps them.
                    if (!customer_id.equals(bean.customer_id)) {
                        if (shippingPresenter != null) {
                            shippingPresenter.getOfflineOrderShipping(mContext, bean.customer_id, GetRd3KeyUtil.getRd3Key(this));
                        }
                        shipping_id = "";
                        tvPeisong.setText("");
                    }
                    customer_id = bean.customer_id;


                    tvKehu.setText(bean.user_name + "  " + bean.mobile_phone);


                    break;
                case 101:
                    //选中结算账户
                    if (data == null) {
                        return;
                    }
                    PurchaseAccountBean.DataBean accountBean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (accountBean == null) {
                        return;
                    }

                    tvJiesuanzhanghu.setText("" + accountBean.account_name);
                    account_id = accountBean.account_id;
                    break;
            }

        }
    }


    @Override
    public void onSuccess(OfflineOrderAddBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "下单成功");

            Intent intent = new Intent();
            if (bean.data != null) {
                intent.putExtra("id", bean.data.id);
            }
            // The success event is posted before this screen opens the success screen and closes,
            // so listeners can update while it closes. A reply with another code shows nothing.
            EventBusUtils.post(new OfflinOrderSuccessEvent());
            IntentManager.offlineSuccessActivity(this, intent);

            finish();
        }
    }

    @Override
    public void onSuccess(OfflineOrderShippingBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code != Constants.RESULT_CODE_SUCCESS) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        if (bean.data.data == null) {
            return;
        }

        if (shippingBeanList == null) {
            shippingBeanList = new ArrayList<>();
        }
        if (shippingList == null) {
            shippingList = new ArrayList<>();
        }
        // Both lists are cleared and refilled in the same order, so a picker index selects
        // matching name and id. A new customer's options replace the old ones.
        shippingBeanList.clear();
        shippingList.clear();

        shippingBeanList.addAll(bean.data.data);

        for (int i = 0; i < shippingBeanList.size(); i++) {
            shippingList.add(shippingBeanList.get(i).shipping_name);
        }
        shippingPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvPeisong.setText(shippingList.get(options1));
                // Reads by the same index as the displayed name because the two lists are kept
                // parallel.
                shipping_id = shippingBeanList.get(options1).shipping_id;
            }
        }).build();
        shippingPickerView.setPicker(shippingList);
    }

    @Override
    public void onExMineSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onSuccess(PriceRankBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            if (bean.data.list == null) {
                return;
            }
            if (priceRankList == null) {
                priceRankList = new ArrayList<>();
            }
            if (priceRankBeanList == null) {
                priceRankBeanList = new ArrayList<>();
            }
            priceRankList.clear();
            priceRankBeanList.clear();
            priceRankBeanList.addAll(bean.data.list);
            for (int i = 0; i < bean.data.list.size(); i++) {
                priceRankList.add(bean.data.list.get(i).name);

                // Shows the name of the rank whose id, as text, equals rank_id. If none matches,
                // the label keeps its previous text.
                if (rank_id.equals("" + bean.data.list.get(i).id)) {
                    tvJiagetixi.setText("" + bean.data.list.get(i).name);
                }
            }
            rankPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    tvJiagetixi.setText(priceRankList.get(options1));
                    // Stored as text so it can be compared with and sent like the rank_id read
                    // from the intent.
                    rank_id = "" + priceRankBeanList.get(options1).id;
                }
            }).build();
            rankPickerView.setPicker(priceRankList);
        }
    }

}
