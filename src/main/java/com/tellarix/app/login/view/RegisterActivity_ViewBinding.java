/*
 * Connects RegisterActivity to its layout: the constructor looks up each view under a root and
 * stores it in the activity's fields. It also attaches click listeners to six views, all of which
 * call onViewClicked. References to those clickable views are kept in the view2131… fields so
 * unbind can detach the listeners later. unbind clears the activity's fields and the listeners,
 * and it may run only once per binding.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  private RegisterActivity target;

  private View view2131298931;

  private View view2131297377;

  private View view2131297310;

  private View view2131296415;

  private View view2131298987;

  private View view2131298838;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType and findRequiredView throw when the id is missing under the root, or
    // when the view has a different type than asked for; the string names the field in that error.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", EditText.class);
    // The view is found once, cast for the field and also kept for the listener, because it serves
    // both tvPhoneCode and onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'tvPhoneCode' and method 'onViewClicked'");
    target.tvPhoneCode = Utils.castView(view, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
    view2131298931 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_yanjing, "field 'ivYanjing' and method 'onViewClicked'");
    target.ivYanjing = Utils.castView(view, R.id.iv_yanjing, "field 'ivYanjing'", ImageView.class);
    view2131297377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131298838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_login, "field 'tvReturnLogin' and method 'onViewClicked'");
    target.tvReturnLogin = Utils.castView(view, R.id.tv_return_login, "field 'tvReturnLogin'", TextView.class);
    view2131298987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chArgment = Utils.findRequiredViewAsType(source, R.id.ch_argment, "field 'chArgment'", CheckBox.class);
    target.tvArgment = Utils.findRequiredViewAsType(source, R.id.tv_argment, "field 'tvArgment'", TextView.class);
    target.et_confim_password = Utils.findRequiredViewAsType(source, R.id.et_confim_password, "field 'et_confim_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_confim_yanjing, "field 'iv_confim_yanjing' and method 'onViewClicked'");
    target.iv_confim_yanjing = Utils.castView(view, R.id.iv_confim_yanjing, "field 'iv_confim_yanjing'", ImageView.class);
    view2131297310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pwd_line = Utils.findRequiredView(source, R.id.pwd_line, "field 'pwd_line'");
    target.user_line = Utils.findRequiredView(source, R.id.user_line, "field 'user_line'");
    target.code_line = Utils.findRequiredView(source, R.id.code_line, "field 'code_line'");
    target.confim_pwd_line = Utils.findRequiredView(source, R.id.confim_pwd_line, "field 'confim_pwd_line'");
    // The back view has only a click handler and no field in the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.etPhone = null;
    target.etPhoneCode = null;
    target.tvPhoneCode = null;
    target.etNewPassword = null;
    target.ivYanjing = null;
    target.tvLogin = null;
    target.tvReturnLogin = null;
    target.chArgment = null;
    target.tvArgment = null;
    target.et_confim_password = null;
    target.iv_confim_yanjing = null;
    target.pwd_line = null;
    target.user_line = null;
    target.code_line = null;
    target.confim_pwd_line = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener.
    view2131298931.setOnClickListener(null);
    view2131298931 = null;
    view2131297377.setOnClickListener(null);
    view2131297377 = null;
    view2131298838.setOnClickListener(null);
    view2131298838 = null;
    view2131298987.setOnClickListener(null);
    view2131298987 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
  }
}
