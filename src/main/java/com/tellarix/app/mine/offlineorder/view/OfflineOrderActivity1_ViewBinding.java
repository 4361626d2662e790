/*
 * Connects OfflineOrderActivity1's view fields to its click handling. The constructor looks up
 * each view by id under a root view and stores it in the activity's field. For the six clickable
 * views it also attaches a DebouncingOnClickListener that forwards to onViewClicked. unbind undoes
 * this by clearing the fields and listeners, and it may run only once per instance.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class OfflineOrderActivity1_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that is how a second call is detected.
   */
  private OfflineOrderActivity1 target;

  /**
   * These hold the clickable views, so unbind can still remove their listeners after it has
   * cleared the activity's own fields.
   */
  private View khView;
  private View ckView;
  private View zffsView;
  private View jgtxView;
  private View nextView;
  private View userInfoView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set; otherwise the
   * required lookups below throw.
   */
  public OfflineOrderActivity1_ViewBinding(OfflineOrderActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfflineOrderActivity1_ViewBinding(final OfflineOrderActivity1 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_kh, "field 'tvKh' and method 'onViewClicked'");
    target.tvKh = Utils.castView(view, R.id.tv_kh, "field 'tvKh'", TextView.class);
    khView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the main thread has
    // re-enabled clicks after the last accepted one, so a quick double tap calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ck, "field 'tvCk' and method 'onViewClicked'");
    target.tvCk = Utils.castView(view, R.id.tv_ck, "field 'tvCk'", TextView.class);
    ckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zffs, "field 'tvZffs' and method 'onViewClicked'");
    target.tvZffs = Utils.castView(view, R.id.tv_zffs, "field 'tvZffs'", TextView.class);
    zffsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jgtx, "field 'tvJgtx' and method 'onViewClicked'");
    target.tvJgtx = Utils.castView(view, R.id.tv_jgtx, "field 'tvJgtx'", TextView.class);
    jgtxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are bound without listeners, because the activity only changes their text
    // or visibility.
    target.llUserChoise = Utils.findRequiredViewAsType(source, R.id.ll_user_choise, "field 'llUserChoise'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_info, "field 'llUserInfo' and method 'onViewClicked'");
    target.llUserInfo = Utils.castView(view, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    userInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OfflineOrderActivity1 target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKh = null;
    target.tvCk = null;
    target.tvZffs = null;
    target.tvJgtx = null;
    target.tvNext = null;
    target.llUserChoise = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llUserInfo = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    khView.setOnClickListener(null);
    khView = null;
    ckView.setOnClickListener(null);
    ckView = null;
    zffsView.setOnClickListener(null);
    zffsView = null;
    jgtxView.setOnClickListener(null);
    jgtxView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
  }
}
