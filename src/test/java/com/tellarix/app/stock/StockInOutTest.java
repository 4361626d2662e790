/*
 * Robolectric UI tests for the function tab's other stock-in and stock-out orders. Each test seeds
 * backend rows through post, signs a shop in and walks the screens in order: goods classification,
 * goods chooser, confirm order, then the order list, detail, edit and warehouse records screens.
 * The newOrder helper does the shared setup and leaves the signed-in main activity in a field for
 * later steps. Some tests stop the confirm screen with callActivityOnPause and build a fresh one
 * from the same intent, to check what its saved draft brings back.
 */
package com.tellarix.app.stock;

import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.commodity.warehouse.view.WarehouseDeliveryRecordActivity;
import com.tellarix.app.function.outinwarehouse.view.ChooseOutInWarehouseGoodsActivity;
import com.tellarix.app.function.outinwarehouse.view.ConfirmOutWarehouseOrderActivity;
import com.tellarix.app.function.outinwarehouse.view.GoodsClassificationActivity;
import com.tellarix.app.function.outinwarehouse.view.InWarehouseOrderDetailActivity;
import com.tellarix.app.function.outinwarehouse.view.InWarehouseOrderListActivity;
import com.tellarix.app.function.outinwarehouse.view.OutWarehouseOrderDetailActivity;
import com.tellarix.app.function.outinwarehouse.view.OutWarehouseOrderListActivity;
import com.tellarix.app.function.purchase.view.PurchaseSupplieListActivity;
import com.tellarix.app.popwindow.CommonPopWindow;

import androidx.test.platform.app.InstrumentationRegistry;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Other stock in and out (其他入库单 / 其他出库单) from the function tab. */
@Config(qualifiers = "w480dp-h2400dp")
public class StockInOutTest extends AppTest {
    /**
     * Set only by newOrder, so a test must call newOrder before it opens another function tile
     * from the main screen.
     */
    private MainActivity main;

    /** The confirm screen of a new stock in (1) or out (2) order with one goods item of the shop, kept in two warehouses, chosen
     *  by search in the shop's default warehouse, then in the warehouse the user switches the chooser to, if one is given. */
    private ConfirmOutWarehouseOrderActivity newOrder(String tile, String goodsName, String store, String switchTo) throws Exception {
        // Only the warehouse named by store gets is_default 1, which makes it the chooser's
        // starting warehouse. The other one stays available for switchTo.
        for (String name : new String[]{"Main store", "Back store"}) {
            post("index.php/Home/warehouse/warehouse_add", "warehouse_name", name, "status", "1", "is_default", name.equals(store) ? "1" : "0");
        }
        // Deriving goods_sn from the name's hashCode gives each goods name its own serial number.
        // The 3.00 purchase price is what the stock-in cost total is later checked against.
        post("index.php/Home/Goods/add_goods", "goods_name", goodsName, "goods_sn", "BS-" + goodsName.hashCode(), "goods_spec", "5mm",
                "purchase_price", "3.00", "shop_price", "6.00", "warehouse_ids", "1,2", "goods_unit", "把");
        main = signedInShop();
        openFunction(main, tile);
        GoodsClassificationActivity classify = opened(GoodsClassificationActivity.class);
        // The search runs in the warehouse shown here, so the test waits until it shows the
        // default store before typing.
        until("the warehouse", () -> text(classify, R.id.tv_dangqian_ck).equals(store));
        type(classify, R.id.et_content, goodsName);
        click(classify, R.id.tv_serach);
        ChooseOutInWarehouseGoodsActivity goods = opened(ChooseOutInWarehouseGoodsActivity.class);
        until("the goods", () -> withText(goods.getWindow().getDecorView(), goodsName) != null);
        // Looks up the row that holds the goods name and taps its own select control, so the right
        // goods is picked even if the search returns several.
        row(withText(goods.getWindow().getDecorView(), goodsName)).findViewById(R.id.click_select).performClick();
        // Switching warehouse asks for confirmation. The test then waits until Constants.choiceIds
        // holds a selection again before moving on.
        if (switchTo != null) {
            option(goods, R.id.tv_qihuan_ck, switchTo);
            confirm();
            until("the chosen goods in " + switchTo, () -> !Constants.choiceIds.isEmpty());
        }
        pause();
        click(goods, R.id.tv_next);
        ConfirmOutWarehouseOrderActivity order = opened(ConfirmOutWarehouseOrderActivity.class);
        // Ready only once the chosen goods appears in the confirm screen's list.
        until("the goods row", () -> withText(order.findViewById(R.id.recyclerView), goodsName) != null);
        return order;
    }

