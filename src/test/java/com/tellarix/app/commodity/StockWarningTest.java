/*
 * Covers stock warnings for a signed-in shop. goods() adds a goods with a lowest stock level and
 * returns its id; opening stock or an audited stock-out then sets its quantity. Two lists are
 * checked: the warning list from the function tab, for goods below their lowest level, and the
 * negative-stock list reached from the sixth cell of the home tab's warehouse panel. Both lists
 * are also filtered through brandChosen(), which answers the brand-picker intent directly instead
 * of driving the brand screen.
 */
package com.tellarix.app.commodity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.commodity.warehouse.view.InventoryWarningGoodsListActivity;
import com.tellarix.app.commodity.warehouse.view.InventoryWarningIndexGoodsListActivity;
import com.tellarix.app.function.purchase.view.ChooseBrandListActivity;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Stock warnings, from the function tab: goods whose stock is under their lowest level. */
@Config(qualifiers = "h4000dp")
public class StockWarningTest extends AppTest {
    @Test
    public void goodsUnderTheirLowestStockLevelAreWarnedOthersNot() throws Exception {
        String low = "Low" + System.nanoTime(), enough = "Enough" + System.nanoTime();
        post("index.php/Home/warehouse/warehouse_add", "warehouse_name", "Main store", "status", "1");
        // Both goods have a lowest level of 5. Low is given 4 and is warned; enough is given
        // exactly 5 and is not, so only stock strictly below the level is listed.
        String lowId = goods(low, "5");
        String enoughId = goods(enough, "5");
        // Warehouse id "1" is expected to be the warehouse added just above.
        post("index.php/Home/Goods/warehouse_goods_erp_init_add", "warehouse_id", "1", "wg_ids", lowId, "init_goods_number", "4");
        post("index.php/Home/Goods/warehouse_goods_erp_init_add", "warehouse_id", "1", "wg_ids", enoughId, "init_goods_number", "5");
        openFunction(signedInShop(), "warehouse_early_warning");
        InventoryWarningGoodsListActivity warnings = opened(InventoryWarningGoodsListActivity.class);
        RecyclerView rows = warnings.findViewById(R.id.xrv_content);
        View lowRow = row(rows, low); // its stock in each warehouse
        assertNotNull(withText(lowRow, "Main store"));
        assertNotNull(withText(lowRow, "实际库存数量：4"));
        assertNotNull(withText(lowRow, "最小预警数量：5"));
        // The goods stocked exactly at its level must have no row at all.
        assertNull(withText(rows, enough));
    }

    @Test
    public void aBrandIsChosenFromTheWarningListsBrandButton() throws Exception {
        String low = "Low" + System.nanoTime();
        post("index.php/Home/brand/add_merchants_brand", "brand_name", "Acme");
        post("index.php/Home/warehouse/warehouse_add", "warehouse_name", "Main store", "status", "1");
        String lowId = goods(low, "5");
        post("index.php/Home/Goods/warehouse_goods_erp_init_add", "warehouse_id", "1", "wg_ids", lowId, "init_goods_number", "4");
        openFunction(signedInShop(), "warehouse_early_warning");
        InventoryWarningGoodsListActivity warnings = opened(InventoryWarningGoodsListActivity.class);
        RecyclerView rows = warnings.findViewById(R.id.xrv_content);
        row(rows, low);
        // The first brand row is the Acme brand added above, and its id is passed with the pick.
        brandChosen(warnings, "Acme", String.valueOf(api.rows("brand.merchants_brand").get(0).get("id")));
        settle();
        // After the pick settles, the low goods row is still found in the list.
        row(rows, low);
    }

