/*
 * Binds the two ImageViews of InventoryTypeChoiceActivity and sends their clicks to onViewClicked
 * through DebouncingOnClickListener. It keeps its own references to both views so unbind can
 * detach their listeners after nulling the activity fields. A second unbind throws
 * IllegalStateException.
 */
package com.tellarix.app.function.purchase.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class InventoryTypeChoiceActivity_ViewBinding implements Unbinder {

  private InventoryTypeChoiceActivity target;

  private View ivPanyingView;
  private View ivPankuiView;

  public InventoryTypeChoiceActivity_ViewBinding(InventoryTypeChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it.
   */
  public InventoryTypeChoiceActivity_ViewBinding(final InventoryTypeChoiceActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_panying, "field 'ivPanying' and method 'onViewClicked'");
    target.ivPanying = Utils.castView(view, R.id.iv_panying, "field 'ivPanying'", ImageView.class);
    ivPanyingView = view;
    // The debounce here comes before the SystemUtil.isFastDoubleClick check inside onViewClicked,
    // so rapid taps are filtered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pankui, "field 'ivPankui' and method 'onViewClicked'");
    target.ivPankui = Utils.castView(view, R.id.iv_pankui, "field 'ivPankui'", ImageView.class);
    ivPankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InventoryTypeChoiceActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivPanying = null;
    target.ivPankui = null;

    // Listeners are removed through the stored references, because the activity fields were
    // already set to null above.
    ivPanyingView.setOnClickListener(null);
    ivPanyingView = null;
    ivPankuiView.setOnClickListener(null);
    ivPankuiView = null;
  }
}
