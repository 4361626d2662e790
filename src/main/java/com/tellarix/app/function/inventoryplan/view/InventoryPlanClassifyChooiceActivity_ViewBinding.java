/*
 * Binds the views of the InventoryPlanClassifyChooiceActivity layout to the activity's fields when
 * constructed, and releases them on unbind. The one-argument constructor looks the views up under
 * the activity window's decor view, while the two-argument one accepts any root view. Construction
 * must follow the setting of the layout, and unbind may run only once.
 */
package com.tellarix.app.function.inventoryplan.view;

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

public class InventoryPlanClassifyChooiceActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which treats a null value here as a sign that the bindings were
   * already cleared.
   */
  private InventoryPlanClassifyChooiceActivity target;

  public InventoryPlanClassifyChooiceActivity_ViewBinding(InventoryPlanClassifyChooiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InventoryPlanClassifyChooiceActivity_ViewBinding(InventoryPlanClassifyChooiceActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view is not of the given class. A layout edit that drops or changes the type of one of these
    // ids therefore breaks construction.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.vpIcon = Utils.findRequiredViewAsType(source, R.id.vp_icon, "field 'vpIcon'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.gvRight = Utils.findRequiredViewAsType(source, R.id.gv_right, "field 'gvRight'", ExpandableGridView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", SearchEditText.class);
    target.tvSerach = Utils.findRequiredViewAsType(source, R.id.tv_serach, "field 'tvSerach'", TextView.class);
    target.tvDangqianCk = Utils.findRequiredViewAsType(source, R.id.tv_dangqian_ck, "field 'tvDangqianCk'", TextView.class);
    // This field receives an ImageView, and cbAll below receives a TextView, so the activity's
    // declared types for both must accept those classes.
    target.tvQihuanCk = Utils.findRequiredViewAsType(source, R.id.tv_qihuan_ck, "field 'tvQihuanCk'", ImageView.class);
    target.tvAddShangpin = Utils.findRequiredViewAsType(source, R.id.tv_add_shangpin, "field 'tvAddShangpin'", TextView.class);
    target.tvMeiyoushangpin = Utils.findRequiredViewAsType(source, R.id.tv_meiyoushangpin, "field 'tvMeiyoushangpin'", TextView.class);
    target.tvShengcheng = Utils.findRequiredViewAsType(source, R.id.tv_shengcheng, "field 'tvShengcheng'", TextView.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", TextView.class);
  }

  @Override
  public void unbind() {
    InventoryPlanClassifyChooiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so a later unbind throws instead of running again.
    this.target = null;

    // Dropping these references lets the views be collected with their layout even while the
    // activity object is still alive.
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
    target.tvShengcheng = null;
    target.cbAll = null;
  }
}
