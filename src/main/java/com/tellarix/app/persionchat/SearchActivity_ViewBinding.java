/*
 * Looks up SearchActivity's views in the decor view or a given root, assigns them to its fields,
 * and routes taps on tv_search to start_search. unbind clears those fields and the click listener,
 * and it may run only once.
 */
package com.tellarix.app.persionchat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

/**
 * Binds the views and the search click of SearchActivity and clears them again on unbind.
 */
public class SearchActivity_ViewBinding implements Unbinder {

  private SearchActivity target;

  private View viewTvSearch;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Binding to the decor view searches the whole window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // or the view has another type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_left, "field 'tvLeft'", TextView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    target.lvUser = Utils.findRequiredViewAsType(source, R.id.lv_user, "field 'lvUser'", ListView.class);
    // Kept in a field so unbind can remove its click listener.
    viewTvSearch = Utils.findRequiredView(source, R.id.tv_search, "method 'start_search'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap starts one search.
    viewTvSearch.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start_search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etSearch = null;
    target.tvLeft = null;
    target.empty_view = null;
    target.lvUser = null;

    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
