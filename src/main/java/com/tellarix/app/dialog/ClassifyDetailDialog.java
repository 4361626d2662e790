/*
 * Dialog that explains what a category covers: the title names the category and the body lists its
 * child categories' names joined by a separator. The constructor builds everything from the bean,
 * so the text is fixed once the object exists, and showDialog and dismissDialog only show and hide
 * it. The close control, an outside tap or the back key dismisses it unless NoCancelable has been
 * called.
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
import com.tellarix.app.commodity.classify.bean.ModelCategory2ItemBean;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class ClassifyDetailDialog {
    private GifImageView imageView;
    private Context context;
    private Dialog dialog;
    private TextView iv_close, tv_title, tv_content;
    private GifDrawable gifDrawable;
    private LinearLayout llDialog;


    public ClassifyDetailDialog(Context context, ModelCategory2ItemBean bean) {
        this.context = context;
        dialog = new Dialog(context, R.style.loading_gif_dialog_style);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_classify_detail, null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_content = view.findViewById(R.id.tv_content);
        iv_close = view.findViewById(R.id.iv_close);
        llDialog = (LinearLayout) view.findViewById(R.id.loading_dialog_layout);

        dialog.setCancelable(true);
        dialog.setContentView(view);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenwidthPx = dm.widthPixels;
        int screenhightPx = dm.heightPixels;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The dialog takes 80% of the screen width (for example, 1080 px gives 864 px) and leaves
        // the height to the layout.
        lp.width = (int) (screenwidthPx * 0.8);

        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(lp);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        // A null bean leaves the layout's default title and body. A null child list leaves only
        // the body unchanged.
        if (bean != null) {
            tv_title.setText("【" + bean.cat_name + "】包含以下");
            if (bean.chi_cat != null) {
                String content = "";
                for (int i = 0; i < bean.chi_cat.size(); i++) {
                    // Every name is followed by the separator, so the trailing one has to be cut
                    // off below.
                    content += bean.chi_cat.get(i).cat_name + "、";
                }

                // Drops the trailing separator: names A and B produce "A、B、" and then "A、B". With
                // an empty child list, content stays empty, and this check keeps substring(0, -1)
                // from throwing.
                content = content == null || "".equals(content) ? content : content.substring(0, content.length() - 1);
                tv_content.setText("" + content);
            }
        }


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
     * Turns off both back-key and outside-touch dismissal, while the close control still works.
     */
    public void NoCancelable() {
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

}
