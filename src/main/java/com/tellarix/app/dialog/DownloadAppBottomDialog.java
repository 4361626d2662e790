/*
 * Shows a bottom-anchored dialog with a changeable tip text over a translucent background. It
 * ignores taps outside but can still be cancelled until NoCancelable is called. setTvLoadDialog
 * may be called before or after showing, and showDialog does nothing while the dialog is already
 * showing.
 */
package com.tellarix.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;

/**
 * 底部弹出dialog
 *
 */
public class DownloadAppBottomDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout llDialog;
    private TextView tipTextView;

    public DownloadAppBottomDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.loading_dialog_style);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_download_app_bottom, null);
        tipTextView = dialogView.findViewById(R.id.loading_tip_txt);
        llDialog = dialogView.findViewById(R.id.loading_dialog_layout);
        // setAlpha takes 0 to 255, so 80 makes the layout background about 31% opaque.
        llDialog.getBackground().setAlpha(80);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        // FLAG_NOT_FOCUSABLE keeps input focus on the window underneath instead of moving it to
        // this dialog.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.setContentView(dialogView);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    public void setTvLoadDialog(String Title) {
        tipTextView.setText(Title);
    }


    public void showDialog() {
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing()) {

        } else {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Unlike dismissDialog, this calls dismiss without first checking isShowing.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    public void NoCancelable() {
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }
}
