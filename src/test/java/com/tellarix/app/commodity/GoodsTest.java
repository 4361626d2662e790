/*
 * Robolectric tests of the shop's goods screens: adding and editing goods, the searched goods
 * list, a goods' picture gallery, its sales records, linking machine models, filtering by brand
 * and deleting units. Each test seeds data with post calls to the app's server paths, opens a
 * function tile from a signed-in MainActivity, and checks the screen and the tables read with
 * api.rows. goodsList is the shared path into the list: the goods tile opens a classify screen, a
 * keyword search there opens CommodityActivity, and its row list is returned. komatsuModels and
 * checked read the model popup, and names carry nanoTime so that searches match only this test's
 * goods.
 */
package com.tellarix.app.commodity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.commodity.view.AddProductInformationActivity;
import com.tellarix.app.commodity.view.GoodsImageEditActivity;
import com.tellarix.app.function.accountmanagement.view.MerchantsunitActivity;
import com.tellarix.app.function.purchase.view.ChooseBrandListActivity;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
import com.tellarix.app.mine.offlineorder.view.OfflineOrderClassifyActivity;
import com.tellarix.app.mine.offlineorder.view.TypeActivity;
import com.tellarix.app.popwindow.CommonPopWindow;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The shop's goods, from the function tab: add, list, edit, pictures, records. */
@Config(qualifiers = "h4000dp")
public class GoodsTest extends AppTest {
    @Test
    public void goodsAreAddedFoundInTheGoodsListAndEdited() throws Exception {
        // Seeds a unit, a brand, and a top category with one sub-category, so the form's pickers
        // offer the options picked below.
        post("index.php/Home/Merchantsunit/submit_data", "name", "箱", "sort", "1");
        post("index.php/Home/brand/add_merchants_brand", "brand_name", "Acme");
        // The regex keeps the digits of "data":"…", the new category's id, so that Spanners is
        // stored under Tools.
        String tools = post("index.php/Home/Category/add_merchants_category", "cat_name", "Tools", "parent_id", "0").replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
        post("index.php/Home/Category/add_merchants_category", "cat_name", "Spanners", "parent_id", tools);
        MainActivity main = signedInShop();
        openFunction(main, "goods_manage_add");
        AddProductInformationActivity add = opened(AddProductInformationActivity.class);
        // The order code field is filled once the form has loaded, so the checks and typing start
        // only after that.
        until("the order code", () -> !text(add, R.id.et_shangpinbianma).isEmpty());
        // isShown is true only if the view and every ancestor are visible, so none of these fields
        // may sit in a hidden section.
        for (int input : new int[]{R.id.et_shangpinguige, R.id.tv_choice_shangpinpinpai, R.id.purchase_price, R.id.shop_price}) {
            assertTrue("a new shop's goods form shows its spec, brand and prices", add.findViewById(input).isShown());
        }
        String name = "Bolt" + System.nanoTime();
        type(add, R.id.et_shangpinmingchen, name);
        type(add, R.id.et_shangpinguige, "M8");
        type(add, R.id.shop_price, "2.50");
        option(add, R.id.tv_choice_jiliangdanwei, "箱"); // the shop's units
        option(add, R.id.tv_choice_shangpinpinpai, "Acme");
        option(add, R.id.tv_shangpin_fenlei, "Tools"); // the shop's top categories, their sub-categories on the second level
        // Picking the top category leads on to its sub-category, and the field joins top and sub
        // with a hyphen.
        assertEquals("Tools-Spanners", text(add, R.id.tv_shangpin_fenlei));
        pause();
        click(add, R.id.tv_liji_fabu);
        until("the save", add::isFinishing);

        RecyclerView rows = goodsList(main, name);
        assertNotNull(withText(row(rows, name), "规格：M8"));
        assertNotNull(withText(row(rows, name), "品牌：Acme"));
        // The added-by label must carry the user_name of the first stored user row.
        assertNotNull(withText(row(rows, name), "添加人：" + api.rows("user").get(0).get("user_name"))); // the signed-in user who added it

        pause();
        row(rows, name).findViewById(R.id.tv_edit).performClick();
        AddProductInformationActivity edit = opened(AddProductInformationActivity.class);
        until("the goods' detail", () -> text(edit, R.id.et_shangpinmingchen).equals(name));
        assertEquals("箱", text(edit, R.id.tv_choice_jiliangdanwei));
        assertEquals("Acme", text(edit, R.id.tv_choice_shangpinpinpai));
        type(edit, R.id.et_shangpinguige, "M10");
        pause();
        click(edit, R.id.tv_liji_fabu);
        until("the edit", edit::isFinishing);
        // This is the same RecyclerView found before the edit, so the new spec must appear in it
        // without reopening the list.
        until("the edited goods", () -> withText(row(rows, name), "规格：M10") != null);
    }

