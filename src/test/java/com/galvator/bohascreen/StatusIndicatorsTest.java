/*
 * Robolectric tests of the home screen's status area. They cover the refresh thread that must end
 * with the activity, the LTE bar icon from signal level, and the SIM and carrier texts from
 * telephony state. They also cover the Wi-Fi and Ethernet icons from radio state, RSSI and network
 * capabilities, and the periodic refresh that saves localTime and forces auto_time back on.
 * Telephony, Wi-Fi and network state are set before each launch, and awaitOnMain waits for the
 * asynchronous updates.
 */
package com.galvator.bohascreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.View;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

public class StatusIndicatorsTest extends AppHost {

    @Test
    public void destroyingTheHomeScreenEndsItsRefreshThread() throws Exception {
        // Polls until the refresh thread exists, then keeps the list so the same threads can be
        // joined after destroy.
        ActivityController<MainActivity> home = launch(testMode());
        awaitOnMain(() -> !refreshThreads().isEmpty());
        List<Thread> refresh = refreshThreads();

        home.pause().stop().destroy();

        // Each thread gets up to 5 seconds to stop after destroy; any thread still alive fails the
        // test.
        for (Thread thread : refresh) {
            thread.join(5_000);
            assertFalse(thread.isAlive());
        }
    }

    /**
     * Builds a SignalStrength whose only set part is LTE with the given RSRP; the other
     * technologies keep their default values.
     */
    private static SignalStrength lteSignal(int rsrp) {
        return new SignalStrength(new CellSignalStrengthCdma(), new CellSignalStrengthGsm(), new CellSignalStrengthWcdma(),
                new CellSignalStrengthTdscdma(), new CellSignalStrengthLte(-60, rsrp, -10, 100, 10, 1), new CellSignalStrengthNr());
    }

    @Test
    public void lteBarsFollowTheSignalLevel() throws Exception {
        // RSRP values paired by index with icons: -130 gives no bars, and -110, -100, -90 and -80
        // give one to four bars.
        int[] rsrp = {-130, -110, -100, -90, -80};
        String[] icons = {"icon_lte_nobars", "icon_lte_1", "icon_lte_2", "icon_lte_3", "icon_lte_4"};
        telephony().setSimState(TelephonyManager.SIM_STATE_READY);
        for (int level = 0; level < rsrp.length; level++) {
            telephony().setSignalStrength(lteSignal(rsrp[level]));
            // Each level launches a fresh activity and waits for the grid before it reads the
            // icon.
            MainActivity activity = launchAndAwaitGrid();
            assertEquals(icons[level], drawableName(activity.findViewById(R.id.imgLTEStrength)));
        }
    }

    @Test
    public void simTextsFollowTheSimState() throws Exception {
        telephony().setSimState(TelephonyManager.SIM_STATE_READY);
        telephony().setNetworkOperatorName("Granite");
        telephony().setDataState(TelephonyManager.DATA_CONNECTED);
        MainActivity ready = launchAndAwaitGrid();
        // Ready SIM, named carrier and connected data: the SIM text is a single space, the carrier
        // name shows and the status reads LTE.
        assertEquals(" ", text(ready, R.id.tvSIMCardStatus));
        assertEquals("Granite", text(ready, R.id.tvLTECarrier));
        assertEquals("LTE", text(ready, R.id.tvLteStatus));

        // Disconnected data while roaming changes the SIM text and shows Roaming; the expected
        // texts differ only in letter case from the next case, so they must match exactly.
        telephony().setDataState(TelephonyManager.DATA_DISCONNECTED);
        telephony().setIsNetworkRoaming(true);
        MainActivity roaming = launchAndAwaitGrid();
        assertEquals("SIM Card not Activated", text(roaming, R.id.tvSIMCardStatus));
        assertEquals("Roaming", text(roaming, R.id.tvLteStatus));

        // With an empty operator name the SIM still reads ready, and the carrier text becomes the
        // no-connection message.
        telephony().setNetworkOperatorName("");
        MainActivity noCarrier = launchAndAwaitGrid();
        assertEquals("SIM Card Ready", text(noCarrier, R.id.tvSIMCardStatus));
        assertEquals("No carrier connection", text(noCarrier, R.id.tvLTECarrier));
        assertEquals("SIM Card not activated", text(noCarrier, R.id.tvLteStatus));

        // The remaining SIM states each set their own SIM text, and NOT_READY and ABSENT also
        // replace the LTE bars with a SIM icon.
        telephony().setSimState(TelephonyManager.SIM_STATE_NOT_READY);
        MainActivity notReady = launchAndAwaitGrid();
        assertEquals("SIM Card not activated", text(notReady, R.id.tvSIMCardStatus));
        assertEquals("icon_sim_notready", drawableName(notReady.findViewById(R.id.imgLTEStrength)));

        telephony().setSimState(TelephonyManager.SIM_STATE_PIN_REQUIRED);
        MainActivity unreadable = launchAndAwaitGrid();
        assertEquals("Unable to read SIM card", text(unreadable, R.id.tvSIMCardStatus));

        telephony().setSimState(TelephonyManager.SIM_STATE_ABSENT);
        MainActivity absent = launchAndAwaitGrid();
        assertEquals("SIM Card not detected", text(absent, R.id.tvSIMCardStatus));
        assertEquals("icon_nosim", drawableName(absent.findViewById(R.id.imgLTEStrength)));
    }

