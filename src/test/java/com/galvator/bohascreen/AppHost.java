package com.galvator.bohascreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.csdk.CSDKManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import tems.TemsServer;

/** What the host does for the app in every test: the device, its network and the TEMS stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h600dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppHost {
    protected Application app;
    protected TemsServer tems;

    @Before
    public void startHost() throws Exception {
        app = RuntimeEnvironment.getApplication();
        CSDKManager.state.clear();
        CSDKManager.apns.clear();
        tems = TemsServer.withDevicesFile();
        System.setProperty("tems.url", tems.start());
        ShadowBuild.setModel("TB-X6C6NBF");
        ShadowBuild.setSerial("HA1K0001");
        setGlobal("mobile_data", "1");
        // All-files access to external storage, which the app asks for at start.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        setNetwork(NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    @After
    public void stopHost() {
        tems.stop();
        // MainActivity's 15 s refresh thread ends only when its activity is destroyed; end it with its test.
        for (Thread thread : refreshThreads()) {
            thread.interrupt();
        }
    }

    /** The threads running MainActivity's code: its 15 s refresh threads. */
    protected static List<Thread> refreshThreads() {
        List<Thread> threads = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement frame : thread.getStackTrace()) {
                if (frame.getClassName().startsWith(MainActivity.class.getName() + "$") && !threads.contains(thread)) {
                    threads.add(thread);
                }
            }
        }
        return threads;
    }

    /** The active network: its transport and the capabilities Android gives it (internet, validated). */
    protected void setNetwork(int transport, int... capabilities) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(true);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(transport);
        for (int capability : capabilities) {
            shadowOf(caps).addCapability(capability);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    protected void setNoNetwork() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(false);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** A file on the device's external storage, e.g. "DeviceInfo/firmwareid.txt". */
    protected File writeDeviceFile(String path, String content) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    protected void setGlobal(String name, String value) {
        Settings.Global.putString(app.getContentResolver(), name, value);
    }

    protected String global(String name) {
        return Settings.Global.getString(app.getContentResolver(), name);
    }

    /** Presses a button (DialogInterface.BUTTON_POSITIVE, ...) of the dialog shown last. */
    protected void pressDialogButton(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the password into the dialog shown last and presses its OK. */
    protected void enterPassword(String password) {
        ViewGroup content = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(android.R.id.content);
        findEditText(content).setText(password);
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Sends the sticky battery broadcast with the given EXTRA_PLUGGED source (0: on battery). */
    protected void power(int plugged) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, plugged));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the app started last with an intent for the given screen, or null. */
    protected Intent started(Class<?> screen) {
        return started(intent -> intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName()));
    }

    protected Intent started(String action) {
        return started(intent -> action.equals(intent.getAction()));
    }

    protected Intent started(java.util.function.Predicate<Intent> wanted) {
        Intent found = null;
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (wanted.test(intent)) {
                found = intent;
            }
        }
        return found;
    }

    /** The text of a TextView or EditText of the screen. */
    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String drawableName(View view) {
        Drawable drawable = view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground();
        int id = shadowOf(drawable).getCreatedFromResId();
        return id <= 0 ? null : view.getResources().getResourceEntryName(id);
    }

    /** Starts MainActivity as the launcher does. */
    protected ActivityController<MainActivity> launch(Intent intent) {
        intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    protected MainActivity launch() {
        return launch(new Intent(app, MainActivity.class)).get();
    }

    /** The launch intent with IS_TEST_MODE, which skips the RTC check's wait and the spinner. */
    protected Intent testMode() {
        return new Intent(app, MainActivity.class).putExtra("IS_TEST_MODE", true);
    }

    /** Starts MainActivity in test mode. */
    protected MainActivity launchInTestMode() {
        return launch(testMode()).get();
    }

    /** Starts MainActivity in test mode and waits until TEMS's grid for the device has been accepted. */
    protected MainActivity launchAndAwaitGrid() throws InterruptedException {
        MainActivity activity = launchInTestMode();
        awaitOnMain(() -> activity.getDeviceGrid() != null);
        return activity;
    }

    protected ShadowTelephonyManager telephony() {
        return shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
    }

    protected WifiManager wifi() {
        return (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    }

    /** Lets the main looper run for the given time of the device's clock. */
    protected void runFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Runs the main looper until background answers reach the app and the condition holds (20 s at most). */
    protected void awaitOnMain(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not reached in 20 s");
    }
}
