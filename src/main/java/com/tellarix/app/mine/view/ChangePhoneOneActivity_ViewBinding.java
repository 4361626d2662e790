/*
 * Finds the activity's phone text, code input, send-code and confirm views by resource id and
 * stores them in its fields. Clicks on the send-code and confirm views both go to the same
 * onViewClicked handler. unbind later clears those fields and removes the listeners; it may run
 * only once per binding.
 */
package com.tellarix.app.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class ChangePhoneOneActivity_ViewBinding implements Unbinder {
  private ChangePhoneOneActivity target;

  /**
   * Kept so that unbind can remove the click listeners set on these views.
   */
  private View tvPhoneCodeClickView;
  private View tvSureClickView;

  public ChangePhoneOneActivity_ViewBinding(ChangePhoneOneActivity target) {
    // Searches from the window's root view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneOneActivity_ViewBinding(final ChangePhoneOneActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is absent or the view has another type.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'tvPhoneCode' and method 'onViewClicked'");
    target.tvPhoneCode = Utils.castView(view, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
    tvPhoneCodeClickView = view;
    // Drops rapid repeat clicks so that one tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneOneActivity target = this.target;
    // Throws on a second call, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etCode = null;
    target.tvPhoneCode = null;
    target.tvSure = null;

    // Detaches the listeners, which hold the activity, so the views no longer reference it.
    tvPhoneCodeClickView.setOnClickListener(null);
    tvPhoneCodeClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
  }
}
