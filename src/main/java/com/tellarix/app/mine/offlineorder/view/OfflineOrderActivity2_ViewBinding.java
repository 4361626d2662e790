/*
 * Wires OfflineOrderActivity2's annotated fields and click handler to its layout views. The
 * constructor looks each view up under a root view (by default the window's decor view), casts it
 * and assigns it into the activity's field. The ten clickable views each get a listener that
 * forwards to onViewClicked and are also kept in this object's own fields. unbind later clears the
 * activity's fields, detaches those listeners and drops the references; it may run only once.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class OfflineOrderActivity2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private OfflineOrderActivity2 target;

  /**
   * Clickable views kept here so unbind can detach their listeners after the activity's own fields
   * have been cleared.
   */
  private View tvReturnView;
  private View tvChoicePingpaiView;
  private View tvChoiceFenleiView;
  private View tvNextView;
  private View tvProductView;
  private View ivCloseProductView;
  private View tvTypeView;
  private View ivCloseTypeView;
  private View tvPinpaiView;
  private View tvQiehuanchangkuView;

  /**
   * Binds against the activity's decor view, so every id must be somewhere in its window.
   */
  public OfflineOrderActivity2_ViewBinding(OfflineOrderActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfflineOrderActivity2_ViewBinding(final OfflineOrderActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and its message names the field and method
    // given in this description string.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a double tap does not,
    // for example, open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etSearch, xrvContent and refresh are bound without listeners; the activity attaches its own
    // editor, scroll and refresh listeners.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_choice_pingpai, "field 'tvChoicePingpai' and method 'onViewClicked'");
    target.tvChoicePingpai = Utils.castView(view, R.id.tv_choice_pingpai, "field 'tvChoicePingpai'", TextView.class);
    tvChoicePingpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice_fenlei, "field 'tvChoiceFenlei' and method 'onViewClicked'");
    target.tvChoiceFenlei = Utils.castView(view, R.id.tv_choice_fenlei, "field 'tvChoiceFenlei'", TextView.class);
    tvChoiceFenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onViewClicked'");
    target.tvProduct = Utils.castView(view, R.id.tv_product, "field 'tvProduct'", TextView.class);
    tvProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_product, "field 'ivCloseProduct' and method 'onViewClicked'");
    target.ivCloseProduct = Utils.castView(view, R.id.iv_close_product, "field 'ivCloseProduct'", ImageView.class);
    ivCloseProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_type, "field 'ivCloseType' and method 'onViewClicked'");
    target.ivCloseType = Utils.castView(view, R.id.iv_close_type, "field 'ivCloseType'", ImageView.class);
    ivCloseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pinpai, "field 'tvPinpai' and method 'onViewClicked'");
    target.tvPinpai = Utils.castView(view, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    tvPinpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    // tv_qiehuanchangku opens the warehouse picker through onViewClicked, which does nothing when
    // the activity built no picker.
    view = Utils.findRequiredView(source, R.id.tv_qiehuanchangku, "field 'tvQiehuanchangku' and method 'onViewClicked'");
    target.tvQiehuanchangku = Utils.castView(view, R.id.tv_qiehuanchangku, "field 'tvQiehuanchangku'", TextView.class);
    tvQiehuanchangkuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and cleared before anything else, so a second call throws at
    // once instead of unbinding twice.
    OfflineOrderActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields is why code such as finishRefresh checks for null.
    target.tvReturn = null;
    target.etSearch = null;
    target.tvChoicePingpai = null;
    target.tvChoiceFenlei = null;
    target.xrvContent = null;
    target.tvNext = null;
    target.tvProduct = null;
    target.ivCloseProduct = null;
    target.tvType = null;
    target.ivCloseType = null;
    target.tvPinpai = null;
    target.refresh = null;
    target.tvQiehuanchangku = null;

    // Listeners are removed before the references are dropped so the views stop calling back into
    // the finished activity.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvChoicePingpaiView.setOnClickListener(null);
    tvChoicePingpaiView = null;
    tvChoiceFenleiView.setOnClickListener(null);
    tvChoiceFenleiView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvProductView.setOnClickListener(null);
    tvProductView = null;
    ivCloseProductView.setOnClickListener(null);
    ivCloseProductView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    ivCloseTypeView.setOnClickListener(null);
    ivCloseTypeView = null;
    tvPinpaiView.setOnClickListener(null);
    tvPinpaiView = null;
    tvQiehuanchangkuView.setOnClickListener(null);
    tvQiehuanchangkuView = null;
  }
}
