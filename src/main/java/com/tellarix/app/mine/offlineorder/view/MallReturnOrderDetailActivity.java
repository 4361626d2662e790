/*
 * Shows one mall return or exchange request. initEventAndData reads the request id from the
 * launching intent, prepares the action-record list and asks OnlineOrderPresenter for details,
 * which come back through the IOlineOrderModel onSuccess overloads. The details callback fills the
 * text fields, marks the three progress steps, refills the record list and builds up to three
 * operation buttons from the server's btn_return and btn_info entries. Each button opens a
 * confirmation dialog that sends either a refund request or an apply decision. A CommonSuccessBean
 * result shows a toast and reloads the details. The loaded response is kept in a field because the
 * dialogs and the view-order link read its order_id.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.AKeyDeliveryDialog;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.model.IOlineOrderModel;
import com.tellarix.app.mine.offlineorder.bean.MallReturnBean;
import com.tellarix.app.mine.offlineorder.bean.MallReturnDetailsBean;
import com.tellarix.app.mine.offlineorder.bean.OnLineDetailsBean;
import com.tellarix.app.mine.offlineorder.bean.OnLineOrderbean;
import com.tellarix.app.mine.offlineorder.bean.SearchBean;
import com.tellarix.app.mine.offlineorder.rbean.RDeliverGoodsBean;
import com.tellarix.app.mine.presenter.OnlineOrderPresenter;
import com.tellarix.app.util.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MallReturnOrderDetailActivity extends BaseTitleActivity implements IOlineOrderModel {
    @BindView(R.id.order_info_list)
    RecyclerView order_info_list;
    @BindView(R.id.goods_sn)
    TextView goods_sn;
    @BindView(R.id.return_cause_name)
    TextView return_cause_name;
    @BindView(R.id.return_time)
    TextView return_time;
    @BindView(R.id.return_sn)
    TextView return_sn;
    @BindView(R.id.total_fee)
    TextView total_fee;
    @BindView(R.id.goods_thumb)
    ImageView goods_thumb;
    @BindView(R.id.goods_name)
    TextView goods_name;
    @BindView(R.id.goods_price)
    TextView goods_price;
    @BindView(R.id.tv_goods_number)
    TextView tv_goods_number;
    @BindView(R.id.pay_tv)
    TextView pay_tv;
    @BindView(R.id.send_tv)
    TextView send_tv;
    @BindView(R.id.success_tv)
    TextView success_tv;
    @BindView(R.id.line_2)
    View line_2;
    @BindView(R.id.line_1)
    View line_1;
    @BindView(R.id.image_two)
    ImageView image_two;
    @BindView(R.id.image_three)
    ImageView image_three;
    @BindView(R.id.left_btn)
    TextView left_btn;
    @BindView(R.id.right_one)
    TextView right_one;
    @BindView(R.id.right_two)
    TextView right_two;

    /**
     * Request id from the launching intent's "id" extra; it is sent with the details request and
     * with every operation, and it is null if the extra is absent.
     */
    private String id;
    /**
     * Last details response. It is null until the first onSuccess and is replaced on each reload.
     * showDialog reads its order_id, relying on the buttons that open the dialog being wired only
     * after this field is assigned.
     */
    private MallReturnDetailsBean mallReturnDetailsBean;

    @Override
    protected void initEventAndData() {
        setTitle("商城退换货详情");
        id = getIntent().getStringExtra("id");
        getData();
    }

    /**
     * The adapter must exist before details arrive, because onSuccess notifies orderAdapter. This
     * runs once; reloads go through getDetails alone, so the item decoration is not added a second
     * time.
     */
    private void getData() {
        setInfoAdapter();
        getDetails();
    }

    private void getDetails() {
        // Builds a new presenter per request with this activity as the callback target; the
        // GetRd3KeyUtil key goes with every call in this class.
        new OnlineOrderPresenter(this).Orderreturn_detail(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
    }

    @OnClick(R.id.look_order)
    void look_order() {
        Intent intent = new Intent();
        // Depends on details having loaded; a tap before the first onSuccess is ignored.
        if (mallReturnDetailsBean == null) {
            return;
        }
        // Opens the original order's detail screen using the order id from the loaded details, and
        // passes a "type" extra of true along with it.
        intent.putExtra("id", mallReturnDetailsBean.data.list.order_id);
        intent.putExtra("type", true);
        IntentManager.olineOrdersDetailsActivity(mContext, intent);
    }

    private SaleInfoGoodsAdapter orderAdapter;
    /**
     * Backing list handed to orderAdapter. onSuccess clears and refills this same instance rather
     * than replacing it, since the adapter was constructed with it.
     */
    List<MallReturnDetailsBean.DataBean.ListBean.ActionListBean> ordergoodsBeans = new ArrayList<>();

    private void setInfoAdapter() {
        orderAdapter = new SaleInfoGoodsAdapter(ordergoodsBeans);
        order_info_list.setLayoutManager(new LinearLayoutManager(this));
        order_info_list.setNestedScrollingEnabled(false);
        order_info_list.setAdapter(orderAdapter);
        order_info_list.addItemDecoration(new ListItemDecoration(mContext, R.color.gray3));
    }

    @Override
    public void onSuccess(MallReturnDetailsBean bean) {
        this.mallReturnDetailsBean = bean;
        goods_sn.setText(bean.data.list.goods_sn);
        return_cause_name.setText(bean.data.list.return_cause_name);
        return_time.setText(bean.data.list.return_time);
        return_sn.setText(bean.data.list.return_sn);
        goods_name.setText(bean.data.list.goods_name);
        goods_price.setText("¥" + bean.data.list.goods_price);
        total_fee.setText("¥" + bean.data.list.total_fee);
        tv_goods_number.setText("x" + bean.data.list.goods_number);
        GlideHelper.showImageView(mContext, "https://images.example/" + bean.data.list.goods_thumb,
                goods_thumb);
        // 进度条：申请、发货、退款三步依次标记为已完成
        if ("1".equals(bean.data.list.agree_apply) && "1".equals(bean.data.list.return_status)) {
            // Step one is shown as complete when agree_apply and return_status are both "1". These
            // are string comparisons, so null or any other value leaves the step in its default
            // look. Nothing here resets a step, so a step marked complete stays that way across
            // reloads on this screen.
            pay_tv.setText("已完成");
            pay_tv.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
        }
        // Step two also needs return_type "1". With agree_apply, return_type and return_status all
        // "1", the first two steps light up and the first connector line turns to the theme
        // colour.
        if ("1".equals(bean.data.list.agree_apply) && "1".equals(bean.data.list.return_type) && "1".equals(bean.data.list.return_status)) {
            send_tv.setText("已完成");
            send_tv.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            line_1.setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeColor));
            image_two.setImageResource(R.drawable.icon_adduser_cheeck_s);
        }
        // Step three checks only refound_status and return_status, not agree_apply. It also
        // recolours the step-two label, so a finished refund with return_type "2" shows that label
        // in the theme colour while its text stays unchanged.
        if ("1".equals(bean.data.list.refound_status) && "1".equals(bean.data.list.return_status)) {
            success_tv.setText("已完成");
            success_tv.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            send_tv.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            line_2.setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeColor));
            image_three.setImageResource(R.drawable.icon_adduser_cheeck_s);
        }
        // Replaces the records in place and then redraws the whole list, since any record may have
        // changed between loads.
        ordergoodsBeans.clear();
        ordergoodsBeans.addAll(bean.data.list.action_list);
        orderAdapter.notifyDataSetChanged();

        // right_one carries the single btn_return operation and is hidden when the response has
        // none.
        if (bean.data.list.btn_return != null) {
            right_one.setText(bean.data.list.btn_return.name);
            right_one.setVisibility(View.VISIBLE);
            right_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captures this response. A reload installs a new listener that
                    // replaces it, so a visible button acts on the latest response.
                    showDialog(bean.data.list.btn_return.name, bean.data.list.btn_return.operation);
                }
            });
        } else {
            right_one.setVisibility(View.GONE);
        }
        // btn_info entry 0 fills left_btn and entry 1 fills right_two; entries after the second
        // get no button, and a null or empty list hides both.
        if (bean.data.list.btn_info != null && bean.data.list.btn_info.size() > 0) {
            left_btn.setText(bean.data.list.btn_info.get(0).name);
            left_btn.setVisibility(View.VISIBLE);
            left_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialog(bean.data.list.btn_info.get(0).name,
                            bean.data.list.btn_info.get(0).operation);
                }
            });

            if (bean.data.list.btn_info.size() > 1) {
                right_two.setText(bean.data.list.btn_info.get(1).name);
                right_two.setVisibility(View.VISIBLE);
                right_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDialog(bean.data.list.btn_info.get(1).name,
                                bean.data.list.btn_info.get(1).operation);
                    }
                });
            } else {
                right_two.setVisibility(View.GONE);
            }
        } else {
            left_btn.setVisibility(View.GONE);
            right_two.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(MallReturnBean bean) {
    }

    @Override
    public void onSuccess(OnLineOrderbean orderbean) {
    }

    @Override
    public void onSuccess(OnLineDetailsBean bean) {
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // Every successful operation ends here; the full reload brings the fields, records and
        // buttons in line with the new server state.
        showToast("操作成功！");
        getDetails();
    }

    @Override
    public void onSuccess(SearchBean bean) {
    }

    /**
     * title is the button label, shown inside the confirmation text; value is the server's
     * operation code for that button.
     */
    private void showDialog(String title, String value) {
        SureConfirmDialog dialog = new SureConfirmDialog(mContext, " 确定" + title + "吗？ ");
        dialog.setCancel();
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code "refound" goes to operate_refound with its four extra fields left empty.
                // Any other code is passed unchanged as the operation argument of
                // return_agree_apply.
                if ("refound".equals(value)) {
                    new OnlineOrderPresenter(MallReturnOrderDetailActivity.this).operate_refound(mContext, id,
                            mallReturnDetailsBean.data.list.order_id,
                            "", "", "", "",
                            GetRd3KeyUtil.getRd3Key(mContext));
                } else {
                    new OnlineOrderPresenter(MallReturnOrderDetailActivity.this).return_agree_apply(mContext, id,
                            mallReturnDetailsBean.data.list.order_id,
                            value, "", GetRd3KeyUtil.getRd3Key(mContext));
                }

                // The dialog closes as soon as the request is sent; a successful result arrives
                // later through onSuccess(CommonSuccessBean).
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void tv_yjfh() {
        AKeyDeliveryDialog dialog = new AKeyDeliveryDialog(mContext, 0);
        dialog.setWl_addressShow();
        dialog.setTuikuan();
        dialog.show();
        dialog.setiISubmitData(new AKeyDeliveryDialog.ISubmitData() {
            @Override
            public void onGetData(RDeliverGoodsBean bean) {
                new OnlineOrderPresenter(MallReturnOrderDetailActivity.this).operate_refound(mContext, id,
                        mallReturnDetailsBean.data.list.order_id,
                        bean.logistics_name, bean.telephone, "1", bean.invoice_no,
                        GetRd3KeyUtil.getRd3Key(mContext));
            }

            @Override
            public void onUploadImage(String url) {
            }
        });
    }

    /*退换货操作记录*/
    public static class SaleInfoGoodsAdapter extends BaseQuickAdapter<MallReturnDetailsBean.DataBean.ListBean.ActionListBean, BaseViewHolder> {

        /**
         * The parameter is the backing list of action records; the layout is fixed to
         * item_action_list_info.
         */
        public SaleInfoGoodsAdapter(List<MallReturnDetailsBean.DataBean.ListBean.ActionListBean> data) {
            super(R.layout.item_action_list_info, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, MallReturnDetailsBean.DataBean.ListBean.ActionListBean item) {
            // Each record row shows the actor, time, status text and note, taken as strings
            // straight from the response.
            helper.setText(R.id.action_user, item.action_user);
            helper.setText(R.id.action_time, item.action_time);
            helper.setText(R.id.return_status, item.return_status);
            helper.setText(R.id.action_note, item.action_note);

        }
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void onFail() {
    }


    @Override
    public void showError(String msg) {
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected int getLayout() {
        // This layout must contain every id bound by the matching ViewBinding, look_order
        // included, or binding throws when the screen opens.
        return R.layout.activity_mall_return_order_detail;
    }

    @Override
    public void useNightMode(boolean isNight) {
    }
}
