/*
 * Tests the customer-service chat: an agent signs in, opens the service screen and talks with
 * visitors whose sockets the helpers open, with messages passing through the chat server and shop
 * data coming from api. The long test follows one visitor from the waiting list into a chat,
 * through typed and quick replies, the visitor's order filter and a complaint, then drops the
 * network and checks that a ChatStandIn sees the agent back online. Other tests check that the
 * main screen's youkemessage listener is registered once across pause and resume and is removed on
 * destroy, that a message sent after leaving a chat stays unread, that ticked products survive
 * scrolling, and how goods and image messages are shown. The tests read shared state directly from
 * App's socket and the adapters' data lists.
 */
package com.tellarix.app.persionchat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.ListView;

import com.tellarix.app.App;
import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellarix.app.eventbus.bean.LeftRecListBean;
import com.tellarix.app.mine.offlineorder.OnlineOrdersActivity;
import com.tellarix.app.persionchat.adapter.ChatNewsAdapter;
import com.tellarix.app.persionchat.bean.MsgDataBean;
import com.tellarix.app.persionchat.view.ClasslySearchActivity;
import com.tellarix.app.persionchat.view.ProductSearchActivity;
import com.tellarix.app.util.SPUtils;

import androidx.test.platform.app.InstrumentationRegistry;

import io.socket.client.Socket;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.ChatStandIn;

/** The shop's customer service receives a waiting visitor and chats with it through the chat server. */
public class CustomerChatTest extends AppTest {

