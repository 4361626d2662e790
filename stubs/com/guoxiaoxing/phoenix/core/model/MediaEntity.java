// Stand-in for Phoenix's MediaEntity (library not served here): one picked file: its local path, size, and an
// edited path (none: there is no editor here).
package com.guoxiaoxing.phoenix.core.model;

import java.io.File;
import java.io.Serializable;

public class MediaEntity implements Serializable {

    private final String localPath;

    public MediaEntity(String localPath) {
        this.localPath = localPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getEditPath() {
        return null;
    }

    public long getSize() {
        return new File(localPath).length();
    }

    @Override
    public String toString() {
        return "MediaEntity{localPath='" + localPath + "'}";
    }
}
