/*
 * Wraps a transparent dialog showing a message, a progress bar and OK and cancel buttons, sized to
 * three quarters of the screen width. The constructor inflates the layout and keeps references to
 * its views, so later setters only update those views or the dialog itself. Callers set the text,
 * the progress maximum and value, and the button listeners, then call show and later dismiss. The
 * window is typed as an application overlay, which Android allows only when the app holds the
 * overlay permission.
 */
package com.velbetix.update;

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
import com.tellarix.app.customview.MyAppLoadProgressBar;

public class LoadAppProgressDialog {
    Context context;

    Dialog dialog;
    TextView btnContent;
    LinearLayout buttonLayout;
    TextView btn_ok,btn_canel;
    ImageView iv_line;
    MyAppLoadProgressBar progress_bar;


    public LoadAppProgressDialog(Context context) {
        this.context=context;
        dialog = new AlertDialog.Builder(context,R.style.dialogNoBg).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_load_app_progress,null);
        btn_ok = view.findViewById(R.id.btn_ok);
        btn_canel = view.findViewById(R.id.btn_cancel);
        btnContent = view.findViewById(R.id.btn_content);
        iv_line = view.findViewById(R.id.iv_line);
        progress_bar = view.findViewById(R.id.progress_bar);
        dialog = new Dialog(context,R.style.dialogNoBg);
        dialog.setContentView(view);
        // A transparent window background lets the layout draw its own shape without the theme's
        // frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //获取屏幕尺寸
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        //得到当前窗体的参数对象
        WindowManager.LayoutParams window_params = dialog.getWindow().getAttributes();
        // Only the width is fixed, e.g. a 1080-pixel-wide screen gives 810; the height follows the
        // layout.
        window_params.width = (int) (w * 0.75);
        // Outside taps are ignored by default; setCanceledOnTouchOutside can change this later.
        dialog.setCanceledOnTouchOutside(false);

        //设置窗体参数
        dialog.getWindow().setAttributes(window_params);
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
    }

    public void setContent(String content){
        // Null leaves the current text as it is; an empty string clears it.
        if(content==null) return;
        btnContent.setText(content);
    }

    public void setProgressBarMax(long progress){
        // Both progress setters return silently when the layout has no progress bar.
        if (progress_bar == null)
            return;
        progress_bar.setProgressMax(progress);
    }

    public void setProgressBar(long progress){
        if (progress_bar == null)
            return;
        progress_bar.setProgress(progress);
    }

    /**
     * Hides the divider and the cancel button together, leaving only OK; nothing here shows them
     * again.
     */
    public void setVisibilityLine() {
        iv_line.setVisibility(View.GONE);
        btn_canel.setVisibility(View.GONE);
    }

    public void show(){
        dialog.show();
    }

    public void setCanceledOnTouchOutside(boolean iscan){
        if(dialog!=null){
            dialog.setCanceledOnTouchOutside(iscan);
        }
    }

    public void setCancelable(boolean iscan){
        if(dialog!=null){
            dialog.setCancelable(iscan);
        }
    }

    /**
     * Makes cancel simply close the dialog; a later setCanel call replaces this, as a view keeps
     * one click listener.
     */
    public void setCancel(){
        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The dialog is not closed automatically, so the listener must call dismiss itself when
     * needed.
     */
    public void setOk(final View.OnClickListener listener){
        btn_ok.setOnClickListener(listener);
    }

    public void setOk(String name,final View.OnClickListener listener) {
        btn_ok.setText(name);
        btn_ok.setOnClickListener(listener);
    }

    public void setColorOk(int color) {
        btn_ok.setTextColor(color);
    }

    public void setCanel(String name,final View.OnClickListener listener){
        btn_canel.setText(name);
        btn_canel.setOnClickListener(listener);
    }

    public void setCanelType() {
        // Fake bold is set on the button's own paint, so it stays in effect for that button's
        // text.
        TextPaint textPaint = btn_canel.getPaint();
        textPaint.setFakeBoldText(true);
    }

    public void dismiss() {
        // The isShowing check makes repeated or early dismiss calls do nothing.
        if(dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

}
