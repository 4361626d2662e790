/*
 * Landing activity for a tapped push notification. It reads source_type and type string extras,
 * starts MainActivity in a new task when AppUtils reports that it is not running, and then opens
 * MsgListActivity or ChatMainActivity before finishing. onCreate posts a new ChatActivity through
 * EventBusUtils after that routing.
 */
package com.tellarix.app.pushVivo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import com.tellarix.app.MainActivity;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.homenew.MsgListActivity;
import com.tellarix.app.persionchat.ChatActivity;
import com.tellarix.app.persionchat.ChatMainActivity;
import com.velbetix.update.AppUtils;

/**
 * @desc：vivo推送
 */
public class CustomActivity extends AppCompatActivity {
    private TextView mTextView;
    private Button mBackBtn = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDAta(getIntent());
        EventBusUtils.post(new ChatActivity());
    }

    private void getDAta(Intent intent) {
        long msgId = intent.getLongExtra("vivo_push_messageId", 0);
        if (intent != null) {
            String source_type = intent.getStringExtra("source_type");
            // "type" falls back to 0 when it is absent or not numeric.
            int dataPid = 0;
            try {
                // Integer.parseInt throws NumberFormatException for a null string too, so a
                // missing extra lands in the catch.
                dataPid = Integer.parseInt(intent.getStringExtra("type"));
            } catch (NumberFormatException e) {
                dataPid = 0;
            }
            if (!AppUtils.isExistMainActivity(MainActivity.class, CustomActivity.this)) {
                Intent mIntnet = new Intent(this, MainActivity.class);
                mIntnet.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mIntnet);
            }
            // One intent object is built here and filled differently by each branch.
            Intent mIntent = new Intent();
            // Only the exact string "2" selects the message list, with dataPid as selectPosition;
            // a missing source_type gives ChatMainActivity with type 1.
            if ("2".equals(source_type)) {
                mIntent.putExtra("selectPosition", dataPid);
                mIntent.setClass(CustomActivity.this, MsgListActivity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mIntent);
            } else {
                mIntent.setClass(CustomActivity.this, ChatMainActivity.class);
                mIntent.putExtra("type", 1);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mIntent);
            }
            // Finishing after both launches removes this activity from the back stack.
            CustomActivity.this.finish();
        }
    }
}
