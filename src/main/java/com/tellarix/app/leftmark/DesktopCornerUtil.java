package com.tellarix.app.leftmark;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.heytap.msp.push.HeytapPushManager;
import com.tellarix.app.App;
import com.tellarix.app.R;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.persionchat.ChatMainActivity;
import com.tellarix.app.pushHuaWei.util.HuaWeiUtil;
import com.tellarix.app.util.SPUtils;
import com.vivo.push.PushClient;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 设置桌面应用左上角的数字 气泡
 */
public class DesktopCornerUtil {
    /**
     * The field is volatile so that double-checked locking in getInstance publishes a fully
     * constructed instance.
     */
    private static volatile DesktopCornerUtil desktopCornerUtil;
    private DesktopCornerUtil() {
    }
    public static DesktopCornerUtil getInstance() {
        if (desktopCornerUtil == null) {
            synchronized (DesktopCornerUtil.class) {
                if (desktopCornerUtil == null) {
                    desktopCornerUtil = new DesktopCornerUtil();
                }
            }
        }
        return desktopCornerUtil;
    }
    /**
     * Static state is shared by all badge methods. Most of them dereference context directly, so
     * init must run before any of them, except the MIUI path, which falls back on its own.
     */
    static Context context;
    private static String packageName = null;
    private static String mainActivityName = null;
    private static Notification notification = null;
    /**
     * 在自定义的 Application 类中初始化,
     * packageName   包名
     * mainActivityName  主界面类名
     */
    public static void init(String packageName, String mainActivityName, Context context) {
        DesktopCornerUtil.packageName = packageName;
        DesktopCornerUtil.context = context;
        DesktopCornerUtil.mainActivityName = mainActivityName;
    }
    /**
     * This overload stores the same three values as the one above; the notification argument is
     * not kept.
     */
    public static void init(String packageName, String mainActivityName, Notification notification, Context context) {
        DesktopCornerUtil.packageName = packageName;
        DesktopCornerUtil.context = context;
        DesktopCornerUtil.mainActivityName = mainActivityName;
    }
    private static final String HUWEI_LAUNCHERNAME ="com.huawei.android.launcher";
    private static final String MOTOANDHTC_LAUNCHERNAME ="com.android.launcher";
    private static final String GOOGLE_LAUNCHERNAME ="com.google.android.apps.nexuslauncher";
    private static final String SAMSUNG_LAUNCHERNAME ="com.sec.android.app.launcher";
    private static final String MIUI_LAUNCHERNAME ="com.miui.home";

    //获取默认桌面的包名
    private static String getLauncherMessage(){
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // Without init there is no context, and the empty string then falls through to the
        // manufacturer checks in every caller.
        if (context==null){
            return "";
        }
        // Resolves the current default home app. The package name it returns chooses the badge
        // strategy, so switching launchers on the same phone changes which branch runs.
        final ResolveInfo res = context.getPackageManager().resolveActivity(intent, 0);
        if (res.activityInfo != null) {
            System.out.println("包名99999999999999999" + res.activityInfo.packageName);
            return res.activityInfo.packageName;
        }
        return "";
    }
    /**
     * 设置桌面角标
     *
     * @param badgeNumber 角标
     */
    public static void setBadgeNumber(int badgeNumber) {
        // Negative counts are ignored. Zero is passed through, which is how callers clear the
        // badge.
        if (badgeNumber < 0)
            return;
        String launcherName = getLauncherMessage();
        switch (launcherName){
            case HUWEI_LAUNCHERNAME://适配华为手机
                setBadgeNumberHuawei(badgeNumber);
                break;

            case MOTOANDHTC_LAUNCHERNAME://适配MOTO与HTC手机
                setBadgeNumberhtc(badgeNumber);
                break;

            case GOOGLE_LAUNCHERNAME://适配Google手机
                setBadgeNumberGoogle(badgeNumber);
                break;

            case SAMSUNG_LAUNCHERNAME://适配三星手机
                setBadgeNumberSamsung(badgeNumber);
                break;

            case MIUI_LAUNCHERNAME://适配小米
                setBadgeNumberMiui(badgeNumber);
                break;

            // Launchers that are not listed are matched by Build.MANUFACTURER instead. The match
            // is case-sensitive, so "vivo" is lowercase while "OPPO" is uppercase. Any other
            // manufacturer gets no badge at all.
            default:
                String manufacturer = Build.MANUFACTURER;
                System.out.println("包名99999999999999999-manufacturer"+manufacturer);
                switch (manufacturer){
                    case OPPO_MANUFACTURER_NANE:
                        setBadgeNumberOppo(badgeNumber);
                        break;
                    case VIVO_MANUFACTURER_NAME:
                        setBadgeNumberVivo(badgeNumber);
                        break;
                }
                break;
        }
    }

