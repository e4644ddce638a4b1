/*
 * Computes body mass index from height in centimetres and weight, then fills a result card with
 * the rounded value, a coloured category tag, a progress bar position and the normal-band weight
 * range for that height. bind looks up the views once and hooks the calculate button to calc, so
 * calc depends on bind having run. Missing or invalid input makes calc alert and return before
 * touching any view, so an earlier result stays on screen.
 */
package com.valranor.bloomhealth.ui;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.valranor.bloomhealth.R;

import java.util.Locale;

public class BmiFragment extends BaseFragment {

    private TextInputEditText etHeight, etWeight;
    private View               resultCard;
    private TextView           tvValue, tvLabel, tvTag;
    private ProgressBar        pbBmi;
    private TextView           tvLowVal, tvLowLabel, tvHighVal, tvHighLabel;

    @Override protected int layoutRes() { return R.layout.fragment_bmi; }

    @Override protected void bind(View root) {
        etHeight   = root.findViewById(R.id.et_height);
        etWeight   = root.findViewById(R.id.et_weight);
        resultCard = root.findViewById(R.id.result_card);
        tvValue    = root.findViewById(R.id.tv_bmi_value);
        tvLabel    = root.findViewById(R.id.tv_bmi_label);
        tvTag      = root.findViewById(R.id.tv_bmi_tag);
        pbBmi      = root.findViewById(R.id.pb_bmi);
        // item_low and item_high contain the same child ids, so each lookup starts from its own
        // container to reach the right tv_value or tv_label.
        tvLowVal   = root.findViewById(R.id.item_low).findViewById(R.id.tv_value);
        tvLowLabel = root.findViewById(R.id.item_low).findViewById(R.id.tv_label);
        tvLowLabel.setText(R.string.bmi_ideal_low);
        tvHighVal   = root.findViewById(R.id.item_high).findViewById(R.id.tv_value);
        tvHighLabel = root.findViewById(R.id.item_high).findViewById(R.id.tv_label);
        tvHighLabel.setText(R.string.bmi_ideal_high);

        root.findViewById(R.id.btn_calc).setOnClickListener(v -> calc());
    }

    private void calc() {
        String hStr = etHeight.getText() != null ? etHeight.getText().toString().trim() : "";
        String wStr = etWeight.getText() != null ? etWeight.getText().toString().trim() : "";
        if (hStr.isEmpty() || wStr.isEmpty()) { alert(R.string.alert_input_hw); return; }
        double h, w;
        try { h = Double.parseDouble(hStr); w = Double.parseDouble(wStr); }
        catch (NumberFormatException e) { alert(R.string.alert_input_hw); return; }
        // A zero height would make the division below yield infinity, so zero and negative inputs
        // share the same alert.
        if (h <= 0 || w <= 0) { alert(R.string.alert_input_hw); return; }

        // Height is entered in centimetres
        double hm  = h / 100.0;
        double bmi = w / (hm * hm);
        // Rounds to one decimal for display, e.g. 20.76 becomes 20.8; the category and bar
        // position below still use the unrounded bmi.
        double bmiRound = Math.round(bmi * 10) / 10.0;

        // Each category occupies a quarter of the progress bar
        String tag;
        int colorRes, barW;
        // Each band maps linearly onto its 25-wide slice and the int cast truncates, e.g. height
        // 170, weight 60 gives bmi 20.76 and 25 + 2.26 / 5.5 * 25 = 35.27, so 35.
        if (bmi < 18.5) {
            tag = getString(R.string.bmi_underweight); colorRes = R.color.bmi_underweight;
            barW = (int) Math.min(bmi / 18.5 * 25, 25);
        } else if (bmi < 24) {
            tag = getString(R.string.bmi_normal); colorRes = R.color.bmi_normal;
            barW = (int) (25 + (bmi - 18.5) / 5.5 * 25);
        } else if (bmi < 28) {
            tag = getString(R.string.bmi_overweight); colorRes = R.color.bmi_overweight;
            barW = (int) (50 + (bmi - 24) / 4.0 * 25);
        } else {
            tag = getString(R.string.bmi_obese); colorRes = R.color.bmi_obese;
            // Obese reaches the full 100 at BMI 40 and is capped there for anything higher.
            barW = (int) Math.min(75 + (bmi - 28) / 12.0 * 25, 100);
        }

        // Weight range for the normal BMI band at this height
        double idealLow  = 18.5 * hm * hm;
        double idealHigh = 24.0 * hm * hm;

        tvValue.setText(String.format(Locale.getDefault(), "%.1f", bmiRound));
        tvTag.setText(tag);
        // Category colour with a faint alpha as the tag background
        tvTag.setBackgroundColor(getResources().getColor(colorRes) & 0xFFFFFF | 0x22000000);
        tvTag.setTextColor(getResources().getColor(colorRes));
        pbBmi.setProgress(barW);
        pbBmi.setProgressTintList(ColorStateList.valueOf(getResources().getColor(colorRes)));
        // For a 1.70 m height these show 18.5 * 2.89 = 53.5 and 24 * 2.89 = 69.4.
        tvLowVal.setText(String.format(Locale.getDefault(), "%.1f", idealLow));
        tvHighVal.setText(String.format(Locale.getDefault(), "%.1f", idealHigh));
        resultCard.setVisibility(View.VISIBLE);
    }
}