    @Test
    public void aStockInFromASupplierIsSavedListedAuditedAndShown() throws Exception {
        post("index.php/Home/offline/insert_supplier", "offline_name", "永康工具", "offline_tel", "13900000002");
        ConfirmOutWarehouseOrderActivity order = newOrder("other_instorage_add", "内六角扳手", "Back store", null);
        // One goods item at quantity 1 and purchase price 3.00 gives the cost total ¥3.
        assertEquals("共1款商品，入库成本总额:¥3", text(order, R.id.tv_goods_number));
        // Opens the supplier list, searches it for the supplier seeded above and picks it.
        pick(order, R.id.tv_xuanze_gongyingshang, PurchaseSupplieListActivity.class, R.id.et_search, "永康工具");
        type(order, R.id.et_remark, "样品入库");
        pause();
        click(order, R.id.tv_submit);

        InWarehouseOrderListActivity list = opened(InWarehouseOrderListActivity.class);
        assertEquals("生成成功", ShadowToast.getTextOfLatestToast());
        until("the order listed", () -> withText(list.getWindow().getDecorView(), "供应商：永康工具") != null);
        // The supplier label is the only text that identifies the new order's row in the list.
        View listed = row(withText(list.getWindow().getDecorView(), "供应商：永康工具"));
        assertEquals("¥ 3.00", ((android.widget.TextView) listed.findViewById(R.id.all_money)).getText().toString());
        // The audit needs a confirmation. The row is looked up again while waiting, so the check
        // reads the list as it is after the audit.
        listed.findViewById(R.id.dan_examine).performClick();
        confirm();
        until("the order audited", () -> withText(row(withText(list.getWindow().getDecorView(), "供应商：永康工具")), "已审核") != null);
        pause();
        row(withText(list.getWindow().getDecorView(), "供应商：永康工具")).findViewById(R.id.item_view).performClick();
        InWarehouseOrderDetailActivity detail = opened(InWarehouseOrderDetailActivity.class);
        until("the detail", () -> text(detail, R.id.tv_remark).equals("样品入库"));
        View line = row(withText(detail.getWindow().getDecorView(), "内六角扳手"));
        // Stock was chosen in Back store, which held none, so one unit moves it from 0 to 1.
        for (String shown : new String[]{"Back store", "规格：5mm", "品牌：", "前：0", "后：1"}) { // the warehouse's stock before and after it
            assertNotNull(shown, withText(line, shown));
        }
        // Compares with the user_name of the last row in the backend's user table.
        assertEquals(api.rows("user").get(api.rows("user").size() - 1).get("user_name"), text(detail, R.id.tv_admin)); // its maker

        openFunction(main, "storage_put"); // the audited order moved the goods into stock
        WarehouseDeliveryRecordActivity records = opened(WarehouseDeliveryRecordActivity.class);
        // Finds the record row for the goods inside the records list itself.
        View moved = row((RecyclerView) records.findViewById(R.id.xrv_content), "内六角扳手");
        assertNotNull(withText(moved, "其他入库"));
        assertNotNull(withText(moved, "1"));
        assertNotNull(withText(moved, "Back store")); // the warehouse it was chosen in, not the goods' first

        // filtered to the same day a year ago (the filter's start and end pickers), the move is not listed
        click(records, R.id.tv_titlebar_right);
        // The filter popup is read from CommonPopWindow's mPopupWindow field through reflection.
        // get(null) works because the field is static.
        Field shown = CommonPopWindow.class.getDeclaredField("mPopupWindow");
        shown.setAccessible(true);
        View filter = ((PopupWindow) shown.get(null)).getContentView();
        // Each pass opens one date picker, moves its year picker back by one and submits. Starting
        // from today in year Y, both start and end become the same day in Y−1, so a move made
        // today falls outside the range.
        for (int date : new int[]{R.id.tv_stime, R.id.tv_etime}) {
            filter.findViewById(date).performClick();
            NumberPicker year = filter.findViewWithTag("year");
            year.setValue(year.getValue() - 1);
            filter.findViewWithTag("btnSubmit").performClick();
        }
        filter.findViewById(R.id.tv_sure).performClick();
        RecyclerView moves = records.findViewById(R.id.xrv_content);
        // Passes only once the list adapter holds no items after the filter applies.
        until("no move a year ago", () -> moves.getAdapter().getItemCount() == 0);
    }

