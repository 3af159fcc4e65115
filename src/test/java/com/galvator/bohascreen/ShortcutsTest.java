/*
 * Robolectric tests of the MainActivity shortcuts. They cover the ops app shortcut that follows
 * package broadcasts and the utility folder button, chosen from the device group in the grid or
 * from a saved folderConfig. They also cover the Support button that passes the ESN, and a hidden
 * date-time button opened by five taps within a time window plus a password.
 */
package com.galvator.bohascreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.csdk.CSDKManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class ShortcutsTest extends AppHost {
    /**
     * Package behind the ops shortcut; MainActivityStartTest expects the same name to get the
     * overlay window permission.
     */
    private static final String OPS = "com.zippyyum.accuops";

    /**
     * Sends a package broadcast with a package: URI, then idles the main looper so the activity's
     * receiver has run before the caller asserts.
     */
    private void packageChanged(String action) {
        app.sendBroadcast(new Intent(action, Uri.parse("package:" + OPS)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Registers the package with the shadow package manager so the activity's package lookups find
     * it.
     */
    private void installOps() {
        PackageInfo info = new PackageInfo();
        info.packageName = OPS;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void theAppShortcutFollowsItsPackageAndATapLiftsTheBlockAndLaunchesIt() {
        MainActivity activity = launchInTestMode();
        View shortcut = activity.findViewById(R.id.linear_BOHAOps);
        // The shortcut starts invisible because the package is not installed yet.
        assertEquals(View.INVISIBLE, shortcut.getVisibility());

        installOps();
        packageChanged(Intent.ACTION_PACKAGE_ADDED);
        assertEquals(View.VISIBLE, shortcut.getVisibility());

        shadowOf(app.getPackageManager()).removePackage(OPS);
        packageChanged(Intent.ACTION_PACKAGE_REMOVED);
        assertEquals(View.INVISIBLE, shortcut.getVisibility());

        // After a reinstall with a launcher activity, the local broadcast alone, with no package
        // broadcast, makes the shortcut visible.
        installOps();
        ComponentName main = new ComponentName(OPS, OPS + ".MainActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.galvator.defaultscreen.MainActivity"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, shortcut.getVisibility());

        // A tap lifts the app-management block (disableApplicationManageV3 false) and launches a
        // component of the ops package.
        activity.findViewById(R.id.imageBOHAOps).performClick();
        assertEquals(false, CSDKManager.state.get("disableApplicationManageV3"));
        assertNotNull(started(intent -> intent.getComponent() != null && OPS.equals(intent.getComponent().getPackageName())));
    }

    @Test
    public void theUtilityFolderButtonOpensTheFolderOfTheDeviceGroup() throws Exception {
        // Each serial's grid group picks the folder: the first opens 99001 with Online, HA1K0003
        // opens 99002 with Offline, and HA1K0004 has no folder, so nothing starts and an error
        // toast shows.
        MainActivity first = launchAndAwaitGrid();
        first.findViewById(R.id.imageUtilityFolder).performClick();
        assertEquals("Online", started(UtilityFolder_99001.class).getStringExtra("connectionStatus"));

        ShadowBuild.setSerial("HA1K0003");
        MainActivity second = launchAndAwaitGrid();
        second.findViewById(R.id.imageUtilityFolder).performClick();
        assertEquals("Offline", started(UtilityFolder_99002.class).getStringExtra("connectionStatus"));

        ShadowBuild.setSerial("HA1K0004");
        MainActivity unassigned = launchAndAwaitGrid();
        unassigned.findViewById(R.id.imageUtilityFolder).performClick();
        assertNull(started(UtilityFolder_99001.class));
        assertTrue(ShadowToast.showedToast("Error: Unable to launch BOHA! Utility folder.  Please contact Support"));

        // No grid while TEMS can't be reached: the folder saved from an earlier grid decides.
        app.getSharedPreferences("shared preferences", Context.MODE_PRIVATE).edit()
                .putString("folderConfig", "Chain/Site-38/MDM-99002").commit();
        // Port 1 on the loopback address refuses connections, so the grid fetch fails; awaitOnMain
        // waits for the Offline status before the tap.
        System.setProperty("tems.url", "http://127.0.0.1:1");
        MainActivity offline = launchInTestMode();
        awaitOnMain(() -> "Offline".equals(offline.getConnectionStatus()));
        offline.findViewById(R.id.imageUtilityFolder).performClick();
        assertEquals("Offline", started(UtilityFolder_99002.class).getStringExtra("connectionStatus"));
    }

    @Test
    public void supportOpensWithTheEsnFromItsFile() throws Exception {
        // The ESN file holds two lines; once trimmed, the extra must be both lines joined by a
        // space, so the line break becomes a space.
        writeDeviceFile("DeviceInfo/esnNumber.txt", "ABC\n123");
        MainActivity activity = launchInTestMode();

        activity.findViewById(R.id.imageSupport).performClick();

        assertEquals("ABC 123", started(SupportContact.class).getStringExtra("esnNumber").trim());
    }

    /**
     * Taps the hidden date_time_button the given number of times in a row.
     */
    private void tapHiddenButton(MainActivity activity, int taps) {
        for (int i = 0; i < taps; i++) {
            activity.findViewById(R.id.date_time_button).performClick();
        }
    }

    @Test
    public void fiveTapsAndThePasswordOpenDateTimeWithBackDating() {
        MainActivity activity = launchInTestMode();

        // A wrong password toasts and starts nothing; the right one padded with spaces still opens
        // DateTime with allowBackDate true, so the entry is trimmed before it is compared.
        tapHiddenButton(activity, 5);
        enterPassword("wrong");
        assertEquals("Incorrect Password", ShadowToast.getTextOfLatestToast());
        assertNull(started(DateTime.class));

        tapHiddenButton(activity, 5);
        enterPassword(" Tacttime! ");
        assertTrue(started(DateTime.class).getBooleanExtra("allowBackDate", false));
    }

    @Test
    public void aGapOf15SecondsStartsTheTapCountAgain() {
        MainActivity activity = launchInTestMode();

        tapHiddenButton(activity, 4);
        // Four taps, a 15-second gap, then one more: the gap restarts the count, so the fifth tap
        // counts as the first and no password dialog appears.
        runFor(Duration.ofSeconds(15));
        tapHiddenButton(activity, 1);

        assertNull(ShadowDialog.getLatestDialog());
    }
}
