/*
 * Shows a three-page order list whose pages are OfflineOrdersFragment instances created with
 * different status arguments, switched by a radio group instead of swiping. At start, several
 * presenters load accounts, business accounts, departments, administrators and warehouses into
 * lists. A full-screen filter popup built on CommonPopWindow turns those lists into tappable
 * chips, and each tap stores the chosen position and id in activity fields. Confirming the popup
 * or the date-range picker calls postSearch, which copies every filter field into an
 * OfflinOrderRefershEvent and posts it on the event bus. A draggable floating button snaps to the
 * nearer side and opens a dialog for starting a new order. The activity registers on the bus in
 * initEventAndData and unregisters in onDestroy, and it finishes itself when a sticky
 * GenerateSuccessBeanEvent arrives.
 */
package com.tellarix.app.mine.offlineorder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.tellarix.app.eventbus.offlineorder.OfflinOrderRefershEvent;
import com.tellarix.app.function.otherincome.bean.GenerateSuccessBeanEvent;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.model.IPurchaseAccountModel;
import com.tellarix.app.function.purchase.presenter.PurchaseAccountPresenter;
import com.tellarix.app.function.quotationorder.view.QuotationOrderListActivity;
import com.tellarix.app.home.adapter.MainViewPagerAdapter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.administrator.bean.AdministratorBean;
import com.tellarix.app.mine.administrator.bean.AdministratorItemBean;
import com.tellarix.app.mine.administrator.model.IAdministratorModel;
import com.tellarix.app.mine.administrator.presenter.AdministratorPresenter;
import com.tellarix.app.mine.offlineorder.fragment.OfflineOrdersFragment;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.model.IRoleModel;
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
 * Implements CommonPopWindow.ViewClickListener so that getChildView can fill the inflated filter
 * popup. Implements IWarehouseModel so that WarehousePresenter reports the warehouse list to
 * onSuccess.
 */
