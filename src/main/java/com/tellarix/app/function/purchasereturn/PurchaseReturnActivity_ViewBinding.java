/*
 * Assigns fifteen views, found by id under a source view, to the activity's fields and clears them
 * again in unbind. No listeners are attached, so any click handling must be set up elsewhere.
 */
package com.tellarix.app.function.purchasereturn;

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

public class PurchaseReturnActivity_ViewBinding implements Unbinder {
  /**
   * The binding's only state; unbind sets it to null, so a second call throws
   * IllegalStateException.
   */
  private PurchaseReturnActivity target;

  public PurchaseReturnActivity_ViewBinding(PurchaseReturnActivity target) {
    // The search starts from the window's decor view, so the activity's content must already be
    // set or each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Unlike the one-argument form, source may be any view that contains these ids, such as an
   * inflated root.
   */
  public PurchaseReturnActivity_ViewBinding(PurchaseReturnActivity target, View source) {
    this.target = target;

    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.llOfflineOrder = Utils.findRequiredViewAsType(source, R.id.ll_offline_order, "field 'llOfflineOrder'", LinearLayout.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbDaifahuo = Utils.findRequiredViewAsType(source, R.id.rb_daifahuo, "field 'rbDaifahuo'", RadioButton.class);
    target.rbYifahuo = Utils.findRequiredViewAsType(source, R.id.rb_yifahuo, "field 'rbYifahuo'", RadioButton.class);
    // The radio group's field is rg while its id is R.id.rg_; it is the id, not the field name,
    // that must match the layout.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg_, "field 'rg'", RadioGroup.class);
    target.ivLine1 = Utils.findRequiredViewAsType(source, R.id.iv_line1, "field 'ivLine1'", ImageView.class);
    target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'ivLine2'", ImageView.class);
    target.ivLine3 = Utils.findRequiredViewAsType(source, R.id.iv_line3, "field 'ivLine3'", ImageView.class);
    // The lookup checks that the found view is a NoScrollViewPager, so a plain ViewPager in the
    // layout would throw at bind time.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
  }

  @Override
  public void unbind() {
    PurchaseReturnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this method cannot complete twice.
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
