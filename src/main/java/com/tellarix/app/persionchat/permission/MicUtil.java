/*
 * Stateless helpers for recording: dp-to-pixel conversion, a compact timestamp, and several ways
 * of turning a millisecond duration into minutes and seconds. Each method works only from its
 * arguments, the clock or the display density.
 */
package com.tellarix.app.persionchat.permission;

import android.content.Context;

import java.text.SimpleDateFormat;

public class MicUtil {
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 3dp at density
        // 1.5 gives 4.5 + 0.5 = 5.0, so the result is 5.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 求当前的日期
     */
    public static String getCurrentTime() {
        // This pattern yields 14 digits of local time with no separators; 09:05:07 becomes the
        // last six digits 090507.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        return format.format(Long.valueOf(System.currentTimeMillis()));
    }

    /***
     * 格式化时间   mm:ss
     */
    public static String long2String(long time) {

        // The cast binds to time before the division, so the long is narrowed to int first. 125000
        // ms gives sec 125, then min 2 and sec 5, printed as "02:05".
        int sec = (int) time / 1000;
        int min = sec / 60;//分钟
        sec = sec % 60;//秒
        // Minutes are not wrapped at 60, so 3,700,000 ms gives "61:40". Only values below 10 get a
        // leading zero.
        if (min < 10) {//分钟补0
            if (sec < 10) {//秒补0
                return "0" + min + ":0" + sec;
            } else {
                return "0" + min + ":" + sec;
            }
        } else {
            if (sec < 10) {//秒补0
                return min + ":0" + sec;
            } else {
                return min + ":" + sec;
            }
        }
    }

    /***
     * 秒
     */
    public static int long2Int(long time) {

        // Returns only the seconds within the current minute, so 125000 ms gives 5.
        int sec = (int) time / 1000;
        int min = sec / 60;//分钟
        sec = sec % 60;//秒
        return sec;
    }

    /***
     * 分钟
     */
    public static int long2IntMin(long time) {

        // Whole minutes, not wrapped by hours: 3,700,000 ms gives 61.
        int sec = (int) time / 1000;
        return sec / 60;//分钟
    }

    /**
     * Peels off days, then hours, minutes and seconds, each after subtracting the larger units.
     * 90,061,000 ms gives "1d1h1′1″". Zero units are left out, so 3,600,000 gives "1h" and
     * anything under 1000 gives "". A null ms throws on unboxing.
     */
    public static String formatTime(Long ms) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;

        StringBuffer sb = new StringBuffer();
        if (day > 0) {
            sb.append(day + "d");
        }
        if (hour > 0) {
            sb.append(hour + "h");
        }
        if (minute > 0) {
            sb.append(minute + "′");
        }
        if (second > 0) {
            sb.append(second + "″");
        }
        return sb.toString();
    }
}
