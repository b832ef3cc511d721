/*
 * Drives Ads_acty through real screens under Robolectric and judges it by counting the log lines
 * that the app and its ad libraries write, using Fixtures.logged. Each test first shapes the
 * config with Fixtures.storeConfig, which also clears the static interstitial holders.
 * startAndWait then lets 10 s of main-looper time pass, so posted loads and the timed next buttons
 * finish. Some tests skip the screen's own setup and call manageAds directly on a freshly inflated
 * activity_ads_ads layout with the placement they want.
 */
package com.TorleLio.TorleLioP3A1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.TorleLio.TorleLioP3A1.adsmodule.screen1;
import com.TorleLio.TorleLioP3A1.adsmodule.screen2;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Ads_acty's rules for which native and interstitial ads load and show, through the screens. */
@RunWith(RobolectricTestRunner.class)
public class AdsActyTest {

    @Test
    public void gamModeLoadsAndShowsOnlyGamAds() throws Exception {
        // Turns GAM on and gives it its own native and interstitial ids. The rest of the config is
        // the shipped file.
        Fixtures.storeConfig("initGam", "1", "idsGamNa1", "gam-native-1", "idsGamInter1", "gam-inter-1");
        Activity screen = startAndWait(screen1.class);

        assertEquals(1, Fixtures.logged("template shows native ad gam-native-1"));
        // logged counts lines that contain the text anywhere. So exactly two "load" lines means
        // the test allows only the GAM native and GAM interstitial requests to go out.
        assertEquals(2, Fixtures.logged("load"));
        assertEquals(1, Fixtures.logged("GAM interstitial load gam-inter-1"));
        screen.findViewById(R.id.nextButton1).performClick();
        assertEquals(1, Fixtures.logged("GAM interstitial shown gam-inter-1"));
        // "interstitial shown" matches every network's show line. A count of 1 proves that no
        // second network showed alongside GAM.
        assertEquals(1, Fixtures.logged("interstitial shown"));
    }

