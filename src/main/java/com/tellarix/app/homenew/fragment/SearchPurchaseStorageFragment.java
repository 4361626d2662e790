/*
 * Shows purchase receipt orders that match a search keyword, paged by pull-to-refresh and
 * load-more, and lets the user edit, approve, unapprove or delete a row after a confirmation
 * dialog. requestPage asks HomeIndexSearchPresenter for one page, built from keyword and page.
 * onSuccess(PurchaseRecepitBean) replaces the rows on page 1 and appends them on later pages. Row
 * actions go through PurchaseRecepitPresenter, and their results land in
 * onSuccess(CommonSuccessBean), which reads the type and selectPosition fields saved when the
 * dialog was confirmed. Both presenters are made on the first requestPage, which initView runs, so
 * they exist before any row can be clicked.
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
import com.tellarix.app.function.otherincome.bean.AuthBean;
import com.tellarix.app.function.purchase.adapter.PurchaseStorageRecyclerAdapter;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitBean;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitItemBean;
import com.tellarix.app.function.purchase.model.IPurchaseRecepitModel;
import com.tellarix.app.function.purchase.presenter.PurchaseRecepitPresenter;
import com.tellarix.app.function.purchase.view.PurchaseEditOrderActivity;
import com.tellarix.app.homenew.bean.YunCangDetailsBean;
import com.tellarix.app.homenew.bean.YunDianListBean;
import com.tellarix.app.homenew.model.IndexSearchModel;
import com.tellarix.app.homenew.presenter.HomeIndexSearchPresenter;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

/**
 * 采购收货
 */
public class SearchPurchaseStorageFragment extends Fragment implements IPurchaseRecepitModel, IndexSearchModel {

    private RecyclerView xrvContent;
    private TwinklingRefreshLayout refresh;
    private View emptyView;
    private PurchaseStorageRecyclerAdapter recyclerAdapter;


    private PurchaseRecepitPresenter recepitPresenter;
    private HomeIndexSearchPresenter indexSearchPresenter;
    /**
     * Keeps the last successful list response; afterwards only its auth field is read.
     */
    private PurchaseRecepitBean purchaseRecepitBean;
    /**
     * One-based page counter. Refresh, getData and a finished approve or unapprove reset it to 1,
     * and load-more raises it before asking.
     */
    private int page = 1;
    /**
     * True only from a load-more request until its callback, so onFail knows whether to step page
     * back.
     */
    private boolean loadingMore = false;
    private String keyword = "";

    private SureConfirmDialog sureConfirmDialog;
    /**
     * Row index of the action awaiting its server reply, or -1 before any action is confirmed.
     */
    private int selectPosition = -1;
    /**
     * Pending action: 1 approve, 0 unapprove, 8 delete. For approve and unapprove the value is
     * also written into the row's audit_status.
     */
    private int type = -1;

    /**
     * Keeps the keyword in the arguments Bundle so it survives re-creation; onCreate reads it
     * back.
     */
    public static SearchPurchaseStorageFragment getInstance(String keyword) {
        SearchPurchaseStorageFragment fragment = new SearchPurchaseStorageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the keyword that getInstance put into the arguments.
        keyword = getArguments().getString("keyword");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must hold the ids xrv_content, refresh and empty_view that initView looks up.
        View view = inflater.inflate(R.layout.fragment_offline_all_order, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        xrvContent = view.findViewById(R.id.xrv_content);
        refresh = view.findViewById(R.id.refresh);
        //空视图
        emptyView = view.findViewById(R.id.empty_view);
        // Hidden until a first page comes back empty or a delete empties the list.
        emptyView.setVisibility(View.GONE);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

        // The adapter is set before the first requestPage, so the result handlers always find
        // recyclerAdapter.
        setAdapter();

        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView bottomView = new LoadingView(getActivity());
        refresh.setBottomView(bottomView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A pull restarts at page 1, which makes onSuccess clear the adapter before adding
                // rows.
                page = 1;
                requestPage(getActivity());
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // page is raised before the request; on failure onFail steps it back.
                page++;
                loadingMore = true;
                requestPage(getActivity());
            }
        });

