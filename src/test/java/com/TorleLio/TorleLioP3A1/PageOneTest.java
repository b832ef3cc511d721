/*
 * Before each test the shipped config is stored; each test then starts a page and checks, through
 * Robolectric's WebView shadow, the last loaded URL, the visibility, the history or the started
 * intent. The shadow fires the WebViewClient's page callbacks only after
 * performSuccessfulPageLoadClientCallbacks, so the redirect test turns them on itself. The
 * store-link test calls doUpdateVisitedHistory directly.
 */
package com.TorleLio.TorleLioP3A1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** page_one, and page_two's own start and redirect: the two pages take the same path. */
@RunWith(RobolectricTestRunner.class)
public class PageOneTest {
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.example.app";

    @Before
    public void storeConfig() throws Exception {
        Fixtures.storeConfig();
    }

    @Test
    public void theConfiguredPageLoadsWithJavaScript() {
        WebView web = Fixtures.start(page_one.class).findViewById(R.id.web);
        assertEquals("https://example.com/", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void pageTwoLoadsItsOwnPage() {
        WebView web = Fixtures.start(page_two.class).findViewById(R.id.web);
        assertEquals("https://example.org/", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aPageSetToNoneOrMissingHidesTheWebView() throws Exception {
        // Both "none" and a missing key must hide the WebView. Each storeConfig call overwrites
        // the config stored in @Before.
        Fixtures.storeConfig("page1", "none");
        assertEquals(View.GONE, Fixtures.start(page_one.class).findViewById(R.id.web).getVisibility());
        Fixtures.storeConfig("page1", null);
        assertEquals(View.GONE, Fixtures.start(page_one.class).findViewById(R.id.web).getVisibility());
    }

    @Test
    public void reachingTheRedirectPageGoesBackToThePageAndSettles() throws Exception {
        Fixtures.storeConfig("redirectPage1", "https://example.com/done", "redirectPage2", "https://example.org/done");
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        WebView[] webs = {
                Fixtures.start(page_one.class).findViewById(R.id.web),
                Fixtures.start(page_two.class).findViewById(R.id.web)};
        String[][] pages = {{"https://example.com/", "https://example.com/done"}, {"https://example.org/", "https://example.org/done"}};
        for (int i = 0; i < webs.length; i++) {
            // From here each load runs its page callbacks, as a browser does.
            shadowOf(webs[i]).performSuccessfulPageLoadClientCallbacks();
            webs[i].loadUrl(pages[i][1]);
            // The cap of 10 tasks stops a redirect that keeps reloading from hanging the test. If
            // that happens, the isIdle assertion fails instead.
            for (int task = 0; task < 10 && !looper.isIdle(); task++) {
                looper.runOneTask();
            }
            assertTrue(looper.isIdle());
            // The last load is the configured page again, so reaching the redirect page sent the
            // WebView back, and the loop shows that this did not repeat.
            assertEquals(pages[i][0], shadowOf(webs[i]).getLastLoadedUrl());
        }
    }

    @Test
    public void aStoreLinkOpensTheMarketOrElseTheLinkItself() {
        page_one page = Fixtures.start(page_one.class);
        WebView web = page.findViewById(R.id.web);

        // By default Robolectric lets any intent start, so the market intent is the one recorded.
        shadowOf(web).getWebViewClient().doUpdateVisitedHistory(web, STORE_LINK, false);
        assertEquals("market://details?id=com.example.app", shadowOf(page).getNextStartedActivity().getDataString());

        // Nothing handles market: now, only the browser handles the link.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(page.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK)), browser);
        // With checkActivities on, startActivity throws ActivityNotFoundException for an intent
        // that nothing resolves. So the market intent fails, and the page must fall back to the
        // web link that the browser entry handles.
        shadowOf(page.getApplication()).checkActivities(true);
        shadowOf(web).getWebViewClient().doUpdateVisitedHistory(web, STORE_LINK, false);
        assertEquals(STORE_LINK, shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void backStepsThroughTheHistoryBeforeLeaving() {
        page_one page = Fixtures.start(page_one.class);
        WebView web = page.findViewById(R.id.web);
        // Two entries let the first Back go back one page.
        shadowOf(web).pushEntryToHistory("https://example.com/");
        shadowOf(web).pushEntryToHistory("https://example.com/next");

        page.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // The first Back went back in history instead of finishing.
        assertFalse(page.isFinishing());
        page.onBackPressed();
        // No history is left to go back through, so Back now leaves the page.
        assertTrue(page.isFinishing());
    }
}
