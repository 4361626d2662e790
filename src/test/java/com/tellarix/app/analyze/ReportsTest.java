/*
 * Checks the reports tab end to end. Each test first stores documents by posting forms to the API
 * server, then signs a shop in and works the tab's screens as a user would, comparing what they
 * show with figures worked out here. Reports are reached through the menu the server serves
 * (api.rows("statistics.function")), so group and report names are read from that data wherever a
 * code or position identifies them. The helpers at the end find the tab's fragment, tap a menu
 * entry and wait for its screen, open a report's filter popup, and pull a list down. Taps are
 * preceded by pause so the app's double-tap guard lets them through.
 */
package com.tellarix.app.analyze;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.analyze.view.CustomerStatementActivity;
import com.tellarix.app.analyze.view.CustomerStatementListActivity;
import com.tellarix.app.analyze.view.GoodsReceiptDetailsActivity;
import com.tellarix.app.analyze.view.ReceiptDetailNewActivity;
import com.tellarix.app.analyze.view.ReceiptListActivity;
import com.tellarix.app.analyze.view.SalesRankingActivity;
import com.tellarix.app.analyze.view.SalesprofitSummaryActivity;
import com.tellarix.app.analyze.view.SupplierStatementActivity;
import com.tellarix.app.analyze.view.SupplierrStatementListActivity;
import com.tellarix.app.function.purchase.view.PurchaseSupplieListActivity;
import com.tellarix.app.mine.offlinecustomer.view.CustomerListActivity;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The reports tab opens the shop's reports, worked out from its stored documents: receivables, profit and its ranking. */
@SuppressWarnings("unchecked")
public class ReportsTest extends AppTest {

