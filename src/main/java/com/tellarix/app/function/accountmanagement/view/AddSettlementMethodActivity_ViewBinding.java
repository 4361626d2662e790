/*
 * Binds the views of the AddSettlementMethodActivity layout to that activity's fields and sends
 * taps on the save text to its onViewClicked method. The constructor looks up each view by id
 * inside the source view, and ButterKnife's Utils throws if a required view is missing or has the
 * wrong type. The save view is also kept in tvSaveView so that unbind can detach its listener.
 * unbind clears every field once, and a second call throws.
 */
package com.tellarix.app.function.accountmanagement.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class AddSettlementMethodActivity_ViewBinding implements Unbinder {
    private AddSettlementMethodActivity target;

    private View tvSaveView;

    public AddSettlementMethodActivity_ViewBinding(AddSettlementMethodActivity target) {
        // Searches the whole window decor view, so the activity's content view must already be set
        // before this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public AddSettlementMethodActivity_ViewBinding(final AddSettlementMethodActivity target, View source) {
        this.target = target;

        target.etZhmc = Utils.findRequiredViewAsType(source, R.id.et_zhmc, "field 'etZhmc'", EditText.class);
        target.title_add = Utils.findRequiredViewAsType(source, R.id.title_add, "field 'title_add'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        // Kept only so unbind can remove the click listener from this exact view.
        tvSaveView = view;
        // ButterKnife's debouncing listener drops a repeat tap that arrives before the previous
        // one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
        // Unlike the other fields, this one is bound to the R.id.cat_sn id rather than an id
        // matching its own name.
        target.cat_sn_layout = Utils.findRequiredViewAsType(source, R.id.cat_sn, "field 'cat_sn_layout'", LinearLayout.class);
        target.status_layout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'status_layout'", LinearLayout.class);
        target.cat_sn_title = Utils.findRequiredViewAsType(source, R.id.cat_sn_title, "field 'cat_sn_title'", TextView.class);
        target.cat_sn_input = Utils.findRequiredViewAsType(source, R.id.cat_sn_input, "field 'cat_sn_input'", EditText.class);
        target.sn_line = Utils.findRequiredViewAsType(source, R.id.sn_line, "field 'sn_line'", ImageView.class);
    }

    @Override
    public void unbind() {
        AddSettlementMethodActivity target = this.target;
        // Guards against a second unbind, because the fields were already nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etZhmc = null;
        target.title_add = null;
        target.tv_save = null;
        target.iv_check = null;
        target.cat_sn_layout = null;
        target.status_layout = null;
        target.cat_sn_title = null;
        target.cat_sn_input = null;
        target.sn_line = null;

        // The listener is removed as well so the save view holds no reference back to the cleared
        // activity.
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
