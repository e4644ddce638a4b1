/*
 * Robolectric checks of MainActivity's footer and menu dialogs, its crash handler and the
 * generated view bindings. Each test gets a freshly set-up activity. The dialog helpers drain the
 * main looper, take the latest dialog, compare its title with a string resource and dismiss it, so
 * the next click starts clean. The crash test installs a recording default handler, and
 * restoreHandler puts the process-wide handler back after every test.
 */
package com.valranor.bloomhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.valranor.bloomhealth.databinding.ActivityMainBinding;
import com.valranor.bloomhealth.databinding.DialogAboutBinding;
import com.valranor.bloomhealth.databinding.FragmentBmiBinding;
import com.valranor.bloomhealth.databinding.FragmentCalorieBinding;
import com.valranor.bloomhealth.databinding.FragmentOvulationBinding;
import com.valranor.bloomhealth.databinding.FragmentPeriodBinding;
import com.valranor.bloomhealth.databinding.FragmentPregnancyBinding;
import com.valranor.bloomhealth.databinding.FragmentWaterBinding;
import com.valranor.bloomhealth.databinding.ResultItemBinding;
import com.valranor.bloomhealth.databinding.ViewBottomNavBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The info dialogs, the crash log and the layout bindings. */
@RunWith(RobolectricTestRunner.class)
public class InfoAndCrashTest {

    /**
     * Captured when JUnit builds the instance for each test, before any test or activity can
     * replace the process-wide default handler.
     */
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    private Dialog latestDialog() {
        // Showing a dialog may be posted to the main looper, so the looper is drained before
        // asking for the latest dialog.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void assertTitle(int titleRes) {
        Dialog dialog = latestDialog();
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(activity.getString(titleRes), title.getText().toString());
        // Dismissing leaves no dialog showing, so the next latestDialog call passes only if the
        // next click opened a new one.
        dialog.dismiss();
    }

    /**
     * The about dialog uses its own layout, so its title is read from tv_about_title instead of
     * appcompat's alertTitle.
     */
    private void assertAbout() {
        Dialog dialog = latestDialog();
        TextView title = dialog.findViewById(R.id.tv_about_title);
        assertEquals(activity.getString(R.string.about_title), title.getText().toString());
        dialog.dismiss();
    }

    @Test
    public void footerButtonsOpenTheirDialogs() {
        activity.findViewById(R.id.btn_about).performClick();
        assertAbout();
        activity.findViewById(R.id.btn_terms).performClick();
        assertTitle(R.string.terms_title);
        activity.findViewById(R.id.btn_contact).performClick();
        assertTitle(R.string.contact_title);
        activity.findViewById(R.id.btn_privacy).performClick();
        assertTitle(R.string.privacy_title);
    }

    @Test
    public void menuOpensFromTheNavigationIconAndItsItemsOpenTheirDialogs() {
        MaterialToolbar toolbar = activity.findViewById(R.id.toolbar);
        // The navigation icon has no id, so it is found as the toolbar's first ImageButton child.
        // Tapping it is expected to open the overflow menu.
        findNavButton(toolbar).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(toolbar.isOverflowMenuShowing());
        // The popup is hidden again because clickMenuItem dispatches items straight to the
        // activity without it.
        toolbar.hideOverflowMenu();

        shadowOf(activity).clickMenuItem(R.id.menu_about);
        assertAbout();
        shadowOf(activity).clickMenuItem(R.id.menu_terms);
        assertTitle(R.string.terms_title);
        shadowOf(activity).clickMenuItem(R.id.menu_disclaimer);
        assertTitle(R.string.disclaimer_title);
        shadowOf(activity).clickMenuItem(R.id.menu_contact);
        assertTitle(R.string.contact_title);
        shadowOf(activity).clickMenuItem(R.id.menu_privacy);
        assertTitle(R.string.privacy_title);
    }

    private static View findNavButton(MaterialToolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no navigation button");
    }

    @Test
    public void uncaughtExceptionWritesACrashReportShowsAToastAndIsHandedOn() throws Exception {
        List<Throwable> handedOn = new ArrayList<>();
        // Installed before the activity is built, so the activity's handler sees it as the one to
        // hand crashes on to. recreate() then builds a second instance, and the single-entry
        // assertion below also covers that repeated setup.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.add(e));
        activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        IllegalStateException crash = new IllegalStateException("boom");
        // Invoking the handler directly on the test thread reproduces a crash without killing the
        // JVM.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        // The handler found before the activity's own gets the crash once, and ends the process.
        assertEquals(List.of(crash), handedOn);
        // The toast is posted to the main looper, so the looper is drained first. Its text is
        // "CRASH: " followed by the exception's simple class name and message.
        ShadowLooper.idleMainLooper();
        assertEquals("CRASH: IllegalStateException: boom", ShadowToast.getTextOfLatestToast());
        // External storage is available here, so the report goes to the external files dir.
        File[] reports = new File(activity.getExternalFilesDir(null), "WomenHealthCrash").listFiles();
        assertEquals(1, reports.length);
        String report = new String(Files.readAllBytes(reports[0].toPath()), StandardCharsets.UTF_8);
        // The report holds the full stack trace: the exception line plus frames from this test
        // class, where the exception was created.
        assertTrue(report, report.contains("java.lang.IllegalStateException: boom"));
        assertTrue(report, report.contains("at com.valranor.bloomhealth.InfoAndCrashTest"));
    }

    @Test
    public void everyBindingInflatesItsLayout() {
        // Each generated binding is inflated once and one field is read, including fields inside
        // included layouts such as bottomNav and itemOvu. A layout that loses an id the binding
        // expects fails here.
        LayoutInflater inflater = activity.getLayoutInflater();
        assertNotNull(ActivityMainBinding.inflate(inflater).bottomNav.navWater);
        assertNotNull(ViewBottomNavBinding.inflate(inflater).navPeriod);
        assertNotNull(ResultItemBinding.inflate(inflater).tvValue);
        assertNotNull(DialogAboutBinding.inflate(inflater).tvTip4);
        assertNotNull(FragmentPeriodBinding.inflate(inflater).itemOvu.tvLabel);
        assertNotNull(FragmentBmiBinding.inflate(inflater).itemHigh.tvValue);
        assertNotNull(FragmentPregnancyBinding.inflate(inflater).pbPregnancy);
        assertNotNull(FragmentCalorieBinding.inflate(inflater).actvActivity);
        assertNotNull(FragmentWaterBinding.inflate(inflater).glassesGrid);
        assertNotNull(FragmentOvulationBinding.inflate(inflater).tvTipLabel);
    }
}
