/*
 * Holds a blocking, process-level exclusive lock per name on the file "<lock dir>/<name>.lock",
 * resolved through StorageUtils. One shared instance keeps an open FileChannel per name. tryLock
 * opens or reuses that channel and waits in FileChannel.lock until the lock is granted. unlock
 * closes the channel, which releases the lock, so each tryLock should be paired with an unlock for
 * the same name.
 */
package com.tencent.map.tools.internal;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.Map;

public class FileLockManager {
    private static final String TAG = "w";
    /**
     * Created lazily by getInstance; the Context from the first call is kept for every later call.
     */
    static FileLockManager instance;
    Context context = null;
    /**
     * Maps each lock name to its channel; entries stay after unlock with a closed channel, which
     * is why tryLock checks isOpen before reusing one.
     */
    Map<String, FileChannel> channels = null;

    private FileLockManager(Context context) {
        this.context = context;
        this.channels = new HashMap<String, FileChannel>(5);
    }

    public static synchronized FileLockManager getInstance(Context context) {
        if (instance == null) {
            instance = new FileLockManager(context);
        }
        return instance;
    }

    /**
     * 获取文件锁，锁被占用时阻塞等待
     * <br>文件锁是针对进程的
     *
     * @param filename
     * @return true 若锁成功， <br>false 锁失败
     */
    public final synchronized boolean tryLock(String filename) {
        if (filename.trim().length() <= 0) {
            return false;
        }
        File lockFile = getLockFile(filename);
        // getLockFile为空时，仍然返回true
        if (null == lockFile) {
            return true;
        }
        try {
            FileChannel fc = channels.get(filename);
            // A channel closed by unlock is replaced by a fresh one; opening the stream truncates
            // the lock file, whose content is never used.
            if (null == fc || !fc.isOpen()) {
                fc = new FileOutputStream(lockFile).getChannel();
                channels.put(filename, fc);
            }
            // Blocks until another process releases the file; if this process already holds a lock
            // on the channel, lock throws OverlappingFileLockException, which the catch below
            // turns into false.
            FileLock lock = fc.lock();
            if (null != lock && lock.isValid()) {
                return true;
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }
        return false;
    }

    public final synchronized void unlock(String filename) {
        if (filename.trim().length() <= 0) {
            return;
        }
        try {
            FileChannel fc = channels.get(filename);
            if (null != fc) {
                // Closing the channel releases any lock held through it; the map entry remains and
                // is reopened by the next tryLock.
                fc.close();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private synchronized File getLockFile(String filename) {
        File file = null;
        try {
            // 创建全名 锁目录 + filename + ".lock"
            String fullName = StorageUtils.getFilePath(context,
                    Constants.LOCK_DIR
                            + File.separator + filename + ".lock");
            file = new File(fullName);
            // When the parent directory already exists the file is not created here; the
            // FileOutputStream in tryLock creates it on first use.
            if (!file.exists()) {
                File dirFile = new File(file.getParent());
                if (!dirFile.exists()) {
                    // 存在即不会发生覆盖现象
                    dirFile.mkdirs();
                    file.createNewFile();
                }
            }
        } catch (IOException e) {
            // Returns null when the path cannot be prepared.
            file = null;
        }
        return file;
    }

}
