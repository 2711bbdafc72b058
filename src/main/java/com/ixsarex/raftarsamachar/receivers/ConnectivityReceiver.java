/*
 * On each broadcast, works out from the active network whether the device is online and passes
 * that to a single static listener.
 */
package com.ixsarex.raftarsamachar.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the current listener, on each connectivity broadcast, whether a network is connected.
 * MyApplication registers it and sets the listener.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // No active network gives null, and so false; a network that is still connecting counts as
        // connected.
        boolean isConnected = netInfo != null && netInfo.isConnectedOrConnecting();
        // A broadcast that arrives before any listener is set is dropped, and setting a new
        // listener replaces the old one.
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected);
        }
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
