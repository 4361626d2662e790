/*
 * Wires a purchase-order activity's views and click handlers from its layout, and later undoes
 * that wiring. The constructor looks up each view by id under a root view and stores it in the
 * activity's fields. It also attaches debounced click listeners that forward taps to the
 * activity's handler methods, and several views share one handler that receives the clicked view.
 * unbind may be called only once, and afterwards the activity's view fields are null and every
 * listener set here is removed.
 */
package com.tellarix.app.function.purchase.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class PurachseOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null; a null value marks the bindings as
   * already cleared.
   */
  private PurachseOrderActivity target;

  /**
   * These fields keep each view that gets a click listener, so unbind can detach it. Some of them,
   * such as tv_shengcheng and tv_submit, have no field on the activity, so only these fields reach
   * them.
   */
  private View viewEtRemark;

  private View viewTvJixuXuanzhe;

  private View viewTvXuanzeGongyingshang;

  private View viewTvXinzenShangping;

  private View viewEtPreferential;

  private View viewTvShengcheng;

  private View viewTvSubmit;

  private View viewChooseCardDate;

  private View viewChooseUser;

  private View viewChooseDepartment;

  private View viewChooseZdYh;

  private View viewChooseCurrentcollection;

  public PurachseOrderActivity_ViewBinding(PurachseOrderActivity target) {
    // Binds against the window's decor view, so ids anywhere in the activity's content are found.
    // The content view must already be set, or each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public PurachseOrderActivity_ViewBinding(final PurachseOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException quoting the description when the id is
    // absent or the view has another type. So a layout that drops one of these ids fails here, not
    // later with a null field.
    target.tvDjbh = Utils.findRequiredViewAsType(source, R.id.tv_djbh, "field 'tvDjbh'", TextView.class);
    target.tvCkmc = Utils.findRequiredViewAsType(source, R.id.tv_ckmc, "field 'tvCkmc'", TextView.class);
    // The view is looked up once and used both for the field and for its listener, and the
    // description names both uses so a failure message points at either.
    view = Utils.findRequiredView(source, R.id.et_remark, "field 'etRemark' and method 'et_remark'");
    target.etRemark = Utils.castView(view, R.id.et_remark, "field 'etRemark'", EditText.class);
    viewEtRemark = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap runs et_remark once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_remark();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jixu_xuanzhe, "field 'tvJixuXuanzhe' and method 'onViewClicked'");
    target.tvJixuXuanzhe = Utils.castView(view, R.id.tv_jixu_xuanzhe, "field 'tvJixuXuanzhe'", TextView.class);
    viewTvJixuXuanzhe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked is shared by eight views in this constructor and receives the clicked
        // view, so the activity must tell them apart from that argument.
        target.onViewClicked(p0);
      }
    });
    target.mlvContent = Utils.findRequiredViewAsType(source, R.id.mlv_content, "field 'mlvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_xuanze_gongyingshang, "field 'tvXuanzeGongyingshang' and method 'onViewClicked'");
    target.tvXuanzeGongyingshang = Utils.castView(view, R.id.tv_xuanze_gongyingshang, "field 'tvXuanzeGongyingshang'", TextView.class);
    viewTvXuanzeGongyingshang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xinzen_shangping, "field 'tvXinzenShangping' and method 'onViewClicked'");
    target.tvXinzenShangping = Utils.castView(view, R.id.tv_xinzen_shangping, "field 'tvXinzenShangping'", TextView.class);
    viewTvXinzenShangping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvShopNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'mTvShopNumber'", TextView.class);
    target.mTvOriginalTotal = Utils.findRequiredViewAsType(source, R.id.tv_original_total, "field 'mTvOriginalTotal'", TextView.class);
    target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.mTvActualTotal = Utils.findRequiredViewAsType(source, R.id.tv_actual_total, "field 'mTvActualTotal'", TextView.class);
    // The preferential field and the choose_zd_yh view further down both call choose_zd_yh, so
    // tapping either runs the same handler.
    view = Utils.findRequiredView(source, R.id.et_preferential, "field 'mEtPreferential' and method 'choose_zd_yh'");
    // The cast is to TextView even though the id starts with et, so it succeeds for a TextView or
    // for any subclass such as EditText.
    target.mEtPreferential = Utils.castView(view, R.id.et_preferential, "field 'mEtPreferential'", TextView.class);
    viewEtPreferential = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_zd_yh();
      }
    });
    // This field gets no listener; the separate choose_Currentcollection view near the end carries
    // the click for it.
    target.et_Currentcollection = Utils.findRequiredViewAsType(source, R.id.et_Currentcollection, "field 'et_Currentcollection'", TextView.class);
    // From here on, views are looked up only for their clicks, and the activity gets no field for
    // them.
    view = Utils.findRequiredView(source, R.id.tv_shengcheng, "method 'onViewClicked'");
    viewTvShengcheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_card_date, "method 'onViewClicked'");
    viewChooseCardDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_user, "method 'onViewClicked'");
    viewChooseUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_department, "method 'onViewClicked'");
    viewChooseDepartment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_zd_yh, "method 'choose_zd_yh'");
    viewChooseZdYh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_zd_yh();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_Currentcollection, "method 'choose_Currentcollection'");
    viewChooseCurrentcollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_Currentcollection();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and cleared first, so a second call finds null and throws
    // instead of running the clearing again.
    PurachseOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the bound views be collected after unbind, even if the
    // activity object lives on.
    target.tvDjbh = null;
    target.tvCkmc = null;
    target.etRemark = null;
    target.tvJixuXuanzhe = null;
    target.mlvContent = null;
    target.tvXuanzeGongyingshang = null;
    target.tvXinzenShangping = null;
    target.mTvShopNumber = null;
    target.mTvOriginalTotal = null;
    target.tv_card_date = null;
    target.tv_customer = null;
    target.tv_department = null;
    target.mTvActualTotal = null;
    target.mEtPreferential = null;
    target.et_Currentcollection = null;

    // Each anonymous listener captures the activity, so a listener left attached would keep the
    // activity reachable from its view. This assumes the constructor finished and set every one of
    // these fields.
    viewEtRemark.setOnClickListener(null);
    viewEtRemark = null;
    viewTvJixuXuanzhe.setOnClickListener(null);
    viewTvJixuXuanzhe = null;
    viewTvXuanzeGongyingshang.setOnClickListener(null);
    viewTvXuanzeGongyingshang = null;
    viewTvXinzenShangping.setOnClickListener(null);
    viewTvXinzenShangping = null;
    viewEtPreferential.setOnClickListener(null);
    viewEtPreferential = null;
    viewTvShengcheng.setOnClickListener(null);
    viewTvShengcheng = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewChooseCardDate.setOnClickListener(null);
    viewChooseCardDate = null;
    viewChooseUser.setOnClickListener(null);
    viewChooseUser = null;
    viewChooseDepartment.setOnClickListener(null);
    viewChooseDepartment = null;
    viewChooseZdYh.setOnClickListener(null);
    viewChooseZdYh = null;
    viewChooseCurrentcollection.setOnClickListener(null);
    viewChooseCurrentcollection = null;
  }
}
