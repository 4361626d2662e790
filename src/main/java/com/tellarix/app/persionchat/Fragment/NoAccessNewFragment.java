/*
 * Shows and maintains the list of visitors waiting to be taken over, combining a server fetch with
 * live socket updates. NewsRightPresenter.getCustomerlistData is asked for the list on visibility,
 * pull-to-refresh, onResume, the sticky UpdateNewsRightFragmentEvent and the adapter's updateData
 * callback, and each answer returns through onSuccess or onFail. initView also logs the stored
 * service account into the chat socket and attaches listeners whose new_reception and
 * drop_reception events add, replace or remove rows on the UI thread. Every change re-posts the
 * adapter's list as a sticky NewsRightBean and recomputes the shared Constants counters and the
 * desktop badge; onDestroy detaches all of it.
 */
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
import com.tellarix.app.persionchat.bean.ReceiverBean;
import com.tellarix.app.persionchat.presenter.model.INewsRightModel;
import com.tellarix.app.persionchat.presenter.presenter.NewsRightPresenter;
import com.tellarix.app.socketio.bean.LoginIoBean;
import com.tellarix.app.socketio.bean.NewReceptionBean;
import com.tellarix.app.util.LogUtil;
import com.tellarix.app.pushHuaWei.util.NotificationVoiceUtil;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.json.JsonUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import io.socket.emitter.Emitter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:聊天消息-待接入列表
 */

public class NoAccessNewFragment extends Fragment implements View.OnClickListener, INewsRightModel, NewsRightAdapter.IUpData {

    private ListView lv_content;
    private View ll_empty;
    private TwinklingRefreshLayout refresh;
    /**
     * Holds the rows on screen; socket handlers edit its getData list directly, and that list is
     * what gets re-posted to other subscribers.
     */
    private NewsRightAdapter rightAdapter;
    private NewsRightPresenter rightPresenter;