    @Test
    public void aPictureIsPickedUploadedAndSavedToTheGoodsGallery() throws Exception {
        MainActivity main = signedInShop();
        String name = "Nut" + System.nanoTime();
        post("index.php/Home/Goods/add_goods", "goods_sn", "N1", "goods_name", name, "goods_spec", "M6");
        RecyclerView rows = goodsList(main, name);
        pause();
        row(rows, name).findViewById(R.id.tv_icon).performClick();
        GoodsImageEditActivity images = opened(GoodsImageEditActivity.class);
        click(images, R.id.tv_titlebar_right);
        // Tapping the right title button starts the picker for a result; the shadow hands back
        // that intent so its action can be checked and a result delivered to it.
        ShadowActivity.IntentForResult picker = shadowOf(images).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File photo = new File(images.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8×8 JPEG is written to the cache dir so the returned file Uri points at a real
            // image to upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // receiveResult matches the started intent and feeds the activity RESULT_OK with the
        // photo's Uri, as a picker would.
        shadowOf(images).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        RecyclerView gallery = images.findViewById(R.id.rlv_content);
        until("the uploaded picture", () -> gallery.getAdapter().getItemCount() == 2); // and the add cell
        click(images, R.id.tv_finish);
        until("the save", images::isFinishing);

        pause();
        // Reopening the gallery loads the saved pictures afresh: one picture plus the add cell
        // makes 2.
        row(rows, name).findViewById(R.id.tv_icon).performClick();
        GoodsImageEditActivity again = opened(GoodsImageEditActivity.class);
        RecyclerView saved = again.findViewById(R.id.rlv_content);
        until("the saved picture", () -> saved.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theRecordsOfAGoodsShowItsSales() throws Exception {
        String name = "Pin" + System.nanoTime();
        // This reply is read for "id" rather than "data", giving the goods' id used in the order
        // line.
        String goods = post("index.php/Home/Goods/add_goods", "goods_sn", "P1", "goods_name", name, "goods_spec", "5mm")
                .replaceAll(".*\"id\":\"(\\d+)\".*", "$1");
        String customer = post("index.php/Home/offline/insert_offline_customer", "username", "Zhao Garage")
                .replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
        // One order line for the goods, 3 at 9.50, whose price and quantity the record row must
        // show.
        post("index.php/Home/offline/add_order2", "customer_id", customer,
                "ids", "[{\"goods_id\":\"" + goods + "\",\"goods_price\":\"9.50\",\"goods_number\":\"3\"}]");
        row(goodsList(signedInShop(), name), name).findViewById(R.id.record_list).performClick();
        PurchaseSalesRecordsActivity records = opened(PurchaseSalesRecordsActivity.class);
        until("the goods' records", () -> text(records, R.id.goods_name).equals("商品名称：" + name));
        // The sale row is found by its customer label; 销货单 is the order type shown on that row.
        View sale = row((RecyclerView) records.findViewById(R.id.xrv_content), "客户：Zhao Garage");
        assertNotNull(withText(sale, "单价：9.50"));
        assertNotNull(withText(sale, "数量：3"));
        assertNotNull(withText(sale, "销货单"));
    }

    @Test
    public void goodsWithoutANameAreNotSent() throws Exception {
        openFunction(signedInShop(), "goods_manage_add");
        AddProductInformationActivity add = opened(AddProductInformationActivity.class);
        until("the order code", () -> !text(add, R.id.et_shangpinbianma).isEmpty());
        int before = api.rows("goods.goods").size();
        pause();
        click(add, R.id.tv_liji_fabu);
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(before, api.rows("goods.goods").size());
    }

    @Test
    public void machineModelsLinkedToAGoodsShowCheckedWhenItsModelsAreOpenedAgain() throws Exception {
        MainActivity main = signedInShop("industry_id", "1"); // 工程机械: goods rows show 机型
        String name = "Track" + System.nanoTime();
        post("index.php/Home/Goods/add_goods", "goods_sn", "T1", "goods_name", name + "A");
        post("index.php/Home/Goods/add_goods", "goods_sn", "T2", "goods_name", name + "B");
        RecyclerView rows = goodsList(main, name);
        View models = komatsuModels(row(rows, name + "A"));
        withText(models, "PC200").performClick();
        withText(models, "PC360").performClick();
        models.findViewById(R.id.tv_sure).performClick();
        until("关联成功", () -> "关联成功".equals(ShadowToast.getTextOfLatestToast()));

        // Reopening reads the links back for this goods; both tapped models must show as checked.
        models = komatsuModels(row(rows, name + "A"));
        assertTrue(checked(models, "PC200") && checked(models, "PC360"));
        withText(models, "PC200").performClick(); // unchecked, PC360 kept
        // Clears the first save's 关联成功 toast, so the next wait needs a new toast rather than
        // passing on the old one.
        ShadowToast.reset();
        models.findViewById(R.id.tv_sure).performClick();
        until("关联成功", () -> "关联成功".equals(ShadowToast.getTextOfLatestToast()));

        models = komatsuModels(row(rows, name + "A"));
        assertTrue(!checked(models, "PC200") && checked(models, "PC360"));
        // The popup is closed before the next goods' models are opened.
        CommonPopWindow.dismiss();
        models = komatsuModels(row(rows, name + "B"));
        assertTrue("another goods has none", !checked(models, "PC200") && !checked(models, "PC360"));
        CommonPopWindow.dismiss();
    }

    @Test
    public void aBrandPickedOnTheGoodsListBeforeItsFilterPanelWasOpenedFiltersTheList() throws Exception {
        String brand = "Brand" + System.nanoTime();
        post("index.php/Home/brand/add_merchants_brand", "brand_name", brand);
        String bid = "";
        // Keeps the id of the row whose brand_name matches; a later match overrides an earlier
        // one, and bid stays empty if none matches.
        for (java.util.Map<String, Object> b : api.rows("brand.merchants_brand")) {
            bid = brand.equals(b.get("brand_name")) ? String.valueOf(b.get("id")) : bid;
        }
        String name = "Rivet" + System.nanoTime();
        post("index.php/Home/Goods/add_goods", "goods_sn", "R1", "goods_name", name + "A", "brand_id", bid);
        post("index.php/Home/Goods/add_goods", "goods_sn", "R2", "goods_name", name + "B");
        RecyclerView rows = goodsList(signedInShop(), name);
        // Waiting for B's row shows that the unfiltered list has loaded before the filter is
        // touched.
        row(rows, name + "B");
        CommodityActivity goods = (CommodityActivity) rows.getContext();
        pause();
        click(goods, R.id.tv_choice_pingpai);
        ChooseBrandListActivity brands = opened(ChooseBrandListActivity.class);
        // The brand screen finishes with result code 100 and a bean holding the brand's name and
        // id, and returnTo then brings the goods list back.
        brands.setResult(100, new Intent().putExtra("bean", new OfflineSupplierItemBean(brand, bid))); // as its brand row does
        brands.finish();
        returnTo(goods, brands);
        // Only A carries the brand, so the filtered list must drop to one row.
        until("only the brand's goods", () -> rows.getAdapter().getItemCount() == 1);
        row(rows, name + "A");
    }

    @Test
    public void aGoodsEditedInOneListLeavesAnotherOpenListAlone() throws Exception {
        String name = "Nut" + System.nanoTime();
        post("index.php/Home/Goods/add_goods", "goods_sn", "N1", "goods_name", name + "A");
        post("index.php/Home/Goods/add_goods", "goods_sn", "N2", "goods_name", name + "B");
        MainActivity main = signedInShop();
        // Two list screens are open: one searched for both goods, one for B alone.
        RecyclerView all = goodsList(main, name), justB = goodsList(main, name + "B"); // two goods lists open
        row(all, name + "A");
        row(justB, name + "B");
        pause();
        row(all, name + "A").findViewById(R.id.tv_edit).performClick();
        AddProductInformationActivity edit = opened(AddProductInformationActivity.class);
        until("the goods' detail", () -> text(edit, R.id.et_shangpinmingchen).equals(name + "A"));
        type(edit, R.id.et_shangpinguige, "M12");
        pause();
        click(edit, R.id.tv_liji_fabu);
        until("the edit", edit::isFinishing);
        until("the edited goods", () -> withText(row(all, name + "A"), "规格：M12") != null);
        // After pending work settles, the edited list must still hold both goods while the B-only
        // list stays at one row.
        settle();
        assertEquals(2, all.getAdapter().getItemCount());
        assertEquals(1, justB.getAdapter().getItemCount());
        row(justB, name + "B");
    }

    @Test
    public void unitsDeletedOneRightAfterTheOtherAreBothGoneAndTheThirdStays() throws Exception {
        for (String unit : new String[]{"箱", "盒", "件"}) {
            post("index.php/Home/Merchantsunit/submit_data", "name", unit, "sort", "1");
        }
        openFunction(signedInShop(), "merchants_unit");
        RecyclerView list = opened(MerchantsunitActivity.class).findViewById(R.id.xrv_content);
        // Both rows are captured before any delete, while three rows are showing.
        View first = row(list, "单位名称：箱"), last = row(list, "单位名称：件");
        first.findViewById(R.id.et_detle).performClick();
        confirm();
        // the next one asked while the first goes, and confirmed once the first is gone from the list
        last.findViewById(R.id.et_detle).performClick();
        // The second delete is asked for before the first finishes; its confirm comes only after
        // the list drops from 3 rows to 2.
        until("the first deleted", () -> list.getAdapter().getItemCount() == 2);
        confirm();
        // Both the stored units and the list must come down to 1, leaving 盒.
        until("the second deleted", () -> api.rows("merchantsunit").size() == 1 && list.getAdapter().getItemCount() == 1);
        row(list, "单位名称：盒");
    }

    /** A goods row's 机型 opened (the screen of an earlier one left), Komatsu tapped among the brands: its models. */
    private View komatsuModels(View goods) {
        // Opens the 机型 screen for this goods; settle lets its brand list load before the model
        // grid of the named brand is read.
        goods.findViewById(R.id.tv_jixing).performClick();
        TypeActivity types = opened(TypeActivity.class);
        settle();
        return models(types, "Komatsu");
    }

    /** Whether the model grid shows this model checked. */
    private static boolean checked(View models, String model) {
        // A model counts as checked by its background: the shadow reports the drawable resource
        // the background was created from, which is compared with the selected-state shape.
        return shadowOf(withText(models, model).getBackground()).getCreatedFromResId() == R.drawable.shape_type_srceen_bottom_select_bg;
    }

    /** The goods list as the goods tile opens it, searched for a keyword. */
    private RecyclerView goodsList(MainActivity main, String keyword) {
        // The goods tile opens a classify screen; a search there opens CommodityActivity, whose
        // row list lies inside the vp_content pager.
        openFunction(main, "goods_manage");
        OfflineOrderClassifyActivity classes = opened(OfflineOrderClassifyActivity.class);
        type(classes, R.id.et_content, keyword);
        pause();
        click(classes, R.id.tv_serach);
        return opened(CommodityActivity.class).findViewById(R.id.vp_content).findViewById(R.id.xrv_content);
    }
}
