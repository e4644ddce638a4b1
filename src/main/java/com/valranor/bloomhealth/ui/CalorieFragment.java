/*
 * Estimates daily energy needs from age, height in centimetres, weight and an activity level
 * chosen in a spinner, and shows them in a result card. bind fills the spinner, labels the five
 * result items and hooks the calculate button to calc. calc validates the fields, computes a
 * rounded basal rate, scales it by the chosen activity factor into a maintenance total, and
 * derives the loss and gain figures as fixed offsets from that total.
 */
package com.valranor.bloomhealth.ui;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.valranor.bloomhealth.R;

public class CalorieFragment extends BaseFragment {

    /**
     * Indexed by spinner position, so this order must match the five items built in bind; changing
     * one list without the other shifts every factor.
     */
    private static final double[] ACTIVITY_FACTORS = {1.2, 1.375, 1.55, 1.725, 1.9};

    private TextInputEditText etAge, etHeight, etWeight;
    private Spinner actvActivity;
    private View resultCard;
    private TextView tvBmrVal, tvBmrLabel, tvTdeeVal, tvTdeeLabel,
            tvMaintainVal, tvMaintainLabel, tvLossVal, tvLossLabel,
            tvGainVal, tvGainLabel;

    @Override protected int layoutRes() { return R.layout.fragment_calorie; }

    @Override protected void bind(View root) {
        etAge       = root.findViewById(R.id.et_age);
        etHeight    = root.findViewById(R.id.et_height);
        etWeight    = root.findViewById(R.id.et_weight);
        actvActivity = root.findViewById(R.id.actv_activity);
        resultCard  = root.findViewById(R.id.result_card);

        String[] items = {
                getString(R.string.cal_act_sedentary),
                getString(R.string.cal_act_light),
                getString(R.string.cal_act_moderate),
                getString(R.string.cal_act_active),
                getString(R.string.cal_act_very)
        };
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        actvActivity.setAdapter(adapter);
        // Preselects the third entry, the same index calc falls back to, giving factor 1.55.
        actvActivity.setSelection(2);

        // Every result item contains the same tv_value and tv_label ids, so each lookup goes
        // through its container first.
        tvBmrVal      = root.findViewById(R.id.item_bmr).findViewById(R.id.tv_value);
        tvBmrLabel    = root.findViewById(R.id.item_bmr).findViewById(R.id.tv_label);
        tvBmrLabel.setText(R.string.cal_bmr_label);
        tvTdeeVal     = root.findViewById(R.id.item_tdee).findViewById(R.id.tv_value);
        tvTdeeLabel   = root.findViewById(R.id.item_tdee).findViewById(R.id.tv_label);
        tvTdeeLabel.setText(R.string.cal_tdee_label);
        tvMaintainVal = root.findViewById(R.id.item_maintain).findViewById(R.id.tv_value);
        tvMaintainLabel = root.findViewById(R.id.item_maintain).findViewById(R.id.tv_label);
        tvMaintainLabel.setText(R.string.cal_maintain_label);
        tvLossVal     = root.findViewById(R.id.item_loss).findViewById(R.id.tv_value);
        tvLossLabel   = root.findViewById(R.id.item_loss).findViewById(R.id.tv_label);
        tvLossLabel.setText(R.string.cal_loss_label);
        tvGainVal     = root.findViewById(R.id.item_gain).findViewById(R.id.tv_value);
        tvGainLabel   = root.findViewById(R.id.item_gain).findViewById(R.id.tv_label);
        tvGainLabel.setText(R.string.cal_gain_label);

        root.findViewById(R.id.btn_calc).setOnClickListener(v -> calc());
    }

    private void calc() {
        String aStr = etAge.getText() != null ? etAge.getText().toString().trim() : "";
        String hStr = etHeight.getText() != null ? etHeight.getText().toString().trim() : "";
        String wStr = etWeight.getText() != null ? etWeight.getText().toString().trim() : "";

        // A blank field stops calc before parsing, leaving any previous result visible.
        if (aStr.isEmpty() || hStr.isEmpty() || wStr.isEmpty()) { alert(R.string.alert_fill_all); return; }

        int age; double h, w;
        // Age must be a whole number, so an input like 30.5 fails parseInt and raises the same
        // alert as a blank field.
        try { age = Integer.parseInt(aStr); h = Double.parseDouble(hStr); w = Double.parseDouble(wStr); }
        catch (NumberFormatException e) { alert(R.string.alert_fill_all); return; }
        if (age <= 0 || h <= 0 || w <= 0) { alert(R.string.alert_fill_all); return; }

        int actIdx = actvActivity.getSelectedItemPosition();
        // Positions outside the table, such as the -1 an AdapterView reports with no selection,
        // fall back to index 2.
        if (actIdx < 0 || actIdx >= ACTIVITY_FACTORS.length) actIdx = 2;
        double activity = ACTIVITY_FACTORS[actIdx];

        // Mifflin-St Jeor BMR, female form
        double bmr  = Math.round(10 * w + 6.25 * h - 5 * age - 161);
        // Rounded again after scaling, so 1320 at factor 1.55 becomes 2046.
        double tdee = Math.round(bmr * activity);

        // Both values are already whole, so the int casts only drop the trailing .0 from the text.
        tvBmrVal.setText((int) bmr + " kcal");
        tvTdeeVal.setText((int) tdee + " kcal");
        // Loss and gain are fixed offsets from the rounded total: 2046 shows 1546 and 2346, while
        // maintenance repeats the total itself.
        tvLossVal.setText((int) (tdee - 500) + " kcal");
        tvGainVal.setText((int) (tdee + 300) + " kcal");
        tvMaintainVal.setText((int) tdee + " kcal");
        resultCard.setVisibility(View.VISIBLE);
    }
}
