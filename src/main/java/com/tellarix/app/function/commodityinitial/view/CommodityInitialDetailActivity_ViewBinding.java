/*
 * Connects views in CommodityInitialDetailActivity's layout to its fields through ButterKnife's
 * Unbinder contract. The one-argument constructor searches the activity window's decor view. The
 * two-argument constructor accepts any root view, assigns each bound field from it, and keeps the
 * activity until unbind. unbind drops that reference and nulls every field it assigned, so the
 * activity stops holding the views.
 */
package com.tellarix.app.function.commodityinitial.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class CommodityInitialDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards marks the binding as
     * cleared.
     */
    private CommodityInitialDetailActivity target;

    public CommodityInitialDetailActivity_ViewBinding(CommodityInitialDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommodityInitialDetailActivity_ViewBinding(CommodityInitialDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class. The quoted field name is used in that error message.
        target.tvSpbm = Utils.findRequiredViewAsType(source, R.id.tv_spbm, "field 'tvSpbm'", TextView.class);
        target.tvCangku = Utils.findRequiredViewAsType(source, R.id.tv_cangku, "field 'tvCangku'", TextView.class);
        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
        target.tvPinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
        target.tvChengbenDw = Utils.findRequiredViewAsType(source, R.id.tv_chengben_dw, "field 'tvChengbenDw'", TextView.class);
        target.tvChengbenZj = Utils.findRequiredViewAsType(source, R.id.tv_chengben_zj, "field 'tvChengbenZj'", TextView.class);
        target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
        target.tvAddGuanliyuan = Utils.findRequiredViewAsType(source, R.id.tv_add_guanliyuan, "field 'tvAddGuanliyuan'", TextView.class);
        target.tvEditTime = Utils.findRequiredViewAsType(source, R.id.tv_edit_time, "field 'tvEditTime'", TextView.class);
        target.tvGly = Utils.findRequiredViewAsType(source, R.id.tv_gly, "field 'tvGly'", TextView.class);
        target.dan_edit = Utils.findRequiredViewAsType(source, R.id.dan_edit, "field 'dan_edit'", TextView.class);
        target.tv_detle = Utils.findRequiredViewAsType(source, R.id.tv_detle, "field 'tv_detle'", TextView.class);
        target.goods_unit = Utils.findRequiredViewAsType(source, R.id.goods_unit, "field 'goods_unit'", TextView.class);
    }

    @Override
    public void unbind() {
        CommodityInitialDetailActivity target = this.target;
        // A second unbind fails with IllegalStateException instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor is reset here. A field added to one list must
        // also be added to the other, or the activity keeps a view after unbinding.
        target.tvSpbm = null;
        target.tvCangku = null;
        target.ivGoods = null;
        target.tvGoodsName = null;
        target.tvGuige = null;
        target.tvPinpai = null;
        target.tvChengbenDw = null;
        target.tvChengbenZj = null;
        target.tvAddTime = null;
        target.tvAddGuanliyuan = null;
        target.tvEditTime = null;
        target.tvGly = null;
        target.dan_edit = null;
        target.tv_detle = null;
        target.goods_unit = null;
    }
}
