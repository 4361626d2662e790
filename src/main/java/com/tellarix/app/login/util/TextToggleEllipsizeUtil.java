/*
 * Shows a string in a TextView either in full or cut to a given number of lines, with a coloured
 * note appended. Width is only known after layout, so the work runs once in the first global
 * layout callback, and that listener then removes itself.
 */
package com.tellarix.app.login.util;

import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * 完全展开可切换收缩的省略文本
 */

public class TextToggleEllipsizeUtil {

    public static void toggleEllipsize(final Context context, final TextView textView,
                                       final int maxCollpseLines, final String text,
                                       final String note,
                                       final int rid, final boolean isExpand) {
        // 如果字段为空，对字段不进行处理
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Deferred to layout because getWidth() returns 0 before the view has been measured.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isExpand) { // 如果已经完全展开，则显示全部字符串
                    textView.setText(text);
                } else { // 如果没有完全展开，只显示一定行数的文本，并在末尾拼接带颜色的note
                    int paddingStart = textView.getPaddingLeft();
                    int paddingEnd = textView.getPaddingRight();

                    // 获取可以用来显示的宽度
                    TextPaint paint = textView.getPaint();
                    // Estimates the note's width as text size times character count, e.g. 40px
                    // text with a 4-character note reserves 160px.
                    float noteWidth = textView.getTextSize() * note.length();
                    int displayWidth = textView.getWidth() - paddingStart - paddingEnd;
                    // Treats the lines as one continuous width: 500px wide with 20px padding on
                    // each side gives 460, and 3 lines minus 160 leaves a 1220px budget.
                    float ellipsizeWidth = displayWidth * maxCollpseLines - noteWidth;

                    // 按可用宽度截断文本，末尾加省略号
                    CharSequence ellipsize = TextUtils.ellipsize(text, paint, ellipsizeWidth, TextUtils.TruncateAt.END);
                    // A shorter result means TextUtils.ellipsize cut the text and added its
                    // ellipsis.
                    if (ellipsize.length() < text.length()) { // 有省略号说明文本被截断，在截断后的文本后拼接note
                        ellipsize = ellipsize + note;
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(ellipsize);
                        // The colour span covers exactly the last note.length() characters, which
                        // is the note itself.
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(rid)),
                                ellipsize.length() - note.length(), ellipsize.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        textView.setText(spannableStringBuilder);
                    } else { // 没有省略号说明文本可以完整显示，直接在全文后拼接note
                        // The substring spans the whole note, so the full text plus the full note
                        // is shown.
                        String substring = text + note.substring(0, note.length());
                        SpannableString spannableStringBuilder = new SpannableString(substring);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(rid)),
                                substring.length() - note.length(), substring.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        textView.setText(spannableStringBuilder);
                    }
                }
                // Removing the listener makes this run only once; setText would otherwise trigger
                // more layout passes. The older method name is used below API 16.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }
}
