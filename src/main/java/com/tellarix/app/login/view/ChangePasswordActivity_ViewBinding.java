/*
 * Binds the change-password layout's views into fields of ChangePasswordActivity and hooks up
 * click handling, then undoes it all in unbind. The constructor searches the source view for each
 * id, casts the found view to the field's type and stores it on the activity. For each clickable
 * view it also attaches a DebouncingOnClickListener, which suppresses rapid repeat clicks and
 * forwards the click to the activity's onViewClicked. The clickable views are kept in this
 * object's own fields so that unbind can detach their listeners later. unbind can run only once; a
 * second call throws.
 */
package com.tellarix.app.login.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so a null value means the bindings have already
     * been cleared.
     */
    private ChangePasswordActivity target;

    /**
     * Kept here rather than read back from the activity because the back view has no activity
     * field, and unbind must reach every view that got a listener.
     */
    private View phoneCodeClickView;
    private View ivYanjingClickView;
    private View tvLoginClickView;
    private View tvReturnLoginClickView;
    private View ivConfimYanjingClickView;
    private View backClickView;

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not an
        // EditText, and it puts the quoted description into the error message.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", EditText.class);
        View view;
        // Lookup and cast are split into two steps because the same view is both stored in a field
        // and given a click listener below.
        view = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'tvPhoneCode' and method 'onViewClicked'");
        target.tvPhoneCode = Utils.castView(view, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
        phoneCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same onViewClicked, so that method has to tell the
                // views apart, for example by the clicked view's id.
                target.onViewClicked(p0);
            }
        });
        target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_yanjing, "field 'ivYanjing' and method 'onViewClicked'");
        target.ivYanjing = Utils.castView(view, R.id.iv_yanjing, "field 'ivYanjing'", ImageView.class);
        ivYanjingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_return_login, "field 'tvReturnLogin' and method 'onViewClicked'");
        target.tvReturnLogin = Utils.castView(view, R.id.tv_return_login, "field 'tvReturnLogin'", TextView.class);
        tvReturnLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.chArgment = Utils.findRequiredViewAsType(source, R.id.ch_argment, "field 'chArgment'", CheckBox.class);
        target.tvArgment = Utils.findRequiredViewAsType(source, R.id.tv_argment, "field 'tvArgment'", TextView.class);
        target.et_new_confim_password = Utils.findRequiredViewAsType(source, R.id.et_new_confim_password, "field 'et_new_confim_password'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_confim_yanjing, "field 'iv_confim_yanjing' and method 'onViewClicked'");
        target.iv_confim_yanjing = Utils.castView(view, R.id.iv_confim_yanjing, "field 'iv_confim_yanjing'", ImageView.class);
        ivConfimYanjingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four line views are stored as plain View, so no cast or type check is done on them.
        target.user_line = Utils.findRequiredView(source, R.id.user_line, "field 'user_line'");
        target.code_line = Utils.findRequiredView(source, R.id.code_line, "field 'code_line'");
        target.pwd_line = Utils.findRequiredView(source, R.id.pwd_line, "field 'pwd_line'");
        target.pwd_confim_line = Utils.findRequiredView(source, R.id.pwd_confim_line, "field 'pwd_confim_line'");
        // The back view is bound only for its click; the activity has no field for it, so
        // backClickView holds the only reference.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // Guards against a double unbind; the second call finds target already null and fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled so that even if a later step throws, a repeat call
        // is still rejected.
        this.target = null;
        target.etPhone = null;
        target.etPhoneCode = null;
        target.tvPhoneCode = null;
        target.etNewPassword = null;
        target.ivYanjing = null;
        target.tvLogin = null;
        target.tvReturnLogin = null;
        target.chArgment = null;
        target.tvArgment = null;
        target.et_new_confim_password = null;
        target.iv_confim_yanjing = null;
        target.user_line = null;
        target.code_line = null;
        target.pwd_line = null;
        target.pwd_confim_line = null;

        // Removing each listener drops the anonymous listener objects, which hold the activity,
        // from views that may outlive this binding.
        phoneCodeClickView.setOnClickListener(null);
        phoneCodeClickView = null;
        ivYanjingClickView.setOnClickListener(null);
        ivYanjingClickView = null;
        tvLoginClickView.setOnClickListener(null);
        tvLoginClickView = null;
        tvReturnLoginClickView.setOnClickListener(null);
        tvReturnLoginClickView = null;
        ivConfimYanjingClickView.setOnClickListener(null);
        ivConfimYanjingClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
