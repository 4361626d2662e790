/*
 * Binds the order list screen's views to OnlineOrdersActivity fields: a search box, three radio
 * tabs with indicator images, a pager and three clickable text views. All three clickable views
 * send the clicked View to the one onViewClicked method, so that method has to tell them apart by
 * id. Each clickable view is also held here, so unbind can detach its listener after the
 * activity's fields are nulled. unbind clears the fields, then the listeners, and throws if it is
 * called again.
 */
package com.tellarix.app.mine.offlineorder;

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
import com.tellarix.app.customview.NoScrollViewPager;

public class OnlineOrdersActivity_ViewBinding implements Unbinder {
	/**
	 * The bound activity; set to null at the start of unbind so any repeat call trips the guard.
	 */
	private OnlineOrdersActivity target;

	/**
	 * One field per clickable view; these exist only so unbind can remove the listeners.
	 */
	private View viewTvReturn;
	private View viewTvScreen;
	private View viewTvAdd;

	public OnlineOrdersActivity_ViewBinding(OnlineOrdersActivity target) {
		// Uses the window's decor view as the root, so every id below must be in the activity's
		// current layout or binding throws.
		this(target, target.getWindow().getDecorView());
	}

	public OnlineOrdersActivity_ViewBinding(final OnlineOrdersActivity target, View source) {
		this.target = target;

		// Field ll_ maps to id ll_, and rg maps to rg_; field names and ids are not always the
		// same.
		target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
		target.llOfflineOrder = Utils.findRequiredViewAsType(source, R.id.ll_offline_order, "field 'llOfflineOrder'", LinearLayout.class);
		// The same view is cast into a field and given a click listener, so both uses share one
		// required lookup.
		View view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
		target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
		viewTvReturn = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// The clicked view is passed through, so onViewClicked can branch on its id.
				target.onViewClicked(p0);
			}
		});
		target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
		// The local view variable is reused for each clickable view, and its reference is copied
		// into the matching field before it is overwritten.
		view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
		target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
		viewTvScreen = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
		target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
		viewTvAdd = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
		target.rbDaifahuo = Utils.findRequiredViewAsType(source, R.id.rb_daifahuo, "field 'rbDaifahuo'", RadioButton.class);
		target.rbYifahuo = Utils.findRequiredViewAsType(source, R.id.rb_yifahuo, "field 'rbYifahuo'", RadioButton.class);
		target.rg = Utils.findRequiredViewAsType(source, R.id.rg_, "field 'rg'", RadioGroup.class);
		target.ivLine1 = Utils.findRequiredViewAsType(source, R.id.iv_line1, "field 'ivLine1'", ImageView.class);
		target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'ivLine2'", ImageView.class);
		target.ivLine3 = Utils.findRequiredViewAsType(source, R.id.iv_line3, "field 'ivLine3'", ImageView.class);
		// The pager must be a NoScrollViewPager in the layout, or the typed lookup throws.
		target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
		target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
	}

	@Override
	public void unbind() {
		OnlineOrdersActivity target = this.target;
		// Guards against a second unbind after target was cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ll_ = null;
		target.llOfflineOrder = null;
		target.tvReturn = null;
		target.etSearch = null;
		target.tvScreen = null;
		target.tvAdd = null;
		target.rbAll = null;
		target.rbDaifahuo = null;
		target.rbYifahuo = null;
		target.rg = null;
		target.ivLine1 = null;
		target.ivLine2 = null;
		target.ivLine3 = null;
		target.vpContent = null;
		target.ivMove = null;

		// The listeners capture the activity, so they are removed to release it.
		viewTvReturn.setOnClickListener(null);
		viewTvReturn = null;
		viewTvScreen.setOnClickListener(null);
		viewTvScreen = null;
		viewTvAdd.setOnClickListener(null);
		viewTvAdd = null;
	}
}