    /**
     * 获取唯一登录设备id或者token
     */
    private static final String OPPO_MANUFACTURER_NANE = "OPPO";
    private static final String HONOR_MANUFACTURER_NAME = "HONOR";
    private static final String HUAWEI_MANUFACTURER_NANE = "HUAWEI";
    private static final String VIVO_MANUFACTURER_NAME = "vivo";
    private static final String Xiaomi_MANUFACTURER_NANE = "Xiaomi";
    public static String getLoginEquipmentName(Context context) {
        String launcherName = getLauncherMessage();
        String equipmentMessage="";
        // For the listed Motorola/HTC, Google and Samsung launchers, the result is always the
        // empty string.
        switch (launcherName){
            case HUWEI_LAUNCHERNAME://适配华为手机
                equipmentMessage = equipmentMessage +SPUtils.get(context, "HuaWeiToken", "");
                Log.e("jgy", "获取唯一设置信息-------HuaWeiToken-" + equipmentMessage);
                break;
            case MOTOANDHTC_LAUNCHERNAME://适配MOTO与HTC手机
                break;
            case GOOGLE_LAUNCHERNAME://适配Google手机
                break;
            case SAMSUNG_LAUNCHERNAME://适配三星手机
                break;
            case MIUI_LAUNCHERNAME://适配小米
                equipmentMessage = equipmentMessage + SPUtils.get(context, "xiaomi_registerid", "");
                break;
            default:
                String manufacturer = Build.MANUFACTURER;
                System.out.println("包名99999999999999999-manufacturer"+manufacturer);
                switch (manufacturer){
                    case OPPO_MANUFACTURER_NANE:
                        // The push SDK can return null or an empty ID before registration
                        // finishes; in that case the locally saved value is used.
                        equipmentMessage = HeytapPushManager.getRegisterID();
                        // Each lookup on OPPO also requests the notification permission.
                        HeytapPushManager.requestNotificationPermission();
                        if (equipmentMessage == null || "".equals(equipmentMessage)) {
                            //尚未获得RegisterID时，使用本地保存的值
                            equipmentMessage = ""+SPUtils.get(context,"oppo_registerid","");
                        }
                        break;
                    case HUAWEI_MANUFACTURER_NANE:
                        equipmentMessage = equipmentMessage +SPUtils.get(context, "HuaWeiToken", "");
                        Log.e("jgy", "获取唯一设置信息-------HuaWeiToken-" + equipmentMessage);
                        break;

                    case VIVO_MANUFACTURER_NAME:
                        String regId = PushClient.getInstance(context).getRegId();
                        // If vivo has not yet issued a registration ID, the result stays the empty
                        // string.
                        if (regId != null && !"".equals(regId)) {
                            equipmentMessage = regId;
                        }
                        break;
                    case Xiaomi_MANUFACTURER_NANE:
                        equipmentMessage = equipmentMessage +SPUtils.get(context, "xiaomi_registerid", "");
                        break;
                    case HONOR_MANUFACTURER_NAME:
                        // HONOR takes its ID from Constants.honorId with no empty or null check,
                        // so the caller may receive null here.
                        equipmentMessage = Constants.honorId;
                        break;
                }
                break;

        }
        System.out.println("获取唯一设置信息-------"+equipmentMessage);
        return equipmentMessage;
    }

    /***
     * 获取手机品牌名称编号--------
     * 华为--HW   小米--XM  oppo--OP  vivo--VV  荣耀--HONOR  其他--JG
     */
    public static String getDeviceBrandName() {/*获取设备品牌*/
        Log.e("jgy",getLauncherMessage()+"---"+HUWEI_LAUNCHERNAME);
        String launcherName = getLauncherMessage();
        String brandCode="";
        switch (launcherName){
            case HUWEI_LAUNCHERNAME://适配华为手机
                brandCode = "HW";
                break;
            case MOTOANDHTC_LAUNCHERNAME://适配MOTO与HTC手机
                brandCode = "JG";
                break;
            case GOOGLE_LAUNCHERNAME://适配Google手机
                brandCode = "JG";
                break;
            case SAMSUNG_LAUNCHERNAME://适配三星手机
                brandCode = "JG";
                break;
            case MIUI_LAUNCHERNAME://适配小米
                brandCode = "XM";
                break;
            // A Huawei launcher is detected first. A Huawei or Honor phone running another
            // launcher is then classified by manufacturer.
            default:
                String manufacturer = Build.MANUFACTURER;
                System.out.println("包名99999999999999999-manufacturer"+manufacturer);
                switch (manufacturer){
                    case OPPO_MANUFACTURER_NANE:
                        brandCode = "OP";
                        break;
                    case VIVO_MANUFACTURER_NAME:
                        brandCode = "VV";
                        break;
                    case HUAWEI_MANUFACTURER_NANE:
                        brandCode = "HW";
                        break;
                    case Xiaomi_MANUFACTURER_NANE:
                        brandCode = "XM";
                        break;
                    case HONOR_MANUFACTURER_NAME:
                        brandCode = "HONOR";
                        break;
                    // Any manufacturer without a dedicated code maps to "JG", just as the
                    // non-Huawei, non-MIUI launchers above do.
                    default:
                        brandCode = "JG";
                }

        }
        return brandCode;
    }

