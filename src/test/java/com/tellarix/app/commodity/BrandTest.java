/*
 * Runs the brand screens end to end for a signed-in shop and checks both the visible list rows and
 * the brand rows held by the api test server. Both tests start from brands(), which taps the
 * list's add button so that an add screen opens. The first test adds a brand, then renames it and
 * then deletes it, counting stored brands by name prefix after each step. The second test taps
 * save with no name and checks the toast, that the screen stays open, and that the server's brand
 * count is unchanged.
 */
package com.tellarix.app.commodity;

import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;

import com.tellarix.app.AppTest;
import com.tellarix.app.R;
import com.tellarix.app.commodity.brand.BrandListActivity;
import com.tellarix.app.commodity.brand.view.BrandAddActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop's brands, from the function tab. */
public class BrandTest extends AppTest {
    @Test
    public void aBrandIsAddedEditedAndDeletedInTheBrandList() throws Exception {
        BrandListActivity list = brands();
        // The nanoTime suffix keeps the name unique, so that row lookups and the prefix count in
        // stored() never match brands left by another test.
        String name = "Brand" + System.nanoTime();
        BrandAddActivity add = opened(BrandAddActivity.class);
        type(add, R.id.et_zhongwen_mingchen, name);
        type(add, R.id.et_yingwen_mingchen, "acme");
        click(add, R.id.tv_sure);
        until("the save", add::isFinishing);
        // The finished add screen is returned onto the list before the list's rows are read.
        returnTo(list, add);
        RecyclerView rows = list.findViewById(R.id.xrv_content);
        row(rows, name);

        pause();
        row(rows, name).findViewById(R.id.et_edit).performClick();
        BrandAddActivity edit = opened(BrandAddActivity.class);
        until("the brand's detail", () -> text(edit, R.id.et_yingwen_mingchen).equals("acme"));
        type(edit, R.id.et_zhongwen_mingchen, name + "X");
        click(edit, R.id.tv_sure);
        until("the edit", edit::isFinishing);
        returnTo(list, edit);
        row(rows, name + "X");
        // stored() counts by prefix, so the renamed name+"X" still matches name; a count of 1
        // shows that the edit replaced the brand rather than adding a second one.
        assertEquals(1, stored(name));

        pause();
        row(rows, name + "X").findViewById(R.id.et_detle).performClick();
        // The delete tap opens a confirmation dialog, and nothing is removed until its ok button
        // is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        until("the deletion", () -> "已删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, stored(name));
    }

    @Test
    public void aBrandWithoutANameIsNotSent() throws Exception {
        brands();
        BrandAddActivity add = opened(BrandAddActivity.class);
        // The count is taken before the tap and compared after settle(), so a request that arrives
        // late would still change it and fail the test.
        int before = api.rows("brand.merchants_brand").size();
        click(add, R.id.tv_sure);
        assertEquals("请输入正确的品牌名称", ShadowToast.getTextOfLatestToast());
        settle();
        assertFalse(add.isFinishing());
        assertEquals(before, api.rows("brand.merchants_brand").size());
    }

    /** The brand list from the function tab, its add button tapped. */
    private BrandListActivity brands() throws Exception {
        openFunction(signedInShop(), "merchants_brand");
        BrandListActivity list = opened(BrandListActivity.class);
        pause();
        click(list, R.id.tv_add);
        return list;
    }

    /** How many brands the server holds whose name starts so. */
    private int stored(String name) {
        int n = 0;
        for (Map<String, Object> b : api.rows("brand.merchants_brand")) {
            // String.valueOf turns a missing brand_name into "null" rather than throwing, and such
            // a row is simply not counted.
            n += String.valueOf(b.get("brand_name")).startsWith(name) ? 1 : 0;
        }
        return n;
    }
}
