/*
 * Connects AddUserActivity's form views to its fields and click handlers, and releases them in
 * unbind. The constructor looks up each id under a root view and assigns 35 typed fields on the
 * activity. It also attaches debounced click listeners to ten views. Nine of those listeners pass
 * the clicked view to a shared onViewClicked, and birthday calls its own method. The ten clickable
 * views are kept in private fields so unbind can detach their listeners. unbind nulls the fields
 * and may run only once.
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

public class AddUserActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a repeated unbind can detect that the bindings were already
   * cleared.
   */
  private AddUserActivity target;

  /**
   * These views are kept only so their click listeners can be removed in unbind, not for any other
   * access.
   */
  private View tvSzdqView;
  private View tvYhdjView;
  private View tvShanchuView;
  private View birthdayView;
  private View tagTypeView;
  private View demandStatusView;
  private View companyTypeView;
  private View chooseJineTypeView;
  private View lookCompanyPhotoView;
  private View chooseAddressView;

  public AddUserActivity_ViewBinding(AddUserActivity target) {
    // Searches from the decor view, so the ids resolve only if the activity's content view is
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  public AddUserActivity_ViewBinding(final AddUserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the field in the message, if the id is absent or the
    // view is not of the given class.
    target.etKhmc = Utils.findRequiredViewAsType(source, R.id.et_khmc, "field 'etKhmc'", EditText.class);
    target.etSjhm = Utils.findRequiredViewAsType(source, R.id.et_sjhm, "field 'etSjhm'", EditText.class);
    // The radio buttons and their groups are bound as plain fields, and this binding attaches no
    // check-change listener to them.
    target.rbNan = Utils.findRequiredViewAsType(source, R.id.rb_nan, "field 'rbNan'", RadioButton.class);
    target.rbNv = Utils.findRequiredViewAsType(source, R.id.rb_nv, "field 'rbNv'", RadioButton.class);
    target.rgXingbie = Utils.findRequiredViewAsType(source, R.id.rg_xingbie, "field 'rgXingbie'", RadioGroup.class);
    target.rbQd = Utils.findRequiredViewAsType(source, R.id.rb_qd, "field 'rbQd'", RadioButton.class);
    target.rbJy = Utils.findRequiredViewAsType(source, R.id.rb_jy, "field 'rbJy'", RadioButton.class);
    target.rgZt = Utils.findRequiredViewAsType(source, R.id.rg_zt, "field 'rgZt'", RadioGroup.class);
    // The listener passes the clicked view p0 through. onViewClicked serves nine views and has to
    // tell them apart by that view, for example by its id.
    view = Utils.findRequiredView(source, R.id.tv_szdq, "field 'tvSzdq' and method 'onViewClicked'");
    target.tvSzdq = Utils.castView(view, R.id.tv_szdq, "field 'tvSzdq'", TextView.class);
    tvSzdqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view itself, not a fixed id, so onViewClicked receives exactly the
        // view that was tapped.
        target.onViewClicked(p0);
      }
    });
    target.etXxdq = Utils.findRequiredViewAsType(source, R.id.et_xxdq, "field 'etXxdq'", EditText.class);
    target.etSzdw = Utils.findRequiredViewAsType(source, R.id.et_szdw, "field 'etSzdw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_yhdj, "field 'tvYhdj' and method 'onViewClicked'");
    target.tvYhdj = Utils.castView(view, R.id.tv_yhdj, "field 'tvYhdj'", TextView.class);
    tvYhdjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTjr = Utils.findRequiredViewAsType(source, R.id.tv_tjr, "field 'tvTjr'", TextView.class);
    // Here tv_shanchu is both a field and a click source. The equipment binding binds the same id
    // for clicks only.
    view = Utils.findRequiredView(source, R.id.tv_shanchu, "field 'tvShanchu' and method 'onViewClicked'");
    target.tvShanchu = Utils.castView(view, R.id.tv_shanchu, "field 'tvShanchu'", TextView.class);
    tvShanchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.show_address = Utils.findRequiredViewAsType(source, R.id.show_address, "field 'show_address'", TextView.class);
    target.etYfzje = Utils.findRequiredViewAsType(source, R.id.et_yfzje, "field 'etYfzje'", EditText.class);
    target.user_jine_type = Utils.findRequiredViewAsType(source, R.id.user_jine_type, "field 'user_jine_type'", TextView.class);
    target.et_khbm = Utils.findRequiredViewAsType(source, R.id.et_khbm, "field 'et_khbm'", EditText.class);
    target.duty_sn = Utils.findRequiredViewAsType(source, R.id.duty_sn, "field 'duty_sn'", EditText.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", EditText.class);
    target.bank_account = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'bank_account'", EditText.class);
    target.home_mobile = Utils.findRequiredViewAsType(source, R.id.home_mobile, "field 'home_mobile'", EditText.class);
    // birthday is the one clickable view here that does not go through onViewClicked; it calls a
    // no-argument method instead.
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
    // flCangku and gv_img must be the custom AutoFlowLayout and MyGridView types. A plain layout
    // under these ids would fail the type check.
    target.flCangku = Utils.findRequiredViewAsType(source, R.id.fl_cangku, "field 'flCangku'", AutoFlowLayout.class);
    target.gv_img = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gv_img'", MyGridView.class);
    target.credit_amount = Utils.findRequiredViewAsType(source, R.id.credit_amount, "field 'credit_amount'", EditText.class);
    target.rb_ywed_yes = Utils.findRequiredViewAsType(source, R.id.rb_ywed_yes, "field 'rb_ywed_yes'", RadioButton.class);
    target.rb_ywed_no = Utils.findRequiredViewAsType(source, R.id.rb_ywed_no, "field 'rb_ywed_no'", RadioButton.class);
    target.rg_ywed = Utils.findRequiredViewAsType(source, R.id.rg_ywed, "field 'rg_ywed'", RadioGroup.class);
    target.ywed_layout = Utils.findRequiredViewAsType(source, R.id.ywed_layout, "field 'ywed_layout'", LinearLayout.class);
    target.tv_price_dj = Utils.findRequiredViewAsType(source, R.id.tv_price_dj, "field 'tv_price_dj'", TextView.class);
    // choose_jine_type, look_company_photo and choose_address are click-only: no activity field is
    // set, and only the view reference is stored.
    view = Utils.findRequiredView(source, R.id.choose_jine_type, "method 'onViewClicked'");
    chooseJineTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_company_photo, "method 'onViewClicked'");
    lookCompanyPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the ten listeners. Each one captures the final target parameter, not the
    // field, so it keeps working until it is removed.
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
    AddUserActivity target = this.target;
    // The first call clears this.target, so a second call throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 35 fields the constructor assigned. A field added to the constructor needs a
    // matching line here.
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
    target.show_address = null;
    target.etYfzje = null;
    target.user_jine_type = null;
    target.et_khbm = null;
    target.duty_sn = null;
    target.bank_name = null;
    target.bank_account = null;
    target.home_mobile = null;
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

    // Detaches all ten stored listeners and drops the view references. Each listener captures
    // target, so leaving one attached would keep the activity reachable from that view.
    tvSzdqView.setOnClickListener(null);
    tvSzdqView = null;
    tvYhdjView.setOnClickListener(null);
    tvYhdjView = null;
    tvShanchuView.setOnClickListener(null);
    tvShanchuView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    tagTypeView.setOnClickListener(null);
    tagTypeView = null;
    demandStatusView.setOnClickListener(null);
    demandStatusView = null;
    companyTypeView.setOnClickListener(null);
    companyTypeView = null;
    chooseJineTypeView.setOnClickListener(null);
    chooseJineTypeView = null;
    lookCompanyPhotoView.setOnClickListener(null);
    lookCompanyPhotoView = null;
    chooseAddressView.setOnClickListener(null);
    chooseAddressView = null;
  }
}
