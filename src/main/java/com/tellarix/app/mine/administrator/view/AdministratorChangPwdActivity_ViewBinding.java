/*
 * Looks up the password screen's views from a root view and stores them in the activity's fields.
 * It also sets click listeners on three of those views, and each listener calls the activity's
 * single onViewClicked. The binding must be built after the layout is set so that the lookups
 * succeed, and unbind undoes every assignment. The three view fields exist only so that unbind can
 * detach the listeners added here.
 */
package com.tellarix.app.mine.administrator.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class AdministratorChangPwdActivity_ViewBinding implements Unbinder {
  private AdministratorChangPwdActivity target;

  private View view7f090adb;

  private View view7f090418;

  private View view7f0903fb;

  /**
   * With no root given, it searches the window's decor view, which contains the whole content
   * layout.
   */
  public AdministratorChangPwdActivity_ViewBinding(AdministratorChangPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdministratorChangPwdActivity_ViewBinding(final AdministratorChangPwdActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so a layout
    // missing one of these views fails at bind time rather than on first use.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f090adb = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap reaches onViewClicked once. All three listeners share that method, so it
    // must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new, "field 'iv_new' and method 'onViewClicked'");
    target.iv_new = Utils.castView(view, R.id.iv_new, "field 'iv_new'", ImageView.class);
    view7f090418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confim, "field 'iv_confim' and method 'onViewClicked'");
    target.iv_confim = Utils.castView(view, R.id.iv_confim, "field 'iv_confim'", ImageView.class);
    view7f0903fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdministratorChangPwdActivity target = this.target;
    // A second unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.etNewPwd = null;
    target.etLoginPwd = null;
    target.tvSure = null;
    target.iv_new = null;
    target.iv_confim = null;

    // Listeners are removed as well as fields cleared because each one holds the activity and
    // would keep it reachable from the views.
    view7f090adb.setOnClickListener(null);
    view7f090adb = null;
    view7f090418.setOnClickListener(null);
    view7f090418 = null;
    view7f0903fb.setOnClickListener(null);
    view7f0903fb = null;
  }
}
