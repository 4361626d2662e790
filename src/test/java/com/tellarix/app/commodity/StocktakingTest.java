/*
 * Drives the app's stocktaking-plan screens end to end under Robolectric, with test data set up
 * through `api` and `post`. Each test seeds a shop with a warehouse, goods or a storage area, and
 * usually a staff user, then signs in. It then walks from the function tab through the plan-kind
 * chooser to the plan confirm screen, either by storage area (planOfANewStorageArea) or by goods
 * (planOfGoods). From there the tests assign a staff member, generate the plan, and check the plan
 * list, the count screen, the stocktake list or the stored rows. The last test instead builds the
 * plans screen directly and filters it by warehouse.
 */
package com.tellarix.app.commodity;

import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.function.inventoryplan.InventoryPlanActivity;
import com.tellarix.app.function.inventoryplan.InventoryPlanListActivity;
import com.tellarix.app.function.inventoryplan.view.ChooiceAdministratorListActivity;
import com.tellarix.app.function.inventoryplan.view.InventoryPlanChooiceActivity;
import com.tellarix.app.function.inventoryplan.view.InventoryPlanKuQuChooiceActivity;
import com.tellarix.app.function.inventoryplan.view.InventoryVerificationActivity;
import com.tellarix.app.function.inventoryplan.view.PlanChooiceClassifyConfirmActivity;
import com.tellarix.app.function.purchase.view.InventoryClassifyActivity;
import com.tellarix.app.function.purchase.view.InventoryGoodsListActivity;
import com.tellarix.app.function.purchase.view.InventoryListActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** A stocktaking plan over a warehouse's storage areas, from the function tab. */
@Config(qualifiers = "h4000dp")
public class StocktakingTest extends AppTest {
    /**
     * Seeds a staff user whose yuntong_parent_id is the paid shop's user id, so the staff picker
     * on the confirm screen can offer them.
     */
    @Test
    public void aStocktakingPlanOfAStorageAreaIsMadeForAStaffMember() throws Exception {
        String mobile = newUser("secret1");
        api.setPaid(mobile, true);
        // The nanoTime suffix keeps the name unique, so both the picker lookup and the list-row
        // check match this staff member alone.
        String staff = "Wang" + System.nanoTime();
        Map<String, String> clerk = new HashMap<>();
        clerk.put("user_name", staff);
        clerk.put("yuntong_parent_id", userId(mobile));
        api.insert("user", clerk);
        PlanChooiceClassifyConfirmActivity plan = planOfANewStorageArea(mobile);

        pick(plan, R.id.tv_jhpdr, ChooiceAdministratorListActivity.class, staff);
        assertEquals(staff, text(plan, R.id.tv_jhpdr));
        // The plan number is read while the confirm screen is still shown, because after sending,
        // the plan list row is found by this number.
        String sn = number(plan);
        pause();
        // Unlike tv_shengcheng in countedTwelve, which leads to the count screen, this button is
        // followed here by the plan list.
        click(plan, R.id.tv_shengcheng_no);
        // Sending goes through a confirmation dialog, and only its OK button completes it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        InventoryPlanListActivity list = opened(InventoryPlanListActivity.class);
        View listed = row((RecyclerView) list.findViewById(R.id.xrv_content), "盘点计划单号：" + sn);
        assertNotNull(withText(listed, "盘点人：" + staff));
        assertNotNull(withText(listed, "盘点类型：按库区"));
        assertNotNull(withText(listed, "卷尺")); // the goods of the area alone
    }

    @Test
    public void aPlanWithoutAStaffMemberIsNotSent() throws Exception {
        String mobile = newUser("secret1");
        api.setPaid(mobile, true);
        PlanChooiceClassifyConfirmActivity plan = planOfANewStorageArea(mobile);
        // Stored plans are counted before the click, so the later comparison shows that the
        // refused send added no row.
        int before = api.rows("inventory.plan").size();
        pause();
        click(plan, R.id.tv_shengcheng_no);
        // No staff member was picked, so sending is expected to stop at this toast.
        assertEquals("请选择计划盘点人", ShadowToast.getTextOfLatestToast());
        // Lets work started by the click run out before the stored rows are counted again.
        settle();
        assertEquals(before, api.rows("inventory.plan").size());
    }

