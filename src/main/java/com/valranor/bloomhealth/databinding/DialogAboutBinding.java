/*
 * Gives typed access to the about dialog's views, a cover image plus title, intro, feature and
 * four tip texts, under a ScrollView root. Either inflate call builds the dialog_about layout and
 * passes its root to bind. bind looks up eight ids in a fixed order and stops at the first one
 * missing with a NullPointerException naming it. Only when every lookup succeeds does it build an
 * instance, so no field of a returned binding is null.
 */
package com.valranor.bloomhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valranor.bloomhealth.R;

/**
 * Immutable after construction: the fields are final and are set once from the views bind found.
 */
public final class DialogAboutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvAboutFeature;

  @NonNull
  public final TextView tvAboutIntro;

  @NonNull
  public final TextView tvAboutTitle;

  /**
   * The four tips are separate views with ids tv_tip_1 to tv_tip_4, each looked up and checked on
   * its own.
   */
  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  private DialogAboutBinding(@NonNull ScrollView rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvAboutFeature, @NonNull TextView tvAboutIntro,
      @NonNull TextView tvAboutTitle, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull TextView tvTip3, @NonNull TextView tvTip4) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAboutFeature = tvAboutFeature;
    this.tvAboutIntro = tvAboutIntro;
    this.tvAboutTitle = tvAboutTitle;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the dialog's own root; when attachToParent is true
    // the root is added to the parent before binding.
    View root = inflater.inflate(R.layout.dialog_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup control leaves this block with id set to the one that failed. Example: if
    // tv_tip_3 is missing, tip 1 and 2 are found, and the error names tv_tip_3 while tv_tip_4 is
    // never searched.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_about_feature;
      TextView tvAboutFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutFeature == null) {
        break missingId;
      }

      id = R.id.tv_about_intro;
      TextView tvAboutIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutIntro == null) {
        break missingId;
      }

      id = R.id.tv_about_title;
      TextView tvAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_tip_4;
      TextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      // The cast means the view given to bind must be a ScrollView, else a ClassCastException is
      // thrown even though every child was found.
      return new DialogAboutBinding((ScrollView) rootView, ivCover, tvAboutFeature, tvAboutIntro,
          tvAboutTitle, tvTip1, tvTip2, tvTip3, tvTip4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
