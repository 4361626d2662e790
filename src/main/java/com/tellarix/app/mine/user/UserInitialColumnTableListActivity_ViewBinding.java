/*
 * Looks up eight views of a UserInitialColumnTableListActivity inside a view tree and stores them
 * in that activity's fields, then sets those fields back to null when unbind is called. Each
 * lookup goes through ButterKnife's Utils.findRequiredViewAsType. That call fails if the id is
 * missing or the view has a different type, and its message includes the quoted field description.
 */
package com.tellarix.app.mine.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class UserInitialColumnTableListActivity_ViewBinding implements Unbinder {
  private UserInitialColumnTableListActivity target;

  public UserInitialColumnTableListActivity_ViewBinding(UserInitialColumnTableListActivity target) {
    // With no root given, the activity's window decor view is searched, so the activity's layout
    // must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserInitialColumnTableListActivity_ViewBinding(UserInitialColumnTableListActivity target,
      View source) {
    this.target = target;

    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    target.add_order = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", TextView.class);
    target.top_list = Utils.findRequiredViewAsType(source, R.id.top_list, "field 'top_list'", LinearLayout.class);
    target.date_layout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'date_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserInitialColumnTableListActivity target = this.target;
    // Calling unbind a second time finds target already null and throws, so each binding can be
    // released only once. The field is cleared before the views are nulled through the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_ = null;
    target.xrvContent = null;
    target.ivMove = null;
    target.refresh = null;
    target.shaixuan = null;
    target.add_order = null;
    target.top_list = null;
    target.date_layout = null;
  }
}
