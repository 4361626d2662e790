/*
 * Connects the twelve TextView fields of UserInitialColumnDetailActivity to views in its layout,
 * and clears them again. The constructor looks up each id under a root view and assigns the result
 * to the matching field. unbind drops the activity reference, nulls every field, and may succeed
 * only once.
 */
package com.tellarix.app.mine.user.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class UserInitialColumnDetailActivity_ViewBinding implements Unbinder {
    private UserInitialColumnDetailActivity target;

    /**
     * Searches the activity's whole window, starting from its decor view.
     */
    public UserInitialColumnDetailActivity_ViewBinding(UserInitialColumnDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserInitialColumnDetailActivity_ViewBinding(UserInitialColumnDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is absent or the view is
        // not a TextView, so the activity never gets a null field from this constructor.
        target.tvDanhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'tvDanhao'", TextView.class);
        target.etKehu = Utils.findRequiredViewAsType(source, R.id.et_kehu, "field 'etKehu'", TextView.class);
        target.tvChusiTime = Utils.findRequiredViewAsType(source, R.id.tv_chusi_time, "field 'tvChusiTime'", TextView.class);
        target.tvCsje = Utils.findRequiredViewAsType(source, R.id.tv_csje, "field 'tvCsje'", TextView.class);
        target.tvYhxje = Utils.findRequiredViewAsType(source, R.id.tv_yhxje, "field 'tvYhxje'", TextView.class);
        target.tvAddUser = Utils.findRequiredViewAsType(source, R.id.tv_add_user, "field 'tvAddUser'", TextView.class);
        target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
        target.tvDangqianCsje = Utils.findRequiredViewAsType(source, R.id.tv_dangqian_csje, "field 'tvDangqianCsje'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.amount_type = Utils.findRequiredViewAsType(source, R.id.amount_type, "field 'amount_type'", TextView.class);
        target.jine_type = Utils.findRequiredViewAsType(source, R.id.jine_type, "field 'jine_type'", TextView.class);
        target.hexiao_jine = Utils.findRequiredViewAsType(source, R.id.hexiao_jine, "field 'hexiao_jine'", TextView.class);

    }

    /**
     * Nulling target before clearing the fields makes a second call hit the check above and throw
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        UserInitialColumnDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the activity no longer holds its views, and any code that touches these
        // fields afterwards gets a NullPointerException.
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
    }
}
