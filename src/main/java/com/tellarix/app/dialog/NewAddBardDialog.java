/*
 * Builds an input dialog from the dialog_new_addbard layout, 70% of the screen width, that closes
 * on an outside tap or the back key. The close and cancel buttons dismiss it by default, and the
 * add button reacts only after setXinzeng is given a listener. That listener typically checks
 * isEditTextEmpty and reads getContent. setClose and setCancel replace the default dismiss
 * listeners rather than adding to them.
 */
package com.tellarix.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.util.EditTextUtil;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class NewAddBardDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout llDialog;
    private TextView tv_title;
    private TextView iv_close;
    private TextView tv_cancel;
    private TextView tv_xinzeng;
    private EditText et_content;
    private GifImageView imageView;
    private GifDrawable gifDrawable;

    public NewAddBardDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.loading_gif_dialog_style);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_new_addbard, null);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_xinzeng = (TextView) view.findViewById(R.id.tv_xinzeng);
        et_content = (EditText) view.findViewById(R.id.et_content);
        iv_close = (TextView) view.findViewById(R.id.iv_close);
        llDialog = (LinearLayout) view.findViewById(R.id.loading_dialog_layout);//整个布局
        dialog.setCancelable(true);//按返回键可以移除
        dialog.setContentView(view);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();//获取当前屏幕管理器
        int width = dm.widthPixels; // 获取当前屏幕宽度
        int height = dm.heightPixels; // 返回屏幕的绝对高度（以像素为单位）
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();//获取对话框当前的参值
        // For example, a screen 1080 pixels wide gives (int) 756.0 = 756 pixels of dialog width.
        params.width = (int) (0.7 * width);// 设置屏幕自适应
        // Unlike back, outside tapping stays enabled even after NoCancelable.
        dialog.setCanceledOnTouchOutside(true);//点击周围屏幕可以消失
        dialog.getWindow().setAttributes(params);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Default close behaviour until setClose replaces this listener.
                dismissDialog();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    public boolean isEditTextEmpty() {
        // Treats a missing field as empty so callers can skip submission.
        if (et_content == null) {
            return true;
        }
        boolean isEmpty = EditTextUtil.isEditTextEmpty(et_content);
        if (isEmpty) {
            return true;
        } else {
            return false;
        }
    }

    public String getContent() {
        // Delegates to EditTextUtil with the field, without the null check that isEditTextEmpty
        // makes.
        return EditTextUtil.getEditTxtContent(et_content);
    }

    /*
    * 关闭按钮
    * */
    public void setClose(final View.OnClickListener listener) {
        if (iv_close == null) {
            return;
        }
        // Replaces the default dismiss listener, so the new listener must close the dialog itself
        // if needed.
        iv_close.setOnClickListener(listener);
    }

    //取消
    public void setCancel(final View.OnClickListener listener) {
        if (tv_cancel == null) {
            return;
        }
        // Replaces the default dismiss listener on the cancel button.
        tv_cancel.setOnClickListener(listener);
    }

    //新增
    public void setXinzeng(final View.OnClickListener listener) {
        if (tv_xinzeng == null) {
            return;
        }
        // The add button has no listener until this is called.
        tv_xinzeng.setOnClickListener(listener);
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
            // Only the back key is disabled; outside taps still close the dialog.
            dialog.setCancelable(false);//按返回事件不会移除
        }
    }

}
