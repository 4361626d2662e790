/*
 * Adds or edits an account through a single form screen, chosen by the intent extras "type" ("add"
 * by default, or "edit") and "isYunke". Startup requests the account detail, the department list
 * and, when adding, a new user_sn. The detail response fills the form and the string flags and
 * then triggers the warehouse load, so warehouse checkboxes can be pre-checked from the detail.
 * Click handlers flip "0"/"1" flags and section visibility, and sure() reads that shared state to
 * post one of two save requests. A success reply closes the screen with result code 100, while a
 * sent SMS code starts a countdown that locks the code button.
 */
package com.tellarix.app.mine.yukeaccount.view;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.login.presenter.SmsPresenter;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.model.IRoleModel;
import com.tellarix.app.mine.role.presenter.RolePresenter;
import com.tellarix.app.mine.yukeaccount.adapter.YuKeAccountDetailAdapter;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountDetailBean;
import com.tellarix.app.mine.yukeaccount.model.IYuKeAccountDetailModel;
import com.tellarix.app.mine.yukeaccount.presenter.YuKeAccountDetailPresenter;
import com.tellarix.app.mine.yukeaccount.presenter.YuKeAccountInsertPresenter;
import com.tellarix.app.timecountUtil.TimeCountUtil;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Passing this activity to the detail and insert presenters routes both the detail result and the
 * common save result into its onSuccess overloads, and it also receives the countdown ticks used
 * for the SMS button.
 */
