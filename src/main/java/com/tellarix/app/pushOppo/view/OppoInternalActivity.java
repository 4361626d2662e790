/*
 * Landing activity for a tapped push notification that routes the user and then closes itself.
 * onCreate and onNewIntent both hand their intent to setInitIntent, which reads the source_type
 * and type extras and starts MainActivity in a new task if no running task is rooted at it. It
 * then opens either the message list or the chat main screen and calls finish. onCreate also posts
 * a new ChatActivity instance through EventBusUtils.
 */
package com.tellarix.app.pushOppo.view;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tellarix.app.MainActivity;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.homenew.MsgListActivity;
import com.tellarix.app.persionchat.ChatActivity;
import com.tellarix.app.persionchat.ChatMainActivity;

import java.util.List;

/**
 * @desc：oppo推送
 */
public class OppoInternalActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setInitIntent(getIntent());
        // finish inside setInitIntent only schedules teardown, so this post still runs after
        // routing.
        EventBusUtils.post(new ChatActivity());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setInitIntent(intent);
        Log.e("jgy", "点击oppo推送通知栏数据------onNewIntent");
    }

    private void setInitIntent(Intent intent) {
        Log.e("jgy", "点击oppo推送通知栏数据");
        String source_type = "1";
        int dataPid = 0;
        //得到该Intent携带的数据Bundle对象
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Missing extras keep the defaults "1" and 0; when a bundle exists, a "type" that is
            // not an integer string leaves dataPid at 0.
            source_type = bundle.getString("source_type");
            try {
                dataPid = Integer.parseInt(bundle.getString("type"));
            } catch (NumberFormatException e) {
                dataPid = 0;
            }
        }
        //主Activity不在任务栈中时先启动它
        if (!isExistMainActivity(MainActivity.class)) {
            Intent mIntnet = new Intent(this, MainActivity.class);
            mIntnet.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mIntnet);
        }

        // source_type "2" opens MsgListActivity with dataPid as selectPosition, e.g. extras
        // source_type="2", type="3" give selectPosition 3; anything else, including a null
        // source_type from a bundle without that key, opens ChatMainActivity with type 1.
        if ("2".equals(source_type)) {
            Intent mIntent = new Intent();
            mIntent.putExtra("selectPosition", dataPid);
            mIntent.setClass(OppoInternalActivity.this, MsgListActivity.class);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mIntent);
        } else {
            Intent mIntent = new Intent();
            mIntent.setClass(OppoInternalActivity.this, ChatMainActivity.class);
            mIntent.putExtra("type", 1);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mIntent);
        }
        // Finishing right after the launches leaves no screen of this activity behind.
        finish();
    }

    //判断主Activity是否存在于任务栈中
    private boolean isExistMainActivity(Class<?> activity) {
        // Returns false when the class does not resolve to a component; otherwise it scans up to
        // 10 running tasks and returns true as soon as one has that component as its base
        // activity.
        boolean isExist = false;
        Intent mainIntent = new Intent(OppoInternalActivity.this, activity);
        ComponentName cmpNmae = mainIntent.resolveActivity(getPackageManager());
        if (cmpNmae != null) { // 说明系统中存在这个activity
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            /*** 获取任务栈*/
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
            ActivityManager.RunningTaskInfo taskInfo = taskInfoList.get(0);
            for (ActivityManager.RunningTaskInfo taskInfo_ : taskInfoList) {
                if (taskInfo_.baseActivity.equals(cmpNmae)) {
                    isExist = true;
                    break;
                }
            }
        }
        return isExist;
    }

}
