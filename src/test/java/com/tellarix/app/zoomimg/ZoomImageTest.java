package com.tellarix.app.zoomimg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.persionchat.ChatActivity;
import com.tellarix.app.persionchat.ChatMainActivity;

import java.util.Arrays;

import org.junit.Test;

/** Job 37: a picture in a chat opens the image viewer among the chat's pictures. */
public class ZoomImageTest extends AppTest {

    @Test
    public void aChatPictureOpensTheViewerAtItsPlaceAmongThePictures() throws Exception {
        String first = api() + "files/shelf.jpg", second = api() + "files/label.jpg";
        MainActivity main = signedInAgent();
        receivedVisitor(main, "5002", "张三", "2", first, "1", "这两张", "2", second);
        click(main, R.id.tv_kefu);
        ChatMainActivity service = opened(ChatMainActivity.class);
        ListView conversations = service.findViewById(R.id.lv_news);
        until("the conversation", () -> conversations.getAdapter().getCount() == 1);
        shadowOf(conversations).populateItems();
        conversations.performItemClick(conversations.getChildAt(0), 0, 0);
        ChatActivity talk = opened(ChatActivity.class);
        RecyclerView messages = talk.findViewById(R.id.chat_list);
        RecyclerView.Adapter shown = messages.getAdapter();
        until("the pictures", () -> shown.getItemCount() == 3);

        RecyclerView.ViewHolder row = shown.createViewHolder(messages, shown.getItemViewType(2));
        shown.bindViewHolder(row, 2);
        row.itemView.findViewById(R.id.chat_picture).performClick();
        ZoomImageActivity viewer = opened(ZoomImageActivity.class);
        assertEquals(Arrays.asList(first, second), viewer.getIntent().getSerializableExtra("data"));
        assertEquals("2/2", text(viewer, R.id.tv_nubmer));
        ((ViewPager) viewer.findViewById(R.id.vp_preview)).setCurrentItem(0);
        assertEquals("1/2", text(viewer, R.id.tv_nubmer));
    }
}
