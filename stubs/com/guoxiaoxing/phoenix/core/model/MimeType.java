// Stand-in for Phoenix's MimeType (library not served here): the media kind callers pass.
package com.guoxiaoxing.phoenix.core.model;

public final class MimeType {

    private MimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
