/*
 * Splits the requested permissions into granted and not yet granted; if all are granted, the
 * callback succeeds at once with the full list. Otherwise, for a FragmentActivity, a retained
 * headless PermissionFragment, found by tag or added, asks for the missing ones and turns the
 * dialog's answer into one callback call. Other activities get the system request started and the
 * callback's error at once.
 */
package com.tellarix.app.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: asks for those not yet granted and reports the outcome to the callback.
 * The answer is received by a small headless fragment, so activities need not forward it.
 */
public class MPermissionHelper {

    private static final String TAG = "MPermissionHelper";
    private final Activity activity;

    public interface PermissionCallBack {
        void permissionRegisterSuccess(String... permissions);

        void permissionRegisterError(String... permissions);
    }

    public MPermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public void requestPermission(PermissionCallBack callBack, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callBack.permissionRegisterSuccess(permissions);
            return;
        }
        String[] asked = denied.toArray(new String[0]);
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            PermissionFragment fragment = (PermissionFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new PermissionFragment();
                // commitNow attaches the fragment synchronously, so it is added before ask calls
                // requestPermissions on it; the same tag lets later requests reuse it.
                fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            }
            // Both lists go along: success later reports all requested permissions, error only the
            // refused ones.
            fragment.ask(callBack, permissions, asked);
        } else {
            ActivityCompat.requestPermissions(activity, asked, PermissionFragment.REQUEST_CODE);
            // Here the callback hears the missing permissions as refused before the user answers;
            // the answer itself goes to the activity's onRequestPermissionsResult.
            callBack.permissionRegisterError(asked);
        }
    }

    /** Receives the answer of the permission dialog. */
    public static class PermissionFragment extends Fragment {
        static final int REQUEST_CODE = 0x5A;
        private PermissionCallBack callBack;
        private String[] all;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retained so the fragment, with its callback and list, survives a configuration
            // change while the dialog is open.
            setRetainInstance(true);
        }

        void ask(PermissionCallBack callBack, String[] all, String[] asked) {
            this.callBack = callBack;
            this.all = all;
            requestPermissions(asked, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || callBack == null) {
                return;
            }
            List<String> refused = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    refused.add(permissions[i]);
                }
            }
            PermissionCallBack cb = callBack;
            // Cleared before calling out, so any further result for this request code is ignored
            // until ask sets a new callback.
            callBack = null;
            // An empty grantResults, as when the request is interrupted, counts as an error with
            // an empty array.
            if (refused.isEmpty() && grantResults.length > 0) {
                cb.permissionRegisterSuccess(all);
            } else {
                cb.permissionRegisterError(refused.toArray(new String[0]));
            }
        }
    }
}
