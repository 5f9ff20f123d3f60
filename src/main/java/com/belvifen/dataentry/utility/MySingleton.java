package com.belvifen.dataentry.utility;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

/**
 * One request queue for the whole process, created on first use and never stopped.
 */
public class MySingleton {

    private static MySingleton instance;
    private final RequestQueue requestQueue;

    private MySingleton() {
        // One network thread: answers come back in the order the screens ask, so a screen's
        // profile (which sets its subscription) is read before the settings that depend on it.
        requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()), 1);
        requestQueue.start();
    }

    /**
     * The context is not used: the queue is built from NoCache and HurlStack alone. Synchronized
     * so two threads cannot create two queues.
     */
    public static synchronized MySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new MySingleton();
        }
        return instance;
    }

    /**
     * Retry policy and caching must be set on the request before this call, as the callers do.
     */
    public <T> void addToRequestque(Request<T> request) {
        requestQueue.add(request);
    }
}
