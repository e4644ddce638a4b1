/*
 * Binds the view_bottom_nav layout, a LinearLayout whose six required children are also
 * LinearLayouts. inflate creates the layout and calls bind, which checks the six children in order
 * and builds the instance only when all are found. A missing child ends the checks at once and
 * throws an exception naming that id, so the first absent child in lookup order is the one
 * reported.
 */
package com.valranor.bloomhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valranor.bloomhealth.R;

public final class ViewBottomNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the six fields is typed as LinearLayout, so code reaching into one for text or icon
   * views has to look up its children itself.
   */
  @NonNull
  public final LinearLayout navBmi;

  @NonNull
  public final LinearLayout navCalorie;

  @NonNull
  public final LinearLayout navOvulation;

  @NonNull
  public final LinearLayout navPeriod;

  @NonNull
  public final LinearLayout navPregnancy;

  @NonNull
  public final LinearLayout navWater;

  /**
   * Private, so bind's six checks are the only path to an instance.
   */
  private ViewBottomNavBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout navBmi,
      @NonNull LinearLayout navCalorie, @NonNull LinearLayout navOvulation,
      @NonNull LinearLayout navPeriod, @NonNull LinearLayout navPregnancy,
      @NonNull LinearLayout navWater) {
    this.rootView = rootView;
    this.navBmi = navBmi;
    this.navCalorie = navCalorie;
    this.navOvulation = navOvulation;
    this.navPeriod = navPeriod;
    this.navPregnancy = navPregnancy;
    this.navWater = navWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params at inflation; attachment happens through the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks here with id left at the failing value. Example: if nav_period is
    // absent, nav_bmi, nav_calorie and nav_ovulation succeed first and nav_period is named.
    missingId: {
      id = R.id.nav_bmi;
      LinearLayout navBmi = ViewBindings.findChildViewById(rootView, id);
      if (navBmi == null) {
        break missingId;
      }

      id = R.id.nav_calorie;
      LinearLayout navCalorie = ViewBindings.findChildViewById(rootView, id);
      if (navCalorie == null) {
        break missingId;
      }

      id = R.id.nav_ovulation;
      LinearLayout navOvulation = ViewBindings.findChildViewById(rootView, id);
      if (navOvulation == null) {
        break missingId;
      }

      id = R.id.nav_period;
      LinearLayout navPeriod = ViewBindings.findChildViewById(rootView, id);
      if (navPeriod == null) {
        break missingId;
      }

      id = R.id.nav_pregnancy;
      LinearLayout navPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (navPregnancy == null) {
        break missingId;
      }

      id = R.id.nav_water;
      LinearLayout navWater = ViewBindings.findChildViewById(rootView, id);
      if (navWater == null) {
        break missingId;
      }

      // The nav root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ViewBottomNavBinding((LinearLayout) rootView, navBmi, navCalorie, navOvulation,
          navPeriod, navPregnancy, navWater);
    }
    // getResourceName expands the numeric id into its full resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
