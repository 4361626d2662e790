/*
 * Shows one image, fetched from a URL through GlideHelper, inside a borderless dialog that has a
 * transparent window background and closes when the user taps outside it. The constructor does all
 * the setup, so the image request is made as soon as the object is built. After that the caller
 * only needs show() and dismiss().
 */
package com.tellarix.app.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tellarix.app.R;
import com.tellarix.app.glideUtil.GlideHelper;

@SuppressLint("ResourceAsColor")
public class BrandImagDialog {

    Dialog dialog;
    Context context;
    ImageView iv_qr_code;
    LinearLayout buttonLayout;
    private Bitmap saveBitmap;

    public BrandImagDialog(Context context, String imageurl) {
        this.context = context;
        AlertDialog.Builder
                builder = new AlertDialog.Builder(context, R.style.dialogNoBg);
        dialog = builder.create();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_brand_imag, null);
        iv_qr_code = view.findViewById(R.id.iv_qr_code);
        // The URL goes straight to GlideHelper without any checks here, so an empty or null URL is
        // left for that helper to handle.
        GlideHelper.showImageView(context, imageurl,iv_qr_code);

        // show() and dismiss() act on this Dialog, because it is the one that receives the
        // inflated view.
        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(view);
        // A transparent window background hides the style's default frame, so only the layout's
        // own drawing is visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenwidthPx = dm.widthPixels;
        int screenhightPx = dm.heightPixels;
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(lp);
    }


    public void setContent(String msg) {


    }

    public void setCancel() {

    }

    public void setColorOk(int color){

    }
    public void setCanel(String method, final View.OnClickListener onClickListener) {

    }


    public void setOk(String method, final View.OnClickListener onClickListener) {

    }


    public void setCanelType() {

    }


    public void setOk(final View.OnClickListener onClickListener) {

    }


    public void show() {

        dialog.show();
    }

    public void dismiss() {

        // This guard makes dismiss() do nothing when the dialog was never shown or is already
        // closed, so it can be called any number of times.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
