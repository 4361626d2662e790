/*
 * Binds BrandAddActivity's annotated view fields to the views of its layout. Clicks on the close,
 * upload, related-brand and confirm views are routed to onViewClicked. The constructor must run
 * before the activity touches those fields, and unbind later clears the fields and the four
 * listeners.
 */
package com.tellarix.app.commodity.brand.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class BrandAddActivity_ViewBinding implements Unbinder {
    private BrandAddActivity target;

    /**
     * These views are kept only so that unbind can remove their click listeners.
     */
    private View ivCloseClick;
    private View ivUploadImgClick;
    private View tvChoiceGuanlianClick;
    private View tvSureClick;

    public BrandAddActivity_ViewBinding(BrandAddActivity target) {
        // The single-argument form looks views up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BrandAddActivity_ViewBinding(final BrandAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout; the message names the
        // field and method that need it.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseClick = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs its next
        // posted task, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_upload_img, "field 'ivUploadImg' and method 'onViewClicked'");
        target.ivUploadImg = Utils.castView(view, R.id.iv_upload_img, "field 'ivUploadImg'", ImageView.class);
        ivUploadImgClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without click handlers are found and cast in one step, and no reference to them is
        // kept here.
        target.etZhongwenMingchen = Utils.findRequiredViewAsType(source, R.id.et_zhongwen_mingchen, "field 'etZhongwenMingchen'", EditText.class);
        target.etYingwenMingchen = Utils.findRequiredViewAsType(source, R.id.et_yingwen_mingchen, "field 'etYingwenMingchen'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_choice_guanlian, "field 'tvChoiceGuanlian' and method 'onViewClicked'");
        target.tvChoiceGuanlian = Utils.castView(view, R.id.tv_choice_guanlian, "field 'tvChoiceGuanlian'", TextView.class);
        tvChoiceGuanlianClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.band_add = Utils.findRequiredViewAsType(source, R.id.band_add, "field 'band_add'", LinearLayout.class);
        target.is_show_layout = Utils.findRequiredViewAsType(source, R.id.is_show_layout, "field 'is_show_layout'", LinearLayout.class);
        target.is_show_group = Utils.findRequiredViewAsType(source, R.id.is_show_group, "field 'is_show_group'", RadioGroup.class);
        target.rb_open = Utils.findRequiredViewAsType(source, R.id.rb_open, "field 'rb_open'", RadioButton.class);
        target.rb_close = Utils.findRequiredViewAsType(source, R.id.rb_close, "field 'rb_close'", RadioButton.class);
        target.qualifications_layout = Utils.findRequiredViewAsType(source, R.id.qualifications_layout, "field 'qualifications_layout'", LinearLayout.class);
        target.gv_img = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gv_img'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BrandAddActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each bound field is nulled so the activity holds no view references after unbind.
        target.ivClose = null;
        target.ivUploadImg = null;
        target.etZhongwenMingchen = null;
        target.etYingwenMingchen = null;
        target.tvChoiceGuanlian = null;
        target.etContent = null;
        target.tvSure = null;
        target.band_add = null;
        target.is_show_layout = null;
        target.is_show_group = null;
        target.rb_open = null;
        target.rb_close = null;
        target.qualifications_layout = null;
        target.gv_img = null;

        // Each of the four listeners captures target, so removing them drops the last references
        // to the activity from the views.
        ivCloseClick.setOnClickListener(null);
        ivCloseClick = null;
        ivUploadImgClick.setOnClickListener(null);
        ivUploadImgClick = null;
        tvChoiceGuanlianClick.setOnClickListener(null);
        tvChoiceGuanlianClick = null;
        tvSureClick.setOnClickListener(null);
        tvSureClick = null;
    }
}
