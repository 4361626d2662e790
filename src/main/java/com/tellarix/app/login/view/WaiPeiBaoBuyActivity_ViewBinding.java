/*
 * Connects WaiPeiBaoBuyActivity's annotated fields and click methods to the views in its layout.
 * The constructor looks up each id, casts and assigns the field, and for clickable views installs
 * a DebouncingOnClickListener that calls the matching activity method, keeping that view in a
 * field. unbind may run once only; it nulls the activity's view fields and detaches every listener
 * it installed.
 */
package com.tellarix.app.login.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class WaiPeiBaoBuyActivity_ViewBinding implements Unbinder {
  /**
   * Set at construction and cleared in unbind; null means the bindings have already been released.
   */
  private WaiPeiBaoBuyActivity target;

  /**
   * Each of these seven fields keeps one clickable view so that unbind can remove its listener.
   */
  private View view2131297395;

  private View view2131297400;

  private View view2131298443;

  private View view2131298834;

  private View view2131296628;

  private View view2131297617;

  private View view2131296346;

  public WaiPeiBaoBuyActivity_ViewBinding(WaiPeiBaoBuyActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public WaiPeiBaoBuyActivity_ViewBinding(final WaiPeiBaoBuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is absent; the text names the field and
    // method for that message.
    view = Utils.findRequiredView(source, R.id.time_count, "field 'time_count' and method 'time_count'");
    // time_count is both a field and a click target, so the same view is cast, stored on the
    // activity and kept here.
    target.time_count = Utils.castView(view, R.id.time_count, "field 'time_count'", TextView.class);
    view2131298443 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap calls target.time_count()
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.time_count();
      }
    });
    // Views without a click method are found and cast in one call and are not kept here.
    target.price_project = Utils.findRequiredViewAsType(source, R.id.price_project, "field 'price_project'", TextView.class);
    target.yup_end_time = Utils.findRequiredViewAsType(source, R.id.yup_end_time, "field 'yup_end_time'", TextView.class);
    target.use_date_num = Utils.findRequiredViewAsType(source, R.id.use_date_num, "field 'use_date_num'", TextView.class);
    target.jingguanyun_yundian_price = Utils.findRequiredViewAsType(source, R.id.jingguanyun_yundian_price, "field 'jingguanyun_yundian_price'", TextView.class);
    target.option_list = Utils.findRequiredViewAsType(source, R.id.option_list, "field 'option_list'", RecyclerView.class);
    target.count_choose = Utils.findRequiredViewAsType(source, R.id.count_choose, "field 'count_choose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_liji_buy, "field 'tv_liji_buy' and method 'tv_liji_buy'");
    target.tv_liji_buy = Utils.castView(view, R.id.tv_liji_buy, "field 'tv_liji_buy'", TextView.class);
    view2131298834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_liji_buy();
      }
    });
    target.ch_argment = Utils.findRequiredViewAsType(source, R.id.ch_argment, "field 'ch_argment'", CheckBox.class);
    target.day_buy = Utils.findRequiredViewAsType(source, R.id.day_buy, "field 'day_buy'", TextView.class);
    target.jgy_buy_layout = Utils.findRequiredViewAsType(source, R.id.jgy_buy_layout, "field 'jgy_buy_layout'", FrameLayout.class);
    // Views with only a click method assign no field on the activity; the view is kept solely so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.choose_type, "method 'choose_type'");
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_type();
      }
    });
    view = Utils.findRequiredView(source, R.id.look_xieyi, "method 'look_xieyi'");
    view2131297617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.look_xieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_order, "method 'add_order'");
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_order();
      }
    });
    view = Utils.findRequiredView(source, R.id.jian_time, "method 'jian_time'");
    view2131297400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jian_time();
      }
    });
    view = Utils.findRequiredView(source, R.id.jia_time, "method 'jia_time'");
    view2131297395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jia_time();
      }
    });
  }

  @Override
  public void unbind() {
    WaiPeiBaoBuyActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time_count = null;
    target.price_project = null;
    target.yup_end_time = null;
    target.use_date_num = null;
    target.jingguanyun_yundian_price = null;
    target.option_list = null;
    target.count_choose = null;
    target.tv_liji_buy = null;
    target.ch_argment = null;
    target.day_buy = null;
    target.jgy_buy_layout = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    view2131298443.setOnClickListener(null);
    view2131298443 = null;
    view2131298834.setOnClickListener(null);
    view2131298834 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131297617.setOnClickListener(null);
    view2131297617 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131297400.setOnClickListener(null);
    view2131297400 = null;
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
  }
}
