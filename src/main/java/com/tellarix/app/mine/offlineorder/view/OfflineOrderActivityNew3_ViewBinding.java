/*
 * Binds the OfflineOrderActivityNew3 layout to its fields through ButterKnife and routes every
 * click to one handler. The constructor looks up each view by id under a root view and casts it
 * into an activity field. The eight clickable views also get a private reference and a debouncing
 * listener that passes the clicked view to target.onViewClicked. unbind, run once after the
 * constructor, nulls the fields, detaches the listeners and drops the references.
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

public class OfflineOrderActivityNew3_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind clears it; null marks a binding that was already released.
   */
  private OfflineOrderActivityNew3 target;

  private View view_tv_addshangpin;

  private View view_tv_kehu;

  private View view_tv_jiesuanzhanghu;

  private View view_tv_pay_type;

  private View view_tv_peisong;

  private View view_tv_jiagetixi;

  private View view_tv_jixu;

  private View view_tv_submit;

  public OfflineOrderActivityNew3_ViewBinding(OfflineOrderActivityNew3 target) {
    // Uses the window's decor view as root, so the content view has to be set before binding, or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type throws an
   * IllegalStateException with the quoted text, and fields assigned before that point stay set.
   */
  public OfflineOrderActivityNew3_ViewBinding(final OfflineOrderActivityNew3 target, View source) {
    this.target = target;

    View view;
    target.tvDjbh = Utils.findRequiredViewAsType(source, R.id.tv_djbh, "field 'tvDjbh'", TextView.class);
    target.tvCangku = Utils.findRequiredViewAsType(source, R.id.tv_cangku, "field 'tvCangku'", TextView.class);
    // Every clickable view here is also an activity field, so it is fetched untyped, cast into the
    // field and kept in its view_ field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_kehu, "field 'tvKehu' and method 'onViewClicked'");
    target.tvKehu = Utils.castView(view, R.id.tv_kehu, "field 'tvKehu'", TextView.class);
    view_tv_kehu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked must tell the eight controls apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addshangpin, "field 'tvAddshangpin' and method 'onViewClicked'");
    target.tvAddshangpin = Utils.castView(view, R.id.tv_addshangpin, "field 'tvAddshangpin'", TextView.class);
    view_tv_addshangpin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lvContent uses the app's MyListView, so the layout must declare that exact class or a
    // subclass under lv_content.
    target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", MyListView.class);
    target.tvAllGooodsnubmer = Utils.findRequiredViewAsType(source, R.id.tv_all_gooodsnubmer, "field 'tvAllGooodsnubmer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jiesuanzhanghu, "field 'tvJiesuanzhanghu' and method 'onViewClicked'");
    target.tvJiesuanzhanghu = Utils.castView(view, R.id.tv_jiesuanzhanghu, "field 'tvJiesuanzhanghu'", TextView.class);
    view_tv_jiesuanzhanghu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = Utils.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view_tv_pay_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_peisong, "field 'tvPeisong' and method 'onViewClicked'");
    target.tvPeisong = Utils.castView(view, R.id.tv_peisong, "field 'tvPeisong'", TextView.class);
    view_tv_peisong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiagetixi, "field 'tvJiagetixi' and method 'onViewClicked'");
    target.tvJiagetixi = Utils.castView(view, R.id.tv_jiagetixi, "field 'tvJiagetixi'", TextView.class);
    view_tv_jiagetixi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_jixu, "field 'tvJixu' and method 'onViewClicked'");
    target.tvJixu = Utils.castView(view, R.id.tv_jixu, "field 'tvJixu'", TextView.class);
    view_tv_jixu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view_tv_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etZidingyiMoney is looked up last and has no listener; it is only bound to the field.
    target.etZidingyiMoney = Utils.findRequiredViewAsType(source, R.id.et_zidingyi_money, "field 'etZidingyiMoney'", EditText.class);
  }

  /**
   * Call at most once; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    OfflineOrderActivityNew3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields are null, so any later callback in the activity
    // must check them before use.
    target.tvDjbh = null;
    target.tvCangku = null;
    target.tvKehu = null;
    target.tvAddshangpin = null;
    target.lvContent = null;
    target.tvAllGooodsnubmer = null;
    target.tvJiesuanzhanghu = null;
    target.tvPayType = null;
    target.tvPeisong = null;
    target.tvJiagetixi = null;
    target.etRemark = null;
    target.tvJixu = null;
    target.tvSubmit = null;
    target.etZidingyiMoney = null;

    // Detaching each listener drops the anonymous class holding target, so the view no longer
    // reaches the activity; nulling the view_ field then releases the view from this binding.
    view_tv_addshangpin.setOnClickListener(null);
    view_tv_addshangpin = null;
    view_tv_kehu.setOnClickListener(null);
    view_tv_kehu = null;
    view_tv_jiesuanzhanghu.setOnClickListener(null);
    view_tv_jiesuanzhanghu = null;
    view_tv_pay_type.setOnClickListener(null);
    view_tv_pay_type = null;
    view_tv_peisong.setOnClickListener(null);
    view_tv_peisong = null;
    view_tv_jiagetixi.setOnClickListener(null);
    view_tv_jiagetixi = null;
    view_tv_jixu.setOnClickListener(null);
    view_tv_jixu = null;
    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
  }
}
