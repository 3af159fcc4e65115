/*
 * Screen shown when the device has no connection, offering three ways on: the Wi-Fi settings
 * screen, the Ethernet settings screen, or the DateTime activity. While it lives, the back, home
 * and menu soft keys are hidden through the CSDKManager made in onCreate, and onDestroy shows them
 * again, so the hide and show calls must stay paired.
 */
package com.galvator.bohascreen;

import android.app.csdk.CSDKManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class NoInternet extends AppCompatActivity {

    Button buttonWiFi;
    Button buttonEthernet;
    Button buttonSetManual;
    CSDKManager csdkManager;
    ConnectivityManager connectivityManager;

    private boolean internetConnected = false;
    final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nointernet);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // csdkManager is set here and used again in onDestroy, so it must be created before the
        // soft keys are hidden.
        csdkManager = new CSDKManager(NoInternet.this);
        csdkManager.enableAutoRotation(false);
        connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the navigation keys hidden, the three buttons are the only way off this screen.
        csdkManager.hideBackSoftKey(true);
        csdkManager.hideHomeSoftKey(true);
        csdkManager.hideMenuSoftKey(true);

        buttonWiFi = findViewById(R.id.buttonWiFi);
        buttonEthernet = findViewById(R.id.buttonEthernet);
        buttonSetManual = findViewById(R.id.buttonSetManual);

        buttonWiFi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
                // finish() ends this screen once settings is launched, which runs onDestroy and
                // brings the soft keys back.
                finish();
            }
        });

        buttonEthernet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                // Ethernet settings are opened by a raw action string, not an SDK constant.
                Intent intent = new Intent("android.settings.ETHERNET_SETTINGS");
                startActivity(intent);
                finish();
            }
        });

        buttonSetManual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other buttons this does not call finish, so this screen stays under
                // DateTime and the keys stay hidden.
                Intent intent = new Intent(NoInternet.this, DateTime.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        csdkManager.hideBackSoftKey(false);
        csdkManager.hideHomeSoftKey(false);
        csdkManager.hideMenuSoftKey(false);
    }

}
