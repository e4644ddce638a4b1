/*
 * Collects the calorie form's views into one object: a Spinner, age, height and weight inputs, a
 * calculate button, and a result card of five result rows. inflate builds the fragment_calorie
 * layout and forwards its root to bind. bind resolves eleven ids in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Each of the five row views is found as
 * a plain view and at once wrapped in its own ResultItemBinding, so callers reach row children
 * through item fields. Instances come only from bind, so every field of a returned binding refers
 * to a view that was present.
 */
package com.valranor.bloomhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.valranor.bloomhealth.R;

public final class FragmentCalorieBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as Spinner, so the view behind actv_activity must be a Spinner or subclass; another
   * type fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final Spinner actvActivity;

  @NonNull
  public final Button btnCalc;

  @NonNull
  public final TextInputEditText etAge;

  @NonNull
  public final TextInputEditText etHeight;

  @NonNull
  public final TextInputEditText etWeight;

  /**
   * One of five ResultItemBinding fields, item_bmr, item_gain, item_loss, item_maintain and
   * item_tdee. Each wraps a different view, so updating one row leaves the others unchanged.
   */
  @NonNull
  public final ResultItemBinding itemBmr;

  @NonNull
  public final ResultItemBinding itemGain;

  @NonNull
  public final ResultItemBinding itemLoss;

  @NonNull
  public final ResultItemBinding itemMaintain;

  @NonNull
  public final ResultItemBinding itemTdee;

  @NonNull
  public final LinearLayout resultCard;

  /**
   * Private; every argument has been null-checked by bind before this runs.
   */
  private FragmentCalorieBinding(@NonNull ScrollView rootView, @NonNull Spinner actvActivity,
      @NonNull Button btnCalc, @NonNull TextInputEditText etAge, @NonNull TextInputEditText etHeight,
      @NonNull TextInputEditText etWeight, @NonNull ResultItemBinding itemBmr,
      @NonNull ResultItemBinding itemGain, @NonNull ResultItemBinding itemLoss,
      @NonNull ResultItemBinding itemMaintain, @NonNull ResultItemBinding itemTdee,
      @NonNull LinearLayout resultCard) {
    this.rootView = rootView;
    this.actvActivity = actvActivity;
    this.btnCalc = btnCalc;
    this.etAge = etAge;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.itemBmr = itemBmr;
    this.itemGain = itemGain;
    this.itemLoss = itemLoss;
    this.itemMaintain = itemMaintain;
    this.itemTdee = itemTdee;
    this.resultCard = resultCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalorieBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalorieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asks to attach, so the inflater returns
    // the fragment root for bind. Attaching, if requested, happens right after.
    View root = inflater.inflate(R.layout.fragment_calorie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalorieBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id just tried, so the error after
    // the block names that id. Lookups run in declaration order, so the first missing view is
    // reported and later ones are never searched.
    missingId: {
      id = R.id.actv_activity;
      Spinner actvActivity = ViewBindings.findChildViewById(rootView, id);
      if (actvActivity == null) {
        break missingId;
      }

      id = R.id.btn_calc;
      Button btnCalc = ViewBindings.findChildViewById(rootView, id);
      if (btnCalc == null) {
        break missingId;
      }

      id = R.id.et_age;
      TextInputEditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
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

      id = R.id.item_bmr;
      View itemBmr = ViewBindings.findChildViewById(rootView, id);
      if (itemBmr == null) {
        break missingId;
      }
      // The nested bind runs as soon as item_bmr is found, before item_gain is looked up. Any
      // exception it raises therefore comes before checks on the later rows.
      ResultItemBinding bindingItemBmr = ResultItemBinding.bind(itemBmr);

      id = R.id.item_gain;
      View itemGain = ViewBindings.findChildViewById(rootView, id);
      if (itemGain == null) {
        break missingId;
      }
      ResultItemBinding bindingItemGain = ResultItemBinding.bind(itemGain);

      id = R.id.item_loss;
      View itemLoss = ViewBindings.findChildViewById(rootView, id);
      if (itemLoss == null) {
        break missingId;
      }
      ResultItemBinding bindingItemLoss = ResultItemBinding.bind(itemLoss);

      id = R.id.item_maintain;
      View itemMaintain = ViewBindings.findChildViewById(rootView, id);
      if (itemMaintain == null) {
        break missingId;
      }
      ResultItemBinding bindingItemMaintain = ResultItemBinding.bind(itemMaintain);

      id = R.id.item_tdee;
      View itemTdee = ViewBindings.findChildViewById(rootView, id);
      if (itemTdee == null) {
        break missingId;
      }
      // Last of the five row bindings; only result_card is checked after this.
      ResultItemBinding bindingItemTdee = ResultItemBinding.bind(itemTdee);

      id = R.id.result_card;
      LinearLayout resultCard = ViewBindings.findChildViewById(rootView, id);
      if (resultCard == null) {
        break missingId;
      }

      // Built only after all eleven checks passed; the cast requires the root handed to bind to be
      // a ScrollView.
      return new FragmentCalorieBinding((ScrollView) rootView, actvActivity, btnCalc, etAge,
          etHeight, etWeight, bindingItemBmr, bindingItemGain, bindingItemLoss, bindingItemMaintain,
          bindingItemTdee, resultCard);
    }
    // Example: if item_loss is missing, the first six views were found and item_bmr and item_gain
    // are already wrapped. id still holds item_loss's id, and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
