/*
 * Shows toasts through Toast.makeText; the String-only forms use the App application context, so
 * they work without an activity but, like any toast, must be called from a thread with a Looper.
 */
package com.tellarix.app.util;

import android.content.Context;
import android.widget.Toast;

import com.tellarix.app.App;

/**
 * Short and long toasts; the context-free forms use the application.
 */
public class ToastUtil {

    public static void shortShow(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(String msg) {
        Toast.makeText(App.getInstance().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(App.getInstance().getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }
}
