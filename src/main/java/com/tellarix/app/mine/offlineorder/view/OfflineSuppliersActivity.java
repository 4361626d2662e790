/*
 * Shows offline suppliers grouped under index titles, with pull-to-refresh, load-more, a keyword
 * filter popup, add and edit through a child screen, and delete from each row. Every request goes
 * through setReqestPage, which sends the shared page and keyword fields to a lazily created
 * presenter. Refresh, filter confirm, a return from the child screen with code 100, and an
 * OfflineSupplierBean event all set page back to 1 first. The ChooseSupplierListBean callback
 * rebuilds the whole list from each response: it turns the map into titled group beans, sorts the
 * titles, moves "#" to the end, and gives the same title order to the side index bar.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierListBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.SideIndexLetter;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.mine.bean.OfflineSupplierBean;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
import com.tellarix.app.mine.model.IOfflineSupplierModel;
import com.tellarix.app.mine.presenter.OfflineSuppliersDelPresenter;
import com.tellarix.app.mine.presenter.OfflineSuppliersPresenter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class OfflineSuppliersActivity extends BaseTitleActivity implements IOfflineSupplierModel, CommonPopWindow.ViewClickListener {

    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.index_letter)
    SideIndexLetter indexLetter;
    @BindView(R.id.tv_touch_letter)
    TextView tv_touch_letter;
    @BindView(R.id.layout_supplie)
    FrameLayout layout_supplie;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.add_order)
    TextView add_order;
    /**
     * Page number sent with each request, starting at 1. Load-more raises it, onFail lowers it
     * again, and every other reload resets it to 1.
     */
    private int page = 1;
    private EditText et_content;
    private View emptyView;
    private OfflineSuppliersPresenter presenter;
    private ChooseSupplieAdapter recyclerAdapter;
    /**
     * Scratch list of group beans in the response map's order, rebuilt for each response before
     * being copied into listBeans in sorted order.
     */
    private List<OfflineSupplierItemBean> chooseSupplierListBean = new ArrayList<>();
    @BindView(R.id.total)
    TextView total;
    /**
     * Backing list of the outer adapter, with one group bean per title in display order. It is
     * cleared and refilled in place, so the adapter keeps the same list reference.
     */
    List<OfflineSupplierItemBean> listBeans = new ArrayList<>();
    /**
     * Group titles in the same order as listBeans, so index j here is adapter position j. The side
     * index bar uses this to scroll.
     */
    List<String> strings = new ArrayList<>();
    /**
     * Filter text sent with every request. It stays empty until a keyword is confirmed in the
     * filter popup.
     */
    private String keyword = "";

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_offline_customer_only;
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
    protected void initEventAndData() {
        setTitle("线下供应商");
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new ChooseSupplieAdapter(listBeans);
        xrvContent.setAdapter(recyclerAdapter);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setVisibility(View.GONE);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            /***
             * 下拉刷新 这里是数据初始化的代码
             */
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-down starts again from the first page with the current keyword.
                page = 1;
                setReqestPage();
            }
            /***
             * 加载更多 这里写上拉加载更多的代码
             */
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Load-more asks for the next page; if that request fails, onFail undoes this
                // increment.
                page++;
                setReqestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When a fling starts settling, the list is stopped at once, so scrolling ends
                // when the finger lifts instead of coasting.
                if (newState==RecyclerView.SCROLL_STATE_SETTLING){
                    xrvContent.stopScroll();
                }
            }
        });
        // First load: page 1 with an empty keyword.
        setReqestPage();
        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                intent.setClass(OfflineSuppliersActivity.this,AddSuppliersActivity.class);
                // Request code 100; onActivityResult reloads only when the child screen also
                // returns result code 100.
                startActivityForResult(intent,100);
            }
        });
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the filter popup full screen over a dimmed background. This activity is
                // passed as the view listener, so getChildView wires the popup's views.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.layout_offline_suppliers_screen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(OfflineSuppliersActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(OfflineSuppliersActivity.this)
                        .showAsBottom(ll_);
            }
        });
        sethSearch();
    }

    /**
     * 搜索条目
     */
    private void sethSearch() {
        // Touching a letter scans strings for the first title equal to it and scrolls the list to
        // that index. This works because strings and listBeans share the same order. A letter with
        // no group matches nothing and leaves the list where it is.
        indexLetter.setOverlayTextView(tv_touch_letter).setListener(new SideIndexLetter.ISideIndexLetterTouchListener() {
            @Override
            public void onTouchAction(String letter, int index) {
                //通过获取的首字母在所有数据集合中的位置
                for (int j = 0; j < strings.size(); j++) {
                    //取到集合中字母 与手指滑动的字母匹配
                    String titleStr = strings.get(j);
                    if (TextUtils.equals(titleStr, letter)) {
                        if (xrvContent.getLayoutManager() != null) {
                            //获取到当前字母首次出现的位置,并滚动列表
                            xrvContent.getLayoutManager().scrollToPosition(j);
                            return;
                        }
                    }
                }
            }
        });
    }


    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        // Reacts only to the filter layout. et_content is reassigned on every show, so it always
        // points at the current popup's field.
        if (layoutResId == R.layout.layout_offline_suppliers_screen) {
            View vw_ = view.findViewById(R.id.vw_);
            FrameLayout frameLayout = view.findViewById(R.id.ll_);
            et_content = view.findViewById(R.id.et_content);
            // Pre-fills the field with the last confirmed keyword, so reopening the popup shows
            // the active filter.
            et_content.setText(keyword);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            // Tapping the area outside the panel closes the popup without applying anything.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonPopWindow.dismiss();
                }
            });
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reset clears the keyword field only; the stored keyword and the list change
                    // after confirm.
                    et_content.setText("");
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(view);
                    CommonPopWindow.dismiss();
                    // The keyword is read only here, so closing the popup any other way keeps the
                    // old filter even if the field was edited.
                    keyword = EditTextUtil.getEditTxtContent(et_content);
                    // A new filter starts paging again from the first page.
                    page = 1;
                    setReqestPage();
                }
            });
        }
    }

    /**
     * Creates the presenter on first use and reuses it afterwards. Each call sends the current
     * page and keyword along with the key from GetRd3KeyUtil.
     */
    private void setReqestPage() {
        if (presenter == null)
            presenter = new OfflineSuppliersPresenter(this);
        presenter.getOfflineSuppliers(this, page, keyword, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onFail() {
        finishRefresh();
        // Undoes the load-more increment so the next load-more asks for the same page again. For
        // example, a failed request for page 3 sets page back to 2, and page never drops below 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onSuccess(OfflineSupplierBean commonSuccessBean) {
        // Only stops the refresh and load-more indicators.
        finishRefresh();
    }

    @Override
    public void onSuccess(ChooseSupplierListBean chooseSupplierListBean) {
        // A null or empty map shows the empty view and hides the list frame and the index bar.
        if (chooseSupplierListBean.data.list == null || chooseSupplierListBean.data.list.size() < 1) {
            emptyView.setVisibility(View.VISIBLE);
            layout_supplie.setVisibility(View.GONE);
            indexLetter.setVisibility(View.GONE);
        } else {
            //显示按字母查找
            total.setText("供应商总数：" + chooseSupplierListBean.data.total);
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
            layout_supplie.setVisibility(View.VISIBLE);
            indexLetter.setVisibility(View.VISIBLE);
            Map<String, List<OfflineSupplierItemBean>> list = chooseSupplierListBean.data.list;
            this.chooseSupplierListBean.clear();
            strings.clear();
            // Each map entry becomes one group bean, with the entry key as its title and the entry
            // value as its suppliers; the key is also added to strings.
            for (Map.Entry<String, List<OfflineSupplierItemBean>> mapEntry : list.entrySet()) {
                OfflineSupplierItemBean strs = new OfflineSupplierItemBean(mapEntry.getValue(), mapEntry.getKey());
                this.chooseSupplierListBean.add(strs);
                strings.add(mapEntry.getKey());
            }
            listBeans.clear();
            // Titles are sorted in natural String order, then each group bean is copied into
            // listBeans when its title matches. Map keys are unique, so each title matches exactly
            // one bean. For example, keys B, #, A sort to #, A, B, because '#' comes before
            // letters.
            Collections.sort(strings);
            for (int i = 0; i < strings.size(); i++) {
                for (int j = 0; j < this.chooseSupplierListBean.size(); j++) {
                    if (strings.get(i).equals(this.chooseSupplierListBean.get(j).title)) {
                        listBeans.add(this.chooseSupplierListBean.get(j));
                    }
                }
            }
            // Moves the "#" group to the end of both lists at the same index so the two lists stay
            // aligned; #, A, B becomes A, B, #. The loop stops after the first match because
            // titles are unique.
            for (int i = 0; i < listBeans.size(); i++) {
                if (listBeans.get(i).title.equals("#")) {
                    String str = strings.get(i);
                    strings.remove(i);
                    strings.add(str);

                    OfflineSupplierItemBean itemBean = listBeans.get(i);
                    listBeans.remove(i);
                    listBeans.add(itemBean);
                    break;
                }
            }
            // listBeans was changed in place, so notifyDataSetChanged is needed for the outer
            // adapter to redraw.
            indexLetter.setList(strings);
            recyclerAdapter.notifyDataSetChanged();
            if (listBeans.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Outer adapter: one row per group, showing the group title above a nested list of that
     * group's suppliers.
     */
    public class ChooseSupplieAdapter extends BaseQuickAdapter<OfflineSupplierItemBean, BaseViewHolder> {
        public ChooseSupplieAdapter(List<OfflineSupplierItemBean> beanList) {
            super(R.layout.item_choose_supplie, beanList);
        }

        @Override
        protected void convert(BaseViewHolder holder, OfflineSupplierItemBean item) {
            holder.setText(R.id.tv_zimu, item.title);
            holder.setVisible(R.id.update_list, false);
            RecyclerView recyclerView = holder.getView(R.id.supplie_list);
            // Each bind makes a new inner adapter and layout manager. The decoration is added only
            // when the recycled row has none, so spacing does not stack when rows are reused.
            ChooseSupplieItemAdapter itemAdapter = new ChooseSupplieItemAdapter(item.listBeans);
            recyclerView.setAdapter(itemAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            if (recyclerView.getItemDecorationCount() == 0)
                recyclerView.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 2), R.color.transparent));
        }
    }

    /**
     * Inner adapter: one row per supplier. Tapping the row opens it for editing, and the delete
     * button removes it after confirmation.
     */
    public class ChooseSupplieItemAdapter extends BaseQuickAdapter<OfflineSupplierItemBean, BaseViewHolder> {
        public ChooseSupplieItemAdapter(List<OfflineSupplierItemBean> beanList) {
            super(R.layout.item_offline_suppliers_recycler, beanList);
        }

        @Override
        protected void convert(final BaseViewHolder holder, final OfflineSupplierItemBean item) {
            // Null notes show the label alone instead of the text "null"; the phone line below
            // does the same.
            if (item.notes!=null){
                holder.setText(R.id.tv_remark,"备        注："+item.notes);
            }else{
                holder.setText(R.id.tv_remark,"备        注：");
            }
            holder.setText(R.id.tv_name, item.offline_name);
            holder.setText(R.id.tv_user_name, item.offline_user_name);
            holder.setText(R.id.tv_time, "添加时间:" + item.add_time);
            holder.setText(R.id.add_user_name, "添加人：" + item.add_user_name);
            holder.setText(R.id.add_time_user, "添加时间：" + item.add_time);
            holder.setText(R.id.tv_phone, item.offline_tel != null ? item.offline_tel : "");
            holder.setOnClickListener(R.id.item_view, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent();
                    intent.setClass(mContext, AddSuppliersActivity.class);
                    // Passes the tapped supplier under the key "bean" and uses the same request
                    // code 100 as adding, so a save triggers the same reload.
                    intent.putExtra("bean",item);
                    startActivityForResult(intent,100);
                }
            });
            holder.setOnClickListener(R.id.tv_detle, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final SureConfirmDialog dialog = new SureConfirmDialog(mContext, "确定删除?");
                    dialog.setCancel();
                    dialog.setOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            dialog.dismiss();
                            // Each delete uses a new presenter, and its result arrives in the
                            // anonymous ICommonModel below.
                            OfflineSuppliersDelPresenter presenter=new OfflineSuppliersDelPresenter();
                            presenter.setDelOfflineSuppliers(mContext,item.offline_id,GetRd3KeyUtil.getRd3Key(mContext), new ICommonModel() {
                                @Override
                                public void onSuccess(CommonSuccessBean commonSuccessBean) {
                                    // A null response, or a code other than RESULT_CODE_SUCCESS,
                                    // changes nothing and shows no message.
                                    if (commonSuccessBean==null)return;
                                    if (commonSuccessBean.code== Constants.RESULT_CODE_SUCCESS){
                                        ToastUtil.shortShow(mContext,"删除成功");
                                        // Removes the deleted supplier, if still listed, from the
                                        // inner group only; the outer total and titles are not
                                        // recounted.
                                        int index = getData().indexOf(item);
                                        if (index >= 0) {
                                            remove(index);
                                        }
                                    }
                                }

                            });
                        }
                    });
                    dialog.show();
                }
            });
        }
    }

    private void finishRefresh() {
        // refresh is null after the view binding is undone, so callbacks that arrive then skip the
        // indicators.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only when both the request code and the result code are 100.
        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            setReqestPage();
        }
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Any OfflineSupplierBean posted on the event bus reloads from page 1; it is delivered on the
     * main thread because the code touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucEvent(OfflineSupplierBean event) {
        page = 1;
        setReqestPage();
    }
}
