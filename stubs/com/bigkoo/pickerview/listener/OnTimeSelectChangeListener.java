// Stand-in for PickerView's OnTimeSelectChangeListener (library not served here): called whenever a column of the time picker changes.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
