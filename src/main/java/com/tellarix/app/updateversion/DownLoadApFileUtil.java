/*
 * Downloads an update APK on a background thread, streams it into the app cache directory, and
 * installs it only if its package name and signature set match the running app. Both entry points,
 * goToDownload and loadApk, start a thread that runs LoadAppFile. LoadAppFile reports to the UI
 * through the static Handler: what 0 once connected, a percentage after each read, 99 on finish
 * and 98 on any exception. The views and dialogs live in static fields so the handler can reach
 * them. Constants.isDownLoadAppGoing is the shared flag that both entry points check before
 * starting.
 */
package com.tellarix.app.updateversion;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.tellarix.app.constant.Constants;
import com.tellarix.app.dialog.DownloadAppBottomDialog;
import com.tellarix.app.dialog.LoadAppProgressDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.load.BottomLoadAppEvent;
import com.tellarix.app.util.ToastUtil;
import com.velbetix.update.ApkUtils;
import com.velbetix.update.NotificationHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

/**
 * 开启下载Apk线程
 */
public class DownLoadApFileUtil {

    private static final String TAG = "DownloadService";

    /**
     * Set only by goToDownload for a forced update; message 0 shows it and the default branch
     * feeds it percentages.
     */
    private static LoadAppProgressDialog appProgressDialog; //弹窗的loading更新进度
    private static DownloadAppBottomDialog bottomDialog; //底部的loading更新进度
    /**
     * Set by loadApk to the update dialog's bar; message 99 hides it and other messages feed it
     * percentages.
     */
    private static ProgressBar mprogressBar; //这个是弹窗的loading更新进度
    /**
     * Runs on the thread that loads the class, so every branch may touch views; what 0 means for
     * the first message, 99 for completion, 98 for a failed download, anything else for a progress
     * percentage carried in obj.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (appProgressDialog != null) {
                        appProgressDialog.show();
                    }
                    break;
                case 99: //更新完
                    if (mprogressBar != null) {
                        mprogressBar.setVisibility(View.GONE);
                    }
                    // Finish and failure both post false, closing the state opened by the true
                    // event that LoadAppFile posts when it starts.
                    EventBusUtils.postSticky(new BottomLoadAppEvent(false));
                    break;
                case 98: //下载失败
                    EventBusUtils.postSticky(new BottomLoadAppEvent(false));
                    ToastUtil.showShortToast(Constants.cannotConnectedServer);
                    break;
                default: // 更新进度
                    // The per-read message stores obj as an Integer (what 1), so this cast unboxes
                    // it.
                    int progress = (int) msg.obj;
                    if (mprogressBar != null) {
                        mprogressBar.setProgress(progress);
                    }

                    if (appProgressDialog != null) {
                        appProgressDialog.setProgressBar(progress);
                    }
                    break;
            }
        }
    };
    /**
     * A 10 KB read buffer; each successful read writes its bytes to the file and sends one
     * progress message.
     */
    private static final int BUFFER_SIZE = 1024 * 10;

    public static void goToDownload(final Context context, final String downloadUrl, boolean isForcedUpdate) {
        // Returns with nothing shown while a download is marked active; LoadAppFile clears the
        // flag in its finally block.
        if (Constants.isDownLoadAppGoing) { //正在下载不允许点击
            return;
        }

        if (isForcedUpdate) { //强制升级
            // Stored statically so message 0 can show it and progress messages can drive it.
            appProgressDialog = new LoadAppProgressDialog(context);
            appProgressDialog.setCancelable(false);
            appProgressDialog.setCanceledOnTouchOutside(false);
        }
        new Thread(new Runnable() { //去下载Apk
            @Override
            public void run() {
                // Network work stays off the caller's thread; the dialog field is read when this
                // thread runs.
                LoadAppFile(context, downloadUrl, appProgressDialog);
            }
        }).start();
    }

    /**
     * 下载Apk
     *
     * @param context
     * @param progressBar //进度条
     * @param downloadUrl
     */
    public static void loadApk(final Context context, final ProgressBar progressBar, final String downloadUrl, boolean isForcedUpdate) {
        if (Constants.isDownLoadAppGoing) //正在下载不允许点击
            return;
        // Remembered for the handler, which hides this bar on 99 and updates it on each progress
        // message.
        mprogressBar = progressBar;
        // Reset directly on the calling thread, so the caller must own the view, as UpdateUtil's
        // click listener does.
        progressBar.setProgress(0);
        new Thread(new Runnable() { //去下载Apk
            @Override
            public void run() {
                LoadAppFile(context, downloadUrl, appProgressDialog);
            }
        }).start();

    }


