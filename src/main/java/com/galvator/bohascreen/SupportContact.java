/*
 * Shows a landscape support screen with device identifiers, installed app versions, a QR code
 * image and support text, and reports a combined version string to a TEMS server. onCreate fills
 * each field from CSDKManager, the launching intent, PackageManager, files under the external
 * BootConfig folder, and the DevicePrefs SharedPreferences. Those preferences cache the last good
 * WiFi MAC and TEMS version so they can be shown when live lookups fail. The network path is two
 * chained Volley requests: a session POST whose "result" becomes the SessionID header of a PUT
 * that carries the version.
 */
package com.galvator.bohascreen;

import android.app.AlertDialog;
import android.app.csdk.CSDKManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.example.bohalanglib.StringResourceHelper;
import com.galvator.bohaapilib.DeviceGrid;
import com.galvator.bohaapilib.MySingleton;
import com.galvator.bohaapilib.TEMSService;
import com.galvator.bohascreen.Helpers.PermissionHelper;
import com.galvator.bohascreen.Helpers.SettingsHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SupportContact extends AppCompatActivity {
    private CSDKManager csdkManager;
    private TextView textWifiMACAddress, textEthMACAddress, textSerialNumber, textESN, textIMEI, textBOHAVersion, textPSVersion, temsResult, textCallSupport, textQRCode, textURL, textDeviceInfo;
    private ImageView imgQRCode;
    /**
     * Counts taps on the device info label: the fifth opens the password dialog, and the count
     * goes back to 0 after the dialog's OK or on reaching 6.
     */
    public int tapCounter = 0;
    /**
     * Ends with a slash, and qrCodeImage starts with one, so loadImage builds a path with a
     * doubled separator, which file paths accept.
     */
    public String sdcard_BootConfig = Environment.getExternalStorageDirectory() + "/BootConfig/";
    private static final String DEBUGTAG = "Debug";
    RelativeLayout rl_SupportContact;
    PermissionHelper permissionHelper;
    /**
     * Taken from the same getDeviceInfo(2) value as the serial number text, and sent as DeviceName
     * in the TEMS version payload.
     */
    private String serialNumber;
    private TEMSService temsService;
    StringResourceHelper stringHelper;
    private static final String TAG = "SupportContact";
    private static final String DEBUG_PASS = "0465";
    SettingsHelper settingsHelper;
    public String qrCodeImage = "/imgQRCode.png";
    private String currentLanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supportcontact);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        permissionHelper = new PermissionHelper(this,this);
        stringHelper = new StringResourceHelper(this);
        settingsHelper = new SettingsHelper(this,permissionHelper);
        csdkManager = new CSDKManager(this);
        temsService = new TEMSService(this);
        textWifiMACAddress = findViewById(R.id.textWiFiMACAddress2);
        textEthMACAddress = findViewById(R.id.textEthernetMACAddress2);
        textSerialNumber = findViewById(R.id.textSerialNumber2);
        textESN = findViewById(R.id.textESN2);
        textIMEI = findViewById(R.id.textIMEI2);
        textBOHAVersion = findViewById(R.id.textBOHAVersion2);
        textPSVersion = findViewById(R.id.textPSVersion2);
        imgQRCode = findViewById(R.id.imgQRCode);
        temsResult = findViewById(R.id.temsResults);
        textCallSupport = findViewById(R.id.textCallSupport);
        serialNumber = csdkManager.getDeviceInfo(2);
        textQRCode = findViewById(R.id.textQRCode);
        textURL = findViewById(R.id.textURL);
        textDeviceInfo = findViewById(R.id.textDeviceInfo);
        rl_SupportContact = findViewById(R.id.rl_SupportContact);

        // Retrieve stored WiFi MAC address and TEMS version
        SharedPreferences prefs = getSharedPreferences("DevicePrefs", MODE_PRIVATE);
        String storedMac = prefs.getString("WiFiMAC", null);
        // The default text is shown until sendTEMSVersion has stored a result, and that only
        // happens after a session request succeeds.
        String storedTemsVersion = prefs.getString("TEMSVersion", "TEMS Version: Unavailable");

        // Display stored data temporarily
        temsResult.setText(storedTemsVersion);

        // Try fetching the real WiFi MAC address
        String fetchedMac = GetWifiMAC();

        // Precedence is live value, then cached value, then a fixed text. For example, if the
        // lookup returns null but an earlier run cached a MAC, the cached MAC is shown and the
        // cache is left unchanged.
        if (fetchedMac != null && !fetchedMac.isEmpty()) {
            textWifiMACAddress.setText(fetchedMac);

            // Store the successfully retrieved MAC address
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("WiFiMAC", fetchedMac);
            editor.apply();

        } else if (storedMac != null && !storedMac.isEmpty()) {
            // Use stored MAC if API fails
            textWifiMACAddress.setText(storedMac);
        } else {
            // If no stored MAC, show "Unavailable"
            textWifiMACAddress.setText("WiFi MAC: Unavailable");
        }

        textSerialNumber.setText(csdkManager.getDeviceInfo(2));
        textIMEI.setText(GetIMEI());
        // With no "esnNumber" extra this passes null, and the TextView shows nothing.
        textESN.setText(getIntent().getStringExtra("esnNumber"));

        currentLanguage = Locale.getDefault().getLanguage();

        // Only a default locale language of "en" (any case) shows the call support text; for
        // example "fr" hides it.
        if(!currentLanguage.equalsIgnoreCase("en")){
            textCallSupport.setVisibility(View.GONE);
        }else if(currentLanguage.equalsIgnoreCase("en")){
            textCallSupport.setVisibility(View.VISIBLE);
        }

        // Read Ethernet MAC address from file
        if (SetManageFilesPermissions()) {
            // Runs only when all-files access is already granted. Otherwise the permission screen
            // is opened and this field keeps its layout text during this creation.
            textEthMACAddress.setText(ReadEthernetMac());
        }

        // Create session and send TEMS version
        createSessionAndSendTEMSVersion();

        // TextConfig runs after the other fields are set because it may blank the URL and call
        // support texts and replace the QR caption.
        GetVersionApp();
        OnSetClickListeners();
        loadImage();
        TextConfig();
        settingsHelper.setBackgroundImage(this, rl_SupportContact);
    }

    /**
     * Tap sequence: taps one to four do nothing, and the fifth shows the dialog. OK resets the
     * count whether or not the password matches. If the dialog is dismissed without OK, the count
     * stays at 5, so the next tap reaches 6, resets it and switches the device language to en_US
     * through CSDKManager.
     */
    private void OnSetClickListeners(){
        textDeviceInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tapCounter++;

                if (tapCounter == 5) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SupportContact.this);
                    builder.setTitle("Debugging");
                    builder.setMessage("Enter Password");

                    // Create an EditText view
                    final EditText input = new EditText(SupportContact.this);
                    // A number class combined with the password variation gives a numeric keypad
                    // with masked digits.
                    input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    builder.setView(input);

                    // Request focus on the EditText and show the keyboard
                    input.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // SHOW_IMPLICIT only asks for the keyboard, so it may not appear before the
                    // dialog is shown.
                    imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);

                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The comparison is exact, so leading zeros and extra spaces matter.
                            if (input.getText().toString().equals(DEBUG_PASS)) {
                                tapCounter = 0;
                                Intent intent = new Intent(SupportContact.this, Debug.class);
                                startActivity(intent);
                            } else {
                                // Show an error message
                                Toast.makeText(SupportContact.this, "Incorrect Password", Toast.LENGTH_SHORT).show();
                                tapCounter = 0;
                            }
                        }
                    });

                    builder.show();
                }
                if (tapCounter >= 6) {
                    tapCounter = 0;
                    csdkManager.setLanguage("en", "US");
                }
            }
        });
    }

    /**
     * Returns the file's text with newlines removed, or an empty string when the file is absent or
     * unreadable. onCreate then writes that return value over the field, so an absent file leaves
     * the Ethernet MAC blank.
     */
    private String ReadEthernetMac(){
        String deviceMac = "";
        FileHandler fileHandler = new FileHandler("ethernetmac.txt");
        if (fileHandler.FileExists()) {
            fileHandler.ReadFile();
            String macAddress = fileHandler.fileData;

            if (macAddress != null) {
                // Remove newline characters
                deviceMac = macAddress.replaceAll("\n", "");
                // This sets the raw text with its newlines, but onCreate replaces it right away
                // with the stripped value returned below.
                textEthMACAddress.setText(macAddress);
            } else {
                Toast.makeText(SupportContact.this, "Unable to read the Ethernet MAC address", Toast.LENGTH_LONG).show();
            }
        }
        return deviceMac;
    }

    private Boolean SetManageFilesPermissions(){
        Boolean allowContinue = false;
        // The result is false whenever the settings screen is launched, because the grant can only
        // arrive after the user returns.
        if(!Environment.isExternalStorageManager()){
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.parse(String.format("package:%s",getApplication().getPackageName())));
            startActivity(intent);
        }else{
            allowContinue = true;
        }
        return allowContinue;
    }

    /**
     * Replaces a null value, or the exact text "Unknown Value", with the localized not-applicable
     * string.
     */
    private String GetIMEI() {
        String imeiNumber = csdkManager.getDeviceInfo(4);
        if(imeiNumber == null || imeiNumber.equals("Unknown Value")){
            imeiNumber = stringHelper.getNotApplicable();
        }
        return imeiNumber;
    }

    /**
     * Returns null for a missing value or the exact text "Unknown_Value", so onCreate can fall
     * back to the cached MAC.
     */
    private String GetWifiMAC(){
        String wifiMac = csdkManager.getDeviceInfo(1);

        if (wifiMac != null && !wifiMac.equals("Unknown_Value")) {
            return wifiMac;
        } else {
            return null; // Indicate failure
        }
    }

    private void GetESNFromTEMS() throws JSONException {
        temsService.CallGetDeviceGridAPI(textSerialNumber.getText().toString(), new TEMSService.VolleyResponseListener() {
            @Override
            public void OnResponse(DeviceGrid response) {
                if(response.rows[0].ExtraDeviceInfo != null){
                    if(response.rows[0].ExtraDeviceInfo[0]._value != null){
                        textESN.setText(response.rows[0].ExtraDeviceInfo[0]._value);
                    }else{
                        textESN.setText(stringHelper.getESNValue());
                    }
                }else{
                    textESN.setText(stringHelper.getESNValue());
                }
                if(textESN.getText().toString().isEmpty()){
                    textESN.setText(stringHelper.getESNValue());
                }
            }

            @Override
            public void OnError(String message) {
                Toast.makeText(SupportContact.this, "Unable to get the ESN number for device", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each version is shown with a "v" prefix. For example, versionName "3.2.1" becomes "v3.2.1".
     * A package that is not installed shows "App Not Found" instead.
     */
    private void GetVersionApp() {
        // Get installed app versions
        PackageManager pm = this.getPackageManager();
        try {
            PackageInfo pInfo = pm.getPackageInfo("com.zippyyum.accuops", 0);
            if (pInfo != null) {
                String apiVersion = pm.getPackageInfo("com.zippyyum.accuops", 0).versionName;
                textBOHAVersion.setText("v" + apiVersion);
            }
        } catch (PackageManager.NameNotFoundException nfe) {
            // App not installed.
            textBOHAVersion.setText("App Not Found");
        }

        try {
            PackageInfo pInfo = pm.getPackageInfo("transact.boha.printer.service", 0);
            if (pInfo != null) {
                String apiVersion = pm.getPackageInfo("transact.boha.printer.service", 0).versionName;
                textPSVersion.setText("v" + apiVersion);
            }
        } catch (PackageManager.NameNotFoundException nfe) {
            // App not installed.
            textPSVersion.setText("App Not Found");
        }
    }

    private void createSessionAndSendTEMSVersion() {
        String sessionUrl = "https://tems.example/api/session/createsession";

        // Create session payload
        JSONObject sessionPayload = new JSONObject();
        try {
            sessionPayload.put("clientToken", "YOUR_CLIENT_TOKEN");
            sessionPayload.put("password", "YOUR_CLIENT_TOKEN");
        } catch (JSONException e) {
            Log.e(TAG, "Error creating session credentials JSON", e);
            return;
        }

        // Create StringRequest
        StringRequest stringRequest = new StringRequest(Request.Method.POST, sessionUrl,
                response -> {
                    try {
                        // Parse response
                        JSONObject jsonResponse = new JSONObject(response);
                        // The session ID is read from the "result" key. If the key is missing or
                        // the body is not JSON, the error is only logged, no version is sent, and
                        // the cached TEMS text stays on screen.
                        String sessionId = jsonResponse.getString("result");
                        Log.d(TAG, "Session created successfully.");

                        // Send TEMS version using the session ID
                        sendTEMSVersion(sessionId);

                    } catch (JSONException e) {
                        Log.e(TAG, "Error parsing session creation response", e);
                    }
                },
                error -> Log.e(TAG, "Error creating session: " + error.getMessage())) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                // The JSON credentials are sent as UTF-8 in the POST body, with the content type
                // below set to JSON.
                return sessionPayload.toString().getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        // Add the request to the queue
        MySingleton.getInstance(this).addToRequestQueue(stringRequest);
    }

    /**
     * Runs only from a successful session response. It derives the version string, shows it,
     * caches it for the next start and then PUTs it to the device update endpoint under this
     * session.
     */
    private void sendTEMSVersion(String sessionId) {
        String url = "https://tems.example/mdm/deviceupdate";

        // Fetch build numbers of the apps
        String bohaBuildNumber = getBuildNumber("com.galvator.bohascreen");
        String bohaGetStartedBuildNumber = getBuildNumber("com.galvator.bohagetstarted");
        String bohaUtilityBuildNumber = getBuildNumber("com.galvator.utilitypanel");

        // Check if all build numbers are available
        if (bohaBuildNumber == null || bohaGetStartedBuildNumber == null || bohaUtilityBuildNumber == null) {
            Log.e(TAG, "One or more app build numbers are missing. Cannot proceed.");
            temsResult.setText("One or more apps is not installed.");
            return;
        }

        // Compare build numbers to determine if TEMS version should be displayed
        boolean isVersionValid = bohaBuildNumber.startsWith(bohaGetStartedBuildNumber.substring(0, 3)) &&
                bohaBuildNumber.startsWith(bohaUtilityBuildNumber.substring(0, 3));

        // Handle TEMS version display or error message
        String finalTemsVersion;
        if (isVersionValid) {
            finalTemsVersion = "TEMS Version: " + bohaBuildNumber.substring(0, 5);
        } else {
            finalTemsVersion = "TEMS Version Mismatch";
        }

        // Update UI with TEMS version or error message
        temsResult.setText(finalTemsVersion);

        // Store TEMS version
        SharedPreferences prefs = getSharedPreferences("DevicePrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The mismatch text is cached too, so the next onCreate shows it until a new result
        // replaces it.
        editor.putString("TEMSVersion", finalTemsVersion);
        editor.apply();

        // Prepare payload for TEMS API
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("DeviceName", serialNumber);
            JSONObject jsonProperties = new JSONObject();
            jsonProperties.put("TEMS Version", finalTemsVersion);
            jsonObject.put("Properties", jsonProperties);
        } catch (JSONException e) {
            Log.e(TAG, "Error creating TEMS version payload", e);
            return;
        }

        // Create StringRequest for API call
        StringRequest stringRequest = new StringRequest(Request.Method.PUT, url,
                response -> Log.d(TAG, "TEMS version sent successfully. Response: " + response),
                error -> {
                    // networkResponse is null when no HTTP reply arrived, for example on a
                    // timeout, so only the message is logged.
                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse != null) {
                        int statusCode = networkResponse.statusCode;
                        // The error body is decoded with the platform default charset.
                        String data = new String(networkResponse.data);
                        Log.e(TAG, "Error sending TEMS Version. Status Code: " + statusCode);
                        Log.e(TAG, "Response Data: " + data);
                    } else {
                        Log.e(TAG, "Error sending TEMS Version: " + error.getMessage());
                    }
                }) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The base headers come from TEMSService, and the session ID from the POST is
                // added on each call.
                Map<String, String> headers = temsService.Setup();
                headers.put("SessionID", sessionId);
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        // Add the request to the queue
        MySingleton.getInstance(this).addToRequestQueue(stringRequest);
    }

    // Method to fetch the build number for a package
    private String getBuildNumber(String packageName) {
        // Returns the package's versionName, or null when the package is not installed.
        // sendTEMSVersion treats null as a missing app.
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo.versionName; // Returns the application version name
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Unable to fetch build number for package: " + packageName, e);
            return null; // Return null if the package is not found
        }
    }

    private void loadImage(){
        String imagePath = sdcard_BootConfig + qrCodeImage;
        try {
            // decodeFile returns null for a missing or undecodable file, which hides the image
            // view and shows a toast.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            if (bitmap != null) {
                imgQRCode.setVisibility(View.VISIBLE);
                imgQRCode.setImageBitmap(bitmap);
            } else {
                imgQRCode.setVisibility(View.GONE);
                Toast.makeText(this, "Failed to load QR Code Image", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Error loading QR Code Image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void TextConfig() {
        try {
            File textConfigFile = new File(Environment.getExternalStorageDirectory() + "/BootConfig/supporttextconfig.txt");
            // A missing or zero-length file leaves the layout's texts untouched.
            if (textConfigFile.exists() && textConfigFile.length() > 0) {
                StringBuilder textBuilder = new StringBuilder();
                BufferedReader reader = new BufferedReader(new FileReader(textConfigFile));
                String line;

                // Each line is appended with a newline, so a file of "Scan here" and "Call us"
                // becomes "Scan here\nCall us" once the trailing newline is cut below.
                while ((line = reader.readLine()) != null) {
                    textBuilder.append(line).append("\n");
                }

                reader.close();

                // Remove last newline character if present
                if (textBuilder.length() > 0) {
                    textBuilder.setLength(textBuilder.length() - 1);
                }

                String updatedText = textBuilder.toString();

                // Called from onCreate on the UI thread, where runOnUiThread runs the block at
                // once. It replaces the QR caption and blanks the URL and call support texts.
                runOnUiThread(() -> {
                    textQRCode.setText(updatedText);
                    textURL.setText("");
                    textCallSupport.setText("");
                });
            }
        } catch (IOException e) {
            Log.e(TAG, "Error reading supporttextconfig.txt from external storage", e);
        }
    }
}