        //滚动监听,惯性滑动时停止滚动
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    //禁止惯性
                    xrvContent.stopScroll();
                }
            }
        });
        // First load as soon as the view is built; this call also creates both presenters.
        requestPage(getContext());
    }

    /**
     * Entry point for a new keyword from outside: page goes back to 1 so the result replaces the
     * old rows rather than appending.
     */
    public void getData(String keyword, Context context) {
        this.keyword = keyword;
        this.page = 1;
        requestPage(context);
    }

    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerAdapter = new PurchaseStorageRecyclerAdapter(getActivity());
        xrvContent.setAdapter(recyclerAdapter);

        recyclerAdapter.setOnItemClick(new PurchaseStorageRecyclerAdapter.onItemClick() {
            @Override
            public void copy(String id, int position) {

            }

            @Override
            public void edit(String id, int position) {
                // A row whose balance_date is "1" blocks every action with a toast; each handler
                // below repeats this check.
                if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                    ToastUtil.showShortToast(getString(R.string.balance_date));
                    return;
                }
                // Clicks are ignored while a confirmation is already showing, so only one pending
                // action exists at a time.
                if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                    return;
                }
                sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定编辑吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Drops a fast repeat tap on OK so the edit screen opens once.
                        if (SystemUtil.isFastDoubleClick()) {
                            return;
                        }
                        BaseActivity activity = (BaseActivity) getActivity();
                        Bundle b = new Bundle();
                        b.putString("order_id", id);
                        activity.gotoActivity(PurchaseEditOrderActivity.class, b);
                        sureConfirmDialog.dismiss();
                    }
                });
                sureConfirmDialog.show();

            }


            @Override
            public void examine(String id, int position) {
                if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                    ToastUtil.showShortToast(getString(R.string.balance_date));
                    return;
                }
                if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                    return;
                }
                sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定审核吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Row and type are saved before the request so the reply handler knows
                        // which row to change and which status to write; "1" is the operation flag
                        // sent for approve.
                        selectPosition = position;
                        type = 1;
                        recepitPresenter.purchase_order_examine(getContext(), id, "1", GetRd3KeyUtil.getRd3Key(getContext()));
                        sureConfirmDialog.dismiss();
                    }
                });
                sureConfirmDialog.show();

            }

            @Override
            public void onapproval(String id, int positon) {
                if ("1".equals(recyclerAdapter.getData().get(positon).balance_date)) {
                    ToastUtil.showShortToast(getString(R.string.balance_date));
                    return;
                }
                if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                    return;
                }
                sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定反审核吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same as approve, but sends "2" and records type 0, which becomes the
                        // row's audit_status on success.
                        selectPosition = positon;
                        type = 0;
                        recepitPresenter.purchase_order_examine(getContext(), id, "2", GetRd3KeyUtil.getRd3Key(getContext()));
                        sureConfirmDialog.dismiss();
                    }
                });
                sureConfirmDialog.show();

            }

            @Override
            public void ondelete(String id, int positon) {
                if ("1".equals(recyclerAdapter.getData().get(positon).balance_date)) {
                    ToastUtil.showShortToast(getString(R.string.balance_date));
                    return;
                }
                if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                    return;
                }
                sureConfirmDialog = new SureConfirmDialog(getContext(), " 确定删除吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // type and selectPosition are set only when OK is pressed, so a cancelled
                        // delete leaves the pending action alone.
                        type = 8;
                        selectPosition = positon;
                        // Delete uses its own presenter call; its reply goes to the same
                        // onSuccess(CommonSuccessBean) handler, which sees type 8.
                        recepitPresenter.purchase_order_del(getContext(), id, GetRd3KeyUtil.getRd3Key(getContext()));
                        sureConfirmDialog.dismiss();
                    }
                });
                sureConfirmDialog.show();
            }


        });


    }

    private void requestPage(Context context) {
        // Presenters are made lazily here, so every list or action call runs after this point.
        if (recepitPresenter == null) {
            recepitPresenter = new PurchaseRecepitPresenter(this);
        }
        if (indexSearchPresenter == null) {
            indexSearchPresenter = new HomeIndexSearchPresenter(this);
        }

        // The key is derived from the context argument, while getContext() is passed as the
        // request context; "-1" is sent unchanged on every page.
        indexSearchPresenter.purchase_schedule_order_list(getContext(), keyword, "-1", page, GetRd3KeyUtil.getRd3Key(context));
    }

    @Override
    public void onFail() {
        // A failure stops the spinners. A failed load-more steps page back, so the next one asks
        // for the same page.
        finishRefresh();
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    @Override
    public void onSuccess(PurchaseRecepitBean recepitBean) {
        // Spinners stop and loadingMore clears before any check, so every early return still
        // leaves the layout idle.
        finishRefresh();
        loadingMore = false;
        if (recepitBean == null) {
            return;
        }
        if (recepitBean.code != Constants.RESULT_CODE_SUCCESS) {
            // Shows the server message; concatenating with "" turns a null msg into text instead
            // of throwing.
            ToastUtil.showShortToast("" + recepitBean.msg);
            return;
        }
        if (recepitBean.data == null) {
            return;
        }
        purchaseRecepitBean = recepitBean;
        // Example: after three loaded pages a refresh sets page to 1, so all rows are deleted here
        // before the new page is added. An empty first page shows the empty view and returns
        // before auth is set.
        if (page == 1) {
            recyclerAdapter.deleteAllData();
            if (recepitBean.data.list == null || recepitBean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            // An empty later page only shows a toast. page is not stepped back, so after an empty
            // page 3 the next load-more asks for page 4.
            if (recepitBean.data.list == null || recepitBean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        if (recepitBean.data != null) {
            recyclerAdapter.addAllData(recepitBean.data.list);
        }
        // With no auth in the response the adapter gets a fixed AuthBean of all 1s.
        if (purchaseRecepitBean.data.auth == null) {
            recyclerAdapter.setAuth(new AuthBean(1, 1, 1, 1, 1));
        } else {
            recyclerAdapter.setAuth(purchaseRecepitBean.data.auth);
        }

    }

    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {
        // A delete only removes the row locally. Approve and unapprove write the new status and
        // then reload from page 1. Example: approving row 2 sets type 1, so audit_status becomes
        // "1", page becomes 1 and a new request follows.
        if (type == 8) {
            // selectPosition is the row captured when its dialog was confirmed. If a refresh has
            // replaced the list since then, it may point at a different row or be out of range.
            recyclerAdapter.getData().remove(selectPosition);
        } else {
            recyclerAdapter.getData().get(selectPosition).audit_status = "" + type;
            page = 1;
            requestPage(getContext());
        }
        // The empty view is toggled on the adapter's size after the change; deleting the only row
        // (1 to 0) shows it.
        recyclerAdapter.notifyDataSetChanged();
        if (recyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * refresh is null until initView runs, so a callback arriving earlier does nothing here.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * This and the following overloads do nothing; these response types are ignored by this
     * screen.
     */
    @Override
    public void onSuccess(OfflineCustomerBean bean) {
    }

    @Override
    public void onSuccess(OfflineOrderBean orderBean) {
    }

    @Override
    public void onSuccess(SaleReturnOrderBean returnOrderBean) {
    }

    @Override
    public void onSuccess(GoodsListBean bean) {

    }

    @Override
    public void onSuccess(YunCangDetailsBean bean) {

    }

    @Override
    public void onSuccess(YunDianListBean listBean) {

    }
}
