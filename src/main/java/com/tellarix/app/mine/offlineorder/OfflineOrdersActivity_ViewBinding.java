/*
 * Connects OfflineOrdersActivity to its layout views. The two-argument constructor assigns each
 * required view to an activity field. Clicks on tvReturn, tvScreen and tvAdd go through debounced
 * listeners to the one shared onViewClicked(View) method, which receives the clicked view. Those
 * three views are also held here so unbind can clear their listeners after nulling every bound
 * field. Calling unbind twice throws IllegalStateException.
 */
package com.tellarix.app.mine.offlineorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.NoScrollViewPager;

public class OfflineOrdersActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, which marks the binding as spent.
   */
  private OfflineOrdersActivity target;

  /**
   * This field and the next two keep the three click targets for listener removal in unbind.
   */
  private View view7f090aa8;

  private View view7f090ac0;

  private View view7f0908ec;

  public OfflineOrdersActivity_ViewBinding(OfflineOrdersActivity target) {
    // Defaults the lookup root to the window's decor view, covering the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public OfflineOrdersActivity_ViewBinding(final OfflineOrdersActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has the wrong type. The
    // quoted field name appears in that error.
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.llOfflineOrder = Utils.findRequiredViewAsType(source, R.id.ll_offline_order, "field 'llOfflineOrder'", LinearLayout.class);
    // The view is found once, cast for tvReturn, and stored in view7f090aa8 so its listener can be
    // cleared later.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view7f090aa8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because the three listeners share one handler that must tell
        // them apart.
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    view7f090ac0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f0908ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons and their group are bound as plain fields. No checked-change listener is
    // attached here, so selection handling is left to the activity.
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbDaifahuo = Utils.findRequiredViewAsType(source, R.id.rb_daifahuo, "field 'rbDaifahuo'", RadioButton.class);
    target.rbYifahuo = Utils.findRequiredViewAsType(source, R.id.rb_yifahuo, "field 'rbYifahuo'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg_, "field 'rg'", RadioGroup.class);
    target.ivLine1 = Utils.findRequiredViewAsType(source, R.id.iv_line1, "field 'ivLine1'", ImageView.class);
    target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'ivLine2'", ImageView.class);
    target.ivLine3 = Utils.findRequiredViewAsType(source, R.id.iv_line3, "field 'ivLine3'", ImageView.class);
    // The cast targets the project's NoScrollViewPager, so a plain view in the layout with this id
    // fails the type check.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    target.add_order = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", TextView.class);
    target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineOrdersActivity target = this.target;
    // Rejects a repeated unbind before touching any fields.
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
    target.shaixuan = null;
    target.add_order = null;
    target.choose_time = null;

    // Detaching the listeners stops the views from holding callbacks that reference the activity
    // after unbinding.
    view7f090aa8.setOnClickListener(null);
    view7f090aa8 = null;
    view7f090ac0.setOnClickListener(null);
    view7f090ac0 = null;
    view7f0908ec.setOnClickListener(null);
    view7f0908ec = null;
  }
}
