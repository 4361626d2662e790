/*
 * Looks up the activity's views by resource id under a root view, stores them in the activity's
 * fields, and wires tv_return, tv_screen and tv_add to listeners that forward every click to the
 * activity's single onViewClicked method. The one-argument constructor searches the whole window,
 * while the two-argument one accepts any root. unbind reverses the work: it clears every field,
 * detaches the three listeners, and may run only once.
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
import com.tellarix.app.customview.NoScrollViewPager;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ServiceOrderListActivity_ViewBinding implements Unbinder {
  private ServiceOrderListActivity target;

  /**
   * Kept so that unbind can detach this view's click listener; view7f090ac0 and view7f0908ec play
   * the same role for the other two clickable views.
   */
  private View view7f090aa8;

  private View view7f090ac0;

  private View view7f0908ec;

  public ServiceOrderListActivity_ViewBinding(ServiceOrderListActivity target) {
    // Uses the window's decor view as the root, so this constructor must run after the activity
    // has set its content view, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceOrderListActivity_ViewBinding(final ServiceOrderListActivity target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent under source or the view has the wrong
    // type; the quoted text names the field in that error message.
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.llOfflineOrder = Utils.findRequiredViewAsType(source, R.id.ll_offline_order, "field 'llOfflineOrder'", LinearLayout.class);
    View view;
    // The view is fetched once as a plain View, so the same instance is cast into the field,
    // remembered for unbind, and given its listener.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view7f090aa8 = view;
    // DebouncingOnClickListener ignores clicks that arrive in rapid succession, so a double tap
    // reaches onViewClicked only once; the activity tells the three buttons apart by the View it
    // is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.ivLine1 = Utils.findRequiredViewAsType(source, R.id.iv_line1, "field 'ivLine1'", ImageView.class);
    target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'ivLine2'", ImageView.class);
    target.ivLine3 = Utils.findRequiredViewAsType(source, R.id.iv_line3, "field 'ivLine3'", ImageView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    target.add_order = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", TextView.class);
    target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceOrderListActivity target = this.target;
    // The first call nulls target, so a second call fails here instead of touching cleared fields;
    // the local copy keeps the activity reachable while its fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvContent = null;
    target.emptyView = null;
    target.refresh = null;
    target.ll_ = null;
    target.llOfflineOrder = null;
    target.tvReturn = null;
    target.etSearch = null;
    target.tvScreen = null;
    target.tvAdd = null;
    target.ivLine1 = null;
    target.ivLine2 = null;
    target.ivLine3 = null;
    target.vpContent = null;
    target.ivMove = null;
    target.shaixuan = null;
    target.add_order = null;
    target.choose_time = null;

    // The anonymous listeners capture target, so they are removed here to stop the views from
    // still holding the activity.
    view7f090aa8.setOnClickListener(null);
    view7f090aa8 = null;
    view7f090ac0.setOnClickListener(null);
    view7f090ac0 = null;
    view7f0908ec.setOnClickListener(null);
    view7f0908ec = null;
  }
}
