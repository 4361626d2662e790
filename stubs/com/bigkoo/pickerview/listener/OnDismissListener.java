// Stand-in for PickerView's OnDismissListener (library not served here): called with the picker when it closes.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
