/*
 * Connects the activity's annotated fields and its click handler to the views in its layout. The
 * constructor finds each required id under the given root, assigns the typed fields and attaches
 * debouncing click listeners that all forward to onViewClicked. unbind undoes this once: it clears
 * the fields, detaches the listeners, and throws if called again.
 */
package com.tellarix.app.mine.user.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class UserInitialColumnAddActivity_ViewBinding implements Unbinder {
  private UserInitialColumnAddActivity target;

  /**
   * Kept only so that unbind can remove the listener from the same view.
   */
  private View tvKehuView;

  private View etYfjeView;

  private View tvSaveView;

  private View tvSavesubmitView;

  private View chooseCardDateView;

  private View chooseJineTypeView;

  public UserInitialColumnAddActivity_ViewBinding(UserInitialColumnAddActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserInitialColumnAddActivity_ViewBinding(final UserInitialColumnAddActivity target,
      View source) {
    this.target = target;

    target.tvMingchen = Utils.findRequiredViewAsType(source, R.id.tv_mingchen, "field 'tvMingchen'", TextView.class);
    target.tvDianqiangyingfu = Utils.findRequiredViewAsType(source, R.id.tv_dianqiangyingfu, "field 'tvDianqiangyingfu'", TextView.class);
    View view;
    // The description string appears in the exception thrown when the id is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.tv_kehu, "field 'tvKehu' and method 'onViewClicked'");
    target.tvKehu = Utils.castView(view, R.id.tv_kehu, "field 'tvKehu'", TextView.class);
    tvKehuView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount field also gets a click listener, but onViewClicked has no case for its id, so
    // its clicks fall to default and do nothing.
    view = Utils.findRequiredView(source, R.id.et_yfje, "field 'etYfje' and method 'onViewClicked'");
    target.etYfje = Utils.castView(view, R.id.et_yfje, "field 'etYfje'", EditText.class);
    etYfjeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
    target.kh_layout = Utils.findRequiredViewAsType(source, R.id.kh_layout, "field 'kh_layout'", LinearLayout.class);
    target.supplier_inital_title = Utils.findRequiredViewAsType(source, R.id.supplier_inital_title, "field 'supplier_inital_title'", TextView.class);
    target.yingshoujine = Utils.findRequiredViewAsType(source, R.id.yingshoujine, "field 'yingshoujine'", TextView.class);
    target.user_layout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'user_layout'", LinearLayout.class);
    target.layout_line = Utils.findRequiredView(source, R.id.layout_line, "field 'layout_line'");
    target.tv_jine_type = Utils.findRequiredViewAsType(source, R.id.tv_jine_type, "field 'tv_jine_type'", TextView.class);
    // The save buttons and the two picker rows are bound only for clicks and have no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_savesubmit, "method 'onViewClicked'");
    tvSavesubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_card_date, "method 'onViewClicked'");
    chooseCardDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_jine_type, "method 'onViewClicked'");
    chooseJineTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInitialColumnAddActivity target = this.target;
    // target is nulled on the first call, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMingchen = null;
    target.tvDianqiangyingfu = null;
    target.tvKehu = null;
    target.etYfje = null;
    target.tv_card_date = null;
    target.kh_layout = null;
    target.supplier_inital_title = null;
    target.yingshoujine = null;
    target.user_layout = null;
    target.layout_line = null;
    target.tv_jine_type = null;

    // Removing the listeners means these views no longer hold a reference to the activity.
    tvKehuView.setOnClickListener(null);
    tvKehuView = null;
    etYfjeView.setOnClickListener(null);
    etYfjeView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvSavesubmitView.setOnClickListener(null);
    tvSavesubmitView = null;
    chooseCardDateView.setOnClickListener(null);
    chooseCardDateView = null;
    chooseJineTypeView.setOnClickListener(null);
    chooseJineTypeView = null;
  }
}
