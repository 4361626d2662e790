/*
 * Assigns each view field of PurchaseStorageActivity from its layout, by id and with a typed cast,
 * and clears them again. The constructor runs every lookup in order. findRequiredViewAsType throws
 * IllegalStateException naming the field if an id is missing or its view has another type, so the
 * layout must contain all fifteen. No listeners are set, so unbind only has to null the fields.
 */
package com.tellarix.app.function.purchase.view;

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

public class PurchaseStorageActivity_ViewBinding implements Unbinder {
  private PurchaseStorageActivity target;

  public PurchaseStorageActivity_ViewBinding(PurchaseStorageActivity target) {
    // Binds against the window's decor view, so call it only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseStorageActivity_ViewBinding(final PurchaseStorageActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Cast to the app's NoScrollViewPager, so the layout must declare that class for vp_content
    // rather than a plain ViewPager.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.ivLine1 = Utils.findRequiredViewAsType(source, R.id.iv_line1, "field 'ivLine1'", ImageView.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'ivLine2'", ImageView.class);
    target.rbDaifahuo = Utils.findRequiredViewAsType(source, R.id.rb_daifahuo, "field 'rbDaifahuo'", RadioButton.class);
    target.ivLine3 = Utils.findRequiredViewAsType(source, R.id.iv_line3, "field 'ivLine3'", ImageView.class);
    target.rbYifahuo = Utils.findRequiredViewAsType(source, R.id.rb_yifahuo, "field 'rbYifahuo'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg_, "field 'rg'", RadioGroup.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.llOfflineOrder = Utils.findRequiredViewAsType(source, R.id.ll_offline_order, "field 'llOfflineOrder'", LinearLayout.class);
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseStorageActivity target = this.target;
    // Throws on a second call because the first call nulled target, so unbind must run exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to the views, so after unbind any read of these
    // fields in the activity sees null.
    target.etSearch = null;
    target.vpContent = null;
    target.tvReturn = null;
    target.ivLine1 = null;
    target.rbAll = null;
    target.ivLine2 = null;
    target.rbDaifahuo = null;
    target.ivLine3 = null;
    target.rbYifahuo = null;
    target.rg = null;
    target.ivMove = null;
    target.tvScreen = null;
    target.tvAdd = null;
    target.llOfflineOrder = null;
    target.ll_ = null;

  }
}
