/*
 * Binds the BMI form, two text inputs for height and weight, a calculate button and a result card,
 * to typed fields. Inflating fragment_bmi and binding are split so a caller holding an already
 * inflated view can call bind directly. bind checks ten ids in order and stops at the first absent
 * one with a NullPointerException naming it. The two rows item_high and item_low are looked up as
 * plain views and then wrapped in a ResultItemBinding each, so both rows share one binding class
 * but keep separate view trees.
 */
package com.valranor.bloomhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.valranor.bloomhealth.R;

public final class FragmentBmiBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCalc;

  @NonNull
  public final TextInputEditText etHeight;

  @NonNull
  public final TextInputEditText etWeight;

  /**
   * Wraps the view found under item_high; its own child views are reached through this nested
   * binding, not through fields here.
   */
  @NonNull
  public final ResultItemBinding itemHigh;

  @NonNull
  public final ResultItemBinding itemLow;

  /**
   * The progress bar that sits alongside the BMI value, label and tag text views in the result
   * card.
   */
  @NonNull
  public final ProgressBar pbBmi;

  @NonNull
  public final LinearLayout resultCard;

  @NonNull
  public final TextView tvBmiLabel;

  @NonNull
  public final TextView tvBmiTag;

  @NonNull
  public final TextView tvBmiValue;

  /**
   * Private constructor; bind is the only caller and passes it views already checked against null.
   */
  private FragmentBmiBinding(@NonNull ScrollView rootView, @NonNull Button btnCalc,
      @NonNull TextInputEditText etHeight, @NonNull TextInputEditText etWeight,
      @NonNull ResultItemBinding itemHigh, @NonNull ResultItemBinding itemLow,
      @NonNull ProgressBar pbBmi, @NonNull LinearLayout resultCard, @NonNull TextView tvBmiLabel,
      @NonNull TextView tvBmiTag, @NonNull TextView tvBmiValue) {
    this.rootView = rootView;
    this.btnCalc = btnCalc;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.itemHigh = itemHigh;
    this.itemLow = itemLow;
    this.pbBmi = pbBmi;
    this.resultCard = resultCard;
    this.tvBmiLabel = tvBmiLabel;
    this.tvBmiTag = tvBmiTag;
    this.tvBmiValue = tvBmiValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the fragment_bmi root itself, which bind needs; the
    // parent, if any, only supplies layout params until the explicit addView on the next line.
    View root = inflater.inflate(R.layout.fragment_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBmiBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id of the lookup in progress, so a break from any step
    // leaves the right id for the error message after the block.
    missingId: {
      id = R.id.btn_calc;
      Button btnCalc = ViewBindings.findChildViewById(rootView, id);
      if (btnCalc == null) {
        break missingId;
      }

      id = R.id.et_height;
      TextInputEditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_weight;
      TextInputEditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.item_high;
      // Fetched as a plain View because only the nested ResultItemBinding needs its concrete type;
      // the null check runs before the nested bind.
      View itemHigh = ViewBindings.findChildViewById(rootView, id);
      if (itemHigh == null) {
        break missingId;
      }
      // Bound before item_low is searched, so a failure inside this row surfaces first.
      ResultItemBinding bindingItemHigh = ResultItemBinding.bind(itemHigh);

      id = R.id.item_low;
      View itemLow = ViewBindings.findChildViewById(rootView, id);
      if (itemLow == null) {
        break missingId;
      }
      ResultItemBinding bindingItemLow = ResultItemBinding.bind(itemLow);

      id = R.id.pb_bmi;
      ProgressBar pbBmi = ViewBindings.findChildViewById(rootView, id);
      if (pbBmi == null) {
        break missingId;
      }

      id = R.id.result_card;
      LinearLayout resultCard = ViewBindings.findChildViewById(rootView, id);
      if (resultCard == null) {
        break missingId;
      }

      id = R.id.tv_bmi_label;
      TextView tvBmiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiLabel == null) {
        break missingId;
      }

      id = R.id.tv_bmi_tag;
      TextView tvBmiTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiTag == null) {
        break missingId;
      }

      id = R.id.tv_bmi_value;
      TextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      // Reached only after all ten views were found; the root must be a ScrollView for the cast to
      // hold.
      return new FragmentBmiBinding((ScrollView) rootView, btnCalc, etHeight, etWeight,
          bindingItemHigh, bindingItemLow, pbBmi, resultCard, tvBmiLabel, tvBmiTag, tvBmiValue);
    }
    // Example: when et_weight is missing, btn_calc and et_height were already found, id holds
    // et_weight's id, and the thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
