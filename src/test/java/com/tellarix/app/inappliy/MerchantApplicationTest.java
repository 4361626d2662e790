package com.tellarix.app.inappliy;

import static org.junit.Assert.*;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.mine.project.VtRenewActivity;
import com.tellarix.app.mine.view.MineProjectActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 3: the shop applies to become a merchant from its project; the application is kept by the server. */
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
        until("the shop's mobile", () -> text(contact, R.id.tv_phone).equals(mobile));
        type(contact, R.id.et_name, "张三");
        type(contact, R.id.et_email, "zhang@");
        click(contact, R.id.tv_xia);
        assertEquals("请输入正确的邮箱格式！", ShadowToast.getTextOfLatestToast());
        type(contact, R.id.et_email, "zhang@shop.example");
        click(contact, R.id.tv_xia);
        assertNotNull(opened(AppliyFillInfoTwoActivity.class));
        boolean kept = false;
        for (Map<String, Object> a : api.rows("merchants.apply")) {
            kept |= mobile.equals(a.get("contactPhone")) && "张三".equals(a.get("contactName")) && "zhang@shop.example".equals(a.get("contactEmail"));
        }
        assertTrue(kept);
    }

    @Test
    public void anAuditedApplicationOpensItsStatusInsteadOfTheForm() throws Exception {
        String mobile = newUser("secret1");
        Map<String, String> audited = new HashMap<>();
        for (Map<String, Object> u : api.rows("user")) {
            audited.put("user_id", mobile.equals(u.get("mobile")) ? String.valueOf(u.get("id")) : audited.get("user_id"));
        }
        audited.put("merchants_audit", "2");
        audited.put("merchants_message", "营业执照不清晰");
        api.insert("merchants.apply", audited);
        click(project(mobile), R.id.ruzhu);
        AppliyInStatusActivity status = opened(AppliyInStatusActivity.class);
        until("the audit", () -> text(status, R.id.tv_state).equals("审核失败"));
        assertEquals("营业执照不清晰", text(status, R.id.tv_explain));
        click(status, R.id.tv_reedit);
        assertNotNull(opened(AppliyFillInfoActivity.class));
    }
}