    @Test
    public void anEditedStockInsDraftIsNotRestoredInTheNextOrder() throws Exception {
        ConfirmOutWarehouseOrderActivity order = newOrder("other_instorage_add", "套筒扳手", "Main store", null);
        // Keeps the bare order number so the order can be found in the list and on the edit
        // screen.
        String number = text(order, R.id.tv_receipt_number).replace("单据编号：", "");
        ConfirmOutWarehouseOrderActivity edit = submittedAndEdited(order, number);
        until("the order to edit", () -> text(edit, R.id.tv_receipt_number).equals("单据编号：" + number));
        type(edit, R.id.et_remark, "补录备注");
        // Stopping the edit screen here makes it save a draft that still holds the new remark.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(edit); // the user opens a picker: the screen keeps a draft
        pause();
        click(edit, R.id.tv_submit);
        // After saving the edit, a brand-new stock-in order for the same goods must not pick up
        // that draft, so its remark must be empty.
        opened(InWarehouseOrderListActivity.class);

        openFunction(main, "other_instorage_add"); // the next stock in starts clean
        GoodsClassificationActivity classify = opened(GoodsClassificationActivity.class);
        until("the warehouse", () -> text(classify, R.id.tv_dangqian_ck).equals("Main store"));
        type(classify, R.id.et_content, "套筒扳手");
        click(classify, R.id.tv_serach);
        ChooseOutInWarehouseGoodsActivity goods = opened(ChooseOutInWarehouseGoodsActivity.class);
        until("the goods", () -> withText(goods.getWindow().getDecorView(), "套筒扳手") != null);
        row(withText(goods.getWindow().getDecorView(), "套筒扳手")).findViewById(R.id.click_select).performClick();
        pause();
        click(goods, R.id.tv_next);
        ConfirmOutWarehouseOrderActivity next = opened(ConfirmOutWarehouseOrderActivity.class);
        until("the goods row", () -> withText(next.findViewById(R.id.recyclerView), "套筒扳手") != null);
        assertEquals("", text(next, R.id.et_remark));
    }

    @Test
    public void aRemovedSupplierStaysRemovedAfterGoingBackForMoreGoods() throws Exception {
        post("index.php/Home/offline/insert_supplier", "offline_name", "永康工具", "offline_tel", "13900000002");
        ConfirmOutWarehouseOrderActivity order = newOrder("other_instorage_add", "内六角扳手", "Back store", null);
        pick(order, R.id.tv_xuanze_gongyingshang, PurchaseSupplieListActivity.class, R.id.et_search, "永康工具");
        pause();
        // Removes the supplier that was just picked before the user goes back for more goods.
        click(order, R.id.delete_supp);
        pause();
        click(order, R.id.tv_choose); // back to the goods: the screen closes and keeps a draft
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(order);
        // A new confirm screen built from the old one's intent stands in for returning from the
        // goods chooser. It restores whatever the draft saved.
        ConfirmOutWarehouseOrderActivity again = Robolectric.buildActivity(ConfirmOutWarehouseOrderActivity.class, order.getIntent()).setup().get();
        until("the goods row", () -> withText(again.findViewById(R.id.recyclerView), "内六角扳手") != null);
        // Because the supplier was removed before the draft was saved, the restored field must be
        // blank.
        assertEquals("", text(again, R.id.tv_xuanze_gongyingshang));
    }

    @Test
    public void anEditedStockInKeepsItsSuppliersNameAfterGoingBackForMoreGoods() throws Exception {
        post("index.php/Home/offline/insert_supplier", "offline_name", "永康工具", "offline_tel", "13900000002");
        ConfirmOutWarehouseOrderActivity order = newOrder("other_instorage_add", "内六角扳手", "Back store", null);
        pick(order, R.id.tv_xuanze_gongyingshang, PurchaseSupplieListActivity.class, R.id.et_search, "永康工具");
        String number = text(order, R.id.tv_receipt_number).replace("单据编号：", "");
        ConfirmOutWarehouseOrderActivity edit = submittedAndEdited(order, number);
        // Waits until the edit screen has loaded the saved order's supplier before the draft is
        // taken.
        until("the order to edit", () -> text(edit, R.id.tv_xuanze_gongyingshang).equals("永康工具"));
        click(edit, R.id.tv_choose); // back to the goods: the screen keeps a draft
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(edit);
        ConfirmOutWarehouseOrderActivity again = Robolectric.buildActivity(ConfirmOutWarehouseOrderActivity.class, edit.getIntent()).setup().get();
        // The receipt number showing means the edited order has loaded again. settle then lets the
        // remaining restoration finish before the supplier field is read.
        until("the order again", () -> text(again, R.id.tv_receipt_number).equals("单据编号：" + number));
        settle();
        assertEquals("永康工具", text(again, R.id.tv_xuanze_gongyingshang)); // was blank
    }

