/*
 * Plays alert sounds and vibration for incoming messages and toggles the ringer mode. startAlarm,
 * which NotificationVoiceUtil calls, plays a bundled raw sound through one static MediaPlayer;
 * that player is released and replaced on each call, and released again when playback completes.
 * The default methods instead play the system notification, ringtone or alarm sound through a
 * Ringtone. playVibrate buzzes in a fixed short pattern, and the silent switches set the ringer
 * mode through AudioManager.
 */
package com.tellarix.app.pushHuaWei.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import com.tellarix.app.R;

import java.io.IOException;

public class SystemVoiceUtil {
	/**
	 * Holds the most recent player; each startAlarm call releases the previous one before
	 * replacing it.
	 */
	private static MediaPlayer mPlayer;

	//播放系统默认声音的第一种写法:使用RingtoneManager
	public static void defaultMediaPlayer(Context mContext) throws Exception {
		// Each of these three methods builds a fresh Ringtone per call and keeps no reference to
		// it, so a sound started here cannot be stopped through this class.
		Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		Ringtone ringtone = RingtoneManager.getRingtone(mContext, ringtoneUri);
		ringtone.play();     //Play the sound
	}

	//播放系统默认声音   铃声
	public static void defaultCallMediaPlayer(Context mContext) throws Exception {
		Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
		Ringtone ringtone = RingtoneManager.getRingtone(mContext, ringtoneUri);
		ringtone.play();     //Play the sound
	}

	//播放系统默认声音（闹铃 框)
	public static void defaultAlarmMediaPlayer(Context mContext) throws Exception {
		Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
		Ringtone ringtone = RingtoneManager.getRingtone(mContext, ringtoneUri);
		ringtone.play();     //Play the sound
	}

	public static void startAlarm(Context mContext) throws Exception {
		playFromRawFile(mContext);
	}

	private static Uri getSystemDefultRingtoneUri(Context mContext) {
		return RingtoneManager.getActualDefaultRingtoneUri(mContext,
				RingtoneManager.TYPE_NOTIFICATION);
	}

	private static void initRing(Context mContext) {
		RingtoneManager mRingtoneManager = new RingtoneManager(mContext);
		mRingtoneManager.setType(RingtoneManager.TYPE_NOTIFICATION);
		Cursor mCursor = mRingtoneManager.getCursor();
		int count = mCursor.getCount();
		// Walks every notification sound on the device and logs each URI and its default type, but
		// plays only the first one, and only when it is not already playing.
		for (int i =0; i < count; i ++){
			System.out.println("系统-------Uri---i--"+mRingtoneManager.getRingtoneUri(i));
			int defaultType = RingtoneManager.getDefaultType(mRingtoneManager.getRingtoneUri(i));
			System.out.println("系统-------Uri---type--"+defaultType);
			if(i == 0){
				if (!mRingtoneManager.getRingtone(i).isPlaying()) {
					mRingtoneManager.getRingtone(i).play();
				}
			}
		}
	}

	/**
	 * 开启静音(震动)模式之前注意有没有权限调这个函数
	 * 需加  <uses-permission android:name="android.permission.MODIFY_AUDIO_SETTINGS" />
	 */
	public static void silentSwitchOn(Context mContext) {
		AudioManager mAudioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
		/*
		音量类型 STREAM_ALARM  闹钟音量  STREAM_MUSIC 媒体和音乐的音量  STREAM_NOTIFICATION  通知栏上方的音量
		STREAM_RING  铃声的音量 STREAM_DTMF  键盘声音的音量 STREAM_VOICE_CALL   通话音量
			* */
		int mCurMaxVolume = 0;
		if(mAudioManager != null){
			mAudioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
			mCurMaxVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_RING);
			System.out.println("系统-------已被静音");
		}
	}

	public static void silentSwitchOff(Context mContext) {
		AudioManager mAudioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
		if(mAudioManager != null){
			mAudioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
			int mCurMaxVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_RING);
			System.out.println("系统-------取消静音");
		}
	}

	//震动
	public static void playVibrate(Context mContext,boolean isVibrate) {
		// 获取系统振动服务
		Vibrator vibrator = (Vibrator)mContext.getSystemService(Context.VIBRATOR_SERVICE);
			// The pattern alternates off and on durations in milliseconds: wait 0, vibrate 180,
			// pause 80, vibrate 120, about 380 ms in all; repeat index -1 plays it once.
			long[] pattern = {0, 180, 80, 120};
			if(isVibrate){
				vibrator.vibrate(pattern,-1);
			}else{
				// A pattern holding only a 0 ms delay has no on phase, so nothing vibrates.
				vibrator.vibrate(new long[] { 0 }, -1);
			}
	}




	public static void playVibrate(Context mContext) {
		Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
		long[] pattern = {0, 180, 80, 120};
		vibrator.vibrate(pattern, -1);
	}

	private static void playFromRawFile(Context mContext) {
		AudioManager mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
		mAudioManager.getRingerMode();
		try {
			// Releasing the previous player first keeps repeated calls from piling up players; a
			// sound that is still playing is cut off by the new one.
			if (mPlayer != null) {
				mPlayer.release();
			}
			mPlayer = new MediaPlayer();
			mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.release();
					// The identity check matters because a later call may already have put a newer
					// player in mPlayer; clearing the field then would drop that player without
					// releasing it.
					if (mPlayer == mp) {
						mPlayer = null;
					}
				}
			});
			AssetFileDescriptor descriptor = mContext.getResources().openRawResourceFd(R.raw.newkefu_new);
			try {
				mPlayer.reset();
				mPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
				// The descriptor may be closed as soon as setDataSource returns, because the
				// player no longer needs it.
				descriptor.close();
				if (!mPlayer.isPlaying()) {
					// prepare() is synchronous, so the call waits until the sound is ready before
					// start.
					mPlayer.prepare();
					mPlayer.start();
					mPlayer.setLooping(false);
				}
			} catch (IOException e) {
				mPlayer.release();
				mPlayer = null;
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	private void stopPlayFromRawFile(){
	}
}
