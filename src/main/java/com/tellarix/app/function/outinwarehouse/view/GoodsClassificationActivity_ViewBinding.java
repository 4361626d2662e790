/*
 * Connects GoodsClassificationActivity's view fields to its layout in the Butter Knife style. The
 * constructors look up each view by id under a root view, by default the window's decor view,
 * check its type and write it into the activity's package-visible field. unbind nulls those same
 * fields and the stored target, and a second call throws IllegalStateException.
 */
package com.tellarix.app.function.outinwarehouse.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.SearchEditText;
import com.tellarix.app.customview.gridview.ExpandableGridView;

public class GoodsClassificationActivity_ViewBinding implements Unbinder {
    private GoodsClassificationActivity target;

    public GoodsClassificationActivity_ViewBinding(GoodsClassificationActivity target) {
        // Uses the decor view as root, so the activity's content must already be set when this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsClassificationActivity_ViewBinding(GoodsClassificationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.gvRight = Utils.findRequiredViewAsType(source, R.id.gv_right, "field 'gvRight'", ExpandableGridView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", SearchEditText.class);
        target.tvSerach = Utils.findRequiredViewAsType(source, R.id.tv_serach, "field 'tvSerach'", TextView.class);
        target.tvDangqianCk = Utils.findRequiredViewAsType(source, R.id.tv_dangqian_ck, "field 'tvDangqianCk'", TextView.class);
        target.tvQihuanCk = Utils.findRequiredViewAsType(source, R.id.tv_qihuan_ck, "field 'tvQihuanCk'", ImageView.class);
        target.tvAddShangpin = Utils.findRequiredViewAsType(source, R.id.tv_add_shangpin, "field 'tvAddShangpin'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsClassificationActivity target = this.target;
        // The target is cleared before the fields, so any later unbind fails at once instead of
        // writing to a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listview = null;
        target.tvTitle = null;
        target.gvRight = null;
        target.etContent = null;
        target.tvSerach = null;
        target.tvDangqianCk = null;
        target.tvQihuanCk = null;
        target.tvAddShangpin = null;
    }
}
