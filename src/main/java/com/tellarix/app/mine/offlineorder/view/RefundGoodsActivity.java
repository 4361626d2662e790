/*
 * Shows the goods of one offline order that can be returned, lets the user tick them, and passes
 * the ticked ids on to the return-confirmation screen. initEventAndData reads order_id and
 * order_sn from the launching intent, sets up the list and the refresh layout, then calls
 * setReqestPage, which asks the presenter for the goods and wires the return button. The presenter
 * answers through onSuccess, which replaces the adapter's rows, while the adapter's check callback
 * keeps mdataList in step with the ticks. A sticky OfflineOrderRefundGoodsEvent delivered on the
 * main thread closes the screen, and onDestroy removes that sticky event and unregisters.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.OfflineOrderRefundGoodsEvent;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.offlineorder.adapter.RefundGoodsRecyclerAdapter;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderGoodsBackBean;
import com.tellarix.app.mine.offlineorder.model.IOfflineOrderGoodsBackModel;
import com.tellarix.app.mine.offlineorder.presenter.OfflineOrderGoodsBackPresenter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 *  请选择退货商品
 */
@BindEventBus
public class RefundGoodsActivity extends BaseTitleActivity implements IOfflineOrderGoodsBackModel {

    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * 空页面
     */
    private View emptyView;
    private int page = 1;
    private OfflineOrderGoodsBackPresenter goodsBackPresenter;
    private RefundGoodsRecyclerAdapter recyclerAdapter;
    private String order_id;
    private String order_sn;
    @BindView(R.id.tv_return_goods)
    TextView tv_return_goods;

    /**
     * cog_id values of the ticked goods, in tick order; filled and emptied by the adapter's check
     * callback and joined into one comma list when the return button is clicked.
     */
    List<String> mdataList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_warehouse_list;
    }

    @Override
    protected void initEventAndData() {
        setTitle("请选择退货商品");

        // Either extra is null if the launcher left it out; both are handed to the adapter, the
        // goods request and the next screen.
        order_id = getIntent().getStringExtra("order_id");
        order_sn = getIntent().getStringExtra("order_sn");

        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);

        // Makes the return button visible; its click handler is attached in setReqestPage.
        tv_return_goods.setVisibility(View.VISIBLE);
        // 商品列表适配器
        setAdapter();
        // 刷新控件
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        // With refresh and load-more both off and the header height capped at 1, pulling loads
        // nothing, and the list is filled only by the setReqestPage call at the end of this
        // method.
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(false);
        refresh.setMaxHeadHeight(1);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        // 设置刷新回调
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                setReqestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                page++;
                setReqestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once the list starts settling after a fling, stopScroll halts it, so scrolling
                // stops as soon as the finger lifts.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        setReqestPage();
        // Because the event subscription is sticky, an OfflineOrderRefundGoodsEvent already posted
        // is delivered on registering, and finishes this screen at once.
        EventBusUtils.register(this);
    }

    /**
     * 商品列表适配器
     */
    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new RefundGoodsRecyclerAdapter(this);
        recyclerAdapter.setOrderId(order_id);
        recyclerAdapter.setOrderSn(order_sn);

        xrvContent.setAdapter(recyclerAdapter);

        // Ids is a position in the adapter's current data; the cog_id is looked up at callback
        // time, so the position must be valid for the rows now shown.
        recyclerAdapter.setOnCheckListen(new RefundGoodsRecyclerAdapter.OnCheckListen() {
            @Override
            public void getList(boolean check, int Ids) {
                if (check) {
                    mdataList.add(recyclerAdapter.getDataList().get(Ids).cog_id);

                } else {
                    // List.remove(Object) drops only the first equal id and does nothing if the id
                    // is absent.
                    mdataList.remove(recyclerAdapter.getDataList().get(Ids).cog_id);
                }
            }
        });
    }

    /**
     * 请求可退货商品列表并设置退货按钮
     */
    private void setReqestPage() {
        // A new presenter is made on every request; nothing else keeps a reference to the old one.
        goodsBackPresenter = new OfflineOrderGoodsBackPresenter(this);
        goodsBackPresenter.getOfflineOrderGoodsBack(mContext, order_id, GetRd3KeyUtil.getRd3Key(this));

        // Attached again on every request; each call replaces the previous listener rather than
        // adding one.
        tv_return_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("mt", mdataList.size() + "");
                // Joins the ids with a trailing comma; for ["12","15"] the buffer becomes "12,15,"
                // and the substring below trims it to "12,15".
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < mdataList.size(); i++) {
                    //拼接选中的商品id
                    stringBuffer.append(mdataList.get(i) + ",");
                }
                // The buffer is empty only when nothing is ticked, in which case a toast asks for
                // a selection and no screen opens.
                if (TextUtils.isEmpty(stringBuffer.toString())){
                    showToast("请选择商品");
                    return;
                }
                String substring = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                //跳转
                Intent intent = new Intent();
                intent.putExtra("order_id", order_id);
                intent.putExtra("type", "xh_details_input");
                intent.putExtra("order_sn", order_sn);
                intent.putExtra("ids", substring);
                IntentManager.ConfirmSaleReturnOrderActivity(mContext, intent);
            }
        });
    }

    @Override
    public void onSuccess(OfflineOrderGoodsBackBean ordersBean) {
        // A null reply, a non-success code, null data or a missing adapter all leave the list as
        // it is.
        if (null == ordersBean) {
            return;
        }
        if (ordersBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (null == ordersBean.data)
                return;
            if (null == recyclerAdapter)
                return;

            // Old rows are cleared first so each successful reply replaces the list instead of
            // adding to it.
            recyclerAdapter.deleteAllData();
            // A null or empty goods list shows the empty view and hides the RecyclerView;
            // otherwise the reverse.
            if (ordersBean.data.list != null && ordersBean.data.list.size() != 0) {
                emptyView.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
            }

            recyclerAdapter.addAllData(ordersBean.data.list);

        }
    }

    /**
     * Left empty; the goods presenter is created on demand in setReqestPage.
     */
    @Override
    protected void createPresenter() {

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
    public void showError(final String error) {
    }

    @Override
    public void useNightMode(final boolean isNight) {
    }


    /**
     * 接收退货成功的通知并关闭当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(OfflineOrderRefundGoodsEvent event) {
        if (event == null) {
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除退货粘性事件
        EventBusUtils.removeStickyEvent(OfflineOrderRefundGoodsEvent.class);
        EventBusUtils.unregister(this);
    }
}
