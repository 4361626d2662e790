/*
 * Connects the views of the plan confirm screen to fields of the activity and sends their clicks
 * to the activity's handlers. The constructor looks up each required view by id in the source
 * view, which is the window's decor view when only the activity is given, and casts it to the
 * field's type. For clickable views it installs a debouncing listener that calls onViewClicked
 * with the clicked view, or iv_switch_check for the switch icon. Clickable views are also kept in
 * private fields so unbind can detach their listeners. unbind nulls the activity's view fields and
 * those listeners, and throws if called a second time.
 */
package com.tellarix.app.function.inventoryplan.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.customview.MyListView;

public class PlanChooiceClassifyConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private PlanChooiceClassifyConfirmActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can remove those listeners; all but the
   * tv_shengcheng_no view are also assigned to activity fields.
   */
  private View ckmcView;
  private View jixuXuanzheView;
  private View shengchengView;
  private View jhpdrView;
  private View pdkssjView;
  private View switchCheckView;
  private View qiehuanView;
  private View shengchengNoView;

  /**
   * Searches the whole decor view, so the activity's content view must already be set, otherwise
   * every required lookup below throws.
   */
  public PlanChooiceClassifyConfirmActivity_ViewBinding(PlanChooiceClassifyConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlanChooiceClassifyConfirmActivity_ViewBinding(final PlanChooiceClassifyConfirmActivity target, View source) {
    this.target = target;

    // Each description string names the field and/or method that needs the view; Butter Knife puts
    // it in the exception thrown when the id is missing from source, so a layout lacking any of
    // these ids fails here rather than later.
    target.tvDjbh = Utils.findRequiredViewAsType(source, R.id.tv_djbh, "field 'tvDjbh'", TextView.class);
    // A view that is both a field and a click target is found once and then cast, so the field and
    // the listener refer to the same instance.
    View ckmcTv = Utils.findRequiredView(source, R.id.tv_ckmc, "field 'tvCkmc' and method 'onViewClicked'");
    target.tvCkmc = Utils.castView(ckmcTv, R.id.tv_ckmc, "field 'tvCkmc'", TextView.class);
    ckmcView = ckmcTv;
    // A DebouncingOnClickListener ignores further clicks on any debounced view until the main
    // thread runs its posted re-enable, so a fast double tap reaches the handler once.
    ckmcTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All these listeners share onViewClicked, which has to tell the views apart by the id of
        // the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvPanShangping = Utils.findRequiredViewAsType(source, R.id.tv_pan_shangping, "field 'tvPanShangping'", TextView.class);
    View jixuXuanzheTv = Utils.findRequiredView(source, R.id.tv_jixu_xuanzhe, "field 'tvJixuXuanzhe' and method 'onViewClicked'");
    target.tvJixuXuanzhe = Utils.castView(jixuXuanzheTv, R.id.tv_jixu_xuanzhe, "field 'tvJixuXuanzhe'", TextView.class);
    jixuXuanzheView = jixuXuanzheTv;
    jixuXuanzheTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mlvContent = Utils.findRequiredViewAsType(source, R.id.mlv_content, "field 'mlvContent'", MyListView.class);
    View shengchengTv = Utils.findRequiredView(source, R.id.tv_shengcheng, "field 'tvShengcheng' and method 'onViewClicked'");
    target.tvShengcheng = Utils.castView(shengchengTv, R.id.tv_shengcheng, "field 'tvShengcheng'", TextView.class);
    shengchengView = shengchengTv;
    shengchengTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View jhpdrTv = Utils.findRequiredView(source, R.id.tv_jhpdr, "field 'tvJhpdr' and method 'onViewClicked'");
    target.tvJhpdr = Utils.castView(jhpdrTv, R.id.tv_jhpdr, "field 'tvJhpdr'", TextView.class);
    jhpdrView = jhpdrTv;
    jhpdrTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPdlx = Utils.findRequiredViewAsType(source, R.id.tv_pdlx, "field 'tvPdlx'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    View pdkssjTv = Utils.findRequiredView(source, R.id.tv_pdkssj, "field 'tvPdkssj' and method 'onViewClicked'");
    target.tvPdkssj = Utils.castView(pdkssjTv, R.id.tv_pdkssj, "field 'tvPdkssj'", TextView.class);
    pdkssjView = pdkssjTv;
    pdkssjTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView_goods = Utils.findRequiredViewAsType(source, R.id.recyclerView_goods, "field 'recyclerView_goods'", RecyclerView.class);
    target.gv_content = Utils.findRequiredViewAsType(source, R.id.gv_content, "field 'gv_content'", MyGridView.class);
    // Unlike the other click targets, this one calls iv_switch_check() with no argument.
    View switchCheckIv = Utils.findRequiredView(source, R.id.iv_switch_check, "field 'iv_switch_check' and method 'iv_switch_check'");
    target.iv_switch_check = Utils.castView(switchCheckIv, R.id.iv_switch_check, "field 'iv_switch_check'", ImageView.class);
    switchCheckView = switchCheckIv;
    switchCheckIv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_switch_check();
      }
    });
    target.pan_shangjia = Utils.findRequiredViewAsType(source, R.id.pan_shangjia, "field 'pan_shangjia'", LinearLayout.class);
    target.pandian_type = Utils.findRequiredViewAsType(source, R.id.pandian_type, "field 'pandian_type'", LinearLayout.class);
    View qiehuanIv = Utils.findRequiredView(source, R.id.qiehuan, "field 'qiehuan' and method 'onViewClicked'");
    target.qiehuan = Utils.castView(qiehuanIv, R.id.qiehuan, "field 'qiehuan'", ImageView.class);
    qiehuanView = qiehuanIv;
    qiehuanIv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.plan_fragment = Utils.findRequiredViewAsType(source, R.id.plan_fragment, "field 'plan_fragment'", FrameLayout.class);
    target.choose_warehouse = Utils.findRequiredViewAsType(source, R.id.choose_warehouse, "field 'choose_warehouse'", LinearLayout.class);
    // This view is bound only for its click and has no activity field; the local is copied into
    // this.shengchengNoView so unbind can reach it.
    View shengchengNoView;
    shengchengNoView = Utils.findRequiredView(source, R.id.tv_shengcheng_no, "method 'onViewClicked'");
    this.shengchengNoView = shengchengNoView;
    shengchengNoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before clearing so the nulling below still has a reference, and the null
    // check turns a second unbind into a clear IllegalStateException.
    PlanChooiceClassifyConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDjbh = null;
    target.tvCkmc = null;
    target.tvRemark = null;
    target.etRemark = null;
    target.tvPanShangping = null;
    target.tvJixuXuanzhe = null;
    target.mlvContent = null;
    target.tvShengcheng = null;
    target.tvJhpdr = null;
    target.tvPdlx = null;
    target.tvAll = null;
    target.tvPdkssj = null;
    target.recyclerView_goods = null;
    target.gv_content = null;
    target.iv_switch_check = null;
    target.pan_shangjia = null;
    target.pandian_type = null;
    target.qiehuan = null;
    target.plan_fragment = null;
    target.choose_warehouse = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable through them.
    ckmcView.setOnClickListener(null);
    ckmcView = null;
    jixuXuanzheView.setOnClickListener(null);
    jixuXuanzheView = null;
    shengchengView.setOnClickListener(null);
    shengchengView = null;
    jhpdrView.setOnClickListener(null);
    jhpdrView = null;
    pdkssjView.setOnClickListener(null);
    pdkssjView = null;
    switchCheckView.setOnClickListener(null);
    switchCheckView = null;
    qiehuanView.setOnClickListener(null);
    qiehuanView = null;
    shengchengNoView.setOnClickListener(null);
    shengchengNoView = null;
  }
}
