/*
 * Sets the device clock from an NTP server on a new background thread, so the caller returns at
 * once. The host defaults to time.google.com and the port to 123, and the system properties
 * ntp.host and ntp.port can change either. The server's transmit time is applied through
 * CSDKManager.setSysTime, and a toast is posted to the main thread only on success. IO failures
 * are only logged.
 */
package com.galvator.bohascreen;

import android.app.csdk.CSDKManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.net.InetAddress;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

public class TimeSyncUtil {

    public static void syncNetworkTime(Context context) {
        new Thread(() -> {
            NTPUDPClient timeClient = new NTPUDPClient();
            try {
                // Gives a 3000 ms wait on the reply, so an unreachable server ends in an
                // IOException.
                timeClient.setDefaultTimeout(3000);

                // The ntp.host and ntp.port settings point the sync at another NTP server.
                InetAddress inetAddress = InetAddress.getByName(System.getProperty("ntp.host", "time.google.com"));
                TimeInfo timeInfo = timeClient.getTime(inetAddress, Integer.getInteger("ntp.port", 123));
                timeInfo.computeDetails(); // Get detailed timing info

                // getTime converts the NTP timestamp to Java epoch milliseconds.
                long networkTime = timeInfo.getMessage().getTransmitTimeStamp().getTime(); // In milliseconds

                CSDKManager csdkManager = new CSDKManager(context);
                csdkManager.setSysTime(networkTime);

                Log.d("TimeSync", "System time synced to: " + networkTime);

                // UI feedback, only once the time is set
                new Handler(Looper.getMainLooper()).post(() -> {
                    Toast.makeText(context, "Time synced from NTP", Toast.LENGTH_SHORT).show();
                });
            } catch (IOException e) {
                Log.e("TimeSync", "Failed to sync time: " + e.getMessage());
            } finally {
                // Releases the UDP socket on success and on failure alike.
                timeClient.close();
            }
        }).start();
    }
}
