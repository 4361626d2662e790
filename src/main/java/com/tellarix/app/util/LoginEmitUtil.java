/*
 * Reads the chat account saved under the key kefu and does nothing when it or its data is missing.
 * Otherwise a LoginIoBean is built from the account's name, ids and phone, with fixed status
 * fields. The App socket is then connected and a login event carrying the bean as a JSONObject is
 * emitted.
 */
package com.tellarix.app.util;

import com.tellarix.app.App;
import com.tellarix.app.common.bean.ChooseSupplierListBean;
import com.tellarix.app.socketio.bean.LoginIoBean;
import com.tellarix.app.util.json.JsonUtil;

/**
 * Logs the stored customer-service account in on the chat socket again.
 */
public class LoginEmitUtil {

    public static void loginEmit() {
        ChooseSupplierListBean bean = SPUtils.getKefuUserInfo(App.getInstance().getApplicationContext(), "kefu");
        if (bean == null || bean.data == null) {
            return;
        }
        LoginIoBean loginIoBean = new LoginIoBean(bean.data.customer_name, bean.data.customer_id, bean.data.ec_shop_id, bean.data.phone);
        loginIoBean.recid = 0;
        loginIoBean.isonline = 1;
        loginIoBean.ispresent = "1";
        loginIoBean.login_state = "1";
        loginIoBean.port_type = "1";
        App.getInstance().getSocket().connect();
        App.getInstance().getSocket().emit("login", JsonUtil.getJSONObjectToBean(loginIoBean));
    }
}
