/*
 * Binds AddClassifyNextActivity's views. The constructor finds each required view by id under the
 * source view and casts it into the activity's matching field. It also attaches debouncing click
 * listeners to the upload image, parent selector and confirm views, and all three forward to
 * onViewClicked. Those three views are kept here so that unbind, which may run once, can detach
 * their listeners after nulling every bound field.
 */
package com.tellarix.app.commodity.classify.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class AddClassifyNextActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private AddClassifyNextActivity target;

  /**
   * These views are kept only so that unbind can remove their listeners.
   */
  private View ivUploadImgClick;
  private View tvChoiceFenleiClick;
  private View tvSureClick;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist in the
   * activity's inflated layout.
   */
  public AddClassifyNextActivity_ViewBinding(AddClassifyNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes findRequiredView throw, and the description string names the field and
   * method in that error.
   */
  public AddClassifyNextActivity_ViewBinding(final AddClassifyNextActivity target, View source) {
    this.target = target;

    View view;
    target.sc_ = Utils.findRequiredViewAsType(source, R.id.sc_, "field 'sc_'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_img, "field 'ivUploadImg' and method 'onViewClicked'");
    target.ivUploadImg = Utils.castView(view, R.id.iv_upload_img, "field 'ivUploadImg'", ImageView.class);
    ivUploadImgClick = view;
    // The debouncing listener ignores a repeat click that comes before it re-enables, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.etFenleiMingchen = Utils.findRequiredViewAsType(source, R.id.et_fenlei_mingchen, "field 'etFenleiMingchen'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_choice_fenlei, "field 'tvChoiceFenlei' and method 'onViewClicked'");
    target.tvChoiceFenlei = Utils.castView(view, R.id.tv_choice_fenlei, "field 'tvChoiceFenlei'", TextView.class);
    tvChoiceFenleiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etShuziTubiao = Utils.findRequiredViewAsType(source, R.id.et_shuzi_tubiao, "field 'etShuziTubiao'", EditText.class);
    target.etShouyePaixu = Utils.findRequiredViewAsType(source, R.id.et_shouye_paixu, "field 'etShouyePaixu'", EditText.class);
    target.etFenleiPaixu = Utils.findRequiredViewAsType(source, R.id.et_fenlei_paixu, "field 'etFenleiPaixu'", EditText.class);
    target.rbYesShow = Utils.findRequiredViewAsType(source, R.id.rb_yes_show, "field 'rbYesShow'", RadioButton.class);
    target.rbNoShow = Utils.findRequiredViewAsType(source, R.id.rb_no_show, "field 'rbNoShow'", RadioButton.class);
    target.rgShow = Utils.findRequiredViewAsType(source, R.id.rg_show, "field 'rgShow'", RadioGroup.class);
    target.rbYesHomeShow = Utils.findRequiredViewAsType(source, R.id.rb_yes_home_show, "field 'rbYesHomeShow'", RadioButton.class);
    target.rbNoHomeShow = Utils.findRequiredViewAsType(source, R.id.rb_no_home_show, "field 'rbNoHomeShow'", RadioButton.class);
    target.rgHomeShow = Utils.findRequiredViewAsType(source, R.id.rg_home_show, "field 'rgHomeShow'", RadioGroup.class);
    target.etGuanjianzi = Utils.findRequiredViewAsType(source, R.id.et_guanjianzi, "field 'etGuanjianzi'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are required as well, so a layout without them fails at bind time.
    target.rb_yes_lineshow = Utils.findRequiredViewAsType(source, R.id.rb_yes_lineshow, "field 'rb_yes_lineshow'", RadioButton.class);
    target.llChoiceFenlei = Utils.findRequiredViewAsType(source, R.id.ll_choice_fenlei, "field 'llChoiceFenlei'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddClassifyNextActivity target = this.target;
    // A second unbind throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets any later call detect the released state.
    this.target = null;

    target.sc_ = null;
    target.ivUploadImg = null;
    target.etFenleiMingchen = null;
    target.tvChoiceFenlei = null;
    target.etShuziTubiao = null;
    target.etShouyePaixu = null;
    target.etFenleiPaixu = null;
    target.rbYesShow = null;
    target.rbNoShow = null;
    target.rgShow = null;
    target.rbYesHomeShow = null;
    target.rbNoHomeShow = null;
    target.rgHomeShow = null;
    target.etGuanjianzi = null;
    target.etContent = null;
    target.tvSure = null;
    target.rb_yes_lineshow = null;
    target.llChoiceFenlei = null;

    // Detaching the listeners drops their references to target, so the views no longer hold the
    // activity after unbinding.
    ivUploadImgClick.setOnClickListener(null);
    ivUploadImgClick = null;
    tvChoiceFenleiClick.setOnClickListener(null);
    tvChoiceFenleiClick = null;
    tvSureClick.setOnClickListener(null);
    tvSureClick = null;
  }
}
