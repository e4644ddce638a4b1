/*
 * Binds the ovulation form to typed fields: a calculate button, an EditText stored under btn_lmp,
 * a cycle length input and a result card. The result card holds three ResultItemBinding rows and
 * two tip texts. inflate creates the fragment_ovulation layout and passes its root to bind. bind
 * checks nine ids in a fixed order and throws a NullPointerException naming the first one missing.
 * Each field of a returned instance is therefore non-null.
 */
package com.valranor.bloomhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.valranor.bloomhealth.R;

public final class FragmentOvulationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCalc;

  /**
   * Declared as EditText, so the view with the btn_lmp id must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText btnLmp;

  @NonNull
  public final TextInputEditText etCycle;

  /**
   * The three rows item_day, item_end and item_start each get their own ResultItemBinding over a
   * separate view.
   */
  @NonNull
  public final ResultItemBinding itemDay;

  @NonNull
  public final ResultItemBinding itemEnd;

  @NonNull
  public final ResultItemBinding itemStart;

  @NonNull
  public final LinearLayout resultCard;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipLabel;

  /**
   * Private, so a binding exists only once bind has found all nine views.
   */
  private FragmentOvulationBinding(@NonNull ScrollView rootView, @NonNull Button btnCalc,
      @NonNull EditText btnLmp, @NonNull TextInputEditText etCycle,
      @NonNull ResultItemBinding itemDay, @NonNull ResultItemBinding itemEnd,
      @NonNull ResultItemBinding itemStart, @NonNull LinearLayout resultCard,
      @NonNull TextView tvTip, @NonNull TextView tvTipLabel) {
    this.rootView = rootView;
    this.btnCalc = btnCalc;
    this.btnLmp = btnLmp;
    this.etCycle = etCycle;
    this.itemDay = itemDay;
    this.itemEnd = itemEnd;
    this.itemStart = itemStart;
    this.resultCard = resultCard;
    this.tvTip = tvTip;
    this.tvTipLabel = tvTipLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOvulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOvulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the fragment_ovulation root that bind
    // casts. An explicit addView then attaches it only when the caller asked.
    View root = inflater.inflate(R.layout.fragment_ovulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOvulationBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the failed lookup's id for the error after the block. Example:
    // with et_cycle absent, btn_calc and btn_lmp are found, and the error names et_cycle.
    missingId: {
      id = R.id.btn_calc;
      Button btnCalc = ViewBindings.findChildViewById(rootView, id);
      if (btnCalc == null) {
        break missingId;
      }

      id = R.id.btn_lmp;
      // findChildViewById's result is cast to EditText at this assignment. A view of another type
      // under btn_lmp throws ClassCastException here, not the missing-view error.
      EditText btnLmp = ViewBindings.findChildViewById(rootView, id);
      if (btnLmp == null) {
        break missingId;
      }

      id = R.id.et_cycle;
      TextInputEditText etCycle = ViewBindings.findChildViewById(rootView, id);
      if (etCycle == null) {
        break missingId;
      }

      id = R.id.item_day;
      View itemDay = ViewBindings.findChildViewById(rootView, id);
      if (itemDay == null) {
        break missingId;
      }
      // Nested bind runs before item_end is searched, so any failure it raises comes first.
      ResultItemBinding bindingItemDay = ResultItemBinding.bind(itemDay);

      id = R.id.item_end;
      View itemEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemEnd == null) {
        break missingId;
      }
      ResultItemBinding bindingItemEnd = ResultItemBinding.bind(itemEnd);

      id = R.id.item_start;
      View itemStart = ViewBindings.findChildViewById(rootView, id);
      if (itemStart == null) {
        break missingId;
      }
      ResultItemBinding bindingItemStart = ResultItemBinding.bind(itemStart);

      id = R.id.result_card;
      LinearLayout resultCard = ViewBindings.findChildViewById(rootView, id);
      if (resultCard == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_label;
      TextView tvTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTipLabel == null) {
        break missingId;
      }

      // Row arguments are passed as day, end, start, the same order as the constructor parameters;
      // the root must be a ScrollView for the cast.
      return new FragmentOvulationBinding((ScrollView) rootView, btnCalc, btnLmp, etCycle,
          bindingItemDay, bindingItemEnd, bindingItemStart, resultCard, tvTip, tvTipLabel);
    }
    // getResourceName gives the package-qualified name, so the message ends with id/ followed by
    // the missing entry, such as id/tv_tip_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
