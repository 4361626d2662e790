/*
 * Builds a contact dialog from the dialog_lianxi_confirm layout: it shows the given phone number
 * and two input fields, and its window is 80% of the screen width. Tapping the call_phone row
 * passes the number to PhoneUtils.call. Cancel dismisses the dialog. The ok button hands both
 * field texts to the ISubmitData listener registered through setSubmit. The constructor wires all
 * three click listeners, and the later setters replace them, so a setter call also drops the
 * behaviour the constructor attached to that button.
 */
package com.tellarix.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.PhoneUtils;

public class LianXiDialog {
    Context context;
    /**
     * 弹出框对象
     */
    Dialog dialog;
    TextView btn_ok;
    TextView btn_canel;
    EditText input_num;
    EditText input_name;
    private TextView tvphone;
    private LinearLayout call_phone;

    private String phone;
    /**
     * Stays null until setSubmit is called; while it is null, ok() reads nothing and does nothing.
     */
    ISubmitData iSubmitData;

    public LianXiDialog(final Context context, String phone) {
        this.context = context;
        this.phone = phone;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg)
                .create();

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_lianxi_confirm, null);
        // This Dialog is the one the rest of the class uses; the content view, window background,
        // width and cancel rules below are all applied to it.
        dialog = new Dialog(context, R.style.dialogNoBg);
        btn_ok = view.findViewById(R.id.btn_ok);
        btn_canel = view.findViewById(R.id.btn_cancel);
        input_num = view.findViewById(R.id.input_num);
        input_name = view.findViewById(R.id.input_name);
        call_phone = view.findViewById(R.id.call_phone);
        tvphone = view.findViewById(R.id.phone);
        // The label shows the same phone string that the call_phone click dials.
        tvphone.setText(phone);
        dialog.setContentView(view);
        // A transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();//获取当前屏幕管理器
        int width = dm.widthPixels; // 获取当前屏幕宽度
        int height = dm.heightPixels; // 返回屏幕的绝对高度（以像素为单位）
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();//获取对话框当前的参值
        // The width is truncated to whole pixels, e.g. a 1080-pixel-wide screen gives (int) 864.0
        // = 864.
        params.width = (int) (0.80 * width);
        // Taps outside the dialog do not close it until setCanceledOnTouchOutside(true) is called.
        dialog.setCanceledOnTouchOutside(false);
        // The attributes were read, changed and must be written back for the new width to take
        // effect.
        dialog.getWindow().setAttributes(params);
        call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the constructor's phone argument captured by the listener.
                PhoneUtils.call(context, phone);
            }
        });

        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(input_name);
                dismiss();
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(input_name);
                // ok() does not dismiss the dialog, so it stays open after the data is handed over
                // unless the listener or caller closes it.
                ok();
            }
        });
    }

    public void setSubmit(ISubmitData listener) {
        iSubmitData = listener;
    }

    /**
     * Reads both fields at click time; an untouched field gives an empty string, not null.
     */
    private void ok() {
        if (iSubmitData != null) {
            iSubmitData.onGetData(input_num.getText().toString(), input_name.getText().toString());
        }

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
        // Replaces the constructor's cancel listener, so KeyboardUtil.hideKeyboard is no longer
        // called before dismissing.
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
        // Replacing the ok listener means the setSubmit callback no longer fires from this button.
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
        btn_canel.getPaint().setFakeBoldText(true);
    }

    /**
     * 窗口消失
     */
    public void dismiss() {
        // The isShowing check makes dismiss a no-op when the dialog is already closed or was never
        // shown.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface ISubmitData {
        /**
         * carNum receives the input_num text and carName the input_name text, in that order.
         */
        void onGetData(String carNum, String carName);
    }
}
