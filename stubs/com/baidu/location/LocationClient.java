// Stand-in for Baidu location's LocationClient (library not served here). There is no location device or
// Baidu service here: the client keeps its options and listeners and its started state, and never reports a
// location.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static boolean agreePrivacy;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("privacy agreement not set");
        }
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    /**
     * Starting never calls the listeners here, unlike Baidu's client, which delivers located
     * results to them.
     */
    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }
}
