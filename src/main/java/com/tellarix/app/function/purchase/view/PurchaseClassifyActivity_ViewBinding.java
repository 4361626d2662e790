/*
 * Binds the activity's view fields. Each annotated field is looked up by id in a source view,
 * which defaults to the window's decor view, and assigned. Unbind nulls all nine fields and may
 * run only once.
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

public class PurchaseClassifyActivity_ViewBinding implements Unbinder {
  private PurchaseClassifyActivity target;

  public PurchaseClassifyActivity_ViewBinding(PurchaseClassifyActivity target) {
    // The single-argument form binds against the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseClassifyActivity_ViewBinding(PurchaseClassifyActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the given type; the quoted field name
    // identifies it if that lookup fails.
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
    PurchaseClassifyActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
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
