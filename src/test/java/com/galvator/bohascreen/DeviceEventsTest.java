/*
 * Tests how the app reacts to device events: which SIM gets an APN added and made the default, how
 * unplugged power leads to a shutdown, and that handled errors reach the error log file with the
 * device serial. CSDKManager.apns and CSDKManager.state record what the app asks the system to do,
 * and AppHost clears both before each test.
 */
package com.galvator.bohascreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.csdk.CSDKManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.example.loglibrary.MyUncaughtExceptionHandler;
import com.galvator.bohascreen.Helpers.Helper;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

public class DeviceEventsTest extends AppHost {

    /**
     * Reading the ICCID from this system property needs READ_PHONE_STATE; the operator value shows
     * up as the added APN's numeric.
     */
    private void simCard(String iccid) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowSystemProperties.override("gsm.sim.preiccid_0", iccid);
        telephony().setSimOperator("310260");
    }

    @Test
    public void aGraniteSimGetsTheWbdataApnAsDefault() {
        simCard("8985200001234567890");

        launchInTestMode();

        // The APN is added at launch, but it is made the default only after a delay, so that is
        // checked after 3 s of the main looper.
        assertEquals(1, CSDKManager.apns.size());
        assertEquals("wbdata", CSDKManager.apns.get(0).getApnName());
        assertEquals("310260", CSDKManager.apns.get(0).getOperatorNumeric());
        runFor(Duration.ofSeconds(3));
        assertEquals("wbdata", CSDKManager.state.get("setDefaultApnV3"));
    }

    @Test
    public void anotherSimKeepsItsApns() {
        // With this ICCID no APN is added and no default is set, even after the same 3 s.
        simCard("8901260001234567890");

        launchInTestMode();
        runFor(Duration.ofSeconds(3));

        assertTrue(CSDKManager.apns.isEmpty());
        assertFalse(CSDKManager.state.containsKey("setDefaultApnV3"));
    }

    @Test
    public void unpluggedPowerShutsDownAfterFiveSecondsUnlessItReturns() {
        // Pausing and resuming checks that resuming does not register the battery receiver a
        // second time.
        launch(testMode()).pause().resume();
        // Registered once, however often the screen comes back.
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)).size());

        power(0);
        // Power that returns after 4 s cancels the pending shutdown: 5 more seconds pass without
        // one.
        runFor(Duration.ofSeconds(4));
        power(BatteryManager.BATTERY_PLUGGED_AC);
        runFor(Duration.ofSeconds(5));
        assertFalse(CSDKManager.state.containsKey("shutdownDevice"));

        power(0);
        // Unplugged for the full 5 s, the shutdown request is recorded as true.
        runFor(Duration.ofSeconds(5));
        assertEquals(true, CSDKManager.state.get("shutdownDevice"));
    }

    @Test
    public void handledErrorsLandInTheErrorLogWithTheSerial() throws Exception {
        MainActivity activity = launchInTestMode();

        new Helper(activity).ExceptionHandler("MainActivity", activity.getSerialNum(), new IllegalStateException("printer gone"));
        // esnNumber.txt that can't be read: FileHandler hands the error to the log.
        writeDeviceFile("DeviceInfo/esnNumber.txt/unreadable", "");
        // The support image's click reads esnNumber.txt, which is now a directory, so the read
        // fails with FileNotFoundException.
        activity.findViewById(R.id.imageSupport).performClick();

        String log = errorLog();
        assertTrue(log, log.contains("serial=HA1K0001"));
        assertTrue(log, log.contains("IllegalStateException: printer gone"));
        assertTrue(log, log.contains("FileNotFoundException"));

        // A first offline start of an NBL, with no time saved: loadData's report of the time that it can't parse.
        app.getSharedPreferences("shared preferences", Context.MODE_PRIVATE).edit().clear().commit();
        // A second launch in the same test, with another model, no network and cleared
        // preferences.
        ShadowBuild.setModel("TB-X6C6NBL");
        setNoNetwork();
        launchInTestMode();
        log = errorLog();
        assertTrue(log, log.contains("ParseException"));
        // The serial must already be known when this error is logged.
        assertFalse(log, log.contains("serial=null"));
    }

    private static String errorLog() throws Exception {
        // The handler appends to one file, so a single read holds the entries of every step before
        // it.
        return new String(Files.readAllBytes(MyUncaughtExceptionHandler.getLogFile().toPath()), StandardCharsets.UTF_8);
    }
}
