package com.galvator.bohaapilib;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

// Calls to the TEMS device-management server.
public class TEMSService {

    public interface VolleyResponseListener {
        void OnResponse(DeviceGrid deviceGrid) throws JSONException;

        void OnError(String message);
    }

    private final Context context;

    public TEMSService(Context context) {
        this.context = context;
    }

    // The headers of every TEMS request, in a new map that callers may add to.
    public Map<String, String> Setup() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        return headers;
    }

    // Asks TEMS for the device grid of one serial number and hands it to the listener.
    public void CallGetDeviceGridAPI(String serialNumber, VolleyResponseListener listener) throws JSONException {
        String url = MySingleton.TEMS_URL + "/mdm/devicegrid?SerialNumber=" + Uri.encode(serialNumber);
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            try {
                listener.OnResponse(new Gson().fromJson(response, DeviceGrid.class));
            } catch (Exception e) {
                listener.OnError(e.toString());
            }
        }, error -> listener.OnError(String.valueOf(error))) {
            @Override
            public Map<String, String> getHeaders() {
                return Setup();
            }
        };
        MySingleton.getInstance(context).addToRequestQueue(request);
    }
}
