package com.ixsarex.raftarsamachar;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.ixsarex.raftarsamachar.receivers.ConnectivityReceiver;

public class MyApplication extends Application {

    /**
     * A receiver declared in the manifest no longer gets CONNECTIVITY_ACTION, so it is registered
     * here for the life of the app.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(new ConnectivityReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Callers create a new MyApplication each time, so the listener is kept in the receiver's
     * static field, where the registered receiver reads it.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }
}
