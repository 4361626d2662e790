package com.tellarix.app.customview.interf;

/**
 * Told which letter of an index bar is under the finger.
 */
public interface OnTouchingLetterChangedListener {

    /**
     * Receives the newly touched letter, A to Z or #, once per change of letter.
     */
    void onTouchingLetterChanged(String s);
}
