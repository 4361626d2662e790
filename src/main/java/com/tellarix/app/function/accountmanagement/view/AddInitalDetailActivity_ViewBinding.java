/*
 * Fills the seven TextView fields of AddInitalDetailActivity from its layout and clears them
 * again. Each lookup is required: a missing view or one of another type makes construction fail,
 * and the quoted field name appears in the message. No click listeners are set, so unbind only has
 * to null the fields and guard against being called twice.
 */
package com.tellarix.app.function.accountmanagement.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class AddInitalDetailActivity_ViewBinding implements Unbinder {
  private AddInitalDetailActivity target;

  public AddInitalDetailActivity_ViewBinding(AddInitalDetailActivity target) {
    // The decor view is the root for the lookups, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddInitalDetailActivity_ViewBinding(AddInitalDetailActivity target, View source) {
    this.target = target;

    target.tvZhbh = Utils.findRequiredViewAsType(source, R.id.tv_zhbh, "field 'tvZhbh'", TextView.class);
    target.tvZhmc = Utils.findRequiredViewAsType(source, R.id.tv_zhmc, "field 'tvZhmc'", TextView.class);
    target.tvCsje = Utils.findRequiredViewAsType(source, R.id.tv_csje, "field 'tvCsje'", TextView.class);
    target.tvTjr = Utils.findRequiredViewAsType(source, R.id.tv_tjr, "field 'tvTjr'", TextView.class);
    target.tvTjsj = Utils.findRequiredViewAsType(source, R.id.tv_tjsj, "field 'tvTjsj'", TextView.class);
    target.tv_bjr = Utils.findRequiredViewAsType(source, R.id.tv_bjr, "field 'tv_bjr'", TextView.class);
    target.tv_bjsj = Utils.findRequiredViewAsType(source, R.id.tv_bjsj, "field 'tv_bjsj'", TextView.class);
  }

  @Override
  public void unbind() {
    AddInitalDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZhbh = null;
    target.tvZhmc = null;
    target.tvCsje = null;
    target.tvTjr = null;
    target.tvTjsj = null;
    target.tv_bjr = null;
    target.tv_bjsj = null;
  }
}
