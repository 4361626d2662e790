/*
 * Binds the views of VerificationDetailActivity by id and releases them again, in the form
 * ButterKnife uses. The constructors look up each bound id under a source view and store the typed
 * view in the activity's package-visible field. unbind clears those same fields so that the
 * activity no longer holds the view tree. Each binding can be released once only.
 */
package com.tellarix.app.function.verificationsheet.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class VerificationDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which marks the binding as
   * cleared.
   */
  private VerificationDetailActivity target;

  public VerificationDetailActivity_ViewBinding(VerificationDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set;
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public VerificationDetailActivity_ViewBinding(VerificationDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent under source or the view found is not of
    // the given class. The quoted field name goes into that error message.
    target.tvSkdInfo = Utils.findRequiredViewAsType(source, R.id.tv_skd_info, "field 'tvSkdInfo'", TextView.class);
    target.tvHxdh = Utils.findRequiredViewAsType(source, R.id.tv_hxdh, "field 'tvHxdh'", TextView.class);
    target.tvHxlx = Utils.findRequiredViewAsType(source, R.id.tv_hxlx, "field 'tvHxlx'", TextView.class);
    target.tvKh = Utils.findRequiredViewAsType(source, R.id.tv_kh, "field 'tvKh'", TextView.class);
    target.tvShzt = Utils.findRequiredViewAsType(source, R.id.tv_shzt, "field 'tvShzt'", TextView.class);
    target.tvHxrq = Utils.findRequiredViewAsType(source, R.id.tv_hxrq, "field 'tvHxrq'", TextView.class);
    target.tvBchxje = Utils.findRequiredViewAsType(source, R.id.tv_bchxje, "field 'tvBchxje'", TextView.class);
    target.tvHxbz = Utils.findRequiredViewAsType(source, R.id.tv_hxbz, "field 'tvHxbz'", TextView.class);
    target.tvTjgly = Utils.findRequiredViewAsType(source, R.id.tv_tjgly, "field 'tvTjgly'", TextView.class);
    target.tvTjsj = Utils.findRequiredViewAsType(source, R.id.tv_tjsj, "field 'tvTjsj'", TextView.class);
    target.llYushou = Utils.findRequiredViewAsType(source, R.id.ll_yushou, "field 'llYushou'", LinearLayout.class);
    target.llYingshou = Utils.findRequiredViewAsType(source, R.id.ll_yingshou, "field 'llYingshou'", LinearLayout.class);
    target.tvYushou = Utils.findRequiredViewAsType(source, R.id.tv_yushou, "field 'tvYushou'", TextView.class);
    target.tvYingshou = Utils.findRequiredViewAsType(source, R.id.tv_yingshou, "field 'tvYingshou'", TextView.class);
    target.business_manager_name = Utils.findRequiredViewAsType(source, R.id.business_manager_name, "field 'business_manager_name'", TextView.class);
    target.department_name = Utils.findRequiredViewAsType(source, R.id.department_name, "field 'department_name'", TextView.class);
    target.offline_supplier_name = Utils.findRequiredViewAsType(source, R.id.offline_supplier_name, "field 'offline_supplier_name'", TextView.class);
    target.kh_layout = Utils.findRequiredViewAsType(source, R.id.kh_layout, "field 'kh_layout'", LinearLayout.class);
    target.offline_supplier_name_layout = Utils.findRequiredViewAsType(source, R.id.offline_supplier_name_layout, "field 'offline_supplier_name_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VerificationDetailActivity target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are reset, so the binding counts as released from
    // this point on.
    this.target = null;

    // Every field set in the constructor is reset here. A view added to one list must also be
    // added to the other.
    target.tvSkdInfo = null;
    target.tvHxdh = null;
    target.tvHxlx = null;
    target.tvKh = null;
    target.tvShzt = null;
    target.tvHxrq = null;
    target.tvBchxje = null;
    target.tvHxbz = null;
    target.tvTjgly = null;
    target.tvTjsj = null;
    target.llYushou = null;
    target.llYingshou = null;
    target.tvYushou = null;
    target.tvYingshou = null;
    target.business_manager_name = null;
    target.department_name = null;
    target.offline_supplier_name = null;
    target.kh_layout = null;
    target.offline_supplier_name_layout = null;
  }
}
