package com.valranor.bloomhealth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valranor.bloomhealth.ui.PeriodFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsPeriodTabSelected() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                instanceof PeriodFragment);
        assertTrue(activity.findViewById(R.id.nav_period).isSelected());
        assertFalse(activity.findViewById(R.id.nav_bmi).isSelected());
    }
}
