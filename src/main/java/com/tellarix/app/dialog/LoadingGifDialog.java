/*
 * Shows a loading dialog built from the dialog_gif_loading layout, with an animated GIF and a text
 * line. The GIF is started once in the constructor. Back closes the dialog but outside taps do
 * not, until NoCancelable also disables back. Both show methods cast the stored context to an
 * activity and skip showing while that activity is finishing.
 */
package com.tellarix.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class LoadingGifDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout llDialog;
    private TextView tipTextView;//加载文字
    private GifImageView imageView;
    private GifDrawable gifDrawable;

    public LoadingGifDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.loading_gif_dialog_style);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gif_loading, null);
        tipTextView = (TextView) view.findViewById(R.id.loading_tip_txt);//加载文字
        llDialog = (LinearLayout) view.findViewById(R.id.loading_dialog_layout);//整个布局
        imageView = (GifImageView) view.findViewById(R.id.loading_img);//加载动画
        // The image view's drawable must be a GifDrawable, or the cast throws ClassCastException.
        gifDrawable= (GifDrawable) imageView.getDrawable();
        // Starting the animation only when it is not running avoids restarting a GIF that is
        // already playing.
        if (!gifDrawable.isRunning()){
            gifDrawable.start();
        }
        dialog.setCanceledOnTouchOutside(false);//不能点击周围屏幕移除
        dialog.setCancelable(true);//按返回键可以移除
        dialog.setContentView(view);

    }
    public void setTvLoadDialog(String Title) {
        tipTextView.setText(Title);//设置加载信息
    }

    /**
     * 显示加载弹框
     */
    public void showDialog() {
        // The context must be an Activity or the cast throws ClassCastException; a finishing
        // activity gets no dialog window.
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 显示加载弹框
     */
    public void showFragDialog() {
        // Same check as showDialog, but the context must be an AppCompatActivity.
        if (!((AppCompatActivity) context).isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 窗口消失
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 不可点击外部消失，也不能按返回键消失
     */
    public void NoCancelable() {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);//不能点击周围屏幕移除
            // After this, only dismissDialog can close the dialog.
            dialog.setCancelable(false);//按返回事件不会移除
        }
    }

}
