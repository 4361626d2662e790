/*
 * Shows a confirmation dialog from the dialog_sure_xieyi layout, with a content text, a link view
 * that opens a web page, and OK and cancel buttons. The constructor wires the link to
 * IntentManager.commonWebActivity with title and url extras, makes cancel dismiss the dialog, and
 * sizes the window to 80% of the screen width. Callers set the OK handler and text, may restyle
 * the content or buttons, and then call show. getDialog exposes the underlying Dialog for anything
 * this class does not wrap.
 */
package com.tellarix.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.intentmanager.IntentManager;

public class XieyiConfirmDialog {
    Dialog dialog;
    Context context;
    TextView btnContent;
    TextView btn_canel;
    TextView btn_ok;
    ImageView iv_line;


    public XieyiConfirmDialog(final Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
        View dialogLayout = LayoutInflater.from(context).inflate(R.layout.dialog_sure_xieyi, null);

        btn_ok = dialogLayout.findViewById(R.id.btn_ok);
        btn_canel = dialogLayout.findViewById(R.id.btn_cancel);
        iv_line = dialogLayout.findViewById(R.id.iv_line);
        btnContent = dialogLayout.findViewById(R.id.btn_content);


        // Opens the page through IntentManager, passing the title and url as string extras. The
        // dialog stays open underneath.
        dialogLayout.findViewById(R.id.look_xieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("title", "精管云租赁服务协议");
                intent.putExtra("url", "https://rules.example/detail?mtag=41&detail_id=16");
                IntentManager.commonWebActivity(context, intent);
            }
        });

        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(dialogLayout);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        //获得屏幕的高宽：
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // 80% of the screen width, truncated: a 1080 px screen gives an 864 px window.
        params.width = (int) (screenWidth * 0.80);// 宽度
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(params);

        // Cancel closes the dialog by default, so setCancel only re-applies the same behaviour.
        // setCanel replaces it with the caller's listener, which must then dismiss the dialog
        // itself if it should close.
        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setContent(String str) {
        if (str == null) {
            return;
        }
        btnContent.setText(str);
    }

    /**
     * TextView.setTextSize(float) takes scaled pixels (sp), so the user's font-size setting also
     * scales the value.
     */
    public void setContentSize(float size) {
        btnContent.setTextSize(size);
    }

    /**
     * Hides the divider and the cancel button. With outside touches off, the dialog then closes
     * only through the back key or an OK handler that calls dismiss.
     */
    public void setVisibilityLine() {
        iv_line.setVisibility(View.GONE);
        btn_canel.setVisibility(View.GONE);
    }

    public void show() {
        dialog.show();
    }

    /**
     * Returns the Dialog that show and dismiss act on, so callers can attach listeners, such as
     * dismiss callbacks, to it directly.
     */
    public Dialog getDialog() {
        return dialog;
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

    public void setCancel() {
        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setOk(View.OnClickListener onClickListener) {
        btn_ok.setOnClickListener(onClickListener);
    }

    public void setOk(String show, View.OnClickListener onClickListener) {
        btn_ok.setText(show);
        btn_ok.setOnClickListener(onClickListener);
    }

    public void setColorOk(int color) {
        btn_ok.setTextColor(color);
    }

    public void setCanel(String show, View.OnClickListener onClickListener) {
        btn_canel.setText(show);
        btn_canel.setOnClickListener(onClickListener);
    }

    public void setCanelType() {
        btn_canel.getPaint().setFakeBoldText(true);
    }

    /**
     * Acts only while the dialog is showing, so repeated calls, or a call before show, do nothing.
     */
    public void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
