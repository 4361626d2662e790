package com.tellarix.app.weixinshare;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tellarix.app.App;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Sharing to WeChat: web links (order confirmations, statements, goods), the shop's mini program,
 * and the goods card of the chat.
 */
public class WeiXinShareUtil {

    /** The original id of the shop's WeChat mini program (not set in this build, like the app id). */
    public static final String MINI_PROGRAM_USER_NAME = "";

    /** Whether the app with this package name is installed. */
    public static boolean isInstallApp(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static IWXAPI api(Context context) {
        IWXAPI api = App.getInstance().getWeiXinApi();
        if (api == null || !api.isWXAppInstalled()) {
            ToastUtil.showShortToast("您需要安装微信客户端");
            return null;
        }
        return api;
    }

    /** Sends a link card (title, description, url) to a WeChat chat. */
    public static void shareUrl(Context context, String title, String description, String url) {
        IWXAPI api = api(context);
        if (api == null) {
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /** Opens the shop's mini program at path ("" for its home page). */
    public static void minProject(Context context, String path) {
        IWXAPI api = api(context);
        if (api == null) {
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = MINI_PROGRAM_USER_NAME;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /** The goods card of a chat message: opens the goods detail with the intent's goods_id. */
    public static void shareGoodsDetail(Context context, Intent intent) {
        IntentManager.goodsDetailActivity(context, intent);
    }
}
