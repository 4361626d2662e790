/*
 * Drives the customer screens reached from the function tab: adding, editing, deleting and
 * validating customers, visit records, equipment with a photo, and the filter on opening balances.
 * Most tests post customers and related records to the test server, then sign in and open the list
 * through customers(). They check either what the rows show or what the server's offline tables
 * hold after a save. Two private helpers read RecyclerView rows: bound() binds one position into a
 * new holder, and shows() scrolls through every position looking for a text. Posts that need the
 * shop user's id come after signing in; the others may come before it.
 */
package com.tellarix.app.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.function.purchase.adapter.PurchaseImageAdapter;
import com.tellarix.app.mine.offlinecustomer.AddMemorandActivity;
import com.tellarix.app.mine.offlinecustomer.EquipmentListActivity;
import com.tellarix.app.mine.offlinecustomer.MemorandumListActivity;
import com.tellarix.app.mine.offlinecustomer.OfflineCustomerActivity;
import com.tellarix.app.mine.offlinecustomer.view.AddEquipmentActivity;
import com.tellarix.app.mine.offlinecustomer.view.AddUserActivity;
import com.tellarix.app.mine.offlinecustomer.view.CustomerListActivity;
import com.tellarix.app.mine.offlinecustomer.view.EditUserActivity;
import com.tellarix.app.mine.offlineorder.view.TypeActivity;
import com.tellarix.app.mine.user.UserInitialColumnTableListActivity;
import com.tellarix.app.mine.yukeaccount.YuKeAccountActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Customers, their visit records and equipment, from the function tab's customer tile. */
public class CustomersTest extends AppTest {
    @Test
    public void aCustomerAddedThroughTheAppIsListed() throws Exception {
        OfflineCustomerActivity list = customers(signedInShop());
        click(list, R.id.add_order);
        AddUserActivity add = opened(AddUserActivity.class);
        // Waiting for the generated customer code makes sure the form has loaded before any field
        // is typed.
        until("the customer code", () -> !text(add, R.id.et_khbm).isEmpty());
        type(add, R.id.et_khmc, "Acme Tools");
        type(add, R.id.et_sjhm, "13911112222");
        type(add, R.id.et_xxdq, "文三路1号");
        // Picking the province also takes its first city and district, which show as 杭州市 and 上城区
        // in the listed address.
        option(add, R.id.tv_szdq, "浙江省"); // its first city and district
        option(add, R.id.tag_type, "A类");
        option(add, R.id.demand_status, "有意向");
        option(add, R.id.tv_yhdj, "二级客户");
        click(add, R.id.tv_titlebar_right);
        until("the save", add::isFinishing);
        returnTo(list, add);
        View customer = row(list.findViewById(R.id.xrv_content), "Acme Tools");
        assertNotNull(withText(customer, "联系电话：13911112222"));
        // The address row joins the province, city, district and typed street with spaces.
        assertNotNull(withText(customer, "地        址：浙江省 杭州市 上城区 文三路1号")); // the seeded regions' names
        assertNotNull(withText(customer, "客户标签：A类"));
        assertNotNull(withText(customer, "需求状态：有意向"));
        assertNotNull(withText(customer, "二级客户"));
        // its last sale, older than three months, as the sales order screen stored it: the dashboard counts it drained,
        // and its drained view lists it with that sale's date
        String customerId = String.valueOf(api.rows("offline.offline_customer").get(0).get("id"));
        // The sale four months back is the last one; the earlier sale, five months back, must not
        // be the date shown.
        String lastSale = LocalDate.now().minusMonths(4).toString();
        post("index.php/Home/offline/add_order2", "customer_id", customerId, "order_date", LocalDate.now().minusMonths(5).toString(), "goods_total_price", "10");
        post("index.php/Home/offline/add_order2", "customer_id", customerId, "order_date", lastSale, "goods_total_price", "20");
        // A newly built main activity loads the home tiles again, so their counts take in the
        // sales just posted.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get(); // the app opened again on its home tab
        RecyclerView tiles = home.findViewById(R.id.ofLine_customer_list);
        // Tile 5 is the last of six, and its count has to read 1: the one customer whose last sale
        // is older than three months.
        until("the drained count", () -> tiles.getAdapter().getItemCount() == 6 && "1".equals(((TextView) bound(tiles, 5).findViewById(R.id.index_tv_count)).getText().toString()));
        // The click goes to the view bound for tile 5, which opens the list of customers counted
        // there.
        bound(tiles, 5).performClick();
        OfflineCustomerActivity drained = opened(OfflineCustomerActivity.class);
        assertNotNull(withText(row(drained.findViewById(R.id.xrv_content), "Acme Tools"), "最近交易：" + lastSale));
    }

