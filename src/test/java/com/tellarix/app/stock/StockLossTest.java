/*
 * Books a stock loss against a goods item's opening stock and checks that a higher count is
 * refused. The goods is seeded with an opening stock of 10 in warehouse 1. The loss stocktake type
 * is chosen, and the goods is searched and picked. A count of 12 is refused with a toast; a count
 * of 7 gives a loss of -3. The order is then submitted and followed through the list, the stored
 * inventory row, and the detail's before and after stock.
 */
package com.tellarix.app.stock;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.widget.EditText;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.function.purchase.view.ConfirmOfferLossOrderActivity;
import com.tellarix.app.function.purchase.view.InventoryClassifyActivity;
import com.tellarix.app.function.purchase.view.InventoryDetailActivity;
import com.tellarix.app.function.purchase.view.InventoryGoodsListActivity;
import com.tellarix.app.function.purchase.view.InventoryListActivity;
import com.tellarix.app.function.purchase.view.InventoryTypeChoiceActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Stock losses (盘亏单): a count below the system stock (the shop's opening stock) is booked as a loss. */
@Config(qualifiers = "w480dp-h2400dp")
public class StockLossTest extends AppTest {

    /** The user taps the counted quantity of the goods row and types a count. */
    private static void count(ConfirmOfferLossOrderActivity order, String counted) {
        // The first tv_num on the screen belongs to the only goods row; tapping it opens the input
        // dialog that getLatestDialog returns.
        order.findViewById(R.id.tv_num).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.input_num)).setText(counted);
        input.findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void aCountBelowStockIsBookedAsALossAndACountAboveItIsRefused() throws Exception {
        post("index.php/Home/Goods/add_goods", "goods_name", "钢丝钳", "goods_sn", "GSQ-01", "purchase_price", "12.00", "warehouse_ids", "1", "goods_unit", "把");
        // The new goods' id is taken as the goods table's row count, which holds only while ids
        // run 1..n and the new item is last.
        String goodsId = String.valueOf(api.rows("goods.goods").size());
        // Gives the goods an opening stock of 10 in warehouse 1, the system stock the counts are
        // checked against.
        post("index.php/Home/Goods/warehouse_goods_erp_init_add", "warehouse_id", "1", "wg_ids", goodsId, "init_goods_number", "10");
        MainActivity main = signedInShop();
        openFunction(main, "stocktake_add");
        InventoryTypeChoiceActivity kind = opened(InventoryTypeChoiceActivity.class);
        pause();
        // iv_pankui selects the loss (盘亏) type of stocktake.
        click(kind, R.id.iv_pankui);
        InventoryClassifyActivity classify = opened(InventoryClassifyActivity.class);
        type(classify, R.id.et_content, "钢丝钳");
        pause();
        click(classify, R.id.tv_serach);
        InventoryGoodsListActivity goods = opened(InventoryGoodsListActivity.class);
        until("the goods", () -> withText(goods.findViewById(R.id.xrv_content), "钢丝钳") != null);
        row(withText(goods.findViewById(R.id.xrv_content), "钢丝钳")).findViewById(R.id.click_select).performClick();
        pause();
        click(goods, R.id.tv_next);
        ConfirmOfferLossOrderActivity order = opened(ConfirmOfferLossOrderActivity.class);
        until("the goods row", () -> withText(order.getWindow().getDecorView(), "钢丝钳") != null);

        count(order, "12");
        // 12 is above the stock of 10, so the count is refused with a "enter a quantity below
        // system stock" toast.
        assertEquals("请输入小于系统库存的数量", ShadowToast.getTextOfLatestToast());
        // The refused input is dismissed so the next count's getLatestDialog returns the new
        // dialog.
        ShadowDialog.getLatestDialog().dismiss();
        count(order, "7");
        // The count 7 against the stock 10 gives 7 - 10 = -3, which the screen shows as the
        // decimal -3.0.
        until("the loss", () -> withText(order.getWindow().getDecorView(), "盘亏数量：-3.0") != null);
        String number = number(order);
        pause();
        click(order, R.id.tv_submit);

        InventoryListActivity list = opened(InventoryListActivity.class);
        assertEquals("生成成功", ShadowToast.getTextOfLatestToast());
        until("the loss listed", () -> withText(list.getWindow().getDecorView(), "盘点单号：" + number) != null);
        assertNotNull(withText(row(withText(list.getWindow().getDecorView(), "盘点单号：" + number)), "盘亏"));
        // The stored inventory row keeps the loss as a negative quantity, -3.
        assertTrue(api.rows("inventory").toString().contains("goods_number=-3"));
        assertNotNull(withText(row(withText(list.getWindow().getDecorView(), "盘点单号：" + number)), "业务员：")); // none chosen
        pause();
        row(withText(list.getWindow().getDecorView(), "盘点单号：" + number)).findViewById(R.id.item_view).performClick();
        InventoryDetailActivity detail = opened(InventoryDetailActivity.class);
        until("the detail", () -> withText(detail.getWindow().getDecorView(), "后：7") != null);
        assertNotNull(withText(row(withText(detail.getWindow().getDecorView(), "后：7")), "前：10.0")); // the stock it was counted against (a number field)
    }
}
