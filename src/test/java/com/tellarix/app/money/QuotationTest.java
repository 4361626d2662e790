/*
 * Makes quotations from the function tab and follows one through to a sales order. quote()
 * searches the goods by the first word of the first name, ticks each named row and opens the
 * confirm screen, and discount() enters the whole-order discount through its dialog. Customers and
 * goods are seeded with post before the screens open. The checks read totals from the list, the
 * detail, the sales order screen and the server's offline.order rows. The tall class qualifier
 * keeps every row laid out, and one test overrides it to a shorter screen.
 */
package com.tellarix.app.money;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.function.offline.view.ConfirmationSaleOrderActivity;
import com.tellarix.app.function.offline.view.SaleOrderSuccessActivity;
import com.tellarix.app.function.outinwarehouse.view.ChooseOutInWarehouseGoodsActivity;
import com.tellarix.app.function.outinwarehouse.view.GoodsClassificationActivity;
import com.tellarix.app.function.quotationorder.view.ConfirmQuotationActivity;
import com.tellarix.app.function.quotationorder.view.QuotationOrderDetailActivity;
import com.tellarix.app.function.quotationorder.view.QuotationOrderListActivity;
import com.tellarix.app.mine.offlineorder.view.OfflineOrdersListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Quotations, from the function tab. */
@Config(qualifiers = "h4000dp")
public class QuotationTest extends AppTest {

    @Test
    public void aQuotationMadeOnItsScreensIsListedAndShown() throws Exception {
        MainActivity main = signedInShop(); // a new shop: its shipping methods and price systems the seeded ones
        post("index.php/Home/offline/insert_offline_customer", "username", "Flo Quote", "mobile", "13900000401", "grade", "6", // 零售价
                "province", "110000", "city", "110100", "district", "110101", "address", "1 Lamp Lane"); // 北京市 北京市 东城区
        post("index.php/Home/goods/add_goods", "goods_name", "Lamp Q1", "goods_sn", "Q1-001", "shop_price", "25.00",
                "purchase_price", "12.00", "goods_spec", "E27", "warehouse_ids", "1");
        post("index.php/Home/goods/add_goods", "goods_name", "Lamp shade", "goods_sn", "Q1-002", "shop_price", "10.00",
                "purchase_price", "4.00", "warehouse_ids", "1");
        // Lamp Q1 at 25.00 and Lamp shade at 10.00, one of each, make 35. The discount of 5 brings
        // this to the 30 checked on the detail, on the sales order and on its receivable.
        ConfirmQuotationActivity confirm = quote(main, "Lamp Q1", "Lamp shade");
        discount(confirm, "5");
        String number = number(confirm);
        chooseCustomer(confirm, "Flo Quote");
        // tv_to_order saves the quotation, and the success toast comes before the list screen.
        click(confirm, R.id.tv_to_order);
        until("the quotation to be made", () -> "生成成功".equals(ShadowToast.getTextOfLatestToast()));

        QuotationOrderListActivity list = opened(QuotationOrderListActivity.class);
        RecyclerView rows = list.findViewById(R.id.xrv_content);
        assertNotNull(withText(row(rows, "报价单号：" + number), "客户：Flo Quote"));
        assertNotNull(withText(row(rows, "报价单号：" + number), "商品总价：¥ 35"));
        pause();
        row(rows, "报价单号：" + number).findViewById(R.id.item_view).performClick();
        QuotationOrderDetailActivity detail = opened(QuotationOrderDetailActivity.class);
        until("the quotation's detail", () -> withText(detail.getWindow().getDecorView(), number) != null);
        assertEquals("实际报价总额：¥ 30", text(detail, R.id.tv_total_money));
        // Lamp shade's subtotal is its 10.00 price times a quantity of one.
        assertNotNull(withText(row(detail.findViewById(R.id.recyclerView), "Lamp shade"), "小计：10"));

        click(detail, R.id.tv_order); // the quotation becomes a sales order
        ConfirmationSaleOrderActivity sale = opened(ConfirmationSaleOrderActivity.class);
        // The sales order fills in from the quotation, so the test waits for the customer before
        // reading any other field.
        until("the quotation's customer on the sales order", () -> "Flo Quote".equals(text(sale, R.id.tv_kehu)));
        View line = row(sale.findViewById(R.id.lv_content), "Lamp Q1");
        assertNotNull(withText(line, "库存：0")); // the goods' stock in its warehouse, not the quoted quantity
        assertNotNull(withText(line, "规格：E27"));
        // The contact line joins the name, the mobile, the country, the region names of the seeded
        // ids and the address, separated by commas.
        assertEquals("Flo Quote,13900000401,中国,北京市,北京市,东城区,1 Lamp Lane", text(sale, R.id.tv_contact));
        assertEquals("35.00", text(sale, R.id.tv_original_total));
        assertEquals("5.00", text(sale, R.id.tv_total_preferential)); // the quotation's discount carried over
        assertEquals("30.00", text(sale, R.id.tv_actual_total));
        String sn = number(sale);
        click(sale, R.id.tv_submit);
        opened(SaleOrderSuccessActivity.class);
        openFunction(main, "offline_customer_order");
        OfflineOrdersListActivity orders = opened(OfflineOrdersListActivity.class);
        // The receivable of 30.0 is the quoted 35 less the 5 discount.
        assertNotNull(withText(row(orders.findViewById(R.id.xrv_content), "销货单号：" + sn), "应收款：¥ 30.0"));
        assertEquals("", api.rows("offline.order").get(0).get("business_manager_id")); // the quotation's salesman (none), not "null"
    }

