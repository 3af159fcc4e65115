/*
 * Robolectric tests of offline behaviour. They check whether MainActivity opens NoInternet after
 * an offline start soon after boot, and how the NBL model restores the system clock from the saved
 * localTime preference. They also check what a tap on the clock area offers. Network state is set
 * before launch, and runFor gives the delayed connectivity check time to run.
 */
package com.galvator.bohascreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.csdk.CSDKManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;

public class OfflineTest extends AppHost {

    @Test
    public void anOfflineStartSoonAfterBootOpensNoInternet() {
        setNoNetwork();

        MainActivity activity = launchInTestMode();
        // Nine seconds is enough for the delayed check; besides opening NoInternet it makes the
        // status text and dialog text visible.
        runFor(Duration.ofSeconds(9));

        assertNotNull(started(NoInternet.class));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textConnectivityStatus).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textDialog1).getVisibility());
    }

    @Test
    public void onlineOnLteOrLongAfterBootNoInternetStaysClosed() {
        // NoInternet must stay closed in all three launches: the host's default network, a
        // validated cellular network, and no network long after boot.
        launchInTestMode();
        runFor(Duration.ofSeconds(9));
        assertNull(started(NoInternet.class));

        setNetwork(NetworkCapabilities.TRANSPORT_CELLULAR, NetworkCapabilities.NET_CAPABILITY_INTERNET,
                NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        launchInTestMode();
        runFor(Duration.ofSeconds(9));
        assertNull(started(NoInternet.class));

        setNoNetwork();
        // Advancing the clock 13 hours puts the start long after boot, so offline only shows the
        // status text, leaves textDialog1 invisible and toasts the offline clock message.
        ShadowSystemClock.advanceBy(Duration.ofHours(13));
        MainActivity longAfterBoot = launchInTestMode();
        runFor(Duration.ofSeconds(9));
        assertNull(started(NoInternet.class));
        assertEquals(View.VISIBLE, longAfterBoot.findViewById(R.id.textConnectivityStatus).getVisibility());
        assertEquals(View.INVISIBLE, longAfterBoot.findViewById(R.id.textDialog1).getVisibility());
        assertTrue(ShadowToast.showedToast("Info: " + app.getString(com.example.bohalanglib.R.string.offlineClockMessage)));
    }

    @Test
    public void offlineNblRestoresTheSystemTimeFromTheSavedLocalTime() throws Exception {
        ShadowBuild.setModel("TB-X6C6NBL");
        setNoNetwork();
        // The expected setSysTime value is this saved string parsed to epoch milliseconds with the
        // pattern dd.MM.yyyy HH:mm:ss aaa z.
        String saved = "18.12.2026 10:30:00 AM UTC";
        app.getSharedPreferences("shared preferences", Context.MODE_PRIVATE).edit().putString("localTime", saved).commit();

        launchInTestMode();

        assertEquals(new SimpleDateFormat("dd.MM.yyyy HH:mm:ss aaa z").parse(saved).getTime(), CSDKManager.state.get("setSysTime"));
    }

    @Test
    public void onlineNblKeepsTheSystemTime() {
        ShadowBuild.setModel("TB-X6C6NBL");
        app.getSharedPreferences("shared preferences", Context.MODE_PRIVATE).edit()
                .putString("localTime", "18.12.2026 10:30:00 AM UTC").commit();

        launchInTestMode();

        // While online, the saved time is ignored and no setSysTime call is recorded.
        assertFalse(CSDKManager.state.containsKey("setSysTime"));
    }

    @Test
    public void aClockTapWhileOfflineOffersManualTimeOrWifiSettings() {
        ShadowBuild.setModel("TB-X6C6NBL");
        setNoNetwork();
        MainActivity activity = launchInTestMode();

        // The positive button opens DateTime with allowBackDate false; the default passed to
        // getBooleanExtra is true, so a missing extra would fail. The negative button on a second
        // tap opens Wi-Fi settings.
        activity.findViewById(R.id.linearDateTime).performClick();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(started(DateTime.class).getBooleanExtra("allowBackDate", true));

        activity.findViewById(R.id.linearDateTime).performClick();
        pressDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertNotNull(started(Settings.ACTION_WIFI_SETTINGS));
    }

    @Test
    public void aClockTapWhileOnlineOffersNothing() {
        ShadowBuild.setModel("TB-X6C6NBL");
        MainActivity activity = launchInTestMode();

        activity.findViewById(R.id.linearDateTime).performClick();

        // While online, a tap on the clock area shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
