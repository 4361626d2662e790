/*
 * Binds the views of the inventory plan screen into fields of an InventoryPlanActivity, and clears
 * them again. A binder takes the activity and either the window's decor view or a given root view,
 * and looks up each view by id under that root. Every lookup is required and typed, so a missing
 * id or a view of another class stops construction instead of leaving a null field. unbind comes
 * after construction and can run only once: it drops the stored activity first, then nulls every
 * bound field.
 */
package com.tellarix.app.function.inventoryplan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.NoScrollViewPager;

public class InventoryPlanActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled in. It becomes null in unbind, which is how a
   * second unbind call is detected.
   */
  private InventoryPlanActivity target;

  public InventoryPlanActivity_ViewBinding(InventoryPlanActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryPlanActivity_ViewBinding(InventoryPlanActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the failure message. A missing id or a wrong view type then
    // points straight at the field involved.
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.llOfflineOrder = Utils.findRequiredViewAsType(source, R.id.ll_offline_order, "field 'llOfflineOrder'", LinearLayout.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbDaifahuo = Utils.findRequiredViewAsType(source, R.id.rb_daifahuo, "field 'rbDaifahuo'", RadioButton.class);
    target.rbYifahuo = Utils.findRequiredViewAsType(source, R.id.rb_yifahuo, "field 'rbYifahuo'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg_, "field 'rg'", RadioGroup.class);
    target.ivLine1 = Utils.findRequiredViewAsType(source, R.id.iv_line1, "field 'ivLine1'", ImageView.class);
    target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'ivLine2'", ImageView.class);
    target.ivLine3 = Utils.findRequiredViewAsType(source, R.id.iv_line3, "field 'ivLine3'", ImageView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
  }

  @Override
  public void unbind() {
    InventoryPlanActivity target = this.target;
    // A second call throws here rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_ = null;
    target.llOfflineOrder = null;
    target.tvReturn = null;
    target.etSearch = null;
    target.tvScreen = null;
    target.tvAdd = null;
    target.rbAll = null;
    target.rbDaifahuo = null;
    target.rbYifahuo = null;
    target.rg = null;
    target.ivLine1 = null;
    target.ivLine2 = null;
    target.ivLine3 = null;
    target.vpContent = null;
    target.ivMove = null;
  }
}
