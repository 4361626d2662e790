/*
 * A RecyclerView subclass with no behaviour of its own. Its three constructors only pass their
 * arguments on, so it can stand in for the plain class in layouts and code.
 */
package com.tellarix.app.persionchat.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The chat message list.
 */
public class XCRecyclerView extends RecyclerView {

    public XCRecyclerView(Context context) {
        super(context);
    }

    public XCRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XCRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
