/*
 * Shows the sales orders that match a search keyword as a paged list, and lets the user edit,
 * audit, un-audit or delete an order from its row. requestPage sends keyword, page and
 * shipping_status to a HomeIndexSearchPresenter. The result arrives in
 * onSuccess(OfflineOrderBean), which replaces the rows on page 1 and appends them on later pages.
 * Row actions go through a confirmation dialog and then OfflineOrderPresenter; the confirm handler
 * records the row index and action code in selectPosition and type, and
 * onSuccess(CommonSuccessBean) reads them to patch that row in place. Pull-to-refresh, load-more,
 * getData and two sticky EventBus subscribers all restart or advance the same page counter.
 */
package com.tellarix.app.homenew.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.commodity.bean.GoodsListBean;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderRefershEvent;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.costaccounting.bean.ConsAccountLisDetailsBean;
import com.tellarix.app.function.costaccounting.bean.ConsAccountListBean;
import com.tellarix.app.function.costaccounting.bean.CostAccountDetailsBean;
import com.tellarix.app.function.offline.ConfirmationSaleOrderEditActivity;
import com.tellarix.app.function.otherincome.bean.AuthBean;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitBean;
import com.tellarix.app.homenew.bean.YunCangDetailsBean;
import com.tellarix.app.homenew.bean.YunDianListBean;
import com.tellarix.app.homenew.model.IndexSearchModel;
import com.tellarix.app.homenew.presenter.HomeIndexSearchPresenter;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.OfflineOrderItemBean;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;
import com.tellarix.app.mine.model.IOfflineOrderModel;
import com.tellarix.app.mine.offlineorder.adapter.OfflineAllOrderRecyclerAdapter;
import com.tellarix.app.mine.presenter.OfflineOrderPresenter;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索结果中的销售订单列表
 */

public class SearchSaleOrderFragment extends Fragment implements IOfflineOrderModel, IndexSearchModel {


    /**
     * These filter values are overwritten by receiveEventBus(OfflinOrderRefershEvent); of this
     * group, requestPage reads only keyword.
     */
    private String status = "";
    private String audit_status = "-1";
    private String offset_status = "0";
    private String account_id = "-1";
    private String keyword = ""; //  搜索关键字
    private String mobile = "";
    private String user_name = "";
    private String stime = "";
    private String etime = "";
    /**
     * The page number sent with each list request starts at 1; on page 1, onSuccess clears the
     * adapter before showing the result.
     */
    private int page = 1;
    /**
     * Only load-more sets this flag, and both list callbacks clear it, so onFail can tell a failed
     * load-more, which rolls page back, from a failed refresh.
     */
    private boolean loadingMore = false;
    /**
     * This class never changes the value; "-1" goes with each list request and is the value an
     * OfflinOrderRefershEvent must carry to be applied here.
     */
    private String shipping_status = "-1";
    private RecyclerView xrvContent;
    private TwinklingRefreshLayout refresh;
    private OfflineAllOrderRecyclerAdapter orderRecyclerAdapter;
    private OfflineOrderPresenter orderPresenter;
    /**
     * Holds the last list response that had a success code and non-null data; only onSuccess reads
     * it.
     */
    private OfflineOrderBean offlineOrderBean;
    private View emptyView;//空view
    /**
     * A single dialog is kept, and every row action checks it, so a second confirmation cannot
     * open while one is showing.
     */
    private SureConfirmDialog sureConfirmDialog;
    /**
     * Adapter index of the row that the last confirmed audit, un-audit or delete applies to; it
     * stays -1 until one is confirmed.
     */
    private int selectPosition = -1;
    //type 0 反审核，1 审核，8 删除
    private int type = -1;

