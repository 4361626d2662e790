/*
 * ButterKnife binding for YunDianSearchActivity. It looks up the required views under a root,
 * assigns the bound fields and attaches debounced click listeners that forward to the activity's
 * methods. Four filter buttons call setChangeLisen with the clicked view, and two other views call
 * index_search_finish and index_search. Each clicked view is kept in a field so unbind can detach
 * its listener and then clear every reference.
 */
package com.tellarix.app.homenew;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellarix.app.R;

public class YunDianSearchActivity_ViewBinding implements Unbinder {
  private YunDianSearchActivity target;

  /**
   * Views that carry a listener are held here only so unbind can remove it.
   */
  private View view_all_pro;

  private View view_sale_btn;

  private View view_new_order_btn;

  private View view_near_btn;

  private View view_index_search_finish;

  private View view_index_search;

  public YunDianSearchActivity_ViewBinding(YunDianSearchActivity target) {
    // The window's decor view is the root, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public YunDianSearchActivity_ViewBinding(final YunDianSearchActivity target, View source) {
    this.target = target;

    View view;
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // all_pro is both a bound field and a click source, so it is found once as a View and then
    // cast.
    view = Utils.findRequiredView(source, R.id.all_pro, "field 'all_pro' and method 'setChangeLisen'");
    target.all_pro = Utils.castView(view, R.id.all_pro, "field 'all_pro'", RadioButton.class);
    view_all_pro = view;
    // The debouncing listener drops further clicks that arrive before the main thread has handled
    // the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one method serves all four filter buttons and receives
        // whichever was tapped.
        target.setChangeLisen(p0);
      }
    });
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", FrameLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.xrv_content = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrv_content'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    // sale_btn has no field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.sale_btn, "method 'setChangeLisen'");
    view_sale_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setChangeLisen(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_order_btn, "method 'setChangeLisen'");
    view_new_order_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setChangeLisen(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.near_btn, "method 'setChangeLisen'");
    view_near_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setChangeLisen(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_search_finish, "method 'index_search_finish'");
    view_index_search_finish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.index_search_finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_search, "method 'index_search'");
    view_index_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.index_search();
      }
    });
  }

  @Override
  public void unbind() {
    YunDianSearchActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.all_pro = null;
    target.ll_ = null;
    target.emptyView = null;
    target.xrv_content = null;
    target.refresh = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view_all_pro.setOnClickListener(null);
    view_all_pro = null;
    view_sale_btn.setOnClickListener(null);
    view_sale_btn = null;
    view_new_order_btn.setOnClickListener(null);
    view_new_order_btn = null;
    view_near_btn.setOnClickListener(null);
    view_near_btn = null;
    view_index_search_finish.setOnClickListener(null);
    view_index_search_finish = null;
    view_index_search.setOnClickListener(null);
    view_index_search = null;
  }
}
