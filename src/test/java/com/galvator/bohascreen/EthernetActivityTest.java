/*
 * Tests EthernetActivity against networks set up through the ConnectivityManager shadow: the
 * addresses and toast it shows for each connection state, the static-IP and save flows that send
 * the user to the system's connection settings, and its power watch. ethernet() makes Ethernet the
 * active network with one IPv4 address, a default route and one DNS server, plus whatever
 * capabilities it is given.
 */
package com.galvator.bohascreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.csdk.CSDKManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.IpPrefix;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.NetworkCapabilities;
import android.net.RouteInfo;
import android.os.Looper;
import android.widget.RadioButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.time.Duration;

public class EthernetActivityTest extends AppHost {

    private void ethernet(int... capabilities) throws Exception {
        setNetwork(NetworkCapabilities.TRANSPORT_ETHERNET, capabilities);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties link = new LinkProperties();
        link.setInterfaceName("eth0");
        // A /24 address, so the subnet field shows the prefix length 24 and not a dotted mask.
        link.addLinkAddress(new LinkAddress(InetAddress.getByName("192.168.20.57"), 24));
        // A null prefix makes this the default route, whose gateway the screen shows.
        link.addRoute(new RouteInfo((IpPrefix) null, InetAddress.getByName("192.168.20.1"), "eth0"));
        link.addDnsServer(InetAddress.getByName("192.168.20.2"));
        // The link properties are attached to the same active network that setNetwork gave the
        // capabilities to.
        shadowOf(cm).setLinkProperties(cm.getActiveNetwork(), link);
    }

    @Test
    public void validatedEthernetShowsItsAddresses() throws Exception {
        ethernet(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED);

        EthernetActivity screen = Robolectric.buildActivity(EthernetActivity.class).setup().get();

        assertEquals("192.168.20.57", text(screen, R.id.edit_IPAddress));
        assertEquals("24", text(screen, R.id.edit_SubnetMask));
        assertEquals("192.168.20.1", text(screen, R.id.edit_Gateway));
        assertEquals("192.168.20.2", text(screen, R.id.edit_DNS));
        // With internet and validated, the toast reports a plain connection with the address.
        assertEquals("Ethernet Connected: 192.168.20.57", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ethernetWithoutInternetOrNoEthernetSaySo() throws Exception {
        // Ethernet with no capabilities counts as connected but without cloud access.
        ethernet();
        Robolectric.buildActivity(EthernetActivity.class).setup();
        assertEquals("Ethernet Connected but no cloud access: 192.168.20.57", ShadowToast.getTextOfLatestToast());

        // With Wi-Fi active instead, the screen finds no Ethernet address.
        setNetwork(NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Robolectric.buildActivity(EthernetActivity.class).setup();
        assertEquals("Ethernet Not Connected: No IP address", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void staticIpAndSaveSendToTheSystemSettingsAndCancelReturnsToDhcp() {
        EthernetActivity screen = Robolectric.buildActivity(EthernetActivity.class).setup().get();
        RadioButton dhcp = screen.findViewById(R.id.radio_DHCP);
        String settings = "com.android.settings.Settings$MoreConnectionsSettingsActivity";

        // Choosing static IP unchecks DHCP at once and asks for confirmation; Yes opens the
        // system's connection settings, while No or cancelling the dialog checks DHCP again.
        screen.findViewById(R.id.radio_StaticIP).performClick();
        assertFalse(dhcp.isChecked());
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // started drains every recorded start, so each check sees only the starts made since the
        // last one.
        assertEquals(settings, started(intent -> intent.getComponent() != null).getComponent().getClassName());

        screen.findViewById(R.id.radio_StaticIP).performClick();
        pressDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(dhcp.isChecked());

        screen.findViewById(R.id.radio_StaticIP).performClick();
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dhcp.isChecked());

        // Save also asks for confirmation and opens the same settings screen.
        screen.findViewById(R.id.btn_Save).performClick();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(settings, started(intent -> intent.getComponent() != null).getComponent().getClassName());

        screen.findViewById(R.id.imgbtn_BackButton).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void thePowerWatchRunsWhileTheScreenIsStarted() {
        Robolectric.buildActivity(EthernetActivity.class).setup();
        power(0);
        // Setting up the screen is enough for 5 s on battery to lead to a shutdown.
        runFor(Duration.ofSeconds(5));
        assertEquals(true, CSDKManager.state.get("shutdownDevice"));
    }
}
