/*
 * Partial-shadow XPopup popup whose body the library inflates from the about-app layout returned
 * by getImplLayoutId.
 */
package com.tellarix.app.dialog;

import android.content.Context;

import com.tellarix.app.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class CustomPartShadowPopupView extends PartShadowPopupView{
    public CustomPartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.activity_about_app;
    }
}
