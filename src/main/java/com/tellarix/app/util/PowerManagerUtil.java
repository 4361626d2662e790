/*
 * Turns the screen on at full brightness with a wake lock whose ACQUIRE_CAUSES_WAKEUP flag
 * switches it on when it is off.
 */
package com.tellarix.app.util;

import android.content.Context;
import android.os.PowerManager;

/**
 * Wakes the screen briefly for an incoming message.
 */
public class PowerManagerUtil {

    public static void setBrightView(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm == null) {
            return;
        }
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP
                | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "tellarix:bright");
        // The 10000 ms timeout releases the lock by itself, so no reference is kept for a release
        // call.
        wakeLock.acquire(10000);
    }
}
