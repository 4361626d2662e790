package com.tellarix.app.persionchat.view;

import android.content.Intent;
import android.os.Bundle;

import com.tellarix.app.base.mvp.BasePresenter;
import com.tellarix.app.persionchat.ChatPresenterTitleActivity;

/**
 * Title-bar base of the chat side screens: the chat title bar of ChatPresenterTitleActivity plus
 * screen opening.
 */
public abstract class BasePresenterTitleActivity<T extends BasePresenter> extends ChatPresenterTitleActivity<T> {

    /**
     * With a null mBundal, cls starts with no extras; otherwise all its entries are copied into
     * the intent.
     */
    public void gotoActivity(Class<?> cls, Bundle mBundal) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (mBundal != null) {
            intent.putExtras(mBundal);
        }
        startActivity(intent);
    }
}
