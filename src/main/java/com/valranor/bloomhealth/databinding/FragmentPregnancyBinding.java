/*
 * Binds the fragment_pregnancy layout, a ScrollView holding a button, an EditText, a ProgressBar,
 * a LinearLayout card and five included result rows. The inflate overloads inflate the layout and
 * delegate to bind. bind resolves each child by id in a fixed order and binds every included row
 * through ResultItemBinding before building the instance. A missing view stops the sequence and
 * raises an exception naming its id, so a returned binding always has every reference filled.
 */
package com.valranor.bloomhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valranor.bloomhealth.R;

public final class FragmentPregnancyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCalc;

  @NonNull
  public final EditText btnLmp;

  /**
   * These five fields are nested bindings, each exposing the label and value text views of one
   * included row.
   */
  @NonNull
  public final ResultItemBinding itemConception;

  @NonNull
  public final ResultItemBinding itemDate;

  @NonNull
  public final ResultItemBinding itemRemaining;

  @NonNull
  public final ResultItemBinding itemTrimester;

  @NonNull
  public final ResultItemBinding itemWeeks;

  @NonNull
  public final ProgressBar pbPregnancy;

  @NonNull
  public final LinearLayout resultCard;

  /**
   * Only bind calls this constructor, and it does so after all nine children have been resolved.
   */
  private FragmentPregnancyBinding(@NonNull ScrollView rootView, @NonNull Button btnCalc,
      @NonNull EditText btnLmp, @NonNull ResultItemBinding itemConception,
      @NonNull ResultItemBinding itemDate, @NonNull ResultItemBinding itemRemaining,
      @NonNull ResultItemBinding itemTrimester, @NonNull ResultItemBinding itemWeeks,
      @NonNull ProgressBar pbPregnancy, @NonNull LinearLayout resultCard) {
    this.rootView = rootView;
    this.btnCalc = btnCalc;
    this.btnLmp = btnLmp;
    this.itemConception = itemConception;
    this.itemDate = itemDate;
    this.itemRemaining = itemRemaining;
    this.itemTrimester = itemTrimester;
    this.itemWeeks = itemWeeks;
    this.pbPregnancy = pbPregnancy;
    this.resultCard = resultCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPregnancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPregnancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below so that bind receives the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_pregnancy, parent, false);
    // A true flag with a null parent fails on the next line, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPregnancyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom, and a break leaves id set to the failing id. Example: if
    // item_date is absent, btn_calc, btn_lmp and item_conception succeed and the exception names
    // item_date.
    missingId: {
      id = R.id.btn_calc;
      Button btnCalc = ViewBindings.findChildViewById(rootView, id);
      if (btnCalc == null) {
        break missingId;
      }

      id = R.id.btn_lmp;
      EditText btnLmp = ViewBindings.findChildViewById(rootView, id);
      if (btnLmp == null) {
        break missingId;
      }

      id = R.id.item_conception;
      View itemConception = ViewBindings.findChildViewById(rootView, id);
      if (itemConception == null) {
        break missingId;
      }
      // Binding the row here means a row without its own tv_label or tv_value throws from
      // ResultItemBinding.bind, with the inner id in the message.
      ResultItemBinding binding_itemConception = ResultItemBinding.bind(itemConception);

      id = R.id.item_date;
      View itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }
      ResultItemBinding binding_itemDate = ResultItemBinding.bind(itemDate);

      id = R.id.item_remaining;
      View itemRemaining = ViewBindings.findChildViewById(rootView, id);
      if (itemRemaining == null) {
        break missingId;
      }
      ResultItemBinding binding_itemRemaining = ResultItemBinding.bind(itemRemaining);

      id = R.id.item_trimester;
      View itemTrimester = ViewBindings.findChildViewById(rootView, id);
      if (itemTrimester == null) {
        break missingId;
      }
      ResultItemBinding binding_itemTrimester = ResultItemBinding.bind(itemTrimester);

      id = R.id.item_weeks;
      View itemWeeks = ViewBindings.findChildViewById(rootView, id);
      if (itemWeeks == null) {
        break missingId;
      }
      ResultItemBinding binding_itemWeeks = ResultItemBinding.bind(itemWeeks);

      id = R.id.pb_pregnancy;
      ProgressBar pbPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (pbPregnancy == null) {
        break missingId;
      }

      id = R.id.result_card;
      LinearLayout resultCard = ViewBindings.findChildViewById(rootView, id);
      if (resultCard == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws, even though every child was found.
      return new FragmentPregnancyBinding((ScrollView) rootView, btnCalc, btnLmp,
          binding_itemConception, binding_itemDate, binding_itemRemaining, binding_itemTrimester,
          binding_itemWeeks, pbPregnancy, resultCard);
    }
    // Only reachable by a break, since a successful pass returns inside the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
