/*
 * Binds a CompanyImageListActivity to its views: the constructor finds the grid, refresh layout
 * and confirm text view under a source view, stores them on the activity's fields and sends clicks
 * on the confirm view to the activity's tv_sure method. unbind undoes this and can run only once
 * per binding.
 */
package com.tellarix.app.mine.offlinecustomer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.MyGridView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CompanyImageListActivity_ViewBinding implements Unbinder {

    private CompanyImageListActivity target;

    private View tvSureView;

    /**
     * Searches the window's decor view, so the activity's layout must already be set or the
     * required lookups fail.
     */
    public CompanyImageListActivity_ViewBinding(CompanyImageListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CompanyImageListActivity_ViewBinding(final CompanyImageListActivity target, View source) {
        this.target = target;

        target.gv_img = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gv_img'", MyGridView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_sure,"field 'tv_sure' and method 'tv_sure'");
        target.tv_sure =Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        // Kept so unbind can remove the click listener.
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_sure();
            }
        });
        }

    @Override
    public void unbind() {
        CompanyImageListActivity target = this.target;
        // Clearing target first makes any second unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gv_img = null;
        target.refresh =null;
        target.tv_sure=null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;

    }
}
