/*
 * Binds MineProjectActivity's views and click handlers in ButterKnife's standard binding form. The
 * one-argument constructor uses the activity window's decor view as the root. The two-argument
 * constructor looks up each id and casts it into the activity field. For the four clickable views
 * it also keeps a reference and sets a debouncing listener that forwards to onViewClicked. unbind
 * reverses all of this, nulling the fields and listeners, and throws if it is called twice.
 */
package com.tellarix.app.mine.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class MineProjectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which clears it first so a second call fails.
   */
  private MineProjectActivity target;

  /**
   * These four references are kept only so unbind can detach their listeners.
   */
  private View tvYgjView;
  private View tvWpbscView;
  private View llJgydView;
  private View tvJgjView;

  public MineProjectActivity_ViewBinding(MineProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineProjectActivity_ViewBinding(final MineProjectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout, so a
    // layout change that drops a bound view fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_ygj, "field 'tvYgj' and method 'onViewClicked'");
    target.tvYgj = Utils.castView(view, R.id.tv_ygj, "field 'tvYgj'", TextView.class);
    tvYgjView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wpbsc, "field 'tvWpbsc' and method 'onViewClicked'");
    target.tvWpbsc = Utils.castView(view, R.id.tv_wpbsc, "field 'tvWpbsc'", TextView.class);
    tvWpbscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so they are only looked up and cast.
    target.tvJgydZt = Utils.findRequiredViewAsType(source, R.id.tv_jgyd_zt, "field 'tvJgydZt'", TextView.class);
    target.tvJgydSj = Utils.findRequiredViewAsType(source, R.id.tv_jgyd_sj, "field 'tvJgydSj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jgyd, "field 'llJgyd' and method 'onViewClicked'");
    target.llJgyd = Utils.castView(view, R.id.ll_jgyd, "field 'llJgyd'", LinearLayout.class);
    llJgydView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jgj, "field 'tvJgj' and method 'onViewClicked'");
    target.tvJgj = Utils.castView(view, R.id.tv_jgj, "field 'tvJgj'", TextView.class);
    tvJgjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last required lookup; once it passes, every bound field of the activity is set.
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields before the listeners means later access to them from the activity fails
    // fast instead of using stale views.
    target.tvYgj = null;
    target.tvWpbsc = null;
    target.tvJgydZt = null;
    target.tvJgydSj = null;
    target.llJgyd = null;
    target.tvJgj = null;
    target.xrvContent = null;

    // Detaching the listeners drops their reference to the activity, so the views no longer hold
    // it.
    tvYgjView.setOnClickListener(null);
    tvYgjView = null;
    tvWpbscView.setOnClickListener(null);
    tvWpbscView = null;
    llJgydView.setOnClickListener(null);
    llJgydView = null;
    tvJgjView.setOnClickListener(null);
    tvJgjView = null;
  }
}
