/*
 * Binds the four bank-detail text views of CorporateaccountActivity from the source view and
 * routes clicks on the copy view to copy_info through a DebouncingOnClickListener. unbind clears
 * those fields and the listener, and can be called only once.
 */
package com.tellarix.app.login.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class CorporateaccountActivity_ViewBinding implements Unbinder {
    private CorporateaccountActivity target;

    /**
     * The copy view has no field on the activity, so this is the only reference unbind can use to
     * remove its listener.
     */
    private View copyInfoClickView;

    public CorporateaccountActivity_ViewBinding(CorporateaccountActivity target) {
        // Searches the window's decor view, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public CorporateaccountActivity_ViewBinding(final CorporateaccountActivity target, View source) {
        this.target = target;

        target.account_name = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'account_name'", TextView.class);
        target.account_sn = Utils.findRequiredViewAsType(source, R.id.account_sn, "field 'account_sn'", TextView.class);
        target.bank_of_deposit = Utils.findRequiredViewAsType(source, R.id.bank_of_deposit, "field 'bank_of_deposit'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        View view;
        // Throws if the copy view is absent from the layout, because the binding treats it as
        // required.
        view = Utils.findRequiredView(source, R.id.copy_info, "method 'copy_info'");
        copyInfoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.copy_info();
            }
        });
    }

    @Override
    public void unbind() {
        CorporateaccountActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.account_name = null;
        target.account_sn = null;
        target.bank_of_deposit = null;
        target.address = null;

        // Detaching the listener drops the anonymous object that holds the activity.
        copyInfoClickView.setOnClickListener(null);
        copyInfoClickView = null;
    }
}
