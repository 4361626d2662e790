/*
 * Connects each view field of SupplierInitialColumnDetailActivity to its widget in the inflated
 * layout and clears the fields again on unbind. The one-argument constructor searches the window's
 * decor view, and the two-argument one searches any given root. Every lookup is required, so a
 * missing id or a view of another type fails at bind time with a message naming the field, instead
 * of leaving a null field.
 */
package com.tellarix.app.mine.supplier.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class SupplierInitialColumnDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private SupplierInitialColumnDetailActivity target;

    public SupplierInitialColumnDetailActivity_ViewBinding(SupplierInitialColumnDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SupplierInitialColumnDetailActivity_ViewBinding(SupplierInitialColumnDetailActivity target, View source) {
        this.target = target;

        target.tvDanhaoLeft = Utils.findRequiredViewAsType(source, R.id.tv_danhao_left, "field 'tvDanhaoLeft'", TextView.class);
        target.tvDanhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'tvDanhao'", TextView.class);
        target.etKehu = Utils.findRequiredViewAsType(source, R.id.et_kehu, "field 'etKehu'", TextView.class);
        target.tvChusiTime = Utils.findRequiredViewAsType(source, R.id.tv_chusi_time, "field 'tvChusiTime'", TextView.class);
        target.tvCsje = Utils.findRequiredViewAsType(source, R.id.tv_csje, "field 'tvCsje'", TextView.class);
        target.tvYhxje = Utils.findRequiredViewAsType(source, R.id.tv_yhxje, "field 'tvYhxje'", TextView.class);
        target.tvAddUser = Utils.findRequiredViewAsType(source, R.id.tv_add_user, "field 'tvAddUser'", TextView.class);
        target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
        target.tvDangqianCsje = Utils.findRequiredViewAsType(source, R.id.tv_dangqian_csje, "field 'tvDangqianCsje'", TextView.class);
        // tvSave is bound like the other views, so the layout must contain tv_save as well.
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.amount_type = Utils.findRequiredViewAsType(source, R.id.amount_type, "field 'amount_type'", TextView.class);
        target.jine_type = Utils.findRequiredViewAsType(source, R.id.jine_type, "field 'jine_type'", TextView.class);
        target.hexiao_jine = Utils.findRequiredViewAsType(source, R.id.hexiao_jine, "field 'hexiao_jine'", TextView.class);
        target.tvKehuLeft = Utils.findRequiredViewAsType(source, R.id.tv_kehu_left, "field 'tvKehuLeft'", TextView.class);
    }

    /**
     * Drops every view reference from the activity so it no longer holds the view tree; calling
     * this twice throws IllegalStateException.
     */
    @Override
    public void unbind() {
        SupplierInitialColumnDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvDanhaoLeft = null;
        target.tvDanhao = null;
        target.etKehu = null;
        target.tvChusiTime = null;
        target.tvCsje = null;
        target.tvYhxje = null;
        target.tvAddUser = null;
        target.tvAddTime = null;
        target.tvDangqianCsje = null;
        target.tvSave = null;
        target.amount_type = null;
        target.jine_type = null;
        target.hexiao_jine = null;
        target.tvKehuLeft = null;
    }
}
