// Stand-in for PictureSelector's PictureMimeType (library not served here): the media kinds and file suffix
// callers pass.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static final String PNG = ".png";

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
