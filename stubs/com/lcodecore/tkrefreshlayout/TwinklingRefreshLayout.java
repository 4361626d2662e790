// Stand-in for TwinklingRefreshLayout (library not served here): a FrameLayout holding its content child;
// startRefresh()/startLoadMore() (and a pull past the top / bottom of the content) call the listener's
// onRefresh/onLoadMore while refreshing / loading-more is enabled, finishRefreshing()/finishLoadmore() end them.
// The header and bottom views are kept and shown above / below the content while a refresh / load runs.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * maxHeadHeight is only stored here and nothing reads it, while in TwinklingRefreshLayout it caps
 * how far the header can be pulled down.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh(TwinklingRefreshLayout refreshLayout);

        void onLoadMore(TwinklingRefreshLayout refreshLayout);
    }

    private OnRefreshListener listener;
    private View headerView;
    private View bottomView;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private float maxHeadHeight;
    private float downY;

    public TwinklingRefreshLayout(Context context) {
        super(context);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setHeaderView(View headerView) {
        replaceIndicator(this.headerView, headerView, Gravity.TOP);
        this.headerView = headerView;
    }

    public void setBottomView(View bottomView) {
        replaceIndicator(this.bottomView, bottomView, Gravity.BOTTOM);
        this.bottomView = bottomView;
    }

    private void replaceIndicator(View old, View view, int gravity) {
        if (old != null) {
            removeView(old);
        }
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.setVisibility(GONE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        }
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    public void setMaxHeadHeight(float maxHeadHeight) {
        this.maxHeadHeight = maxHeadHeight;
    }

    /**
     * The header is shown at once and onRefresh runs straight away, with no pull animation, unlike
     * TwinklingRefreshLayout, which animates the header open.
     */
    public void startRefresh() {
        if (!enableRefresh) {
            return;
        }
        if (headerView != null) {
            headerView.setVisibility(VISIBLE);
        }
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    public void startLoadMore() {
        if (!enableLoadmore) {
            return;
        }
        if (bottomView != null) {
            bottomView.setVisibility(VISIBLE);
        }
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    /**
     * The header is just hidden, with no closing animation as in TwinklingRefreshLayout.
     */
    public void finishRefreshing() {
        if (headerView != null) {
            headerView.setVisibility(GONE);
        }
    }

    public void finishLoadmore() {
        if (bottomView != null) {
            bottomView.setVisibility(GONE);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != bottomView) {
                return child;
            }
        }
        return null;
    }

    /** A vertical pull on content that can scroll no further starts a refresh (down) or a load (up). */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (content != null && dy > slop && enableRefresh && !content.canScrollVertically(-1)) {
                    return true;
                }
                if (content != null && dy < -slop && enableLoadmore && !content.canScrollVertically(1)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        // Only the release is read here: any pull longer than the touch slop, at an edge the
        // content cannot scroll past, starts a refresh or load. TwinklingRefreshLayout instead
        // makes the header follow the finger and needs a pull past its height.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (dy > slop && (content == null || !content.canScrollVertically(-1))) {
                startRefresh();
            } else if (dy < -slop && (content == null || !content.canScrollVertically(1))) {
                startLoadMore();
            }
        }
        return true;
    }
}