    /**
     * Rounds to two places, half up, and then drops trailing zeros, as the screens print money.
     * For example, 270.00 prints as "270" (toPlainString avoids the 2.7E+2 form), 22.50 as "22.5"
     * and 3.45 stays "3.45".
     */
    private static String amount(BigDecimal a) {
        return a.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * Works out part as a percentage of whole to six places, then formats it like an amount. For
     * example, 247.5 of 270 gives 91.666667, which prints as "91.67%".
     */
    private static String rate(BigDecimal part, BigDecimal whole) {
        return amount(part.multiply(new BigDecimal("100")).divide(whole, 6, RoundingMode.HALF_UP)) + "%";
    }

    /**
     * One shop's whole history, posted before sign-in: two goods, two customers, sales, a return,
     * a receipt, a refund and two audited stock-ins. The expected report figures are computed from
     * these same numbers.
     */
    @Test
    public void theReportsShowReceivablesProfitAndItsRankingFromTheStoredDocuments() throws Exception {
        String today = LocalDate.now().toString();
        // add_goods answers with JSON whose data object holds the new goods' id, which the later
        // order lines refer to.
        String bolt = new JSONObject(post("index.php/Home/Goods/add_goods", "goods_name", "Bolt", "purchase_price", "2.5")).getJSONObject("data").getString("id");
        String nut = new JSONObject(post("index.php/Home/Goods/add_goods", "goods_name", "Nut", "purchase_price", "0.4")).getJSONObject("data").getString("id");
        // The customer insert answers with the new id directly as data. The init_amount of 50 is
        // this buyer's opening balance.
        String customer = new JSONObject(post("index.php/Home/offline/insert_offline_customer", "username", "Report buyer", "init_amount", "50")).getString("data");
        String other = new JSONObject(post("index.php/Home/offline/insert_offline_customer", "username", "Report trader")).getString("data");
        // Ten bolts at 30 each make the 300 total.
        post("index.php/Home/offline/add_order2", "customer_id", customer, "order_date", today, "goods_total_price", "300",
                "ids", "[{\"goods_id\":\"" + bolt + "\",\"goods_price\":\"30\",\"goods_number\":\"10\"}]");
        // Twenty nuts at 4.975 make 99.5, so the trader's figures exercise a three-place price.
        post("index.php/Home/offline/add_order2", "customer_id", other, "order_date", today, "goods_total_price", "99.5",
                "ids", "[{\"goods_id\":\"" + nut + "\",\"goods_price\":\"4.975\",\"goods_number\":\"20\"}]");
        post("index.php/Home/Offline/submit_return_order", "customer_id", customer, "order_date", today, "amount", "30",
                "ids", "[{\"goods_id\":\"" + bolt + "\",\"goods_price\":\"30\",\"goods_number\":\"1\"}]");
        post("home/receipt/new_submit_order", "customer_id", customer, "amount", "100", "order_date", today);
        post("index.php/Home/Receiptreturn/add_new_receipt_return", "customer_id", customer, "return_amount", "10", "order_date", today);
        post("index.php/Home/otherincome/new_submit_order", "type", "1", "audit_status", "1", "order_date", today, "ids",
                "[{\"wg_id\":\"" + bolt + "\",\"goods_number\":\"5\"},{\"wg_id\":\"" + nut + "\",\"goods_number\":\"3\"}]"); // other stock in, audited
        // The last day of the previous month falls before this month's report range. These 2 bolts
        // therefore count as opening stock, not in the total in.
        post("index.php/Home/otherincome/new_submit_order", "type", "1", "audit_status", "1", "order_date", LocalDate.now().withDayOfMonth(1).minusDays(1).toString(),
                "ids", "[{\"wg_id\":\"" + bolt + "\",\"goods_number\":\"2\"}]"); // and 2 bolts last month: stock before this month's reports
        // sales less returns, and the goods' cost at purchase price: 10 bolts sold, 1 returned; 20 nuts
        BigDecimal sold = new BigDecimal("300").subtract(new BigDecimal("30")), cost = new BigDecimal("2.5").multiply(new BigDecimal("9"));
        // Worked through: sold 270, cost 22.5, profit 247.5; the trader's profit is 99.5 - 8 =
        // 91.5; all profit is 339.
        BigDecimal otherSold = new BigDecimal("99.5"), otherCost = new BigDecimal("0.4").multiply(new BigDecimal("20"));
        BigDecimal profit = sold.subtract(cost), otherProfit = otherSold.subtract(otherCost), allProfit = profit.add(otherProfit);

        MainActivity main = signedInShop();
        click(main, R.id.rb_fenxi);
        View tab = statistics(main).getView();
        // the tab shows the reports menu the shop's server holds: every group, and a group's reports once it is tapped
        List<Map<String, Object>> served = api.rows("statistics.function");
        Map<String, Object> dealings = served.get(0); // 往来统计, which holds the receivables report
        RecyclerView groups = tab.findViewById(R.id.rv_left);
        for (Map<String, Object> group : served) {
            // Each row call waits until that group's name shows, so every served group must be
            // listed.
            row(groups, String.valueOf(group.get("name")));
        }
        pause(); // a new tap after the sign-in's
        row(groups, String.valueOf(dealings.get("name"))).performClick();
        RecyclerView reports = tab.findViewById(R.id.rv_right);
        String receivable = null;
        // The group's reports sit under "chil". The receivables entry is picked by its code, and a
        // later match would replace an earlier one.
        for (Map<String, Object> report : (List<Map<String, Object>>) dealings.get("chil")) {
            row(reports, String.valueOf(report.get("name")));
            receivable = "account_receivable".equals(report.get("code")) ? String.valueOf(report.get("name")) : receivable;
        }
        row(reports, receivable).performClick();
        ReceiptListActivity receivables = opened(ReceiptListActivity.class);
        // The list is scrolled row by row until the buyer's row appears; the figures below are
        // then looked for inside that row only.
        View mine = row((RecyclerView) receivables.findViewById(R.id.xrv_content), "Report buyer");
        // 50 opening; 300 sold - 30 returned; 100 received - 10 refunded; owed 50 + 270 - 100 + 10
        for (String figure : new String[]{"¥ 50", "¥ 270", "¥ 90", "¥ 230"}) {
            assertNotNull(figure, withText(mine, figure));
        }
        pause();
        mine.performClick();
        ReceiptDetailNewActivity statement = opened(ReceiptDetailNewActivity.class);
        // its documents, each with what it adds to the balance (the refund: 10 owed again), and the balance
        RecyclerView documents = statement.findViewById(R.id.xrv_content);
        assertNotNull(withText(row(documents, "收款退款单"), "¥ 10"));
        // The running balance is printed without the space the list uses ("¥230" here, "¥ 230"
        // there).
        row(documents, "¥230");
        // its filter offers the kinds of document: the user picks 收款单, and the receipt alone is listed
        View filter = filter(statement);
        filter.findViewById(R.id.order_type_tv).performClick();
        NumberPicker kinds = filter.findViewWithTag("options1");
        // The kind is chosen by its index among the picker's displayed values, as a user scrolling
        // to it would.
        kinds.setValue(Arrays.asList(kinds.getDisplayedValues()).indexOf("收款单"));
        filter.findViewWithTag("btnSubmit").performClick();
        filter.findViewById(R.id.tv_sure).performClick();
        // Waits on the adapter's data rather than on the views, since the old rows may still be
        // laid out while the filtered answer is pending.
        until("the receipt alone", () -> ((BaseQuickAdapter<?, ?>) documents.getAdapter()).getData().size() == 1);
        row(documents, "收款单");

        pause();
        row(groups, String.valueOf(served.get(1).get("name"))).performClick(); // 销售统计, which holds the profit reports
        SalesprofitSummaryActivity summary = report(tab, "销售利润汇总", SalesprofitSummaryActivity.class);
        View buyer = row((RecyclerView) summary.findViewById(R.id.customstament_list), "Report buyer");
        // The buyer's row shows ¥270 sold, ¥22.5 cost, ¥247.5 profit and 91.67%.
        for (String figure : new String[]{"¥" + amount(sold), "¥" + amount(cost), "¥" + amount(profit), rate(profit, sold)}) {
            assertNotNull(figure, withText(buyer, figure));
        }
        // The total is 247.5 + 91.5 = 339, printed "¥339".
        assertEquals("¥" + amount(allProfit), text(summary, R.id.all_ml_goods_price));
        // The overall rate is 339 of 369.5 sold: 91.745602, shown as "91.75%".
        assertEquals(rate(allProfit, sold.add(otherSold)), text(summary, R.id.mlr_num));

        SalesRankingActivity ranking = report(tab, "利润排名", SalesRankingActivity.class);
        RecyclerView ranked = ranking.findViewById(R.id.customstament_list);
        View first = row(ranked, "Report buyer");
        // The buyer ranks first because its profit of 247.5 exceeds the trader's 91.5.
        assertEquals(0, ranked.getChildAdapterPosition(first));
        assertNotNull(withText(first, "金额 " + amount(profit)));
        // The ranking's share is against all profit: 247.5 of 339 is 73.008850, shown as "73.01%".
        assertNotNull(withText(first, rate(profit, allProfit)));
        assertNotNull(withText(row(ranked, "Report trader"), "金额 " + amount(otherProfit)));

        // the goods' stock in: the audited other stock in (5 bolts, 3 nuts; the sales are not audited, so no stock moved out);
        // a search for the bolts narrows the total too
        pause();
        row(groups, String.valueOf(served.get(3).get("name"))).performClick(); // 库存统计
        GoodsReceiptDetailsActivity goods = report(tab, "商品出入库汇总", GoodsReceiptDetailsActivity.class);
        // Eight is this month's 5 bolts and 3 nuts; the 2 bolts of last month are left out of the
        // total.
        until("the total in", () -> text(goods, R.id.in_stock_all).equals("入库总数:8"));
        assertNotNull(withText(row((RecyclerView) goods.findViewById(R.id.customstament_list), "Bolt"), "期初数量:2"));
        assertEquals("出库总数:0", text(goods, R.id.out_stock_all));
        filter = filter(goods);
        ((TextView) filter.findViewById(R.id.et_keyword)).setText("Bolt");
        filter.findViewById(R.id.tv_sure).performClick();
        until("the bolts' total in", () -> text(goods, R.id.in_stock_all).equals("入库总数:5"));
    }

    /**
     * A start date scrolled and then cancelled must not narrow the receivables list on the next
     * refresh.
     */
    @Test
    public void aDatePickCancelledAfterScrollingLeavesTheReceivablesRange() throws Exception {
        String customer = new JSONObject(post("index.php/Home/offline/insert_offline_customer", "username", "Range buyer")).getString("data");
        // An order with no goods lines still owes its 300 total.
        post("index.php/Home/offline/add_order2", "customer_id", customer, "order_date", LocalDate.now().toString(), "goods_total_price", "300", "ids", "[]");
        ReceiptListActivity receivables = receivables(signedInShop());
        assertNotNull(withText(row((RecyclerView) receivables.findViewById(R.id.xrv_content), "Range buyer"), "¥ 300"));
        // the user scrolls the start to next year, thinks better of it and cancels, then pulls the list down
        click(receivables, R.id.tv_date);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker year = picker.findViewWithTag("start_year");
        // The start year column of the date dialog is found by its tag.
        int now = year.getValue();
        year.setValue(now + 1);
        // setValue does not notify the picker's listener, so the test calls onValueChange itself,
        // as a user's scroll would.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, now, now + 1);
        picker.findViewWithTag("btnCancel").performClick();
        refreshed(receivables);
        // After the refresh the row still shows ¥ 300, so the cancelled year did not move the
        // range past this order.
        assertNotNull(withText(row((RecyclerView) receivables.findViewById(R.id.xrv_content), "Range buyer"), "¥ 300"));
    }

    /**
     * A statement's goods lines show their subtotal as price times quantity, formatted as money.
     */
    @Test
    public void aStatementShowsEachGoodsSubtotalAsMoney() throws Exception {
        String washer = new JSONObject(post("index.php/Home/Goods/add_goods", "goods_name", "Washer", "purchase_price", "0.5")).getJSONObject("data").getString("id");
        String customer = new JSONObject(post("index.php/Home/offline/insert_offline_customer", "username", "Washer buyer")).getString("data");
        // One washer line: 3 at 1.15 with no discount, 3.45 in all.
        post("index.php/Home/offline/add_order2", "customer_id", customer, "order_date", LocalDate.now().toString(), "goods_total_price", "3.45",
                "ids", "[{\"goods_id\":\"" + washer + "\",\"goods_price\":\"1.15\",\"goods_number\":\"3\",\"discounts\":\"0\"}]");
        ReceiptListActivity receivables = receivables(signedInShop());
        pause();
        row((RecyclerView) receivables.findViewById(R.id.xrv_content), "Washer buyer").performClick();
        ReceiptDetailNewActivity statement = opened(ReceiptDetailNewActivity.class);
        RecyclerView documents = statement.findViewById(R.id.xrv_content);
        // Subtotals appear only after the sale's goods are expanded.
        row(documents, "销货单").findViewById(R.id.arrow_down).performClick(); // the user opens the sale's goods
        // The expected subtotal is 1.15 × 3 = 3.45, so the text is "小计：¥3.45".
        String subtotal = "小计：¥" + amount(new BigDecimal("1.15").multiply(new BigDecimal("3")));
        until(subtotal, () -> withText(documents, subtotal) != null);
    }

    @Test
    public void theReportsTabListsItsMenuOnceWhenTheUserComesBackToIt() throws Exception {
        MainActivity main = signedInShop();
        List<Map<String, Object>> served = api.rows("statistics.function");
        click(main, R.id.rb_fenxi);
        row((RecyclerView) statistics(main).getView().findViewById(R.id.rv_left), String.valueOf(served.get(0).get("name")));
        click(main, R.id.rb_home);
        click(main, R.id.rb_fenxi); // the tab is built again and asks for its menu again
        RecyclerView groups = statistics(main).getView().findViewById(R.id.rv_left);
        // Waits until the rebuilt tab lists the served groups once.
        until("the menu again", () -> groups.getAdapter().getItemCount() == served.size());
        // Two more half-second runs of the looper give any late second answer time to arrive. A
        // duplicate append would then show as more groups than were served.
        settle();
        settle();
        assertEquals(served.size(), groups.getAdapter().getItemCount());
        RecyclerView reports = statistics(main).getView().findViewById(R.id.rv_right);
        // The right list must hold exactly the first group's reports, not a doubled list.
        assertEquals(((List<?>) served.get(0).get("chil")).size(), reports.getAdapter().getItemCount());
    }

    @Test
    public void theSupplierStatementLoadsItsNextPageRatherThanTheFirstAgain() throws Exception {
        // A single supplier fits on the first page, so a correct next page adds nothing.
        post("index.php/Home/offline/insert_supplier", "offline_name", "Paged supplier", "offline_tel", "13900000401");
        MainActivity main = signedInShop();
        click(main, R.id.rb_fenxi);
        SupplierrStatementListActivity statement = report(statistics(main).getView(), "供应商对账", SupplierrStatementListActivity.class);
        RecyclerView rows = statement.findViewById(R.id.customstament_list);
        row(rows, "Paged supplier");
        TwinklingRefreshLayout refresh = statement.findViewById(R.id.refresh);
        refresh.startLoadMore(); // the user pulls up: the second page holds nothing more
        // Stops on the end-of-list toast or on a second row. Loading the first page again would
        // append the same supplier a second time.
        until("the next page", () -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast()) || rows.getAdapter().getItemCount() > 1);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void theSupplierPickedInAStatementsFilterIsTheOneShown() throws Exception {
        post("index.php/Home/offline/insert_supplier", "offline_name", "Anvil Supply", "offline_tel", "13900000402");
        post("index.php/Home/offline/insert_supplier", "offline_name", "Bellows Trade", "offline_tel", "13900000403");
        MainActivity main = signedInShop();
        click(main, R.id.rb_fenxi);
        SupplierrStatementListActivity statements = report(statistics(main).getView(), "供应商对账", SupplierrStatementListActivity.class);
        // Any supplier row opens that supplier's statement, whose header must name it.
        row(statements.findViewById(R.id.customstament_list), "Anvil Supply").performClick();
        SupplierStatementActivity statement = opened(SupplierStatementActivity.class);
        until("its statement", () -> text(statement, R.id.customer_name).equals("Anvil Supply"));
        // The filter is a popup window; its view is read from the latest one the application
        // shows.
        click(statement, R.id.shaixuan);
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.tv_customer).performClick();
        PurchaseSupplieListActivity suppliers = opened(PurchaseSupplieListActivity.class);
        // The supplier picker groups suppliers under letter rows, each holding a nested list, so
        // the name is found in the outer list first and then tapped in its inner one.
        View letter = row(suppliers.findViewById(R.id.xrv_content), "Bellows Trade");
        row(letter.findViewById(R.id.supplie_list), "Bellows Trade").performClick();
        // The picker's result is handed to the statement as Android would deliver it, before the
        // filter is confirmed.
        returnTo(statement, suppliers);
        filter.findViewById(R.id.tv_sure).performClick();
        until("the other supplier's statement", () -> text(statement, R.id.customer_name).equals("Bellows Trade"));
    }

