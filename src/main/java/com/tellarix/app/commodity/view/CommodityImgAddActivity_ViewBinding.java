/*
 * Butter Knife view binding for CommodityImgAddActivity. The constructor finds each bound view by
 * id, assigns it to the activity's field, and routes four views' clicks to onViewClicked through
 * debouncing listeners. unbind reverses this by nulling the fields and detaching the listeners.
 */
package com.tellarix.app.commodity.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.gridview.DragGridView;

public class CommodityImgAddActivity_ViewBinding implements Unbinder {
  private CommodityImgAddActivity target;

  /**
   * The clicked views are kept here so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View ivUploadImgView;

  private View tvShuomingView;

  private View tvShangyibuView;

  private View tvFabuView;

  /**
   * Binds against the window's decor view, so it must run after the activity's content view has
   * been set.
   */
  public CommodityImgAddActivity_ViewBinding(CommodityImgAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommodityImgAddActivity_ViewBinding(final CommodityImgAddActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given type; the message names the
    // field.
    target.sc_ = Utils.findRequiredViewAsType(source, R.id.sc_, "field 'sc_'", ScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_upload_img, "field 'ivUploadImg' and method 'onViewClicked'");
    target.ivUploadImg = Utils.castView(view, R.id.iv_upload_img, "field 'ivUploadImg'", ImageView.class);
    ivUploadImgView = view;
    // The debouncing listener ignores a second click until the first has been handled, which adds
    // to the isFastDoubleClick check in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvContent = Utils.findRequiredViewAsType(source, R.id.gv_content, "field 'gvContent'", DragGridView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_shuoming, "field 'tvShuoming' and method 'onViewClicked'");
    target.tvShuoming = Utils.castView(view, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
    tvShuomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shangyibu, "field 'tvShangyibu' and method 'onViewClicked'");
    target.tvShangyibu = Utils.castView(view, R.id.tv_shangyibu, "field 'tvShangyibu'", TextView.class);
    tvShangyibuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    tvFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rlvContent'", RecyclerView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  /**
   * May run only once; a second call throws because target was nulled on the first.
   */
  @Override
  public void unbind() {
    CommodityImgAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sc_ = null;
    target.ivUploadImg = null;
    target.gvContent = null;
    target.cbCheck = null;
    target.tvShuoming = null;
    target.tvShangyibu = null;
    target.tvFabu = null;
    target.rlvContent = null;
    target.llTop = null;

    // Detaching the listeners stops the kept views from holding references to the activity through
    // the anonymous listeners.
    ivUploadImgView.setOnClickListener(null);
    ivUploadImgView = null;
    tvShuomingView.setOnClickListener(null);
    tvShuomingView = null;
    tvShangyibuView.setOnClickListener(null);
    tvShangyibuView = null;
    tvFabuView.setOnClickListener(null);
    tvFabuView = null;
  }
}
