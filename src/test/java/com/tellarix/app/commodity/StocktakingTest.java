package com.tellarix.app.commodity;

import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.function.inventoryplan.InventoryPlanListActivity;
import com.tellarix.app.function.inventoryplan.view.ChooiceAdministratorListActivity;
import com.tellarix.app.function.inventoryplan.view.InventoryPlanChooiceActivity;
import com.tellarix.app.function.inventoryplan.view.InventoryPlanKuQuChooiceActivity;
import com.tellarix.app.function.inventoryplan.view.PlanChooiceClassifyConfirmActivity;
import com.tellarix.app.function.purchase.view.InventoryClassifyActivity;
import com.tellarix.app.function.purchase.view.InventoryGoodsListActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 19: a stocktaking plan over a warehouse's storage areas, from the function tab. */
@Config(qualifiers = "h4000dp")
public class StocktakingTest extends AppTest {
    @Test
    public void aStocktakingPlanOfAStorageAreaIsMadeForAStaffMember() throws Exception {
        String mobile = newUser("secret1");
        api.setPaid(mobile, true);
        String staff = "Wang" + System.nanoTime();
        Map<String, String> clerk = new HashMap<>();
        clerk.put("user_name", staff);
        clerk.put("yuntong_parent_id", userId(mobile));
        api.insert("user", clerk);
        PlanChooiceClassifyConfirmActivity plan = planOfANewStorageArea(mobile);

        pick(plan, R.id.tv_jhpdr, ChooiceAdministratorListActivity.class, staff);
        assertEquals(staff, text(plan, R.id.tv_jhpdr));
        String sn = number(plan);
        pause();
        click(plan, R.id.tv_shengcheng_no);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        InventoryPlanListActivity list = opened(InventoryPlanListActivity.class);
        View listed = row((RecyclerView) list.findViewById(R.id.xrv_content), "盘点计划单号：" + sn);
        assertNotNull(withText(listed, "盘点人：" + staff));
        assertNotNull(withText(listed, "盘点类型：按库区"));
    }

    @Test
    public void aPlanWithoutAStaffMemberIsNotSent() throws Exception {
        String mobile = newUser("secret1");
        api.setPaid(mobile, true);
        PlanChooiceClassifyConfirmActivity plan = planOfANewStorageArea(mobile);
        int before = api.rows("inventory.plan").size();
        pause();
        click(plan, R.id.tv_shengcheng_no);
        assertEquals("请选择计划盘点人", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(before, api.rows("inventory.plan").size());
    }

    @Test
    public void aPlanByGoodsShowsTheChosenGoodsWithTheirStock() throws Exception {
        post("index.php/Home/warehouse/warehouse_add", "warehouse_name", "Main store", "status", "1", "is_default", "1");
        post("index.php/Home/Goods/add_goods", "goods_name", "卷尺", "goods_sn", "JC-01", "warehouse_ids", "1");
        post("index.php/Home/Goods/warehouse_goods_erp_init_add", "warehouse_id", "1", "wg_ids", String.valueOf(api.rows("goods.goods").size()),
                "init_goods_number", "10");
        openFunction(signedInShop(), "stocktake_schedule_add");
        InventoryPlanChooiceActivity kinds = opened(InventoryPlanChooiceActivity.class);
        pause();
        click(kinds, R.id.tv_plan_goods);
        InventoryClassifyActivity classify = opened(InventoryClassifyActivity.class);
        type(classify, R.id.et_content, "卷尺");
        pause();
        click(classify, R.id.tv_serach);
        InventoryGoodsListActivity goods = opened(InventoryGoodsListActivity.class);
        row((RecyclerView) goods.findViewById(R.id.xrv_content), "卷尺").findViewById(R.id.click_select).performClick();
        pause();
        click(goods, R.id.tv_next);
        PlanChooiceClassifyConfirmActivity plan = opened(PlanChooiceClassifyConfirmActivity.class);
        until("the chosen goods", () -> text(plan, R.id.tv_all).equals("共1款"));
        assertNotNull(withText(plan.getWindow().getDecorView(), "系统库存:10"));
    }

    /** The shop signs in with a new warehouse holding a storage area and picks that area for a plan. */
    private PlanChooiceClassifyConfirmActivity planOfANewStorageArea(String mobile) {
        Map<String, String> store = new HashMap<>();
        store.put("warehouse_name", "Store" + System.nanoTime());
        store.put("status", "1");
        store.put("is_default", "1");
        Map<String, String> area = new HashMap<>();
        area.put("warehouse_id", api.insert("warehouse.warehouse", store));
        area.put("storage_area_name", "Shelf" + System.nanoTime());
        api.insert("warehouse.storage_area", area);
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
        while (cell.getParent() != grid) {
            cell = (View) cell.getParent();
        }
        cell.findViewById(R.id.click_select).performClick();
        click(areas, R.id.tv_shengcheng);
        PlanChooiceClassifyConfirmActivity plan = opened(PlanChooiceClassifyConfirmActivity.class);
        until("the chosen area", () -> withText(plan.findViewById(R.id.gv_content), area.get("storage_area_name")) != null);
        return plan;
    }
}
