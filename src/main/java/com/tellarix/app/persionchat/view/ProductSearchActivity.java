/*
 * Lets the agent search a store's products by keyword and/or category, page through the results,
 * pick items and send them to the chat user. The intent extras "bean", "isAccessToNews" and
 * "cat_id" set up the adapter and the query. The search button, pull-to-refresh and load-more all
 * go through queryData, which calls the presenter with the shared page number. The presenter
 * answers through the IProductSearchModel callbacks, and onSuccess reads page to decide whether to
 * replace or append results. Sending depends on the static ChatActivity.is_reception state, and a
 * successful send returns result code 100 with the send response.
 */
package com.tellarix.app.persionchat.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.bean.ChatJoinReceptionEventBean;
import com.tellarix.app.persionchat.ChatActivity;
import com.tellarix.app.persionchat.adapter.ProductSearchAdapter;
import com.tellarix.app.persionchat.bean.ChatItemBean;
import com.tellarix.app.persionchat.bean.ProductSearchBean;
import com.tellarix.app.persionchat.bean.ProductSearchItemBean;
import com.tellarix.app.persionchat.bean.ProductSendBean;
import com.tellarix.app.persionchat.model.IProductSearchModel;
import com.tellarix.app.persionchat.presenter.ProductSearchPresenter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

/**
 * 商品搜索页面
 * */
public class ProductSearchActivity extends BaseActivity implements TextWatcher, IProductSearchModel {

