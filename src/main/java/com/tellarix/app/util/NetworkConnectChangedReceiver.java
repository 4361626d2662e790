package com.tellarix.app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * Watches connectivity: a loss marks the chat socket as disconnected, the return of the network
 * starts the reconnect thread.
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored.
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        if (NetworkUtils.isCommonConnecte(context)) {
            // A reconnect thread starts only after a recorded loss, so broadcasts while online
            // start nothing.
            if (CirculationThread.hasDisconnected) {
                new CirculationThread().start();
            }
        } else {
            CirculationThread.hasDisconnected = true;
        }
    }
}
