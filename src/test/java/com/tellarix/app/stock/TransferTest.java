/*
 * Drives the transfer-out and transfer-in screens end to end against the HTTP server the app talks
 * to. Each test first posts the goods, warehouses and any earlier documents straight to the
 * server. It then signs in, works the screens, and checks the lists, filters and details the app
 * builds from the server's answers. Rows are found by their visible text, so the number read from
 * the order form before submitting is what every later step looks up. The filter checks in the
 * first test rely on the extra unaudited transfer DBCK-U1, and the received counts in the second
 * rely on the earlier receipt DBRK-T0.
 */
package com.tellarix.app.stock;

import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.function.outinwarehouse.view.TransFerIssueOrdersDetailsActivity;
import com.tellarix.app.function.outinwarehouse.view.TransferIssueOrderListActivity;
import com.tellarix.app.function.outinwarehouse.view.TransferReceiptOrderListActivity;
import com.tellarix.app.function.purchase.view.PurchaseClassifyActivity;
import com.tellarix.app.function.purchase.view.PurchaseGoodsListActivity;
import com.tellarix.app.function.purchase.view.TransferIssueConfirmOrderActivity;
import com.tellarix.app.function.purchase.view.TransferreceiptChooseBillListActivity;
import com.tellarix.app.function.purchase.view.TransferreceiptConfirmOrderActivity;
import com.tellarix.app.popwindow.CommonPopWindow;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Transfers between warehouses (调拨出库单 / 调拨入库单) from the function tab. */
@Config(qualifiers = "w480dp-h2400dp")
public class TransferTest extends AppTest {

