/*
 * Shows the details of one verification sheet whose id arrives as the intent extra "id".
 * initEventAndData reads that id, creates a VerificationDetailPresenter with this activity as its
 * callback and asks it for the detail. The presenter answers through onSuccess or showError.
 * onSuccess fills the ButterKnife-bound views, turns coded fields such as the type and audit
 * status into display text, and inflates one row per entry of the two source lists into llYushou
 * and llYingshou. The bound fields must be set before the result arrives, since onSuccess writes
 * to them directly.
 */
package com.tellarix.app.function.verificationsheet.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.verificationsheet.bean.VerificationDetailBean;
import com.tellarix.app.function.verificationsheet.model.IVerificationDetailModel;
import com.tellarix.app.function.verificationsheet.presenter.VerificationDetailPresenter;

/**
 * Implements IVerificationDetailModel so that this activity can be handed to the presenter as its
 * result callback.
 */
public class VerificationDetailActivity extends BaseTitleActivity implements IVerificationDetailModel {

    @Override
    protected int getLayout() {
        return R.layout.activity_verification_detail;
    }

    @Override
    protected void initEventAndData() {
        setTitle("核销单详情");
        id = getIntent().getStringExtra("id");
        // A null or empty id ends setup here. No presenter is created, no request is made, and the
        // layout keeps its default content.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        detailPresenter = new VerificationDetailPresenter(this);
        // The detail comes back through onSuccess or showError on this activity.
        detailPresenter.getVerificationDetail(this, id, GetRd3KeyUtil.getRd3Key(this));

    }

    @BindView(R.id.tv_skd_info)
    TextView tvSkdInfo;
    @BindView(R.id.tv_hxdh)
    TextView tvHxdh;
    @BindView(R.id.tv_hxlx)
    TextView tvHxlx;
    @BindView(R.id.tv_kh)
    TextView tvKh;
    @BindView(R.id.tv_shzt)
    TextView tvShzt;
    @BindView(R.id.tv_hxrq)
    TextView tvHxrq;
    @BindView(R.id.tv_bchxje)
    TextView tvBchxje;
    @BindView(R.id.tv_hxbz)
    TextView tvHxbz;
    @BindView(R.id.tv_tjgly)
    TextView tvTjgly;
    @BindView(R.id.tv_tjsj)
    TextView tvTjsj;
    @BindView(R.id.ll_yushou)
    LinearLayout llYushou;
    @BindView(R.id.ll_yingshou)
    LinearLayout llYingshou;
    @BindView(R.id.tv_yushou)
    TextView tvYushou;
    @BindView(R.id.tv_yingshou)
    TextView tvYingshou;
    /**
     * Created in initEventAndData only when the id is non-empty; otherwise it stays null.
     */
    private VerificationDetailPresenter detailPresenter;
    /**
     * Sheet id taken from the launching intent; it is passed unchanged to the presenter request.
     */
    private String id;
    @BindView(R.id.business_manager_name)
    TextView business_manager_name;
    @BindView(R.id.department_name)
    TextView department_name;
    @BindView(R.id.offline_supplier_name)
    TextView offline_supplier_name;
    @BindView(R.id.kh_layout)
    LinearLayout kh_layout;
    @BindView(R.id.offline_supplier_name_layout)
    LinearLayout offline_supplier_name_layout;

    /**
     * Returns null, and the toggle below returns false, so no custom enter or exit transition mode
     * is supplied.
     */
    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Left empty because the presenter is built in initEventAndData, after the id has been
     * checked.
     */
    @Override
    protected void createPresenter() {

    }

