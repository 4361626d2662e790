/*
 * Connects NoLoginActivity's login and register views to onViewClicked through debouncing
 * listeners. No fields are bound because the activity declares none, and unbind detaches both
 * listeners.
 */
package com.tellarix.app.login.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class NoLoginActivity_ViewBinding implements Unbinder {
  private NoLoginActivity target;

  private View tvLoginView;
  private View tvReginView;

  public NoLoginActivity_ViewBinding(NoLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoLoginActivity_ViewBinding(final NoLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so the layout must contain both
    // clickable views.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regin, "method 'onViewClicked'");
    tvReginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first call sets target to null before it detaches the
    // listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvReginView.setOnClickListener(null);
    tvReginView = null;
  }
}
