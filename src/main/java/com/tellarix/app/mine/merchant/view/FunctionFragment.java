/*
 * Shows a merchant's yes/no function switches and five price-source texts, loads their current
 * values from the server, and sends a change request when the user picks the other option of a
 * pair. Once the views exist, onActivityCreated asks FunctionInfoPresenter for the settings; its
 * onSuccess callback checks one button of each pair through isCheck and fills the price texts.
 * Every radio button's tag holds its last known checked state as a Boolean. onClick uses those
 * tags through wasAlreadyChecked to ignore taps on the button that was already on. Otherwise it
 * sends the setting's name through FunctionChangePresenter, whose reply arrives in the second
 * onSuccess overload; a tap on a price text opens PriceSettingActivity instead.
 */
package com.tellarix.app.mine.merchant.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.mine.merchant.bean.FunctionChangeBean;
import com.tellarix.app.mine.merchant.bean.FunctionInfoBean;
import com.tellarix.app.mine.merchant.model.IFunctionChangeModel;
import com.tellarix.app.mine.merchant.model.IFunctionInfoModel;
import com.tellarix.app.mine.merchant.presenter.FunctionChangePresenter;
import com.tellarix.app.mine.merchant.presenter.FunctionInfoPresenter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ToastUtil;

/**
 * 功能设置
 */
public class FunctionFragment extends Fragment implements IFunctionInfoModel, IFunctionChangeModel, View.OnClickListener {

    /**
     * Each setting is a pair of "Yes" and "No" radio buttons. The pair's view ids map to one
     * setting name in onClick, and each button's tag carries its checked state from the last
     * refresh.
     */
    private RadioButton mRbOneYes;
    private RadioButton mRbOneNo;
    private RadioButton mRbTwoYes;
    private RadioButton mRbTwoNo;
    private RadioButton mRbThreeYes;
    private RadioButton mRbThreeNo;
    private RadioButton mRbFourYes;
    private RadioButton mRbFourNo;
    private RadioButton mRbFiveYes;
    private RadioButton mRbFiveNo;
    private RadioButton mRbSixYes;
    private RadioButton mRbSixNo;
    private RadioButton mRbSevenYes;
    private RadioButton mRbSevenNo;
    private RadioButton mRbEightYes;
    private RadioButton mRbEightNo;
    private RadioButton mRbNineYes;
    private RadioButton mRbNineNo;
    private RadioButton mRbTenYes;
    private RadioButton mRbTenNo;
    private RadioButton mRbElevenYes;
    private RadioButton mRbElevenNo;
    private RadioButton mRbTwelveYes;
    private RadioButton mRbTwelveNo;
    private RadioButton rb_caigou_ruku_no;
    private RadioButton rb_caigou_ruku_yes;
    private RadioButton rb_zp_no;
    private RadioButton rb_zp_yes;
    private RadioButton rb_qitachuku_no;
    private RadioButton rb_qitachuku_yes;
    private RadioButton rb_cbhs_no;
    private RadioButton rb_cbhs_yes;
    /**
     * These five texts show the price-source rules returned by the server; a tap on one opens
     * PriceSettingActivity with a type code from "1" to "5".
     */
    private TextView mTvOne;
    private TextView mTvTwo;
    private TextView mTvThree;
    private TextView mTvFour;
    private TextView mTvFive;
    /**
     * Record id from the last successful load, passed to PriceSettingActivity; it stays null until
     * a load succeeds.
     */
    private String id;
    private RadioButton rb_is_update_price_yes;
    private RadioButton rb_is_update_price_no;
    private RadioButton rb_is_audit_other_yes;
    private RadioButton rb_is_audit_other_no;
    private RadioButton rb_is_sh_online_yes;
    private RadioButton rb_is_sh_online_no;
    private RadioButton is_customer_confirmation_no;
    private RadioButton is_customer_confirmation_yes;
    /**
     * Block of online-order options, hidden in onViewCreated depending on two global flags.
     */
    private LinearLayout isOnline_layout;
    private RadioButton rb_youhuie_yes;
    private RadioButton rb_youhuie_no;

