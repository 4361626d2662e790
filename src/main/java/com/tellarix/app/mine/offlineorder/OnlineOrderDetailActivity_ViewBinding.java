/*
 * Binds the order detail screen's views to fields on OnlineOrderDetailActivity and wires two click
 * actions, then undoes both in unbind. The two-argument constructor looks up each view by id under
 * the given root and assigns it to the activity. The two clickable views are also kept in this
 * class's own fields, because unbind clears the activity's fields before it detaches the
 * listeners. Build the binding once per root; unbind may run only once after that, and a second
 * call throws.
 */
package com.tellarix.app.mine.offlineorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.MyGridView;

/**
 * Holds the activity while bound; null means unbind has already run, which is what the guard in
 * unbind checks.
 */
public class OnlineOrderDetailActivity_ViewBinding implements Unbinder {
	private OnlineOrderDetailActivity target;

	/**
	 * Kept apart from target.tv_yjfh so unbind can still reach the view after it has nulled that
	 * field.
	 */
	private View viewTvYjfh;
	/**
	 * The only reference to the choose_dj view, since the activity has no field for it.
	 */
	private View viewChooseDj;

	public OnlineOrderDetailActivity_ViewBinding(OnlineOrderDetailActivity target) {
		// Searches the whole window's decor view, so the content view must already be set;
		// otherwise each required lookup fails and throws.
		this(target, target.getWindow().getDecorView());
	}

	public OnlineOrderDetailActivity_ViewBinding(final OnlineOrderDetailActivity target, View source) {
		this.target = target;

		// Each required lookup throws if the id is absent under source or the view is not of the
		// given class; the quoted text names the member in that error.
		target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
		target.order_info_list = Utils.findRequiredViewAsType(source, R.id.order_info_list, "field 'order_info_list'", RecyclerView.class);
		target.logistics_info_list = Utils.findRequiredViewAsType(source, R.id.logistics_info_list, "field 'logistics_info_list'", RecyclerView.class);
		target.other_info_list = Utils.findRequiredViewAsType(source, R.id.other_info_list, "field 'other_info_list'", RecyclerView.class);
		target.zongjia = Utils.findRequiredViewAsType(source, R.id.zongjia, "field 'zongjia'", TextView.class);
		target.coupons = Utils.findRequiredViewAsType(source, R.id.coupons, "field 'coupons'", TextView.class);
		target.order_amount = Utils.findRequiredViewAsType(source, R.id.order_amount, "field 'order_amount'", TextView.class);
		target.pay_tv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'pay_tv'", TextView.class);
		target.send_tv = Utils.findRequiredViewAsType(source, R.id.send_tv, "field 'send_tv'", TextView.class);
		target.success_tv = Utils.findRequiredViewAsType(source, R.id.success_tv, "field 'success_tv'", TextView.class);
		// line_1 and line_2 are taken as plain View, so no type check is made on them.
		target.line_2 = Utils.findRequiredView(source, R.id.line_2, "field 'line_2'");
		target.line_1 = Utils.findRequiredView(source, R.id.line_1, "field 'line_1'");
		// One lookup serves both the field and the click handler, which is why the error text
		// names both.
		View view = Utils.findRequiredView(source, R.id.tv_yjfh, "field 'tv_yjfh' and method 'tv_yjfh'");
		target.tv_yjfh = Utils.castView(view, R.id.tv_yjfh, "field 'tv_yjfh'", TextView.class);
		viewTvYjfh = view;
		// The debouncing listener drops rapid repeat taps before calling tv_yjfh on the activity.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.tv_yjfh();
			}
		});
		target.gvImg = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gvImg'", MyGridView.class);
		target.two_check = Utils.findRequiredViewAsType(source, R.id.two_check, "field 'two_check'", ImageView.class);
		target.three_check = Utils.findRequiredViewAsType(source, R.id.three_check, "field 'three_check'", ImageView.class);
		target.return_order = Utils.findRequiredViewAsType(source, R.id.return_order, "field 'return_order'", LinearLayout.class);
		target.return_order_info_list = Utils.findRequiredViewAsType(source, R.id.return_order_info_list, "field 'return_order_info_list'", RecyclerView.class);
		// This view is needed only for its click, so it is found but never assigned to the
		// activity.
		view = Utils.findRequiredView(source, R.id.choose_dj, "method 'choose_dj'");
		viewChooseDj = view;
		// The listener captures the final constructor parameter rather than this.target, so it
		// keeps the activity reachable until it is removed in unbind.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.choose_dj();
			}
		});
	}

	@Override
	public void unbind() {
		OnlineOrderDetailActivity target = this.target;
		// A second unbind fails fast rather than nulling fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.lv_content = null;
		target.order_info_list = null;
		target.logistics_info_list = null;
		target.other_info_list = null;
		target.zongjia = null;
		target.coupons = null;
		target.order_amount = null;
		target.pay_tv = null;
		target.send_tv = null;
		target.success_tv = null;
		target.line_2 = null;
		target.line_1 = null;
		target.tv_yjfh = null;
		target.gvImg = null;
		target.two_check = null;
		target.three_check = null;
		target.return_order = null;
		target.return_order_info_list = null;

		// Removing the listeners releases the anonymous classes that still hold the activity.
		viewTvYjfh.setOnClickListener(null);
		viewTvYjfh = null;
		viewChooseDj.setOnClickListener(null);
		viewChooseDj = null;
	}
}