    @Test
    public void wifiRadioOffShowsTheOffIcon() {
        // With the Wi-Fi radio disabled, the Wi-Fi icon is the off icon straight after launch.
        wifi().setWifiEnabled(false);

        MainActivity activity = launchInTestMode();

        assertEquals("wifi_icon_off", drawableName(activity.findViewById(R.id.imgWiFiStrength)));
    }

    @Test
    public void every15SecondsTheWifiIconFollowsTheRssiTheTimeIsSavedAndAutoTimeForcedOn() throws Exception {
        wifi().setWifiEnabled(true);
        WifiInfo info = wifi().getConnectionInfo();
        // RSSI -65 must map to the two-bar icon. auto_time is 1 at launch, then set to 0 and the
        // clock moved 5 minutes, so a later refresh must set it back to 1 and save a different
        // localTime.
        shadowOf(info).setRssi(-65);
        shadowOf(wifi()).setConnectionInfo(info);
        setGlobal("auto_time", "1");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS);
        MainActivity activity = launchInTestMode();
        String savedAtStart = app.getSharedPreferences("shared preferences", Context.MODE_PRIVATE).getString("localTime", null);
        setGlobal("auto_time", "0");
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5));

        awaitOnMain(() -> "icon_wifi_2".equals(drawableName(activity.findViewById(R.id.imgWiFiStrength))));

        assertEquals("1", global("auto_time"));
        assertNotEquals(savedAtStart, app.getSharedPreferences("shared preferences", Context.MODE_PRIVATE).getString("localTime", null));
        // In this Wi-Fi setup the Ethernet icon is GONE, not merely invisible.
        assertEquals(View.GONE, activity.findViewById(R.id.imgEthernetStrength).getVisibility());
    }

    @Test
    public void theEthernetIconShowsValidatedEthernetAndEthernetWithoutInternet() throws Exception {
        // Validated Ethernet with internet shows the Ethernet icon and the no-Wi-Fi icon; dropping
        // to Ethernet without those capabilities switches to the no-Ethernet icon, which stays
        // visible.
        setNetwork(NetworkCapabilities.TRANSPORT_ETHERNET, NetworkCapabilities.NET_CAPABILITY_INTERNET,
                NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        MainActivity activity = launchInTestMode();
        View ethernet = activity.findViewById(R.id.imgEthernetStrength);

        awaitOnMain(() -> ethernet.getVisibility() == View.VISIBLE);
        assertEquals("ethernet_icon", drawableName(ethernet));
        assertEquals("no_wifi_icon", drawableName(activity.findViewById(R.id.imgWiFiStrength)));

        setNetwork(NetworkCapabilities.TRANSPORT_ETHERNET);
        awaitOnMain(() -> "no_ethernet_icon".equals(drawableName(ethernet)));
        assertEquals(View.VISIBLE, ethernet.getVisibility());
    }
}
