/*
 * Shows the dialog_sure_confirm layout as a confirmation box. The item passed in becomes the
 * message in btnContent, with ok and cancel views below it. The constructor sets the width to 60%
 * of the screen, ignores outside taps and wires cancel to dismiss(). Callers add the ok action and
 * any labels, colour or text size, then call show(). setVisibilityLine() turns it into a
 * one-button notice by removing the divider and the cancel view.
 */
package com.tellarix.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;

public class SureConfirmDialog {
    Dialog dialog;
    Context context;
    LinearLayout buttonLayout;
    TextView btnContent;
    TextView btn_ok;
    TextView btn_canel;
    ImageView iv_line;

    public SureConfirmDialog(final Context context, String item) {
        this.context = context;


        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();

        LayoutInflater inflater = LayoutInflater.from(context);
        // 得到加载view
        View diview = inflater.inflate(R.layout.dialog_sure_confirm, null);
        btn_ok = (TextView) diview.findViewById(R.id.btn_ok);
        btn_canel = (TextView) diview.findViewById(R.id.btn_cancel);
        iv_line = (ImageView) diview.findViewById(R.id.iv_line);
        btnContent = (TextView) diview.findViewById(R.id.btn_content);


        // Here the item is the message, not a button label as it is in SelectOrderDialog.
        btnContent.setText(item);


        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(diview);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //设置宽度
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeigh = metrics.heightPixels;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Only the width is set: 0.6 × 1080 px gives 648 px, and the height follows the layout.
        lp.width = (int) (0.6 * screenWidth);
        // Outside taps are ignored; back still closes the dialog unless setCancelable(false) is
        // called.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(lp);


        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


    }

    public void setContent(String content) {
        if (content == null) return;
        btnContent.setText(content);
    }
    public void setContentSize(float content) {
        // TextView.setTextSize(float) reads the value in scaled pixels, so 16 means 16sp and
        // follows the user's font scale.
        btnContent.setTextSize(content);
    }
    public void setVisibilityLine() {
        // GONE removes the divider and the cancel view from the layout, so they take no space,
        // unlike INVISIBLE.
        iv_line.setVisibility(View.GONE);
        btn_canel.setVisibility(View.GONE);
    }

    public void show() {
        dialog.show();
    }


    public Dialog getDialog() {
        return dialog;
    }

    public void setCanceledOnTouchOutside(boolean isOutside) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isOutside);
        }
    }

    public void setCancelable(boolean isCanel) {
        if (dialog != null) {
            dialog.setCancelable(isCanel);
        }
    }

    public void setCancel() {
        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOk(final View.OnClickListener listener) {
        // Replaces any earlier ok listener; the dialog stays open unless that listener calls
        // dismiss().
        btn_ok.setOnClickListener(listener);
    }

    public void setOk(String canel, final View.OnClickListener listener) {
        btn_ok.setText(canel);
        btn_ok.setOnClickListener(listener);
    }

    public void setColorOk(int color) {
        btn_ok.setTextColor(color);
    }

    public void setCanel(String canel, final View.OnClickListener listener) {
        // Relabels cancel and replaces its dismiss listener, so closing becomes the caller's job.
        btn_canel.setText(canel);
        btn_canel.setOnClickListener(listener);
    }

    public void setCanelType() {
        TextPaint paint = btn_canel.getPaint();
        paint.setFakeBoldText(true);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
