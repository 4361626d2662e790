/*
 * Lists accounts in a RecyclerView that AccountManagementPresenter fills. The list loads on start
 * and on pull-to-refresh. The add button and moveClick both open AddAccountActivity with request
 * code 100, and a result code of 100 reloads the list. The same activity also runs a filter popup
 * through getChildView. Its warehouse picker offers only warehouses with status "1", fetched by
 * WarehousePresenter. The picker is built on a popup opening after that fetch has filled the list.
 * Picking sets warehouse_name and warehouse_id, reset clears the filter fields, and confirm stores
 * the keyword and reloads.
 */
package com.tellarix.app.function.accountmanagement;

import android.content.Intent;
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
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.accountmanagement.adapter.AccountManagementRecyclerAdapter;
import com.tellarix.app.function.accountmanagement.bean.AccountManagementBean;
import com.tellarix.app.function.accountmanagement.bean.IncomeListBean;
import com.tellarix.app.function.accountmanagement.bean.MerchantsunitBean;
import com.tellarix.app.function.accountmanagement.model.IAccountManagementModel;
import com.tellarix.app.function.accountmanagement.presenter.AccountManagementPresenter;
import com.tellarix.app.function.accountmanagement.view.AddAccountActivity;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.EditTextUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户管理页面
 */
public class AccountManagementActivity extends BaseTitleActivity implements IAccountManagementModel, CommonPopWindow.ViewClickListener, IWarehouseModel {

    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * Looked up by id rather than bound; hidden until onSuccess knows whether the list is empty.
     */
    private View emptyView;
    @BindView(R.id.iv_move)
    ImageView ivMove;
    /**
     * Parallel to warehouseBeanList: the same index gives a warehouse's name here and its bean
     * there, and the picker's selected index is used on both.
     */
    private List<String> mcangKuList;
    private List<WarehouseItemBean> warehouseBeanList;
    private OptionsPickerView cangKuPickerView;
    /**
     * The filter values live in fields, so they persist between popup openings and are written
     * back into each new popup view.
     */
    private String warehouse_id = "";
    private String warehouse_name = "";
    private String goods_sn = "";
    private AccountManagementRecyclerAdapter recyclerAdapter;
    private AccountManagementPresenter presenter;
    private WarehousePresenter warehousePresenter;
    /**
     * Assigned only in getChildView, which is why the picker callback null-checks it.
     */
    TextView tv_zt;

    @Override
    protected int getLayout() {
        return R.layout.activity_offline_suppliers;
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
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("账户管理");
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);

        setMove(ivMove);

        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new AccountManagementRecyclerAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(false);//是否启用上拉加载功能
        refresh.setEnableRefresh(true);//是否启用下拉刷新功能
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                setReqestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
            }
        });

        // When a fling starts settling, scrolling is stopped at once, so the list does not coast
        // after the finger lifts.
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {//惯性滑动中
                    xrvContent.stopScroll();
                }
            }
        });
        // Initial load; the result arrives in onSuccess(AccountManagementBean).
        setReqestPage();
        // The right title view is turned into an icon-only add button by clearing its text and
        // using the icon as background.
        mTvRight.setText("");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setBackgroundResource(R.drawable.icon_add_offline_suppliers);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(AccountManagementActivity.this, AddAccountActivity.class);
                // onActivityResult reloads only when this request code 100 comes back with result
                // code 100.
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    public void moveClick() {
        super.moveClick();
        Intent intent = new Intent();
        intent.setClass(this, AddAccountActivity.class);
        startActivityForResult(intent, 100);
    }

    private void setReqestPage() {
        // Created on first use and reused by the initial load and by every refresh.
        if (presenter == null) {
            presenter = new AccountManagementPresenter(this);
        }
        presenter.getAccountManagement(this, GetRd3KeyUtil.getRd3Key(this));
    }


    @Override
    public void onSuccess(AccountManagementBean bean) {
        // Stopped first, so the spinner ends even when the bean is null or the code is not a
        // success.
        finishRefresh();
        if (bean == null) {
            return;
        }
        // Responses with any other code leave the current list untouched.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            // Replaces the adapter's contents rather than appending.
            recyclerAdapter.deleteAllData();
            recyclerAdapter.addAllData(bean.data);
            // An empty result shows emptyView and hides the RecyclerView; a non-empty one does the
            // reverse.
            if (bean.data == null || bean.data.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 停止刷新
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
        // Both codes must be 100; a cancelled or differently coded return leaves the list as it
        // is.
        if (requestCode == 100 && resultCode == 100) {
            setReqestPage();
        }
    }

    /**
     * These callbacks come from the implemented model interfaces; their results are not used on
     * this screen.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    /**
     * Error messages are not shown to the user.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(IncomeListBean bean) {

    }

    @Override
    public void onSuccess(MerchantsunitBean bean) {

    }


    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // Only the filter-popup layout is wired; any other layout id is ignored.
        if (mLayoutResId == R.layout.pop_supplier_initialcolumn_srceen) {
            FrameLayout ll_ = view.findViewById(R.id.ll_);
            // Runs before tv_zt is assigned, which is why the picker's selection callback checks
            // tv_zt for null.
            setCangKuPickerView(ll_);
            tv_zt = view.findViewById(R.id.tv_zt);
            EditText et_keyword = view.findViewById(R.id.et_keyword);
            tv_zt.setHint("仓库");
            et_keyword.setHint("订货编码/名称/规格");
            // Restores the previously chosen keyword and warehouse into the freshly inflated
            // popup.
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
            // Tapping the area outside the panel closes the popup without applying anything.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });

            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset only clears the stored filter and the two fields; it neither reloads
                    // nor closes the popup.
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
                    // 选完进行具体逻辑操作

                    goods_sn = EditTextUtil.getEditTxtContent(et_keyword);
                    setReqestPage();
                }
            });
        }
    }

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
            // Both lists are cleared and filled in the same loop so their indexes stay aligned;
            // for example, warehouses [A status "1", B status "0", C status "1"] give names [A, C]
            // and beans [A, C], so index 1 means C in both.
            mcangKuList.clear();
            warehouseBeanList.clear();
            for (int i = 0; i < bean.data.list.size(); i++) {
                if ("1".equals(bean.data.list.get(i).status)) {
                    warehouseBeanList.add(bean.data.list.get(i));
                    mcangKuList.add(bean.data.list.get(i).warehouse_name);
                }
            }
        }
    }

    private void setCangKuPickerView(FrameLayout ll_) {
        // On the first opening the list is empty, so this only starts the fetch and no picker
        // exists yet; tapping the warehouse field then does nothing until a later opening builds
        // the picker.
        if (mcangKuList == null || mcangKuList.size() == 0) {
            // The warehouse presenter is created the first time the warehouses are needed.
            if (warehousePresenter == null) {
                warehousePresenter = new WarehousePresenter(this);
            }
            warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
        } else {
            // A new picker is built on every popup opening and attached to the popup's container,
            // so it appears inside the popup.
            cangKuPickerView = new OptionsPickerBuilder(AccountManagementActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    if (tv_zt != null) {
                        tv_zt.setText(mcangKuList.get(options1) + "");
                        warehouse_name = mcangKuList.get(options1) + "";
                        // options1 indexes both parallel lists, giving the name and id of the same
                        // warehouse.
                        warehouse_id = warehouseBeanList.get(options1).warehouse_id;
                    }

                }
            }).setDecorView(ll_).build();
            cangKuPickerView.setPicker(mcangKuList);
        }
    }


    @Override
    public void useNightMode(boolean isNight) {

    }

}
