/*
 * Robolectric tests that drive the app's screens from the main screen through creating, copying,
 * editing, auditing, picking, shipping and returning sales orders, plus service orders, mall
 * returns and online orders. Each test first seeds the backend, through shop(), post() or
 * api.insert(), and only then signs in and navigates, so the screens load that data.
 * newSaleOrder() is the shared path to an order screen: search, chosen goods list, then order. It
 * leaves the chooser field pointing at the goods list behind the order. brakesOrder() starts
 * OfflineOrderActivityNew3 directly from an Intent built out of the seeded stock and goods rows.
 */
package com.tellarix.app.sales;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.function.offline.ConfirmationSaleOrderEditActivity;
import com.tellarix.app.function.offline.view.ChooseSaleGoodsListActivity;
import com.tellarix.app.function.offline.view.ConfirmSaleReturnOrderActivity;
import com.tellarix.app.function.offline.view.ConfirmationSaleOrderActivity;
import com.tellarix.app.function.offline.view.SaleOrderSuccessActivity;
import com.tellarix.app.function.outinwarehouse.view.ChooseOutInWarehouseGoodsActivity;
import com.tellarix.app.function.outinwarehouse.view.GoodsClassificationActivity;
import com.tellarix.app.function.purchase.view.PurchaseAccountListActivity;
import com.tellarix.app.function.purchase.view.PureAccountListActivity;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.mine.offlineorder.MallReturnOrdersActivity;
import com.tellarix.app.mine.offlineorder.OnlineOrdersActivity;
import com.tellarix.app.mine.offlineorder.SalesReturnOrdersActivity;
import com.tellarix.app.mine.offlineorder.view.AddServiceOrderActivity;
import com.tellarix.app.mine.offlineorder.view.ChooseSaleListActivity;
import com.tellarix.app.mine.offlineorder.view.InvoicesListActivity;
import com.tellarix.app.mine.offlineorder.view.OfflineOrderActivityNew3;
import com.tellarix.app.mine.offlineorder.view.OfflineOrderClassifyActivity;
import com.tellarix.app.mine.offlineorder.view.OfflineOrderDetailActivity;
import com.tellarix.app.mine.offlineorder.view.OfflineOrdersListActivity;
import com.tellarix.app.mine.offlineorder.view.PickingActivity;
import com.tellarix.app.mine.offlineorder.view.PickingListActivity;
import com.tellarix.app.mine.offlineorder.view.RefundGoodsActivity;
import com.tellarix.app.mine.offlineorder.view.SalesReturnOrderActivity;
import com.tellarix.app.mine.offlineorder.view.SalesReturnOrdersDetailsActivity;
import com.tellarix.app.mine.offlineorder.view.ServiceOrderDetailsActivity;
import com.tellarix.app.mine.offlineorder.view.ServiceOrderListActivity;
import com.tellarix.app.mine.yukeaccount.YuKeAccountActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sales orders (the main screen's add_order button), sales returns and service orders, from the program's start. */
@Config(qualifiers = "w480dp-h2400dp")
public class SalesOrderTest extends AppTest {

    /** A new shop (its shipping methods and price systems the seeded ones) with its warehouse (1); a customer of the retail
     *  price system (grade 6, which the customer form labels 零售价); one goods item. */
    private void shop(String goods, String price, String customer) throws Exception {
        // The warehouse must be the first row, with id 1, because every goods item posted here and
        // in the tests names warehouse_ids "1". The return test also reads that id back as
        // warehouse_id.
        assertEquals("1", api.insert("warehouse.warehouse", Collections.singletonMap("warehouse_name", "Main store")));
        // The serial number comes from the goods name's hash, so two different names get different
        // serials. The same name posted twice would get the same serial.
        post("index.php/Home/Goods/add_goods", "goods_name", goods, "goods_sn", "G-" + goods.hashCode(), "goods_spec", "std",
                "shop_price", price, "purchase_price", "10.00", "warehouse_ids", "1", "goods_unit", "个");
        // The mobile is "139" plus the absolute remainder of the name's hash by 100000000. The
        // remainder lies strictly between -100000000 and 100000000, so Math.abs cannot overflow.
        // The number can come out shorter than eleven digits.
        post("index.php/Home/offline/insert_offline_customer", "username", customer, "mobile", "139" + Math.abs(customer.hashCode() % 100000000),
                "grade", "6", "province", "110000", "city", "110100", "district", "110101"); // 北京市 北京市 东城区
    }

    /**
     * The field is reassigned on every newSaleOrder call, so it holds the list from the latest
     * one. JUnit makes a new instance per test, so it is null in a test until newSaleOrder runs.
     */
    private ChooseSaleGoodsListActivity chooser; // the goods chooser newSaleOrder went through, still behind the order

    /** The order screen the main screen's add_order button leads to, with these goods items chosen by a search for the first. */
    private ConfirmationSaleOrderActivity newSaleOrder(MainActivity main, String... goods) {
        // The goods array must not be empty, since goods[0] is read below.
        click(main, R.id.add_order);
        OfflineOrderClassifyActivity classify = opened(OfflineOrderClassifyActivity.class);
        // Only the first word of the first name is searched, for example "Brake" for "Brake pad".
        // Every other item passed must also match that search, as "Brake disc" does, or its row is
        // not found in the list.
        type(classify, R.id.et_content, goods[0].split(" ")[0]);
        click(classify, R.id.tv_serach);
        ChooseSaleGoodsListActivity list = chooser = opened(ChooseSaleGoodsListActivity.class);
        for (String item : goods) {
            // Each item is ticked through its own row's click_select view, found by the item's
            // text.
            row(list.findViewById(R.id.xrv_content), item).findViewById(R.id.click_select).performClick();
        }
        pause();
        click(list, R.id.tv_next);
        ConfirmationSaleOrderActivity order = opened(ConfirmationSaleOrderActivity.class);
        // The order screen fills its lines asynchronously. It is ready once tv_shop_number equals
        // the count of goods passed, for example "2" for two items.
        until("the goods lines", () -> text(order, R.id.tv_shop_number).equals(String.valueOf(goods.length)));
        return order;
    }

    /**
     * A two-goods order gets a discount, a customer and a later receipt. It is then picked,
     * filtered, shown in detail, offered a carrier, audited and un-audited, and finally listed for
     * shipping.
     */
    @Test
    public void aSaleOrderForACustomerIsSubmittedListedAndShown() throws Exception {
        shop("Brake pad", "45.00", "Zhang Auto");
        post("index.php/Home/Goods/add_goods", "goods_name", "Brake disc", "goods_sn", "G-disc", "shop_price", "60.00",
                "purchase_price", "30.00", "warehouse_ids", "1", "goods_unit", "个");
        MainActivity main = signedInShop();
        ConfirmationSaleOrderActivity order = newSaleOrder(main, "Brake pad", "Brake disc");
        // The goods total is 45 + 60 = 105, so a discount of 5 leaves an actual total of 100.00.
        discount(order, "5");
        assertEquals("100.00", text(order, R.id.tv_actual_total));
        // The order number is read before submitting and used as the key for every later lookup,
        // in the lists and in the offline.order rows.
        String sn = number(order);
        chooseCustomer(order, "Zhang Auto");
        assertEquals("Main store", text(order, R.id.tv_cangku)); // its goods' warehouse
        assertEquals("自提", text(order, R.id.tv_peisong)); // the seeded default shipping method
        assertEquals("零售价", text(order, R.id.tv_jiagetixi));
        click(order, R.id.tv_submit);
        opened(SaleOrderSuccessActivity.class);
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        // Only one order exists in this test, so row 0 is it. No salesman was chosen, so
        // business_manager_id is stored as an empty string.
        assertEquals("", api.rows("offline.order").get(0).get("business_manager_id")); // no salesman chosen: none (was "null")
        // 60 of it received later, as the receipt screen (another client) stores a receipt against it
        String id = String.valueOf(api.rows("offline.order").stream().filter(r -> sn.equals(r.get("order_sn"))).findFirst().get().get("id"));
        // The receipt posts 60 against one document of type "1" with that id. The list and detail
        // below show this as ¥ 60 and ¥60.
        post("home/Receipt/new_submit_order", "sk_sn", "SK-S1", "amount", "60", "ids", "[{\"type\":\"1\",\"id\":\"" + id + "\",\"money\":\"60\"}]");

        // the order waits to be picked (by the shop's user) and shipped
        openFunction(main, "offline_jianhuo");
        PickingListActivity picking = opened(PickingListActivity.class);
        // Rows on the picking list are labelled "单据编号：" plus the order number. The test waits for
        // the row because the list loads after the activity opens.
        until("the order to pick", () -> withText(picking.getWindow().getDecorView(), "单据编号：" + sn) != null);
        View toPick = row(withText(picking.getWindow().getDecorView(), "单据编号：" + sn));
        // Two goods lines were ordered, so the row shows a goods count of 2.
        assertNotNull(withText(toPick, "商品数量：2"));
        pause();
        toPick.findViewById(R.id.go_pick).performClick();
        click(opened(PickingActivity.class), R.id.tv_confirm);
        // The row is looked up again inside the condition because the list redraws after picking.
        // It must both still be shown and carry 已拣货.
        until("the order in the picked tab", () -> withText(picking.getWindow().getDecorView(), "单据编号：" + sn) != null
                && withText(row(withText(picking.getWindow().getDecorView(), "单据编号：" + sn)), "已拣货") != null);
        click(picking, R.id.shaixuan); // the filter's document types (the shop's pick_action_list): 全部, 销货单, which lists it
        // The filter appears as a PopupWindow, so its content is taken from the application's
        // latest popup rather than from the activity's views.
        View types = org.robolectric.Shadows.shadowOf(picking.getApplication()).getLatestPopupWindow().getContentView();
        assertNotNull(withText(types.findViewById(R.id.order_type), "全部"));
        withText(types.findViewById(R.id.order_type), "销货单").performClick();
        types.findViewById(R.id.tv_sure).performClick();
        settle();
        // With the filter set to 销货单, the sale order must still be listed.
        assertNotNull(withText(picking.getWindow().getDecorView(), "单据编号：" + sn));

        openFunction(main, "offline_customer_order");
        OfflineOrdersListActivity list = opened(OfflineOrdersListActivity.class);
        View row = row(list.findViewById(R.id.xrv_content), "销货单号：" + sn);
        assertNotNull(withText(row, "客户：Zhang Auto"));
        // The amount shown equals the 60 received through the receipt above.
        assertNotNull(withText(row, "¥ 60")); // 已核销
        assertNotNull(withText(row, "地址：北京市北京市东城区"));
        pause();
        row.findViewById(R.id.item_view).performClick();
        OfflineOrderDetailActivity detail = opened(OfflineOrderDetailActivity.class);
        until("the detail", () -> text(detail, R.id.tv_ddbh).equals(sn));
        // 2款 counts the two distinct goods lines.
        assertEquals("2款", text(detail, R.id.tv_shop_count));
        assertTrue(text(detail, R.id.tv_user_name).startsWith("Zhang Auto"));
        // The goods money is the undiscounted 45 + 60 = 105, not the 100 actually due.
        assertEquals("¥105", text(detail, R.id.tv_goods_money));
        assertEquals("¥60", text(detail, R.id.offset_amount));
        assertEquals("自提", text(detail, R.id.shipping_name));
        // The Brake disc line is one unit at 60, so its subtotal is 60.
        assertNotNull(withText(row(detail.findViewById(R.id.lv_content), "Brake disc"), "小计：60"));
        // The picker name shown must be the user_name of the last row in the user table.
        assertEquals(api.rows("user").get(api.rows("user").size() - 1).get("user_name"), text(detail, R.id.jh_name)); // its picker
        // shipped by hand (发货, 手动填写): the carrier's name typed offers the shop's carriers that match it
        pause();
        row(detail.findViewById(R.id.btn_list), "发货").performClick();
        // The ship dialog first offers a way of entry. Choosing 手动填写 replaces it, so the next
        // getLatestDialog call returns the manual-entry dialog.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "手动填写").performClick();
        Dialog ship = ShadowDialog.getLatestDialog();
        ((TextView) ship.findViewById(R.id.et_dizhi)).setText("中通");
        // Typing the carrier name starts a lookup, and the test waits until the 选择物流 picker
        // appears.
        until("the carriers", () -> withText(ship.getWindow().getDecorView(), "选择物流") != null);
        NumberPicker carriers = ship.getWindow().getDecorView().findViewWithTag("options1");
        // For the text 中通, exactly one carrier, 中通快递, is offered in the first picker column tagged
        // options1.
        assertEquals(Collections.singletonList("中通快递"), Arrays.asList(carriers.getDisplayedValues()));
        // The dialog is cancelled, so nothing is shipped and the order can still appear on the
        // shipping list at the end.
        ship.findViewById(R.id.btn_cancel).performClick();

        // audited, then the audit undone (反审核): 未审核 again once the list is reopened
        pause();
        // Each of these actions asks for confirmation, and the row is fetched fresh each time
        // because the list redraws after every action.
        row(list.findViewById(R.id.xrv_content), "销货单号：" + sn).findViewById(R.id.dan_examine).performClick();
        confirm();
        until("the order audited", () -> withText(row(list.findViewById(R.id.xrv_content), "销货单号：" + sn), "已审核") != null);
        pause();
        row(list.findViewById(R.id.xrv_content), "销货单号：" + sn).findViewById(R.id.Deapproval).performClick();
        confirm();
        // The undo is complete once the row no longer carries 已审核.
        until("the audit undone", () -> withText(row(list.findViewById(R.id.xrv_content), "销货单号：" + sn), "已审核") == null);
        // The list is opened anew so the row's state comes from a fresh load and shows 未审核.
        openFunction(main, "offline_customer_order");
        OfflineOrdersListActivity again = opened(OfflineOrdersListActivity.class);
        RecyclerView reopened = again.findViewById(R.id.xrv_content);
        assertNotNull(withText(row(reopened, "销货单号：" + sn), "未审核"));
        click(again, R.id.tv_screen); // the state filter (筛选, 已审核): the un-audited order is listed no more
        // As with the picking filter, the state filter is a popup reached through the
        // application's latest PopupWindow.
        View filter = org.robolectric.Shadows.shadowOf(again.getApplication()).getLatestPopupWindow().getContentView();
        withText(filter.findViewById(R.id.sh_layout), "已审核").performClick();
        filter.findViewById(R.id.tv_sure).performClick();
        settle();
        // After filtering to 已审核, the now un-audited order must be gone from the reopened list.
        assertNull(withText(reopened, "销货单号：" + sn));

        openFunction(main, "offline_yijianfahuo");
        InvoicesListActivity shipping = opened(InvoicesListActivity.class);
        // The order was never shipped, so it must still appear on the shipping list.
        until("the order to ship", () -> withText(shipping.getWindow().getDecorView(), "单据编号：" + sn) != null);
    }

    /**
     * An order of two clutch kits with a discount and a salesman is submitted, then copied through
     * 复制本单. The copy keeps goods and totals under a new number, and both orders are listed.
     */
    @Test
    public void aSaleOrderCopiedIsANewOrderWithItsGoodsAndTotals() throws Exception {
        shop("Clutch kit", "80.00", "Sun Trucks");
        MainActivity main = signedInShop();
        ConfirmationSaleOrderActivity order = newSaleOrder(main, "Clutch kit");
        // The plus button raises the quantity from 1 to 2, so the goods total is 2 × 80 = 160.
        row(order.findViewById(R.id.lv_content), "Clutch kit").findViewById(R.id.iv_add).performClick();
        // 160 minus a discount of 10 gives the 150 asserted on the copy and in both list rows.
        discount(order, "10");
        String sn = number(order);
        chooseCustomer(order, "Sun Trucks");
        post("index.php/Home/account/department_eidt", "name", "销售部");
        // The salesman is placed in department "1", which assumes the department just posted is
        // the first. He is tied to the first user row's id.
        post("index.php/Home/account/yunke_user_insert", "user_name", "业务员甲", "department_id", "1", "shop_user_id", String.valueOf(api.rows("user").get(0).get("id")));
        click(order, R.id.choose_user); // the salesman chosen brings his department
        YuKeAccountActivity staff = opened(YuKeAccountActivity.class);
        row(staff.findViewById(R.id.xrv_content), "业务员甲").performClick();
        returnTo(order, staff);
        // Choosing the salesman fills tv_department from his department, so the test waits for 销售部
        // to appear.
        until("his department", () -> text(order, R.id.tv_department).equals("销售部"));
        click(order, R.id.tv_submit);
        opened(SaleOrderSuccessActivity.class);

        openFunction(main, "offline_customer_order");
        OfflineOrdersListActivity list = opened(OfflineOrdersListActivity.class);
        row(list.findViewById(R.id.xrv_content), "销货单号：" + sn).findViewById(R.id.dan_copy).performClick(); // 复制本单
        pause();
        confirm();
        ConfirmationSaleOrderEditActivity copy = opened(ConfirmationSaleOrderEditActivity.class);
        // The copy's line shows stock 0, since nothing was ever stocked for the clutch kit.
        assertNotNull(withText(row(copy.findViewById(R.id.lv_content), "Clutch kit"), "库存：0"));
        assertEquals("10.00", text(copy, R.id.tv_total_preferential));
        assertEquals("150.00", text(copy, R.id.tv_actual_total));
        // The copied contact ends with the customer's region, country first, each part followed by
        // a comma.
        assertTrue(text(copy, R.id.tv_contact).endsWith(",中国,北京市,北京市,东城区,"));
        String copied = number(copy);
        // A copy gets its own number, so the order number must differ from the source's.
        assertNotEquals(sn, copied);
        pause();
        click(copy, R.id.tv_submit);
        opened(SaleOrderSuccessActivity.class);
        openFunction(main, "offline_customer_order");
        RecyclerView orders = opened(OfflineOrdersListActivity.class).findViewById(R.id.xrv_content);
        assertNotNull(withText(row(orders, "销货单号：" + copied), "应收款：¥ 150.0"));
        // Submitting the copy adds an order. The source keeps its own row with the same 150.0
        // receivable.
        assertNotNull(withText(row(orders, "销货单号：" + sn), "应收款：¥ 150.0")); // the original stays
    }

    /**
     * An order that is saved but not audited is opened for editing from the list. The quantity is
     * raised and the order is saved again under the same number and in the same row.
     */
    @Test
    public void aSaleOrderEditedOpensWithItsGoodsAndIsSavedOverItself() throws Exception {
        shop("Air filter", "30.00", "Wu Transport");
        MainActivity main = signedInShop();
        ConfirmationSaleOrderActivity order = newSaleOrder(main, "Air filter");
        String sn = number(order);
        chooseCustomer(order, "Wu Transport");
        click(order, R.id.tv_submit); // saved, not audited: so it may be edited
        opened(SaleOrderSuccessActivity.class);

        openFunction(main, "offline_customer_order");
        OfflineOrdersListActivity list = opened(OfflineOrdersListActivity.class);
        pause();
        row(list.findViewById(R.id.xrv_content), "销货单号：" + sn).findViewById(R.id.dan_edit).performClick();
        pause();
        confirm();
        ConfirmationSaleOrderEditActivity edit = opened(ConfirmationSaleOrderEditActivity.class);
        // The edit screen loads the order's lines asynchronously. One air filter at 30 gives
        // 30.00.
        until("its goods", () -> text(edit, R.id.tv_actual_total).equals("30.00"));
        assertEquals(sn, number(edit));
        // Two units at 30 make the 60.0 receivable asserted after saving.
        row(edit.findViewById(R.id.lv_content), "Air filter").findViewById(R.id.iv_add).performClick();
        pause();
        click(edit, R.id.tv_submit);
        opened(SaleOrderSuccessActivity.class);
        openFunction(main, "offline_customer_order");
        RecyclerView orders = opened(OfflineOrdersListActivity.class).findViewById(R.id.xrv_content);
        assertNotNull(withText(row(orders, "销货单号：" + sn), "应收款：¥ 60.0"));
        // Editing saves over the existing row, so the table still holds exactly one order.
        assertEquals(1, api.rows("offline.order").size()); // the same order, not a new one
    }

    /**
     * The price follows the chosen price system, and the total follows the quantity. A whole-order
     * discount larger than the total clamps at zero.
     */
    @Test
    public void theTotalFollowsThePriceSystemTheQuantityAndTheWholeOrderDiscountNeverExceedsIt() throws Exception {
        shop("Wiper blade", "10.00", "Qian Motors");
        // Posting with goods_id "1" targets the first goods row, the wiper blade from shop(), and
        // sets its first-tier price to 8.00.
        post("index.php/Home/Goods/add_goods", "goods_id", "1", "agent_one_price", "8.00"); // its 一级价格
        // This second customer has grade 1 and no region. His grade maps to 一级价格, unlike shop()'s
        // grade 6 customer.
        post("index.php/Home/offline/insert_offline_customer", "username", "Zhao Fleet", "mobile", "13900000777", "grade", "1"); // the customer form's 一级客户
        ConfirmationSaleOrderActivity order = newSaleOrder(signedInShop(), "Wiper blade");
        until("its price system", () -> text(order, R.id.tv_jiagetixi).equals("零售价"));
        assertEquals("10.00", text(order, R.id.tv_actual_total));
        chooseCustomer(order, "Zhao Fleet");
        // Choosing a customer whose price system differs from the current one raises a switch
        // prompt. Confirming it switches to the customer's system.
        confirm(); // 客户价格体系与当前价格体系不一致，是否切换: to the one of his grade
        assertEquals("一级价格", text(order, R.id.tv_jiagetixi));
        assertEquals("8.00", text(order, R.id.tv_actual_total));
        // The chooser activity behind the order must also show the wiper blade at ¥8.00, so the
        // switch reaches the goods list as well.
        until("the chooser's goods at it", () -> withText(row(chooser.findViewById(R.id.xrv_content), "Wiper blade"), "价格：¥8.00") != null);
        // Switching to 零售价 and back asks for confirmation each time, and the total returns to
        // 8.00.
        option(order, R.id.tv_jiagetixi, "零售价");
        confirm();
        option(order, R.id.tv_jiagetixi, "一级价格");
        confirm(); // 确认切换
        assertEquals("8.00", text(order, R.id.tv_actual_total));
        row(order.findViewById(R.id.lv_content), "Wiper blade").findViewById(R.id.iv_add).performClick();
        // Two units at 8.00 give 16.00.
        assertEquals("16.00", text(order, R.id.tv_actual_total));
        discount(order, "3");
        // 16 minus 3 gives 13.00.
        assertEquals("13.00", text(order, R.id.tv_actual_total));
        discount(order, "200");
        // A discount of 200 exceeds the 16 total. The actual total stops at 0.00 and the discount
        // shown is capped at 16.00.
        assertEquals("0.00", text(order, R.id.tv_actual_total));
        assertEquals("16.00", text(order, R.id.tv_total_preferential));
        // 继续购物 goes back to the chooser kept in the field. Its tv_next opens a new order screen,
        // which shows the one chosen item at the 8.00 first-tier price.
        click(order, R.id.tv_jixu); // 继续购物: the goods chosen come to a new order at the price system chosen
        click(chooser, R.id.tv_next);
        ConfirmationSaleOrderActivity more = opened(ConfirmationSaleOrderActivity.class);
        until("the goods at 一级价格", () -> text(more, R.id.tv_actual_total).equals("8.00"));
    }

    /**
     * A quantity entered as a lone "." is not taken as a number, so the line keeps quantity 1 and
     * the total stays 20.00.
     */
    @Test
    public void aLonePointAsTheQuantityLeavesTheLineAsItWas() throws Exception {
        shop("Fuel filter", "20.00", "Sun Garage");
        ConfirmationSaleOrderActivity order = newSaleOrder(signedInShop(), "Fuel filter");
        row(order.findViewById(R.id.lv_content), "Fuel filter").findViewById(R.id.et_number).performClick();
        // The quantity dialog opens on the et_number click and is the latest dialog.
        Dialog quantity = ShadowDialog.getLatestDialog();
        ((TextView) quantity.findViewById(R.id.input_num)).setText(".");
        quantity.findViewById(R.id.btn_ok).performClick();
        assertEquals("20.00", text(order, R.id.tv_actual_total));
    }

    /**
     * An account row is filled and then deleted. Picking the same account from the top field adds
     * it back as a row.
     */
    @Test
    public void anAccountPickedAtTheTopAfterItsRowWasRemovedIsAdded() throws Exception {
        shop("Tie rod", "30.00", "Lin Motors");
        // An account named Till S1 with an initial amount of 100 is created so the pickers can
        // list it.
        post("index.php/Home/accountdetail/add_account_management", "account_name", "Till S1", "init_amount", "100");
        ConfirmationSaleOrderActivity order = newSaleOrder(signedInShop(), "Tie rod");
        RecyclerView accounts = order.findViewById(R.id.Settlementaccount);
        // The first settlement row starts blank and has no delete button, so a second row is added
        // to have one that can be removed.
        click(order, R.id.add_account); // a second row: the first, blank at the start, has no delete button
        // The second row is found by the text "2" it shows, and its choose_skzh opens the account
        // picker.
        row(accounts, "2").findViewById(R.id.choose_skzh).performClick();
        PureAccountListActivity picker = opened(PureAccountListActivity.class);
        row(picker.findViewById(R.id.xrv_content), "Till S1").performClick();
        returnTo(order, picker);
        // Deleting the filled row leaves only the blank first row.
        row(accounts, "Till S1").findViewById(R.id.delete_account).performClick();
        // Picking Till S1 through the top field and PurchaseAccountListActivity must add a row for
        // it.
        pick(order, R.id.tv_jiesuanzhanghu, PurchaseAccountListActivity.class, "Till S1");
        assertNotNull(row(accounts, "Till S1"));
        // The count is two: the blank first row plus the added Till S1 row.
        assertEquals(2, accounts.getAdapter().getItemCount());
    }

    /**
     * A return of two goods is created from a goods search, discounted, saved and shown. Once
     * audited, its goods are back in stock.
     */
    @Test
    public void aReturnOfGoodsIsSavedListedAndShown() throws Exception {
        shop("Oil filter", "18.00", "Li Garage");
        post("index.php/Home/Goods/add_goods", "goods_name", "Oil pump", "goods_sn", "G-pump", "shop_price", "30.00",
                "purchase_price", "20.00", "warehouse_ids", "1", "goods_unit", "个");
        MainActivity main = signedInShop();
        openFunction(main, "offline_order_return_add");
        GoodsClassificationActivity classify = opened(GoodsClassificationActivity.class);
        // The search "Oil" matches both Oil filter and Oil pump, so both rows can be ticked.
        type(classify, R.id.et_content, "Oil");
        click(classify, R.id.tv_serach);
        ChooseOutInWarehouseGoodsActivity goods = opened(ChooseOutInWarehouseGoodsActivity.class);
        row(goods.findViewById(R.id.xrv_content), "Oil filter").findViewById(R.id.click_select).performClick();
        row(goods.findViewById(R.id.xrv_content), "Oil pump").findViewById(R.id.click_select).performClick();
        pause();
        click(goods, R.id.tv_next);
        ConfirmSaleReturnOrderActivity ret = opened(ConfirmSaleReturnOrderActivity.class);
        // One of each item gives 18 + 30 = 48.00.
        until("the goods lines", () -> text(ret, R.id.tv_all_th).equals("48.00"));
        discount(ret, "3");
        // 48 minus a discount of 3 gives 45.00.
        assertEquals("45.00", text(ret, R.id.tv_all_th));
        String sn = number(ret);
        // The sn is passed as the assertion message so a wrong number shows in the failure.
        assertTrue(sn, sn.startsWith("XHTH")); // the prefix the app knows a sales return by
        chooseCustomer(ret, "Li Garage");
        click(ret, R.id.tv_submit);

        // Submitting a return lands on the returns list instead of a success screen, with a
        // success toast.
        SalesReturnOrdersActivity list = opened(SalesReturnOrdersActivity.class);
        assertEquals("新增退货单成功!", ShadowToast.getTextOfLatestToast());
        View row = row(list.findViewById(R.id.xrv_content), "销货退货单号：" + sn);
        assertNotNull(withText(row, "客户：Li Garage"));
        pause();
        row.findViewById(R.id.item_view).performClick();
        SalesReturnOrdersDetailsActivity detail = opened(SalesReturnOrdersDetailsActivity.class);
        until("the detail", () -> withText(detail.getWindow().getDecorView(), sn) != null);
        // The detail's goods money is the undiscounted 48.
        assertEquals("¥48", text(detail, R.id.tv_goods_money));
        View line = row(detail.findViewById(R.id.recyclerView), "Oil pump");
        // One Oil pump at 30.00 gives a return quantity of 1.0 and a subtotal of 30.00.
        assertNotNull(withText(line, "退货数量：1.0"));
        assertNotNull(withText(line, "小计：30.00"));
        // a new return is not yet confirmed by its customer: the confirmation is offered, not yet for an unaudited one
        assertFalse(text(detail, R.id.customer_confirmation_time).startsWith("确认时间"));
        // A return not yet audited cannot be sent to the customer, and the app refuses with a
        // toast.
        click(detail, R.id.kh_queren_btn);
        assertEquals("未审核的单据，不能发送给客户确认", ShadowToast.getTextOfLatestToast());

        // audited, the returned goods are back in stock, as the sales goods chooser shows
        row(list.findViewById(R.id.xrv_content), "销货退货单号：" + sn).findViewById(R.id.dan_examine).performClick();
        // The audit is done from the list still behind the detail screen, and it needs confirming.
        confirm();
        until("the return audited", () -> withText(row(list.findViewById(R.id.xrv_content), "销货退货单号：" + sn), "已审核") != null);
        pause();
        // The main screen's add_order search is used only to read the stock shown for the returned
        // goods.
        click(main, R.id.add_order);
        OfflineOrderClassifyActivity search = opened(OfflineOrderClassifyActivity.class);
        type(search, R.id.et_content, "Oil");
        click(search, R.id.tv_serach);
        ChooseSaleGoodsListActivity chooser = opened(ChooseSaleGoodsListActivity.class);
        // This local chooser shadows the field and leaves it unchanged. The Oil filter, never
        // stocked, shows 1 after its one unit came back.
        assertNotNull(withText(row(chooser.findViewById(R.id.xrv_content), "Oil filter"), "库存：1"));
    }

    /**
     * An audited order of two spark plugs has a return made from its detail. The detail then lists
     * that return and shows the goods as fully returned.
     */
    @Test
    public void aReturnMadeFromASaleOrdersDetailListsItsGoodsAndIsShownOnIt() throws Exception {
        shop("Spark plug", "25.00", "Zhou Motors");
        MainActivity main = signedInShop();
        ConfirmationSaleOrderActivity order = newSaleOrder(main, "Spark plug");
        row(order.findViewById(R.id.lv_content), "Spark plug").findViewById(R.id.iv_add).performClick();
        String sn = number(order);
        chooseCustomer(order, "Zhou Motors");
        // tv_savesubmit both saves and audits. Only an audited order offers 退货.
        click(order, R.id.tv_savesubmit); // saved and audited: it may take returns
        opened(SaleOrderSuccessActivity.class);

        openFunction(main, "offline_customer_order");
        OfflineOrdersListActivity list = opened(OfflineOrdersListActivity.class);
        pause();
        row(list.findViewById(R.id.xrv_content), "销货单号：" + sn).findViewById(R.id.item_view).performClick();
        OfflineOrderDetailActivity detail = opened(OfflineOrderDetailActivity.class);
        until("the 退货 button", () -> withText(detail.findViewById(R.id.btn_list), "退货") != null);
        // The button found by its text is a child, so row() climbs to the clickable row that holds
        // it.
        row(withText(detail.findViewById(R.id.btn_list), "退货")).performClick();
        RefundGoodsActivity goods = opened(RefundGoodsActivity.class);
        View line = row(goods.findViewById(R.id.xrv_content), "Spark plug");
        // The refundable line shows the order's quantity of 2.0.
        assertNotNull(withText(line, "商品数量：2.0"));
        // Tapping the goods layout selects the line before 退货 is pressed.
        line.findViewById(R.id.layout_goods).performClick();
        click(goods, R.id.tv_return_goods);
        ConfirmSaleReturnOrderActivity ret = opened(ConfirmSaleReturnOrderActivity.class);
        // The whole line is carried over: 2 × 25 = 50.00.
        until("the order's goods", () -> text(ret, R.id.tv_all_th).equals("50.00"));
        assertEquals("Zhou Motors", text(ret, R.id.tv_kehu));
        // The customer and the warehouse both come from the source order.
        assertEquals("Main store", text(ret, R.id.tv_cangku)); // the order's warehouse
        String rsn = number(ret);
        click(ret, R.id.tv_submit);
        SalesReturnOrdersActivity returns = opened(SalesReturnOrdersActivity.class);
        // The saved return lists its source order's number.
        assertNotNull(withText(row(returns.findViewById(R.id.xrv_content), "销货退货单号：" + rsn), "源单号：" + sn));

        // the order's detail lists its return (and opens it); what was returned is not offered again
        pause();
        // The orders list is still in the back stack, so its row is clicked again to reopen the
        // detail.
        row(list.findViewById(R.id.xrv_content), "销货单号：" + sn).findViewById(R.id.item_view).performClick();
        OfflineOrderDetailActivity again = opened(OfflineOrderDetailActivity.class);
        until("its return", () -> withText(again.findViewById(R.id.return_order), "销货退货单号：" + rsn) != null);
        row(withText(again.findViewById(R.id.btn_list), "退货")).performClick();
        RefundGoodsActivity left = opened(RefundGoodsActivity.class);
        // Both units are already returned, so the line shows 2.0 returned.
        assertNotNull(withText(row(left.findViewById(R.id.xrv_content), "Spark plug"), "已退数量：2.0"));
        pause();
        // Tapping the listed return opens its detail, which must show both its own number and the
        // source number.
        row(withText(again.findViewById(R.id.return_order), "销货退货单号：" + rsn)).performClick();
        SalesReturnOrdersDetailsActivity shown = opened(SalesReturnOrdersDetailsActivity.class);
        until("the return and its source", () -> withText(shown.getWindow().getDecorView(), rsn) != null
                && withText(shown.getWindow().getDecorView(), sn) != null);
    }

    /**
     * Quantity on a return made from one line can be raised up to the whole of that line's
     * quantity of 3.
     */
    @Test
    public void aLinesReturnCountsUpToAllOfItsQuantity() throws Exception {
        shop("Brake pad", "30.00", "Wu Freight");
        MainActivity main = signedInShop();
        ConfirmationSaleOrderActivity order = newSaleOrder(main, "Brake pad");
        row(order.findViewById(R.id.lv_content), "Brake pad").findViewById(R.id.iv_add).performClick();
        row(order.findViewById(R.id.lv_content), "Brake pad").findViewById(R.id.iv_add).performClick(); // 3 of it
        String sn = number(order);
        chooseCustomer(order, "Wu Freight");
        click(order, R.id.tv_savesubmit);
        opened(SaleOrderSuccessActivity.class);

        openFunction(main, "offline_customer_order");
        OfflineOrdersListActivity list = opened(OfflineOrdersListActivity.class);
        pause();
        row(list.findViewById(R.id.xrv_content), "销货单号：" + sn).findViewById(R.id.item_view).performClick();
        OfflineOrderDetailActivity detail = opened(OfflineOrderDetailActivity.class);
        until("the 退货 button", () -> withText(detail.findViewById(R.id.btn_list), "退货") != null);
        row(withText(detail.findViewById(R.id.btn_list), "退货")).performClick();
        RefundGoodsActivity goods = opened(RefundGoodsActivity.class);
        // tv_tuikuan on a line opens a one-line return screen rather than the multi-goods
        // confirmation.
        row(goods.findViewById(R.id.xrv_content), "Brake pad").findViewById(R.id.tv_tuikuan).performClick();
        SalesReturnOrderActivity ret = opened(SalesReturnOrderActivity.class);
        View line = row(ret.findViewById(R.id.recyclerView), "Brake pad");
        line.findViewById(R.id.iv_add).performClick();
        line.findViewById(R.id.iv_add).performClick();
        // Starting from 1, two presses reach 3, the line's full quantity.
        assertEquals("3", ((TextView) line.findViewById(R.id.tv_number)).getText().toString()); // was held at 2
    }

    /**
     * A return started from the returns list by choosing an audited sale order takes that order's
     * lines, warehouse and number.
     */
    @Test
    public void aReturnMadeFromAChosenSaleOrderListsThatOrdersLines() throws Exception {
        shop("Glow plug", "40.00", "Feng Haulage");
        MainActivity main = signedInShop();
        ConfirmationSaleOrderActivity order = newSaleOrder(main, "Glow plug");
        // Two units at 40 give the 80.00 carried into the return.
        row(order.findViewById(R.id.lv_content), "Glow plug").findViewById(R.id.iv_add).performClick();
        String sn = number(order);
        chooseCustomer(order, "Feng Haulage");
        click(order, R.id.tv_savesubmit);
        opened(SaleOrderSuccessActivity.class);

        openFunction(main, "offline_order_return");
        SalesReturnOrdersActivity returns = opened(SalesReturnOrdersActivity.class);
        click(returns, R.id.add_order);
        // Adding a return first asks how to start it, and confirming chooses 选择销货单.
        confirm(); // 选择销货单
        ChooseSaleListActivity orders = opened(ChooseSaleListActivity.class);
        row(orders.findViewById(R.id.xrv_content), "销货单号：" + sn).findViewById(R.id.item_view).performClick();
        pause();
        // The order is selected by tapping its row, then tv_save carries it into the return
        // screen.
        click(orders, R.id.tv_save);
        ConfirmSaleReturnOrderActivity ret = opened(ConfirmSaleReturnOrderActivity.class);
        until("the order's goods", () -> text(ret, R.id.tv_all_th).equals("80.00"));
        assertEquals("Main store", text(ret, R.id.tv_cangku)); // the warehouse of its lines
        // Nothing is returned yet, so the whole 2.0 is still returnable from the source.
        assertNotNull(withText(row(ret.findViewById(R.id.lv_content), "Glow plug"), "源单未退数量：2.0"));
        String rsn = number(ret);
        click(ret, R.id.tv_submit);
        SalesReturnOrdersActivity saved = opened(SalesReturnOrdersActivity.class);
        assertNotNull(withText(row(saved.findViewById(R.id.xrv_content), "销货退货单号：" + rsn), "源单号：" + sn));
        // The only return row stores the warehouse id "1", the warehouse from shop().
        assertEquals("1", api.rows("offline.return_order").get(0).get("warehouse_id")); // was "null"
    }

    /**
     * Only audited sale orders can take returns. The chooser lists only those, both at first and
     * after its filter is reset.
     */
    @Test
    public void theSaleOrderChooserStillListsOnlyAuditedOrdersAfterItsFilterIsReset() throws Exception {
        shop("Fuel pump", "50.00", "Lu Freight");
        MainActivity main = signedInShop();
        ConfirmationSaleOrderActivity order = newSaleOrder(main, "Fuel pump");
        String audited = number(order);
        chooseCustomer(order, "Lu Freight");
        click(order, R.id.tv_savesubmit);
        opened(SaleOrderSuccessActivity.class);
        pause();
        ConfirmationSaleOrderActivity draft = newSaleOrder(main, "Fuel pump");
        String saved = number(draft);
        chooseCustomer(draft, "Lu Freight");
        // A second order of the same goods is submitted without auditing, to check that the
        // chooser leaves it out.
        click(draft, R.id.tv_submit); // saved, not audited: no return may be made from it
        opened(SaleOrderSuccessActivity.class);

        openFunction(main, "offline_order_return");
        SalesReturnOrdersActivity returns = opened(SalesReturnOrdersActivity.class);
        click(returns, R.id.add_order);
        confirm(); // 选择销货单
        ChooseSaleListActivity orders = opened(ChooseSaleListActivity.class);
        RecyclerView list = orders.findViewById(R.id.xrv_content);
        // The audited order must be found in the chooser's list.
        row(list, "销货单号：" + audited);
        assertNull(withText(list, "销货单号：" + saved));
        click(orders, R.id.shaixuan);
        // The reset button is in the filter popup, so it is reached through the latest
        // PopupWindow.
        org.robolectric.Shadows.shadowOf(orders.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_reset).performClick();
        settle();
        row(list, "销货单号：" + audited);
        // After reset, the saved but unaudited order is still not listed.
        assertNull(withText(list, "销货单号：" + saved)); // reset restores the audited default (was: all orders)
    }

    /**
     * A saved and audited order appears under the first two shipping tabs and not under the third.
     */
    @Test
    public void theShippingListsTabsEachShowTheOrdersOfTheirLabel() throws Exception {
        shop("Oil seal", "20.00", "Qin Logistics");
        MainActivity main = signedInShop();
        ConfirmationSaleOrderActivity order = newSaleOrder(main, "Oil seal");
        String sn = number(order);
        chooseCustomer(order, "Qin Logistics");
        click(order, R.id.tv_savesubmit);
        opened(SaleOrderSuccessActivity.class);

        openFunction(main, "offline_yijianfahuo");
        InvoicesListActivity shipping = opened(InvoicesListActivity.class);
        // The tabs are fragments of a ViewPager. Each page's view is read from its
        // FragmentPagerAdapter item in order: all, to ship, shipped.
        android.support.v4.view.PagerAdapter tabs = ((android.support.v4.view.ViewPager) shipping.findViewById(R.id.vp_content)).getAdapter();
        View all = ((android.support.v4.app.FragmentPagerAdapter) tabs).getItem(0).getView();
        View toShip = ((android.support.v4.app.FragmentPagerAdapter) tabs).getItem(1).getView();
        View shipped = ((android.support.v4.app.FragmentPagerAdapter) tabs).getItem(2).getView();
        until("the order under 全部 and 待发货", () -> withText(all, "单据编号：" + sn) != null && withText(toShip, "单据编号：" + sn) != null);
        // The order is not shipped, so the third tab must not list it.
        assertNull(withText(shipped, "单据编号：" + sn)); // not shipped yet: not under 已发货
    }

    /**
     * A service order is created for a customer, listed with its fields, finished from its edit
     * screen, then deleted from the list.
     */
    @Test
    public void aServiceOrderIsSavedListedAndDeleted() throws Exception {
        shop("Hydraulic hose", "60.00", "Wang Farm");
        MainActivity main = signedInShop();
        openFunction(main, "service_order");
        ServiceOrderListActivity list = opened(ServiceOrderListActivity.class);
        click(list, R.id.add_order);
        AddServiceOrderActivity add = opened(AddServiceOrderActivity.class);
        // A new service order's number is generated with the FW prefix, so the test waits for it
        // before reading it.
        until("the order number", () -> text(add, R.id.order_sn).startsWith("FW"));
        String sn = text(add, R.id.order_sn);
        chooseCustomer(add, "Wang Farm");
        type(add, R.id.service_name, "Tractor repair");
        click(add, R.id.save_service);

        ServiceOrderListActivity back = opened(ServiceOrderListActivity.class);
        View row = row(back.findViewById(R.id.xrv_content), "单据编号：" + sn);
        assertNotNull(withText(row, "服务名称：Tractor repair"));
        assertNotNull(withText(row, "客户：Wang Farm"));
        assertNotNull(withText(row, "待服务"));
        // No service person was given, so the label is shown with nothing after it.
        assertNotNull(withText(row, "服务人员：")); // none given
        // No location was chosen, and the row shows 外出服务.
        assertNotNull(withText(row, "服务场所：外出服务"));

        // opened again and finished (完成): its detail opens, the customer's confirmation offered; the list shows it done
        pause();
        // Tapping a listed service order opens the same add screen, loaded with that order.
        row.findViewById(R.id.item_view).performClick();
        AddServiceOrderActivity edit = opened(AddServiceOrderActivity.class);
        until("the order", () -> text(edit, R.id.service_name).equals("Tractor repair"));
        click(edit, R.id.finish_service);
        ServiceOrderDetailsActivity done = opened(ServiceOrderDetailsActivity.class);
        until("the detail", () -> withText(done.getWindow().getDecorView(), sn) != null);
        // A finished service order's detail shows the customer-confirmation control.
        assertTrue(done.findViewById(R.id.shop_is_customer_confirmation).isShown());
        // No mileage was entered, so the distance shows 0.00km.
        assertNotNull(withText(done.getWindow().getDecorView(), "本次里程：0.00km"));
        pause();
        // The list is the activity back in view, and it reloads so the row can change to 已完成.
        back.onBackPressed(); // (the list reloads on the app's event)
        until("the order done", () -> withText(row(back.findViewById(R.id.xrv_content), "单据编号：" + sn), "已完成") != null);
        // The row is fetched again because the reload replaced the views, and the earlier
        // reference no longer belongs to the list.
        row = row(back.findViewById(R.id.xrv_content), "单据编号：" + sn);
        row.findViewById(R.id.tv_detle).performClick();
        confirm();
        // The delete is confirmed once no serviceorder row keeps this order number.
        until("the order deleted", () -> api.rows("serviceorder").stream().noneMatch(r -> sn.equals(r.get("order_sn"))));
    }

    /** The user picks in the filter popup's picker that this field opens the entry of this text and confirms it. */
    private static void filterPick(View filter, int field, String text) {
        filter.findViewById(field).performClick();
        // The picker's first column is found by its options1 tag. Its displayed values are the
        // texts offered for this field.
        NumberPicker column = filter.findViewWithTag("options1");
        // The index of the text becomes the picker's value. The text must be among the displayed
        // values, or indexOf gives -1 and that entry is not selected.
        column.setValue(Arrays.asList(column.getDisplayedValues()).indexOf(text));
        // btnSubmit confirms the picked entry into the field before the next pick or the filter's
        // own confirm.
        filter.findViewWithTag("btnSubmit").performClick();
    }

    /**
     * Two mall returns are seeded directly, one settled and one open, both with handle_type 3 and
     * no goods. Filtering on 已结清 and 退款成功 leaves only the settled one.
     */
    @Test
    public void theMallReturnsFilterListsTheReturnsOfTheSettlementAndHandlingStatesPicked() throws Exception {
        api.insert("order.return", record("return_sn", "TH-SETTLED", "is_settle", "1", "handle_type", "3", "goods_list", "[]"));
        api.insert("order.return", record("return_sn", "TH-OPEN", "is_settle", "0", "handle_type", "3", "goods_list", "[]"));
        MainActivity main = signedInShop();
        openFunction(main, "order_back_apply");
        MallReturnOrdersActivity returns = opened(MallReturnOrdersActivity.class);
        View all = ((android.support.v4.app.FragmentPagerAdapter) ((android.support.v4.view.ViewPager) returns.findViewById(R.id.vp_content)).getAdapter()).getItem(0).getView();
        // The open return is listed before filtering, so its later absence comes from the filter.
        row(all.findViewById(R.id.xrv_content), "退货单号:TH-OPEN");
        click(returns, R.id.tv_titlebar_right);
        View filter = org.robolectric.Shadows.shadowOf(returns.getApplication()).getLatestPopupWindow().getContentView();
        filterPick(filter, R.id.offset_status, "已结清");
        // Each field gets its own pick, so the settlement and handling states are sent as separate
        // criteria.
        filterPick(filter, R.id.tv_account, "退款成功");
        filter.findViewById(R.id.tv_sure).performClick();
        until("the open return left out", () -> withText(all, "退货单号:TH-OPEN") == null);
        // With both criteria applied, the settled return must still be listed.
        row(all.findViewById(R.id.xrv_content), "退货单号:TH-SETTLED"); // was: settled as the handling state, and none listed
    }

    /**
     * Two online orders are seeded directly, differing only in order_status. Filtering on 已确认
     * leaves only the one with status 1.
     */
    @Test
    public void theOnlineOrdersFilterListsTheOrdersOfTheOrderStatePicked() throws Exception {
        api.insert("order.order", record("order_sn", "WS-CONFIRMED", "order_status", "1", "shipping_status", "0", "goods_list", "[]"));
        api.insert("order.order", record("order_sn", "WS-NEW", "order_status", "0", "shipping_status", "0", "goods_list", "[]"));
        MainActivity main = signedInShop();
        openFunction(main, "order_view");
        OnlineOrdersActivity orders = opened(OnlineOrdersActivity.class);
        View all = ((android.support.v4.app.FragmentPagerAdapter) ((android.support.v4.view.ViewPager) orders.findViewById(R.id.vp_content)).getAdapter()).getItem(0).getView();
        row(all.findViewById(R.id.xrv_content), "订单号:WS-NEW");
        click(orders, R.id.tv_titlebar_right);
        View filter = org.robolectric.Shadows.shadowOf(orders.getApplication()).getLatestPopupWindow().getContentView();
        filterPick(filter, R.id.tv_ddzt, "已确认");
        filter.findViewById(R.id.tv_sure).performClick();
        // The unconfirmed order must drop out once the order state is sent with the filter.
        until("the new order left out", () -> withText(all, "订单号:WS-NEW") == null); // was: the state never sent, all orders listed
        assertNotNull(withText(all, "订单号:WS-CONFIRMED"));
    }

    /** The order confirmation screen (OfflineOrderActivityNew3) for a brake pad at 40 and a brake disc at 60, once it shows both lines. */
    private OfflineOrderActivityNew3 brakesOrder() throws Exception {
        // The two goods come to 40 + 60 = 100, the starting custom total asserted below.
        shop("Brake pad", "40.00", "Ma Transport");
        post("index.php/Home/Goods/add_goods", "goods_name", "Brake disc", "goods_sn", "G-disc", "shop_price", "60.00",
                "purchase_price", "30.00", "warehouse_ids", "1", "goods_unit", "个");
        signedInShop();
        // the goods chosen on the screen before it (its checked list and their stock lines' ids), as it starts this one
        ArrayList<OfflineSearchGoodsItemBean> chosen = new ArrayList<>();
        // The stock row ids are joined with commas into the ids extra. For stock ids 1 and 2 this
        // would read "1,2".
        StringBuilder ids = new StringBuilder();
        // One bean is built per stock row, two here, one per goods item in the warehouse. The
        // screen waits for exactly two lines below.
        for (java.util.Map<String, Object> stock : api.rows("stock")) {
            OfflineSearchGoodsItemBean goods = new OfflineSearchGoodsItemBean();
            // Each bean's price is the shop_price of the goods row whose id equals the stock row's
            // goods_id. findFirst().get() throws if none matches.
            goods.goods_price = String.valueOf(api.rows("goods.goods").stream().filter(g -> g.get("id").equals(stock.get("goods_id"))).findFirst().get().get("shop_price"));
            chosen.add(goods);
            ids.append(ids.length() == 0 ? "" : ",").append(stock.get("id"));
        }
        // The screen reads pay_id, rank_id, the comma-joined stock ids and the chosen bean list
        // from its Intent, so all four are set.
        Intent intent = new Intent().putExtra("pay_id", "1").putExtra("rank_id", "1").putExtra("ids", ids.toString()).putExtra("bean", chosen);
        // setup() runs the activity through create, start and resume, so its views exist when the
        // test reads them.
        OfflineOrderActivityNew3 order = Robolectric.buildActivity(OfflineOrderActivityNew3.class, intent).setup().get();
        ListView lines = order.findViewById(R.id.lv_content);
        // The lines load after start, so the test waits until the ListView has two children.
        until("the goods lines", () -> lines.getChildCount() == 2);
        return order;
    }

    /**
     * A custom total typed on the order is shared over the lines in proportion to their prices.
     */
    @Test
    public void aCustomTotalTypedOnTheOrderIsSharedOverTheShownLinesAtTheirPrices() throws Exception {
        OfflineOrderActivityNew3 order = brakesOrder();
        ListView lines = order.findViewById(R.id.lv_content);
        EditText total = order.findViewById(R.id.et_zidingyi_money);
        assertEquals("100.00", total.getText().toString());
        // Focus goes to the total field first, so the typed text counts as an edit of the total.
        total.requestFocus();
        total.setText("9");
        settle();
        // Appending instead of setting "90" in one step types the digits one by one, with a settle
        // after each.
        total.append("0");
        settle();
        assertEquals("90", total.getText().toString());
        // 90 shared in proportion: 40/100 × 90 = 36.0 for the brake pad and 60/100 × 90 = 54.0 for
        // the disc.
        assertEquals("36.0", ((TextView) lines.getChildAt(0).findViewById(R.id.et_jiage)).getText().toString()); // was 40.0
        assertEquals("54.0", ((TextView) lines.getChildAt(1).findViewById(R.id.et_jiage)).getText().toString()); // was 60.0
    }

    /**
     * A line price edited by hand stays in the total when that line's quantity is raised later.
     */
    @Test
    public void aQuantityChangedOnTheOrderKeepsTheEditedPriceInTheTotal() throws Exception {
        OfflineOrderActivityNew3 order = brakesOrder();
        ListView lines = order.findViewById(R.id.lv_content);
        EditText total = order.findViewById(R.id.et_zidingyi_money);
        EditText price = lines.getChildAt(0).findViewById(R.id.et_jiage);
        total.requestFocus();
        // Focus moves from the total to the first line's price, so the typed 50 counts as a price
        // edit, not a total edit.
        price.requestFocus();
        price.setText("50");
        settle();
        // The pad at 50 and the disc at 60 give 110.00.
        assertEquals("110.00", total.getText().toString());
        // The plus button raises the first line's quantity to 2.
        lines.getChildAt(0).findViewById(R.id.iv_jia).performClick();
        until("the new total", () -> !"110.00".equals(total.getText().toString()));
        // Two at the edited 50 plus 60 gives 160.00, where the listed price of 40 would give 140.
        assertEquals("160.00", total.getText().toString()); // was 140.0, at the original price
    }
}
