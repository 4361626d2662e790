/*
 * Looks up six views by resource id in a source hierarchy, stores them in fields of a
 * FunctionFragment, and later releases them. The constructor fills the fields and unbind nulls
 * them; unbind works once per binding.
 */
package com.tellarix.app.function;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FunctionFragment_ViewBinding implements Unbinder {
  private FunctionFragment target;

  public FunctionFragment_ViewBinding(FunctionFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name appears in
    // that error.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.gvRight = Utils.findRequiredViewAsType(source, R.id.gv_right, "field 'gvRight'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.no_rule_layout = Utils.findRequiredViewAsType(source, R.id.no_rule_layout, "field 'no_rule_layout'", LinearLayout.class);
    target.function_layout = Utils.findRequiredViewAsType(source, R.id.function_layout, "field 'function_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FunctionFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the stored fragment reference makes this binding unusable for any later unbind.
    this.target = null;

    target.etContent = null;
    target.listview = null;
    target.gvRight = null;
    target.refresh = null;
    target.no_rule_layout = null;
    target.function_layout = null;
  }
}
