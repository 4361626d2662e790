/*
 * Shows a paged, pull-to-refresh list of members with a filter popup (a name or phone text plus a
 * province-city-district region) and per-row delete and edit actions. initEventAndData calls
 * initRefresh, which sets up the refresh layout and adapter and sends the first request.
 * setRequestPage sends the current page and filter fields through OfflineCustomerPresenter, and
 * onSuccess(ConstactListBean) replaces the rows on page 1 or appends them on later pages. Region
 * data comes from an ACache JSON entry or, when that is missing, from AreaRegionPresenter.
 * initRegionData flattens it into name and id lists with matching indices, so picker indices can
 * be turned into region ids. The filter fields are shared by the popup buttons and every request,
 * so changing them and then resetting page to 1 is how a new search starts.
 */
package com.tellarix.app.mine.offlinecustomer;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.gson.Gson;
import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.ConstactListBean;
import com.tellarix.app.analyze.bean.DelteContactBean;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierNewListBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.mine.bean.AddMemorAndTypeBean;
import com.tellarix.app.mine.bean.AreaRegionBean;
import com.tellarix.app.mine.bean.AreaRegionItemBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.model.IAreaRegionModel;
import com.tellarix.app.mine.model.IOfflineCustomerModel;
import com.tellarix.app.mine.presenter.AreaRegionPresenter;
import com.tellarix.app.mine.presenter.OfflineCustomerPresenter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.zoomimg.ACache;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员管理
 */
