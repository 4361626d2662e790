/*
 * Connects AddEquipmentActivity's layout to its fields and click methods, then undoes the
 * connection in unbind. The constructor looks up each view by resource id under a root view, casts
 * it to the field's declared type and stores it on the activity. Five views also get a
 * DebouncingOnClickListener that calls a no-argument method on the activity. Those five views are
 * kept in private fields so that unbind can remove their listeners. unbind can run once; a second
 * call throws IllegalStateException.
 */
package com.tellarix.app.mine.offlinecustomer.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.MyGridView;

public class AddEquipmentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private AddEquipmentActivity target;

  /**
   * Each listener view is kept only so unbind can detach its listener. Views that are only fields
   * need no entry here.
   */
  private View machinenameView;
  private View productionDateView;
  private View addDateView;
  private View ivUploadImgView;
  private View tvShanchuView;

  public AddEquipmentActivity_ViewBinding(AddEquipmentActivity target) {
    // Searches from the window's decor view, so the views are found only if the activity's content
    // is already in that window.
    this(target, target.getWindow().getDecorView());
  }

  public AddEquipmentActivity_ViewBinding(final AddEquipmentActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if the id is missing from the layout
    // or its view has the wrong type.
    view = Utils.findRequiredView(source, R.id.machinename, "field 'machinename' and method 'addmachinename'");
    target.machinename = Utils.castView(view, R.id.machinename, "field 'machinename'", EditText.class);
    machinenameView = view;
    // The listener ignores the clicked view and calls addmachinename on the captured target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addmachinename();
      }
    });
    view = Utils.findRequiredView(source, R.id.production_date, "field 'production_date' and method 'chooseData'");
    target.production_date = Utils.castView(view, R.id.production_date, "field 'production_date'", TextView.class);
    productionDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseData();
      }
    });
    target.machine_number = Utils.findRequiredViewAsType(source, R.id.machine_number, "field 'machine_number'", EditText.class);
    target.hydraulic_model = Utils.findRequiredViewAsType(source, R.id.hydraulic_model, "field 'hydraulic_model'", EditText.class);
    target.engine_model = Utils.findRequiredViewAsType(source, R.id.engine_model, "field 'engine_model'", EditText.class);
    target.gv_img = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gv_img'", MyGridView.class);
    target.input_count = Utils.findRequiredViewAsType(source, R.id.input_count, "field 'input_count'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_date, "field 'add_date' and method 'add_date'");
    target.add_date = Utils.castView(view, R.id.add_date, "field 'add_date'", TextView.class);
    addDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_date();
      }
    });
    target.distribution_model = Utils.findRequiredViewAsType(source, R.id.distribution_model, "field 'distribution_model'", EditText.class);
    target.traveling_motor_model = Utils.findRequiredViewAsType(source, R.id.traveling_motor_model, "field 'traveling_motor_model'", EditText.class);
    target.rotary_motor_model = Utils.findRequiredViewAsType(source, R.id.rotary_motor_model, "field 'rotary_motor_model'", EditText.class);
    target.input_remark = Utils.findRequiredViewAsType(source, R.id.input_remark, "field 'input_remark'", EditText.class);
    // iv_upload_img and tv_shanchu are bound for clicks only and set no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_upload_img, "method 'iv_upload_img'");
    ivUploadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_upload_img();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shanchu, "method 'tv_shanchu'");
    tvShanchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_shanchu();
      }
    });
  }

  @Override
  public void unbind() {
    AddEquipmentActivity target = this.target;
    // The null check, together with clearing this.target right after it, makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twelve fields assigned in the constructor, so the activity no longer refers to
    // the views.
    target.machinename = null;
    target.production_date = null;
    target.machine_number = null;
    target.hydraulic_model = null;
    target.engine_model = null;
    target.gv_img = null;
    target.input_count = null;
    target.add_date = null;
    target.distribution_model = null;
    target.traveling_motor_model = null;
    target.rotary_motor_model = null;
    target.input_remark = null;

    // Each listener captures target, so removing it stops these views from keeping the activity
    // reachable through the listener.
    machinenameView.setOnClickListener(null);
    machinenameView = null;
    productionDateView.setOnClickListener(null);
    productionDateView = null;
    addDateView.setOnClickListener(null);
    addDateView = null;
    ivUploadImgView.setOnClickListener(null);
    ivUploadImgView = null;
    tvShanchuView.setOnClickListener(null);
    tvShanchuView = null;
  }
}
