/*
 * Posts two goods, an opening stock for one of them and a supplier. It then builds a purchase
 * return in the app, from the search through the goods list to the confirm screen, and follows it
 * to the list, the audit and the detail. The expected amounts trace from the posted prices: one of
 * each at 0.80 and 1.20 makes 2.00, less a discount of 0.5, leaves 1.5 to be refunded.
 */
package com.tellarix.app.purchase;

import static org.junit.Assert.*;

import android.view.View;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.function.purchase.view.PurchaseSupplieListActivity;
import com.tellarix.app.function.purchasereturn.PurchaseReturnListActivity;
import com.tellarix.app.function.purchasereturn.view.PurchaseReturnClassifyActivity;
import com.tellarix.app.function.purchasereturn.view.PurchaseReturnConfirmAddOrderActivity;
import com.tellarix.app.function.purchasereturn.view.PurchaseReturnDetailActivity;
import com.tellarix.app.function.purchasereturn.view.PurchaseReturnGoodsListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Purchase returns (采购退货单) from the function tab: goods of the shop back to a supplier, list, audit, detail. */
@Config(qualifiers = "w480dp-h2400dp")
public class PurchaseReturnTest extends AppTest {

    @Test
    public void aReturnOfTheShopsGoodsToASupplierIsSavedListedAuditedAndShown() throws Exception {
        post("index.php/Home/Goods/add_goods", "goods_name", "平垫圈", "goods_sn", "PD-01", "goods_spec", "M6",
                "purchase_price", "0.80", "warehouse_ids", "1", "goods_unit", "个");
        post("index.php/Home/Goods/add_goods", "goods_name", "平垫圈厚型", "goods_sn", "PD-02", "goods_spec", "M6",
                "purchase_price", "1.20", "warehouse_ids", "1", "goods_unit", "个");
        // Gives an opening stock of 8, in warehouse 1, to the first row that api.rows returns from
        // goods.goods.
        post("index.php/Home/Goods/warehouse_goods_erp_init_add", "warehouse_id", "1", "wg_ids", String.valueOf(api.rows("goods.goods").get(0).get("id")),
                "init_goods_number", "8");
        post("index.php/Home/offline/insert_supplier", "offline_name", "宁波标准件", "offline_tel", "13900000001");
        MainActivity main = signedInShop();
        openFunction(main, "order_purchase_return_add");
        PurchaseReturnClassifyActivity classify = opened(PurchaseReturnClassifyActivity.class);
        type(classify, R.id.et_content, "平垫圈");
        click(classify, R.id.tv_serach);
        PurchaseReturnGoodsListActivity goods = opened(PurchaseReturnGoodsListActivity.class);
        until("the goods", () -> withText(goods.findViewById(R.id.xrv_content), "平垫圈") != null);
        // Both goods are selected from one search, since the search text is the start of both
        // names.
        row(withText(goods.findViewById(R.id.xrv_content), "平垫圈")).findViewById(R.id.click_select).performClick();
        row(withText(goods.findViewById(R.id.xrv_content), "平垫圈厚型")).findViewById(R.id.click_select).performClick();
        pause();
        click(goods, R.id.tv_next);
        PurchaseReturnConfirmAddOrderActivity order = opened(PurchaseReturnConfirmAddOrderActivity.class);
        // Waits on the goods chosen last, so both rows are shown before they are read.
        until("the goods rows", () -> withText(order.getWindow().getDecorView(), "平垫圈厚型") != null);
        assertNotNull(withText(order.getWindow().getDecorView(), "库存：8")); // the opening stock of the first
        // 0.80 + 1.20 = 2.00 at one unit each, less 0.5, gives the 1.5 the list shows below.
        discount(order, "0.5");
        pick(order, R.id.tv_xuanze_gongyingshang, PurchaseSupplieListActivity.class, R.id.et_search, "宁波标准件");
        pause();
        click(order, R.id.tv_submit);

        PurchaseReturnListActivity list = opened(PurchaseReturnListActivity.class);
        assertEquals("生成成功", ShadowToast.getTextOfLatestToast());
        until("the return listed", () -> withText(list.findViewById(R.id.xrv_content), "应退款：¥ 1.5") != null);
        View listed = row(withText(list.findViewById(R.id.xrv_content), "应退款：¥ 1.5"));
        assertNotNull(withText(listed, "供应商：宁波标准件"));
        listed.findViewById(R.id.dan_examine).performClick();
        // Confirms the audit dialog, after which the row shows the audited label.
        confirm();
        until("the return audited", () -> withText(list.findViewById(R.id.xrv_content), "已审核") != null);
        pause();
        row(withText(list.findViewById(R.id.xrv_content), "应退款：¥ 1.5")).findViewById(R.id.purchase_return_item).performClick();
        PurchaseReturnDetailActivity detail = opened(PurchaseReturnDetailActivity.class);
        // The detail shows the 1.5 refund, the two kinds, and a goods line whose subtotal of 1.2
        // is the second goods at one unit.
        until("the detail", () -> text(detail, R.id.tv_yingfk).equals("¥ 1.5"));
        assertEquals("共2款商品,商品退货总额 ¥ 1.5", text(detail, R.id.tv_spcgzj));
        until("the goods lines", () -> withText(detail.findViewById(R.id.lv_content), "小计: ¥ 1.2") != null);
        // The supplier's name and phone share one field, two spaces apart.
        assertEquals("宁波标准件  13900000001", text(detail, R.id.tv_user_name));
    }
}
