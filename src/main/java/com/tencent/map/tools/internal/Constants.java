package com.tencent.map.tools.internal;

/**
 * Names used by the map tools' files.
 */
public class Constants {

    /** Folder of the lock files of FileLockManager. */
    public static final String LOCK_DIR = "locks";
}
