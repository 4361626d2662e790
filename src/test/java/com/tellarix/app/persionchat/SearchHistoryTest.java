/*
 * Drives the customer-service screens of a signed-in agent: visitors arrive through
 * receivedVisitor, conversations opens the list and waits for it, and each test then acts on the
 * list or the search screen and checks what the adapters hold. The search test checks three
 * things: a stored visitor is matched by a fragment in any case, the match is highlighted in the
 * result's name, and tapping the result opens that visitor's chat. The other two check that hiding
 * and pinning act on the conversation itself, not on a row position that a reload or a new message
 * can change.
 */
package com.tellarix.app.persionchat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.eventbus.bean.LeftRecListBean;
import com.tellarix.app.greendao.bean.SeachBean;
import com.tellarix.app.persionchat.bean.ChatItemBean;

import io.socket.client.Socket;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The visitors of the agent's conversations are kept on the phone (greenDAO) and found by name. */
public class SearchHistoryTest extends AppTest {

    @Test
    public void aKeptVisitorIsFoundByPartOfItsNameAndOpensItsChat() throws Exception {
        MainActivity main = signedInAgent();
        receivedVisitor(main, "5003", "Anna李", "1", "在吗");
        ChatMainActivity service = conversations(main, 1);

        click(service, R.id.tv_titlebar_right);
        SearchActivity search = opened(SearchActivity.class);
        type(search, R.id.et_search, "an");
        ListView found = search.findViewById(R.id.lv_user);
        assertEquals(1, found.getAdapter().getCount());
        // The typed "an" matches the leading "An", so the highlight keeps the name's own case
        // inside the font tag and leaves the rest of the name plain.
        assertEquals("<font color=\"#177BE4\">An</font>na李", ((SeachBean) found.getAdapter().getItem(0)).visitor_name);
        // Robolectric lays out no ListView rows by itself; populateItems creates them, so
        // getChildAt(0) has a view to click.
        shadowOf(found).populateItems();
        found.performItemClick(found.getChildAt(0), 0, 0);
        ChatItemBean chat = (ChatItemBean) opened(ChatActivity.class).getIntent().getSerializableExtra("bean");
        assertEquals("5003", chat.user_id);
        assertEquals("Anna李", chat.visitor_name);
    }

    @Test
    public void aHiddenConversationStaysHiddenWhenTheListReloads() throws Exception {
        MainActivity main = signedInAgent();
        receivedVisitor(main, "5004", "赵六", "1", "在吗");
        receivedVisitor(main, "5005", "钱七", "1", "在吗");
        ChatMainActivity service = conversations(main, 2);
        ListView list = service.findViewById(R.id.lv_news);
        shadowOf(list).populateItems();
        // Hides the first of the two rows, leaving the adapter with one conversation.
        list.getChildAt(0).findViewById(R.id.tv_hide).performClick();
        assertEquals(1, list.getAdapter().getCount());

        // Reloads the list; the hidden conversation must not come back, so the count must still be
        // one after the reload settles.
        service.updateData();
        settle();
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void aPinConfirmedAfterTheListReordersPinsTheTappedConversation() throws Exception {
        MainActivity main = signedInAgent();
        Socket earlier = receivedVisitor(main, "5007", "周九", "1", "在吗");
        // Row 1 below is therefore the earlier visitor.
        Thread.sleep(1100); // the later conversation is listed first
        receivedVisitor(main, "5008", "吴十", "1", "在吗");
        ChatMainActivity service = conversations(main, 2);
        ListView list = service.findViewById(R.id.lv_news);
        shadowOf(list).populateItems();
        // Taps pin on row 1, the earlier visitor, which opens the confirmation dialog used further
        // down.
        list.getChildAt(1).findViewById(R.id.tv_stick).performClick();
        // while the agent confirms, 周九 writes again and its conversation moves to the top
        Thread.sleep(1100);
        earlier.emit("visitor_message", new JSONObject().put("content", "还在吗"));
        until("周九 first", () -> "周九".equals(((LeftRecListBean) list.getAdapter().getItem(0)).visitor_name));
        // Confirming now, after the two rows swapped, must still pin the conversation that was
        // tapped, which sits at row 0 by this time.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        until("a pinned conversation", () -> "1".equals(((LeftRecListBean) list.getAdapter().getItem(0)).is_top));
        assertEquals("周九", ((LeftRecListBean) list.getAdapter().getItem(0)).visitor_name);
    }

    /** Opens customer service from the home and waits for this many conversations. */
    private static ChatMainActivity conversations(MainActivity main, int count) {
        click(main, R.id.tv_kefu);
        ChatMainActivity service = opened(ChatMainActivity.class);
        ListView list = service.findViewById(R.id.lv_news);
        // Waits for exactly count rows, so a test that later counts or indexes rows starts from a
        // fully loaded list.
        until("the conversations", () -> list.getAdapter().getCount() == count);
        return service;
    }
}
