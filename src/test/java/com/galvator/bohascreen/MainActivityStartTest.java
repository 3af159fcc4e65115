package com.galvator.bohascreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

public class MainActivityStartTest extends AppHost {

    @Test
    public void homeScreenStartsWithItsViewsAndAsksTemsForItsGrid() throws Exception {
        MainActivity activity = launch();

        assertNotNull(activity.findViewById(R.id.textTime));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_UtilityFolder).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_Support).getVisibility());
        awaitOnMain(() -> "Online".equals(activity.getConnectionStatus()));
        assertEquals("HA1K0001", tems.gridRequests.get(0));
        assertTrue(activity.getDeviceGrid().rows[0].DeviceGroupPath.endsWith("MDM-99001"));
    }
}
