/*
 * Connects UnsalableListActivity to its layout. Each bound field is filled from the view tree by
 * id. The two filter labels, choose_option_type and choose_time, get debounced click listeners
 * that call the activity methods of the same name. unbind clears every field and listener, and may
 * be called only once.
 */
package com.tellarix.app.homenew;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class UnsalableListActivity_ViewBinding implements Unbinder {
    private UnsalableListActivity target;
    private View view7f090168;
    private View view7f090172;

    public UnsalableListActivity_ViewBinding(UnsalableListActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set. Every
        // lookup below is required and throws when its id is missing.
        this(target, target.getWindow().getDecorView());
    }

    public UnsalableListActivity_ViewBinding(final UnsalableListActivity target, View source) {
        this.target = target;
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        // The empty view is bound as a plain View, so no type check is made for it.
        target.view = Utils.findRequiredView(source, R.id.empty_view, "field 'view'");
        target.choose_type = Utils.findRequiredViewAsType(source, R.id.choose_type, "field 'choose_type'", RecyclerView.class);
        target.total_unsala = Utils.findRequiredViewAsType(source, R.id.total_unsala, "field 'total_unsala'", TextView.class);
        // This view is both a field and a click target. The found view is kept here for unbind,
        // then cast to TextView for the field; castView throws with the given description if the
        // class does not match.
        view7f090168 = Utils.findRequiredView(source, R.id.choose_option_type, "field 'choose_option_type' and method 'choose_option_type'");
        target.choose_option_type = Utils.castView(view7f090168, R.id.choose_option_type, "field 'choose_option_type'", TextView.class);
        // DebouncingOnClickListener filters rapid repeat clicks before choose_option_type runs.
        view7f090168.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choose_option_type();
            }
        });
        view7f090172 = Utils.findRequiredView(source, R.id.choose_time, "field 'choose_time' and method 'choose_time'");
        target.choose_time = Utils.castView(view7f090172, R.id.choose_time, "field 'choose_time'", TextView.class);
        view7f090172.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choose_time();
            }
        });
        target.type_iamge = Utils.findRequiredViewAsType(source, R.id.type_iamge, "field 'type_iamge'", ImageView.class);
        target.time_iamge = Utils.findRequiredViewAsType(source, R.id.time_iamge, "field 'time_iamge'", ImageView.class);
    }

    @Override
    public void unbind() {
        UnsalableListActivity target = this.target;
        // A second unbind fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.xrvContent = null;
        target.refresh = null;
        target.view = null;
        target.choose_type = null;
        target.total_unsala = null;
        target.choose_option_type = null;
        target.choose_time = null;
        target.type_iamge = null;
        target.time_iamge = null;
        // Removing the listeners means the views no longer hold the anonymous listeners, each of
        // which references the activity.
        view7f090168.setOnClickListener(null);
        view7f090168 = null;
        view7f090172.setOnClickListener(null);
        view7f090172 = null;
    }
}
