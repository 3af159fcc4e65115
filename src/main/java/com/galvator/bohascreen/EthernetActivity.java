/*
 * Ethernet settings screen that shows the active wired network's IPv4 address, prefix length,
 * gateway and DNS in read-only fields. checkEthernet reads these through ConnectivityManager, and
 * the get helpers each return the first private, non-loopback IPv4 value found in the active
 * network's link properties. Choosing Static IP or Save only shows a dialog whose OK button opens
 * the system connections settings screen, and the screen forces DHCP back on every time it
 * resumes. A BatteryStatusReceiver is registered for battery broadcasts while the activity is
 * started, so losing power on this screen starts the shutdown countdown.
 */
package com.galvator.bohascreen;

import android.app.AlertDialog;
import android.app.csdk.CSDKManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.NetworkCapabilities;
import android.net.RouteInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.bohalanglib.StringResourceHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;

public class EthernetActivity extends AppCompatActivity {
    private Button btn_Save;
    private ImageButton imgbtn_BackButton;
    private RadioButton radio_DHCP, radio_StaticIP;
    private LinearLayout linear_StaticIPInfo;
    private EditText edit_IPAddress, edit_SubnetMask, edit_DNS, edit_Gateway;

    CSDKManager csdkManager;
    /**
     * Created in Initialize, which runs in onCreate, so it exists before onStart registers it.
     */
    private BatteryStatusReceiver batteryStatusReceiver;

