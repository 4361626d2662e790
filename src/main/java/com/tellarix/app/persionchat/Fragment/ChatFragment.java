/*
 * An empty support-library Fragment subclass with no members of its own.
 */
package com.tellarix.app.persionchat.Fragment;

import android.support.v4.app.Fragment;

public class ChatFragment extends Fragment {
}