public class OfflineOrdersActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener,
        IWarehouseModel {

    /**
     * Hidden in initEventAndData as soon as the screen opens.
     */
    @BindView(R.id.ll_offline_order)
    LinearLayout llOfflineOrder;
    /**
     * Floating button that setOnMove makes draggable; a tap on it without horizontal movement
     * opens showChoose.
     */
    @BindView(R.id.iv_move)
    ImageView ivMove;

    /**
     * These popup views are looked up in getChildView, not bound by ButterKnife, so they stay null
     * until the filter popup has been built once. postSearch reads the EditTexts even when it is
     * called from the date picker.
     */
    TextView tv_ddzt, tv_account, tv_start_time, tv_end_time;
    EditText et_keyword, et_order_sn, et_original_order_sn, et_remark, et_customer_name, ed_user_name;
    /**
     * Opens the new-order choice dialog through showChoose.
     */
    @BindView(R.id.add_order)
    TextView add_order;
    /**
     * Opens the filter popup, but only if no CommonPopWindow is already showing.
     */
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    /**
     * Anchor view that both filter buttons pass to showAsBottom.
     */
    @BindView(R.id.ll_)
    LinearLayout ll_;
    /**
     * Search box whose IME search action only stores the text in keyword.
     */
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_daifahuo)
    RadioButton rbDaifahuo;
    @BindView(R.id.rb_yifahuo)
    RadioButton rbYifahuo;
    /**
     * Exactly one of the three indicator lines is visible, matching the checked tab. initFragment
     * sets this for the starting page and setSelect keeps it in step afterwards.
     */
    @BindView(R.id.iv_line1)
    ImageView ivLine1;
    @BindView(R.id.iv_line2)
    ImageView ivLine2;
    @BindView(R.id.iv_line3)
    ImageView ivLine3;
    @BindView(R.id.rg_)
    RadioGroup rg;
    /**
     * Scrolling is turned off in initFragment, so pages change only through the radio group.
     */
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    /**
     * Holds three pages, and index 0, 1 and 2 lines up with rb_all, rb_daifahuo and rb_yifahuo and
     * with the setSelect cases.
     */
    private List<Fragment> fragmentList;
    /**
     * Starting page taken from the "position" intent extra, default 0; initFragment applies it
     * only when it is below 3.
     */
    private int position;

    /**
     * After a range is confirmed it shows both dates as "start ~ end".
     */
    @BindView(R.id.choose_time)
    TextView choose_time;
    /**
     * Rebuilt on every tap of choose_time, so no picker state carries over between openings.
     */
    private CustomerTimePickerView customTimePicker;
    private OptionsPickerView offset_statusPickerView;
    private OptionsPickerView statusPickerView;
    private AutoFlowLayout add_user_id_layout;
    /**
     * Finger position inside ivMove at ACTION_DOWN, used as the reference point for the drag
     * deltas.
     */
    private float downX, downY;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_screen)
    TextView tvScreen;


    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_offline_orders;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Order matters here: initFragment builds fragmentList, which setType walks later, and it also
     * starts the warehouse request. getSearch starts the other list loads that the popup renders.
     */
    @Override
    protected void initEventAndData() {

        llOfflineOrder.setVisibility(View.GONE);
        // A value of 1 or 2 selects that tab below; 0 keeps the layout's default tab.
        position = getIntent().getIntExtra("position", 0);
        setTitle("\u9500\u8d27\u5355");
        initFragment();
        initSearchPop();
        Constants.cg_order_sn = "";
        // Because receiveEventBus is a sticky subscriber, a GenerateSuccessBeanEvent posted
        // earlier is delivered as soon as this registration happens, and that finishes the
        // activity.
        EventBusUtils.register(this);
        setOnMove();
        chooseTime();
        getSearch();
    }

    /**
     * Connects the two header buttons: shaixuan opens the filter popup and add_order opens the
     * order-type dialog.
     */
    private void initSearchPop() {
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Prevents a second popup from stacking on one that is already open.
                if (CommonPopWindow.isShowing())
                    return;
                // Builds a full-screen popup over a background dimmed to 0.7 alpha and passes this
                // activity as the view listener, so its getChildView fills the inflated layout.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_offline_orders_screen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(OfflineOrdersActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(OfflineOrdersActivity.this)
                        .showAsBottom(ll_);
            }
        });

        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.hideKeyboard(view);
                // Uses the same dialog that a tap on the floating button opens.
                showChoose();

            }
        });
    }

    /**
     * Creates the three pages, starts the warehouse load, attaches the pager and picks the
     * starting tab from position.
     */
    private void initFragment() {
        fragmentList = new ArrayList<>();
        // Each page gets its own first and third argument: ("-1","","-1"), ("0","","1") and
        // ("1","","2"). The order must match the tab order that setSelect uses.
        fragmentList.add(OfflineOrdersFragment.getInstance("-1", "", "-1"));
        fragmentList.add(OfflineOrdersFragment.getInstance("0", "", "1"));
        fragmentList.add(OfflineOrdersFragment.getInstance("1", "", "2"));

        // The result arrives later in onSuccess; until then warehouseBeanList is null and
        // setWareHouseType renders no warehouse chips.
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));

        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpContent.setAdapter(adapter);
        vpContent.setNoScroll(true);
        // A position of 1 or 2 also checks that radio button and shows its indicator line. Because
        // this runs before the change listener below is attached, opening on a page does not
        // trigger setType.
        if (position < 3) {
            vpContent.setCurrentItem(position);
            if (position == 1) {
                rbDaifahuo.setChecked(true);
                ivLine1.setVisibility(View.GONE);
                ivLine2.setVisibility(View.VISIBLE);
                ivLine3.setVisibility(View.GONE);
            } else if (position == 2) {
                rbYifahuo.setChecked(true);
                ivLine1.setVisibility(View.GONE);
                ivLine2.setVisibility(View.GONE);
                ivLine3.setVisibility(View.VISIBLE);
            }
        }
        // A tab change moves the pager, sets shipping_status and then clears the other filters
        // through setType. For rb_all the value "-1" is set here because setSelect case 0 leaves
        // shipping_status alone; the other two tabs get "0" or "1" from setSelect.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_all:
                        setSelect(0);
                        shipping_status = "-1";
                        setType("\u5168\u90e8");
                        break;
                    case R.id.rb_daifahuo:
                        setSelect(1);
                        setType("\u672a\u5ba1\u6838");
                        break;
                    case R.id.rb_yifahuo:
                        setSelect(2);
                        setType("\u5df2\u5ba1\u6838");
                        break;
                }
            }
        });
        // Shows a search key on the soft keyboard so the search action fires.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the search action, non-empty text is stored in keyword and nothing is posted.
                // Returning false on every path leaves the action unconsumed, so default IME
                // handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!EditTextUtil.isEditTextEmpty(etSearch)) {
                        KeyboardUtil.hideKeyboard(v);
                        String searchWord = EditTextUtil.getEditTxtContent(etSearch);
                        keyword = searchWord;
                    } else {
                        return false;
                    }
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * The picker only reports the final date on confirm, so the start date is held from the
     * scroll callback and applied to beferTime on confirm; the confirmed date becomes afterTime.
     */
    private void chooseTime() {
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar ca = Calendar.getInstance();
                setStartTimeEndDate(ca);

                // A one-element array lets the anonymous listeners share and update the pending
                // start date. It begins as the current beferTime, so confirming without scrolling
                // keeps the earlier start; if beferTime is "", the start stays "".
                final String[] pendingStart = {beferTime};
                // The picker shows only year, month and day wheels. The confirm callback receives
                // just the final date, which becomes afterTime.
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A null date leaves both bounds and the label unchanged and posts
                        // nothing.
                        if (date == null)
                            return;
                        // The start is applied only on confirm. Scrolling and then cancelling
                        // leaves beferTime as it was.
                        beferTime = pendingStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        // With start 2024-01-05 and end 2024-02-01 in YMD form, the label reads
                        // "2024-01-05 ~ 2024-02-01".
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        // Posts at once with the new range plus whatever the popup's text fields
                        // and stored chip values currently hold.
                        postSearch();
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("\u9009\u62e9\u65e5\u671f")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                // Every wheel change records the pending start date, so the
                                // start is the last date scrolled past before confirming.
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        })
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))//设置分割线颜色
                        .build();
                // Each tap shows a freshly built picker.
                customTimePicker.show();
            }
        });
    }

    /**
     * Created at most once and reused if getSearch runs again; the account presenter below is
     * created anew on every call.
     */
    private YuKeAccountPresenter keAccountPresenter;
    private RolePresenter rolePresenter;

    /**
     * Starts four independent loads. Each success callback clears its list and refills it, so a
     * repeated load does not duplicate entries. The popup reads the lists when it is built, so a
     * section whose load has not finished yet appears empty until the popup is opened again.
     */
    private void getSearch() {
        PurchaseAccountPresenter presenter = new PurchaseAccountPresenter(new IPurchaseAccountModel() {
            @Override
            public void onSuccess(PurchaseAccountBean purchaseAccountBean) {
                // Replaces the previous contents so that setAccountType indexes match the newest
                // server order.
                accountList.clear();
                accountList.addAll(purchaseAccountBean.data);
            }
        });
        presenter.getPureAccounts(this, GetRd3KeyUtil.getRd3Key(this));

        if (keAccountPresenter == null) {
            keAccountPresenter = new YuKeAccountPresenter(new IYuKeAccountModel() {
                @Override
                public void onSuccess(YuKeAccountBean yuKeAccountBean) {
                    yuKeAccountItemBeans.clear();
                    yuKeAccountItemBeans.addAll(yuKeAccountBean.data);
                }

                @Override
                public void onFail() {

                }
            });
        }

        // Fills yuKeAccountItemBeans, which setYunkeType renders as business-manager chips and,
        // after the second user-type chip is tapped, as add_user_id_layout chips.
        keAccountPresenter.getYuKeAccountInfo(this, GetRd3KeyUtil.getRd3Key(this));

        if (rolePresenter == null) {
            rolePresenter = new RolePresenter(new IRoleModel() {
                @Override
                public void onSuccess(RoleBean roleBean) {
                    roleListBean.clear();
                    roleListBean.addAll(roleBean.getData());
                }

                @Override
                public void onFail() {

                }
            });
        }
        // Fills roleListBean, which setDepartType renders as department chips.
        rolePresenter.department_list(mContext, GetRd3KeyUtil.getRd3Key(this));
        getUserTypeList();

    }

    /**
     * Loads administrators only while add_user_type is "1", which is its starting value, so the
     * load runs at startup. A later change of add_user_type does not trigger a reload here.
     */
    private void getUserTypeList() {
        if ("1".equals(add_user_type)) {
            AdministratorPresenter administratorPresenter = new AdministratorPresenter(new IAdministratorModel() {
                @Override
                public void onSuccess(AdministratorBean administratorBean) {
                    administratorItemBeans.clear();
                    // Replaces the list that setUserType shows in add_user_id_layout.
                    administratorItemBeans.addAll(administratorBean.data.list);
                }

                @Override
                public void onAddDataList(AdminAddOrEditBean adminAddOrEditBean) {

                }

                @Override
                public void onCommonSuccess(CommonSuccessIdListBean commonSuccessIdListBean) {

                }

                @Override
                public void onFail() {

                }
            });
            administratorPresenter.security_privilege_seller_all(this, GetRd3KeyUtil.getRd3Key(this));
        }
    }

    /**
     * Shows the matching indicator line and switches the pager page. Only cases 1 and 2 set
     * shipping_status, to "0" and "1"; an index outside 0–2 changes nothing.
     */
    private void setSelect(int i) {
        switch (i) {
            case 0:
                ivLine1.setVisibility(View.VISIBLE);
                ivLine2.setVisibility(View.GONE);
                ivLine3.setVisibility(View.GONE);
                // The null check keeps this from failing if it is called before the ButterKnife
                // views are bound.
                if (vpContent != null)
                    vpContent.setCurrentItem(0);
                break;
            case 1:
                ivLine1.setVisibility(View.GONE);
                ivLine2.setVisibility(View.VISIBLE);
                ivLine3.setVisibility(View.GONE);
                if (vpContent != null)
                    vpContent.setCurrentItem(1);
                shipping_status = "0";
                break;
            case 2:
                ivLine1.setVisibility(View.GONE);
                ivLine2.setVisibility(View.GONE);
                ivLine3.setVisibility(View.VISIBLE);
                if (vpContent != null)
                    vpContent.setCurrentItem(2);
                shipping_status = "1";
                break;
        }
    }


    /**
     * Resets keyword, user name, both dates, offsetstatus and the warehouse to their defaults,
     * then pushes them into every page through setDefalult. audit_status is passed with its
     * current value because it is not reset here.
     */
    private void setType(String str) {
        keyword = "";
        user_name = "";
        beferTime = "";
        afterTime = "";
        offsetstatus = "0";
        warehouse_id = "";
        warehouse_name = "";
        // The casts rely on every element of fragmentList being an OfflineOrdersFragment, as
        // initFragment creates them.
        for (int i = 0; i < fragmentList.size(); i++) {
            ((OfflineOrdersFragment) fragmentList.get(i)).setDefalult("", audit_status, "", keyword, "", user_name, beferTime, afterTime, offsetstatus,
                    warehouse_id);
        }
    }

    /**
     * Opens a dialog with two routes for a new order. The cancel button opens the screen from
     * IntentManager.offlineOrderClassifyActivity, and the ok button opens
     * QuotationOrderListActivity with "type" set to 1. Each button dismisses the dialog after
     * starting its screen.
     */
    private void showChoose() {
        final SelectOrderDialog selectOrderDialog = new SelectOrderDialog(mContext, "\u9009\u62e9\u62a5\u4ef7\u5355");
        selectOrderDialog.show();
        selectOrderDialog.setCanceledOnTouchOutside(true);

        selectOrderDialog.setCancle(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                IntentManager.offlineOrderClassifyActivity(mContext, new Intent());
                selectOrderDialog.dismiss();
            }
        });

        selectOrderDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                intent.putExtra("type", 1);
                intent.setClass(OfflineOrdersActivity.this, QuotationOrderListActivity.class);
                startActivity(intent);
                selectOrderDialog.dismiss();
            }
        });
    }

    /**
     * Makes ivMove draggable within the screen, snaps it to the nearer side on release and treats
     * a release without horizontal movement as a tap.
     */
    private void setOnMove() {
        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        // Screen size is read once when the listener is set up and is not refreshed later.
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        ivMove.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Stores the finger position inside the view and the view's own X;
                        // ACTION_UP compares against that X to tell a tap from a drag.
                        downX = event.getX();
                        downY = event.getY();
                        downViewX = ivMove.getX();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Event coordinates are relative to the view, and the view moves by this
                        // delta, so the finger stays at the same spot inside it. downX and downY
                        // therefore remain a valid reference for every move.
                        float x = event.getX() - downX;
                        float y = event.getY() - downY;
                        float x1 = ivMove.getX();
                        float y1 = ivMove.getY();
                        int viewWidth = ivMove.getWidth();
                        int viewHeight = ivMove.getHeight();
                        // Keeps X between 0 and width minus viewHeight, and Y between 0 and height
                        // minus viewWidth. With width 1080 and a 150 px view, any X past 930 is
                        // held at 930.
                        if (x1 + x + viewHeight > width) {
                            ivMove.setX(width - viewHeight);
                        } else if (x1 + x <= 0) {
                            ivMove.setX(0);
                        } else {
                            ivMove.setX(x1 + x);
                        }

                        if (y1 + y + viewWidth > height) {
                            ivMove.setY(height - viewWidth);
                        } else if (y1 + y <= 0) {
                            ivMove.setY(0);
                        } else {
                            ivMove.setY(y1 + y);
                        }
                        return true;
                    // Snaps to the side that holds the view's left edge. With width 1080 and a 150
                    // px view, X 600 is above 540 and becomes 1080 − 150 − 15 = 915; X 300 becomes
                    // 15.
                    case MotionEvent.ACTION_UP:
                        // Read before snapping, so the tap check below compares the dragged
                        // position, not the snapped one.
                        float x2 = ivMove.getX();
                        int halfWidth = width / 2;
                        if (ivMove.getX() > halfWidth) {
                            ivMove.setX(width - ivMove.getWidth() - 15);
                        } else {
                            ivMove.setX(15);
                        }
                        // Only a change in horizontal position counts as a drag, so a purely
                        // vertical drag that ends at the start X also opens the dialog.
                        if (downViewX == x2) {
                            //位置未变，视为单击
                            KeyboardUtil.hideKeyboard(v);
                            showChoose();
                            return false;
                        } else {
                            return true;
                        }
                }
                return false;
            }
        });
    }

    /**
     * Every return to this screen clears the shared Constants.choiceIds and removes the two cached
     * order beans that SPUtils holds.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Constants.choiceIds.clear();
        SPUtils.remove(mContext, Constants.cacheSaleOrderBean);
        SPUtils.remove(mContext, Constants.cacheSaleReturnOrderBean);
    }

    /**
     * ButterKnife click handler for the three title-bar views.
     */
    @OnClick({R.id.tv_return, R.id.tv_add, R.id.tv_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                KeyboardUtil.hideKeyboard(view);
                finish();
                break;
            case R.id.tv_add:
                IntentManager.offlineOrderActivity1(mContext, new Intent());
                break;
            // Opens the same popup as shaixuan but without the isShowing check.
            case R.id.tv_screen:
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_offline_orders_screen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsBottom(ll_);
                break;
        }
    }

    /**
     * Filled by the account callback in getSearch and rendered by setAccountType.
     */
    List<PurchaseAccountBean.DataBean> accountList = new ArrayList<>();
    /**
     * View X captured at ACTION_DOWN for the tap check in ACTION_UP.
     */
    private float downViewX = 0;

    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();
    private List<RoleBean.DataBean> roleListBean = new ArrayList<>();
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();

    /**
     * Runs each time the filter popup is built. It rebuilds every chip group from the current
     * lists and the saved positions, and it restores the text fields from the saved strings, so
     * choices persist between openings until reset.
     */
    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        if (layoutResId == R.layout.pop_offline_orders_screen) {

            FrameLayout ll_ = (FrameLayout) view.findViewById(R.id.ll_);
            tv_ddzt = view.findViewById(R.id.tv_ddzt);
            tv_account = view.findViewById(R.id.tv_account);
            et_keyword = view.findViewById(R.id.et_keyword);
            ed_user_name = view.findViewById(R.id.ed_phone);
            et_customer_name = view.findViewById(R.id.et_shouhuoren);
            tv_start_time = view.findViewById(R.id.tv_stime);
            tv_end_time = view.findViewById(R.id.tv_etime);
            et_order_sn = view.findViewById(R.id.order_sn);
            et_original_order_sn = view.findViewById(R.id.original_order_sn);
            et_remark = view.findViewById(R.id.remark);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);//确定
            View account_layout = view.findViewById(R.id.account_layout);
            // The account section is hidden, though its chips are still built below.
            account_layout.setVisibility(View.GONE);

            View vw = view.findViewById(R.id.vw_);
            AutoFlowLayout account_id_layout = (AutoFlowLayout) view.findViewById(R.id.account_id_layout);
            setAccountType(account_id_layout, accountList);

            AutoFlowLayout warehouse_layout = (AutoFlowLayout) view.findViewById(R.id.warehouse_layout);
            setWareHouseType(warehouse_layout, warehouseBeanList);

            AutoFlowLayout sh_layout = (AutoFlowLayout) view.findViewById(R.id.sh_layout);
            // The labels are compared by text in the setOrderType handler for type 2, so their
            // wording must match those comparisons.
            List<String> shTypeList = new ArrayList<>();
            shTypeList.add("\u5168\u90e8");
            shTypeList.add("\u5df2\u5ba1\u6838");
            shTypeList.add("\u672a\u5ba1\u6838");

            // Audit chips: a tap on the first, second or third chip sets audit_status to "-1", "2"
            // or "1".
            setOrderType(sh_layout, shTypeList, 2);

            AutoFlowLayout shoukuan_layout = (AutoFlowLayout) view.findViewById(R.id.shoukuan_layout);
            List<String> shoukuanTypeList = new ArrayList<>();
            shoukuanTypeList.add("\u5168\u90e8");
            shoukuanTypeList.add("\u672a\u6536\u6b3e");
            shoukuanTypeList.add("\u90e8\u5206\u6536\u6b3e");
            shoukuanTypeList.add("\u5df2\u6536\u6b3e");

            // Payment chips, type 1: positions 0 to 3 set offsetstatus to "-1", "1", "2" and "3"
            // through label matching.
            setOrderType(shoukuan_layout, shoukuanTypeList, 1);


            AutoFlowLayout shipping_status_layout = (AutoFlowLayout) view.findViewById(R.id.shipping_status_layout);
            List<String> shipping_status_List = new ArrayList<>();
            shipping_status_List.add("\u5168\u90e8");
            shipping_status_List.add("\u672a\u53d1\u8d27");
            shipping_status_List.add("\u5df2\u53d1\u8d27");
            shipping_status_List.add("\u90e8\u5206\u53d1\u8d27");
            // Shipping chips, type 3: the value is the index minus one, so chips 0 to 3 give "-1",
            // "0", "1" and "2".
            setOrderType(shipping_status_layout, shipping_status_List, 3);


            AutoFlowLayout add_user_type_layout = (AutoFlowLayout) view.findViewById(R.id.add_user_type_layout);
            List<String> add_user_type_layout_List = new ArrayList<>();
            add_user_type_layout_List.add("\u7cbe\u7ba1\u4e91");
            add_user_type_layout_List.add("\u7cbe\u7ba1\u4e91\u5ba2");
            // User-type chips, type 4: add_user_type becomes the index plus one, and the tap swaps
            // the contents of add_user_id_layout between administrators and business accounts.
            setOrderType(add_user_type_layout, add_user_type_layout_List, 4);
            add_user_id_layout = (AutoFlowLayout) view.findViewById(R.id.add_user_id_layout);

            // Filled from administratorItemBeans when the popup is built; the type-4 chip handler
            // replaces its contents later.
            setUserType(add_user_id_layout, administratorItemBeans);

            AutoFlowLayout yunke_type = (AutoFlowLayout) view.findViewById(R.id.abusiness_manager_id_layout);
            AutoFlowLayout depart_layout = (AutoFlowLayout) view.findViewById(R.id.department_id_layout);

            setYunkeType(yunke_type, yuKeAccountItemBeans);

            setDepartType(depart_layout, roleListBean);

            // Restores the last values that postSearch read, so the popup reopens with the
            // previous input.
            et_keyword.setText(keyword);
            ed_user_name.setText(user_name);
            et_customer_name.setText(customer_name);
            et_order_sn.setText(order_sn);
            et_original_order_sn.setText(original_order_sn);
            et_remark.setText(remark);

            // Tapping the dimmed area closes the popup without posting a search.
            vw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(view);

                    CommonPopWindow.dismiss();
                }
            });
            // Closes the popup, then returns every chip position to its default: -1 means no chip
            // is highlighted and 0 means the first chip. It rebuilds the chip groups, empties the
            // text fields and resets the filter strings.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(view);
                    CommonPopWindow.dismiss();

                    WareHouseseletPosition = -1;
                    ShenheseletPosition = 0;
                    shipping_statusPosition = 0;
                    ShoukuanseletPosition = 0;
                    userTypePosition = 0;
                    userType_Position = -1;
                    yunKe_Position = -1;
                    depart_Position = -1;
                    account_Position = -1;
                    setOrderType(sh_layout, shTypeList, 2);
                    setOrderType(shoukuan_layout, shoukuanTypeList, 1);
                    setOrderType(shipping_status_layout, shipping_status_List, 3);
                    setOrderType(add_user_type_layout, add_user_type_layout_List, 4);
                    setUserType(add_user_id_layout, administratorItemBeans);


                    setYunkeType(yunke_type, yuKeAccountItemBeans);
                    setDepartType(depart_layout, roleListBean);
                    setWareHouseType(warehouse_layout, warehouseBeanList);

                    et_keyword.setText("");
                    ed_user_name.setText("");
                    et_customer_name.setText("");
                    et_order_sn.setText("");
                    et_original_order_sn.setText("");
                    et_remark.setText("");

                    // beferTime, afterTime, order_sn, original_order_sn and remark are not reset
                    // here; postSearch rereads the now-empty text fields on its next run.
                    audit_status = "-1";
                    offsetstatus = "0";
                    shipping_status = "0";
                    add_user_type = "1";
                    business_manager_id = "";
                    keyword = "";
                    department_id = "";
                    add_user_id = "";
                    warehouse_id = "";
                    account_id = "-1";
                    user_name = "";
                    customer_name = "";
                    // Posts a new event without copying any of the reset fields into it.
                    EventBusUtils.post(new OfflinOrderRefershEvent());
                }
            });

            // Confirm closes the popup first and then posts the current filters.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(view);

                    CommonPopWindow.dismiss();

                    postSearch();
                }
            });
        }
    }

    /**
     * Reads the six popup text fields into their saved strings, then copies those strings, the
     * date range and every value stored by chip taps into one new event. It needs the popup
     * EditTexts, so the popup must have been built at least once.
     */
    private void postSearch() {
        OfflinOrderRefershEvent event = new OfflinOrderRefershEvent();

        keyword = EditTextUtil.getEditTxtContent(et_keyword);
        user_name = EditTextUtil.getEditTxtContent(ed_user_name);
        customer_name = EditTextUtil.getEditTxtContent(et_customer_name);
        order_sn = EditTextUtil.getEditTxtContent(et_order_sn);
        original_order_sn = EditTextUtil.getEditTxtContent(et_original_order_sn);
        remark = EditTextUtil.getEditTxtContent(et_remark);
        event.stime = beferTime;
        event.etime = afterTime;
        event.keyword = keyword;
        event.user_name = user_name;
        event.account_id = account_id;
        event.audit_status = audit_status;
        event.offset_status = offsetstatus;
        event.warehouse_id = warehouse_id;
        event.shipping_status = shipping_status;
        event.customer_name = customer_name;
        event.order_sn = order_sn;
        event.original_order_sn = original_order_sn;
        event.remark = remark;
        event.add_user_type = add_user_type;
        event.add_user_id = add_user_id;
        event.business_manager_id = business_manager_id;
        event.department_id = department_id;

        EventBusUtils.post(event);
    }

    /**
     * Saved chip positions per group, each indexing its list as it was when tapped. A value of -1
     * leaves every chip in that group unhighlighted.
     */
    private int WareHouseseletPosition = -1;
    private int ShenheseletPosition = 0;
    private int shipping_statusPosition = 0;
    private int ShoukuanseletPosition = 0;
    private int userTypePosition = 0;
    private int userType_Position = -1;
    private int yunKe_Position = -1;
    private int depart_Position = -1;
    private int account_Position = -1;

    /**
     * Clears the layout and adds one chip per business account, highlighting the saved position. A
     * tap highlights the chip, stores its index and user_id, and lets setOnClicekLayout restyle
     * the others. When called for add_user_id_layout, a tap still writes yunKe_Position and
     * business_manager_id.
     */
    private void setYunkeType(AutoFlowLayout yunke_type, List<YuKeAccountItemBean> yuKeAccountItemBeans) {
        yunke_type.removeAllViews();
        for (int i = 0; i < yuKeAccountItemBeans.size(); i++) {
            // Inflated without a parent, so the chip's own layout params are applied only when
            // addView attaches it.
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.layout_saixuan_item, null);
            TextView tv_item = (TextView) view.findViewById(R.id.tv_item);
            tv_item.setText(yuKeAccountItemBeans.get(i).user_name);
            if (yunKe_Position == i) {
                tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            // Copied into a final local so the click listener captures this chip's index, not the
            // loop variable.
            int finalI = i;
            tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                    tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
                    yunKe_Position = finalI;
                    business_manager_id = yuKeAccountItemBeans.get(yunKe_Position).user_id;
                    setOnClicekLayout(yunke_type, yunKe_Position);
                }
            });
            yunke_type.addView(view);
        }
    }

    /**
     * Same chip pattern for administrators: shows yuntong_user_name, and a tap stores
     * userType_Position and sets add_user_id from yuntong_user_id.
     */
    private void setUserType(AutoFlowLayout yunke_type, List<AdministratorItemBean> yuKeAccountItemBeans) {
        yunke_type.removeAllViews();
        for (int i = 0; i < yuKeAccountItemBeans.size(); i++) {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.layout_saixuan_item, null);
            TextView tv_item = (TextView) view.findViewById(R.id.tv_item);
            tv_item.setText(yuKeAccountItemBeans.get(i).yuntong_user_name);
            if (userType_Position == i) {
                tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            int finalI = i;
            tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                    tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
                    userType_Position = finalI;
                    add_user_id = yuKeAccountItemBeans.get(userType_Position).yuntong_user_id;
                    setOnClicekLayout(yunke_type, userType_Position);

                }
            });
            yunke_type.addView(view);
        }
    }

    /**
     * Same chip pattern for departments: a tap stores depart_Position and sets department_id from
     * the item's id.
     */
    private void setDepartType(AutoFlowLayout depart_layout, List<RoleBean.DataBean> yuKeAccountItemBeans) {
        depart_layout.removeAllViews();
        for (int i = 0; i < yuKeAccountItemBeans.size(); i++) {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.layout_saixuan_item, null);
            TextView tv_item = (TextView) view.findViewById(R.id.tv_item);
            tv_item.setText(yuKeAccountItemBeans.get(i).getName());
            if (depart_Position == i) {
                tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            int finalI = i;
            tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                    tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
                    depart_Position = finalI;
                    department_id = yuKeAccountItemBeans.get(depart_Position).getId();
                    setOnClicekLayout(depart_layout, depart_Position);
                }
            });
            depart_layout.addView(view);
        }
    }

    /**
     * Builds fixed-label chips. type selects the saved position that marks the highlighted chip
     * and the field a tap updates: 1 payment, 2 audit, 3 shipping, 4 user type.
     */
    private void setOrderType(AutoFlowLayout
                                      sh_layout, List<String> shTypeList, final int type) {
        sh_layout.removeAllViews();
        for (int i = 0; i < shTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.layout_saixuan_item, null);
            TextView tv_item = (TextView) view.findViewById(R.id.tv_item);
            tv_item.setText(shTypeList.get(i));
            switch (type) {
                case 1:
                    if (ShoukuanseletPosition == i) {
                        tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                        tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
                case 2:
                    if (ShenheseletPosition == i) {
                        tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                        tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
                case 3:
                    if (shipping_statusPosition == i) {
                        tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                        tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
                case 4:
                    if (userTypePosition == i) {
                        tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                        tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
            }
            int finalI = i;
            tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped chip styles itself here; setOnClicekLayout below only restyles
                    // the others.
                    tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                    tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
                    switch (type) {
                        case 1:
                            ShoukuanseletPosition = finalI;
                            setOnClicekLayout(sh_layout, ShoukuanseletPosition);
                            // The mapping goes by label text, not by index, so reordering the
                            // labels in getChildView keeps each value with its label.
                            if ("\u5168\u90e8".equals(shTypeList.get(ShoukuanseletPosition))) {
                                offsetstatus = "-1";
                            } else if ("\u672a\u6536\u6b3e".equals(shTypeList.get(ShoukuanseletPosition))) {
                                offsetstatus = "1";
                            } else if ("\u90e8\u5206\u6536\u6b3e".equals(shTypeList.get(ShoukuanseletPosition))) {
                                offsetstatus = "2";
                            } else if ("\u5df2\u6536\u6b3e".equals(shTypeList.get(ShoukuanseletPosition))) {
                                offsetstatus = "3";
                            }
                            break;
                        case 2:
                            ShenheseletPosition = finalI;
                            if ("\u5168\u90e8".equals(shTypeList.get(ShenheseletPosition))) {
                                audit_status = "-1";
                            } else if ("\u5df2\u5ba1\u6838".equals(shTypeList.get(ShenheseletPosition))) {
                                audit_status = "2";
                            } else if ("\u672a\u5ba1\u6838".equals(shTypeList.get(ShenheseletPosition))) {
                                audit_status = "1";
                            }
                            setOnClicekLayout(sh_layout, ShenheseletPosition);
                            break;
                        case 3:
                            shipping_statusPosition = finalI;
                            // Index arithmetic: the first chip (index 0) gives "-1" and the third
                            // (index 2) gives "1".
                            shipping_status = "" + (shipping_statusPosition - 1);
                            setOnClicekLayout(sh_layout, shipping_statusPosition);
                            break;
                        case 4:
                            userTypePosition = finalI;
                            // Index 0 gives "1" and index 1 gives "2", the same values
                            // getUserTypeList compares against.
                            add_user_type = "" + (userTypePosition + 1);
                            setOnClicekLayout(sh_layout, userTypePosition);
                            // Refills the shared user-id layout for the chosen type, using the
                            // saved position of that builder for the highlight.
                            if (userTypePosition == 0) {
                                setUserType(add_user_id_layout, administratorItemBeans);
                            } else {
                                setYunkeType(add_user_id_layout, yuKeAccountItemBeans);
                            }
                            break;
                    }
                }
            });
            sh_layout.addView(view);
        }
    }

    /**
     * Same chip pattern for warehouses. A tap reads warehouse_id from the warehouseBeanList field,
     * which is the same list every caller passes in.
     */
    private void setWareHouseType(AutoFlowLayout warehouse_layout, List<WarehouseItemBean> warehouseItemBeans) {
        warehouse_layout.removeAllViews();
        // 仓库列表尚未加载成功时为 null
        if (warehouseItemBeans == null)
            return;
        for (int i = 0; i < warehouseItemBeans.size(); i++) {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.layout_saixuan_item, null);
            TextView tv_item = (TextView) view.findViewById(R.id.tv_item);
            tv_item.setText(warehouseItemBeans.get(i).warehouse_name);
            if (WareHouseseletPosition == i) {
                tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            int finalI = i;
            tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                    tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
                    WareHouseseletPosition = finalI;
                    warehouse_id = warehouseBeanList.get(WareHouseseletPosition).warehouse_id;
                    setOnClicekLayout(warehouse_layout, WareHouseseletPosition);
                }
            });
            warehouse_layout.addView(view);
        }
    }

    /**
     * Same chip pattern for accounts: a tap stores account_Position and account_id.
     */
    private void setAccountType(AutoFlowLayout account_id_layout, List<PurchaseAccountBean.DataBean> accountList) {
        account_id_layout.removeAllViews();
        for (int i = 0; i < accountList.size(); i++) {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.layout_saixuan_item, null);
            TextView tv_item = (TextView) view.findViewById(R.id.tv_item);
            tv_item.setText(accountList.get(i).account_name);
            if (account_Position == i) {
                tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            int finalI = i;
            tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                    tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
                    account_Position = finalI;
                    account_id = accountList.get(account_Position).account_id;
                    setOnClicekLayout(account_id_layout, account_Position);
                }
            });
            account_id_layout.addView(view);
        }
    }

    /**
     * Resets every child except the selected index to the unselected style. Child index matches
     * list index because each builder clears the layout and adds chips in list order.
     */
    private void setOnClicekLayout(AutoFlowLayout warehouse_layout, int WareHouseseletPosition) {
        if (warehouse_layout == null) return;
        int childCount = warehouse_layout.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View fl = warehouse_layout.getChildAt(index);
            TextView tvItem = (TextView) fl.findViewById(R.id.tv_item);
            if (index != WareHouseseletPosition) {
                tvItem.setTextColor(getResources().getColor(R.color.color_5F5959));
                tvItem.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }


    /**
     * A null bean, a non-success code, or missing data or list leaves warehouseBeanList as it was.
     * On success the list is created if needed, cleared, and refilled with only the items whose
     * status is "1". For example, statuses "1", "0", "1" give two chips, and chip positions index
     * this filtered list.
     */
    @Override
    public void onSuccess(WarehouseBean warehouseBean) {
        if (warehouseBean == null)
            return;
        if (warehouseBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (warehouseBean.data == null)
                return;
            if (warehouseBean.data.list == null)
                return;
            if (warehouseBeanList == null) {
                warehouseBeanList = new ArrayList<>();
            }
            warehouseBeanList.clear();
            for (int i = 0; i < warehouseBean.data.list.size(); i++) {
                if ("1".equals(warehouseBean.data.list.get(i).status))
                    warehouseBeanList.add(warehouseBean.data.list.get(i));
            }
        }
    }


    private void setCangKuPickerView(FrameLayout cangku_) {
    }

    private void setStatusPickerView(final FrameLayout ll_status) {
    }

    /**
     * For request 101 with result 100, shows the returned account's name from the Serializable
     * "bean" extra; a missing intent or bean is ignored. tv_account is a popup view, set only
     * after getChildView has run.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100 && requestCode == 101) {
            if (data == null)
                return;
            PurchaseAccountBean.DataBean bean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
            if (bean == null)
                return;
            tv_account.setText(bean.account_name);
        }
    }

    /**
     * An empty date string means that bound is unset until the picker is confirmed. add_user_id,
     * business_manager_id and department_id stay null until a chip tap or a reset gives them a
     * value.
     */
    private String afterTime = "";
    private String beferTime = "";
    private String audit_status = "-1";
    private String offsetstatus = "0";
    private String shipping_status = "0";
    private String add_user_type = "1";
    private String add_user_id;
    private String business_manager_id;
    private String department_id;

    /**
     * Sticky and delivered on the main thread, so an event posted before registration still
     * finishes this screen as soon as it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(GenerateSuccessBeanEvent bean) {
        if (bean == null)
            return;
        finish();
    }


    /**
     * Null until the first successful warehouse response; setWareHouseType renders nothing while
     * it is null.
     */
    private List<WarehouseItemBean> warehouseBeanList;
    private WarehousePresenter warehousePresenter;
    private String warehouse_name = "";
    private String warehouse_id = "";
    /**
     * Default account filter, restored to "-1" by reset.
     */
    private String account_id = "-1";
    private String keyword = "", order_sn = "", original_order_sn = "", remark = "";
    private String user_name = "", customer_name = "";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the sticky event before unregistering means a later instance of this screen is
        // not finished at once by the same stale event.
        EventBusUtils.removeStickyEvent(GenerateSuccessBeanEvent.class);
        EventBusUtils.unregister(this);
    }
}
