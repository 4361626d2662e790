/*
 * Connects an AppliyFillStoreInfoActivity to its layout. The constructor looks up sixteen views by
 * id under a root view and stores them in the activity's fields. It also routes clicks on ten of
 * those views to the activity's onViewClicked(View). The binding keeps its own references to the
 * ten clickable views so that unbind() can detach their listeners. unbind() may run only once
 * after construction, and afterwards every bound field of the activity is null.
 */
package com.tellarix.app.inappliy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tellarix.app.R;
import com.tellarix.app.customview.layout.AutoFlowLayout;

public class AppliyFillStoreInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which uses it as the marker that the bindings were already cleared.
   */
  private AppliyFillStoreInfoActivity target;

  /**
   * The ten view_* fields hold only the clickable views, and only so that unbind() can remove
   * their listeners. Views without a click handler need no such reference.
   */
  private View view_iv_dp_logo;

  private View view_iv_dp_logo_close;

  private View view_iv_sbzs;

  private View view_iv_sbzs_close;

  private View view_iv_sqs;

  private View view_iv_sqs_close;

  private View view_tv_choice_servicearea;

  private View view_tv_choice_servicerange;

  private View view_tv_shang;

  private View view_tv_xia;

  public AppliyFillStoreInfoActivity_ViewBinding(AppliyFillStoreInfoActivity target) {
    // Searches from the window's decor view, so every id must exist somewhere in the activity's
    // content. The layout must already be set when this runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AppliyFillStoreInfoActivity_ViewBinding(final AppliyFillStoreInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing under source. The string
    // only names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_shang, "field 'tvShang' and method 'onViewClicked'");
    // castView throws at bind time if the found view is not a TextView, instead of the failure
    // surfacing later when the field is used.
    target.tvShang = Utils.castView(view, R.id.tv_shang, "field 'tvShang'", TextView.class);
    view_tv_shang = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a double tap calls onViewClicked once. The clicked view is passed on so the
    // single handler can tell the ten clickable views apart.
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
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one step and keeps no extra reference.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_choice_servicearea, "field 'tvChoiceServicearea' and method 'onViewClicked'");
    target.tvChoiceServicearea = Utils.castView(view, R.id.tv_choice_servicearea, "field 'tvChoiceServicearea'", TextView.class);
    view_tv_choice_servicearea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDpmc = Utils.findRequiredViewAsType(source, R.id.et_dpmc, "field 'etDpmc'", EditText.class);
    target.tvSjhtmc = Utils.findRequiredViewAsType(source, R.id.tv_sjhtmc, "field 'tvSjhtmc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choice_servicerange, "field 'tvChoiceServicerange' and method 'onViewClicked'");
    target.tvChoiceServicerange = Utils.castView(view, R.id.tv_choice_servicerange, "field 'tvChoiceServicerange'", TextView.class);
    view_tv_choice_servicerange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChoiceServicerangeNum = Utils.findRequiredViewAsType(source, R.id.tv_choice_servicerange_num, "field 'tvChoiceServicerangeNum'", TextView.class);
    // AutoFlowLayout is the app's own layout class; the cast fails if the layout file declares a
    // different class under this id.
    target.aflServicerange = Utils.findRequiredViewAsType(source, R.id.afl_servicerange, "field 'aflServicerange'", AutoFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_dp_logo, "field 'ivDpLogo' and method 'onViewClicked'");
    target.ivDpLogo = Utils.castView(view, R.id.iv_dp_logo, "field 'ivDpLogo'", ImageView.class);
    view_iv_dp_logo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dp_logo_close, "field 'ivDpLogoClose' and method 'onViewClicked'");
    target.ivDpLogoClose = Utils.castView(view, R.id.iv_dp_logo_close, "field 'ivDpLogoClose'", ImageView.class);
    view_iv_dp_logo_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sbzs, "field 'ivSbzs' and method 'onViewClicked'");
    target.ivSbzs = Utils.castView(view, R.id.iv_sbzs, "field 'ivSbzs'", ImageView.class);
    view_iv_sbzs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sbzs_close, "field 'ivSbzsClose' and method 'onViewClicked'");
    target.ivSbzsClose = Utils.castView(view, R.id.iv_sbzs_close, "field 'ivSbzsClose'", ImageView.class);
    view_iv_sbzs_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sqs, "field 'ivSqs' and method 'onViewClicked'");
    target.ivSqs = Utils.castView(view, R.id.iv_sqs, "field 'ivSqs'", ImageView.class);
    view_iv_sqs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sqs_close, "field 'ivSqsClose' and method 'onViewClicked'");
    target.ivSqsClose = Utils.castView(view, R.id.iv_sqs_close, "field 'ivSqsClose'", ImageView.class);
    view_iv_sqs_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHtdlmm = Utils.findRequiredViewAsType(source, R.id.et_htdlmm, "field 'etHtdlmm'", EditText.class);
  }

  @Override
  public void unbind() {
    AppliyFillStoreInfoActivity target = this.target;
    // A second call to unbind() throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind() hit the check above.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so the old view tree is no
    // longer held through the activity.
    target.tvShang = null;
    target.tvXia = null;
    target.llTop = null;
    target.tvChoiceServicearea = null;
    target.etDpmc = null;
    target.tvSjhtmc = null;
    target.tvChoiceServicerange = null;
    target.tvChoiceServicerangeNum = null;
    target.aflServicerange = null;
    target.ivDpLogo = null;
    target.ivDpLogoClose = null;
    target.ivSbzs = null;
    target.ivSbzsClose = null;
    target.ivSqs = null;
    target.ivSqsClose = null;
    target.etHtdlmm = null;

    // Each listener must be removed because the anonymous listeners capture target. A view still
    // holding one would keep the activity reachable.
    view_iv_dp_logo.setOnClickListener(null);
    view_iv_dp_logo = null;
    view_iv_dp_logo_close.setOnClickListener(null);
    view_iv_dp_logo_close = null;
    view_iv_sbzs.setOnClickListener(null);
    view_iv_sbzs = null;
    view_iv_sbzs_close.setOnClickListener(null);
    view_iv_sbzs_close = null;
    view_iv_sqs.setOnClickListener(null);
    view_iv_sqs = null;
    view_iv_sqs_close.setOnClickListener(null);
    view_iv_sqs_close = null;
    view_tv_choice_servicearea.setOnClickListener(null);
    view_tv_choice_servicearea = null;
    view_tv_choice_servicerange.setOnClickListener(null);
    view_tv_choice_servicerange = null;
    view_tv_shang.setOnClickListener(null);
    view_tv_shang = null;
    view_tv_xia.setOnClickListener(null);
    view_tv_xia = null;
  }
}
