/*
 * Binds four views of a MerchantActivity to its fields and clears them again. The one-argument
 * constructor searches under the activity window's decor view. The two-argument one fills rg,
 * mIvLine1, mIvLine2 and vpContent from any given root. unbind nulls those fields and works once
 * per binding.
 */
package com.tellarix.app.mine.merchant.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.NoScrollViewPager;

public class MerchantActivity_ViewBinding implements Unbinder {
  private MerchantActivity target;

  public MerchantActivity_ViewBinding(MerchantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantActivity_ViewBinding(MerchantActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type; the quoted field
    // name is used in that error.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg_, "field 'rg'", RadioGroup.class);
    target.mIvLine1 = Utils.findRequiredViewAsType(source, R.id.iv_line1, "field 'mIvLine1'", ImageView.class);
    target.mIvLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'mIvLine2'", ImageView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MerchantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call hit the check above and throw.
    this.target = null;

    target.rg = null;
    target.mIvLine1 = null;
    target.mIvLine2 = null;
    target.vpContent = null;
  }
}
