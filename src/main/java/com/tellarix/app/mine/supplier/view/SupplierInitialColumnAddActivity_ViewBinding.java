/*
 * Connects the activity's annotated fields to views found under a root view and sends clicks on
 * six views to its onViewClicked. The constructor does all lookups at once and keeps each
 * clickable view, and unbind later nulls the fields and detaches those listeners. A binding can be
 * unbound only once.
 */
package com.tellarix.app.mine.supplier.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class SupplierInitialColumnAddActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks a binding that has already been released.
   */
  private SupplierInitialColumnAddActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; three of them
   * (tv_savesubmit, choose_card_date, choose_jine_type) have no field on the activity.
   */
  private View etYfjeView;

  private View tvSaveView;

  private View tvGongyingshangView;

  private View tvSavesubmitView;

  private View chooseCardDateView;

  private View chooseJineTypeView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * layout.
   */
  public SupplierInitialColumnAddActivity_ViewBinding(SupplierInitialColumnAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplierInitialColumnAddActivity_ViewBinding(final SupplierInitialColumnAddActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.tvMingchen = Utils.findRequiredViewAsType(source, R.id.tv_mingchen, "field 'tvMingchen'", TextView.class);
    target.tvDianqiangyingfu = Utils.findRequiredViewAsType(source, R.id.tv_dianqiangyingfu, "field 'tvDianqiangyingfu'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_yfje, "field 'etYfje' and method 'onViewClicked'");
    target.etYfje = Utils.castView(view, R.id.et_yfje, "field 'etYfje'", EditText.class);
    etYfjeView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives too soon after another,
    // which limits repeated saves from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
    target.ll_gongyingshang = Utils.findRequiredViewAsType(source, R.id.ll_gongyingshang, "field 'll_gongyingshang'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_gongyingshang, "field 'tv_gongyingshang' and method 'onViewClicked'");
    target.tv_gongyingshang = Utils.castView(view, R.id.tv_gongyingshang, "field 'tv_gongyingshang'", TextView.class);
    tvGongyingshangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.supplier_inital_title = Utils.findRequiredViewAsType(source, R.id.supplier_inital_title, "field 'supplier_inital_title'", TextView.class);
    // layout_line is declared as a plain View, so it needs no cast.
    target.layout_line = Utils.findRequiredView(source, R.id.layout_line, "field 'layout_line'");
    target.tv_jine_type = Utils.findRequiredViewAsType(source, R.id.tv_jine_type, "field 'tv_jine_type'", TextView.class);
    target.yingshoujine = Utils.findRequiredViewAsType(source, R.id.yingshoujine, "field 'yingshoujine'", TextView.class);
    target.user_layout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'user_layout'", LinearLayout.class);
    // Bound only for its click; the activity holds no field for this view.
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

  /**
   * Releases the views; a second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    SupplierInitialColumnAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the activity.
    this.target = null;

    target.tvMingchen = null;
    target.tvDianqiangyingfu = null;
    target.etYfje = null;
    target.tvSave = null;
    target.tv_card_date = null;
    target.ll_gongyingshang = null;
    target.tv_gongyingshang = null;
    target.supplier_inital_title = null;
    target.layout_line = null;
    target.tv_jine_type = null;
    target.yingshoujine = null;
    target.user_layout = null;

    // Each listener captures the activity through target, so detaching it stops the views from
    // keeping the activity reachable.
    etYfjeView.setOnClickListener(null);
    etYfjeView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvGongyingshangView.setOnClickListener(null);
    tvGongyingshangView = null;
    tvSavesubmitView.setOnClickListener(null);
    tvSavesubmitView = null;
    chooseCardDateView.setOnClickListener(null);
    chooseCardDateView = null;
    chooseJineTypeView.setOnClickListener(null);
    chooseJineTypeView = null;
  }
}
