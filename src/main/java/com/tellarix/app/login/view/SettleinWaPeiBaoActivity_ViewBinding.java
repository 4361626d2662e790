/*
 * Connects the activity's annotated fields and click methods to the views of its layout. The
 * two-argument constructor finds each required view under source, casts it to the field type and
 * assigns it. It also wraps clicks on address, choose_type and save_service in debouncing
 * listeners that call the matching methods. The one-argument form uses the window's decor view as
 * source. unbind() clears the fields and listeners and may run only once.
 */
package com.tellarix.app.login.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class SettleinWaPeiBaoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second call is detected.
   */
  private SettleinWaPeiBaoActivity target;

  /**
   * Holds the address view so unbind() can remove its click listener. The next two fields do the
   * same for choose_type and save_service.
   */
  private View view7f090066;

  private View view7f090174;

  private View view7f0907c8;

  public SettleinWaPeiBaoActivity_ViewBinding(SettleinWaPeiBaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettleinWaPeiBaoActivity_ViewBinding(final SettleinWaPeiBaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is missing under source
    // or the view has another type.
    target.service_name = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'service_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'address'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    view7f090066 = view;
    // DebouncingOnClickListener ignores clicks that arrive close together, so rapid taps don't
    // call address() repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
    target.user_phone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'user_phone'", EditText.class);
    target.gv_img = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gv_img'", RecyclerView.class);
    target.yw_bankuai = Utils.findRequiredViewAsType(source, R.id.yw_bankuai, "field 'yw_bankuai'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.choose_type, "field 'choose_type' and method 'choose_type'");
    target.choose_type = Utils.castView(view, R.id.choose_type, "field 'choose_type'", TextView.class);
    view7f090174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_type();
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'layout'", FrameLayout.class);
    target.audit_msg = Utils.findRequiredViewAsType(source, R.id.audit_msg, "field 'audit_msg'", TextView.class);
    // save_service has no field, so only its click method is bound.
    view = Utils.findRequiredView(source, R.id.save_service, "method 'save_service'");
    view7f0907c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save_service();
      }
    });
  }

  @Override
  public void unbind() {
    SettleinWaPeiBaoActivity target = this.target;
    // A second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.service_name = null;
    target.address = null;
    target.userName = null;
    target.user_phone = null;
    target.gv_img = null;
    target.yw_bankuai = null;
    target.choose_type = null;
    target.layout = null;
    target.audit_msg = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    view7f090066.setOnClickListener(null);
    view7f090066 = null;
    view7f090174.setOnClickListener(null);
    view7f090174 = null;
    view7f0907c8.setOnClickListener(null);
    view7f0907c8 = null;
  }
}
