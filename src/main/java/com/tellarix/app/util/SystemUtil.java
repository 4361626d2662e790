package com.tellarix.app.util;

/**
 * Guards against repeated taps.
 */
public class SystemUtil {

    private static long lastClickTime;
    private static long lastPrintClickTime;

    /** True when called again within 500 ms of the last accepted call. */
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /** The same for printing, with a 2 s window. */
    public static synchronized boolean isFastDoublePrintClick() {
        long time = System.currentTimeMillis();
        if (time - lastPrintClickTime < 2000) {
            return true;
        }
        lastPrintClickTime = time;
        return false;
    }
}
