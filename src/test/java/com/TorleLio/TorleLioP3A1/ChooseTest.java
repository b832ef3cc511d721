/*
 * Checks that each of choose's buttons starts its page. getNextStartedActivity removes the intent
 * it returns, so each assertion sees only the intent from the click just before it.
 */
package com.TorleLio.TorleLioP3A1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.TorleLio.TorleLioP3A1.adsmodule.choose;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooseTest {

    @Test
    public void itsButtonsOpenTheTwoPages() {
        choose screen = Fixtures.start(choose.class);

        screen.findViewById(R.id.button_page_one).performClick();
        assertEquals(page_one.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.button_page_two).performClick();
        assertEquals(page_two.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
