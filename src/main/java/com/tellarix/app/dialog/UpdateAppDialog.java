/*
 * Builds a centered message dialog from the dialog_update_app layout, with a title, a content
 * text, an OK button and a cancel button, and wraps the Dialog so callers reach it only through
 * this class. The constructor inflates the layout, puts the message into the content view, clears
 * the window background and sets the window width from the screen width. Callers then attach
 * button texts and handlers with the set methods, call show, and close it with dismiss. Touching
 * outside does not close it unless setCanceledOnTouchOutside(true) is called later.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;

public class UpdateAppDialog {
    Dialog dialog;
    Context context;
    TextView btnTitle;
    TextView btnContent;
    TextView btn_canel;
    TextView btn_ok;

    LinearLayout buttonLayout;
    ImageView iv_line;
    public UpdateAppDialog(Context context, String message){
        this.context=context;
        dialog= new AlertDialog.Builder(context, R.style.dialogNoBg).create();
        View dialogLayout= LayoutInflater.from(context).inflate(R.layout.dialog_update_app,null);

        btn_ok=dialogLayout.findViewById(R.id.btn_ok);
        btn_canel=dialogLayout.findViewById(R.id.btn_cancel);
        iv_line=dialogLayout.findViewById(R.id.iv_line);
        btnTitle=dialogLayout.findViewById(R.id.btn_title);
        btnContent=dialogLayout.findViewById(R.id.btn_content);
        btnContent.setText(message);
        // The content view, transparent background and width below are all applied to this Dialog,
        // and it is the one that show and dismiss act on.
        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(dialogLayout);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        //获得屏幕的高宽：
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The width is 72% of the screen width, truncated to an int: a 1080 px screen gives 1080 *
        // 0.72 = 777.6, so the window is 777 px wide.
        params.width = (int) (screenWidth * 0.72);// 宽度
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(params);
    }
    /**
     * A null string is ignored, so the message passed to the constructor stays; an empty string
     * does clear it.
     */
    public void setContent(String str){
        if(str==null){
            return;
        }
        btnContent.setText(str);
    }
    public void setTitle(String str){
        if(str==null){
            return;
        }
        btnTitle.setText(str);
    }
    /**
     * Hides both the divider image and the cancel button, which leaves OK as the only button.
     */
    public void setVisibilityLine(){
        iv_line.setVisibility(View.GONE);
        btn_canel.setVisibility(View.GONE);
    }
    public void show(){
        dialog.show();
    }
    public void setCanceledOnTouchOutside(boolean cancel){
        if(dialog!=null){
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }
    public void setCancelable(boolean cancel){
        if(dialog!=null){
            dialog.setCancelable(cancel);
        }
    }
    /**
     * The constructor gives the cancel button no handler, so it does nothing until this method or
     * setCanel is called; whichever is called later replaces the earlier listener.
     */
    public void setCancel(){
        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
    public void setOk(View.OnClickListener onClickListener){
        btn_ok.setOnClickListener(onClickListener);
    }
    public void setOk(String show, View.OnClickListener onClickListener){
        btn_ok.setText(show);
        btn_ok.setOnClickListener(onClickListener);
    }

    public void setColorOk(int color) {
        btn_ok.setTextColor(color);
    }

    public void setCanel(String show, View.OnClickListener onClickListener){
        btn_canel.setText(show);
        btn_canel.setOnClickListener(onClickListener);
    }

    /**
     * Sets fake bold on the cancel button's paint, which thickens the drawn text without needing a
     * bold font.
     */
    public void setCanelType() {
        btn_canel.getPaint().setFakeBoldText(true);
    }

    /**
     * Acts only while the dialog is showing, so a second call, or a call before show, does
     * nothing.
     */
    public void dismiss(){
        if(dialog!=null){
            if(dialog.isShowing()){
                dialog.dismiss();
            }
        }
    }
}
