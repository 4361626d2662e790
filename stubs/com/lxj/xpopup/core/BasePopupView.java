// Stand-in for XPopup's BasePopupView (library not served here): a full-window overlay added to the
// activity's content view, with a dimmed shadow (a tap on it dismisses) and the popup's content, inflated
// from getImplLayoutId() (at most getMaxHeight() tall when that is above 0) when it is made, so its views
// can be set before it shows; initPopupContent() runs once, the first time it is shown. dismiss() takes the overlay away.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    protected FrameLayout contentContainer;
    protected View atView;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x7f000000);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int max = getMaxHeight();
                if (max > 0) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        contentContainer.setClickable(true);
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getImplLayoutId(), contentContainer, true);
            addView(contentContainer);
        }
    }

    protected abstract int getImplLayoutId();

    /** 0: no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Runs once, after the content is inflated. */
    protected void initPopupContent() {
    }

    /** Where the content goes inside the overlay. */
    protected abstract LayoutParams contentLayoutParams();

    public void setAtView(View atView) {
        this.atView = atView;
    }

    public BasePopupView show() {
        contentContainer.setLayoutParams(contentLayoutParams());
        if (!created) {
            created = true;
            initPopupContent();
        }
        if (getParent() == null) {
            Activity activity = activityOf(getContext());
            if (activity != null) {
                ViewGroup root = activity.findViewById(android.R.id.content);
                root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        return this;
    }

    public boolean isShow() {
        return getParent() != null;
    }

    /**
     * Removes the overlay at once, where the library plays a dismiss animation first.
     */
    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    protected static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
