/*
 * Assigns six required views of an AddEditPerformanceActivity to its fields by resource id, and
 * clears them on unbind. The one-argument constructor searches the activity's window decor view,
 * while the two-argument one accepts any root view. Every lookup is required, so a missing view or
 * a view of the wrong type makes construction throw.
 */
package com.tellarix.app.homenew;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class AddEditPerformanceActivity_ViewBinding implements Unbinder {
  private AddEditPerformanceActivity target;

  public AddEditPerformanceActivity_ViewBinding(AddEditPerformanceActivity target) {
    // The activity's content view must already be set, because every lookup runs against this
    // decor view tree.
    this(target, target.getWindow().getDecorView());
  }

  public AddEditPerformanceActivity_ViewBinding(AddEditPerformanceActivity target, View source) {
    this.target = target;

    target.month_ji_list = Utils.findRequiredViewAsType(source, R.id.month_ji_list, "field 'month_ji_list'", RecyclerView.class);
    target.type_radio_group = Utils.findRequiredViewAsType(source, R.id.type_radio_group, "field 'type_radio_group'", RadioGroup.class);
    target.et_monty = Utils.findRequiredViewAsType(source, R.id.et_monty, "field 'et_monty'", EditText.class);
    target.et_order_count = Utils.findRequiredViewAsType(source, R.id.et_order_count, "field 'et_order_count'", EditText.class);
    target.et_baifang = Utils.findRequiredViewAsType(source, R.id.et_baifang, "field 'et_baifang'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    AddEditPerformanceActivity target = this.target;
    // Unbinding is one-shot: the next line nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.month_ji_list = null;
    target.type_radio_group = null;
    target.et_monty = null;
    target.et_order_count = null;
    target.et_baifang = null;
    target.name = null;
  }
}
