/*
 * Connects EnterpriseQueryActivity's annotated fields and click handlers to its layout views. The
 * constructor looks up each required view, stores it in the target's field, and sets debouncing
 * click listeners that call the target's handlers. unbind then clears those fields and listeners.
 */
package com.tellarix.app.homenew;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class EnterpriseQueryActivity_ViewBinding implements Unbinder {
  private EnterpriseQueryActivity target;

  private View lookXieyiView;
  private View chooseAddressView;
  private View resetView;
  private View lookResultView;

  /**
   * Uses the activity window's decor view as the root for all view lookups.
   */
  public EnterpriseQueryActivity_ViewBinding(EnterpriseQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseQueryActivity_ViewBinding(final EnterpriseQueryActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType finds the view by ID and casts it to the given type; the quoted
    // string names the field for error messages.
    target.choose_type = Utils.findRequiredViewAsType(source, R.id.choose_type, "field 'choose_type'", RecyclerView.class);
    target.company_type = Utils.findRequiredViewAsType(source, R.id.company_type, "field 'company_type'", RecyclerView.class);
    target.tvSzdq = Utils.findRequiredViewAsType(source, R.id.tvSzdq, "field 'tvSzdq'", TextView.class);
    target.input_search = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'input_search'", EditText.class);
    target.ch_argment = Utils.findRequiredViewAsType(source, R.id.ch_argment, "field 'ch_argment'", CheckBox.class);
    target.xieyi_layout = Utils.findRequiredViewAsType(source, R.id.xieyi_layout, "field 'xieyi_layout'", LinearLayout.class);
    // Each clickable view is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.look_xieyi, "method 'look_xieyi'");
    lookXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.look_xieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_address, "method 'choose_address'");
    chooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_address();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'reset'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.look_result, "method 'look_result'");
    lookResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.look_result();
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseQueryActivity target = this.target;
    // A second unbind call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choose_type = null;
    target.company_type = null;
    target.tvSzdq = null;
    target.input_search = null;
    target.ch_argment = null;
    target.xieyi_layout = null;

    // Removing the listeners drops their references to the activity.
    lookXieyiView.setOnClickListener(null);
    lookXieyiView = null;
    chooseAddressView.setOnClickListener(null);
    chooseAddressView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    lookResultView.setOnClickListener(null);
    lookResultView = null;
  }
}
