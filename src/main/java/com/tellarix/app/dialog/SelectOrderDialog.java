/*
 * Shows the dialog_select_order layout as a two-button choice. The ok view is labelled with the
 * item passed to the constructor, and a content text sits above the cancel and ok views. The
 * constructor fixes the width at 60% of the screen, ignores outside taps and wires cancel to
 * dismiss(). Callers then add an ok listener and any texts or colours, and call show().
 * getDialog() exposes the underlying Dialog for anything these wrappers do not cover.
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

public class SelectOrderDialog {
    Dialog dialog;
    Context context;
    LinearLayout buttonLayout;
    TextView btnContent;
    TextView btn_ok;
    TextView btn_canel;
    ImageView iv_line;

    public SelectOrderDialog(final Context context, String item) {
        this.context = context;


        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();

        LayoutInflater inflater = LayoutInflater.from(context);
        // 得到加载view
        View diview = inflater.inflate(R.layout.dialog_select_order, null);
        btn_ok = (TextView) diview.findViewById(R.id.btn_ok);
        btn_canel = (TextView) diview.findViewById(R.id.btn_cancel);
        iv_line = (ImageView) diview.findViewById(R.id.iv_line);
        btnContent = (TextView) diview.findViewById(R.id.btn_content);

        // The item becomes the ok button's label, not the message; setContent fills btnContent
        // separately.
        btn_ok.setText(item);


        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(diview);
        // Clearing the window background leaves only the layout's own background visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //设置宽度
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeigh = metrics.heightPixels;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (0.6 * screenWidth);
        // Outside taps do not close it, but back still does until setCancelable(false) is called.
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
        // Null keeps the current text; an empty string clears it.
        if (content == null) return;
        btnContent.setText(content);
    }

    /**
     * Hides both the divider and the cancel button, leaving ok as the only action. GONE removes
     * them from the layout entirely, so they take no space.
     */
    public void setVisibilityLine() {
        iv_line.setVisibility(View.GONE);
        btn_canel.setVisibility(View.GONE);
    }

    public void setTitleTwo() {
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

    /**
     * Restores the plain dismiss on cancel after setCancle(listener) has replaced it.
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
        // The listener replaces any earlier one and does not close the dialog by itself.
        btn_ok.setOnClickListener(listener);
    }

    public void setCancle(final View.OnClickListener listener) {
        btn_canel.setOnClickListener(listener);
    }

    public void setOk(String canel, final View.OnClickListener listener) {
        btn_ok.setText(canel);
        btn_ok.setOnClickListener(listener);
        dismiss();
    }

    public void setColorOk(int color) {
        btn_ok.setTextColor(color);
    }

    public void setCancle(String canel, final View.OnClickListener listener) {
        btn_canel.setText(canel);
        btn_canel.setOnClickListener(listener);
    }

    public void setCanelType() {
        // Fake bold is drawn by the paint instead of by a bold typeface, so the cancel label turns
        // bold in its current font.
        TextPaint paint = btn_canel.getPaint();
        paint.setFakeBoldText(true);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
