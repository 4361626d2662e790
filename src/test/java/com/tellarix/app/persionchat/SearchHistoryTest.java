package com.tellarix.app.persionchat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.greendao.bean.SeachBean;
import com.tellarix.app.persionchat.bean.ChatItemBean;

import org.junit.Test;

/** Job 39: the visitors of the agent's conversations are kept on the phone (greenDAO) and found by name. */
public class SearchHistoryTest extends AppTest {

    @Test
    public void aKeptVisitorIsFoundByPartOfItsNameAndOpensItsChat() throws Exception {
        MainActivity main = signedInAgent();
        receivedVisitor(main, "5003", "Anna李", "1", "在吗");
        ChatMainActivity service = conversations(main, 1);

        click(service, R.id.tv_titlebar_right);
        SearchActivity search = opened(SearchActivity.class);
        // Lower-case "an" finds "Anna李", so the search ignores case; the matched part is wrapped
        // in a font tag and keeps the name's own case, "An".
        type(search, R.id.et_search, "an");
        ListView found = search.findViewById(R.id.lv_user);
        assertEquals(1, found.getAdapter().getCount());
        assertEquals("<font color=\"#177BE4\">An</font>na李", ((SeachBean) found.getAdapter().getItem(0)).visitor_name);
        // The list view has no child rows until they are laid out, so getChildAt(0) would be null
        // without this.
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
        list.getChildAt(0).findViewById(R.id.tv_hide).performClick();
        assertEquals(1, list.getAdapter().getCount());

        // The reload is asynchronous; settle lets it finish before the count is read again, or the
        // second assertion would pass on the old list.
        service.updateData();
        settle();
        assertEquals(1, list.getAdapter().getCount());
    }

    /** Opens customer service from the home and waits for this many conversations. */
    private static ChatMainActivity conversations(MainActivity main, int count) {
        click(main, R.id.tv_kefu);
        ChatMainActivity service = opened(ChatMainActivity.class);
        ListView list = service.findViewById(R.id.lv_news);
        // Conversations load asynchronously, so the count is awaited rather than asserted at once.
        until("the conversations", () -> list.getAdapter().getCount() == count);
        return service;
    }
}