    /**
     * 设置设备token 或者 Id
     */
    public static void setEquipmentTokenOrRegisterId(Context context) {
        String launcherName = getLauncherMessage();
        switch (launcherName){
            case HUWEI_LAUNCHERNAME://适配华为手机
                // The Huawei token is fetched only here. getLoginEquipmentName later reads it back
                // from SPUtils under "HuaWeiToken", so it is empty until this call has stored it.
                HuaWeiUtil.getToken(context); //获取华为手机token
                break;
            case "com.android.launcher"://适配MOTO与HTC手机

                break;
            case "com.google.android.apps.nexuslauncher"://适配Google手机
                break;
            case "com.sec.android.app.launcher"://适配三星手机
                break;
            case "com.miui.home"://适配小米
                break;
            default:
                String manufacturer = Build.MANUFACTURER;
                System.out.println("包名99999999999999999-manufacturer"+manufacturer);
                switch (manufacturer){
                    case HUAWEI_MANUFACTURER_NANE:
                        HuaWeiUtil.getToken(context); //获取华为手机ID
                        break;
                }

        }
    }

    /**
     * 谷歌--GG 设置桌面角标
     *
     * @param badgeNumber 角标
     */
    private static void setBadgeNumberGoogle(int badgeNumber) {
        // Returns early until init has supplied a package name, and also on API levels below 26.
        if (TextUtils.isEmpty(packageName))
            return;
        if (Build.VERSION.SDK_INT<26)
            return;
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", badgeNumber);
        intent.putExtra("badge_count_package_name", packageName);
        intent.putExtra("badge_count_class_name", mainActivityName);
        context.sendBroadcast(intent);
    }

    /**
     * MOTO与HTC--MOT 设置桌面角标
     *
     * @param badgeNumber 角标
     */
    private static void setBadgeNumberhtc(int badgeNumber) {
        // Sends both HTC broadcasts, one that addresses the component and one that addresses the
        // package, with the same count.
        if (TextUtils.isEmpty(packageName))
            return;
        Intent intent = new Intent("com.htc.launcher.action.SET_NOTIFICATION");
        intent.putExtra("com.htc.launcher.extra.COMPONENT", packageName);
        intent.putExtra("com.htc.launcher.extra.COUNT", badgeNumber);
        context.sendBroadcast(intent);
        Intent shortcutIntent = new Intent("com.htc.launcher.action.UPDATE_SHORTCUT");
        shortcutIntent.putExtra("packagename", packageName);
        shortcutIntent.putExtra("count", badgeNumber);
        context.sendBroadcast(shortcutIntent);
    }

    /**
     * 小米--XM 桌面角标
     *
     * @param badgeNumber 角标
     */
    private static void setBadgeNumberMiui(int badgeNumber) {
        // Falls back to the application context when init has not run, because this path posts a
        // real notification and cannot skip it.
        if (context == null){
            context = App.getInstance().getApplicationContext();
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id "badge" must match both the builder argument and setChannelId below.
            // IMPORTANCE_NONE keeps the channel silent, while setShowBadge(true) still lets the
            // launcher count it. Creating an existing channel again does not fail.
            NotificationChannel channel = new NotificationChannel("badge", "badge", NotificationManager.IMPORTANCE_NONE);
            channel.setShowBadge(true);
            manager.createNotificationChannel(channel);
        }
        Intent intent = new Intent(context, ChatMainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        Notification notification = new NotificationCompat.Builder(context, "badge")
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("您有" + badgeNumber + "条未读消息")
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setChannelId("badge")
                .setNumber(badgeNumber)
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .build();

        try {
            System.out.println("小米的角标-----badgeNumber"+badgeNumber);
            if (notification == null) {
                System.out.println("小米的角标问题-----notification == null");
                return;
            }
            // The message count is set through reflection on a field and method that exist only on
            // some system builds. Any failure is caught and logged, and the notification below is
            // still posted, so the badge then depends only on setNumber.
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extraNotification = field.get(notification);
            Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extraNotification, badgeNumber);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("小米的角标问题-----"+e.getMessage());
        }
        // Notification id 0 is fixed, so each call replaces the previous badge notification
        // instead of adding a new one.
        manager.notify(0, notification);
    }
    /**
     * Description:小米角标
     */
    private static void setXiaoMiBadge(Context context, int num) {
        try {
            Class miuiNotActivity = Class.forName("android.app.MiuiNotification");
            Object miuiNotifInstanth = miuiNotActivity.newInstance();
            Field field = miuiNotifInstanth.getClass().getDeclaredField("messageCount");
            field.setAccessible(true);
            // A count of 0 is written as an empty string, which clears the badge. If the MIUI
            // class is absent, the same value is sent as a broadcast instead.
            field.set(miuiNotifInstanth, num == 0 ? "" : String.valueOf(num));
        } catch (Exception e) {
            e.printStackTrace();
            Intent localIntent = new Intent("android.intent.action.APPLICATION_MESSAGE_UPDATE");
            localIntent.putExtra("android.intent.extra.update_application_component_name", mainActivityName);
            localIntent.putExtra("android.intent.extra.update_application_message_text", num == 0 ? "" : String.valueOf(num));
            context.sendBroadcast(localIntent);
        }
    }

