/*
 * Connects SettingActivity's annotated fields and click entries to views under a root view. The
 * constructor finds each required view and stores it in the target field where one exists. For
 * each of the twelve clickable ids it attaches a debouncing listener that forwards to
 * onViewClicked, and it keeps that view locally. unbind reverses this: it drops the target
 * reference, nulls the nine target fields, and strips and drops every stored listener view; a
 * second call throws.
 */
package com.tellarix.app.mine.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind relies on null here to detect a repeated
   * call.
   */
  private SettingActivity target;

  /**
   * Each field ending in View holds a view that was given a listener, so unbind can detach
   * listeners even from views the activity has no field for, such as ll_version or tv_zhuxiao.
   */
  private View tvYinxiaotongzhiView;
  private View tvQuanxianguanliView;
  private View tvQingchuhuancunView;
  private View tvWentifankuiView;
  private View tvAboutAppView;
  private View roleLayoutView;
  private View llVersionView;
  private View jibenSettingView;
  private View gongnengSettingView;
  private View departmentLayoutView;
  private View tvZhuxiaoView;
  private View llMerchantView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // With the decor view as root the lookup covers the whole window; the content view must be set
    // first or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Scratch variable; each lookup below reassigns it before its listener is attached.
    View view;
    // The description string appears only in the error for a missing id; findRequiredView throws
    // rather than returning null.
    view = Utils.findRequiredView(source, R.id.tv_yinxiaotongzhi, "field 'tvYinxiaotongzhi' and method 'onViewClicked'");
    // castView checks the type, so a layout where this id is not a TextView fails here rather than
    // at first use.
    target.tvYinxiaotongzhi = Utils.castView(view, R.id.tv_yinxiaotongzhi, "field 'tvYinxiaotongzhi'", TextView.class);
    tvYinxiaotongzhiView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens one screen or dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quanxianguanli, "field 'tvQuanxianguanli' and method 'onViewClicked'");
    target.tvQuanxianguanli = Utils.castView(view, R.id.tv_quanxianguanli, "field 'tvQuanxianguanli'", TextView.class);
    tvQuanxianguanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qingchuhuancun, "field 'tvQingchuhuancun' and method 'onViewClicked'");
    target.tvQingchuhuancun = Utils.castView(view, R.id.tv_qingchuhuancun, "field 'tvQingchuhuancun'", TextView.class);
    tvQingchuhuancunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wentifankui, "field 'tvWentifankui' and method 'onViewClicked'");
    target.tvWentifankui = Utils.castView(view, R.id.tv_wentifankui, "field 'tvWentifankui'", TextView.class);
    tvWentifankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_app, "field 'tvAboutApp' and method 'onViewClicked'");
    target.tvAboutApp = Utils.castView(view, R.id.tv_about_app, "field 'tvAboutApp'", TextView.class);
    tvAboutAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id has no click handler, so only the field is set and no local copy is kept.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.role_layout, "field 'role_layout' and method 'onViewClicked'");
    target.role_layout = Utils.castView(view, R.id.role_layout, "field 'role_layout'", LinearLayout.class);
    roleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.project_start_and_end_time = Utils.findRequiredViewAsType(source, R.id.project_start_and_end_time, "field 'project_start_and_end_time'", TextView.class);
    // Stored as a plain View to match the field type, so no cast is needed.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // Click-only id: the activity has no field for it, so the view is held only here.
    view = Utils.findRequiredView(source, R.id.ll_version, "method 'onViewClicked'");
    llVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiben_setting, "method 'onViewClicked'");
    jibenSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongneng_setting, "method 'onViewClicked'");
    gongnengSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.department_layout, "method 'onViewClicked'");
    departmentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhuxiao, "method 'onViewClicked'");
    tvZhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchant, "method 'onViewClicked'");
    llMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the activity.
    this.target = null;

    target.tvYinxiaotongzhi = null;
    target.tvQuanxianguanli = null;
    target.tvQingchuhuancun = null;
    target.tvWentifankui = null;
    target.tvAboutApp = null;
    target.tvVersion = null;
    target.role_layout = null;
    target.project_start_and_end_time = null;
    target.view_line = null;

    // Removing each listener releases the anonymous listener objects, which capture target, from
    // their views.
    tvYinxiaotongzhiView.setOnClickListener(null);
    tvYinxiaotongzhiView = null;
    tvQuanxianguanliView.setOnClickListener(null);
    tvQuanxianguanliView = null;
    tvQingchuhuancunView.setOnClickListener(null);
    tvQingchuhuancunView = null;
    tvWentifankuiView.setOnClickListener(null);
    tvWentifankuiView = null;
    tvAboutAppView.setOnClickListener(null);
    tvAboutAppView = null;
    roleLayoutView.setOnClickListener(null);
    roleLayoutView = null;
    llVersionView.setOnClickListener(null);
    llVersionView = null;
    jibenSettingView.setOnClickListener(null);
    jibenSettingView = null;
    gongnengSettingView.setOnClickListener(null);
    gongnengSettingView = null;
    departmentLayoutView.setOnClickListener(null);
    departmentLayoutView = null;
    tvZhuxiaoView.setOnClickListener(null);
    tvZhuxiaoView = null;
    llMerchantView.setOnClickListener(null);
    llMerchantView = null;
  }
}
