/*
 * Checks the message list opened from the main screen's message button. A paid shop with a cloud
 * store sees one tab per stored push rule, titled with the rule's name and message count. Tapping
 * a message starts the order detail screen, with the message's push_main_id as its id extra. A
 * shop without the required service gets a toast, and no screen starts. The first test stores its
 * status, rule and message rows before signing in, so the list finds them when it opens.
 */
package com.tellarix.app.homenew;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.customview.NoScrollViewPager;
import com.tellarix.app.mine.offlineorder.OnlineOrderDetailActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The shop's messages, a tab per push rule, each message opening the record it tells of. */
public class MsgListTest extends AppTest {

    @Test
    public void aMessageFromTheHomesListOpensTheOrderItNames() throws Exception {
        String mobile = newUser("secret1");
        api.setPaid(mobile, true);
        // The shop opened its cloud store (a purchase state this test sets itself).
        api.insert("warehouse.yundian_status", record("user_id", userId(mobile), "yundian_status", "1"));
        Map<String, Object> rule = new HashMap<>();
        // Rule id "1" is the push_rule_id of the message stored below, which puts that message
        // under this rule's tab.
        rule.put("id", "1");
        rule.put("name", "线上订单");
        api.set("pushmsg.rule", rule);
        api.insert("pushmsg.msg", record("push_rule_id", "1", "push_msg", "新订单XS0002待发货", "push_main_id", "12"));
        signIn(mobile, "secret1");
        MainActivity main = opened(MainActivity.class);
        settle();

        click(main, R.id.tv_msg);
        MsgListActivity list = opened(MsgListActivity.class);
        RadioGroup tabs = list.findViewById(R.id.rg_msg_type);
        until("the rules' tabs", () -> tabs.getChildCount() == 1);
        // The tab title is the rule's name with its message count in parentheses, 1 here.
        assertEquals("线上订单(1)", ((RadioButton) tabs.getChildAt(0)).getText().toString());
        NoScrollViewPager pages = list.findViewById(R.id.vp_content);
        // The first page's fragment comes from the pager adapter's getItem(0); its view holds the
        // messages' RecyclerView.
        RecyclerView shown = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.xrv_content);
        until("the message", () -> shown.getChildCount() == 1);
        shown.getChildAt(0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OnlineOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The push_main_id of 12 stored with the message arrives as the id extra.
        assertEquals("12", detail.getStringExtra("id"));
    }

    @Test
    public void aShopWithoutCloudStoreOrWapeibaoIsNotShownMessages() throws Exception {
        MainActivity main = signedInShop();
        settle();
        click(main, R.id.tv_msg);
        until("the refusal", () -> "请开通挖配宝或云店~".equals(ShadowToast.getTextOfLatestToast()));
        // getNextStartedActivity gives null when nothing was started, so the refusal must open no
        // screen at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
