/*
 * Shows a landscape settings screen whose layout and root view come from two overridable methods,
 * so a subclass can swap both and still reuse onCreate. onCreate shows the connection status
 * passed in the launching intent, wires three images to the Wi-Fi settings, the EthernetActivity
 * screen and the Bluetooth settings, and sets the root view's background image.
 */
package com.galvator.bohascreen;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galvator.bohascreen.Helpers.PermissionHelper;
import com.galvator.bohascreen.Helpers.SettingsHelper;

// The utility folder of the MDM-99001 group: the TEMS connection status and the Wi-Fi, Ethernet
// and Bluetooth settings. UtilityFolder_99002 differs only in its layout.
public class UtilityFolder_99001 extends AppCompatActivity {

    /**
     * Called by onCreate before any view lookup, so the layout a subclass returns must hold every
     * view id that onCreate finds.
     */
    protected int getLayoutId() {
        return R.layout.utilityfolder_99001;
    }

    /**
     * Must name a view inside the layout of getLayoutId, since that view receives the background
     * image.
     */
    protected int getRootId() {
        return R.id.rl_UtilityFolder_99001;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        TextView tvConnectionType = findViewById(R.id.tv_ConnectionType);
        // Without a connectionStatus extra this is null, which leaves the text empty.
        tvConnectionType.setText(getIntent().getStringExtra("connectionStatus"));

        findViewById(R.id.imageWiFi).setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
        findViewById(R.id.imageEthernet).setOnClickListener(v -> startActivity(new Intent(this, EthernetActivity.class)));
        findViewById(R.id.imageBluetooth).setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS)));

        new SettingsHelper(this, new PermissionHelper(this, this)).setBackgroundImage(this, findViewById(getRootId()));
    }
}
