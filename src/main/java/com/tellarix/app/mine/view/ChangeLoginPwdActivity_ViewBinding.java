/*
 * Butterknife view binding for ChangeLoginPwdActivity. The constructor looks up each required view
 * in the source hierarchy and stores it in the activity's field. For the five clickable views it
 * also keeps a private reference and installs a debouncing listener that passes the clicked view
 * to target.onViewClicked. unbind clears the activity's fields, detaches those listeners and drops
 * the references. It can succeed only once per binding, because a second call finds target null
 * and throws.
 */
package com.tellarix.app.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class ChangeLoginPwdActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null also marks the
     * binding as already cleared.
     */
    private ChangeLoginPwdActivity target;
    /**
     * Each of these view fields holds a clickable view so that unbind can remove the listener from
     * the same view instance it was set on.
     */
    private View view7f0902ba;
    private View view7f090b10;
    private View view7f090463;
    private View view7f09043a;
    private View view7f09041d;

    public ChangeLoginPwdActivity_ViewBinding(ChangeLoginPwdActivity target) {
        // With no explicit root, the window's decor view is searched, so every bound id must exist
        // somewhere in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeLoginPwdActivity_ViewBinding(final ChangeLoginPwdActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the
        // quoted text names the field in that error message.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
        target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
        // The view is looked up as a plain View first, so the same instance receives both the
        // EditText cast and the click listener.
        view7f0902ba = Utils.findRequiredView(source, R.id.et_new_pwd1, "field 'etNewPwd1' and method 'onViewClicked'");
        target.etNewPwd1 = Utils.castView(view7f0902ba, R.id.et_new_pwd1, "field 'etNewPwd1'", EditText.class);
        // The debouncing listener ignores further clicks until the main thread has processed the
        // current one, so a quick double tap reaches onViewClicked once.
        view7f0902ba.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f090b10 = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view7f090b10, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view7f090b10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f090463 = Utils.findRequiredView(source, R.id.iv_yuan, "field 'iv_yuan' and method 'onViewClicked'");
        target.iv_yuan = Utils.castView(view7f090463, R.id.iv_yuan, "field 'iv_yuan'", ImageView.class);
        view7f090463.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f09043a = Utils.findRequiredView(source, R.id.iv_new, "field 'iv_new' and method 'onViewClicked'");
        target.iv_new = Utils.castView(view7f09043a, R.id.iv_new, "field 'iv_new'", ImageView.class);
        view7f09043a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f09041d = Utils.findRequiredView(source, R.id.iv_confim, "field 'iv_confim' and method 'onViewClicked'");
        target.iv_confim = Utils.castView(view7f09041d, R.id.iv_confim, "field 'iv_confim'", ImageView.class);
        view7f09041d.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeLoginPwdActivity target = this.target;
        // Because target is nulled on the next line, a repeated unbind fails fast here instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the activity no longer holds references to its views after
        // unbinding.
        target.tvPhone = null;
        target.etOldPwd = null;
        target.etNewPwd = null;
        target.etNewPwd1 = null;
        target.tvSure = null;
        target.iv_yuan = null;
        target.iv_new = null;
        target.iv_confim = null;

        // Each listener captures the activity, so removing it before dropping the view reference
        // stops the view from keeping the activity reachable.
        view7f0902ba.setOnClickListener(null);
        view7f0902ba = null;
        view7f090b10.setOnClickListener(null);
        view7f090b10 = null;
        view7f090463.setOnClickListener(null);
        view7f090463 = null;
        view7f09043a.setOnClickListener(null);
        view7f09043a = null;
        view7f09041d.setOnClickListener(null);
        view7f09041d = null;
    }
}
