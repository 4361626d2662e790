/*
 * The Builder collects settings. build inflates the layout into a focusable PopupWindow, lets the
 * listener find and wire its children, and returns a wrapper. Nothing shows until showAsBottom or
 * showAsRight is called; these record the window in the static slot and then apply the dim.
 * Dimming lowers the alpha of the activity's window, and a dismiss listener set at build time puts
 * it back to 1.
 */
package com.tellarix.app.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * The filter popups of the list screens: built from a layout, handed to a ViewClickListener to
 * wire its views, shown below or at the right of a view, optionally dimming the screen behind it.
 * One popup shows at a time; the static isShowing/dismiss act on it.
 */
public class CommonPopWindow {

    /**
     * Called once by build, before the popup shows. It receives the window (so handlers can
     * dismiss it), the inflated root view and the layout id (so one listener can serve several
     * layouts).
     */
    public interface ViewClickListener {
        void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId);
    }

    /**
     * Overwritten by each show, so the static isShowing and dismiss only see the most recently
     * shown popup.
     */
    private static PopupWindow mPopupWindow;

    private final PopupWindow popupWindow;
    /**
     * Set by build only when dimming was requested and the context is an Activity; null means
     * showing does not dim.
     */
    private Activity dimActivity;
    private float dimAlpha = 1f;

    private CommonPopWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    /**
     * Runs after the popup is shown.
     */
    private void dim() {
        if (dimActivity != null) {
            setAlpha(dimActivity, dimAlpha);
        }
    }

    /**
     * Window alpha applies to the whole activity window, e.g. 0.5 makes everything behind the
     * popup half transparent.
     */
    private static void setAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public static void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /** Shows the popup right below anchor. */
    public CommonPopWindow showAsBottom(View anchor) {
        // Recorded before showing so the static isShowing and dismiss reach this popup.
        mPopupWindow = popupWindow;
        popupWindow.showAsDropDown(anchor);
        dim();
        return this;
    }

    /** Shows the popup against the right edge of the screen, from the top. */
    public CommonPopWindow showAsRight(View anchor) {
        mPopupWindow = popupWindow;
        // Offset 0,0 from the top-right of the window holding anchor; anchor supplies only that
        // window.
        popupWindow.showAtLocation(anchor, Gravity.RIGHT | Gravity.TOP, 0, 0);
        dim();
        return this;
    }

    public static class Builder {
        private int layoutResId;
        /**
         * -1 means no animation was set, so the PopupWindow's default animation is kept.
         */
        private int animationStyle = -1;
        private Drawable background;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private ViewClickListener listener;
        private boolean backgroundDark;
        /**
         * 1 is fully opaque, so enabling dimming without setting an alpha changes nothing visible.
         */
        private float backgroundAlpha = 1f;

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setBackgroundDrawable(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setViewOnClickListener(ViewClickListener listener) {
            this.listener = listener;
            return this;
        }

        /** Dims the activity behind the popup while it shows. */
        public Builder setBackgroundDarkEnable(boolean backgroundDark) {
            this.backgroundDark = backgroundDark;
            return this;
        }

        /** The alpha of the dimmed activity (0 to 1). */
        public Builder setBackgroundAlpha(float backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        public CommonPopWindow build(Context context) {
            // Inflated with no parent, so layout_ attributes on the layout's root are ignored;
            // width and height here decide the size.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            // The true makes the popup focusable, so it takes key events such as back. Together
            // with setOutsideTouchable, a touch outside dismisses it.
            final PopupWindow popupWindow = new PopupWindow(view, width, height, true);
            popupWindow.setOutsideTouchable(true);
            if (background != null) {
                popupWindow.setBackgroundDrawable(background);
            }
            if (animationStyle != -1) {
                popupWindow.setAnimationStyle(animationStyle);
            }
            CommonPopWindow commonPopWindow = new CommonPopWindow(popupWindow);
            // A non-Activity context has no window to dim, so dimming is skipped without notice.
            if (backgroundDark && context instanceof Activity) {
                final Activity activity = (Activity) context;
                commonPopWindow.dimActivity = activity;
                commonPopWindow.dimAlpha = backgroundAlpha;
                // Restores full opacity however the popup is dismissed: outside touch, back, a
                // handler or the static dismiss.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setAlpha(activity, 1f);
                    }
                });
            }
            // The listener runs after the window is fully configured.
            if (listener != null) {
                listener.getChildView(popupWindow, view, layoutResId);
            }
            return commonPopWindow;
        }
    }
}
