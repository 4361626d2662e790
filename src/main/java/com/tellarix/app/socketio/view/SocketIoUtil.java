/*
 * Copies the moved conversation's fields from PerformTransferItemBean into a PushSwitchMsgBean. It
 * then turns the bean into a JSON object through JsonUtil and emits it on the app's socket.
 */
package com.tellarix.app.socketio.view;

import com.tellarix.app.App;
import com.tellarix.app.persionchat.bean.PerformTransferBean;
import com.tellarix.app.persionchat.bean.PerformTransferItemBean;
import com.tellarix.app.socketio.bean.PushSwitchMsgBean;
import com.tellarix.app.util.json.JsonUtil;

/**
 * Chat socket helpers.
 */
public class SocketIoUtil {

    /**
     * After a transfer, hands the moved conversation to the receiving agent (socket event
     * "push_switch", the conversation as PushSwitchMsgBean).
     */
    public static void setPushSwitch(PerformTransferBean.DataBean data) {
        // Without socket_list there is nothing to hand over, and no event is sent.
        if (data == null || data.socket_list == null) {
            return;
        }
        PerformTransferItemBean item = data.socket_list;
        PushSwitchMsgBean bean = new PushSwitchMsgBean();
        // Copied field by field, so a field added to either bean is not sent unless it is also
        // copied here.
        bean.cr_id = item.cr_id;
        bean.visitor_city = item.visitor_city;
        bean.visitor_user_id = item.visitor_user_id;
        bean.visitor_img = item.visitor_img;
        bean.content = item.content;
        bean.content_type = item.content_type;
        bean.msg_time = item.msg_time;
        bean.unread_count = item.unread_count;
        bean.visitor_name = item.visitor_name;
        bean.online_status = item.online_status;
        bean.visitor_phone = item.visitor_phone;
        bean.visitor_real_city = item.visitor_real_city;
        bean.visitor_real_province = item.visitor_real_province;
        bean.is_top = item.is_top;
        App.getInstance().getSocket().emit("push_switch", JsonUtil.getJSONObjectToBean(bean));
    }
}
