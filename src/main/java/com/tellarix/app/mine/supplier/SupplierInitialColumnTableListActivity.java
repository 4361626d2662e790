/*
 * Shows a paged list of initial orders for one supplier, whose id, name and amount arrive as
 * intent extras, and lets the user filter the list, add, edit, audit, reverse-audit and delete
 * entries. Every list request goes through setReqestPage, which sends the shared page, offline_id,
 * audit_status and offline_name to SupplierInitialColumnPresenter. Replies come back through
 * onSuccess and onFail. Pull-to-refresh, filter confirm or reset, activity result 100 and a
 * "refresh" event all reset page to 1 and reload, while load-more appends. Row actions record
 * selectPosition and type first, and the CommonSuccessBean callback uses both to patch the loaded
 * rows in place instead of reloading.
 */
package com.tellarix.app.mine.supplier;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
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
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.classify.CategoryAddEditEvent;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.supplier.adapter.SupplierInitialRecyclerAdapter;
import com.tellarix.app.mine.supplier.bean.SupplierInitialColumnTableBean;
import com.tellarix.app.mine.supplier.bean.SupplierInitialColumnTableItemBean;
import com.tellarix.app.mine.supplier.model.ISupplierInitialColumnTableModel;
import com.tellarix.app.mine.supplier.presenter.SupplierInitialColumnPresenter;
import com.tellarix.app.mine.supplier.view.SupplierInitialColumnAddActivity;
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

@BindEventBus
public class SupplierInitialColumnTableListActivity extends BaseTitleActivity implements ISupplierInitialColumnTableModel, CommonPopWindow.ViewClickListener {
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;


    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * 当前列表数据量的页数
     */
    private int page = 1;
    /**
     * True only between a load-more request and its reply, so onFail can tell a failed load-more
     * from a failed refresh and roll back page only for the former.
     */
    private boolean loadingMore = false;

