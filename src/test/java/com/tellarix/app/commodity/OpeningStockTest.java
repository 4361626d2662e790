/*
 * Covers opening stock for a signed-in shop. Each test seeds a warehouse marked as default and a
 * goods with a purchase price. chosen() then walks from the opening-stock list through a search,
 * the goods choice and the confirm screen, and taps the goods' count field, which opens a count
 * dialog. The first test enters 6 and checks the listed quantity, unit cost, total and the
 * detail's editor. The second checks that the count input accepts a digit typed before the decimal
 * point of a two-decimal value.
 */
package com.tellarix.app.commodity;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tellarix.app.AppTest;
import com.tellarix.app.R;
import com.tellarix.app.function.commodityinitial.CommodityInitialActivity;
import com.tellarix.app.function.commodityinitial.view.CommodityInitialDetailActivity;
import com.tellarix.app.function.offline.view.ChooseGoodsInitListActivity;
import com.tellarix.app.function.offline.view.ConfirmGoodInitActivity;
import com.tellarix.app.mine.offlineorder.view.OfflineOrderClassifyActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The opening stock of goods, from the function tab. */
@Config(qualifiers = "h4000dp")
public class OpeningStockTest extends AppTest {
    @Test
    public void theOpeningStockOfAGoodsIsEnteredAndListed() throws Exception {
        post("index.php/Home/warehouse/warehouse_add", "warehouse_name", "Main store", "status", "1", "is_default", "1");
        String name = "Gear" + System.nanoTime();
        post("index.php/Home/Goods/add_goods", "goods_sn", "G1", "goods_name", name, "purchase_price", "3.20");
        openFunction(signedInShop(), "goods_init");
        CommodityInitialActivity list = opened(CommodityInitialActivity.class);
        pause();
        ConfirmGoodInitActivity confirm = chosen(list, name);
        // The latest dialog is the count dialog opened by the count tap in chosen().
        Dialog count = ShadowDialog.getLatestDialog();
        ((TextView) count.findViewById(R.id.input_num)).setText("6");
        count.findViewById(R.id.btn_ok).performClick();
        click(confirm, R.id.tv_submit);
        until("the save", confirm::isFinishing);

        View stock = row((RecyclerView) list.findViewById(R.id.xrv_content), name);
        // The count is listed as a decimal, so the 6 entered shows as 6.0.
        assertNotNull(withText(stock, "初始数量：6.0"));
        assertNotNull(withText(stock, "初始单位成本：¥3.20"));
        assertNotNull(withText(stock, "¥19.2")); // 6 at 3.20
        assertNotNull(withText(stock, "品牌：")); // a goods without a brand

        stock.findViewById(R.id.item_View).performClick();
        CommodityInitialDetailActivity detail = opened(CommodityInitialDetailActivity.class);
        // The detail loads later, so the test waits until the editor field shows the first user's
        // user_name.
        until("the detail", () -> text(detail, R.id.tv_gly).equals(api.rows("user").get(0).get("user_name"))); // 修改人: who entered it
    }

    @Test
    public void aDigitTypedBeforeThePointOfATwoDecimalCountIsKept() throws Exception {
        post("index.php/Home/warehouse/warehouse_add", "warehouse_name", "Main store", "status", "1", "is_default", "1");
        String name = "Bolt" + System.nanoTime();
        post("index.php/Home/Goods/add_goods", "goods_sn", "B1", "goods_name", name, "purchase_price", "2");
        openFunction(signedInShop(), "goods_init");
        CommodityInitialActivity list = opened(CommodityInitialActivity.class);
        pause();
        chosen(list, name);
        Dialog count = ShadowDialog.getLatestDialog();
        EditText input = count.findViewById(R.id.input_num);
        input.setText("6.25");
        input.getText().insert(0, "1"); // the cursor put before the 6
        // The text 16.25 keeps its two decimals, so the input must accept the new digit rather
        // than reject or trim it.
        assertEquals("16.25", input.getText().toString());
    }

    /** From the opening stock list, the user finds the goods by its name, chooses it and taps its count: the confirm screen. */
    private ConfirmGoodInitActivity chosen(CommodityInitialActivity list, String name) {
        click(list, R.id.add_order);
        OfflineOrderClassifyActivity classes = opened(OfflineOrderClassifyActivity.class);
        type(classes, R.id.et_content, name);
        pause();
        click(classes, R.id.tv_serach);
        ChooseGoodsInitListActivity goods = opened(ChooseGoodsInitListActivity.class);
        // The row's select control ticks the goods before next is tapped.
        row((RecyclerView) goods.findViewById(R.id.xrv_content), name).findViewById(R.id.click_select).performClick();
        pause();
        click(goods, R.id.tv_next);
        ConfirmGoodInitActivity confirm = opened(ConfirmGoodInitActivity.class);
        // Tapping the count field of the goods' row is what opens the count dialog that callers
        // read.
        row((RecyclerView) confirm.findViewById(R.id.lv_content), name).findViewById(R.id.et_number).performClick();
        return confirm;
    }
}
