/*
 * Appends byte chunks to one current file and rolls it over once it passes a size limit. The
 * constructor sets the file to dir/baseName, creates dir if needed and deletes any leftover file,
 * so each instance starts empty. Each append writes and flushes the data. If the file then exceeds
 * maxSize, append renames it to baseName_<millis> in the same directory. The next append recreates
 * an empty current file.
 */
package com.tencent.map.tools.internal;

import android.content.Context;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class RollingFileWriter {
    private static final String TAG = "v";
    /**
     * 文件目录
     */
    private File dir;
    /**
     * 当前log文件的名称(不包含路径)
     */
    private String baseName = "d";
    private Context appContext;
    /**
     * 当前log文件的容量上限
     */
    private long maxSize = 20480L;
    /**
     * Prefix for archived file names; the constructor recomputes it from the base name it is
     * given.
     */
    private String archivePrefix = baseName + "_";
    /**
     * 存储当前log文件
     */
    private File currentFile;
    /**
     * 存储旧的log文件
     */
    private File archiveDir;

    public RollingFileWriter(Context context, final File dir, String baseName) {

        // With a null context all fields keep their defaults and currentFile stays null, so append
        // does nothing.
        if (context == null)
            return;

        this.appContext = context.getApplicationContext();
        this.dir = dir;
        this.archiveDir = dir;
        this.baseName = baseName;
        this.archivePrefix = baseName + "_";
        this.maxSize = 20 * 1024;

        if (currentFile == null) {
            File file = null;
            if (this.dir != null) {
                if (!this.dir.exists()) {
                    dir.mkdirs();
                }
                file = new File(this.dir, baseName);
            }
            currentFile = file;
        }
        if (null != currentFile && currentFile.exists()) {
            currentFile.delete();
        }
    }

    public final void append(byte[] data) {
        try {
            if (data == null || data.length == 0) {
                return;
            }
            File targetFile = currentFile;
            if (targetFile == null) {
                return;
            }
            if (!targetFile.exists()) {
                // Recreates the current file after the constructor deleted it or a rollover
                // renamed it.
                targetFile.createNewFile();
            }

            BufferedOutputStream os = null;
            try {
                os = new BufferedOutputStream(new FileOutputStream(targetFile, true));
                os.write(data);
                os.flush();
            } catch (IOException e) {
                return;
            } finally {
                try {
                    if (os != null) {
                        os.close();
                    }
                } catch (IOException e) {
                }
            }

            File currentFile = targetFile;
            File archiveDir = this.archiveDir;
            if (archiveDir != null && currentFile != null) {
                long now = System.currentTimeMillis();
                // The size check runs after writing, so an archive can exceed the limit by up to
                // one chunk: 20000 bytes plus a 1000-byte append gives 21000 > 20480, and the
                // whole file is renamed.
                if (currentFile.length() > this.maxSize) {
                    // A millisecond timestamp suffix gives each archive its own name beside the
                    // current file.
                    currentFile.renameTo(new File(archiveDir, this.archivePrefix + now));
                }
            }
        } catch (Throwable t) {
        }
    }
}
