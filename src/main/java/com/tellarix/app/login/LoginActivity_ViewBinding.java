/*
 * Connects LoginActivity's views and click handlers for ButterKnife. The constructor finds each
 * required view by id under the source view, casts it, and assigns it to the activity's
 * package-visible fields. For each clickable id it also keeps the view and installs a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind undoes this by nulling the
 * activity fields, removing the listeners and dropping the kept views; it works once, since the
 * cleared target makes a second call throw.
 */
package com.tellarix.app.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

/**
 * Holds the target and one View per click-bound id so that unbind can detach those listeners
 * later.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View ivYanjingView;

  private View tvLoginGoView;

  private View tvForgetpasswordView;

  private View tvLoginView;

  private View tvArgmentView;

  private View tvRegisterView;

  private View experienceView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist in the
   * activity's view hierarchy.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field assignment and a listener.
    View view;
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // The description string goes into the error ButterKnife raises when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_yanjing, "field 'ivYanjing' and method 'onViewClicked'");
    target.ivYanjing = Utils.castView(view, R.id.iv_yanjing, "field 'ivYanjing'", ImageView.class);
    ivYanjingView = view;
    // Taps reach onViewClicked through doClick; DebouncingOnClickListener drops taps that come too
    // close to the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_go, "field 'tvLoginGo' and method 'onViewClicked'");
    target.tvLoginGo = Utils.castView(view, R.id.tv_login_go, "field 'tvLoginGo'", TextView.class);
    tvLoginGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetpassword, "field 'tvForgetpassword' and method 'onViewClicked'");
    target.tvForgetpassword = Utils.castView(view, R.id.tv_forgetpassword, "field 'tvForgetpassword'", TextView.class);
    tvForgetpasswordView = view;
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
    // chArgment, pwd_line and user_line get fields only, with no click listener.
    target.chArgment = Utils.findRequiredViewAsType(source, R.id.ch_argment, "field 'chArgment'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_argment, "field 'tvArgment' and method 'onViewClicked'");
    target.tvArgment = Utils.castView(view, R.id.tv_argment, "field 'tvArgment'", TextView.class);
    tvArgmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pwd_line = Utils.findRequiredView(source, R.id.pwd_line, "field 'pwd_line'");
    target.user_line = Utils.findRequiredView(source, R.id.user_line, "field 'user_line'");
    // tv_register and experience have no field on the activity; the view is kept only so unbind
    // can clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.experience, "method 'onViewClicked'");
    experienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUser = null;
    target.etPassword = null;
    target.ivYanjing = null;
    target.tvLoginGo = null;
    target.tvForgetpassword = null;
    target.tvLogin = null;
    target.chArgment = null;
    target.tvArgment = null;
    target.pwd_line = null;
    target.user_line = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    ivYanjingView.setOnClickListener(null);
    ivYanjingView = null;
    tvLoginGoView.setOnClickListener(null);
    tvLoginGoView = null;
    tvForgetpasswordView.setOnClickListener(null);
    tvForgetpasswordView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvArgmentView.setOnClickListener(null);
    tvArgmentView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    experienceView.setOnClickListener(null);
    experienceView = null;
  }
}
