package com.ixsarex.raftarsamachar;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.ixsarex.raftarsamachar.receivers.ConnectivityReceiver;

public class MyApplication extends Application {

    private static RequestQueue requestQueue;

    /**
     * A receiver declared in the manifest no longer gets CONNECTIVITY_ACTION, so it is registered
     * here for the life of the app.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(new ConnectivityReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        requestQueue = Volley.newRequestQueue(this);
    }

    /**
     * The one Volley queue for the life of the app, so its worker threads are started once and
     * not again for every request.
     */
    public static RequestQueue getRequestQueue() {
        return requestQueue;
    }

    /**
     * Callers create a new MyApplication each time, so the listener is kept in the receiver's
     * static field, where the registered receiver reads it.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }
}
