/*
 * Binds the activity's tab, underline, pager and container fields to their layout views by id and
 * clears them all again on unbind.
 */
package com.tellarix.app.function.manual.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.NoScrollViewPager;

public class ManualOutInOrderListActivity_ViewBinding implements Unbinder {
  private ManualOutInOrderListActivity target;

  public ManualOutInOrderListActivity_ViewBinding(ManualOutInOrderListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ManualOutInOrderListActivity_ViewBinding(ManualOutInOrderListActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another type.
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg_, "field 'rg'", RadioGroup.class);
    target.mRbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'mRbAll'", RadioButton.class);
    target.mRbOut = Utils.findRequiredViewAsType(source, R.id.rb_out, "field 'mRbOut'", RadioButton.class);
    target.mRbIn = Utils.findRequiredViewAsType(source, R.id.rb_in, "field 'mRbIn'", RadioButton.class);
    target.mIvLine1 = Utils.findRequiredViewAsType(source, R.id.iv_line1, "field 'mIvLine1'", ImageView.class);
    target.mIvLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'mIvLine2'", ImageView.class);
    target.mIvLine3 = Utils.findRequiredViewAsType(source, R.id.iv_line3, "field 'mIvLine3'", ImageView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    ManualOutInOrderListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so the binding keeps no reference to the activity.
    this.target = null;

    target.ll_ = null;
    target.rg = null;
    target.mRbAll = null;
    target.mRbOut = null;
    target.mRbIn = null;
    target.mIvLine1 = null;
    target.mIvLine2 = null;
    target.mIvLine3 = null;
    target.vpContent = null;
  }
}
