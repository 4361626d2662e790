package com.tencent.map.tools.internal;

import android.content.Context;

import java.io.File;

/**
 * Paths under the app's files folder for the map tools' files.
 */
public class StorageUtils {

    public static String getFilePath(Context context, String name) {
        return new File(context.getFilesDir(), name).getAbsolutePath();
    }
}
