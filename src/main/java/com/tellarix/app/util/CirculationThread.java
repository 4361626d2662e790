package com.tellarix.app.util;

import com.tellarix.app.App;
import com.tellarix.app.persionchat.bean.LoginBean;
import com.tellarix.app.socketio.bean.IskfofflineBean;
import com.tellarix.app.socketio.bean.LoginIoBean;
import com.tellarix.app.util.json.JsonUtil;

import io.socket.emitter.Emitter;

/**
 * 断线重新连接的线程
 */

public class CirculationThread extends Thread {

    /**
     * Static and unsynchronised, so it is shared across all instances and threads. run() clears it
     * only after reconnecting.
     */
    public static boolean hasDisconnected; //网络是否已经断开
    private LoginBean.DataBean loginBean;

    /**
     * On the offline reply, logs in again as online with a fixed state. It does nothing until
     * loginBean is set, and nothing in this class sets it.
     */
    private Emitter.Listener iskfofflineeMsgConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            System.out.println("网络监测接收离线回调消息返回成功----------");
            if (loginBean == null)
                return;
            LoginIoBean loginIoBean = new LoginIoBean(loginBean.login_name, loginBean.customer_id, loginBean.ec_shop_id, loginBean.phone);
            loginIoBean.recid = 0;
            loginIoBean.isonline = 1;
            loginIoBean.ispresent = "1";
            loginIoBean.login_state = "1";
            loginIoBean.port_type = "1";
            App.getInstance().getSocket().emit("login", JsonUtil.getJSONObjectToBean(loginIoBean));
        }
    };

    @Override
    public void run() {
        if (!hasDisconnected) return;
        System.out.println("网络监测的状态时间------CirculationThread" + DateUtils.getCurrentTime());

        // loginBean is never assigned in this class, so without it run() ends here and
        // hasDisconnected stays true.
        if (loginBean == null) return;
        App.getInstance().getSocket().connect();
        IskfofflineBean iskfofflineBean = new IskfofflineBean(loginBean.customer_id, "1");
        App.getInstance().getSocket().emit("iskfoffline", JsonUtil.getJSONObjectToBean(iskfofflineBean));
        LoginEmitUtil.loginEmit();
        hasDisconnected = false;
    }
}
