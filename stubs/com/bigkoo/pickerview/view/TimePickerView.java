// Stand-in for PickerView's TimePickerView (library not served here): NumberPicker columns for the fields
// that setType shows (tags "year", "month", "day", "hour", "min", "second"), starting at setDate (else now),
// bounded by setRangDate (else 1900-2100); a change calls OnTimeSelectChangeListener, confirm calls
// OnTimeSelectListener with the date the columns show.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] TAGS = {"year", "month", "day", "hour", "min", "second"};

    protected final TimePickerBuilder options;
    protected final Calendar current = Calendar.getInstance();
    protected final Calendar start = Calendar.getInstance();
    protected final Calendar end = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context, builder.decorView, builder.title);
        this.options = builder;
        if (builder.startDate != null) {
            start.setTimeInMillis(builder.startDate.getTimeInMillis());
        } else {
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (builder.endDate != null) {
            end.setTimeInMillis(builder.endDate.getTimeInMillis());
        } else {
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        for (int i = 0; i < 6; i++) {
            if (builder.type == null || i >= builder.type.length || builder.type[i]) {
                final int column = i;
                pickers[i] = addColumn(TAGS[i]);
                pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        readColumns();
                        refreshColumns();
                        if (options.timeSelectChangeListener != null) {
                            options.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
                        }
                    }
                });
            }
        }
        setDate(builder.date);
    }

    /** Moves the columns to the given date (now when null), kept inside the range. */
    public void setDate(Calendar date) {
        current.setTimeInMillis(date != null ? date.getTimeInMillis() : System.currentTimeMillis());
        clamp();
        refreshColumns();
    }

    @Override
    protected void returnData() {
        readColumns();
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(current.getTime(), clickView);
        }
    }

    /** Takes the shown columns' values into the current date. */
    protected void readColumns() {
        for (int i = 0; i < 6; i++) {
            if (pickers[i] == null) {
                continue;
            }
            int value = pickers[i].getValue();
            if (FIELDS[i] == Calendar.MONTH) {
                value -= 1;
            }
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                value = Math.min(value, current.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            if (FIELDS[i] == Calendar.MONTH || FIELDS[i] == Calendar.YEAR) {
                // keep the day valid in the new month
                int day = current.get(Calendar.DAY_OF_MONTH);
                current.set(Calendar.DAY_OF_MONTH, 1);
                current.set(FIELDS[i], value);
                current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
            } else {
                current.set(FIELDS[i], value);
            }
        }
        clamp();
    }

    private void clamp() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** Sets each column's bounds from the range and the columns above it, then its value. */
    protected void refreshColumns() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int value = current.get(field);
            int min = atStart ? start.get(field) : current.getActualMinimum(field);
            int max = atEnd ? end.get(field) : current.getActualMaximum(field);
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
            if (pickers[i] == null) {
                continue;
            }
            int shift = field == Calendar.MONTH ? 1 : 0;
            NumberPicker picker = pickers[i];
            picker.setMinValue(0);
            picker.setMaxValue(max + shift);
            picker.setMinValue(min + shift);
            picker.setValue(value + shift);
        }
    }
}
