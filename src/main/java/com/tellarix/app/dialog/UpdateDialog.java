/*
 * Shows an update dialog built from the dialog_update layout, with a message, a name label, a
 * close action, an update action and a progress bar. The constructor fills in the message, sets
 * the name label to fixed text, makes close dismiss the dialog and sizes the window from the
 * screen width. Callers attach the update handler through setOk and call show. They can then
 * reveal the progress bar with setOkShow and set its value through the ProgressBar that
 * getPb_update_progress returns.
 */
package com.tellarix.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tellarix.app.R;

public class UpdateDialog {
    private Dialog dialog;
    private Context context;

    private TextView tv_update_name;
    private TextView tv_update_close;
    private TextView tv_update_update;
    private ProgressBar pb_update_progress;

    public UpdateDialog(Context context, String message) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
        View dialogLayout = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);


        dialog = new Dialog(context, R.style.dialogNoBg);


        TextView tv_update_content = dialogLayout.findViewById(R.id.tv_update_content);
        tv_update_close = dialogLayout.findViewById(R.id.tv_update_close);
        tv_update_update = dialogLayout.findViewById(R.id.tv_update_update);
        tv_update_name = dialogLayout.findViewById(R.id.tv_update_name);
        pb_update_progress = dialogLayout.findViewById(R.id.pb_update_progress);

        dialog.setContentView(dialogLayout);
        tv_update_content.setText(message);



        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        //获得屏幕的高宽：
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // 72% of the screen width, truncated: a 1080 px screen gives a 777 px window.
        params.width = (int) (screenWidth * 0.72);// 宽度
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(params);

        tv_update_name.setText("v2.0.9");
        // Close dismisses the dialog directly rather than through dismiss(). It can only be
        // clicked while the dialog is visible, so the isShowing check is not needed here.
        tv_update_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    public void show() {
        dialog.show();
    }

    /**
     * Hides only the close label. The back key can still close the dialog unless
     * setCancelable(false) is also called.
     */
    public void setVisibilityLine() {

        tv_update_close.setVisibility(View.GONE);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    public void setCancelable(boolean cancel) {
        if (dialog != null) {
            dialog.setCancelable(cancel);
        }
    }

    public void setOk(View.OnClickListener onClickListener) {
        tv_update_update.setOnClickListener(onClickListener);
    }

    /**
     * Changes the update button's text as well as its click handler; the one-argument setOk above
     * keeps the layout's text.
     */
    public void setOk(String show, View.OnClickListener onClickListener) {
        tv_update_update.setText(show);
        tv_update_update.setOnClickListener(onClickListener);
    }

    /**
     * Only makes the progress bar visible. Its value is set by callers through
     * getPb_update_progress.
     */
    public void setOkShow() {
        pb_update_progress.setVisibility(View.VISIBLE);
    }

    public ProgressBar getPb_update_progress() {
        return pb_update_progress;
    }

    public void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

}
