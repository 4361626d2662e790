package com.tellarix.app.customview;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * Builds a CustomerTimePickerView (a start/end date range picker) with the settings of the
 * list screens' date filters.
 */
public class CustomerTimePickerBuilder {

    Context context;
    OnTimeSelectListener timeSelectListener;
    OnTimeSelectChangeListener timeSelectChangeListener;
    // year, month, day, hours, minutes, seconds
    boolean[] type = new boolean[]{true, true, true, false, false, false};
    String title;
    int dividerColor;

    /** listener gets the end date on confirm. */
    public CustomerTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    /**
     * A null array, or one too short to cover a column, leaves that column shown.
     */
    public CustomerTimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public CustomerTimePickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    /** listener gets the start date whenever it changes (and on confirm). */
    public CustomerTimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        this.timeSelectChangeListener = listener;
        return this;
    }

    /** Styling only. */
    public CustomerTimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    public CustomerTimePickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    /**
     * Each build makes a new picker that reads this builder's fields.
     */
    public CustomerTimePickerView build() {
        return new CustomerTimePickerView(this);
    }
}