@BindEventBus
public class MemberManagementActivity extends BaseTitleActivity implements
        IOfflineCustomerModel, CommonPopWindow.ViewClickListener, IAreaRegionModel {


    /**
     * These three popup views are not bound by ButterKnife; getChildView assigns them each time
     * the filter popup is built, so they stay null until the popup has been opened once. The
     * picker callback writes into tv_choose_customer.
     */
    TextView tv_choose_customer;
    EditText add_user_name;
    LinearLayout choose_customer;
    @BindView(R.id.top_list)
    LinearLayout top_list;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.add_order)
    TextView add_order;
    @BindView(R.id.iv_move)
    ImageView ivMove;

    /**
     * 1-based page index: incremented by load-more, reset to 1 by refresh, filter changes and
     * deletes, and stepped back by onFail so a failed load-more asks for the same page again.
     */
    private int page = 1;
    private View emptyView;
    private OfflineCustomerPresenter presenter;
    /**
     * Backing list shared by reference with ContactListAdapter; it is changed in place and
     * followed by notifyDataSetChanged, so it must not be replaced with a new list.
     */
    private List<ConstactListBean.DataBean.ListBean> constactListBeans = new ArrayList<>();

    /**
     * The confirmed text filter and the region label shown in the popup; both start null, are
     * refilled into the popup when it reopens, and are set to empty strings by reset. address is
     * display text only, and the ids sent to the server are held in province_id, city_id and
     * district_id.
     */
    private String add_username;
    private String address;

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_offline_customer;
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    @Override
    protected void initEventAndData() {
        setTitle("会员管理");
        ivMove.setVisibility(View.GONE);
        initRefresh();
    }

    private void initRefresh() {
        // The empty view starts hidden; onSuccess shows it only when page 1 comes back with no
        // rows.
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        top_list.setVisibility(View.VISIBLE);

        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);//设置箭头图标
        refresh.setHeaderView(sinaRefreshView); // 设置header
        refresh.setEnableLoadmore(true); //是否开启加载更多功能
        refresh.setEnableRefresh(true); // 是否开启刷新功能
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        // setAdapter runs before the first request, so the adapter that onSuccess notifies already
        // exists when results arrive.
        setAdapter();
        setRequestPage();
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                page += 1;
                setRequestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 2 is RecyclerView.SCROLL_STATE_SETTLING, so a fling is stopped as soon as the
                // finger lifts and the list does not coast.
                if (newState == 2) {
                    xrvContent.stopScroll();
                }
            }
        });
        add_order.setVisibility(View.GONE);
        setTitleRight();
        // Region data is loaded up front so the region picker has data when the filter popup
        // opens.
        getAddress();
    }

    private AreaRegionPresenter regionPresenter;

    /**
     * A cache hit under "addressList" is parsed straight into the picker lists. A miss creates
     * regionPresenter and asks the server, and the reply arrives in onRegionSuccess, which also
     * writes the cache for the next time.
     */
    private void getAddress() {
        if (ACache.get(mContext).getAsString("addressList") == null) {
            regionPresenter = new AreaRegionPresenter(this);
            regionPresenter.getServiceAreaReferInfo(mContext);
        } else {
            String addressJson = ACache.get(mContext).getAsString("addressList");
            AreaRegionBean regionBean = new Gson().fromJson(addressJson, AreaRegionBean.class);
            initRegionData(regionBean.data.data);
        }
    }

    private void setTitleRight() {
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // A new popup is built on every tap; passing this as the ViewClickListener makes
                // the builder hand the inflated layout to getChildView, where the filter views are
                // wired.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.layout_addmemorand_search)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(MemberManagementActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(MemberManagementActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }

    private void setAdapter() {
        ContactListAdapter adapter = new ContactListAdapter(constactListBeans);
        xrvContent.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        xrvContent.setLayoutManager(layoutManager);
        // A 1dp divider in line_light_color is drawn between rows.
        xrvContent.addItemDecoration(new ListItemDecoration(this,
                DisplayUtil.dip2px(mContext, 1), R.color.line_light_color));
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        if (mLayoutResId == R.layout.layout_addmemorand_search) {
            // This local ll_ hides the bound field of the same name; it is the popup's own root,
            // used as the picker's decor view so the picker opens inside the popup.
            final FrameLayout ll_ = (FrameLayout) view.findViewById(R.id.ll_);
            add_user_name = (EditText) view.findViewById(R.id.add_user_name);
            tv_choose_customer = (TextView) view.findViewById(R.id.tv_choose_customer);
            choose_customer = (LinearLayout) view.findViewById(R.id.choose_customer);
            add_user_name.setHint("联系人/联系电话");
            tv_choose_customer.setHint("请选择地区");
            // Refilled from the last confirmed filter, so an unconfirmed edit is lost when the
            // popup closes.
            add_user_name.setText(add_username);
            tv_choose_customer.setText(address);
            // Clearing the picked indices means confirming without a new pick keeps the region ids
            // from the earlier search.
            chooseRegion = null;
            TextView tv_reset = (TextView) view.findViewById(R.id.tv_reset);
            TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
            View vw = view.findViewById(R.id.vw_);
            choose_customer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPicker(ll_);
                }
            });
            // Tapping this view closes the popup without applying or clearing anything.
            vw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                }
            });
            // Reset clears all filters and reloads from page 1 but leaves the popup open,
            // unlike the confirm button.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    add_username = "";
                    address = "";
                    province_id = "";
                    city_id = "";
                    district_id = "";
                    chooseRegion = null;
                    add_user_name.setText("");
                    tv_choose_customer.setText("");
                    page = 1;
                    setRequestPage();
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    // The name text and a region picked in the popup are stored on confirm. Page
                    // is reset to 1 before the request.
                    add_username = EditTextUtil.getTextViewContent(add_user_name);
                    // The stored indices are turned into ids through the matching id lists; for
                    // example {2, 0, 1} gives province_id = options1RegionId[2], city_id =
                    // options2RegionId[2][0] and district_id = options3RegionId[2][0][1].
                    if (chooseRegion != null) {
                        address = EditTextUtil.getTextViewContent(tv_choose_customer);
                        province_id = options1RegionId.get(chooseRegion[0]);
                        city_id = options2RegionId.get(chooseRegion[0]).get(chooseRegion[1]);
                        district_id = options3RegionId.get(chooseRegion[0]).get(chooseRegion[1]).get(chooseRegion[2]);
                    }
                    page = 1;
                    setRequestPage();
                }
            });
        }
    }

    /**
     * 地址
     *
     * @param bean
     */
    @Override
    public void onRegionSuccess(AreaRegionBean bean) {
        // Only a non-null, successful response with data is used and cached, so a failed reply is
        // not stored and the next screen open asks the server again.
        if (bean == null) return;
        if (bean.code != Constants.RESULT_CODE_SUCCESS) return;
        if (bean.data == null) return;
        initRegionData(bean.data.data);
        ACache.get(mContext).put("addressList", new Gson().toJson(bean));
    }

    /**
     * The presenter is created here on first use, since createPresenter is empty; it is also used
     * by the row delete action, which can only happen after this first call.
     */
    private void setRequestPage() {
        if (presenter == null) {
            presenter = new OfflineCustomerPresenter(this);
        }
        // The region ids and name filter are sent as they stand; the ids start as empty strings
        // and go back to empty strings on reset.
        presenter.agents_list(this, province_id, city_id, district_id, add_username, GetRd3KeyUtil.getRd3Key(this), page);
    }

    /**
     * Adapter position of the row whose delete was last confirmed; onSuccess(CommonSuccessBean)
     * removes that index.
     */
    int position = 0;

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // Removes the recorded row locally and redraws the whole list instead of reloading from
        // the server.
        showToast("删除成功");
        constactListBeans.remove(position);
        xrvContent.getAdapter().notifyDataSetChanged();

    }

    @Override
    public void onSuccess(ConstactListBean bean) {
        // Stops the refresh or load-more spinner first, so it also stops when the response code is
        // not a success.
        finishRefresh();
        if (bean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            // A null data object on page 1 returns before anything changes; on later pages
            // it is treated as an empty page.
            if (page == 1) {
                if( bean.getData() == null) return;
                if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                    return;
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                    constactListBeans.clear();
                }
            } else {
                if (bean.getData() == null || bean.getData().getList() == null || bean.getData().getList().size() == 0) {

                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                }
            }
            // On page 1 the list was just cleared, so this replaces the rows; on later pages it
            // appends.
            constactListBeans.addAll(bean.getData().getList());
            xrvContent.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(DelteContactBean bean) {
        // After this delete the list is reloaded from page 1 instead of removing the row locally.
        showToast("删除成功");
        page = 1;
        setRequestPage();

    }

    @Override
    public void onSuccess(ChooseSupplierNewListBean bean) {

    }

    @Override
    public void onSuccess(AddMemorAndTypeBean bean) {

    }

    @Override
    public void onSuccess(EquipmentDetailsBean bean) {

    }

    @Override
    public void onSuccess(OfflineCustomerBean bean) {

    }

    /**
     * Both finish calls are made because the same response handler serves pull-to-refresh and
     * load-more. The null check covers a response that arrives after the views were unbound.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void onFail() {
        finishRefresh();
        // For example, if loading page 3 fails, page goes back to 2 and the next load-more asks
        // for 3 again; page 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }

    /**
     * Any EventBus post whose event is a MemberManagementActivity instance reloads the list from
     * page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucEvent(MemberManagementActivity event) {
        page = 1;
        setRequestPage();
    }

    /**
     * Fills each row from a list item and wires its delete and edit buttons.
     */
    public class ContactListAdapter extends BaseQuickAdapter<ConstactListBean.DataBean.ListBean, BaseViewHolder> {

        public ContactListAdapter(List<ConstactListBean.DataBean.ListBean> data) {
            super(R.layout.item_membermanagement_recycler, data);
        }

        @Override
        protected void convert(final BaseViewHolder viewHolder, final ConstactListBean.DataBean.ListBean item) {
            viewHolder.setText(R.id.company_name, item.user_name)
                    .setText(R.id.is_audit, item.is_audit);
            viewHolder.setText(R.id.contact_name, item.contact_name)
                    .setText(R.id.contact_phone, item.contact_phone)
                    .setText(R.id.add_time, item.getAdd_time())
                    .setText(R.id.agent_rank, item.agent_rank);
            // Delete asks for confirmation first. On OK it records the row's current adapter
            // position, sends agents_del with the item id and closes the dialog.
            viewHolder.setOnClickListener(R.id.tv_detle, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final SureConfirmDialog dialog = new SureConfirmDialog(mContext, " 确定删除？ ");
                    dialog.setCancel();
                    dialog.setOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read when OK is tapped, not when the row was bound,
                            // so it matches the row's current place in the list.
                            position = viewHolder.getAdapterPosition();
                            presenter.agents_del(mContext, GetRd3KeyUtil.getRd3Key(mContext), item.getId());
                            dialog.dismiss();
                            // The ChooseSupplierNewListBean event is posted as soon as the delete
                            // request is sent, not when it succeeds.
                            EventBusUtils.post(new ChooseSupplierNewListBean());
                        }
                    });
                    dialog.show();
                }
            });
            // Edit opens MemberExamineActivity with the item id under the key "id".
            viewHolder.setOnClickListener(R.id.edit_contact, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId());
                    gotoActivity(MemberExamineActivity.class, bundle);
                }
            });
        }
    }

    /**
     * Name lists feed the picker's three columns, and id lists with the same shape turn picked
     * indices into ids: index [i] is a province, [i][j] a city and [i][j][k] a district.
     */
    private OptionsPickerView regionPickerView;
    private List<String> options1Region = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Region = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3RegionId = new ArrayList<>();
    /**
     * Region filter ids sent with every request; an empty string is the unset state used at start
     * and after reset.
     */
    private String province_id = "";
    private String city_id = "";
    private String district_id = "";
    /**
     * Indices of the region picked in the open popup; they become the region filter on confirm.
     */
    private int[] chooseRegion;

    /**
     * Appends to the picker lists without clearing them first. Any exception is printed and
     * swallowed, so the lists can end up only partly filled.
     */
    private void initRegionData(List<AreaRegionBean.DataBean> province) {
        if (province == null) return;
        try {

            //************动态设置省市县数据*****
            for (int i = 0; i < province.size(); i++) {
                options1Region.add("" + province.get(i).region_name);
                options1RegionId.add("" + province.get(i).region_id);

                ArrayList<String> options2Item1 = new ArrayList<>();
                ArrayList<String> options2Item2 = new ArrayList<>();

                ArrayList<ArrayList<String>> options3Item1s = new ArrayList<>();
                ArrayList<ArrayList<String>> options3Item2s = new ArrayList<>();
                List<AreaRegionItemBean> secondBean = province.get(i).list;
                // A null city list skips this loop and is handled by the check further down.
                for (int j = 0; secondBean != null && j < secondBean.size(); j++) {
                    options2Item1.add("" + secondBean.get(j).region_name);
                    options2Item2.add("" + secondBean.get(j).region_id);

                    ArrayList<String> options3Item1 = new ArrayList<>();
                    ArrayList<String> options3Item2 = new ArrayList<>();

                    List<AreaRegionItemBean.ListBean> thiedBean = secondBean.get(j).list;
                    // A city with no districts gets one blank district with id "", so the third
                    // picker column always has an entry.
                    if (thiedBean.size() == 0) {
                        options3Item1.add("");
                        options3Item2.add("");
                    } else {
                        for (int k = 0; k < thiedBean.size(); k++) {

                            options3Item1.add("" + thiedBean.get(k).region_name);
                            options3Item2.add("" + thiedBean.get(k).region_id);
                        }
                    }

                    options3Item1s.add(options3Item1);
                    options3Item2s.add(options3Item2);

                }
                // A province with no cities gets one blank city and one blank district, both with
                // id "0", so levels two and three still line up with the province index.
                if (secondBean == null || secondBean.size() == 0) {
                    options2Item1.add("");
                    options2Item2.add("0");

                    ArrayList<String> options3Item1 = new ArrayList<>();
                    ArrayList<String> options3Item2 = new ArrayList<>();
                    options3Item1.add("");
                    options3Item2.add("0");
                    options3Item1s.add(options3Item1);
                    options3Item2s.add(options3Item2);
                }

                options2Region.add(options2Item1);
                options2RegionId.add(options2Item2);

                options3Region.add(options3Item1s);
                options3RegionId.add(options3Item2s);


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns without showing anything until region data has loaded, for example while the server
     * request started by getAddress is still pending.
     */
    private void setPicker(FrameLayout view) {

        if (options1Region == null || options1Region.size() == 0) return;
        if (options2Region == null || options2Region.size() == 0) return;
        if (options3Region == null || options3Region.size() == 0) return;

        //条件选择器初始化
        regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1item, int options2, int options3, View v) {

                // Example text: "A-B-C" from the province, city and district names.
                tv_choose_customer.setText(options1Region.get(options1item) + "-" + options2Region.get(options1item).get(options2) + "-" + options3Region.get(options1item).get(options2).get(options3));
                // Only the indices are kept here; the ids are stored when the confirm button is
                // tapped.
                chooseRegion = new int[]{options1item, options2, options3};

            }
        })
                .setDecorView(view)
                .build();
        // The picker is rebuilt and given the name lists on each open; the id lists are read only
        // when confirm is tapped.
        regionPickerView.setPicker(options1Region, options2Region, options3Region);
        regionPickerView.show();
    }
}
