package com.tellarix.app.analyze;

import static org.junit.Assert.*;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.analyze.view.ReceiptListActivity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;

/** Job 24: the reports tab opens the shop's reports; a customer's receivable is worked out from its orders and receipts. */
public class ReportsTest extends AppTest {

    @Test
    public void theReceivablesReportShowsWhatEachCustomerStillOwes() throws Exception {
        String customer = new JSONObject(post("index.php/Home/offline/insert_offline_customer", "username", "Report buyer", "init_amount", "50")).getString("data");
        post("index.php/Home/offline/add_order", "customer_id", customer, "order_amount", "300");
        post("index.php/Home/offline/submit_return_order", "customer_id", customer, "order_amount", "30");
        post("home/receipt/new_submit_order", "customer_id", customer, "amount", "100");
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("code", "account_receivable");
        report.put("name", "应收账款余额");
        report.put("is_show", "1");
        Map<String, Object> menu = new LinkedHashMap<>();
        menu.put("name", "往来统计");
        menu.put("is_show", "1");
        menu.put("chil", Collections.singletonList(report));
        api.set("statistics.function", menu);

        MainActivity main = signedInShop();
        click(main, R.id.rb_fenxi);
        View tab = statistics(main).getView();
        View[] entry = new View[1];
        until("the report in the menu", () -> (entry[0] = withText(tab, "应收账款余额")) != null);
        pause(); // a new tap after the sign-in's
        row(entry[0]).performClick();
        ReceiptListActivity receivables = opened(ReceiptListActivity.class);
        View mine = row((RecyclerView) receivables.findViewById(R.id.xrv_content), "Report buyer");
        // 50 opening + 300 sold - 30 returned - 100 received
        for (String figure : new String[]{"¥ 50", "¥ 270", "¥ 100", "¥ 220"}) {
            assertNotNull(figure, withText(mine, figure));
        }
    }

    private static Fragment statistics(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof StatisticFragment) {
                return f;
            }
        }
        throw new AssertionError("no reports tab");
    }
}