    /** The new order submitted, then opened again from its list's edit button. */
    private ConfirmOutWarehouseOrderActivity submittedAndEdited(ConfirmOutWarehouseOrderActivity order, String number) {
        pause();
        click(order, R.id.tv_submit);
        InWarehouseOrderListActivity list = opened(InWarehouseOrderListActivity.class);
        until("the order listed", () -> withText(list.getWindow().getDecorView(), "其他入库单号：" + number) != null);
        pause();
        row(withText(list.getWindow().getDecorView(), "其他入库单号：" + number)).findViewById(R.id.dan_edit).performClick();
        pause();
        confirm();
        return opened(ConfirmOutWarehouseOrderActivity.class);
    }

    @Test
    public void aQuantityOfOnlyADecimalPointLeavesTheLineAsItWas() throws Exception {
        ConfirmOutWarehouseOrderActivity order = newOrder("other_outstorage_add", "梅花扳手", "Main store", null);
        // Finds the first quantity view in the goods list, which with one goods item is that
        // goods' quantity.
        android.widget.TextView number = order.findViewById(R.id.recyclerView).findViewById(R.id.tv_number);
        String before = number.getText().toString();
        number.performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.input_num)).setText(".");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(before, number.getText().toString());
    }

    @Test
    public void aStockOutOfTheShopsGoodsIsSavedAndListedUnderItsNumber() throws Exception {
        // Chooses the goods in Main store and then switches the chooser to Back store, so the
        // order is taken from Back store.
        ConfirmOutWarehouseOrderActivity order = newOrder("other_outstorage_add", "开口扳手", "Main store", "Back store");
        String number = text(order, R.id.tv_receipt_number).replace("单据编号：", "");
        // The add button raises the quantity from 1 to 2. The list, the backend row and the detail
        // below all check for 2.
        order.findViewById(R.id.recyclerView).findViewById(R.id.iv_add).performClick();
        pause();
        click(order, R.id.tv_submit);

        OutWarehouseOrderListActivity list = opened(OutWarehouseOrderListActivity.class);
        assertEquals("生成成功", ShadowToast.getTextOfLatestToast());
        until("the order listed", () -> withText(list.getWindow().getDecorView(), "其他出库单号：" + number) != null);
        assertNotNull(withText(row(withText(list.getWindow().getDecorView(), "其他出库单号：" + number)), "2")); // its quantity
        assertNotNull(withText(row(withText(list.getWindow().getDecorView(), "其他出库单号：" + number)), "Back store")); // out of the warehouse switched to
        // The backend keeps the quantity as a decimal, so the stored row reads goods_number=2.0.
        assertTrue(api.rows("otherincome").toString().contains("goods_number=2.0"));
        pause();
        row(withText(list.getWindow().getDecorView(), "其他出库单号：" + number)).findViewById(R.id.item_view).performClick();
        OutWarehouseOrderDetailActivity detail = opened(OutWarehouseOrderDetailActivity.class);
        // Back store held none of this goods, so taking out 2 leaves −2. The row must show a
        // before value of 0.
        until("the detail", () -> withText(detail.getWindow().getDecorView(), "后：-2") != null); // out of an empty Back store
        assertNotNull(withText(row(withText(detail.getWindow().getDecorView(), "后：-2")), "前：0"));
        pause();
        // Goes back to the list activity, which is still held, and opens the same order for
        // editing.
        row(withText(list.getWindow().getDecorView(), "其他出库单号：" + number)).findViewById(R.id.dan_edit).performClick();
        pause();
        confirm();
        ConfirmOutWarehouseOrderActivity edit = opened(ConfirmOutWarehouseOrderActivity.class); // its warehouse in the edit screen
        until("the order to edit", () -> text(edit, R.id.tv_receipt_number).equals("单据编号：" + number));
        // The edit screen must show the warehouse the stock left from, Back store, not the default
        // Main store.
        assertEquals("Back store", text(edit, R.id.tv_warehouse));
    }
}
