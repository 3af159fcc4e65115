/*
 * Lets the user pick a system language from a dropdown and applies it at once through
 * CSDKManager.setLanguage with a language and country code pair. The dropdown rows come from a
 * string-array resource and are matched by their displayed English text, so the array entries and
 * the switch cases must spell the same names. The chosen row index is saved in the MyPrefs
 * preferences file so the dropdown reopens on it.
 */
package com.galvator.bohascreen;

import android.app.csdk.CSDKManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

public class Debug extends AppCompatActivity {
    private CSDKManager csdkManager;

    /**
     * Any other component reading MyPrefs sees the same SpinnerPosition entry.
     */
    private static final String PREFS_NAME = "MyPrefs";
    private static final String SPINNER_POSITION_KEY = "SpinnerPosition";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        csdkManager = new CSDKManager(this);

        Spinner spinner = findViewById(R.id.languageDropdown);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.debug_language_dropdown_items, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        final SharedPreferences preferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Default 0 selects the first row when nothing has been saved yet; the saved value is a
        // row index, so reordering the array resource changes which language it points to.
        spinner.setSelection(preferences.getInt(SPINNER_POSITION_KEY, 0));

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = parent.getItemAtPosition(position).toString();
                SharedPreferences.Editor editor = preferences.edit();
                // Matching is on the row's text, so a row whose text has no case changes no
                // language but its position is still saved below.
                switch (selectedItem) {
                    case "English":
                        // Each case passes an ISO language code with a country code, e.g. French
                        // is applied as Canadian French.
                        csdkManager.setLanguage("en", "US");
                        break;
                    case "French":
                        csdkManager.setLanguage("fr", "CA");
                        break;
                    case "Spanish":
                        csdkManager.setLanguage("es", "ES");
                        break;
                    case "Japanese":
                        csdkManager.setLanguage("ja", "JP");
                        break;
                    case "Dutch":
                        csdkManager.setLanguage("nl", "NL");
                        break;
                    case "Italian":
                        csdkManager.setLanguage("it", "IT");
                        break;
                    case "Portuguese":
                        csdkManager.setLanguage("pt", "PT");
                        break;
                    case "Polish":
                        csdkManager.setLanguage("pl", "PL");
                        break;
                    case "German":
                        csdkManager.setLanguage("de", "DE");
                        break;
                    case "Slovak":
                        csdkManager.setLanguage("sk", "SK");
                        break;
                    case "Czech":
                        csdkManager.setLanguage("cs", "CZ");
                        break;
                }
                // Saved for every selection, after the language call, so the next opening of this
                // screen preselects the last choice.
                editor.putInt(SPINNER_POSITION_KEY, position);
                editor.apply();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
