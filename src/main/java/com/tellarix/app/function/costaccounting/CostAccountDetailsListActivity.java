/*
 * Shows one cost-accounting report as a paged, filterable list of goods. The report id comes from
 * the launching intent's extras. Every load sends that id with the current page, page size and
 * three filter fields through ConstAccountingPresenter. The result arrives in
 * onSuccess(ConsAccountLisDetailsBean), which replaces the list on page 1 and appends to it
 * otherwise. Pull-down resets page to 1, load-more increments it, and onFail steps it back. A
 * title button opens a filter popup whose warehouse picker is built from the active warehouses
 * fetched by WarehousePresenter, and its confirm and reset buttons rewrite the shared filters and
 * reload from page 1.
 */
package com.tellarix.app.function.costaccounting;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.costaccounting.bean.ConsAccountLisDetailsBean;
import com.tellarix.app.function.costaccounting.bean.ConsAccountListBean;
import com.tellarix.app.function.costaccounting.bean.CostAccountDetailsBean;
import com.tellarix.app.function.costaccounting.presenter.ConstAccountingPresenter;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;
import com.tellarix.app.mine.model.IOfflineOrderModel;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ShapeUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 成本核算详情
 */
public class CostAccountDetailsListActivity extends BaseTitleActivity
        implements IOfflineOrderModel, IWarehouseModel, CommonPopWindow.ViewClickListener {

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.empty_view)
    View empty_view;
    ConsAccountAdapter consAccountAdapter;

    /**
     * Page number sent with the next request; 1 means the list is replaced rather than appended
     * to.
     */
    private int page = 1;
    /**
     * The same list instance is handed to the adapter in setAdapter, so adding to or clearing it
     * here changes what is shown once notifyDataSetChanged runs.
     */
    List<ConsAccountLisDetailsBean.DataBean.ListBean> listBeans = new ArrayList<>();
    private WarehousePresenter warehousePresenter;
    /**
     * Warehouse names shown by the picker, kept index-aligned with warehouseBeanList so a picker
     * position selects both the name and the id.
     */
    private List<String> mcangKuList;
    /**
     * Built again each time the filter popup opens with a non-empty warehouse list; stays null
     * until then.
     */
    private OptionsPickerView cangKuPickerView;
    /**
     * Warehouse label inside the current popup; assigned in getChildView and written by the picker
     * callback.
     */
    TextView tv_ck;
    private List<WarehouseItemBean> warehouseBeanList;
    /**
     * Filter values sent with every request; all four start empty, are set from the popup and are
     * cleared again by its reset button.
     */
    private String warehouse_id = "";
    private String warehouse_name = "";
    private String goods_sn = "";
    private String goods_keyword = "";
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.time)
    TextView time;

    @Override
    protected int getLayout() {
        return R.layout.activity_constaccountlist;
    }

    /**
     * Starts the screen with no extras, so id stays null when it is opened this way.
     */
    public static void start(Context activity) {
        Intent intent = new Intent(activity, CostAccountDetailsListActivity.class);
        activity.startActivity(intent);
    }

    private ConstAccountingPresenter constAccountingPresenter;
    private String id;

    @Override
    protected void initEventAndData() {
        setTitle("成本核算报告");
        // The report id is read only when extras exist; otherwise id stays null and is still
        // passed to the presenter.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
        }
        constAccountingPresenter = new ConstAccountingPresenter(CostAccountDetailsListActivity.this);
        // This first request uses page 1 and the empty filters; initView then issues the same
        // request again through requestPage.
        constAccountingPresenter.calculation_detail(mContext, id, page, pageSize, goods_sn, goods_keyword, warehouse_id, GetRd3KeyUtil.getRd3Key(mContext));
        initView();
        setAdapter();
    }

    private void initView() {
        setRight();
        empty_view.setVisibility(View.GONE);
        empty_view.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);
        // Both gestures go through requestPage; only the page value differs between them.
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(mContext);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A pull-down always restarts at page 1, so onSuccess clears the old rows before
                // adding the new ones.
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request is sent; if the request fails, onFail
                // moves it back so the same page is fetched on the next attempt.
                page++;
                requestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Halting the scroll as soon as it reaches the settling state cancels fling
                // momentum, so the list stops when the finger lifts.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        requestPage();

    }

    private void setRight() {
        mTvRight.setVisibility(View.VISIBLE);
        // The title button shows only its background icon, not text.
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_screen_right);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Opening is skipped while a popup is already showing, so repeated taps do not
                // stack popups.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // Passing this activity as the view listener makes the popup call getChildView,
                // which wires up the filter fields.
                CommonPopWindow.newBuilder().setView(R.layout.pop_costaccount_srceen).setAnimationStyle(R.style.AnimationRighttFade).setBackgroundDrawable(new BitmapDrawable()).setSize(-1, -1).setViewOnClickListener(CostAccountDetailsListActivity.this).setBackgroundDarkEnable(true).setBackgroundAlpha(0.7f).build(CostAccountDetailsListActivity.this).showAsBottom(ll_);
            }
        });
        warehousePresenter = new WarehousePresenter(this);
        // Warehouses are fetched here, before the popup is opened, so setCangKuPickerView usually
        // finds a filled list.
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
    }

    private void setAdapter() {
        // The adapter shares listBeans with the activity instead of copying it.
        consAccountAdapter = new ConsAccountAdapter(listBeans);
        xrvContent.setAdapter(consAccountAdapter);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));


    }

    public class ConsAccountAdapter extends BaseQuickAdapter<ConsAccountLisDetailsBean.DataBean.ListBean, BaseViewHolder> {
        public ConsAccountAdapter(List<ConsAccountLisDetailsBean.DataBean.ListBean> data) {
            super(R.layout.item_costaccount_details, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConsAccountLisDetailsBean.DataBean.ListBean item) {
            // Locale.ENGLISH keeps the formatting independent of the device locale.
            helper.setText(R.id.tv_goods_code, String.format(Locale.ENGLISH, "订货编码：%s", item.getGoods_sn()));
            helper.setText(R.id.tv_warehouse, item.getWarehouse_name());

            /** 商品图 */
            ImageView imageView = helper.getView(R.id.iv_goods);
            String avatar = "https://images.example/" + item.getGoods_thumb();
            GlideHelper.showImageView(mContext, avatar, imageView);

            helper.setText(R.id.tv_goods_name, item.getGoods_name());
            helper.setText(R.id.tv_spec, String.format(Locale.ENGLISH, "规格：%s", item.getGoods_spec()));
            helper.setText(R.id.tv_brand, "品牌：" + EditTextUtil.isNull(item.getBrand_name()));

            /** 核算详情与异常按钮 */
            TextView costaccount_details = helper.getView(R.id.costaccount_details);
            TextView costaccount_error = helper.getView(R.id.costaccount_error);
            helper.setTextColor(R.id.costaccount_details, getResources().getColor(R.color.color_1777e4));
            costaccount_details.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_EFF8FD), 42));
            helper.setTextColor(R.id.costaccount_error, getResources().getColor(R.color.color_f65d00));
            costaccount_error.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_FEF5EE), 42));


           // The error button appears only when error_status is exactly 1; every other value hides
           // it, which matters because rows are recycled.
           if (item.getError_status() == 1){
               costaccount_error.setVisibility(View.VISIBLE);
           }else {
               costaccount_error.setVisibility(View.GONE);
           }

            helper.setOnClickListener(R.id.costaccount_details, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId());
                    // The details screen receives the row's own error_status as type, while the
                    // error button below always sends 2.
                    bundle.putInt("type", item.getError_status());
                    gotoActivity(CostAccountDetailsActivity.class, bundle);

                }
            });


            helper.setOnClickListener(R.id.costaccount_error, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId());
                    bundle.putInt("type", 2);
                    gotoActivity(CostAccountErrorDetailsActivity.class, bundle);
                }
            });
        }
    }

    /**
     * Each load builds a new presenter and sends the current id, page, page size and filter
     * values.
     */
    private void requestPage() {
        constAccountingPresenter = new ConstAccountingPresenter(CostAccountDetailsListActivity.this);
        constAccountingPresenter.calculation_detail(mContext, id, page, pageSize, goods_sn, goods_keyword, warehouse_id, GetRd3KeyUtil.getRd3Key(mContext));
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View mView, int mLayoutResId) {
        // Only the filter popup layout is wired; any other layout passed in is left untouched.
        if (mLayoutResId == R.layout.pop_costaccount_srceen) {
            // This local FrameLayout hides the ll_ field. The picker is attached to it so that it
            // opens inside the popup.
            FrameLayout ll_ = (FrameLayout) mView.findViewById(R.id.ll_);
            setCangKuPickerView(ll_);
            tv_ck = (TextView) mView.findViewById(R.id.tv_ck);
            EditText et_goods = (EditText) mView.findViewById(R.id.et_keyword);
            EditText ed_pddh = (EditText) mView.findViewById(R.id.ed_pddh);
            // The fields are filled from the stored filters, so reopening the popup shows the
            // values last confirmed.
            tv_ck.setText(warehouse_name);
            et_goods.setText(goods_sn);
            ed_pddh.setText(goods_keyword);
            TextView tv_reset = (TextView) mView.findViewById(R.id.tv_reset);
            TextView tv_sure = (TextView) mView.findViewById(R.id.tv_sure);
            View vw_ = mView.findViewById(R.id.vw_);
            tv_ck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    // The picker can still be null when no active warehouses had loaded as the
                    // popup opened; the tap then does nothing.
                    if (null != cangKuPickerView) {
                        cangKuPickerView.show();
                    }
                }
            });
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                }
            });
            // Reset clears the fields and all four filters, including the picker's warehouse, then
            // reloads page 1.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    tv_ck.setText("");
                    et_goods.setText("");
                    ed_pddh.setText("");
                    goods_sn = "";
                    goods_keyword = "";
                    warehouse_id = "";
                    warehouse_name = "";
                    page = 1;
                    requestPage();
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    // Only the two text filters are read here; the warehouse filter was already
                    // stored by the picker's select callback.
                    goods_sn = EditTextUtil.getEditTxtContent(et_goods);
                    goods_keyword = EditTextUtil.getEditTxtContent(ed_pddh);
                    page = 1;
                    requestPage();
                }
            });
        }
    }

    private void setCangKuPickerView(FrameLayout decorView) {
        // With no warehouses yet, a new fetch is started and no picker is built; it can be built
        // the next time the popup opens.
        if (mcangKuList == null || mcangKuList.size() == 0) {
            if (warehousePresenter != null) {
                warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
            }
            return;
        }
        cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (null != tv_ck) {
                    // options1 indexes both lists; both were filled in the same order in
                    // onSuccess(WarehouseBean).
                    tv_ck.setText("" + mcangKuList.get(options1));
                    warehouse_name = "" + mcangKuList.get(options1);
                    warehouse_id = warehouseBeanList.get(options1).warehouse_id;
                }
            }
        }).setDecorView(decorView).build();
        cangKuPickerView.setPicker(mcangKuList);
    }

    /**
     * The empty result callbacks in this class do nothing on this screen; only the warehouse and
     * report-detail results are handled.
     */
    @Override
    public void onSuccess(OfflineOrderBean bean) {

    }

    @Override
    public void onSaleReturnSuccess(SaleReturnOrderBean bean) {

    }

    @Override
    public void onSaleReturnDetailsSuccess(SaleReturnDetailsBean bean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onFail() {
        // Both refresh indicators close on failure. The page is moved back only if it was above 1,
        // so page never falls below 1.
        finishRefresh();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Unlike onFail, this leaves page unchanged and only closes the indicators and shows a
        // non-null message.
        finishRefresh();
        if (errorMsg != null) {
            showToast(errorMsg);
        }
    }

    @Override
    public void onSuccess(WarehouseBean bean) {
        if (bean == null) {
            return;
        }
        // A response with another code leaves both warehouse lists as they were.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            if (bean.data.list == null) {
                return;
            }
            if (mcangKuList == null) {
                mcangKuList = new ArrayList<String>();
            }
            if (warehouseBeanList == null) {
                warehouseBeanList = new ArrayList<WarehouseItemBean>();
            }
            // Both lists are cleared together before refilling, keeping the index alignment the
            // picker relies on.
            mcangKuList.clear();
            warehouseBeanList.clear();
            for (int i = 0; i < bean.data.list.size(); i++) {
                // Only entries whose status is the string "1" are kept. For example, entries with
                // status "1", "0" and "1" become picker positions 0 and 1, mapped to the first and
                // third entries.
                if ("1".equals(bean.data.list.get(i).status)) {
                    warehouseBeanList.add(bean.data.list.get(i));
                    mcangKuList.add(bean.data.list.get(i).warehouse_name);
                }
            }
        }

    }

    @Override
    public void onSuccess(ConsAccountListBean bean) {

    }

    @Override
    public void onSuccess(CostAccountDetailsBean bean) {

    }

    @Override
    public void onSuccess(ConsAccountLisDetailsBean bean) {

        // The header total and time are refreshed from every response, including load-more pages.
        total.setText("本次核算商品数:"+bean.getData().getTotal());
        time.setText("核算时间:"+bean.getData().getTime());

        if (page == 1) {
            listBeans.clear();
        }
        listBeans.addAll(bean.getData().getList());
        consAccountAdapter.notifyDataSetChanged();
        // The empty view reflects the whole accumulated list, not just this page.
        if (listBeans.size() == 0) {
            empty_view.setVisibility(View.VISIBLE);
        } else {
            empty_view.setVisibility(View.GONE);
        }
        // An empty page shows the notice even on page 1; page itself is not changed, so the next
        // load-more asks for the following page.
        if (bean.getData().getList().size() == 0) {
            showToast("暂无更多数据");
        }

        // Both the pull-down and load-more indicators are closed on every successful response,
        // whichever one started the request. onFail and showError close them on failure.
        finishRefresh();
    }

    /**
     * Closes both indicators together; the null check skips this when the bound layout is absent.
     */
    private void finishRefresh() {
        if (refresh != null) {

            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    /**
     * Night mode changes are ignored by this screen.
     */
    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        // Neither method asks for a custom transition: the mode is null and the toggle is false.
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}