    private static void setBadgeNumberMiui_1(int badgeNumber) {
        try {
            System.out.println("小米的角标问题-----badgeNumber"+badgeNumber);
            if (notification == null) {
                System.out.println("小米的角标问题-----notification == null");
                return;
            }
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extraNotification = field.get(notification);
            Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extraNotification, badgeNumber);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("小米的角标问题-----"+e.getMessage());
        }
    }

    /**
     * 华为手机设置桌面的数字
     *
     * @param badgeNumber 角标
     */
    private static void setBadgeNumberHuawei(int badgeNumber) {
        if (TextUtils.isEmpty(packageName))
            return;
        Bundle bundle = new Bundle();
        bundle.putString("package", packageName);
        bundle.putString("class", mainActivityName);
        bundle.putInt("badgenumber", badgeNumber);
        // Huawei badges go through the launcher's content provider with the "change_badge" method
        // rather than through a broadcast. The package and class must name this app's launcher
        // activity.
        context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle);
    }

    /**
     * 三星手机桌面数字
     *
     * @param badgeNumber 角标
     */
    private static void setBadgeNumberSamsung(int badgeNumber) {
        if (TextUtils.isEmpty(packageName))
            return;
        // Same broadcast and extras as the Google path, but with no API-level check.
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", badgeNumber);
        intent.putExtra("badge_count_package_name", packageName);
        intent.putExtra("badge_count_class_name", mainActivityName);
        context.sendBroadcast(intent);
    }

    /**
     * vivo数字
     *
     * @param badgeNumber 角标
     */
    public static void setBadgeNumberVivo(int badgeNumber) {
        try {
            Intent badgeAction = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
            badgeAction.putExtra("packageName", packageName);
            // The class name is taken from the package's launch intent, not from mainActivityName.
            // If the package has no launcher activity, the null result throws, and the catch below
            // swallows it.
            ComponentName componentName = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent();
            String className = componentName.getClassName();
            badgeAction.putExtra("className", className);
            badgeAction.putExtra("notificationNum", badgeNumber);
            context.sendBroadcast(badgeAction);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否有广播能接收启动
     */
    public static boolean broadcastStarts(Intent mIntent) {
        // Uses the static context, so this assumes init has been called. A null list and an empty
        // list are both treated as no receiver.
        List<ResolveInfo> broadcasts = context.getPackageManager().queryBroadcastReceivers(mIntent, 0);
        return broadcasts != null && broadcasts.size() > 0;
    }

    /**
     * oppo 设置桌面角标,无接收者时改用 badge 内容提供者
     *
     * @param badgeNumber 角标
     */
    public static void setBadgeNumberOppo(int badgeNumber) {
        try {
            Intent intent = new Intent("com.oppo.unsettledevent");
            // The key "pakeageName" is spelled exactly as it appears here; the receiver looks
            // extras up by this exact string.
            intent.putExtra("pakeageName", context.getPackageName());
            intent.putExtra("number", badgeNumber);
            intent.putExtra("upgradeNumber", badgeNumber);
            // The broadcast is sent only when some receiver resolves it. Otherwise the badge
            // provider is called instead, and its failure is caught as Throwable so that a missing
            // provider cannot escape.
            boolean canReceive = broadcastStarts(intent);
            if (canReceive) {
                context.sendBroadcast(intent);
            } else {
                try {
                    Bundle extra = new Bundle();
                    extra.putInt("app_badge_count", badgeNumber);
                    context.getContentResolver().call(Uri.parse("content://com.android.badge/badge"), "setAppBadgeCount", null, extra);
                } catch (Throwable e) {
                    System.out.println("OPPO------------"+e.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
