/*
 * Binds the AddSuppliersActivity layout to the activity's fields and click methods through
 * ButterKnife. The constructor finds each view by id under a root view and casts it into the
 * matching field. For the seven clickable views it also stores a private reference and attaches a
 * debouncing listener that calls a no-argument activity method named after the view. unbind, run
 * once after the constructor, nulls the activity fields, detaches those listeners and drops the
 * references, so the views stop pointing back to the activity.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tellarix.app.R;
import com.tellarix.app.customview.MyGridView;

public class AddSuppliersActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to reject a second call.
   */
  private AddSuppliersActivity target;

  private View view_company_type;

  private View view_choose_address;

  private View view_look_company_photo;

  private View view_tv_szdq;

  private View view_birthday;

  private View view_choose_jine_type;

  private View view_tv_shanchu;

  public AddSuppliersActivity_ViewBinding(AddSuppliersActivity target) {
    // Searches the whole window from the decor view, so the activity's content view must be set
    // before this runs, or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong type throws an
   * IllegalStateException naming the quoted field or method, and any fields set before that point
   * stay in place.
   */
  public AddSuppliersActivity_ViewBinding(final AddSuppliersActivity target, View source) {
    this.target = target;

    View view;
    // tv_shanchu is fetched untyped first, so the same view can fill the field and also receive
    // the listener kept in view_tv_shanchu.
    view = Utils.findRequiredView(source, R.id.tv_shanchu, "field 'tv_shanchu' and method 'tv_shanchu'");
    target.tv_shanchu = Utils.castView(view, R.id.tv_shanchu, "field 'tv_shanchu'", TextView.class);
    view_tv_shanchu = view;
    // Each listener here calls its own no-argument method rather than a shared handler, so
    // renaming or removing that activity method breaks this call at compile time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_shanchu();
      }
    });
    view = Utils.findRequiredView(source, R.id.company_type, "field 'company_type' and method 'company_type'");
    target.company_type = Utils.castView(view, R.id.company_type, "field 'company_type'", TextView.class);
    view_company_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.company_type();
      }
    });
    target.etGongyingshang = Utils.findRequiredViewAsType(source, R.id.et_gongyingshang, "field 'etGongyingshang'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvCsjedj = Utils.findRequiredViewAsType(source, R.id.tv_csjedj, "field 'tvCsjedj'", TextView.class);
    target.yihexiao_jine = Utils.findRequiredViewAsType(source, R.id.yihexiao_jine, "field 'yihexiao_jine'", LinearLayout.class);
    target.etYfzje = Utils.findRequiredViewAsType(source, R.id.et_yfzje, "field 'etYfzje'", EditText.class);
    target.llYhxyfje = Utils.findRequiredViewAsType(source, R.id.ll_yhxyfje, "field 'llYhxyfje'", LinearLayout.class);
    target.etYhxyfje = Utils.findRequiredViewAsType(source, R.id.et_yhxyfje, "field 'etYhxyfje'", EditText.class);
    target.supplier_sn = Utils.findRequiredViewAsType(source, R.id.supplier_sn, "field 'supplier_sn'", EditText.class);
    target.ll_csyushoujine = Utils.findRequiredViewAsType(source, R.id.ll_csyushoujine, "field 'll_csyushoujine'", LinearLayout.class);
    target.init_amount2 = Utils.findRequiredViewAsType(source, R.id.init_amount2, "field 'init_amount2'", EditText.class);
    target.offset_amount2 = Utils.findRequiredViewAsType(source, R.id.offset_amount2, "field 'offset_amount2'", EditText.class);
    target.duty_sn = Utils.findRequiredViewAsType(source, R.id.duty_sn, "field 'duty_sn'", EditText.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", EditText.class);
    target.bank_account = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'bank_account'", EditText.class);
    target.home_mobile = Utils.findRequiredViewAsType(source, R.id.home_mobile, "field 'home_mobile'", EditText.class);
    // The four radio buttons are bound one by one; nothing here groups them, so which ones exclude
    // each other depends on how they are grouped elsewhere.
    target.rbNan = Utils.findRequiredViewAsType(source, R.id.rb_nan, "field 'rbNan'", RadioButton.class);
    target.rbNv = Utils.findRequiredViewAsType(source, R.id.rb_nv, "field 'rbNv'", RadioButton.class);
    target.rbJy = Utils.findRequiredViewAsType(source, R.id.rb_jy, "field 'rbJy'", RadioButton.class);
    target.rbQd = Utils.findRequiredViewAsType(source, R.id.rb_qd, "field 'rbQd'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_szdq, "field 'tvSzdq' and method 'tv_szdq'");
    target.tvSzdq = Utils.castView(view, R.id.tv_szdq, "field 'tvSzdq'", TextView.class);
    view_tv_szdq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_szdq();
      }
    });
    target.etXxdq = Utils.findRequiredViewAsType(source, R.id.et_xxdq, "field 'etXxdq'", EditText.class);
    target.show_address = Utils.findRequiredViewAsType(source, R.id.show_address, "field 'show_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'birthday'");
    target.birthday = Utils.castView(view, R.id.birthday, "field 'birthday'", TextView.class);
    view_birthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthday();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_jine_type, "field 'choose_jine_type' and method 'choose_jine_type'");
    // choose_jine_type is cast to LinearLayout, so the whole row is the click target; changing it
    // to another view type in the layout makes this cast throw.
    target.choose_jine_type = Utils.castView(view, R.id.choose_jine_type, "field 'choose_jine_type'", LinearLayout.class);
    view_choose_jine_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_jine_type();
      }
    });
    target.user_jine_type = Utils.findRequiredViewAsType(source, R.id.user_jine_type, "field 'user_jine_type'", TextView.class);
    target.tv_jine_type = Utils.findRequiredViewAsType(source, R.id.tv_jine_type, "field 'tv_jine_type'", TextView.class);
    // gv_img is the app's own MyGridView, so the layout must use that class, not a plain GridView,
    // under this id.
    target.gv_img = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gv_img'", MyGridView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", EditText.class);
    // choose_address and look_company_photo are only click targets with no activity field, so
    // their view_ fields hold the only references used to detach them.
    view = Utils.findRequiredView(source, R.id.choose_address, "method 'choose_address'");
    view_choose_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_address();
      }
    });
    view = Utils.findRequiredView(source, R.id.look_company_photo, "method 'look_company_photo'");
    view_look_company_photo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.look_company_photo();
      }
    });
  }

  /**
   * Call at most once; afterwards every bound field on the activity is null.
   */
  @Override
  public void unbind() {
    AddSuppliersActivity target = this.target;
    // The first call cleared target, so a second call fails here instead of on the view_ fields
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields go first, then listeners; the activity must not touch these fields after this point
    // without a null check.
    target.tv_shanchu = null;
    target.company_type = null;
    target.etGongyingshang = null;
    target.etName = null;
    target.etPhone = null;
    target.etRemark = null;
    target.tvCsjedj = null;
    target.yihexiao_jine = null;
    target.etYfzje = null;
    target.llYhxyfje = null;
    target.etYhxyfje = null;
    target.supplier_sn = null;
    target.ll_csyushoujine = null;
    target.init_amount2 = null;
    target.offset_amount2 = null;
    target.duty_sn = null;
    target.bank_name = null;
    target.bank_account = null;
    target.home_mobile = null;
    target.rbNan = null;
    target.rbNv = null;
    target.rbJy = null;
    target.rbQd = null;
    target.tvSzdq = null;
    target.etXxdq = null;
    target.show_address = null;
    target.birthday = null;
    target.choose_jine_type = null;
    target.user_jine_type = null;
    target.tv_jine_type = null;
    target.gv_img = null;
    target.position = null;

    // Removing each listener drops the anonymous class that holds target, so the view no longer
    // keeps the activity reachable.
    view_company_type.setOnClickListener(null);
    view_company_type = null;
    view_choose_address.setOnClickListener(null);
    view_choose_address = null;
    view_look_company_photo.setOnClickListener(null);
    view_look_company_photo = null;
    view_tv_szdq.setOnClickListener(null);
    view_tv_szdq = null;
    view_birthday.setOnClickListener(null);
    view_birthday = null;
    view_choose_jine_type.setOnClickListener(null);
    view_choose_jine_type = null;
    // A new clickable view needs its own view_ field, lookup, listener and a detach pair like this
    // one.
    view_tv_shanchu.setOnClickListener(null);
    view_tv_shanchu = null;
  }
}
