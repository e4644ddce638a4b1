/*
 * Predicts ovulation day and the fertile window from a last-period date picked in a dialog and an
 * optional cycle length, then reports how far today is from ovulation. The picked date is held in
 * lmp, which the picker callback writes and calc reads; it stays null until the user chooses a
 * date, and calc refuses to run without one. bind labels the three result items and wires both
 * buttons, while date arithmetic and formatting go through DateUtils.
 */
package com.valranor.bloomhealth.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.valranor.bloomhealth.R;
import com.valranor.bloomhealth.util.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class OvulationFragment extends BaseFragment {

    /**
     * Kept across calculations, so a later calc reuses it and the picker reopens on that day.
     */
    private Date          lmp;
    private TextView      btnLmp;
    private TextInputEditText etCycle;
    private View          resultCard;
    private TextView      tvDayVal, tvDayLabel, tvStartVal, tvStartLabel,
                          tvEndVal, tvEndLabel, tvTip;

    @Override protected int layoutRes() { return R.layout.fragment_ovulation; }

    @Override protected void bind(View root) {
        btnLmp    = root.findViewById(R.id.btn_lmp);
        btnLmp.setText(requireContext().getString(R.string.date_placeholder));
        etCycle   = root.findViewById(R.id.et_cycle);
        resultCard = root.findViewById(R.id.result_card);
        tvDayVal  = root.findViewById(R.id.item_day).findViewById(R.id.tv_value);
        tvDayLabel = root.findViewById(R.id.item_day).findViewById(R.id.tv_label);
        tvDayLabel.setText(R.string.ovu_day_label);
        tvStartVal = root.findViewById(R.id.item_start).findViewById(R.id.tv_value);
        tvStartLabel = root.findViewById(R.id.item_start).findViewById(R.id.tv_label);
        tvStartLabel.setText(R.string.ovu_fertile_start_label);
        tvEndVal  = root.findViewById(R.id.item_end).findViewById(R.id.tv_value);
        tvEndLabel = root.findViewById(R.id.item_end).findViewById(R.id.tv_label);
        tvEndLabel.setText(R.string.ovu_fertile_end_label);
        tvTip     = root.findViewById(R.id.tv_tip);

        btnLmp.setOnClickListener(v -> {
            // Opens on the previously chosen day, or on today when nothing has been picked yet.
            Calendar c = lmp != null ? DateUtils.startOfDay(lmp) : Calendar.getInstance();
            new DatePickerDialog(requireContext(), (view, year, month, day) -> {
                Calendar sel = Calendar.getInstance();
                // Calendar months are zero-based, as is the picker's month argument; hour, minute
                // and second stay at the current moment, so lmp carries the time of day it was
                // picked.
                sel.set(year, month, day);
                lmp = sel.getTime();
                btnLmp.setText(DateUtils.fmtShort(lmp));
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        });

        root.findViewById(R.id.btn_calc).setOnClickListener(v -> calc());
    }

    private void calc() {
        if (lmp == null) { alert(R.string.alert_select_lmp); return; }
        // A blank or unparsable cycle length keeps this default instead of alerting.
        int cycle = 28;
        try {
            String c = etCycle.getText() != null ? etCycle.getText().toString().trim() : "";
            if (!c.isEmpty()) cycle = Integer.parseInt(c);
        } catch (NumberFormatException ignored) {}
        // Clamped to 20 to 45 days, so 15 becomes 20 and 60 becomes 45.
        if (cycle < 20) cycle = 20;
        if (cycle > 45) cycle = 45;

        // Ovulation 14 days before the next period; fertile window from 5 days before to 1 day after
        Date ovuDay       = DateUtils.addDays(lmp, cycle - 14);
        Date fertileStart = DateUtils.addDays(ovuDay, -5);
        Date fertileEnd   = DateUtils.addDays(ovuDay,  1);
        Date today        = new Date();
        // The sign picks the tip below: positive is treated as ovulation still ahead, zero as
        // today, negative as already past.
        int  daysTo       = DateUtils.daysBetween(today, ovuDay);

        Locale locale = Locale.getDefault();
        tvDayVal.setText(DateUtils.fmt(ovuDay, locale));
        tvStartVal.setText(DateUtils.fmt(fertileStart, locale));
        tvEndVal.setText(DateUtils.fmt(fertileEnd, locale));

        if (daysTo > 0) {
            tvTip.setText(getString(R.string.ovu_tip_future, daysTo));
        } else if (daysTo == 0) {
            tvTip.setText(R.string.ovu_tip_today);
        } else {
            // floorMod keeps the second value between 0 and cycle - 1 even for negative daysTo,
            // e.g. -3 with a 28-day cycle gives 25 where % would give -3.
            tvTip.setText(getString(R.string.ovu_tip_past, Math.abs(daysTo), Math.floorMod(daysTo, cycle)));
        }
        resultCard.setVisibility(View.VISIBLE);
    }
}
