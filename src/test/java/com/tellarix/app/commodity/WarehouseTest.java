/*
 * Adds and edits a warehouse through the mine tab's warehouse screens under Robolectric and checks
 * the list against the server's data. The add screen needs its server-made warehouse number and
 * the region list before it can save. After saving, goods and opening stock are posted straight to
 * the server so that the listed amount, kinds and quantity can be checked. A second test shows
 * that a bad phone number stops the save on the screen itself.
 */
package com.tellarix.app.commodity;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.commodity.warehouse.WarehouseListActivity;
import com.tellarix.app.commodity.warehouse.view.WarehouseAddActivity;


import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop's warehouses, from the mine tab. */
public class WarehouseTest extends AppTest {
    @Test
    public void aWarehouseIsAddedAndEditedInTheWarehouseList() throws Exception {
        WarehouseListActivity list = warehouses();
        pause();
        click(list, R.id.tv_titlebar_right);
        WarehouseAddActivity add = opened(WarehouseAddActivity.class);
        // The warehouse number comes from the server, so filling the form waits until the field is
        // no longer empty.
        until("the warehouse number", () -> !text(add, R.id.warehouse_sn).isEmpty());
        String name = "Store" + System.nanoTime();
        type(add, R.id.et_ckmc, name);
        type(add, R.id.et_cklxr, "Li Lei");
        type(add, R.id.et_lxr_dh, "13912345678");
        View[] submit = new View[1];
        // A one-slot array carries the picker's submit view out of the lambda, which may only
        // assign to an element of an effectively final local.
        until("the region picker", () -> { // the user taps again until the shop's server has sent the regions
            click(add, R.id.tv_ckszdq);
            Dialog picker = ShadowDialog.getLatestDialog();
            return picker != null && picker.isShowing() && (submit[0] = picker.getWindow().getDecorView().findViewWithTag("btnSubmit")) != null;
        });
        // The region picker is submitted with the choice it opens on, which the list shows joined
        // with spaces and the edit screen joined with hyphens.
        submit[0].performClick();
        click(add, R.id.tv_sure);
        until("the save", add::isFinishing);
        // The regex keeps the digits of the response's "id" field, so a response holding "id":"7"
        // leaves just "7".
        String goods = post("index.php/Home/Goods/add_goods", "goods_name", "Gear", "purchase_price", "3.20").replaceAll(".*\"id\":\"(\\d+)\".*", "$1");
        // The opening stock goes into the first warehouse row, taken to be the one just saved.
        post("index.php/Home/Goods/warehouse_goods_erp_init_add", "warehouse_id", String.valueOf(api.rows("warehouse.warehouse").get(0).get("id")),
                "wg_ids", goods, "init_goods_number", "6");
        returnTo(list, add);
        RecyclerView rows = list.findViewById(R.id.xrv_content);
        View stored = row(rows, name);
        assertNotNull(withText(stored, "北京市 北京市 东城区"));
        assertNotNull(withText(stored, "金额：19.2")); // 6 at 3.20
        assertNotNull(withText(stored, "种数：1"));
        assertNotNull(withText(stored, "数量：6"));
        stored.findViewById(R.id.tv_edit).performClick();
        WarehouseAddActivity edit = opened(WarehouseAddActivity.class);
        // The edit screen loads the saved warehouse from the server, so the name field is polled
        // until it is filled.
        until("the warehouse's detail", () -> text(edit, R.id.et_ckmc).equals(name));
        assertEquals("北京市-北京市-东城区", text(edit, R.id.tv_ckszdq));
        type(edit, R.id.et_ckmc, name + "X");
        click(edit, R.id.tv_sure);
        until("the edit", edit::isFinishing);
        returnTo(list, edit);
        // The lookup of the renamed warehouse is the check that the edit reached the list.
        row(rows, name + "X");
    }

    @Test
    public void aWarehouseWithAWrongPhoneNumberIsNotSent() throws Exception {
        WarehouseListActivity list = warehouses();
        pause();
        click(list, R.id.tv_titlebar_right);
        WarehouseAddActivity add = opened(WarehouseAddActivity.class);
        type(add, R.id.et_ckmc, "Store");
        type(add, R.id.et_cklxr, "Li Lei");
        // A five-digit number is refused with a toast before anything is sent, and the add screen
        // stays open.
        type(add, R.id.et_lxr_dh, "12345");
        click(add, R.id.tv_sure);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        settle();
        assertFalse(add.isFinishing());
    }

    /**
     * Signs in, switches to the mine tab and opens the warehouse entry, returning the list screen.
     */
    private WarehouseListActivity warehouses() throws Exception {
        MainActivity main = signedInShop();
        click(main, R.id.rb_mine);
        click(main, R.id.tv_cangku);
        return opened(WarehouseListActivity.class);
    }
}
