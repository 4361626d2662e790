/*
 * Bound service that relays alarm messages. Binding registers an AlarmHandlerReceive on the
 * app-local broadcast bus for the "com.tellarix.app.service" action and returns a binder. The
 * binder's setData stores the message and broadcasts it to that receiver under the "msgData"
 * extra. The receiver is unregistered in onDestroy.
 */
package com.tellarix.app.service.handle;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.tellarix.app.persionchat.bean.ReceiverBean;
import com.tellarix.app.service.AlarmHandlerReceive;

/**
 * 接收闹钟广播数据
 */
public class AlarmHandlerService extends Service {
	private AlarmHandlerReceive mHandlerReceive;
	private LocalBroadcastManager mLocalBroadcastManager;
	private ReceiverBean data;
	private String TAG = "AlarmHandlerService";
	private DataCallback dataCallback = null; // 数据回调实例

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public IBinder onBind(Intent intent) {
		IntentFilter filter = new IntentFilter("com.tellarix.app.service");
		mHandlerReceive = new AlarmHandlerReceive();
		mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
		mLocalBroadcastManager.registerReceiver(mHandlerReceive, filter);
		return new MyBinder();
	}

	/**
	 * Returned from onBind, so a bound client can reach the service instance or push a message
	 * through it.
	 */
	public class MyBinder extends Binder {
		public AlarmHandlerService getService() {
			return AlarmHandlerService.this;
		}

		/**
		 * Relies on onBind having run, since mLocalBroadcastManager is assigned there. The action
		 * must match the filter registered in onBind for the receiver to fire.
		 */
		public void setData(ReceiverBean mData) {
			data = mData;
			Intent intent = new Intent();
			intent.setAction("com.tellarix.app.service");
			intent.putExtra("msgData", mData);
			intent.addFlags(16777216);
			mLocalBroadcastManager.sendBroadcast(intent);

		}
	}

	public DataCallback getDataCallback() {
		return dataCallback;
	}

	public void setDataCallback(DataCallback dataCallback) {
		this.dataCallback = dataCallback;
	}

	/**
	 * 接口：数据回调
	 */
	public interface DataCallback {
		void dataChanged(ReceiverBean data);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mLocalBroadcastManager.unregisterReceiver(mHandlerReceive);
	}
}
