/*
 * Shows the dialog_service_argment layout at 70% of the screen width. Its body is a
 * SpannableString whose clickable spans respond to taps, and it has ok and cancel views. The
 * constructor attaches no listener to either button, so callers set them through setOk, setCanel
 * or setCancel before show(). Outside taps never close it; back does unless setCancelable(false)
 * is called.
 */
package com.tellarix.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;

public class ServiceArgmentDialog {
    Dialog dialog;
    Context context;
    LinearLayout buttonLayout;
    TextView btnContent;
    TextView btn_ok;
    TextView btn_canel;

    public ServiceArgmentDialog(final Context context, SpannableString item) {
        this.context = context;


        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();

        LayoutInflater inflater = LayoutInflater.from(context);
        // 得到加载view
        View diview = inflater.inflate(R.layout.dialog_service_argment, null);
        btn_ok = (TextView) diview.findViewById(R.id.btn_ok);
        btn_canel = (TextView) diview.findViewById(R.id.btn_cancel);
        btnContent = (TextView) diview.findViewById(R.id.btn_content);

        // LinkMovementMethod routes taps to the ClickableSpan ranges in the text; without it the
        // spans would be drawn but would not respond.
        btnContent.setText(item);
        btnContent.setMovementMethod(LinkMovementMethod.getInstance());


        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(diview);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //设置宽度
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeigh = metrics.heightPixels;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Only the width is set, at 70% of the pixel width: a 1080 px wide screen gives 756 px.
        lp.width = (int) (0.7 * screenWidth);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(lp);


    }

    /**
     * Replaces the spanned text with a plain String, which drops any clickable spans; null leaves
     * the text as it is.
     */
    public void setContent(String content) {
        if (content == null) return;
        btnContent.setText(content);
    }

    public void setCancelable(boolean isCanel) {
        if (dialog != null) {
            dialog.setCancelable(isCanel);
        }
    }

    public void show() {
        dialog.show();
    }

    /**
     * Makes cancel simply close the dialog, since the constructor gives it no listener.
     */
    public void setCancel() {
        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOk(final View.OnClickListener listener) {
        btn_ok.setOnClickListener(listener);
    }

    public void setOk(String canel, final View.OnClickListener listener) {
        btn_ok.setText(canel);
        // Works like setOk(listener) but also relabels the button; neither version closes the
        // dialog on a tap.
        btn_ok.setOnClickListener(listener);
    }

    public void setColorOk(int color) {
        btn_ok.setTextColor(color);
    }

    /**
     * Relabels cancel and sets its only listener, so any closing is up to that listener.
     */
    public void setCanel(String canel, final View.OnClickListener listener) {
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
