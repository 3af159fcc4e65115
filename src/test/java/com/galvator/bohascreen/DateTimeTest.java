/*
 * Tests the DateTime screen through its dialogs: the date picker's lower bound with and without
 * back-dating, the confirmation's Yes and No, and a past time, which makes the screen sync from an
 * NTP server named by the ntp.host and ntp.port system properties. CSDKManager.state records the
 * system time the screen sets, so each test reads that entry or checks that it is absent.
 */
package com.galvator.bohascreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.app.csdk.CSDKManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import ntp.NtpServer;

public class DateTimeTest extends AppHost {

    /**
     * Each call builds a new DateTime that reads allowBackDate from its intent; setup brings it to
     * the resumed state.
     */
    private DateTime open(boolean allowBackDate) {
        return Robolectric.buildActivity(DateTime.class, new Intent(app, DateTime.class)
                .putExtra("allowBackDate", allowBackDate)).setup().get();
    }

    /** Picks the date and time as a person does, through the two picker dialogs. */
    private void pick(DateTime screen, Calendar when) {
        // The date dialog is confirmed before the time row is clicked, since getLatestDialog
        // reaches only the dialog shown last.
        screen.findViewById(R.id.dateLinearLayout).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(
                when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        screen.findViewById(R.id.timeLinearLayout).performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void theDatePickerRefusesPastDatesUnlessBackDatingIsAllowed() {
        open(false).findViewById(R.id.dateLinearLayout).performClick();
        long minDate = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMinDate();
        // Without back-dating, the earliest date is now: within one minute of the test's clock.
        assertTrue(Math.abs(System.currentTimeMillis() - minDate) < 60_000);

        open(true).findViewById(R.id.dateLinearLayout).performClick();
        // With back-dating, the earliest date lies more than one day (86,400,000 ms) before that,
        // so yesterday can be picked.
        assertTrue(((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMinDate() < minDate - 86_400_000L);
    }

    @Test
    public void yesSetsTheChosenFutureTimeAndReturnsHome() {
        DateTime screen = open(false);
        Calendar when = Calendar.getInstance();
        // Three days ahead at 14:25:00.000, so the expected value is in the future and exact to
        // the millisecond.
        when.add(Calendar.DAY_OF_MONTH, 3);
        when.set(Calendar.HOUR_OF_DAY, 14);
        when.set(Calendar.MINUTE, 25);
        when.set(Calendar.SECOND, 0);
        when.set(Calendar.MILLISECOND, 0);
        pick(screen, when);

        // Update opens a confirmation, and its positive button is Yes.
        screen.findViewById(R.id.buttonUpdate).performClick();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);

        // The system time is set to the picked Calendar's epoch milliseconds.
        assertEquals(when.getTimeInMillis(), CSDKManager.state.get("setSysTime"));
        assertTrue(started(MainActivity.class).getBooleanExtra("dateTimeSetManual", false));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noOnlyClosesTheConfirmation() {
        DateTime screen = open(false);

        screen.findViewById(R.id.buttonUpdate).performClick();
        pressDialogButton(DialogInterface.BUTTON_NEGATIVE);

        // No closes the dialog and nothing else: no time is set and the screen stays open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(CSDKManager.state.containsKey("setSysTime"));
        assertFalse(screen.isFinishing());
    }

    /** Points the sync at an NTP stand-in. */
    private static NtpServer ntpStandIn() throws Exception {
        NtpServer ntp = new NtpServer();
        // The sync reads these properties, and the result of start is used as the port.
        System.setProperty("ntp.host", "127.0.0.1");
        System.setProperty("ntp.port", String.valueOf(ntp.start()));
        return ntp;
    }

    /** Updates a back-dating DateTime to yesterday and confirms. */
    private void updateToYesterday() {
        DateTime screen = open(true);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        pick(screen, yesterday);

        screen.findViewById(R.id.buttonUpdate).performClick();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void aPastTimeWhileOnlineSyncsFromTheNtpServer() throws Exception {
        NtpServer ntp = ntpStandIn();
        try {
            updateToYesterday();

            // The sync answers off the main thread, so the main looper is run until the time has
            // been set.
            awaitOnMain(() -> CSDKManager.state.containsKey("setSysTime"));
            long synced = (Long) CSDKManager.state.get("setSysTime");
            // The time set comes from the server, within 10 s of now, and not the picked
            // yesterday.
            assertTrue(Math.abs(java.time.Instant.now().toEpochMilli() - synced) < 10_000);
            assertTrue(started(MainActivity.class).getBooleanExtra("dateTimeSetManual", false));
            awaitOnMain(() -> "Time synced from NTP".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            ntp.stop();
        }
    }

    @Test
    public void aFailedNtpSyncIsNotReportedAsSynced() throws Exception {
        // Starting and then stopping the server leaves the properties naming a port on which
        // nothing listens.
        ntpStandIn().stop(); // nothing answers on its port now
        updateToYesterday();
        Thread.sleep(4_000); // the sync's 3 s time-out
        shadowOf(Looper.getMainLooper()).idle();

        // The latest toast is still the one announcing the sync, so no success toast follows it.
        assertEquals("Device online: syncing to network time.", ShadowToast.getTextOfLatestToast());
        assertFalse(CSDKManager.state.containsKey("setSysTime"));
    }
}
