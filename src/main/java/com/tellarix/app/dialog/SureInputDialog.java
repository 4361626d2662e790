/*
 * Reuses the dialog_sure_confirm layout as a prompt with a text field. The message goes in
 * btnContent, the separator view is hidden, and the EditText input_num is shown and focused with
 * the soft keyboard. Neither back nor outside taps close the dialog; cancel hides the keyboard,
 * then dismisses. Callers pick the input mode, set the ok listener, call show() and read the value
 * through getInput() or getInputDouble(). setMaxlength and setInputXiaoShu each replace the whole
 * filter list, so only the last one called takes effect.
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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.util.KeyboardUtil;

public class SureInputDialog {
    Dialog dialog;
    Context context;
    TextView btnContent;
    TextView btn_ok;
    TextView btn_canel;
    ImageView iv_line;
    EditText input;
    View line;
    TextView shang_sale_price;//上次价格的提示

    public SureInputDialog(final Context context, String item) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
        LayoutInflater inflater = LayoutInflater.from(context);
        // 得到加载view
        View diview = inflater.inflate(R.layout.dialog_sure_confirm, null);
        btn_ok = (TextView) diview.findViewById(R.id.btn_ok);
        shang_sale_price = (TextView) diview.findViewById(R.id.shang_sale_price);
        btn_canel = (TextView) diview.findViewById(R.id.btn_cancel);
        iv_line = (ImageView) diview.findViewById(R.id.iv_line);
        btnContent = (TextView) diview.findViewById(R.id.btn_content);
        input = (EditText) diview.findViewById(R.id.input_num);
        line = diview.findViewById(R.id.line);
        line.setVisibility(View.GONE);
        input.setVisibility(View.VISIBLE);
        // Focus and the keyboard are requested 200 ms later rather than at once, so the request
        // comes after the constructor returns and show() has been called. The keyboard only opens
        // for a field in a visible window.
        input.postDelayed(new Runnable() {
            @Override
            public void run() {
                input.setFocusable(true);
                KeyboardUtil.showKeyboard(input);
            }
        }, 200);


        btnContent.setText(item);


        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(diview);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //设置宽度
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (0.6 * screenWidth);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(lp);
        // With back and outside taps both ignored, only the buttons can close the dialog. After
        // setVisibilityLine(), the ok listener is the only way out and must call dismiss().
        dialog.setCancelable(false);


        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The keyboard is hidden before dismiss() because hiding needs the input's window
                // token, which is gone once the dialog window is removed.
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
     *
     * 上次销售价
     * **/
    public void setSalePriceTips(String content) {
        // Sets the tip text and makes the view visible; a null content shows an empty tip.
        shang_sale_price.setText(content);
        shang_sale_price.setVisibility(View.VISIBLE);
    }

    /**
     *
     * 输入框的默认提示
     * **/
    public void setInputHint(String content) {
        if (content == null) return;
        input.setHint(content);
    }

    public void setinputFu() {
        //设置输入的类型数字包含正负。
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    /**
     * 设置输入框的最大长度
     *
     * @param length
     */
    public void setMaxlength(int length) {

        // LengthFilter counts every character, sign and point included: with length 6, "123.45"
        // fits and a seventh character is refused.
        InputFilter[] filters = {new InputFilter.LengthFilter(length)};
        input.setFilters(filters);
    }


    public void setInputXiaoShu() {
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//输入类型为小数点类型
        // This array replaces a length limit set by setMaxlength, and a later setMaxlength call
        // would in turn drop the two-decimal rule.
        input.setFilters(lendFilter);
    }

    public void setInputType(int type) {
        input.setInputType(type);

    }

    public void setContent(String content) {
        if (content == null) return;
        btnContent.setText(content);
    }

    public void setVisibilityLine() {
        iv_line.setVisibility(View.GONE);
        btn_canel.setVisibility(View.GONE);
    }

    public void show() {
        dialog.show();
    }


    public void setCanceledOnTouchOutside(boolean isOutside) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isOutside);
        }
    }

    public void setCancelable(boolean isCanel) {
        if (dialog != null) {
            dialog.setCancelable(isCanel);
        }
    }

    public void setCancel() {
        // Unlike the constructor's cancel, this one dismisses at once without hiding the keyboard.
        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public EditText getInput() {
        return input;
    }

    public double getInputDouble() {
        String text = input.getText().toString();
        // Parses the raw text. Empty or partial input such as "-" or "." makes Double.parseDouble
        // throw NumberFormatException, so callers need to check for it or catch it.
        return Double.parseDouble(text);
    }

    public void setOk(final View.OnClickListener listener) {
        btn_ok.setOnClickListener(listener);
    }

    //输入框给的过滤限制只能输入小数点后面两位小数
    private InputFilter[] lendFilter = new InputFilter[]{
            new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                           int dstart, int dend) {
                    // An empty source is a deletion, which can never add decimals, so it is
                    // accepted unchanged.
                    if ("".equals(source.toString())) {
                        return null;
                    }
                    // Counts the digits after the point in the text as it would be after this
                    // input. With no point, parts has one element and nothing is trimmed.
                    String result = dest.subSequence(0, dstart).toString()
                            + source.subSequence(start, end)
                            + dest.subSequence(dend, dest.length());
                    // split takes a regex, hence the escaped point. With two points in the text,
                    // parts[1] is only the segment between them.
                    String[] parts = result.split("\\.");
                    if (parts.length > 1) {
                        // 小数位已满时截掉多出的输入
                        int over = parts[1].length() - 2;
                        if (over > 0) {
                            // keep is how many of the new characters still fit. Example: dest
                            // "12.3", cursor at the end, source "45": result is "12.345", over = 1
                            // and keep = 2 - 1 = 1, so only "4" is inserted, giving "12.34".
                            // Typing "5" into "12.34" gives keep 0, and the empty string rejects
                            // the input.
                            int keep = end - start - over;
                            return keep > 0 ? source.subSequence(start, start + keep) : "";
                        }
                    }
                    return null;
                }
            }
    };

    private void disKeybarod() {
        InputMethodManager keyboard = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }

    public void setOk(String canel, final View.OnClickListener listener) {
        btn_ok.setText(canel);
        btn_ok.setOnClickListener(listener);
    }

    public void setColorOk(int color) {
        btn_ok.setTextColor(color);
    }

    public void setDigs() {
    }

    public void setCanel(String canel, final View.OnClickListener listener) {
        btn_canel.setText(canel);
        // Replaces the keyboard-hiding cancel set in the constructor, so the caller's listener
        // must hide the keyboard itself if it closes the dialog.
        btn_canel.setOnClickListener(listener);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
