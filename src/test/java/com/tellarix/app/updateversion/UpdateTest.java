/*
 * Covers the update offer the app shows after sign-in, driven by release rows stored on the server
 * the app asks. Each test stores a release, signs in, and finds the offer as the showing dialog
 * that holds the update text view. The tests differ in whether the release is forced and whether
 * its download URL answers. The @After method stores this build's own version as the newest
 * release, so later tests get no offer.
 */
package com.tellarix.app.updateversion;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.tellarix.app.AppTest;
import com.tellarix.app.R;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.dialog.LoadAppProgressDialog;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** At the start the app asks the server for its latest release and offers a newer one. */
public class UpdateTest extends AppTest {

    @Test
    public void aNewerReleaseIsOfferedWithItsNotes() throws Exception {
        release("1.1", "false");
        signedInShop();
        Dialog offer = offer();
        assertEquals("修复了打印", ((TextView) offer.findViewById(R.id.tv_update_content)).getText().toString());
        // A plain update starts the download with a toast and closes the offer.
        offer.findViewById(R.id.tv_update_update).performClick();
        assertEquals("正在下载,请稍后......", ShadowToast.getTextOfLatestToast());
        assertFalse(offer.isShowing());
    }

    @Test
    public void aForcedUpdateCannotBeClosedOrLeft() throws Exception {
        release("2.0", "true");
        signedInShop();
        Dialog offer = offer();
        // A forced release hides the close control, and the offer stays open after the update tap.
        assertEquals(View.GONE, offer.findViewById(R.id.tv_update_close).getVisibility());
        offer.findViewById(R.id.tv_update_update).performClick();
        assertTrue(offer.isShowing());
    }

    @Test
    public void aForcedUpdateWhoseDownloadFailsSaysSo() throws Exception {
        // A download URL on loopback where nothing is expected to answer, so the download fails.
        release("2.0", "true", "http://127.0.0.1:9/app-2.0.apk");
        signedInShop();
        Dialog offer = offer();
        offer.findViewById(R.id.tv_update_update).performClick();
        // The failure shows the app's cannot-connect toast, and the forced offer still stays open.
        until("the failure's toast", () -> Constants.cannotConnectedServer.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(offer.isShowing());
    }

    @Test
    public void theDownloadDialogShowsTheTextItIsGiven() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        LoadAppProgressDialog dialog = new LoadAppProgressDialog(screen);
        dialog.setContent("正在下载新版本");
        dialog.show();
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "正在下载新版本"));
        // The update helper library's own dialog class; this only checks that setContent can be
        // called on it, with no assertion.
        com.velbetix.update.LoadAppProgressDialog other = new com.velbetix.update.LoadAppProgressDialog(screen);
        other.setContent("正在下载新版本"); // the same dialog of the update helpers
    }

    /** Later tests start from the release this build is. */
    @After
    public void current() {
        // A version compared with itself has no larger part, so it is not newer, and with this row
        // stored last no offer appears.
        release(Constants.appVersionCode, "false");
    }

    private void release(String version, String forced) {
        // By default the download URL points at the server's files/ path for that version.
        release(version, forced, api() + "files/app-" + version + ".apk");
    }

    private void release(String version, String forced, String url) {
        Map<String, String> r = new HashMap<>();
        r.put("type", Constants.appVersionType);
        r.put("new_version", version);
        r.put("new_url", url);
        r.put("new_desc", "修复了打印");
        r.put("is_force_upgrade", forced);
        // Rows are only appended, and the version answer keeps the last row of the posted type, so
        // the newest insert is the one offered.
        api.insert("system.version", r);
    }

    private static Dialog offer() {
        // The offer appears only after sign-in's version check, so it is waited for and then
        // looked up again.
        until("the update offer", () -> find() != null);
        return find();
    }

    private static Dialog find() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Other dialogs may be showing too; the offer is the showing one that contains
            // tv_update_content.
            if (d.isShowing() && d.findViewById(R.id.tv_update_content) != null) {
                return d;
            }
        }
        return null;
    }
}