    @Test
    public void aCustomerIsEditedAndDeletedFromItsPage() throws Exception {
        // The customer is posted before signing in, so it is already there when the list first
        // loads.
        post("index.php/Home/offline/insert_offline_customer", "username", "Bolt Works", "mobile", "13922223333", "customer_sn", "KH1");
        OfflineCustomerActivity list = customers(signedInShop());
        row(list.findViewById(R.id.xrv_content), "Bolt Works").findViewById(R.id.item_view).performClick();
        EditUserActivity edit = opened(EditUserActivity.class);
        until("its details", () -> text(edit, R.id.et_sjhm).equals("13922223333"));
        type(edit, R.id.et_khmc, "Bolt Works Ltd");
        click(edit, R.id.tv_titlebar_right);
        until("the edit", edit::isFinishing);
        returnTo(list, edit);
        row(list.findViewById(R.id.xrv_content), "Bolt Works Ltd").findViewById(R.id.item_view).performClick();
        EditUserActivity again = opened(EditUserActivity.class);
        click(again, R.id.tv_shanchu);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        until("the delete", again::isFinishing);
        returnTo(list, again);
        // The deleted name is searched for across every row with shows(), since it might not be
        // among the rows on screen.
        until("the list without it", () -> !shows(list.findViewById(R.id.xrv_content), "Bolt Works Ltd"));
    }

    @Test
    public void aVisitRecordIsAddedToACustomer() throws Exception {
        post("index.php/Home/offline/insert_offline_customer", "username", "Crane Co", "mobile", "13933334444", "customer_sn", "KH2");
        MainActivity main = signedInShop();
        // The salesperson needs the shop user's id, which exists only after signedInShop, so this
        // post comes after signing in.
        post("index.php/Home/account/yunke_user_insert", "user_name", "业务员甲", "shop_user_id", String.valueOf(api.rows("user").get(0).get("id")));
        OfflineCustomerActivity list = customers(main);
        row(list.findViewById(R.id.xrv_content), "Crane Co").findViewById(R.id.memorandum).performClick();
        MemorandumListActivity visits = opened(MemorandumListActivity.class);
        click(visits, R.id.add_order);
        AddMemorandActivity add = opened(AddMemorandActivity.class);
        // settle() lets the form finish its pending work before the type dialog opens.
        settle();
        click(add, R.id.tv_type);
        // Submitting the type picker unchanged keeps its default, which the saved record shows as
        // 上门拜访.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.content).findViewWithTag("btnSubmit").performClick();
        type(add, R.id.et_content, "Talked about the spring order");
        pick(add, R.id.tv_business_manager, YuKeAccountActivity.class, "业务员甲");
        click(add, R.id.tv_save);
        until("the save", add::isFinishing);
        returnTo(visits, add);
        View visit = row(visits.findViewById(R.id.xrv_content), "内容:Talked about the spring order");
        assertNotNull(withText(visit, "类型:上门拜访"));
        assertNotNull(withText(visit, "业务员：业务员甲"));
        ((TwinklingRefreshLayout) list.findViewById(R.id.refresh)).startRefresh(); // the user pulls the customer list again
        // After the refresh, the customer's row shows a visit count of 1.
        row(list.findViewById(R.id.xrv_content), "拜访次数：1");
    }

