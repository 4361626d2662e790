/*
 * Probes whether the app may record audio by opening an AudioRecord with the static settings below
 * and trying to start it. If the recorder does not reach the recording state, it shows a dialog
 * whose positive button opens the system list of applications, and it returns false. Otherwise it
 * stops and releases the recorder and returns true. The settings are public mutable statics, so
 * any caller that changes them alters the next probe.
 */
package com.tellarix.app.persionchat.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

/**
 * 检测当前应用是否有录音权限
 *
 */
public class CheckPermissionUtils {
    public static int audioSource = MediaRecorder.AudioSource.MIC;

    //录音的采样频率
    public static int sampleRateInHz = 44100;

    //录音的声道，立体声
    public static int channelConfig = AudioFormat.CHANNEL_IN_STEREO;

    //量化的精度
    public static int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * Reset and recomputed on each call from the other three settings, so it only holds the
     * minimum buffer size from the latest probe.
     */
    public static int bufferSizeInBytes = 0;

    public static boolean isHasPermission(final Context context) {
        bufferSizeInBytes = 0;
        bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRateInHz,
            channelConfig, audioFormat);
        AudioRecord audioRecord = new AudioRecord(audioSource, sampleRateInHz,
            channelConfig, audioFormat, bufferSizeInBytes);
        //开始录制音频
        try {
            // A refused start may throw IllegalStateException. It is caught and printed so that
            // the recording-state check below alone decides the result.
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        /**
         * 根据开始录音判断是否有录音权限
         */
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            // If the recorder is not recording, the start was refused, which is read as missing
            // microphone permission.
            new AlertDialog.Builder(context).setTitle("提示").setMessage("经检测语音权限未开启，设置方法：三方手机管理(应用宝、360)->安全->权限管理程序->应用程序->勾选语音权限。或去设置中心找到应用设置权限")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismisses the dialog first, then opens the system application list so
                        // the user can grant the permission there.
                        dialog.dismiss();
                        //调转页面
                        context.startActivity(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
                    }
                })
                    .show();
            // show() does not block, so false comes back at once, before the user picks either
            // button.
            return false;
        }
        // Stop comes before release, and the microphone is freed for the real recording that
        // follows.
        audioRecord.stop();
        audioRecord.release();//释放资源
        return true;
    }
}
