/*
 * ButterKnife binding for the details screen: it finds performance_list in the given root (the
 * window's decor view when only the activity is passed) and stores it in the activity's field;
 * unbind clears that field again.
 */
package com.tellarix.app.homenew;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class PerformanceObjectivesDetails_ViewBinding implements Unbinder {
    private PerformanceObjectivesDetails target;

    public PerformanceObjectivesDetails_ViewBinding(PerformanceObjectivesDetails target) {
        this(target, target.getWindow().getDecorView());
    }

    public PerformanceObjectivesDetails_ViewBinding(PerformanceObjectivesDetails target, View source) {
        this.target = target;

        target.performance_list = Utils.findRequiredViewAsType(source, R.id.performance_list, "field 'performance_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PerformanceObjectivesDetails target = this.target;
        // A second unbind fails, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.performance_list = null;
    }
}
