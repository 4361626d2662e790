/*
 * Compares and measures date-time strings with SimpleDateFormat patterns, and expires a stored
 * SMS-login phone entry. Each method builds its own formatter per call. Parse failures are
 * swallowed into a default result (0, false or a zero span) rather than thrown.
 */
package com.tellarix.app.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CompareTimeUtil {

    /**
     * 时间比较：结束时间早于开始时间返回1，相等返回2，晚于开始时间返回3，解析失败返回0
     */
    public static int timeCompare(String startTime, String endTime) {
        // Stays 0 if either string fails to parse, because the catch leaves it untouched.
        int tag = 0;
        // Parsing reads from the start of each string, so text after the minutes, such as seconds,
        // is ignored.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date startDate = null, endDate = null;
        try {
            startDate = sdf.parse(startTime); //开始时间
            endDate = sdf.parse(endTime); //结束时间

            // Compared as epoch milliseconds, so the three branches cover every outcome and 0 can
            // only mean a parse failure.
            if (endDate.getTime() < startDate.getTime()) {
                tag = 1;
            } else if (endDate.getTime() == startDate.getTime()) {
                tag = 2;
            } else if (endDate.getTime() > startDate.getTime()) {
                tag = 3;
            }
        } catch (Exception e) {
        }
        return tag;
    }

    /**
     * 用于比较两个日期：判断nowDate是否早于compareDate
     *
     * @param nowDate
     * @param compareDate
     * @return true 早于，false 不早于或解析失败
     */
    public static boolean compareDate(String nowDate, String compareDate) {
        // Only the date part counts, so two times on the same day compare equal and give false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = sdf.parse(nowDate);
            Date dt2 = sdf.parse(compareDate);
            // before is strict: equal dates give false, as does a nowDate later than compareDate.
            if (dt1.before(dt2)) {    //dt1 在dt2前
                return true;
            } else { //dt1 在dt2后
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }


    public static boolean compareDateYm(String nowDate, String compareDate) {
        // The same comparison at month precision, so two values in the same month give false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        try {
            Date dt1 = sdf.parse(nowDate);
            Date dt2 = sdf.parse(compareDate);
            if (dt1.before(dt2)) {    //dt1 在dt2前
                return true;
            } else { //dt1 在dt2后
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 得到两个时间之间的分钟数
     *
     * @return
     */
    private static int getGapMinutes(String startDate, String endDate) {
        LogUtil.e("开始结束时间" + startDate + "  " + endDate);
        // A failed start leaves both values at 0 and gives 0; a failed end leaves endMillis at 0
        // and gives a large negative result.
        long startMillis = 0; //开始时间毫秒数
        long endMillis = 0; //结束时间毫秒数
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = format.parse(startDate);
            startMillis = date.getTime(); //开始时间毫秒数
            date = format.parse(endDate);
            endMillis = date.getTime(); //结束时间毫秒数
        } catch (Exception e) {

        }
        long diff = endMillis - startMillis;//这样得到的差值是毫秒级别
        // Integer division truncates toward zero: 119,999 ms gives 1 minute and -119,999 ms gives
        // -1.
        int gap_minutes = (int) (diff / (1000 * 60));//转换成分钟
        LogUtil.e("开始结束时间" + gap_minutes);
        return gap_minutes;
    }

    /**
     * 短信登录的手机号超过5分钟后清除
     */
    public static void setSmsLoginPhoneInfo(Context mContext) {

        if (mContext == null) {
            return;
        }
        // The value stored under SmsLoginPhone is parsed below as yyyy-MM-dd HH:mm:ss; with the
        // empty default nothing was stored, and the method returns.
        String login_phone_time = "" + SPUtils.get(mContext, "SmsLoginPhone", "");
        if (login_phone_time == null || "".equals(login_phone_time)) {
            return;
        }

        long between = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date begin = sdf.parse(login_phone_time);
            //设置时间为当前时间
            Calendar c = Calendar.getInstance();
            Date end = c.getTime();
            // Milliseconds from the stored time to now; a parse failure leaves between at 0, so
            // the entry is kept.
            between = (end.getTime() - begin.getTime());//得出的时间间隔是毫秒.
        } catch (Exception e) {

        }

        int minutes = (int) (between / (1000 * 60));//转换成分钟
        LogUtil.e("开始结束时间" + minutes);
        // Whole minutes must exceed 5: 5 minutes 59 seconds truncates to 5 and keeps the entry,
        // while 6 minutes removes it. The phone key and SmsLoginPhoneTime are removed together.
        if (minutes > 5) {
            SPUtils.remove(mContext, "SmsLoginPhone"); //删除
            SPUtils.remove(mContext, "SmsLoginPhoneTime"); //删除
            return;
        }
    }
}
