/*
 * Screen that either creates a new administrator or edits an existing one; it is in edit mode when
 * the launching intent carries a serializable "bean". getType adjusts the visible rows for edit
 * mode and starts two presenter requests. onAddDataList then loads roles, admin users and the
 * current permission flags into fields and widgets, and requests the warehouse list. The warehouse
 * reply in onSuccess(WarehouseBean) sets the view-cost flag, preselects the role and user, and
 * builds the warehouse checkboxes. sure() validates the form, joins the checked warehouse ids and
 * sends an add or an update request; a successful reply sets result 100 and closes the screen.
 */
package com.tellarix.app.mine.administrator.view;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.CommonSuccessIdListBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.common.view.AdminAddOrEditBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.login.presenter.SmsPresenter;
import com.tellarix.app.mine.administrator.bean.AdministratorBean;
import com.tellarix.app.mine.administrator.bean.AdministratorItemBean;
import com.tellarix.app.mine.administrator.model.IAdministratorModel;
import com.tellarix.app.mine.administrator.presenter.AdministratorAddPresenter;
import com.tellarix.app.mine.administrator.presenter.AdministratorPresenter;
import com.tellarix.app.timecountUtil.TimeCountUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.RegexPhoneUtils;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加管理员界面
 */
public class AdministratorAddActivity extends BaseTitleActivity implements ICommonModel, TimeCountUtil.onTimeHandle, IAdministratorModel, IWarehouseModel {

