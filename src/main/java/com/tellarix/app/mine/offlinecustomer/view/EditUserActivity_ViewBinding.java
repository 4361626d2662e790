/*
 * Binds the views of an EditUserActivity layout to the activity's fields and wires their click
 * handlers, then undoes both in unbind. The constructor looks up each id under the source view,
 * casts it to the field's type and assigns it on the target. Ten clickable views are also kept in
 * this object's own fields so that unbind can detach their listeners. Clicks on every one of those
 * views except the birthday view go to the activity's onViewClicked(View); the birthday view calls
 * birthday() instead. The activity's view fields hold views only between construction and unbind,
 * and unbind can run only once.
 */
package com.tellarix.app.mine.offlinecustomer.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.customview.layout.AutoFlowLayout;

public class EditUserActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private EditUserActivity target;

  /**
   * These references exist only so unbind can remove the click listeners. The last two views
   * (look_company_photo and choose_address) have no field on the activity, so this object holds
   * the only reference to them.
   */
  private View szdqView;
  private View yhdjView;
  private View shanchuView;
  private View chooseJineTypeView;
  private View birthdayView;
  private View tagTypeView;
  private View demandStatusView;
  private View companyTypeView;
  private View lookCompanyPhotoView;
  private View chooseAddressView;

  /**
   * Binds against the window's decor view, so every id below must be reachable anywhere in the
   * activity's content hierarchy.
   */
  public EditUserActivity_ViewBinding(EditUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it. Any findRequired or cast call
   * throws IllegalStateException if its id is missing or has the wrong view type, and the quoted
   * description names the field or method in that message, so the whole binding fails at
   * construction rather than later.
   */
  public EditUserActivity_ViewBinding(final EditUserActivity target, View source) {
    this.target = target;

    target.etKhmc = Utils.findRequiredViewAsType(source, R.id.et_khmc, "field 'etKhmc'", EditText.class);
    target.etSjhm = Utils.findRequiredViewAsType(source, R.id.et_sjhm, "field 'etSjhm'", EditText.class);
    target.rbNan = Utils.findRequiredViewAsType(source, R.id.rb_nan, "field 'rbNan'", RadioButton.class);
    target.rbNv = Utils.findRequiredViewAsType(source, R.id.rb_nv, "field 'rbNv'", RadioButton.class);
    target.rgXingbie = Utils.findRequiredViewAsType(source, R.id.rg_xingbie, "field 'rgXingbie'", RadioGroup.class);
    target.rbQd = Utils.findRequiredViewAsType(source, R.id.rb_qd, "field 'rbQd'", RadioButton.class);
    target.rbJy = Utils.findRequiredViewAsType(source, R.id.rb_jy, "field 'rbJy'", RadioButton.class);
    target.rgZt = Utils.findRequiredViewAsType(source, R.id.rg_zt, "field 'rgZt'", RadioGroup.class);
    // One local is reused for every clickable view. Each one is looked up untyped, cast into its
    // activity field, saved here for unbind, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_szdq, "field 'tvSzdq' and method 'onViewClicked'");
    target.tvSzdq = Utils.castView(view, R.id.tv_szdq, "field 'tvSzdq'", TextView.class);
    szdqView = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier debounced click has
    // been re-enabled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Many views share onViewClicked and pass themselves as the argument, so the activity has
        // to tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.etXxdq = Utils.findRequiredViewAsType(source, R.id.et_xxdq, "field 'etXxdq'", EditText.class);
    target.etSzdw = Utils.findRequiredViewAsType(source, R.id.et_szdw, "field 'etSzdw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_yhdj, "field 'tvYhdj' and method 'onViewClicked'");
    target.tvYhdj = Utils.castView(view, R.id.tv_yhdj, "field 'tvYhdj'", TextView.class);
    yhdjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTjr = Utils.findRequiredViewAsType(source, R.id.tv_tjr, "field 'tvTjr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shanchu, "field 'tvShanchu' and method 'onViewClicked'");
    target.tvShanchu = Utils.castView(view, R.id.tv_shanchu, "field 'tvShanchu'", TextView.class);
    shanchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCsjedj = Utils.findRequiredViewAsType(source, R.id.tv_csjedj, "field 'tvCsjedj'", TextView.class);
    target.etYfzje = Utils.findRequiredViewAsType(source, R.id.et_yfzje, "field 'etYfzje'", EditText.class);
    target.llYhxyfje = Utils.findRequiredViewAsType(source, R.id.ll_yhxyfje, "field 'llYhxyfje'", LinearLayout.class);
    target.etYhxyfje = Utils.findRequiredViewAsType(source, R.id.et_yhxyfje, "field 'etYhxyfje'", EditText.class);
    target.ll_csyushoujine = Utils.findRequiredViewAsType(source, R.id.ll_csyushoujine, "field 'll_csyushoujine'", LinearLayout.class);
    target.init_amount2 = Utils.findRequiredViewAsType(source, R.id.init_amount2, "field 'init_amount2'", EditText.class);
    target.yihexiao_jine = Utils.findRequiredViewAsType(source, R.id.yihexiao_jine, "field 'yihexiao_jine'", LinearLayout.class);
    target.offset_amount2 = Utils.findRequiredViewAsType(source, R.id.offset_amount2, "field 'offset_amount2'", EditText.class);
    target.tv_jine_type = Utils.findRequiredViewAsType(source, R.id.tv_jine_type, "field 'tv_jine_type'", TextView.class);
    target.user_jine_type = Utils.findRequiredViewAsType(source, R.id.user_jine_type, "field 'user_jine_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_jine_type, "field 'choose_jine_type' and method 'onViewClicked'");
    target.choose_jine_type = Utils.castView(view, R.id.choose_jine_type, "field 'choose_jine_type'", LinearLayout.class);
    chooseJineTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.duty_sn = Utils.findRequiredViewAsType(source, R.id.duty_sn, "field 'duty_sn'", EditText.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", EditText.class);
    target.bank_account = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'bank_account'", EditText.class);
    target.et_khbm = Utils.findRequiredViewAsType(source, R.id.et_khbm, "field 'et_khbm'", EditText.class);
    target.home_mobile = Utils.findRequiredViewAsType(source, R.id.home_mobile, "field 'home_mobile'", EditText.class);
    target.show_address = Utils.findRequiredViewAsType(source, R.id.show_address, "field 'show_address'", TextView.class);
    // The birthday view alone is wired to a no-argument method, birthday(), so its handler is not
    // told which view was clicked.
    view = Utils.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'birthday'");
    target.birthday = Utils.castView(view, R.id.birthday, "field 'birthday'", TextView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthday();
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_type, "field 'tag_type' and method 'onViewClicked'");
    target.tag_type = Utils.castView(view, R.id.tag_type, "field 'tag_type'", TextView.class);
    tagTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.demand_status, "field 'demand_status' and method 'onViewClicked'");
    target.demand_status = Utils.castView(view, R.id.demand_status, "field 'demand_status'", TextView.class);
    demandStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_type, "field 'company_type' and method 'onViewClicked'");
    target.company_type = Utils.castView(view, R.id.company_type, "field 'company_type'", TextView.class);
    companyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", EditText.class);
    target.flCangku = Utils.findRequiredViewAsType(source, R.id.fl_cangku, "field 'flCangku'", AutoFlowLayout.class);
    target.gv_img = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gv_img'", MyGridView.class);
    target.credit_amount = Utils.findRequiredViewAsType(source, R.id.credit_amount, "field 'credit_amount'", EditText.class);
    target.rb_ywed_yes = Utils.findRequiredViewAsType(source, R.id.rb_ywed_yes, "field 'rb_ywed_yes'", RadioButton.class);
    target.rb_ywed_no = Utils.findRequiredViewAsType(source, R.id.rb_ywed_no, "field 'rb_ywed_no'", RadioButton.class);
    target.rg_ywed = Utils.findRequiredViewAsType(source, R.id.rg_ywed, "field 'rg_ywed'", RadioGroup.class);
    target.ywed_layout = Utils.findRequiredViewAsType(source, R.id.ywed_layout, "field 'ywed_layout'", LinearLayout.class);
    target.tv_price_dj = Utils.findRequiredViewAsType(source, R.id.tv_price_dj, "field 'tv_price_dj'", TextView.class);
    // This view and choose_address are only listened to and are not assigned to the activity,
    // which is why their descriptions mention a method and no field.
    view = Utils.findRequiredView(source, R.id.look_company_photo, "method 'onViewClicked'");
    lookCompanyPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_address, "method 'onViewClicked'");
    chooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditUserActivity target = this.target;
    // Calling unbind twice fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before any other step, so a repeated call still hits the guard above even
    // if a later step throws.
    this.target = null;

    // After this point, any code in the activity that reads these fields gets null instead of a
    // stale view.
    target.etKhmc = null;
    target.etSjhm = null;
    target.rbNan = null;
    target.rbNv = null;
    target.rgXingbie = null;
    target.rbQd = null;
    target.rbJy = null;
    target.rgZt = null;
    target.tvSzdq = null;
    target.etXxdq = null;
    target.etSzdw = null;
    target.tvYhdj = null;
    target.tvTjr = null;
    target.tvShanchu = null;
    target.tvCsjedj = null;
    target.etYfzje = null;
    target.llYhxyfje = null;
    target.etYhxyfje = null;
    target.ll_csyushoujine = null;
    target.init_amount2 = null;
    target.yihexiao_jine = null;
    target.offset_amount2 = null;
    target.tv_jine_type = null;
    target.user_jine_type = null;
    target.choose_jine_type = null;
    target.duty_sn = null;
    target.bank_name = null;
    target.bank_account = null;
    target.et_khbm = null;
    target.home_mobile = null;
    target.show_address = null;
    target.birthday = null;
    target.tag_type = null;
    target.demand_status = null;
    target.company_type = null;
    target.position = null;
    target.flCangku = null;
    target.gv_img = null;
    target.credit_amount = null;
    target.rb_ywed_yes = null;
    target.rb_ywed_no = null;
    target.rg_ywed = null;
    target.ywed_layout = null;
    target.tv_price_dj = null;

    // Each anonymous listener captures the activity. Listeners are therefore removed before the
    // references are dropped, so a view that outlives this binding does not keep the activity
    // reachable.
    szdqView.setOnClickListener(null);
    szdqView = null;
    yhdjView.setOnClickListener(null);
    yhdjView = null;
    shanchuView.setOnClickListener(null);
    shanchuView = null;
    chooseJineTypeView.setOnClickListener(null);
    chooseJineTypeView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    tagTypeView.setOnClickListener(null);
    tagTypeView = null;
    demandStatusView.setOnClickListener(null);
    demandStatusView = null;
    companyTypeView.setOnClickListener(null);
    companyTypeView = null;
    lookCompanyPhotoView.setOnClickListener(null);
    lookCompanyPhotoView = null;
    chooseAddressView.setOnClickListener(null);
    chooseAddressView = null;
  }
}
