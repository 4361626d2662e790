/*
 * Shows the merchant's basic settings in an editable form and sends edits back. Once the activity
 * is created, it asks BasicInfoPresenter for the current data, and onSuccess(BasicBean) fills the
 * text fields, radio buttons and the goods_sort_rule code. Each of the two radio groups shows or
 * hides its detail row as the choice changes. The sort rule is chosen through a picker that writes
 * both goods_sort_rule and its label. Tapping the confirm view gathers every field into
 * BasicInfoSubmitPresenter, and onSuccess(CommonSuccessBean) shows a toast when the save reply
 * carries the success code.
 */
package com.tellarix.app.mine.merchant.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellarix.app.R;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.mine.merchant.bean.BasicBean;
import com.tellarix.app.mine.merchant.model.IBasicInfoModel;
import com.tellarix.app.mine.merchant.presenter.BasicInfoPresenter;
import com.tellarix.app.mine.merchant.presenter.BasicInfoSubmitPresenter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：商户基础信息
 */
public class BasicInfoFragment extends Fragment implements IBasicInfoModel, ICommonModel {

    private EditText mEtName;
    private EditText mEtContact;
    private EditText mEtPhone;
    private RadioButton mRbOpen;
    private RadioButton mRbClose;
    private TextView mTvCostingMethod;
    private TextView mTvCoin;
    private LinearLayout choose_kh_code;
    private RadioGroup cbhs_group;
    private RadioGroup ywed_group;
    private RadioButton rb_cbhs_yes;
    private RadioButton rb_cbhs_no;
    private LinearLayout choose_autoadjust_range;
    private RadioButton rb_ywed_yes;
    private RadioButton rb_ywed_no;
    private LinearLayout choose_credit_amount;
    private EditText input_customer_code;
    private EditText input_autoadjust;
    private EditText input_credit_amount;
    private TextView tv_goods_sort_rule;
    private FrameLayout layout;
    /**
     * Built once in onViewCreated before any click can use it. The sort-rule label reuses it and
     * resets its entries on each tap.
     */
    private OptionsPickerView cangKuPickerView;
    /**
     * Sort-rule code as sent to the server, "1" or "2" when set by the picker. It is null until
     * the load succeeds or the user picks, and it is submitted as it stands.
     */
    private String goods_sort_rule;

