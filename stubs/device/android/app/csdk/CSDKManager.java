/*
 * Stand-in for the device vendor's CSDKManager (android.app.csdk), which only exists on the
 * managed tablets and can't be had here. It does not touch the device: it keeps what it is told
 * in memory, for the whole process (every screen makes its own CSDKManager, as on a device), and
 * logs each call. getDeviceInfo answers from Android's own values, so a run sets them with
 * Robolectric's shadows.
 */
package android.app.csdk;

import android.content.ComponentName;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.telephony.data.ApnSetting;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CSDKManager {
    private static final String TAG = "CSDKManager";

    /** The last value each setting was given, by member name (and package or component). */
    public static final Map<String, Object> state = Collections.synchronizedMap(new HashMap<>());
    /** The APNs the device holds. */
    public static final List<ApnSetting> apns = Collections.synchronizedList(new ArrayList<>());

    private final Context context;

    public CSDKManager(Context context) {
        this.context = context;
    }

    private void record(String key, Object value) {
        Log.i(TAG, key + " = " + value);
        state.put(key, value);
    }

    public void enableAutoRotation(boolean enable) { record("enableAutoRotation", enable); }

    public void disallowAutoDateAndTimeV3(boolean disallow) { record("disallowAutoDateAndTimeV3", disallow); }

    public void disableApplicationManageV3(boolean disable) { record("disableApplicationManageV3", disable); }

    public void disallowMultiWindow(boolean disallow) { record("disallowMultiWindow", disallow); }

    public void hideBackSoftKey(boolean hide) { record("hideBackSoftKey", hide); }

    public void hideHomeSoftKey(boolean hide) { record("hideHomeSoftKey", hide); }

    public void hideMenuSoftKey(boolean hide) { record("hideMenuSoftKey", hide); }

    public void hideStatusBar(boolean hide) { record("hideStatusBar", hide); }

    public void disableStatusBarPanel(boolean disable) { record("disableStatusBarPanel", disable); }

    public void disableStatusBarNotification(boolean disable) { record("disableStatusBarNotification", disable); }

    public void enableOverlayWindow(String packageName, boolean enable) { record("enableOverlayWindow:" + packageName, enable); }

    public void enableDataV3(boolean enable) { record("enableDataV3", enable); }

    public void enableSim(boolean enable) { record("enableSim", enable); }

    public void setComponentEnabled(ComponentName component, int newState, int flags) {
        record("setComponentEnabled:" + component.flattenToString(), newState);
    }

    public void setCustomLogo(String path) { record("setCustomLogo", path); }

    public void setCustomBootAnim(String path) { record("setCustomBootAnim", path); }

    public void setLanguage(String language, String country) { record("setLanguage", language + "-" + country); }

    public void setSysTime(long millis) { record("setSysTime", millis); }

    public void shutdownDevice() { record("shutdownDevice", true); }

    public boolean createApn(ApnSetting apn) {
        apns.add(apn);
        Log.i(TAG, "createApn " + apn.getEntryName() + " for " + apn.getOperatorNumeric());
        return true;
    }

    public List<ApnSetting> queryApn(String operatorNumeric) {
        List<ApnSetting> found = new ArrayList<>();
        synchronized (apns) {
            for (ApnSetting apn : apns) {
                if (operatorNumeric.equals(apn.getOperatorNumeric())) {
                    found.add(apn);
                }
            }
        }
        return found;
    }

    /** Makes the named APN the default; false when the device holds no APN of that name. */
    public boolean setDefaultApnV3(String apnName) {
        synchronized (apns) {
            for (ApnSetting apn : apns) {
                if (apnName.equals(apn.getApnName())) {
                    record("setDefaultApnV3", apnName);
                    return true;
                }
            }
        }
        Log.i(TAG, "setDefaultApnV3 " + apnName + ": no such APN");
        return false;
    }

    /** 1: Wi-Fi MAC, 2: serial number, 4: IMEI; null when the device can't tell. */
    public String getDeviceInfo(int type) {
        try {
            switch (type) {
                case 1:
                    WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    String mac = wifi.getConnectionInfo().getMacAddress();
                    // Android answers this address when it withholds the real one.
                    return "02:00:00:00:00:00".equals(mac) ? null : mac;
                case 2:
                    return Build.getSerial();
                case 4:
                    TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    return telephony.getImei();
                default:
                    return null;
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "getDeviceInfo(" + type + ") failed", e);
            return null;
        }
    }
}
