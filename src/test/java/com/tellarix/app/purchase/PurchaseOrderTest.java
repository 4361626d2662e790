/*
 * Builds purchase orders in the app against goods and a supplier posted as another client would.
 * It then checks the screen totals, the list row, the audit, the detail, a refused delete and the
 * quantity dialog. Most tests start from newOrderWith: it posts the goods at 2.50 each, signs in,
 * searches for and selects them, and returns the new-order screen once its rows are shown. Every
 * total traces as quantity times 2.50 minus the whole-order discount entered through discount.
 */
package com.tellarix.app.purchase;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.function.purchase.view.PurachseOrderActivity;
import com.tellarix.app.function.purchase.view.PurchaseClassifyActivity;
import com.tellarix.app.function.purchase.view.PurchaseGoodsListActivity;
import com.tellarix.app.function.purchase.view.PurchaseOrderDetailActivity;
import com.tellarix.app.function.purchase.view.PurchaseOrderListActivity;
import com.tellarix.app.function.purchase.view.PurchaseSupplieListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Purchase orders (订货订单) from the function tab: goods of the shop, a supplier, totals, list, audit, detail. */
@Config(qualifiers = "w480dp-h2400dp")
public class PurchaseOrderTest extends AppTest {

    /** The new-order screen with goods items of the shop (posted by another client, at 2.50) chosen through the app's search. */
    private PurachseOrderActivity newOrderWith(String search, String... goodsNames) throws Exception {
        for (String goodsName : goodsNames) {
            // goods_sn is built from the name's hash so each goods gets its own code; a negative
            // hash gives a double dash after the prefix.
            post("index.php/Home/Goods/add_goods", "goods_name", goodsName, "goods_sn", "LS-" + goodsName.hashCode(), "goods_spec", "M8",
                    "purchase_price", "2.50", "warehouse_ids", "1", "goods_unit", "个");
        }
        MainActivity main = signedInShop();
        openFunction(main, "order_purchase_schedule_add");
        PurchaseClassifyActivity classify = opened(PurchaseClassifyActivity.class);
        type(classify, R.id.et_content, search);
        click(classify, R.id.tv_serach);
        PurchaseGoodsListActivity goods = opened(PurchaseGoodsListActivity.class);
        for (String goodsName : goodsNames) {
            // Waits for each row before selecting it, because the search results load after the
            // screen opens.
            until("the goods", () -> withText(goods.findViewById(R.id.xrv_content), goodsName) != null);
            row(withText(goods.findViewById(R.id.xrv_content), goodsName)).findViewById(R.id.click_select).performClick();
        }
        pause();
        click(goods, R.id.tv_next);
        PurachseOrderActivity order = opened(PurachseOrderActivity.class);
        // Waiting on the last chosen name means every chosen row is listed before the order screen
        // is used.
        until("the goods rows", () -> withText(order.findViewById(R.id.mlv_content), goodsNames[goodsNames.length - 1]) != null);
        return order;
    }

    @Test
    public void anOrderForTheShopsGoodsIsSavedListedAuditedAndShown() throws Exception {
        post("index.php/Home/offline/insert_supplier", "offline_name", "华东五金", "offline_tel", "13900000000");
        PurachseOrderActivity order = newOrderWith("六角", "六角螺栓", "六角螺母");
        // Raises the first goods to a quantity of two: 2 x 2.50 + 2.50 = 7.50, and the discount of
        // 1.5 below leaves the 6.00 that the list shows.
        row(withText(order.findViewById(R.id.mlv_content), "六角螺栓")).findViewById(R.id.iv_add).performClick();
        discount(order, "1.5");
        // Chooses the supplier through its list screen, searched by the name posted above.
        pick(order, R.id.tv_xuanze_gongyingshang, PurchaseSupplieListActivity.class, R.id.et_search, "华东五金");
        click(order, R.id.tv_submit);

        PurchaseOrderListActivity list = opened(PurchaseOrderListActivity.class);
        assertEquals("生成成功", ShadowToast.getTextOfLatestToast());
        until("the order listed", () -> withText(list.findViewById(R.id.xrv_content), "商品金额：￥6.00") != null);
        View order1 = row(withText(list.findViewById(R.id.xrv_content), "商品金额：￥6.00"));
        assertNotNull(withText(order1, "供应商：华东五金"));
        assertNotNull(withText(order1, "未审核")); // saved (提交), not audited
        // Audits from the row and confirms the dialog, after which the row's label turns to the
        // audited state.
        order1.findViewById(R.id.dan_examine).performClick();
        confirm();
        until("the order audited", () -> withText(list.findViewById(R.id.xrv_content), "已审核") != null);
        pause();
        row(withText(list.findViewById(R.id.xrv_content), "商品金额：￥6.00")).findViewById(R.id.item_view).performClick();
        PurchaseOrderDetailActivity detail = opened(PurchaseOrderDetailActivity.class);
        // Two kinds of goods and the same 6.00 total; the goods lines follow, the raised one at
        // quantity 2.0.
        until("the detail", () -> text(detail, R.id.tv_spcgzj).equals("共2款商品,商品金额总价 ¥ 6.00"));
        assertEquals("已审核", text(detail, R.id.tv_staus));
        until("the goods lines", () -> withText(detail.findViewById(R.id.lv_content), "采购数量：2.0") != null);
    }

