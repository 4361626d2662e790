/*
 * Binds the activity's four @BindView fields to views looked up by id under a root view, and sets
 * them back to null on unbind. Each lookup uses Utils.findRequiredViewAsType, which fails if a
 * view is absent or of another type. The described field name it receives is used in that failure
 * message.
 */
package com.tellarix.app.homenew;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class CustomerAssetsActivity_ViewBinding implements Unbinder {
    private CustomerAssetsActivity target;

    public CustomerAssetsActivity_ViewBinding(CustomerAssetsActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerAssetsActivity_ViewBinding(CustomerAssetsActivity target, View source) {
        this.target = target;

        target.ofLine_customer_list = Utils.findRequiredViewAsType(source, R.id.ofLine_customer_list, "field 'ofLine_customer_list'", RecyclerView.class);
        target.customer_assets_list = Utils.findRequiredViewAsType(source, R.id.customer_assets_list, "field 'customer_assets_list'", RecyclerView.class);
        target.assets_list = Utils.findRequiredViewAsType(source, R.id.assets_list, "field 'assets_list'", CardView.class);
        target.drivice_title = Utils.findRequiredViewAsType(source, R.id.drivice_title, "field 'drivice_title'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CustomerAssetsActivity target = this.target;
        // The first unbind clears target, so any later call throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ofLine_customer_list = null;
        target.customer_assets_list = null;
        target.assets_list = null;
        target.drivice_title = null;
    }
}
