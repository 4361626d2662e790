/*
 * Shows two rows of number columns, start above end, and each row is bound to its own Calendar.
 * Every column change copies that row's values into its Calendar through read. refresh then
 * rewrites all columns so the day range follows the chosen month. Only start changes reach the
 * change listener. The date setters parse text into a Calendar and refresh, and returnData reads
 * both rows again before it reports. Columns that the builder's type array switches off stay null,
 * and read and show skip them.
 */
package com.tellarix.app.customview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.view.BasePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A date range picker: a start row and an end row of year / month / day columns (year / month in
 * month mode). Changing the start reports it through the change listener; confirm reports the
 * start once more and then the end through the select listener. Column tags: "start_year",
 * "start_month", "start_day", "end_year", "end_month", "end_day".
 */
public class CustomerTimePickerView extends BasePickerView {

    /**
     * Fixed bounds of both year columns; show applies them on every refresh.
     */
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    private final CustomerTimePickerBuilder options;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    /**
     * Indexed year, month, day; an entry stays null when the builder's type turns that column off,
     * e.g. type {true, true, false} leaves index 2 null.
     */
    private final NumberPicker[] startColumns;
    private final NumberPicker[] endColumns;
    /**
     * In month mode the day columns are hidden and read keeps the Calendar's own day.
     */
    private boolean month;

    public CustomerTimePickerView(CustomerTimePickerBuilder builder) {
        super(builder.context, null, builder.title);
        this.options = builder;
        columns.setOrientation(LinearLayout.VERTICAL);
        startColumns = addRow("开始", "start_", start, true);
        endColumns = addRow("结束", "end_", end, false);
        refresh();
    }

    private NumberPicker[] addRow(String label, String tag, final Calendar date, final boolean isStart) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        TextView tv = new TextView(context);
        tv.setText(label);
        row.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        String[] tags = {"year", "month", "day"};
        NumberPicker[] pickers = new NumberPicker[3];
        for (int i = 0; i < 3; i++) {
            // A null type shows all three columns, and a type shorter than three shows the columns
            // past its end.
            if (options.type != null && i < options.type.length && !options.type[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(context);
            picker.setTag(tag + tags[i]);
            picker.setWrapSelectorWheel(false);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    // The row's array field is looked up at change time rather than captured,
                    // because it is only assigned after addRow returns; by the time a user turns a
                    // column both fields are set.
                    read(isStart ? startColumns : endColumns, date);
                    // Refresh comes after read so the day column's maximum follows a month change,
                    // e.g. moving to February 2023 caps the days at 28.
                    refresh();
                    if (isStart && options.timeSelectChangeListener != null) {
                        options.timeSelectChangeListener.onTimeSelectChanged(start.getTime());
                    }
                }
            });
            row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            pickers[i] = picker;
        }
        columns.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return pickers;
    }

    /** Takes the row's column values into its date (the day is kept inside the month). */
    private void read(NumberPicker[] pickers, Calendar date) {
        int year = pickers[0] != null ? pickers[0].getValue() : date.get(Calendar.YEAR);
        int monthValue = pickers[1] != null ? pickers[1].getValue() - 1 : date.get(Calendar.MONTH);
        int day = pickers[2] != null && !month ? pickers[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        // Going to day 1 first keeps a lenient Calendar from rolling over, since day 31 in
        // February would compute as early March. E.g. end 2023-01-31 with the month column turned
        // to 2 becomes 2023-02-28 after the clamp below.
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.YEAR, year);
        date.set(Calendar.MONTH, monthValue);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private void refresh() {
        show(startColumns, start);
        show(endColumns, end);
    }

    private void show(NumberPicker[] pickers, Calendar date) {
        int[] min = {MIN_YEAR, 1, 1};
        // The day maximum comes from the date's own month, e.g. 29 for February 2024.
        int[] max = {MAX_YEAR, 12, date.getActualMaximum(Calendar.DAY_OF_MONTH)};
        int[] value = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH)};
        for (int i = 0; i < 3; i++) {
            if (pickers[i] == null) {
                continue;
            }
            pickers[i].setVisibility(i == 2 && month ? View.GONE : View.VISIBLE);
            pickers[i].setMinValue(min[i]);
            pickers[i].setMaxValue(max[i]);
            // The value is set after min and max so that it falls inside the new range.
            pickers[i].setValue(value[i]);
        }
    }

    private void set(Calendar date, String text, String pattern) {
        if (text == null) {
            return;
        }
        try {
            // Parsing uses Locale.CHINA; a "yyyy-MM" text lands on the first day of that month.
            Date parsed = new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            date.setTime(parsed);
        } catch (Exception e) {
            // Text that does not match the pattern leaves the date and the columns as they were.
            return;
        }
        refresh();
    }

    /** Month mode: the rows show year and month only. */
    public void setMonth(boolean month) {
        this.month = month;
        refresh();
    }

    /** "yyyy-MM-dd". */
    public void setStart_time(String time) {
        set(start, time, "yyyy-MM-dd");
    }

    /** "yyyy-MM-dd". */
    public void setEnd_time(String time) {
        set(end, time, "yyyy-MM-dd");
    }

    /** "yyyy-MM". */
    public void setMonthStart_time(String time) {
        set(start, time, "yyyy-MM");
    }

    /** "yyyy-MM". */
    public void setMonthEnd_time(String time) {
        set(end, time, "yyyy-MM");
    }

    /** Shows the picker for the view that was tapped (handed back to the select listener). */
    public void show(View v) {
        clickView = v;
        show();
    }

    @Override
    protected void returnData() {
        // Both rows are read again here, so confirm reports what the columns show; the change
        // listener hears the start before the select listener hears the end with the tapped view.
        read(startColumns, start);
        read(endColumns, end);
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(start.getTime());
        }
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(end.getTime(), clickView);
        }
    }
}
