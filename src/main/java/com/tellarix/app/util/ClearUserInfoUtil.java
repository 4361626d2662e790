/*
 * Logs the user out locally: removes stored credentials and keys, zeroes the unread counters and
 * launcher badge, tells the server the user is offline, resets the socket and wipes saved search
 * rows. clear also returns to the login screen, clearSwitchAccount does the same cleanup without
 * navigating, and setEmpty does only the socket part.
 */
package com.tellarix.app.util;

import android.content.Context;
import android.content.Intent;

import com.tellarix.app.App;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.greendao.bean.SeachBean;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.leftmark.DesktopCornerUtil;

public class ClearUserInfoUtil {
    /**
     * 清除用户信息
     */
    public static void clear(Context mContext) {
        SPUtils.remove(mContext, "userName");
        SPUtils.remove(mContext, "pwd");
        SPUtils.remove(mContext, "user");
        SPUtils.remove(mContext, "rd3_key");
        // Zeroing the counters together with the badge keeps the launcher icon count in step with
        // the cleared totals.
        Constants.allNewsInfo = 0;
        Constants.leftNewsInfo = 0;
        Constants.rightNewsInfo = 0;
        Constants.GroupChatInfo = 0;
        DesktopCornerUtil.setBadgeNumber(0);
        // Emitted before setInitSocket, so the offline notice goes out on the socket in use at
        // that moment.
        App.getInstance().getSocket().emit("isofflined");
        App.getInstance().setInitSocket();
        // Deletes every saved SeachBean row, so search entries do not carry over to the next
        // account.
        App.getInstance().getDaoSession().deleteAll(SeachBean.class);
        App.getInstance().setInitSocket();
        Intent intent = new Intent();
        // FLAG_ACTIVITY_CLEAR_TOP asks Android to remove activities above an existing login
        // activity rather than stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        IntentManager.loginActivity(mContext, intent);
    }


    public static void setEmpty(Context mContext) {
        App.getInstance().getSocket().emit("isofflined");
        App.getInstance().setInitSocket();
    }

    /**
     * 切换账号清除用户信息
     */
    public static void clearSwitchAccount(Context mContext) {
        SPUtils.remove(mContext, "userName");
        SPUtils.remove(mContext, "pwd");
        SPUtils.remove(mContext, "user");
        SPUtils.remove(mContext, "rd3_key");
        Constants.allNewsInfo = 0;
        Constants.leftNewsInfo = 0;
        Constants.rightNewsInfo = 0;
        Constants.GroupChatInfo = 0;
        DesktopCornerUtil.setBadgeNumber(0);
        App.getInstance().getSocket().emit("isofflined");
        App.getInstance().setInitSocket();
        App.getInstance().getDaoSession().deleteAll(SeachBean.class);
        App.getInstance().setInitSocket();
    }

}
