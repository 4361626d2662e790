/*
 * Wires the views of a ShopQRCodeActivity to its fields and sends clicks on the shop code image
 * and on the save text to its one onViewClicked handler. The activity's layout must be set first,
 * because the views are looked up by id; unbind then clears everything and may run only once.
 */
package com.tellarix.app.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class ShopQRCodeActivity_ViewBinding implements Unbinder {
  private ShopQRCodeActivity target;

  /**
   * Kept apart from the target's fields so unbind can still detach this view's click listener
   * after the target reference is dropped.
   */
  private View ivShopCodeView;

  private View tvSavImgView;

  public ShopQRCodeActivity_ViewBinding(ShopQRCodeActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ShopQRCodeActivity_ViewBinding(final ShopQRCodeActivity target, View source) {
    this.target = target;

    View view;
    target.ivShopHead = Utils.findRequiredViewAsType(source, R.id.iv_shop_head, "field 'ivShopHead'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_code, "field 'ivShopCode' and method 'onViewClicked'");
    target.ivShopCode = Utils.castView(view, R.id.iv_shop_code, "field 'ivShopCode'", ImageView.class);
    ivShopCodeView = view;
    // The debouncing listener collapses rapid repeated taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sav_img, "field 'tvSavImg' and method 'onViewClicked'");
    target.tvSavImg = Utils.castView(view, R.id.tv_sav_img, "field 'tvSavImg'", TextView.class);
    tvSavImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopQRCodeActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopHead = null;
    target.tvShopName = null;
    target.ivShopCode = null;
    target.tvSavImg = null;

    ivShopCodeView.setOnClickListener(null);
    ivShopCodeView = null;
    tvSavImgView.setOnClickListener(null);
    tvSavImgView = null;
  }
}
