/*
 * Connects five form views to AppliyFillInfoActivity. The constructor looks each one up by id and
 * writes it into the activity's field, then routes clicks on tvShang and tvXia to onViewClicked;
 * unbind undoes both steps. A missing view or a view of the wrong class throws while binding, and
 * unbind may run only once.
 */
package com.tellarix.app.inappliy;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tellarix.app.R;

public class AppliyFillInfoActivity_ViewBinding implements Unbinder {
  private AppliyFillInfoActivity target;

  private View view_tv_shang;

  private View view_tv_xia;

  public AppliyFillInfoActivity_ViewBinding(AppliyFillInfoActivity target) {
    // Uses the window's decor view, so the content view must already be set or every required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AppliyFillInfoActivity_ViewBinding(final AppliyFillInfoActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_shang, "field 'tvShang' and method 'onViewClicked'");
    target.tvShang = Utils.castView(view, R.id.tv_shang, "field 'tvShang'", TextView.class);
    view_tv_shang = view;
    // DebouncingOnClickListener drops clicks that arrive before an earlier one has finished its
    // turn on the main thread; both buttons share onViewClicked, which tells them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xia, "field 'tvXia' and method 'onViewClicked'");
    target.tvXia = Utils.castView(view, R.id.tv_xia, "field 'tvXia'", TextView.class);
    view_tv_xia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppliyFillInfoActivity target = this.target;
    // A second unbind throws here instead of failing later on a null field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.tvPhone = null;
    target.etEmail = null;
    target.tvShang = null;
    target.tvXia = null;

    // Removing the listeners breaks the link from each view to its anonymous listener, which
    // captures the activity.
    view_tv_shang.setOnClickListener(null);
    view_tv_shang = null;
    view_tv_xia.setOnClickListener(null);
    view_tv_xia = null;
  }
}
