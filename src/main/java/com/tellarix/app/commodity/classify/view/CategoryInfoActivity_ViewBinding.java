/*
 * Links CategoryInfoActivity's view fields to views looked up by resource id in a source view, and
 * clears those fields again on unbind.
 */
package com.tellarix.app.commodity.classify.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.NoScrollViewPager;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CategoryInfoActivity_ViewBinding implements Unbinder {
  private CategoryInfoActivity target;

  /**
   * Uses the window's decor view as the source, so any view in the activity's window can be found.
   */
  public CategoryInfoActivity_ViewBinding(CategoryInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup requires a view with that id and type; if one is missing or has another type it
   * throws, naming the field, and the fields after it stay unassigned.
   */
  public CategoryInfoActivity_ViewBinding(CategoryInfoActivity target, View source) {
    this.target = target;

    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.xrvContent1 = Utils.findRequiredViewAsType(source, R.id.xrv_content1, "field 'xrvContent1'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.rg_ = Utils.findRequiredViewAsType(source, R.id.rg_, "field 'rg_'", RadioGroup.class);
    target.rbDianpu = Utils.findRequiredViewAsType(source, R.id.rb_dianpu, "field 'rbDianpu'", RadioButton.class);
    target.rbPintai = Utils.findRequiredViewAsType(source, R.id.rb_pintai, "field 'rbPintai'", RadioButton.class);
    target.ivLine1 = Utils.findRequiredViewAsType(source, R.id.iv_line1, "field 'ivLine1'", ImageView.class);
    target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'ivLine2'", ImageView.class);
    target.pingtai_line = Utils.findRequiredViewAsType(source, R.id.pingtai_line, "field 'pingtai_line'", LinearLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
  }

  /**
   * Works only once: target is cleared first, so a second call throws IllegalStateException.
   * Nulling the fields drops the activity's references to its views, and null checks such as the
   * one in finishRefresh rely on that.
   */
  @Override
  public void unbind() {
    CategoryInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvContent = null;
    target.xrvContent1 = null;
    target.refresh = null;
    target.rg_ = null;
    target.rbDianpu = null;
    target.rbPintai = null;
    target.ivLine1 = null;
    target.ivLine2 = null;
    target.pingtai_line = null;
    target.vpContent = null;
  }
}
