/*
 * Starts a delayed device shutdown when battery broadcasts report no external power, and cancels
 * it if power returns. Each broadcast's plugged state either schedules a single shutdown 5 seconds
 * ahead on the handler or removes the pending one. The pending task in shutdownRunnable is the
 * only state kept between broadcasts, so one receiver instance must stay registered for the whole
 * time a countdown is running.
 */
package com.galvator.bohascreen;

import android.app.csdk.CSDKManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Handler;
import android.util.Log;

public class BatteryStatusReceiver extends BroadcastReceiver {
    private static final String TAG = "BatteryStatusReceiver";
    /**
     * Built with no Looper argument, so it binds to the Looper of the thread that constructs the
     * receiver, and the shutdown task runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Non-null exactly while a countdown has been scheduled and not yet cancelled by a plugged
     * broadcast.
     */
    private Runnable shutdownRunnable;

    CSDKManager csdkManager;
    public BatteryStatusReceiver(CSDKManager csdkManager) {
        this.csdkManager = csdkManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Check for the presence of power
        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        // Only these three sources count as power, so any other value, including the -1 default
        // when the extra is absent, is treated as unplugged.
        boolean isPlugged = (plugged == BatteryManager.BATTERY_PLUGGED_AC ||
                plugged == BatteryManager.BATTERY_PLUGGED_USB ||
                plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS);

        if (isPlugged) {
            // If we are plugged in, cancel any pending shutdown
            if (shutdownRunnable != null) {
                Log.d(TAG, "Power connection restored. Cancelling pending shutdown.");
                handler.removeCallbacks(shutdownRunnable);
                // Clearing the reference lets the next unplugged broadcast start a fresh
                // countdown.
                shutdownRunnable = null;
            }
        } else {
            // No power present - wait 5 seconds then shutdown
            Log.d(TAG, "No power input detected (Physically Unplugged).");

            // Battery broadcasts keep arriving while unplugged, so this guard keeps the countdown
            // measured from the first one instead of restarting it each time; the field is not
            // cleared after the task runs, so only a plugged broadcast allows another countdown.
            if (shutdownRunnable == null) {
                Log.d(TAG, "Starting 5-second countdown to shutdown...");
                shutdownRunnable = new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "Buffer expired. Executing CSDK Shutdown.");
                        if (csdkManager != null) {
                            csdkManager.shutdownDevice();
                        }
                    }
                };
                // 5000 ms gives a brief power interruption time to recover before shutdown.
                handler.postDelayed(shutdownRunnable, 5000);
            }
        }
    }
}
