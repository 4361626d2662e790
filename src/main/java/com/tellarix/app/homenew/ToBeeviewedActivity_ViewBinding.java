/*
 * Connects ToBeeviewedActivity to its layout. The constructor finds each required view by id and
 * stores it in the matching activity field. It also routes clicks on the tv_add view to the
 * activity's tv_add method. unbind reverses all of this.
 */
package com.tellarix.app.homenew;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.NoScrollViewPager;

public class ToBeeviewedActivity_ViewBinding implements Unbinder {
    private ToBeeviewedActivity target;
    private View view7f0908ec;

    public ToBeeviewedActivity_ViewBinding(ToBeeviewedActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout. The content view must already be set, because every lookup below is required and
        // fails when its id is not found.
        this(target, target.getWindow().getDecorView());
    }

    public ToBeeviewedActivity_ViewBinding(final ToBeeviewedActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws with the quoted field description if the id is missing or
        // the view is not of the given class.
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        target.rbDaifahuo = Utils.findRequiredViewAsType(source, R.id.rb_daifahuo, "field 'rbDaifahuo'", RadioButton.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg_, "field 'rg'", RadioGroup.class);
        target.ivLine1 = Utils.findRequiredViewAsType(source, R.id.iv_line1, "field 'ivLine1'", ImageView.class);
        target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'ivLine2'", ImageView.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // Kept only in this binding, not on the activity, so that unbind can detach the click
        // listener later.
        view7f0908ec = Utils.findRequiredView(source, R.id.tv_add, "method 'tv_add'");
        // DebouncingOnClickListener filters rapid repeat clicks before tv_add is called.
        view7f0908ec.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_add();
            }
        });
    }

    @Override
    public void unbind() {
        ToBeeviewedActivity target = this.target;
        // A second unbind fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rbAll = null;
        target.rbDaifahuo = null;
        target.rg = null;
        target.ivLine1 = null;
        target.ivLine2 = null;
        target.vpContent = null;
        target.etSearch = null;
        view7f0908ec.setOnClickListener(null);
        view7f0908ec = null;
    }
}
