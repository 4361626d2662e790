package com.tellarix.app.persionchat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.persionchat.adapter.ChatNewsAdapter;
import com.tellarix.app.persionchat.bean.MsgDataBean;

import io.socket.client.Socket;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;

/** Job 32: the shop's customer service receives a waiting visitor and chats with it through the chat server. */
public class CustomerChatTest extends AppTest {

    @Test
    public void anAgentReceivesAWaitingVisitorAndTheyChat() throws Exception {
        MainActivity main = signedInAgent();
        click(main, R.id.tv_kefu);
        ChatMainActivity service = opened(ChatMainActivity.class);
        click(service, R.id.rb_right);
        settle(); // the waiting list the tab asks for comes back (empty) before the visitor arrives

        List<String> heard = new CopyOnWriteArrayList<>();
        Socket visitor = visitor(main, "5001", "王小二", heard);
        visitor.emit("visitor_message", new JSONObject().put("content", "你好，在吗"));
        ListView waiting = service.findViewById(R.id.lv_content);
        until("the visitor waiting", () -> waiting.getAdapter().getCount() == 1);
        shadowOf(waiting).populateItems();
        waiting.getChildAt(0).findViewById(R.id.tv_jie).performClick();

        ChatActivity talk = opened(ChatActivity.class);
        List<MsgDataBean> shown = ((ChatNewsAdapter) ((RecyclerView) talk.findViewById(R.id.chat_list)).getAdapter()).getData();
        until("the visitor's message", () -> shown.size() == 1 && "你好，在吗".equals(shown.get(0).msg_content));
        type(talk, R.id.chat_edit, "您好，请问需要什么？");
        click(talk, R.id.tv_send);
        until("the visitor hears the reply", () -> heard.size() == 1 && heard.get(0).contains("您好，请问需要什么？"));
        visitor.emit("visitor_message", new JSONObject().put("content", "要一箱机油"));
        until("the visitor's answer", () -> shown.size() == 3 && "要一箱机油".equals(shown.get(2).msg_content));
        visitor.disconnect();
    }
}