    /**
     * The goods plan starts from a seeded opening stock of 10, and the count of 12 is later
     * expected to become the system stock.
     */
    @Test
    public void aPlanByGoodsShowsTheChosenGoodsWithTheirStockAndItsCountMovesTheStock() throws Exception {
        String staff = shopWithTenTapeMeasures();
        MainActivity main = opened(MainActivity.class);
        PlanChooiceClassifyConfirmActivity plan = planOfGoods(main, "卷尺");
        assertNotNull(withText(plan.getWindow().getDecorView(), "系统库存:10"));

        // counted: 12 on the shelf; the stocktake it makes, once audited, moves the stock that a next plan shows
        InventoryVerificationActivity count = countedTwelve(plan, staff);
        pause();
        // tv_wcpd finishes the count, and the app is then expected to be on the plan list with a
        // completion toast.
        click(count, R.id.tv_wcpd);
        opened(InventoryPlanListActivity.class);
        assertEquals("盘点完成", ShadowToast.getTextOfLatestToast());
        openFunction(main, "stocktake");
        InventoryListActivity stocktakes = opened(InventoryListActivity.class);
        // Takes the first stored stocktake row as the one this count made, which holds because the
        // freshly seeded shop has made no other stocktake.
        String made = "盘点单号：" + api.rows("inventory").get(0).get("order_sn");
        until("the stocktake made", () -> withText(stocktakes.getWindow().getDecorView(), made) != null);
        assertNotNull(withText(row(withText(stocktakes.getWindow().getDecorView(), made)), "盘盈")); // 12 counted of 10
        // Audits the stocktake through its row button and a confirmation. The stock change is
        // checked only after this.
        row(withText(stocktakes.getWindow().getDecorView(), made)).findViewById(R.id.dan_examine).performClick();
        confirm();
        until("the stocktake audited", () -> withText(row(withText(stocktakes.getWindow().getDecorView(), made)), "已审核") != null);
        // A new goods plan is opened only to read the stock after the audit. With 10 seeded and 12
        // counted, the shown system stock should read 12.
        PlanChooiceClassifyConfirmActivity next = planOfGoods(main, "卷尺");
        until("the counted stock", () -> withText(next.getWindow().getDecorView(), "系统库存:12") != null);
    }

