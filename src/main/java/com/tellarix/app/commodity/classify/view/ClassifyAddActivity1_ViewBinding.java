/*
 * Connects ClassifyAddActivity1's annotated view fields and its click handler to the views under a
 * given root. The constructor looks up each required view by id and assigns it to the activity's
 * field. For the four creation options it also keeps its own view reference and attaches a
 * debouncing listener that forwards to onViewClicked. unbind reverses this by clearing the
 * activity's fields, detaching the listeners and dropping the references, and a second call
 * throws.
 */
package com.tellarix.app.commodity.classify.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.NoScrollViewPager;

public class ClassifyAddActivity1_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private ClassifyAddActivity1 target;

  /**
   * These four view references let unbind detach the listeners after the activity's own fields
   * have been nulled.
   */
  private View tvZidongchuangjianView;
  private View tvZidongchuangjianExplainView;
  private View tvShoudongchuangjianView;
  private View tvShoudongchuangjianExplainView;

  public ClassifyAddActivity1_ViewBinding(ClassifyAddActivity1 target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ClassifyAddActivity1_ViewBinding(final ClassifyAddActivity1 target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the view has the wrong type; the quoted text
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.llVpBottom = Utils.findRequiredViewAsType(source, R.id.ll_vp_bottom, "field 'llVpBottom'", LinearLayout.class);
    View view;
    // The description names both the field and the handler, so a missing view reports both of
    // them.
    view = Utils.findRequiredView(source, R.id.tv_zidongchuangjian, "field 'tvZidongchuangjian' and method 'onViewClicked'");
    target.tvZidongchuangjian = Utils.castView(view, R.id.tv_zidongchuangjian, "field 'tvZidongchuangjian'", TextView.class);
    tvZidongchuangjianView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so rapid taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zidongchuangjian_explain, "field 'tvZidongchuangjianExplain' and method 'onViewClicked'");
    target.tvZidongchuangjianExplain = Utils.castView(view, R.id.tv_zidongchuangjian_explain, "field 'tvZidongchuangjianExplain'", TextView.class);
    tvZidongchuangjianExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shoudongchuangjian, "field 'tvShoudongchuangjian' and method 'onViewClicked'");
    target.tvShoudongchuangjian = Utils.castView(view, R.id.tv_shoudongchuangjian, "field 'tvShoudongchuangjian'", TextView.class);
    tvShoudongchuangjianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shoudongchuangjian_explain, "field 'tvShoudongchuangjianExplain' and method 'onViewClicked'");
    target.tvShoudongchuangjianExplain = Utils.castView(view, R.id.tv_shoudongchuangjian_explain, "field 'tvShoudongchuangjianExplain'", TextView.class);
    tvShoudongchuangjianExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassifyAddActivity1 target = this.target;
    // Guards against a double unbind, which would otherwise find the view references already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.vpContent = null;
    target.llVpBottom = null;
    target.tvZidongchuangjian = null;
    target.tvZidongchuangjianExplain = null;
    target.tvShoudongchuangjian = null;
    target.tvShoudongchuangjianExplain = null;

    // Removing the listeners stops the views from holding the activity through the forwarding
    // anonymous classes.
    tvZidongchuangjianView.setOnClickListener(null);
    tvZidongchuangjianView = null;
    tvZidongchuangjianExplainView.setOnClickListener(null);
    tvZidongchuangjianExplainView = null;
    tvShoudongchuangjianView.setOnClickListener(null);
    tvShoudongchuangjianView = null;
    tvShoudongchuangjianExplainView.setOnClickListener(null);
    tvShoudongchuangjianExplainView = null;
  }
}
