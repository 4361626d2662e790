/*
 * Broadcast receiver that forwards the "msgData" message to AlarmHandlerActivity, but only while
 * the keyguard is locked. When the device is unlocked, the broadcast is only logged.
 */
package com.tellarix.app.service;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tellarix.app.persionchat.bean.ReceiverBean;

public class AlarmHandlerReceive extends BroadcastReceiver {
	private String TAG = "AlarmHandler";

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d(TAG, "onReceive: 收到广播");
		ReceiverBean bean = (ReceiverBean) intent.getSerializableExtra("msgData");
		//获取KeyguardManager对象
		KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
		if (km != null && km.isKeyguardLocked()) {
			Intent alarmIntent = new Intent(context, AlarmHandlerActivity.class);
			alarmIntent.putExtra("msgData",bean);
			// NEW_TASK is needed because the receiver's context is not an activity.
			alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(alarmIntent);
		}

	}
}