    /**
     * initView creates the adapter, presenter and socket listeners here, so none of them exist
     * before the view is inflated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_noaccess_new_fragment, container, false);
        initView(view);
        return view;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before onCreateView has built the presenter, so the reload is skipped while
        // rightPresenter is still null.
        if (isVisibleToUser) {
            System.out.println("NewsRightFragment-----可见");
            if (rightPresenter != null) {
                rightPresenter.getCustomerlistData(SPUtils.getUserInfo(getActivity(), "userBean").user_id);
            }
        } else {
            System.out.println("NewsRightFragment-----不可见");
        }
    }

    private void initView(View view) {
        refresh = view.findViewById(R.id.refresh);
        lv_content = view.findViewById(R.id.lv_content);
        ll_empty = view.findViewById(R.id.ll_empty);

        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        refresh.setHeaderView(headerView);
        // Load-more is switched off, which is why onLoadMore below is left empty.
        refresh.setEnableLoadmore(false); //是否启用加载更多功能
        LoadingView loadingView = new LoadingView(getActivity());

        // The title-bar back button closes the whole hosting activity, not just this page.
        view.findViewById(R.id.tv_titlebar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-down reload; both onSuccess and onFail call finishRefreshing, so the header
                // stops spinning whichever way the request ends.
                rightPresenter.getCustomerlistData(SPUtils.getUserInfo(getActivity(), "userBean").user_id);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {

            }
        });
        rightAdapter = new NewsRightAdapter(getActivity());
        rightAdapter.setIUpData(this);
        lv_content.setAdapter(rightAdapter);
        // The presenter gets this fragment as its INewsRightModel, so its results come back
        // through onSuccess and onFail.
        rightPresenter = new NewsRightPresenter(this);
        //注册事件订阅
        EventBusUtils.register(NoAccessNewFragment.this);


        //本地取，登录
        //聊天socket的登录
        ChooseSupplierListBean kefuUserInfo = SPUtils.getKefuUserInfo(getActivity(), "kefu");
        // Without stored service-account info there is no socket login and no listeners, but the
        // list is still loaded through the presenter.
        if (kefuUserInfo == null) return;
        // The login bean is built from the stored account, given fixed flag values, then
        // serialized to a JSON object and emitted as the "login" event.
        LoginIoBean bean = new LoginIoBean(kefuUserInfo.data.customer_name, kefuUserInfo.data.customer_id, kefuUserInfo.data.ec_shop_id, kefuUserInfo.data.phone);
        bean.recid = 0;
        bean.isonline = 1;
        bean.ispresent = "1";
        bean.login_state = "1";
        bean.port_type = "1";
        App.getInstance().getSocket().emit("login", JsonUtil.getJSONObjectToBean(bean));
        //新接入消息返回
        App.getInstance().getSocket().on("new_reception", newReceptionMsgConnect);//监听新接入消息返回
        //监听移除接待
        App.getInstance().getSocket().on("drop_reception", dropReceptionMsgConnect);//监听移除接待

        LogUtil.e("jgyChat" + "====Login====" + "NoAccessNewFragment" + JsonUtil.getJSONObjectToBean(bean));

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    //获取接入列表的数据
    @Override
    public void onSuccess(com.tellarix.app.eventbus.NewsRightBean bean) {
        // Refreshing is finished first so the header stops even when the response has no data.
        if (refresh != null) {
            refresh.finishRefreshing();
        }
        // When data is null the adapter, counters, badge and view visibility all stay as they
        // were.
        if (bean.data != null) {
            // The server list fully replaces the current rows, so the last response handled
            // decides what is shown.
            rightAdapter.removeAll();
            rightAdapter.addAll(bean.data.access_list);

            System.out.println("进入了----" + (bean.data.access_list == null ? 0 : bean.data.access_list.size()));

            // Posted sticky so a subscriber that registers later still receives the latest list.
            EventBusUtils.postSticky(new NewsRightBean(bean.data.access_list));

            // The waiting count is reset to the server list size, and the total badge is
            // recomputed from all three counters.
            Constants.rightNewsInfo = bean.data.access_list == null ? 0 : bean.data.access_list.size();
            Constants.allNewsInfo = Constants.leftNewsInfo + Constants.rightNewsInfo + Constants.GroupChatInfo;
            DesktopCornerUtil.setBadgeNumber(Constants.allNewsInfo);

            System.out.println("待接入列表信息-----" + bean.toString());

            // Switches between list and empty view; an empty access_list gives size 0 and shows
            // ll_empty.
            if (rightAdapter.getData().size() > 0) {
                lv_content.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
            } else {
                lv_content.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // With setUserVisibleHint this can send more than one request when the page appears; each
        // reply replaces the list wholesale.
        rightPresenter.getCustomerlistData(SPUtils.getUserInfo(getActivity(), "userBean").user_id + "");
        System.out.println("待接入列表数据------------------onResume()");
    }

    @Override
    public void onFail(String msg) {
        if (refresh != null) {
            refresh.finishRefreshing();
        }
        System.out.println("报错信息待接入------" + msg);
        // A null message is only logged; no further handling happens.
        if (msg == null) return;
        if (msg.contains("请登录")) {

        }
    }

    /**
     * Sticky subscriber: a posted event triggers a reload now and is delivered again on every
     * later registration until onDestroy removes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(UpdateNewsRightFragmentEvent event) {
        if (rightPresenter != null) {
            rightPresenter.getCustomerlistData(SPUtils.getUserInfo(getActivity(), "userBean").user_id + "");
        }
    }

    /**
     * EventBus接受数据接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(NewsLeftListBean event) {
    }

    //获取新接入-获取消息
    private Emitter.Listener newReceptionMsgConnect = new Emitter.Listener() {

        // Socket callbacks arrive off the main thread, so all adapter and counter work is posted
        // to the UI thread below.
        @Override
        public void call(final Object... args) {

            System.out.println("待接入实时更新返回的结果成功----------");

            if (args == null) return;
            if (args[0] == null) return;

            System.out.println("待接入实时更新返回的结果成功----------" + args[0]);
            // 获取传入的参数（json 格式）
            if (getActivity() == null) return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    System.out.println("重新接入以后返回的结果----------" + args[0]);

                    // The payload is parsed from its string form; an unparseable payload ends the
                    // handler with no change.
                    NewReceptionBean bean = JsonUtil.parseJsonToBean(args[0] + "", NewReceptionBean.class);

                    if (bean == null) return;

                    // Maps the socket payload onto the list row type, with the unread count forced
                    // to "0".
                    RightRecListBean bean1 = new RightRecListBean();
                    bean1.content = bean.content;
                    bean1.content_type = bean.content_type;//消息类型
                    bean1.unread_count = "0";//未读，手动设置0
                    bean1.visitor_name = bean.visitor_name;
                    bean1.visitor_img = bean.visitor_img;
                    bean1.add_time = bean.add_time;
                    bean1.visitor_user_id = bean.user_id;
                    bean1.visitor_real_province = bean.visitor_real_province;
                    bean1.visitor_real_city = bean.visitor_real_city;
                    bean1.source_type = bean.source_type;

                    //只能保留一个相同相同的重复的，
                    boolean isReplace = true;
                    List<RightRecListBean> datas = rightAdapter.getData();
                    // Keeps one row per visitor: a row with the same visitor_user_id is removed
                    // and the new row added, and the counter is left as is.
                    for (int i = 0; i < datas.size(); i++) {
                        if (bean.user_id.equals(datas.get(i).visitor_user_id)) {
                            rightAdapter.removeItem(datas.get(i));
                            rightAdapter.addItem(bean1);
                            isReplace = false;
                        }
                    }
                    // Only a new visitor raises the count, e.g. rightNewsInfo 2, leftNewsInfo 1,
                    // GroupChatInfo 0 becomes 3 and an allNewsInfo badge of 4.
                    if (isReplace) {
                        rightAdapter.addItem(bean1);
                        Constants.rightNewsInfo++;
                        Constants.allNewsInfo = Constants.leftNewsInfo + Constants.rightNewsInfo + Constants.GroupChatInfo;
                        DesktopCornerUtil.setBadgeNumber(Constants.allNewsInfo);
                    }

                    // Re-posted after either path so subscribers see the replaced or appended row.
                    EventBusUtils.postSticky(new NewsRightBean(rightAdapter.getData()));

                    ReceiverBean bean2 = new ReceiverBean();
                    bean2.content = bean.content;
                    bean2.title_ = bean.visitor_name;
                    bean2.time_ = bean.add_time;
                    // A missing content_type defaults to "1" before being parsed to the
                    // notification type.
                    bean2.type = Integer.parseInt(bean.content_type == null ? "1" : bean.content_type);
                    //声音通知
                    NotificationVoiceUtil.setVoice(getActivity());
                    //视图通知
                    NotificationVoiceUtil.setBrightView(getActivity(), bean2);

                }
            });
        }
    };

    //获取移除接入-获取消息
    private Emitter.Listener dropReceptionMsgConnect = new Emitter.Listener() {

        @Override
        public void call(Object... args) {

            System.out.println("监听移除待接入接入返回的结果成功----------");

            if (args == null) return;
            if (args[0] == null) return;

            System.out.println("监听移除待接入返回的结果成功----------" + args[0]);
            // 获取传入的参数（json 格式）
            final RightDropReceptionBean dropReceptionBean = JsonUtil.parseJsonToBean(args[0] + "", RightDropReceptionBean.class);
            if (dropReceptionBean == null) return;
            if (getActivity() == null) return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    List<RightRecListBean> datas = rightAdapter.getData();
                    for (int i = 0; i < datas.size(); i++) {
                        // The incoming user_id is concatenated to a string so it can be compared
                        // with the row's string visitor_user_id.
                        if (datas.get(i).visitor_user_id.equals(dropReceptionBean.user_id + "")) {

                            rightAdapter.removeItem(datas.get(i));

                            // The guard keeps the counter from going below zero, e.g. a drop
                            // arriving when rightNewsInfo is already 0 leaves it and the badge
                            // unchanged.
                            if (Constants.rightNewsInfo > 0) {
                                Constants.rightNewsInfo--;
                                Constants.allNewsInfo = Constants.leftNewsInfo + Constants.rightNewsInfo + Constants.GroupChatInfo;
                                DesktopCornerUtil.setBadgeNumber(Constants.allNewsInfo);
                            }
                        }
                    }

                    // Posted even when no row matched, so subscribers always receive the current
                    // list.
                    EventBusUtils.postSticky(new NewsRightBean(rightAdapter.getData()));

                }
            });

        }
    };

    /**
     * - 解绑事件
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the sticky events so a later instance does not start from this instance's list or
        // trigger a stale reload. The socket listeners are removed here as well.
        App.getInstance().getSocket().off("new_reception", newReceptionMsgConnect);
        App.getInstance().getSocket().off("drop_reception", dropReceptionMsgConnect);
        // The adapter is released only if initView got far enough to create it.
        if (rightAdapter != null) {
            rightAdapter.release();
        }
        EventBusUtils.removeStickyEvent(NewsRightBean.class);
        EventBusUtils.removeStickyEvent(UpdateNewsRightFragmentEvent.class);
        // Unregistering comes last, after the sticky events this fragment subscribes to have been
        // removed.
        EventBusUtils.unregister(NoAccessNewFragment.this);
    }

    @Override
    public void updateData() {
        if (rightPresenter != null) {
            rightPresenter.getCustomerlistData(SPUtils.getUserInfo(getActivity(), "userBean").user_id + "");
        }
    }
}
