/*
 * Runs one launch as a printed demonstration and not as a set of checks: it has no assertion and
 * fails only by an exception or by the wait for TEMS running past 20 s. It adds a Wi-Fi signal, an
 * installed package and a real clock to AppHost's device, runs the launch's delayed work, then
 * reads the home screen by view id, resource entry name and visibility.
 */
package com.galvator.bohascreen;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start, as its host gives it: `mvn -B -q test -Dtest=Launch`. Starts the TEMS stand-in,
 * points tems.url at it, makes the device a TB-X6C6NBF with serial HA1K0001 on Wi-Fi with the app
 * of the shortcut installed, launches
 * MainActivity as Android does, lets its delayed work run, prints what the home screen shows and
 * writes a picture of it to target/home-screen.png.
 */
public class Launch extends AppHost {

    @Test
    public void startHomeScreen() throws Exception {
        WifiManager wifi = (WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifi.getConnectionInfo();
        // The signal level is set on the connection info, which is then handed back so that later
        // getConnectionInfo calls return it.
        shadowOf(wifiInfo).setRssi(-55);
        shadowOf(wifi).setConnectionInfo(wifiInfo);
        wifi.setWifiEnabled(true);
        android.content.pm.PackageInfo ops = new android.content.pm.PackageInfo();
        // Installs the package that the home screen's shortcut opens.
        ops.packageName = "com.zippyyum.accuops";
        shadowOf(app.getPackageManager()).installPackage(ops);
        // Sets the device clock to the real current time, so the time and date shown are real
        // ones.
        android.os.SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli());

        MainActivity activity = launch(new Intent(app, MainActivity.class)).get();
        // 25 s of the main looper's clock lets the delayed work run; the wait then holds until
        // TEMS has recorded properties for serial HA1K0001.
        runFor(Duration.ofSeconds(25));
        awaitOnMain(() -> tems.properties.containsKey("HA1K0001"));

        System.out.println("Home screen of " + android.os.Build.MODEL + " " + activity.getSerialNum());
        for (int id : new int[] {R.id.textTime, R.id.textDate, R.id.textConnectivityStatus, R.id.textDialog1,
                R.id.tvSIMCardStatus, R.id.tvLTECarrier, R.id.tvLteStatus}) {
            TextView view = activity.findViewById(id);
            System.out.println("  " + name(id) + ": \"" + view.getText() + "\" " + shown(view));
        }
        for (int id : new int[] {R.id.imgWiFiStrength, R.id.imgLTEStrength, R.id.imgEthernetStrength}) {
            ImageView view = activity.findViewById(id);
            // getCreatedFromResId gives the resource id the icon came from, which is printed by
            // its entry name.
            int icon = shadowOf(view.getDrawable()).getCreatedFromResId();
            System.out.println("  " + name(id) + ": " + name(icon) + " " + shown(view));
        }
        for (int id : new int[] {R.id.linear_BOHAOps, R.id.linear_UtilityFolder, R.id.linear_Support}) {
            System.out.println("  " + name(id) + ": " + shown(activity.findViewById(id)));
        }
        System.out.println("  connection status: " + activity.getConnectionStatus());

        View screen = activity.getWindow().getDecorView();
        // Measures and lays out at 960x600, the size the test's qualifiers give, before drawing
        // into a bitmap of the same size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 960, 600);
        Bitmap bitmap = Bitmap.createBitmap(960, 600, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // for the stream to open.
        File png = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the home screen: " + png.getAbsolutePath());
    }

    private String name(int id) {
        return app.getResources().getResourceEntryName(id);
    }

    private static String shown(View view) {
        // Anything other than VISIBLE, invisible or gone alike, prints as hidden.
        return view.getVisibility() == View.VISIBLE ? "(shown)" : "(hidden)";
    }
}
