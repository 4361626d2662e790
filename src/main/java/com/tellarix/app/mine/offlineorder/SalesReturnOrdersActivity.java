/*
 * Lists sales return orders in three tabbed fragments and drives how they are filtered. During
 * setup it loads warehouses, cloud-customer accounts and administrators through presenters, and
 * keeps each result in a list that the filter popup later turns into rows of tappable chips. Each
 * filter choice lives in activity fields as a selected index plus a derived request value such as
 * mode, offset_status, add_user_type or an id. The date picker, the popup's confirm button and its
 * reset button all pass those fields to the first fragment's setData. The add button and moveClick
 * both open a dialog that leads to two order-creation screens, and a sticky
 * GenerateSuccessBeanEvent closes this screen.
 */
package com.tellarix.app.mine.offlineorder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.common.bean.CommonSuccessIdListBean;
import com.tellarix.app.common.view.AdminAddOrEditBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.CustomerTimePickerBuilder;
import com.tellarix.app.customview.CustomerTimePickerView;
import com.tellarix.app.customview.NoScrollViewPager;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.dialog.SelectOrderDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.function.otherincome.bean.GenerateSuccessBeanEvent;
import com.tellarix.app.function.outinwarehouse.view.GoodsClassificationActivity;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.home.adapter.MainViewPagerAdapter;
import com.tellarix.app.mine.administrator.bean.AdministratorBean;
import com.tellarix.app.mine.administrator.bean.AdministratorItemBean;
import com.tellarix.app.mine.administrator.model.IAdministratorModel;
import com.tellarix.app.mine.administrator.presenter.AdministratorPresenter;
import com.tellarix.app.mine.offlineorder.fragment.SaleReturnOrdersFragment;
import com.tellarix.app.mine.offlineorder.view.ChooseSaleListActivity;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.presenter.RolePresenter;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountBean;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.mine.yukeaccount.model.IYuKeAccountModel;
import com.tellarix.app.mine.yukeaccount.presenter.YuKeAccountPresenter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.SPUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 销货退货单列表
 */
