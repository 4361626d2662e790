/*
 * Static helpers for the login flow. Both entry points fall back to the application context when
 * given null and clear the stored key through GetRd3KeyUtil; loginJump then hands a new Intent to
 * IntentManager.loginActivity. getCurrentActivity finds the foreground activity by reading the
 * framework's internal activity records through reflection.
 */
package com.tellarix.app.retrofit2RxJava.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tellarix.app.App;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.intentmanager.IntentManager;

import java.lang.reflect.Field;
import java.util.Map;

public class RLoginUtil {
	public static void login(final Context mConetxt) {
		Context context = mConetxt;
		if (mConetxt == null) {
			context = App.getInstance().getApplicationContext();
		}
		GetRd3KeyUtil.rmoveRd3Key(context);
		if (context == null) {
			return;
		}
		Intent intent = new Intent();
	}


	/**
	 * Reads the mActivities map of the ActivityThread singleton and returns the activity of the
	 * first record whose paused flag is false. If several records are unpaused, the map's
	 * iteration order decides which one is returned.
	 */
	public static Activity getCurrentActivity() {
		try {
			Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
			Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
			Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
			activitiesField.setAccessible(true);
			Map<Object, Object> activities = (Map<Object, Object>) activitiesField.get(activityThread);
			for (Object activityRecord : activities.values()) {
				Class<?> activityRecordClass = activityRecord.getClass();
				Field pausedField = activityRecordClass.getDeclaredField("paused");
				pausedField.setAccessible(true);
				if (!pausedField.getBoolean(activityRecord)) {
					Field activityField = activityRecordClass.getDeclaredField("activity");
					activityField.setAccessible(true);
					return (Activity) activityField.get(activityRecord);
				}
			}
		} catch (Exception e) {
		}
		// Reached when every record is paused or when any reflective lookup throws, for example
		// because a field is missing; the exception is swallowed.
		return null;
	}

	// 登录跳转
	public static void loginJump(final Context mConetxt) {
		Context context = mConetxt;
		if (mConetxt == null) {
			context = App.getInstance().getApplicationContext();
		}
		GetRd3KeyUtil.rmoveRd3Key(context);
		if (context == null) {
			return;
		}
		Intent intent = new Intent();
		IntentManager.loginActivity(context, intent);
	}
}
