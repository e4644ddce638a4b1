/*
 * Computes due date, gestational age, trimester, days remaining and an estimated conception date
 * from a picked last-period date. bind only stores the picked date; the Calculate button runs
 * calc, which fills each result row and the progress bar and then reveals the result card. All
 * figures come from lmp and the clock at the moment calc runs, so they are not refreshed until
 * Calculate is pressed again.
 */
package com.valranor.bloomhealth.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valranor.bloomhealth.R;
import com.valranor.bloomhealth.util.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Pregnancy / Due date calculator.
 * Uses Naegele's rule: EDD = LMP + 280 days.
 */
public class PregnancyFragment extends BaseFragment {

    private TextView btnLmp;
    private View resultCard;
    private ProgressBar pb;
    private TextView tvDateVal, tvWeeksVal, tvTriVal, tvRemVal, tvConVal;
    private TextView tvDateLabel, tvWeeksLabel, tvTriLabel, tvRemLabel, tvConLabel;
    /**
     * Null until a date is picked; calc shows an alert and stops while it is null.
     */
    private Date lmp;

    @Override
    protected int layoutRes() { return R.layout.fragment_pregnancy; }

    @Override
    protected void bind(View root) {
        btnLmp = root.findViewById(R.id.btn_lmp);
        btnLmp.setText(requireContext().getString(R.string.date_placeholder));
        resultCard = root.findViewById(R.id.result_card);
        pb = root.findViewById(R.id.pb_pregnancy);

        // Set up result labels
        tvDateVal = root.findViewById(R.id.item_date).findViewById(R.id.tv_value);
        tvDateLabel = root.findViewById(R.id.item_date).findViewById(R.id.tv_label);
        tvDateLabel.setText(R.string.edd_date);

        tvWeeksVal = root.findViewById(R.id.item_weeks).findViewById(R.id.tv_value);
        tvWeeksLabel = root.findViewById(R.id.item_weeks).findViewById(R.id.tv_label);
        tvWeeksLabel.setText(R.string.edd_weeks);

        tvTriVal = root.findViewById(R.id.item_trimester).findViewById(R.id.tv_value);
        tvTriLabel = root.findViewById(R.id.item_trimester).findViewById(R.id.tv_label);
        tvTriLabel.setText(R.string.edd_trimester);

        tvRemVal = root.findViewById(R.id.item_remaining).findViewById(R.id.tv_value);
        tvRemLabel = root.findViewById(R.id.item_remaining).findViewById(R.id.tv_label);
        tvRemLabel.setText(R.string.edd_remaining);

        tvConVal = root.findViewById(R.id.item_conception).findViewById(R.id.tv_value);
        tvConLabel = root.findViewById(R.id.item_conception).findViewById(R.id.tv_label);
        tvConLabel.setText(R.string.edd_conception);

        // Date picker
        btnLmp.setOnClickListener(v -> {
            Calendar c = lmp != null ? DateUtils.startOfDay(lmp) : Calendar.getInstance();
            new DatePickerDialog(requireContext(), (view, y, m, d) -> {
                Calendar sel = Calendar.getInstance();
                // The month is zero-based in both the dialog and Calendar; the hour and minute
                // keep the current time.
                sel.set(y, m, d);
                lmp = sel.getTime();
                btnLmp.setText(DateUtils.fmtShort(lmp));
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        });

        // Calculate
        root.findViewById(R.id.btn_calc).setOnClickListener(v -> calc());
    }

    private void calc() {
        if (lmp == null) { alert(R.string.alert_select_lmp); return; }

        Date edd = DateUtils.addDays(lmp, 280);
        // Conception is estimated at 14 days after the last period starts.
        Date conception = DateUtils.addDays(lmp, 14);
        Date today = new Date();
        int daysPregnant = DateUtils.daysBetween(lmp, today);
        // Integer division splits the elapsed days, e.g. 100 days gives 14 weeks and 2 days, which
        // falls in the second trimester (weeks 13 to 26).
        int weeks = daysPregnant / 7;
        int days = daysPregnant % 7;
        int remaining = DateUtils.daysBetween(today, edd);

        String trimester;
        // A future lmp gives zero or negative weeks, which also land in this first branch.
        if (weeks < 13) trimester = getString(R.string.edd_t1);
        else if (weeks < 27) trimester = getString(R.string.edd_t2);
        else trimester = getString(R.string.edd_t3);

        Locale locale = Locale.getDefault();
        tvDateVal.setText(DateUtils.fmt(edd, locale));
        tvWeeksVal.setText(weeks + getString(R.string.week) + days + getString(R.string.day));
        tvTriVal.setText(trimester);

        if (remaining > 0) {
            tvRemVal.setText(remaining + " " + getString(R.string.days));
        } else {
            tvRemVal.setText(R.string.edd_arrived);
        }
        tvConVal.setText(DateUtils.fmt(conception, locale));

        // Share of the 280-day term, truncated: 100 days gives 35; the clamp holds a future lmp at
        // 0 and an overdue one at 100.
        int progress = (int) (daysPregnant / 280.0 * 100);
        progress = Math.min(Math.max(progress, 0), 100);
        pb.setProgress(progress);

        resultCard.setVisibility(View.VISIBLE);
    }
}
