/*
 * Connects the views of an InputWeChatPayment screen to that screen's fields and routes their
 * clicks to its handler methods, using ButterKnife. The constructor looks up each required view by
 * resource id under a root view, casts it to the declared widget type and stores it on the target.
 * For clickable views it installs a debouncing listener that forwards to onViewClicked, tv_save,
 * look_more, qy_layout or gr_layout, and keeps the view in a private field here. unbind may be
 * called only once after construction; it nulls the target's view fields, detaches every listener
 * and drops this object's references.
 */
package com.tellarix.app.mine.wechatpayment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class InputWeChatPayment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, and that null is how a second unbind call is detected.
   */
  private InputWeChatPayment target;

  /**
   * Views that carry a click listener set by this binding, held so unbind can clear each listener;
   * the holders for iv_yyzz, iv_sfzzm, iv_sfzfm, qy_layout and gr_layout have no matching field on
   * the target and exist only here.
   */
  private View ivYyzzCloseView;
  private View ivSfzfmCloseView;
  private View showYingyezhizhaoView;
  private View ivSfzfmView;
  private View ivSfzzmView;
  private View ivSfzzmCloseView;
  private View branchPlaceChooseView;
  private View tvSaveView;
  private View lookMoreView;
  private View companyTypeView;
  private View bankAccountTypeLayoutView;
  private View ivYyzzPickView;
  private View ivSfzzmPickView;
  private View ivSfzfmPickView;
  private View qyLayoutView;
  private View grLayoutView;

  /**
   * Searches from the target's window decor view, so any view in the whole window hierarchy can be
   * found by id.
   */
  public InputWeChatPayment_ViewBinding(InputWeChatPayment target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputWeChatPayment_ViewBinding(final InputWeChatPayment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view has another class; the quoted description names the field in that error, so layout
    // ids and target fields must stay in step.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.organization_type_qy = Utils.findRequiredViewAsType(source, R.id.organization_type_qy, "field 'organization_type_qy'", CheckBox.class);
    target.organization_type_gr = Utils.findRequiredViewAsType(source, R.id.organization_type_gr, "field 'organization_type_gr'", CheckBox.class);
    target.yy_zz_layout = Utils.findRequiredViewAsType(source, R.id.yy_zz_layout, "field 'yy_zz_layout'", LinearLayout.class);
    target.duigong_zh_layout = Utils.findRequiredViewAsType(source, R.id.duigong_zh_layout, "field 'duigong_zh_layout'", LinearLayout.class);
    target.youxiang_xx = Utils.findRequiredViewAsType(source, R.id.youxiang_xx, "field 'youxiang_xx'", TextView.class);
    target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
    // Clickable views are fetched first as plain View and cast in a separate step, so the same
    // reference can feed both the target field and the listener holder; the description names both
    // the field and the method for the missing-view error.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_yyzz_close, "field 'ivYyzzClose' and method 'onViewClicked'");
    target.ivYyzzClose = Utils.castView(view, R.id.iv_yyzz_close, "field 'ivYyzzClose'", ImageView.class);
    ivYyzzCloseView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches the handler once; onViewClicked receives the clicked
    // view p0, which lets one method serve the many views wired to it below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sfzfm_close, "field 'ivSfzfmClose' and method 'onViewClicked'");
    target.ivSfzfmClose = Utils.castView(view, R.id.iv_sfzfm_close, "field 'ivSfzfmClose'", ImageView.class);
    ivSfzfmCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_yingyezhizhao, "field 'show_yingyezhizhao' and method 'onViewClicked'");
    target.show_yingyezhizhao = Utils.castView(view, R.id.show_yingyezhizhao, "field 'show_yingyezhizhao'", ImageView.class);
    showYingyezhizhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.choose_address = Utils.findRequiredViewAsType(source, R.id.choose_address, "field 'choose_address'", EditText.class);
    // R.id.ivSfzfm here and R.id.iv_sfzfm further down are separate identifiers, as are
    // R.id.ivSfzzm and R.id.iv_sfzzm, so four distinct views are bound and all of them forward to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ivSfzfm, "field 'ivSfzfm' and method 'onViewClicked'");
    target.ivSfzfm = Utils.castView(view, R.id.ivSfzfm, "field 'ivSfzfm'", ImageView.class);
    ivSfzfmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSfzzm, "field 'ivSfzzm' and method 'onViewClicked'");
    target.ivSfzzm = Utils.castView(view, R.id.ivSfzzm, "field 'ivSfzzm'", ImageView.class);
    ivSfzzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sfzzm_close, "field 'iv_sfzzm_close' and method 'onViewClicked'");
    target.iv_sfzzm_close = Utils.castView(view, R.id.iv_sfzzm_close, "field 'iv_sfzzm_close'", ImageView.class);
    ivSfzzmCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.organization_code = Utils.findRequiredViewAsType(source, R.id.organization_code, "field 'organization_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.branch_place_choose, "field 'branch_place_choose' and method 'onViewClicked'");
    target.branch_place_choose = Utils.castView(view, R.id.branch_place_choose, "field 'branch_place_choose'", TextView.class);
    branchPlaceChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'", EditText.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contactPhone, "field 'contactPhone'", EditText.class);
    target.contactEmail = Utils.findRequiredViewAsType(source, R.id.contactEmail, "field 'contactEmail'", EditText.class);
    target.company_bank_name = Utils.findRequiredViewAsType(source, R.id.company_bank_name, "field 'company_bank_name'", EditText.class);
    target.account_number = Utils.findRequiredViewAsType(source, R.id.account_number, "field 'account_number'", EditText.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", EditText.class);
    target.branch_bank_name = Utils.findRequiredViewAsType(source, R.id.branch_bank_name, "field 'branch_bank_name'", EditText.class);
    target.legal_person = Utils.findRequiredViewAsType(source, R.id.legal_person, "field 'legal_person'", TextView.class);
    target.id_card_number = Utils.findRequiredViewAsType(source, R.id.id_card_number, "field 'id_card_number'", TextView.class);
    target.id_card_valid_from_id_card_valid_to = Utils.findRequiredViewAsType(source, R.id.id_card_valid_from_id_card_valid_to, "field 'id_card_valid_from_id_card_valid_to'", TextView.class);
    // Unlike the onViewClicked views, this listener calls tv_save with no argument, so the handler
    // does not learn which view fired it.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'tv_save'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_save();
      }
    });
    target.status_sh = Utils.findRequiredViewAsType(source, R.id.status_sh, "field 'status_sh'", TextView.class);
    target.duigong_zh_tv = Utils.findRequiredViewAsType(source, R.id.duigong_zh_tv, "field 'duigong_zh_tv'", TextView.class);
    target.kh_zhihang_layout = Utils.findRequiredViewAsType(source, R.id.kh_zhihang_layout, "field 'kh_zhihang_layout'", LinearLayout.class);
    // look_more is looked up as a LinearLayout, so the whole row is the click target, and its
    // handler takes no argument.
    view = Utils.findRequiredView(source, R.id.look_more, "field 'look_more' and method 'look_more'");
    target.look_more = Utils.castView(view, R.id.look_more, "field 'look_more'", LinearLayout.class);
    lookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.look_more();
      }
    });
    target.information = Utils.findRequiredViewAsType(source, R.id.information, "field 'information'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.company_type, "field 'company_type' and method 'onViewClicked'");
    target.company_type = Utils.castView(view, R.id.company_type, "field 'company_type'", TextView.class);
    companyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.faren_layout = Utils.findRequiredViewAsType(source, R.id.faren_layout, "field 'faren_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bank_account_type_layout, "field 'bank_account_type_layout' and method 'onViewClicked'");
    target.bank_account_type_layout = Utils.castView(view, R.id.bank_account_type_layout, "field 'bank_account_type_layout'", LinearLayout.class);
    bankAccountTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from the layout id: the view with id bank_account_type lands in
    // bank_account_type_tv, while bank_account_type_layout above is a separate, clickable
    // container.
    target.bank_account_type_tv = Utils.findRequiredViewAsType(source, R.id.bank_account_type, "field 'bank_account_type_tv'", TextView.class);
    // Only a method is bound for this id, so the target gets no field for it; the view reference
    // lives solely in ivYyzzPickView so that unbind can reach it.
    view = Utils.findRequiredView(source, R.id.iv_yyzz, "method 'onViewClicked'");
    ivYyzzPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sfzzm, "method 'onViewClicked'");
    ivSfzzmPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sfzfm, "method 'onViewClicked'");
    ivSfzfmPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two containers qy_layout and gr_layout each call their own no-argument handler rather
    // than the shared onViewClicked, and neither is stored on the target.
    view = Utils.findRequiredView(source, R.id.qy_layout, "method 'qy_layout'");
    qyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qy_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.gr_layout, "method 'gr_layout'");
    grLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gr_layout();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the target's view fields below
    // can still be nulled after this.target is gone.
    InputWeChatPayment target = this.target;
    // A second call finds target null and fails here rather than touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the views be collected even if the target object outlives
    // its layout; the list mirrors every target field assignment in the constructor, so a field
    // added there needs a matching line here.
    target.llTop = null;
    target.organization_type_qy = null;
    target.organization_type_gr = null;
    target.yy_zz_layout = null;
    target.duigong_zh_layout = null;
    target.youxiang_xx = null;
    target.choose_time = null;
    target.ivYyzzClose = null;
    target.ivSfzfmClose = null;
    target.show_yingyezhizhao = null;
    target.choose_address = null;
    target.ivSfzfm = null;
    target.ivSfzzm = null;
    target.iv_sfzzm_close = null;
    target.organization_code = null;
    target.branch_place_choose = null;
    target.contactName = null;
    target.contactPhone = null;
    target.contactEmail = null;
    target.company_bank_name = null;
    target.account_number = null;
    target.bank_name = null;
    target.branch_bank_name = null;
    target.legal_person = null;
    target.id_card_number = null;
    target.id_card_valid_from_id_card_valid_to = null;
    target.tv_save = null;
    target.status_sh = null;
    target.duigong_zh_tv = null;
    target.kh_zhihang_layout = null;
    target.look_more = null;
    target.information = null;
    target.company_type = null;
    target.faren_layout = null;
    target.bank_account_type_layout = null;
    target.bank_account_type_tv = null;

    // Each anonymous listener captures the final target, so removing it cuts the path from the
    // view back to the target; every holder is non-null here because the constructor either
    // assigned all of them or threw before this object existed.
    ivYyzzCloseView.setOnClickListener(null);
    ivYyzzCloseView = null;
    ivSfzfmCloseView.setOnClickListener(null);
    ivSfzfmCloseView = null;
    showYingyezhizhaoView.setOnClickListener(null);
    showYingyezhizhaoView = null;
    ivSfzfmView.setOnClickListener(null);
    ivSfzfmView = null;
    ivSfzzmView.setOnClickListener(null);
    ivSfzzmView = null;
    ivSfzzmCloseView.setOnClickListener(null);
    ivSfzzmCloseView = null;
    branchPlaceChooseView.setOnClickListener(null);
    branchPlaceChooseView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    lookMoreView.setOnClickListener(null);
    lookMoreView = null;
    companyTypeView.setOnClickListener(null);
    companyTypeView = null;
    bankAccountTypeLayoutView.setOnClickListener(null);
    bankAccountTypeLayoutView = null;
    // These three holders and the two layout holders below belong to views with no target field,
    // so clearing their listeners is the only cleanup they get.
    ivYyzzPickView.setOnClickListener(null);
    ivYyzzPickView = null;
    ivSfzzmPickView.setOnClickListener(null);
    ivSfzzmPickView = null;
    ivSfzfmPickView.setOnClickListener(null);
    ivSfzfmPickView = null;
    qyLayoutView.setOnClickListener(null);
    qyLayoutView = null;
    grLayoutView.setOnClickListener(null);
    grLayoutView = null;
  }
}
