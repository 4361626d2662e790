/*
 * Covers suppliers reached from the function tab's supplier tile: adding one on its screen,
 * editing and then deleting a seeded one, and recording an opening payable for one. Seeded
 * suppliers go to the server through post before the list opens, so the list loads them like any
 * other. Results are checked on the list rows or in the server's offline.offline_supplier rows.
 * suppliers() signs in a new shop each time, so no test sees another's data.
 */
package com.tellarix.app.mine;

import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tellarix.app.AppTest;
import com.tellarix.app.R;
import com.tellarix.app.mine.offlineorder.view.AddSuppliersActivity;
import com.tellarix.app.mine.offlineorder.view.OfflineSuppliersActivity;
import com.tellarix.app.mine.supplier.SupplierInitialColumnTableListActivity;
import com.tellarix.app.mine.supplier.view.SupplierInitialColumnAddActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Suppliers, from the function tab's supplier tile. */
public class SuppliersTest extends AppTest {
    @Test
    public void aSupplierAddedThroughTheAppIsListed() throws Exception {
        OfflineSuppliersActivity list = suppliers();
        click(list, R.id.add_order);
        AddSuppliersActivity add = opened(AddSuppliersActivity.class);
        // The screen fills in the next supplier code, and the test waits for it so that the save
        // carries a code.
        until("the supplier code", () -> !text(add, R.id.supplier_sn).isEmpty());
        type(add, R.id.et_gongyingshang, "Forge Supply");
        type(add, R.id.et_name, "Ms Lin");
        type(add, R.id.et_phone, "13966667777");
        click(add, R.id.tv_titlebar_right);
        until("the save", add::isFinishing);
        returnTo(list, add);
        View supplier = row(list.findViewById(R.id.xrv_content), "Forge Supply");
        assertNotNull(withText(supplier, "Ms Lin"));
        // Compared with the first user row on the server.
        assertNotNull(withText(supplier, "添加人：" + api.rows("user").get(0).get("user_name"))); // the signed-in user who added it
    }

    @Test
    public void aSupplierIsEditedAndDeletedFromItsPage() throws Exception {
        // The province, city and district ids sent here are what the edit screen turns into the
        // region names it is checked against below.
        post("index.php/Home/offline/insert_supplier", "offline_name", "Gear Depot", "offline_user_name", "Mr Wu",
                "offline_tel", "13977778888", "supplier_sn", "GYS0009", "province", "330000", "city", "330200", "district", "330212");
        OfflineSuppliersActivity list = suppliers();
        RecyclerView rows = list.findViewById(R.id.xrv_content);
        row(rows, "Gear Depot").findViewById(R.id.item_view).performClick();
        AddSuppliersActivity edit = opened(AddSuppliersActivity.class);
        until("the region's names", () -> text(edit, R.id.tv_szdq).equals("浙江省宁波市鄞州区")); // of the seeded regions
        type(edit, R.id.et_name, "Mr Wu Jr");
        click(edit, R.id.tv_titlebar_right);
        until("the edit", edit::isFinishing);
        returnTo(list, edit);
        // The row is now found by the edited contact name, which shows the edit was saved and the
        // list reloaded.
        row(rows, "Mr Wu Jr").findViewById(R.id.item_view).performClick();
        AddSuppliersActivity again = opened(AddSuppliersActivity.class);
        click(again, R.id.tv_shanchu);
        // Deletion asks in a dialog, and only its OK button sends the request. The server rows are
        // checked once the page closes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        until("the delete", again::isFinishing);
        assertTrue(api.rows("offline.offline_supplier").stream().noneMatch(r -> "Gear Depot".equals(r.get("offline_name"))));
    }

    @Test
    public void anOpeningPayableIsRecordedFromTheSuppliersPage() throws Exception {
        post("index.php/Home/offline/insert_supplier", "offline_name", "Hub Metals", "offline_user_name", "Mr Qian",
                "offline_tel", "13988889999", "supplier_sn", "GYS0010");
        OfflineSuppliersActivity list = suppliers();
        row(list.findViewById(R.id.xrv_content), "Hub Metals").findViewById(R.id.item_view).performClick();
        AddSuppliersActivity supplier = opened(AddSuppliersActivity.class);
        settle();
        // Opens the page that lists this supplier's opening amounts; the new entry is added from
        // there.
        click(supplier, R.id.tv_csjedj);
        SupplierInitialColumnTableListActivity openings = opened(SupplierInitialColumnTableListActivity.class);
        click(openings, R.id.add_order);
        SupplierInitialColumnAddActivity add = opened(SupplierInitialColumnAddActivity.class);
        type(add, R.id.et_yfje, "1250");
        click(add, R.id.tv_savesubmit);
        until("the save", add::isFinishing);
        // The entry is found by its supplier line. The amount 1250 shows as ¥1250 with no
        // decimals, and the new entry is not yet reviewed (未审核).
        View opening = row(openings.findViewById(R.id.xrv_content), "供应商：Hub Metals");
        assertNotNull(withText(opening, "¥1250"));
        assertNotNull(withText(opening, "未审核"));
    }

    private OfflineSuppliersActivity suppliers() throws Exception {
        openFunction(signedInShop(), "offline_supplier");
        return opened(OfflineSuppliersActivity.class);
    }
}
