/*
 * Wraps a Context to show long toasts prefixed "Error: " or "Info: ", write debug log lines, and
 * route caught exceptions to a toast, a log line and a MyUncaughtExceptionHandler built for the
 * given log location. The static GetDeviceGroupPath maps any text that contains one of a fixed set
 * of group names to that name. Instances are made with new and keep only the context passed in.
 * PermissionHelper and SettingsHelper each create one for their messages.
 */
package com.galvator.bohascreen.Helpers;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.loglibrary.MyUncaughtExceptionHandler;

public class Helper
        extends AppCompatActivity {

    Context context;

    public Helper(Context helperContext) {
        this.context = helperContext;
    }

    public void ShowErrorMessage(String errorMessage) {
        Toast.makeText(context, "Error: " + errorMessage, Toast.LENGTH_LONG).show();
    }

    public void ShowInfoMessage(String infoMessage) {
        Toast.makeText(context, "Info: " + infoMessage, Toast.LENGTH_LONG).show();
    }

    public void Log(String el_tag, String el_message) {
        // Android's Log refuses a null message, as from an exception that has none.
        Log.d(el_tag, String.valueOf(el_message));
    }

    /**
     * The exception is not rethrown, so after the three steps control returns to the caller. A
     * null message shows as "Error: null" through string concatenation.
     */
    public void ExceptionHandler(String eh_tag, String eh_logLocation, Exception eh_exception)
    {
        //Show the exception message
        ShowErrorMessage(eh_exception.getMessage());
        //write to log
        Log(eh_tag, eh_exception.getMessage());
        //call the Uncaught Exception Handler to write the log file
        MyUncaughtExceptionHandler handler = new MyUncaughtExceptionHandler(context, eh_logLocation);
        handler.uncaughtException(Thread.currentThread(), eh_exception);
    }


    /**
     * Returns the first listed name found anywhere in str, so "/Devices/MDM-99101/Kiosk" yields
     * "MDM-99101". Because "MDM-Eval-99101" has "Eval-" right after "MDM-", it never matches a
     * plain entry. An empty or unmatched string returns the warning text instead of a name, and a
     * null str throws NullPointerException.
     */
    public static String GetDeviceGroupPath(String str) {
        String groupName;
        if (str.contains("MDM-99001")){
            groupName = "MDM-99001";
        } else if (str.contains("MDM-99002")){
            groupName = "MDM-99002";
        } else if (str.contains("MDM-99101")){
            groupName = "MDM-99101";
        } else if (str.contains("MDM-99102")){
            groupName = "MDM-99102";
        } else if (str.contains("MDM-99111")){
            groupName = "MDM-99111";
        } else if (str.contains("MDM-99112")){
            groupName = "MDM-99112";
        } else if (str.contains("MDM-41101")){
            groupName = "MDM-41101";
        } else if (str.contains("MDM-Eval-99001")){
            groupName = "MDM-Eval-99001";
        } else if (str.contains("MDM-Eval-99002")){
            groupName = "MDM-Eval-99002";
        } else if (str.contains("MDM-Eval-99101")){
            groupName = "MDM-Eval-99101";
        } else if (str.contains("MDM-Eval-99102")){
            groupName = "MDM-Eval-99102";
        } else if (str.contains("MDM-Eval-99111")){
            groupName = "MDM-Eval-99111";
        } else if (str.contains("MDM-Eval-99112")){
            groupName = "MDM-Eval-99112";
        } else if (str.contains("MDM-Eval-41101")){
            groupName = "MDM-Eval-41101";
        } else {
            groupName = "Invalid folder location.  Move device to config folder";
        }
        return groupName;
    }
}