    /**
     * 下载应用，保存到缓存目录
     *
     * @param context
     * @param downloadUrl 下载地址
     */
    public static void LoadAppFile(Context context, String downloadUrl, LoadAppProgressDialog progressDialog) {
        // Declared outside try so the finally block can close whatever was opened, even if a later
        // step throws.
        FileOutputStream fileOutputStream = null;
        InputStream is = null;
        NotificationHelper notificationHelper = new NotificationHelper(context);
        try {
            // Turns the bottom loading indicator on before any network work; the handler turns it
            // off with false on 99 or 98.
            EventBusUtils.postSticky(new BottomLoadAppEvent(true));
            URL url = new URL(downloadUrl);
            HttpURLConnection httpConnection = (HttpURLConnection) url.openConnection();
            httpConnection.setRequestMethod("GET");
            httpConnection.setDoOutput(false);

            // Ten-second limits for connecting and for each read; exceeding either throws into the
            // catch below, which sends 98.
            httpConnection.setConnectTimeout(10 * 1000); //连接超时
            httpConnection.setReadTimeout(10 * 1000); //读取超时

            httpConnection.setRequestProperty("Connection", "Keep-Alive");
            httpConnection.setRequestProperty("Charset", "UTF-8");
            httpConnection.setRequestProperty("Accept-Encoding", "gzip, deflate");
            httpConnection.connect();
            // The reported length in bytes, used as the denominator of the percentage below.
            long contentLength = httpConnection.getContentLength();
            long readLength = 0;
            is = httpConnection.getInputStream();

            File cacheDir = StorageUtils.getCacheDirectory(context);
            // The file name is the text after the last slash, so a/b/app.apk is saved as app.apk;
            // a URL with no slash gives lastIndexOf -1, and the whole string is used.
            String appNewVersionName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
            File file = new File(cacheDir, appNewVersionName);
            System.out.println(TAG + file.toString());
            System.out.println(TAG + appNewVersionName.toString());
            System.out.println(TAG + cacheDir.toString());
            System.out.println(TAG + file.getAbsolutePath());
            // Message 0 shows the forced-update dialog; its obj carries the length as a Long,
            // which that branch does not read.
            if (mHandler != null) {
                Message message = mHandler.obtainMessage();
                message.obj = contentLength;
                message.what = 0;
                mHandler.sendMessage(message);
            }
            // Set only once the connection is open, and cleared again in finally whether the
            // download succeeds or throws.
            Constants.isDownLoadAppGoing = true;
            // Opening the stream replaces any earlier file of the same name.
            fileOutputStream = new FileOutputStream(file);
            byte[] buffer = new byte[BUFFER_SIZE];
            int readBytes = 0;
            int currProgress = 0;
            int programBarCurrProgress = 0;
            while ((readBytes = is.read(buffer)) != -1) {
                readLength += readBytes;
                fileOutputStream.write(buffer, 0, readBytes);
                // Integer percentage of bytes read: with a length of 2,000,000, 10,240 bytes give
                // 0 and 20,480 give 1. The notification updates only when this number changes,
                // while the handler gets a message for every read.
                programBarCurrProgress = (int) ((100 * readLength) / contentLength);
                if (programBarCurrProgress != currProgress) {
                    currProgress = programBarCurrProgress;
                    notificationHelper.updateProgress(currProgress);

                }
                if (mHandler != null) {
                    Message message = mHandler.obtainMessage();
                    message.obj = programBarCurrProgress;
                    // Any what other than 0, 98 and 99 reaches the handler's progress branch; 1 is
                    // used here.
                    message.what = 1;
                    mHandler.sendMessage(message);
                }
            }

            // Sent before the signature check, so the progress UI closes even when the file is
            // then rejected.
            if (mHandler != null) {
                Message message = mHandler.obtainMessage();
                message.what = 99;
                mHandler.sendMessage(message);
            }
            // Installs only an APK with this app's package name and the same set of signatures;
            // otherwise the file is deleted from the cache.
            if (isSignedLikeInstalledApp(context, file)) {
                ApkUtils.installAPk(context, file);
            } else {
                Log.e(TAG, "downloaded apk package or signature does not match the installed app");
                file.delete();
            }
            notificationHelper.cancel();
            Constants.isDownLoadAppGoing = false;
        } catch (Exception e) {
            // Any failure, such as a timeout, a malformed URL or a write error, cancels the
            // notification and sends 98, which shows the cannot-connect toast.
            Log.e(TAG, "download apk file error:" + e.getMessage());
            notificationHelper.cancel();
            if (mHandler != null) {
                Message message = mHandler.obtainMessage();
                message.what = 98;
                mHandler.sendMessage(message);
            }
        } finally {
            // Each stream is closed in its own try, so a failure closing the file still lets the
            // input stream close.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
            }
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
            }
            // Clearing the flag here lets a new download start after any exit path.
            Constants.isDownLoadAppGoing = false;
        }
    }

    /**
     * Reads the archive's signatures with GET_SIGNATURES and compares them as sets with the
     * installed package's, so order and duplicates do not matter. Missing archive info, an empty
     * signature array, a different package name or any exception gives false.
     */
    private static boolean isSignedLikeInstalledApp(Context context, File apk) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            return false;
        }
    }
}