    @Test
    public void backOnACountedPlanAsksBeforeLeaving() throws Exception {
        String staff = shopWithTenTapeMeasures();
        PlanChooiceClassifyConfirmActivity plan = planOfGoods(opened(MainActivity.class), "卷尺");
        InventoryVerificationActivity count = countedTwelve(plan, staff);
        settle();

        // Sends both the down and the up event, so the activity sees a full back press.
        count.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        count.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
        assertFalse(count.isFinishing()); // the count stays until the user confirms leaving
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The 1 in the dialog text is the one goods marked counted by countedTwelve.
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), " 您已经盘点了1款商品,确定退出吗 "));
    }

    @Test
    public void thePlansScreenFilteredByAWarehouseListsThatWarehousesPlans() throws Exception {
        // The plan rows below name warehouse ids 1 and 2, which are taken to be these two
        // warehouses in the order they are added.
        post("index.php/Home/warehouse/warehouse_add", "warehouse_name", "Front store", "status", "1");
        post("index.php/Home/warehouse/warehouse_add", "warehouse_name", "Back store", "status", "1");
        api.insert("inventory.plan", record("order_sn", "PD-F", "warehouse_id", "1", "type", "1"));
        api.insert("inventory.plan", record("order_sn", "PD-B", "warehouse_id", "2", "type", "1"));
        signedInShop();
        // Built directly rather than reached through the function tab, so no main screen is
        // involved.
        InventoryPlanActivity plans = Robolectric.buildActivity(InventoryPlanActivity.class).setup().get();
        RecyclerView list = plans.findViewById(R.id.xrv_content);
        // Checks that PD-F is listed unfiltered, so the later count of one row shows that the
        // filter narrowed the list.
        row(list, "盘点计划单号：PD-F");
        click(plans, R.id.tv_titlebar_more);
        View filter = shadowOf(plans.getApplication()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.tv_ck).performClick();
        ((NumberPicker) filter.findViewWithTag("options1")).setValue(1);
        filter.findViewWithTag("btnSubmit").performClick();
        assertEquals("Back store", ((TextView) filter.findViewById(R.id.tv_ck)).getText().toString());
        filter.findViewById(R.id.tv_sure).performClick();
        // After applying the filter, the list must shrink to the single plan of warehouse 2.
        until("the warehouse's plans", () -> list.getAdapter().getItemCount() == 1);
        row(list, "盘点计划单号：PD-B");
    }

    /** The confirm screen of a new plan by goods (按商品) of the goods found by this name. */
    private PlanChooiceClassifyConfirmActivity planOfGoods(MainActivity main, String name) {
        openFunction(main, "stocktake_schedule_add");
        InventoryPlanChooiceActivity kinds = opened(InventoryPlanChooiceActivity.class);
        pause();
        click(kinds, R.id.tv_plan_goods);
        InventoryClassifyActivity classify = opened(InventoryClassifyActivity.class);
        // Searches by the goods name, then selects the matching row in the result list before
        // moving on.
        type(classify, R.id.et_content, name);
        pause();
        click(classify, R.id.tv_serach);
        InventoryGoodsListActivity goods = opened(InventoryGoodsListActivity.class);
        row((RecyclerView) goods.findViewById(R.id.xrv_content), name).findViewById(R.id.click_select).performClick();
        pause();
        click(goods, R.id.tv_next);
        PlanChooiceClassifyConfirmActivity plan = opened(PlanChooiceClassifyConfirmActivity.class);
        // Returns only once the confirm screen counts exactly one chosen goods, so callers assert
        // on a filled screen.
        until("the chosen goods", () -> text(plan, R.id.tv_all).equals("共1款"));
        return plan;
    }

    /** The shop signs in with a new warehouse holding a storage area with goods (卷尺; another goods has the area's id as its
     *  own) and picks that area for a plan. */
    private PlanChooiceClassifyConfirmActivity planOfANewStorageArea(String mobile) {
        // The nanoTime names keep the warehouse and area unique, so the grid lookup finds only
        // this area.
        Map<String, String> store = new HashMap<>();
        store.put("warehouse_name", "Store" + System.nanoTime());
        store.put("status", "1");
        store.put("is_default", "1");
        Map<String, String> area = new HashMap<>();
        // api.insert returns the new row's id, which becomes the area's warehouse id.
        area.put("warehouse_id", api.insert("warehouse.warehouse", store));
        area.put("storage_area_name", "Shelf" + System.nanoTime());
        String shelf = api.insert("warehouse.storage_area", area);
        // The assertion pins the wrench goods' own id to the area's id while it has no storage
        // area. Only the tape measure carries storage_area_id, so only it belongs to the area's
        // plan, as the first test checks.
        assertEquals(shelf, api.insert("goods.goods", record("goods_name", "扳手", "warehouse_ids", area.get("warehouse_id"))));
        api.insert("goods.goods", record("goods_name", "卷尺", "warehouse_ids", area.get("warehouse_id"), "storage_area_id", shelf));
        signIn(mobile, "secret1");
        MainActivity main = opened(MainActivity.class);
        openFunction(main, "stocktake_schedule_add");
        InventoryPlanChooiceActivity kinds = opened(InventoryPlanChooiceActivity.class);
        pause();
        click(kinds, R.id.tv_plan_kuqu);
        InventoryPlanKuQuChooiceActivity areas = opened(InventoryPlanKuQuChooiceActivity.class);
        View grid = areas.findViewById(R.id.gv_right);
        until("the storage area", () -> withText(grid, area.get("storage_area_name")) != null);
        View cell = withText(grid, area.get("storage_area_name"));
        // Climbs from the matched text view up to the grid's direct child, the whole cell, because
        // click_select is looked up within that cell. withText searched inside grid, so the climb
        // stops there.
        while (cell.getParent() != grid) {
            cell = (View) cell.getParent();
        }
        cell.findViewById(R.id.click_select).performClick();
        // Generates a plan from the selected area and opens its confirm screen.
        click(areas, R.id.tv_shengcheng);
        PlanChooiceClassifyConfirmActivity plan = opened(PlanChooiceClassifyConfirmActivity.class);
        until("the chosen area", () -> withText(plan.findViewById(R.id.gv_content), area.get("storage_area_name")) != null);
        return plan;
    }

    /** A shop holding 10 tape measures (卷尺) in its main store, with a staff member, signed in: the staff member's name. */
    private String shopWithTenTapeMeasures() throws Exception {
        // Added first on a fresh backend so it takes id 1, which the goods and the opening stock
        // below refer to.
        post("index.php/Home/warehouse/warehouse_add", "warehouse_name", "Main store", "status", "1", "is_default", "1");
        post("index.php/Home/Goods/add_goods", "goods_name", "卷尺", "goods_sn", "JC-01", "warehouse_ids", "1");
        // wg_ids is the number of goods rows, taken as the tape measure's id because it is the
        // only goods added. Its opening stock is set to 10.
        post("index.php/Home/Goods/warehouse_goods_erp_init_add", "warehouse_id", "1", "wg_ids", String.valueOf(api.rows("goods.goods").size()),
                "init_goods_number", "10");
        String mobile = newUser("secret1");
        api.setPaid(mobile, true);
        String staff = "Li" + System.nanoTime();
        api.insert("user", record("user_name", staff, "yuntong_parent_id", userId(mobile)));
        signIn(mobile, "secret1");
        return staff;
    }

    /** The plan given to the staff member and made; on its count screen the user counts 12 tape measures and marks them counted. */
    private InventoryVerificationActivity countedTwelve(PlanChooiceClassifyConfirmActivity plan, String staff) {
        // Here tv_shengcheng, unlike tv_shengcheng_no, is followed by the count screen for the new
        // plan.
        pick(plan, R.id.tv_jhpdr, ChooiceAdministratorListActivity.class, staff);
        pause();
        click(plan, R.id.tv_shengcheng);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        InventoryVerificationActivity count = opened(InventoryVerificationActivity.class);
        RecyclerView counted = count.findViewById(R.id.mlv_goods);
        // Clicking the row's quantity opens a number dialog. 12 is typed into input_num and
        // applied with OK.
        row(counted, "卷尺").findViewById(R.id.et_num).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.input_num)).setText("12");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Marks the row counted, which the back-press dialog later reports as one goods.
        row(counted, "卷尺").findViewById(R.id.tv_pandian).performClick();
        return count;
    }
}