    @Test
    public void aVisitRecordKeepsItsAddressWhenSavedFromItsEditScreen() throws Exception {
        post("index.php/Home/offline/insert_offline_customer", "username", "Elm Co", "mobile", "13955556666", "customer_sn", "KH5");
        MainActivity main = signedInShop();
        // The only customer is row 0 of offline_customer, and its id ties the visit record to it.
        String customerId = String.valueOf(api.rows("offline.offline_customer").get(0).get("id"));
        // The record is posted with the address 文三路8号; saving it unchanged from the edit screen
        // must leave that field as it was.
        post("index.php/Home/offline/offline_memorandum_add", "customer_id", customerId, "content", "Checked the lift",
                "add_time", "2026-03-02", "address", "文三路8号", "type", "1");
        OfflineCustomerActivity list = customers(main);
        row(list.findViewById(R.id.xrv_content), "Elm Co").findViewById(R.id.memorandum).performClick();
        MemorandumListActivity visits = opened(MemorandumListActivity.class);
        row(visits.findViewById(R.id.xrv_content), "内容:Checked the lift").findViewById(R.id.edit_contact).performClick();
        AddMemorandActivity edit = opened(AddMemorandActivity.class);
        until("the record", () -> "Checked the lift".equals(text(edit, R.id.et_content)));
        click(edit, R.id.tv_save);
        until("the save", edit::isFinishing);
        assertEquals("文三路8号", api.rows("offline.offline_memorandum").get(0).get("address"));
    }