    @Test
    public void theCustomerPickedInAStatementsFilterIsTheOneShown() throws Exception {
        post("index.php/Home/offline/insert_offline_customer", "username", "Anvil Works", "mobile", "13900000404");
        post("index.php/Home/offline/insert_offline_customer", "username", "Bellows Shop", "mobile", "13900000405");
        MainActivity main = signedInShop();
        click(main, R.id.rb_fenxi);
        CustomerStatementListActivity statements = report(statistics(main).getView(), "客户对账", CustomerStatementListActivity.class);
        row(statements.findViewById(R.id.customstament_list), "Anvil Works").performClick();
        CustomerStatementActivity statement = opened(CustomerStatementActivity.class);
        until("its statement", () -> text(statement, R.id.customer_name).equals("Anvil Works"));
        click(statement, R.id.shaixuan);
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.tv_customer).performClick();
        CustomerListActivity customers = opened(CustomerListActivity.class);
        // The customer picker is a flat list, so the row is tapped directly.
        row(customers.findViewById(R.id.xrv_content), "Bellows Shop").performClick();
        returnTo(statement, customers);
        filter.findViewById(R.id.tv_sure).performClick();
        until("the other customer's statement", () -> text(statement, R.id.customer_name).equals("Bellows Shop"));
    }

    /** The user opens the receivables report from the reports tab (its first group, shown at the start). */
    private ReceiptListActivity receivables(MainActivity main) {
        click(main, R.id.rb_fenxi);
        String name = null;
        for (Map<String, Object> report : (List<Map<String, Object>>) api.rows("statistics.function").get(0).get("chil")) {
            name = "account_receivable".equals(report.get("code")) ? String.valueOf(report.get("name")) : name;
        }
        return report(statistics(main).getView(), name, ReceiptListActivity.class);
    }

    /** The user pulls the list down and its answer arrives. */
    private static void refreshed(Activity report) {
        // Finds the pull-down header among the refresh layout's children; a later match would
        // replace an earlier one.
        TwinklingRefreshLayout refresh = report.findViewById(R.id.refresh);
        View header = null;
        for (int i = 0; i < refresh.getChildCount(); i++) {
            header = refresh.getChildAt(i) instanceof SinaRefreshView ? refresh.getChildAt(i) : header;
        }
        View spinner = header;
        refresh.startRefresh();
        // The header is hidden once the refresh finishes, which happens only after the list's
        // answer has arrived.
        until("the refreshed list", () -> spinner.getVisibility() == View.GONE);
    }

    /** The user opens a report's filter (the title bar's right button): the filter's view. */
    private static View filter(Activity report) {
        // Keeps the filter tap from being taken as a double tap of the previous one.
        pause();
        click(report, R.id.tv_titlebar_right);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The user taps a report of the reports tab's menu (as the shop's server sends it): the report it opens. */
    private static <T extends Activity> T report(View tab, String name, Class<T> screen) {
        // The lambda cannot assign a local variable, so the view found is kept in a one-slot
        // array.
        View[] entry = new View[1];
        until(name + " in the menu", () -> (entry[0] = withText(tab, name)) != null);
        pause(); // a new tap, not a double tap
        // The tap goes to the RecyclerView item that holds the text, where the menu's click
        // listener sits, not to the text view itself.
        row(entry[0]).performClick();
        return opened(screen);
    }

    /**
     * Returns the first StatisticFragment the main screen holds and fails the test if it has none.
     */
    private static Fragment statistics(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof StatisticFragment) {
                return f;
            }
        }
        throw new AssertionError("no reports tab");
    }
}
