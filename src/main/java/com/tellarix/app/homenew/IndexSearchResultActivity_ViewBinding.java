/*
 * Connects IndexSearchResultActivity to its layout. The constructor looks up each view by id in
 * the source view, casts it, and stores it in the activity's fields. It also attaches click
 * listeners to tv_return and tv_add that call onViewClicked and tv_add. unbind reverses all of
 * this once: it clears the fields and detaches both listeners.
 */
package com.tellarix.app.homenew;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.NoScrollViewPager;

public class IndexSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings have already been cleared.
   */
  private IndexSearchResultActivity target;

  /**
   * The two clickable views are kept only so that unbind can remove their listeners.
   */
  private View tvReturnView;
  private View tvAddView;

  public IndexSearchResultActivity_ViewBinding(IndexSearchResultActivity target) {
    // With no source given, the lookup searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public IndexSearchResultActivity_ViewBinding(final IndexSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error, so a layout without one of these ids fails at
    // bind time.
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.llOfflineOrder = Utils.findRequiredViewAsType(source, R.id.ll_offline_order, "field 'llOfflineOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap on return calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'tv_add'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // The same debouncing stops a double tap on tv_add from sending the search to the four
    // fragments twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add();
      }
    });
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbDaifahuo = Utils.findRequiredViewAsType(source, R.id.rb_daifahuo, "field 'rbDaifahuo'", RadioButton.class);
    target.rbYifahuo = Utils.findRequiredViewAsType(source, R.id.rb_yifahuo, "field 'rbYifahuo'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg_, "field 'rg'", RadioGroup.class);
    target.ivLine1 = Utils.findRequiredViewAsType(source, R.id.iv_line1, "field 'ivLine1'", ImageView.class);
    target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'ivLine2'", ImageView.class);
    target.ivLine3 = Utils.findRequiredViewAsType(source, R.id.iv_line3, "field 'ivLine3'", ImageView.class);
    target.iv_line4 = Utils.findRequiredViewAsType(source, R.id.iv_line4, "field 'iv_line4'", ImageView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    IndexSearchResultActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails the check above.
    this.target = null;

    target.ll_ = null;
    target.llOfflineOrder = null;
    target.tvReturn = null;
    target.etSearch = null;
    target.tvAdd = null;
    target.rbAll = null;
    target.rbDaifahuo = null;
    target.rbYifahuo = null;
    target.rg = null;
    target.ivLine1 = null;
    target.ivLine2 = null;
    target.ivLine3 = null;
    target.iv_line4 = null;
    target.vpContent = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
