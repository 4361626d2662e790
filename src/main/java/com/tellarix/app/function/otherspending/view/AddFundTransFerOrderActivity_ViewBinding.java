/*
 * Connects an AddFundTransFerOrderActivity to its layout by looking up six views into the
 * activity's fields and routing clicks on five more views to the activity's single onViewClicked
 * method. The constructor does all of the binding at once, so every listed id must exist in the
 * view that is passed in. The five view fields keep the clickable views only so that unbind can
 * detach their listeners later, and unbind may run at most once per instance.
 */
package com.tellarix.app.function.otherspending.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class AddFundTransFerOrderActivity_ViewBinding implements Unbinder {
    private AddFundTransFerOrderActivity target;

    /**
     * These five fields are filled in the same order the listeners are set, and each one is read
     * again only in unbind.
     */
    private View view7f090b0c;
    private View view7f090abe;
    private View view7f090175;
    private View view7f090155;
    private View view7f09014f;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public AddFundTransFerOrderActivity_ViewBinding(AddFundTransFerOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws if its id is missing from source or the view is not of the
     * named class; the quoted text only names the field or method in that error.
     */
    public AddFundTransFerOrderActivity_ViewBinding(final AddFundTransFerOrderActivity target, View source) {
        this.target = target;

        View view;
        target.mTvReceiptNumber = Utils.findRequiredViewAsType(source, R.id.tv_receipt_number, "field 'mTvReceiptNumber'", TextView.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
        target.tv_busmanage_name = Utils.findRequiredViewAsType(source, R.id.tv_busmanage_name, "field 'tv_busmanage_name'", TextView.class);
        target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
        target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
        target.choose_list = Utils.findRequiredViewAsType(source, R.id.choose_list, "field 'choose_list'", RecyclerView.class);
        // One local variable is reused for each clickable view: it is stored in its field and
        // given its listener before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        view7f090b0c = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a fast double
        // tap on submit reaches onViewClicked once; all five views call the same method, which
        // receives the clicked view as p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_savesubmit, "method 'onViewClicked'");
        view7f090abe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_user, "method 'onViewClicked'");
        view7f090175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_department, "method 'onViewClicked'");
        view7f090155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_card_date, "method 'onViewClicked'");
        view7f09014f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddFundTransFerOrderActivity target = this.target;
        // A second call throws here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvReceiptNumber = null;
        target.mEtRemark = null;
        target.tv_busmanage_name = null;
        target.tv_department = null;
        target.tv_card_date = null;
        target.choose_list = null;

        // Removing each listener drops the anonymous listener that holds target, so the views no
        // longer reach the activity through it.
        view7f090b0c.setOnClickListener(null);
        view7f090b0c = null;
        view7f090abe.setOnClickListener(null);
        view7f090abe = null;
        view7f090175.setOnClickListener(null);
        view7f090175 = null;
        view7f090155.setOnClickListener(null);
        view7f090155 = null;
        view7f09014f.setOnClickListener(null);
        view7f09014f = null;
    }
}
