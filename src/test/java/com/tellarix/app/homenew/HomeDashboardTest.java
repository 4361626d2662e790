package com.tellarix.app.homenew;

import static org.junit.Assert.*;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;

/** Job 5: the home dashboard shows the shop's figures worked out from what it stored, and opens their details. */
public class HomeDashboardTest extends AppTest {

    /** The total of a stored field over a table (what is no number counts 0), as the dashboard shows it. */
    private String total(String table, String field) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> r : api.rows(table)) {
            try {
                sum = sum.add(new BigDecimal(String.valueOf(r.get(field))));
            } catch (NumberFormatException e) {
                // not an amount
            }
        }
        return sum.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    @Test
    public void salesAndFundsFiguresComeFromTheStoredOrdersAndReceipts() throws Exception {
        String customer = new JSONObject(post("index.php/Home/offline/insert_offline_customer", "username", "Home buyer", "init_amount", "40")).getString("data");
        post("index.php/Home/offline/add_order", "customer_id", customer, "order_amount", "300.5");
        post("index.php/Home/offline/add_order", "customer_id", customer, "order_amount", "99.5");
        post("index.php/Home/offline/submit_return_order", "customer_id", customer, "order_amount", "20");
        post("home/receipt/new_submit_order", "customer_id", customer, "amount", "100");

        MainActivity main = signedInShop();
        until("the sales figures", () -> text(main, R.id.offline_order_money).equals(total("offline.order", "order_amount")));
        assertEquals("销货(元)  " + api.rows("offline.order").size() + "笔", text(main, R.id.offline_orde_number));
        assertEquals(total("offline.return_order", "order_amount"), text(main, R.id.offline_return_money));
        // receivable: opening balances + sales - returns - receipts + refunded receipts
        BigDecimal owed = new BigDecimal(total("offline.offline_customer", "init_amount")).add(new BigDecimal(total("offline.order", "order_amount")))
                .subtract(new BigDecimal(total("offline.return_order", "order_amount"))).subtract(new BigDecimal(total("receipt", "amount")))
                .add(new BigDecimal(total("receiptreturn", "return_amount")));
        until("the funds figures", () -> !text(main, R.id.receipt_total).isEmpty());
        assertEquals(owed.stripTrailingZeros().toPlainString() + "元", text(main, R.id.receipt_total));

        click(main, R.id.sale_data_layout);
        assertNotNull(opened(SaleDataDetailsActivity.class));
    }
}
