/*
 * Binds an IndexSearchActivity's views and click handlers from a root view, and releases them on
 * unbind. The constructor looks up seven required views by id and stores them in the activity's
 * fields. It also attaches debounced click listeners to two more views, which call the activity's
 * index_search_finish and index_search methods. Those two views are kept in fields so unbind can
 * detach their listeners later. Unbinding clears every binding, and a second unbind throws.
 */
package com.tellarix.app.homenew;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class IndexSearchActivity_ViewBinding implements Unbinder {
  private IndexSearchActivity target;

  private View view7f090365;

  private View view7f0902a3;

  public IndexSearchActivity_ViewBinding(IndexSearchActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public IndexSearchActivity_ViewBinding(final IndexSearchActivity target, View source) {
    this.target = target;

    // Reused for both clickable views, each of which is also stored in its own field for unbind.
    View view;
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.index_search_group = Utils.findRequiredViewAsType(source, R.id.index_search_group, "field 'index_search_group'", RadioGroup.class);
    target.goods = Utils.findRequiredViewAsType(source, R.id.goods, "field 'goods'", RadioButton.class);
    target.kehu = Utils.findRequiredViewAsType(source, R.id.kehu, "field 'kehu'", RadioButton.class);
    target.sale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'sale'", RadioButton.class);
    target.caigou = Utils.findRequiredViewAsType(source, R.id.caigou, "field 'caigou'", RadioButton.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.index_search_finish, "method 'index_search_finish'");
    view7f090365 = view;
    // The debounced listener drops rapid repeat taps, so a burst of clicks does not fire the
    // handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.index_search_finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_search, "method 'index_search'");
    view7f0902a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.index_search();
      }
    });
  }

  @Override
  public void unbind() {
    IndexSearchActivity target = this.target;
    // A null target means bindings were already released, so calling unbind twice fails here
    // instead of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.index_search_group = null;
    target.goods = null;
    target.kehu = null;
    target.sale = null;
    target.caigou = null;
    target.ll_title = null;

    // The anonymous listeners capture target, so clearing them keeps the views from holding on to
    // the activity.
    view7f090365.setOnClickListener(null);
    view7f090365 = null;
    view7f0902a3.setOnClickListener(null);
    view7f0902a3 = null;
  }
}
