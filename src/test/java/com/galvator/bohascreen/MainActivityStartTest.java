/*
 * Robolectric tests of how MainActivity starts. They cover which views appear, the grid request
 * sent to the TEMS fake, the device lockdown calls recorded in CSDKManager.state and the global
 * settings forced back on. They also cover the background that is chosen, the startup spinner or
 * immediate clock, the all-or-nothing permission check and the cycle of date formats. Each test
 * sets up the model, global settings, permissions and device files before launching, because the
 * activity reads them while it starts.
 */
package com.galvator.bohascreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.csdk.CSDKManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextClock;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

public class MainActivityStartTest extends AppHost {

    @Test
    public void homeScreenStartsWithItsViewsAndAsksTemsForItsGrid() throws Exception {
        MainActivity activity = launch();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_UtilityFolder).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_Support).getVisibility());
        // The connection status is set asynchronously, so the test polls on the main thread until
        // it reads Online before it inspects the grid.
        awaitOnMain(() -> "Online".equals(activity.getConnectionStatus()));
        // The first grid request carries HA1K0001, the same serial that SupportContactTest expects
        // in the serial number field; the first row's group path must end in MDM-99001.
        assertEquals("HA1K0001", tems.gridRequests.get(0));
        assertTrue(activity.getDeviceGrid().rows[0].DeviceGroupPath.endsWith("MDM-99001"));
    }

    @Test
    public void startLocksTheDeviceDownAndShowsTheSpinnerFor20Seconds() {
        // Model TB-X6C6NBL takes the lockdown path; with auto_time and data_roaming at 0 and
        // WRITE_SECURE_SETTINGS granted, the start must turn both back to 1.
        ShadowBuild.setModel("TB-X6C6NBL");
        setGlobal("auto_time", "0");
        setGlobal("data_roaming", "0");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS);

        MainActivity activity = launch();

        // CSDKManager.state records each device call by key; a key with a colon also carries the
        // argument, such as the package or component whose state was set.
        Map<String, Object> device = CSDKManager.state;
        assertEquals(false, device.get("enableAutoRotation"));
        assertEquals(true, device.get("hideStatusBar"));
        assertEquals(true, device.get("disableStatusBarPanel"));
        assertEquals(true, device.get("disableStatusBarNotification"));
        assertEquals(true, device.get("disableApplicationManageV3"));
        assertEquals(true, device.get("disallowMultiWindow"));
        assertEquals(false, device.get("hideBackSoftKey"));
        assertEquals(false, device.get("hideHomeSoftKey"));
        assertEquals(true, device.get("enableOverlayWindow:com.zippyyum.accuops"));
        assertEquals(true, device.get("enableDataV3"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, device.get("setComponentEnabled:"
                + "com.google.android.googlequicksearchbox/com.google.android.apps.gsa.nga.engine.viss.NgaVoiceInteractionSessionService"));
        assertEquals("1", global("auto_time"));
        assertEquals("1", global("data_roaming"));
        // Without a BootConfig image the background is the built-in wallpaper, checked by its
        // resource name.
        assertEquals("wallpaper_t2", drawableName(activity.findViewById(R.id.rl_MainActivity)));

        // The latest dialog is the startup spinner; runFor advances time, and the spinner must
        // still show at 19 seconds and be gone at 20, which pins its timeout to 20 seconds.
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        runFor(Duration.ofSeconds(19));
        assertTrue(spinner.isShowing());
        runFor(Duration.ofSeconds(1));
        assertFalse(spinner.isShowing());
    }

    @Test
    public void withoutSecureSettingsAutoTimeStaysAndABootConfigImageIsTheBackground() throws Exception {
        // auto_time starts at 0 and WRITE_SECURE_SETTINGS is never granted here, so the start
        // cannot force it on and it must stay 0.
        setGlobal("auto_time", "0");
        // A 16 by 9 PNG goes to BootConfig/imgBackground.png; a background bitmap 16 pixels wide
        // proves that this file replaced the wallpaper.
        Bitmap image = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(writeDeviceFile("BootConfig/imgBackground.png", "").toPath(), png.toByteArray());

        MainActivity activity = launch();

        assertEquals("0", global("auto_time"));
        View background = activity.findViewById(R.id.rl_MainActivity);
        assertEquals(16, ((BitmapDrawable) background.getBackground()).getBitmap().getWidth());
    }

    @Test
    public void permissionsCountAsGrantedOnlyWhenAllAre() {
        MainActivity activity = launchInTestMode();
        String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_SECURE_SETTINGS};

        // With only the first of the two permissions granted the check fails, and it passes only
        // once both are granted.
        shadowOf(app).grantPermissions(permissions[0]);
        assertFalse(activity.permissionHelper.CheckPermissions(permissions));
        shadowOf(app).grantPermissions(permissions[1]);
        assertTrue(activity.permissionHelper.CheckPermissions(permissions));
    }

    @Test
    public void tb330ShowsTheClockAtOnceWithoutTheSpinner() {
        // On model TB330FU the time and date show at once and no dialog is ever created, so
        // getLatestDialog stays null.
        ShadowBuild.setModel("TB330FU");

        MainActivity activity = launch();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.textTime).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textDate).getVisibility());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void eachTapOnTheDateMovesToTheNextFormatRoundAndRound() {
        MainActivity activity = launchInTestMode();
        TextClock date = activity.findViewById(R.id.textDate);

        // The assertions read the 24-hour format on some taps and the 12-hour one on others, so
        // each tap has to update both; after three taps the first pattern returns.
        assertEquals("EEE MMMM dd, yyyy", date.getFormat24Hour().toString());
        date.performClick();
        assertEquals("EEE dd MMMM, yyyy", date.getFormat12Hour().toString());
        date.performClick();
        assertEquals("EEE, yyyy MMMM dd", date.getFormat24Hour().toString());
        date.performClick();
        assertEquals("EEE MMMM dd, yyyy", date.getFormat12Hour().toString());
    }
}