    @Test
    public void anEquipmentIsAddedToACustomer() throws Exception {
        MainActivity main = signedInShop("industry_id", "1");
        post("index.php/Home/offline/insert_offline_customer", "username", "Dig Inc", "mobile", "13944445555", "customer_sn", "KH3");
        OfflineCustomerActivity list = customers(main);
        row(list.findViewById(R.id.xrv_content), "Dig Inc").findViewById(R.id.equipment).performClick();
        EquipmentListActivity machines = opened(EquipmentListActivity.class);
        click(machines, R.id.tv_titlebar_right);
        AddEquipmentActivity add = opened(AddEquipmentActivity.class);
        // its model from the seeded machine types: a brand tapped shows its models, one picked and confirmed
        click(add, R.id.machinename);
        TypeActivity types = opened(TypeActivity.class);
        // models() shows the chosen brand's models; PC200 has to be offered, and PC360 is tapped
        // and then confirmed with tv_sure.
        View models = models(types, "Komatsu");
        assertNotNull(withText(models, "PC200"));
        withText(models, "PC360").performClick();
        models.findViewById(R.id.tv_sure).performClick();
        returnTo(add, types);
        assertEquals("PC360", text(add, R.id.machinename));
        type(add, R.id.input_count, "2");
        // a photo of it, picked and uploaded
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The upload tap starts an activity for a result, and that activity's intent is answered
        // with the photo's Uri.
        click(add, R.id.iv_upload_img);
        File photo = new File(add.getCacheDir(), "machine.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The grid adapter's list holds the uploaded paths; it is read once and then polled until
        // it has one entry.
        List<String> photos = ((PurchaseImageAdapter) ((GridView) add.findViewById(R.id.gv_img)).getAdapter()).getMlist();
        until("the uploaded photo", () -> photos.size() == 1);
        // The uploaded path is kept so it can be compared with the path the saved equipment loads
        // again.
        String uploaded = photos.get(0);
        pause();
        // Clicking tv_shanchu saves the equipment here, and the screen finishing marks the save as
        // done.
        click(add, R.id.tv_shanchu);
        until("the save", add::isFinishing);
        returnTo(machines, add);
        row(machines.findViewById(R.id.xrv_content), "PC360").findViewById(R.id.edit).performClick();
        AddEquipmentActivity edit = opened(AddEquipmentActivity.class);
        List<String> saved = ((PurchaseImageAdapter) ((GridView) edit.findViewById(R.id.gv_img)).getAdapter()).getMlist();
        until("its photo", () -> saved.size() == 1);
        // The edit screen has to load the same photo path that was uploaded.
        assertEquals(uploaded, saved.get(0));
    }

    @Test
    public void aCustomerNeedsANameAndAMobile() throws Exception {
        OfflineCustomerActivity list = customers(signedInShop());
        click(list, R.id.add_order);
        AddUserActivity add = opened(AddUserActivity.class);
        until("the customer code", () -> !text(add, R.id.et_khbm).isEmpty());
        // The count taken before saving is compared at the end to show that neither refused save
        // stored a customer.
        int before = api.rows("offline.offline_customer").size();
        type(add, R.id.et_sjhm, "13955556666");
        click(add, R.id.tv_titlebar_right);
        // With a mobile but no name, the save is refused with the prompt for the name.
        assertEquals("请输入客户名称", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_khmc, "Eagle");
        // Next the name is filled in and the mobile cleared, so the prompt for the mobile is shown
        // instead.
        type(add, R.id.et_sjhm, "");
        click(add, R.id.tv_titlebar_right);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // settle() runs pending work so that a late save or close would show up in the checks
        // below.
        settle();
        assertFalse(add.isFinishing());
        assertEquals(before, api.rows("offline.offline_customer").size());
    }

    /** The function tab's customer tile: the customer list. */
    @Test
    public void aResetFilterKeepsTheCustomersOwnOpeningBalances() throws Exception {
        post("index.php/Home/offline/insert_offline_customer", "username", "Bolt Works", "mobile", "13922223333", "customer_sn", "KH1");
        post("index.php/Home/offline/insert_offline_customer", "username", "Nut House", "mobile", "13922224444", "customer_sn", "KH2");
        // Each seeded customer gets the same opening balance of 100, so the two rows differ only
        // by customer.
        for (Map<String, Object> customer : api.rows("offline.offline_customer")) { // an opening balance of each
            post("index.php/Home/offline/add_offline_customer_init", "customer_id", String.valueOf(customer.get("id")), "init_amount", "100",
                    "amount_type", "1", "order_date", "2024-01-01");
        }
        OfflineCustomerActivity list = customers(signedInShop());
        row(list.findViewById(R.id.xrv_content), "Bolt Works").findViewById(R.id.item_view).performClick();
        EditUserActivity edit = opened(EditUserActivity.class);
        until("its details", () -> text(edit, R.id.et_sjhm).equals("13922223333"));
        click(edit, R.id.tv_csjedj);
        UserInitialColumnTableListActivity balances = opened(UserInitialColumnTableListActivity.class);
        RecyclerView rows = balances.findViewById(R.id.xrv_content);
        // The balances screen, opened from a customer's page, first lists that customer's balance.
        row(rows, "客户：Bolt Works");
        // the user filters on the other customer, then resets the filter
        click(balances, R.id.shaixuan);
        // The filter is the latest popup window; its content view is kept and used again for the
        // reset.
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.choose_customer).performClick();
        CustomerListActivity customers = opened(CustomerListActivity.class);
        row(customers.findViewById(R.id.xrv_content), "Nut House").performClick();
        returnTo(balances, customers);
        // Filtering on the other customer replaces the page's own one: the other customer's row
        // shows and the page's own row is gone.
        until("the other customer's", () -> withText(rows, "客户：Nut House") != null && withText(rows, "客户：Bolt Works") == null);
        filter.findViewById(R.id.tv_reset).performClick();
        filter.findViewById(R.id.tv_sure).performClick();
        until("its own again", () -> withText(rows, "客户：Bolt Works") != null);
        // Only one row is left after the reset, the page's own customer, not both seeded balances.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /**
     * Opens the customer tile on the function tab and returns the list screen it opens.
     */
    private OfflineCustomerActivity customers(MainActivity main) {
        openFunction(main, "offline_customer");
        return opened(OfflineCustomerActivity.class);
    }

    /** Row i of a list, bound as the list shows it. */
    private static View bound(RecyclerView list, int i) {
        // A new holder is created for row i's view type and bound directly, so its views carry row
        // i's data whether or not that row is laid out.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
        list.getAdapter().bindViewHolder(row, i);
        // The holder's itemView is returned; a click on it does only what the adapter set on that
        // view.
        return row.itemView;
    }

    /** Whether a list shows a row with this text (the list scrolled to each row in turn). */
    private static boolean shows(RecyclerView list, String text) {
        // Every position below the adapter's count is tried, and an empty adapter returns false at
        // once.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Idling the main looper lets the scroll take effect before the text is searched for.
            shadowOf(Looper.getMainLooper()).idle();
            if (withText(list, text) != null) {
                return true;
            }
        }
        // The result is false only after every position has been scrolled to and checked.
        return false;
    }
}
