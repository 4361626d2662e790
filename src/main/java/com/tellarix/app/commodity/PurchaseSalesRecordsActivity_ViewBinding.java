/*
 * Looks up the activity's annotated views in a root view, assigns them to its fields, and clears
 * those fields again on unbind. The one-argument constructor uses the window's decor view as the
 * root, and each lookup fails with a message naming the field when the view is missing or has the
 * wrong type.
 */
package com.tellarix.app.commodity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PurchaseSalesRecordsActivity_ViewBinding implements Unbinder {
    private PurchaseSalesRecordsActivity target;

    public PurchaseSalesRecordsActivity_ViewBinding(PurchaseSalesRecordsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PurchaseSalesRecordsActivity_ViewBinding(PurchaseSalesRecordsActivity target, View source) {
        this.target = target;

        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
        target.goods_name = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
        target.goods_spec = Utils.findRequiredViewAsType(source, R.id.goods_spec, "field 'goods_spec'", TextView.class);
        target.brand_name = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brand_name'", TextView.class);
    }

    @Override
    public void unbind() {
        PurchaseSalesRecordsActivity target = this.target;
        // unbind works once; a second call throws because target was already cleared, and nulling
        // the fields drops the activity's references to its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.xrvContent = null;
        target.emptyView = null;
        target.ll_ = null;
        target.goods_name = null;
        target.goods_spec = null;
        target.brand_name = null;
    }
}
