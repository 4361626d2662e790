/*
 * Looks up three views in the activity's layout and stores them in the activity's fields when
 * constructed, then sets those fields back to null on unbind, which works only once per binding.
 */
package com.tellarix.app.function.verificationsheet.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class VerificationChooiceBillActivity_ViewBinding implements Unbinder {
    private VerificationChooiceBillActivity target;

    public VerificationChooiceBillActivity_ViewBinding(VerificationChooiceBillActivity target) {
        // Using the window's decor view as the root lets the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public VerificationChooiceBillActivity_ViewBinding(VerificationChooiceBillActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class; the quoted
        // text names the field in that error.
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.tvQutuihuo = Utils.findRequiredViewAsType(source, R.id.tv_qutuihuo, "field 'tvQutuihuo'", TextView.class);
    }

    @Override
    public void unbind() {
        VerificationChooiceBillActivity target = this.target;
        // The first unbind nulls the target, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xrvContent = null;
        target.refresh = null;
        target.tvQutuihuo = null;
    }
}
