/*
 * Binds the nine view fields of AssemBlyDisassClassifyActivity by id from a root view, and nulls
 * them again in unbind. A second unbind call throws, because the first call drops the target
 * reference.
 */
package com.tellarix.app.function.purchase.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.SearchEditText;
import com.tellarix.app.customview.gridview.ExpandableGridView;

public class AssemBlyDisassClassifyActivity_ViewBinding implements Unbinder {
    private AssemBlyDisassClassifyActivity target;

    /**
     * Uses the window's decor view as the root, so it must run after the activity's layout has
     * been set.
     */
    public AssemBlyDisassClassifyActivity_ViewBinding(AssemBlyDisassClassifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AssemBlyDisassClassifyActivity_ViewBinding(AssemBlyDisassClassifyActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has a
        // different type; the quoted text names the field in that error.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.vpIcon = Utils.findRequiredViewAsType(source, R.id.vp_icon, "field 'vpIcon'", ViewPager.class);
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
        AssemBlyDisassClassifyActivity target = this.target;
        // The target is cleared before the fields are, so repeated unbinding fails fast instead of
        // nulling the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets them be released with the activity.
        target.listview = null;
        target.vpIcon = null;
        target.tvTitle = null;
        target.gvRight = null;
        target.etContent = null;
        target.tvSerach = null;
        target.tvDangqianCk = null;
        target.tvQihuanCk = null;
        target.tvAddShangpin = null;
    }
}
