/*
 * Drives the shop's settings screens in Robolectric, going from the mine tab through the settings
 * list into MerchantActivity, opened on its basic page or its function page by the entry id given
 * to the helper. Each test signs a shop in, changes values on screen and then reopens the page
 * through the same helper, so the checks read what the shop's server sent back rather than the
 * edited views. Server rows are read through api to pick a price and to confirm it was switched
 * on. One test stops the server before tapping a price switch, and another taps the function
 * choice that is already checked.
 */
package com.tellarix.app.mine;

import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.mine.merchant.view.MerchantActivity;
import com.tellarix.app.mine.merchant.view.PriceSettingActivity;
import com.tellarix.app.mine.view.SettingActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The shop's basic settings and function switches, kept by its server. */
public class MerchantSettingsTest extends AppTest {

    /**
     * The entry id picks the page: R.id.jiben_setting opens the basic settings and
     * R.id.gongneng_setting the function switches. The helper returns only once a costing method
     * is shown and one of the first function radio pair is checked, so callers can assert on
     * loaded values right away.
     */
    private MerchantActivity settings(MainActivity main, int entry) {
        click(main, R.id.rb_mine);
        click(main, R.id.tv_shezhi);
        SettingActivity setting = opened(SettingActivity.class);
        click(setting, entry);
        MerchantActivity merchant = opened(MerchantActivity.class);
        // both pages load the shop's settings (the cost method and each switch come from its server)
        until("the settings", () -> !text(merchant, R.id.tv_costing_method).isEmpty()
                && (((CompoundButton) merchant.findViewById(R.id.rb_one_yes)).isChecked() || ((CompoundButton) merchant.findViewById(R.id.rb_one_no)).isChecked()));
        return merchant;
    }

    @Test
    public void basicSettingsAreSavedAndShownAgain() throws Exception {
        MainActivity main = signedInShop();
        MerchantActivity basic = settings(main, R.id.jiben_setting);
        // The costing method is only read here and never edited, so the expected value is what the
        // signed-in shop starts with.
        assertEquals("移动平均法", text(basic, R.id.tv_costing_method));
        type(basic, R.id.et_name, "四海汽配");
        type(basic, R.id.et_contact, "王五");
        // The credit amount field stays hidden until the credit option is switched on, so the
        // amount can be typed only after rb_ywed_yes is clicked.
        assertFalse(basic.findViewById(R.id.input_credit_amount).isShown());
        click(basic, R.id.rb_ywed_yes);
        type(basic, R.id.input_credit_amount, "5000");
        // the watermark and the cost tail adjustment are two choices: taking one keeps the other
        click(basic, R.id.rb_open);
        click(basic, R.id.rb_cbhs_yes);
        assertTrue(((CompoundButton) basic.findViewById(R.id.rb_open)).isChecked());
        // The save button is found by its label anywhere in the window's view tree, not by an id.
        withText(basic.getWindow().getDecorView(), "保存").performClick();
        until("saved", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reopening builds a new MerchantActivity, so every check below reads values reloaded from
        // the server.
        MerchantActivity again = settings(main, R.id.jiben_setting);
        assertEquals("四海汽配", text(again, R.id.et_name));
        // the credit limit row shows because the credit limit was switched on
        assertTrue(again.findViewById(R.id.input_credit_amount).isShown());
        assertEquals("5000", text(again, R.id.input_credit_amount));
        assertTrue(((CompoundButton) again.findViewById(R.id.rb_open)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.rb_cbhs_yes)).isChecked());
    }

    @Test
    public void aFunctionSwitchAndADocumentPriceAreTurnedOnAndStayOn() throws Exception {
        MainActivity main = signedInShop();
        // a price the sales documents (type 1) may take that is off, as the shop's server offers it
        Map<String, Object> price = api.rows("shop.shop_auth_price").stream().filter(r -> "1".equals(r.get("type")) && "0".equals(r.get("is_open"))).findFirst().get();
        // The id is kept so that fresh reads of the server's rows can find this same price later;
        // findFirst().get() above throws if no type-1 price is off.
        Object priceId = price.get("id");
        MerchantActivity functions = settings(main, R.id.gongneng_setting);
        // The signed-in shop starts with this first function switched off.
        assertTrue(((CompoundButton) functions.findViewById(R.id.rb_one_no)).isChecked());
        click(functions, R.id.rb_one_yes);
        assertFalse(((CompoundButton) functions.findViewById(R.id.rb_one_no)).isChecked());
        // The toast shows that the server took the change without a separate save button.
        until("set", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        click(functions, R.id.tv_one);
        PriceSettingActivity prices = opened(PriceSettingActivity.class);
        // The price's row is found by its name in the list, and its switch view is tapped.
        row((RecyclerView) prices.findViewById(R.id.recyclerView), String.valueOf(price.get("price_name"))).findViewById(R.id.iv_switch).performClick();
        // The result is judged in the server's rows by the kept id, not on screen.
        until("the price turned on", () -> api.rows("shop.shop_auth_price").stream().anyMatch(r -> priceId.equals(r.get("id")) && "1".equals(r.get("is_open"))));
        MerchantActivity again = settings(main, R.id.gongneng_setting);
        assertTrue(((CompoundButton) again.findViewById(R.id.rb_one_yes)).isChecked());
    }

    @Test
    public void aDocumentPriceSwitchTheServerNeverGotShowsItsStateAgain() throws Exception {
        MainActivity main = signedInShop();
        Map<String, Object> price = api.rows("shop.shop_auth_price").stream().filter(r -> "1".equals(r.get("type")) && "0".equals(r.get("is_open"))).findFirst().get();
        click(settings(main, R.id.gongneng_setting), R.id.tv_one);
        PriceSettingActivity prices = opened(PriceSettingActivity.class);
        // The switch view is taken while the server is still up, so the tap below is the only
        // request made after the server stops.
        View off = row((RecyclerView) prices.findViewById(R.id.recyclerView), String.valueOf(price.get("price_name"))).findViewById(R.id.iv_switch);
        api.stop(); // the connection to the shop's server is lost
        off.performClick();
        // The switch's tag holds its state, with "0" meaning off, so the view must end as off
        // after the request fails.
        until("the switch off again", () -> "0".equals(off.getTag()));
    }

    @Test
    public void aFunctionSwitchTappedOnItsCurrentChoiceStaysAsItWas() throws Exception {
        MainActivity main = signedInShop();
        MerchantActivity functions = settings(main, R.id.gongneng_setting);
        assertTrue(((CompoundButton) functions.findViewById(R.id.rb_one_no)).isChecked());
        click(functions, R.id.rb_one_no); // the choice it already shows
        // Settling lets any request the tap started finish before the page is reopened.
        settle();
        MerchantActivity again = settings(main, R.id.gongneng_setting);
        assertTrue(((CompoundButton) again.findViewById(R.id.rb_one_no)).isChecked());
    }
}
