/*
 * Static hook taking a Context; its body is empty, so calling it does nothing.
 */
package com.tellarix.app.persionchat.util;

import android.content.Context;

public class QbSdkUtil {
    public static void setInitQbSK(Context context) {
    }
}
