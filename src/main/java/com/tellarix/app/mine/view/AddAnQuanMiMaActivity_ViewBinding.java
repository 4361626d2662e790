/*
 * Binds the views of AddAnQuanMiMaActivity's layout into the activity's fields, sends clicks on
 * three of them to its one onViewClicked method, and undoes both in unbind. The constructor finds
 * each view by id under the given root and throws, naming the field, if a view is missing or has
 * the wrong type. The three clickable views are also kept in this object so unbind can detach
 * their listeners after clearing the activity's fields. unbind works only once for each binding.
 */
package com.tellarix.app.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class AddAnQuanMiMaActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null in unbind, which is how a second unbind is
   * detected.
   */
  private AddAnQuanMiMaActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, so their listeners can still
   * be removed in unbind.
   */
  private View ivCbClick;
  private View tvPhoneCodeClick;
  private View tvSureClick;

  public AddAnQuanMiMaActivity_ViewBinding(AddAnQuanMiMaActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddAnQuanMiMaActivity_ViewBinding(final AddAnQuanMiMaActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_cb, "field 'ivCb' and method 'onViewClicked'");
    target.ivCb = Utils.castView(view, R.id.iv_cb, "field 'ivCb'", ImageView.class);
    ivCbClick = view;
    // All three listeners call the same method, so onViewClicked must tell the views apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'tvPhoneCode' and method 'onViewClicked'");
    target.tvPhoneCode = Utils.castView(view, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
    tvPhoneCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'etPwd1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottomInfo = Utils.findRequiredViewAsType(source, R.id.ll_bottom_info, "field 'llBottomInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddAnQuanMiMaActivity target = this.target;
    // Clearing this.target before the fields makes any repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCb = null;
    target.tvPhone = null;
    target.etCode = null;
    target.tvPhoneCode = null;
    target.etPwd = null;
    target.etPwd1 = null;
    target.tvSure = null;
    target.llBottomInfo = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    ivCbClick.setOnClickListener(null);
    ivCbClick = null;
    tvPhoneCodeClick.setOnClickListener(null);
    tvPhoneCodeClick = null;
    tvSureClick.setOnClickListener(null);
    tvSureClick = null;
  }
}
