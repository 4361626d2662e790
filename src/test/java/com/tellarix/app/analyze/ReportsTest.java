package com.tellarix.app.analyze;

import static org.junit.Assert.*;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.analyze.view.ReceiptListActivity;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;

/** Job 24: the reports tab opens the shop's reports; a customer's receivable is worked out from its orders and receipts. */
@SuppressWarnings("unchecked")
public class ReportsTest extends AppTest {

    @Test
    public void theReceivablesReportShowsWhatEachCustomerStillOwes() throws Exception {
        String customer = new JSONObject(post("index.php/Home/offline/insert_offline_customer", "username", "Report buyer", "init_amount", "50")).getString("data");
        post("index.php/Home/offline/add_order", "customer_id", customer, "order_amount", "300");
        post("index.php/Home/offline/submit_return_order", "customer_id", customer, "order_amount", "30");
        post("home/receipt/new_submit_order", "customer_id", customer, "amount", "100");
        MainActivity main = signedInShop();
        click(main, R.id.rb_fenxi);
        View tab = statistics(main).getView();
        // the tab shows the reports menu the shop's server holds: every group, and a group's reports once it is tapped
        List<Map<String, Object>> served = api.rows("statistics.function");
        Map<String, Object> dealings = served.get(0); // 往来统计, which holds the receivables report
        RecyclerView groups = tab.findViewById(R.id.rv_left);
        for (Map<String, Object> group : served) {
            row(groups, String.valueOf(group.get("name")));
        }
        pause(); // a new tap after the sign-in's
        row(groups, String.valueOf(dealings.get("name"))).performClick();
        RecyclerView reports = tab.findViewById(R.id.rv_right);
        String receivable = null;
        for (Map<String, Object> report : (List<Map<String, Object>>) dealings.get("chil")) {
            row(reports, String.valueOf(report.get("name")));
            receivable = "account_receivable".equals(report.get("code")) ? String.valueOf(report.get("name")) : receivable;
        }
        row(reports, receivable).performClick();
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
