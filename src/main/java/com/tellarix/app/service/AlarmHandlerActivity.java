/*
 * Alarm screen that lights the display and shows over the lock screen, listing each received
 * ReceiverBean message. Tapping a row opens ChatMainActivity with that message's type. Messages
 * arrive in the "msgData" extra of the launching intent, or of later intents delivered to
 * onNewIntent. A static weak reference lets finishActivity close the screen from elsewhere.
 */
package com.tellarix.app.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tellarix.app.App;
import com.tellarix.app.R;
import com.tellarix.app.persionchat.ChatMainActivity;
import com.tellarix.app.persionchat.adapter.AlarmHandlerAdapter;
import com.tellarix.app.persionchat.bean.ReceiverBean;
import com.tellarix.app.pushHuaWei.util.SystemVoiceUtil;

import java.lang.ref.WeakReference;

public class AlarmHandlerActivity extends Activity {
	private ListView lv_content;
	private AlarmHandlerAdapter handlerAdapter;
	/**
	 * Held weakly so that the static field does not keep a finished activity from being
	 * garbage-collected.
	 */
	public static WeakReference<AlarmHandlerActivity> weak;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 锁屏时显示并点亮屏幕
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

		setContentView(R.layout.activity_alarmhandler);
		initView();

	}

	private void initView() {
		lv_content = (ListView) findViewById(R.id.lv_content);
		handlerAdapter = new AlarmHandlerAdapter(AlarmHandlerActivity.this);
		lv_content.setAdapter(handlerAdapter);
		lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ReceiverBean item = (ReceiverBean) parent.getItemAtPosition(position);
				if (item == null) {
					return;
				}
				Intent intent = new Intent(AlarmHandlerActivity.this,ChatMainActivity.class);
				intent.putExtra("type",item.type);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});
		// The launching intent is handled only after the adapter exists, because handlerMessage
		// adds nothing while handlerAdapter is null. The weak reference is published after that.
		handlerMessage(getIntent());
		weak = new WeakReference<AlarmHandlerActivity>(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		handlerMessage(intent);
	}

	private void handlerMessage(Intent intent) {
		if (intent == null) {
			return;
		}
		ReceiverBean bean = (ReceiverBean) intent.getSerializableExtra("msgData");
		if (bean == null) {
			return;
		}
		if (handlerAdapter != null) {
			// Sound and vibration start only when the list already has an entry, so the first
			// message is added silently. With a count of 0 nothing plays; with a count of 1 the
			// second message triggers both.
			if (handlerAdapter.getCount() > 0) {
				try {
					SystemVoiceUtil.startAlarm(App.getInstance().getApplicationContext());
					SystemVoiceUtil.playVibrate(App.getInstance().getApplicationContext());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			handlerAdapter.addItem(bean);
		}

	}


	/**
	 * 直接关闭此页面
	 */
	public static void finishActivity() {
		if (weak != null && weak.get() != null) {
			weak.get().finish();
		}
	}
}
