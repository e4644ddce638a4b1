/*
 * Tracks how many glasses of water were drunk today against a weight-based target, on a ten-glass
 * tap grid whose count survives restarts within the same day. bind restores the saved count,
 * builds the glasses and then draws, and every later change (a tap, a reset or an edit to weight
 * or cup size) ends in updateUI. The count is stored together with today's ISO date, and
 * restoreWater discards it when the stored date differs, so progress starts from zero each new
 * day. updateUI recomputes everything from waterCount and the two text fields, with nothing else
 * cached.
 */
package com.valranor.bloomhealth.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.valranor.bloomhealth.R;
import com.valranor.bloomhealth.util.DateUtils;
import com.valranor.bloomhealth.util.Prefs;

/**
 * Daily water intake tracker (30ml/kg formula).
 * Uses touch-target glasses grid and persists daily progress.
 */
public class WaterFragment extends BaseFragment {

    private static final String KEY_COUNT = "water_count";
    private static final String KEY_DATE = "water_date";

    private TextInputEditText etWeight, etCup;
    private TextView tvMl, tvTarget;
    private ProgressBar pb;
    private GridLayout glassesGrid;
    /**
     * One slot per tappable glass; updateUI marks the first waterCount of them as selected.
     */
    private View[] glasses = new View[10];
    /**
     * Number of filled glasses, from 0 to 10.
     */
    private int waterCount = 0;
    private Prefs prefs;

    @Override
    protected int layoutRes() { return R.layout.fragment_water; }

    @Override
    protected void bind(View root) {
        etWeight = root.findViewById(R.id.et_weight);
        etCup = root.findViewById(R.id.et_cup);
        tvMl = root.findViewById(R.id.tv_ml);
        tvTarget = root.findViewById(R.id.tv_target);
        pb = root.findViewById(R.id.pb_water);
        glassesGrid = root.findViewById(R.id.glasses_grid);

        // prefs must exist before restoreWater reads it, and the glasses must be built before
        // updateUI can mark them.
        prefs = new Prefs(requireContext());
        restoreWater();
        buildGlasses();
        updateUI();

        // Listen for input changes
        TextWatcher tw = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) { updateUI(); }
        };
        etWeight.addTextChangedListener(tw);
        etCup.addTextChangedListener(tw);

        // Reset
        root.findViewById(R.id.btn_reset).setOnClickListener(v -> {
            waterCount = 0;
            prefs.putInt(KEY_COUNT, 0);
            // The date is written too, so the zero is treated as today's saved count.
            prefs.putString(KEY_DATE, DateUtils.isoToday());
            updateUI();
        });
    }

    private void buildGlasses() {
        glassesGrid.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (40 * density);
        int h = (int) (52 * density);
        for (int i = 0; i < 10; i++) {
            final int idx = i;
            View v = new View(requireContext());
            v.setBackgroundResource(R.drawable.sel_glass);
            v.setOnClickListener(view -> toggleGlass(idx));
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = size;
            lp.height = h;
            lp.setMargins(8, 8, 8, 8);
            v.setLayoutParams(lp);
            glassesGrid.addView(v, lp);
            glasses[i] = v;
        }
    }

    private void toggleGlass(int idx) {
        // Tapping a filled glass empties it and every later one; tapping an empty one fills all up
        // to it. With 3 filled, index 1 gives 1 and index 5 gives 6.
        if (idx < waterCount) {
            waterCount = idx;
        } else {
            waterCount = idx + 1;
        }
        prefs.putInt(KEY_COUNT, waterCount);
        prefs.putString(KEY_DATE, DateUtils.isoToday());
        updateUI();
    }

    private void restoreWater() {
        String saved = prefs.getString(KEY_DATE, "");
        // Only a count saved today is kept; an empty or older date starts the day at zero.
        if (DateUtils.isoToday().equals(saved)) {
            waterCount = prefs.getInt(KEY_COUNT, 0);
        } else {
            waterCount = 0;
        }
    }

    private void updateUI() {
        // Defaults used when a field is empty: 250 ml cups and 55 kg. A parse failure in the cup
        // field also skips reading the weight.
        int cupMl = 250;
        double weightKg = 55.0;
        try {
            String cupStr = etCup.getText() != null ? etCup.getText().toString().trim() : "";
            String wStr = etWeight.getText() != null ? etWeight.getText().toString().trim() : "";
            if (!cupStr.isEmpty()) cupMl = Integer.parseInt(cupStr);
            if (!wStr.isEmpty()) weightKg = Double.parseDouble(wStr);
        } catch (NumberFormatException ignored) {}

        // 30 ml per kg: 55 kg gives 1650 ml, which at 250 ml per cup is ceil(6.6) = 7 cups.
        int target = (int) Math.round(30.0 * weightKg);
        int current = waterCount * cupMl;
        // Integer percent capped at 100; a zero or negative target shows 0 instead of being
        // divided by.
        int pct = target > 0 ? Math.min(current * 100 / target, 100) : 0;

        tvMl.setText(current + " ml");
        int targetCups = (int) Math.ceil((double) target / cupMl);
        tvTarget.setText(getString(R.string.water_target) + ": " + target + " ml ("
                + targetCups + " " + getString(R.string.water_cups) + ")");
        pb.setProgress(pct);

        for (int i = 0; i < 10; i++) {
            if (glasses[i] != null) {
                glasses[i].setSelected(i < waterCount);
            }
        }
    }
}