    StringResourceHelper stringResourceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ethernet);

        // =====================================================================
        // BIND UI ELEMENTS
        // =====================================================================
        btn_Save = findViewById(R.id.btn_Save);
        imgbtn_BackButton = findViewById(R.id.imgbtn_BackButton);
        radio_DHCP = findViewById(R.id.radio_DHCP);
        radio_StaticIP = findViewById(R.id.radio_StaticIP);
        linear_StaticIPInfo = findViewById(R.id.linear_StaticIPInfo);
        edit_IPAddress = findViewById(R.id.edit_IPAddress);
        edit_SubnetMask = findViewById(R.id.edit_SubnetMask);
        edit_DNS = findViewById(R.id.edit_DNS);
        edit_Gateway = findViewById(R.id.edit_Gateway);

        csdkManager = new CSDKManager(this);
        stringResourceHelper = new StringResourceHelper(this);

        // Set up UI state and listeners
        Initialize();

        // Initialize has just checked DHCP, so this branch runs on every creation: the fields are
        // filled from the active network and locked against editing.
        if (radio_DHCP.isChecked() == true) {
            checkEthernet();
            edit_IPAddress.setEnabled(false);
            edit_SubnetMask.setEnabled(false);
            edit_DNS.setEnabled(false);
            edit_Gateway.setEnabled(false);
        }
    }

    private void Initialize() {
        // =====================================================================
        // INITIALIZE UI ELEMENTS
        // =====================================================================
        radio_DHCP.setChecked(true);
        radio_StaticIP.setChecked(false);

        radio_DHCP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radio_DHCP.setChecked(true);
                radio_StaticIP.setChecked(false);
                // Picking DHCP shows the info panel, and picking Static IP hides it; the cancel
                // and negative handlers below restore the DHCP state the same way.
                linear_StaticIPInfo.setVisibility(View.VISIBLE);
            }
        });
        radio_StaticIP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radio_DHCP.setChecked(false);
                radio_StaticIP.setChecked(true);
                linear_StaticIPInfo.setVisibility(View.GONE);


                // Static addressing is set in the system settings, not here; this dialog only
                // sends the user there.
                new AlertDialog.Builder(EthernetActivity.this)
                        .setTitle("Static IP Update")
                        .setMessage("Select Ethernet and choose the Static option")
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {
                                // Back or an outside tap reverts the radio buttons and panel to
                                // DHCP, matching the negative button.
                                radio_DHCP.setChecked(true);
                                radio_StaticIP.setChecked(false);
                                linear_StaticIPInfo.setVisibility(View.VISIBLE);
                                dialogInterface.cancel();
                            }
                        })
                        .setPositiveButton(stringResourceHelper.getOK(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                final Intent intent = new Intent(Intent.ACTION_MAIN);
                                // Starts the named settings activity by explicit package and class
                                // name.
                                intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$MoreConnectionsSettingsActivity"));
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(stringResourceHelper.getCancel(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                radio_DHCP.setChecked(true);
                                radio_StaticIP.setChecked(false);
                                linear_StaticIPInfo.setVisibility(View.VISIBLE);
                                dialogInterface.cancel();
                            }
                        })
                        .show();
            }
        });
        imgbtn_BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btn_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save shows the same redirect dialog as the Static IP button and does not apply
                // the values in the text fields.
                new AlertDialog.Builder(EthernetActivity.this)
                        .setTitle("Static IP Update")
                        .setMessage("Select Ethernet and choose the Static option")
                        .setCancelable(true)
                        .setPositiveButton(stringResourceHelper.getOK(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                final Intent intent = new Intent(Intent.ACTION_MAIN);
                                intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$MoreConnectionsSettingsActivity"));
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(stringResourceHelper.getCancel(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.cancel();
                            }
                        })
                        .show();
            }
        });
        // The receiver gets this activity's CSDKManager so its countdown can call shutdownDevice.
        batteryStatusReceiver = new BatteryStatusReceiver(csdkManager);
    }

    private void SaveStaticIP() {
        String command = String.format("ifconfig eth0 %s netmask %s up route add default gw %s dev eth0",
                edit_IPAddress.getText(),
                edit_SubnetMask.getText(),
                edit_Gateway.getText());

        Toast.makeText(this, command, Toast.LENGTH_SHORT).show();

        BufferedReader br;
        String line = "";

        try
        {
            // exec with a single string splits it on whitespace and starts one process with the
            // first token as the program and the rest as its arguments, without a shell.
            Process proc = Runtime.getRuntime().exec(command);
            // Blocks until the process exits; its output is read only afterwards.
            proc.waitFor();
            br = new BufferedReader(new InputStreamReader(proc.getInputStream()));

            // Keep only the last line of output
            String nextLine;
            // line stays empty if the process prints nothing or an exception is thrown, so the
            // second toast then shows empty text.
            while ((nextLine = br.readLine()) != null) {
                line = nextLine;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        Toast.makeText(this, line.toString(), Toast.LENGTH_SHORT).show();
    }

    // =====================================================================
    // ETHERNET FUNCTIONS
    // =====================================================================
    public boolean checkEthernet() {
        // Returns true when the active network is Ethernet, either validated or without the
        // internet capability; an Ethernet network with that capability but not yet validated gets
        // the Not Connected toast and false.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            // Get network capabilities for the active network
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());

            // RJ45 plugged in AND network is validated
            if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                // The fields are filled only in this branch; when a helper finds no matching
                // address it returns null, and setText shows an empty field.
                String ipAddress = getDeviceIpAddress(cm);
                String subnetMask = getSubnetMask(cm);
                String gateway = getRoute(cm);
                String dns = getDNS(cm);
                edit_IPAddress.setText(ipAddress);
                edit_SubnetMask.setText(subnetMask);
                edit_Gateway.setText(gateway);
                edit_DNS.setText(dns);
                Toast.makeText(this, String.format("%s: %s", "Ethernet Connected", ipAddress), Toast.LENGTH_SHORT).show();
                return true;
            }

            // RJ45 plugged in, but no internet capability
            if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    && !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                // Only the address is shown here; the text fields are left as they were.
                String ipAddress = getDeviceIpAddress(cm);
                Toast.makeText(this, String.format("%s: %s", "Ethernet Connected but no cloud access", ipAddress), Toast.LENGTH_SHORT).show();
                return true;
            }

            Toast.makeText(this, String.format("%s: %s", "Ethernet Not Connected", "No IP address"), Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    // This function can be used to get device private IP address.
    public String getDeviceIpAddress(ConnectivityManager connectivityManager) {
        LinkProperties linkProperties = connectivityManager.getLinkProperties(connectivityManager.getActiveNetwork());
        for (LinkAddress linkAddr : linkProperties.getLinkAddresses()) {
            java.net.InetAddress inetAddr = linkAddr.getAddress();
            if (inetAddr instanceof Inet4Address
                    && !inetAddr.isLoopbackAddress()
                    && inetAddr.isSiteLocalAddress()) {
                String deviceIpAddress = inetAddr.getHostAddress();
                return deviceIpAddress;
            }
        }
        return null;
    }

    // Returns the prefix length of the device's private IPv4 address.
    public String getSubnetMask(ConnectivityManager connectivityManager) {
        LinkProperties linkProperties = connectivityManager.getLinkProperties(connectivityManager.getActiveNetwork());
        for (LinkAddress linkAddr : linkProperties.getLinkAddresses()) {
            java.net.InetAddress inetAddr = linkAddr.getAddress();
            if (inetAddr instanceof Inet4Address
                    && !inetAddr.isLoopbackAddress()
                    && inetAddr.isSiteLocalAddress()) {
                int deviceSubnetMask = linkAddr.getPrefixLength();
                return String.valueOf(deviceSubnetMask);
            }
        }
        return null;
    }


    // Returns the first private IPv4 gateway of the active network.
    public String getRoute(ConnectivityManager connectivityManager) {
        LinkProperties linkProperties = connectivityManager.getLinkProperties(connectivityManager.getActiveNetwork());
        for (RouteInfo routeAddr : linkProperties.getRoutes()) {
            java.net.InetAddress inetAddr = routeAddr.getGateway();
            if (inetAddr instanceof Inet4Address
                    && !inetAddr.isLoopbackAddress()
                    && inetAddr.isSiteLocalAddress()) {
                String routeGateway = inetAddr.getHostAddress();
                return routeGateway;
            }
        }
        return null;
    }

    // Returns the first private IPv4 DNS server of the active network.
    public String getDNS(ConnectivityManager connectivityManager) {
        LinkProperties linkProperties = connectivityManager.getLinkProperties(connectivityManager.getActiveNetwork());
        for (java.net.InetAddress inetAddr : linkProperties.getDnsServers()) {
            if (inetAddr instanceof Inet4Address
                    && !inetAddr.isLoopbackAddress()
                    && inetAddr.isSiteLocalAddress()) {
                String dnsServer = inetAddr.getHostAddress();
                return dnsServer;
            }
        }
        return null;
    }

    // =====================================================================
    // LIFECYCLE FUNCTIONS
    // =====================================================================
    @Override
    protected void onStart() {
        super.onStart();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state at once and an unplugged device starts its countdown as soon as this
        // screen starts.
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(batteryStatusReceiver, filter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // onStart registered it already: drop that registration so broadcasts arrive once.
        unregisterReceiver(batteryStatusReceiver);
        registerReceiver(batteryStatusReceiver, filter);

        // Resuming, e.g. when returning from the system settings, puts the radio buttons and panel
        // back to DHCP whatever was chosen before.
        radio_DHCP.setChecked(true);
        radio_StaticIP.setChecked(false);
        linear_StaticIPInfo.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration left in place by onResume, so the receiver is not registered
        // while the activity is stopped.
        unregisterReceiver(batteryStatusReceiver);
    }
}
