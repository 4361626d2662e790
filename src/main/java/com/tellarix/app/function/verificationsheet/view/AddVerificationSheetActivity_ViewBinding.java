/*
 * Binds the views of an AddVerificationSheetActivity layout to the activity's fields and wires
 * click handling through Butter Knife. The constructor looks up each view by id under a root view
 * and casts it to the field's type. For each clickable view it installs a debouncing listener that
 * calls back into the activity: et_remark for the remark field, and onViewClicked with the clicked
 * view for every other one. Views that carry a listener are also kept in this object's own fields
 * so unbind can detach them. unbind may run only once after construction, and it clears the
 * activity's fields and those listeners.
 */
package com.tellarix.app.function.verificationsheet.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class AddVerificationSheetActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that is how a second unbind call is detected.
   */
  private AddVerificationSheetActivity target;

  /**
   * Each View field below holds a view that has a click listener and is kept only so unbind can
   * remove it; four of them (tvSubmitView, tvShengchengView, chooseUserView, chooseDepartmentView)
   * have no matching activity field.
   */
  private View tvKehuView;
  private View etSkbzView;
  private View tvXuanzeYdView;
  private View tvHexiaoleixingView;
  private View tvXuanzeYd2View;
  private View tvDanjuriqiView;
  private View tvGongyingshangView;
  private View tvSubmitView;
  private View tvShengchengView;
  private View chooseUserView;
  private View chooseDepartmentView;

  /**
   * Searches the activity's window decor view, so every id must be found somewhere in the whole
   * window; the content view has to be set before this runs or the lookups throw.
   */
  public AddVerificationSheetActivity_ViewBinding(AddVerificationSheetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing under source, and the quoted description
   * names the field or method in that error; castView likewise fails when the view is not of the
   * stated type.
   */
  public AddVerificationSheetActivity_ViewBinding(final AddVerificationSheetActivity target,
      View source) {
    this.target = target;

    target.tvDjbh = Utils.findRequiredViewAsType(source, R.id.tv_djbh, "field 'tvDjbh'", TextView.class);
    // Reused for each clickable view, so the same instance is both cast into the activity field
    // and stored here for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_kehu, "field 'tvKehu' and method 'onViewClicked'");
    target.tvKehu = Utils.castView(view, R.id.tv_kehu, "field 'tvKehu'", TextView.class);
    tvKehuView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending re-enable, which keeps a quick double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remark field's click goes to et_remark, which takes no argument, unlike the other
    // clickable views that all share onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_skbz, "field 'etSkbz' and method 'et_remark'");
    target.etSkbz = Utils.castView(view, R.id.et_skbz, "field 'etSkbz'", EditText.class);
    etSkbzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_remark();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xuanze_yd, "field 'tvXuanzeYd' and method 'onViewClicked'");
    target.tvXuanzeYd = Utils.castView(view, R.id.tv_xuanze_yd, "field 'tvXuanzeYd'", TextView.class);
    tvXuanzeYdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXuanzeYdTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_xuanze_title1, "field 'tvXuanzeYdTitle1'", TextView.class);
    target.tvXuanzeYdTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_xuanze_title2, "field 'tvXuanzeYdTitle2'", TextView.class);
    target.mlvContent = Utils.findRequiredViewAsType(source, R.id.mlv_content, "field 'mlvContent'", RecyclerView.class);
    target.tvAllMoneny = Utils.findRequiredViewAsType(source, R.id.tv_all_moneny, "field 'tvAllMoneny'", TextView.class);
    target.llEditMoneny = Utils.findRequiredViewAsType(source, R.id.ll_edit_moneny, "field 'llEditMoneny'", LinearLayout.class);
    target.tvEditMoneny = Utils.findRequiredViewAsType(source, R.id.tv_edit_moneny, "field 'tvEditMoneny'", TextView.class);
    target.tvKehuLeft = Utils.findRequiredViewAsType(source, R.id.tv_kehu_left, "field 'tvKehuLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hexiaoleixing, "field 'tvHexiaoleixing' and method 'onViewClicked'");
    target.tvHexiaoleixing = Utils.castView(view, R.id.tv_hexiaoleixing, "field 'tvHexiaoleixing'", TextView.class);
    tvHexiaoleixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yingshouMlvContent = Utils.findRequiredViewAsType(source, R.id.yingshou_mlv_content, "field 'yingshouMlvContent'", RecyclerView.class);
    // The id tv_xuanze_yd2 binds the field tvYingshoudanju, while the listener view is kept as
    // tvXuanzeYd2View; renaming either side must keep this id-to-field pairing.
    view = Utils.findRequiredView(source, R.id.tv_xuanze_yd2, "field 'tvYingshoudanju' and method 'onViewClicked'");
    target.tvYingshoudanju = Utils.castView(view, R.id.tv_xuanze_yd2, "field 'tvYingshoudanju'", TextView.class);
    tvXuanzeYd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_danjuriqi, "field 'tvDanjuriqi' and method 'onViewClicked'");
    target.tvDanjuriqi = Utils.castView(view, R.id.tv_danjuriqi, "field 'tvDanjuriqi'", TextView.class);
    tvDanjuriqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llKehu = Utils.findRequiredViewAsType(source, R.id.ll_kehu, "field 'llKehu'", LinearLayout.class);
    target.llGongyingshang = Utils.findRequiredViewAsType(source, R.id.ll_gongyingshang, "field 'llGongyingshang'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_gongyingshang, "field 'tvGongyingshang' and method 'onViewClicked'");
    target.tvGongyingshang = Utils.castView(view, R.id.tv_gongyingshang, "field 'tvGongyingshang'", TextView.class);
    tvGongyingshangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.all_ys = Utils.findRequiredViewAsType(source, R.id.all_ys, "field 'all_ys'", TextView.class);
    target.all_yins = Utils.findRequiredViewAsType(source, R.id.all_yins, "field 'all_yins'", TextView.class);
    // From here on the views only carry a click handler and are not assigned to activity fields,
    // so the activity sees them only as the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shengcheng, "method 'onViewClicked'");
    tvShengchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_user, "method 'onViewClicked'");
    chooseUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_department, "method 'onViewClicked'");
    chooseDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it throws IllegalStateException on a repeat call, then nulls the
   * activity's view fields and removes each listener, so neither this object nor the listeners
   * keep the views or the activity reachable.
   */
  @Override
  public void unbind() {
    AddVerificationSheetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a later call still hits the check above even if a
    // step below throws.
    this.target = null;

    target.tvDjbh = null;
    target.tvKehu = null;
    target.etSkbz = null;
    target.tvXuanzeYd = null;
    target.tvXuanzeYdTitle1 = null;
    target.tvXuanzeYdTitle2 = null;
    target.mlvContent = null;
    target.tvAllMoneny = null;
    target.llEditMoneny = null;
    target.tvEditMoneny = null;
    target.tvKehuLeft = null;
    target.tvHexiaoleixing = null;
    target.yingshouMlvContent = null;
    target.tvYingshoudanju = null;
    target.tvDanjuriqi = null;
    target.llKehu = null;
    target.llGongyingshang = null;
    target.tvGongyingshang = null;
    target.tv_customer = null;
    target.tv_department = null;
    target.all_ys = null;
    target.all_yins = null;

    // setOnClickListener(null) removes the debouncing listener, whose anonymous class holds the
    // final target; these view fields are non-null here because the constructor either set each
    // one or threw.
    tvKehuView.setOnClickListener(null);
    tvKehuView = null;
    etSkbzView.setOnClickListener(null);
    etSkbzView = null;
    tvXuanzeYdView.setOnClickListener(null);
    tvXuanzeYdView = null;
    tvHexiaoleixingView.setOnClickListener(null);
    tvHexiaoleixingView = null;
    tvXuanzeYd2View.setOnClickListener(null);
    tvXuanzeYd2View = null;
    tvDanjuriqiView.setOnClickListener(null);
    tvDanjuriqiView = null;
    tvGongyingshangView.setOnClickListener(null);
    tvGongyingshangView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvShengchengView.setOnClickListener(null);
    tvShengchengView = null;
    chooseUserView.setOnClickListener(null);
    chooseUserView = null;
    chooseDepartmentView.setOnClickListener(null);
    chooseDepartmentView = null;
  }
}