    @Test
    public void theWholeOrderDiscountIsTakenOffTheGoodsTotalButNeverBeyondIt() throws Exception {
        MainActivity main = signedInShop();
        post("index.php/Home/goods/add_goods", "goods_name", "Desk Q2", "goods_sn", "Q2-001", "shop_price", "25.00");
        ConfirmQuotationActivity confirm = quote(main, "Desk Q2");
        // One tap on iv_add makes two at 25.00, so the goods total becomes 50.00.
        row(confirm.findViewById(R.id.lv_content), "Desk Q2").findViewById(R.id.iv_add).performClick();
        assertEquals("50.00", text(confirm, R.id.tv_original_total));
        discount(confirm, "10");
        assertEquals("10.00", text(confirm, R.id.tv_total_preferential));
        assertEquals("40.00", text(confirm, R.id.tv_actual_total));
        // 60 is more than the 50.00 total, so the discount is capped at 50.00 and the actual total
        // stops at 0.00 rather than going below zero.
        discount(confirm, "60");
        assertEquals("50.00", text(confirm, R.id.tv_total_preferential));
        assertEquals("0.00", text(confirm, R.id.tv_actual_total));
    }

    @Test
    @Config(qualifiers = "h2400dp")
    public void aQuotationWithMoreGoodsThanTheScreenShowsIsMade() throws Exception {
        MainActivity main = signedInShop();
        post("index.php/Home/offline/insert_offline_customer", "username", "Gus Quote", "mobile", "13900000402", "grade", "6");
        String[] names = {"Bulb B1", "Bulb B2", "Bulb B3", "Bulb B4", "Bulb B5", "Bulb B6"};
        for (String name : names) {
            post("index.php/Home/goods/add_goods", "goods_name", name, "goods_sn", name, "shop_price", "10.00", "warehouse_ids", "1");
        }
        ConfirmQuotationActivity confirm = quote(main, names);
        String number = number(confirm);
        chooseCustomer(confirm, "Gus Quote");
        click(confirm, R.id.tv_to_order);
        until("the quotation to be made", () -> "生成成功".equals(ShadowToast.getTextOfLatestToast()));
        QuotationOrderListActivity list = opened(QuotationOrderListActivity.class);
        assertNotNull(withText(row(list.findViewById(R.id.xrv_content), "报价单号：" + number), "商品总价：¥ 60"));
    }

    /** Opens a new quotation from the function tab for goods found by a search for the first one's first word. */
    private ConfirmQuotationActivity quote(MainActivity main, String... goodsNames) {
        openFunction(main, "quotation_add");
        GoodsClassificationActivity kinds = opened(GoodsClassificationActivity.class);
        // The search text is the first word of the first name; for example, Bulb B1 gives Bulb.
        // Every goods passed in must share that word, or its row will not be among the results.
        type(kinds, R.id.et_content, goodsNames[0].split(" ")[0]);
        click(kinds, R.id.tv_serach);
        ChooseOutInWarehouseGoodsActivity goods = opened(ChooseOutInWarehouseGoodsActivity.class);
        for (String goodsName : goodsNames) {
            // Each row is ticked with its click_select control rather than by tapping the row.
            row(goods.findViewById(R.id.xrv_content), goodsName).findViewById(R.id.click_select).performClick();
        }
        pause();
        click(goods, R.id.tv_next);
        ConfirmQuotationActivity confirm = opened(ConfirmQuotationActivity.class);
        // Each goods is looked up again on the confirm screen, which shows that every selection
        // carried over.
        for (String goodsName : goodsNames) {
            row(confirm.findViewById(R.id.lv_content), goodsName);
        }
        return confirm;
    }

    /** The user taps the whole-order discount (the form's field that says 整单优惠, not the goods row's of the same id) and gives it in its dialog. */
    private static void discount(ConfirmQuotationActivity confirm, String amount) {
        TextView field = confirm.findViewById(R.id.all_zhengdan).findViewById(R.id.et_preferential);
        // The hint and visibility checks make sure the tap goes to the whole-order field before
        // any amount is entered.
        assertEquals("整单优惠", field.getHint().toString());
        assertTrue(field.isShown());
        field.performClick();
        // The dialog is the one the tap just opened. The amount is typed into input_num and
        // confirmed with btn_ok, and the screen's totals are then recomputed from it.
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.input_num)).setText(amount);
        input.findViewById(R.id.btn_ok).performClick();
    }
}
