/*
 * Handles taps on HMS push notifications. Each launch or new intent is routed by the "source_type"
 * extra: MainActivity is started first when it is not running, then either the message list or the
 * chat screen opens. The activity then finishes itself.
 */
package com.tellarix.app.pushHuaWei.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tellarix.app.MainActivity;
import com.tellarix.app.homenew.MsgListActivity;
import com.tellarix.app.persionchat.ChatMainActivity;
import com.velbetix.update.AppUtils;

public class HuaWeiEntranceActivity extends Activity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setInitIntent(getIntent());
   }
   @Override
   protected void onNewIntent(Intent intent) {
       super.onNewIntent(intent);
       // A tap that reaches an existing instance arrives here rather than in onCreate, so it is
       // routed the same way.
       setInitIntent(intent);
   }
   private void setInitIntent(Intent intent) {
       //这里获取 到Push label的Intent参数

       String source_type = intent.getStringExtra("source_type");
        // The extra "type" is only parsed for the message list route; a missing or non-numeric
        // value leaves the tab choice to the target screen.
        String typeExtra = intent.getStringExtra("type");

       //华为推送通知栏
      Log.e("jgy","点击HuaWei推送通知栏数据");
       if (!AppUtils.isExistMainActivity(MainActivity.class, this)) {
           Intent mainIntent = new Intent(HuaWeiEntranceActivity.this, MainActivity.class);
           mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
           startActivity(mainIntent);
       }
       Intent intentData = new Intent();
       // Source type "2" opens MsgListActivity with the parsed "type" as selectPosition; for
       // example, type "1" gives selectPosition 1. Any other source type, including a missing one,
       // opens ChatMainActivity with type 1.
       if ("2".equals(source_type)){
           try {
               intentData.putExtra("selectPosition", Integer.parseInt(typeExtra));
           } catch (NumberFormatException e) {
               Log.e("jgy", "type extra is not numeric: " + typeExtra);
           }
           intentData.setClass(HuaWeiEntranceActivity.this, MsgListActivity.class);
           intentData.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
           startActivity(intentData);
       }else {
           intentData.setClass(HuaWeiEntranceActivity.this, ChatMainActivity.class);
           intentData.putExtra("type", 1);
           intentData.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
           startActivity(intentData);
       }

       // Finishing right after dispatch keeps this routing screen from being shown or returned to.
       finish();


   }
}
