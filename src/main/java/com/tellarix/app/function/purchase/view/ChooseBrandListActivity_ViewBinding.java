/*
 * Binds ChooseBrandListActivity's fields to views found by id in a source view, and routes clicks
 * on tv_dialog and tv_return to the activity's methods through debouncing listeners. unbind clears
 * those fields and detaches both listeners. A second unbind throws because the target has already
 * been cleared.
 */
package com.tellarix.app.function.purchase.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.SideIndexLetter;

public class ChooseBrandListActivity_ViewBinding implements Unbinder {
    private ChooseBrandListActivity target;

    /**
     * These two views keep the only click listeners this binding attaches, so unbind can remove
     * them.
     */
    private View view2131296695;
    private View view2131298984;

    /**
     * Uses the window's decor view, so the layout must be set before binding, or the required
     * lookups throw.
     */
    public ChooseBrandListActivity_ViewBinding(ChooseBrandListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseBrandListActivity_ViewBinding(final ChooseBrandListActivity target, View source) {
        this.target = target;

        target.indexLetter = Utils.findRequiredViewAsType(source, R.id.index_letter, "field 'indexLetter'", SideIndexLetter.class);
        target.tv_touch_letter = Utils.findRequiredViewAsType(source, R.id.tv_touch_letter, "field 'tv_touch_letter'", TextView.class);
        target.xrv_content = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrv_content'", RecyclerView.class);
        target.tv_qiehuanchangku = Utils.findRequiredViewAsType(source, R.id.tv_qiehuanchangku, "field 'tv_qiehuanchangku'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_dialog, "field 'tv_dialog' and method 'tv_dialog'");
        target.tv_dialog = Utils.castView(view, R.id.tv_dialog, "field 'tv_dialog'", TextView.class);
        view2131296695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_dialog();
            }
        });
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        // emptyView is bound as a plain View with no cast.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        // tv_return has no field on the activity; it is kept here only so its listener can be
        // detached later.
        view = Utils.findRequiredView(source, R.id.tv_return, "method 'tv_return'");
        view2131298984 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_return();
            }
        });
    }

    @Override
    public void unbind() {
        ChooseBrandListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indexLetter = null;
        target.tv_touch_letter = null;
        target.xrv_content = null;
        target.tv_qiehuanchangku = null;
        target.tv_dialog = null;
        target.et_search = null;
        target.emptyView = null;

        // Detaching the listeners matters because each one captures the activity.
        view2131296695.setOnClickListener(null);
        view2131296695 = null;
        view2131298984.setOnClickListener(null);
        view2131298984 = null;
    }
}
