/*
 * Binds YunDianActivity's image view and two text views, and sends clicks on three views to its
 * onViewClicked. unbind undoes the bindings and may be called only once. The join view gets a
 * click listener but is never assigned to an activity field. It is kept here only so its listener
 * can be removed later.
 */
package com.tellarix.app.mine.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class YunDianActivity_ViewBinding implements Unbinder {
  private YunDianActivity target;

  private View tvSavImgView;
  private View tvShareView;
  private View tvJrYundianView;

  public YunDianActivity_ViewBinding(YunDianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YunDianActivity_ViewBinding(final YunDianActivity target, View source) {
    this.target = target;

    target.ivShopCode = Utils.findRequiredViewAsType(source, R.id.iv_shop_code, "field 'ivShopCode'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sav_img, "field 'tvSavImg' and method 'onViewClicked'");
    target.tvSavImg = Utils.castView(view, R.id.tv_sav_img, "field 'tvSavImg'", TextView.class);
    tvSavImgView = view;
    // Each listener passes the clicked view through, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found only for its click. No activity field receives it, which is why unbind nulls just
    // three activity fields while clearing three listeners.
    view = Utils.findRequiredView(source, R.id.tv_jr_yundian, "method 'onViewClicked'");
    tvJrYundianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YunDianActivity target = this.target;
    // A null target means unbind already ran, and repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopCode = null;
    target.tvSavImg = null;
    target.tvShare = null;

    tvSavImgView.setOnClickListener(null);
    tvSavImgView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    // Clearing every stored listener drops the anonymous classes that refer to the activity.
    tvJrYundianView.setOnClickListener(null);
    tvJrYundianView = null;
  }
}
