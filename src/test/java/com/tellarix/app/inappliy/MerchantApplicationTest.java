/*
 * Drives the merchant application opened from the project screen. It runs through four steps,
 * contact, company, shop and bank, each opened by the previous step's tv_xia button, and ends on a
 * status screen. The project helper marks a new user paid, signs them in and walks to that screen.
 * The tests read merchants.apply rows to check what the steps send. They also check that steps
 * reload values saved earlier through the same routes, and that an audited application shows its
 * status instead of the form.
 */
package com.tellarix.app.inappliy;

import static org.junit.Assert.*;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.mine.project.VtRenewActivity;
import com.tellarix.app.mine.view.MineProjectActivity;
import com.tellarix.app.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop applies to become a merchant from its project; the application is kept by the server. */
public class MerchantApplicationTest extends AppTest {

    /** The user's project screen (mine tab, my projects, the cloud shop) after its application status answered. */
    private VtRenewActivity project(String mobile) {
        api.setPaid(mobile, true);
        signIn(mobile, "secret1");
        MainActivity main = opened(MainActivity.class);
        click(main, R.id.rb_mine);
        click(main, R.id.tv_mine_project);
        click(opened(MineProjectActivity.class), R.id.ll_jgyd);
        VtRenewActivity project = opened(VtRenewActivity.class);
        settle();
        return project;
    }

    @Test
    public void theContactStepRefusesABadEmailThenKeepsTheContactAndGoesOn() throws Exception {
        String mobile = newUser("secret1");
        click(project(mobile), R.id.ruzhu);
        AppliyFillInfoActivity contact = opened(AppliyFillInfoActivity.class);
        // The contact step fills the phone field with the signed-in mobile; waiting for it means
        // the step has loaded before anything is typed.
        until("the shop's mobile", () -> text(contact, R.id.tv_phone).equals(mobile));
        type(contact, R.id.et_name, "张三");
        // An address without a domain is refused with a toast and the step stays open; the same
        // button is pressed again after the full address is typed.
        type(contact, R.id.et_email, "zhang@");
        click(contact, R.id.tv_xia);
        assertEquals("请输入正确的邮箱格式！", ShadowToast.getTextOfLatestToast());
        type(contact, R.id.et_email, "zhang@shop.example");
        click(contact, R.id.tv_xia);
        assertNotNull(opened(AppliyFillInfoTwoActivity.class));
        // kept ORs each row's result, so a single row with all three contact fields passes,
        // however many rows the table holds.
        boolean kept = false;
        for (Map<String, Object> a : api.rows("merchants.apply")) {
            kept |= mobile.equals(a.get("contactPhone")) && "张三".equals(a.get("contactName")) && "zhang@shop.example".equals(a.get("contactEmail"));
        }
        assertTrue(kept);
    }

