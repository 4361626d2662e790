/*
 * Shows a result dialog from the dialog_newproduct_success layout, 70% of the screen width, that
 * closes on an outside tap or the back key. Only the close button is wired in the constructor, to
 * dismiss. The associate and finish buttons do nothing until setGuanLian and setFinish supply
 * listeners. setClose replaces the default close behaviour.
 */
package com.tellarix.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class NewProductSuccessDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout llDialog;
    private TextView tv_title;
    private TextView iv_close;
    private TextView tv_guanlian_jixing;
    private TextView tv_finish;
    private GifImageView imageView;
    private GifDrawable gifDrawable;

    public NewProductSuccessDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.loading_gif_dialog_style);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_newproduct_success, null);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_guanlian_jixing = (TextView) view.findViewById(R.id.tv_guanlian_jixing);
        tv_finish = (TextView) view.findViewById(R.id.tv_finish);
        iv_close = (TextView) view.findViewById(R.id.iv_close);
        llDialog = (LinearLayout) view.findViewById(R.id.loading_dialog_layout);//整个布局
        dialog.setCancelable(true);//按返回键可以移除
        dialog.setContentView(view);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();//获取当前屏幕管理器
        int width = dm.widthPixels; // 获取当前屏幕宽度
        int height = dm.heightPixels; // 返回屏幕的绝对高度（以像素为单位）
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();//获取对话框当前的参值
        // On a 720-pixel-wide screen this gives (int) 504.0 = 504 pixels.
        params.width = (int) (0.7 * width);// 设置屏幕自适应
        dialog.setCanceledOnTouchOutside(true);//点击周围屏幕可以消失
        dialog.getWindow().setAttributes(params);

        // Default close behaviour until setClose replaces this listener.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    /*
    * 关闭按钮
    * */
    public void setClose(final View.OnClickListener listener) {
        if (iv_close == null) {
            return;
        }
        // The replacement listener must dismiss the dialog itself if the close button should still
        // close it.
        iv_close.setOnClickListener(listener);
    }

    //关联按钮
    public void setGuanLian(final View.OnClickListener listener) {
        if (tv_guanlian_jixing == null) {
            return;
        }
        // Without this call, the associate button has no click listener.
        tv_guanlian_jixing.setOnClickListener(listener);
    }

    //完成
    public void setFinish(final View.OnClickListener listener) {
        if (tv_finish == null) {
            return;
        }
        // Setting a finish listener does not dismiss the dialog; the listener must call
        // dismissDialog if it should close.
        tv_finish.setOnClickListener(listener);
    }

    /**
     * 显示弹框
     */
    public void showDialog() {
        dialog.show();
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
     * 不可点击消失
     */
    public void NoCancelable() {
        if (dialog != null) {
            // Outside taps still close the dialog, because only setCancelable is changed here.
            dialog.setCancelable(false);//按返回事件不会移除
        }
    }

}
