package com.tellarix.app.inappliy.bean;

import java.io.Serializable;

/**
 * A local image picked in FolderListActivity.
 */
public class ImageFolderBean implements Serializable {
    /**
     * Local file path of the picked image, not a URL.
     */
    public String path;

    public ImageFolderBean(String path) {
        this.path = path;
    }
}
