/*
 * Connects the views of FastLoginActivity to its fields by resource id and routes clicks on the
 * code, password-login and login views to onViewClicked. Each of the three clicked views is also
 * kept in a field so that unbind can detach its listener. unbind clears every field of the
 * activity and may run once only.
 */
package com.tellarix.app.login.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class FastLoginActivity_ViewBinding implements Unbinder {
  private FastLoginActivity target;

  private View tvPhoneCodeView;
  private View tvPassLoginView;
  private View tvLoginView;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * layout.
   */
  public FastLoginActivity_ViewBinding(FastLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FastLoginActivity_ViewBinding(final FastLoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted description if the id is missing or the view
    // has a different type.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", EditText.class);
    View view;
    // The clickable views are found first and cast separately, so the same View can both fill the
    // field and receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'tvPhoneCode' and method 'onViewClicked'");
    target.tvPhoneCode = Utils.castView(view, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
    tvPhoneCodeView = view;
    // The debouncing listener drops rapid repeated clicks, so one tap starts one code request, not
    // several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass_login, "field 'tvPassLogin' and method 'onViewClicked'");
    target.tvPassLogin = Utils.castView(view, R.id.tv_pass_login, "field 'tvPassLogin'", TextView.class);
    tvPassLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chArgment = Utils.findRequiredViewAsType(source, R.id.ch_argment, "field 'chArgment'", CheckBox.class);
    target.tvArgment = Utils.findRequiredViewAsType(source, R.id.tv_argment, "field 'tvArgment'", TextView.class);
    target.pwd_line = Utils.findRequiredView(source, R.id.pwd_line, "field 'pwd_line'");
    target.user_line = Utils.findRequiredView(source, R.id.user_line, "field 'user_line'");
  }

  @Override
  public void unbind() {
    FastLoginActivity target = this.target;
    // A second unbind throws because target has already been set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPhoneCode = null;
    target.tvPhoneCode = null;
    target.tvPassLogin = null;
    target.tvLogin = null;
    target.chArgment = null;
    target.tvArgment = null;
    target.pwd_line = null;
    target.user_line = null;

    // Listeners are detached before the references are dropped, so the views no longer call
    // onViewClicked on the released activity.
    tvPhoneCodeView.setOnClickListener(null);
    tvPhoneCodeView = null;
    tvPassLoginView.setOnClickListener(null);
    tvPassLoginView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
