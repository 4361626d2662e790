/*
 * Binds the sales-return list screen's views to SalesReturnOrdersActivity fields: radio tabs with
 * indicator images, a pager and three text views. No listeners are attached here, so binding and
 * unbinding only set the activity's fields and then clear them. unbind works once; a second call
 * throws.
 */
package com.tellarix.app.mine.offlineorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.NoScrollViewPager;

public class SalesReturnOrdersActivity_ViewBinding implements Unbinder {
	/**
	 * Set while bound and cleared first in unbind, which makes a repeat call throw.
	 */
	private SalesReturnOrdersActivity target;

	public SalesReturnOrdersActivity_ViewBinding(SalesReturnOrdersActivity target) {
		// Looks views up under the window's decor view, so the layout must already be set on the
		// activity.
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * The parameter need not be final here because no anonymous listener captures it.
	 */
	public SalesReturnOrdersActivity_ViewBinding(SalesReturnOrdersActivity target, View source) {
		this.target = target;

		target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
		target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
		target.rbDaifahuo = Utils.findRequiredViewAsType(source, R.id.rb_daifahuo, "field 'rbDaifahuo'", RadioButton.class);
		target.rbYifahuo = Utils.findRequiredViewAsType(source, R.id.rb_yifahuo, "field 'rbYifahuo'", RadioButton.class);
		// Field rg is bound from id rg_, and the typed lookup fails if that view is not a
		// RadioGroup.
		target.rg = Utils.findRequiredViewAsType(source, R.id.rg_, "field 'rg'", RadioGroup.class);
		target.ivLine1 = Utils.findRequiredViewAsType(source, R.id.iv_line1, "field 'ivLine1'", ImageView.class);
		target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'ivLine2'", ImageView.class);
		target.ivLine3 = Utils.findRequiredViewAsType(source, R.id.iv_line3, "field 'ivLine3'", ImageView.class);
		target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
		target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
		// shaixuan, add_order and choose_time are bound only as TextView; this class sets no click
		// handling on them.
		target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
		target.add_order = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", TextView.class);
		target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
	}

	@Override
	public void unbind() {
		SalesReturnOrdersActivity target = this.target;
		// Fails fast if bindings were already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// With no listeners to detach, clearing these fields is all that unbind has to do.
		target.ll_ = null;
		target.rbAll = null;
		target.rbDaifahuo = null;
		target.rbYifahuo = null;
		target.rg = null;
		target.ivLine1 = null;
		target.ivLine2 = null;
		target.ivLine3 = null;
		target.vpContent = null;
		target.ivMove = null;
		target.shaixuan = null;
		target.add_order = null;
		target.choose_time = null;
	}
}
