// Stand-in for vivo push's IPushActionListener (library not served here): the state a push request ended in
// (0: success).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
