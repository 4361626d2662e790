// Stand-in for XPopup's PartShadowPopupView (library not served here): the content hangs just below the view
// given with atView (at the top when none), the rest of the window below it is shadowed.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams contentLayoutParams() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
        if (atView != null && activityOf(getContext()) != null) {
            int[] at = new int[2];
            int[] root = new int[2];
            atView.getLocationInWindow(at);
            View content = activityOf(getContext()).findViewById(android.R.id.content);
            content.getLocationInWindow(root);
            params.topMargin = at[1] - root[1] + atView.getHeight();
        }
        return params;
    }
}
