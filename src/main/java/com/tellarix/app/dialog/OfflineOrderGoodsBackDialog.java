/*
 * Wraps an Android Dialog that shows the dialog_offline_order_goodsback layout at 70% of the
 * screen width. The layout holds a title, a content text, a close view, a cancel view and a
 * tv_tuikuan view. The constructor inflates the layout, sizes the window and wires close and
 * cancel to dismissDialog(). Callers then set the content and click listeners and call
 * showDialog(). Each view keeps a single click listener, so passing a listener to setClose or
 * setCancel replaces the built-in dismiss.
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

public class OfflineOrderGoodsBackDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout llDialog;
    private TextView tv_tuikuan;
    private TextView iv_close;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_cancel;
    private GifImageView imageView;
    private GifDrawable gifDrawable;

    public OfflineOrderGoodsBackDialog(Context context) {

        this.context = context;
        dialog = new Dialog(context, R.style.loading_gif_dialog_style);//创建Dialog并设置样式主题
        LayoutInflater inflater = LayoutInflater.from(context);
        // 得到加载view
        View v = inflater.inflate(R.layout.dialog_offline_order_goodsback, null);

        tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        tv_content = (TextView) v.findViewById(R.id.tv_content);
        tv_tuikuan = (TextView) v.findViewById(R.id.tv_tuikuan);
        iv_close = (TextView) v.findViewById(R.id.iv_close);

        llDialog = (LinearLayout) v.findViewById(R.id.loading_dialog_layout);
        // The back key and outside taps both close the dialog until NoCancelable() is called.
        dialog.setCancelable(true);
        dialog.setContentView(v);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeigh = metrics.heightPixels;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Only the width is set, at 70% of the pixel width: on a 1080 px wide screen, (int)(0.7 *
        // 1080) gives 756. The height is left to the style and the layout.
        lp.width = (int) (0.7 * screenWidth);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(lp);


        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    public void setContent(String content) {
        // A null text is ignored, so the layout's current text stays.
        if (tv_content == null || content == null) return;
        tv_content.setText(content);
    }

    public void setClose(final View.OnClickListener listener) {
        if (iv_close == null) return;
        iv_close.setOnClickListener(listener);
    }

    public void setCancel(final View.OnClickListener listener) {
        if (tv_cancel == null) return;
        tv_cancel.setOnClickListener(listener);
    }

    /**
     * Puts back the plain dismiss on cancel after setCancel(listener) has replaced it.
     */
    public void setCancel() {
        if (tv_cancel == null) return;
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    public void setTuiKuan(final View.OnClickListener listener) {
        if (tv_tuikuan == null) return;
        tv_tuikuan.setOnClickListener(listener);
    }

    public void showDialog() {
        dialog.show();
    }


    public void dismissDialog() {
        // Dismisses only when showing, so a second call, from close or from cancel, does nothing.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public void NoCancelable() {
        // With cancelable false, Dialog also ignores outside taps, so only a view listener that
        // calls dismissDialog() can close it.
        if (dialog != null) dialog.setCancelable(false);
    }
}
