/*
 * Compresses a picked image in two stages and writes it to the app cache folder. First it decodes
 * only the bounds to choose a power-of-two sample size that makes both sides fit the limit. Then
 * it lowers JPEG quality in steps of ten until the bytes fit. On an undecodable file or any
 * exception it returns the original file instead. It also formats byte counts as B, KB, MB or GB
 * text with two decimals.
 */
package com.tellarix.app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tellarix.app.App;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;

/**
 * Shrinks picked images before upload and reports file sizes.
 */
public class BitmapUtil {

    /** Largest side of an upload image, in pixels. */
    private static final int MAX_SIDE = 1280;

    /** Scales to at most 1280 px and re-encodes as JPEG under about 200 KB, into the cache folder. */
    public static File compressImage(String path, String name) {
        return compress(path, name, MAX_SIDE, 200 * 1024);
    }

    /** The same for chat pictures, kept larger (about 1 MB). */
    public static File compressChatImage(String path, String name) {
        return compress(path, name, MAX_SIDE * 2, 1024 * 1024);
    }

    private static File compress(String path, String name, int maxSide, int maxBytes) {
        File source = new File(path);
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            // Doubling keeps inSampleSize a power of two. For example, a 4000×3000 photo with a
            // 1280 limit goes from 1 to 2 to 4: 4000/2 = 2000 is still too big, while 4000/4 =
            // 1000 fits.
            while (options.outWidth / sample > maxSide || options.outHeight / sample > maxSide) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            // decodeFile gives null for a file it cannot read as an image, and then the unchanged
            // source is uploaded.
            if (bitmap == null) {
                return source;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            // Quality stops at 10 even if the image is still over the limit, so the file can
            // exceed maxBytes. Going 90, 80, … down to 10 means at most eight re-encodes.
            while (out.size() > maxBytes && quality > 10) {
                out.reset();
                quality -= 10;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            File dir = App.getInstance().getExternalCacheDir();
            if (dir == null) {
                dir = App.getInstance().getCacheDir();
            }
            // The name decides the file, so a second call with the same name overwrites the
            // earlier result.
            File file = new File(dir, name + ".jpg");
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(out.toByteArray());
            fos.close();
            return file;
        } catch (Exception e) {
            return source;
        }
    }

    /** Size of the file at path, as text. */
    public static String getFileSize(String path) {
        return formatFileSize(getFileSizes(new File(path)));
    }

    /** Size in bytes, 0 when missing. */
    public static long getFileSizes(File file) {
        return file.exists() ? file.length() : 0;
    }

    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        if (size == 0) {
            return "0B";
        } else if (size < 1024) {
            return size + "B";
        } else if (size < 1048576) {
            // For example, 1536 bytes is 1.5 KB, which the "#.00" pattern shows as "1.50KB".
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            return df.format((double) size / 1048576) + "MB";
        }
        return df.format((double) size / 1073741824) + "GB";
    }
}
