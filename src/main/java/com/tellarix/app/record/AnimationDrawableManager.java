package com.tellarix.app.record;

import android.graphics.drawable.AnimationDrawable;

/**
 * Holds the one voice-playing animation that runs at a time.
 */
public class AnimationDrawableManager {

    public static AnimationDrawable animationDrawable;

    public static AnimationDrawable getAnimationDrawable() {
        return animationDrawable;
    }

    /** Stops the running animation and shows its first frame. */
    public static void release() {
        if (animationDrawable != null) {
            animationDrawable.stop();
            // Showing frame 0 makes a stopped animation look idle rather than frozen mid-frame.
            animationDrawable.selectDrawable(0);
        }
    }

    public static void destroy() {
        release();
        // Cleared after release, so a later release does nothing.
        animationDrawable = null;
    }
}
