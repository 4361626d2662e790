// Stand-in for PickerView's OnOptionsSelectListener (library not served here): called with the picked indexes of the 1-3 columns on confirm.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
