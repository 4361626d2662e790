package com.tellarix.app.util;

import android.content.Context;

import com.tellarix.app.App;
import com.tellarix.app.constant.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Keeps the shop's default goods and category images on the device for printing.
 */
public class FileSavePrintUtil {

    /**
     * The app-specific external "print" folder, falling back to internal files when external
     * storage is unavailable. It is created on every call if missing.
     */
    private static File dir() {
        File dir = App.getInstance().getExternalFilesDir("print");
        if (dir == null) {
            dir = new File(App.getInstance().getFilesDir(), "print");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The path of the saved image, or "" when it is not there. */
    public static String fileIsExists(String name) {
        File file = new File(dir(), name);
        return file.exists() ? file.getAbsolutePath() : "";
    }

    /**
     * Downloads url into the image folder under name, off the main thread; type 1 is the goods
     * image, type 2 the category image, and its path goes to the matching Constants field.
     */
    public static void downLoadImg(Context context, final String name, final String url, final int type) {
        // Network I/O must not run on the main thread, so the caller returns before the download
        // finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    // 15 s connect and read limits, so a stalled server ends the thread instead of
                    // holding it.
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(15000);
                    InputStream in = conn.getInputStream();
                    File file = new File(dir(), name);
                    // Writes over any earlier file of the same name.
                    OutputStream out = new FileOutputStream(file);
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                    out.close();
                    in.close();
                    conn.disconnect();
                    // The Constants path is set only after the full copy. Any exception leaves
                    // both fields as they were.
                    if (type == 1) {
                        Constants.default_goods_image = file.getAbsolutePath();
                    } else if (type == 2) {
                        Constants.default_category_image = file.getAbsolutePath();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /** Removes both saved images (on log out). */
    public static void deleteFile() {
        // Only these two file names are removed, so downloads must use them for log out to clear
        // them.
        new File(dir(), "default_goods_image.jpg").delete();
        new File(dir(), "default_category_image.jpg").delete();
        Constants.default_goods_image = "";
        Constants.default_category_image = "";
    }
}
