/*
 * Binds the feedback screen's list and one clickable text view to fields of
 * ProblemFeedbackActivity, and routes that text view's clicks to the activity's onViewClicked.
 * Construction looks up both views under a root view and fails if either is absent. unbind then
 * nulls the fields and detaches the listener, and may run only once.
 */
package com.tellarix.app.mine.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.MyListView;

public class ProblemFeedbackActivity_ViewBinding implements Unbinder {
  private ProblemFeedbackActivity target;

  /**
   * Kept so that unbind removes the click listener from the same view it was set on.
   */
  private View tvLianxikefuView;

  public ProblemFeedbackActivity_ViewBinding(ProblemFeedbackActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProblemFeedbackActivity_ViewBinding(final ProblemFeedbackActivity target, View source) {
    this.target = target;

    target.mylvContent = Utils.findRequiredViewAsType(source, R.id.mylv_content, "field 'mylvContent'", MyListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_lianxikefu, "field 'tvLianxikefu' and method 'onViewClicked'");
    target.tvLianxikefu = Utils.castView(view, R.id.tv_lianxikefu, "field 'tvLianxikefu'", TextView.class);
    tvLianxikefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProblemFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mylvContent = null;
    target.tvLianxikefu = null;

    tvLianxikefuView.setOnClickListener(null);
    tvLianxikefuView = null;
  }
}
