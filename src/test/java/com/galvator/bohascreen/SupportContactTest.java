/*
 * Robolectric tests of SupportContact, opened with an ESN extra. They cover the device and app
 * details it shows and where each comes from, the fallbacks when details are missing, and the
 * call-support text shown only in English. They also cover the TEMS version check over installed
 * apps, whose result is shown, stored in DevicePrefs and sent to the TEMS fake, and a hidden Debug
 * entry reached by taps and a password.
 */
package com.galvator.bohascreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.csdk.CSDKManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.wifi.WifiInfo;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.Locale;

public class SupportContactTest extends AppHost {

    /**
     * Opens SupportContact with the ESN extra that the ESN field must later show.
     */
    private SupportContact open() {
        return Robolectric.buildActivity(SupportContact.class, new Intent(app, SupportContact.class)
                .putExtra("esnNumber", "ESN 42")).setup().get();
    }

    /**
     * Installs a package with the given version name in the shadow package manager.
     */
    private void install(String packageName, String versionName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = versionName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Replaces the Wi-Fi connection info with one that carries the given MAC address.
     */
    private void wifiMac(String mac) {
        WifiInfo info = wifi().getConnectionInfo();
        shadowOf(info).setMacAddress(mac);
        shadowOf(wifi()).setConnectionInfo(info);
    }

    @Test
    public void showsTheDeviceAndAppDetailsFromTheDeviceAndBootConfig() throws Exception {
        // READ_PHONE_STATE lets the screen read the IMEI; the next test, without it, expects the
        // not-applicable text.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        telephony().setImei("356938035643809");
        wifiMac("AC:DE:48:00:11:22");
        // The Ethernet MAC file and the support text file end in a newline that the screen must
        // drop.
        writeDeviceFile("DeviceInfo/ethernetmac.txt", "AC:DE:48:00:33:44\n");
        Bitmap qr = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(writeDeviceFile("BootConfig/imgQRCode.png", ""))) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        writeDeviceFile("BootConfig/supporttextconfig.txt", "Scan for help\nor call 555-0100\n");
        // Only the ops package is installed, so its version shows with a v prefix and the other
        // version field reads App Not Found.
        install("com.zippyyum.accuops", "3.1.0");

        SupportContact screen = open();

        assertEquals("HA1K0001", text(screen, R.id.textSerialNumber2));
        assertEquals("356938035643809", text(screen, R.id.textIMEI2));
        assertEquals("AC:DE:48:00:11:22", text(screen, R.id.textWiFiMACAddress2));
        assertEquals("AC:DE:48:00:33:44", text(screen, R.id.textEthernetMACAddress2));
        assertEquals("ESN 42", text(screen, R.id.textESN2));
        assertEquals("v3.1.0", text(screen, R.id.textBOHAVersion2));
        assertEquals("App Not Found", text(screen, R.id.textPSVersion2));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imgQRCode).getVisibility());
        assertEquals("Scan for help\nor call 555-0100", text(screen, R.id.textQRCode));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.textCallSupport).getVisibility());
    }

    @Test
    public void missingDetailsFallBack() {
        // The first open stores the real Wi-Fi MAC; the second, with 02:00:00:00:00:00 reported,
        // must show the stored address instead.
        wifiMac("AC:DE:48:00:11:22");
        open();
        wifiMac("02:00:00:00:00:00");
        SupportContact stored = open();
        assertEquals("AC:DE:48:00:11:22", text(stored, R.id.textWiFiMACAddress2));
        assertEquals(app.getString(com.example.bohalanglib.R.string.notApplicable), text(stored, R.id.textIMEI2));
        assertEquals(View.GONE, stored.findViewById(R.id.imgQRCode).getVisibility());
        assertTrue(ShadowToast.showedToast("Failed to load QR Code Image"));

        // With DevicePrefs cleared nothing is stored, so the field falls back to WiFi MAC:
        // Unavailable.
        app.getSharedPreferences("DevicePrefs", Context.MODE_PRIVATE).edit().clear().commit();
        assertEquals("WiFi MAC: Unavailable", text(open(), R.id.textWiFiMACAddress2));
    }

    @Test
    public void theCallSupportTextIsOnlyForEnglish() {
        // The default locale is switched to French, and the finally block restores US so later
        // tests still see English.
        Locale.setDefault(Locale.FRANCE);
        try {
            assertEquals(View.GONE, open().findViewById(R.id.textCallSupport).getVisibility());
        } finally {
            Locale.setDefault(Locale.US);
        }
    }

    @Test
    public void theTemsVersionOfMatchingAppsIsShownStoredAndReported() throws Exception {
        // 4.2.0 with 4.2.7 counts as matching, while 4.2.0 with 4.1.9 in the next test is a
        // mismatch; the result text must appear in the fake's properties for the serial, on screen
        // and in DevicePrefs.
        install("com.galvator.bohagetstarted", "4.2.0");
        install("com.galvator.utilitypanel", "4.2.7");

        SupportContact screen = open();

        // The report is sent asynchronously, so the test waits until the fake holds properties
        // under the serial.
        awaitOnMain(() -> tems.properties.containsKey("HA1K0001"));
        assertEquals("TEMS Version: 4.2.1", tems.properties.get("HA1K0001").get("TEMS Version").getAsString());
        assertEquals("TEMS Version: 4.2.1", text(screen, R.id.temsResults));
        assertEquals("TEMS Version: 4.2.1", app.getSharedPreferences("DevicePrefs", Context.MODE_PRIVATE).getString("TEMSVersion", null));
    }

    @Test
    public void mismatchingOrMissingAppsAreReported() throws Exception {
        install("com.galvator.bohagetstarted", "4.2.0");
        install("com.galvator.utilitypanel", "4.1.9");
        SupportContact mismatch = open();
        awaitOnMain(() -> "TEMS Version Mismatch".equals(text(mismatch, R.id.temsResults)));

        // Removing one of the two apps changes the result to the not-installed message.
        shadowOf(app.getPackageManager()).removePackage("com.galvator.utilitypanel");
        SupportContact missing = open();
        awaitOnMain(() -> "One or more apps is not installed.".equals(text(missing, R.id.temsResults)));
    }

    @Test
    public void fiveTapsAndTheDebugPasswordOpenDebugAndASixthSetsEnglish() {
        SupportContact screen = open();
        View deviceInfo = screen.findViewById(R.id.textDeviceInfo);

        // Five taps on the device info text bring up a password prompt; a wrong password toasts
        // and starts nothing, and the right one opens Debug.
        for (int i = 0; i < 5; i++) {
            deviceInfo.performClick();
        }
        enterPassword("1234");
        assertEquals("Incorrect Password", ShadowToast.getTextOfLatestToast());
        assertNull(started(Debug.class));

        for (int i = 0; i < 5; i++) {
            deviceInfo.performClick();
        }
        enterPassword("0465");
        assertNotNull(started(Debug.class));

        // Six taps in a row set the language to en-US instead.
        for (int i = 0; i < 6; i++) {
            deviceInfo.performClick();
        }
        assertEquals("en-US", CSDKManager.state.get("setLanguage"));
    }
}
