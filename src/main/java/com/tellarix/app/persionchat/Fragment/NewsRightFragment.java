package com.tellarix.app.persionchat.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.tellarix.app.App;
import com.tellarix.app.R;
import com.tellarix.app.common.bean.ChooseSupplierListBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.bean.NewsLeftListBean;
import com.tellarix.app.eventbus.bean.NewsRightBean;
import com.tellarix.app.eventbus.bean.RightDropReceptionBean;
import com.tellarix.app.eventbus.bean.RightRecListBean;
import com.tellarix.app.eventbus.bean.UpdateNewsRightFragmentEvent;
import com.tellarix.app.leftmark.DesktopCornerUtil;
import com.tellarix.app.persionchat.adapter.NewsRightAdapter;
import com.tellarix.app.persionchat.presenter.model.INewsRightModel;
import com.tellarix.app.persionchat.presenter.presenter.NewsRightPresenter;
import com.tellarix.app.socketio.bean.LoginIoBean;
import com.tellarix.app.socketio.bean.NewReceptionBean;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.json.JsonUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsRightFragment extends Fragment implements View.OnClickListener, INewsRightModel, NewsRightAdapter.IUpData {
    private ListView lv_content;
    private NewsRightAdapter rightAdapter;
    private NewsRightPresenter rightPresenter;
    private TwinklingRefreshLayout refresh;

    public NewsRightFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_news_right, container, false);
        initView(view);
        return view;
    }

    /**
     * 判断是否对用户可见，可见时刷新列表
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            System.out.println("NewsRightFragment-----可见");
            // The presenter is null until onCreateView runs, and the hint can be set before the
            // view exists. In that case the load waits for onResume.
            if (rightPresenter != null) {
                rightPresenter.getCustomerlistData(SPUtils.getUserInfo(getActivity(), "userBean").user_id + "");
            }
        } else {
            System.out.println("NewsRightFragment-----不可见");
        }
    }

    private void initView(View view) {
        refresh = (TwinklingRefreshLayout) view.findViewById(R.id.refresh);
        lv_content = (ListView) view.findViewById(R.id.lv_content);
        //设置刷新样式
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        refresh.setHeaderView(headerView);
        //不能加载更多
        refresh.setEnableLoadmore(false);
        //待接入列表没有加载更多
        LoadingView bottomView = new LoadingView(getActivity());
        refresh.setBottomView(bottomView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                rightPresenter.getCustomerlistData(SPUtils.getUserInfo(getActivity(), "userBean").user_id + "");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            }
        });
        rightAdapter = new NewsRightAdapter(getActivity());
        rightAdapter.setIUpData(this);
        lv_content.setAdapter(rightAdapter);
        // The presenter is created after the adapter. onSuccess fills rightAdapter, so the adapter
        // must already exist when a response arrives.
        rightPresenter = new NewsRightPresenter(this);
        //注册EvenBus
        EventBusUtils.register(this);
        ChooseSupplierListBean data = SPUtils.getKefuUserInfo(getActivity(), "kefu");
        // Without saved kefu data, the socket login and both listeners are skipped. The list still
        // loads through the presenter.
        if (data == null) {
            return;
        }
        LoginIoBean loginIoBean = new LoginIoBean(data.data.customer_name, data.data.customer_id,
                data.data.ec_shop_id, data.data.phone);
        // Fixed login flags sent with the customer's identity. Their meaning is defined by the
        // server.
        loginIoBean.recid = 0;
        loginIoBean.isonline = 1;
        loginIoBean.ispresent = "1";
        loginIoBean.login_state = "1";
        loginIoBean.port_type = "1";
        //登陆
        App.getInstance().getSocket().emit("login", JsonUtil.getJSONObjectToBean(loginIoBean));
        // The listeners are removed again in onDestroy.
        App.getInstance().getSocket().on("new_reception", newReceptionMsgConnect);
        App.getInstance().getSocket().on("drop_reception", dropReceptionMsgConnect);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onSuccess(com.tellarix.app.eventbus.NewsRightBean data) {
        if (refresh != null) {
            refresh.finishRefreshing();
        }
        if (data.data != null) {
            // The old list is cleared first because the server response is the complete list.
            // Without the clear, every refresh would duplicate all entries.
            rightAdapter.removeAll();
            rightAdapter.addAll(data.data.access_list);
            System.out.println("进入了----" + (data.data.access_list == null ? 0 : data.data.access_list.size()));
            // The sticky post carries the whole list, so the last posted list replaces any earlier
            // one for late subscribers.
            EventBusUtils.postSticky(new NewsRightBean(data.data.access_list));
            // The right count is reset from the server list rather than incremented. The badge
            // becomes left plus right; for example, 2 left and 5 right gives 7.
            Constants.rightNewsInfo = data.data.access_list == null ? 0 : data.data.access_list.size();
            Constants.allNewsInfo = Constants.leftNewsInfo + Constants.rightNewsInfo;
            DesktopCornerUtil.setBadgeNumber(Constants.allNewsInfo);
            System.out.println("待接入列表信息-----" + data.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, using the user_id saved in preferences.
        rightPresenter.getCustomerlistData(SPUtils.getUserInfo(getActivity(), "userBean").user_id + "");
        System.out.println("待接入列表数据------------------onResume()");
    }

    @Override
    public void onFail(String info) {
        if (refresh != null) {
            refresh.finishRefreshing();
        }
        if (info == null) {
            return;
        }
        System.out.println("报错信息待接入------" + info.toString());
        if (info.contains("请登录")) {
        }
    }

    //收到更新通知时刷新列表数据
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(UpdateNewsRightFragmentEvent updateNewsRightFragmentEvent) {
        if (rightPresenter != null) {
            rightPresenter.getCustomerlistData(SPUtils.getUserInfo(getActivity(), "userBean").user_id + "");
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(NewsLeftListBean updateNewsRightFragmentEvent) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getInstance().getSocket().off("new_reception", newReceptionMsgConnect);
        App.getInstance().getSocket().off("drop_reception", dropReceptionMsgConnect);
        if (rightAdapter != null) {
            rightAdapter.release();
        }
        //移除粘性事件并注销EventBus
        EventBusUtils.removeStickyEvent(NewsRightBean.class);
        EventBusUtils.removeStickyEvent(UpdateNewsRightFragmentEvent.class);
        EventBusUtils.unregister(this);
    }

    @Override
    public void updateData() {
        if (rightPresenter != null) {
            rightPresenter.getCustomerlistData(SPUtils.getUserInfo(getActivity(), "userBean").user_id + "");
        }
    }

    private Emitter.Listener newReceptionMsgConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            System.out.println("待接入实时更新返回的结果成功----------");
            if (args == null) {
                return;
            }
            if (args[0] == null) {
                return;
            }
            System.out.println("待接入实时更新返回的结果成功----------" + args[0]);
            if (getActivity() == null) {
                return;
            }
            // The adapter must only be touched on the main thread. getActivity() returns null once
            // the fragment is detached, so the null check above skips events that arrive after
            // detach.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    System.out.println("重新接入以后返回的结果----------" + args[0].toString());
                    NewReceptionBean newReceptionBean = JsonUtil.parseJsonToBean(args[0] + "", NewReceptionBean.class);
                    RightRecListBean rightRecListBean = new RightRecListBean();
                    rightRecListBean.content = newReceptionBean.content;
                    rightRecListBean.content_type = newReceptionBean.content_type;
                    rightRecListBean.unread_count = "0";
                    rightRecListBean.visitor_name = newReceptionBean.visitor_name;
                    rightRecListBean.visitor_img = newReceptionBean.visitor_img;
                    rightRecListBean.add_time = newReceptionBean.add_time;
                    rightRecListBean.visitor_user_id = newReceptionBean.user_id;
                    List<RightRecListBean> data = rightAdapter.getData();
                    //该访客已在列表中时，删除旧条目后重新添加
                    boolean isadd = true;
                    for (int i = 0; i < data.size(); i++) {
                        if (newReceptionBean.user_id.equals(data.get(i).visitor_user_id)) {
                            // Removing from the same list that the loop indexes means the next
                            // element shifts into index i and gets skipped. Because addItem then
                            // appends, the replaced visitor can be visited again later in the same
                            // loop.
                            rightAdapter.removeItem(data.get(i));
                            rightAdapter.addItem(rightRecListBean);
                            isadd = false;
                        }
                    }
                    //新来的访客不在现有列表中则添加，并更新未读数
                    if (isadd) {
                        rightAdapter.addItem(rightRecListBean);
                        Constants.rightNewsInfo++;
                        Constants.allNewsInfo = Constants.leftNewsInfo + Constants.rightNewsInfo;
                        DesktopCornerUtil.setBadgeNumber(Constants.allNewsInfo);
                    }
                    // Every change is posted sticky with the adapter's whole current list. A
                    // subscriber that registers later still receives the latest full list, not a
                    // delta.
                    EventBusUtils.postSticky(new NewsRightBean(rightAdapter.getData()));
                }
            });
        }
    };
    private Emitter.Listener dropReceptionMsgConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            System.out.println("监听移除待接入接入返回的结果成功----------");
            if (args == null) {
                return;
            }
            if (args[0] == null) {
                return;
            }
            System.out.println("监听移除待接入返回的结果成功----------" + args[0]);
            // Parsing happens on the socket thread, before the UI hop. If it yields null, the
            // event is ignored.
            RightDropReceptionBean dropReceptionBean = JsonUtil.parseJsonToBean(args[0] + "", RightDropReceptionBean.class);
            if (dropReceptionBean == null) {
                return;
            }
            if (getActivity() == null) {
                return;
            }
            // This work is moved to the UI thread because the adapter is read and changed here.
            // Socket callbacks arrive off the main thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<RightRecListBean> data = rightAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        // The server's user_id goes through string concatenation before the
                        // compare, so a numeric id still matches the String visitor_user_id held
                        // in the list.
                        if (data.get(i).visitor_user_id.equals(dropReceptionBean.user_id + "")) {
                            rightAdapter.removeItem(data.get(i));
                            // The guard keeps rightNewsInfo from dropping below zero when a drop
                            // arrives for a visitor that was never counted. With left at 3 and
                            // right at 0, the badge stays at 3.
                            if (Constants.rightNewsInfo > 0) {
                                Constants.rightNewsInfo--;
                                Constants.allNewsInfo = Constants.leftNewsInfo + Constants.rightNewsInfo;
                                DesktopCornerUtil.setBadgeNumber(Constants.allNewsInfo);
                            }
                        }
                    }
                    EventBusUtils.postSticky(new NewsRightBean(rightAdapter.getData()));
                }
            });
        }
    };
    private List<String> userIdList = new ArrayList<>();
}
