/*
 * Shows the dialog_print layout as a Dialog with a transparent background at 60% of the screen
 * width. It offers a system-print choice, an other-print choice and a close icon. The constructor
 * builds the window and wires the close icon to dismiss(). Callers attach actions with
 * setSystemPrint and setOtherPrint, then call show().
 */
package com.tellarix.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;

public class PrintDialog {
    Dialog dialog;
    Context context;
    LinearLayout buttonLayout;
    ImageView iv_close;
    private Bitmap saveBitmap;
    private TextView tv_system_print;
    private TextView tv_other_print;

    public PrintDialog(final Context context) {
        this.context = context;


        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();

        LayoutInflater inflater = LayoutInflater.from(context);
        // 得到加载view
        View diview = inflater.inflate(R.layout.dialog_print, null);
        iv_close = (ImageView) diview.findViewById(R.id.iv_close);
        tv_system_print = (TextView) diview.findViewById(R.id.tv_system_print);
        tv_other_print = (TextView) diview.findViewById(R.id.tv_other_print);


        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(diview);
        // The window background is cleared to transparent, so only the layout's own background
        // shows around the content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //设置宽度
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeigh = metrics.heightPixels;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Only the width is set: on a 720 px wide screen, (int)(0.6 * 720) gives 432 px.
        lp.width = (int) (0.6 * screenWidth);
        // An outside tap closes the dialog, and so does back, since nothing here turns cancelable
        // off.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(lp);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void show() {


        dialog.show();
    }

    public void setSystemPrint(final View.OnClickListener listener) {
        // The listener is used as given, so the dialog stays open after the tap unless the
        // listener calls dismiss().
        tv_system_print.setOnClickListener(listener);
    }

    public void setOtherPrint(final View.OnClickListener listener) {
        tv_other_print.setOnClickListener(listener);
    }

    public void setCancel() {

    }


    public void setCanel(String canel, final View.OnClickListener listener) {

    }


    public void setOk(String canel, final View.OnClickListener listener) {

    }

    public void setCanelType() {
    }

    public void dismiss() {
        // Does nothing when the dialog is already closed or was never shown.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    public void setContent(String content) {
    }

    public void setColorOk(int color) {
    }
}
