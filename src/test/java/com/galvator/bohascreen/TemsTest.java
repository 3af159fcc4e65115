package com.galvator.bohascreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.csdk.CSDKManager;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class TemsTest extends AppHost {

    @Test
    public void theGridFolderSwitchesTheSimAndIsSaved() throws Exception {
        ShadowBuild.setSerial("HA1K0002");
        MainActivity disabled = launchAndAwaitGrid();
        assertEquals(false, CSDKManager.state.get("enableSim"));
        assertEquals(View.GONE, disabled.findViewById(R.id.simStatusLL).getVisibility());
        assertEquals(View.GONE, disabled.findViewById(R.id.tvLTECarrier).getVisibility());
        assertEquals("MDM-99101", app.getSharedPreferences("shared preferences", Context.MODE_PRIVATE)
                .getString("lastKnownDeviceFolder", null));
        assertEquals("Online", disabled.getConnectionStatus());

        // CSDKManager.state is static for the whole process, so this second launch overwrites
        // enableSim and the assertion reads its latest value.
        ShadowBuild.setSerial("HA1K0001");
        MainActivity enabled = launchAndAwaitGrid();
        assertEquals(true, CSDKManager.state.get("enableSim"));
        assertEquals(View.VISIBLE, enabled.findViewById(R.id.simStatusLL).getVisibility());
        assertEquals(View.VISIBLE, enabled.findViewById(R.id.imgLTEStrength).getVisibility());
    }

    @Test
    public void anEmptyGridFallsBackToTheSavedFolder() throws Exception {
        // The folder is saved before launch, and this serial matches no row, so the grid comes
        // back with an empty rows array.
        app.getSharedPreferences("shared preferences", Context.MODE_PRIVATE).edit()
                .putString("lastKnownDeviceFolder", "MDM-99102").commit();
        ShadowBuild.setSerial("HA1K9999");

        MainActivity activity = launchInTestMode();

        // state holds the key only after the app has called enableSim, so waiting on it keeps the
        // assertion from reading too early.
        awaitOnMain(() -> CSDKManager.state.containsKey("enableSim"));
        assertEquals(false, CSDKManager.state.get("enableSim"));
        assertEquals(View.GONE, activity.findViewById(R.id.simStatusLL).getVisibility());
        assertNull(activity.getDeviceGrid());
    }

    @Test
    public void aTemsErrorSetsTheConnectionStatusOffline() throws Exception {
        // Nothing listens on loopback port 1, so every TEMS call fails.
        System.setProperty("tems.url", "http://127.0.0.1:1");

        MainActivity activity = launchInTestMode();

        awaitOnMain(() -> "Offline".equals(activity.getConnectionStatus()));
    }

    @Test
    public void rtcCapableFirmwareIsReportedToTemsAndShowsTheClock() throws Exception {
        writeDeviceFile("DeviceInfo/firmwareid.txt", "FW100-2\nbuild 7\n");
        MainActivity activity = launch();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.textTime).getVisibility());

        runFor(Duration.ofSeconds(17));

        assertTrue(ShadowToast.showedToast("RTC Capable"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textTime).getVisibility());
        awaitOnMain(() -> tems.properties.containsKey("HA1K0001"));
        // Only the first line of the file is expected, FW100-2 and not "build 7".
        assertEquals("FW100-2", tems.properties.get("HA1K0001").get("FirmwareId").getAsString());
    }

    @Test
    public void firmwareEndingInMinusOneOrMissingIsNotRtcCapable() throws Exception {
        writeDeviceFile("DeviceInfo/firmwareid.txt", "FW100-1");
        launch();
        runFor(Duration.ofSeconds(17));
        assertTrue(ShadowToast.showedToast("NOT RTC Capable"));
        awaitOnMain(() -> tems.properties.containsKey("HA1K0001"));
        // properties merges by DeviceName, so clearing it makes the next wait see the second
        // launch's report.
        tems.properties.clear();

        // writeDeviceFile returns the file; deleting it leaves no firmware file, and an empty
        // FirmwareId is expected.
        writeDeviceFile("DeviceInfo/firmwareid.txt", "").delete();
        launch();
        runFor(Duration.ofSeconds(17));
        assertTrue(ShadowToast.showedToast("Unable to detect RTC capability"));
        awaitOnMain(() -> tems.properties.containsKey("HA1K0001"));
        assertEquals("", tems.properties.get("HA1K0001").get("FirmwareId").getAsString());
    }
}
