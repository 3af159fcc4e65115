package com.galvator.bohaapilib;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

// The one Volley request queue of the app. Every TEMS address is sent to the base address that
// the tems.url system property gives (by default the TEMS address the code names).
public class MySingleton {
    public static final String TEMS_URL = "https://tems.example";

    private static MySingleton instance;
    private final RequestQueue requestQueue;

    private MySingleton(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(url ->
                url.startsWith(TEMS_URL) ? System.getProperty("tems.url", TEMS_URL) + url.substring(TEMS_URL.length()) : url));
    }

    public static synchronized MySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new MySingleton(context);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
