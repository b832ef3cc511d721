/*
 * Runs the launcher once against the shipped config, with no storeConfig call. It checks that the
 * stored text parses with known values, that screen1 is started next, and that the launcher is
 * finishing.
 */
package com.TorleLio.TorleLioP3A1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import com.TorleLio.TorleLioP3A1.adsmodule.screen1;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void storesTheShippedConfigAndOpensScreen1() throws Exception {
        MainActivity launcher = Fixtures.start(MainActivity.class);

        // The default "none" is not valid JSON, so a missing key fails here with a JSONException
        // instead of passing quietly.
        JSONObject data = new JSONObject(PreferenceManager.getDefaultSharedPreferences(launcher).getString("data", "none"));
        assertEquals("fb-native-1", data.getString("idsFbNa1"));
        assertEquals("https://example.com/", data.getString("page1"));
        assertEquals(screen1.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }
}
