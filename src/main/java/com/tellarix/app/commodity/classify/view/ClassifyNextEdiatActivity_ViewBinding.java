/*
 * Butterknife binding for ClassifyNextEdiatActivity. It looks up each annotated view under a
 * source view, casts it to its field type, and routes taps on the upload image, the category
 * chooser and the confirm button to onViewClicked. The three clickable views are kept so unbind()
 * can detach their listeners after nulling every bound field; unbind() may run only once.
 */
package com.tellarix.app.commodity.classify.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class ClassifyNextEdiatActivity_ViewBinding implements Unbinder {
  private ClassifyNextEdiatActivity target;

  private View viewUploadImg;

  private View viewChoiceFenlei;

  private View viewSure;

  /**
   * Uses the window's decor view as the root, so it only finds the views once the activity's
   * layout has been set.
   */
  public ClassifyNextEdiatActivity_ViewBinding(ClassifyNextEdiatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassifyNextEdiatActivity_ViewBinding(final ClassifyNextEdiatActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error Butterknife raises when the
    // view is absent or of the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_upload_img, "field 'ivUploadImg' and method 'onViewClicked'");
    target.ivUploadImg = Utils.castView(view, R.id.iv_upload_img, "field 'ivUploadImg'", ImageView.class);
    viewUploadImg = view;
    // DebouncingOnClickListener stops a rapid double tap from running onViewClicked twice for
    // near-simultaneous clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFenleiMingchen = Utils.findRequiredViewAsType(source, R.id.et_fenlei_mingchen, "field 'etFenleiMingchen'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_choice_fenlei, "field 'tvChoiceFenlei' and method 'onViewClicked'");
    target.tvChoiceFenlei = Utils.castView(view, R.id.tv_choice_fenlei, "field 'tvChoiceFenlei'", TextView.class);
    viewChoiceFenlei = view;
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
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rb_yes_lineshow is bound like the others even though it comes last; it is the only
    // platform-show button the activity reads.
    target.rb_yes_lineshow = Utils.findRequiredViewAsType(source, R.id.rb_yes_lineshow, "field 'rb_yes_lineshow'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ClassifyNextEdiatActivity target = this.target;
    // target is cleared on the first call, so a second unbind() throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous click handlers.
    viewUploadImg.setOnClickListener(null);
    viewUploadImg = null;
    viewChoiceFenlei.setOnClickListener(null);
    viewChoiceFenlei = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
