/*
 * Estimates the next period, ovulation day and fertile window from a picked last-period date plus
 * cycle and period lengths, and draws a month grid that colours those days. The date picker in
 * bind only stores lmp; calc reads and clamps the two lengths, fills the result card, moves
 * displayMonth to the month of the next period and calls renderCalendar. renderCalendar rebuilds
 * the whole grid on each call from lmp, cycleLen, periodLen and displayMonth, which the month
 * buttons also shift. calc and renderCalendar derive the dates with the same offsets from lmp, so
 * a change to one formula must be matched in the other.
 */
package com.valranor.bloomhealth.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.valranor.bloomhealth.R;
import com.valranor.bloomhealth.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Period & ovulation tracker with a month calendar view.
 */
public class PeriodFragment extends BaseFragment {

    private TextView btnLmp;
    private TextInputEditText etCycle, etPeriodLen;
    private View resultCard;
    private TextView tvNextVal, tvNextLabel;
    private TextView tvOvuVal, tvOvuLabel;
    private TextView tvFertileStartVal, tvFertileStartLabel;
    private TextView tvFertileEndVal, tvFertileEndLabel;
    private TextView tvInVal, tvInLabel;
    private GridLayout calGrid;
    private TextView tvMonthLabel;

    /**
     * Starts at 28 and keeps the last accepted value between calculations, so an empty field
     * reuses it; calc clamps it to 20–45.
     */
    private int cycleLen = 28;
    /**
     * Starts at 5; calc clamps it to 2–10. Both lengths are also read by renderCalendar during
     * month navigation.
     */
    private int periodLen = 5;
    /**
     * Null until a date is picked; calc refuses to run and renderCalendar draws no marks while it
     * is null.
     */
    private Date lmp;
    /**
     * Month the grid shows; the navigation buttons shift it in place, and calc replaces it with a
     * new Calendar for the next period's month.
     */
    private Calendar displayMonth = Calendar.getInstance();

    @Override
    protected int layoutRes() { return R.layout.fragment_period; }

