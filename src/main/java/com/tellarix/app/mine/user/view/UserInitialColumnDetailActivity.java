/*
 * Shows one customer initial order and then that customer's current initial amount. On start it
 * reads the id and customer_id extras and asks UserInitialColumnDetailPresenter for the order.
 * When the order arrives, onSuccess(CustomerInitDetailBean) fills the labels and records
 * amount_type_value. Only after that does it ask OfflineCustomerQueryPresenter for the customer,
 * so the customer callback can read the order's amount type. A successful CommonSuccessBean result
 * shows a toast, opens the offline customer screen and closes this one.
 */
package com.tellarix.app.mine.user.view;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.OfflineCustomerDetailBean;
import com.tellarix.app.mine.model.IOfflineCustomerDetailModel;
import com.tellarix.app.mine.presenter.OfflineCustomerQueryPresenter;
import com.tellarix.app.mine.user.bean.CustomerInitDetailBean;
import com.tellarix.app.mine.user.model.IOfflineCustomerInitDetailModel;
import com.tellarix.app.mine.user.presenter.UserInitialColumnDetailPresenter;
import com.tellarix.app.util.ToastUtil;

/**
 * 客户初始单详情页面
 */
public class UserInitialColumnDetailActivity extends BaseTitleActivity implements ICommonModel, IOfflineCustomerInitDetailModel, IOfflineCustomerDetailModel {

    @BindView(R.id.tv_danhao)
    TextView tvDanhao;
    @BindView(R.id.et_kehu)
    TextView etKehu;
    @BindView(R.id.tv_chusi_time)
    TextView tvChusiTime;
    @BindView(R.id.tv_csje)
    TextView tvCsje;
    @BindView(R.id.tv_yhxje)
    TextView tvYhxje;
    @BindView(R.id.tv_add_user)
    TextView tvAddUser;
    @BindView(R.id.tv_add_time)
    TextView tvAddTime;
    @BindView(R.id.tv_dangqian_csje)
    TextView tvDangqianCsje;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.amount_type)
    TextView amount_type;
    @BindView(R.id.jine_type)
    TextView jine_type;
    @BindView(R.id.hexiao_jine)
    TextView hexiao_jine;


    //客户ID
    private String customer_id = "";
    private String name = "";
    private String init_amount = "";
    private String id;

    private OfflineCustomerQueryPresenter queryPresenter;
    private UserInitialColumnDetailPresenter detailPresenter;


    /**
     * getStringExtra returns null for an extra the caller did not put, and the id is then handed
     * to the presenter unchanged.
     */
    @Override
    protected void initEventAndData() {
        setTitle("客户初始单详情");
        id = getIntent().getStringExtra("id");
        customer_id = getIntent().getStringExtra("customer_id");
        detailPresenter = new UserInitialColumnDetailPresenter(this);
        detailPresenter.getOfflineCustomerDetail(this, id, GetRd3KeyUtil.getRd3Key(this));
    }

    //金额类型 1应收金额2预收金额
    private String amount_type_value;

    /**
     * A null bean, a non-success code or a null data block returns early. In those cases the
     * second request is never started, so the current-amount line stays as it was.
     */
    @Override
    public void onSuccess(CustomerInitDetailBean bean) {
        if (bean == null) {
            return;
        }
        if ((bean.code) == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }


            // Prefixing "" turns each value into a String for setText, so a null field appears as
            // the text null.
            tvDanhao.setText("" + bean.data.order_sn);
            etKehu.setText("" + bean.data.user_name);
            tvChusiTime.setText("" + bean.data.order_date);
            tvCsje.setText("" + bean.data.init_amount);
            tvYhxje.setText("" + bean.data.offset_amount);
            tvAddUser.setText("" + bean.data.add_user_name);
            tvAddTime.setText("" + bean.data.add_time);
            amount_type.setText(bean.data.amount_type_text);
            // Kept for onSuccess(OfflineCustomerDetailBean), which arrives later and must label
            // the same kind of amount as this order.
            amount_type_value = bean.data.amount_type;
            // Only the exact string "1" selects the receivable labels. "2", any other value or
            // null falls to the advance labels; for example, amount_type "2" sets jine_type to
            // 初始预收金额.
            if ("1".equals(bean.data.amount_type)) {
                jine_type.setText("初始应收金额");
                hexiao_jine.setText("已核销初始应收金额");
            } else {
                jine_type.setText("初始预收金额");
                hexiao_jine.setText("已核销初始预收金额");

            }

            // Started here rather than in initEventAndData so that amount_type_value is already
            // set when the customer data arrives. A new presenter is created on each successful
            // order result.
            queryPresenter = new OfflineCustomerQueryPresenter(this);
            queryPresenter.getOfflineCustomerDetail(this, customer_id, GetRd3KeyUtil.getRd3Key(this));

        }
    }


    /**
     * Chooses the amount field by the order's amount type: with amount_type_value "1" it prints
     * init_amount, otherwise init_amount2. For example, type "1" with init_amount 120 reads
     * 当前初始应收金额:¥120.
     */
    @Override
    public void onSuccess(OfflineCustomerDetailBean bean) {
        if (bean == null) {
            return;
        }
        if ((bean.code) == Constants.RESULT_CODE_SUCCESS) {
            // Both the outer and the nested data block must be present, because the amounts sit at
            // bean.data.data.
            if (bean.data == null || bean.data.data == null) {
                return;
            }
            if ("1".equals(amount_type_value)) {
                tvDangqianCsje.setText("当前初始应收金额:¥" + bean.data.data.init_amount);
            } else {
                tvDangqianCsje.setText("当前初始预收金额:¥" + bean.data.data.init_amount2);
            }
        }
    }

    /**
     * On a success code it shows a short toast and opens the offline customer screen with
     * FLAG_ACTIVITY_CLEAR_TOP. By Android's rules, that flag closes the activities above an
     * existing instance of that screen in the task. It then finishes this activity; a null bean or
     * any other code does nothing.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (bean == null) {
            return;
        }
        if ((bean.code) == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "添加成功");
            Intent mbIntent = new Intent();
            //设置标识
            mbIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            //跳转
            IntentManager.offlineCustomerActivity(this, mbIntent);
            finish();
        }
    }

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

    /**
     * Every id looked up by the binding class must exist in this layout, or binding fails.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_user_initialcolumn_detail;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

}
