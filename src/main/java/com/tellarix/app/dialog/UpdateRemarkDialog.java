/*
 * Shows an input dialog from the dialog_update_remark layout, in which the user types a value
 * under a message, with an optional tip line and OK and cancel buttons. The constructor shows the
 * input field, posts a keyboard request 200 ms later, sizes the window to 60% of the screen width,
 * and stops the back key and outside touches from closing the dialog. Callers configure the input
 * through the set methods (input type, hint, maximum length or a two-decimal filter), attach OK,
 * call show, and read the result with getInput or getInputDouble. The default cancel action hides
 * the keyboard and then dismisses.
 */
package com.tellarix.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.util.KeyboardUtil;

public class UpdateRemarkDialog {
    Dialog dialog;
    Context context;
    TextView shang_sale_price;
    TextView btnContent;
    TextView btn_canel;
    TextView btn_ok;
    View line;
    EditText input;
    ImageView iv_line;

    public UpdateRemarkDialog(Context context, String message) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
        View dialogLayout = LayoutInflater.from(context).inflate(R.layout.dialog_update_remark, null);

        btn_ok = dialogLayout.findViewById(R.id.btn_ok);
        shang_sale_price = dialogLayout.findViewById(R.id.shang_sale_price);
        btn_canel = dialogLayout.findViewById(R.id.btn_cancel);
        iv_line = dialogLayout.findViewById(R.id.iv_line);
        btnContent = dialogLayout.findViewById(R.id.btn_content);
        input = dialogLayout.findViewById(R.id.input_num);
        line = dialogLayout.findViewById(R.id.line);
        line.setVisibility(View.GONE);
        input.setVisibility(View.VISIBLE);
        // Runs 200 ms after construction on the input's message queue, where it makes input
        // focusable and passes it to KeyboardUtil.showKeyboard.
        input.postDelayed(new Runnable() {
            @Override
            public void run() {
                input.setFocusable(true);
                KeyboardUtil.showKeyboard(input);
            }
        }, 200);
        btnContent.setText(message);
        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(dialogLayout);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        //获得屏幕的高宽：
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // 60% of the screen width, truncated: a 1080 px screen gives a 648 px window.
        params.width = (int) (screenWidth * 0.6);// 宽度
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(params);

        // With outside touches also off, only the buttons can close the dialog, until
        // setCancelable or setCanceledOnTouchOutside change that.
        dialog.setCancelable(false);

        // The default cancel waits 200 ms, hides the keyboard using input's window token, and then
        // dismisses. The keyboard is hidden first because the token comes from input while it is
        // still in the dialog's window. setCancel and setCanel replace this handler, and
        // setCancel's version does not hide the keyboard.
        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                input.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        disKeybarod();
                        dismiss();
                    }
                }, 200);
            }
        });
    }

    /**
     * The tip line is made visible only here, so it stays in its layout state unless this method
     * is called.
     */
    public void setSalePriceTips(String message) {
        shang_sale_price.setText(message);
        shang_sale_price.setVisibility(View.VISIBLE);
    }

    public void setInputHint(String str) {
        if (str == null) {
            return;
        }
        input.setHint(str);
    }

    /**
     * Allows digits with a sign and a decimal point. The number of decimals is not limited unless
     * setInputXiaoShu is used.
     */
    public void setinputFu() {
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    /**
     * setFilters replaces every filter, so this method and setInputXiaoShu override each other:
     * whichever is called last decides whether the length cap or the two-decimal filter is active.
     */
    public void setMaxlength(int size) {
        InputFilter[] filters = {new InputFilter.LengthFilter(size)};
        input.setFilters(filters);
    }

    public void setInputXiaoShu() {
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // lendFilter is already set here even though it is declared further down, because field
        // initializers run before the constructor body.
        input.setFilters(lendFilter);
    }

    public void setInputType(int type) {
        input.setInputType(type);
    }

    public void setContent(String str) {
        if (str == null) {
            return;
        }
        btnContent.setText(str);
    }

    public void setVisibilityLine() {
        iv_line.setVisibility(View.GONE);
        btn_canel.setVisibility(View.GONE);
    }

    public void show() {
        dialog.show();
    }

    public void setDigs() {

    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    public void setCancelable(boolean cancel) {
        if (dialog != null) {
            dialog.setCancelable(cancel);
        }
    }

    /**
     * Replaces the default cancel handler with a plain dismiss that leaves the keyboard as it is.
     */
    public void setCancel() {
        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public EditText getInput() {
        return input;
    }

    /**
     * Double.parseDouble throws NumberFormatException for empty text, or for text such as "-" or
     * "." that the numeric input types still allow.
     */
    public double getInputDouble() {
        return Double.parseDouble(input.getText().toString());
    }

    public void setOk(View.OnClickListener onClickListener) {
        btn_ok.setOnClickListener(onClickListener);
    }

    /**
     * Hides the soft keyboard tied to input's window. It is called only from the default cancel
     * handler.
     */
    private void disKeybarod() {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }

    public void setOk(String show, View.OnClickListener onClickListener) {
        btn_ok.setText(show);
        btn_ok.setOnClickListener(onClickListener);
    }

    public void setColorOk(int color) {
        btn_ok.setTextColor(color);
    }

    public void setCanel(String show, View.OnClickListener onClickListener) {
        btn_canel.setText(show);
        btn_canel.setOnClickListener(onClickListener);
    }

    public void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Limits the text after the decimal point to two digits. Deletions, and edits at or before the
     * point, pass through unchanged.
     */
    private InputFilter[] lendFilter = new InputFilter[]{
            new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // An empty source means a deletion, which never adds decimals, so the edit is
                    // accepted as it is.
                    if ("".equals(source.toString())) {
                        return null;
                    }
                    int point = dest.toString().indexOf('.');
                    // Text without a point, or an edit in the integer part, has no decimal limit.
                    if (point >= 0 && dstart > point) {
                        // num is how far the resulting fraction would go past two digits: the
                        // current fraction length, minus the replaced span, plus the inserted
                        // length, minus 2. For example, typing "45" at the end of "12.3" gives
                        // (4-2-1) - 0 + 2 - 2 = 1, so only "4" is kept and the text becomes
                        // "12.34". Typing "5" at the end of "12.34" gives 1, and then end - num
                        // equals start, so nothing is inserted.
                        int num = (dest.length() - point - 1) - (dend - dstart) + (end - start) - 2;   /*2:限制为保留2位小数*/
                        if (num > 0) {
                            // Math.max covers the case where the existing fraction already has
                            // more than two digits. There num is larger than the inserted length,
                            // which would put end - num before start.
                            return source.subSequence(start, Math.max(start, end - num));
                        } else {
                            return null;
                        }

                    } else {
                        return null;
                    }
                }
            }
    };


}