    /**
     * Stores the keyword in the fragment's arguments, which Android keeps when it recreates the
     * fragment; onCreate reads it back.
     */
    public static SearchSaleOrderFragment getInstance(String keyword) {
        SearchSaleOrderFragment fragment = new SearchSaleOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by getInstance, and must run before onCreateView issues the
        // first request with this keyword.
        keyword = getArguments().getString("keyword");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offline_all_order, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        xrvContent = view.findViewById(R.id.xrv_content);
        refresh = (TwinklingRefreshLayout) view.findViewById(R.id.refresh);
        emptyView = view.findViewById(R.id.empty_view);
        // The empty view stays hidden until a page-1 response arrives with no rows.
        emptyView.setVisibility(View.GONE);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        setAdapter();
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(getActivity());
        refresh.setBottomView(loadingView);
        // Every confirm handler calls this presenter, so it must exist before any row action can
        // fire.
        orderPresenter = new OfflineOrderPresenter(this);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, so onSuccess clears the old rows
                // before filling the list.
                page = 1;
                requestPage(getActivity());
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request; onFail lowers it after a failed load,
                // so the next load-more asks for that page again.
                page++;
                loadingMore = true;
                requestPage(getActivity());
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 惯性滑动时立即停止
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // Stopping on SCROLL_STATE_SETTLING cancels any fling, so the list moves only
                    // while it is being dragged.
                    xrvContent.stopScroll();
                }
            }
        });
        // Loads the first page with the argument keyword; since this runs from onCreateView, it
        // repeats whenever the view is recreated.
        requestPage(getContext());
        // Registration comes after the first request. Both subscribers are sticky, so a sticky
        // event posted earlier is delivered at once and can start another page-1 request.
        EventBusUtils.register(this);
    }

    /**
     * Entry point for a new search: it swaps in the keyword and reloads page 1, and uses the
     * context only to fetch the key from GetRd3KeyUtil.
     */
    public void getData(String keyword, Context context) {
        this.keyword = keyword;
        this.page = 1;
        requestPage(context);
    }


    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecyclerAdapter = new OfflineAllOrderRecyclerAdapter(getActivity());
        xrvContent.setAdapter(orderRecyclerAdapter);
        orderRecyclerAdapter.setOnItemClick(new OfflineAllOrderRecyclerAdapter.onItemClick() {
            @Override
            public void edit(final String id, int position) {
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                // The row is looked up by the adapter position passed in; when its balance_date is
                // "1", the action stops at a toast and no dialog opens.
                OfflineOrderItemBean offlineOrderItemBean = orderRecyclerAdapter.getData().get(position);
                if ("1".equals(offlineOrderItemBean.balance_date)) { //判断是否已结账日
                    ToastUtil.showShortToast(getString(R.string.balance_date));
                    return;
                }
                // Returns while any row action's dialog is still showing, so at most one
                // confirmation is open at a time.
                if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                    return;
                }
                sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定编辑吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {  //  编辑跳转
                    @Override
                    public void onClick(View v) {
                        if (SystemUtil.isFastDoubleClick()) {
                            return;
                        }
                        sureConfirmDialog.dismiss();
                        // Confirming an edit only opens ConfirmationSaleOrderEditActivity with the
                        // id under "order_id"; selectPosition and type are left untouched.
                        BaseActivity activity = (BaseActivity) getActivity();
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", id);
                        activity.gotoActivity(ConfirmationSaleOrderEditActivity.class, bundle);
                    }
                });
                sureConfirmDialog.show();
            }

            @Override
            public void examine(final String id, int position) {//审核
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                OfflineOrderItemBean offlineOrderItemBean = orderRecyclerAdapter.getData().get(position);
                if ("1".equals(offlineOrderItemBean.balance_date)) { //判断是否已结账日
                    ToastUtil.showShortToast(getString(R.string.balance_date));
                    return;
                }
                if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                    return;
                }
                sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定审核吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {  //  审核
                    @Override
                    public void onClick(View v) {
                        // selectPosition and type are set only on confirm so a cancelled dialog
                        // leaves the previous action in place.
                        selectPosition = position;
                        type = 1;
                        // Auditing sends "1" as the status argument; on success,
                        // onSuccess(CommonSuccessBean) writes type, also 1, into the row's
                        // audit_status.
                        orderPresenter.offline_order_examine(getContext(), id, "1", GetRd3KeyUtil.getRd3Key(getContext()));
                        sureConfirmDialog.dismiss();
                    }
                });
                sureConfirmDialog.show();
            }

            @Override
            public void onapproval(final String id, int position) {//反审核
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                OfflineOrderItemBean offlineOrderItemBean = orderRecyclerAdapter.getData().get(position);
                if ("1".equals(offlineOrderItemBean.balance_date)) { //判断是否已结账日
                    ToastUtil.showShortToast(getString(R.string.balance_date));
                    return;
                }
                if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                    return;
                }
                sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定反审核吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {  //  反审核
                    @Override
                    public void onClick(View v) {
                        selectPosition = position;
                        type = 0;
                        // Un-auditing sends "2" to the same call, while type 0 makes the success
                        // handler store "0" in the row's audit_status, so the code sent and the
                        // status stored differ.
                        orderPresenter.offline_order_examine(getContext(), id, "2", GetRd3KeyUtil.getRd3Key(getContext()));
                        sureConfirmDialog.dismiss();
                    }
                });
                sureConfirmDialog.show();
            }

            // Neither copy callback does anything in this list.
            @Override
            public void onCopy(String id, int position) {
            }

            @Override
            public void copy(String id, int position) {
            }

            @Override
            public void ondelete(final String id, int position) {//删除
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                OfflineOrderItemBean offlineOrderItemBean = orderRecyclerAdapter.getData().get(position);
                if ("1".equals(offlineOrderItemBean.balance_date)) { //判断是否已结账日
                    ToastUtil.showShortToast(getString(R.string.balance_date));
                    return;
                }
                if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                    return;
                }
                sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定删除吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {  //  删除
                    @Override
                    public void onClick(View v) {
                        // A type of 8 tells onSuccess(CommonSuccessBean) to remove the row at
                        // selectPosition instead of patching its audit_status.
                        type = 8;
                        selectPosition = position;
                        orderPresenter.sale_order_del(getContext(), id, GetRd3KeyUtil.getRd3Key(getContext()));
                        sureConfirmDialog.dismiss();
                    }
                });
                sureConfirmDialog.show();
            }


        });

    }


    /**
     * Created on first use in requestPage, not in initView.
     */
    private HomeIndexSearchPresenter indexSearchPresenter;

    private void requestPage(Context context) {
        if (indexSearchPresenter == null) {
            indexSearchPresenter = new HomeIndexSearchPresenter(this);
        }
        // The request runs with getActivity(), and the passed context is used only for the key;
        // the response comes back through onSuccess(OfflineOrderBean) or onFail.
        indexSearchPresenter.customer_order_list(getActivity(), keyword, page, shipping_status, GetRd3KeyUtil.getRd3Key(context));
    }

    private void finishRefresh() {
        // refresh is null until initView runs, for example when getData starts a request first.
        if (refresh != null) {
            // Both finishes are called because this callback path cannot tell whether a refresh or
            // a load-more started the request.
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }


    @Override
    public void onSuccess(SaleReturnOrderBean payableRecordBeans) {
    }

    @Override
    public void onFail() {//失败
        finishRefresh();
        // Example: a load-more moves page from 2 to 3 and fails, so page returns to 2; a failed
        // refresh leaves page at 1.
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    @Override
    public void onSuccess(OfflineOrderBean orderBean) {
        finishRefresh();
        // The flag is cleared before the early returns, so a later failed refresh never lowers
        // page.
        loadingMore = false;
        if (orderBean == null) {
            return;
        }
        // A non-success code shows the server message and keeps the current rows unchanged.
        if (orderBean.code != Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.showShortToast(orderBean.msg + "");
            return;
        }
        if (orderBean.data == null) {
            return;
        }
        offlineOrderBean = orderBean;
        // On page 1 the rows are cleared first; an empty list then shows the empty view and
        // returns before the auth update.
        if (page == 1) {
            orderRecyclerAdapter.deleteAllData();
            if (orderBean.data.list == null || orderBean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            // An empty later page only shows a toast. Control then falls through to addAllData and
            // the auth update, and page keeps its raised value, so the next load-more asks for the
            // page after it.
            if (orderBean.data.list == null || orderBean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");

            }
        }
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        if (orderBean.data != null) {
            orderRecyclerAdapter.addAllData(offlineOrderBean.data.list);
        }
        // When the response has no auth, the adapter gets an AuthBean built with 1 for all five
        // arguments.
        if (offlineOrderBean.data.auth == null) {
            orderRecyclerAdapter.setAuth(new AuthBean(1, 1, 1, 1, 1));
        } else {
            orderRecyclerAdapter.setAuth(offlineOrderBean.data.auth);
        }

    }

    @Override
    public void onSaleReturnDetailsSuccess(SaleReturnDetailsBean saleReturnDetailsBean) {

    }

    @Override
    public void onSaleReturnSuccess(SaleReturnOrderBean saleReturnOrderBean) {

    }

    @Override
    public void onSuccess(CostAccountDetailsBean costAccountDetailsBean) {

    }

    @Override
    public void onSuccess(PurchaseRecepitBean purchaseRecepitBean) {

    }

    @Override
    public void onSuccess(ConsAccountListBean consAccountListBean) {

    }

    @Override
    public void onSuccess(ConsAccountLisDetailsBean consAccountLisDetailsBean) {

    }

    @Override
    public void onSuccess(GoodsListBean goodsListBean) {

    }

    @Override
    public void onSuccess(YunCangDetailsBean yunCangDetailsBean) {

    }

    @Override
    public void onSuccess(YunDianListBean yunDianListBean) {

    }

    @Override
    public void onSuccess(OfflineCustomerBean offlineCustomerBean) {

    }

    /**
     * Only events whose shipping_status equals this fragment's "-1" are applied; they overwrite
     * every filter field, including keyword, and reload page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//更新筛选条件并刷新
    public void receiveEventBus(OfflinOrderRefershEvent offlinOrderRefershEvent) {
        if (offlinOrderRefershEvent == null) {
            return;
        }
        if (shipping_status.equals(offlinOrderRefershEvent.shipping_status)) {
            this.status = offlinOrderRefershEvent.status;
            this.audit_status = offlinOrderRefershEvent.audit_status;
            this.account_id = offlinOrderRefershEvent.account_id;
            this.keyword = offlinOrderRefershEvent.keyword;
            this.mobile = offlinOrderRefershEvent.mobile;
            this.user_name = offlinOrderRefershEvent.user_name;
            this.stime = offlinOrderRefershEvent.stime;
            this.etime = offlinOrderRefershEvent.etime;
            this.offset_status = offlinOrderRefershEvent.offset_status;

            page = 1;
            requestPage(getContext());

        }

    }

    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {
        // Runs after a confirmed audit, un-audit or delete and relies on the type and
        // selectPosition set in that confirm handler. Example: confirming an audit on row 2 sets
        // selectPosition 2 and type 1, and success writes "1" into that row's audit_status.
        if (type == 8) {
            orderRecyclerAdapter.getData().remove(selectPosition);
            ToastUtil.showShortToast("删除成功!");
        } else {
            orderRecyclerAdapter.getData().get(selectPosition).audit_status = type + "";
        }
        orderRecyclerAdapter.notifyDataSetChanged();
        // After a delete empties the list, the empty view replaces the list.
        if (orderRecyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in initView.
        EventBusUtils.unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OfflinOrderSuccessEvent offlinOrderSuccessEvent) {//刷新列表
        if (offlinOrderSuccessEvent == null) {
            return;
        }
        // Any non-null success event reloads page 1 with the current keyword.
        page = 1;
        requestPage(getContext());
    }

}
