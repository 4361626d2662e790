/*
 * Shows the details of one mall return order, along with action buttons supplied by the server.
 * initEventAndData reads the order id from the intent and requests details from
 * OnlineOrderPresenter. onSuccess(MallReturnDetailsBean) stores the bean, fills the text and image
 * views, and sets up to three buttons. Each button opens a confirmation dialog whose OK calls
 * operate_refound or return_agree_apply depending on the button's operation. A CommonSuccessBean
 * callback shows a toast and reloads the details, so the buttons and record line reflect the new
 * state.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.AKeyDeliveryDialog;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.mine.model.IOlineOrderModel;
import com.tellarix.app.mine.offlineorder.bean.MallReturnBean;
import com.tellarix.app.mine.offlineorder.bean.MallReturnDetailsBean;
import com.tellarix.app.mine.offlineorder.bean.OnLineDetailsBean;
import com.tellarix.app.mine.offlineorder.bean.OnLineOrderbean;
import com.tellarix.app.mine.offlineorder.bean.SearchBean;
import com.tellarix.app.mine.offlineorder.rbean.RDeliverGoodsBean;
import com.tellarix.app.mine.presenter.OnlineOrderPresenter;

public class MallExchangeOrderDetailActivity extends BaseTitleActivity implements IOlineOrderModel {

    @BindView(R.id.return_cause_name)
    TextView return_cause_name;
    @BindView(R.id.return_sn)
    TextView return_sn;
    @BindView(R.id.apply_time)
    TextView apply_time;
    @BindView(R.id.order_sn)
    TextView order_sn;
    @BindView(R.id.goods_name)
    TextView goods_name;
    @BindView(R.id.goods_price)
    TextView goods_price;
    @BindView(R.id.tv_goods_number)
    TextView tv_goods_number;
    @BindView(R.id.goods_thumb)
    ImageView goods_thumb;


    @BindView(R.id.add_time)
    TextView add_time;
    @BindView(R.id.return_username)
    TextView return_username;
    @BindView(R.id.return_mobile)
    TextView return_mobile;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.consignee)
    TextView consignee;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.consignee_info)
    TextView consignee_info;

    @BindView(R.id.left_btn)
    TextView left_btn;
    @BindView(R.id.right_one)
    TextView right_one;
    @BindView(R.id.right_two)
    TextView right_two;
    @BindView(R.id.jilu_layout)
    LinearLayout jilu_layout;
    @BindView(R.id.jilu)
    TextView jilu;
    /**
     * The return id from the "id" extra, sent with every request this screen makes.
     */
    private String id;
    /**
     * The latest details response; it stays null until the first one arrives. showDialog and
     * tv_yjfh read order_id from it, so their requests depend on the details having loaded.
     */
    private MallReturnDetailsBean mallReturnDetailsBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_mall_exchange_order_detail;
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
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("查看订单");
        id =getIntent().getStringExtra("id");
        getData();
    }

    private void getData() {
        getDetails();
    }
    private void getDetails() {
    // A new presenter is created for each request, with this activity as its callback.
    new OnlineOrderPresenter(MallExchangeOrderDetailActivity.this).Orderreturn_detail2(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
       }

    @Override
    public void onFail() {
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        showToast("操作成功！");
        // Reloads the details after any successful operation, so the buttons and status line are
        // redrawn from fresh data.
        getDetails();
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void onSuccess(OnLineOrderbean bean) {
    }

    @Override
    public void onSuccess(SearchBean bean) {
    }

    @Override
    public void onSuccess(MallReturnBean bean) {
    }

    @Override
    public void onSuccess(OnLineDetailsBean bean) {
    }

    @Override
    public void onSuccess(MallReturnDetailsBean bean) {
        // Stored before the views are filled, so dialog clicks made later can read order_id from
        // it.
        this.mallReturnDetailsBean = bean;

        return_cause_name.setText(bean.data.list.return_cause_name);
        return_sn.setText(bean.data.list.return_sn);
        order_sn.setText(bean.data.list.order_sn);
        goods_name.setText(bean.data.list.goods_name);
        // Example: goods_price "59" shows as "¥59", and goods_number 2 shows as "x2".
        goods_price.setText("¥" + bean.data.list.goods_price);
        tv_goods_number.setText("x" + bean.data.list.goods_number);
        // goods_thumb is treated as a path relative to a fixed image base.
        GlideHelper.showImageView(mContext, "https://img.example/" + bean.data.list.goods_thumb, goods_thumb);
        apply_time.setText(bean.data.list.apply_time);
        add_time.setText(bean.data.list.add_time);
        return_username.setText(bean.data.list.return_username);
        return_mobile.setText(bean.data.list.return_mobile);
        remark.setText(bean.data.list.remark);
        consignee.setText(bean.data.list.consignee);
        mobile.setText(bean.data.list.mobile);
        consignee_info.setText(bean.data.list.consignee_info);


        // btn_return controls right_one; when it is absent the button is hidden, so state from an
        // earlier load does not carry over.
        if (bean.data.list.btn_return != null) {
            right_one.setText(bean.data.list.btn_return.name);
            right_one.setVisibility(View.VISIBLE);
            right_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialog(bean.data.list.btn_return.name, bean.data.list.btn_return.operation);
                }
            });
        } else {
            right_one.setVisibility(View.GONE);
        }

        // The first btn_info entry drives left_btn and the second drives right_two. With three or
        // more entries, only the first two are shown. An empty or null list hides both buttons.
        if (bean.data.list.btn_info != null && bean.data.list.btn_info.size() > 0) {
            left_btn.setText(bean.data.list.btn_info.get(0).name);
            left_btn.setVisibility(View.VISIBLE);
            left_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialog(bean.data.list.btn_info.get(0).name, bean.data.list.btn_info.get(0).operation);
                }
            });

            // If only one entry is present, right_two is hidden.
            if (bean.data.list.btn_info.size() > 1) {
                right_two.setText(bean.data.list.btn_info.get(1).name);
                right_two.setVisibility(View.VISIBLE);
                right_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDialog(bean.data.list.btn_info.get(1).name, bean.data.list.btn_info.get(1).operation);
                    }
                });
            } else {
                right_two.setVisibility(View.GONE);
            }
        } else {
            left_btn.setVisibility(View.GONE);
            right_two.setVisibility(View.GONE);
        }


        // The record line is only ever made visible here, never hidden. If both checks match, the
        // second check runs later and its text is the one shown.
        if ("1".equals(bean.data.list.agree_apply)) {
            jilu_layout.setVisibility(View.VISIBLE);
            jilu.setText("已同意退货");
        }
        if ("6".equals(bean.data.list.return_status)) {
            jilu_layout.setVisibility(View.VISIBLE);
            jilu.setText("已拒绝退货");
        }

    }
    /**
     * name is placed in the confirmation text. An operation equal to "refound" calls
     * operate_refound with four empty strings. Any other value is passed as the operation argument
     * to return_agree_apply. The dialog is dismissed after the request starts.
     */
    private void showDialog(String name, String operation) {
        SureConfirmDialog dialog = new SureConfirmDialog(mContext, " 确定" + name + "吗？ ");
        dialog.setCancel();
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("refound".equals(operation)) {
                    new OnlineOrderPresenter(MallExchangeOrderDetailActivity.this).operate_refound(mContext, id, mallReturnDetailsBean.data.list.order_id, "", "", "", "", GetRd3KeyUtil.getRd3Key(mContext));
                } else {
                    new OnlineOrderPresenter(MallExchangeOrderDetailActivity.this).return_agree_apply(mContext, id, mallReturnDetailsBean.data.list.order_id, operation, "", GetRd3KeyUtil.getRd3Key(mContext));
                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Opens the delivery dialog, set up through its two setters. When the user submits, the
     * logistics name, telephone and invoice number from the dialog go to operate_refound together
     * with "1" in place of the empty strings that showDialog sends.
     */
    private void tv_yjfh() {
        AKeyDeliveryDialog aKeyDeliveryDialog = new AKeyDeliveryDialog(mContext, 0);
        aKeyDeliveryDialog.setWl_addressShow();
        aKeyDeliveryDialog.setTuikuan();
        aKeyDeliveryDialog.show();
        aKeyDeliveryDialog.setiISubmitData(new AKeyDeliveryDialog.ISubmitData() {
            @Override
            public void onGetData(RDeliverGoodsBean deliverGoodsBean) {
                new OnlineOrderPresenter(MallExchangeOrderDetailActivity.this).operate_refound(mContext, id,
                        mallReturnDetailsBean.data.list.order_id,
                        deliverGoodsBean.logistics_name,
                        deliverGoodsBean.telephone,
                        "1",
                        deliverGoodsBean.invoice_no,
                        GetRd3KeyUtil.getRd3Key(mContext)
                );

            }

            @Override
            public void onUploadImage(String path) {
            }
        });
    }
}
