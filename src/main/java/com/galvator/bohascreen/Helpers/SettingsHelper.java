/*
 * Reads and writes Settings.Global values through the context's ContentResolver, reporting
 * failures with a Helper toast and log line. It also sets a view's background from an image on
 * external storage, falling back to a bundled drawable. The key constants are Settings.Global
 * names meant for the read and write methods. The PermissionHelper passed in is only stored here.
 */
package com.galvator.bohascreen.Helpers;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.galvator.bohascreen.R;

public class SettingsHelper
        extends AppCompatActivity {

    Context context;
    ContentResolver contentResolver;
    PermissionHelper permissionHelper;

    Helper helper;

    public SettingsHelper(Context settingHelperContext,
                          PermissionHelper settingHelperPermissionHelper)
    {
        this.context = settingHelperContext;
        this.contentResolver = context.getContentResolver();
        this.permissionHelper = settingHelperPermissionHelper;
        this.helper = new Helper(context);
    }

    private static final String TAG = "SettingHelper";

    public static final String AUTO_TIME = "auto_time";
    public static final String DATA_ROAMING = "data_roaming";
    public static final String MOBILE_DATA = "mobile_data";
    public static final String ETHERNET_MAC = "ethernet_hwaddress";
    public static final String AUTO_TIME_ZONE = "auto_time_zone";

    /**
     * Writes only when the key already holds a non-empty value, so a missing or empty key is
     * reported and never created. Writing Global settings needs the WRITE_SECURE_SETTINGS
     * permission; without it the SecurityException is caught and shown.
     */
    public void ChangeGlobalSetting(String settingToChange, String settingChangeValue) {
        String settingToChangeCurrentValue;
        try{
            settingToChangeCurrentValue = Settings.Global.getString(contentResolver, settingToChange);
            if(!TextUtils.isEmpty(settingToChangeCurrentValue)){
                Settings.Global.putString(contentResolver,settingToChange,settingChangeValue);
            }else{
                helper.ShowErrorMessage("Unable to find " + settingToChange + " on Global Settings");
            }
        }catch(Exception e){
            helper.ShowErrorMessage(e.getMessage());
            helper.Log(TAG, e.getMessage());
        }
    }

    /**
     * Returns the stored value, or an empty string if the key holds one, or "<key> does not exist"
     * when the key is absent. A null or empty key takes the error branch and returns that default,
     * for example "null does not exist".
     */
    public String ReadGlobalSetting(String settingToRead) {
        String settingToReadValue = settingToRead + " does not exist";
        try{
            if(!TextUtils.isEmpty(settingToRead)){
                String value = Settings.Global.getString(contentResolver, settingToRead);
                if (value != null) {
                    settingToReadValue = value;
                }
            }else{
                helper.ShowErrorMessage("Unable to find " + settingToRead + " on Global Settings");
            }
        }catch(Exception e){
            helper.ShowErrorMessage(e.getMessage());
            helper.Log(TAG, e.getMessage());
        }
        return settingToReadValue;
    }


    public void setBackgroundImage(Context context, View view) {
        // decodeFile returns null when the file is absent or cannot be decoded, and that null
        // selects the bundled wallpaper below.
        Bitmap bitmap = BitmapFactory.decodeFile( Environment.getExternalStorageDirectory() + "/BootConfig/imgBackground.png");
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        try {
            if(bitmap != null){
                view.setBackground(drawable);
            }else {
                view.setBackground(ContextCompat.getDrawable(context, R.drawable.wallpaper_t2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
