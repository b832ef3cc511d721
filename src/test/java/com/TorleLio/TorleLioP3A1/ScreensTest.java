/*
 * Starts screen1 to screen4 one at a time with the shipped config. It checks each screen's
 * strings, the timer that hides both next buttons behind progress spinners, and that both next
 * buttons start the following screen, with choose after screen4. Across those clicks it also
 * checks that each screen shows one interstitial.
 */
package com.TorleLio.TorleLioP3A1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.TorleLio.TorleLioP3A1.adsmodule.choose;
import com.TorleLio.TorleLioP3A1.adsmodule.screen1;
import com.TorleLio.TorleLioP3A1.adsmodule.screen2;
import com.TorleLio.TorleLioP3A1.adsmodule.screen3;
import com.TorleLio.TorleLioP3A1.adsmodule.screen4;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** What the four ad screens share: their texts, the timed next buttons and the next chain. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final List<Class<? extends Activity>> SCREENS = List.of(screen1.class, screen2.class, screen3.class, screen4.class);

    @Before
    public void storeConfig() throws Exception {
        Fixtures.storeConfig();
    }

    @Test
    public void eachScreenShowsItsOwnTexts() {
        // Row i holds the title, the description and the single label that both next buttons of
        // the screen at index i share.
        int[][] texts = {
                {R.string.page_title1, R.string.page_desc1, R.string.button_next1},
                {R.string.page_title2, R.string.page_desc2, R.string.button_next2},
                {R.string.page_title3, R.string.page_desc3, R.string.button_next3},
                {R.string.page_title4, R.string.page_desc4, R.string.button_next4}};
        for (int i = 0; i < 4; i++) {
            Activity screen = Fixtures.start(SCREENS.get(i));
            assertEquals(screen.getString(texts[i][0]), text(screen, R.id.page_title));
            assertEquals(screen.getString(texts[i][1]), text(screen, R.id.page_desc));
            assertEquals(screen.getString(texts[i][2]), text(screen, R.id.nextButton1));
            assertEquals(screen.getString(texts[i][2]), text(screen, R.id.nextButton2));
        }
    }

    @Test
    public void nextButtonsWaitNineSecondsWhileTheProgressBarFills() {
        for (Class<? extends Activity> screenClass : SCREENS) {
            Activity screen = Fixtures.start(screenClass);
            ProgressBar progress = screen.findViewById(R.id.progressBar);
            // At start both next buttons are hidden and both spinners are visible.
            assertEquals(View.GONE, screen.findViewById(R.id.nextButton1).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.nextButton2).getVisibility());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.progressBarButton1).getVisibility());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.progressBarButton2).getVisibility());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
            // After 3.5 s the bar reads 57, and after 8.1 s in total it is full.
            assertEquals(57, progress.getProgress());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4600));
            assertEquals(100, progress.getProgress());
            // The bar is full, yet the buttons are still hidden: they appear only after 9.1 s in
            // total, so the fill and the reveal run on separate timings.
            assertEquals(View.GONE, screen.findViewById(R.id.nextButton1).getVisibility());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(View.VISIBLE, screen.findViewById(R.id.nextButton1).getVisibility());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.nextButton2).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.progressBarButton1).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.progressBarButton2).getVisibility());
        }
    }

    @Test
    public void nextButtonsLeadOnAndShowTheLoadedInterstitialOnce() {
        List<Class<? extends Activity>> next = List.of(screen2.class, screen3.class, screen4.class, choose.class);
        String[] shown = {"Meta interstitial shown fb-inter-1", "AdMob interstitial shown adm-inter-1",
                "Meta interstitial shown fb-inter-2", "AdMob interstitial shown adm-inter-2"};
        for (int i = 0; i < 4; i++) {
            Activity screen = Fixtures.start(SCREENS.get(i));
            // 10 s covers the button timer and the interstitial load.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            for (int button : new int[] {R.id.nextButton1, R.id.nextButton2}) {
                screen.findViewById(button).performClick();
                // Both buttons must lead to the same next screen.
                assertEquals(next.get(i).getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            }
            // Two clicks yet one show: the test expects the second click to find no loaded
            // interstitial.
            assertEquals(1, Fixtures.logged(shown[i]));
        }
        // Logs are never cleared in this test, so 4 means one show per screen and none on any
        // extra click.
        assertEquals(4, Fixtures.logged("interstitial shown"));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
