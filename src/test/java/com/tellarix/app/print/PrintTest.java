/*
 * Sets up a quotation on the server side through api.insert and a form post, then walks the app
 * from the function tab to the quotation's detail and its print preview. The preview's HTML is
 * read from the last loadDataWithBaseURL call on the WebView. Pressing print must then reach the
 * print service rather than show the unavailable toast.
 */
package com.tellarix.app.print;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.function.quotationorder.view.QuotationOrderDetailActivity;
import com.tellarix.app.function.quotationorder.view.QuotationOrderListActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** An order's print page, made by the server from the stored order, is previewed and sent to the print service. */
public class PrintTest extends AppTest {

    @Test
    public void aQuotationsPrintPageIsPreviewedAndPrinted() throws Exception {
        MainActivity main = signedInShop();
        // A quotation for a customer of the shop, made on the shop's web console.
        Map<String, String> customer = new HashMap<>();
        customer.put("user_name", "王五");
        customer.put("mobile_phone", "13900000000");
        // api.insert returns the new row's id; the quotation below refers to it as customer_id,
        // and the two goods ids go into the ids JSON the same way.
        String customerId = api.insert("offline.offline_customer", customer);
        String lamp = api.insert("goods.goods", record("goods_name", "Lamp P1", "goods_sn", "P1-001"));
        String shade = api.insert("goods.goods", record("goods_name", "Shade P2", "goods_sn", "P2-001"));
        // Two of the first goods at 20 and one of the second at 8, with no line discounts, plus a
        // whole-order discount of 4.
        post("index.php/Home/Quotation/submit_order", "order_sn", "BJ20261214P01", "order_date", "2026-12-14", "remark", "加急",
                "customer_id", customerId, "order_discount", "4", "ids", "[{\"goods_id\":\"" + lamp + "\",\"goods_price\":\"20\",\"goods_number\":\"2\",\"discounts\":\"0\"},"
                        + "{\"goods_id\":\"" + shade + "\",\"goods_price\":\"8\",\"goods_number\":\"1\",\"discounts\":\"0\"}]");
        openFunction(main, "quotation");
        QuotationOrderListActivity list = opened(QuotationOrderListActivity.class);
        // Opens the quotation by tapping the list row whose text carries its order number.
        row((RecyclerView) list.findViewById(R.id.xrv_content), "报价单号：BJ20261214P01").findViewById(R.id.item_view).performClick();
        QuotationOrderDetailActivity detail = opened(QuotationOrderDetailActivity.class);
        click(detail, R.id.tv_titlebar_right);

        PrintWebViewActivity preview = opened(PrintWebViewActivity.class);
        // The page the preview renders is the data string most recently loaded into the WebView.
        String page = shadowOf((WebView) preview.findViewById(R.id.web_print)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("BJ20261214P01") && page.contains("加急") && page.contains("Shade P2"));
        assertTrue(page, page.contains("<td>order_amount</td><td>44</td>")); // 2 x 20 + 8 - 4
        click(preview, R.id.tv_titlebar_right);
        // Only rules out the unavailable-service toast; any other toast, or none, passes.
        assertNotEquals("打印服务不可用", ShadowToast.getTextOfLatestToast());
    }
}
