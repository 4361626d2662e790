/*
 * Reads the output path of a cropped image from a returned Intent.
 */
package com.tellarix.app.commodity.view;

import android.content.Intent;
import android.net.Uri;

/**
 * 图片裁剪：ClipOptions 从裁剪结果的 Intent 中取出裁剪后图片的路径
 */
public class ClipImageActivity {

    public static class ClipOptions {
        private String outputPath;

        public static ClipOptions createFromBundle(Intent intent) {
            ClipOptions options = new ClipOptions();
            // A null Intent, or one without data, gives a null outputPath instead of throwing.
            Uri uri = intent == null ? null : intent.getData();
            options.outputPath = uri == null ? null : uri.getPath();
            return options;
        }

        public String getOutputPath() {
            return outputPath;
        }
    }
}
