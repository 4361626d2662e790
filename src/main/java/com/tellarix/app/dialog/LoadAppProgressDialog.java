/*
 * Builds a download-progress dialog from the dialog_load_app_progress layout, with a window 75% of
 * the screen width that ignores taps outside it. Callers push progress through setProgressBar,
 * which moves the progress bar, rewrites the percentage label and closes the dialog when the value
 * reaches exactly 100. The ok and cancel buttons get no listeners in the constructor; they react
 * only after setOk, setCancel or setCanel is called. setVisibilityLine hides the cancel button
 * together with its divider line.
 */
package com.tellarix.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.customview.MyAppLoadProgressBar;

public class LoadAppProgressDialog {
    Context context;
    /**
     * 弹出框对象
     */
    Dialog dialog;
    TextView btn_ok;
    TextView btn_canel;
    //设置TextView内容
    TextView btnContent;
    ImageView iv_line;
    LinearLayout buttonLayout;
    MyAppLoadProgressBar progress_bar;

    SeekBar seekBar;
    TextView tv_progress;

    public LoadAppProgressDialog(final Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg)
                .create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_load_app_progress, null);
        btn_ok = (TextView) view.findViewById(R.id.btn_ok);
        btn_canel = (TextView) view.findViewById(R.id.btn_cancel);
        btnContent = (TextView) view.findViewById(R.id.btn_content);
        iv_line = (ImageView) view.findViewById(R.id.iv_line);
        progress_bar = view.findViewById(R.id.progress_bar);
        seekBar = view.findViewById(R.id.seekBar);
        tv_progress = view.findViewById(R.id.tv_progress);
        // This Dialog is the one shown and configured from here on; the view is attached to it on
        // the next line.
        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();//获取当前屏幕管理器
        int width = dm.widthPixels; // 获取当前屏幕宽度
        int height = dm.heightPixels; // 返回屏幕的绝对高度（以像素为单位）
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();//获取对话框当前的参值
        // For example, a screen 1080 pixels wide gives (int) 810.0 = 810 pixels of dialog width.
        params.width = (int) (0.75 * width);
        // Outside taps never close the download dialog unless setCanceledOnTouchOutside(true) is
        // called later.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(params);
    }

    // 对话框设置TextView,content():TextView内容
    public void setContent(String content) {
        // A null argument leaves the previous text in place, while an empty string clears it.
        if (content == null) {
            return;
        }
        btnContent.setText(content);
    }

    public void setProgressBar(int progress) {
        // Both views come from the inflated layout; if either id is missing, the update is skipped
        // instead of throwing.
        if (progress_bar != null && tv_progress != null) {
            progress_bar.setProgress(progress);
            // A progress of 42 shows "正在下载：42%"; the value is printed as given, with no clamping
            // to 0–100.
            tv_progress.setText("正在下载：" + progress + "%");
            // Only exactly 100 closes the dialog; 99 or 101 leaves it open with the bar and label
            // updated.
            if (progress == 100) {
                //隐藏进度条
                dismiss();
            }
        }
    }

    //取消按钮隐藏
    public void setVisibilityLine() {
        // The divider and the cancel button are hidden together so no stray line remains beside
        // the ok button.
        iv_line.setVisibility(View.GONE);
        btn_canel.setVisibility(View.GONE);
    }

    /**
     * 显示窗口
     */
    public void show() {
        dialog.show();
    }

    /**
     * 点击外部消失
     *
     * @param isOnTouchOutside
     */
    public void setCanceledOnTouchOutside(boolean isOnTouchOutside) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isOnTouchOutside);
        }
    }

    /**
     * 按返回键消失
     *
     * @param isCancelable
     */
    public void setCancelable(boolean isCancelable) {
        if (dialog != null) {
            dialog.setCancelable(isCancelable);
        }
    }

    /**
     * 左侧取消
     */
    public void setCancel() {
        // Until this or setCanel is called, the cancel button has no click listener from this
        // class.
        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 右侧确认
     *
     * @param listener
     */
    public void setOk(View.OnClickListener listener) {
        // The listener is responsible for any dismissal; setting it does not close the dialog by
        // itself.
        btn_ok.setOnClickListener(listener);
    }

    /**
     * 右侧确认
     *
     * @param listener
     */
    public void setOk(String text, View.OnClickListener listener) {
        btn_ok.setText(text);
        btn_ok.setOnClickListener(listener);
    }

    public void setColorOk(int textColor) {
        btn_ok.setTextColor(textColor);
    }

    /**
     * 取消
     *
     * @param listener
     */
    public void setCanel(String text, View.OnClickListener listener) {
        btn_canel.setText(text);
        btn_canel.setOnClickListener(listener);
    }

    /*
     *取消按钮字体加粗
     *
     * */
    public void setCanelType() {
        // Fake bold draws the existing typeface thicker instead of switching to a bold font.
        btn_canel.getPaint().setFakeBoldText(true);
    }

    /**
     * 窗口消失
     */
    public void dismiss() {
        // Guarded by isShowing, so calling it repeatedly, or after setProgressBar(100) has already
        // closed the dialog, does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
