/*
 * Binds a MainActivity's fields to views found by id under a source view, and sends clicks on the
 * add_order view to target.add_order(). The constructor fills the fields. unbind() may then run
 * once, clearing the fields and the listener so the binding no longer holds the views.
 */
package com.tellarix.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.customview.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so unbind() can remove the listener from the same view it was set on.
   */
  private View add_orderView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window tree, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbGongnen = Utils.findRequiredViewAsType(source, R.id.rb_gongnen, "field 'rbGongnen'", RadioButton.class);
    target.rbNews = Utils.findRequiredViewAsType(source, R.id.rb_news, "field 'rbNews'", RadioButton.class);
    target.rbFenxi = Utils.findRequiredViewAsType(source, R.id.rb_fenxi, "field 'rbFenxi'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.test_push = Utils.findRequiredViewAsType(source, R.id.test_push, "field 'test_push'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_order, "method 'add_order'");
    add_orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_order();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A null target marks a finished unbind, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpContent = null;
    target.rbHome = null;
    target.rbGongnen = null;
    target.rbNews = null;
    target.rbFenxi = null;
    target.rbMine = null;
    target.radiogroup = null;
    target.llMain = null;
    target.test_push = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // class.
    add_orderView.setOnClickListener(null);
    add_orderView = null;
  }
}
