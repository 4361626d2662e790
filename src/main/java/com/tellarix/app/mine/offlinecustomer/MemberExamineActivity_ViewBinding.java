/*
 * Looks up the views of MemberExamineActivity's layout, stores them in the activity's fields, and
 * wires three debounced click handlers that call back into the activity. The constructor does all
 * binding at once, and unbind later clears every field and listener it set. Bound views are
 * reachable only between those two calls, and unbind may run only once per binding.
 */
package com.tellarix.app.mine.offlinecustomer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

/**
 * One instance binds one activity; it holds the three click views itself because the activity has
 * no field for the address view.
 */
public class MemberExamineActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses null to detect a second call.
   */
  private MemberExamineActivity target;

  /**
   * Kept so unbind can detach each click listener after the activity's fields are cleared.
   */
  private View agentRankClickView;
  private View saveMemeberClickView;
  private View addressClickView;

  public MemberExamineActivity_ViewBinding(MemberExamineActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public MemberExamineActivity_ViewBinding(final MemberExamineActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the ID is absent or the view is not the stated type; the
    // quoted text names the field in that error.
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
    target.contact_name = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contact_name'", TextView.class);
    target.contact_phone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contact_phone'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both;
    // castView then checks the type.
    view = Utils.findRequiredView(source, R.id.agent_rank, "field 'agent_rank' and method 'agent_rank'");
    target.agent_rank = Utils.castView(view, R.id.agent_rank, "field 'agent_rank'", TextView.class);
    agentRankClickView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // reset has run on the main thread, so a fast double tap reaches agent_rank once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agent_rank();
      }
    });
    target.rb_ywed_no = Utils.findRequiredViewAsType(source, R.id.rb_ywed_no, "field 'rb_ywed_no'", RadioButton.class);
    target.rb_ywed_yes = Utils.findRequiredViewAsType(source, R.id.rb_ywed_yes, "field 'rb_ywed_yes'", RadioButton.class);
    target.sh_status = Utils.findRequiredViewAsType(source, R.id.sh_status, "field 'sh_status'", TextView.class);
    // Same field-plus-handler pattern as agent_rank, so save_memeber gets one call per debounced
    // tap.
    view = Utils.findRequiredView(source, R.id.save_memeber, "field 'save_memeber' and method 'save_memeber'");
    target.save_memeber = Utils.castView(view, R.id.save_memeber, "field 'save_memeber'", TextView.class);
    saveMemeberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save_memeber();
      }
    });
    target.customer_type = Utils.findRequiredViewAsType(source, R.id.customer_type, "field 'customer_type'", TextView.class);
    target.user_name_layout = Utils.findRequiredViewAsType(source, R.id.user_name_layout, "field 'user_name_layout'", LinearLayout.class);
    target.contact_name_layout = Utils.findRequiredViewAsType(source, R.id.contact_name_layout, "field 'contact_name_layout'", LinearLayout.class);
    target.contact_phone_layout = Utils.findRequiredViewAsType(source, R.id.contact_phone_layout, "field 'contact_phone_layout'", LinearLayout.class);
    target.area_layout = Utils.findRequiredViewAsType(source, R.id.area_layout, "field 'area_layout'", LinearLayout.class);
    target.address_layout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'address_layout'", LinearLayout.class);
    target.customer_type_layout = Utils.findRequiredViewAsType(source, R.id.customer_type_layout, "field 'customer_type_layout'", LinearLayout.class);
    target.company_name_layout = Utils.findRequiredViewAsType(source, R.id.company_name_layout, "field 'company_name_layout'", LinearLayout.class);
    // The resource ID and the field name differ here, as on the next line, so renaming either side
    // needs care.
    target.business_license_imgs_layout = Utils.findRequiredViewAsType(source, R.id.business_license_imgs, "field 'business_license_imgs_layout'", LinearLayout.class);
    target.business_place_imgs_layout = Utils.findRequiredViewAsType(source, R.id.business_place_imgs, "field 'business_place_imgs_layout'", LinearLayout.class);
    target.businesslicense = Utils.findRequiredViewAsType(source, R.id.businesslicense, "field 'businesslicense'", RecyclerView.class);
    target.placeofbusiness = Utils.findRequiredViewAsType(source, R.id.placeofbusiness, "field 'placeofbusiness'", RecyclerView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // The address view is bound only for its click handler; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.address, "method 'address'");
    addressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
      }
    });
  }

  @Override
  public void unbind() {
    MemberExamineActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views of a torn-down layout.
    target.user_name = null;
    target.company_name = null;
    target.contact_name = null;
    target.contact_phone = null;
    target.address_tv = null;
    target.area = null;
    target.agent_rank = null;
    target.rb_ywed_no = null;
    target.rb_ywed_yes = null;
    target.sh_status = null;
    target.save_memeber = null;
    target.customer_type = null;
    target.user_name_layout = null;
    target.contact_name_layout = null;
    target.contact_phone_layout = null;
    target.area_layout = null;
    target.address_layout = null;
    target.customer_type_layout = null;
    target.company_name_layout = null;
    target.business_license_imgs_layout = null;
    target.business_place_imgs_layout = null;
    target.businesslicense = null;
    target.placeofbusiness = null;
    target.date = null;

    // The anonymous listeners capture the activity, so detaching them drops the views' references
    // back to it.
    agentRankClickView.setOnClickListener(null);
    agentRankClickView = null;
    saveMemeberClickView.setOnClickListener(null);
    saveMemeberClickView = null;
    addressClickView.setOnClickListener(null);
    addressClickView = null;
  }
}
