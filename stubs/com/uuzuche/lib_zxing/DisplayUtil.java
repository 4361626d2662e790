// Stand-in for the zxing helper library's DisplayUtil (library not served here): the screen height in pixels
// and dp-to-pixel conversion.
package com.uuzuche.lib_zxing;

import android.content.Context;
import android.content.res.Resources;

public class DisplayUtil {

    public static int screenhightPx = Resources.getSystem().getDisplayMetrics().heightPixels;

    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
