/*
 * Checks that the image viewer opens with the right pictures and position from two places: a
 * picture message in a chat, and a picture picked and uploaded on the add-warehouse form. The
 * viewer receives the pictures as a serializable list extra named data and shows its place as
 * n/total. The first test builds a chat with two pictures around a text. The second feeds a
 * generated JPEG through the picker result, then fetches the URL the viewer was given.
 */
package com.tellarix.app.zoomimg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.commodity.warehouse.WarehouseListActivity;
import com.tellarix.app.commodity.warehouse.view.WarehouseAddActivity;
import com.tellarix.app.persionchat.ChatActivity;
import com.tellarix.app.persionchat.ChatMainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** A picture in a chat, or one picked and uploaded, opens in the image viewer. */
public class ZoomImageTest extends AppTest {

    @Test
    @Config(qualifiers = "h2400dp") // a screen tall enough to show the messages above the chat's tool rows
    public void aChatPictureOpensTheViewerAtItsPlaceAmongThePictures() throws Exception {
        String first = api() + "files/shelf.jpg", second = api() + "files/label.jpg";
        MainActivity main = signedInAgent();
        // Three messages from visitor 张三: a picture, a text and a second picture, matching the
        // three items awaited below.
        receivedVisitor(main, "5002", "张三", "2", first, "1", "这两张", "2", second);
        click(main, R.id.tv_kefu);
        ChatMainActivity service = opened(ChatMainActivity.class);
        ListView conversations = service.findViewById(R.id.lv_news);
        until("the conversation", () -> conversations.getAdapter().getCount() == 1);
        // Populating the list's items gives getChildAt(0) a real view to pass to the item click.
        shadowOf(conversations).populateItems();
        conversations.performItemClick(conversations.getChildAt(0), 0, 0);
        ChatActivity talk = opened(ChatActivity.class);
        RecyclerView messages = talk.findViewById(R.id.chat_list);
        RecyclerView.Adapter shown = messages.getAdapter();
        until("the pictures", () -> shown.getItemCount() == 3);

        // findViewHolderForAdapterPosition returns null for a position not yet laid out, so layout
        // must settle first.
        settle();
        // Position 2 is the last message, the second picture.
        messages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.chat_picture).performClick();
        ZoomImageActivity viewer = opened(ZoomImageActivity.class);
        // The viewer gets only the pictures, in message order and without the text, so the tapped
        // second picture is shown as 2/2.
        assertEquals(Arrays.asList(first, second), viewer.getIntent().getSerializableExtra("data"));
        assertEquals("2/2", text(viewer, R.id.tv_nubmer));
        ((ViewPager) viewer.findViewById(R.id.vp_preview)).setCurrentItem(0);
        // Paging back to the first picture updates the counter to 1/2.
        assertEquals("1/2", text(viewer, R.id.tv_nubmer));
    }

    @Test
    public void aPickedAndUploadedPictureOpensInTheViewer() throws Exception {
        MainActivity main = signedInShop();
        click(main, R.id.rb_mine);
        click(main, R.id.tv_cangku);
        WarehouseListActivity list = opened(WarehouseListActivity.class);
        pause();
        click(list, R.id.tv_titlebar_right);
        WarehouseAddActivity add = opened(WarehouseAddActivity.class);
        assertFalse(add.findViewById(R.id.iv_weixin_code_close).isShown()); // nothing to remove before a picture is set
        // With no picture set, tapping the image starts a picker for a result.
        click(add, R.id.iv_weixin_code);
        ShadowActivity.IntentForResult picker = shadowOf(add).getNextStartedActivityForResult();
        // An 8×8 JPEG written to the cache dir is the photo the picker hands back.
        File photo = new File(add.getCacheDir(), "paycode.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returning it as the picker's OK result makes the form upload it.
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The remove control shows only once the upload has answered.
        until("the uploaded picture", () -> add.findViewById(R.id.iv_weixin_code_close).isShown());
        pause();
        // With a picture set, the same tap opens the viewer instead of the picker.
        click(add, R.id.iv_weixin_code);
        ZoomImageActivity viewer = opened(ZoomImageActivity.class);
        List<?> shown = (List<?>) viewer.getIntent().getSerializableExtra("data");
        assertEquals(1, shown.size());
        assertEquals("1/1", text(viewer, R.id.tv_nubmer));
        // the picture the server stored, where its answer said
        try (Response picture = new OkHttpClient().newCall(new Request.Builder().url(String.valueOf(shown.get(0))).build()).execute()) {
            // The URL points at the file the server stored from the upload, which it serves back
            // as image/jpeg with its bytes.
            assertEquals("image/jpeg", picture.header("Content-Type"));
            assertTrue(picture.body().bytes().length > 0);
        }
    }
}
