/*
 * Puts the conversation list and the waiting-visitor fragment on one screen, and a radio group
 * shows one pane at a time. Conversations are loaded for the logged-in user through
 * NewsLeftPresenter. onSuccess refills the adapter, sums the unread counts into
 * Constants.leftNewsInfo and the combined badge, and stores each visitor through greenDAO. The
 * load runs on every onResume, on every youkemessage socket event, and through updateData, which
 * also serves as NewsLeftAdapter's IUpData callback. The socket listener is added in
 * initEventAndData and removed in onDestroy.
 */
package com.tellarix.app.persionchat;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tellarix.app.App;
import com.tellarix.app.R;
import com.tellarix.app.common.bean.ChooseSupplierListBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.eventbus.bean.LeftRecListBean;
import com.tellarix.app.eventbus.bean.NewsLeftBean;
import com.tellarix.app.greendao.bean.SeachBean;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.leftmark.DesktopCornerUtil;
import com.tellarix.app.persionchat.Fragment.NewsRightFragment;
import com.tellarix.app.persionchat.adapter.NewsLeftAdapter;
import com.tellarix.app.persionchat.bean.ChatItemBean;
import com.tellarix.app.persionchat.presenter.model.INewsLeftModel;
import com.tellarix.app.persionchat.presenter.presenter.NewsLeftPresenter;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.ToastUtil;

import io.socket.emitter.Emitter;

/**
 * Customer service main screen: the agent's conversations ("消息", reloaded on the socket's
 * youkemessage) and the visitors waiting to be received ("待接入", NewsRightFragment). The right
 * title button opens the visitor search; the conversations' visitors are kept for it.
 */
public class ChatMainActivity extends ChatPresenterTitleActivity implements INewsLeftModel, NewsLeftAdapter.IUpData {

    private View llLeft;
    private View flRight;
    private NewsLeftAdapter leftAdapter;
    private NewsLeftPresenter leftPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_chat_main;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void onChangedTitleBar(TextView leftView, TextView centerView, TextView rightView) {
        super.onChangedTitleBar(leftView, centerView, rightView);
        rightView.setVisibility(View.VISIBLE);
        rightView.setText("搜索");
    }

    @Override
    protected void onTitleBarClickRight(View view) {
        IntentManager.jumpToSearch(this, new Intent());
    }

    @Override
    protected void initEventAndData() {
        setTitle("客服");
        llLeft = findViewById(R.id.ll_left);
        flRight = findViewById(R.id.fl_right);
        ListView lvNews = findViewById(R.id.lv_news);
        leftAdapter = new NewsLeftAdapter(this);
        leftAdapter.setIUpData(this);
        lvNews.setAdapter(leftAdapter);
        lvNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows are LeftRecListBean items, cast from the adapter's item at the tapped
                // position.
                openChat((LeftRecListBean) parent.getItemAtPosition(position));
            }
        });
        // The waiting-visitor fragment is placed in fl_right once, and afterwards only its
        // container's visibility changes.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_right, new NewsRightFragment()).commit();
        RadioGroup rgNews = findViewById(R.id.rg_news);
        rgNews.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                boolean left = checkedId == R.id.rb_left;
                llLeft.setVisibility(left ? View.VISIBLE : View.GONE);
                flRight.setVisibility(left ? View.GONE : View.VISIBLE);
            }
        });
        // Checked after the listener is set, so that if this changes the selection, the listener
        // sets the first pane visibility.
        rgNews.check(R.id.rb_left);
        leftPresenter = new NewsLeftPresenter(this);
        App.getInstance().getSocket().on("youkemessage", youkemessageListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateData();
    }

    @Override
    public void updateData() {
        // The stored user's user_id is turned into a string by appending "".
        leftPresenter.getCustomerlistData(SPUtils.getUserInfo(this, "userBean").user_id + "");
    }

    private void openChat(LeftRecListBean item) {
        ChooseSupplierListBean kefu = SPUtils.getKefuUserInfo(this, "kefu");
        // Without a tapped item or a stored kefu entry with data, no chat is opened and nothing is
        // shown.
        if (item == null || kefu == null || kefu.data == null) {
            return;
        }
        // The chat is keyed by the agent's shop and customer ids together with the visitor's id
        // and name; the unread count and avatar are copied over afterwards.
        ChatItemBean chatBean = new ChatItemBean(kefu.data.ec_shop_id, kefu.data.customer_id,
                item.visitor_user_id, item.visitor_name);
        chatBean.unread_count = item.unread_count;
        chatBean.visitor_img = item.visitor_img;
        Intent intent = new Intent();
        intent.putExtra("bean", chatBean);
        IntentManager.jumpToChat(this, intent);
    }

    @Override
    public void onSuccess(NewsLeftBean newsLeftBean) {
        if (newsLeftBean == null || newsLeftBean.data == null) {
            return;
        }
        // Old rows are removed first, so every answer replaces the whole list.
        leftAdapter.removeAll();
        leftAdapter.addAll(newsLeftBean.data.rec_list);
        int unread = 0;
        ChooseSupplierListBean kefu = SPUtils.getKefuUserInfo(this, "kefu");
        for (LeftRecListBean item : leftAdapter.getData()) {
            try {
                // Counts that are not numbers, including null, add nothing; for example "2", ""
                // and "3" give 5.
                unread += Integer.parseInt(item.unread_count);
            } catch (NumberFormatException e) {
                // no count
            }
            // Kept for the visitor search (SearchActivity).
            App.getInstance().getDaoSession().insertOrReplace(new SeachBean(item.visitor_user_id, item.visitor_name,
                    kefu == null || kefu.data == null ? null : kefu.data.ec_shop_id, item.customer_id));
        }
        // The combined badge also counts the waiting-visitor total in Constants.rightNewsInfo,
        // which this class does not change; left 5 plus right 2 sets the badge to 7.
        Constants.leftNewsInfo = unread;
        Constants.allNewsInfo = Constants.leftNewsInfo + Constants.rightNewsInfo;
        DesktopCornerUtil.setBadgeNumber(Constants.allNewsInfo);
    }

    @Override
    public void onFail(String whyFailure) {
        if (whyFailure != null) {
            ToastUtil.showShortToast(whyFailure);
        }
    }

    /**
     * Held in a field so the same instance can be passed to off() in onDestroy.
     */
    private final Emitter.Listener youkemessageListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Socket.IO calls listeners on its own thread, so the reload is posted to the UI
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateData();
                }
            });
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getInstance().getSocket().off("youkemessage", youkemessageListener);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
