/*
 * Follows a purchase receipt from goods selection through the confirm screen, list, audit and
 * detail, then returns one of its lines. A second test checks that a line already returned in full
 * cannot start another return. Data the app only reads is posted or inserted as other clients
 * would: goods, a supplier, a payment, and in the second test a receipt and a return made wholly
 * on the server. Receipts are matched by their order number, either read from the confirm screen
 * or posted, and the server id needed for the payment comes from purchase.recepit by that number.
 */
package com.tellarix.app.purchase;

import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.function.purchase.view.PurchaseConfirmOrderActivity;
import com.tellarix.app.function.purchase.view.PurchaseRukuClassifyActivity;
import com.tellarix.app.function.purchase.view.PurchaseRukuGoodsListActivity;
import com.tellarix.app.function.purchase.view.PurchaseSalesReturnActivity;
import com.tellarix.app.function.purchase.view.PurchaseStorageDetailActivity;
import com.tellarix.app.function.purchase.view.PurchaseStorageListActivity;
import com.tellarix.app.function.purchase.view.PurchaseSupplieListActivity;
import com.tellarix.app.function.purchasereturn.PurchaseReturnListActivity;
import com.tellarix.app.function.purchasereturn.view.PurchaseReturnConfirmAddOrderActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Purchase receipts (采购入库单) from the function tab: goods of the shop bought from a supplier, list, audit, detail. */
@Config(qualifiers = "w480dp-h2400dp")
public class PurchaseStorageTest extends AppTest {

    @Test
    public void aPurchaseReceiptFromASupplierIsSavedListedAuditedAndShown() throws Exception {
        post("index.php/Home/Goods/add_goods", "goods_name", "尖嘴钳", "goods_sn", "JZQ-01", "purchase_price", "9.00", "warehouse_ids", "1", "goods_unit", "把");
        post("index.php/Home/Goods/add_goods", "goods_name", "尖嘴钳套装", "goods_sn", "JZQ-02", "purchase_price", "15.00", "warehouse_ids", "1", "goods_unit", "套");
        post("index.php/Home/offline/insert_supplier", "offline_name", "金华五金", "offline_tel", "13900000005");
        MainActivity main = signedInShop();
        openFunction(main, "order_purchase_add");
        PurchaseRukuClassifyActivity classify = opened(PurchaseRukuClassifyActivity.class);
        type(classify, R.id.et_content, "尖嘴钳");
        pause();
        click(classify, R.id.tv_serach);
        PurchaseRukuGoodsListActivity goods = opened(PurchaseRukuGoodsListActivity.class);
        // Waits for the search results before selecting from them.
        until("the goods", () -> withText(goods.getWindow().getDecorView(), "尖嘴钳") != null);
        row(withText(goods.getWindow().getDecorView(), "尖嘴钳")).findViewById(R.id.click_select).performClick();
        row(withText(goods.getWindow().getDecorView(), "尖嘴钳套装")).findViewById(R.id.click_select).performClick();
        pause();
        click(goods, R.id.tv_next);
        PurchaseConfirmOrderActivity order = opened(PurchaseConfirmOrderActivity.class);
        // Looks up the second goods' row on the confirm screen before the discount is typed.
        row(order.findViewById(R.id.mlv_content), "尖嘴钳套装");
        // One of each at 9.00 and 15.00 makes 24.00; a discount of 2 leaves 22.00.
        discount(order, "2");
        assertEquals("22.00", text(order, R.id.tv_actual_total));
        pick(order, R.id.tv_xuanze_gongyingshang, PurchaseSupplieListActivity.class, R.id.et_search, "金华五金");
        // Keeps the order number the screen shows, so the list row and the detail can be matched
        // to it after submitting.
        String number = number(order);
        pause();
        click(order, R.id.tv_submit);

        PurchaseStorageListActivity list = opened(PurchaseStorageListActivity.class);
        assertEquals("生成成功", ShadowToast.getTextOfLatestToast());
        until("the receipt listed", () -> withText(list.getWindow().getDecorView(), "采购入库单号：" + number) != null);
        assertNotNull(withText(row(withText(list.getWindow().getDecorView(), "采购入库单号：" + number)), "供应商：金华五金"));
        row(withText(list.getWindow().getDecorView(), "采购入库单号：" + number)).findViewById(R.id.dan_examine).performClick();
        confirm();
        // Checks for the audited label inside the receipt's own row, not anywhere in the list.
        until("the receipt audited", () -> withText(row(withText(list.getWindow().getDecorView(), "采购入库单号：" + number)), "已审核") != null);
        // 12 of it paid later, as the payment screen (another client) stores a payment against it
        String id = String.valueOf(api.rows("purchase.recepit").stream().filter(r -> number.equals(r.get("order_sn"))).findFirst().get().get("id"));
        // A payment of 12 against the receipt, named in the ids entry by type 1 and its id.
        post("home/Paymentslip/new_submit_order", "sk_sn", "FK-S1", "amount", "12", "ids", "[{\"type\":\"1\",\"id\":\"" + id + "\",\"money\":\"12\"}]");
        pause();
        row(withText(list.getWindow().getDecorView(), "采购入库单号：" + number)).findViewById(R.id.item_view).performClick();
        PurchaseStorageDetailActivity detail = opened(PurchaseStorageDetailActivity.class);
        until("the detail", () -> text(detail, R.id.tv_cgrkdh).equals(number));
        // The detail shows the 22 payable, 12 in tv_yhx from the payment above, and two kinds
        // totalling 22.
        assertEquals("¥ 22", text(detail, R.id.tv_yingfk));
        assertEquals("¥ 12", text(detail, R.id.tv_yhx));
        assertEquals("共2款商品,商品采购总价 ¥ 22", text(detail, R.id.tv_spcgzj));

        // one of its lines goes back to the supplier: a return from the receipt, listed with its source and line
        pause();
        click(detail, R.id.tv_return_goods);
        PurchaseSalesReturnActivity lines = opened(PurchaseSalesReturnActivity.class);
        View line = row((RecyclerView) lines.findViewById(R.id.xrv_content), "尖嘴钳");
        // One unit was bought and none returned yet, so the line can still be chosen.
        assertNotNull(withText(line, "采购数量：1.0"));
        assertNotNull(withText(line, "已退数量：0.0"));
        line.findViewById(R.id.layout_goods).performClick();
        pause();
        click(lines, R.id.tv_qutuihuo);
        PurchaseReturnConfirmAddOrderActivity ret = opened(PurchaseReturnConfirmAddOrderActivity.class);
        until("the line to return", () -> withText(ret.getWindow().getDecorView(), "尖嘴钳") != null);
        // The return screen takes its supplier from the receipt, so no supplier is picked by hand
        // here.
        until("the receipt's supplier", () -> text(ret, R.id.tv_xuanze_gongyingshang).equals("金华五金"));
        pause();
        click(ret, R.id.tv_submit);
        PurchaseReturnListActivity returns = opened(PurchaseReturnListActivity.class);
        // The return is listed with the receipt's number as its source and one kind of goods.
        until("the return listed", () -> withText(returns.findViewById(R.id.xrv_content), "源单号：" + number) != null);
        assertNotNull(withText(row(withText(returns.findViewById(R.id.xrv_content), "源单号：" + number)), "共1款"));
    }

