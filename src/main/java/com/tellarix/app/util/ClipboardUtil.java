/*
 * Wraps the system clipboard for plain-text copy and paste.
 */
package com.tellarix.app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtil {
    /**
     * 复制
     */
    public static void copy(Context mContext, String content) {

        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // A plain-text clip with an empty label; if the clipboard service is unavailable, nothing
        // is copied.
        ClipData clipData = ClipData.newPlainText("", content);

        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
        }

    }

    /**
     * 粘贴
     */
    public static String paste(Context mContext) {
        // Returned unchanged when there is no clipboard service or no clip.
        String pasteData = "";
        ClipboardManager cm = (ClipboardManager) mContext
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            ClipData clipData = cm.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                // Only the first item is read; coerceToText turns non-text items such as URIs into
                // text, and trim drops surrounding spaces and line breaks.
                pasteData = clipData.getItemAt(0).coerceToText(mContext).toString().trim();
            }
        }
        return pasteData;
    }
}
