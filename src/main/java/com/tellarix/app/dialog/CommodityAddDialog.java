/*
 * Builds a cancelable dialog from the add-commodity layout at 70% of screen width, with two tap
 * areas: one only closes it, the other opens the commodity screen through IntentManager and then
 * closes it. Callers build it, may swap the close handler with setClose or turn off cancelling
 * with NoCancelable, then call showDialog. dismissDialog does nothing when the dialog is not
 * showing.
 */
package com.tellarix.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.intentmanager.IntentManager;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class CommodityAddDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout llDialog;
    private GifImageView imageView;
    private GifDrawable gifDrawable;
    private TextView iv_close;
    private LinearLayout ll_add_goods;

    public CommodityAddDialog(final Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.loading_gif_dialog_style);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_commodity_add, null);
        ll_add_goods = dialogView.findViewById(R.id.ll_add_goods);
        iv_close = dialogView.findViewById(R.id.iv_close);
        llDialog = dialogView.findViewById(R.id.loading_dialog_layout);
        dialog.setCancelable(true);
        dialog.setContentView(dialogView);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        WindowManager.LayoutParams lp = this.dialog.getWindow().getAttributes();
        // Width follows the current display width, e.g. 1080 px gives (int)(0.7 * 1080) = 756 px.
        // Height is left to the window style.
        lp.width = (int) (0.7 * screenWidth);
        dialog.setCanceledOnTouchOutside(true);
        // The changed attributes must be written back to the window for the new width to apply.
        this.dialog.getWindow().setAttributes(lp);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        ll_add_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the commodity screen with an empty Intent and this dialog's context before
                // closing the dialog.
                IntentManager.commodityActivity(context,new Intent());
                dismissDialog();
            }
        });
    }

    /**
     * Replaces the default close listener set in the constructor, so that tap stops closing the
     * dialog unless the new listener calls dismissDialog.
     */
    public void setClose(View.OnClickListener onClickListener) {
        if (iv_close == null) {
            return;
        }
        iv_close.setOnClickListener(onClickListener);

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
     * Turns cancelling off for the rest of this dialog's life, overriding the constructor's
     * setCancelable(true); nothing here turns it back on.
     */
    public void NoCancelable() {
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }
}
