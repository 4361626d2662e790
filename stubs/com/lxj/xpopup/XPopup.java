// Stand-in for XPopup's XPopup entry (library not served here): XPopup.get(context).asCustom(popup)
// [.atView(view)].show() shows the popup over the activity; asCenterList shows a tappable list.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    private final Context context;
    private BasePopupView popupView;
    private View atView;

    private XPopup(Context context) {
        this.context = context;
    }

    public static XPopup get(Context context) {
        return new XPopup(context);
    }

    public XPopup asCustom(BasePopupView popupView) {
        this.popupView = popupView;
        return this;
    }

    public XPopup atView(View atView) {
        this.atView = atView;
        return this;
    }

    public XPopup asCenterList(String title, String[] data, OnSelectListener listener) {
        this.popupView = new CenterListPopupView(context, title, data, listener);
        return this;
    }

    public void show() {
        if (popupView == null) {
            return;
        }
        if (atView != null) {
            popupView.setAtView(atView);
        }
        popupView.show();
    }
}