public class SalesReturnOrdersActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IWarehouseModel {
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_daifahuo)
    RadioButton rbDaifahuo;
    @BindView(R.id.rb_yifahuo)
    RadioButton rbYifahuo;
    /**
     * The checked button chooses the tab; setFragment maps each button id to a setSelect index and
     * a pager page.
     */
    @BindView(R.id.rg_)
    RadioGroup rg;
    @BindView(R.id.add_order)
    TextView add_order;
    /**
     * Swiping is turned off in setFragment, so pages change only through setCurrentItem calls in
     * setSelect.
     */
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    /**
     * One underline image per tab; each setSelect case shows exactly one of the three and hides
     * the other two.
     */
    @BindView(R.id.iv_line1)
    ImageView ivLine1;
    @BindView(R.id.iv_line2)
    ImageView ivLine2;
    @BindView(R.id.iv_line3)
    ImageView ivLine3;
    /**
     * Handed to the base class's setMove during initEventAndData.
     */
    @BindView(R.id.iv_move)
    ImageView ivMove;

    /**
     * Rebuilt on every tap of the date label, so no picker state carries over between openings.
     */
    private CustomerTimePickerView customTimePicker;
    private OptionsPickerView statusShPickerView;
    private float downX;
    private float downY;
    private float downViewX = 0;

    private List<Fragment> fragmentList;
    /**
     * Selected chip index for the warehouse row; -1 means no chip is highlighted and no warehouse
     * has been picked.
     */
    private int WareHouseseletPosition = -1;
    /**
     * Index 0 is the 全部 chip of the audit row, which matches the default mode "1" because mode is
     * stored as this index plus one.
     */
    private int ShenheseletPosition = 0;
    /**
     * Index 0 is the first user-type chip, which matches add_user_type "1"; after a tap
     * add_user_type is this index plus one.
     */
    private int userTypePosition = 0;
    /**
     * Index into administratorItemBeans for the creator row while the first user type is active;
     * -1 means none chosen.
     */
    private int userType_Position = -1;
    /**
     * Index 0 is the 全部 chip of the refund-status row, which matches the default offset_status "0"
     * because offset_status is stored as the index itself.
     */
    private int OrderseletPosition = 0;
    private int account_Position = -1;
    private int depart_Position = -1;
    private int yunKe_Position = -1;
    /**
     * Index into yuKeAccountItemBeans for the creator row while the second user type is active.
     */
    private int zhidanPosition = -1;

    /**
     * Request values derived from the chip selections and passed unchanged to the fragment's
     * setData.
     */
    private String add_user_type = "1";
    private String account_id = "-1";
    @BindView(R.id.choose_time)
    TextView choose_time;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    /**
     * Audit filter value, always the audit-row index plus one; "1" corresponds to 全部.
     */
    private String mode = "1";
    private String offset_status = "0";
    private String shipping_status = "0";
    private String warehouse_id = "";
    private String keyword = "";
    private String order_sn = "";
    private String remark = "";
    private String user_name = "";
    private int position;
    /**
     * Holds only warehouses whose status is "1", as filled by onSuccess; it is the source for the
     * warehouse chip row.
     */
    private List<WarehouseItemBean> warehouseBeanList = new ArrayList<>();
    List<PurchaseAccountBean.DataBean> accountList = new ArrayList<>();
    private EditText et_keywords;
    private EditText et_user_name;
    private EditText et_remark;
    /**
     * Created in setFragment with this activity as its callback, so warehouse results come back
     * through onSuccess.
     */
    private WarehousePresenter warehousePresenter;
    private List<RoleBean.DataBean> roleListBean = new ArrayList<>();
    private RolePresenter rolePresenter;
    /**
     * Set from a tapped chip in the cloud-customer row; it stays null until that tap or a reset,
     * and is passed to setData as it is.
     */
    private String business_manager_id;
    /**
     * Filled from the administrator row or from the cloud-customer row, depending on the user
     * type; it is cleared whenever the user type changes.
     */
    private String add_user_id;
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();
    /**
     * Kept in a field because a tap on a user-type chip inside setOrderType has to rebuild this
     * row with a different list.
     */
    private AutoFlowLayout add_user_id_layout;

    /**
     * Convenience launcher with no extras; the screen needs no input to start.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SalesReturnOrdersActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_salesreturnorder;
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * setFragment runs before setTitleBar, so fragmentList exists before any search path that
     * setTitleBar wires up can index into it.
     */
    @Override
    protected void initEventAndData() {
        setTitle("销货退货单列表");
        setFragment();
        setTitleBar();
        setMove(ivMove);
    }


    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * The label starts on the current month's first and last day, the same defaults as beferTime
     * and afterTime.
     */
    private void setTitleBar() {

        choose_time.setText(DateUtils.getMonthOfFirstDay() + " ~ " + DateUtils.getMonthOfLastDay());

        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Returns early so a second filter popup is not stacked on top of one that is
                // already visible.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // This activity is the popup's view listener, so getChildView fills in the
                // inflated filter layout; the popup covers the screen and shows below ll_ with a
                // dimmed background.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_offline_orders_return_screen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(SalesReturnOrdersActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(SalesReturnOrdersActivity.this)
                        .showAsBottom(ll_);
            }
        });
        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                showChoose();
            }
        });

        // Clears a shared static order number each time this screen's title bar is set up.
        Constants.cg_order_sn = "";
        // Pairs with the unregister in onDestroy; receiveEventBus can only be called while the
        // activity is registered.
        EventBusUtils.register(this);
        // Only attaches the click listener; no picker is built until the label is tapped.
        chooseTime();

        getSearch();
    }


    /**
     * Created lazily on the first getSearch call, so repeated calls reuse the same presenter and
     * callback.
     */
    private YuKeAccountPresenter keAccountPresenter;
    /**
     * Shared by two chip rows: the cloud-customer row, and the creator row when the second user
     * type is active.
     */
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();

    /**
     * Starts the asynchronous loads for the cloud-customer list and the administrator list; chip
     * rows built before the responses arrive show no entries until the popup is reopened.
     */
    private void getSearch() {
        if (null == keAccountPresenter) {
            keAccountPresenter = new YuKeAccountPresenter(new IYuKeAccountModel() {
                @Override
                public void onSuccess(YuKeAccountBean bean) {
                    yuKeAccountItemBeans.clear();
                    // The list is cleared before refilling, so reloading replaces the entries
                    // instead of appending duplicates.
                    yuKeAccountItemBeans.addAll(bean.data);
                }

                @Override
                public void onFail() {

                }
            });
        }
        keAccountPresenter.yunke_user_list_all(SalesReturnOrdersActivity.this, GetRd3KeyUtil.getRd3Key(SalesReturnOrdersActivity.this));

        getUserTypeList();

        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                showChoose();
            }
        });
    }

    /**
     * Loads administrators only while add_user_type is "1"; at setup it still holds its default
     * "1", so the load always runs then.
     */
    private void getUserTypeList() {
        if ("1".equals(add_user_type)) {
            new AdministratorPresenter(new IAdministratorModel() {
                @Override
                public void onSuccess(AdministratorBean bean) {
                    administratorItemBeans.clear();
                    // Replaces the whole list with the response's entries, which setUserType turns
                    // into creator chips.
                    administratorItemBeans.addAll(bean.data.list);
                }

                @Override
                public void onAddDataList(AdminAddOrEditBean bean) {

                }

                @Override
                public void onCommonSuccess(CommonSuccessIdListBean bean) {

                }

                @Override
                public void onFail() {

                }
            }).security_privilege_seller_all(SalesReturnOrdersActivity.this, GetRd3KeyUtil.getRd3Key(this));
        }
    }

    /**
     * The default range is the current month; reset and the initial label use the same two
     * DateUtils calls.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();
    private String afterTime = DateUtils.getMonthOfLastDay();

    /**
     * The picker fills the range in two steps: scrolling the wheel holds the start through the
     * change listener, and confirming sets both. Confirming without scrolling keeps the
     * previous start.
     */
    private void chooseTime() {
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar endDate = Calendar.getInstance();
                setStartTimeEndDate(endDate);
                // A one-element array lets both anonymous listeners share a value they can update;
                // it starts at the current beferTime, so confirming without scrolling keeps the
                // old start.
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext,
                        new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // A null date leaves the range and the list untouched.
                                if (date == null) {
                                    return;
                                }
                                beferTime = pendingStart[0];
                                afterTime = DateUtils.getDateStr(date, DateUtils.YMD);

                                // Formatting with Locale.ENGLISH keeps the "start ~ end" text the
                                // same whatever the device locale is.
                                choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                                // Reloads the first fragment with the new range together with
                                // every other current filter.
                                search();
                            }
                        })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        })
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                // The picker opens preset to the range currently in use.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();
            }
        });
    }

    /**
     * Only the first fragment, the 全部 tab, receives the filters; the other two pages are not
     * passed any arguments here.
     */
    private void search() {
        ((SaleReturnOrdersFragment) fragmentList.get(0)).setData(mode, user_name, beferTime, afterTime, keyword, remark, add_user_type, add_user_id,
                business_manager_id, account_id, warehouse_id, offset_status);
    }


    /**
     * The cancel button opens GoodsClassificationActivity with 4 and the confirm button opens
     * ChooseSaleListActivity; both dismiss the dialog after starting the next screen.
     */
    private void showChoose() {
        SelectOrderDialog selectOrderDialog = new SelectOrderDialog(mContext, "选择销货单");
        selectOrderDialog.show();
        selectOrderDialog.setCanceledOnTouchOutside(true);
        selectOrderDialog.setCancle(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsClassificationActivity.start(mContext, 4);
                selectOrderDialog.dismiss();
            }
        });
        selectOrderDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SalesReturnOrdersActivity.this, ChooseSaleListActivity.class));
                selectOrderDialog.dismiss();
            }
        });
    }

    private void setFragment() {
        fragmentList = new ArrayList<>();
        // Three instances built with "1", "2" and "3", which setSelect shows at pager indices 0, 1
        // and 2.
        fragmentList.add(SaleReturnOrdersFragment.getInstance("1"));
        fragmentList.add(SaleReturnOrdersFragment.getInstance("2"));
        fragmentList.add(SaleReturnOrdersFragment.getInstance("3"));

        warehousePresenter = new WarehousePresenter(this);
        // The asynchronous warehouse load whose result arrives in onSuccess and fills
        // warehouseBeanList.
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), false);

        MainViewPagerAdapter mainViewPagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpContent.setAdapter(mainViewPagerAdapter);
        vpContent.setNoScroll(true);
        // A limit of 3 with three pages keeps every fragment alive, so switching tabs does not
        // recreate them.
        vpContent.setOffscreenPageLimit(3);

        // rb_all leads to page 0, rb_daifahuo to page 1 and rb_yifahuo to page 2; any other id
        // changes nothing.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_all:
                        setSelect(0);
                        setType("全部");
                        break;
                    case R.id.rb_daifahuo:
                        setSelect(1);
                        setType("未审核");
                        break;
                    case R.id.rb_yifahuo:
                        setSelect(2);
                        setType("已审核");
                        break;
                }
            }
        });
    }

    /**
     * Opens the same new-order dialog as the add button, after the base handling.
     */
    @Override
    public void moveClick() {
        super.moveClick();
        showChoose();
    }

    private void setType(String type) {

    }

    private void setStatusPickerView(FrameLayout ll_chooseTime) {

    }

    private void setStatusShPickerView(FrameLayout ll_chooseTime) {

    }

    /**
     * Only 0, 1 and 2 are handled; any other value leaves the underlines and the page as they
     * were.
     */
    private void setSelect(int type) {
        switch (type) {
            case 0:
                ivLine1.setVisibility(View.VISIBLE);
                ivLine2.setVisibility(View.GONE);
                ivLine3.setVisibility(View.GONE);
                if (null != vpContent) {
                    vpContent.setCurrentItem(0);
                }
                break;
            case 1:
                ivLine1.setVisibility(View.GONE);
                ivLine2.setVisibility(View.VISIBLE);
                ivLine3.setVisibility(View.GONE);
                if (null != vpContent) {
                    vpContent.setCurrentItem(1);
                }
                break;
            case 2:
                ivLine1.setVisibility(View.GONE);
                ivLine2.setVisibility(View.GONE);
                ivLine3.setVisibility(View.VISIBLE);
                if (null != vpContent) {
                    vpContent.setCurrentItem(2);
                }
                break;
        }
    }

    /**
     * On every return to this screen, clears the shared choiceIds and the cached sale return order
     * bean in SPUtils.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Constants.choiceIds.clear();
        SPUtils.remove(mContext, Constants.cacheSaleReturnOrderBean);
    }

    /**
     * Called for each inflated popup layout; it rebuilds every chip row from the current lists and
     * saved indices, so reopening the popup shows the earlier choices.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // Only the return-order filter layout is wired here; any other layout id is ignored.
        if (mLayoutResId == R.layout.pop_offline_orders_return_screen) {
            FrameLayout ll_ = (FrameLayout) view.findViewById(R.id.ll_);
            TextView tv_reset = (TextView) view.findViewById(R.id.tv_reset);
            TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);
            et_keywords = (EditText) view.findViewById(R.id.keywords);
            et_user_name = (EditText) view.findViewById(R.id.user_name);
            et_remark = (EditText) view.findViewById(R.id.remark);
            // Refills the text boxes from the values last confirmed with the sure button.
            et_keywords.setText(keyword);
            et_user_name.setText(user_name);
            et_remark.setText(remark);

            AutoFlowLayout account_id_layout = (AutoFlowLayout) view.findViewById(R.id.account_id_layout);
            setAccountType(account_id_layout, accountList);

            AutoFlowLayout warehouse_layout = (AutoFlowLayout) view.findViewById(R.id.warehouse_layout);
            setWareHouseType(warehouse_layout, warehouseBeanList);
            AutoFlowLayout order_status_layout = (AutoFlowLayout) view.findViewById(R.id.order_status_layout);
            List<String> shTypeList = new ArrayList<>();
            shTypeList.add("全部");
            shTypeList.add("未退款");
            shTypeList.add("部分退款");
            shTypeList.add("已退款");
            // The boolean true overload binds this row to OrderseletPosition and offset_status.
            setOrderType(order_status_layout, shTypeList, true);
            AutoFlowLayout shenhe_layout = (AutoFlowLayout) view.findViewById(R.id.shenhe_layout);
            List<String> shenheList = new ArrayList<>();
            shenheList.add("全部");
            shenheList.add("未审核");
            shenheList.add("已审核");
            // The boolean false overload binds this row to ShenheseletPosition and mode.
            setOrderType(shenhe_layout, shenheList, false);
            AutoFlowLayout add_user_type_layout = (AutoFlowLayout) view.findViewById(R.id.add_user_type_layout);
            List<String> add_user_type_layout_List = new ArrayList<>();
            add_user_type_layout_List.add("精管云");
            add_user_type_layout_List.add("精管云客");
            // The int overload with 4 binds this row to userTypePosition and add_user_type.
            setOrderType(add_user_type_layout, add_user_type_layout_List, 4);
            add_user_id_layout = (AutoFlowLayout) view.findViewById(R.id.add_user_id_layout);
            setUserType(add_user_id_layout, administratorItemBeans);
            AutoFlowLayout department_layout = (AutoFlowLayout) view.findViewById(R.id.department_id_layout);
            setDepartType(department_layout, roleListBean);
            AutoFlowLayout abusiness_manager_id_layout = (AutoFlowLayout) view.findViewById(R.id.abusiness_manager_id_layout);
            setYunkeType(abusiness_manager_id_layout, yuKeAccountItemBeans);

            // The creator row shows administrators for user type 0 and cloud-customer accounts
            // otherwise, replacing the administrator row built just above when the second type is
            // active.
            if (userTypePosition == 0) {
                setUserType(add_user_id_layout, administratorItemBeans);
            } else {
                setZhidanYunke(add_user_id_layout, yuKeAccountItemBeans);
            }


            // Tapping the dimmed area closes the popup without reading the text boxes, so
            // unconfirmed text is lost while chip taps stay stored.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                }
            });
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    // The blank times set here are replaced further down, so reset always ends on
                    // the current month range rather than an empty one.
                    beferTime = "";
                    afterTime = "";
                    keyword = "";
                    user_name = "";
                    remark = "";

                    et_keywords.setText(keyword);
                    et_user_name.setText(user_name);
                    et_remark.setText(remark);
                    WareHouseseletPosition = -1;
                    ShenheseletPosition = 0;
                    userTypePosition = 0;
                    userType_Position = -1;
                    OrderseletPosition = 0;
                    account_Position = -1;
                    depart_Position = -1;
                    yunKe_Position = -1;
                    add_user_type = "1";
                    account_id = "-1";
                    mode = "1";
                    offset_status = "0";
                    shipping_status = "0";
                    business_manager_id = "";
                    add_user_id = "";
                    warehouse_id = "";
                    // The defaults set in this block match the field initializers, so the chips
                    // rebuilt below highlight the 全部 and first-type entries.
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();

                    choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                    setAccountType(account_id_layout, accountList);
                    setWareHouseType(warehouse_layout, warehouseBeanList);
                    setOrderType(order_status_layout, shTypeList, true);
                    setOrderType(shenhe_layout, shenheList, false);
                    setOrderType(add_user_type_layout, add_user_type_layout_List, 4);
                    // Rebuilt with administrators because userTypePosition has just been set back
                    // to 0.
                    setUserType(add_user_id_layout, administratorItemBeans);
                    setDepartType(department_layout, roleListBean);
                    // Applies the cleared filters at once, without waiting for the sure button.
                    search();

                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    // The text boxes are read only when the sure button is tapped; chip choices
                    // were already stored at the moment each chip was tapped.
                    keyword = EditTextUtil.getEditTxtContent(et_keywords);
                    user_name = EditTextUtil.getEditTxtContent(et_user_name);
                    remark = EditTextUtil.getEditTxtContent(et_remark);
                    ((SaleReturnOrdersFragment) fragmentList.get(0)).setData(mode, user_name, beferTime, afterTime, keyword, remark, add_user_type, add_user_id,
                            business_manager_id, account_id, warehouse_id, offset_status);

                }
            });
        }
    }

    /**
     * Each chip builder inflates one item per entry, highlights the entry at the saved index, and
     * on a tap highlights itself, stores its index and then lets setOnClicekLayout clear the
     * highlight on every other chip.
     */
    private void setDepartType(AutoFlowLayout flowLayout, List<RoleBean.DataBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).getName());
            // An index of -1 matches no i, so nothing starts highlighted.
            if (depart_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    depart_Position = finalI;
                    setOnClicekLayout(flowLayout, depart_Position);
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * Highlights the saved index for mode 2 (audit) or 4 (user type), and handles taps only for
     * mode 4; other modes only render the labels.
     */
    private void setOrderType(AutoFlowLayout flowLayout, List<String> orderTypeList, int isShShouKuan) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i));
            switch (isShShouKuan) {
                case 2:
                    if (ShenheseletPosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;

                case 4:
                    if (userTypePosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
            }
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    switch (isShShouKuan) {
                        case 4:
                            // Switching to a different type empties the creator choice, because
                            // the creator row is about to show a different list.
                            if (userTypePosition != finalI) {
                                add_user_id = "";
                                userType_Position = -1;
                                zhidanPosition = -1;
                            }
                            userTypePosition = finalI;
                            // For example, tapping the second chip (index 1) sets add_user_type to
                            // "2" and fills the creator row with cloud-customer accounts.
                            add_user_type = userTypePosition + 1 + "";
                            setOnClicekLayout(flowLayout, userTypePosition);
                            if (userTypePosition == 0) {
                                setUserType(add_user_id_layout, administratorItemBeans);
                            } else {
                                setZhidanYunke(add_user_id_layout, yuKeAccountItemBeans);
                            }

                            break;


                    }
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * Creator row for the second user type; a tap stores that account's user_id in add_user_id.
     */
    private void setZhidanYunke(AutoFlowLayout flowLayout, List<YuKeAccountItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).user_name);
            if (zhidanPosition == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    zhidanPosition = finalI;
                    add_user_id = orderTypeList.get(zhidanPosition).user_id;
                    setOnClicekLayout(flowLayout, zhidanPosition);
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * Cloud-customer row; a tap stores that account's user_id in business_manager_id.
     */
    private void setYunkeType(AutoFlowLayout flowLayout, List<YuKeAccountItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).user_name);
            if (yunKe_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    yunKe_Position = finalI;
                    business_manager_id = orderTypeList.get(yunKe_Position).user_id;
                    setOnClicekLayout(flowLayout, yunKe_Position);
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * Creator row for the first user type; a tap stores the administrator's yuntong_user_id in
     * add_user_id.
     */
    private void setUserType(AutoFlowLayout flowLayout, List<AdministratorItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).yuntong_user_name);
            if (userType_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    userType_Position = finalI;
                    add_user_id = orderTypeList.get(userType_Position).yuntong_user_id;
                    setOnClicekLayout(flowLayout, userType_Position);
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * The tap reads the id from the accountList field rather than from the parameter; every caller
     * shown here passes that same field.
     */
    private void setAccountType(AutoFlowLayout flowLayout, List<PurchaseAccountBean.DataBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).account_name);
            if (account_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    account_Position = finalI;
                    account_id = accountList.get(account_Position).account_id;
                    setOnClicekLayout(flowLayout, account_Position);
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * For example, tapping 部分退款 at index 2 of the refund row sets offset_status to "2", and
     * tapping 未审核 at index 1 of the audit row sets mode to "2".
     */
    private void setOrderType(AutoFlowLayout flowLayout, List<String> orderTypeList, boolean isShoukuan) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i));
            if (isShoukuan) {
                if (OrderseletPosition == i) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                }
            } else {
                if (ShenheseletPosition == i) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                }
            }
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    if (isShoukuan) {
                        OrderseletPosition = finalI;
                        setOnClicekLayout(flowLayout, OrderseletPosition);
                        // The status value is the raw index: 0 all, 1 not refunded, 2 partly
                        // refunded, 3 refunded, following the labels in getChildView.
                        offset_status = OrderseletPosition + "";
                    } else {
                        ShenheseletPosition = finalI;
                        // mode is the index plus one, so 全部 gives "1", 未审核 gives "2" and 已审核 gives
                        // "3".
                        mode = ShenheseletPosition + 1 + "";
                        setOnClicekLayout(flowLayout, ShenheseletPosition);
                    }
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * The tap reads the id from warehouseBeanList, the same list that getChildView and reset pass
     * in, so the index lines up with the chip.
     */
    private void setWareHouseType(AutoFlowLayout flowLayout, List<WarehouseItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).warehouse_name);
            if (WareHouseseletPosition == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    WareHouseseletPosition = finalI;
                    warehouse_id = warehouseBeanList.get(WareHouseseletPosition).warehouse_id;
                    setOnClicekLayout(flowLayout, WareHouseseletPosition);
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * Resets every chip except SelectPosition to the unselected colours; the tapped chip colours
     * itself first, and together the two steps leave exactly one chip highlighted.
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {
        if (null == autoFlowLayout) {
            return;
        }
        int childCount = autoFlowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View accountView = autoFlowLayout.getChildAt(i);
            TextView textView = (TextView) accountView.findViewById(R.id.tv_item);
            // The selected chip is skipped here, so it keeps the colours set by its own click
            // handler.
            if (i != SelectPosition) {
                textView.setTextColor(getResources().getColor(R.color.color_5F5959));
                textView.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }

    /**
     * Because the subscription is sticky, an event posted before this screen registered still
     * closes it as soon as it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(GenerateSuccessBeanEvent bean) {
        if (bean == null) {
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the sticky event keeps the next opening of this screen from receiving it and
        // closing at once.
        EventBusUtils.removeStickyEvent(GenerateSuccessBeanEvent.class);
        EventBusUtils.unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when resultCode is 100 and requestCode is 101, returning early if the intent
        // or its "bean" extra is missing.
        if (resultCode == 100 && requestCode == 101) {
            if (data == null) {
                return;
            }
            PurchaseAccountBean.DataBean accountBean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
            if (accountBean == null) {
                return;
            }
        }
    }

    /**
     * A null bean, a non-success code, or missing data or list leaves the current warehouse list
     * unchanged.
     */
    @Override
    public void onSuccess(WarehouseBean bean) {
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
            // Recreates the list if it has been nulled, so the clear and add below do not fail.
            if (warehouseBeanList == null) {
                warehouseBeanList = new ArrayList<>();
            }
            warehouseBeanList.clear();
            for (int i = 0; i < bean.data.list.size(); i++) {
                // Only warehouses with status "1" become chips; any other entries are dropped.
                if ("1".equals(bean.data.list.get(i).status)) {
                    warehouseBeanList.add(bean.data.list.get(i));
                }
            }
        }
    }


}
