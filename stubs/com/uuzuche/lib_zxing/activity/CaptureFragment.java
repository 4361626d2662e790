// Stand-in for the zxing helper library's CaptureFragment (library not served here): a plain fragment showing
// the layout CodeUtils.setFragmentArgs gave it. There is no camera here, so no frames are decoded and
// getHandler() (the decode loop's handler) is null; images are decoded with CodeUtils.analyzeBitmap.
package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CaptureFragment extends Fragment {

    private CodeUtils.AnalyzeCallback analyzeCallback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layoutId = getArguments() != null ? getArguments().getInt(CodeUtils.LAYOUT_ID, 0) : 0;
        if (layoutId != 0) {
            return inflater.inflate(layoutId, container, false);
        }
        return new FrameLayout(inflater.getContext());
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        // Only stored here, never called; the library's fragment calls it with the result of each
        // scan.
        this.analyzeCallback = analyzeCallback;
    }

    /** The camera decode loop's handler: none without a camera. */
    public Handler getHandler() {
        return null;
    }
}
