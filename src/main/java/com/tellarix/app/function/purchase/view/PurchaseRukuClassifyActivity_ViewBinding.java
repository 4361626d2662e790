/*
 * Binds the activity's view fields by layout ID and clears them again through the Unbinder
 * contract. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches any given root. Each lookup requires its view to exist with the stated type, and
 * unbind nulls the fields the constructor set.
 */
package com.tellarix.app.function.purchase.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.SearchEditText;
import com.tellarix.app.customview.gridview.ExpandableGridView;

public class PurchaseRukuClassifyActivity_ViewBinding implements Unbinder {
  private PurchaseRukuClassifyActivity target;

  public PurchaseRukuClassifyActivity_ViewBinding(PurchaseRukuClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseRukuClassifyActivity_ViewBinding(PurchaseRukuClassifyActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name, if the ID is missing or the view has a
    // different type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.vpIcon = Utils.findRequiredViewAsType(source, R.id.vp_icon, "field 'vpIcon'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.gvRight = Utils.findRequiredViewAsType(source, R.id.gv_right, "field 'gvRight'", ExpandableGridView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", SearchEditText.class);
    target.tvSerach = Utils.findRequiredViewAsType(source, R.id.tv_serach, "field 'tvSerach'", TextView.class);
    target.tvDangqianCk = Utils.findRequiredViewAsType(source, R.id.tv_dangqian_ck, "field 'tvDangqianCk'", TextView.class);
    target.tvQihuanCk = Utils.findRequiredViewAsType(source, R.id.tv_qihuan_ck, "field 'tvQihuanCk'", ImageView.class);
    target.tvAddShangpin = Utils.findRequiredViewAsType(source, R.id.tv_add_shangpin, "field 'tvAddShangpin'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseRukuClassifyActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.vpIcon = null;
    target.tvTitle = null;
    target.gvRight = null;
    target.etContent = null;
    target.tvSerach = null;
    target.tvDangqianCk = null;
    target.tvQihuanCk = null;
    target.tvAddShangpin = null;
  }
}
