/*
 * Reconnects the chat socket after a network drop and announces the stored account as online
 * again. The stored account is read when each thread object is created. run acts only while the
 * static hasDisconnected flag is set and clears the flag after the reconnect steps.
 */
package com.tellarix.app.util;

import com.tellarix.app.App;
import com.tellarix.app.common.bean.ChooseSupplierListBean;
import com.tellarix.app.socketio.bean.IskfofflineBean;
import com.tellarix.app.socketio.bean.LoginIoBean;
import com.tellarix.app.util.json.JsonUtil;

import io.socket.emitter.Emitter;

/**
 * 断线重新连接的线程
 */

public class CirculationThread extends Thread {

    /**
     * Public so other code can set it; run returns at once while it is false and resets it only
     * after the full reconnect sequence.
     */
    public static boolean hasDisconnected; //网络是否已经断开
    private ChooseSupplierListBean loginBean = SPUtils.getKefuUserInfo(App.getInstance(), "kefu"); // the chat account the app keeps

    /**
     * On the offline reply, logs in again as online with a fixed state.
     */
    private Emitter.Listener iskfofflineeMsgConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            System.out.println("网络监测接收离线回调消息返回成功----------");
            LoginIoBean loginIoBean = new LoginIoBean(loginBean.data.customer_name, loginBean.data.customer_id, loginBean.data.ec_shop_id, loginBean.data.phone);
            loginIoBean.recid = 0;
            loginIoBean.isonline = 1;
            loginIoBean.ispresent = "1";
            loginIoBean.login_state = "1";
            loginIoBean.port_type = "1";
            // Sent on the same socket that received the offline reply.
            App.getInstance().getSocket().emit("login", JsonUtil.getJSONObjectToBean(loginIoBean));
        }
    };

    @Override
    public void run() {
        if (!hasDisconnected) return;
        System.out.println("网络监测的状态时间------CirculationThread" + DateUtils.getCurrentTime());

        // With no chat account kept (not a customer-service user) run() ends here and hasDisconnected stays true.
        if (loginBean == null || loginBean.data == null) return;
        // Reconnects before the offline query and the login are sent.
        App.getInstance().getSocket().connect();
        // once registers the handler before the query is emitted, so the reply is not missed, and
        // drops it after the first reply so repeated runs do not pile up listeners.
        App.getInstance().getSocket().once("iskfoffline", iskfofflineeMsgConnect);
        // Queries the offline state for the stored customer_id; the reply triggers the listener
        // above, which sends a login.
        IskfofflineBean iskfofflineBean = new IskfofflineBean(loginBean.data.customer_id, "1");
        App.getInstance().getSocket().emit("iskfoffline", JsonUtil.getJSONObjectToBean(iskfofflineBean));
        LoginEmitUtil.loginEmit();
        // Cleared without waiting for the reply, so a later thread will not repeat the reconnect.
        hasDisconnected = false;
    }
}
