/*
 * Stores and loads the whole content of one file. write replaces the file with a byte array,
 * creating missing parent directories first. readOrDefault returns the entire file as a String, or
 * the caller's default. Neither method throws; failures show up as false or as the default value.
 */
package com.tencent.map.tools.internal;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileStorage {
    private String tag = FileStorage.class.getSimpleName();

    private File file = null;

    public FileStorage(String fileName) {
        file = new File(fileName);
    }

    /**
     * Returns true only when every byte was written; any exception, such as an unwritable path,
     * yields false.
     */
    public final boolean write(byte[] val) {
        FileOutputStream fos = null;
        try {

            // 覆盖写；文件及父目录都不存在时，先创建目录和文件
            if (!file.exists()) {
                File dirFile = new File(file.getParent());
                if (!dirFile.exists()) {
                    dirFile.mkdirs();
                    file.createNewFile();
                }
            }
            {
                // append=false truncates the file, so a shorter payload leaves none of the earlier
                // bytes behind.
                fos = new FileOutputStream(file, false);
                fos.write(val);
                // Closed here and again in finally; the second close covers the case where write
                // throws before reaching this line.
                fos.close();
            }

            return true;
        } catch (Exception e) {
        } finally {
            try {
                if (null != fos)
                    fos.close();
            } catch (Exception e) {
            }
        }
        return false;
    }

    public final String readOrDefault(String defval) {
        FileInputStream fis = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (file.exists()) {
                fis = new FileInputStream(file.getAbsolutePath());
            } else {
                return defval;
            }

            // Reads in 10 KB chunks until end of file, so the whole file is collected in memory
            // whatever its size.
            byte[] buff = new byte[10 * 1024];
            int readCount = -1;
            while ((readCount = fis.read(buff)) != -1) {
                baos.write(buff, 0, readCount);
            }
            baos.close();
            byte[] data = baos.toByteArray();
            // Decodes with the platform default charset, so text round-trips only if it was
            // encoded the same way.
            String val = new String(data);

            return val;
        } catch (Exception e) {
        } finally {
            try {
                if (null != fis)
                    fis.close();
            } catch (Exception e) {
            }

            try {
                if (null != baos) {
                    baos.close();
                }
            } catch (Exception e) {
            }
        }
        // Reached only when reading throws; a missing file has already returned the default above.
        return defval;
    }

}
