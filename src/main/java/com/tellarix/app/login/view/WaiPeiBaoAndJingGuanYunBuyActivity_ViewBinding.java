/*
 * Connects WaiPeiBaoAndJingGuanYunBuyActivity's bound fields and click handlers to its layout. The
 * constructor finds each id under the given root, casts it into the activity's field, and installs
 * debounced listeners that call tv_liji_buy, yundian_price_show, choose_type and look_xieyi. Views
 * that carry a listener are kept in the ClickView fields, so unbind can remove those listeners
 * after nulling every bound field.
 */
package com.tellarix.app.login.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class WaiPeiBaoAndJingGuanYunBuyActivity_ViewBinding implements Unbinder {
  private WaiPeiBaoAndJingGuanYunBuyActivity target;

  /**
   * Views holding a listener, kept only so unbind can detach it; choose_type and look_xieyi get a
   * listener but no activity field.
   */
  private View tvLijiBuyClickView;
  private View yundianPriceShowClickView;
  private View chooseTypeClickView;
  private View lookXieyiClickView;

  public WaiPeiBaoAndJingGuanYunBuyActivity_ViewBinding(
      WaiPeiBaoAndJingGuanYunBuyActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public WaiPeiBaoAndJingGuanYunBuyActivity_ViewBinding(
      final WaiPeiBaoAndJingGuanYunBuyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or of another type, so a layout without any of these ids fails at bind time.
    target.time_count = Utils.findRequiredViewAsType(source, R.id.time_count, "field 'time_count'", TextView.class);
    target.price_project = Utils.findRequiredViewAsType(source, R.id.price_project, "field 'price_project'", TextView.class);
    target.yup_end_time = Utils.findRequiredViewAsType(source, R.id.yup_end_time, "field 'yup_end_time'", TextView.class);
    target.use_date_num = Utils.findRequiredViewAsType(source, R.id.use_date_num, "field 'use_date_num'", TextView.class);
    target.jingguanyun_yundian_price = Utils.findRequiredViewAsType(source, R.id.jingguanyun_yundian_price, "field 'jingguanyun_yundian_price'", TextView.class);
    target.option_list = Utils.findRequiredViewAsType(source, R.id.option_list, "field 'option_list'", RecyclerView.class);
    target.project_name = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'project_name'", TextView.class);
    target.jgyPrice = Utils.findRequiredViewAsType(source, R.id.jgyPrice, "field 'jgyPrice'", TextView.class);
    target.count_choose = Utils.findRequiredViewAsType(source, R.id.count_choose, "field 'count_choose'", TextView.class);
    target.ch_argment = Utils.findRequiredViewAsType(source, R.id.ch_argment, "field 'ch_argment'", CheckBox.class);
    View view;
    // tv_liji_buy is both a field and a handler: the view is looked up once, cast for the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_liji_buy, "field 'tv_liji_buy' and method 'tv_liji_buy'");
    target.tv_liji_buy = Utils.castView(view, R.id.tv_liji_buy, "field 'tv_liji_buy'", TextView.class);
    tvLijiBuyClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a fast double tap calls tv_liji_buy once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_liji_buy();
      }
    });
    target.wpb_option = Utils.findRequiredViewAsType(source, R.id.wpb_option, "field 'wpb_option'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.yundian_price_show, "field 'yundian_price_show' and method 'yundian_price_show'");
    target.yundian_price_show = Utils.castView(view, R.id.yundian_price_show, "field 'yundian_price_show'", FrameLayout.class);
    yundianPriceShowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yundian_price_show();
      }
    });
    target.project_name_yd = Utils.findRequiredViewAsType(source, R.id.project_name_yd, "field 'project_name_yd'", TextView.class);
    target.yundianPrice = Utils.findRequiredViewAsType(source, R.id.yundianPrice, "field 'yundianPrice'", TextView.class);
    target.show_yun_dian_bg = Utils.findRequiredViewAsType(source, R.id.show_yun_dian_bg, "field 'show_yun_dian_bg'", LinearLayout.class);
    target.show_yundian_check = Utils.findRequiredViewAsType(source, R.id.show_yundian_check, "field 'show_yundian_check'", ImageView.class);
    // Looked up only to attach the listener; a missing id throws just like a missing field.
    view = Utils.findRequiredView(source, R.id.choose_type, "method 'choose_type'");
    chooseTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_type();
      }
    });
    view = Utils.findRequiredView(source, R.id.look_xieyi, "method 'look_xieyi'");
    lookXieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.look_xieyi();
      }
    });
  }

  @Override
  public void unbind() {
    WaiPeiBaoAndJingGuanYunBuyActivity target = this.target;
    // A second unbind throws; clearing target first stops this binding from referencing the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity no longer holds its views after unbinding.
    target.time_count = null;
    target.price_project = null;
    target.yup_end_time = null;
    target.use_date_num = null;
    target.jingguanyun_yundian_price = null;
    target.option_list = null;
    target.project_name = null;
    target.jgyPrice = null;
    target.count_choose = null;
    target.ch_argment = null;
    target.tv_liji_buy = null;
    target.wpb_option = null;
    target.yundian_price_show = null;
    target.project_name_yd = null;
    target.yundianPrice = null;
    target.show_yun_dian_bg = null;
    target.show_yundian_check = null;

    // Each anonymous listener holds the activity through target, so removing them breaks that link
    // from the views back to the activity.
    tvLijiBuyClickView.setOnClickListener(null);
    tvLijiBuyClickView = null;
    yundianPriceShowClickView.setOnClickListener(null);
    yundianPriceShowClickView = null;
    chooseTypeClickView.setOnClickListener(null);
    chooseTypeClickView = null;
    lookXieyiClickView.setOnClickListener(null);
    lookXieyiClickView = null;
  }
}