    @Test
    public void aLineReturnedInFullCannotBeChosenForAnotherReturn() throws Exception {
        post("index.php/Home/Goods/add_goods", "goods_name", "卡簧钳", "goods_sn", "KHQ-01", "purchase_price", "6.00", "warehouse_ids", "1", "goods_unit", "把");
        // The new goods' id is found by name among all goods rows.
        String goodsId = String.valueOf(api.rows("goods.goods").stream().filter(g -> "卡簧钳".equals(g.get("goods_name"))).findFirst().get().get("id"));
        // A receipt of 2 units at 6, total 12, posted with audit_type 1.
        post("index.php/Home/purchase/recepit_submit", "cg_order_sn", "CG-R1", "wg_ids", goodsId, "goods_nums", "2", "goods_prices", "6",
                "goods_total_price", "12", "warehouse_id", "1", "pic_list", "", "audit_type", "1");
        String id = String.valueOf(api.rows("purchase.recepit").stream().filter(r -> "CG-R1".equals(r.get("order_sn"))).findFirst().get().get("id"));
        // A return of both units against that receipt, so nothing of the line is left to return.
        post("index.php/Home/purchase/recepit_return", "th_order_sn", "TH-R1", "purchase_order_id", id, "goods_ids", goodsId, "goods_nums", "2",
                "goods_prices", "6", "goods_total_price", "12");
        MainActivity main = signedInShop();
        openFunction(main, "order_purchase");
        PurchaseStorageListActivity list = opened(PurchaseStorageListActivity.class);
        until("the receipt listed", () -> withText(list.getWindow().getDecorView(), "采购入库单号：CG-R1") != null);
        pause();
        row(withText(list.getWindow().getDecorView(), "采购入库单号：CG-R1")).findViewById(R.id.item_view).performClick();
        PurchaseStorageDetailActivity detail = opened(PurchaseStorageDetailActivity.class);
        until("the detail", () -> text(detail, R.id.tv_cgrkdh).equals("CG-R1"));
        pause();
        click(detail, R.id.tv_return_goods);
        PurchaseSalesReturnActivity lines = opened(PurchaseSalesReturnActivity.class);
        View line = row((RecyclerView) lines.findViewById(R.id.xrv_content), "卡簧钳");
        // Both units show as already returned.
        assertNotNull(withText(line, "已退数量：2.0"));
        line.findViewById(R.id.layout_goods).performClick();
        pause();
        click(lines, R.id.tv_qutuihuo);
        // Going on to the return is refused with a prompt to choose goods, because the fully
        // returned line does not count as chosen.
        assertEquals("请选择退货商品", ShadowToast.getTextOfLatestToast());
    }
}
