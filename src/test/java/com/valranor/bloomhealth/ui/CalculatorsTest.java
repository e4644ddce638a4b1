/*
 * Robolectric tests of the six calculator screens, each driven through MainActivity the way a user
 * would. open() taps a tab and keeps the shown fragment's root, which the helpers type into, click
 * and read. pick() sets the last-period date through the DatePickerDialog that btn_lmp opens.
 * Expected dates are fixed or relative to today and formatted in US English. Calendar cells are
 * told apart by the drawable resource of their background.
 */
package com.valranor.bloomhealth.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.valranor.bloomhealth.MainActivity;
import com.valranor.bloomhealth.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Each calculator through MainActivity: tap its tab, fill it in, tap its button, read it. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    private MainActivity activity;
    private View root;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private void open(int navId) {
        activity.findViewById(navId).performClick();
        ShadowLooper.idleMainLooper();
        // The looper is drained first so the fragment transaction has run and the new fragment's
        // view exists for requireView().
        root = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).requireView();
    }

    private void type(int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private void click(int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String value(int itemId) {
        return ((TextView) root.findViewById(itemId).findViewById(R.id.tv_value)).getText().toString();
    }

    private void pick(Calendar c) {
        click(R.id.btn_lmp);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The positive button runs the dialog's date-set listener, which is what hands the chosen
        // date to the screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Calendar daysFromToday(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return c;
    }

    private static Calendar date(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, day);
        return c;
    }

    private static String fmt(Calendar c) {
        // Locale.US fixes month names so expected strings match the English output.
        return new SimpleDateFormat("MMM d, yyyy", Locale.US).format(c.getTime());
    }

    /** Taps btn_calc and returns the alert it shows, or null. */
    private String calcAlert() {
        // Clearing recorded dialogs first means a null result shows btn_calc opened none, rather
        // than returning an older dialog.
        ShadowDialog.reset();
        click(R.id.btn_calc);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        return message;
    }

    private boolean resultShown() {
        return root.findViewById(R.id.result_card).getVisibility() == View.VISIBLE;
    }

    /** Day numbers of the calendar cells drawn with the given background. */
    private List<String> marked(int drawableRes) {
        ViewGroup grid = root.findViewById(R.id.cal_grid);
        List<String> days = new ArrayList<>();
        // The first seven children are the weekday headers, so day cells start at index 7.
        for (int i = 7; i < grid.getChildCount(); i++) {
            TextView cell = (TextView) grid.getChildAt(i);
            if (cell.getBackground() != null
                    && shadowOf(cell.getBackground()).getCreatedFromResId() == drawableRes) {
                days.add(cell.getText().toString());
            }
        }
        return days;
    }

    /** The seven weekday names lie in one row at the top of cal_grid, each over its column. */
    private void assertWeekdayRow() {
        ViewGroup grid = root.findViewById(R.id.cal_grid);
        for (int i = 0; i < 7; i++) {
            View header = grid.getChildAt(i);
            // Children 14 to 20 are the second week, whose days fill all seven columns.
            View day = grid.getChildAt(14 + i);
            assertEquals(day.getLeft(), header.getLeft());
            assertEquals(day.getRight(), header.getRight());
            // Every header must end above the first day cell, so the headers form their own row on
            // top.
            assertTrue(header.getBottom() <= grid.getChildAt(7).getTop());
        }
        assertTrue(grid.getChildAt(0).getLeft() >= 0);
        assertTrue(grid.getChildAt(6).getRight() <= grid.getWidth());
    }

    @Test
    public void periodShowsDatesAndMarksTheCalendar() {
        open(R.id.nav_period);
        assertEquals(activity.getString(R.string.alert_select_lmp), calcAlert());
        pick(date(2026, Calendar.MARCH, 1));
        click(R.id.btn_calc);
        assertTrue(resultShown());
        // Last period on the 1st with the default 28-day cycle puts the next period on 1 + 28 =
        // 29. Ovulation falls 14 days before that, on the 15th. The fertile window runs five days
        // before to one day after ovulation, the 10th to the 16th.
        assertEquals("Mar 29, 2026", value(R.id.item_next));
        assertEquals("Mar 15, 2026", value(R.id.item_ovu));
        assertEquals("Mar 10, 2026", value(R.id.item_fertile_start));
        assertEquals("Mar 16, 2026", value(R.id.item_fertile_end));
        assertEquals(activity.getString(R.string.edd_arrived), value(R.id.item_in));
        assertEquals("March 2026", text(R.id.tv_month_label));
        // The calendar opens on the next period's month. It marks the five default period days and
        // the first three days of the next period. Ovulation keeps its own background, so the
        // fertile list skips 15.
        assertEquals(List.of("1", "2", "3", "4", "5", "29", "30", "31"), marked(R.drawable.cal_period_bg));
        assertEquals(List.of("15"), marked(R.drawable.cal_ovulation_bg));
        assertEquals(List.of("10", "11", "12", "13", "14", "16"), marked(R.drawable.cal_fertile_bg));
        assertWeekdayRow();

        click(R.id.btn_next_month);
        assertEquals("April 2026", text(R.id.tv_month_label));
        // The next period starts on the 29th and lasts five days, so two of its days fall in the
        // following month.
        assertEquals(List.of("1", "2"), marked(R.drawable.cal_period_bg));
        assertWeekdayRow();
        click(R.id.btn_prev_month);
        click(R.id.btn_prev_month);
        assertEquals("February 2026", text(R.id.tv_month_label));
        assertTrue(marked(R.drawable.cal_period_bg).isEmpty());
    }

    @Test
    public void periodCountsDaysAheadAndMarksToday() {
        open(R.id.nav_period);
        pick(daysFromToday(-10));
        type(R.id.et_cycle, "30");
        type(R.id.et_period_len, "3");
        click(R.id.btn_calc);
        // Last period ten days ago with a 30-day cycle puts the next one 30 − 10 = 20 days ahead.
        assertEquals(fmt(daysFromToday(20)), value(R.id.item_next));
        assertEquals("20 days", value(R.id.item_in));
        // Today, ten days after a three-day period, is drawn only in the month it falls in.
        while (!text(R.id.tv_month_label).equals(new SimpleDateFormat("MMMM yyyy", Locale.US)
                .format(Calendar.getInstance().getTime()))) {
            // The calendar opens on the next period's month, never earlier than today's, so
            // stepping back always reaches it.
            click(R.id.btn_prev_month);
        }
        assertEquals(List.of(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))),
                marked(R.drawable.cal_today_bg));
    }

    @Test
    public void periodClampsCycleAndPeriodLength() {
        open(R.id.nav_period);
        pick(date(2026, Calendar.MARCH, 1));
        // Both values are out of range. The 1st plus 45 days gives the 15th of the next month, so
        // the cycle is held at 45. Two marked days show the period length raised to 2.
        type(R.id.et_cycle, "60");
        type(R.id.et_period_len, "1");
        click(R.id.btn_calc);
        assertEquals("Apr 15, 2026", value(R.id.item_next));
        assertEquals(List.of("15", "16"), marked(R.drawable.cal_period_bg));
        type(R.id.et_cycle, "5");
        // Clamped from the other side: the 21st is a 20-day minimum cycle, and ovulation 14 days
        // earlier is the 7th.
        type(R.id.et_period_len, "30");
        click(R.id.btn_calc);
        assertEquals("Mar 21, 2026", value(R.id.item_next));
        assertEquals("Mar 7, 2026", value(R.id.item_ovu));
    }

    @Test
    public void bmiShowsValueCategoryBarAndNormalRange() {
        open(R.id.nav_bmi);
        type(R.id.et_height, "170");
        type(R.id.et_weight, "65");
        click(R.id.btn_calc);
        assertTrue(resultShown());
        // 65 / 1.70² = 65 / 2.89 ≈ 22.49, shown with one decimal as 22.5; a progress of 43 lies in
        // the normal quarter, 25 to 49.
        assertEquals("22.5", text(R.id.tv_bmi_value));
        assertEquals(activity.getString(R.string.bmi_normal), text(R.id.tv_bmi_tag));
        assertEquals(activity.getColor(R.color.bmi_normal),
                ((TextView) root.findViewById(R.id.tv_bmi_tag)).getCurrentTextColor());
        assertEquals(43, ((ProgressBar) root.findViewById(R.id.pb_bmi)).getProgress());
        // The normal weight range at this height is 18.5 × 2.89 ≈ 53.47 to 24 × 2.89 ≈ 69.36,
        // shown as 53.5 and 69.4.
        assertEquals("53.5", value(R.id.item_low));
        assertEquals("69.4", value(R.id.item_high));
    }

    @Test
    public void bmiBandEdges() {
        open(R.id.nav_bmi);
        // At 100 cm the BMI equals the weight in kg. The cases sit on either side of the 18.5, 24
        // and 28 category edges, and the bar gives each category a quarter, up to 100 for a BMI of
        // 52.
        type(R.id.et_height, "100");
        String[][] cases = {{"18.4", "bmi_underweight", "24"}, {"18.5", "bmi_normal", "25"},
                {"23.9", "bmi_normal", "49"}, {"24", "bmi_overweight", "50"},
                {"28", "bmi_obese", "75"}, {"52", "bmi_obese", "100"}};
        for (String[] c : cases) {
            type(R.id.et_weight, c[0]);
            click(R.id.btn_calc);
            // Categories are given by resource name and resolved at run time, so the table can
            // hold strings only.
            int res = activity.getResources().getIdentifier(c[1], "string", activity.getPackageName());
            assertEquals(c[0], activity.getString(res), text(R.id.tv_bmi_tag));
            assertEquals(c[0], Integer.parseInt(c[2]), ((ProgressBar) root.findViewById(R.id.pb_bmi)).getProgress());
        }
    }

    @Test
    public void bmiRejectsEmptyUnparsableAndZero() {
        open(R.id.nav_bmi);
        String alert = activity.getString(R.string.alert_input_hw);
        assertEquals(alert, calcAlert());
        // A comma decimal is expected to be rejected as unparsable, not read as 1.70.
        type(R.id.et_height, "1,70");
        type(R.id.et_weight, "60");
        assertEquals(alert, calcAlert());
        type(R.id.et_height, "0");
        assertEquals(alert, calcAlert());
        assertFalse(resultShown());
    }

    @Test
    public void dueDateShowsWeeksTrimesterAndProgress() {
        open(R.id.nav_pregnancy);
        assertEquals(activity.getString(R.string.alert_select_lmp), calcAlert());
        pick(daysFromToday(-100));
        click(R.id.btn_calc);
        assertTrue(resultShown());
        // Due date is the last period plus 280 days: −100 + 280 = 180 days ahead. The 100 days
        // elapsed are 14 weeks and 2 days.
        assertEquals(fmt(daysFromToday(180)), value(R.id.item_date));
        assertEquals("14 weeks 2 days", value(R.id.item_weeks));
        assertEquals(activity.getString(R.string.edd_t2), value(R.id.item_trimester));
        assertEquals("180 days", value(R.id.item_remaining));
        // Conception is the last period plus 14 days: −100 + 14 = −86. Progress is 100 / 280 ≈
        // 35.7, shown as 35, so it is truncated.
        assertEquals(fmt(daysFromToday(-86)), value(R.id.item_conception));
        assertEquals(35, ((ProgressBar) root.findViewById(R.id.pb_pregnancy)).getProgress());

        // 300 days is past 280, so the remaining time reads as arrived and progress stops at 100.
        pick(daysFromToday(-300));
        click(R.id.btn_calc);
        assertEquals(activity.getString(R.string.edd_t3), value(R.id.item_trimester));
        assertEquals(activity.getString(R.string.edd_arrived), value(R.id.item_remaining));
        assertEquals(100, ((ProgressBar) root.findViewById(R.id.pb_pregnancy)).getProgress());
    }

    @Test
    public void caloriesShowBmrTdeeAndTargets() {
        open(R.id.nav_calorie);
        type(R.id.et_age, "30");
        type(R.id.et_height, "165");
        type(R.id.et_weight, "60");
        click(R.id.btn_calc);
        assertTrue(resultShown());
        // 10 × 60 + 6.25 × 165 − 5 × 30 − 161 = 1320.25, shown as 1320.
        assertEquals("1320 kcal", value(R.id.item_bmr));
        // 1320.25 × 1.55 ≈ 2046 with the default activity level. Loss is 500 kcal below
        // maintenance and gain 300 kcal above.
        assertEquals("2046 kcal", value(R.id.item_tdee));
        assertEquals("2046 kcal", value(R.id.item_maintain));
        assertEquals("1546 kcal", value(R.id.item_loss));
        assertEquals("2346 kcal", value(R.id.item_gain));
        ((Spinner) root.findViewById(R.id.actv_activity)).setSelection(0);
        // Activity item 0 gives 1320.25 × 1.2 ≈ 1584.
        click(R.id.btn_calc);
        assertEquals("1584 kcal", value(R.id.item_tdee));
    }

    @Test
    public void caloriesRejectMissingOrFractionalAge() {
        open(R.id.nav_calorie);
        String alert = activity.getString(R.string.alert_fill_all);
        type(R.id.et_height, "165");
        type(R.id.et_weight, "60");
        assertEquals(alert, calcAlert());
        // Age must be a whole number, so 30.5 fails just as an empty field does.
        type(R.id.et_age, "30.5");
        assertEquals(alert, calcAlert());
        assertFalse(resultShown());
    }

    @Test
    public void waterTargetGlassesKeptForTheDayAndReset() {
        open(R.id.nav_water);
        assertEquals("Daily target: 1650 ml (7 cups)", text(R.id.tv_target));
        type(R.id.et_weight, "60");
        type(R.id.et_cup, "300");
        // 60 kg at 30 ml per kg is 1800 ml, and 1800 / 300 = 6 cups. The default 1650 ml over 250
        // ml cups is 6.6, rounded up to 7.
        assertEquals("Daily target: 1800 ml (6 cups)", text(R.id.tv_target));
        ViewGroup glasses = root.findViewById(R.id.glasses_grid);
        assertEquals(10, glasses.getChildCount());
        glasses.getChildAt(2).performClick();
        // Tapping glass index 2 fills it and those before it: 3 × 300 = 900 ml, half of 1800, so
        // 50 percent.
        assertEquals("900 ml", text(R.id.tv_ml));
        assertEquals(50, ((ProgressBar) root.findViewById(R.id.pb_water)).getProgress());
        // Tapping an already filled glass sets the count to that glass's index, 1 × 300 = 300 ml.
        glasses.getChildAt(1).performClick();
        assertEquals("300 ml", text(R.id.tv_ml));
        // Glass index 3 makes four cups. Selection follows filled glasses, so index 3 is selected
        // and index 4 is not.
        glasses.getChildAt(3).performClick();
        assertTrue(glasses.getChildAt(3).isSelected());
        assertFalse(glasses.getChildAt(4).isSelected());

        open(R.id.nav_bmi);
        open(R.id.nav_water);
        // Only the cup count is kept: four cups at the default 250 ml give 1000 ml, because the
        // typed cup size is not restored.
        assertEquals("1000 ml", text(R.id.tv_ml));
        click(R.id.btn_reset);
        assertEquals("0 ml", text(R.id.tv_ml));
        open(R.id.nav_bmi);
        open(R.id.nav_water);
        assertEquals("0 ml", text(R.id.tv_ml));
    }

    @Test
    public void ovulationTipAheadTodayAndPassed() {
        open(R.id.nav_ovulation);
        assertEquals(activity.getString(R.string.alert_select_lmp), calcAlert());
        pick(daysFromToday(-10));
        click(R.id.btn_calc);
        assertTrue(resultShown());
        // Last period ten days ago with the default 28-day cycle puts ovulation at −10 + 14 = 4
        // days ahead. The window runs from 4 − 5 = −1 to 4 + 1 = 5.
        assertEquals(fmt(daysFromToday(4)), value(R.id.item_day));
        assertEquals(fmt(daysFromToday(-1)), value(R.id.item_start));
        assertEquals(fmt(daysFromToday(5)), value(R.id.item_end));
        assertEquals(activity.getString(R.string.ovu_tip_future, 4), text(R.id.tv_tip));

        pick(daysFromToday(-14));
        click(R.id.btn_calc);
        assertEquals(activity.getString(R.string.ovu_tip_today), text(R.id.tv_tip));

        pick(daysFromToday(-20));
        click(R.id.btn_calc);
        // LMP + 28 is eight days away; 22 days is this ovulation plus one cycle.
        assertEquals("Ovulation was 6 days ago; the next ovulation is due in about 22 days.", text(R.id.tv_tip));

        // 99 is clamped to 45, so ovulation is −20 + 45 − 14 = 11 days ahead.
        type(R.id.et_cycle, "99");
        click(R.id.btn_calc);
        assertEquals(fmt(daysFromToday(11)), value(R.id.item_day));
    }
}
