/*
 * Drives a landscape home screen for a managed device: it applies device restrictions through
 * CSDKManager, shows clock, Wi-Fi, Ethernet, LTE and SIM indicators, and opens the app shortcut,
 * utility folder and support screens. onCreate must run Init before Setup, because Setup,
 * showProgressBar and the click listeners use the views that Init looks up. Setup builds the
 * helpers, asks TEMS for the device grid, restores saved state, posts the delayed network task and
 * starts a refresh thread that runs every 15 seconds. The delayed task reads RTC capability from a
 * firmware file, reports that firmware ID to TEMS and then decides whether to show offline
 * prompts. The steps share state through fields such as isRtcCapable, deviceGrid, mdmConfig and
 * serialNumber, and through the "shared preferences" store.
 */
package com.galvator.bohascreen;

import android.Manifest;
import android.app.Dialog;
import android.app.csdk.CSDKManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.data.ApnSetting;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.accessibility.CaptioningManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.bohalanglib.StringResourceHelper;
import com.example.loglibrary.MyUncaughtExceptionHandler;
import com.galvator.bohaapilib.DeviceGrid;
import com.galvator.bohaapilib.MySingleton;
import com.galvator.bohaapilib.Row;
import com.galvator.bohaapilib.TEMSService;
import com.galvator.bohascreen.Helpers.Helper;
import com.galvator.bohascreen.Helpers.PermissionHelper;
import com.galvator.bohascreen.Helpers.SettingsHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    private static final String TAG1 = "SimCardChecker";

     /**
      * Registered with LocalBroadcastManager in onCreate for a single action string and
      * unregistered in onDestroy. It is a PackageChangeReceiver, like packageChangeReceiver, so
      * that broadcast refreshes the app shortcut too.
      */
     BroadcastReceiver broadcastReceiver;
     LinearLayout clockLayout;
    /**
     * Last known TEMS connection status. A good grid response sets it from the first row's
     * ConnectionStatus and an error sets it to "Offline". The utility folder screens receive it as
     * an intent extra.
     */
    String connectionStatus;
    /**
     * Created in onCreate and then replaced in Setup. Every later call, and the
     * BatteryStatusReceiver built after Setup, uses the instance made in Setup.
     */
    CSDKManager csdkManager;
    /**
     * Read in Setup from the launching intent's dateTimeSetManual extra and false when the extra
     * is absent.
     */
    boolean dateTimeSetManual;
    /**
     * Holds the last grid that GetDeviceGridFromTEMS accepted, and that grid always has at least
     * one row. It is null until such a response arrives, so SetMDMConfigAndESN and GetMDMConfig
     * check for null before they index rows[0].
     */
    DeviceGrid deviceGrid;
    /**
     * ESN value from three possible sources: the grid's first extra device info entry, preferences
     * in loadData, or esnNumber.txt, which is read again on each tap of Support.
     */
    String esnNumber;
    TextView textDialog1;
    Helper helper;
     ImageButton imageBOHAOps;
     ImageButton imageDateTime;
     ImageButton imageSupport;
     ImageButton imageUtilityFolder;
     TextView textConnectivityStatus;
     TextClock textDate;
    LinearLayout simStatusLL;
     TextView tvSIMCardStatus;
     TextView tvLTECarrier;
     TextView tvLTEStatus;
     ImageView imgLTEStrength;
     ImageView imgWiFiStrength;
     ImageView imgEthernetStrength;
     TextClock textTime;
    /**
     * Saved clock string in the dd.MM.yyyy HH:mm:ss aaa z pattern. loadData parses it back with
     * the same pattern to set the system time while offline.
     */
    String localTime;
    /**
     * Device group path. The utility folder button matches substrings in it to pick a screen, and
     * it falls back to "MDM-99001" when no grid or stored folder is known.
     */
    String mdmConfig;
    PermissionHelper permissionHelper;
     RelativeLayout rl_MainActivity;
    /**
     * Assigned at the start of Setup. Exception reports and the DeviceName field of the
     * firmware update read it.
     */
    String serialNumber;
    SettingsHelper settingsHelper;
    SharedPreferences sharedPreferences;
    StringResourceHelper stringHelper;
    TEMSService temsService;
    TelephonyManager telephonyManager;
    /**
     * Written only by checkRtcCapability, which runs at least 17 seconds after Setup. Until then
     * it stays false, so Setup, loadData and the first status refresh treat every device as not
     * RTC capable.
     */
    private boolean isRtcCapable;


    /**
     * Created while the activity is constructed on the main thread, so the task posted to it runs
     * on the UI thread and may touch views directly.
     */
    Handler checkNetwork = new Handler();

    /**
     * Index into dateFormats, advanced by taps on the date. The first format actually shown comes
     * from stringHelper, so the first tap moves to index 1 and not index 0.
     */
    int currentFormat = 0;
    String[] dateFormats = {"EEE MMMM dd, yyyy", "EEE dd MMMM, yyyy", "EEE, yyyy MMMM dd"};

    /**
     * PermissionHelper requests all of these together in Setup. Other methods still check
     * READ_PHONE_STATE and WRITE_SECURE_SETTINGS one by one before they act, because a grant is
     * not guaranteed.
     */
    String[] permissionList = {
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_SMS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PHONE_NUMBERS,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_SECURE_SETTINGS};
    public LinearLayout linear_BOHAOps, linear_UtilityFolder, linear_Support;
    /**
     * Counts taps on the invisible date/time button. It goes back to zero when the required count
     * is reached or when resetTaps fires 15 seconds after the last tap.
     */
    private int tapCount = 0;
    private Handler tapResetHandler = new Handler();
    private static final String dateTimePassword = "Tacttime!";  // Password for the hidden date/time dialog
    private static final int requiredTaps = 5;  // Number of taps required to show the dialog

    /**
     * Built in onCreate from the CSDKManager and registered for ACTION_BATTERY_CHANGED in onStart
     * and onResume.
     */
    private BatteryStatusReceiver batteryStatusReceiver;

    String model = Build.MODEL;

    // Checks the network, after an RTC capability check on the NBL, L and NBF models outside test mode
    private Runnable task = new Runnable() {
        @Override
        public void run() {
            // The IS_TEST_MODE extra of the launching intent also controls the progress dialog in
            // showProgressBar, so test runs skip both the long wait and the spinner.
            Intent intent = getIntent();
            boolean isTestMode = intent != null && intent.getBooleanExtra("IS_TEST_MODE", false);
            String model = Build.MODEL;
            // Timing on these models: task runs 5000 ms after Setup, waits 12000 ms, starts the
            // RTC check, waits 2000 ms more, and checkNetworkAvailable then adds its own 3500 ms.
            // The network decision therefore comes about 22500 ms after Setup, after the 20000 ms
            // progress dialog has closed. Other models reach the same decision after about 8500
            // ms.
            if ((model.contains("TB-X6C6NBL") || model.contains("TB-X6C6L") || model.contains("TB-X6C6NBF")) && !isTestMode) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Logs the flag before checkRtcCapability updates it, so the logged value
                        // is the earlier one, false on the first pass.
                        Log.d("MainActivity", "CheckNetworkAvailable: " + isRtcCapable);
                        // checkRtcCapability posts its work on the main looper with zero delay.
                        // The 2000 ms wait on the next line lets that work set isRtcCapable before
                        // checkNetworkAvailable reads it.
                        checkRtcCapability();
                        new Handler().postDelayed(() -> checkNetworkAvailable(), 2000);
                    }
                }, 12000);
            } else {
                // Models outside the three model strings, and test runs, skip the RTC check and go
                // straight to the delayed network check.
                checkNetworkAvailable();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before Init calls findViewById, or every view field would be
        // null.
        setContentView(R.layout.activity_main);
        // Set the activity orientation to landscape
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Initialize CSDKManager
        csdkManager = new CSDKManager(this);
        // Initialize RTC capability flag to false by default
        isRtcCapable = false;

        // Both branches run Init, Setup, showHideAppInstalled and OnSetClickListeners. They differ
        // in where showProgressBar runs and in whether the clock is shown straight away.
        if (Build.MODEL.equals("TB330XU") || Build.MODEL.equals("TB330FU")) {
            // If device is TB330XU or TB330FU, perform minimal setup
            minimalSetup();
            // showProgressBar touches textDialog1 and textConnectivityStatus, so it can only run
            // after Init has assigned them.
            showProgressBar(this);
            // On these models the clock is made visible at once. On other models
            // checkRtcCapability makes it visible once the firmware file has been checked.
            textTime.setVisibility(View.VISIBLE);
            textDate.setVisibility(View.VISIBLE);

        } else {
            // Initialize UI elements and components
            Init();
            Setup();
            showProgressBar(this);
            showHideAppInstalled();
            OnSetClickListeners();
        }


        // Initialize BroadcastReceiver to handle local intents
        broadcastReceiver = new PackageChangeReceiver();

        // Register the receiver to listen for specific local broadcast actions
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.galvator.defaultscreen.MainActivity");
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter);

        // Register receiver for package change
        IntentFilter filter1 = new IntentFilter();
        // ACTION_PACKAGE_ADDED and ACTION_PACKAGE_REMOVED carry a package: data URI. Without the
        // data scheme on the next lines the filter would never match them.
        filter1.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter1.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter1.addDataScheme("package");
        // packageChangeReceiver is a field initialised when the activity is constructed, so it is
        // already non-null here. onDestroy unregisters it.
        registerReceiver(packageChangeReceiver, filter1);

        // Built after Setup, so it receives the CSDKManager created there. It is registered in
        // onStart and onResume, not here.
        batteryStatusReceiver = new BatteryStatusReceiver(csdkManager);

        // Set the background image using SettingsHelper
        settingsHelper.setBackgroundImage(MainActivity.this, rl_MainActivity);

        imageDateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increase the tap count
                tapCount++;

                // Reset tap count after 15 seconds if the user doesn't complete the required taps
                tapResetHandler.removeCallbacks(resetTaps);  // Remove any previously posted callback
                // Each tap re-arms the 15-second reset, so only the gap between two taps must stay
                // under 15 seconds. Example: taps at 0, 10, 20, 30 and 40 seconds still reach
                // five.
                tapResetHandler.postDelayed(resetTaps, 15000);  // Reset after 15 seconds

                // Reaching the count clears the counter and cancels the pending reset before the
                // prompt opens, so the next attempt starts from zero.
                if (tapCount == requiredTaps) {
                    // Reset tap count after successfully reaching the required taps
                    tapCount = 0;
                    tapResetHandler.removeCallbacks(resetTaps);

                    // Show password input dialog
                    final EditText passwordInput = new EditText(MainActivity.this);
                    // The field is created anew for each dialog, so every prompt starts empty.
                    passwordInput.setHint("Enter Password");
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);  // Hide password input

                    new androidx.appcompat.app.AlertDialog.Builder(MainActivity.this)
                            .setTitle("Adjust Date/Time")
                            .setMessage("Enter the password to adjust the date/time\n")
                            .setView(passwordInput)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Leading and trailing spaces are trimmed before the exact,
                                    // case-sensitive comparison with dateTimePassword.
                                    String password = passwordInput.getText().toString().trim();
                                    if (password.equals(dateTimePassword)) {
                                        // If password is correct, launch the DateTime activity
                                        Intent intent = new Intent(MainActivity.this, DateTime.class);
                                        // Passes allowBackDate as true. The boot-time prompt in
                                        // showDialog passes false to the same DateTime screen.
                                        intent.putExtra("allowBackDate", true);
                                        startActivity(intent);
                                    } else {
                                        // If password is incorrect, show an error message
                                        Toast.makeText(MainActivity.this, "Incorrect Password", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            })
                            .setNegativeButton("Cancel", null)
                            .show();
                } else if (tapCount > requiredTaps) {
                    // Reset the tap count if user taps more than expected
                    tapCount = 0;
                    tapResetHandler.removeCallbacks(resetTaps);
                }
            }
        });
    }

    // Runnable that resets the tap count after 15 seconds if user hasn't reached the required taps
    private Runnable resetTaps = new Runnable() {
        @Override
        public void run() {
            // Runs on tapResetHandler's looper, which is the main thread that also runs the click
            // listener, so tapCount is only touched from one thread.
            tapCount = 0;
        }
    };
    /**
     * Points CSDKManager at a boot logo and a boot animation under BootConfig on external storage.
     * Nothing here checks that either file exists.
     */
    private void SetupMedvantage() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/BootConfig/";

        // Create a File object for the boot animation
        File configFile = new File(path, "/bootanimation.zip");

        csdkManager.setCustomLogo(path + "/bootLogo.bin");
        csdkManager.setCustomBootAnim(configFile.getAbsolutePath());
    }
    private void minimalSetup() {
        // Same steps as the else branch of onCreate. The caller adds showProgressBar afterwards
        // and then makes the clock visible.
        Init();
        // Perform additional setup for the device
        Setup();
        showHideAppInstalled();
        OnSetClickListeners();
    }

    // Method to get a system property value by key
    public String getSystemProperty(String key) {
        // Calls the hidden android.os.SystemProperties.get(String) through reflection. Any
        // failure, including a missing class or method, is printed and leaves the result null, so
        // callers must handle null as well as an empty value.
        String value = null;

        try {
            // Use reflection to access the system properties class
            value = (String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class)
                    .invoke(null, key);
        } catch (Exception e) {
            // Print the stack trace if an exception occurs
            e.printStackTrace();
        }
        // Return the system property value (or null if not found)
        return value;
    }

    // Method to check if the SIM card is a Granite SIM, creating the 'wbdata' APN when missing
    public boolean checkGraniteSim(Context context) {
        // The result depends only on the ICCID prefix. A matching prefix returns true even when
        // the APN query or creation fails, and a missing READ_PHONE_STATE grant returns false
        // before the property is read.
        boolean isGraniteSim = false;

        try {
            // Get the TelephonyManager to access phone information

            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // Check if the app has the READ_PHONE_STATE permission
            if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // If permission is not granted, log an error and return false
                Log.e("GraniteSimCheck", "Permission to read phone state is not granted");
                return false;

            }

            // Attempt to retrieve the ICCID from the system property
            String iccid = getSystemProperty("gsm.sim.preiccid_0");

            // A null, empty or non-matching property value goes to the else branch and only logs.
            if(iccid != null && !iccid.isEmpty() && iccid.startsWith("8985")){
                // An ICCID starting with 8985 identifies a Granite SIM
                isGraniteSim = true;
                String operator = telephonyManager.getSimOperator();

                // The operator numeric is the MCC followed by the MNC, five or six digits.
                // Anything shorter, such as an empty string while no SIM is loaded, skips the APN
                // work.
                if (operator != null && operator.length() >= 5) {
                    // If queryApn returns null, the search and the creation are both skipped.
                    List<ApnSetting> apnList = csdkManager.queryApn(operator);

                    if (apnList != null) {
                        // Check if the APN 'wbdata' exists
                        boolean wbdataFound = false;
                        for (ApnSetting apn : apnList) {
                            // Only the entry name is compared here, ignoring case. setDefaultApn
                            // later requires both the entry name and the APN name to equal wbdata.
                            if ("wbdata".equalsIgnoreCase(apn.getEntryName())) {
                                wbdataFound = true;
                                break;
                            }
                        }
                        // If 'wbdata' APN is not found, create it
                        if (!wbdataFound) {
                            // The new APN is tied to the SIM's own operator numeric. The type
                            // bitmask is passed on unchanged.
                            ApnSetting newApn = new ApnSetting.Builder()
                                    .setApnName("wbdata")
                                    .setEntryName("wbdata")
                                    .setOperatorNumeric(operator)
                                    .setApnTypeBitmask(19)
                                    .setCarrierEnabled(true)
                                    .build();

                            // A false result is only logged. The next onStart queries again, finds
                            // no wbdata entry and tries once more.
                            boolean created = csdkManager.createApn(newApn);
                            if (created) {
                                Log.d("GraniteSimCheck", "APN 'wbdata' created successfully.");
                            } else {
                                Log.e("GraniteSimCheck", "Failed to create APN 'wbdata'.");
                            }
                        }
                    }
                }
            } else {
                Log.d("GraniteSimCheck", "SIM card is not a Granite SIM or ICCID could not be retrieved.");
            }

        } catch (Exception e) {
            // Any exception is logged, and the flag keeps the value it had reached, so a matching
            // prefix still returns true.
            Log.e("GraniteSimCheck", "An error occurred", e);
        }
        return isGraniteSim;
    }

    // Method to set the default APN
    private void setDefaultApn(Context context) {
        // Called right after checkGraniteSim in onStart and calls it again itself, so the check
        // runs twice on each start. When the first call has just created wbdata, the second call
        // finds it and skips creation.
        try {

            // Check if the SIM is a Granite SIM
            if (!checkGraniteSim(context)) {
                Log.d("GraniteSimCheck", "SIM is not Granite, skipping setting default APN.");
                return; // Skip the default APN setting if not a Granite SIM
            }

            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String operator = telephonyManager.getSimOperator();
            // Uses the same five-character minimum as checkGraniteSim before asking for the
            // operator's APN list.
            if (operator != null && operator.length() >= 5) {
                // Query the current APN settings for the given operator
                List<ApnSetting> apnList = csdkManager.queryApn(operator);

                if (apnList != null) {
                    // Check if the APN 'wbdata' exists
                    boolean wbdataFound = false;
                    for (ApnSetting apn : apnList) {
                        if ("wbdata".equalsIgnoreCase(apn.getEntryName()) && "wbdata".equalsIgnoreCase(apn.getApnName())) {
                            wbdataFound = true;
                            break;
                        }
                    }
                    if (wbdataFound) {
                        // Posted to the main looper 3000 ms later. setDefaultApnV3 receives only
                        // the name, after the list above confirmed that an APN with that name
                        // exists.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Attempt to set 'wbdata' APN as default
                                Log.d("GraniteSimCheck", "Attempting to set default APN to 'wbdata'");
                                boolean isSet = csdkManager.setDefaultApnV3("wbdata");
                                if (isSet) {
                                    Log.d("GraniteSimCheck", "APN 'wbdata' set as default successfully.");
                                } else {
                                    Log.e("GraniteSimCheck", "Failed to set APN 'wbdata' as default.");
                                }
                            }
                        },3000);

                    } else {
                        // Reached when the list lacks an entry whose entry name and APN name both
                        // equal wbdata, for example when creation failed moments earlier.
                        Log.e("GraniteSimCheck", "'wbdata' APN does not exist.");
                    }
                }
            }
        } catch (Exception e) {
            Log.e("GraniteSimCheck", "Error setting default APN", e);
        }
    }

    public String getConnectionStatus() {
        // The utility folder click listener passes this value as the connectionStatus extra.
        return this.connectionStatus;
    }

    public void setConnectionStatus(String connectionStatus) {
        // Written by GetDeviceGridFromTEMS on both its success and its error callback.
        this.connectionStatus = connectionStatus;
    }

    public DeviceGrid getDeviceGrid() {
        return this.deviceGrid;
    }

    public void setDeviceGrid(DeviceGrid deviceGrid) {
        // Only called for grids with at least one row, which keeps rows[0] lookups elsewhere
        // valid.
        this.deviceGrid = deviceGrid;
    }

    /**
     * Only looks up views and seeds strings. It must run after setContentView and before Setup,
     * showProgressBar and OnSetClickListeners, all of which use these fields.
     */
    private void Init() {
        this.imageBOHAOps = findViewById(R.id.imageBOHAOps);
        this.imageUtilityFolder = findViewById(R.id.imageUtilityFolder);
        this.imageSupport = findViewById(R.id.imageSupport);
        this.textTime = findViewById(R.id.textTime);
        this.textDate = findViewById(R.id.textDate);
        this.textConnectivityStatus = findViewById(R.id.textConnectivityStatus);
        this.textDialog1 = findViewById(R.id.textDialog1);
        this.clockLayout = findViewById(R.id.linearDateTime);
        this.simStatusLL = findViewById(R.id.simStatusLL);
        this.imgWiFiStrength = findViewById(R.id.imgWiFiStrength);
        this.imgLTEStrength = findViewById(R.id.imgLTEStrength);
        this.tvLTECarrier = findViewById(R.id.tvLTECarrier);
        this.tvSIMCardStatus = findViewById(R.id.tvSIMCardStatus);
        this.tvLTEStatus = findViewById(R.id.tvLteStatus);
        this.imgEthernetStrength = findViewById(R.id.imgEthernetStrength);

        this.imageDateTime = findViewById(R.id.date_time_button);
        // An alpha of 0 hides the button but it still receives clicks. The five-tap listener in
        // onCreate relies on this.
        this.imageDateTime.setAlpha(0.0f);  // Invisible
        this.imageDateTime.setClickable(true);  // Ensure it's clickable
        this.imageDateTime.setEnabled(true);

        // Initialize the linear layouts
        this.linear_BOHAOps = findViewById(R.id.linear_BOHAOps);
        this.linear_UtilityFolder = findViewById(R.id.linear_UtilityFolder);
        this.linear_Support = findViewById(R.id.linear_Support);

        this.rl_MainActivity = findViewById(R.id.rl_MainActivity);
        // Initialize string variables with default values
        localTime = "";
        mdmConfig = "";
        connectionStatus = "";
    }

    /**
     * Order matters here. The helpers come first because GetDeviceInfoFromTEMS, SetupCSDKSettings
     * and the status methods use helper, settingsHelper, temsService and telephonyManager.
     * loadData must come before SaveLocalTime so that it reads the time saved by an earlier run
     * and not the current one.
     */
    private void Setup() {
        // Initialize key components and variables
        this.csdkManager = new CSDKManager(this);
        this.serialNumber = this.csdkManager.getDeviceInfo(2);
        this.temsService = new TEMSService(this);
        this.helper = new Helper(this);
        this.permissionHelper = new PermissionHelper(this, this);
        this.settingsHelper = new SettingsHelper(this, permissionHelper);
        this.permissionHelper = new PermissionHelper(this, this);
        this.stringHelper = new StringResourceHelper(this);
        this.telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        // Retrieve shared preferences and Intent data
        this.sharedPreferences = getSharedPreferences("shared preferences", Context.MODE_PRIVATE);
        this.dateTimeSetManual = getIntent().getBooleanExtra("dateTimeSetManual", false);

        // Request and set necessary permissions
        this.permissionHelper.RequestPermissions(this.permissionList);
        this.permissionHelper.SetManageFilesPermissions();

        // Fetch device information from TEMS
        GetDeviceInfoFromTEMS();

        // The same pattern goes into both the 12-hour and 24-hour formats, so the date looks the
        // same whatever the system time format is.
        String format = this.stringHelper.getDateFormat();

        // Set date format based on string resource
        this.textDate.setFormat12Hour(format);
        this.textDate.setFormat24Hour(format);

        //Setup CSDK settings
        SetupCSDKSettings();
        //Shows connection status to user
        ShowConnectionStatusMessage();

        // Load saved MDM data on NBF models that are not RTC capable and on NBL models
        if ((this.isRtcCapable != true) && Build.MODEL.contains("NBF") || Build.MODEL.contains("NBL")) {
            loadData();
        } else if(Build.MODEL.contains("TB330XU") || Build.MODEL.contains("TB330FU")) {
            //Do nothing. Medvantage
        } else {
            // Reached by models that neither contain NBF or NBL nor are TB330XU or TB330FU.
            Toast.makeText(this, "Reading date/time from RTC", Toast.LENGTH_SHORT).show();
        }

        // Save the current local time
        SaveLocalTime();
        // Every 15 seconds save the time and update the connection and signal indicators
        SaveClockEvery15Seconds();
        // Called once here. The refresh thread repeats it every 15 seconds.
        GetWiFiLTESignals();

        // Disable Google Assistant
        disableGoogleAssistant();

        // Disable Live Caption
        enableLiveCaption(false);

        // Check the network connection status after a 5000ms delay
        checkNetwork.postDelayed(task, 5000);
    }

    // show progress bar method
    private void showProgressBar(Context context) {


        String model = Build.MODEL;

        // Create a new Dialog instance
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);

        ProgressBar pb = new ProgressBar(context);
        pb.setIndeterminate(true);
        Drawable progressBar = context.getDrawable(R.drawable.progress_bar1);
        pb.setIndeterminateDrawable(progressBar);

        dialog.setContentView(pb);

        // sets the Dialog to transparent
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false); // Prevent closing the progress bar when the user presses the back button
        dialog.setCanceledOnTouchOutside(false); // Prevent closing the progress bar when the user touches outside of it

        Intent i = getIntent();
        boolean isTestMode = false;
        if(i != null) {
            // A null intent counts as not in test mode, so the spinner is shown.
            isTestMode = i.getBooleanExtra("IS_TEST_MODE", false);
        }

        // Check if the model is "TB-X6C6NBL" or "TB-X6C6NBF" and not in test mode
        if ((model.contains("TB-X6C6NBL") || model.contains("TB-X6C6NBF")) && !isTestMode) {
            // Display the progress bar
            dialog.show();
            // Both offline texts are hidden while the spinner is up. The next call to
            // ShowConnectionStatusMessage decides their visibility again.
            textDialog1.setVisibility(View.INVISIBLE);
            textConnectivityStatus.setVisibility(View.INVISIBLE);

            // Delay the closing of the progress bar by 20,000 milliseconds (20 seconds)
            Handler handler = new Handler();
            // Cancelling after 20000 ms is the only way this dialog closes, because back presses
            // and outside touches are disabled above.
            handler.postDelayed(new Runnable() {
                public void run() {
                    // Close the progress bar
                    dialog.cancel();
                }
            }, 20000); // Delay in milliseconds (20 seconds)
        }
    }

    // Check RTCCapability
    private void checkRtcCapability() {
        // Posted with zero delay to a Handler made on the main thread. The file read and the
        // direct field and view updates below all run on the UI thread, and the runOnUiThread
        // calls inside them execute at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Define the path to the firmwareid.txt file
                File firmwareFile = new File(Environment.getExternalStorageDirectory(), "DeviceInfo/firmwareid.txt");

                // Check if the firmware file exists
                if (firmwareFile.exists()) {
                    // Only the first line is inspected, and "-2" is tested before "-1". Example:
                    // "ABC-2" counts as capable, "ABC-1" as not capable, and a line with neither
                    // marker, or an empty file, also as not capable.
                    try (BufferedReader reader = new BufferedReader(new FileReader(firmwareFile))) {
                        // Read the first line of the firmware file
                        String line = reader.readLine();

                        // Check if the firmware string contains "-2" (indicating RTC capable)
                        if (line != null && line.contains("-2")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Show a toast message for RTC capable
                                    Toast.makeText(MainActivity.this, "RTC Capable", Toast.LENGTH_SHORT).show();
                                    Log.e("RTCCapability", "This device is RTC capable.");
                                }
                            });
                            Log.e("MainActivity", "Unit is RTC Capable");
                            // Set directly, not through runOnUiThread, which works because this
                            // runnable is already on the main thread.
                            isRtcCapable = true;
                            helper.ShowInfoMessage("CheckRtcCapability: RTC Capable");
                            textTime.setVisibility(View.VISIBLE);
                            textDate.setVisibility(View.VISIBLE);

                            // Check if the firmware string contains "-1" (indicating not RTC capable)
                        } else if (line != null && line.contains("-1")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Show a toast message for not RTC capable
                                    Toast.makeText(MainActivity.this, "NOT RTC Capable", Toast.LENGTH_SHORT).show();
                                    helper.ShowInfoMessage("CheckRtcCapability: NOT RTC Capable");

                                    Log.e("RTCCapability", "This device is NOT RTC capable.");
                                }
                            });
                            Log.e("MainActivity", "Unit is NOT RTC Capable");
                            isRtcCapable = false;
                            textTime.setVisibility(View.VISIBLE);
                            textDate.setVisibility(View.VISIBLE);

                            // If neither -2 nor -1 is found, assume it is not RTC capable
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Show a toast message for not RTC capable
                                    Toast.makeText(MainActivity.this, "NOT RTC Capable", Toast.LENGTH_SHORT).show();
                                }
                            });
                            Log.e("MainActivity", "Unit is NOT RTC Capable");
                            isRtcCapable = false;
                            textTime.setVisibility(View.VISIBLE);
                            textDate.setVisibility(View.VISIBLE);

                        }
                    } catch (IOException e) {
                        // Catch any IO exceptions (file read issues) and log them
                        Log.e("MainActivity", "Error reading firmwareid.txt file", e);
                    }

                    // If the firmware file does not exist, assume the device is not RTC capable
                } else {
                    Log.e("MainActivity", "Firmware file does not exist at " + firmwareFile.getAbsolutePath());
                    // A missing file sets the same state as a "-1" firmware line, but shows a
                    // different toast.
                    isRtcCapable = false;
                    textTime.setVisibility(View.VISIBLE);
                    textDate.setVisibility(View.VISIBLE);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MainActivity.this, "Unable to detect RTC capability", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                // Report the firmware ID to TEMS
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Call another method to check RTC capability and send data to an API
                        checkRtcCapabilityAndSendData();
                    }
                });
            }
        }, 0);
    }

    // this method call to setup auto-rotation and other required settings
    private void SetupCSDKSettings() {
        // Every call passes a fixed flag to CSDKManager. Because this runs on each onCreate, a
        // setting changed on the device is applied again at the next launch.
        this.csdkManager.enableAutoRotation(false);
        this.csdkManager.disallowAutoDateAndTimeV3(false);
        // The app-management block is lifted only while the shortcut app is opened from
        // imageBOHAOps, and onResume sets it again.
        this.csdkManager.disableApplicationManageV3(true);
        this.csdkManager.disallowMultiWindow(true);
        this.csdkManager.hideBackSoftKey(false);
        this.csdkManager.hideHomeSoftKey(false);
        this.csdkManager.hideMenuSoftKey(false);

        this.csdkManager.hideStatusBar(true);
        this.csdkManager.disableStatusBarPanel(true);
        this.csdkManager.disableStatusBarNotification(true);

        // Allows overlay windows for the same package that the imageBOHAOps shortcut launches.
        this.csdkManager.enableOverlayWindow("com.zippyyum.accuops", true);

        List<String> pkgNames = new ArrayList<>();
        pkgNames.add("com.galvator.bohascreen");
        pkgNames.add("com.galvator.bohagetstarted");
        pkgNames.add("com.galvator.utilitypanel");

        // Check if the model is "TB-X6C6NBL" or "TB-X6C6L"
        String model = Build.MODEL;
        if (model.contains("TB-X6C6NBL") || model.contains("TB-X6C6L")) {
            // Enable mobile data and roaming on the LTE models
            this.csdkManager.enableDataV3(true);
            // Goes through ChangeGlobalSetting, so without WRITE_SECURE_SETTINGS roaming stays as
            // it is and only a debug log is written.
            ChangeGlobalSetting("data_roaming", "1");
        }

        // The refresh thread also checks auto_time every 15 seconds and sets it again when it is
        // off.
        ChangeGlobalSetting("auto_time", "1");
    }

    // this method get device info from TEMS
    private void GetDeviceInfoFromTEMS() {
        // Get the device serial number using CSDK
        String deviceInfo = this.csdkManager.getDeviceInfo(2);
        // Installs a process-wide default handler tagged with the serial. Uncaught exceptions on
        // any thread without its own handler then go to MyUncaughtExceptionHandler.
        Thread.UncaughtExceptionHandler myUncaughtExceptionHandler = new MyUncaughtExceptionHandler(MainActivity.this, deviceInfo);
        Thread.setDefaultUncaughtExceptionHandler(myUncaughtExceptionHandler);

        // Get Device Info from T-EMS + Device Group Path
        try {
            GetDeviceGridFromTEMS();
        } catch (JSONException e) {
            // A JSONException from starting the request is passed straight to that handler instead
            // of being thrown out of Setup.
            myUncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e);
        }
    }

    // this method changes a global setting of the device
    private void ChangeGlobalSetting(String globalSetting, String value) {

        // The permission is checked first, so a missing grant only logs. An exception from
        // SettingsHelper is shown through helper.ShowErrorMessage instead of being thrown.
        try {
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_SECURE_SETTINGS) == PackageManager.PERMISSION_GRANTED) {

                this.settingsHelper.ChangeGlobalSetting(globalSetting, value);
            } else {
                Log.d("MainActivity", "android.permission.WRITE_SECURE_SETTINGS denied");
            }
        } catch (Exception ex) {
            helper.ShowErrorMessage(ex.getMessage());
        }

    }

    // method to force enable autoTime settings
    private void ForceEnableAutoTimeSettings() {
        try {
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_SECURE_SETTINGS) == PackageManager.PERMISSION_GRANTED) {
                // Same write as ChangeGlobalSetting("auto_time", "1"). The refresh loop calls it
                // when ReadEnableAutoTimeSettings returns false.
                this.settingsHelper.ChangeGlobalSetting("auto_time", "1");
            } else {
                Log.d("MainActivity", "android.permission.WRITE_SECURE_SETTINGS denied");
            }
        } catch (Exception ex) {
            helper.ShowErrorMessage(ex.getMessage());
        }
    }

    // method to read the setting value of the device
    private Boolean ReadEnableAutoTimeSettings() {
        // Returns false when the permission is missing or the read throws. In that case the
        // refresh loop calls ForceEnableAutoTimeSettings, which meets the same permission check.
        // Any value other than exactly "1" counts as disabled.
        boolean enabled = false;
        try {

            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_SECURE_SETTINGS) == PackageManager.PERMISSION_GRANTED) {
                String autoTime = this.settingsHelper.ReadGlobalSetting("auto_time");

                if (autoTime.equals("1")) {
                    enabled = true;
                }
            } else {
                Log.d("MainActivity", "android.permission.WRITE_SECURE_SETTINGS denied");
            }

        } catch (Exception ex) {
            helper.ShowErrorMessage(ex.getMessage());
        }
        return enabled;
    }

    // This method clears the assistant secure setting.
    private void DisableGoogleAssistant() {
        String assistant = Settings.Secure.getString(getContentResolver(), "assistant");
        if (TextUtils.isEmpty(assistant)) {
            this.helper.ShowInfoMessage("Assistant is null do nothing");
        } else {
            Settings.Secure.putString(getContentResolver(), assistant, " ");
            this.helper.ShowInfoMessage("Setting the assistant to empty");
        }
        this.helper.ShowInfoMessage(assistant);
    }

    // This method is used to disable Google Assistant.
    private void disableGoogleAssistant() {
        // Disable the voice interaction service of Google Assistant
        ComponentName cn = new ComponentName("com.google.android.googlequicksearchbox", "com.google.android.apps.gsa.nga.engine.viss.NgaVoiceInteractionSessionService");
        try {
            // DONT_KILL_APP keeps the owning app running while its component is disabled. Failures
            // are only printed and Setup continues.
            this.csdkManager.setComponentEnabled(cn, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // This method is used to check if Mobile Data is set to 0 or 1
    private boolean IsMobileDataEnabled() {
        boolean isDataEnabled = false;
        // Reads the mobile_data global setting. Only the exact string "1" counts as enabled.
        String mobileData = Settings.Global.getString(getContentResolver(), "mobile_data");
        if (mobileData.equals("1")) {
            isDataEnabled = true;
        }
        return isDataEnabled;
    }

    // This method is used to check Mobile Signal Strength
    private void CheckMobileSignalStrength() {

        // The level stays 0, which shows the no-bars icon, when getSignalStrength returns null. An
        // absent SIM skips the icon update, and CheckSimCard then shows icon_nosim.
        int signalLevel = 0;

        if (telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT) {
            if (telephonyManager.getSignalStrength() != null) {
                // getLevel reports 0 to 4, and each value maps to one icon below. Example: level 3
                // shows icon_lte_3.
                signalLevel = telephonyManager.getSignalStrength().getLevel();
            }

            switch (signalLevel) {
                case 0:
                    imgLTEStrength.setImageResource(R.drawable.icon_lte_nobars);
                    break;
                case 1:
                    imgLTEStrength.setImageResource(R.drawable.icon_lte_1);
                    break;
                case 2:
                    imgLTEStrength.setImageResource(R.drawable.icon_lte_2);
                    break;
                case 3:
                    imgLTEStrength.setImageResource(R.drawable.icon_lte_3);
                    break;
                case 4:
                    imgLTEStrength.setImageResource(R.drawable.icon_lte_4);
                    break;
            }
        }

        // Refreshes the SIM, carrier and LTE texts for every SIM state.
        CheckSimCard();
    }

    // This method is used to Update Wifi Strength
    private void updateWifiStrength() {
        //Instance of WifiManager
        WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        // The RSSI is in dBm, so a higher (less negative) value means a stronger signal.
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int strength = wifiInfo.getRssi();

        // The first matching threshold wins. Example: -65 dBm fails -50 and -60, passes -70 and
        // shows icon_wifi_2, and anything below -80 shows icon_wifi_0.
        if (strength >= -50) {
            imgWiFiStrength.setImageResource(R.drawable.icon_wifi_4);
        } else if (strength >= -60) {
            imgWiFiStrength.setImageResource(R.drawable.icon_wifi_3);
        } else if (strength >= -70) {
            imgWiFiStrength.setImageResource(R.drawable.icon_wifi_2);
        } else if (strength >= -80) {
            imgWiFiStrength.setImageResource(R.drawable.icon_wifi_1);
        } else {
            imgWiFiStrength.setImageResource(R.drawable.icon_wifi_0);
        }
    }

    /**
     * method to check is wifi is on and available for use
     */
    private boolean isWifiEnabled(Context context) {

        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // True whenever the Wi-Fi radio is on, whether or not it is connected to a network.
        return wifiManager.isWifiEnabled();
    }

    //Check for available internet connection
    private void checkNetworkAvailable() {
        // Handler with post-delayed operation for a certain duration
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Check if the network is available
                    boolean isNetworkAvailable = isNetworkAvailable();
                    // Check if the device just booted
                    boolean justBooted = MainActivity.justBooted();
                    // Get the device model name
                    String model = Build.MODEL;

                    // Check if the device is not TB330XU or TB330FU
                    if (!Build.MODEL.equals("TB330XU") && !Build.MODEL.equals("TB330FU")) {
                        // Log the model information
                        helper.ShowInfoMessage("Model is: " + model);

                        // Check if the device has no network with internet access
                        if (!isNetworkAvailable) {
                            // Check if LTE is available
                            if (!IsLTEAvailable()) {
                                // If LTE is not available, check if the device just booted and is not RTC capable
                                if (justBooted && !isRtcCapable) {
                                    // Launch the NoInternet activity
                                    Intent intent = new Intent(MainActivity.this, NoInternet.class);
                                    startActivity(intent);
                                } else {
                                    // Show a message about offline clock
                                    helper.ShowInfoMessage(stringHelper.getOfflineClockMessage());
                                }
                            } else {
                                // Log that the device is using LTE
                                helper.ShowInfoMessage("Using LTE connection");
                            }
                        }

                        // Show connection status message
                        ShowConnectionStatusMessage();
                    }
                } catch (Exception ex) {
                    // Handle exceptions
                    helper.ExceptionHandler("MainActivity", serialNumber, ex);
                }
            }
        }, 3500); // Delay of 3500 milliseconds (3.5 seconds)
    }

    // This method is used to check if the tablet is LTE capable
    private Boolean IsTabletLTECapable() {
        // Decided by the model string alone: NBL and L count as LTE capable, NBF and every other
        // model do not.
        String model = Build.MODEL;
        Boolean isLTECapable = false;

        // Check if the model contains "TB-X6C6NBL" or "TB-X6C6L"
        if (model.contains("TB-X6C6NBL") || model.contains("TB-X6C6L")) {
            isLTECapable = true;
        } else {
            isLTECapable = false;
        }

        return isLTECapable;
    }

    // This method checks whether the active network is cellular with internet access
    private Boolean IsLTEAvailable() {
        // True only when the active network is cellular and validated. With no active network the
        // capabilities are null and the result is false.
        Boolean isLTEAvailable = false;

        // Get the ConnectivityManager to check network capabilities
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            try {
                // Get the current active network
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);

                if (capabilities != null) {
                    // Check if the active network transport is cellular
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {

                        // Check if the cellular network has internet access
                        if (HasInternetAccess(capabilities)) {
                            isLTEAvailable = true;
                        }
                    }
                }
            } catch (Exception exception) {
                // Handle exceptions, such as missing permissions
                helper.ExceptionHandler("MainActivity", serialNumber, exception);
            }
        }
        return isLTEAvailable;
    }

    // This method is used to check if the SIM card is ready to use.
    private Boolean CheckSimCard() {

        // Returns true only for a ready SIM with a non-empty carrier name and a connected data
        // state; in that case the status line is cleared to a single space. Example: a ready SIM
        // with a carrier but disconnected data shows "SIM Card not Activated".
        Boolean simIsReady = false;
        // Get the current state of the SIM card
        int simState = telephonyManager.getSimState();

        // Get the network operator name
        String telecomProvider = telephonyManager.getNetworkOperatorName();

        // Get the current data state
        int dataState = telephonyManager.getDataState();

        // Check if the device is roaming
        boolean isRoaming = telephonyManager.isNetworkRoaming();

        // Switch statement to handle different SIM states
        switch (simState) {
            // SIM is ready
            case TelephonyManager.SIM_STATE_READY:
                tvSIMCardStatus.setText("SIM Card Ready");
                // An empty operator name is treated as having no carrier, so the carrier and LTE
                // texts show the not-activated state.
                if (!telecomProvider.isEmpty()) {
                    tvLTECarrier.setText(telecomProvider);
                    if (isRoaming) {
                        tvLTEStatus.setText("Roaming");
                    } else {
                        tvLTEStatus.setText("LTE");
                    }
                    // Checking if Data is enabled
                    if (dataState == TelephonyManager.DATA_CONNECTED) {
                        tvSIMCardStatus.setText(" ");
                        simIsReady = true;
                    } else {
                        tvSIMCardStatus.setText("SIM Card not Activated");
                    }
                } else {
                    tvLTECarrier.setText("No carrier connection");
                    tvLTEStatus.setText("SIM Card not activated");
                }
                break;

            // SIM is not detected
            case TelephonyManager.SIM_STATE_ABSENT:
                tvSIMCardStatus.setText("SIM Card not detected");
                imgLTEStrength.setImageResource(R.drawable.icon_nosim);
                tvLTEStatus.setText("");
                break;

            // SIM is not activated
            case TelephonyManager.SIM_STATE_NOT_READY:
                tvSIMCardStatus.setText("SIM Card not activated");
                imgLTEStrength.setImageResource(R.drawable.icon_sim_notready);
                tvLTEStatus.setText("");
                break;

            // Unable to read SIM card status
            default:
                tvSIMCardStatus.setText("Unable to read SIM card");
                tvLTECarrier.setText("");
                tvLTEStatus.setText("");
                imgLTEStrength.setImageResource(R.drawable.icon_sim_notready);
        }

        return simIsReady;
    }

    // This method is used to check network connection status
    private void ShowConnectionStatusMessage() {
        // Get the current network availability status
        boolean isNetworkAvailable = isNetworkAvailable();

        // Check if the device has just booted
        boolean justBooted = justBooted();

        // Get the device model
        String model = Build.MODEL;

        // Check if the model is not "TB330XU" or "TB330FU"
        if (!model.contains("TB330XU") && !model.contains("TB330FU")) {

            // Check if the model is one of NBL, L, or NBF
            if (model.contains("TB-X6C6NBL") || model.contains("TB-X6C6L") || model.contains("TB-X6C6NBF")) {

                // Case: Network is not available, device is not RTC capable, and booted recently
                if (!isNetworkAvailable && !isRtcCapable && justBooted) {
                    // Taken together, these branches mean textConnectivityStatus is visible
                    // whenever there is no validated network. textDialog1 is visible only when, in
                    // addition, the device is not RTC capable and booted within 12 hours. Example:
                    // offline, RTC capable, 2 hours after boot shows the status and hides the
                    // dialog text. Models outside these three, and outside TB330, leave both views
                    // unchanged.
                    textConnectivityStatus.setVisibility(View.VISIBLE);
                    textDialog1.setVisibility(View.VISIBLE);

                    // Case: Network is not available
                } else if (!isNetworkAvailable) {
                    textConnectivityStatus.setVisibility(View.VISIBLE);
                    textDialog1.setVisibility(View.INVISIBLE);

                    // Case: Network is not available and device is RTC capable
                } else if (!isNetworkAvailable && isRtcCapable) {
                    textConnectivityStatus.setVisibility(View.VISIBLE);
                    textDialog1.setVisibility(View.INVISIBLE);

                    // Case: Network is not available, device is RTC capable, and booted recently
                } else if (!isNetworkAvailable && isRtcCapable && justBooted) {
                    textConnectivityStatus.setVisibility(View.VISIBLE);
                    textDialog1.setVisibility(View.INVISIBLE);

                    // Case: Network is available
                } else {
                    textConnectivityStatus.setVisibility(View.INVISIBLE);
                    textDialog1.setVisibility(View.INVISIBLE);
                }
            }

            // Handle behavior when the device is "TB330XU" or "TB330FU" (different logic for visibility)
        } else {
            // On TB330 models textDialog1 is always hidden, and every offline branch shows the
            // status text, so it follows network availability alone.
            textDialog1.setVisibility(View.INVISIBLE);

            // Case: Network is not available, device is not RTC capable, and booted recently
            if (!isNetworkAvailable && !isRtcCapable && justBooted) {
                textConnectivityStatus.setVisibility(View.VISIBLE);

                // Case: Network is not available
            } else if (!isNetworkAvailable) {
                textConnectivityStatus.setVisibility(View.VISIBLE);

                // Case: Network is not available and device is RTC capable
            } else if (!isNetworkAvailable && isRtcCapable) {
                textConnectivityStatus.setVisibility(View.VISIBLE);

                // Case: Network is not available, device is RTC capable, and booted recently
            } else if (!isNetworkAvailable && isRtcCapable && justBooted) {
                textConnectivityStatus.setVisibility(View.VISIBLE);

                // Case: Network is available
            } else {
                textConnectivityStatus.setVisibility(View.INVISIBLE);
            }
        }
    }

    // This method is used to show dialog encouraging user to connect into the internet


    private void showDialog() {
        // Get the current device model
        String model = Build.MODEL;

        // Check if the device has just booted
        boolean justBooted = justBooted();

        // Check if the device model is one of NBL, L, or NBF
        if (model.contains("TB-X6C6NBL") || model.contains("TB-X6C6L") || model.contains("TB-X6C6NBF")) {

            // Only show the dialog if the device just booted and is not RTC capable
            if (justBooted && !isRtcCapable) {
                // Create a new AlertDialog Builder
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

                // Set the title and message for the dialog
                builder.setTitle(stringHelper.getNoSyncTime())
                        .setMessage(stringHelper.getManualDateTime() + "\n\n" + stringHelper.getManualYes() + "\n" + stringHelper.getManualNo())

                        // Handle "Yes" button click
                        .setPositiveButton(stringHelper.getYes(), new DialogInterface.OnClickListener() {
                            // Yes opens DateTime with allowBackDate set to false, unlike the
                            // five-tap path in onCreate, which passes true.
                            public void onClick(DialogInterface dialog, int id) {
                                // Intent to open DateTime activity to allow manual time input
                                Intent mIntent = new Intent(MainActivity.this, DateTime.class);

                                // Pass the allowBackDate extra parameter
                                mIntent.putExtra("allowBackDate", false);
                                startActivity(mIntent);
                            }
                        })

                        // Handle "No" button click
                        .setNegativeButton(stringHelper.getNo(), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Open WiFi settings
                                Intent mIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                // No leaves the home screen for the system Wi-Fi settings screen.
                                startActivity(mIntent);

                                // Check the intent action for a WiFi state change
                                String action = mIntent.getAction(); // Get the intent action
                                if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                                    ConnectivityManager mConnectivityManager =
                                            (ConnectivityManager) mIntent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                                }
                            }
                        });

                // Show the dialog
                AlertDialog mDialog = builder.create();
                mDialog.show();
                // These flags are set after show() and apply to back presses and outside touches
                // from then on.
                mDialog.setCancelable(false);
                mDialog.setCanceledOnTouchOutside(false);
            } else {
                // If the conditions are not met, skip the dialog
                Log.d("Debug", "Dialog not shown because the device did not just boot.");
            }
        }
    }

    // This method is used to show dialog if the user is disconnect from the internet
    private void ShowDialogNoInternet() {
        // Create a new AlertDialog Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

        // Set the title and message for the dialog
        builder.setTitle(stringHelper.getUnableToConnectToInternet())
                .setMessage(stringHelper.getDeviceConnection())

                // Handle "Yes" button click
                .setPositiveButton(stringHelper.getYes(), new DialogInterface.OnClickListener() {
                    // Yes opens the system Wi-Fi settings; No only dismisses the dialog.
                    public void onClick(DialogInterface dialog, int id) {
                        // Open WiFi settings
                        Intent mIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        startActivity(mIntent);
                    }
                })

                // Handle "No" button click
                .setNegativeButton(stringHelper.getNo(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Simply dismiss the dialog
                        dialog.dismiss();
                    }
                });

        // Create and show the dialog
        AlertDialog mDialog = builder.create();
        mDialog.show();
    }

    // this method is used to clear all shared preference data
    private void ClearData() {
        // Clears all data in SharedPreferences
        SharedPreferences.Editor editor = this.sharedPreferences.edit();

        // commit() writes synchronously. clear() removes every key in the store, including
        // localTime, lastKnownDeviceFolder and isInitialized.
        editor.clear().commit();
    }

    // this method will save local time
    private void SaveLocalTime() {
        Calendar instance = Calendar.getInstance();

        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        // Uses the default locale and time zone: day.month.year, 24-hour time, an AM/PM marker and
        // the zone name. loadData parses it with the identical pattern, so changing one pattern
        // without the other makes that parse fail.
        edit.putString("localTime", new SimpleDateFormat("dd.MM.yyyy HH:mm:ss aaa z").format(instance.getTime()));
        edit.apply();
    }

    // this method is used to save MDM config data into sharedPreferences
    private void SaveMDMConfigData() {
        SharedPreferences.Editor edit = this.sharedPreferences.edit();

        // Set folderConfig and esnNumber from the device grid
        SetMDMConfigAndESN();
        // SetMDMConfigAndESN changes the fields only when deviceGrid is non-null. Otherwise the
        // current field values are written unchanged.
        edit.putString("folderConfig", this.mdmConfig);
        edit.putString("esnNumber", this.esnNumber);
        edit.apply();
    }

    // this method is used to load data after 1st initialization
    private void loadData() {

        // Get an editable object for SharedPreferences to update values
        SharedPreferences.Editor edit = this.sharedPreferences.edit();

        // Set and fetch MDM configuration and ESN values
        SetMDMConfigAndESN();
        //Retrieve "folderConfig" and/or "esnNumber" if they don't immediately exist
        this.mdmConfig = this.sharedPreferences.getString("folderConfig", "MDM-99001");
        // These defaults apply when a key is missing, for example on first run: folder
        // "MDM-99001", the current time as text, and the ESN string from resources.
        String dateAsString = Calendar.getInstance().getTime().toString();
        this.localTime = this.sharedPreferences.getString("localTime", dateAsString);
        this.esnNumber = this.sharedPreferences.getString("esnNumber", this.stringHelper.getESNValue());

        // Log the values for debugging
        Log.d("MainActivity", String.format("Local time: %s MDM Config: %s esnNumber: %s", this.localTime, this.mdmConfig, this.esnNumber));

        // Retrieve initialization status and boot status
        boolean isInitialized = this.sharedPreferences.getBoolean("isInitialized", false);
        boolean justBooted = justBooted();
        boolean isNetworkAvailable = isNetworkAvailable();

        // Check if just booted and reset isInitialized status
        if (justBooted) {
            // Within 12 hours of boot the flag is cleared on every call, so each launch in that
            // window counts as uninitialised. After 12 hours the stored value is kept.
            edit.putBoolean("isInitialized", false);
            edit.apply();
            isInitialized = false;
        }

        // Show offline message if offline and not initialized
        if (!isInitialized && justBooted && !isNetworkAvailable) {
            // Marks this pass as having shown the offline message. The next launch within 12 hours
            // clears the flag again above.
            edit.putBoolean("isInitialized", true);
            edit.apply();
            helper.ShowInfoMessage(this.stringHelper.getOfflineClockMessage());

            if (android.os.Build.MODEL.contains("TB-X6C6NBL") || android.os.Build.MODEL.contains("TB-X6C6L")) {
                this.textDialog1.setVisibility(View.VISIBLE);
            }

        } else if (android.os.Build.MODEL.contains("TB-X6C6NBL") || android.os.Build.MODEL.contains("TB-X6C6L")) {
            this.textDialog1.setVisibility(View.INVISIBLE);
        }

        // Logic to handle setting the device time based on RTC capability and network availability
        if (!isNetworkAvailable && !isRtcCapable) {
            // Check if the internet is not available and handle time accordingly based on the device type
            if (IsTabletLTECapable() && !IsLTEAvailable()) {
                try {
                    // If the tablet is LTE capable, but LTE is not available, set system time manually from saved localTime
                    Date dtLocalTime = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss aaa z").parse(localTime);
                    this.csdkManager.setSysTime(dtLocalTime.getTime());
                } catch (ParseException e) {
                    helper.ExceptionHandler("MainActivity", this.serialNumber, e);
                }
            } else {
                try {
                    // Otherwise also set system time manually from saved localTime
                    Date dtLocalTime = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss aaa z").parse(localTime);
                    // Same restore as the LTE branch: both paths parse localTime with the same
                    // pattern and pass the result to setSysTime.
                    this.csdkManager.setSysTime(dtLocalTime.getTime());
                } catch (ParseException e) {
                    helper.ExceptionHandler("MainActivity", this.serialNumber, e);
                }
            }
        }

        // Commit any changes made to SharedPreferences
        edit.apply();
    }

    // this method is used to check if the device booted recently
    public static boolean justBooted() {

        //43,200,000 milliseconds = 12 hours
        // Check if the device has been booted within the last 12 hours
        // SystemClock.elapsedRealtime() returns the time since boot, including sleep time
        return SystemClock.elapsedRealtime() < 43200000L;
    }

    // this method is used to set MDM config and ESN number
    private void SetMDMConfigAndESN() {
        // Requires at least one row and one extra info entry. GetDeviceGridFromTEMS only stores
        // grids that have at least one row.
        DeviceGrid grid = this.deviceGrid;
        if (grid != null) {
            this.mdmConfig = grid.rows[0].DeviceGroupPath;
            this.esnNumber = this.deviceGrid.rows[0].ExtraDeviceInfo[0]._value;
        }
    }

    // this method is used to get MDM configuration
    private void GetMDMConfig() {
        // The TEMS call is asynchronous, so the deviceGrid check below sees the grid stored by an
        // earlier response, not by this request. Without one, mdmConfig becomes the saved
        // folderConfig, or "MDM-99001" when none is saved.
        try {
            //Try to get Device Grid from TEMS Server
            GetDeviceGridFromTEMS();

            //Check if DeviceGrid is not null
            if (this.deviceGrid != null) {
                //Get Device Group Path
                this.mdmConfig = this.deviceGrid.rows[0].DeviceGroupPath;

                //Get ESN number from TEMS Extra Device info parameter
                this.esnNumber = this.deviceGrid.rows[0].ExtraDeviceInfo[0]._value;
                // Saves folderConfig and esnNumber so that loadData can use them on a later
                // offline start.
                SaveMDMConfigData();
            } else
                this.mdmConfig = this.sharedPreferences.getString("folderConfig", "MDM-99001");

        } catch (JSONException e) {
            helper.ExceptionHandler("MainActivity", this.serialNumber, e);
        }
    }

    // this method is used to get Device grid info from TEMS
    private void GetDeviceGridFromTEMS() throws JSONException {

        // Fetch the device's serial number from the CSDKManager
        String serialNumber = this.csdkManager.getDeviceInfo(2);

        // Call the API to get the device's information using TEMSService
        temsService.CallGetDeviceGridAPI(serialNumber, new TEMSService.VolleyResponseListener() {

            // Success callback for the API response
            @Override
            public void OnResponse(DeviceGrid deviceGrid) {
                // Check if the API returns a valid deviceGrid
                if (deviceGrid == null || deviceGrid.rows == null || deviceGrid.rows.length == 0) {
                    // A null, row-less or empty grid falls back to the folder saved by the last
                    // good response. The default of "99001" enables the SIM on a device that has
                    // never reached TEMS. deviceGrid and connectionStatus are not changed on this
                    // path.
                    Log.e("GetDeviceGridFromTEMS", "DeviceGrid is null or empty.");

                    // Handle null deviceGrid case by getting the last known device folder from SharedPreferences
                    SharedPreferences preferences = getSharedPreferences("shared preferences", Context.MODE_PRIVATE);
                    String lastKnownFolder = preferences.getString("lastKnownDeviceFolder", "99001");

                    runOnUiThread(() -> preferences.contains("lastKnownDeviceFolder"));

                    // Control the visibility of certain UI elements based on the last known folder
                    if (lastKnownFolder.contains("99001") || lastKnownFolder.contains("99002")
                            || lastKnownFolder.contains("99111") || lastKnownFolder.contains("99112")) {
                        // Folders containing 99001, 99002, 99111 or 99112 enable the SIM and show
                        // the LTE widgets. 99101 and 99102 disable it and hide them, and any other
                        // folder changes nothing.
                        csdkManager.enableSim(true); // Enable the SIM
                        simStatusLL.setVisibility(View.VISIBLE); // Show the SIM status layout
                        tvLTECarrier.setVisibility(View.VISIBLE); // Show the LTE carrier text
                        tvSIMCardStatus.setVisibility(View.VISIBLE); // Show the SIM card status text
                        tvLTEStatus.setVisibility(View.VISIBLE); // Show the LTE status text
                        imgLTEStrength.setVisibility(View.VISIBLE); // Show the LTE strength image
                        CheckMobileSignalStrength(); // Check mobile signal strength
                        runOnUiThread(() -> Toast.makeText(MainActivity.this, "GetDeviceGridFromTEMS - Last known folder: " + lastKnownFolder, Toast.LENGTH_SHORT).show());
                    } else if (lastKnownFolder.contains("99101") || lastKnownFolder.contains("99102")) {
                        csdkManager.enableSim(false); // Disable the SIM
                        simStatusLL.setVisibility(View.GONE); // Hide the SIM status layout
                        tvSIMCardStatus.setVisibility(View.GONE); // Hide the SIM card status text
                        tvLTEStatus.setVisibility(View.GONE); // Hide the LTE status text
                        tvLTECarrier.setVisibility(View.GONE); // Hide the LTE carrier text
                        runOnUiThread(() -> Toast.makeText(MainActivity.this, "GetDeviceGridFromTEMS - Last known folder: " + lastKnownFolder, Toast.LENGTH_SHORT).show());
                    }
                    return;
                }

                // If deviceGrid contains valid data, retrieve and process the device group path
                String deviceFolder = Helper.GetDeviceGroupPath(deviceGrid.rows[0].DeviceGroupPath);

                // If the device folder is valid and non-empty, proceed to store it and control UI visibility
                if (deviceFolder != null && !deviceFolder.isEmpty()) {
                    // Save the valid device folder to SharedPreferences
                    SharedPreferences.Editor edit = getSharedPreferences("shared preferences", Context.MODE_PRIVATE).edit();
                    // Saved before the UI decision, so a later empty response can fall back to
                    // this folder.
                    edit.putString("lastKnownDeviceFolder", deviceFolder);
                    edit.apply();

                    // Control the visibility of certain UI elements based on the device folder
                    if (deviceFolder.contains("99001") || deviceFolder.contains("99002")
                            || deviceFolder.contains("99111") || deviceFolder.contains("99112")) {
                        csdkManager.enableSim(true); // Enable SIM functionality
                        simStatusLL.setVisibility(View.VISIBLE); // Show the SIM status layout
                        tvSIMCardStatus.setVisibility(View.VISIBLE); // Show the SIM card status text
                        tvLTECarrier.setVisibility(View.VISIBLE); // Show the LTE carrier text
                        tvLTEStatus.setVisibility(View.VISIBLE); // Show the LTE status text
                        imgLTEStrength.setVisibility(View.VISIBLE); // Show the LTE strength image
                        CheckMobileSignalStrength(); // Check mobile signal strength
                    } else if (deviceFolder.contains("99101") || deviceFolder.contains("99102")) {
                        csdkManager.enableSim(false); // Disable SIM functionality
                        simStatusLL.setVisibility(View.GONE); // Hide the SIM status layout
                        tvSIMCardStatus.setVisibility(View.GONE); // Hide the SIM card status text
                        tvLTECarrier.setVisibility(View.GONE); // Hide the LTE carrier text
                        tvLTEStatus.setVisibility(View.GONE); // Hide the LTE status text
                    }

                    // Update the deviceGrid and connection status
                    setDeviceGrid(deviceGrid);
                    setConnectionStatus(deviceGrid.rows[0].ConnectionStatus);
                }
            }

            // Error callback for the API response
            @Override
            public void OnError(String str) {
                // An error leaves deviceGrid as it was and marks the status "Offline" for the
                // utility folder screens.
                setConnectionStatus("Offline");
            }
        });
    }

    // this method is used to set on click listeners
    private void OnSetClickListeners() {
        try {
            this.imageBOHAOps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Lifts the app-management block before launching the shortcut app. onResume
                    // sets it again when this screen comes back.
                    MainActivity.this.csdkManager.disableApplicationManageV3(false);
                    Intent launchIntentForPackage = MainActivity.this.getPackageManager().getLaunchIntentForPackage("com.zippyyum.accuops");
                    MainActivity.this.startActivity(launchIntentForPackage);

                }
            });
            this.imageUtilityFolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Requests a new grid, but mdmConfig here still comes from an earlier
                        // response or the fallback. Example: "MDM-99001" opens
                        // UtilityFolder_99001.
                        MainActivity.this.GetMDMConfig();

                        //Set MDM Config, TEMS Connection Status, and ESN
                        Intent intent = null;
                        // Checked in order, so a path that matches codes from both lists opens
                        // UtilityFolder_99001.
                        if (MainActivity.this.mdmConfig.contains("99001") || MainActivity.this.mdmConfig.contains("99101") || MainActivity.this.mdmConfig.contains("99111") || MainActivity.this.mdmConfig.contains("41101")) {
                            intent = new Intent(MainActivity.this, UtilityFolder_99001.class);
                            intent.putExtra("connectionStatus", MainActivity.this.getConnectionStatus());
                            MainActivity.this.startActivity(intent);
                        } else if (MainActivity.this.mdmConfig.contains("99002") || MainActivity.this.mdmConfig.contains("99102") || MainActivity.this.mdmConfig.contains("99112")) {
                            intent = new Intent(MainActivity.this, UtilityFolder_99002.class);
                            intent.putExtra("connectionStatus", MainActivity.this.getConnectionStatus());
                            MainActivity.this.startActivity(intent);
                        } else
                            MainActivity.this.helper.ShowErrorMessage("Unable to launch BOHA! Utility folder.  Please contact Support");
                    } catch (Exception ex) {
                        MainActivity.this.helper.ExceptionHandler("MainActivity", MainActivity.this.serialNumber, ex);
                    }
                }
            });
            this.imageSupport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MainActivity.this, SupportContact.class);
                    // The ESN is read from esnNumber.txt on every tap, replacing any value from
                    // TEMS or preferences. An empty string is passed when the file is missing.
                    MainActivity.this.esnNumber = MainActivity.this.ReadESNInfoFile();
                    intent.putExtra("esnNumber", MainActivity.this.esnNumber);
                    MainActivity.this.startActivity(intent);

                }
            });

            this.clockLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the clock offers the manual time dialog only while offline.
                    // showDialog then adds its own model, boot-time and RTC conditions.
                    if (!isNetworkAvailable()) {
                        showDialog();
                    }
                }
            });

            // Cycle through the date formats when the date is tapped
            this.textDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Increment the currentFormat index in a circular manner
                    currentFormat = (currentFormat + 1) % dateFormats.length;

                    // Set the text for both hours format here
                    textDate.setFormat12Hour(dateFormats[currentFormat]);
                    textDate.setFormat24Hour(dateFormats[currentFormat]);
                }
            });

        } catch (Exception ex) {
            this.helper.ExceptionHandler("MainActivity", this.serialNumber, ex);
        }
    }

    // this method reads the ESN from the local esnNumber.txt file
    public String ReadESNInfoFile() {
        String esn = "";
        // Built with the bare file name. Its file, fileName and fileData fields are used below.
        FileHandler file = new FileHandler("esnNumber.txt");
        //Set permissions if necessary
        if (this.permissionHelper.SetManageFilesPermissions()) {
            //Read the File if it exists
            if (file.file.exists()) {
                 file.ReadFile();    //Reads the local esnNumber.txt file
                if (!file.fileData.isEmpty()) {
                    esn = file.fileData;
                    // Newlines become spaces so a multi-line file fits on one line. Example:
                    // "ABC\n123" becomes "ABC 123".
                    esn = esn.replaceAll("\\n", " ");
                }
            } else {
                Log.d("MainActivity", "Unable to find file: " + file.fileName);
            }
        }
        return esn;
    }

    private boolean HasInternetAccess(NetworkCapabilities networkCapabilities) {
        // VALIDATED means the platform's connectivity check reached the internet through this
        // network, not merely that a link is up.
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    // this method check if the device is connected to the internet or not
    public Boolean isNetworkAvailable() {
        // Only the active network counts. A validated Wi-Fi, Ethernet or cellular network gives
        // true, while other transports or no network give false.
        Boolean isAvailable = false;
        // Get the ConnectivityManager to check network capabilities
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            try {
                // Get the current active network
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);

                if (networkCapabilities != null) {
                    // Check if the active network is WiFi and has internet access
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        isAvailable = HasInternetAccess(networkCapabilities);
                    }
                    // Check if the active network is Ethernet and has internet access
                    else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        isAvailable = HasInternetAccess(networkCapabilities);
                    }
                    // Check if the active network is Cellular, has internet access
                    else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) && HasInternetAccess(networkCapabilities)) {
                            isAvailable = true;
                        }
                    }
                }
            } catch (Exception exception) {
                // Handle exceptions, such as missing permissions
                helper.ExceptionHandler("MainActivity", this.serialNumber, exception);
            }
        }
        return isAvailable;
    }

    // The refresh thread that SaveClockEvery15Seconds starts; onDestroy interrupts it.
    private Thread saveClockThread;

    // this method saves the clock and refreshes the status indicators every 15 seconds
    private void SaveClockEvery15Seconds() {
        // Create a background thread
        saveClockThread = new Thread() {
            @Override
            public void run() {
                // The thread sleeps before the first refresh, so the first update comes 15 seconds
                // after Setup. Each later one follows 15 seconds after the previous post.
                try {
                    // Continue running the loop until the thread is interrupted
                    while (!this.isInterrupted()) {
                        // Sleep the thread for 15,000 milliseconds (15 seconds)
                        Thread.sleep(15000L);

                        // Run on the UI thread to safely update UI components
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Save the local time
                                SaveLocalTime();

                                // Update the connection status message
                                ShowConnectionStatusMessage();

                                // Update Wi-Fi signal strength
                                updateWifiStrength();

                                // Check and update network signal strength (LTE)
                                CheckMobileSignalStrength();

                                // Update Wi-Fi and LTE signal information
                                GetWiFiLTESignals();

                                // Check Ethernet connection
                                checkEthernet();

                                // Ensure that "auto_time" is always enabled
                                if (!ReadEnableAutoTimeSettings()) {
                                    ForceEnableAutoTimeSettings();
                                }
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    // Handle thread interruption
                    helper.ExceptionHandler("MainActivity", MainActivity.this.serialNumber, e);
                }
            }
        };
        saveClockThread.start(); // Start the thread
    }

    // this method updates the wifi icon and checks mobile data on LTE capable tablets
    private void GetWiFiLTESignals() {
        // When the radio is on, the Wi-Fi icon is shown and its image is left to
        // updateWifiStrength. When it is off, the off icon is set and visibility is not touched.
        if (isWifiEnabled(this)) {
            this.imgWiFiStrength.setVisibility(View.VISIBLE);

        } else {
            //Else set image to no wifi
            this.imgWiFiStrength.setImageResource(R.drawable.wifi_icon_off);
        }

        if (IsTabletLTECapable()) {
            IsMobileDataEnabled();
        }
    }

    // this method returns the serial number of the device via T-EMS
    public String getSerialNum() {
        // Reads the same device info value as serialNumber each time, without caching it. Its own
        // CSDKManager lets FileHandler ask a MainActivity that was never started.
        return new CSDKManager(this).getDeviceInfo(2);
    }

    // this method checks the ethernet connection of the device
    public boolean checkEthernet() {
        // Three outcomes: validated Ethernet shows the Ethernet icon; Ethernet without the
        // INTERNET capability shows the no-Ethernet icon; anything else hides the icon, including
        // Ethernet that has INTERNET but is not yet validated. Both Ethernet cases also swap the
        // Wi-Fi icon for a white no_wifi_icon. A null ConnectivityManager returns false and leaves
        // the icons alone.
        boolean isEthernet = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);

            if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                this.imgEthernetStrength.setVisibility(View.VISIBLE); // Show Ethernet icon
                this.imgEthernetStrength.setImageResource(R.drawable.ethernet_icon);
                this.imgEthernetStrength.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

                this.imgWiFiStrength.setImageResource(R.drawable.no_wifi_icon);
                this.imgWiFiStrength.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                isEthernet = true;
            } else if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    && !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                this.imgEthernetStrength.setVisibility(View.VISIBLE); // Show no Ethernet icon
                this.imgEthernetStrength.setImageResource(R.drawable.no_ethernet_icon);
                this.imgEthernetStrength.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

                this.imgWiFiStrength.setImageResource(R.drawable.no_wifi_icon);
                this.imgWiFiStrength.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                isEthernet = true;
            } else {
                this.imgEthernetStrength.setVisibility(View.GONE); // Hide Ethernet icon
                isEthernet = false;
            }
        }
        return isEthernet;
    }

    private void checkRtcCapabilityAndSendData() {
        // Runs on the UI thread, posted from checkRtcCapability. The first line of firmwareid.txt
        // is trimmed and sent. When the file is missing or unreadable an empty string is sent
        // instead, so the report is always attempted.
        File firmwareFile = new File(Environment.getExternalStorageDirectory(), "DeviceInfo/firmwareid.txt");
        String firmwareData = ""; // Initialize firmwareData as an empty string

        if (firmwareFile.exists()) {
            try (BufferedReader reader = new BufferedReader(new FileReader(firmwareFile))) {
                String line = reader.readLine();
                if (line != null) {
                    firmwareData = line.trim(); // Extract the firmware ID
                    Log.e("FirmwareCheck", "Firmware ID found: " + firmwareData);
                }
            } catch (IOException e) {
                Log.e("FirmwareCheck", "Error reading firmwareid.txt file", e);
                showToast("Error reading firmware ID");
            }
        } else {
            Log.e("FirmwareCheck", "Firmware file does not exist at " + firmwareFile.getAbsolutePath());
            showToast("Firmware file not found");
        }

        // Create a session and send the firmware ID to the API
        createSessionAndSendFirmwareId(firmwareData);
    }

    private void showToast(String message) {
        // Posts through runOnUiThread so that network callbacks and background code can call it
        // safely.
        runOnUiThread(() -> Toast.makeText(MainActivity.this, message, Toast.LENGTH_SHORT).show());
    }

    /**
     * A two-step exchange: a session request first, whose JSON "result" field becomes the
     * SessionID header of the following PUT. A failure at either step is logged and shown in a
     * toast, and nothing retries.
     */
    private void createSessionAndSendFirmwareId(String firmwareData) {
        String url = "https://tems.example/api/session/createsession";
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("clientToken", "YOUR_CLIENT_TOKEN");
            jsonData.put("password", "YOUR_CLIENT_TOKEN");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        StringRequest sessionRequest = new StringRequest(Request.Method.POST, url, response -> {
            try {
                JSONObject jsonResponse = new JSONObject(response);
                // getString throws when "result" is missing. The update is then skipped and only
                // the stack trace is printed.
                String sessionId = jsonResponse.getString("result"); // Extract SessionID
                Log.d("Session", "Session created");

                sendFirmwareIdToApi(firmwareData, sessionId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            Log.e("SessionError", "Error creating session: " + error.getMessage());
            showToast("Error creating session: " + error.getMessage());
        }) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                // StringRequest sends no body of its own, so getBody and getBodyContentType are
                // overridden to send jsonData as UTF-8 JSON.
                return jsonData.toString().getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        MySingleton.getInstance(this).addToRequestQueue(sessionRequest);
    }

    private void sendFirmwareIdToApi(String firmwareData, String sessionId) {
        String url = "https://tems.example/mdm/deviceupdate";

        JSONObject jsonData = new JSONObject();
        try {
            // The payload takes the form {"DeviceName": serial, "Properties": {"FirmwareId": first
            // line}}, with an empty FirmwareId when the file could not be read.
            jsonData.put("DeviceName", serialNumber); // Use the actual serial number
            JSONObject properties = new JSONObject();
            properties.put("FirmwareId", firmwareData); // Use the firmware data extracted
            jsonData.put("Properties", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Log the payload to see what's being sent to the API
        Log.d("FirmwarePayload", "Payload being sent: " + jsonData.toString());

        StringRequest stringRequest = new StringRequest(Request.Method.PUT, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("FirmwareResponse", "Server response: " + response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        NetworkResponse response = error.networkResponse;
                        if (response != null) {
                            int statusCode = response.statusCode;
                            // The error body is decoded with the platform default charset.
                            String responseData = new String(response.data);
                            Log.e("FirmwareError", "Status Code: " + statusCode);
                            Log.e("FirmwareError", "Response Data: " + responseData);

                            showToast("Error Code: " + statusCode + ", Response: " + responseData);
                        } else {
                            Log.e("FirmwareError", "Error: " + error.getMessage());
                            showToast("Error: " + error.getMessage());
                        }
                    }
                }) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return jsonData.toString().getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Headers start from temsService.Setup() and gain SessionID. The map it returns
                // must accept put, or this override throws.
                Map<String, String> params = MainActivity.this.temsService.Setup();
                params.put("SessionID", sessionId);
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        MySingleton.getInstance(this).addToRequestQueue(stringRequest);
    }

    // this method gets the device name from TEMS based on the serial number

    public void getDeviceName() throws JSONException {
        // Looks for this device's row by exact serial match and only prints the name to standard
        // output. Nothing is stored or shown on screen.
        temsService.CallGetDeviceGridAPI(this.serialNumber, new TEMSService.VolleyResponseListener() {
            @Override
            public void OnResponse(DeviceGrid deviceGrid) throws JSONException {
                String deviceName = null;

                // Check if the response contains valid rows (i.e., the response has devices)
                if (deviceGrid.getRows() != null && deviceGrid.getRows().length > 0) {
                    // Loop through the rows to check for the matching serial number
                    for (Row row : deviceGrid.getRows()) {
                        // Check if the current row's serial number matches the target serial number
                        if (row.getSerialNumber().equals(serialNumber)) {
                            // If found, get the device name
                            deviceName = row.getDeviceName();
                            break; // Exit the loop once the device is found
                        }
                    }

                    // If the device name was found, display it, otherwise display an error
                    if (deviceName != null) {
                        System.out.println("Device Name: " + deviceName);
                    } else {
                        System.out.println("No matching device found for serial number: " + serialNumber);
                    }

                } else {
                    System.out.println("No devices found in the response.");
                }
            }

            @Override
            public void OnError(String message) {
                // Handle the error case and print the error message
                System.out.println("Error: " + message);
            }
        });
    }

    public void showHideAppInstalled() {
        // Called on start-up, in onResume and after package broadcasts, so the shortcut appears or
        // disappears as its app is installed or removed.
        appInstalled("com.zippyyum.accuops", this.linear_BOHAOps); /*Show or hide BOHA! Ops app root layout*/
    }

    public void appInstalled(String uri, LinearLayout ll) {
        PackageManager pm = getPackageManager();

        try {
            try {
                // Try to get package info for the specified URI
                pm.getPackageInfo(uri, 0);
                // If app is installed, make the corresponding LinearLayout visible
                ll.setVisibility(View.VISIBLE);
            } catch (PackageManager.NameNotFoundException ex) {
                // If NameNotFoundException is thrown, the app is not installed,
                // so we make the corresponding LinearLayout invisible
                ll.setVisibility(View.INVISIBLE);
            }
            return;
        } catch (Exception ex) {
            // Catch any other exceptions and throw RuntimeException
            throw new RuntimeException();
        }
    }

    private void refreshPage(String packageName) {
        // Refresh the visibility of the app shortcuts
        showHideAppInstalled();

        Log.d("MainActivity", "Refreshing page due to package change: " + packageName);
    }

    private void enableLiveCaption(boolean enable) {
        CaptioningManager captioningManager = (CaptioningManager) getSystemService(Context.CAPTIONING_SERVICE);
        if (captioningManager != null) {
            // Reflection is needed because these CaptioningManager methods are not in the public
            // SDK. If either is missing or refused, the exception is logged and the setting stays
            // as it was.
            try {
                // Access the setSystemAudioCaptioningEnabled method via reflection (since it's hidden)
                java.lang.reflect.Method method = CaptioningManager.class
                        .getMethod("setSystemAudioCaptioningEnabled", boolean.class);
                method.setAccessible(true);  // Make it accessible
                method.invoke(captioningManager, enable);  // Enable or disable the live captioning

                // Access setSystemAudioCaptioningUiEnabled method via reflection
                java.lang.reflect.Method uiMethod = CaptioningManager.class
                        .getMethod("setSystemAudioCaptioningUiEnabled", boolean.class);
                uiMethod.setAccessible(true);  // Make it accessible
                uiMethod.invoke(captioningManager, enable);  // Control the UI enabling

                Log.d("LiveCaption", "Live Captioning set to: " + enable);
            } catch (Exception e) {
                Log.e("LiveCaption", "Failed to modify Live Caption setting", e);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // checkGraniteSim also runs inside setDefaultApn. The wbdata APN is created on the first
        // call and made the default 3000 ms after the second call.
        checkGraniteSim(this);
        setDefaultApn(this);

        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state as soon as it is registered.
        registerReceiver(batteryStatusReceiver, filter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showHideAppInstalled();

        // Sets the app-management block again after it was lifted to open the shortcut app.
        this.csdkManager.disableApplicationManageV3(true);

        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // onStart registered it already: drop that registration so broadcasts arrive once.
        unregisterReceiver(batteryStatusReceiver);
        registerReceiver(batteryStatusReceiver, filter);

        // Turns live captions off again each time this screen comes back to the foreground.
        enableLiveCaption(false);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the local receiver, the package receiver and the battery receiver that
        // onCreate, onStart and onResume registered, and ends the refresh thread.
        super.onDestroy();
        // Unregister the BroadcastReceiver
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);

        // Unregister the package change receiver
        unregisterReceiver(packageChangeReceiver);

        unregisterReceiver(batteryStatusReceiver);

        saveClockThread.interrupt();
    }

    // Receiver that refreshes the page when a package is added or removed, or the local broadcast arrives
    private final BroadcastReceiver packageChangeReceiver = new PackageChangeReceiver();

    class PackageChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_PACKAGE_ADDED.equals(action) || Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
                // The data URI has the form package:<name>, so getSchemeSpecificPart returns the
                // package name.
                String packageName = intent.getData().getSchemeSpecificPart();
                Log.d("PackageChangeReceiver", "Package changed: " + packageName);
                // Refresh the page
                refreshPage(packageName);
            } else {
                refreshPage(action);
            }
        }
    }
}
