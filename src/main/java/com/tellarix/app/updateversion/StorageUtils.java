package com.tellarix.app.updateversion;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where downloaded update files go: the external cache folder when mounted, else the internal one.
 */
public class StorageUtils {

    public static File getCacheDirectory(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null even when storage is mounted, hence the fallback
            // below.
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir;
    }
}