    @Test
    public void aTransferOutBetweenTwoWarehousesIsSavedListedAuditedAndShown() throws Exception {
        // One goods with purchase price 4.00, the figure the detail's total is later checked
        // against.
        post("index.php/Home/Goods/add_goods", "goods_name", "梅花扳手", "goods_sn", "MH-01", "goods_spec", "10mm",
                "purchase_price", "4.00", "shop_price", "8.00", "warehouse_ids", "1", "goods_unit", "把");
        post("index.php/Home/warehouse/warehouse_add", "warehouse_name", "东仓", "status", "1");
        post("index.php/Home/warehouse/warehouse_add", "warehouse_name", "西仓", "status", "1");
        // A second transfer posted directly, unaudited and with no goods, so the status and
        // warehouse filters below have a row to hide or keep besides the one made on screen.
        post("index.php/Home/Transferdoc/submit_issue_order", "order_sn", "DBCK-U1", "business_type", "1", "audit_type", "notAudit",
                "goods_warehouse_id", "2", "enter_warehouse_id", "1", "ids", "[]");
        MainActivity main = signedInShop();
        openFunction(main, "transfer_issue_doc_add");
        PurchaseClassifyActivity classify = opened(PurchaseClassifyActivity.class);
        type(classify, R.id.et_content, "梅花扳手");
        click(classify, R.id.tv_serach);
        PurchaseGoodsListActivity goods = opened(PurchaseGoodsListActivity.class);
        // The goods row is waited for before its select control is clicked, since clicking needs
        // the row to exist.
        until("the goods", () -> withText(goods.findViewById(R.id.xrv_content), "梅花扳手") != null);
        row(withText(goods.findViewById(R.id.xrv_content), "梅花扳手")).findViewById(R.id.click_select).performClick();
        pause();
        click(goods, R.id.tv_next);
        TransferIssueConfirmOrderActivity order = opened(TransferIssueConfirmOrderActivity.class);
        until("the goods row", () -> withText(order.getWindow().getDecorView(), "梅花扳手") != null);
        // The out (调出) warehouse is 东仓 and the in (调入) one is 西仓; the detail later shows 西仓, and
        // the warehouse filter picks by 东仓.
        option(order, R.id.choose_diaochu_layout, "东仓");
        option(order, R.id.diaoru_layout, "西仓");
        // The document number the form shows; every later lookup in the list matches its row by
        // this number.
        String number = number(order);
        pause();
        click(order, R.id.tv_submit);

        TransferIssueOrderListActivity list = opened(TransferIssueOrderListActivity.class);
        // Submitting lands on the transfer-out list with the success toast.
        assertEquals("提交调拨出库单成功", ShadowToast.getTextOfLatestToast());
        until("the transfer listed", () -> withText(list.getWindow().getDecorView(), "调拨出库单号：" + number) != null);
        // A new transfer starts unaudited and with nothing received.
        assertNotNull(withText(row(withText(list.getWindow().getDecorView(), "调拨出库单号：" + number)), "未审核"));
        assertNotNull(withText(row(withText(list.getWindow().getDecorView(), "调拨出库单号：" + number)), "调拨状态：未入库"));
        // Auditing takes the row's own button followed by the confirmation; only then does the
        // row's status turn to 已审核.
        row(withText(list.getWindow().getDecorView(), "调拨出库单号：" + number)).findViewById(R.id.dan_examine).performClick();
        confirm();
        until("the transfer audited", () -> withText(row(withText(list.getWindow().getDecorView(), "调拨出库单号：" + number)), "已审核") != null);
        click(list, R.id.shaixuan); // filtered to 未审核: only the other transfer
        // The filter popup is reached through a static field of CommonPopWindow, read with
        // get(null). Its content view is read again after each open because each click on the
        // filter button may build a new popup.
        Field popup = CommonPopWindow.class.getDeclaredField("mPopupWindow");
        popup.setAccessible(true);
        View filter = ((PopupWindow) popup.get(null)).getContentView();
        withText(filter.findViewById(R.id.shenhe_layout), "未审核").performClick();
        filter.findViewById(R.id.tv_sure).performClick();
        until("the unaudited one only", () -> withText(list.getWindow().getDecorView(), "调拨出库单号：" + number) == null);
        assertNotNull(withText(list.getWindow().getDecorView(), "调拨出库单号：DBCK-U1"));
        click(list, R.id.shaixuan); // all, out of 东仓: not the other (out of 西仓)
        filter = ((PopupWindow) popup.get(null)).getContentView();
        // 全部 clears the audit choice set before, so only the warehouse decides which rows stay.
        withText(filter.findViewById(R.id.shenhe_layout), "全部").performClick();
        withText(filter.findViewById(R.id.warehouse_layout), "东仓").performClick();
        filter.findViewById(R.id.tv_sure).performClick();
        until("the one out of 东仓", () -> withText(list.getWindow().getDecorView(), "调拨出库单号：" + number) != null);
        assertNull(withText(list.getWindow().getDecorView(), "调拨出库单号：DBCK-U1"));
        click(list, R.id.shaixuan);
        filter = ((PopupWindow) popup.get(null)).getContentView();
        // Only the audit choice changes here, and the audited transfer must still be listed.
        withText(filter.findViewById(R.id.shenhe_layout), "已审核").performClick();
        filter.findViewById(R.id.tv_sure).performClick();
        until("the audited one", () -> withText(list.getWindow().getDecorView(), "调拨出库单号：" + number) != null);
        pause();
        row(withText(list.getWindow().getDecorView(), "调拨出库单号：" + number)).findViewById(R.id.item_view).performClick();
        TransFerIssueOrdersDetailsActivity detail = opened(TransFerIssueOrdersDetailsActivity.class);
        // One goods line, and ¥4.00 equals the purchase price posted above, which fits the 同价调拨
        // business type checked below.
        until("the detail", () -> text(detail, R.id.tv_goods_number).equals("共1款商品,商品出库总计:¥4.00"));
        assertEquals("西仓", text(detail, R.id.tv_warehouse));
        assertNotNull(withText(detail.findViewById(R.id.recyclerView), "规格：10mm"));
        RecyclerView info = detail.findViewById(R.id.sale_returnDetails_list);
        // Each pair is a label in the detail's info list and the text its right-hand view must
        // show. 管理员 is the user_name of the last stored user. 业务员 stays empty because none was
        // chosen.
        for (String[] shown : new String[][]{{"业务类型", "同价调拨"}, {"审核状态", "已审核"}, {"调拨状态", "未入库"},
                {"管理员", (String) api.rows("user").get(api.rows("user").size() - 1).get("user_name")}, {"业务员", ""}}) {
            assertEquals(shown[0], shown[1], ((TextView) row(info, shown[0]).findViewById(R.id.right_tv)).getText().toString());
        }
    }

