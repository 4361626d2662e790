/*
 * Binds the four view fields of MerchantsunitActivity by id, searching either the activity's decor
 * view or a given root, and clears them again on unbind. Each lookup throws if the id is absent or
 * the view has another type. unbind may run only once, since a second call finds target already
 * null and throws.
 */
package com.tellarix.app.function.accountmanagement.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MerchantsunitActivity_ViewBinding implements Unbinder {
    private MerchantsunitActivity target;

    public MerchantsunitActivity_ViewBinding(MerchantsunitActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // before this binding is built.
        this(target, target.getWindow().getDecorView());
    }

    public MerchantsunitActivity_ViewBinding(MerchantsunitActivity target, View source) {
        this.target = target;

        target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.iv_move = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'iv_move'", ImageView.class);
    }

    @Override
    public void unbind() {
        MerchantsunitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_ = null;
        target.xrvContent = null;
        target.refresh = null;
        target.iv_move = null;
    }
}
