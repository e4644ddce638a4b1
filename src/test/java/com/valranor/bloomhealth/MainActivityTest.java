/*
 * Robolectric tests of the bottom navigation. NAV and SCREENS are parallel arrays: the tab at
 * index i must show the fragment class at the same index in nav_host_fragment and be the only
 * selected nav item. Tabs are clicked from last to first, and the water tab is checked again after
 * recreate().
 */
package com.valranor.bloomhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.valranor.bloomhealth.ui.BmiFragment;
import com.valranor.bloomhealth.ui.CalorieFragment;
import com.valranor.bloomhealth.ui.OvulationFragment;
import com.valranor.bloomhealth.ui.PeriodFragment;
import com.valranor.bloomhealth.ui.PregnancyFragment;
import com.valranor.bloomhealth.ui.WaterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final int[] NAV = {R.id.nav_period, R.id.nav_bmi, R.id.nav_pregnancy,
            R.id.nav_calorie, R.id.nav_water, R.id.nav_ovulation};
    private static final Class<?>[] SCREENS = {PeriodFragment.class, BmiFragment.class,
            PregnancyFragment.class, CalorieFragment.class, WaterFragment.class, OvulationFragment.class};

    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private static void assertTab(MainActivity activity, int index) {
        assertEquals(SCREENS[index], shown(activity).getClass());
        for (int i = 0; i < NAV.length; i++) {
            // Each item's selected state must equal i == index, so a selection left behind on an
            // earlier tab also fails.
            assertEquals("item " + i, i == index, activity.findViewById(NAV[i]).isSelected());
        }
    }

    @Test
    public void startShowsPeriodTabSelected() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTab(activity, 0);
        assertTrue(activity.findViewById(R.id.footer).isShown());
    }

    @Test
    public void eachTabShowsItsScreenAndSurvivesRecreate() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Walking backwards starts away from the default period tab, so the first click really
        // changes the screen.
        for (int i = NAV.length - 1; i >= 0; i--) {
            controller.get().findViewById(NAV[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertTab(controller.get(), i);
        }
        controller.get().findViewById(R.id.nav_water).performClick();
        // recreate() is expected to restore the water screen and its selection at index 4 rather
        // than fall back to the first tab.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertTab(controller.get(), 4);
    }
}
