/*
 * Shows a paged list of goods-initial records that CommodityInitialPresenter fetches, with
 * pull-to-refresh, load-more, per-row delete and edit, and a popup for keyword and warehouse
 * filters. The shared fields page, loadingMore, goods_sn and warehouse_id feed every request sent
 * through setReqestPage. The presenter's onSuccess and onFail callbacks fill the adapter or roll
 * the page back. Warehouses are loaded once at start by WarehousePresenter into two parallel
 * lists, which the picker reads when the popup opens. A full reload from page 1 also follows the
 * 100/100 activity result and a sticky EventBus event.
 */
package com.tellarix.app.function.commodityinitial;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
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
import com.tellarix.app.R;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.commodityinitial.adapter.CommodityInitialRecyclerAdapter;
import com.tellarix.app.function.commodityinitial.bean.CommodityInitialBean;
import com.tellarix.app.function.commodityinitial.model.ICommodityInitialModel;
import com.tellarix.app.function.commodityinitial.presenter.CommodityInitialPresenter;
import com.tellarix.app.function.offline.view.ConfirmGoodInitActivity;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品初始
 */
@BindEventBus
public class CommodityInitialActivity extends BaseTitleActivity implements ICommodityInitialModel, CommonPopWindow.ViewClickListener, IWarehouseModel {

