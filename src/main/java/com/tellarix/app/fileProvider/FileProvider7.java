package com.tellarix.app.fileProvider;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * A content:// uri for a file to hand to other apps (camera, installer) from Android 7 on, where
 * file:// uris are refused; earlier versions get a file:// uri.
 */
public class FileProvider7 {

    /** The authority of MyFileProvider in the manifest. */
    public static String authority(Context context) {
        // This must match the provider authority in the manifest, or FileProvider.getUriForFile
        // throws IllegalArgumentException.
        return context.getPackageName() + ".fileprovider";
    }

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The file must lie under a path configured for the provider, and the receiving app
            // needs a read grant on the uri.
            return FileProvider.getUriForFile(context, authority(context), file);
        }
        return Uri.fromFile(file);
    }
}