    @Test
    public void goodsWithStockBelowZeroAreListedFromTheHomeWarehousePanel() throws Exception {
        String below = "Below" + System.nanoTime(), enough = "Enough" + System.nanoTime();
        post("index.php/Home/warehouse/warehouse_add", "warehouse_name", "Main store", "status", "1");
        // A lowest level of 0 means any stock below zero is listed as negative.
        String belowId = goods(below, "0");
        goods(enough, "0");
        // a stock-out of 3 with none in stock, audited (the stock-out screen saves it, see StockInOutTest)
        post("index.php/Home/Otherincome/new_submit_order", "type", "2", "audit_type", "1", "ids", "[{\"wg_id\":\"" + belowId + "\",\"warehouse_id\":\"1\",\"goods_number\":\"3\"}]");
        MainActivity main = signedInShop();
        RecyclerView panel = main.findViewById(R.id.wousehouse_list); // the home tab's warehouse figures, its cells bound as shown (its lists are not laid out here)
        // The panel has six cells; cell index 5 is the negative-stock cell, as the name check
        // below confirms.
        until("the warehouse figures", () -> panel.getAdapter().getItemCount() == 6);
        RecyclerView.ViewHolder cell = panel.getAdapter().createViewHolder(panel, 0);
        panel.getAdapter().bindViewHolder(cell, 5);
        assertEquals("负库存商品", ((TextView) cell.itemView.findViewById(R.id.index_tv_name)).getText().toString());
        cell.itemView.performClick();
        RecyclerView rows = opened(InventoryWarningIndexGoodsListActivity.class).findViewById(R.id.xrv_content);
        View belowRow = row(rows, below);
        assertNotNull(withText(belowRow, "品牌：")); // none
        assertNotNull(withText(belowRow, "Main store"));
        // With none in stock, the stock-out of 3 leaves 0 - 3 = -3.
        assertNotNull(withText(belowRow, "库存：-3"));
        assertNull(withText(rows, enough));
    }

    @Test
    public void aBrandIsChosenFromTheNegativeStockListsBrandButton() throws Exception {
        String acmeGoods = "Acme" + System.nanoTime(), other = "Other" + System.nanoTime();
        post("index.php/Home/brand/add_merchants_brand", "brand_name", "Acme");
        String acme = String.valueOf(api.rows("brand.merchants_brand").get(0).get("id"));
        post("index.php/Home/warehouse/warehouse_add", "warehouse_name", "Main store", "status", "1");
        String acmeId = post("index.php/Home/Goods/add_goods", "goods_sn", acmeGoods, "goods_name", acmeGoods, "brand_id", acme).replaceAll(".*\"id\":\"(\\d+)\".*", "$1");
        String otherId = goods(other, "0");
        // Stock-outs of 3 and 2 push both goods below zero, so both are listed before the brand
        // filter is applied.
        post("index.php/Home/Otherincome/new_submit_order", "type", "2", "audit_type", "1", "ids", "[{\"wg_id\":\"" + acmeId + "\",\"warehouse_id\":\"1\",\"goods_number\":\"3\"},"
                + "{\"wg_id\":\"" + otherId + "\",\"warehouse_id\":\"1\",\"goods_number\":\"2\"}]");
        MainActivity main = signedInShop();
        RecyclerView panel = main.findViewById(R.id.wousehouse_list);
        until("the warehouse figures", () -> panel.getAdapter().getItemCount() == 6);
        RecyclerView.ViewHolder cell = panel.getAdapter().createViewHolder(panel, 0);
        panel.getAdapter().bindViewHolder(cell, 5);
        cell.itemView.performClick();
        InventoryWarningIndexGoodsListActivity negative = opened(InventoryWarningIndexGoodsListActivity.class);
        RecyclerView rows = negative.findViewById(R.id.xrv_content);
        row(rows, other);
        brandChosen(negative, "Acme", acme);
        // Only other lacks the Acme brand, so the wait ends once its row is gone.
        until("only Acme's goods", () -> withText(rows, other) == null);
        row(rows, acmeGoods);
    }

    /** The user taps the list's brand button before ever opening its filter panel, and taps this brand in the brand list there (it returns it as its rows do). */
    private static void brandChosen(Activity list, String brand, String id) {
        // Tapping the brand button must start the brand list for a result; that intent is taken
        // from the shadow instead of being run.
        click(list, R.id.tv_choice_pingpai);
        ShadowActivity.IntentForResult brands = shadowOf(list).getNextStartedActivityForResult();
        // The captured intent must target ChooseBrandListActivity.
        assertEquals(ChooseBrandListActivity.class.getName(), brands.intent.getComponent().getClassName());
        // The result is delivered with code 100 and a bean extra holding the brand's name and id.
        shadowOf(list).receiveResult(brands.intent, 100, new Intent().putExtra("bean", new OfflineSupplierItemBean(brand, id)));
    }

    /** Goods with their lowest stock level, as the shop set them up earlier; their id. */
    private static String goods(String name, String lowest) throws Exception {
        // The goods code is set to the name, which keeps it unique across runs.
        String answer = post("index.php/Home/Goods/add_goods", "goods_sn", name, "goods_name", name);
        // The regex keeps the digits of "id":"<digits>" in the answer. This id is both the wg_id
        // used for the lowest level and the value the callers return.
        String id = answer.replaceAll(".*\"id\":\"(\\d+)\".*", "$1");
        post("index.php/Home/warehouse/save_warehouse_goods", "wg_id", id, "alarm_goods_number", lowest);
        return id;
    }
}
