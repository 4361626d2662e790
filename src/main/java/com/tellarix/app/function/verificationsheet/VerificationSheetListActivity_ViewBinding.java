/*
 * Binds the verification sheet list screen's views to the activity's fields through Butter Knife.
 * A constructor looks up each required view by id under a source view, and unbind sets those same
 * fields back to null. unbind works only once.
 */
package com.tellarix.app.function.verificationsheet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class VerificationSheetListActivity_ViewBinding implements Unbinder {
  private VerificationSheetListActivity target;

  /**
   * The one-argument form searches the window's decor view, so any view in the activity's whole
   * layout can be found.
   */
  public VerificationSheetListActivity_ViewBinding(VerificationSheetListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationSheetListActivity_ViewBinding(VerificationSheetListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the given class; the
    // quoted description names the field in that error.
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    target.add_order = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", TextView.class);
    target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
    target.top_list = Utils.findRequiredViewAsType(source, R.id.top_list, "field 'top_list'", LinearLayout.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
  }

  @Override
  public void unbind() {
    VerificationSheetListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a second unbind call fail at the check above
    // instead of silently doing nothing.
    this.target = null;

    target.ll_ = null;
    target.xrvContent = null;
    target.refresh = null;
    target.shaixuan = null;
    target.add_order = null;
    target.choose_time = null;
    target.top_list = null;
    target.ivMove = null;
  }
}