    /**
     * Each result row is found through its own container id, and its shared tv_value/tv_label pair
     * is looked up inside it; labels are set once here, values later by calc.
     */
    @Override
    protected void bind(View root) {
        btnLmp = root.findViewById(R.id.btn_lmp);
        btnLmp.setText(requireContext().getString(R.string.date_placeholder));
        etCycle = root.findViewById(R.id.et_cycle);
        etPeriodLen = root.findViewById(R.id.et_period_len);
        resultCard = root.findViewById(R.id.result_card);

        // Result items
        tvNextVal = root.findViewById(R.id.item_next).findViewById(R.id.tv_value);
        tvNextLabel = root.findViewById(R.id.item_next).findViewById(R.id.tv_label);
        tvNextLabel.setText(R.string.period_next);
        tvOvuVal = root.findViewById(R.id.item_ovu).findViewById(R.id.tv_value);
        tvOvuLabel = root.findViewById(R.id.item_ovu).findViewById(R.id.tv_label);
        tvOvuLabel.setText(R.string.period_ovulation);
        tvFertileStartVal = root.findViewById(R.id.item_fertile_start).findViewById(R.id.tv_value);
        tvFertileStartLabel = root.findViewById(R.id.item_fertile_start).findViewById(R.id.tv_label);
        tvFertileStartLabel.setText(R.string.period_fertile_start);
        tvFertileEndVal = root.findViewById(R.id.item_fertile_end).findViewById(R.id.tv_value);
        tvFertileEndLabel = root.findViewById(R.id.item_fertile_end).findViewById(R.id.tv_label);
        tvFertileEndLabel.setText(R.string.period_fertile_end);
        tvInVal = root.findViewById(R.id.item_in).findViewById(R.id.tv_value);
        tvInLabel = root.findViewById(R.id.item_in).findViewById(R.id.tv_label);
        tvInLabel.setText(R.string.period_in);

        tvMonthLabel = root.findViewById(R.id.tv_month_label);
        calGrid = root.findViewById(R.id.cal_grid);

        // Month nav
        root.findViewById(R.id.btn_prev_month).setOnClickListener(v -> {
            // Calendar.add carries into the year, e.g. January minus one month gives December of
            // the previous year.
            displayMonth.add(Calendar.MONTH, -1);
            renderCalendar();
        });
        root.findViewById(R.id.btn_next_month).setOnClickListener(v -> {
            displayMonth.add(Calendar.MONTH, 1);
            renderCalendar();
        });

        // Date picker
        btnLmp.setOnClickListener(v -> {
            // Opens the dialog on the already-picked date, or on today when none is picked yet.
            Calendar c = lmp != null ? DateUtils.startOfDay(lmp) : Calendar.getInstance();
            new DatePickerDialog(requireContext(), (view, y, m, d) -> {
                Calendar sel = Calendar.getInstance();
                // The dialog's month is zero-based like Calendar's, so m passes straight through;
                // only year, month and day are set, and the time of day stays at the current clock
                // time.
                sel.set(y, m, d);
                lmp = sel.getTime();
                // Only the label changes here; results are not recomputed until Calculate is
                // pressed.
                btnLmp.setText(DateUtils.fmtShort(lmp));
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        });

        // Calculate
        root.findViewById(R.id.btn_calc).setOnClickListener(v -> calc());
    }

    private void calc() {
        // Without a date nothing is computed, and any results shown earlier stay on screen.
        if (lmp == null) { alert(R.string.alert_select_lmp); return; }
        try {
            String c = etCycle.getText() != null ? etCycle.getText().toString().trim() : "";
            String p = etPeriodLen.getText() != null ? etPeriodLen.getText().toString().trim() : "";
            // An empty field keeps the current value; if the cycle text fails to parse, the period
            // text is not read this round and both keep their earlier values.
            if (!c.isEmpty()) cycleLen = Integer.parseInt(c);
            if (!p.isEmpty()) periodLen = Integer.parseInt(p);
        } catch (NumberFormatException ignored) {}
        // Clamping runs on every call and only changes the fields, not the text boxes, so typing
        // 60 is used as 45 while the box still shows 60.
        if (cycleLen < 20) cycleLen = 20; if (cycleLen > 45) cycleLen = 45;
        if (periodLen < 2) periodLen = 2; if (periodLen > 10) periodLen = 10;

        Date nextPeriod = DateUtils.addDays(lmp, cycleLen);
        // Ovulation is placed 14 days before the next period; with cycleLen 28 it falls on lmp+14,
        // the fertile window runs lmp+9 to lmp+15, and the next period starts at lmp+28.
        Date ovuDay = DateUtils.addDays(lmp, cycleLen - 14);
        Date fertileStart = DateUtils.addDays(ovuDay, -5);
        Date fertileEnd = DateUtils.addDays(ovuDay, 1);

        Date today = new Date();
        // Positive while the next period is still ahead; zero or negative selects the arrived text
        // below.
        int daysToNext = DateUtils.daysBetween(today, nextPeriod);

        Locale locale = Locale.getDefault();
        tvNextVal.setText(DateUtils.fmt(nextPeriod, locale));
        tvOvuVal.setText(DateUtils.fmt(ovuDay, locale));
        tvFertileStartVal.setText(DateUtils.fmt(fertileStart, locale));
        tvFertileEndVal.setText(DateUtils.fmt(fertileEnd, locale));

        if (daysToNext > 0) {
            tvInVal.setText(daysToNext + " " + getString(R.string.days_later));
        } else {
            tvInVal.setText(R.string.edd_arrived);
        }

        // Set calendar to next period month
        displayMonth = DateUtils.startOfDay(nextPeriod);
        // Runs after displayMonth is replaced, so the grid jumps to the month in which the next
        // period starts.
        renderCalendar();

        resultCard.setVisibility(View.VISIBLE);
    }

    private void renderCalendar() {
        Locale locale = Locale.getDefault();
        // Chinese locales get a numeric year-month pattern; all others get the full month name
        // followed by the year.
        String pattern = locale.getLanguage().equals("zh") ? "yyyy年M月" : "MMMM yyyy";
        SimpleDateFormat mf = new SimpleDateFormat(pattern, locale);
        tvMonthLabel.setText(mf.format(displayMonth.getTime()));

        float density = getResources().getDisplayMetrics().density;
        // Cell size and margin are converted from dp to pixels, e.g. 28 dp at density 2.0 is 56
        // px.
        int dp28 = Math.round(28 * density);
        int dp1 = Math.round(1 * density);

        // Weekday headers
        calGrid.removeAllViews();
        // The grid was just cleared, so children are added in reading order: seven weekday headers
        // starting with Sunday, then blank cells, then the days.
        String[] dayNames = locale.getLanguage().equals("zh")
                ? new String[]{"日", "一", "二", "三", "四", "五", "六"}
                : new String[]{"Su", "Mo", "Tu", "We", "Th", "Fr", "Sa"};
        for (String n : dayNames) {
            TextView tv = new TextView(requireContext());
            tv.setText(n);
            tv.setTextSize(11);
            tv.setGravity(android.view.Gravity.CENTER);
            tv.setTextColor(getResources().getColor(R.color.text_muted));
            tv.setTypeface(tv.getTypeface(), android.graphics.Typeface.BOLD);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            // The width and margins of a day cell keep each header over its own column of days.
            lp.width = dp28;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.setMargins(dp1, dp1, dp1, dp1);
            calGrid.addView(tv, lp);
        }

        Calendar cal = (Calendar) displayMonth.clone();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // Calendar numbers Sunday as 1, so subtracting 1 gives the count of leading blank cells; a
        // month starting on Wednesday (4) gets 3 blanks.
        int firstDayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1; // 0=Sunday
        int daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Used only for the today check below, which compares year, month and day and ignores the
        // time.
        Calendar today = DateUtils.startOfDay(new Date());

        // The marks are recomputed from the current fields instead of the last results. After
        // picking a date, navigating months shows marks before Calculate is pressed, using the
        // cycle and period lengths stored at that moment.
        // Taken at 12:00 like each day below, so the first and the last day of a range both count.
        Calendar lmpNoon = lmp != null ? DateUtils.startOfDay(lmp) : null;
        if (lmpNoon != null) lmpNoon.set(Calendar.HOUR_OF_DAY, 12);
        Date lmpDate = lmpNoon != null ? lmpNoon.getTime() : null;
        Date nextPeriod = lmpDate != null ? DateUtils.addDays(lmpDate, cycleLen) : null;
        Date ovuDay = lmpDate != null ? DateUtils.addDays(lmpDate, cycleLen - 14) : null;
        Date fertileStart = ovuDay != null ? DateUtils.addDays(ovuDay, -5) : null;
        Date fertileEnd = ovuDay != null ? DateUtils.addDays(ovuDay, 1) : null;

        // Empty cells for days before first day of month
        for (int i = 0; i < firstDayOfWeek; i++) {
            TextView tv = new TextView(requireContext());
            tv.setText("");
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = dp28;
            lp.height = dp28;
            calGrid.addView(tv, lp);
        }

        for (int day = 1; day <= daysInMonth; day++) {
            cal.set(Calendar.DAY_OF_MONTH, day);
            Calendar dayCal = DateUtils.startOfDay(cal.getTime());
            dayCal.set(Calendar.HOUR_OF_DAY, 12);

            TextView tv = new TextView(requireContext());
            tv.setText(String.valueOf(day));
            tv.setGravity(android.view.Gravity.CENTER);
            tv.setTextSize(12);
            boolean isToday = dayCal.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && dayCal.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                    && dayCal.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH);
            boolean isPeriod = false, isOvu = false, isFertile = false;

            if (lmpDate != null) {
                // The current period covers periodLen days including lmp itself, e.g. periodLen 5
                // marks lmp through lmp+4; the same span is then checked starting at nextPeriod.
                Date lmpEnd = DateUtils.addDays(lmpDate, periodLen - 1);
                isPeriod = !dayCal.getTime().before(lmpDate) && !dayCal.getTime().after(lmpEnd);
                if (!isPeriod && nextPeriod != null) {
                    Date ne = DateUtils.addDays(nextPeriod, periodLen - 1);
                    isPeriod = !dayCal.getTime().before(nextPeriod) && !dayCal.getTime().after(ne);
                }
                // Ovulation and fertility are tested independently of isPeriod, so a day can match
                // several; the branch order below decides which mark is drawn.
                isOvu = DateUtils.sameDay(ovuDay, dayCal.getTime());
                isFertile = !dayCal.getTime().before(fertileStart) && !dayCal.getTime().after(fertileEnd);
            }

            // Priority is ovulation, then period, then fertile; the ovulation day always lies
            // inside the fertile window, so it must be tested first to get its own look.
            if (isOvu) {
                tv.setBackgroundResource(R.drawable.cal_ovulation_bg);
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setTypeface(tv.getTypeface(), android.graphics.Typeface.BOLD);
            } else if (isPeriod) {
                tv.setBackgroundResource(R.drawable.cal_period_bg);
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setTypeface(tv.getTypeface(), android.graphics.Typeface.BOLD);
            } else if (isFertile) {
                tv.setBackgroundResource(R.drawable.cal_fertile_bg);
                tv.setTextColor(0xFF2E7D32);
            } else {
                tv.setTextColor(getResources().getColor(R.color.text_primary));
            }
            // The today background is applied only to an unmarked day, so a marked today keeps its
            // mark's background.
            if (isToday && !isPeriod && !isOvu && !isFertile) {
                tv.setBackgroundResource(R.drawable.cal_today_bg);
            }

            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = dp28;
            lp.height = dp28;
            lp.setMargins(dp1, dp1, dp1, dp1);
            calGrid.addView(tv, lp);
        }
    }
}