    /**
     * Used as the anchor the filter popup is shown below.
     */
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.top_list)
    LinearLayout top_list;
    @BindView(R.id.date_layout)
    LinearLayout date_layout;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.iv_move)
    ImageView ivMove;
    @BindView(R.id.add_order)
    TextView add_order;


    private CommodityInitialRecyclerAdapter recyclerAdapter;
    private CommodityInitialPresenter presenter;
    private View emptyView;
    /**
     * One-based page of the next or outstanding request; every full reload resets it to 1, and
     * only load-more raises it.
     */
    private int page = 1;
    /**
     * True while the outstanding request is for a page beyond 1, so onFail knows to undo the
     * increment.
     */
    private boolean loadingMore;
    private WarehousePresenter warehousePresenter;
    /**
     * Kept index-aligned with warehouseBeanList: entry i of both lists is the same warehouse, and
     * the picker's selected index is read from both.
     */
    private List<String> mcangKuList;
    private List<WarehouseItemBean> warehouseBeanList;
    /**
     * Built only when the popup opens with a non-empty warehouse list; while null, tapping the
     * warehouse field does nothing.
     */
    private OptionsPickerView cangKuPickerView;
    /**
     * These filter values start empty, are sent with every list request and are cleared back to
     * empty by the popup's reset button.
     */
    private String warehouse_id = "";
    private String warehouse_name = "";
    private String goods_sn = "";
    private int selectPosition = -1; //选择位置

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_offline_suppliers;
    }

    /**
     * The list presenter is instead created lazily in setReqestPage, which runs during
     * initEventAndData before any row can be deleted.
     */
    @Override
    protected void createPresenter() {
        //不调用父类
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void initEventAndData() {
        setTitle("商品初始数据列表");

        emptyView = findViewById(R.id.empty_view);
        // Stays hidden until a first page arrives with no rows.
        emptyView.setVisibility(View.GONE);
        top_list.setVisibility(View.VISIBLE);
        date_layout.setVisibility(View.GONE);
        setMove(ivMove);
        setAdapter();

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {

                // Resetting to 1 makes onSuccess replace the adapter contents instead of
                // appending.
                page = 1;
                setReqestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {

                // The page is advanced before the request and is rolled back in onFail, so a
                // failed load-more asks for the same page on the next try.
                ++page;
                setReqestPage();
            }
        });

        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stopping in the settling state cancels fling momentum, so the list only moves
                // while it is being dragged.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });

        // First load; page is 1 here, so the result replaces the (empty) adapter contents.
        setReqestPage();

        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Keeps a second popup from stacking on one that is already open.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // This activity is passed as the ViewClickListener, and its getChildView wires the
                // controls of this layout.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_supplier_initialcolumn_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(CommodityInitialActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(CommodityInitialActivity.this).showAsBottom(ll_);
            }
        });

        setRight();

        // Warehouses are fetched up front so the picker has data when the popup opens;
        // setCangKuPickerView asks again if they have not arrived.
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Opens the same selection screen, with the same title and type "1", as moveClick does.
     */
    private void setRight() {
        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                Intent intent = new Intent();
                intent.putExtra("title", "选择商品");
                intent.putExtra("type", "1");
                IntentManager.offlineOrderClassifyActivity(mContext, intent);
            }
        });
    }

    @Override
    public void moveClick() {
        super.moveClick();
        Intent intent = new Intent();
        intent.putExtra("title", "选择商品");
        intent.putExtra("type", "1");
        IntentManager.offlineOrderClassifyActivity(mContext, intent);
    }

    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new CommodityInitialRecyclerAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);

        recyclerAdapter.setOnItemClick(new CommodityInitialRecyclerAdapter.onItemClick() {
            @Override
            public void ondelete(String id, int position) {
                //先确定再删除
                SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(mContext, " 确定删除吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is stored on confirm and used in the delete success
                        // callback, because the server call is asynchronous.
                        selectPosition = position;
                        presenter.goods_init_del(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                        sureConfirmDialog.dismiss();
                    }
                });
                sureConfirmDialog.show();

            }

            @Override
            public void onEdit(String id, int position) {
                Intent intent = new Intent();
                // The record id is read from the adapter row at this position and passed under the
                // key "id"; the id argument is not used here.
                intent.putExtra("id", recyclerAdapter.getList().get(position).init_goods_id);
                intent.setClass(CommodityInitialActivity.this, ConfirmGoodInitActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Sends the current page and filters; loadingMore is derived from page, so page 3 gives true
     * and page 1 gives false.
     */
    private void setReqestPage() {
        if (presenter == null) {
            presenter = new CommodityInitialPresenter(this);
        }
        loadingMore = page > 1;
        presenter.getCommodityInitialInfo(this, page, goods_sn, warehouse_id, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Rolls back only a failed load-more: a load-more from page 2 to 3 that fails puts page back
     * to 2, while a failed page-1 request leaves it at 1.
     */
    @Override
    public void onFail() {
        if (loadingMore) {
            loadingMore = false;
            --page;
        }
        finishRefresh();
    }

    @Override
    public void onSuccess(CommodityInitialBean bean) {
        // Both indicators are stopped before any checks, so they stop even for a null bean or a
        // non-success code.
        finishRefresh();
        loadingMore = false;
        if (bean == null) {
            return;
        } else {

            if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                // Page 1 replaces the list and toggles the empty view; later pages only append.
                if (page == 1) {
                    if (bean.data == null) {
                        return;
                    }
                    // Clearing first keeps a pull-to-refresh from duplicating rows already shown.
                    recyclerAdapter.deleteAllData();
                    recyclerAdapter.addAllData(bean.data.list);
                    if (bean.data.list == null || bean.data.list.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        xrvContent.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        xrvContent.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (bean.data == null) {
                        return;
                    }
                    // An empty later page leaves the list as it is and only shows a toast.
                    if (bean.data.list == null || bean.data.list.size() == 0) {
                        ToastUtil.shortShow(this, "暂无更多数据");
                    } else {
                        recyclerAdapter.addAllData(bean.data.list);
                    }
                }
            }
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // Removes the row of the last confirmed delete. selectPosition starts at -1 and is set
        // only in ondelete, so this relies on a delete having been requested first. The list is
        // not re-fetched, so page numbering is not adjusted for the removed row.
        recyclerAdapter.getList().remove(selectPosition);
        // The adapter's list is changed directly, so the adapter has to be told to redraw.
        recyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Both indicators are finished because the code does not track which one is running; the null
     * check covers calls after the views are unbound.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair 100/100 reloads from page 1; any other result is ignored.
        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            setReqestPage();
        }
    }

    /**
     * Called with the inflated popup view; previous filter values are written back into the fields
     * so a reopened popup shows the last choices.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        if (mLayoutResId == R.layout.pop_supplier_initialcolumn_srceen) {
            // This looks up R.id.ll_ inside the popup layout, where it is cast to FrameLayout and
            // used as the picker's decor view; it is not the activity's LinearLayout field.
            setCangKuPickerView((FrameLayout) view.findViewById(R.id.ll_));
            // Kept in a field so the picker callback can write the chosen warehouse name into it.
            tv_zt = view.findViewById(R.id.tv_zt);
            View viewById = view.findViewById(R.id.choose_customer);
            viewById.setVisibility(View.GONE);
            EditText et_keyword = view.findViewById(R.id.et_keyword);
            tv_zt.setHint("仓库");
            et_keyword.setHint("订货编码/名称/规格");
            et_keyword.setText(goods_sn);
            tv_zt.setText(warehouse_name);
            tv_zt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cangKuPickerView != null) {
                        cangKuPickerView.show();
                    }
                }
            });
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });
            // Reset clears the filter fields but sends no request; the list changes only when the
            // confirm button is pressed.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    warehouse_name = "";
                    warehouse_id = "";
                    tv_zt.setText("");

                    goods_sn = "";
                    et_keyword.setText("");
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                    // The keyword is read when confirm is pressed, while warehouse_id was already
                    // set by the picker.
                    goods_sn = EditTextUtil.getEditTxtContent(et_keyword);
                    page = 1;
                    setReqestPage();
                }
            });
        }

    }

    /**
     * Points at the warehouse text view of the most recently opened popup; it is reassigned each
     * time the popup opens.
     */
    TextView tv_zt;

    /**
     * Rebuilds both parallel lists from entries whose status is "1". For statuses "1","0","1",
     * both lists get the first and third entries at positions 0 and 1, so picker index 1 maps to
     * the third warehouse's id.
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

            if (mcangKuList == null) {
                mcangKuList = new ArrayList<>();
            }
            if (warehouseBeanList == null) {
                warehouseBeanList = new ArrayList<>();
            }
            mcangKuList.clear();
            warehouseBeanList.clear();
            //只显示开启的 status==1
            for (int i = 0; i < bean.data.list.size(); i++) {
                if ("1".equals(bean.data.list.get(i).status)) {
                    warehouseBeanList.add(bean.data.list.get(i));
                    mcangKuList.add(bean.data.list.get(i).warehouse_name);
                }
            }
        }
    }

    /**
     * With no warehouses loaded, this requests them again and builds no picker on this opening;
     * otherwise it builds a new picker inside the popup's container.
     */
    private void setCangKuPickerView(FrameLayout fl_content) {

        if (mcangKuList == null || mcangKuList.size() == 0) {
            if (warehousePresenter != null) {
                warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
            }
        } else {
            //条件选择器
            cangKuPickerView = new OptionsPickerBuilder(CommodityInitialActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (tv_zt != null) {
                        // options1 is the index into both parallel lists; the other two levels are
                        // not used because only one list is set.
                        tv_zt.setText(mcangKuList.get(options1) + "");
                        warehouse_name = mcangKuList.get(options1) + "";
                        warehouse_id = warehouseBeanList.get(options1).warehouse_id;
                    }
                }
            }).setDecorView(fl_content).build();
            cangKuPickerView.setPicker(mcangKuList);
        }
    }

    /**
     * Because the subscription is sticky, an event posted before this activity registers is still
     * delivered when it registers; each delivery reloads from page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OfflinOrderSuccessEvent event) {
        //下单成功后刷新列表
        page = 1;
        setReqestPage();
    }


}