    @Test
    public void theTotalFollowsTheQuantityAndTheWholeOrderDiscountNeverExceedsIt() throws Exception {
        PurachseOrderActivity order = newOrderWith("法兰螺母", "法兰螺母");
        // One goods at 2.50 raised to two makes 5.00, and a discount of 1.5 then gives 3.50.
        order.findViewById(R.id.iv_add).performClick();
        assertEquals("5.00", text(order, R.id.tv_actual_total));
        discount(order, "1.5");
        assertEquals("3.50", text(order, R.id.tv_actual_total));
        // A discount of 100 exceeds the 5.00 total, so the field is cut back to 5.00 and the total
        // to 0.00, while the original total stays 5.00.
        discount(order, "100");
        // outsideLists reads the order's own discount field, not one of the goods rows' fields
        // with the same id.
        assertEquals("5.00", outsideLists(order.getWindow().getDecorView(), R.id.et_preferential).getText().toString());
        assertEquals("0.00", text(order, R.id.tv_actual_total));
        assertEquals("5.00", text(order, R.id.tv_original_total));
    }

    /** The order's own field with this id (its goods rows hold fields with the same ids). */
    private static TextView outsideLists(View v, int id) {
        // Depth-first: the view itself is checked before its children, and children in order, so
        // the first match in layout order wins.
        if (v.getId() == id) {
            return (TextView) v;
        }
        // Descends only into view groups and never into a RecyclerView's rows, though a
        // RecyclerView carrying the id still matches above; null comes back when nothing outside
        // those rows has the id.
        for (int i = 0; v instanceof ViewGroup && !(v instanceof RecyclerView) && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = outsideLists(((ViewGroup) v).getChildAt(i), id);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    @Test
    public void aDeleteTheServerRefusesLeavesTheOrderListedWithItsMessage() throws Exception {
        // Posts a saved order of one line at 8.88 straight to the server, as another client would.
        String saved = post("index.php/Home/PurchaseSchedule/add_order", "supplier_id", "1", "audit_type", "2", "goods_amount", "8.88",
                "ids", "[{\"wg_id\":\"1\",\"goods_number\":\"1\",\"goods_price\":\"8.88\"}]");
        // Pulls the digits of "data" out of the JSON reply; if the reply has no such field,
        // replaceAll returns the whole reply unchanged.
        String id = saved.replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
        MainActivity main = signedInShop();
        openFunction(main, "order_purchase_schedule");
        PurchaseOrderListActivity list = opened(PurchaseOrderListActivity.class);
        until("the order listed", () -> withText(list.findViewById(R.id.xrv_content), "商品金额：￥8.88") != null);
        // Deletes the order on the server first, so the app's own delete, sent from the row still
        // listed, is refused.
        post("index.php/Home/PurchaseSchedule/order_del", "purchase_order_schedule_id", id);
        row(withText(list.findViewById(R.id.xrv_content), "商品金额：￥8.88")).findViewById(R.id.tv_detle).performClick();
        confirm();
        // The refusal's message appears as a toast, and the row is still listed after it.
        until("the refusal", () -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(withText(list.findViewById(R.id.xrv_content), "商品金额：￥8.88"));
    }

    @Test
    public void aLoneDecimalPointForTheQuantityLeavesItAsItWas() throws Exception {
        PurachseOrderActivity order = newOrderWith("弹簧垫圈", "弹簧垫圈");
        row(withText(order.findViewById(R.id.mlv_content), "弹簧垫圈")).findViewById(R.id.et_number).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.input_num)).setText(".");
        // Confirming a lone decimal point closes the dialog but leaves the quantity at one, so the
        // total stays 1 x 2.50.
        input.findViewById(R.id.btn_ok).performClick();
        assertFalse(input.isShowing());
        assertEquals("2.50", text(order, R.id.tv_actual_total));
    }
}