    /**
     * Night mode is ignored on this screen.
     */
    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onSuccess(VerificationDetailBean bean) {
        // Only a non-null bean with non-null data and the success result code is rendered. Any
        // other response leaves the screen unchanged and reports nothing.
        if (bean != null && bean.data != null && bean.code == Constants.RESULT_CODE_SUCCESS) {
            tvHxdh.setText("" + bean.data.order_sn);
            // getType turns the type code into its label. For example, "3" gives the third label,
            // while null or an unknown code yields an empty string.
            tvHxlx.setText("" + getType(bean.data.type));
            tvKh.setText("" + bean.data.customer_name);
            department_name.setText(bean.data.department_name);
            business_manager_name.setText(bean.data.business_manager_name);
            // The customer row is hidden when customer_name is null or empty, although its text is
            // set above either way. The supplier row below follows the same rule.
            kh_layout.setVisibility(TextUtils.isEmpty(bean.data.customer_name) ? View.GONE : View.VISIBLE);
            offline_supplier_name.setText(bean.data.offline_supplier_name);
            offline_supplier_name_layout.setVisibility(TextUtils.isEmpty(bean.data.offline_supplier_name) ? View.GONE : View.VISIBLE);
            // Each audit status code from "0" to "4" picks one label and one color; "1" and "4"
            // share the same color resource. Any other value, including null, leaves the text and
            // color from the layout.
            if ("0".equals(bean.data.audit_status)) {
                tvShzt.setText("未审核");
                tvShzt.setTextColor(getResources().getColor(R.color.color_1777e4));
            } else if ("1".equals(bean.data.audit_status)) {
                tvShzt.setText("已审核");
                tvShzt.setTextColor(getResources().getColor(R.color.color_1EA50E));
            } else if ("2".equals(bean.data.audit_status)) {
                tvShzt.setText("审核失败");
                tvShzt.setTextColor(getResources().getColor(R.color.color_ff4500));
            } else if ("3".equals(bean.data.audit_status)) {
                tvShzt.setText("反审核");
                tvShzt.setTextColor(getResources().getColor(R.color.color_f65d00));
            } else if ("4".equals(bean.data.audit_status)) {
                tvShzt.setText("自动审核");
                tvShzt.setTextColor(getResources().getColor(R.color.color_1EA50E));
            }
            tvHxrq.setText("" + bean.data.date);
            // The amount gets a currency prefix, so a check_amount of 150.00 shows as ¥ 150.00.
            tvBchxje.setText("¥ " + bean.data.check_amount);
            tvHxbz.setText("" + bean.data.remark);
            tvTjgly.setText("" + bean.data.add_user_name);
            tvTjsj.setText("" + bean.data.add_time);
            // A null or empty first list hides only its header tvYushou. The llYushou container is
            // left as it is and gets no rows.
            if (bean.data.offline_writeoff_source_alist == null || bean.data.offline_writeoff_source_alist.size() == 0) {
                tvYushou.setVisibility(View.GONE);
            } else {
                tvYushou.setVisibility(View.VISIBLE);
                tvYushou.setText(bean.data.offline_writeoff_source_astr);
                for (int i = 0; i < bean.data.offline_writeoff_source_alist.size(); i++) {
                    // Each entry gets its own row, inflated with no parent and appended with
                    // addView, so the rows appear in list order.
                    View view = LayoutInflater.from(this).inflate(R.layout.layout_item_verification_sheet_content, null);

                    TextView tv1 = view.findViewById(R.id.tv_1), tv2 = view.findViewById(R.id.tv_2),
                            original_order_receipt_amount = view.findViewById(R.id.original_order_receipt_amount),
                            original_order_noreceipt_amount = view.findViewById(R.id.original_order_noreceipt_amount);

                    original_order_receipt_amount.setText("已核销金额：¥" + bean.data.offline_writeoff_source_alist.get(i).original_order_receipt_amount);
                    original_order_noreceipt_amount.setText("未核销金额：¥" + bean.data.offline_writeoff_source_alist.get(i).original_order_noreceipt_amount);
                    tv2.setText("本次核销金额：¥" + bean.data.offline_writeoff_source_alist.get(i).receipt_amount);

                    // The row title is the original order number followed by the type text in
                    // parentheses. For example, SO001 with type_str X gives SO001(X).
                    tv1.setText(bean.data.offline_writeoff_source_alist.get(i).original_order_sn + "(" + bean.data.offline_writeoff_source_alist.get(i).type_str + ")");
                    llYushou.addView(view);
                }
            }
            // The second list follows the same rules as the first: it fills llYingshou under the
            // tvYingshou header, with the same four texts per row.
            if (bean.data.offline_writeoff_source_blist == null || bean.data.offline_writeoff_source_blist.size() == 0) {
                tvYingshou.setVisibility(View.GONE);
            } else {
                tvYingshou.setVisibility(View.VISIBLE);
                tvYingshou.setText(bean.data.offline_writeoff_source_bstr);
                for (int i = 0; i < bean.data.offline_writeoff_source_blist.size(); i++) {
                    View view = LayoutInflater.from(this).inflate(R.layout.layout_item_verification_sheet_content, null);
                    TextView tv1 = view.findViewById(R.id.tv_1),
                            tv2 = view.findViewById(R.id.tv_2), original_order_receipt_amount = view.findViewById(R.id.original_order_receipt_amount)
                            , original_order_noreceipt_amount = view.findViewById(R.id.original_order_noreceipt_amount);
                    tv2.setText("本次核销金额：¥" + bean.data.offline_writeoff_source_blist.get(i).receipt_amount);
                    tv1.setText(bean.data.offline_writeoff_source_blist.get(i).original_order_sn + "(" + bean.data.offline_writeoff_source_blist.get(i).type_str + ")");

                    original_order_receipt_amount.setText("已核销金额：¥" + bean.data.offline_writeoff_source_blist.get(i).original_order_receipt_amount);
                    original_order_noreceipt_amount.setText("未核销金额：¥" + bean.data.offline_writeoff_source_blist.get(i).original_order_noreceipt_amount);
                    llYingshou.addView(view);
                }
            }

        }
    }

    /**
     * Errors are not shown, and the screen keeps whatever it already displayed.
     */
    @Override
    public void showError(String msg) {

    }

    /**
     * Maps codes "1" to "5" to labels that are already wrapped in parentheses. Null returns early,
     * and any other code falls through the switch to an empty string.
     */
    private String getTypeName(String type) {
        String typeStr = "";
        if (type == null) {
            return "";
        }
        switch (type) {
            case "1":
                typeStr = "(销货单)";
                break;
            case "2":
                typeStr = "(其他收入单)";
                break;
            case "3":
                typeStr = "(销售退货单)";
                break;
            case "4":
                typeStr = "(其他收入退款单)";
                break;
            case "5":
                typeStr = "(客户初始数据单)";
                break;
        }
        return typeStr;

    }

    /**
     * Maps sheet type codes "1", "2" and "3" to their labels. Null returns early, and any other
     * code matches no case, leaving the empty string.
     */
    private String getType(String type) {
        String typeStr = "";
        if (type == null) {
            return "";
        }
        switch (type) {
            case "1":
                typeStr = "预收冲应收";
                break;
            case "2":
                typeStr = "预付冲应付";
                break;
            case "3":
                typeStr = "应收冲应付";
                break;

        }
        return typeStr;
    }
}