    @Test
    public void withoutGamEachNativeGoesIntoItsOwnContainer() throws Exception {
        // No changes means the shipped config, in which GAM is off, as the zero "GAM" count below
        // confirms.
        Fixtures.storeConfig();
        Activity screen = startAndWait(screen1.class);

        assertEquals(1, Fixtures.logged("template shows native ad adm-native-1"));
        assertEquals(0, Fixtures.logged("GAM"));
        // Each network gets its own container: Meta's native goes in native_ad_container, Max's
        // goes in maxNative as a MaxNativeAdView, and AdMob's goes in the admobNative template.
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.native_ad_container)).getChildCount());
        ViewGroup max = screen.findViewById(R.id.maxNative);
        assertEquals(1, max.getChildCount());
        assertTrue(max.getChildAt(0) instanceof MaxNativeAdView);
    }

    @Test
    public void theTemplateHidesWhenNoNativeIsRequestedForIt() throws Exception {
        // Three separate ways to leave the AdMob template without a request: GAM on, AdMob off, or
        // an AdMob native id of "none". storeConfig rereads the shipped file every time, so the
        // changes do not pile up across iterations.
        String[][] configs = {{"initGam", "1"}, {"initAdmob", "0"}, {"idsAdmNa1", "none"}};
        for (String[] config : configs) {
            Fixtures.storeConfig(config);
            Activity screen = startAndWait(screen1.class);
            assertEquals(View.GONE, screen.findViewById(R.id.admobNative).getVisibility());
        }
        // Logs are not cleared inside the loop, so this zero covers all three screens.
        assertEquals(0, Fixtures.logged("template shows"));
    }

    @Test
    public void admobRequestCarriesAdmUrlsAsNeighbouringContent() throws Exception {
        // AdmUrls is one comma-separated string. screen2 is used because its interstitial is the
        // AdMob one, and the log shows the two URLs carried as a list.
        Fixtures.storeConfig("AdmUrls", "https://news.example/a,https://news.example/b");
        startAndWait(screen2.class);
        assertEquals(1, Fixtures.logged("adm-inter-1, neighbouring content [https://news.example/a,https://news.example/b]"));
    }

    @Test
    public void aMetaInterstitialNotLoadedYetIsNotShown() throws Exception {
        // The returned JSON text is what manageAds parses below, the same text that sits in
        // preferences.
        String data = Fixtures.storeConfig();
        screen1 screen = startAndWait(screen1.class);
        ShadowLog.clear();
        Ads_acty ads = new Ads_acty();
        manageAds(ads, "1", data, screen, adsLayout(screen));

        // The test expects no show here even though screen1 already loaded a Meta interstitial. So
        // this manageAds call must leave a fresh holder that is not loaded yet, and its load
        // completes only on a later looper turn.
        ads.showInterstitial(screen);
        assertEquals(0, Fixtures.logged("interstitial shown"));
        shadowOf(Looper.getMainLooper()).idle();
        ads.showInterstitial(screen);
        assertEquals(1, Fixtures.logged("Meta interstitial shown fb-inter-1"));
    }

    @Test
    public void maxIsTheFallbackWhenMetaOrAdmobIsOffOrHasNoId() throws Exception {
        // Each case switches off, or blanks out, the network that normally serves that screen:
        // Meta on screen1, AdMob on screen2. Both screens expect the same Max unit, max-inter-1.
        Object[][] cases = {
                {screen1.class, "initFb", "0"}, {screen1.class, "idsFbInter1", "none"},
                {screen2.class, "initAdmob", "0"}, {screen2.class, "idsAdmInter1", "none"}};
        for (Object[] fallback : cases) {
            // storeConfig also clears the static holders, so an interstitial loaded in the
            // previous case cannot be the one shown here.
            Fixtures.storeConfig((String) fallback[1], (String) fallback[2]);
            // Clearing before the start makes the counts below cover only this case.
            ShadowLog.clear();
            Activity screen = startAndWait(((Class<?>) fallback[0]).asSubclass(Activity.class));
            screen.findViewById(R.id.nextButton1).performClick();
            assertEquals(1, Fixtures.logged("Max interstitial shown max-inter-1"));
            assertEquals(1, Fixtures.logged("interstitial shown"));
        }
    }

    @Test
    public void placementsThreeAndFourLoadOnlyNativesAndHideTheNavigation() throws Exception {
        String data = Fixtures.storeConfig();
        screen1 screen = startAndWait(screen1.class);
        // Each placement is paired with the ad number its ids end in: placement 3 uses the ids
        // ending in 5, and placement 4 uses those ending in 6.
        for (String[] placement : new String[][] {{"3", "5"}, {"4", "6"}}) {
            ShadowLog.clear();
            // A fresh, unattached layout for each placement keeps the first run's hidden views
            // from hiding anything in the second.
            View layout = manageAds(new Ads_acty(), placement[0], data, screen, adsLayout(screen));
            shadowOf(Looper.getMainLooper()).idle();

            for (int id : new int[] {R.id.nextButton1, R.id.nextButton2, R.id.page_title, R.id.page_desc, R.id.linear_header}) {
                assertEquals(View.GONE, layout.findViewById(id).getVisibility());
            }
            assertEquals(1, Fixtures.logged("template shows native ad adm-native-" + placement[1]));
            assertEquals(1, Fixtures.logged("Meta native load fb-native-" + placement[1]));
            assertEquals(1, Fixtures.logged("Max native load max-native-" + placement[1]));
            // These placements request no interstitial from any network.
            assertEquals(0, Fixtures.logged("interstitial load"));
        }
    }

    @Test
    public void aConfigThatLacksAKeyThrowsBeforeAnyViewChanges() throws Exception {
        // A null value removes AdmUrls from the config entirely.
        String data = Fixtures.storeConfig("AdmUrls", null);
        screen1 screen = startAndWait(screen1.class);

        View layout = adsLayout(screen);
        assertThrows(JSONException.class, () -> manageAds(new Ads_acty(), "3", data, screen, layout));
        // Both views are still visible, so the key lookup fails before manageAds touches the
        // layout.
        assertEquals(View.VISIBLE, layout.findViewById(R.id.linear_header).getVisibility());
        assertEquals(View.VISIBLE, layout.findViewById(R.id.nextButton1).getVisibility());
        // Logs are not cleared after startAndWait, so this zero also covers screen1's own start
        // with the same incomplete config.
        assertEquals(0, Fixtures.logged("load"));
    }

    /**
     * Passes the layout's three ad containers and the layout itself, with screen1 as the activity.
     * The second argument is always "1" in these tests.
     */
    private static View manageAds(Ads_acty ads, String placement, String data, screen1 screen, View layout) throws JSONException {
        ads.manageAds(placement, "1", data, layout.findViewById(R.id.maxNative),
                layout.findViewById(R.id.native_ad_container), layout.findViewById(R.id.admobNative), layout, screen);
        return layout;
    }

    private static View adsLayout(Activity screen) {
        // With a null parent the layout attaches to no window. That is enough for checking
        // visibility and children.
        return LayoutInflater.from(screen).inflate(R.layout.activity_ads_ads, null);
    }

    private static <T extends Activity> T startAndWait(Class<T> screen) {
        T started = Fixtures.start(screen);
        // 10 s covers the 9 s timer behind the next buttons as well as the ad loads posted to the
        // main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return started;
    }
}
