/*
 * Connects an AppliyInStatusActivity to four views found under a root view. The constructor does
 * the lookups and the single click wiring, and unbind() tears them down exactly once, throwing on
 * a second call.
 */
package com.tellarix.app.inappliy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tellarix.app.R;

public class AppliyInStatusActivity_ViewBinding implements Unbinder {
  private AppliyInStatusActivity target;

  private View view_tv_reedit;

  public AppliyInStatusActivity_ViewBinding(AppliyInStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppliyInStatusActivity_ViewBinding(final AppliyInStatusActivity target, View source) {
    this.target = target;

    View view;
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reedit, "field 'tvReedit' and method 'onViewClicked'");
    target.tvReedit = Utils.castView(view, R.id.tv_reedit, "field 'tvReedit'", TextView.class);
    view_tv_reedit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike on the store-info screen, the handler takes no argument, because tv_reedit is the
        // only clickable view here.
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType throws if iv_image is missing or is not an ImageView.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    AppliyInStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.tvExplain = null;
    target.tvReedit = null;
    target.ivImage = null;

    // view_tv_reedit is kept only so that its listener, which holds target, can be removed here.
    view_tv_reedit.setOnClickListener(null);
    view_tv_reedit = null;
  }
}
