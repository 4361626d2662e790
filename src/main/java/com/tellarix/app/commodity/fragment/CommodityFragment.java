/*
 * Shows one type of goods as a paged list. Pages are requested through GoodsListPresenter, and the
 * answers come back through the ICommodityModel callbacks onSuccess and onFail. Pull-down reloads
 * page 1, pull-up asks for the next page, and filter events from EventBus reset to page 1 with new
 * values. An edit event asks again for one row, named by the static back_id and selectPosition,
 * and onSuccess swaps that row in place. Because those two fields are static, every instance of
 * this fragment reads and writes the same pair.
 */
package com.tellarix.app.commodity.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tellarix.app.R;
import com.tellarix.app.commodity.adapter.CommodityRecyclerAdapter;
import com.tellarix.app.commodity.bean.GoodsListBean;
import com.tellarix.app.commodity.model.ICommodityModel;
import com.tellarix.app.commodity.presenter.GoodsListPresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.classify.CommodityFrgOnlyRefreshEvent;
import com.tellarix.app.eventbus.classify.CommodityRefreshEvent;
import com.tellarix.app.eventbus.function.EditGoodsEvent;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommodityFragment extends Fragment implements ICommodityModel {
    private TwinklingRefreshLayout refresh;
    private RecyclerView xrvContent;
    private ImageView iv_move;
    private CommodityRecyclerAdapter recyclerAdapter;
    /**
     * 1-based number of the page last requested; refresh and filter events set it to 1, and
     * load-more raises it before sending.
     */
    private int page = 1;
    /**
     * Only a CommodityRefreshEvent carrying this same type is applied to this list.
     */
    private int type = 1;
    private String keyword = "";
    private String cat_id = "";
    private String cate_type = "";
    private String brand_id = "";
    private String status = "";
    public String warehouse_id = "";
    private View emptyView;
    private GoodsListPresenter listPresenter;
    /**
     * Static, so one value is shared by all instances; it is sent as back_id on each request and
     * is emptied by requestPage unless an edit is pending.
     */
    public static String back_id = "";
    /**
     * Index into the adapter's list of the row being edited, or -1 for none; static like back_id
     * and cleared together with it.
     */
    public static int selectPosition = -1;
    /**
     * 是否编辑货物成功
     */
    private boolean isEditSuccess = false;


    /**
     * The arguments go in a Bundle so that onCreate can read them back, also after the system
     * recreates the fragment.
     */
    public static CommodityFragment getInstance(int type, String cat_id, String cate_type, String keyword) {
        CommodityFragment orderFragment = new CommodityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("cat_id", cat_id);
        bundle.putString("cate_type", cate_type);
        bundle.putString("keyword", keyword);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is used without a null check, which holds only for fragments built by
        // getInstance.
        type = getArguments().getInt("type");
        cat_id = getArguments().getString("cat_id");
        cate_type = getArguments().getString("cate_type");
        keyword = getArguments().getString("keyword");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain xrv_content, refresh and empty_view, which initView looks up.
        View view = inflater.inflate(R.layout.fragment_offline_all_order, container,false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        xrvContent = view.findViewById(R.id.xrv_content);
        refresh = view.findViewById(R.id.refresh);
        emptyView = view.findViewById(R.id.empty_view);
        // Stays hidden until a first page comes back empty.
        emptyView.setVisibility(View.GONE);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerAdapter = new CommodityRecyclerAdapter(getActivity());
        xrvContent.setAdapter(recyclerAdapter);

        final SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        final LoadingView bottomView = new LoadingView(getActivity());
        refresh.setBottomView(bottomView);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // page is bumped before the answer arrives; it is rolled back on failure, but not on
                // an empty page.
                page++;
                requestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stops a fling as soon as it starts settling, so the list moves only while it is
                // being dragged.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }

        });

        // The first request goes out before registering; on register EventBus delivers any sticky
        // CommodityRefreshEvent or CommodityFrgOnlyRefreshEvent it still holds, which can start a
        // second request with new filters right away.
        requestPage();
        EventBusUtils.register(this);
    }

    private void requestPage() {
        // Outside an edit the shared selection is cleared, so back_id goes out empty and the
        // request is for a normal page.
        if (!isEditSuccess) {
            selectPosition = -1;
            back_id = "";
        }

        // Created on first use and reused for every later request.
        if (listPresenter == null) {
            listPresenter = new GoodsListPresenter(this);
        }
        listPresenter.getGoodsListInfo(getActivity(), page, type, keyword, cat_id, cate_type, brand_id, status, warehouse_id, back_id, GetRd3KeyUtil.getRd3Key(getActivity()));
    }

    @Override
    public void onSuccess(GoodsListBean listBean) {
        // Called first so the header and footer spinners stop even when the answer is null or not
        // a success.
        finishRefresh();
        if (listBean == null) {
            return;
        }
        if (listBean.code == Constants.RESULT_CODE_SUCCESS) {
            // The answer to a pending edit is recognised by holding exactly one item while
            // selectPosition points inside the list. For example, with selectPosition 3 and 10
            // rows, the item replaces row 3, the other rows and page stay as they are, and the
            // edit state is reset.
            if (selectPosition != -1 && selectPosition < recyclerAdapter.getDataList().size() && listBean.data != null && listBean.data.list != null && listBean.data.list.size() == 1) {
                recyclerAdapter.getDataList().set(selectPosition,listBean.data.list.get(0));
                recyclerAdapter.notifyDataSetChanged();
                back_id = "";
                isEditSuccess = false;
                selectPosition = -1;
                return;
            }
            // Page 1 replaces the whole list and chooses between the list and the empty view;
            // later pages only append.
            if (page == 1) {
                if (listBean.data == null) {
                    return;
                }
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(listBean.data.list);

                if (listBean.data.list != null && listBean.data.list.size() != 0) {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                }
            } else {
                if (listBean.data == null) {
                    return;
                }
                if (listBean.data.list != null && listBean.data.list.size() != 0) {
                    recyclerAdapter.addAllData(listBean.data.list);
                } else {
                    // An empty later page keeps the rows already shown and only tells the user
                    // there is no more data.
                    ToastUtil.shortShow(getActivity(), "暂无更多数据");
                }
            }
        }
    }

    @Override
    public void onFail() {
        finishRefresh();
        // An edited item's lookup keeps page as it is; only a failed load-more steps back.
        if (page > 1 && !isEditSuccess) {
            page--;
        }
    }

    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(CommodityRefreshEvent event) {
        if (event == null)
            return;
        // An event for another type is ignored; a match replaces the four filters and reloads from
        // page 1, while cate_type and status keep their values.
        if (type == event.type) {
            cat_id = event.cat_id;
            brand_id = event.brand_id;
            keyword = event.keyword;
            warehouse_id = event.warehouse_id;
            page = 1;
            requestPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(EditGoodsEvent event) {
        // The shared back_id and selectPosition name a row of the list it was tapped in; another
        // open list leaves them and its rows alone.
        if (selectPosition != -1 && (selectPosition >= recyclerAdapter.getDataList().size()
                || !back_id.equals(recyclerAdapter.getDataList().get(selectPosition).goods_id))) {
            return;
        }
        // This flag stops requestPage from clearing back_id and selectPosition, so the request
        // asks for that one item and keeps the current page.
        isEditSuccess = true;
        requestPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(CommodityFrgOnlyRefreshEvent event) {
        if (event == null)
            return;
        /**
         * 移入回收站的标志
         */
        if (event.isStore) {
            // Copies the edited text fields onto the selected row with no request; the position is
            // checked against the list size.
            if (recyclerAdapter != null && selectPosition >= 0 && selectPosition < recyclerAdapter.getDataList().size() && event.goodsListItemBean != null) {
                // Only these four text fields are copied; the rest of the row and the list order
                // stay as loaded.
                recyclerAdapter.getDataList().get(selectPosition).brandname = event.goodsListItemBean.brandname;
                recyclerAdapter.getDataList().get(selectPosition).goods_name = event.goodsListItemBean.goods_name;
                recyclerAdapter.getDataList().get(selectPosition).goods_spec = event.goodsListItemBean.goods_spec;
                recyclerAdapter.getDataList().get(selectPosition).goods_sn = event.goodsListItemBean.goods_sn;
                recyclerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the sticky events means a subscriber registered later gets no old filters
        // replayed; they are removed for every subscriber, not only this one.
        EventBusUtils.removeStickyEvent(CommodityFrgOnlyRefreshEvent.class);
        EventBusUtils.removeStickyEvent(CommodityRefreshEvent.class);
        EventBusUtils.unregister(this);
    }
}