    @BindView(R.id.tv_titlebar_left)
    TextView tvLeft;
    @BindView(R.id.lv_user)
    ListView lvUser;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * Category filter from the "cat_id" extra, normalized to "" when absent; an empty value means
     * no category filter, and refresh or load-more then require typed text.
     */
    private String cat_id;
    /**
     * 1-based page index: search and pull-refresh reset it to 1, load-more increments it, and
     * onSuccess compares it to 1 to choose between replacing and appending results.
     */
    private int page = 1;//加载更多
    private ProductSearchAdapter searchAdapter;
    /**
     * Read without a null check in initEventAndData, so the "bean" extra must be present; it
     * supplies user_id, customer_id and store_id for both querying and sending.
     */
    private ChatItemBean itemBean;//用户信息
    private ProductSearchPresenter searchPresenter;
    /**
     * Decides which ChatJoinReceptionEventBean form is posted when the user has to be reconnected
     * before a send.
     */
    private boolean isAccessToNews = true;
    private SureConfirmDialog confirmDialog;
    @Override
    protected int getLayout() {
        return R.layout.activity_product_search;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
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

    @Override
    protected void initEventAndData() {

        searchAdapter = new ProductSearchAdapter(this);
        // Unpacks the launch extras first, because the adapter setup just below reads them.
        itemBean = (ChatItemBean) getIntent().getSerializableExtra("bean");
        isAccessToNews = getIntent().getBooleanExtra("isAccessToNews", true);
        lvUser.setAdapter(searchAdapter);

        searchAdapter.setUser_id(itemBean.user_id);
        searchAdapter.setCustomer_id(itemBean.customer_id);
        searchAdapter.setIsAccessToNews(isAccessToNews);

        lvUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                ProductSearchItemBean searchItemBean = (ProductSearchItemBean) adapterView.getItemAtPosition(position);
                if(searchItemBean==null){
                    return;
                }

                Intent intent = new Intent();
            }
        });
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchPresenter = new ProductSearchPresenter(this, this);

        refresh.setEnableLoadmore(true);
        final SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        refresh.setHeaderView(sinaRefreshView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Refresh may run on category alone, so a screen opened with a cat_id can be
                // refreshed with an empty search box.
                if (EditTextUtil.isEditTextEmpty(etSearch) && "".equals(cat_id)) {
                    finishLoading();
                    ToastUtil.showLongToast("请输入搜索内容!");
                    return;
                }
                page = 1;
                queryData(EditTextUtil.getEditTxtContent(etSearch));
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                if (EditTextUtil.isEditTextEmpty(etSearch) && "".equals(cat_id)) {
                    ToastUtil.showLongToast("请输入搜索内容!");
                    finishLoading();
                    return;
                }
                // The page is advanced before the query, so onSuccess sees a value above 1 and
                // appends rather than clears.
                page++;
                queryData(EditTextUtil.getEditTxtContent(etSearch));

            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike refresh, the button checks only the text, so an empty box is rejected
                // even when a category is set.
                if (EditTextUtil.isEditTextEmpty(etSearch)) {
                    ToastUtil.showLongToast("请输入搜索内容!");
                    return;
                }
                page = 1;
                queryData(EditTextUtil.getEditTxtContent(etSearch));
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A selection count of zero means nothing is checked in the adapter, so no request
                // is made.
                if(searchAdapter.getMapSize()==0){
                    ToastUtil.showLongToast("请选择要发送的商品");
                    return;
                }if (isAccessToNews) {
                    // A value of 0 asks for confirmation and reconnects before sending, and 1
                    // blocks the send; any other value skips both branches and falls through to
                    // the direct send at the end.
                    if (ChatActivity.is_reception == 0) {
                        if (confirmDialog == null) {
                            confirmDialog = new SureConfirmDialog(ProductSearchActivity.this, "需要重新连接用户");
                        }
                        confirmDialog.setCancel();
                        // The OK listener is set again on every click, and getIds() runs inside
                        // it, so the sent ids are the selection at the moment OK is pressed.
                        confirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The join event is posted before the send request so the chat
                                // side can start reconnecting first.
                                EventBusUtils.post(new ChatJoinReceptionEventBean());
                                searchPresenter.setProductInfo(itemBean.user_id, itemBean.customer_id, searchAdapter.getIds());
                            }
                        });
                        confirmDialog.show();
                        return;
                    } else if (ChatActivity.is_reception == 1) {
                        ToastUtil.showLongToast("当前用户已有客服接入中，请稍后再试");
                        return;
                    }
                } else {
                    if (ChatActivity.is_reception == 0) {
                        if (confirmDialog == null) {
                            confirmDialog = new SureConfirmDialog(ProductSearchActivity.this, "需要重新连接用户");
                        }
                        confirmDialog.setCancel();
                        confirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Same as the other branch, but posts the event built with false.
                                EventBusUtils.post(new ChatJoinReceptionEventBean(false));
                                searchPresenter.setProductInfo(itemBean.user_id, itemBean.customer_id, searchAdapter.getIds());
                            }
                        });
                        confirmDialog.show();
                        return;
                    } else if (ChatActivity.is_reception == 1) {
                        ToastUtil.showLongToast("当前用户已有客服接入中，请稍后再试");
                        return;
                    }
                }


                // Reached only when is_reception is neither 0 nor 1.
                searchPresenter.setProductInfo(itemBean.user_id,itemBean.customer_id,searchAdapter.getIds());

            }
        });

        confirmDialog = new SureConfirmDialog(this, "需要重新连接用户");

        cat_id = getIntent().getStringExtra("cat_id");
        // A non-empty category starts an initial query with an empty keyword on page 1, so the
        // list fills without typing.
        cat_id = cat_id == null? "":cat_id;
        if(!"".equals(cat_id)) {
            queryData("");
        }
    }


    public void queryData(String str) {
        // Guards against calls made before initEventAndData has created the presenter or read the
        // chat user.
        if(searchPresenter==null){
            return;
        }
        if(itemBean == null){
            return;
        }

        searchPresenter.getProductSearchData(itemBean.user_id, itemBean.store_id, cat_id ,str, page);
    }

    @Override
    public void onSuccess(ProductSearchBean searchBean) {

        // The loading indicators are stopped before any early return, so a null response still
        // ends the spinner.
        finishLoading();
        if(searchBean==null){
            return;
        }
        if(searchBean.data==null){
            return;
        }

        // Page 1 clears the old results first; an empty first page and an empty later page show
        // different toasts.
        if (page == 1) {
            searchAdapter.removeAll();
            if(searchBean.data.data!=null){
                if(searchBean.data.data.size() == 0){
                    ToastUtil.showShortToast("暂无商品信息");
                }
            }
        } else {
            if(searchBean.data.data!=null){
                if(searchBean.data.data.size() == 0){
                    ToastUtil.showShortToast("暂无更多记录");
                }
            }
        }
        searchAdapter.addAll(searchBean.data.data);

    }

    /**
     * Any null response, null data or empty msg_ids counts as a failed send and keeps the screen
     * open.
     */
    @Override
    public void onSendSuccess(ProductSendBean bean) {
        if (bean == null) {
            ToastUtil.showLongToast("商品发送失败，请重新再试");
            return;
        }

        if (bean.data == null) {
            ToastUtil.showLongToast("商品发送失败，请重新再试");
            return;
        }

        if (bean.data.msg_ids == null || "".equals(bean.data.msg_ids)) {
            ToastUtil.showLongToast("商品发送失败，请重新再试");
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        // Result code 100 with the response under "bean" is what the caller receives on a
        // successful send.
        setResult(100, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        // Passes a result code 100 from a screen started with request code 100 up to this screen's
        // own caller, then closes.
        if (requestCode == 100 && resultCode == 100) {
            setResult(100, data);
            finish();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onFail(String error) {
        // Only stops the refresh and load-more indicators; no message is shown.
        finishLoading();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Both indicators are finished no matter which one started, so one helper serves every
     * callback.
     */
    private void finishLoading() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
