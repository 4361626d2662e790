// Stand-in for XPopup's OnSelectListener (library not served here): told which list item was tapped.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