    /**
     * Root container passed to setUserPickerView, so all three option pickers attach to it as
     * their decor view.
     */
    @BindView(R.id.layout_add_admin)
    FrameLayout layout_add_admin;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_queren)
    ImageView iv_queren;
    @BindView(R.id.et_login_pwd1)
    EditText etLoginPwd1;
    @BindView(R.id.iv_yanjing)
    ImageView iv_yanjing;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.iv_switch)
    ImageView iv_switch;
    @BindView(R.id.role_tv)
    TextView role_tv;
    @BindView(R.id.user_tv)
    TextView user_tv;
    @BindView(R.id.remarks)
    EditText remarks;
    @BindView(R.id.is_discover)
    ImageView image_is_discover;
    @BindView(R.id.pwd_hint)
    TextView pwd_hint;
    @BindView(R.id.iv_switch_phone_use)
    ImageView iv_switch_phone_use;
    @BindView(R.id.iv_switch_web_use)
    ImageView iv_switch_web_use;
    @BindView(R.id.use_phone_layout)
    LinearLayout use_phone_layout;
    @BindView(R.id.sales_unit_price_greater_than_cost_price)
    ImageView sales_unit_price_greater_than_cost_price;
    @BindView(R.id.sales_order_discount_disable)
    ImageView sales_order_discount_disable;
    @BindView(R.id.otherincome_order_price_greater_than_cost_price)
    ImageView otherincome_order_price_greater_than_cost_price;
    @BindView(R.id.find_layout)
    LinearLayout find_layout;
    @BindView(R.id.update_price_disable)
    ImageView update_price_disable;
    @BindView(R.id.youhuie_jy)
    ImageView youhuie_jy;
    @BindView(R.id.gift_disable_disable)
    ImageView gift_disable_disable;
    @BindView(R.id.is_audit_other_order)
    ImageView is_audit_other_order;

    @BindView(R.id.iv_is_forbidden)
    ImageView iv_is_forbidden;
    @BindView(R.id.iv_switch_kefu)
    ImageView iv_switch_kefu;
    @BindView(R.id.kefu_tv)
    TextView kefu_tv;
    @BindView(R.id.choose_kefu_layout)
    LinearLayout choose_kefu_layout;

    /**
     * Row hidden in add mode and, in edit mode, when the edited account's parent id is "0".
     */
    @BindView(R.id.is_forbidden)
    LinearLayout is_forbidden_layout;
    @BindView(R.id.is_login_web)
    LinearLayout is_login_web;
    @BindView(R.id.look_cost)
    LinearLayout look_cost;
    @BindView(R.id.warehouse_layout)
    LinearLayout warehouse_layout;

    /**
     * Role names from offline_role_list, in the same order, so a picker index into this list is
     * also an index into offline_role_list.
     */
    private List<String> juese = new ArrayList<>();

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;
    /**
     * Created in initEventAndData and created again in the SMS click if it is still null.
     */
    private SmsPresenter smsPresenter;
    private TimeCountUtil timeCountUtil;

    private AdministratorPresenter administratorPresenter;
    /**
     * All three pickers are rebuilt by setUserPickerView on every click that opens one;
     * cangKuPickerView is the one shown for the admin-user list.
     */
    private OptionsPickerView cangKuPickerView, JusPickerView, KefuPickerView;

    /**
     * Holds the reply whose customer_list backs KefuList; KefuPickerView reads customer ids from
     * it by the same index.
     */
    private AdministratorBean administratorBean;
    /**
     * Set in onAddDataList before the warehouse request is sent. The warehouse reply, the pickers
     * and the forbidden toggle all read it.
     */
    private AdminAddOrEditBean adminAddOrEditBean;
    /**
     * Admin user names with "请选择" inserted at index 0, so picker index n maps to
     * getYunke_admin_users() index n - 1.
     */
    private List<String> userList = new ArrayList<>();
    /**
     * Customer names in customer_list order; when it is empty, the kefu_tv click returns without
     * opening a picker.
     */
    private List<String> KefuList = new ArrayList<>();

    @BindView(R.id.jy_layout)
    LinearLayout jy_layout;
    @BindView(R.id.fl_cangku)
    AutoFlowLayout flCangku;

    /**
     * Set to true only before the role picker opens and false before the admin-user picker opens;
     * the cangKuPickerView listener branches on it.
     */
    private boolean isJuede = false;
    /**
     * Stays null until the first successful warehouse reply, and sure() sends nothing while it is
     * null. The same item objects carry the checkbox state that sure() reads.
     */
    private List<WarehouseItemBean> warehouseBeanList;
    private WarehousePresenter warehousePresenter;

    /**
     * These flags hold "1" for on; the toggles treat any other value, including null, as off and
     * switch it to "1".
     */
    private String sale_const_price;//销售单价是否大于成本价
    private String sale_discount_disable;//销售单总折扣是否大于成本价折扣绩效
    private String otherincome_order_price;//其它入库单单价是否大于成本价
    private String gift_disable;
    private String is_update_price;//控制收货调价单调整单价字段
    private String is_audit_otherorder;//是否审核其他单
    private String youhuie_disable;//优惠额禁用

    private String is_discover;//是否找货
    private String is_kefu_open;//是否启用客服
    /**
     * Empty string when the "请选择" entry is picked; otherwise the user_id of the chosen admin user.
     */
    private String yunke_user_id;
    private String offline_role_id;
    /**
     * Comma-joined ids built in sure(); if no warehouse is checked, it keeps the value it held
     * before.
     */
    private String warehouse_ids;
    private boolean isLookChengBen;//是否查看成本价
    private boolean is_use_phone;//手机端账号是否启用
    private boolean is_use_web;
    /**
     * When true, sure() skips all field validation and the jy_layout section is hidden.
     */
    private boolean is_forbidden = false;//是否禁用
    @BindView(R.id.addmin_code)
    LinearLayout addmin_code;
    @BindView(R.id.addmin_login_pwd)
    LinearLayout addmin_login_pwd;
    @BindView(R.id.addmin_login_confimpwd)
    LinearLayout addmin_login_confimpwd;
    /**
     * Non-null means edit mode; null means add mode, which adds the code and password checks in
     * sure() and the add request.
     */
    private AdministratorItemBean administratorItemBean;//修改管理员的数据
    private String bind_customer_id;//客服id

    @Override
    protected int getLayout() {
        return R.layout.activity_administrator_add;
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
        // Assigns the field declared further down; sure() re-creates it if it is still null.
        addPresenter = new AdministratorAddPresenter(this);
        smsPresenter = new SmsPresenter();
        administratorPresenter = new AdministratorPresenter(this);
        // Countdown of 1000 * 60 and 1000 with this activity as the handler; its ticks and finish
        // drive onTimeTick and onTimeFinish.
        timeCountUtil = new TimeCountUtil(1000 * 60, 1000, this);

        getType();
        // A tag of true means the matching password field is masked; the click handlers cast the
        // tag to Boolean, so it must be set before any click.
        iv_queren.setTag(true);
        iv_yanjing.setTag(true);
        scrllListen();
    }

    /**
     * 解决滑动事件与编辑框焦点的冲突
     */
    private void scrllListen() {
        // FOCUS_BEFORE_DESCENDANTS lets the ScrollView itself take focus before any child EditText
        // when focus is requested.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);

        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Any touch on the scroll area moves focus to the ScrollView and clears whatever
                // view then holds focus, so an EditText loses focus while the user scrolls.
                view.requestFocusFromTouch();
                View currentFocus = getWindow().getDecorView().findFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();//去掉焦点
                }
                // Returning false leaves the event unconsumed, so the ScrollView still scrolls
                // normally.
                return false;
            }
        });
    }


    private AdministratorAddPresenter addPresenter;

    private void getType() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Edit mode is detected only by this extra; without extras or without "bean", the
            // screen stays in add mode.
            administratorItemBean = (AdministratorItemBean) bundle.getSerializable("bean");
            if (administratorItemBean != null) {
                // Editing does not ask for an SMS code or passwords, so those rows and the
                // password hint are hidden.
                addmin_code.setVisibility(View.GONE);
                addmin_login_pwd.setVisibility(View.GONE);
                addmin_login_confimpwd.setVisibility(View.GONE);
                pwd_hint.setVisibility(View.GONE);
                etPhone.setText(administratorItemBean.yuntong_mobile);
                etName.setText(administratorItemBean.yuntong_user_name);
                // For an account whose parent id is "0", the forbidden, find, phone-use and
                // web-login rows are hidden and the phone cannot be focused; setWarHouse also
                // disables its warehouse checkboxes.
                if ("0".equals(administratorItemBean.yuntong_parent_id)) {
                    is_forbidden_layout.setVisibility(View.GONE);
                    find_layout.setVisibility(View.GONE);
                    use_phone_layout.setVisibility(View.GONE);
                    is_login_web.setVisibility(View.GONE);
                    etPhone.setFocusable(false);
                }
            }
        }
        setTitle(administratorItemBean == null ? "新增管理员" : "编辑管理员");
        if (administratorItemBean == null) {
            // A new account cannot be created as forbidden, so the forbidden row is shown only
            // when editing.
            is_forbidden_layout.setVisibility(View.GONE);
        }
        // Both requests send an empty user id in add mode and the edited user's id in edit mode.
        administratorPresenter.yuntong_user_edit(mContext, administratorItemBean == null ? "" : administratorItemBean.yuntong_user_id, GetRd3KeyUtil.getRd3Key(this));
        administratorPresenter.get_bind_account_list(mContext, administratorItemBean == null ? "" : administratorItemBean.yuntong_user_id, GetRd3KeyUtil.getRd3Key(this));
        setInputTips(etName);
    }


    @OnClick({R.id.tv_sure, R.id.iv_queren, R.id.iv_yanjing, R.id.choose_role_layout, R.id.tv_phone_code, R.id.iv_switch_phone_use, R.id.iv_switch_web_use, R.id.choose_user_layout, R.id.sales_unit_price_greater_than_cost_price, R.id.sales_order_discount_disable, R.id.otherincome_order_price_greater_than_cost_price,
            R.id.youhuie_jy, R.id.update_price_disable, R.id.gift_disable_disable, R.id.is_discover, R.id.is_audit_other_order, R.id.iv_switch, R.id.iv_is_forbidden, R.id.iv_switch_kefu, R.id.kefu_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kefu_tv:
                // The customer list fills from an asynchronous reply, so the picker is not opened
                // until it has at least one entry.
                if (KefuList.size() < 1) {
                    return;
                }
                setUserPickerView(layout_add_admin);
                KefuPickerView.setPicker(KefuList);
                KefuPickerView.show();
                break;
            case R.id.iv_switch_kefu:
                // Turning customer service off also hides the customer chooser; turning it on
                // shows it. bind_customer_id is kept either way.
                if ("1".equals(is_kefu_open)) {
                    iv_switch_kefu.setImageResource(R.drawable.icon_classify_check);
                    is_kefu_open = "0";
                    choose_kefu_layout.setVisibility(View.GONE);
                } else {
                    iv_switch_kefu.setImageResource(R.drawable.icon_classify_check_s);
                    choose_kefu_layout.setVisibility(View.VISIBLE);
                    is_kefu_open = "1";
                }
                break;
            case R.id.iv_is_forbidden:
                if (is_forbidden) {
                    iv_is_forbidden.setImageResource(R.drawable.icon_classify_check);
                    jy_layout.setVisibility(View.VISIBLE);
                    is_forbidden = false;
                    // Un-forbidding an account that was loaded as forbidden reveals the code and
                    // password rows again, even in edit mode, where getType hid them.
                    if ("1".equals(adminAddOrEditBean.getData().is_forbidden)) {
                        addmin_code.setVisibility(View.VISIBLE);
                        addmin_login_pwd.setVisibility(View.VISIBLE);
                        addmin_login_confimpwd.setVisibility(View.VISIBLE);
                    }
                } else {
                    jy_layout.setVisibility(View.GONE);
                    iv_is_forbidden.setImageResource(R.drawable.icon_classify_check_s);
                    is_forbidden = true;
                }
                break;
            case R.id.iv_switch_phone_use:
                // The boolean switches flip directly; onAddDataList seeds them from is_app_login
                // and is_web_login.
                if (is_use_phone) {
                    iv_switch_phone_use.setImageResource(R.drawable.icon_classify_check);
                    is_use_phone = false;
                } else {
                    iv_switch_phone_use.setImageResource(R.drawable.icon_classify_check_s);
                    is_use_phone = true;
                }
                break;
            case R.id.iv_switch_web_use:
                if (is_use_web) {
                    iv_switch_web_use.setImageResource(R.drawable.icon_classify_check);
                    is_use_web = false;
                } else {
                    iv_switch_web_use.setImageResource(R.drawable.icon_classify_check_s);
                    is_use_web = true;
                }
                break;
            case R.id.otherincome_order_price_greater_than_cost_price:
                // Each flag case below follows the same pattern: a value of "1" becomes "0" with
                // the unchecked icon, and anything else becomes "1" with the checked icon.
                if ("1".equals(otherincome_order_price)) {
                    otherincome_order_price_greater_than_cost_price.setImageResource(R.drawable.icon_classify_check);
                    otherincome_order_price = "0";
                } else {
                    otherincome_order_price_greater_than_cost_price.setImageResource(R.drawable.icon_classify_check_s);
                    otherincome_order_price = "1";
                }
                break;
            case R.id.sales_order_discount_disable:
                if ("1".equals(sale_discount_disable)) {
                    sales_order_discount_disable.setImageResource(R.drawable.icon_classify_check);
                    sale_discount_disable = "0";
                } else {
                    sales_order_discount_disable.setImageResource(R.drawable.icon_classify_check_s);
                    sale_discount_disable = "1";
                }
                break;
            case R.id.sales_unit_price_greater_than_cost_price:
                if ("1".equals(sale_const_price)) {
                    sales_unit_price_greater_than_cost_price.setImageResource(R.drawable.icon_classify_check);
                    sale_const_price = "0";
                } else {
                    sales_unit_price_greater_than_cost_price.setImageResource(R.drawable.icon_classify_check_s);
                    sale_const_price = "1";
                }
                break;
            case R.id.is_audit_other_order:
                if ("1".equals(is_audit_otherorder)) {
                    is_audit_other_order.setImageResource(R.drawable.icon_classify_check);
                    is_audit_otherorder = "0";
                } else {
                    is_audit_other_order.setImageResource(R.drawable.icon_classify_check_s);
                    is_audit_otherorder = "1";
                }
                break;
            case R.id.gift_disable_disable:
                if ("1".equals(gift_disable)) {
                    gift_disable_disable.setImageResource(R.drawable.icon_classify_check);
                    gift_disable = "0";
                } else {
                    gift_disable_disable.setImageResource(R.drawable.icon_classify_check_s);
                    gift_disable = "1";
                }
                break;
            case R.id.update_price_disable:
                if ("1".equals(is_update_price)) {
                    update_price_disable.setImageResource(R.drawable.icon_classify_check);
                    is_update_price = "0";
                } else {
                    update_price_disable.setImageResource(R.drawable.icon_classify_check_s);
                    is_update_price = "1";
                }
                break;
            case R.id.is_discover:
                if ("1".equals(is_discover)) {
                    image_is_discover.setImageResource(R.drawable.icon_classify_check);
                    is_discover = "0";
                } else {
                    image_is_discover.setImageResource(R.drawable.icon_classify_check_s);
                    is_discover = "1";
                }
                break;
            case R.id.youhuie_jy:
                if ("1".equals(youhuie_disable)) {
                    youhuie_jy.setImageResource(R.drawable.icon_classify_check);
                    youhuie_disable = "0";
                } else {
                    youhuie_jy.setImageResource(R.drawable.icon_classify_check_s);
                    youhuie_disable = "1";
                }
                break;
            case R.id.iv_switch:
                if (isLookChengBen) {
                    iv_switch.setImageResource(R.drawable.icon_classify_check);
                    isLookChengBen = false;
                } else {
                    iv_switch.setImageResource(R.drawable.icon_classify_check_s);
                    isLookChengBen = true;
                }
                break;
            case R.id.choose_user_layout:
                // Clearing isJuede before the picker is built makes the shared listener take the
                // admin-user branch.
                isJuede = false;
                setUserPickerView(layout_add_admin);
                // setUserPickerView has just replaced the picker instances, so the list must be
                // set on the new cangKuPickerView before show().
                cangKuPickerView.setPicker(userList);
                cangKuPickerView.show();
                break;
            case R.id.choose_role_layout:
                // Role selection uses JusPickerView, whose listener always writes the role,
                // independent of isJuede.
                isJuede = true;
                setUserPickerView(layout_add_admin);
                JusPickerView.setPicker(juese);
                JusPickerView.show();
                break;
            case R.id.tv_sure:
                sure();
                break;
            case R.id.iv_queren:
                // When the tag is true (masked), the field switches to visible text; otherwise it
                // goes back to a masked text field.
                if ((Boolean) iv_queren.getTag()) {
                    iv_queren.setTag(false);
                    iv_queren.setBackgroundResource(R.drawable.icon_user_zhenyan);
                    etLoginPwd1.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // Changing the input type resets the cursor, so the selection is moved back to
                    // the end of the current text.
                    etLoginPwd1.setSelection(etLoginPwd1.getText().toString().length());
                } else {
                    iv_queren.setTag(true);
                    iv_queren.setBackgroundResource(R.drawable.icon_user_zhenyan_s);
                    etLoginPwd1.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    etLoginPwd1.setSelection(etLoginPwd1.getText().toString().length());
                }
                break;
            case R.id.iv_yanjing:
                if ((Boolean) iv_yanjing.getTag()) {
                    iv_yanjing.setTag(false);
                    iv_yanjing.setBackgroundResource(R.drawable.icon_user_zhenyan);

                    etLoginPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    etLoginPwd.setSelection(etLoginPwd.getText().toString().length());
                } else {
                    iv_yanjing.setTag(true);
                    iv_yanjing.setBackgroundResource(R.drawable.icon_user_zhenyan_s);
                    etLoginPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    etLoginPwd.setSelection(etLoginPwd.getText().toString().length());
                }
                break;
            case R.id.tv_phone_code:
                // An empty phone is reported first, and only a non-empty phone is checked against
                // the phone pattern.
                if (EditTextUtil.isEditTextEmpty(etPhone)) {
                    ToastUtil.shortShow(AdministratorAddActivity.this, "请输入手机号");
                    return;
                }

                if (RegexPhoneUtils.isBasePhone(EditTextUtil.getEditTxtContent(etPhone))) {
                    if (smsPresenter == null) {
                        smsPresenter = new SmsPresenter();
                    }
                    // The countdown starts only when the SMS reply carries the success code; a
                    // null reply or any other code leaves the button usable at once.
                    smsPresenter.getSmsInfo(mContext, EditTextUtil.getEditTxtContent(etPhone), new ICommonModel() {
                        @Override
                        public void onSuccess(CommonSuccessBean bean) {
                            if (bean == null) {
                                return;
                            }
                            if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                if (timeCountUtil != null) {
                                    timeCountUtil.start();
                                }
                                ToastUtil.shortShow(AdministratorAddActivity.this, "发送成功");
                            }
                        }
                    });
                } else {
                    ToastUtil.shortShow(AdministratorAddActivity.this, "请输入正确的手机号码");
                }
                break;
        }
    }

    private void sure() {

        // A forbidden account is submitted without any field checks; otherwise name and phone are
        // required.
        if (!is_forbidden) {
            if (EditTextUtil.isEditTextEmpty(etName)) {
                ToastUtil.shortShow(AdministratorAddActivity.this, "请输入管理员名称");
                return;
            }
            if (EditTextUtil.isEditTextEmpty(etPhone)) {
                ToastUtil.shortShow(AdministratorAddActivity.this, "请输入手机号");
                return;
            }
            // The SMS code and both passwords are required only in add mode, because edit mode
            // hides those rows.
            if (administratorItemBean == null) {
                if (EditTextUtil.isEditTextEmpty(etCode)) {
                    ToastUtil.shortShow(AdministratorAddActivity.this, "请输入手机验证码");
                    return;
                }
                if (EditTextUtil.isEditTextEmpty(etLoginPwd)) {
                    ToastUtil.shortShow(AdministratorAddActivity.this, "请输入登录密码");
                    return;
                }
                if (EditTextUtil.isEditTextEmpty(etLoginPwd1)) {
                    ToastUtil.shortShow(AdministratorAddActivity.this, "请输入确认密码");
                    return;
                }
            }
        }
        // Nothing is sent until the warehouse reply has arrived, since it also fills the loaded
        // role, admin user and view-cost flag.
        if (warehouseBeanList == null) {
            return;
        }
        // Example: checked warehouses with ids 3 and 7 give "3,7,", and the trailing comma is cut
        // to "3,7".
        StringBuffer stringBuffer = new StringBuffer();

        for (int i = 0; i < warehouseBeanList.size(); i++) {
            if (warehouseBeanList.get(i).check) {
                stringBuffer.append(warehouseBeanList.get(i).warehouse_id + ",");
            }
        }
        // The cut only runs when something was appended, which avoids a substring of length -1 on
        // an empty buffer.
        if (!TextUtils.isEmpty(stringBuffer.toString())) {
            warehouse_ids = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
        }
        if (addPresenter == null) {
            addPresenter = new AdministratorAddPresenter(this);
        }
        // The add request passes the view-cost flag as an int 1/0, while the update call below
        // passes it as the string "1"/"0".
        if (administratorItemBean == null) {
            addPresenter.setAdministratorAdd(this, EditTextUtil.getEditTxtContent(etName), EditTextUtil.getEditTxtContent(etPhone),
                    EditTextUtil.getEditTxtContent(etCode), EditTextUtil.getEditTxtContent(etLoginPwd), EditTextUtil.getEditTxtContent(etLoginPwd1),
                    isLookChengBen ? 1 : 0, is_discover, offline_role_id, yunke_user_id, warehouse_ids, EditTextUtil.getEditTxtContent(remarks),
                    sale_const_price, sale_discount_disable, otherincome_order_price, is_use_phone ? "1" : "0", is_use_web ? "1" : "0", gift_disable, is_update_price, is_audit_otherorder, is_forbidden ? "1" : "0", bind_customer_id, is_kefu_open, GetRd3KeyUtil.getRd3Key(this));
        } else {
            // Updates go through administratorPresenter with the edited user's id; the SMS code
            // field is read even though its row is hidden in edit mode.
            administratorPresenter.update_yuntong_user(mContext, administratorItemBean.yuntong_user_id, EditTextUtil.getEditTxtContent(etName), EditTextUtil.getEditTxtContent(etPhone), EditTextUtil.getEditTxtContent(etCode),
                    isLookChengBen ? "1" : "0", is_discover, offline_role_id, yunke_user_id, warehouse_ids, EditTextUtil.getEditTxtContent(remarks),
                    sale_const_price, sale_discount_disable, otherincome_order_price, is_use_phone ? "1" : "0", is_use_web ? "1" : "0", gift_disable, is_update_price, is_audit_otherorder, is_forbidden ? "1" : "0", bind_customer_id, is_kefu_open, GetRd3KeyUtil.getRd3Key(this));
        }


    }

    @Override
    public void onFail() {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Success reply for a request that reports through CommonSuccessBean. Only the success code
     * closes the screen with result 100; other codes leave it open.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            setResult(100);
            finish();
        }
    }

    @Override
    public void onSuccess(AdministratorBean administratorBean) {
        // KefuList is rebuilt from scratch so its indices match customer_list, which
        // KefuPickerView uses to find the customer id.
        KefuList.clear();
        for (int i = 0; i < administratorBean.data.customer_list.size(); i++) {
            KefuList.add(administratorBean.data.customer_list.get(i).customer_name);
        }
        this.administratorBean = administratorBean;
    }


    @Override
    public void onAddDataList(AdminAddOrEditBean adminAddOrEditBean) {
        // Both lists are cleared before they are filled, so a repeated reply does not duplicate
        // entries or shift picker indices.
        this.adminAddOrEditBean = adminAddOrEditBean;
        juese.clear();
        userList.clear();

        remarks.setText(adminAddOrEditBean.getData().getRemarks());

        // Loaded flags become the state the toggles start from; a null value shows as unchecked
        // and counts as off on the first toggle.
        is_discover = adminAddOrEditBean.getData().getIs_discover();
        sale_const_price = adminAddOrEditBean.getData().getSales_unit_price_greater_than_cost_price();
        sale_discount_disable = adminAddOrEditBean.getData().getSales_order_discount_disable();
        otherincome_order_price = adminAddOrEditBean.getData().getOtherincome_order_price_greater_than_cost_price();
        is_update_price = adminAddOrEditBean.getData().is_update_price;
        gift_disable = adminAddOrEditBean.getData().gift_disable;
        is_audit_otherorder = adminAddOrEditBean.getData().is_audit_other_order;
        is_kefu_open = adminAddOrEditBean.getData().is_kefu_open;
        // Icons use the checked drawable only for "1"; any other value, including null, shows
        // unchecked.
        image_is_discover.setImageResource("1".equals(is_discover) ? R.drawable.icon_classify_check_s : R.drawable.icon_classify_check);
        gift_disable_disable.setImageResource("1".equals(gift_disable) ? R.drawable.icon_classify_check_s : R.drawable.icon_classify_check);
        sales_unit_price_greater_than_cost_price.setImageResource("1".equals(sale_const_price) ? R.drawable.icon_classify_check_s : R.drawable.icon_classify_check);
        sales_order_discount_disable.setImageResource("1".equals(sale_discount_disable) ? R.drawable.icon_classify_check_s : R.drawable.icon_classify_check);
        otherincome_order_price_greater_than_cost_price.setImageResource("1".equals(otherincome_order_price) ? R.drawable.icon_classify_check_s : R.drawable.icon_classify_check);
        iv_switch_phone_use.setImageResource("1".equals(adminAddOrEditBean.getData().is_app_login) ? R.drawable.icon_classify_check_s : R.drawable.icon_classify_check);
        iv_switch_web_use.setImageResource("1".equals(adminAddOrEditBean.getData().is_web_login) ? R.drawable.icon_classify_check_s : R.drawable.icon_classify_check);
        update_price_disable.setImageResource("1".equals(adminAddOrEditBean.getData().is_update_price) ? R.drawable.icon_classify_check_s : R.drawable.icon_classify_check);
        iv_is_forbidden.setImageResource("1".equals(adminAddOrEditBean.getData().is_forbidden) ? R.drawable.icon_classify_check_s : R.drawable.icon_classify_check);
        is_audit_other_order.setImageResource("1".equals(adminAddOrEditBean.getData().is_audit_other_order) ? R.drawable.icon_classify_check_s : R.drawable.icon_classify_check);
        iv_switch_kefu.setImageResource("1".equals(adminAddOrEditBean.getData().is_kefu_open) ? R.drawable.icon_classify_check_s : R.drawable.icon_classify_check);


        // The preselected customer id and name come from the loaded record, so an untouched
        // chooser resubmits the current binding.
        bind_customer_id = adminAddOrEditBean.getData().bind_customer_id;

        kefu_tv.setText(adminAddOrEditBean.getData().bind_customer_name);
        if ("1".equals(adminAddOrEditBean.getData().is_kefu_open)) {
            choose_kefu_layout.setVisibility(View.VISIBLE);
        } else {
            choose_kefu_layout.setVisibility(View.GONE);
        }

        if ("1".equals(adminAddOrEditBean.getData().is_app_login)) {
            is_use_phone = true;
        } else {
            is_use_phone = false;
        }

        if ("1".equals(adminAddOrEditBean.getData().is_web_login)) {
            is_use_web = true;
        } else {
            is_use_web = false;
        }

        // A forbidden record hides the permission section up front, matching the state the
        // forbidden toggle would produce.
        if ("1".equals(adminAddOrEditBean.getData().is_forbidden)) {
            is_forbidden = true;
            jy_layout.setVisibility(View.GONE);
        } else {
            is_forbidden = false;
        }

        for (int i = 0; i < adminAddOrEditBean.getData().getYunke_admin_users().size(); i++) {
            userList.add(adminAddOrEditBean.getData().getYunke_admin_users().get(i).getUser_name());
        }
        // The placeholder is inserted after the names are added, which shifts every user one slot
        // later than in getYunke_admin_users().
        userList.add(0, "请选择");
        // Role names are appended without a placeholder, so role picker indices map directly onto
        // offline_role_list.
        for (int i = 0; i < adminAddOrEditBean.getData().getOffline_role_list().size(); i++) {
            juese.add(adminAddOrEditBean.getData().getOffline_role_list().get(i).getName());
        }
        //获取仓库列表
        warehousePresenter = new WarehousePresenter(this);
        // The warehouse request is sent only after adminAddOrEditBean is stored, because its reply
        // reads the loaded role, user, view-cost and warehouse ids.
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));

    }

    @Override
    public void onCommonSuccess(CommonSuccessIdListBean commonSuccessIdListBean) {
        // Success path for the add request as well: it shows the server message and closes with
        // the same result code 100 as onSuccess(CommonSuccessBean).
        showToast(commonSuccessIdListBean.msg);
        setResult(100);
        finish();
    }

    /**
     * 倒计时进行中验证码按钮的文字设置
     */
    @Override
    public void onTimeTick(long millisUntilFinished) {
        // While the countdown runs, the button cannot be clicked and shows the remaining value
        // passed by TimeCountUtil followed by "S后获取".
        tvPhoneCode.setClickable(false);
        tvPhoneCode.setText(millisUntilFinished + "S后获取");
        tvPhoneCode.setBackgroundResource(R.drawable.shape_login_bg);
    }

    /**
     * 倒计时结束后验证码按钮的文字设置
     */
    @Override
    public void onTimeFinish() {
        tvPhoneCode.setClickable(true);
        tvPhoneCode.setText("重新获取");
        tvPhoneCode.setBackgroundResource(R.drawable.shape_login_bg_s);
    }


    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further tick and finish callbacks from touching the views of a
        // destroyed activity.
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
    }

    /**
     * 创建角色、管理员和客服的选择器
     */
    private void setUserPickerView(FrameLayout view) {
        // Each call builds new pickers, so listeners always read the current lists and beans when
        // an option is chosen.
        cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Because isJuede is set only for role selection, which shows JusPickerView, this
                // picker takes the else branch when opened from choose_user_layout.
                if (isJuede) {
                    role_tv.setText(juese.get(options1));
                    offline_role_id = adminAddOrEditBean.getData().getOffline_role_list().get(options1).getId();
                } else {
                    // Index 0 is the placeholder and clears the user; for example, option 2 maps
                    // to getYunke_admin_users().get(1).
                    if ("请选择".equals(userList.get(options1))) {
                        yunke_user_id = "";
                    } else {
                        yunke_user_id = adminAddOrEditBean.getData().getYunke_admin_users().get(options1 - 1).getUser_id();
                    }
                    user_tv.setText(userList.get(options1));
                }
            }
        }).setDecorView(view).build();

        JusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                role_tv.setText(juese.get(options1));
                // options1 indexes both juese and offline_role_list, since juese is built from
                // that list in the same order.
                offline_role_id = adminAddOrEditBean.getData().getOffline_role_list().get(options1).getId();
            }
        }).setDecorView(view).build();

        KefuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                kefu_tv.setText(KefuList.get(options1));
                // Index n picks the name from KefuList and the id from customer_list at the same
                // position, so the two lists must keep the same order.
                bind_customer_id = administratorBean.data.customer_list.get(options1).customer_id;
            }
        }).setDecorView(view).build();
    }

    @Override
    public void onSuccess(WarehouseBean warehouseBean) {
        if (warehouseBean == null) {
            return;
        }
        // Only a success code with a non-null data list goes on; every other case returns and
        // leaves warehouseBeanList as it was, null on the first reply.
        if (warehouseBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (warehouseBean.data == null) {
                return;
            }
            if (warehouseBean.data.list == null) {
                return;
            }
            // Replacing the contents of one list, instead of swapping the reference, keeps sure()
            // reading the same list that setWarHouse writes check flags onto.
            if (warehouseBeanList == null) {
                warehouseBeanList = new ArrayList<>();
            }
            warehouseBeanList.clear();
            warehouseBeanList.addAll(warehouseBean.data.list);
            //判断是否查看成本价
            if ("1".equals(adminAddOrEditBean.getData().getIs_view_cost())) {
                iv_switch.setImageResource(R.drawable.icon_classify_check_s);
                isLookChengBen = true;
            } else {
                iv_switch.setImageResource(R.drawable.icon_classify_check);
                isLookChengBen = false;
            }
            //判断角色
            for (int i = 0; i < adminAddOrEditBean.getData().getOffline_role_list().size(); i++) {
                // Matches the loaded role id against the role list and shows the first match; if
                // none matches, the label and offline_role_id stay unchanged.
                if (adminAddOrEditBean.getData().getOffline_role_list().get(i).getId().equals(adminAddOrEditBean.getData().getOffline_role_id())) {
                    role_tv.setText(adminAddOrEditBean.getData().getOffline_role_list().get(i).getName());
                    offline_role_id = adminAddOrEditBean.getData().getOffline_role_list().get(i).getId();
                    break;
                }
            }
            //判断管理员
            for (int i = 0; i < adminAddOrEditBean.getData().getYunke_admin_users().size(); i++) {
                // Matches the loaded user id against the raw admin-user list, which has no
                // placeholder, so index i here is the list index itself.
                if (adminAddOrEditBean.getData().getYunke_admin_users().get(i).getUser_id().equals(adminAddOrEditBean.getData().getYunke_user_id())) {
                    user_tv.setText(adminAddOrEditBean.getData().getYunke_admin_users().get(i).getUser_name());
                    yunke_user_id = adminAddOrEditBean.getData().getYunke_admin_users().get(i).getUser_id();
                    break;
                }
            }
            // The checkboxes are built last, after the role and user labels are set.
            setWarHouse(warehouseBeanList);
        }
    }

    /**
     * 仓库列表布局
     */
    private void setWarHouse(List<WarehouseItemBean> warehouseBeen) {
        // Clearing first lets a repeated reply rebuild the checkboxes instead of appending a
        // second set.
        flCangku.removeAllViews();
        // An alias of the same list, so check flags set here are visible through warehouseBeanList
        // in sure().
        List<WarehouseItemBean> warehouseS = warehouseBeen;
        for (int i = 0; i < warehouseBeen.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_addadmin_warhouse_item, null);
            TextView tv_item = view.findViewById(R.id.tv_item);
            CheckBox cb_addadmin = view.findViewById(R.id.cb_addadmin);
            // Linear search over the loaded warehouse ids; a match marks the item checked and
            // ticks the box before its listener is attached, so no change callback fires.
            for (int j = 0; j < adminAddOrEditBean.getData().getWarehouse_ids().size(); j++) {
                if (adminAddOrEditBean.getData().getWarehouse_ids().get(j).equals(warehouseBeen.get(i).warehouse_id)) {
                    warehouseS.get(i).check = true;
                    cb_addadmin.setChecked(true);
                    break;
                }
            }
            // Warehouse checkboxes for an account whose parent id is "0" are disabled, so its
            // checked warehouses cannot be changed here.
            if (administratorItemBean != null) {
                if ("0".equals(administratorItemBean.yuntong_parent_id)) {
                    cb_addadmin.setFocusable(false);
                    cb_addadmin.setEnabled(false);
                }
            }
            // Copy of the loop index for the listener, since Java lambdas and inner classes
            // capture only effectively final locals.
            int finalI = i;
            cb_addadmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Each tick or untick writes straight onto the item, which is the only way
                    // user choices reach the comma-joined ids in sure().
                    warehouseS.get(finalI).check = cb_addadmin.isChecked();
                }
            });
            tv_item.setText(warehouseS.get(i).warehouse_name);
            tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // Each row is inflated with a null parent and added to the flow layout, which places
            // it.
            flCangku.addView(view);
        }
    }
}