public class YuKeAccountAddEditActivity extends BaseTitleActivity implements IYuKeAccountDetailModel, ICommonModel, TimeCountUtil.onTimeHandle {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.jurisdiction_layout)
    LinearLayout jurisdiction_layout;
    @BindView(R.id.choose_warehouse_layout)
    LinearLayout choose_warehouse_layout;
    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.iv_switch_login)
    ImageView iv_switch_login;
    @BindView(R.id.iv_update_price)
    ImageView iv_update_price;

    @BindView(R.id.login_pwd)
    LinearLayout login_pwd;
    @BindView(R.id.phone_layout)
    LinearLayout phone_layout;
    @BindView(R.id.tv_add_shangpinpinpai)
    TextView tv_add_shangpinpinpai;
    @BindView(R.id.ed_code)
    EditText ed_code;
    @BindView(R.id.code_layout)
    LinearLayout code_layout;
    @BindView(R.id.rb_nan)
    RadioButton rbNan;
    @BindView(R.id.rb_nv)
    RadioButton rbNv;
    @BindView(R.id.fl_cangku)
    AutoFlowLayout flCangku;
    @BindView(R.id.department_tv)
    TextView department_tv;

    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.user_sn)
    EditText user_sn;
    @BindView(R.id.yunke_code_layout)
    LinearLayout yunke_code_layout;
    @BindView(R.id.remark_layout)
    LinearLayout remark_layout;
    @BindView(R.id.center_yunke_layout)
    LinearLayout center_yunke_layout;
    @BindView(R.id.price_list)
    TextView price_list;
    @BindView(R.id.price_tips)
    TextView price_tips;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.use_chage_price_layout)
    LinearLayout use_chage_price_layout;
    @BindView(R.id.discount_disable_layout)
    LinearLayout discount_disable_layout;
    @BindView(R.id.gift_disable_layout)
    LinearLayout gift_disable_layout;
    @BindView(R.id.discount_disable)
    ImageView discount_disable;
    @BindView(R.id.gift_disable)
    ImageView gift_disable;
    @BindView(R.id.is_forbidden)
    ImageView is_forbidden;
    @BindView(R.id.credit_amount)
    EditText credit_amount;

    @BindView(R.id.credit_amount_status)
    ImageView credit_amount_status;
    @BindView(R.id.credit_amount_status_layout)
    LinearLayout credit_amount_status_layout;
    @BindView(R.id.is_forbidden_layout)
    LinearLayout is_forbidden_layout;
    @BindView(R.id.use_phone_layout)
    LinearLayout use_phone_layout;
     @BindView(R.id.fragment_container)
    FrameLayout fragment_container;
     /*部门 */
     private RolePresenter presenter;
    /**
     * Built once in setPricePickerView; its rows come from priceList, which the detail response
     * fills.
     */
    private OptionsPickerView pricePickerView;//选择价格组

    /**
     * Kept so a picker index can be mapped back to a department id, because departmentList holds
     * only names in the same order.
     */
    private RoleBean departmentBean;//部门数据
    private String department_id;//部门id

    /**
     * Comma-joined warehouse ids sent on save; either sure() rebuilds it from checked rows or the
     * shared picker sets it.
     */
    private String warehouse_id;//仓库id
    private WarehouseBean warehouseBean;
    private SmsPresenter smsPresenter;
    private YuKeAccountInsertPresenter insertPresenter;
    /**
     * Mirrors the app-login switch; setBtn and the detail response set it, and sure() uses it to
     * require a phone and to send "1" or "0".
     */
    private boolean is_app_login;//是否设置为app登陆账号
    private WarehousePresenter warehousePresenter;
    private TimeCountUtil timeCountUtil;
    private TimePickerView timePicker;
    /**
     * Either "add" or "edit" after initEventAndData; it picks the title, whether user_sn comes
     * from getSn, and whether the code row can show.
     */
    private String type = "add";
    /**
     * Stays "0" unless the intent supplies user_id; it is sent with both the detail request and
     * the save.
     */
    private String user_id = "0";
    private YuKeAccountDetailAdapter detailAdapter;
    private YuKeAccountDetailPresenter detailPresenter;
    /**
     * When "1", edit mode hides the profile sections and sure() calls yunke_user_app_login instead
     * of the full insert.
     */
    private String isYunke = "0";
    /**
     * Id of the chosen price group; it stays empty until the detail response matches data.grade or
     * the price picker sets it, and setBtn clears it again.
     */
    private String grade="";

    /**
     * One picker serves both departments and warehouses; isChoosedepartment, set just before
     * show(), tells the select callback which list the index refers to.
     */
    private OptionsPickerView cangKuPickerView;
    ///部门列表
    private List<String> departmentList = new ArrayList<>();
    /*价格列表 */
    private List<String> priceList = new ArrayList<>();
    ///仓库列表
    private List<String> warehouseList = new ArrayList<>();

    private boolean isChoosedepartment = false;

    /**
     * For all four flags below and the credit flag, "1" is drawn with icon_classify_check_s and
     * "0" with icon_classify_check, and the strings are sent to the server unchanged.
     */
    private String is_update_price = "1";//默认等于1--修改商品售价 不等于1不修改商品售价
    private String is_forbiddenv = "0";//是否禁用 0开启 1禁用
    private String discount_disablev = "0";//是否允许使用折扣 0才可以使用 1不可以
    private String gift_disablev = "0";//是否允许使用赠品功能 0允许 1不可以

    private String mcredit_amount_status = "0";//是否启用欠款功能 0不启用 1启用



    /**
     * Reads the extras, adjusts title and visibility, and then starts the loads; the pickers and
     * the countdown are built here before any click can use them.
     */
    @Override
    protected void initEventAndData() {
        // Each extra overrides its field default only when present, so a missing extra leaves
        // user_id "0", type "add" and isYunke "0".
        if (getIntent().hasExtra("user_id")) {
            user_id = getIntent().getStringExtra("user_id");
        }
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("isYunke")) {
            isYunke = getIntent().getStringExtra("isYunke");
        }
        detailPresenter = new YuKeAccountDetailPresenter(this);
        // Only the add path fetches a fresh user_sn; in edit the detail response fills user_sn
        // instead.
        if ("add".equals(type)) {
            setTitle("新增业务员账号");
            getSn();
        } else if ("edit".equals(type)) {
            setTitle("编辑业务员账号");
            code_layout.setVisibility(View.GONE);
            // The isYunke edit shows use_phone_layout and hides the code, remark, yunke code,
            // center and forbidden sections.
            if ("1".equals(isYunke)) {
                setTitle("设置云客");

                code_layout.setVisibility(View.GONE);
                remark_layout.setVisibility(View.GONE);
                yunke_code_layout.setVisibility(View.GONE);
                center_yunke_layout.setVisibility(View.GONE);
                is_forbidden_layout.setVisibility(View.GONE);
                use_phone_layout.setVisibility(View.VISIBLE);
            }
        }

        detailAdapter = new YuKeAccountDetailAdapter(this);
        gridView.setAdapter(detailAdapter);
        // The detail is requested in both modes with type passed along, and its response also
        // supplies the permission rows, price groups and department list.
        detailPresenter.getYuKeAccountDetail(this, user_id, type, GetRd3KeyUtil.getRd3Key(this));
        insertPresenter = new YuKeAccountInsertPresenter(this);

        // Both option pickers use fragment_container as their decor view, so they draw inside that
        // container.
        setUserPickerView(fragment_container);

        setPricePickerView(fragment_container);

        getDepartmentData();

        //时间选择器
        setTimePicker();

        // The countdown runs for 60000 ms with a 1000 ms interval and reports through onTimeTick
        // and onTimeFinish; it only starts after a successful SMS send.
        timeCountUtil = new TimeCountUtil(60000, 1000, this);

        setInputTips(etName);


    }

    /**
     * Uses its own listener rather than this activity, so the returned code lands in user_sn
     * instead of reaching onSuccess(CommonSuccessBean), which finishes the screen on a success
     * code.
     */
    private void getSn() {
        YuKeAccountDetailPresenter yuKeAccountDetailPresenter = new YuKeAccountDetailPresenter(new IYuKeAccountDetailModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {
                // Whatever data holds is shown through its toString() in the editable user_sn
                // field.
                user_sn.setText(bean.data.toString());
            }

            @Override
            public void onSuccess(YuKeAccountDetailBean bean) {

            }
        });

        yuKeAccountDetailPresenter.get_yunke_user_sn(mContext, GetRd3KeyUtil.getRd3Key(mContext));
    }


    /**
     * 获取仓库数据数据
     */
    private void getWareHouseData() {
        // A new presenter is created on each call; the listener keeps the whole bean for the
        // warehouse picker and filters the list shown as checkboxes.
        warehousePresenter = new WarehousePresenter(new IWarehouseModel() {
            @Override
            public void onSuccess(WarehouseBean bean) {
                warehouseBean = bean;
                /*设置 仓库 */
                warehouseBeanList.clear();
                for (int i = 0; i < bean.data.list.size(); i++) {
                    if ("1".equals(bean.data.list.get(i).status)) {
                        warehouseBeanList.add(bean.data.list.get(i));
                    }
                }
                setWarHouse(warehouseBeanList);

            }
        });
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Rows shown as checkboxes; each row's check flag is what sure() reads to build warehouse_id.
     */
    private List<WarehouseItemBean> warehouseBeanList = new ArrayList<>();

    /**
     * Rebuilds the flow layout with one inflated row per warehouse, pre-checking rows whose id
     * appears in the detail's warehouse_id list.
     */
    private void setWarHouse(final List<WarehouseItemBean> warehouseS) {
        flCangku.removeAllViews();
        for (int i = 0; i < warehouseS.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_addadmin_warhouse_item, null);
            TextView tvItem = (TextView) view.findViewById(R.id.tv_item);
            final CheckBox cb_addadmin = (CheckBox) view.findViewById(R.id.cb_addadmin);
            /*判断 是否 选中了仓库*/

            if (null != yuKeAccountDetailBean) {
                if (null != yuKeAccountDetailBean.getData()) {
                    if (yuKeAccountDetailBean.getData().warehouse_id.size() > 0) {
                        for (int j = 0; j < yuKeAccountDetailBean.getData().warehouse_id.size(); j++) {
                            // A match sets both the model flag and the checkbox, so a pre-checked
                            // warehouse is sent on save even if the user never touches it.
                            if (yuKeAccountDetailBean.getData().warehouse_id.get(j).equals(warehouseS.get(i).warehouse_id)) {
                                warehouseS.get(i).check = true;
                                cb_addadmin.setChecked(true);
                                break;
                            }
                        }

                    }
                }


            }

            final int index = i;
            // The listener is attached after the pre-check, so setChecked above does not fire it;
            // afterwards each toggle writes back to the row captured by index.
            cb_addadmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    warehouseS.get(index).check = cb_addadmin.isChecked();
                }
            });

            tvItem.setText(warehouseS.get(i).warehouse_name);
            tvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            flCangku.addView(view);
        }
    }

    /**
     * 获取部门数据
     */
    private void getDepartmentData() {
        // The presenter is created once and reused; each reply replaces departmentList with names
        // in the same order as departmentBean.getData().
        if (presenter == null) {
            presenter = new RolePresenter(new IRoleModel() {
                @Override
                public void onSuccess(RoleBean bean) {
                    departmentBean = bean;
                    departmentList.clear();
                    for (int i = 0; i < bean.getData().size(); i++) {
                        departmentList.add(bean.getData().get(i).getName());

                    }
                }

                @Override
                public void onFail() {

                }
            });
        }
        presenter.department_list(mContext, GetRd3KeyUtil.getRd3Key(this));
    }

       /**
        * One handler covers every clickable control; a toggle case flips its string flag and icon
        * together so the two stay in step.
        */
       @OnClick({R.id.tv_add_shangpinpinpai, R.id.choose_department_layout, R.id.tv_sure, R.id.iv_switch_login, R.id.choose_warehouse_layout, R.id.choose_birthday, R.id.iv_update_price, R.id.price_list, R.id.discount_disable, R.id.gift_disable, R.id.is_forbidden, R.id.credit_amount_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_department_layout:
                //选择部门
                if (departmentList.size() < 1) {
                    showToast("暂无部门");
                    return;
                }
                // Must be set before show(), because the shared picker's callback reads it to
                // decide between department and warehouse.
                isChoosedepartment = true;
                cangKuPickerView.setPicker(departmentList);
                cangKuPickerView.show();
                break;
            case R.id.tv_add_shangpinpinpai:
                //获取验证码
                if (EditTextUtil.isEditTextEmpty(etPhone)) {
                    ToastUtil.shortShow(this, "请输入手机号");
                    return;
                } else {
                    if (smsPresenter == null) {
                        smsPresenter = new SmsPresenter();
                    }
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
                                ToastUtil.shortShow(YuKeAccountAddEditActivity.this, "发送成功");
                            }

                        }

                    });
                }
                break;
            case R.id.iv_switch_login:
                // When Constants.yundian_exceedLimit is "2" the switch cannot be changed at all,
                // in either direction.
                if ("2".equals(Constants.yundian_exceedLimit)) {
                    showToast("云店已过期");
                    return;
                }
                setBtn();

                break;
            case R.id.tv_sure:
                sure();
                break;
            case R.id.choose_warehouse_layout:
                //选择仓库
                if (warehouseList.size() < 1) {
                    showToast("暂无仓库");
                    return;
                }
                isChoosedepartment = false;
                cangKuPickerView.setPicker(warehouseList);
                cangKuPickerView.show();
                break;
            case R.id.choose_birthday:
                //选择生日
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();

                }
                break;
            //控制商品价格
            case R.id.iv_update_price:
                // Flips between "1" and "0"; the same pattern repeats for discount, gift,
                // forbidden and credit below.
                if ("1".equals(is_update_price)) {
                    is_update_price = "0";
                    iv_update_price.setImageResource(R.drawable.icon_classify_check);
                } else {
                    is_update_price = "1";
                    iv_update_price.setImageResource(R.drawable.icon_classify_check_s);
                }
                break;
            case R.id.price_list:
                //选择 价格
                pricePickerView.setPicker(priceList);
                pricePickerView.show();
                break;
            case R.id.discount_disable:
                //是否允许 折扣
                if ("1".equals(discount_disablev)) {
                    discount_disablev = "0";
                    discount_disable.setImageResource(R.drawable.icon_classify_check);
                } else {
                    discount_disablev = "1";
                    discount_disable.setImageResource(R.drawable.icon_classify_check_s);
                }
                break;
            case R.id.gift_disable:
                //是否允许  赠品
                if ("1".equals(gift_disablev)) {
                    gift_disablev = "0";
                    gift_disable.setImageResource(R.drawable.icon_classify_check);
                } else {
                    gift_disablev = "1";
                    gift_disable.setImageResource(R.drawable.icon_classify_check_s);
                }
                break;
            //是否禁用
            case R.id.is_forbidden:
                if ("1".equals(is_forbiddenv)) {
                    is_forbiddenv = "0";
                    is_forbidden.setImageResource(R.drawable.icon_classify_check);
                } else {
                    is_forbiddenv = "1";
                    is_forbidden.setImageResource(R.drawable.icon_classify_check_s);
                }
                break;
            //是否启用欠款功能
            case R.id.credit_amount_status:
                if ("1".equals(mcredit_amount_status)) {
                    mcredit_amount_status = "0";
                    credit_amount_status.setImageResource(R.drawable.icon_classify_check);
                    credit_amount_status_layout.setVisibility(View.GONE);
                } else {
                    mcredit_amount_status = "1";
                    credit_amount_status.setImageResource(R.drawable.icon_classify_check_s);
                    credit_amount_status_layout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    /**
     * app 登录切换
     */
    private void setBtn() {
        // Turning the switch off hides every login-related section and resets phone, code,
        // password, the price flag to "1", grade and the price label, so none of them carry over.
        if (is_app_login) {
            is_app_login = false;
            iv_switch_login.setImageResource(R.drawable.icon_classify_check);
            choose_warehouse_layout.setVisibility(View.GONE);//仓库选择
            jurisdiction_layout.setVisibility(View.GONE);//权限角色
            login_pwd.setVisibility(View.GONE);
            phone_layout.setVisibility(View.GONE);
            code_layout.setVisibility(View.GONE);


            use_chage_price_layout.setVisibility(View.GONE);
            price_tips.setVisibility(View.GONE);
            discount_disable_layout.setVisibility(View.GONE);
            gift_disable_layout.setVisibility(View.GONE);


            etPhone.setText("");
            ed_code.setText("");
            etLoginPwd.setText("");
            is_update_price = "1";
            iv_update_price.setImageResource(R.drawable.icon_classify_check_s);
            grade="";
            price_list.setText("请选择");
            // The rows are rebuilt and then the detail's warehouse_id list is emptied, so later
            // rebuilds find no ids to pre-check.
            setWarHouse(warehouseBeanList);//默认不选中
            yuKeAccountDetailBean.getData().warehouse_id.clear();//清空切换前选中的仓库


        } else {
            // Turning it on only shows the sections; the discount, gift and price flags keep their
            // current values.
            is_app_login = true;
            iv_switch_login.setImageResource(R.drawable.icon_classify_check_s);
            choose_warehouse_layout.setVisibility(View.VISIBLE);
            jurisdiction_layout.setVisibility(View.VISIBLE);//权限角色
            login_pwd.setVisibility(View.VISIBLE);
            phone_layout.setVisibility(View.VISIBLE);


            //价格设置
            use_chage_price_layout.setVisibility(View.VISIBLE);
            price_tips.setVisibility(View.VISIBLE);

            discount_disable_layout.setVisibility(View.VISIBLE);
            gift_disable_layout.setVisibility(View.VISIBLE);

            // The code row appears when adding or when the loaded account had is_app_login "0",
            // meaning it had not been an app login before.
            if ("add".equals(type) || "0".equals(yuKeAccountDetailBean.data.is_app_login)) {
                code_layout.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * 确定
     */
    private void sure() {
        // Checks run in order: user_sn, then name, then phone only when app login is on; the first
        // empty field shows a toast and stops the save.
        if (EditTextUtil.isEditTextEmpty(user_sn)) {
            ToastUtil.shortShow(this, "请输入职员编码");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etName)) {
            ToastUtil.shortShow(this, "请输入用户名");
            return;
        }

        if (is_app_login) {
            if (EditTextUtil.isEditTextEmpty(etPhone)) {
                ToastUtil.shortShow(this, "请输入手机号");
                return;
            }

        }
        // Joins the action_id of every permission row with is_bind "1"; ids 3 and 7 give "3,7,"
        // and then "3,7" once the trailing comma is cut, while no bound rows leave "".
        List<YuKeAccountDetailBean.DataBean.ActionListArrBean> lists = detailAdapter.getLists();
        String actionid = "";
        for (int i = 0; i < lists.size(); i++) {
            if ("1".equals(lists.get(i).is_bind)) {
                actionid += lists.get(i).action_id + ",";
            }
        }
        if (!"".equals(actionid)) {
            actionid = actionid.substring(0, actionid.length() - 1);
        }

        // Checked warehouse rows are joined the same way; if none is checked, warehouse_id keeps
        // its earlier value from the picker or from the last save attempt.
        StringBuffer warehouseStringBuffer = new StringBuffer();
        for (int i = 0; i < warehouseBeanList.size(); i++) {
            if (warehouseBeanList.get(i).check) {
                warehouseStringBuffer.append(warehouseBeanList.get(i).warehouse_id + ",");
            }
        }

        if (!TextUtils.isEmpty(warehouseStringBuffer.toString())) {
            warehouse_id=warehouseStringBuffer.toString().substring(0, warehouseStringBuffer.toString().length() - 1);
        }


        if (insertPresenter == null) {
            insertPresenter = new YuKeAccountInsertPresenter(this);
        }
        // The isYunke path sends only login, price, discount, gift and warehouse fields; name,
        // user_sn, department, sex, birthday, remark, forbidden and credit are not sent.
        if ("1".equals(isYunke)) {
            insertPresenter.yunke_user_app_login(this, user_id,/*user_id*/
                    EditTextUtil.getEditTxtContent(etPhone),/*手机号*/
                    EditTextUtil.getTextViewContent(ed_code),/*验证码*/
                    TextUtils.isEmpty(EditTextUtil.getEditTxtContent(etLoginPwd)) ? "********" : EditTextUtil.getEditTxtContent(etLoginPwd),//密码
                    warehouse_id,/*warehouse_id*/
                    is_app_login ? "1" : "0",/*app 账号*/
                    grade,//价格组
                    discount_disablev,/*是否允许使用折扣 0才可以使用 1不可以*/
                    gift_disablev,/*是否允许使用赠品功能 0允许 1不可以*/
                    is_update_price,/*是否修改 商品价格 1:修改 0:不修改*/
                    GetRd3KeyUtil.getRd3Key(this));
        } else {
            // The full insert sends every form field; sex is "1" when the male radio is checked
            // and "2" otherwise.
            insertPresenter.setYuKeAccountInsert(this, user_id,/*user_id*/
                    type,/*type*/
                    EditTextUtil.getEditTxtContent(etName),/*用户名*/
                    EditTextUtil.getEditTxtContent(etPhone),/*手机号*/
                    TextUtils.isEmpty(EditTextUtil.getEditTxtContent(etLoginPwd)) ? "********" : EditTextUtil.getEditTxtContent(etLoginPwd),//密码
                    actionid,/*权限*/
                    warehouse_id,/*warehouse_id*/

                    department_id,/*department_id*/
                    EditTextUtil.getEditTxtContent(user_sn),/*user_sn*/
                    rbNan.isChecked() ? "1" : "2",/*sex*/
                    EditTextUtil.getTextViewContent(birthday),/*birthday*/

                    is_app_login ? "1" : "0",/*app 账号*/
                    EditTextUtil.getTextViewContent(ed_code),/*验证码*/
                    EditTextUtil.getTextViewContent(credit_amount),//欠款额度
                    grade,//价格组
                    is_update_price,/*是否修改 商品价格 1:修改 0:不修改*/
                    is_forbiddenv,//是否禁用
                    discount_disablev,/*是否允许使用折扣 0才可以使用 1不可以*/
                    gift_disablev,/*是否允许使用赠品功能 0允许 1不可以*/
                    EditTextUtil.getEditTxtContent(remark),//备注
                    mcredit_amount_status,//是否启用欠款功能 0不启用 1启用
                    GetRd3KeyUtil.getRd3Key(this));
        }

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_yuke_account_add;
    }

    /**
     * Handles the save reply; only RESULT_CODE_SUCCESS sets result 100, shows the toast and
     * finishes, while any other code leaves the screen open with no message from here.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            setResult(100);
            showToast("操作成功");
            finish();
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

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
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
    private YuKeAccountDetailBean yuKeAccountDetailBean;
    /**
     * Fills the form from the detail; with a non-success code or null data none of the success
     * block runs.
     */
    @Override
    public void onSuccess(YuKeAccountDetailBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            yuKeAccountDetailBean = bean;


            etName.setText(bean.data.user_name + "");
            etPhone.setText(bean.data.mobile_phone + "");
            remark.setText(bean.data.remark);
            // Server values replace the local flag defaults, so the toggles and sure() start from
            // the stored account.
            is_update_price = bean.data.is_update_price;
            is_forbiddenv = bean.data.is_forbidden;
            discount_disablev = bean.data.discount_disable;
            gift_disablev = bean.data.gift_disable;


            credit_amount.setText(bean.data.credit_amount);

            if ("1".equals(bean.data.is_update_price)) {
                iv_update_price.setImageResource(R.drawable.icon_classify_check_s);
            } else {
                iv_update_price.setImageResource(R.drawable.icon_classify_check);
            }

            if ("1".equals(bean.data.is_forbidden)) {
                is_forbidden.setImageResource(R.drawable.icon_classify_check_s);
            } else {
                is_forbidden.setImageResource(R.drawable.icon_classify_check);
            }

            if ("1".equals(bean.data.discount_disable)) {
                discount_disable.setImageResource(R.drawable.icon_classify_check_s);
            } else {
                discount_disable.setImageResource(R.drawable.icon_classify_check);
            }

            // The credit flag is normalized to "1" or "0", while the other flags are copied as
            // received.
            mcredit_amount_status = "1".equals(bean.data.credit_amount_status) ? "1" : "0";
            if ("1".equals(bean.data.credit_amount_status)) {//是否启动欠款功能
                credit_amount_status.setImageResource(R.drawable.icon_classify_check_s);
                credit_amount_status_layout.setVisibility(View.VISIBLE);
            } else {
                credit_amount_status.setImageResource(R.drawable.icon_classify_check);
                credit_amount_status_layout.setVisibility(View.GONE);
            }

            if ("1".equals(bean.data.gift_disable)) {
                gift_disable.setImageResource(R.drawable.icon_classify_check_s);
            } else {
                gift_disable.setImageResource(R.drawable.icon_classify_check);
            }

            // Sets the same visibility as setBtn; here the code row appears only when adding.
            if ("1".equals(bean.data.is_app_login)) {
                is_app_login = true;
                iv_switch_login.setImageResource(R.drawable.icon_classify_check_s);
                choose_warehouse_layout.setVisibility(View.VISIBLE);
                jurisdiction_layout.setVisibility(View.VISIBLE);//权限角色
                login_pwd.setVisibility(View.VISIBLE);
                phone_layout.setVisibility(View.VISIBLE);

                //价格设置
                use_chage_price_layout.setVisibility(View.VISIBLE);
                price_tips.setVisibility(View.VISIBLE);

                discount_disable_layout.setVisibility(View.VISIBLE);
                gift_disable_layout.setVisibility(View.VISIBLE);
                /*只有添加时显示验证码*/
                if ("add".equals(type)) {
                    code_layout.setVisibility(View.VISIBLE);
                }



            } else {
                is_app_login = false;
                iv_switch_login.setImageResource(R.drawable.icon_classify_check);
                choose_warehouse_layout.setVisibility(View.GONE);//仓库选择
                jurisdiction_layout.setVisibility(View.GONE);//权限角色
                login_pwd.setVisibility(View.GONE);
                phone_layout.setVisibility(View.GONE);
                code_layout.setVisibility(View.GONE);

                use_chage_price_layout.setVisibility(View.GONE);
                price_tips.setVisibility(View.GONE);

                discount_disable_layout.setVisibility(View.GONE);
                gift_disable_layout.setVisibility(View.GONE);
            }



            // In add mode user_sn comes from getSn, so the detail's value is not written over it.
            if (!"add".equals(type)) {
                user_sn.setText(bean.data.user_sn + "");
            }
            detailAdapter.addAllData(bean.data.action_list_arr);


            //设置价格组的数据
            priceList.clear();
            for (int i = 0; i < bean.data.price_list.size(); i++) {
                priceList.add(bean.data.price_list.get(i).name);
                if (bean.data.price_list.get(i).id.equals(bean.data.grade)) {
                    price_list.setText(bean.data.price_list.get(i).name);
                    grade=bean.data.grade;

                }
            }


            //设置部门数据
            for (int i = 0; i < bean.data.department_list.size(); i++) {
                  if (bean.data.department_list.get(i).id.equals(bean.data.department_id)) {
                    department_tv.setText(bean.data.department_list.get(i).name);
                    department_id=bean.data.department_id;
                    break;
                }
            }

        }


        // Runs whatever the reply code was: with non-null data the sex, birthday and warehouse
        // load still happen, and setWarHouse's null checks cover a detail that was not stored.
        if (bean.data == null) {
            return;
        }
        /*性别 1为男*/
        if ("1".equals(bean.data.sex)) {
            rbNan.setChecked(true);
        } else {
            rbNv.setChecked(true);
        }

        birthday.setText(bean.data.birthday);

        /*获取仓库数据 */
        getWareHouseData();

    }

    /**
     * The birthday picker opens on today and allows the range from year 1900 to year 2050 on
     * today's month and day; only the year, month and day columns are shown.
     */
    private void setTimePicker() {
        int nowYaer, nowCurMont, nowCurDate;
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        /*起始时间点的初始化 */
        nowYaer = startDate.get(Calendar.YEAR);
        nowCurMont = startDate.get(Calendar.MONTH) + 1;
        nowCurDate = startDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(1900, nowCurMont - 1, nowCurDate);
        /*结束时间点 */
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, nowCurMont - 1, nowCurDate);
         timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is written as text in DateUtils.YMD format, and sure() sends
                // that text as birthday.
                birthday.setText(DateUtils.getDateStr(date, DateUtils.YMD));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

    /**
     * 选择 部门或仓库数据
     */
    private void setUserPickerView(FrameLayout view) {
        // Maps the chosen index back to data: a department index reads departmentBean, whose order
        // matches departmentList, and a warehouse index reads warehouseBean.data.list, the
        // unfiltered list.
        cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (isChoosedepartment) {
                    //选择部门
                    department_tv.setText(departmentList.get(options1));
                    department_id = departmentBean.getData().get(options1).getId();
                } else {
                    //选择仓库
                    warehouse_id = warehouseBean.data.list.get(options1).warehouse_id;
                }

            }
        })
                .setDecorView(view)
                .build();

    }

    /**
     * 选择 价格数据
     */
    private void setPricePickerView(FrameLayout layout_parent) {
        // The index reads yuKeAccountDetailBean.data.price_list, which lines up with priceList
        // because both were filled in the same loop.
        pricePickerView = new OptionsPickerBuilder(YuKeAccountAddEditActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                grade = yuKeAccountDetailBean.data.price_list.get(options1).id;
                price_list.setText(yuKeAccountDetailBean.data.price_list.get(options1).name);
            }
        })
                .setDecorView(layout_parent)
                .build();

    }

    /**
     * Each tick disables the code button and shows the remaining value followed by "S后获取", so no
     * second request can be sent while the countdown runs.
     */
    @Override
    public void onTimeTick(long millisUntilFinished) {
        tv_add_shangpinpinpai.setEnabled(false);
        tv_add_shangpinpinpai.setText(millisUntilFinished + "S后获取");
        tv_add_shangpinpinpai.setBackgroundResource(R.drawable.shape_login_bg);

    }

    /**
     * When the countdown ends the button is enabled again with the "重新获取" label and its original
     * background.
     */
    @Override
    public void onTimeFinish() {
        tv_add_shangpinpinpai.setEnabled(true);
        tv_add_shangpinpinpai.setText("重新获取");
        tv_add_shangpinpinpai.setBackgroundResource(R.drawable.shape_login_bg_s);
    }

    InputFilter lengthfilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            //只允许字母、数字、汉字、括号和点
            String speChat = "[a-zA-Z0-9|\\u4e00-\\u9fa5|()（）.．]+";
            Pattern pattern = Pattern.compile(speChat);
            Matcher matcher = pattern.matcher(source.toString());
            // Returning null keeps the input as typed, and returning "" drops it; on a deletion
            // the source is empty, so "" still leaves the deletion as it was.
            if (matcher.matches()) {
                return null;
            } else {
                return "";
            }
        }
    };

    /**
     * Cancelling the countdown stops any further tick callbacks from updating the button after the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
    }
}