    @Test
    public void aSavedApplicationGoesThroughItsStepsAndWaitsForReview() throws Exception {
        String mobile = newUser("secret1");
        VtRenewActivity project = project(mobile);
        // the company and shop steps were filled in earlier (the app sends them as these routes' "choose")
        String key = SPUtils.get(RuntimeEnvironment.getApplication(), "rd3_key", "").toString();
        post("index.php/Home/merchants/apply_merchants_userinfo_v1", "rd3_key", key, "type", "choose", "contactName", "李四", "contactPhone", mobile, "contactEmail", "li@shop.example");
        post("index.php/Home/merchants/apply_merchants_companyinfo_v2", "rd3_key", key, "type", "choose", "companyName", "四海商行", "license_fileImg", "l.jpg",
                "organization_code", "91310000", "legal_person", "李四", "legal_person_fileImg", "f.jpg", "legal_person_fileImg_back", "b.jpg", "hard_idcard_img", "h.jpg",
                "region_name", "上海", "company_address", "四海路1号", "establish_date", "2020-01-01", "business_term", "长期", "license_address", "四海路1号",
                "personal_start_date", "2020.01.01", "personal_end_date", "长期", "personalNo", "310101");
        // Row 1, the second stored category, is saved so that it differs from row 0, which the
        // picker chooses later.
        Map<String, Object> saved = api.rows("merchants.shop_categorty").get(1);
        post("index.php/Home/merchants/apply_merchants_shopinfo_v2", "rd3_key", key, "type", "choose", "online_shopname", "四海店", "company_image", "logo.jpg",
                "company_category", String.valueOf(saved.get("id")));

        click(project, R.id.ruzhu);
        AppliyFillInfoActivity contact = opened(AppliyFillInfoActivity.class);
        // The name shown is the one posted above, which shows the step reloads saved values.
        until("the saved contact", () -> text(contact, R.id.et_name).equals("李四"));
        click(contact, R.id.tv_xia);
        AppliyFillInfoTwoActivity company = opened(AppliyFillInfoTwoActivity.class);
        until("the saved company", () -> text(company, R.id.et_gsmc).equals("四海商行"));
        click(company, R.id.tv_xia);
        AppliyFillStoreInfoActivity shop = opened(AppliyFillStoreInfoActivity.class);
        settle();
        // Waiting on the category limit text means the shop step's plan data has arrived before
        // its fields are read.
        until("the shop step", () -> text(shop, R.id.tv_choice_servicerange_num).equals("最多可选择3个")); // its plan's (标准版) categories
        // The saved shop info carried no industry segment, so this field starts empty while the
        // saved category still shows as a tag.
        assertEquals("", text(shop, R.id.tv_choice_servicearea)); // no industry chosen yet
        assertNotNull(withText(shop.findViewById(R.id.afl_servicerange), String.valueOf(saved.get("cat_name")))); // the category saved before
        // Each picker opens a dialog whose button tagged btnSubmit accepts the preselected item.
        // The service area is picked first because picking it drops the saved category, so the
        // second picker's choice is the one sent.
        for (int picker : new int[]{R.id.tv_choice_servicearea, R.id.tv_choice_servicerange}) {
            click(shop, picker);
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("btnSubmit").performClick();
            settle();
        }
        // Row 0 of each table is the expected pick, the one each picker offers first.
        Map<String, Object> area = api.rows("merchants.industry_segments").get(0), category = api.rows("merchants.shop_categorty").get(0);
        assertEquals(area.get("seg_name"), text(shop, R.id.tv_choice_servicearea)); // the server's first industry segment and its first shop category
        click(shop, R.id.tv_xia);
        AppliyFillBankInfoActivity bank = opened(AppliyFillBankInfoActivity.class);
        settle();
        type(bank, R.id.et_ckrxm, "李四");
        // Typed with spaces; the number sent, checked at the end, has none.
        type(bank, R.id.et_jszh, "6222 0000 1111");
        type(bank, R.id.et_bank, "工商银行");
        type(bank, R.id.et_bank_lcation, "上海");
        click(bank, R.id.tv_xia);
        AppliyInStatusActivity status = opened(AppliyInStatusActivity.class);
        // The status screen reads 审核中 once the bank step has been submitted.
        until("the review", () -> text(status, R.id.tv_state).equals("审核中"));
        Map<String, Object> sent = null;
        for (Map<String, Object> a : api.rows("merchants.apply")) {
            // The last row with this user's mobile wins. If none matches, sent stays null and the
            // assertions below throw.
            sent = mobile.equals(a.get("mobile")) ? a : sent;
        }
        // the shop's category as picked (a service area picked clears those saved before), the account number without the spaces the field shows
        assertEquals(area.get("id") + ":" + category.get("id"), sent.get("seg_id") + ":" + sent.get("company_category"));
        assertEquals("622200001111", sent.get("linked_bank_number"));
    }

    @Test
    public void anAuditedApplicationOpensItsStatusInsteadOfTheForm() throws Exception {
        String mobile = newUser("secret1");
        Map<String, String> audited = new HashMap<>();
        for (Map<String, Object> u : api.rows("user")) {
            // Each row either sets user_id to the matching user's id or keeps the value found so
            // far, so the last match wins; with no match, user_id stays null.
            audited.put("user_id", mobile.equals(u.get("mobile")) ? String.valueOf(u.get("id")) : audited.get("user_id"));
        }
        // An audit state of 2 is what the status screen shows as 审核失败, with merchants_message as
        // its explanation.
        audited.put("merchants_audit", "2");
        audited.put("merchants_message", "营业执照不清晰");
        api.insert("merchants.apply", audited);
        click(project(mobile), R.id.ruzhu);
        AppliyInStatusActivity status = opened(AppliyInStatusActivity.class);
        until("the audit", () -> text(status, R.id.tv_state).equals("审核失败"));
        assertEquals("营业执照不清晰", text(status, R.id.tv_explain));
        // Re-editing from a failed status goes back to the first, contact step.
        click(status, R.id.tv_reedit);
        assertNotNull(opened(AppliyFillInfoActivity.class));
    }
}
