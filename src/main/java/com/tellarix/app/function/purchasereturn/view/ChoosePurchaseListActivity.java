/*
 * Shows a paged list of purchase receipt orders that can be picked as the source of a purchase
 * return, and hands the picked order on to the return confirmation screen. On start it asks
 * presenters for the account, user and warehouse lists that fill the filter popup, then requests
 * the first page. All filters are shared fields: the date picker, the filter popup's chips, its
 * text boxes and its reset button write them, and every reload passes them through requestPage.
 * Each path that changes a filter sets page back to 1 before reloading, so the adapter is cleared
 * instead of appended to. The order list arrives in onSuccess, where only rows flagged as
 * returnable are added.
 */
package com.tellarix.app.function.purchasereturn.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.CommonSuccessIdListBean;
import com.tellarix.app.common.view.AdminAddOrEditBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.CustomerTimePickerBuilder;
import com.tellarix.app.customview.CustomerTimePickerView;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.function.purchase.adapter.PurchaseStorageRecyclerAdapter;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitBean;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitItemBean;
import com.tellarix.app.function.purchase.bean.PurchaseSalesReturnBean;
import com.tellarix.app.function.purchase.model.IPurchaseRecepitModel;
import com.tellarix.app.function.purchase.presenter.PurchaseRecepitPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.administrator.bean.AdministratorBean;
import com.tellarix.app.mine.administrator.bean.AdministratorItemBean;
import com.tellarix.app.mine.administrator.model.IAdministratorModel;
import com.tellarix.app.mine.administrator.presenter.AdministratorPresenter;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountBean;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.mine.yukeaccount.model.IYuKeAccountModel;
import com.tellarix.app.mine.yukeaccount.presenter.YuKeAccountPresenter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ChoosePurchaseListActivity extends BaseTitleActivity implements IPurchaseRecepitModel, IWarehouseModel, CommonPopWindow.ViewClickListener {


    @Override
    protected int getLayout() {
        return R.layout.activity_choosepurchaselist;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Left empty; this screen creates its presenters lazily in requestPage, getSearch and
     * getUserTypeList.
     */
    @Override
    protected void createPresenter() {

    }

    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    /**
     * One-based page index sent to the list request. Refresh, confirmed filters and a confirmed
     * date all set it to 1; load-more raises it.
     */
    private int page = 1;
    /**
     * Set only by load-more and cleared by both result callbacks, so onFail can tell a failed
     * extra page from a failed first page.
     */
    private boolean loadingMore = false;
    private PurchaseRecepitPresenter recepitPresenter;
    private PurchaseStorageRecyclerAdapter recyclerAdapter;
    /**
     * Storage state filter. The audit chips that could change it are hidden in the popup, so in
     * practice it only takes the value "1", which reset restores.
     */
    private String storage_state = "1";
    /**
     * Payment filter, "-1" for all. setOrderType maps the chosen chip label to a code here.
     */
    private String pay_state = "-1";
    private String goods_sn = "";
    private String remark = "";
    private String offline_name = "";
    private String offline_order_sn = "";
    /**
     * Passed unchanged to every request; nothing in this screen changes it.
     */
    private String account_type = "-1";
    /**
     * The date range starts as the current month's first and last day. Reset restores both, and
     * the picker replaces both only on confirm.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();
    private String afterTime = DateUtils.getMonthOfLastDay();
    private String storage_state_name = "";
    private String pay_state_name = "";
    private String account_type_name = "";
    private EditText et_goods_sn;
    private EditText et_offline_name;
    private EditText et_remark;
    private String warehouse_id = "";
    private WarehousePresenter warehousePresenter;
    /**
     * Holds only warehouses with status "1". The warehouse chip index refers to this filtered
     * list.
     */
    private List<WarehouseItemBean> warehouseBeanList = new ArrayList<>();
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();
    /**
     * add_user_id and business_manager_id stay null, and are sent as null, until a chip is tapped
     * or reset sets them to empty strings.
     */
    private String add_user_id;
    private String business_manager_id;
    private PurchaseRecepitBean purchaseRecepitBean;

    /**
     * setTitleBar runs before initView, so the lookup lists are requested before the first page of
     * orders.
     */
    @Override
    protected void initEventAndData() {
        setTitle("选择采购入库单源单");
        setTitleBar();
        initView();

    }


    /**
     * Wires the date label and the filter button, then starts the lookup requests.
     */
    private void setTitleBar() {

        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));

        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Returns early when a popup is already open, so repeated taps don't stack a
                // second filter panel over the first.
                if (CommonPopWindow.isShowing()) {
                    return;
                } else {
                    // The panel's contents are filled by getChildView, which CommonPopWindow calls
                    // back because this activity is passed as the click listener.
                    CommonPopWindow.newBuilder()
                            .setView(R.layout.pop_purchase_storage_list)
                            .setAnimationStyle(R.style.AnimationRighttFade)
                            .setBackgroundDrawable(new BitmapDrawable())
                            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            .setViewOnClickListener(ChoosePurchaseListActivity.this)
                            .setBackgroundDarkEnable(true)
                            .setBackgroundAlpha(0.7f)
                            .build(ChoosePurchaseListActivity.this)
                            .showAsBottom(ll_);


                }
            }
        });
        chooseTime();
        getSearch();
    }


    private YuKeAccountPresenter keAccountPresenter;

    /**
     * Fills the three lists the filter popup builds its chips from. Each result arrives
     * asynchronously. If the popup opens before a list has arrived, that section has no chips
     * until the popup is opened again. A failed request leaves its list as it was.
     */
    private void getSearch() {

        // The account presenter is built once and reused. The warehouse presenter below is built
        // new on each call.
        if (keAccountPresenter == null) {

            keAccountPresenter = new YuKeAccountPresenter(new IYuKeAccountModel() {
                @Override
                public void onSuccess(YuKeAccountBean yuKeAccountBean) {

                    // Clearing before adding makes a repeated response replace the list rather
                    // than duplicate its entries.
                    yuKeAccountItemBeans.clear();
                    yuKeAccountItemBeans.addAll(yuKeAccountBean.data);

                }

                @Override
                public void onFail() {

                }
            });
        }
        keAccountPresenter.yunke_user_list_all(this, GetRd3KeyUtil.getRd3Key(this));
        getUserTypeList();
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this),false);


    }

    /**
     * Runs on first display and whenever the screen comes back, for example after returning from
     * the confirmation screen. Each time it empties the shared selected-id list and the stored
     * confirmation data, so no earlier choice is carried into the next return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Constants.choiceIds.clear();
        SPUtils.remove(mContext,Constants.purchaseReturnConfirmBean);

    }

    /**
     * Loads the list behind the chips that set add_user_id. Only onSuccess is used; the other
     * callbacks ignore their results.
     */
    private void getUserTypeList() {
        AdministratorPresenter administratorPresenter = new AdministratorPresenter(new IAdministratorModel() {
            @Override
            public void onSuccess(AdministratorBean administratorBean) {

                administratorItemBeans.clear();
                administratorItemBeans.addAll(administratorBean.data.list);

            }

            @Override
            public void onAddDataList(AdminAddOrEditBean administratorBean) {

            }

            @Override
            public void onCommonSuccess(CommonSuccessIdListBean administratorBean) {

            }

            @Override
            public void onFail() {

            }
        });
        administratorPresenter.security_privilege_seller_all(this, GetRd3KeyUtil.getRd3Key(this));
    }


    private CustomerTimePickerView customTimePicker;

    @BindView(R.id.choose_time)
    TextView choose_time;

    /**
     * The picker reuses beferTime and afterTime as its range. Scrolling the wheel holds a pending
     * start date; beferTime and afterTime are set only when the selection is confirmed, and only
     * then is the list reloaded.
     */
    private void chooseTime() {

        // Builds a new picker on each tap, seeded with the current range, so it always opens on
        // the dates now in effect.
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Calendar nowDate = Calendar.getInstance();
                setStartTimeEndDate(nowDate);

                //时间选择器
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A null confirmed date changes nothing and skips the reload.
                        if (date == null) return;
                        //选中事件回调
                        beferTime = pendingStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        page = 1;
                        requestPage();
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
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

                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);

                customTimePicker.show();

            }

        });

    }


    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Prepares the list and the pull-to-refresh layout, then loads page 1 with the default
     * filters.
     */
    private void initView() {

        // The empty view stays hidden until onSuccess finds that page 1 has no rows.
        emptyView.setVisibility(View.GONE);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        setAdapter();

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);

        //设置上拉加载底部视图
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh starts over at page 1, and onSuccess then clears the adapter
                // before adding rows.
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request. onFail lowers it again, so a failed
                // load-more asks for the same page on the next try. For example, if the request
                // for page 3 fails, the page goes back to 2 and the next pull asks for 3 again.
                page++;
                loadingMore = true;
                requestPage();


            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stopping the list as soon as it starts settling cancels the fling, so scrolling
                // stops when the finger lifts.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }

            }

        });
        requestPage();

    }


    /**
     * Only the first checked row in adapter order is sent; later checked rows are ignored. With no
     * checked row, a toast asks the user to pick one.
     */
    @OnClick(R.id.tv_save)
    void tv_save() {
        boolean click = false;
        for (int i = 0; i < recyclerAdapter.getData().size(); i++) {
            if (recyclerAdapter.getData().get(i).check) {
                click = true;
                tuihuo(recyclerAdapter.getData().get(i));
                break;
            }

        }

        if (!click){
            showToast("请选择退货商品");
        }

    }

    /**
     * Collects every goods line of the chosen order into comma-joined id strings and a
     * serializable list, then opens the confirmation screen with them. For example, goods lines
     * with wg_id 3 and 7 build "3,7," and then "3,7".
     */
    private void tuihuo(PurchaseRecepitItemBean itemBean) {

        String wgIds = "";
        String purchase_goods_id = "";
        List<PurchaseSalesReturnBean.DataBean> dataBeanList= new ArrayList<>();
        for (int i = 0; i < itemBean.order_goods.size(); i++) {
            dataBeanList.add(itemBean.order_goods.get(i));
            wgIds = wgIds + itemBean.order_goods.get(i).wg_id + ",";
            purchase_goods_id =  purchase_goods_id + itemBean.order_goods.get(i).purchase_goods_id +",";
        }
        // The emptiness checks matter when an order has no goods lines: trimming an empty string
        // would call substring with an end of -1 and throw.
        if(!"".equals(wgIds)) {
            wgIds = wgIds.substring(0, wgIds.length() - 1);
        }
        if(!"".equals(purchase_goods_id)) {
            purchase_goods_id = purchase_goods_id.substring(0, purchase_goods_id.length() - 1);
        }

        Intent intent = new Intent();
        intent.putExtra("ids", wgIds);
        intent.putExtra("purchase_goods_id", purchase_goods_id);
        intent.putExtra("purchase_order_id", itemBean.purchase_order_id);
        intent.putExtra("type", itemBean.purchase_order_id);
        intent.putExtra("dataBean", (Serializable) dataBeanList);
        IntentManager.purchaseReturnConfirmAddOrderActivity(this, intent);

    }


    /**
     * Sends the current page and every filter field in one call. Results come back through
     * onSuccess(PurchaseRecepitBean) or onFail.
     */
    private void requestPage() {
        if (recepitPresenter == null) {
            recepitPresenter = new PurchaseRecepitPresenter(this);
        }
        recepitPresenter.getPurchaseRecepitInfo(this, page, storage_state, "5", pay_state, goods_sn, offline_name, offline_order_sn, account_type, beferTime, afterTime, warehouse_id, remark, business_manager_id, add_user_id, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * The adapter is put in mode 1, and its item actions are left as no-ops, so rows on this
     * screen are only chosen by their check state.
     */
    private void setAdapter() {

        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new PurchaseStorageRecyclerAdapter(this);
        recyclerAdapter.setType(1);
        xrvContent.setAdapter(recyclerAdapter);

        recyclerAdapter.setOnItemClick(new PurchaseStorageRecyclerAdapter.onItemClick() {
            @Override
            public void onapproval(String id, int position) {

            }

            @Override
            public void examine(String id, int position) {

            }

            @Override
            public void copy(String id, int position) {

            }

            @Override
            public void edit(String id, int position) {
            }

            @Override
            public void ondelete(String id, int position) {
            }

        });

    }

    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {

    }

    @Override
    public void showError(String msg) {

    }


    /**
     * Stops the refresh spinners first, so a failure never leaves them running. The page goes back
     * only for a failed load-more above page 1, so a failed first page stays at 1.
     */
    @Override
    public void onFail() {
        finishRefresh();
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    /**
     * The spinners stop and loadingMore is cleared before any early return, so a null body, an
     * error code or a missing data section still ends the loading state.
     */
    @Override
    public void onSuccess(PurchaseRecepitBean purchaseRecepitBean) {
        finishRefresh();
        loadingMore = false;

        if (purchaseRecepitBean == null) {
            return;
        }
        if (purchaseRecepitBean.code != Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + purchaseRecepitBean.msg);
            return;
        }

        if (purchaseRecepitBean.data == null) {
            return;
        }
        this.purchaseRecepitBean = purchaseRecepitBean;
        // Page 1 replaces the list. An empty first page shows the empty view and returns before
        // setAuth is called.
        if (page == 1) {
            recyclerAdapter.deleteAllData();
            if (purchaseRecepitBean.data.list == null || purchaseRecepitBean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            // An empty later page shows a toast and keeps the rows already shown.
            if (purchaseRecepitBean.data.list == null || purchaseRecepitBean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
            }
        }

        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        if (purchaseRecepitBean.data != null && purchaseRecepitBean.data.list != null) {


            // Only rows whose is_return is "1" are added, so a non-empty page can still add no
            // visible rows.
            for (int i = 0; i < purchaseRecepitBean.data.list.size(); i++) {
                if("1".equals(purchaseRecepitBean.data.list.get(i).is_return)){
                    recyclerAdapter.addData(purchaseRecepitBean.data.list.get(i));
                }

            }


        }
        recyclerAdapter.setAuth(purchaseRecepitBean.data.auth);

    }

    /**
     * The null check covers a callback that arrives when the view binding is no longer in place.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }


    /**
     * Fills the filter panel each time it is shown. Text boxes are seeded from the current filter
     * fields, and chip rows are rebuilt from the lookup lists with the stored selection
     * highlighted.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {

        if (mLayoutResId == R.layout.pop_purchase_storage_list) {
            FrameLayout ll_ = view.findViewById(R.id.ll_);
            et_goods_sn = view.findViewById(R.id.goods_sn);
            et_offline_name = view.findViewById(R.id.offline_name);
            et_remark = view.findViewById(R.id.remark);
            et_goods_sn.setText(goods_sn);
            et_offline_name.setText(offline_name);
            et_remark.setText(remark);
            TextView tv_reset = (TextView) view.findViewById(R.id.tv_reset);
            TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);
            View sh_status = view.findViewById(R.id.sh_status);
            View sh_layout = view.findViewById(R.id.sh_layout);
            // The audit status section is hidden, so storage_state is never changed from this
            // panel.
            sh_status.setVisibility(View.GONE);
            sh_layout.setVisibility(View.GONE);


            AutoFlowLayout shoukuan_layout = view.findViewById(R.id.shoukuan_layout);
            List<String> shoukuan_List = new ArrayList<>();
            // The order of these labels fixes the chip indexes: ShoukuanseletPosition 0 is "全部",
            // which matches the default pay_state "-1".
            shoukuan_List.add("全部");
            shoukuan_List.add("已付款");
            shoukuan_List.add("未付款");
            shoukuan_List.add("部分付款");
            setOrderType(shoukuan_layout, shoukuan_List, 1);

            AutoFlowLayout warehouse_layout = view.findViewById(R.id.warehouse_layout);
            setWareHouseType(warehouse_layout, warehouseBeanList);

            AutoFlowLayout add_user_id_layout = view.findViewById(R.id.add_user_id_layout);
            setUserType(add_user_id_layout, administratorItemBeans);

            AutoFlowLayout yunke_type = view.findViewById(R.id.abusiness_manager_id_layout);
            setYunkeType(yunke_type, yuKeAccountItemBeans);

            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(vw_);
                    CommonPopWindow.dismiss();
                }
            });
            // Restores every filter to the same defaults as the field initializers, rebuilds the
            // chips with no selection, and reloads page 1 at once. The panel stays open.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShoukuanseletPosition = 0;
                    ShenheseletPosition = 0;
                    WareHouseseletPosition = -1;
                    userType_Position = -1;
                    yunKe_Position = -1;
                    et_goods_sn.setText("");
                    et_offline_name.setText("");
                    et_remark.setText("");
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                    warehouse_id = "";
                    add_user_id = "";
                    business_manager_id = "";
                    storage_state = "1";
                    pay_state = "-1";
                    remark = "";
                    goods_sn = "";
                    offline_name = "";
                    KeyboardUtil.hideKeyboard(tv_reset);
                    setOrderType(shoukuan_layout, shoukuan_List, 1);
                    setWareHouseType(warehouse_layout, warehouseBeanList);
                    setUserType(add_user_id_layout, administratorItemBeans);
                    setYunkeType(yunke_type, yuKeAccountItemBeans);
                    page = 1;
                    requestPage();
                }
            });

            // Only the text boxes are read here. Chip taps have already written their filter
            // fields, so confirming just adds the typed text and reloads from page 1.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    KeyboardUtil.hideKeyboard(tv_sure);
                    CommonPopWindow.dismiss();
                    goods_sn = EditTextUtil.getEditTxtContent(et_goods_sn);
                    offline_name = EditTextUtil.getEditTxtContent(et_offline_name);
                    remark = EditTextUtil.getEditTxtContent(et_remark);
                    page = 1;
                    requestPage();

                }
            });

        }
    }


    /**
     * Chip indexes remembered across openings of the panel. A value of -1 means nothing is chosen;
     * the payment and audit indexes start at 0.
     */
    private int ShoukuanseletPosition = 0;
    private int ShenheseletPosition = 0;
    private int WareHouseseletPosition = -1;
    private int userType_Position = -1;
    private int yunKe_Position = -1;

    /**
     * Builds one chip per user, highlighting the stored index. A tap highlights the tapped chip,
     * stores its index and yuntong_user_id, then clears the highlight from the rest. The request
     * only uses the choice after confirm or another reload.
     */
    private void setUserType(AutoFlowLayout autoFlowLayout, List<AdministratorItemBean> orderTypeList) {
        autoFlowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).yuntong_user_name);
            if (userType_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            // finalI is a copy of the loop index, because the click listener below can only
            // capture a variable that is effectively final.
            int finalI = i;

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    userType_Position = finalI;
                    add_user_id = orderTypeList.get(userType_Position).yuntong_user_id;
                    setOnClicekLayout(autoFlowLayout, userType_Position);

                }
            });
            autoFlowLayout.addView(view);
        }
    }

    /**
     * Same chip pattern as setUserType, but each tap writes user_id into business_manager_id.
     */
    private void setYunkeType(AutoFlowLayout autoFlowLayout, List<YuKeAccountItemBean> orderTypeList) {
        autoFlowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).user_name);
            if (yunKe_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            int finalI = i;

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    yunKe_Position = finalI;
                    business_manager_id = orderTypeList.get(yunKe_Position).user_id;
                    setOnClicekLayout(autoFlowLayout, yunKe_Position);

                }
            });
            autoFlowLayout.addView(view);
        }
    }

    /**
     * Same chip pattern, but each tap sets warehouse_id. An empty list leaves the section blank.
     */
    private void setWareHouseType(AutoFlowLayout autoFlowLayout, List<WarehouseItemBean> orderTypeList) {
        autoFlowLayout.removeAllViews();
        if (orderTypeList.size() < 1) {
            return;
        }
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).warehouse_name);
            if (WareHouseseletPosition == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            int finalI = i;

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    WareHouseseletPosition = finalI;
                    warehouse_id = warehouseBeanList.get(WareHouseseletPosition).warehouse_id;
                    setOnClicekLayout(autoFlowLayout, WareHouseseletPosition);

                }
            });
            autoFlowLayout.addView(view);
        }
    }


    /**
     * Builds chips for a fixed list of labels. The type argument chooses which stored index to
     * highlight and which filter a tap sets. This screen only passes type 1, the payment chips.
     */
    private void setOrderType(AutoFlowLayout autoFlowLayout, List<String> orderTypeList, int type) {
        autoFlowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i));
            switch (type) {

                case 1://付款状态
                    if (ShoukuanseletPosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
                case 2://审核
                    if (ShenheseletPosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
            }
            int finalI = i;

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    switch (type) {

                        case 1://付款状态
                            ShoukuanseletPosition = finalI;
                            setOnClicekLayout(autoFlowLayout, ShoukuanseletPosition);
                            // The payment code comes from the label, not from the position,
                            // because the label order differs from the code order. For example,
                            // position 1 is "已付款", which maps to pay_state "3".
                            if ("全部".equals(orderTypeList.get(ShoukuanseletPosition))) {
                                pay_state = "-1";
                            } else if ("未付款".equals(orderTypeList.get(ShoukuanseletPosition))) {
                                pay_state = "1";
                            } else if ("部分付款".equals(orderTypeList.get(ShoukuanseletPosition))) {
                                pay_state = "2";
                            } else if ("已付款".equals(orderTypeList.get(ShoukuanseletPosition))) {
                                pay_state = "3";
                            }
                            break;
                        // The audit branch maps "全部" to "-1", "已审核" to "1" and "未审核" to "0", all
                        // written into storage_state.
                        case 2://审核
                            ShenheseletPosition = finalI;
                            if ("全部".equals(orderTypeList.get(ShenheseletPosition))) {
                                storage_state = "-1";
                            } else if ("已审核".equals(orderTypeList.get(ShenheseletPosition))) {
                                storage_state = "1";
                            } else if ("未审核".equals(orderTypeList.get(ShenheseletPosition))) {
                                storage_state = "0";
                            }
                            setOnClicekLayout(autoFlowLayout, ShenheseletPosition);
                            break;
                    }

                }
            });
            autoFlowLayout.addView(view);
        }
    }

    // Resets every item except the selected one to the unselected style
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {
        if (autoFlowLayout == null) {
            return;
        }
        // Child index j matches the list index because each builder clears the layout and then
        // adds chips in list order. Every child must contain a tv_item view.
        final int childCount = autoFlowLayout.getChildCount();
        for (int j = 0; j < childCount; j++) {
            TextView textview = (TextView) autoFlowLayout.getChildAt(j).findViewById(R.id.tv_item);
            if (j != SelectPosition) {
                textview.setTextColor(getResources().getColor(R.color.color_5F5959));
                textview.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }

    /**
     * Runs when the warehouse list arrives. The list is rebuilt from scratch and keeps only
     * entries whose status is "1", so chip indexes refer to these active warehouses only.
     */
    @Override
    public void onSuccess(WarehouseBean warehouseBean) {
        warehouseBeanList.clear();
        for (int i = 0; i < warehouseBean.data.list.size(); i++) {
            if ("1".equals(warehouseBean.data.list.get(i).status)) {
                warehouseBeanList.add(warehouseBean.data.list.get(i));
            }
        }
    }

    /**
     * Has an empty body and is never called in this screen.
     */
    private void setPayStatusPickerView(FrameLayout ll) {

    }


}
