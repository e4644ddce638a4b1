/*
 * Robolectric tests of in-app language switching. A language item in the toolbar menu is clicked,
 * and the looper is drained so the rebuild it triggers completes. The same controller then returns
 * the new activity. Checks read the period tab label, the menu item's checked state, a dialog
 * title and the default locale. A separately built activity shows whether the choice was stored.
 */
package com.valranor.bloomhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.valranor.bloomhealth.util.LocaleHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

/** The options menu's languages rebuild MainActivity in the chosen language, and it is kept. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    private static MainActivity choose(int langItem) {
        // controller.get() is read again after the looper runs because the click rebuilds the
        // activity, and the controller then holds the new instance.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(controller.get()).clickMenuItem(langItem);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static String periodTab(MainActivity activity) {
        // The tab's label is the first child of the nav_period group, so its text shows which
        // language's strings are in effect.
        return ((TextView) ((ViewGroup) activity.findViewById(R.id.nav_period)).getChildAt(0)).getText().toString();
    }

    private static boolean ticked(MainActivity activity, int langItem) {
        Menu menu = ((MaterialToolbar) activity.findViewById(R.id.toolbar)).getMenu();
        return menu.findItem(langItem).isChecked();
    }

    @Test
    public void japaneseRebuildsTheActivityAndIsKept() {
        MainActivity activity = choose(R.id.lang_ja);
        assertEquals("生理", periodTab(activity));
        assertTrue(ticked(activity, R.id.lang_ja));
        // DateUtils formats with the default locale, which follows the choice.
        assertEquals(Locale.JAPANESE, Locale.getDefault());
        activity.findViewById(R.id.btn_terms).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("利用規約",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

        // An activity built apart from the rebuilt one still shows the Japanese label, so the
        // choice outlives that instance.
        MainActivity again = Robolectric.setupActivity(MainActivity.class);
        assertEquals("生理", periodTab(again));

        // Back to auto, the system's language returns.
        LocaleHelper.persistTag(again, LocaleHelper.LANG_AUTO);
        assertEquals("Period", periodTab(Robolectric.setupActivity(MainActivity.class)));
    }

    @Test
    public void waterCountSurvivesALanguageChangeTheSameDay() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.nav_water).performClick();
        ShadowLooper.idleMainLooper();
        ((ViewGroup) controller.get().findViewById(R.id.glasses_grid)).getChildAt(2).performClick();
        // The third glass, tapped above, makes three cups of the default 250 ml. Reading 750 ml
        // after the Korean rebuild shows the day's count came through the language change.
        shadowOf(controller.get()).clickMenuItem(R.id.lang_ko);
        ShadowLooper.idleMainLooper();
        MainActivity activity = controller.get();
        activity.findViewById(R.id.nav_water).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("750 ml", ((TextView) activity.findViewById(R.id.tv_ml)).getText().toString());
    }

    @Test
    public void traditionalChineseTakesItsOwnStrings() {
        MainActivity activity = choose(R.id.lang_zh_tw);
        assertEquals("經期", periodTab(activity));
        assertTrue(ticked(activity, R.id.lang_zh_tw));
    }
}
