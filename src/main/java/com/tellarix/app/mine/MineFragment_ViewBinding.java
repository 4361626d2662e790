/*
 * Connects MineFragment's annotated view fields and its onViewClicked handler to the views of an
 * inflated layout. The constructor looks up each id inside source, casts the view where a typed
 * field needs it, and keeps every clickable view in a private field. Each clickable view gets a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this by clearing the
 * fragment's fields and removing each listener through the stored views. MineFragment.onCreateView
 * creates the binding through ButterKnife.bind and onDestroyView calls unbind, and a binding can
 * be unbound only once.
 */
package com.tellarix.app.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is what marks the binding as already released.
   */
  private MineFragment target;

  /**
   * Each view field here holds one clickable view so unbind can remove its listener. For ids such
   * as tv_mine_info the fragment keeps no field, so this is the only reference to them.
   */
  private View view7f0804fa;

  private View view7f0804f1;

  private View view7f0804f8;

  private View view7f0804fe;

  private View view7f0804fb;

  private View view7f0804f3;

  private View view7f0804f0;

  private View view7f0806a7;

  private View view7f0806a6;

  private View view7f0806a5;

  private View view7f0806ae;

  private View view7f0806ad;

  private View view7f0806ac;

  /**
   * source is the root view inflated in onCreateView, and every lookup below searches within it.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error message.
    target.slMe = Utils.findRequiredViewAsType(source, R.id.sl_me, "field 'slMe'", SwipeRefreshLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    View view;
    // A view that is both a field and a click target is found once, cast for the field, then
    // stored for later listener removal.
    view = Utils.findRequiredView(source, R.id.tv_zhanghao, "field 'tvZhanghao' and method 'onViewClicked'");
    target.tvZhanghao = Utils.castView(view, R.id.tv_zhanghao, "field 'tvZhanghao'", TextView.class);
    view7f0804fa = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once, which keeps screens from opening twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guanliyuan, "field 'tvGuanliyuan' and method 'onViewClicked'");
    target.tvGuanliyuan = Utils.castView(view, R.id.tv_guanliyuan, "field 'tvGuanliyuan'", TextView.class);
    view7f0804f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_anquan, "field 'tvAnquan' and method 'onViewClicked'");
    target.tvAnquan = Utils.castView(view, R.id.tv_anquan, "field 'tvAnquan'", TextView.class);
    view7f0804f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yunke, "field 'tvYunke' and method 'onViewClicked'");
    target.tvYunke = Utils.castView(view, R.id.tv_yunke, "field 'tvYunke'", TextView.class);
    view7f0804fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shezhi, "field 'tvShezhi' and method 'onViewClicked'");
    target.tvShezhi = Utils.castView(view, R.id.tv_shezhi, "field 'tvShezhi'", TextView.class);
    view7f0804fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qiehuan, "field 'tvQiehuan' and method 'onViewClicked'");
    target.tvQiehuan = Utils.castView(view, R.id.tv_qiehuan, "field 'tvQiehuan'", TextView.class);
    view7f0804f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    view7f0804f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserDiapu = Utils.findRequiredViewAsType(source, R.id.tv_user_diapu, "field 'tvUserDiapu'", TextView.class);
    target.role_layout = Utils.findRequiredViewAsType(source, R.id.role_layout, "field 'role_layout'", LinearLayout.class);
    target.guanliyuan_layout = Utils.findRequiredViewAsType(source, R.id.guanliyuan_layout, "field 'guanliyuan_layout'", LinearLayout.class);
    target.llProject = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_kt_weixin, "field 'll_kt_weixin' and method 'onViewClicked'");
    target.ll_kt_weixin = Utils.castView(view, R.id.ll_kt_weixin, "field 'll_kt_weixin'", LinearLayout.class);
    view7f0806a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.about_type = Utils.findRequiredViewAsType(source, R.id.about_type, "field 'about_type'", TextView.class);
    // These ids are click targets only, so they are looked up without a cast and never assigned to
    // the fragment.
    view = Utils.findRequiredView(source, R.id.tv_mine_info, "method 'onViewClicked'");
    view7f0806a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_project, "method 'onViewClicked'");
    view7f0806a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cangku, "method 'onViewClicked'");
    view7f0806ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_role, "method 'onViewClicked'");
    view7f0806ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_department, "method 'onViewClicked'");
    view7f0806ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Calling unbind a second time throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets it drop the old view hierarchy after onDestroyView while
    // the fragment itself stays alive.
    target.slMe = null;
    target.ivHead = null;
    target.tvZhanghao = null;
    target.tvGuanliyuan = null;
    target.tvAnquan = null;
    target.tvYunke = null;
    target.tvShezhi = null;
    target.tvQiehuan = null;
    target.tvLogout = null;
    target.tvUserName = null;
    target.tvUserDiapu = null;
    target.role_layout = null;
    target.guanliyuan_layout = null;
    target.llProject = null;
    target.ll_kt_weixin = null;
    target.about_type = null;

    // Removing each listener cuts the link from these views back to the fragment through the
    // listener objects. Each stored view is then cleared.
    view7f0804fa.setOnClickListener(null);
    view7f0804fa = null;
    view7f0804f1.setOnClickListener(null);
    view7f0804f1 = null;
    view7f0804f8.setOnClickListener(null);
    view7f0804f8 = null;
    view7f0804fe.setOnClickListener(null);
    view7f0804fe = null;
    view7f0804fb.setOnClickListener(null);
    view7f0804fb = null;
    view7f0804f3.setOnClickListener(null);
    view7f0804f3 = null;
    view7f0804f0.setOnClickListener(null);
    view7f0804f0 = null;
    view7f0806a7.setOnClickListener(null);
    view7f0806a7 = null;
    view7f0806a6.setOnClickListener(null);
    view7f0806a6 = null;
    view7f0806a5.setOnClickListener(null);
    view7f0806a5 = null;
    view7f0806ae.setOnClickListener(null);
    view7f0806ae = null;
    view7f0806ad.setOnClickListener(null);
    view7f0806ad = null;
    view7f0806ac.setOnClickListener(null);
    view7f0806ac = null;
  }
}
