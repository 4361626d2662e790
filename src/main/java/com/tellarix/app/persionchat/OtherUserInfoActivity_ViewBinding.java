/*
 * Connects an OtherUserInfoActivity to its views. The constructor looks up ten views by id, stores
 * them in the activity's fields, and gives the tv_call, iv_call and tv_complain views click
 * listeners that all forward to the activity's onViewClicked with the tapped view. Those three
 * clickable views are kept in fields so unbind can detach their listeners later. unbind clears the
 * activity's view fields and the listeners, and a second call throws.
 */
package com.tellarix.app.persionchat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.persionchat.view.RoundCornerImageView;

public class OtherUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private OtherUserInfoActivity target;

  /**
   * Held only so unbind can remove the click listener it puts on the tv_call view.
   */
  private View view7f09091d;

  private View view7f090412;

  private View view7f09095b;

  /**
   * Uses the activity window's decor view as the root, so every id looked up must be somewhere in
   * the activity's whole view tree.
   */
  public OtherUserInfoActivity_ViewBinding(OtherUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherUserInfoActivity_ViewBinding(final OtherUserInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not of the given
    // class, so the layout and the field types must agree.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundCornerImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDaihao = Utils.findRequiredViewAsType(source, R.id.tv_daihao, "field 'tvDaihao'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", AutoFlowLayout.class);
    target.device_list = Utils.findRequiredViewAsType(source, R.id.device_list, "field 'device_list'", RecyclerView.class);
    target.is_plus = Utils.findRequiredViewAsType(source, R.id.is_plus, "field 'is_plus'", ImageView.class);
    target.plus_start_time = Utils.findRequiredViewAsType(source, R.id.plus_start_time, "field 'plus_start_time'", TextView.class);
    target.partner_name = Utils.findRequiredViewAsType(source, R.id.partner_name, "field 'partner_name'", TextView.class);
    view7f09091d = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view7f09091d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler serves all three views, so it must tell them apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view7f090412 = Utils.findRequiredView(source, R.id.iv_call, "method 'onViewClicked'");
    view7f090412.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f09095b = Utils.findRequiredView(source, R.id.tv_complain, "method 'onViewClicked'");
    view7f09095b.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtherUserInfoActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw rather than touch fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvDaihao = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.layout = null;
    target.device_list = null;
    target.is_plus = null;
    target.plus_start_time = null;
    target.partner_name = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // callbacks into the activity.
    view7f09091d.setOnClickListener(null);
    view7f09091d = null;
    view7f090412.setOnClickListener(null);
    view7f090412 = null;
    view7f09095b.setOnClickListener(null);
    view7f09095b = null;
  }
}
