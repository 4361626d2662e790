/*
 * Robolectric tests of the shop's goods-category screens. Each test seeds data either with
 * api.insert or with post calls to the app's server paths, opens the category list from the
 * function tab, acts on views by id, and then checks both the screen and the stored rows read back
 * with api.rows. The categories helper seeds a top category with one goods and one sub-category,
 * then taps the add button, so tests that use it start on the add form over a two-row list. The
 * platform tab's list is found by scanning the activity's fragments for a CategoryPinTaiFragment.
 * The last test drives the template adapter directly, with no screen.
 */
package com.tellarix.app.commodity;

import static org.junit.Assert.*;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tellarix.app.AppTest;
import com.tellarix.app.R;
import com.tellarix.app.commodity.classify.adapter.ClassiftAdd2Adapter;
import com.tellarix.app.commodity.classify.bean.ModelCategory2ItemBean;
import com.tellarix.app.commodity.classify.fragment.CategoryPinTaiFragment;
import com.tellarix.app.commodity.classify.view.AddClassifyActivity;
import com.tellarix.app.commodity.classify.view.CategoryInfoActivity;
import com.tellarix.app.commodity.classify.view.CategoryJuniorInfoActivity;
import com.tellarix.app.commodity.classify.view.CategoryJuniorPinTaiInfoActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The shop's goods categories, from the function tab. */
public class CategoryTest extends AppTest {
    @Test
    public void aCategoryIsAddedAndEditedInTheCategoryList() throws Exception {
        api.insert("shop.check_project_status", record("wapeibao_status", "1")); // the shop has opened 挖配宝: the mall's categories on a second tab
        CategoryInfoActivity list = categories();
        // Opened by the title-bar tap done at the end of categories().
        AddClassifyActivity add = opened(AddClassifyActivity.class);
        // nanoTime keeps the name unique, so row() and the startsWith count below match only this
        // run's category.
        String name = "Cat" + System.nanoTime();
        type(add, R.id.et_fenlei_mingchen, name);
        type(add, R.id.et_fenlei_paixu, "7");
        click(add, R.id.tv_sure);
        until("the save", add::isFinishing);
        // The row list sits inside the vp_content pager, so it is looked up through the pager;
        // this same view is reused after the add form finishes.
        RecyclerView rows = list.findViewById(R.id.vp_content).findViewById(R.id.xrv_content);
        row(rows, name);
        assertEquals("1", ((TextView) row(rows, "earlier").findViewById(R.id.tv_number)).getText().toString()); // its goods
        assertEquals(2, rows.getAdapter().getItemCount()); // earlier and this one: a sub-category is not on the top level
        pause();
        row(rows, "earlier").findViewById(R.id.tv_classfiy_look_xiaji).performClick();
        RecyclerView subs = opened(CategoryJuniorInfoActivity.class).findViewById(R.id.xrv_content);
        row(subs, "under earlier");
        assertEquals(1, subs.getAdapter().getItemCount()); // only its children

        pause();
        row(rows, name).findViewById(R.id.et_edit).performClick();
        AddClassifyActivity edit = opened(AddClassifyActivity.class);
        // The edit form fills in after the category's detail arrives, so the sort value is checked
        // only once the name has appeared.
        until("the category's detail", () -> text(edit, R.id.et_fenlei_mingchen).equals(name));
        assertEquals("7", text(edit, R.id.et_fenlei_paixu));
        type(edit, R.id.et_fenlei_mingchen, name + "X");
        click(edit, R.id.tv_sure);
        row(rows, name + "X");
        // Counts stored rows whose name starts with the original name: after the rename to name
        // plus "X", exactly one match means the edit updated the row rather than storing a second
        // one.
        int stored = 0;
        for (Map<String, Object> c : api.rows("category.merchants_category")) {
            stored += String.valueOf(c.get("cat_name")).startsWith(name) ? 1 : 0;
        }
        assertEquals(1, stored);

        // the mall's categories (the server's, none of the shop's) on the platform tab; a sub-level lists only its own
        List<Map<String, Object>> mall = api.rows("category.category");
        click(list, R.id.rb_pintai);
        RecyclerView platform = null;
        // Scans the attached fragments and keeps the row list of the last CategoryPinTaiFragment
        // found; platform stays null if none is attached.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            platform = f instanceof CategoryPinTaiFragment ? f.getView().findViewById(R.id.xrv_content) : platform;
        }
        View top = row(platform, String.valueOf(mall.get(0).get("cat_name")));
        // Only rows with parent_id "0" are top level: stored rows with parents 0, 0 and 5 mean the
        // tab must show 2 rows.
        assertEquals(mall.stream().filter(c -> "0".equals(c.get("parent_id"))).count(), platform.getAdapter().getItemCount());
        top.findViewById(R.id.tv_classfiy_look_xiaji).performClick();
        RecyclerView under = opened(CategoryJuniorPinTaiInfoActivity.class).findViewById(R.id.xrv_content);
        // The sub-level must list exactly the stored rows whose parent_id equals the first mall
        // row's id.
        until("its sub-category", () -> under.getAdapter().getItemCount() == mall.stream().filter(c -> mall.get(0).get("id").equals(c.get("parent_id"))).count());
    }

    @Test
    public void aCategoryWithoutANameIsNotSent() throws Exception {
        categories();
        AddClassifyActivity add = opened(AddClassifyActivity.class);
        int before = api.rows("category.merchants_category").size();
        click(add, R.id.tv_sure);
        // An empty name is refused with this toast, and after pending work settles, the stored row
        // count taken before the tap must be unchanged.
        assertEquals("请输入分类名称", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(before, api.rows("category.merchants_category").size());
    }

    @Test
    public void aCategoryHiddenInTheListStaysHiddenWhenAnotherIsDeleted() throws Exception {
        String shown = "Shown" + System.nanoTime();
        post("index.php/Home/Category/add_merchants_category", "cat_name", shown, "parent_id", "0", "is_show", "1");
        post("index.php/Home/Category/add_merchants_category", "cat_name", shown + "Other", "parent_id", "0", "is_show", "1");
        openFunction(signedInShop(), "cat_manage");
        CategoryInfoActivity list = opened(CategoryInfoActivity.class);
        RecyclerView rows = list.findViewById(R.id.vp_content).findViewById(R.id.xrv_content);
        // The row's current right-hand icon is kept so that a later change can be detected by
        // identity.
        Drawable showing = showIcon(row(rows, shown));
        row(rows, shown).findViewById(R.id.tv_show).performClick(); // hidden
        until("the hiding", () -> showIcon(row(rows, shown)) != showing);
        Drawable hidden = showIcon(row(rows, shown));
        // Deletes the other row; the hidden row must not be redrawn with the shown icon
        // afterwards.
        row(rows, shown + "Other").findViewById(R.id.et_detle).performClick();
        confirm();
        until("the deletion", () -> "已删除".equals(ShadowToast.getTextOfLatestToast()));
        // assertSame compares the Drawable instance itself, not its look.
        assertSame(hidden, showIcon(row(rows, shown)));
    }

    @Test
    public void aMallCategoryIsHiddenFromItsShowControl() throws Exception {
        api.insert("shop.check_project_status", record("wapeibao_status", "1"));
        post("index.php/Home/Category/add_merchants_category", "cat_name", "own", "parent_id", "0");
        openFunction(signedInShop(), "cat_manage");
        CategoryInfoActivity list = opened(CategoryInfoActivity.class);
        click(list, R.id.rb_pintai);
        RecyclerView platform = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            platform = f instanceof CategoryPinTaiFragment ? f.getView().findViewById(R.id.xrv_content) : platform;
        }
        View mall = row(platform, String.valueOf(api.rows("category.category").get(0).get("cat_name"))); // shown
        Drawable showing = showIcon(mall);
        mall.findViewById(R.id.tv_show).performClick();
        // Only the icon changing is required here; the stored show state is not read.
        until("the hiding", () -> showIcon(mall) != showing);
    }

    @Test
    public void templateCategoriesAddedAfterTheFirstOnesAreCheckedToo() {
        // The adapter is built with no screen: rows from two addAllData batches and one addData
        // call must all come out checked, and each is inflated fresh with a new FrameLayout parent
        // and no recycled view.
        ClassiftAdd2Adapter adapter = new ClassiftAdd2Adapter(RuntimeEnvironment.getApplication());
        adapter.addAllData(Arrays.asList(new ModelCategory2ItemBean()));
        adapter.addAllData(Arrays.asList(new ModelCategory2ItemBean())); // a further batch
        adapter.addData(new ModelCategory2ItemBean()); // and one more
        for (int i = 0; i < adapter.getCount(); i++) {
            assertTrue(((CheckBox) adapter.getView(i, null, new FrameLayout(RuntimeEnvironment.getApplication())).findViewById(R.id.cb_)).isChecked());
        }
    }

    /** The show/hide icon of a category row. */
    private static Drawable showIcon(View row) {
        // getCompoundDrawables returns left, top, right and bottom, so index 2 is the right-hand
        // icon.
        return ((TextView) row.findViewById(R.id.tv_show)).getCompoundDrawables()[2];
    }

    /** The category list of a shop that has made a category with a goods and a sub-category before (so the first-category screen is passed), its add button tapped. */
    private CategoryInfoActivity categories() throws Exception {
        // The regex keeps only the digits of "data":"…": a reply carrying "data":"42" yields "42",
        // which is then used as the goods' category and the sub-category's parent.
        String earlier = post("index.php/Home/Category/add_merchants_category", "cat_name", "earlier", "parent_id", "0")
                .replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
        post("index.php/Home/Goods/add_goods", "goods_name", "Axle", "m_cat_id", earlier);
        post("index.php/Home/Category/add_merchants_category", "cat_name", "under earlier", "parent_id", earlier);
        openFunction(signedInShop(), "cat_manage");
        CategoryInfoActivity list = opened(CategoryInfoActivity.class);
        pause();
        // Taps the title-bar right button, which the caller then finds as AddClassifyActivity.
        click(list, R.id.tv_titlebar_right);
        return list;
    }
}
