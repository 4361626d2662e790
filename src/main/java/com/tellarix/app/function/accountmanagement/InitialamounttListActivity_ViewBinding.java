/*
 * Connects the four @BindView fields of InitialamounttListActivity to views in its layout, and
 * clears them again. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each id in the given view, and findRequiredViewAsType fails if
 * an id is missing or has another view type. unbind nulls the fields and its own target, so a
 * second call throws IllegalStateException.
 */
package com.tellarix.app.function.accountmanagement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class InitialamounttListActivity_ViewBinding implements Unbinder {
    private InitialamounttListActivity target;

    public InitialamounttListActivity_ViewBinding(InitialamounttListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InitialamounttListActivity_ViewBinding(InitialamounttListActivity target, View source) {
        this.target = target;

        target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
    }

    @Override
    public void unbind() {
        InitialamounttListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_ = null;
        target.xrvContent = null;
        target.refresh = null;
        target.ivMove = null;
    }
}
