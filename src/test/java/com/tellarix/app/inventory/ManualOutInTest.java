/*
 * Inserts one manual stock-out record straight into warehouse.manual_inventory and checks that the
 * function tab's list and detail screens show it. The record's quantities agree with one another:
 * 10 before, 7 after, a change of 3. The list row is found by its order-number label and clicked
 * to open the detail, whose fields are waited on before they are read.
 */
package com.tellarix.app.inventory;

import static org.junit.Assert.*;

import android.view.View;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.function.manual.view.ManualOutInOrderDetailActivity;
import com.tellarix.app.function.manual.view.ManualOutInOrderListActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/** Manual stock out/in records (the server keeps them; the app lists and shows them) from the function tab. */
public class ManualOutInTest extends AppTest {
    @Test
    public void aManualStockOutIsListedWithItsQuantityAndShown() throws Exception {
        Map<String, String> out = new LinkedHashMap<>();
        out.put("order_sn", "SG20260001");
        // order_type 2 is the type the detail screen shows as 出库, as asserted below.
        out.put("order_type", "2");
        out.put("goods_name", "Hex bolt");
        out.put("goods_sn", "HB-8");
        out.put("warehouse_name", "Main store");
        out.put("before_goods_num", "10");
        out.put("after_goods_num", "7");
        out.put("change_number", "3");
        out.put("user_name", "Ann");
        api.insert("warehouse.manual_inventory", out);
        MainActivity main = signedInShop();
        openFunction(main, "manual_inventory");
        ManualOutInOrderListActivity list = opened(ManualOutInOrderListActivity.class);
        View root = list.getWindow().getDecorView();
        until("the record listed", () -> withText(root, "手工出入库单号:SG20260001") != null);
        // The quantity is then searched for only within the row holding this label, not in the
        // whole window.
        View row = row(withText(root, "手工出入库单号:SG20260001"));
        assertNotNull(withText(row, "出库数量：3"));
        row.performClick();
        ManualOutInOrderDetailActivity detail = opened(ManualOutInOrderDetailActivity.class);
        until("the detail", () -> text(detail, R.id.tv_order).equals("SG20260001"));
        assertEquals("出库", text(detail, R.id.tv_state));
        assertEquals("Ann", text(detail, R.id.tv_admin));
        // The goods lines show the stock after the change, 7.
        until("its goods", () -> withText(detail.findViewById(R.id.recyclerView), "后：7") != null);
    }
}
