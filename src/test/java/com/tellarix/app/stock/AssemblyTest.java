/*
 * Drives a signed-in shop through one assembly order and checks it at each stage. Two goods are
 * seeded through the server API first: a kit (工具套装) and a part (十字螺丝刀). The kit is added as the
 * group goods, the screen is switched to its child section, and the part is added there. The order
 * is then submitted, found in the list by the number it showed before submitting, audited from its
 * row, and opened in the detail screen. Each goods pick goes through add, which walks the search
 * and results screens and hands back a fresh order screen.
 */
package com.tellarix.app.stock;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.function.outinwarehouse.view.AssemblyDisAssemblyDetailsActivity;
import com.tellarix.app.function.outinwarehouse.view.AssemblydisassemblyOrderListActivity;
import com.tellarix.app.function.outinwarehouse.view.ConfirmAssemblyDisassOrderActivity;
import com.tellarix.app.function.purchase.view.AssemBlyDisassClassifyActivity;
import com.tellarix.app.function.purchase.view.AssemBlyGoodsListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Assembly orders (组装单): a kit and its part, chosen from the shop's goods, saved, listed, audited, shown. */
@Config(qualifiers = "w480dp-h2400dp")
public class AssemblyTest extends AppTest {

    /** The user adds a goods item of the shop (found by its name) to the list showing; the order screen comes back with it. */
    private static ConfirmAssemblyDisassOrderActivity add(ConfirmAssemblyDisassOrderActivity order, String goodsName) {
        pause();
        click(order, R.id.add_goods);
        // opened returns the screen the click just started; the goods name is typed into its
        // search field, so only matching goods are listed.
        AssemBlyDisassClassifyActivity classify = opened(AssemBlyDisassClassifyActivity.class);
        type(classify, R.id.et_content, goodsName);
        click(classify, R.id.tv_serach);
        AssemBlyGoodsListActivity goods = opened(AssemBlyGoodsListActivity.class);
        // The results fill in later than the screen opens, so the test waits for the name's text
        // before it climbs to its row.
        until("the goods", () -> withText(goods.getWindow().getDecorView(), goodsName) != null);
        // row climbs from the name's text view to its list row; that row's click_select is the
        // per-row pick.
        row(withText(goods.getWindow().getDecorView(), goodsName)).findViewById(R.id.click_select).performClick();
        pause();
        click(goods, R.id.tv_next);
        // A new order screen instance comes back, so callers must replace their reference with the
        // return value rather than keep using the old one.
        return opened(ConfirmAssemblyDisassOrderActivity.class);
    }

    /**
     * Casts the found view to TextView, so the id must name a TextView under v; a missing id fails
     * with a NullPointerException.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void anAssemblyOfAKitFromItsPartIsSavedListedAuditedAndShown() throws Exception {
        post("index.php/Home/Goods/add_goods", "goods_name", "工具套装", "goods_sn", "TZ-01", "purchase_price", "20.00", "warehouse_ids", "1", "goods_unit", "套");
        post("index.php/Home/Goods/add_goods", "goods_name", "十字螺丝刀", "goods_sn", "LSD-01", "purchase_price", "5.00", "warehouse_ids", "1", "goods_unit", "把");
        MainActivity main = signedInShop();
        openFunction(main, "assembly_order_add");
        // This first add lands in the group (kit) section, the one the new order screen starts in.
        ConfirmAssemblyDisassOrderActivity order = add(opened(ConfirmAssemblyDisassOrderActivity.class), "工具套装");
        pause();
        // goods_child moves the next pick into the child section, so the part is booked as a part
        // rather than as a second kit.
        click(order, R.id.goods_child);
        order = add(order, "十字螺丝刀");
        // The summary counts one group item and one child item (组件数1，子件数1).
        assertEquals("组件数1，子件数1", text(order, R.id.tv_all));
        // The order number is read before submitting, because afterwards the list row is found
        // only by 组装单号： plus this number.
        String number = number(order);
        pause();
        click(order, R.id.tv_submit);

        AssemblydisassemblyOrderListActivity list = opened(AssemblydisassemblyOrderListActivity.class);
        // The list screen opens on success, and the latest toast carries the save message (生成成功).
        assertEquals("生成成功", ShadowToast.getTextOfLatestToast());
        until("the order listed", () -> withText(list.getWindow().getDecorView(), "组装单号：" + number) != null);
        View listed = row(withText(list.getWindow().getDecorView(), "组装单号：" + number));
        // Group count, child count and the salesman label are joined by single spaces; the
        // salesman part ends at its label because none was picked.
        assertEquals("1 1 业务员:", text(listed, R.id.group_number) + " " + text(listed, R.id.child_number) + " " + text(listed, R.id.business_manager_name));
        row(withText(list.getWindow().getDecorView(), "组装单号：" + number)).findViewById(R.id.dan_examine).performClick();
        // The audit asks for confirmation before it runs, and confirm answers it.
        confirm();
        // 已审核 (audited) is searched only inside this order's row, so another order's status cannot
        // satisfy the wait.
        until("the order audited", () -> withText(row(withText(list.getWindow().getDecorView(), "组装单号：" + number)), "已审核") != null);
        pause();
        row(withText(list.getWindow().getDecorView(), "组装单号：" + number)).findViewById(R.id.item_view).performClick();
        AssemblyDisAssemblyDetailsActivity detail = opened(AssemblyDisAssemblyDetailsActivity.class);
        // The detail screen splits the goods into a child list and a parent list; the part is
        // waited for in the child list, which fills last.
        until("the detail", () -> withText(detail.findViewById(R.id.goods_child_list), "十字螺丝刀") != null);
        assertNotNull(withText(detail.findViewById(R.id.goods_parpents_list), "工具套装"));
        assertEquals("1", text(detail, R.id.group_number));
        // The info list is searched for the row labelled 组装类型, and that row's right_tv must read
        // 组装.
        assertEquals("组装", text(row(detail.findViewById(R.id.sale_returnDetails_list), "组装类型"), R.id.right_tv));
    }
}