    /**
     * Returns a fresh fragment with no arguments; all of its data comes from the server request.
     */
    public static FunctionFragment getInstance() {
        return new FunctionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_function_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every id looked up here must exist in fragment_function_info. A missing one leaves its
        // field null, and the setOnClickListener calls below would then throw
        // NullPointerException.
        mRbOneYes = view.findViewById(R.id.rb_one_yes);
        mRbOneNo = view.findViewById(R.id.rb_one_no);
        mRbTwoYes = view.findViewById(R.id.rb_two_yes);
        mRbTwoNo = view.findViewById(R.id.rb_two_no);
        mRbThreeYes = view.findViewById(R.id.rb_three_yes);
        mRbThreeNo = view.findViewById(R.id.rb_three_no);
        mRbFourYes = view.findViewById(R.id.rb_four_yes);
        mRbFourNo = view.findViewById(R.id.rb_four_no);
        mRbFiveYes = view.findViewById(R.id.rb_five_yes);
        mRbFiveNo = view.findViewById(R.id.rb_five_no);
        mRbSixYes = view.findViewById(R.id.rb_six_yes);
        mRbSixNo = view.findViewById(R.id.rb_six_no);
        mRbSevenYes = view.findViewById(R.id.rb_seven_yes);
        mRbSevenNo = view.findViewById(R.id.rb_seven_no);
        rb_caigou_ruku_yes = view.findViewById(R.id.rb_caigou_ruku_yes);
        rb_caigou_ruku_no = view.findViewById(R.id.rb_caigou_ruku_no);
        rb_zp_yes = view.findViewById(R.id.rb_zp_yes);
        rb_zp_no = view.findViewById(R.id.rb_zp_no);
        rb_qitachuku_yes = view.findViewById(R.id.rb_qitachuku_yes);
        rb_qitachuku_no = view.findViewById(R.id.rb_qitachuku_no);
        rb_youhuie_yes = view.findViewById(R.id.rb_youhuie_yes);
        rb_youhuie_no = view.findViewById(R.id.rb_youhuie_no);
        rb_cbhs_yes = view.findViewById(R.id.rb_cbhs_yes);
        rb_cbhs_no = view.findViewById(R.id.rb_cbhs_no);
        mRbEightYes = view.findViewById(R.id.rb_eight_yes);
        mRbEightNo = view.findViewById(R.id.rb_eight_no);
        mRbNineYes = view.findViewById(R.id.rb_nine_yes);
        mRbNineNo = view.findViewById(R.id.rb_nine_no);
        mRbTenYes = view.findViewById(R.id.rb_ten_yes);
        mRbTenNo = view.findViewById(R.id.rb_ten_no);
        mRbElevenYes = view.findViewById(R.id.rb_eleven_yes);
        mRbElevenNo = view.findViewById(R.id.rb_eleven_no);
        mRbTwelveYes = view.findViewById(R.id.rb_twelve_yes);
        mRbTwelveNo = view.findViewById(R.id.rb_twelve_no);
        rb_is_update_price_yes = view.findViewById(R.id.rb_is_update_price_yes);
        rb_is_update_price_no = view.findViewById(R.id.rb_is_update_price_no);
        rb_is_audit_other_yes = view.findViewById(R.id.rb_audit_other_yes);
        rb_is_audit_other_no = view.findViewById(R.id.rb_audit_other_no);
        is_customer_confirmation_no = view.findViewById(R.id.is_customer_confirmation_no);
        is_customer_confirmation_yes = view.findViewById(R.id.is_customer_confirmation_yes);
        rb_is_sh_online_yes = view.findViewById(R.id.rb_is_sh_online_yes);
        rb_is_sh_online_no = view.findViewById(R.id.rb_is_sh_online_no);
        isOnline_layout = view.findViewById(R.id.isOnline_layout);
        mTvOne = view.findViewById(R.id.tv_one);
        mTvTwo = view.findViewById(R.id.tv_two);
        mTvThree = view.findViewById(R.id.tv_three);
        mTvFour = view.findViewById(R.id.tv_four);
        mTvFive = view.findViewById(R.id.tv_five);
        // All buttons and price texts share this fragment as their listener, so onClick tells them
        // apart by view id alone.
        mRbOneYes.setOnClickListener(this);
        mRbOneNo.setOnClickListener(this);
        mRbTwoYes.setOnClickListener(this);
        mRbTwoNo.setOnClickListener(this);
        mRbThreeYes.setOnClickListener(this);
        mRbThreeNo.setOnClickListener(this);
        mRbFourYes.setOnClickListener(this);
        mRbFourNo.setOnClickListener(this);
        mRbFiveYes.setOnClickListener(this);
        mRbFiveNo.setOnClickListener(this);
        mRbSixYes.setOnClickListener(this);
        mRbSixNo.setOnClickListener(this);
        mRbSevenYes.setOnClickListener(this);
        mRbSevenNo.setOnClickListener(this);
        mRbEightYes.setOnClickListener(this);
        mRbEightNo.setOnClickListener(this);
        mRbNineYes.setOnClickListener(this);
        mRbNineNo.setOnClickListener(this);
        mRbTenYes.setOnClickListener(this);
        mRbTenNo.setOnClickListener(this);
        mRbElevenYes.setOnClickListener(this);
        mRbElevenNo.setOnClickListener(this);
        mRbTwelveYes.setOnClickListener(this);
        mRbTwelveNo.setOnClickListener(this);
        rb_zp_yes.setOnClickListener(this);
        rb_zp_no.setOnClickListener(this);
        mTvOne.setOnClickListener(this);
        mTvTwo.setOnClickListener(this);
        mTvThree.setOnClickListener(this);
        mTvFour.setOnClickListener(this);
        mTvFive.setOnClickListener(this);
        rb_caigou_ruku_yes.setOnClickListener(this);
        rb_caigou_ruku_no.setOnClickListener(this);
        rb_qitachuku_yes.setOnClickListener(this);
        rb_qitachuku_no.setOnClickListener(this);
        rb_cbhs_yes.setOnClickListener(this);
        rb_cbhs_no.setOnClickListener(this);
        rb_is_update_price_yes.setOnClickListener(this);
        rb_is_update_price_no.setOnClickListener(this);
        rb_is_audit_other_yes.setOnClickListener(this);
        rb_is_audit_other_no.setOnClickListener(this);
        rb_is_sh_online_yes.setOnClickListener(this);
        rb_is_sh_online_no.setOnClickListener(this);
        rb_youhuie_no.setOnClickListener(this);
        rb_youhuie_yes.setOnClickListener(this);
        is_customer_confirmation_no.setOnClickListener(this);
        is_customer_confirmation_yes.setOnClickListener(this);
        // The online-order block is hidden only when both flags equal "2". Any other value of
        // either flag, including null, leaves it visible.
        if ("2".equals(Constants.wapeibao_exceedLimit) && "2".equals(Constants.yundian_exceedLimit)) {
            isOnline_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request is made here, after onViewCreated has bound every field, so the callback can
        // safely check buttons. The same key from GetRd3KeyUtil also goes with every change
        // request in onClick.
        new FunctionInfoPresenter(this).getFunctionInfo(getActivity(), GetRd3KeyUtil.getRd3Key(getActivity()));
    }

    @Override
    public void onSuccess(FunctionInfoBean functionInfoBean) {
        // A null bean, missing data or a code other than RESULT_CODE_SUCCESS leaves all buttons
        // unchecked and their tags unset. A tag that is not TRUE counts as not already checked in
        // wasAlreadyChecked, so a later tap still sends a request.
        if (null != functionInfoBean && null != functionInfoBean.getData() && functionInfoBean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            FunctionInfoBean.DataBean dataBean = functionInfoBean.getData();
            // Kept so the price-text taps in onClick can pass the record id on.
            id = dataBean.getId();
            //1是0否
            //销售单手工开单
            isCheck(dataBean.getIs_manual_issue_receipt(), mRbOneYes, mRbOneNo);
            //允许零库存销售
            isCheck(dataBean.getIs_zero_number(), mRbTwoYes, mRbTwoNo);
            //开启仓库
            isCheck(dataBean.getIs_multi_warehouse(), mRbThreeYes, mRbThreeNo);
            //采购或调拨入库完毕自动同步更新零售价
            isCheck(dataBean.getIs_synchro_multi_warehouse_price(), mRbFourYes, mRbFourNo);
            //销售订单引用专业型
            isCheck(dataBean.getIs_professional_model(), mRbFiveYes, mRbFiveNo);
            //操作库存成本调整减库存
            isCheck(dataBean.getIs_cost_adjustment(), mRbSixYes, mRbSixNo);
            //零售价变更通知零售价变更通知
            isCheck(dataBean.getIs_retail_price_notice(), mRbSevenYes, mRbSevenNo);
            //采购、入库可修改折扣
            isCheck(dataBean.getIs_goods_discount(), rb_caigou_ruku_yes, rb_caigou_ruku_no);
            //开启商品赠品开关
            isCheck(dataBean.getIs_goods_gift(), rb_zp_yes, rb_zp_no);
            //单据审批
            isCheck(dataBean.getIs_bill_approval(), mRbEightYes, mRbEightNo);
            //销售时与客户上次销售同价
            isCheck(dataBean.getIs_bill_customer_previous(), mRbNineYes, mRbNineNo);
            //销售时与上次销售同价
            isCheck(dataBean.getIs_bill_sale_previous(), mRbTenYes, mRbTenNo);
            //采购时与上次采购同价
            isCheck(dataBean.getIs_bill_purchase_previous(), mRbElevenYes, mRbElevenNo);
            //在用门店售价批量改售状态
            isCheck(dataBean.getIs_synchro_goods_status(), mRbTwelveYes, mRbTwelveNo);
            //其他出库单，必须关联客户
            isCheck(dataBean.getIs_otherout_customer_required(), rb_qitachuku_yes, rb_qitachuku_no);
            //成本核算结束后，若工单调拨或组装拆卸出现尾差时进行自动调整
            isCheck(dataBean.getIs_costing_tail_autoadjust(), rb_cbhs_yes, rb_cbhs_no);
            //是否允许修改状态为在用和停用的商品售价
            isCheck(dataBean.is_update_price, rb_is_update_price_yes, rb_is_update_price_no);
            //是否需要审核其他入库单和出单
            isCheck(dataBean.is_audit_other_order, rb_is_audit_other_yes, rb_is_audit_other_no);
            //是否需要审核线上已确认的订单
            isCheck(dataBean.is_examine_online_order, rb_is_sh_online_yes, rb_is_sh_online_no);
            //开启线上订单折扣开关
            isCheck(dataBean.order_is_goods_discount, rb_youhuie_yes, rb_youhuie_no);
            //是否需要客户下单确认
            isCheck(dataBean.is_customer_confirmation, is_customer_confirmation_yes, is_customer_confirmation_no);
            //售价
            mTvOne.setText(dataBean.getSale_price());
            // The remaining four price texts are filled the same way as the sale price; each
            // setText shows whatever string the server sent.
            mTvTwo.setText(dataBean.getPurchase_price());
            mTvThree.setText(dataBean.getInventory_price());
            mTvFour.setText(dataBean.getManual_price());
            mTvFive.setText(dataBean.getOther_price());
        }

    }

    /**
     * Checks "Yes" only when the value is exactly "1"; null, "0" or any other string checks "No".
     * For example, "1" checks the yes button and "0" checks the no button. When the buttons share
     * a RadioGroup, checking one unchecks the other.
     */
    private void isCheck(String itemString, RadioButton yesRadioButton, RadioButton noRadioButton) {
        if ("1".equals(itemString)) {
            yesRadioButton.setChecked(true);
        } else {
            noRadioButton.setChecked(true);
        }
        // Tags are read back from isChecked after the group has settled, so both tags match what
        // is on screen. Without this, the first tap on the button that is already on would send a
        // request.
        yesRadioButton.setTag(yesRadioButton.isChecked());
        noRadioButton.setTag(noRadioButton.isChecked());
    }

    /**
     * Returns true when the tapped radio button was already the checked one of its pair, and
     * records the current checked state of every radio button beside it.
     */
    private boolean wasAlreadyChecked(View v) {
        // Views that are not radio buttons, such as the price texts, always return false, so their
        // taps always reach the switch in onClick.
        if (!(v instanceof RadioButton) || !(v.getParent() instanceof ViewGroup)) {
            return false;
        }
        // By the time onClick runs, Android has already checked the tapped radio button, so
        // isChecked is true whatever its earlier state. The tag still holds the state from before
        // the tap, and Boolean.TRUE.equals treats a missing tag as false.
        boolean already = Boolean.TRUE.equals(v.getTag());
        ViewGroup parent = (ViewGroup) v.getParent();
        // Refreshes the tag of every radio button under the same parent, so the partner that the
        // group just unchecked is recorded too. Worked example: tags are yes=false and no=true,
        // and the user taps yes. The read gives false, so the method returns false and the tags
        // become yes=true and no=false. A second tap on yes then reads true and is ignored.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof RadioButton) {
                child.setTag(((RadioButton) child).isChecked());
            }
        }
        return already;
    }

    @Override
    public void onSuccess(FunctionChangeBean functionChangeBean) {
        // The toast appears only for a successful code with data; any other reply shows nothing,
        // and the buttons keep what the user chose.
        if (null != functionChangeBean && null != functionChangeBean.getData() && functionChangeBean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(getActivity(), "设置成功");
        }
    }

    @Override
    public void onClick(View v) {
        // A tap on the option that is already on ends here, so no request is sent.
        if (wasAlreadyChecked(v)) {
            return;
        }
        // A new presenter is made for each tap; it reports back through
        // onSuccess(FunctionChangeBean).
        FunctionChangePresenter functionChangePresenter = new FunctionChangePresenter(this);
        switch (v.getId()) {
            // The yes and no buttons of a pair share one case and send the same setting name. The
            // request carries only that name and the key, not which option was picked.
            case R.id.rb_is_sh_online_yes:
            case R.id.rb_is_sh_online_no:
                //是否需要审核线上已确认的订单
                functionChangePresenter.setFunctionInfo(getActivity(), "is_examine_online_order", GetRd3KeyUtil.getRd3Key(getActivity()));
                break;
            case R.id.rb_is_update_price_yes:
            case R.id.rb_is_update_price_no:
                //是否允许修改状态为在用和停用的商品售价
                functionChangePresenter.setFunctionInfo(getActivity(), "is_update_price", GetRd3KeyUtil.getRd3Key(getActivity()));
                break;
            case R.id.is_customer_confirmation_no:
            case R.id.is_customer_confirmation_yes:
                //是否需要客户下单确认
                functionChangePresenter.setFunctionInfo(getActivity(), "is_customer_confirmation", GetRd3KeyUtil.getRd3Key(getActivity()));
                break;
            case R.id.rb_audit_other_no:
            case R.id.rb_audit_other_yes:
                //是否需要审核其他入库单和出单
                functionChangePresenter.setFunctionInfo(getActivity(), "is_audit_other_order", GetRd3KeyUtil.getRd3Key(getActivity()));
                break;
            case R.id.rb_youhuie_no:
            case R.id.rb_youhuie_yes:
                //线上订单折扣开关
                functionChangePresenter.setFunctionInfo(getActivity(), "order_is_goods_discount", GetRd3KeyUtil.getRd3Key(getActivity()));
                break;
            case R.id.rb_one_no:
            case R.id.rb_one_yes:
                //销售单手工开单
                functionChangePresenter.setFunctionInfo(getActivity(), "is_manual_issue_receipt", GetRd3KeyUtil.getRd3Key(getActivity()));
                break;
            case R.id.rb_two_no:
            case R.id.rb_two_yes:
                //允许零库存销售
                functionChangePresenter.setFunctionInfo(getActivity(), "is_zero_number", GetRd3KeyUtil.getRd3Key(getActivity()));
                break;
            case R.id.rb_three_no:
            case R.id.rb_three_yes:
                //开启仓库
                functionChangePresenter.setFunctionInfo(getActivity(), "is_multi_warehouse", GetRd3KeyUtil.getRd3Key(getActivity()));
                break;
            case R.id.rb_four_no:
            case R.id.rb_four_yes:
                //采购或调拨入库完毕自动同步更新零售价
                functionChangePresenter.setFunctionInfo(getActivity(), "is_synchro_multi_warehouse_price", GetRd3KeyUtil.getRd3Key(getActivity()));
                break;
            case R.id.rb_five_no:
            case R.id.rb_five_yes:
                //销售订单引用专业型
                functionChangePresenter.setFunctionInfo(getActivity(), "is_professional_model", GetRd3KeyUtil.getRd3Key(getActivity()));
                break;
            case R.id.rb_six_no:
            case R.id.rb_six_yes:
                //操作库存成本调整减库存
                functionChangePresenter.setFunctionInfo(getActivity(), "is_cost_adjustment", GetRd3KeyUtil.getRd3Key(getActivity()));
                break;
            case R.id.rb_seven_no:
            case R.id.rb_seven_yes:
                //零售价变更通知零售价变更通知
                functionChangePresenter.setFunctionInfo(getActivity(), "is_retail_price_notice", GetRd3KeyUtil.getRd3Key(getActivity()));
                break;
            case R.id.rb_caigou_ruku_no:
            case R.id.rb_caigou_ruku_yes:
                //采购、入库可修改折扣
                functionChangePresenter.setFunctionInfo(getActivity(), "is_goods_discount", GetRd3KeyUtil.getRd3Key(getActivity()));
                break;
            case R.id.rb_zp_no:
            case R.id.rb_zp_yes:
                //开启商品赠品开关
                functionChangePresenter.setFunctionInfo(getActivity(), "is_goods_gift", GetRd3KeyUtil.getRd3Key(getActivity()));
                break;
            case R.id.rb_eight_no:
            case R.id.rb_eight_yes:
                //单据审批
                functionChangePresenter.setFunctionInfo(getActivity(), "is_bill_approval", GetRd3KeyUtil.getRd3Key(getActivity()));
                break;
            case R.id.rb_nine_no:
            case R.id.rb_nine_yes:
                //销售时与客户上次销售同价
                functionChangePresenter.setFunctionInfo(getActivity(), "is_bill_customer_previous", GetRd3KeyUtil.getRd3Key(getActivity()));
                break;
            case R.id.rb_ten_no:
            case R.id.rb_ten_yes:
                //销售时与上次销售同价
                functionChangePresenter.setFunctionInfo(getActivity(), "is_bill_sale_previous", GetRd3KeyUtil.getRd3Key(getActivity()));
                break;
            case R.id.rb_eleven_no:
            case R.id.rb_eleven_yes:
                //采购时与上次采购同价
                functionChangePresenter.setFunctionInfo(getActivity(), "is_bill_purchase_previous", GetRd3KeyUtil.getRd3Key(getActivity()));
                break;
            case R.id.rb_twelve_no:
            case R.id.rb_twelve_yes:
                //在用门店售价批量改售状态
                functionChangePresenter.setFunctionInfo(getActivity(), "is_synchro_goods_status", GetRd3KeyUtil.getRd3Key(getActivity()));
                break;
            case R.id.rb_qitachuku_no:
            case R.id.rb_qitachuku_yes:
                //其他出库单，必须关联客户
                functionChangePresenter.setFunctionInfo(getActivity(), "is_otherout_customer_required", GetRd3KeyUtil.getRd3Key(getActivity()));
                break;
            case R.id.rb_cbhs_no:
            case R.id.rb_cbhs_yes:
                //成本核算结束后，若工单调拨或组装拆卸出现尾差时进行自动调整
                functionChangePresenter.setFunctionInfo(getActivity(), "is_costing_tail_autoadjust", GetRd3KeyUtil.getRd3Key(getActivity()));
                break;
            // The price-text cases pass PriceSettingActivity the record id, a type code ("1" sale,
            // "2" purchase, "3" stocktake surplus, "4" manual stock-in, "5" other stock-in), the
            // page title and the text currently shown.
            case R.id.tv_one:
                PriceSettingActivity.start(getActivity(), id, "1", "销售类单据取价", EditTextUtil.getTextViewContent(mTvOne));
                break;
            case R.id.tv_two:
                PriceSettingActivity.start(getActivity(), id, "2", "采购类单据取价", EditTextUtil.getTextViewContent(mTvTwo));
                break;
            case R.id.tv_three:
                PriceSettingActivity.start(getActivity(), id, "3", "盘盈单取价", EditTextUtil.getTextViewContent(mTvThree));
                break;
            case R.id.tv_four:
                PriceSettingActivity.start(getActivity(), id, "4", "手工入库单取价", EditTextUtil.getTextViewContent(mTvFour));
                break;
            case R.id.tv_five:
                // Same pattern for the fifth price text, using code "5".
                PriceSettingActivity.start(getActivity(), id, "5", "其他入库单", EditTextUtil.getTextViewContent(mTvFive));
                break;
        }
    }
}
