/*
 * Caps an EditText's text at maxLen characters and, if a TextView was given, shows a "count/max"
 * counter in it. Only onTextChanged acts: it reads the field itself rather than the passed
 * sequence, then trims, truncates and rewrites any overflow.
 */
package com.tellarix.app.monitor;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class MaxLengthWatcher implements TextWatcher {
    private int maxLen = 0;
    private EditText editText = null;
    private TextView textView = null;

    public MaxLengthWatcher(int maxLen, EditText editText) {
        this.maxLen = maxLen;
        this.editText = editText;
    }

    public MaxLengthWatcher(int maxLen, EditText editText, TextView textView) {
        this.maxLen = maxLen;
        this.editText = editText;
        this.textView = textView;

    }

    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    /**
     * Example: with maxLen 5, "  abcdefg" (9 chars) trims to "abcdefg", is cut to "abcde", and a
     * cursor at 9 is clamped to 5.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Editable editable = editText.getText();
        int len = editable.length();

        if (len > maxLen) {
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            //截取新字符串
            String trimmed = str.trim();
            String newStr = trimmed.substring(0, Math.min(maxLen, trimmed.length()));
            // setText fires this watcher again, but the new text is at most maxLen long, so the
            // nested call only refreshes the counter.
            editText.setText(newStr);
            editable = editText.getText();

            //新字符串的长度
            int newLen = editable.length();
            //旧光标位置超过字符串长度
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            //设置新光标所在的位置
            Selection.setSelection(editable, selEndIndex);

        }

        if (textView != null) {
            // The counter counts trimmed text, so leading or trailing spaces are left out of the
            // shown number.
            textView.setText(editText.getText().toString().trim().length() + "/" + maxLen);
        }

    }

    public void afterTextChanged(Editable s) {

    }
}
