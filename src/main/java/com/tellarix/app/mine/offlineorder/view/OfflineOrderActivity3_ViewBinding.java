/*
 * Binds the activity's seven view fields by id from a root view. Clicks on the submit,
 * payment-type and shipping views go to onViewClicked through debouncing listeners. The
 * one-argument constructor uses the window's decor view as the root. unbind clears the fields and
 * detaches the three listeners, and calling it a second time throws.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.MyListView;

public class OfflineOrderActivity3_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private OfflineOrderActivity3 target;

  /**
   * Keeps each clickable view so that unbind can remove its listener.
   */
  private View view2131299084;

  private View view2131298919;

  private View view2131298928;

  public OfflineOrderActivity3_ViewBinding(OfflineOrderActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfflineOrderActivity3_ViewBinding(final OfflineOrderActivity3 target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has a different type, so the
    // layout must keep these ids and types.
    target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", MyListView.class);
    target.tvAllGooodsnubmer = Utils.findRequiredViewAsType(source, R.id.tv_all_gooodsnubmer, "field 'tvAllGooodsnubmer'", TextView.class);
    target.etZidingyiMoney = Utils.findRequiredViewAsType(source, R.id.et_zidingyi_money, "field 'etZidingyiMoney'", EditText.class);
    // One lookup serves both the field and the click binding, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131299084 = view;
    // The debouncing listener drops a click that follows another too quickly, which limits
    // duplicate submissions from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = Utils.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view2131298919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_peisong, "field 'tvPeisong' and method 'onViewClicked'");
    target.tvPeisong = Utils.castView(view, R.id.tv_peisong, "field 'tvPeisong'", TextView.class);
    view2131298928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    OfflineOrderActivity3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvContent = null;
    target.tvAllGooodsnubmer = null;
    target.etZidingyiMoney = null;
    target.tvSubmit = null;
    target.tvPayType = null;
    target.tvPeisong = null;
    target.etRemark = null;

    view2131299084.setOnClickListener(null);
    view2131299084 = null;
    view2131298919.setOnClickListener(null);
    view2131298919 = null;
    view2131298928.setOnClickListener(null);
    view2131298928 = null;
  }
}
