// Stand-in for ImmersionBar (library not served here): the status bar height, read from the system dimension.
package com.gyf.immersionbar;

import android.content.Context;

public class ImmersionBar {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
