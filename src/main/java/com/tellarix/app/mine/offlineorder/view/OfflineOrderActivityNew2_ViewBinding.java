/*
 * Binds the views of an offline-order screen to fields of an OfflineOrderActivityNew2 and routes
 * clicks to it, using ButterKnife's Utils and DebouncingOnClickListener. The constructor looks up
 * each required view by resource id, casts it into the matching target field, and attaches a
 * listener that forwards every click to the single target.onViewClicked(View). Views that take
 * clicks are also kept in this object's own fields, so that unbind() can later detach their
 * listeners. Construction must come first and unbind() may be called only once.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Holds the activity and the clickable views between binding and unbind(). The target's fields are
 * written directly, so they must be visible to this class.
 */
public class OfflineOrderActivityNew2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). Once it is null, the bindings count as cleared, and
   * a second unbind() throws.
   */
  private OfflineOrderActivityNew2 target;

  /**
   * Holds the tv_return view. This and each later View field keep one clickable view so unbind()
   * can clear its listener without looking the view up again.
   */
  private View view7f090a73;

  private View view7f09090c;

  private View view7f090906;

  private View view7f0909fa;

  private View view7f090a4e;

  private View view7f0903f8;

  private View view7f090b0b;

  private View view7f0903f9;

  private View view7f090a45;

  private View view7f090a58;

  private View view7f090a5a;

  private View view7f0908bc;

  private View view7f090a82;

  private View view7f090b54;

  private View view7f090a92;

  /**
   * Searches the activity's whole window decor view, so setContentView must already have run.
   * Otherwise the required lookups below fail on the first id they cannot find.
   */
  public OfflineOrderActivityNew2_ViewBinding(OfflineOrderActivityNew2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * For each id the steps are the same: find the view, cast it into the target field, keep it here
   * if it is clickable, then attach the listener. The quoted strings only describe the field or
   * method in the exception a failed lookup or cast raises.
   */
  public OfflineOrderActivityNew2_ViewBinding(final OfflineOrderActivityNew2 target,
                                              View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source. castView fails if the view is not a
    // TextView, so the layout and the field type must agree.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view7f090a73 = view;
    // The debouncing listener ignores a click that arrives before its reset from the previous
    // click has run on the main thread. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this one handler, so onViewClicked must tell them apart by
        // v's id.
        target.onViewClicked(v);
      }
    });
    // Bound without a click listener, so it has no kept field and unbind() only clears the
    // target's reference.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_choice_pingpai, "field 'tvChoicePingpai' and method 'onViewClicked'");
    target.tvChoicePingpai = Utils.castView(view, R.id.tv_choice_pingpai, "field 'tvChoicePingpai'", TextView.class);
    view7f09090c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice_fenlei, "field 'tvChoiceFenlei' and method 'onViewClicked'");
    target.tvChoiceFenlei = Utils.castView(view, R.id.tv_choice_fenlei, "field 'tvChoiceFenlei'", TextView.class);
    view7f090906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the field is bound here; items and their clicks are left to the activity.
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view7f0909fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onViewClicked'");
    target.tvProduct = Utils.castView(view, R.id.tv_product, "field 'tvProduct'", TextView.class);
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_product, "field 'ivCloseProduct' and method 'onViewClicked'");
    target.ivCloseProduct = Utils.castView(view, R.id.iv_close_product, "field 'ivCloseProduct'", ImageView.class);
    view7f0903f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view7f090b0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_type, "field 'ivCloseType' and method 'onViewClicked'");
    target.ivCloseType = Utils.castView(view, R.id.iv_close_type, "field 'ivCloseType'", ImageView.class);
    view7f0903f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pinpai, "field 'tvPinpai' and method 'onViewClicked'");
    target.tvPinpai = Utils.castView(view, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    view7f090a45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view in the layout must be a TwinklingRefreshLayout or a subclass of it, or the typed
    // lookup fails.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_qiehuanchangku, "field 'tvQiehuanchangku' and method 'onViewClicked'");
    target.tvQiehuanchangku = Utils.castView(view, R.id.tv_qiehuanchangku, "field 'tvQiehuanchangku'", TextView.class);
    view7f090a58 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A display-only field with no listener, unlike the neighbouring tv_qihuan_ck.
    target.tvDangqianCk = Utils.findRequiredViewAsType(source, R.id.tv_dangqian_ck, "field 'tvDangqianCk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qihuan_ck, "field 'tvQihuanCk' and method 'onViewClicked'");
    target.tvQihuanCk = Utils.castView(view, R.id.tv_qihuan_ck, "field 'tvQihuanCk'", TextView.class);
    view7f090a5a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_shangpin, "field 'tvAddShangpin' and method 'onViewClicked'");
    target.tvAddShangpin = Utils.castView(view, R.id.tv_add_shangpin, "field 'tvAddShangpin'", TextView.class);
    view7f0908bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saoma_caigou, "field 'tvSaomaCaigou' and method 'onViewClicked'");
    // Cast to LinearLayout despite its tv_ prefix, so the layout must declare a LinearLayout (or a
    // subclass) for this id.
    target.tvSaomaCaigou = Utils.castView(view, R.id.tv_saoma_caigou, "field 'tvSaomaCaigou'", LinearLayout.class);
    view7f090a82 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yixuan_shangpin, "field 'tvYixuanShangpin' and method 'onViewClicked'");
    target.tvYixuanShangpin = Utils.castView(view, R.id.tv_yixuan_shangpin, "field 'tvYixuanShangpin'", LinearLayout.class);
    view7f090b54 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only for its click. The target has no field for it, so view7f090a92 is the sole
    // reference used to detach the listener later.
    view = Utils.findRequiredView(source, R.id.tv_serach, "method 'onViewClicked'");
    view7f090a92 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the target's view fields and detaches every listener set in the constructor. After this
   * the bound views no longer reach the activity through this object.
   */
  @Override
  public void unbind() {
    OfflineOrderActivityNew2 target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so even if a later step throws, another unbind() is
    // rejected.
    this.target = null;

    // Sets exactly the eighteen fields the constructor assigned back to null. The activity must
    // not use them after this point.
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
    target.tvDangqianCk = null;
    target.tvQihuanCk = null;
    target.tvAddShangpin = null;
    target.tvSaomaCaigou = null;
    target.tvYixuanShangpin = null;

    // Each listener is an anonymous class holding the target. Clearing it stops the view from
    // keeping the activity reachable, and nulling the field drops this object's own reference to
    // the view.
    view7f090a73.setOnClickListener(null);
    view7f090a73 = null;
    view7f09090c.setOnClickListener(null);
    view7f09090c = null;
    view7f090906.setOnClickListener(null);
    view7f090906 = null;
    view7f0909fa.setOnClickListener(null);
    view7f0909fa = null;
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f0903f8.setOnClickListener(null);
    view7f0903f8 = null;
    view7f090b0b.setOnClickListener(null);
    view7f090b0b = null;
    view7f0903f9.setOnClickListener(null);
    view7f0903f9 = null;
    view7f090a45.setOnClickListener(null);
    view7f090a45 = null;
    view7f090a58.setOnClickListener(null);
    view7f090a58 = null;
    view7f090a5a.setOnClickListener(null);
    view7f090a5a = null;
    view7f0908bc.setOnClickListener(null);
    view7f0908bc = null;
    view7f090a82.setOnClickListener(null);
    view7f090a82 = null;
    view7f090b54.setOnClickListener(null);
    view7f090b54 = null;
    // The last of fifteen detach pairs, one for each kept clickable view, including tv_serach,
    // which has no target field.
    view7f090a92.setOnClickListener(null);
    view7f090a92 = null;
  }
}
