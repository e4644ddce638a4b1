/*
 * Gives typed access to the views of the fragment_period layout, whose root must be a ScrollView.
 * Both inflate methods end in bind, and bind can also be handed a root that was inflated
 * elsewhere. bind looks up each required child by id and wraps the five included result rows in
 * their own ResultItemBinding. It then passes everything to the private constructor, so an
 * instance exists only once every view has been found. If any lookup fails, no instance is
 * returned and an exception naming the missing id is thrown instead.
 */
package com.valranor.bloomhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.valranor.bloomhealth.R;

/**
 * Instances come only from bind and every field is final, so the references stay fixed to the
 * views found at bind time for the life of the object.
 */
public final class FragmentPeriodBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCalc;

  @NonNull
  public final EditText btnLmp;

  @NonNull
  public final Button btnNextMonth;

  @NonNull
  public final Button btnPrevMonth;

  @NonNull
  public final GridLayout calGrid;

  @NonNull
  public final TextInputEditText etCycle;

  @NonNull
  public final TextInputEditText etPeriodLen;

  /**
   * Each of the five item fields is a nested binding over an included row, so its text views are
   * reached as tvLabel and tvValue rather than through a plain View.
   */
  @NonNull
  public final ResultItemBinding itemFertileEnd;

  @NonNull
  public final ResultItemBinding itemFertileStart;

  @NonNull
  public final ResultItemBinding itemIn;

  @NonNull
  public final ResultItemBinding itemNext;

  @NonNull
  public final ResultItemBinding itemOvu;

  @NonNull
  public final LinearLayout resultCard;

  @NonNull
  public final TextView tvMonthLabel;

  /**
   * Private so that bind, after checking every lookup, is the only way to create an instance; this
   * is why every field can be marked non-null.
   */
  private FragmentPeriodBinding(@NonNull ScrollView rootView, @NonNull Button btnCalc,
      @NonNull EditText btnLmp, @NonNull Button btnNextMonth, @NonNull Button btnPrevMonth,
      @NonNull GridLayout calGrid, @NonNull TextInputEditText etCycle,
      @NonNull TextInputEditText etPeriodLen, @NonNull ResultItemBinding itemFertileEnd,
      @NonNull ResultItemBinding itemFertileStart, @NonNull ResultItemBinding itemIn,
      @NonNull ResultItemBinding itemNext, @NonNull ResultItemBinding itemOvu,
      @NonNull LinearLayout resultCard, @NonNull TextView tvMonthLabel) {
    this.rootView = rootView;
    this.btnCalc = btnCalc;
    this.btnLmp = btnLmp;
    this.btnNextMonth = btnNextMonth;
    this.btnPrevMonth = btnPrevMonth;
    this.calGrid = calGrid;
    this.etCycle = etCycle;
    this.etPeriodLen = etPeriodLen;
    this.itemFertileEnd = itemFertileEnd;
    this.itemFertileStart = itemFertileStart;
    this.itemIn = itemIn;
    this.itemNext = itemNext;
    this.itemOvu = itemOvu;
    this.resultCard = resultCard;
    this.tvMonthLabel = tvMonthLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attaching
    // is left to the explicit addView below, so root is always the inflated layout itself and
    // never the parent.
    View root = inflater.inflate(R.layout.fragment_period, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced on the
    // next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeriodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw. At that point id still holds the id being looked up, so the exception names
    // the first missing view in lookup order.
    missingId: {
      id = R.id.btn_calc;
      // findChildViewById searches beneath rootView but not rootView itself, and yields null when
      // no view carries the id.
      Button btnCalc = ViewBindings.findChildViewById(rootView, id);
      if (btnCalc == null) {
        break missingId;
      }

      id = R.id.btn_lmp;
      EditText btnLmp = ViewBindings.findChildViewById(rootView, id);
      if (btnLmp == null) {
        break missingId;
      }

      id = R.id.btn_next_month;
      Button btnNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMonth == null) {
        break missingId;
      }

      id = R.id.btn_prev_month;
      Button btnPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevMonth == null) {
        break missingId;
      }

      id = R.id.cal_grid;
      GridLayout calGrid = ViewBindings.findChildViewById(rootView, id);
      if (calGrid == null) {
        break missingId;
      }

      id = R.id.et_cycle;
      TextInputEditText etCycle = ViewBindings.findChildViewById(rootView, id);
      if (etCycle == null) {
        break missingId;
      }

      id = R.id.et_period_len;
      TextInputEditText etPeriodLen = ViewBindings.findChildViewById(rootView, id);
      if (etPeriodLen == null) {
        break missingId;
      }

      id = R.id.item_fertile_end;
      View itemFertileEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemFertileEnd == null) {
        break missingId;
      }
      // The included row is bound at once, so a row lacking its own tv_label or tv_value makes
      // ResultItemBinding.bind throw here, naming that inner id rather than item_fertile_end.
      ResultItemBinding binding_itemFertileEnd = ResultItemBinding.bind(itemFertileEnd);

      id = R.id.item_fertile_start;
      View itemFertileStart = ViewBindings.findChildViewById(rootView, id);
      if (itemFertileStart == null) {
        break missingId;
      }
      ResultItemBinding binding_itemFertileStart = ResultItemBinding.bind(itemFertileStart);

      id = R.id.item_in;
      View itemIn = ViewBindings.findChildViewById(rootView, id);
      if (itemIn == null) {
        break missingId;
      }
      ResultItemBinding binding_itemIn = ResultItemBinding.bind(itemIn);

      id = R.id.item_next;
      View itemNext = ViewBindings.findChildViewById(rootView, id);
      if (itemNext == null) {
        break missingId;
      }
      ResultItemBinding binding_itemNext = ResultItemBinding.bind(itemNext);

      id = R.id.item_ovu;
      View itemOvu = ViewBindings.findChildViewById(rootView, id);
      if (itemOvu == null) {
        break missingId;
      }
      ResultItemBinding binding_itemOvu = ResultItemBinding.bind(itemOvu);

      id = R.id.result_card;
      LinearLayout resultCard = ViewBindings.findChildViewById(rootView, id);
      if (resultCard == null) {
        break missingId;
      }

      id = R.id.tv_month_label;
      TextView tvMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthLabel == null) {
        break missingId;
      }

      // The cast requires the root of fragment_period to be a ScrollView. Any other root type
      // fails here with a ClassCastException, even after every child has been found.
      return new FragmentPeriodBinding((ScrollView) rootView, btnCalc, btnLmp, btnNextMonth,
          btnPrevMonth, calGrid, etCycle, etPeriodLen, binding_itemFertileEnd,
          binding_itemFertileStart, binding_itemIn, binding_itemNext, binding_itemOvu, resultCard,
          tvMonthLabel);
    }
    // Reached only through a break above; getResourceName turns the numeric id into its full
    // resource name for the message. Example: if btn_calc is found but btn_lmp is not, id equals
    // R.id.btn_lmp when the break happens, so the message names btn_lmp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