    @Test
    public void anAgentReceivesAWaitingVisitorAndTheyChat() throws Exception {
        MainActivity main = signedInAgent();
        click(main, R.id.tv_kefu);
        ChatMainActivity service = opened(ChatMainActivity.class);
        // The right tab holds the waiting visitors, and settling lets its first, empty load finish
        // so the visitor below is the only entry.
        click(service, R.id.rb_right);
        settle(); // the waiting list the tab asks for comes back (empty) before the visitor arrives

        // The visitor's socket listeners add to heard while until reads it, so a copy-on-write
        // list lets it be read during writes.
        List<String> heard = new CopyOnWriteArrayList<>();
        Socket visitor = visitor(main, "5001", "王小二", heard);
        visitor.emit("visitor_message", new JSONObject().put("content", "你好，在吗"));
        ListView waiting = service.findViewById(R.id.lv_content);
        until("the visitor waiting", () -> waiting.getAdapter().getCount() == 1);
        // Robolectric does not lay out ListView rows on its own; populating them makes
        // getChildAt(0) return the visitor's row.
        shadowOf(waiting).populateItems();
        waiting.getChildAt(0).findViewById(R.id.tv_jie).performClick();

        ChatActivity talk = opened(ChatActivity.class);
        // The adapter's own data list is kept, so the waits below see each message as it is added.
        List<MsgDataBean> shown = ((ChatNewsAdapter) ((RecyclerView) talk.findViewById(R.id.chat_list)).getAdapter()).getData();
        until("the visitor's message", () -> shown.size() == 1 && "你好，在吗".equals(shown.get(0).msg_content));
        type(talk, R.id.chat_edit, "您好，请问需要什么？");
        click(talk, R.id.tv_send);
        until("the visitor hears the reply", () -> heard.size() == 1 && heard.get(0).contains("您好，请问需要什么？"));
        visitor.emit("visitor_message", new JSONObject().put("content", "要一箱机油"));
        // The list now holds the visitor's message, the agent's reply and the visitor's answer, so
        // the answer is at index 2 of 3.
        until("the visitor's answer", () -> shown.size() == 3 && "要一箱机油".equals(shown.get(2).msg_content));
        // the agent answers with one of the quick replies the shop's server holds
        List<Map<String, Object>> quick = api.rows("index.customerreply");
        click(talk, R.id.ll_idea);
        // The quick replies open in a popup, whose list is reached through the latest popup
        // window.
        ListView replies = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.l_content);
        // The popup lists one row per quick reply held by the server.
        assertEquals(quick.size(), replies.getAdapter().getCount());
        replies.performItemClick(null, 0, 0);
        until("the visitor hears the quick reply", () -> heard.size() == 2 && heard.get(1).contains(String.valueOf(quick.get(0).get("quick_msg"))));
        // the visitor's mall orders: their filter offers the order states the shop's server holds
        click(talk, R.id.ll_online_orders);
        OnlineOrdersActivity orders = opened(OnlineOrdersActivity.class);
        settle();
        click(orders, R.id.tv_titlebar_right);
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.tv_ddzt).performClick();
        // The picker's displayed values must match the first search_type row's order_status
        // values. Both are rendered as bracketed comma lists, so count and order must agree.
        assertEquals(((Map<?, ?>) api.rows("order.search_type").get(0).get("order_status")).values().toString(),
                java.util.Arrays.toString(((NumberPicker) filter.findViewWithTag("options1")).getDisplayedValues()));
        filter.findViewById(R.id.tv_sure).performClick(); // the filter closed, as the user confirms it

        // the agent complains of the visitor: the complaint is kept apart from the reasons it was picked from
        List<Map<String, Object>> served = api.rows("index.customer_report_reason");
        // The first reason's id is kept because the first list row is picked below, and the
        // submitted complaint must carry it.
        String reason = String.valueOf(served.get(0).get("id"));
        click(talk, R.id.tv_titlebar_right);
        click(opened(OtherUserInfoActivity.class), R.id.tv_complain);
        ListView reasons = opened(ChatComplainActivity.class).findViewById(R.id.lv_content);
        until("the reasons", () -> reasons.getAdapter().getCount() == served.size());
        reasons.performItemClick(null, 0, 0);
        ChatComplainDetailActivity complaint = opened(ChatComplainDetailActivity.class);
        type(complaint, R.id.et_content, "发广告");
        click(complaint, R.id.tv_submit);
        until("the complaint sent", complaint::isFinishing);
        // Submitting a complaint must leave the stored reason list unchanged.
        assertEquals(served, api.rows("index.customer_report_reason"));
        Map<String, Object> sent = api.rows("index.customer_report_submit").get(0);
        // Joining id and content into one string checks both fields of the submitted complaint at
        // once.
        assertEquals(reason + ":发广告", sent.get("customer_report_id") + ":" + sent.get("source_content"));

        // the network drops (and the chat connection with it) and comes back: the app signs the agent in again
        ChatStandIn chat = ChatStandIn.start(Uri.parse(talk.getString(R.string.chat_socket_url)).getPort());
        String agent = SPUtils.getKefuUserInfo(talk, "kefu").data.customer_id;
        ConnectivityManager network = talk.getSystemService(ConnectivityManager.class);
        // The current network is kept so it can be restored after the drop.
        NetworkInfo connected = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        // The broadcast tells the app that connectivity changed, now with no active network.
        talk.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        App.getInstance().getSocket().disconnect();
        until("the agent offline", () -> !chat.online(agent));
        shadowOf(network).setActiveNetworkInfo(connected);
        talk.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        until("the agent signed in again", () -> chat.online(agent));
        visitor.disconnect();
    }

    @Test
    public void theMainScreenComingBackListensOnceForVisitorMessages() throws Exception {
        MainActivity main = signedInAgent();
        for (int i = 0; i < 2; i++) { // the agent leaves the main screen and comes back to it, twice
            // Each pause and resume pair is one leave-and-return; after two of them, exactly one
            // copy of the listener may remain on the socket.
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        }
        // one listener, so a visitor's message plays the sound once
        assertEquals(1, Collections.frequency(App.getInstance().getSocket().listeners("youkemessage"), main.youkemessageMsgConnect));
    }

    @Test
    public void theAgentAnswersFromTheEmojiPanelAndAMessageAfterLeavingTheChatStaysUnread() throws Exception {
        MainActivity main = signedInAgent();
        // The helper's arguments after the visitor id and name come in pairs of message type and
        // content; "1" with text is a plain message.
        Socket visitor = receivedVisitor(main, "5006", "孙八", "1", "在吗");
        click(main, R.id.tv_kefu);
        ChatMainActivity service = opened(ChatMainActivity.class);
        ListView list = service.findViewById(R.id.lv_news);
        until("the conversation", () -> list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        // The chat's start intent is captured and the activity built by hand, so the test controls
        // its pause, stop and destroy below.
        Intent[] chat = new Intent[1];
        until("the chat", () -> (chat[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ActivityController<ChatActivity> talk = Robolectric.buildActivity(ChatActivity.class, chat[0]).setup();
        List<MsgDataBean> shown = ((ChatNewsAdapter) ((RecyclerView) talk.get().findViewById(R.id.chat_list)).getAdapter()).getData();
        until("the visitor's message", () -> shown.size() == 1);
        type(talk.get(), R.id.chat_edit, "在的");
        // The emoji panel is opened first, and the message is sent with that panel's send button,
        // chat_send, rather than tv_send.
        click(talk.get(), R.id.chat_emojiImage);
        click(talk.get(), R.id.chat_send);
        // Index 1 follows the visitor's first message, so the sent text must be next in the list.
        assertEquals("在的", shown.get(1).msg_content);
        // the agent leaves the chat; the visitor writes again
        talk.get().onBackPressed();
        // The chat is taken through its whole lifecycle, so it is gone before the visitor writes
        // again.
        talk.pause().stop().destroy();
        visitor.emit("visitor_message", new JSONObject().put("content", "还在吗"));
        until("the new message listed", () -> "还在吗".equals(((LeftRecListBean) list.getAdapter().getItem(0)).content));
        settle();
        // The current item is kept so the wait below can tell when updateData has replaced it with
        // newly loaded objects.
        Object listed = list.getAdapter().getItem(0);
        service.updateData();
        until("the list reloaded", () -> list.getAdapter().getItem(0) != listed);
        // After reloading, the conversation must still count the message sent after the agent left
        // as unread.
        assertEquals("1", ((LeftRecListBean) list.getAdapter().getItem(0)).unread_count);
        visitor.disconnect();
    }

    @Test
    public void tenTickedProductsStayTickedWhenScrolledBackAndAreSent() throws Exception {
        MainActivity main = signedInAgent();
        receivedVisitor(main, "5009", "郑十一", "1", "在吗");
        // Eleven goods with ids 100 to 110 all match the search, one more than the ten to be
        // ticked.
        for (int i = 0; i < 11; i++) {
            api.insert("index.searchgoods", record("goods_id", String.valueOf(100 + i), "goods_name", "机油" + i));
        }
        click(main, R.id.tv_kefu);
        ListView conversations = opened(ChatMainActivity.class).findViewById(R.id.lv_news);
        until("the conversation", () -> conversations.getAdapter().getCount() == 1);
        conversations.performItemClick(null, 0, 0);
        click(opened(ChatActivity.class), R.id.ll_send_goods);
        click(opened(ClasslySearchActivity.class), R.id.et_search);
        ProductSearchActivity search = opened(ProductSearchActivity.class);
        type(search, R.id.et_search, "机油");
        click(search, R.id.tv_search);
        ListView goods = search.findViewById(R.id.lv_user);
        until("the goods", () -> goods.getCount() == 11);
        // the user ticks the first ten while scrolling down to the last, then scrolls back up: the ten stay ticked
        shadowOf(Looper.getMainLooper()).idle();
        // Each child's list position is the first visible position plus its index, and only
        // positions 0 to 9 are ticked. The loop ends once position 10 is on screen, scrolling half
        // a row each pass so that every row is seen at least once.
        while (true) {
            for (int i = 0; i < goods.getChildCount(); i++) {
                CheckBox box = goods.getChildAt(i).findViewById(R.id.cb_select);
                if (goods.getFirstVisiblePosition() + i < 10 && !box.isChecked()) {
                    box.performClick();
                }
            }
            if (goods.getLastVisiblePosition() == 10) {
                break;
            }
            goods.scrollListBy(goods.getChildAt(0).getHeight() / 2);
        }
        // Scrolling back half a row at a time, each row that reaches the top must still be ticked
        // after its view was reused.
        while (goods.getFirstVisiblePosition() > 0) {
            goods.scrollListBy(-goods.getChildAt(0).getHeight() / 2);
            CheckBox top = goods.getChildAt(0).findViewById(R.id.cb_select);
            assertTrue("product " + goods.getFirstVisiblePosition() + " ticked", top.isChecked());
        }
        click(search, R.id.tv_send);
        until("the goods sent", () -> !api.rows("index.addcommodity").isEmpty());
        // The sent goods ids are stored as one comma-separated string, so ten ticked products give
        // ten parts.
        assertEquals(10, String.valueOf(api.rows("index.addcommodity").get(0).get("goods_id")).split(",").length);
    }

    @Test
    public void theMainScreenClosedStopsListeningForVisitorMessages() throws Exception {
        MainActivity main = signedInAgent();
        // Destroying the main screen must remove its youkemessage listener from App's socket.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main); // e.g. the screen turns
        assertFalse(App.getInstance().getSocket().listeners("youkemessage").contains(main.youkemessageMsgConnect));
    }

    @Test
    @Config(qualifiers = "h2400dp") // a screen tall enough to show the messages above the chat's tool rows
    public void aGoodsMessageWithoutABrandShowsItsCard() throws Exception {
        MainActivity main = signedInAgent();
        // Type "4" sends a goods message whose content is an image name.
        receivedVisitor(main, "5100", "周一", "4", "goods.jpg");
        click(main, R.id.tv_kefu);
        ListView conversations = opened(ChatMainActivity.class).findViewById(R.id.lv_news);
        until("the conversation", () -> conversations.getAdapter().getCount() == 1);
        conversations.performItemClick(null, 0, 0);
        RecyclerView messages = opened(ChatActivity.class).findViewById(R.id.chat_list);
        until("the goods card", () -> messages.getChildCount() == 1 && messages.getChildAt(0).findViewById(R.id.ll_goods).isShown());
        // The goods card is shown, but the brand line stays hidden for goods without a brand.
        assertEquals(View.GONE, messages.getChildAt(0).findViewById(R.id.tv_pinpai).getVisibility());
    }

    @Test
    @Config(qualifiers = "h2400dp") // a screen tall enough to show the messages above the chat's tool rows
    public void anImageTappedAfterOlderMessagesLoadedOpensThatImage() throws Exception {
        MainActivity main = signedInAgent();
        // The 32 slots hold 16 type and content pairs.
        String[] sent = new String[32];
        // Pair i is stored at 2i and 2i+1: i=0 gives "2" with old.jpg, i=1 gives "2" with
        // tapped.jpg, and i=2 to 15 give "1" with numbered lines, ending at the fifteenth line.
        for (int i = 0; i < 16; i++) { // an older image, the image the agent taps, then 14 lines
            sent[2 * i] = i < 2 ? "2" : "1";
            sent[2 * i + 1] = i == 0 ? "old.jpg" : i == 1 ? "tapped.jpg" : "第" + i + "句";
        }
        receivedVisitor(main, "5101", "吴二", sent);
        click(main, R.id.tv_kefu);
        ListView conversations = opened(ChatMainActivity.class).findViewById(R.id.lv_news);
        // Waiting until the conversation's latest content is the last line makes sure all 16
        // messages have arrived.
        until("all the messages", () -> conversations.getAdapter().getCount() == 1 && "第15句".equals(((LeftRecListBean) conversations.getAdapter().getItem(0)).content));
        conversations.performItemClick(null, 0, 0);
        ChatActivity talk = opened(ChatActivity.class);
        RecyclerView messages = talk.findViewById(R.id.chat_list);
        List<MsgDataBean> shown = ((ChatNewsAdapter) messages.getAdapter()).getData();
        // The first page holds 15 of the 16 messages, so old.jpg is missing until older messages
        // are pulled.
        until("the newest page", () -> shown.size() == 15);
        messages.scrollToPosition(0); // the agent scrolls up to the first message and pulls for older ones
        settle();
        ((TwinklingRefreshLayout) talk.findViewById(R.id.refresh)).startRefresh();
        // The pull adds old.jpg at position 0, which pushes tapped.jpg to position 1.
        until("the older message", () -> shown.size() == 16);
        settle();
        messages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.chat_picture).performClick();
        Intent[] zoom = new Intent[1];
        until("the image opened", () -> (zoom[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The opened viewer gets the image list and a position; the name at that position must be
        // tapped.jpg, so the position has to account for the message added on top.
        assertEquals("tapped.jpg", zoom[0].getStringArrayListExtra("data").get(zoom[0].getIntExtra("position", -1)));
    }
}
