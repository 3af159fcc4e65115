/*
 * Robolectric tests of the secondary screens, each built directly with Robolectric.buildActivity
 * instead of through MainActivity: NoInternet, both utility folders, the Debug language picker and
 * the StringResourceHelper getters. Device calls are checked through CSDKManager.state, and
 * launched intents through started.
 */
package com.galvator.bohascreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.csdk.CSDKManager;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Spinner;

import com.example.bohalanglib.StringResourceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.Arrays;

public class ScreensTest extends AppHost {

    @Test
    public void noInternetOffersWifiEthernetAndManualTimeWithSoftKeysHidden() {
        ActivityController<NoInternet> controller = Robolectric.buildActivity(NoInternet.class).setup();
        NoInternet screen = controller.get();
        // NoInternet hides the back and home soft keys while it runs; after pause, stop and
        // destroy, the back and menu keys are recorded as shown again.
        assertEquals(true, CSDKManager.state.get("hideBackSoftKey"));
        assertEquals(true, CSDKManager.state.get("hideHomeSoftKey"));

        screen.findViewById(R.id.buttonSetManual).performClick();
        assertNotNull(started(DateTime.class));
        screen.findViewById(R.id.buttonEthernet).performClick();
        assertNotNull(started("android.settings.ETHERNET_SETTINGS"));
        screen.findViewById(R.id.buttonWiFi).performClick();
        assertNotNull(started(Settings.ACTION_WIFI_SETTINGS));
        // By the time all three buttons have been pressed the screen is finishing.
        assertTrue(screen.isFinishing());

        controller.pause().stop().destroy();
        assertEquals(false, CSDKManager.state.get("hideBackSoftKey"));
        assertEquals(false, CSDKManager.state.get("hideMenuSoftKey"));
    }

    @Test
    public void eachUtilityFolderShowsItsConnectionStatusAndOpensItsSettings() {
        // Both folders share the same view ids and behaviour: the connectionStatus extra is shown
        // as given, Wi-Fi and Bluetooth open system settings, and Ethernet opens EthernetActivity.
        for (Class<? extends Activity> folder : Arrays.asList(UtilityFolder_99001.class, UtilityFolder_99002.class)) {
            Activity screen = Robolectric.buildActivity(folder, new Intent(app, folder).putExtra("connectionStatus", "Online")).setup().get();
            assertEquals("Online", text(screen, R.id.tv_ConnectionType));

            screen.findViewById(R.id.imageWiFi).performClick();
            assertNotNull(started(Settings.ACTION_WIFI_SETTINGS));
            screen.findViewById(R.id.imageEthernet).performClick();
            assertNotNull(started(EthernetActivity.class));
            screen.findViewById(R.id.imageBluetooth).performClick();
            assertNotNull(started(Settings.ACTION_BLUETOOTH_SETTINGS));
        }
        // UtilityFolder_99002 started with no extras still inflates its own root layout.
        Activity second = Robolectric.buildActivity(UtilityFolder_99002.class).setup().get();
        assertNotNull(second.findViewById(R.id.rl_UtilityFolder_99002));
    }

    @Test
    public void debugSetsTheChosenLanguageAndRemembersIt() {
        Debug screen = Robolectric.buildActivity(Debug.class).setup().get();
        Spinner languages = screen.findViewById(R.id.languageDropdown);
        String[] names = app.getResources().getStringArray(R.array.debug_language_dropdown_items);

        // The selection listener runs through the main looper, so the looper is idled before the
        // fr-CA call is checked; a fresh Debug then shows French selected, so the choice is kept
        // between screens.
        languages.setSelection(Arrays.asList(names).indexOf("French"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("fr-CA", CSDKManager.state.get("setLanguage"));

        Debug again = Robolectric.buildActivity(Debug.class).setup().get();
        assertEquals("French", ((Spinner) again.findViewById(R.id.languageDropdown)).getSelectedItem().toString());
    }

    @Test
    public void everyLanguageOfTheDropdownIsOneDebugKnows() {
        Debug screen = Robolectric.buildActivity(Debug.class).setup().get();
        Spinner languages = screen.findViewById(R.id.languageDropdown);
        // Going from last to first makes each selection differ from the previous one, so the
        // listener fires for every entry; clearing the key first keeps an earlier value from
        // passing. The item text is the failure message.
        for (int position = languages.getCount() - 1; position >= 0; position--) {
            CSDKManager.state.remove("setLanguage");
            languages.setSelection(position);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertNotNull(languages.getItemAtPosition(position).toString(), CSDKManager.state.get("setLanguage"));
        }
    }

    @Test
    public void everyStringGetterAnswersAndTheTimeZonesDropTheirPrompt() throws Exception {
        StringResourceHelper strings = new StringResourceHelper(app);
        // Reflection calls every declared no-argument String getter and requires a non-empty
        // value, so new getters are covered without editing the test; the getter name is the
        // failure message.
        for (Method getter : StringResourceHelper.class.getDeclaredMethods()) {
            if (getter.getReturnType() == String.class && getter.getParameterCount() == 0) {
                String value = (String) getter.invoke(strings);
                assertTrue(getter.getName(), value != null && !value.isEmpty());
            }
        }
        assertTrue(strings.getOptionsForLanguages().length > 0);
        String[] all = app.getResources().getStringArray(strings.getArrayTimeZoneResource());
        // getArrayTimezone must equal the raw time zone array without its first entry, the prompt.
        assertEquals(Arrays.asList(all).subList(1, all.length), Arrays.asList(strings.getArrayTimezone()));
    }
}
