/*
 * Binds a ServiceOrderDetailsActivity to the views of its layout. The constructor looks up each
 * required view by resource id, casts it to the field's type and stores it in the activity. It
 * also attaches debounced click listeners to two of those views, and each listener calls the
 * activity method of the same name. unbind reverses this by nulling every field and detaching both
 * listeners, and it may run only once per binding. A missing or mistyped view makes the lookup
 * throw, and the quoted description string names the field in that error.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class ServiceOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, so a null value marks this binding as already released.
     */
    private ServiceOrderDetailsActivity target;

    /**
     * Keeps the confirmation image view so unbind can remove its click listener after the
     * activity's field has been nulled.
     */
    private View view7f0905d1;
    /**
     * Keeps the shop confirmation text view for the same reason, so its listener can be detached
     * in unbind.
     */
    private View view7f0907e7;

    /**
     * Searches the window's decor view, so every id is looked up in the activity's whole view
     * tree. Call it after the layout is set, otherwise the required lookups throw.
     */
    public ServiceOrderDetailsActivity_ViewBinding(ServiceOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for each id and may be any view that contains the layout.
     */
    public ServiceOrderDetailsActivity_ViewBinding(ServiceOrderDetailsActivity target, View source) {
        this.target = target;

        // Reused for the two views that need a field, a click listener and a saved reference.
        View view;
        target.guarantee_date = Utils.findRequiredViewAsType(source, R.id.guarantee_date, "field 'guarantee_date'", TextView.class);
        target.reservation_service_date = Utils.findRequiredViewAsType(source, R.id.reservation_service_date, "field 'reservation_service_date'", TextView.class);
        target.reservation_service_place = Utils.findRequiredViewAsType(source, R.id.reservation_service_place, "field 'reservation_service_place'", TextView.class);
        target.car_desc = Utils.findRequiredViewAsType(source, R.id.car_desc, "field 'car_desc'", TextView.class);
        target.departure_place_country_str = Utils.findRequiredViewAsType(source, R.id.departure_place_country_str, "field 'departure_place_country_str'", TextView.class);
        target.end_place_country_str = Utils.findRequiredViewAsType(source, R.id.end_place_country_str, "field 'end_place_country_str'", TextView.class);
        target.end_province_str = Utils.findRequiredViewAsType(source, R.id.end_province_str, "field 'end_province_str'", TextView.class);
        target.service_appraise = Utils.findRequiredViewAsType(source, R.id.service_appraise, "field 'service_appraise'", TextView.class);
        target.departure_mileage = Utils.findRequiredViewAsType(source, R.id.departure_mileage, "field 'departure_mileage'", TextView.class);
        target.end_mileage = Utils.findRequiredViewAsType(source, R.id.end_mileage, "field 'end_mileage'", TextView.class);
        target.details_info = Utils.findRequiredViewAsType(source, R.id.details_info, "field 'details_info'", RecyclerView.class);
        target.projectsList = Utils.findRequiredViewAsType(source, R.id.projectsList, "field 'projectsList'", RecyclerView.class);
        target.GoodsList = Utils.findRequiredViewAsType(source, R.id.GoodsList, "field 'GoodsList'", RecyclerView.class);
        target.all_price_total = Utils.findRequiredViewAsType(source, R.id.all_price_total, "field 'all_price_total'", TextView.class);
        // Fetched as a plain View first because the same instance serves the field, the listener
        // and the saved reference, and the typed cast follows.
        view = Utils.findRequiredView(source, R.id.order_customer_confirmation_img, "field 'order_customer_confirmation_img' and method 'order_customer_confirmation_img'");
        target.order_customer_confirmation_img = Utils.castView(view, R.id.order_customer_confirmation_img, "field 'order_customer_confirmation_img'", ImageView.class);
        view7f0905d1 = view;
        // The debouncing listener ignores clicks that arrive before an earlier one has been
        // handled, so a rapid double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls through the constructor's target parameter, not this.target, so nulling
                // the field in unbind would not stop the call by itself. This is why unbind also
                // removes the listener.
                target.order_customer_confirmation_img();
            }
        });
        target.smallRatingBar = Utils.findRequiredViewAsType(source, R.id.smallRatingBar, "field 'smallRatingBar'", RatingBar.class);
        target.out_layout = Utils.findRequiredViewAsType(source, R.id.out_layout, "field 'out_layout'", LinearLayout.class);
        target.zhuchang_layout = Utils.findRequiredViewAsType(source, R.id.zhuchang_layout, "field 'zhuchang_layout'", LinearLayout.class);
        target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
        target.start_address = Utils.findRequiredViewAsType(source, R.id.start_address, "field 'start_address'", TextView.class);
        target.end_address = Utils.findRequiredViewAsType(source, R.id.end_address, "field 'end_address'", TextView.class);
        target.benci_juli = Utils.findRequiredViewAsType(source, R.id.benci_juli, "field 'benci_juli'", TextView.class);
        // Follows the same pattern as the confirmation image, with one lookup shared by the field,
        // the listener and the saved reference.
        view = Utils.findRequiredView(source, R.id.shop_is_customer_confirmation, "field 'shop_is_customer_confirmation' and method 'shop_is_customer_confirmation'");
        target.shop_is_customer_confirmation = Utils.castView(view, R.id.shop_is_customer_confirmation, "field 'shop_is_customer_confirmation'", TextView.class);
        view7f0907e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shop_is_customer_confirmation();
            }
        });
        target.kh_confirm = Utils.findRequiredViewAsType(source, R.id.kh_confirm, "field 'kh_confirm'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the field be cleared at once while the old target is still used for
        // the assignments below.
        ServiceOrderDetailsActivity target = this.target;
        // A second call to unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the activity's references to the views.
        target.guarantee_date = null;
        target.reservation_service_date = null;
        target.reservation_service_place = null;
        target.car_desc = null;
        target.departure_place_country_str = null;
        target.end_place_country_str = null;
        target.end_province_str = null;
        target.service_appraise = null;
        target.departure_mileage = null;
        target.end_mileage = null;
        target.details_info = null;
        target.projectsList = null;
        target.GoodsList = null;
        target.all_price_total = null;
        target.order_customer_confirmation_img = null;
        target.smallRatingBar = null;
        target.out_layout = null;
        target.zhuchang_layout = null;
        target.start_time = null;
        target.start_address = null;
        target.end_address = null;
        target.benci_juli = null;
        target.shop_is_customer_confirmation = null;
        target.kh_confirm = null;

        // Listeners are detached through the saved views because the matching activity fields are
        // already null at this point.
        view7f0905d1.setOnClickListener(null);
        view7f0905d1 = null;
        view7f0907e7.setOnClickListener(null);
        view7f0907e7 = null;
    }
}
