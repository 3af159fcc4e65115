/*
 * Checks and requests Android permissions for a caller's activity and context. CheckPermissions
 * reports whether all given runtime permissions are held and, if any is missing, asks for the
 * whole array under request code 100. onRequestPermissionsResult then logs each permission's state
 * for that code. The two Set methods test the write-settings and all-files access permissions and,
 * when one is missing, open the matching system settings screen for this package. Errors go
 * through a Helper built on the same context, as a toast and a log line.
 */
package com.galvator.bohascreen.Helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public class PermissionHelper extends AppCompatActivity {

    private static final String TAG = "PermissionHelpers";

    Context context;
    Activity activity;

    private static final int PERMISSION_REQUEST_CODE = 100;

    Helper helper;

    public PermissionHelper(Activity permissionsActivity, Context permissionContext) {
        activity = permissionsActivity;
        context = permissionContext;
        helper = new Helper(context);
    }

    /**
     * Uses request code 0, so the logging in onRequestPermissionsResult, which acts only on code
     * 100, does not run for these results.
     */
    public void RequestPermissions(String[] permissionsToRequest){
           ActivityCompat.requestPermissions(activity,permissionsToRequest, 0);
    }

    /**
     * An empty array leaves result true and requests nothing. The return reflects the state before
     * the user answers: the request dialog is asynchronous, so a false here can be followed by a
     * grant.
     */
    public Boolean CheckPermissions(String[] permissionsToCheck) {
        // True only when every permission is granted; the missing ones are requested once, together.
        Boolean result = true;
        try{
            for (String permission : permissionsToCheck) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    result = false;
                } else {
                    helper.Log(TAG, "Permissions Granted for " + permission);
                }
            }
            if (!result) {
                // Passes the full array, including permissions that are already granted.
                ActivityCompat.requestPermissions(activity, permissionsToCheck, PERMISSION_REQUEST_CODE);
            }
        }catch (Exception e) {
            result = false;
            //call the helper to output error
            helper.ShowErrorMessage(e.getMessage());
            helper.Log(TAG, e.getMessage());
        }
        return result;
    }

    /**
     * Returns true only if the app can already modify system settings. Otherwise it opens the
     * system screen for this package and returns false, so callers learn the user's choice only by
     * calling again. Any exception also yields false.
     */
    public Boolean SetManageWritePermissions() {
        Boolean permissionsGranted = false;
        boolean settingsCanWrite = false;
        try
        {
            settingsCanWrite = Settings.System.canWrite(context);
            if(settingsCanWrite)
            {
                permissionsGranted = true;
            } else {
                // If do not have write settings permission then open the Can modify system settings panel.
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + context.getApplicationContext().getPackageName()));
                context.startActivity(intent);
            }
        }catch (Exception e) {
            helper.ShowErrorMessage(e.getMessage());
            helper.Log(TAG, e.getMessage());
        }
        return permissionsGranted;
    }

    /**
     * Follows the same pattern for all-files access, tested with
     * Environment.isExternalStorageManager, which exists from API level 30.
     */
    public Boolean SetManageFilesPermissions() {
        Boolean permissionsGranted = false;
        boolean manageFilesCanWrite = false;
        try{
            manageFilesCanWrite = Environment.isExternalStorageManager();
            if(manageFilesCanWrite)
            {
                permissionsGranted = true;
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" +  context.getApplicationContext().getPackageName()));
                context.startActivity(intent);
            }
        }catch (Exception e) {
            helper.ShowErrorMessage(e.getMessage());
            helper.Log(TAG, e.getMessage());
        }

        return permissionsGranted;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Check if the request code matches the one you specified
        if (requestCode == PERMISSION_REQUEST_CODE) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    helper.Log(TAG, "Permission not granted: " + permission);
                } else {
                    helper.Log(TAG, "Permission granted: " + permission);
                }
            }
        }
    }
}
