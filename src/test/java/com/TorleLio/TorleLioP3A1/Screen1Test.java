/*
 * Checks what screen1 does on start apart from the ads: it checks the network and either opens
 * No_internet above itself or toasts "Connected"; it starts OneSignal only when the config has
 * that key; and it puts the Meta native ad into its container. Every test begins from the shipped
 * config.
 */
package com.TorleLio.TorleLioP3A1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.TorleLio.TorleLioP3A1.adsmodule.No_internet;
import com.TorleLio.TorleLioP3A1.adsmodule.screen1;
import com.facebook.ads.AdOptionsView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {

    @Before
    public void storeConfig() throws Exception {
        Fixtures.storeConfig();
    }

    @Test
    public void withoutNetworkNoInternetOpensOnTopAndScreen1StillSetsUp() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the no-network case is set up here.
        shadowOf(manager).setActiveNetworkInfo(null);

        screen1 screen = Fixtures.start(screen1.class);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(No_internet.class.getName(), next.getComponent().getClassName());
        // Offline, no toast appears at all.
        assertNull(ShadowToast.getLatestToast());
        // screen1 still sets up its own texts beneath No_internet.
        assertEquals(screen.getString(R.string.page_title1), ((TextView) screen.findViewById(R.id.page_title)).getText().toString());
        // Builds No_internet from the very intent that screen1 sent.
        No_internet noInternet = Robolectric.buildActivity(No_internet.class, next).setup().get();
        // The first child of the content view is the layout root, and the test expects that root
        // itself to be the TextView that holds the message.
        TextView message = (TextView) ((ViewGroup) noInternet.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(noInternet.getString(R.string.no_internet), message.getText().toString());
    }

    @Test
    public void withNetworkConnectedToastShows() {
        screen1 screen = Fixtures.start(screen1.class);

        assertEquals("Connected", ShadowToast.getTextOfLatestToast());
        // Online, no activity is started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void oneSignalStartsWithTheConfiguredAppId() throws Exception {
        Fixtures.start(screen1.class);
        // Exactly one line logs the app id taken from the config's onesignal value.
        assertEquals(1, Fixtures.logged("OneSignal app id 00000000-0000-0000-0000-000000000000"));
    }

    @Test
    public void oneSignalIsSkippedWithoutItsKey() throws Exception {
        // Without the key, screen1 must still start, and OneSignal logs nothing.
        Fixtures.storeConfig("onesignal", null);
        Fixtures.start(screen1.class);
        assertEquals(0, Fixtures.logged("OneSignal app id"));
    }

    @Test
    public void metaNativeAdShowsInItsContainer() {
        screen1 screen = Fixtures.start(screen1.class);
        // Idling lets the Meta native load, which is posted to the main looper, complete.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup container = screen.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        ViewGroup ad = (ViewGroup) container.getChildAt(0);
        // In the test build the Meta native reports its placement id as its title.
        assertEquals("fb-native-1", ((TextView) ad.findViewById(R.id.native_ad_title)).getText().toString());
        ViewGroup adChoices = ad.findViewById(R.id.ad_choices_container);
        assertEquals(1, adChoices.getChildCount());
        // The AdChoices slot holds exactly one AdOptionsView.
        assertTrue(adChoices.getChildAt(0) instanceof AdOptionsView);
    }
}
