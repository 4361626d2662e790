/*
 * Looks up four views under a root view, stores them in fields of LogoutOneActivity and sends
 * clicks on the code and confirm text views to its onViewClicked. unbind clears those fields and
 * detaches both listeners, and may be called only once.
 */
package com.tellarix.app.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class LogoutOneActivity_ViewBinding implements Unbinder {
  private LogoutOneActivity target;

  private View tvPhoneCodeView;
  private View tvSureView;

  public LogoutOneActivity_ViewBinding(LogoutOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoutOneActivity_ViewBinding(final LogoutOneActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // A missing id makes this lookup throw, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'tvPhoneCode' and method 'onViewClicked'");
    target.tvPhoneCode = Utils.castView(view, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
    tvPhoneCodeView = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a quick double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogoutOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the check above.
    this.target = null;

    target.tvPhone = null;
    target.etCode = null;
    target.tvPhoneCode = null;
    target.tvSure = null;

    // Clearing the listeners stops these views from holding the activity through the anonymous
    // classes.
    tvPhoneCodeView.setOnClickListener(null);
    tvPhoneCodeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
