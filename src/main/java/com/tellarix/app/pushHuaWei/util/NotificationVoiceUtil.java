/*
 * Alerts the user to a new message. setVoice plays the bundled sound and vibrates through
 * SystemVoiceUtil. setBrightView acts only while the lock screen is on: it wakes the screen and
 * posts a sticky summary of the message on the event bus.
 */
package com.tellarix.app.pushHuaWei.util;

import android.content.Context;

import com.tellarix.app.App;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.persionchat.bean.ReceiverBean;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.PowerManagerUtil;

public class NotificationVoiceUtil {

	public static void setVoice(Context mContext){
		if(mContext == null)return;
		try{
			  SystemVoiceUtil.startAlarm(mContext);
			  SystemVoiceUtil.playVibrate(mContext);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
	}

	/**
	 *   锁屏时点亮屏幕并发送消息摘要
	 *
	 */
	public static void setBrightView(Context mContext,ReceiverBean receiverBean) {
		if(receiverBean == null){
			return;
		}
		boolean isScreenOn=false;
		isScreenOn = App.getInstance().isLockScreenOn();
		if(!isScreenOn){
			return;
		}

		PowerManagerUtil.setBrightView(mContext);
		receiverBean.time_ = ""+ DateUtils.getDate(System.currentTimeMillis(),"yyyy-MM-dd HH:mm");
		// Types are compared as strings, so this works whatever type holds; for example type 3
		// becomes "[语音]", while any type other than 2, 3 or 4 keeps its own text.
		if("2".equals(""+receiverBean.type)){
			receiverBean.content = "[图片]";
		}else if("3".equals(""+receiverBean.type)){
			receiverBean.content = "[语音]";
		}else if("4".equals(""+receiverBean.type)){
			receiverBean.content = "[商品]";
		}
		EventBusUtils.postSticky(receiverBean);
	}

}
