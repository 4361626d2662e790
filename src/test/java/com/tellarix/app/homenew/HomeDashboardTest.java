package com.tellarix.app.homenew;

import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.github.mikephil.charting.charts.LineChart;
import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;

/** The home dashboard shows the shop's figures worked out from what it stored, and opens their details. */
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
        return plain(sum);
    }

    private static String plain(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    @Test
    public void salesProfitAndFundsFiguresComeFromTheStoredDocuments() throws Exception {
        String today = LocalDate.now().toString();
        String bolt = new JSONObject(post("index.php/Home/Goods/add_goods", "goods_name", "Bolt", "purchase_price", "2.5")).getJSONObject("data").getString("id");
        String nut = new JSONObject(post("index.php/Home/Goods/add_goods", "goods_name", "Nut", "purchase_price", "0.4")).getJSONObject("data").getString("id");
        post("index.php/Home/Goods/add_goods", "goods_name", "Washer", "purchase_price", "1"); // never sold
        String ann = new JSONObject(post("index.php/Home/offline/insert_offline_customer", "username", "Home buyer", "init_amount", "40",
                "birthday", LocalDate.now().withYear(1990).toString())).getString("data");
        String bob = new JSONObject(post("index.php/Home/offline/insert_offline_customer", "username", "Home trader")).getString("data");
        post("index.php/Home/offline/insert_offline_customer", "username", "Home regular", "add_time", LocalDate.now().minusWeeks(1) + " 09:00:00"); // added last week
        post("index.php/Home/offline/add_order2", "customer_id", ann, "order_date", today, "goods_total_price", "300.5",
                "ids", "[{\"goods_id\":\"" + bolt + "\",\"goods_price\":\"30.05\",\"goods_number\":\"10\"}]");
        post("index.php/Home/offline/add_order2", "customer_id", bob, "order_date", today, "goods_total_price", "99.5",
                "ids", "[{\"goods_id\":\"" + nut + "\",\"goods_price\":\"4.975\",\"goods_number\":\"20\"}]");
        post("index.php/Home/Offline/submit_return_order", "customer_id", ann, "order_date", today, "amount", "20",
                "ids", "[{\"goods_id\":\"" + bolt + "\",\"goods_price\":\"10\",\"goods_number\":\"2\"}]");
        post("home/receipt/new_submit_order", "customer_id", ann, "amount", "100", "order_date", today);
        post("index.php/Home/Otherexp/new_submit_order", "amount", "35", "order_date", today);
        // profit: each sale less its goods at purchase price (10 bolts, 20 nuts), less the return and its 2 bolts
        BigDecimal annProfit = new BigDecimal("300.5").subtract(new BigDecimal("2.5").multiply(BigDecimal.TEN))
                .subtract(new BigDecimal("20").subtract(new BigDecimal("2.5").multiply(new BigDecimal("2"))));
        BigDecimal bobProfit = new BigDecimal("99.5").subtract(new BigDecimal("0.4").multiply(new BigDecimal("20")));

        MainActivity main = signedInShop();
        until("the sales figures", () -> text(main, R.id.offline_order_money).equals(total("offline.order", "order_amount")));
        assertEquals("销货(元)  " + api.rows("offline.order").size() + "笔", text(main, R.id.offline_orde_number));
        assertEquals(total("offline.return_order", "order_amount"), text(main, R.id.offline_return_money));
        assertEquals(plain(annProfit.add(bobProfit)), text(main, R.id.maoli));
        assertEquals(total("otherexp", "amount"), text(main, R.id.offline_otherexp_order_amount));
        // the month's chart of sales by day: today's point holds the day's sales
        LineChart chart = main.findViewById(R.id.chart_sale);
        assertEquals(Float.parseFloat(total("offline.order", "order_amount")),
                chart.getData().getDataSetByIndex(0).getEntryForIndex(LocalDate.now().getDayOfMonth() - 1).getY(), 0.001f);
        // the profit ranking: the larger profit first (its rows bound as the list shows them)
        RecyclerView ranking = main.findViewById(R.id.gross_profit_list);
        until("the profit ranking", () -> ranking.getAdapter().getItemCount() == 2);
        String[][] ranked = {{"Home buyer", plain(annProfit)}, {"Home trader", plain(bobProfit)}};
        for (int i = 0; i < ranked.length; i++) {
            assertEquals(ranked[i][0], text(bound(ranking, i), R.id.name));
            assertEquals("金额 " + ranked[i][1], text(bound(ranking, i), R.id.rank_amount));
        }
        // the same ranking by goods: the bolts' profit is the buyer's, the nuts' the trader's, with the quantities sold
        pause();
        click(main, R.id.goods_layout1);
        until("the profit ranking by goods", () -> ranking.getAdapter().getItemCount() == 2 && text(bound(ranking, 0), R.id.name).equals("Bolt"));
        assertEquals("金额 " + plain(annProfit), text(bound(ranking, 0), R.id.rank_amount));
        assertEquals("20个", text(bound(ranking, 1), R.id.customer_num));
        // goods with no sales in the last half year: the washer alone; birthdays this month: the buyer's
        RecyclerView unsalable = main.findViewById(R.id.unsalable_list), customers = main.findViewById(R.id.ofLine_customer_list);
        until("the unsalable goods", () -> unsalable.getAdapter().getItemCount() == 1);
        assertEquals("Washer", text(bound(unsalable, 0), R.id.goods_name));
        until("the customer figures", () -> customers.getAdapter().getItemCount() > 3);
        assertEquals("生日提醒", text(bound(customers, 3), R.id.index_tv_name));
        assertEquals("1", text(bound(customers, 3), R.id.index_tv_count));
        assertEquals("本周新增", text(bound(customers, 2), R.id.index_tv_name));
        assertEquals("2", text(bound(customers, 2), R.id.index_tv_count)); // the buyer and the trader, not last week's
        // receivable: opening balances + sales - returns - receipts + refunded receipts
        BigDecimal owed = new BigDecimal(total("offline.offline_customer", "init_amount")).add(new BigDecimal(total("offline.order", "order_amount")))
                .subtract(new BigDecimal(total("offline.return_order", "order_amount"))).subtract(new BigDecimal(total("receipt", "amount")))
                .add(new BigDecimal(total("receiptreturn", "return_amount")));
        until("the funds figures", () -> !text(main, R.id.receipt_total).isEmpty());
        assertEquals(owed.stripTrailingZeros().toPlainString() + "元", text(main, R.id.receipt_total));

        pause();
        click(main, R.id.maoli_layout);
        SaleDataDetailsActivity profit = opened(SaleDataDetailsActivity.class);
        // its grid by the tab chosen: by goods (选型) at first, by customer under 全部
        RecyclerView grid = profit.findViewById(R.id.type_list);
        assertNotNull(withText(row(grid, "Bolt"), "¥" + plain(annProfit)));
        assertNotNull(withText(row(grid, "Washer"), "¥0"));
        click(profit, R.id.type_btn_all);
        for (String[] customer : ranked) {
            assertNotNull(withText(row(grid, customer[0]), "¥" + customer[1]));
        }
    }

    @Test
    public void anIntentBackToTheMainScreenOpensThePageItNamesWithItsTab() throws Exception {
        MainActivity main = signedInShop();
        // the analysis page (2), then the mine page (3): each shows with its own tab checked
        for (int[] page : new int[][]{{2, R.id.rb_fenxi}, {3, R.id.rb_mine}}) {
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, new Intent(main, MainActivity.class).putExtra("position", page[0]));
            settle();
            assertEquals(page[0], ((ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());
            assertTrue(((RadioButton) main.findViewById(page[1])).isChecked());
        }
    }

    /** Row i of a list, bound as the list shows it. */
    private static View bound(RecyclerView list, int i) {
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
        list.getAdapter().bindViewHolder(row, i);
        return row.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
