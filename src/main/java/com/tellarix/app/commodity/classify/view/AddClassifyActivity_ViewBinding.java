/*
 * Connects AddClassifyActivity to its layout. The two-argument constructor looks up each required
 * view in the source view and stores it in the matching field of the target. It also gives the
 * four clickable views listeners that forward to onViewClicked. The one-argument constructor uses
 * the activity's window decor view as the source. unbind may run only once; it clears every field
 * and listener so the views can be released.
 */
package com.tellarix.app.commodity.classify.view;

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

public class AddClassifyActivity_ViewBinding implements Unbinder {
    private AddClassifyActivity target;

    /**
     * The clickable views are kept here, apart from the target's fields, so unbind can still
     * remove their listeners after those fields are nulled.
     */
    private View ivUploadImgView;
    private View ivCloseView;
    private View tvChoiceFenleiView;
    private View tvSureView;

    public AddClassifyActivity_ViewBinding(AddClassifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddClassifyActivity_ViewBinding(final AddClassifyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and its message names the field and the
        // method. castView then checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_upload_img, "field 'ivUploadImg' and method 'onViewClicked'");
        target.ivUploadImg = Utils.castView(view, R.id.iv_upload_img, "field 'ivUploadImg'", ImageView.class);
        ivUploadImgView = view;
        // DebouncingOnClickListener helps keep a rapid double tap from reaching onViewClicked
        // twice, which matters most for tv_sure and its add/edit request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which does the lookup and the
        // type check in one call.
        target.etFenleiMingchen = Utils.findRequiredViewAsType(source, R.id.et_fenlei_mingchen, "field 'etFenleiMingchen'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_choice_fenlei, "field 'tvChoiceFenlei' and method 'onViewClicked'");
        target.tvChoiceFenlei = Utils.castView(view, R.id.tv_choice_fenlei, "field 'tvChoiceFenlei'", TextView.class);
        tvChoiceFenleiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etShuziTubiao = Utils.findRequiredViewAsType(source, R.id.et_shuzi_tubiao, "field 'etShuziTubiao'", EditText.class);
        target.etShouyePaixu = Utils.findRequiredViewAsType(source, R.id.et_shouye_paixu, "field 'etShouyePaixu'", EditText.class);
        target.etFenleiPaixu = Utils.findRequiredViewAsType(source, R.id.et_fenlei_paixu, "field 'etFenleiPaixu'", EditText.class);
        target.rbYesShow = Utils.findRequiredViewAsType(source, R.id.rb_yes_show, "field 'rbYesShow'", RadioButton.class);
        target.rb_yes_lineshow = Utils.findRequiredViewAsType(source, R.id.rb_yes_lineshow, "field 'rb_yes_lineshow'", RadioButton.class);
        target.rbNoShow = Utils.findRequiredViewAsType(source, R.id.rb_no_show, "field 'rbNoShow'", RadioButton.class);
        target.rgShow = Utils.findRequiredViewAsType(source, R.id.rg_show, "field 'rgShow'", RadioGroup.class);
        target.rbYesHomeShow = Utils.findRequiredViewAsType(source, R.id.rb_yes_home_show, "field 'rbYesHomeShow'", RadioButton.class);
        target.rbNoHomeShow = Utils.findRequiredViewAsType(source, R.id.rb_no_home_show, "field 'rbNoHomeShow'", RadioButton.class);
        target.rgHomeShow = Utils.findRequiredViewAsType(source, R.id.rg_home_show, "field 'rgHomeShow'", RadioGroup.class);
        target.etGuanjianzi = Utils.findRequiredViewAsType(source, R.id.et_guanjianzi, "field 'etGuanjianzi'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.is_show_online = Utils.findRequiredViewAsType(source, R.id.is_show_online, "field 'is_show_online'", LinearLayout.class);
        target.fenlei_img = Utils.findRequiredViewAsType(source, R.id.fenlei_img, "field 'fenlei_img'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddClassifyActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so the check above trips on any repeat call.
        this.target = null;

        target.ivUploadImg = null;
        target.ivClose = null;
        target.etFenleiMingchen = null;
        target.tvChoiceFenlei = null;
        target.etShuziTubiao = null;
        target.etShouyePaixu = null;
        target.etFenleiPaixu = null;
        target.rbYesShow = null;
        target.rb_yes_lineshow = null;
        target.rbNoShow = null;
        target.rgShow = null;
        target.rbYesHomeShow = null;
        target.rbNoHomeShow = null;
        target.rgHomeShow = null;
        target.etGuanjianzi = null;
        target.etContent = null;
        target.tvSure = null;
        target.is_show_online = null;
        target.fenlei_img = null;

        // The listeners are removed from the stored views because each one holds a reference to
        // the target activity.
        ivUploadImgView.setOnClickListener(null);
        ivUploadImgView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvChoiceFenleiView.setOnClickListener(null);
        tvChoiceFenleiView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
