/*
 * Dialog with a close control and two further action controls, each of whose handlers the caller
 * supplies. The constructor sizes the window to 70% of the screen width and makes the close
 * control dismiss the dialog. setClose, setChange and setXinzen attach the caller's listeners to
 * the three controls. Only the default close handler closes the dialog, so any caller listener
 * that should also close it must call dismissDialog.
 */
package com.tellarix.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class ClassifySuccessDialog {
    private GifImageView imageView;
    private Context context;
    private Dialog dialog;
    private TextView iv_close, tv_title, tv_xiugaifenlei, tv_xinzen;
    private GifDrawable gifDrawable;
    private LinearLayout llDialog;


    public ClassifySuccessDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.loading_gif_dialog_style);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_classify_success, null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_xiugaifenlei = view.findViewById(R.id.tv_xiugaifenlei);
        tv_xinzen = view.findViewById(R.id.tv_xinzen);
        iv_close = view.findViewById(R.id.iv_close);
        llDialog = (LinearLayout) view.findViewById(R.id.loading_dialog_layout);

        dialog.setCancelable(true);
        dialog.setContentView(view);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenwidthPx = dm.widthPixels;
        int screenhightPx = dm.heightPixels;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // 70% of the screen width: for example, 720 px gives 504 px.
        lp.width = (int) (screenwidthPx * 0.7);

        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(lp);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });


    }


    /**
     * A view keeps only one click listener, so this replaces the default dismiss handler. The new
     * listener must call dismissDialog itself if the dialog should close.
     */
    public void setClose(View.OnClickListener onClickListener) {
        // These null checks matter only when the inflated layout lacks the view; otherwise the
        // constructor has already set the field.
        if (iv_close == null) {
            return;
        }
        iv_close.setOnClickListener(onClickListener);
    }

    /**
     * Sets the handler for the tv_xiugaifenlei control. The dialog stays open after it runs unless
     * the handler closes it.
     */
    public void setChange(View.OnClickListener onClickListener) {
        if (tv_xiugaifenlei == null) {
            return;
        }
        tv_xiugaifenlei.setOnClickListener(onClickListener);
    }

    public void setXinzen(View.OnClickListener onClickListener) {
        if (tv_xinzen == null) {
            return;
        }
        tv_xinzen.setOnClickListener(onClickListener);
    }


    public void showDialog() {
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Blocks dismissal by the back key and by outside taps, while the close control keeps working.
     */
    public void NoCancelable() {
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

}
