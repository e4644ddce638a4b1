/*
 * Binds the fragment_water layout, a ScrollView containing a reset button, two TextInputEditText
 * fields, a GridLayout, a ProgressBar and two TextViews. The inflate overloads inflate the layout
 * and hand the root to bind. bind resolves the seven children by id and builds the instance only
 * if every one is present; otherwise it throws, naming the first id that was not found.
 */
package com.valranor.bloomhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.valranor.bloomhealth.R;

/**
 * Unlike the period and pregnancy bindings, this one holds no nested row bindings; every field is
 * a direct view reference.
 */
public final class FragmentWaterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final TextInputEditText etCup;

  @NonNull
  public final TextInputEditText etWeight;

  @NonNull
  public final GridLayout glassesGrid;

  @NonNull
  public final ProgressBar pbWater;

  @NonNull
  public final TextView tvMl;

  @NonNull
  public final TextView tvTarget;

  /**
   * Private, so bind's checks decide whether an instance can exist.
   */
  private FragmentWaterBinding(@NonNull ScrollView rootView, @NonNull Button btnReset,
      @NonNull TextInputEditText etCup, @NonNull TextInputEditText etWeight,
      @NonNull GridLayout glassesGrid, @NonNull ProgressBar pbWater, @NonNull TextView tvMl,
      @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.etCup = etCup;
    this.etWeight = etWeight;
    this.glassesGrid = glassesGrid;
    this.pbWater = pbWater;
    this.tvMl = tvMl;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it shape the layout params while the
    // addView below controls attachment; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup skips the return and lands on the throw, with id still holding the
    // id that failed.
    missingId: {
      id = R.id.btn_reset;
      // findChildViewById searches below rootView, not rootView itself, and returns null when the
      // id is absent.
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_cup;
      TextInputEditText etCup = ViewBindings.findChildViewById(rootView, id);
      if (etCup == null) {
        break missingId;
      }

      id = R.id.et_weight;
      TextInputEditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.glasses_grid;
      GridLayout glassesGrid = ViewBindings.findChildViewById(rootView, id);
      if (glassesGrid == null) {
        break missingId;
      }

      id = R.id.pb_water;
      ProgressBar pbWater = ViewBindings.findChildViewById(rootView, id);
      if (pbWater == null) {
        break missingId;
      }

      id = R.id.tv_ml;
      TextView tvMl = ViewBindings.findChildViewById(rootView, id);
      if (tvMl == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ScrollView; another root type throws
      // ClassCastException here.
      return new FragmentWaterBinding((ScrollView) rootView, btnReset, etCup, etWeight, glassesGrid,
          pbWater, tvMl, tvTarget);
    }
    // Example: if only tv_target is missing, the six earlier lookups succeed, id equals
    // R.id.tv_target at the break, and that full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
