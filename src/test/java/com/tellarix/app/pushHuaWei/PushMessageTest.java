/*
 * Checks the push entry points. A data message given to HuaWeiPushService refreshes the home's
 * unread count. HuaWeiEntranceActivity, started with the extras a notification carries, routes by
 * source_type either to the message list on the named rule's tab or to customer service. Rules and
 * messages are inserted straight into the server tables, so every count the app shows traces to
 * those rows.
 */
package com.tellarix.app.pushHuaWei;

import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.huawei.hms.push.RemoteMessage;
import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.customview.NoScrollViewPager;
import com.tellarix.app.homenew.MsgListActivity;
import com.tellarix.app.persionchat.ChatMainActivity;
import com.tellarix.app.pushHuaWei.view.HuaWeiEntranceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Push messages refresh the home's message count, and a notification opens the screen it names. */
public class PushMessageTest extends AppTest {

    @Test
    public void aPushRefreshesTheCountAndItsNotificationOpensItsRulesMessages() throws Exception {
        MainActivity main = signedInShop();
        // Lets the home finish starting before any rule or message exists.
        settle();
        api.insert("pushmsg.rule", record("name", "线上订单"));
        String returns = api.insert("pushmsg.rule", record("name", "退货"));
        api.insert("pushmsg.msg", record("push_rule_id", returns, "push_msg", "订单XS0001申请退货", "push_main_id", "7"));
        // The expected count is every message row, read after the insert and kept as a string to
        // compare with the label's text.
        String count = String.valueOf(api.rows("pushmsg.msg").size());

        // Delivers the push straight to the service; the label must then show the count and become
        // visible.
        Robolectric.setupService(HuaWeiPushService.class).onMessageReceived(new RemoteMessage("{\"source_type\":\"2\"}", null));
        until("the home's message count", () -> count.equals(text(main, R.id.tv_unread_count))
                && main.findViewById(R.id.tv_unread_count).getVisibility() == View.VISIBLE);

        // type carries the rule id, so the list should open on that rule's tab.
        Intent tap = new Intent().putExtra("source_type", "2").putExtra("type", returns);
        Robolectric.buildActivity(HuaWeiEntranceActivity.class, tap).setup();
        MsgListActivity list = opened(MsgListActivity.class);
        RadioGroup tabs = list.findViewById(R.id.rg_msg_type);
        until("the rules' tabs", () -> tabs.getCheckedRadioButtonId() != View.NO_ID);
        // The tab label is the rule name followed by its message count, one here.
        assertEquals("退货(1)", ((RadioButton) list.findViewById(tabs.getCheckedRadioButtonId())).getText().toString());
        NoScrollViewPager pages = list.findViewById(R.id.vp_content);
        // Reads the list of the page the pager currently shows, which should hold the rule's
        // single message.
        RecyclerView shown = ((android.support.v4.app.FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem())
                .getView().findViewById(R.id.xrv_content);
        until("the rule's messages", () -> shown.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aChatNotificationOpensCustomerService() throws Exception {
        signedInShop();
        Robolectric.buildActivity(HuaWeiEntranceActivity.class, new Intent().putExtra("source_type", "1").putExtra("type", "0")).setup();
        // source_type 1 routes to customer service, which is opened with the int extra type set to
        // 1.
        assertEquals(1, opened(ChatMainActivity.class).getIntent().getIntExtra("type", 0));
    }

    @Test
    public void aChatNotificationWithoutATypeOpensCustomerService() throws Exception {
        signedInShop();
        // Even without a type extra, the entrance still opens customer service.
        Robolectric.buildActivity(HuaWeiEntranceActivity.class, new Intent().putExtra("source_type", "1")).setup();
        opened(ChatMainActivity.class);
    }
}