    /**
     * Shown in place of xrvContent whenever the list holds no rows, either after a first-page load
     * or after a delete.
     */
    private View emptyView;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.add_order)
    TextView add_order;
    /**
     * Supplier id from the launching intent; it scopes every list request and is passed to the
     * adapter and the add screen.
     */
    private String offline_id = "";
    /**
     * "-1" means no audit filter; confirm takes "0" to "4" from the picker and the reset button
     * restores "-1".
     */
    private String audit_status = "-1";
    /**
     * The status picked in the open popup; it becomes audit_status on confirm.
     */
    private String choose_status = "-1";
    /**
     * Text of the status last confirmed in the filter, put back into the popup each time it opens.
     */
    private String audit_name = "";
    /**
     * Keyword confirmed in the filter popup and sent with every list request.
     */
    private String offline_name = "";
    private String name ="";
    /**
     * Forwarded to the add screen; it becomes "0" when the launching intent lacks it.
     */
    private String init_amount ="";
    /**
     * Adapter position of the row targeted by the last row action; the CommonSuccessBean callback
     * reads it.
     */
    private int selectPosition = -1;
    /**
     * Kind of row action in flight: 0 for reverse audit, 1 for audit, 8 for delete. On success, 8
     * removes the row and any other value becomes the row's new audit_status.
     */
    private int type = -1;
    private SupplierInitialColumnPresenter presenter;
    /**
     * Keeps the last successful first-page reply.
     */
    private SupplierInitialColumnTableBean supplierInitialColumnTableBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_offline_suppliers;
    }

    @BindView(R.id.top_list)
    LinearLayout top_list;
    @BindView(R.id.date_layout)
    LinearLayout date_layout;
    @BindView(R.id.iv_move)
    ImageView ivMove;

    @Override
    protected void initEventAndData() {
        setTitle("供应商初始单列表");

        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);

        top_list.setVisibility(View.VISIBLE);
        date_layout.setVisibility(View.GONE);

        offline_id = getIntent().getStringExtra("offline_id");
        name = getIntent().getStringExtra("name");
        init_amount = getIntent().getStringExtra("init_amount");
        if(init_amount==null){
            init_amount="0";
        }
        // The adapter must exist before the first request, because onSuccess writes into it.
        setAdapter();

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        //上拉加载
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Restarting at page 1 makes onSuccess replace the rows instead of appending.
                page = 1;
                setReqestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request; a failed load-more steps it back in
                // onFail, so the next load-more asks for that page again.
                loadingMore = true;
                page = page + 1;
                setReqestPage();
            }
        });

        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stopping the list as soon as it starts settling makes it halt when the finger
                // lifts instead of coasting through a fling.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();

                }
            }
        });

        // First load, with page 1 and no filters.
        setReqestPage();

        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addOrder();
            }
        });

        setMove(ivMove);


        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // A tap while the popup is already up is ignored, so only one popup exists at a
                // time.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // The popup's inner views are wired in getChildView, the ViewClickListener method
                // this activity supplies to the builder.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_supplier_initialcolumn_srceen)//设置PopupWindow布局
                        .setAnimationStyle(R.style.AnimationRighttFade)//设置动画
                        .setBackgroundDrawable(new BitmapDrawable())//设置背景透明
                        .setSize(-1, -1)//此处相当于MATCH_PARENT
                        .setViewOnClickListener(SupplierInitialColumnTableListActivity.this)//设置Content View 及其子View的点击事件
                        .setBackgroundDarkEnable(true)//设置PopupWindow背景半透明
                        .setBackgroundAlpha(0.7f)//设置半透明的透明度
                        .build(SupplierInitialColumnTableListActivity.this)
                        .showAsBottom(ll_);

            }
        });

    }


    @Override
    public void moveClick() {
        super.moveClick();
        addOrder();
    }

    /**
     * Opens the add screen for this supplier and hands on the same three extras this screen
     * received, with init_amount already defaulted.
     */
    private void addOrder() {
        Intent intent = new Intent();
        intent.putExtra("offline_id", offline_id);
        intent.putExtra("name", name);
        intent.putExtra("init_amount", init_amount);
        IntentManager.supplierInitialColumnAddActivity(this, intent);
    }

    private SupplierInitialRecyclerAdapter recyclerAdapter;

    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new SupplierInitialRecyclerAdapter(this);
        recyclerAdapter.setOfflineId(offline_id);
        xrvContent.setAdapter(recyclerAdapter);

        // Each row action first shows a confirm dialog; only its OK button sends the request or
        // opens the editor.
        recyclerAdapter.setOnItemClick(new SupplierInitialRecyclerAdapter.onItemClick() {
            @Override
            public void onapproval(String init_order_id, int position) {
                selectPosition = position;
                SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(mContext, " 确定反审核吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The request sends examine status "2", and on success the row's
                        // audit_status is set to "0", taken from type.
                        type = 0;
                        presenter.offline_supplier_examine(mContext, init_order_id, "2", GetRd3KeyUtil.getRd3Key(mContext));
                        sureConfirmDialog.dismiss();
                    }
                });
                sureConfirmDialog.show();
            }

            @Override
            public void ondelete(String init_order_id, int position) {
                // Here type is set before the dialog opens; on success the row at selectPosition
                // is removed.
                type = 8;
                selectPosition = position;
                SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(mContext, " 确定删除吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.offline_supplier_del(mContext, init_order_id, GetRd3KeyUtil.getRd3Key(mContext));
                        sureConfirmDialog.dismiss();
                    }
                });
                sureConfirmDialog.show();
            }

            @Override
            public void examine(String init_order_id, int position) {
                selectPosition = position;
                SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(mContext, " 确定审核吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // On success the row's audit_status is set to "1".
                        type = 1;
                        presenter.offline_supplier_examine(mContext, init_order_id, "1", GetRd3KeyUtil.getRd3Key(mContext));
                        sureConfirmDialog.dismiss();
                    }
                });
                sureConfirmDialog.show();
            }

            @Override
            public void edit(String init_order_id, int position, String offline_id, String offline_name) {
                selectPosition = position;
                SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(mContext, " 确定编辑吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        sureConfirmDialog.dismiss();
                        Intent intent = new Intent();
                        intent.putExtra("init_order_id", init_order_id);
                        intent.putExtra("offline_id", offline_id);
                        intent.putExtra("isEdit", true);
                        intent.setClass(mContext, SupplierInitialColumnAddActivity.class);
                        startActivity(intent);
                    }
                });
                sureConfirmDialog.show();
            }
        });
    }

    /**
     * Creates the presenter on first use, then requests the current page with the current filters;
     * onSuccess uses page to decide whether the reply replaces or appends.
     */
    private void setReqestPage() {
        if (presenter == null) {
            presenter = new SupplierInitialColumnPresenter(this);
        }
        presenter.getOfflineSuppliers(this, page, offline_id, audit_status, offline_name, GetRd3KeyUtil.getRd3Key(this));
    }


    @Override
    public void onFail() {
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        finishRefresh();
    }

    @Override
    public void onSuccess(SupplierInitialColumnTableBean bean) {
        loadingMore = false;
        finishRefresh();
        if (bean == null) return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // Page 1 replaces all rows and toggles the empty view; later pages only append, with a
            // toast when a page comes back empty.
            if (page == 1) {
                if (bean.data == null) {
                    return;
                }
                supplierInitialColumnTableBean = bean;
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
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                } else {
                    recyclerAdapter.addAllData(bean.data.list);
                }
            }
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (type == 8) {
            recyclerAdapter.getData().remove(selectPosition);
        } else {
            recyclerAdapter.getData().get(selectPosition).audit_status = type + "";
        }
        recyclerAdapter.notifyDataSetChanged();
        // Deleting the last row swaps the list for the empty view.
        if (recyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String msg) {


    }

    /**
     * Ends both the header and footer spinners, whichever one was running.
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
        // Reloads from page 1 only when the request code and the result code are both 100.
        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            setReqestPage();
        }
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Status text of the open popup; the picker callback writes the chosen label into it.
     */
    TextView tv_zt;

    @Override
    public void getChildView(final PopupWindow mPopupWindow, final View view, int mLayoutResId) {
        if (mLayoutResId == R.layout.pop_supplier_initialcolumn_srceen) {
            // A new picker is built on every open, attached to the popup's own ll_ container.
            setStatusPickerView(view.findViewById(R.id.ll_));
            tv_zt = view.findViewById(R.id.tv_zt);
            final EditText et_keyword = view.findViewById(R.id.et_keyword);
            et_keyword.setText(offline_name);
            tv_zt.setText(audit_name);
            choose_status = audit_status;
            tv_zt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (statusPickerView != null) {
                        statusPickerView.show();
                    }
                }
            });

            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes without applying the keyword or the picked status.
                    CommonPopWindow.dismiss();
                }
            });

            // Reset clears the fields and filter values and reloads from page 1.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike confirm, reset leaves the popup open.
                    audit_status = "-1";
                    choose_status = "-1";
                    audit_name = "";
                    tv_zt.setText("");
                    offline_name="";
                    et_keyword.setText("");
                    page = 1;
                    setReqestPage();
                }
            });
            // The keyword and the picked status are read only on confirm.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                    offline_name = EditTextUtil.getEditTxtContent(et_keyword);
                    audit_status = choose_status;
                    // The status label is saved so the next open can show it again.
                    audit_name = EditTextUtil.getTextViewContent(tv_zt);
                    page = 1;
                    setReqestPage();
                }
            });
        }
    }

    private OptionsPickerView statusPickerView;

    /**
     * options1 indexes payList, and the label is then matched to a status code: index 0 gives "0",
     * index 1 gives "1", and index 2 gives "4". The code only takes effect once confirm copies it
     * to audit_status.
     */
    private void setStatusPickerView(FrameLayout view) {
        final List<String> payList = new ArrayList<>();
        payList.add("未审核");
        payList.add("已审核");
        payList.add("自动审核");
        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (tv_zt != null) {
                    tv_zt.setText(payList.get(options1));
                }
                String label = payList.get(options1);
                if ("未审核".equals(label)) {
                    choose_status = "0";
                } else if ("已审核".equals(label)) {
                    choose_status = "1";
                } else if ("审核失败".equals(label)) {
                    choose_status = "2";
                } else if ("反审核".equals(label)) {
                    choose_status = "3";
                } else if ("自动审核".equals(label)) {
                    choose_status = "4";
                }
            }
        })
                .setDecorView(view)
                .build();
        statusPickerView.setPicker(payList);
    }

    /**
     * Sticky delivery on the main thread, so a refresh event posted before this screen subscribed
     * still arrives; only type "refresh" reloads page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CategoryAddEditEvent event) {
        if (event.type.equals("refresh")) {
            page = 1;
            setReqestPage();
        }
    }

}