    /**
     * Returns a new fragment on each call, with no arguments set.
     */
    public static BasicInfoFragment getInstance() {
        return new BasicInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_basic, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEtName = view.findViewById(R.id.et_name);
        mEtContact = view.findViewById(R.id.et_contact);
        mEtPhone = view.findViewById(R.id.et_phone);
        mRbOpen = view.findViewById(R.id.rb_open);
        mRbClose = view.findViewById(R.id.rb_close);
        mTvCostingMethod = view.findViewById(R.id.tv_costing_method);
        mTvCoin = view.findViewById(R.id.tv_coin);
        tv_goods_sort_rule = view.findViewById(R.id.goods_sort_rule);
        layout = view.findViewById(R.id.layout);

        choose_kh_code = view.findViewById(R.id.choose_kh_code);
        input_customer_code = view.findViewById(R.id.input_customer_code);

        cbhs_group = view.findViewById(R.id.cbhs_group);
        ywed_group = view.findViewById(R.id.ywed_group);
        rb_cbhs_yes = view.findViewById(R.id.rb_cbhs_yes);
        rb_cbhs_no = view.findViewById(R.id.rb_cbhs_no);
        choose_autoadjust_range = view.findViewById(R.id.choose_autoadjust_range);

        rb_ywed_yes = view.findViewById(R.id.rb_ywed_yes);
        rb_ywed_no = view.findViewById(R.id.rb_ywed_no);
        choose_credit_amount = view.findViewById(R.id.choose_credit_amount);
        input_autoadjust = view.findViewById(R.id.input_autoadjust);
        input_credit_amount = view.findViewById(R.id.input_credit_amount);

        // The picker must exist before the sort-rule click listener below can run. It is drawn
        // inside the layout frame rather than the activity's decor view.
        setUserPickerView(layout);
        // Shows the autoadjust range row only while the yes button is checked. The listener reads
        // rb_cbhs_yes directly instead of the checked id passed in i.
        cbhs_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (rb_cbhs_yes.isChecked()) {
                    choose_autoadjust_range.setVisibility(View.VISIBLE);
                } else {
                    choose_autoadjust_range.setVisibility(View.GONE);
                }
            }
        });
        // Same rule for the credit row: it is visible only while rb_ywed_yes is checked.
        ywed_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (rb_ywed_yes.isChecked()) {
                    choose_credit_amount.setVisibility(View.VISIBLE);
                } else {
                    choose_credit_amount.setVisibility(View.GONE);
                }
            }
        });
        //提交修改
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new presenter is created on each tap, with this fragment as its callback.
                // Watermark is sent as int 1 or 0, while the autoadjust and credit flags are sent
                // as strings "1" or "0". The range and credit amount are sent even when their rows
                // are hidden, carrying whatever text they hold. The rd3 key is read again on every
                // submit.
                new BasicInfoSubmitPresenter(BasicInfoFragment.this).setBasicInfo(getActivity(),
                        EditTextUtil.getEditTxtContent(mEtName),
                        EditTextUtil.getEditTxtContent(mEtContact),
                        EditTextUtil.getEditTxtContent(mEtPhone),
                        mRbOpen.isChecked() ? 1 : 0,
                        goods_sort_rule,
                        EditTextUtil.getEditTxtContent(input_customer_code),
                        rb_cbhs_yes.isChecked() ? "1" : "0",
                        EditTextUtil.getEditTxtContent(input_autoadjust),
                        rb_ywed_yes.isChecked() ? "1" : "0",
                        EditTextUtil.getEditTxtContent(input_credit_amount),
                        GetRd3KeyUtil.getRd3Key(getActivity()));
            }
        });
        tv_goods_sort_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entry order matters: the select listener turns index 0 into code "1" and index 1
                // into code "2", which matches the labels chosen in onSuccess.
                List<String> strings = new ArrayList<>();
                strings.add("商品添加时间正序");
                strings.add("订货编码");
                cangKuPickerView.setPicker(strings);
                cangKuPickerView.show();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here, after onViewCreated, so every view field is bound before the
        // callback can touch it.
        new BasicInfoPresenter(this).getBasicInfo(getActivity(), GetRd3KeyUtil.getRd3Key(getActivity()));
    }

    @Override
    public void onSuccess(BasicBean basicBean) {
        // The form is filled only when the bean and its data exist and the code equals the success
        // constant. Otherwise nothing changes and no message is shown.
        if (null != basicBean && null != basicBean.getData() && basicBean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            BasicBean.DataBean userData = basicBean.getData();
            mEtName.setText(userData.getRz_shopName());
            mEtContact.setText(userData.getContactName());
            mEtPhone.setText(userData.getContactPhone());
            // Keeps the loaded code, so a submit that never touches the picker sends it back
            // unchanged.
            goods_sort_rule = userData.goods_sort_rule;
            input_customer_code.setText(basicBean.getData().customer_sn_pre);
            // Only "1" selects the first label. "2", any other value, or null shows the second
            // label, while goods_sort_rule keeps the raw value.
            tv_goods_sort_rule.setText("1".equals(userData.goods_sort_rule)?"商品添加时间正序":"订货编码");
            // Any value other than "1", including null, checks the closed button.
            if ("1".equals(userData.getIs_watermark())) {
                mRbOpen.setChecked(true);
            } else {
                mRbClose.setChecked(true);
            }
            // Visibility is set directly as well as through the group listener, because setChecked
            // on a button that is already checked fires no change event.
            if("1".equals(userData.is_costing_tail_autoadjust)){
                rb_cbhs_yes.setChecked(true);
                choose_autoadjust_range.setVisibility(View.VISIBLE);
            }else{
                rb_cbhs_no.setChecked(true);
                choose_autoadjust_range.setVisibility(View.GONE);
            }
            if("1".equals(userData.credit_amount_status)){
                rb_ywed_yes.setChecked(true);
                choose_credit_amount.setVisibility(View.VISIBLE);
            }else{
                rb_ywed_no.setChecked(true);
                choose_credit_amount.setVisibility(View.GONE);
            }
            input_autoadjust.setText(userData.costing_tail_autoadjust_range);
            input_credit_amount.setText(userData.credit_amount);
            // Cost mode "1" is the only mapped value; any other value, or none, leaves the text
            // unchanged.
            switch (String.valueOf(userData.getCost_mode())) {
                case "1":
                    mTvCostingMethod.setText("移动平均法");
                    break;
            }
            mTvCoin.setText(userData.getBase_currency());
        }
    }
    /**
     * Builds the picker once. The select listener turns the zero-based first-column index into the
     * server code: picking the second entry (index 1) gives "2" and shows the second label.
     */
    private void setUserPickerView(FrameLayout cl_1) {
        cangKuPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
               goods_sort_rule = (options1+1)+"";
                tv_goods_sort_rule.setText("1".equals(goods_sort_rule)?"商品添加时间正序":"订货编码");
            }
        }).setDecorView(cl_1).build();
    }
    /**
     * This overload is chosen by parameter type for the submit result. A null bean or any code
     * other than the success code shows nothing.
     */
    @Override
    public void onSuccess(CommonSuccessBean commonBean) {
        if (commonBean == null){
            return;
        }
        if (commonBean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(getActivity(), "保存成功");
        }
    }
}
