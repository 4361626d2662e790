/*
 * Asks the server whether a newer app version exists and, if so, shows an update dialog whose
 * confirm button starts the APK download through DownLoadApFileUtil.loadApk. checkUpdate sends the
 * request and filters the reply, updateBack builds the dialog, and getVersion reads the installed
 * version name.
 */
package com.tellarix.app.updateversion;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;
import android.view.View;

import com.tellarix.app.common.bean.VersionBean;
import com.tellarix.app.common.model.IUpdateAppModel;
import com.tellarix.app.common.presenter.UpdateAppPresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.dialog.UpdateDialog;
import com.tellarix.app.util.APKVersionCodeUtils;
import com.tellarix.app.util.ToastUtil;

public class UpdateUtil {

    /**
     * 检查版本跟新
     */
    public static void checkUpdate(final Context context) {
        Log.d("fzw版本更新", APKVersionCodeUtils.getVerName(context));

        UpdateAppPresenter updateAppPresenter = new UpdateAppPresenter(new IUpdateAppModel() {
            @Override
            public void onUpdateApp(VersionBean bean) {
                // Nothing is shown for a null reply, a code other than RESULT_CODE_SUCCESS, null
                // data, or is_upgrade false.
                if (bean == null) {
                    return;
                }
                System.out.println("更新版本返回数据----" + bean.toString());
                if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                    if (bean.data == null) return;
                    if (bean.data.is_upgrade) {
                        // The reply's URL, description and force flag pass straight to the dialog.
                        updateBack(context, bean.data.new_url, bean.data.new_desc, bean.data.is_force_upgrade);
                    }
                }
            }
        });
        updateAppPresenter.getVersionInfo(context, Constants.appVersionType, Constants.appVersionCode);
    }

    public static void updateBack(final Context context, final String apkUrl, String desc, final boolean isForcedUpdat) {
        UpdateDialog dialog = new UpdateDialog(context, desc);
        if (isForcedUpdat) { //只有强制更新才需要
            dialog.setVisibilityLine();
            dialog.setCanceledOnTouchOutside(false);
        }

        // Back is blocked for every update; tapping outside is blocked only for forced ones.
        dialog.setCancelable(false);

        dialog.setOk("立即更新", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.setOkShow();
                // The dialog's own progress bar is handed over for the download to drive. For a
                // non-forced update the dialog closes at once, and progress then appears only in
                // the notification.
                DownLoadApFileUtil.loadApk(context, dialog.getPb_update_progress(), apkUrl, isForcedUpdat);
                if (!isForcedUpdat) {
                    dialog.dismiss();
                }
                ToastUtil.showLongToast("正在下载,请稍后......");
            }
        });

        dialog.show();
    }

    /**
     * (获取版本信息)
     */
    public static String getVersion(Context context) {
        // Returned as is when the package lookup throws, so callers get an empty string rather
        // than an exception.
        String versionName = "";
        try {
            PackageInfo mPackageInfo = context
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            versionName = mPackageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
