/*
 * Binds the views of ConfirmAssemblyDisassOrderActivity into eleven fields and routes eight
 * clickable views to it. Three of them, goods_parpents, goods_child and add_goods, call same-named
 * no-argument methods. The other five call onViewClicked(View) with the tapped view. unbind nulls
 * the fields, detaches all eight listeners, and throws if called again.
 */
package com.tellarix.app.function.outinwarehouse.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class ConfirmAssemblyDisassOrderActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and used to reject a repeated unbind.
     */
    private ConfirmAssemblyDisassOrderActivity target;

    /**
     * Only views with listeners are kept. Field-only views such as tvDjbh and etRemark are
     * reachable through the activity alone.
     */
    private View view7f090aa3;
    private View view7f090345;
    private View view7f090330;
    private View view7f090057;
    private View view7f09014c;
    private View view7f090171;
    private View view7f090152;
    private View view7f090ad7;

    public ConfirmAssemblyDisassOrderActivity_ViewBinding(ConfirmAssemblyDisassOrderActivity target) {
        // Using the decor view as the root means lookups search the entire window, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a wrong class in the layout makes the matching lookup throw
     * IllegalStateException with the quoted description. These bindings and the layout must
     * therefore change together.
     */
    public ConfirmAssemblyDisassOrderActivity_ViewBinding(final ConfirmAssemblyDisassOrderActivity target, View source) {
        this.target = target;

        target.tvDjbh = Utils.findRequiredViewAsType(source, R.id.tv_djbh, "field 'tvDjbh'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        // tvShengcheng is both a field and an onViewClicked source, so the handler receives the
        // same view instance that the field holds.
        view7f090aa3 = Utils.findRequiredView(source, R.id.tv_shengcheng, "field 'tvShengcheng' and method 'onViewClicked'");
        target.tvShengcheng = Utils.castView(view7f090aa3, R.id.tv_shengcheng, "field 'tvShengcheng'", TextView.class);
        view7f090aa3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
        target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
        target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        view7f090345 = Utils.findRequiredView(source, R.id.goods_parpents, "field 'goods_parpents' and method 'goods_parpents'");
        target.goods_parpents = Utils.castView(view7f090345, R.id.goods_parpents, "field 'goods_parpents'", TextView.class);
        // Unlike the onViewClicked views, this listener ignores v and calls a dedicated
        // no-argument method.
        view7f090345.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goods_parpents();
            }
        });
        view7f090330 = Utils.findRequiredView(source, R.id.goods_child, "field 'goods_child' and method 'goods_child'");
        target.goods_child = Utils.castView(view7f090330, R.id.goods_child, "field 'goods_child'", TextView.class);
        view7f090330.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goods_child();
            }
        });
        target.goods_parpents_list = Utils.findRequiredViewAsType(source, R.id.goods_parpents_list, "field 'goods_parpents_list'", RecyclerView.class);
        target.goods_child_list = Utils.findRequiredViewAsType(source, R.id.goods_child_list, "field 'goods_child_list'", RecyclerView.class);
        // From here the views get listeners but no fields. add_goods calls its method without the
        // view, while the next four pass themselves to onViewClicked.
        view7f090057 = Utils.findRequiredView(source, R.id.add_goods, "method 'add_goods'");
        view7f090057.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.add_goods();
            }
        });
        view7f09014c = Utils.findRequiredView(source, R.id.choose_card_date, "method 'onViewClicked'");
        view7f09014c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f090171 = Utils.findRequiredView(source, R.id.choose_user, "method 'onViewClicked'");
        view7f090171.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f090152 = Utils.findRequiredView(source, R.id.choose_department, "method 'onViewClicked'");
        view7f090152.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f090ad7 = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        view7f090ad7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmAssemblyDisassOrderActivity target = this.target;
        // Throws on a second call because the first one nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDjbh = null;
        target.etRemark = null;
        target.tvShengcheng = null;
        target.tv_card_date = null;
        target.tv_customer = null;
        target.tv_department = null;
        target.tvAll = null;
        target.goods_parpents = null;
        target.goods_child = null;
        target.goods_parpents_list = null;
        target.goods_child_list = null;

        // Detaching the listeners drops the anonymous listeners' hold on the activity. Setting
        // each stored view field to null then releases the views this binding held.
        view7f090aa3.setOnClickListener(null);
        view7f090aa3 = null;
        view7f090345.setOnClickListener(null);
        view7f090345 = null;
        view7f090330.setOnClickListener(null);
        view7f090330 = null;
        view7f090057.setOnClickListener(null);
        view7f090057 = null;
        view7f09014c.setOnClickListener(null);
        view7f09014c = null;
        view7f090171.setOnClickListener(null);
        view7f090171 = null;
        view7f090152.setOnClickListener(null);
        view7f090152 = null;
        view7f090ad7.setOnClickListener(null);
        view7f090ad7 = null;
    }
}