    @Test
    public void aTransferOutIsReceivedIntoStock() throws Exception {
        post("index.php/Home/Goods/add_goods", "goods_name", "套筒扳手", "goods_sn", "TT-01", "goods_unit", "套", "warehouse_ids", "1");
        post("index.php/Home/warehouse/warehouse_add", "warehouse_name", "北仓", "status", "1");
        post("index.php/Home/warehouse/warehouse_add", "warehouse_name", "南仓", "status", "1");
        // The transfer out to receive, 3 units at 9.00. The goods id is taken as the size of the
        // goods table, which names the goods just added only while goods ids run from 1 with no
        // gaps.
        post("index.php/Home/Transferdoc/submit_issue_order", "order_sn", "DBCK-T1", "business_type", "1", "goods_warehouse_id", "1",
                "enter_warehouse_id", "2", "ids", "[{\"goods_id\":\"" + api.rows("goods.goods").size() + "\",\"goods_number\":\"3\",\"goods_price\":\"9.00\"}]");
        // An earlier receipt of 1 unit, tied to that transfer by transfer_issue_id (the
        // transferdoc table's size, on the same assumption). It leaves 2 of the 3 units to
        // receive.
        post("index.php/Home/Transferdoc/submit_receipt_order", "order_sn", "DBRK-T0", "business_type", "1", "ids", "[{\"goods_id\":\""
                + api.rows("goods.goods").size() + "\",\"goods_number\":\"1\",\"transfer_issue_id\":\"" + api.rows("transferdoc").size() + "\"}]");
        MainActivity main = signedInShop();
        openFunction(main, "transfer_receipt_doc_add");
        TransferreceiptConfirmOrderActivity order = opened(TransferreceiptConfirmOrderActivity.class);
        // The bill picker is opened from the receipt form; the form lists goods only after a bill
        // is saved.
        click(order, R.id.choose_order);
        TransferreceiptChooseBillListActivity bills = opened(TransferreceiptChooseBillListActivity.class);
        until("the transfer out", () -> withText(bills.getWindow().getDecorView(), "单据编号：DBCK-T1") != null);
        assertNotNull(withText(row(withText(bills.getWindow().getDecorView(), "单据编号：DBCK-T1")), "已入库数量:1")); // 1 of 3 received before
        assertNotNull(withText(row(withText(bills.getWindow().getDecorView(), "单据编号：DBCK-T1")), "南仓")); // its 入库仓
        // Selecting the transfer out and saving brings the app back to the receipt form with that
        // transfer's lines.
        row(withText(bills.getWindow().getDecorView(), "单据编号：DBCK-T1")).findViewById(R.id.item_bill).performClick();
        click(bills, R.id.tv_save);
        returnTo(order, bills);
        until("its goods", () -> withText(order.getWindow().getDecorView(), "套筒扳手") != null);
        // The receipt's number as the form shows it, used to find its row in the list.
        String number = number(order);
        pause();
        click(order, R.id.tv_submit);

        TransferReceiptOrderListActivity list = opened(TransferReceiptOrderListActivity.class);
        assertEquals("提交调拨入库单成功", ShadowToast.getTextOfLatestToast());
        until("the receipt listed", () -> withText(list.getWindow().getDecorView(), "调拨入库单号：" + number) != null);
        assertNotNull(withText(row(withText(list.getWindow().getDecorView(), "调拨入库单号：" + number)), "¥18.00")); // the 2 left at 9.00
        // The stored receipt keeps the link to its transfer out, which is what the transfer's
        // received status is checked against below.
        assertTrue(api.rows("transferdoc.receipt").toString().contains("transfer_issue_id"));

        // With 1 unit received before and 2 now, all 3 are in, so the transfer out must read 全部入库.
        openFunction(main, "transfer_issue_doc"); // the transfer out, all its goods received
        TransferIssueOrderListActivity issued = opened(TransferIssueOrderListActivity.class);
        until("the transfer out listed", () -> withText(issued.getWindow().getDecorView(), "调拨出库单号：DBCK-T1") != null);
        assertNotNull(withText(row(withText(issued.getWindow().getDecorView(), "调拨出库单号：DBCK-T1")), "调拨状态：全部入库"));
    }

    @Test
    public void aTransferOutMadeAfterTheLastPageIsShownByTheNextPull() throws Exception {
        for (int i = 1; i <= 15; i++) { // a full first page
            issue("DBCK-P" + i);
        }
        MainActivity main = signedInShop();
        openFunction(main, "transfer_issue_doc");
        TransferIssueOrderListActivity list = opened(TransferIssueOrderListActivity.class);
        // Finding P15 shows the first page is loaded and full before the next pull is tried.
        row(list.findViewById(R.id.xrv_content), "调拨出库单号：DBCK-P15");
        // P16 is posted only after the list has loaded, so it can appear only if the next pull
        // fetches it from the server.
        nextPullShows(list, () -> { issue("DBCK-P16"); return null; }, "调拨出库单号：DBCK-P16");
    }

    /** A transfer out, as the transfer screen posts it. */
    private static void issue(String number) throws Exception {
        // Posts the same unaudited, goods-less transfer as DBCK-U1 in the first test, with only
        // the number varying.
        post("index.php/Home/Transferdoc/submit_issue_order", "order_sn", number, "business_type", "1", "audit_type", "notAudit",
                "goods_warehouse_id", "2", "enter_warehouse_id", "1", "ids", "[]");
    }
}
