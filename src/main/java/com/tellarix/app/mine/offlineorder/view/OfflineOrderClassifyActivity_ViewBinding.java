/*
 * Looks up ten views of an OfflineOrderClassifyActivity by resource id and stores each in a field
 * of that activity, then clears those fields again on unbind. The one-argument constructor
 * searches the activity's window decor view, and unbind may run only once per binding.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tellarix.app.R;
import com.tellarix.app.customview.SearchEditText;
import com.tellarix.app.customview.gridview.ExpandableGridView;

public class OfflineOrderClassifyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, which is how a second unbind is detected.
   */
  private OfflineOrderClassifyActivity target;

  public OfflineOrderClassifyActivity_ViewBinding(OfflineOrderClassifyActivity target) {
    // Searching the decor view means the activity's content view must already be set, or every
    // required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public OfflineOrderClassifyActivity_ViewBinding(final OfflineOrderClassifyActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws at once, naming the
    // quoted field, so layout ids and field types must stay in step.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.gvRight = Utils.findRequiredViewAsType(source, R.id.gv_right, "field 'gvRight'", ExpandableGridView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", SearchEditText.class);
    target.mIvScanCode = Utils.findRequiredViewAsType(source, R.id.iv_saoma, "field 'mIvScanCode'", ImageView.class);
    target.tvAddShangpin = Utils.findRequiredViewAsType(source, R.id.tv_add_shangpin, "field 'tvAddShangpin'", TextView.class);
    target.tvSerach = Utils.findRequiredViewAsType(source, R.id.tv_serach, "field 'tvSerach'", TextView.class);
    target.tvDangqianCk = Utils.findRequiredViewAsType(source, R.id.tv_dangqian_ck, "field 'tvDangqianCk'", TextView.class);
    target.tvQihuanCk = Utils.findRequiredViewAsType(source, R.id.tv_qihuan_ck, "field 'tvQihuanCk'", ImageView.class);
    target.mIvSelected = Utils.findRequiredViewAsType(source, R.id.iv_yixuan, "field 'mIvSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    OfflineOrderClassifyActivity target = this.target;
    // A repeated unbind fails loudly here because the first call nulled this.target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields so the binding itself no longer holds the activity.
    this.target = null;

    target.listview = null;
    target.gvRight = null;
    target.tvTitle = null;
    target.etContent = null;
    target.mIvScanCode = null;
    target.tvAddShangpin = null;
    target.tvSerach = null;
    target.tvDangqianCk = null;
    target.tvQihuanCk = null;
    target.mIvSelected = null;
  }
}
