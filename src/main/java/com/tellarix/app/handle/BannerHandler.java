/*
 * Auto-advances banner ViewPagers on the main thread. Each handled message, whatever its code,
 * moves the held pager or pagers forward one page, wrapping to the first, then reposts itself, so
 * one message sent from outside starts an endless cycle.
 */
package com.tellarix.app.handle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 *
 *自定义 Handler
 *
 */
public class BannerHandler extends Handler {

    /**
     * Filled by the list and varargs constructors; handleMessage rotates every pager in it.
     */
    private List<WeakReference<ViewPager>> weakReferences = new ArrayList<>();
    /**
     * Set only by the single-pager constructor; when it is non-null, handleMessage ignores the
     * list.
     */
    private WeakReference<ViewPager> weakReference = null;

    public BannerHandler(ViewPager bannerViewPager) {
        super(Looper.getMainLooper());
        weakReference = new WeakReference<>(bannerViewPager);
    }

    public BannerHandler(List<WeakReference<ViewPager>> weakReferences) {
        super(Looper.getMainLooper());
        this.weakReferences.addAll(weakReferences);
    }

    public BannerHandler(ViewPager... viewPager) {
        super(Looper.getMainLooper());
        for (int i = 0; i < viewPager.length; i++) {
            weakReferences.add(new WeakReference<>(viewPager[i]));
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Rotates the single-pager reference, or else every listed pager; advances one page every 5 seconds
        if (weakReference != null) {
            ViewPager viewPager = weakReference.get();
            if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
                // Wraps around: with 3 pages and current item 2, (2+1)%3 gives 0, the first page.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % viewPager.getAdapter().getCount());

                sendEmptyMessageDelayed(0, 5000);
            } else {
                // Reposts even when the pager has been collected or has no pages, so the cycle
                // keeps running until its messages are removed.
                sendEmptyMessageDelayed(0, 5000);
            }
        } else if (!weakReferences.isEmpty()) {
            for (WeakReference<ViewPager> reference : weakReferences) {
                ViewPager viewPager = reference.get();
                if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
                    viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % viewPager.getAdapter().getCount());
                }
            }
            // Posted once per pass, not once per pager; with an empty list nothing is reposted and
            // the cycle stops.
            sendEmptyMessageDelayed(0, 5000);
        }

    }
}
