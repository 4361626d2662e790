/*
 * Fills an AccountingReminderActivity's four view fields from views found by id under a root view,
 * and sets them back to null on unbind. Unbind can run only once per binding.
 */
package com.tellarix.app.homenew.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AccountingReminderActivity_ViewBinding implements Unbinder {
    private AccountingReminderActivity target;

    public AccountingReminderActivity_ViewBinding(AccountingReminderActivity target) {
        // The window's decor view is used as the root, so the lookups search the activity's whole
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public AccountingReminderActivity_ViewBinding(AccountingReminderActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in its message, if the id is missing or a typed
        // view has the wrong class.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AccountingReminderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;

        target.refresh = null;
        target.xrvContent = null;
        target.emptyView = null;
        target.ll_ = null;
    }
}
