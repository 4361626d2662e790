/*
 * Fills the activity's @BindView fields with views found by id, either under its window's decor
 * view or under a given root, and clears them again in unbind. findRequiredViewAsType throws when
 * an id is missing or the view is of another type, so a layout without one of these ids fails when
 * binding runs. unbind clears its own target reference first, so each binding can be unbound once;
 * a second call throws IllegalStateException.
 */
package com.tellarix.app.function.purchasereturn.view;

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

public class PurchaseReturnClassifyActivity_ViewBinding implements Unbinder {
  private PurchaseReturnClassifyActivity target;

  public PurchaseReturnClassifyActivity_ViewBinding(PurchaseReturnClassifyActivity target) {
    // Searches the whole window, so the content view must already be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseReturnClassifyActivity_ViewBinding(PurchaseReturnClassifyActivity target,
      View source) {
    this.target = target;

    // Each lookup passes the field name, which ends up in the exception message when the view is
    // missing.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.vpIcon = Utils.findRequiredViewAsType(source, R.id.vp_icon, "field 'vpIcon'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.gvRight = Utils.findRequiredViewAsType(source, R.id.gv_right, "field 'gvRight'", ExpandableGridView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", SearchEditText.class);
    target.tvSerach = Utils.findRequiredViewAsType(source, R.id.tv_serach, "field 'tvSerach'", TextView.class);
    target.tvDangqianCk = Utils.findRequiredViewAsType(source, R.id.tv_dangqian_ck, "field 'tvDangqianCk'", TextView.class);
    target.tvQihuanCk = Utils.findRequiredViewAsType(source, R.id.tv_qihuan_ck, "field 'tvQihuanCk'", ImageView.class);
    target.tvAddShangpin = Utils.findRequiredViewAsType(source, R.id.tv_add_shangpin, "field 'tvAddShangpin'", TextView.class);
    target.tvMeiyoushangpin = Utils.findRequiredViewAsType(source, R.id.tv_meiyoushangpin, "field 'tvMeiyoushangpin'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseReturnClassifyActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here.
    target.listview = null;
    target.vpIcon = null;
    target.tvTitle = null;
    target.gvRight = null;
    target.etContent = null;
    target.tvSerach = null;
    target.tvDangqianCk = null;
    target.tvQihuanCk = null;
    target.tvAddShangpin = null;
    target.tvMeiyoushangpin = null;
  }
}
